/*
 * Renders the toolbar above a directory listing. The primary area holds an optional zip download
 * button, hide/show deleted-files buttons, repository web items and web panels. The secondary area
 * holds a hidden spinner and a permalink button. doTag copies p and baseurl into the tag's page
 * context, prepares the permalink bean and mmodeurl, then renders an outer toolbar whose body is a
 * ToolbarHelper fragment. Each fragment's discriminator selects an invokeN method, which calls the
 * private render methods that build the nested tag handlers. The JSTL handler pools live for one
 * doTag only: they are created at its start and released in its finally.
 */
package org.apache.jsp.tag.web.cru.dirlist;

import com.cenqua.fisheye.web.UrlHelper;
import com.cenqua.fisheye.web.parameterbeans.ViewRepositoryServletParams;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;

import org.apache.jsp.tag.web.aui.buttonGroup_tag;
import org.apache.jsp.tag.web.aui.button_tag;
import org.apache.jsp.tag.web.aui.icon_tag;
import org.apache.jsp.tag.web.aui.toolbar2Item_tag;
import org.apache.jsp.tag.web.aui.toolbar2_tag;
import org.apache.jsp.tag.web.cru.webItemLink_tag;

/**
 * A simple tag with two attributes, p and baseurl. setJspContext must be called before doTag,
 * because doTag reads the stored context as its PageContext and fails when it is null.
 */
public final class toolbar_tag extends javax.servlet.jsp.tagext.SimpleTagSupport
        implements org.apache.jasper.runtime.JspSourceDependent
{
    /**
     * Binds the cru:deprecatedUrlPathEncode EL function to its static Java method so the
     * setEncodedUrl expression can call it. The next four maps do the same for the other
     * functions, and each map is passed only to the evaluateExpression call that uses its
     * function.
     */
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0 = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("cru:deprecatedUrlPathEncode", com.cenqua.fisheye.web.tags.ExpressionUtil.class, "deprecatedUrlPathEncode", new Class[] {java.lang.Object.class});
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_1 = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("cru:uriEncode", com.cenqua.fisheye.web.tags.ExpressionUtil.class, "uriEncode", new Class[] {java.lang.Object.class});
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_2 = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("fn:escapeXml", org.apache.taglibs.standard.functions.Functions.class, "escapeXml", new Class[] {java.lang.String.class});
    /**
     * getWebItemsForRepo takes the request, a location key and the repository path; forEachWebItem
     * calls it with the key system.fisheye.directory.toolbar and the repoPath page variable.
     */
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_3 = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("cru:getWebItemsForRepo", com.cenqua.fisheye.web.webfragments.WebFragmentDataFactory.class, "getWebItemsForRepo", new Class[] {javax.servlet.http.HttpServletRequest.class, java.lang.String.class, java.lang.String.class});
    /**
     * The panel lookup takes the response as well as the request, location key and repository
     * path; forEachWebPanel passes the same key and repoPath as the web item lookup.
     */
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_4 = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("cru:getWebPanelsForRepo", com.cenqua.fisheye.web.webfragments.WebFragmentDataFactory.class, "getWebPanelsForRepo", new Class[] {javax.servlet.http.HttpServletRequest.class, javax.servlet.http.HttpServletResponse.class, java.lang.String.class, java.lang.String.class});
    private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

    /**
     * Paths of the tag files this tag renders through, directly or through the tags it nests;
     * getDependants returns this list for JspSourceDependent tracking.
     */
    private static java.util.List<String> _jspx_dependants;

    static {
        // Capacity 8 matches the eight paths added below.
        _jspx_dependants = new java.util.ArrayList<>(8);
        _jspx_dependants.add("/WEB-INF/tags/aui/toolbar2.tag");
        _jspx_dependants.add("/WEB-INF/tags/aui/toolbar2Item.tag");
        _jspx_dependants.add("/WEB-INF/tags/aui/buttonGroup.tag");
        _jspx_dependants.add("/WEB-INF/tags/aui/button.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/webItemLink.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/webItemTooltip.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/webItemIcon.tag");
        _jspx_dependants.add("/WEB-INF/tags/aui/icon.tag");
    }

    /**
     * Holds the wrapper built in setJspContext, not the raw context passed in. Every EL evaluation
     * goes through it, and so does the page scope that holds p, baseurl, permalink, mmodeurl,
     * style and repoPath.
     */
    private JspContext jspContext;
    private java.io.Writer _jspx_sout;
    /**
     * One pool per JSTL tag and attribute combination used below. Handlers are borrowed with get
     * and handed back with reuse after each use, including on the skip path.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_forEach_var_varStatus_items;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_value;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_property_value_target;
    /**
     * When set, nested custom tag handlers are created through it; when null, each render method
     * creates them with new.
     */
    private org.glassfish.jsp.api.ResourceInjector _jspx_resourceInjector;

    public toolbar_tag() {
    }

    /**
     * Replaces the supplied context with a JspContextWrapper, so attributes this tag sets in page
     * scope, such as permalink and style, are kept in the wrapper's scope rather than the
     * caller's.
     */
    @Override
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        // All three variable lists are null, so the wrapper declares no NESTED, AT_BEGIN or AT_END
        // variables for syncEndTagFile to copy back to the caller.
        java.util.ArrayList<String> _jspx_nested = null;
        java.util.ArrayList<String> _jspx_at_begin = null;
        java.util.ArrayList<String> _jspx_at_end = null;
        this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }

    /**
     * Returns the wrapper rather than the caller's context; the EL calls below cast it to
     * PageContext, which works because the wrapper extends PageContext.
     */
    public JspContext getJspContext() {
        return this.jspContext;
    }

    /**
     * Published as page attribute p at the start of doTag. The expressions below read p.path,
     * p.tarballEnabled, p.wbSpec.urlCommandParams2, p.fpath, p.tarballNamePrefix and
     * p.userPrefs.hideDeletedFiles from it.
     */
    private ViewRepositoryServletParams p;

    public ViewRepositoryServletParams getP(){
        return this.p;
    }

    public void setP(ViewRepositoryServletParams p){
        this.p = p;
    }

    /**
     * Prefix of the permalink URL: setEncodedUrl joins it to the encoded p.path with a slash.
     */
    private String baseurl;

    public String getBaseurl(){
        return this.baseurl;
    }

    public void setBaseurl(String baseurl){
        this.baseurl = baseurl;
    }

    /**
     * Returns the shared static list itself, so the same list is seen by every instance.
     */
    public java.util.List<String> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds fresh pools from the servlet config. doTag calls it on every invocation, and the
     * pools must exist before any render method calls get on them.
     */
    private void _jspx_initTagPools(javax.servlet.ServletConfig config) {
        _jspx_tagPool_c_forEach_var_varStatus_items = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_set_var_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_set_property_value_target = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    }
    /**
     * Releases all four pools. doTag calls it from finally, so handlers are pooled only within one
     * rendering; it assumes _jspx_initTagPools has already run.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_forEach_var_varStatus_items.release();
        _jspx_tagPool_c_set_var_value.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_c_set_property_value_target.release();
    }
    

    /**
     * Renders the whole toolbar. Order matters: the permalink bean and mmodeurl must be in place
     * before toolbar2 runs, because the permalink button and the tarball href read them while the
     * fragments render. Every failure leaves through the catch, and the finally always syncs
     * variables and releases the pools.
     */
    public void doTag() throws JspException, java.io.IOException {
        // The cast holds because setJspContext stored a JspContextWrapper, which extends
        // PageContext.
        PageContext _jspx_page_context = (PageContext) jspContext;
        HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
        HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
        _jspx_page_context.getSession();
        _jspx_page_context.getServletContext();
        ServletConfig config = _jspx_page_context.getServletConfig();
        JspWriter out = jspContext.getOut();
        // Pools are created on each call, before any render method borrows a handler from them.
        _jspx_initTagPools(config);
            // Null attributes are not stored. When p or baseurl is unset, EL looks the name up in
            // the other scopes and yields null if none has it. That makes ${p.tarballEnabled}
            // false and leaves ${baseurl} as an empty string in the URL.
            if (getP()!=null) {
                _jspx_page_context.setAttribute("p", getP());
            }
            if (getBaseurl()!=null) {
                _jspx_page_context.setAttribute("baseurl", getBaseurl());
            }
        try {

            out.write("\n\n\n\n\n\n\n\n\n\n\n");
            // Gets or creates the UrlHelper under the name permalink in page scope. The lock on
            // the page context stops two threads that share it from each creating and storing a
            // separate bean.
            UrlHelper permalink = null;
            synchronized (_jspx_page_context) {
                permalink = (UrlHelper) _jspx_page_context.getAttribute("permalink", PageContext.PAGE_SCOPE);
                if (permalink == null){
                    permalink = new UrlHelper();
                    _jspx_page_context.setAttribute("permalink", permalink, PageContext.PAGE_SCOPE);
                }
            }
            out.write('\n');
            // A render method returns true only to ask that the remaining output be skipped. All
            // the render methods here return false, and a skip arrives instead as
            // SkipPageException.
            if (setEncodedUrl(_jspx_page_context))
                return;
            out.write('\n');
            // mmodeurl must be set before toolbar2, since the tarball button's href begins with
            // it.
            if (setMmodeUrl(_jspx_page_context))
                return;
            out.write("\n\n");
            // The whole visible toolbar comes from this one call; the nested items are rendered
            // when toolbar2_tag invokes its body fragment.
            if (toolbar2(_jspx_page_context))
                return;
            out.write("\n\n");
        } catch (Throwable t) {
            if (t instanceof SkipPageException)
                throw (SkipPageException) t;
            if (t instanceof java.io.IOException)
                throw (java.io.IOException) t;
            if (t instanceof IllegalStateException)
                throw (IllegalStateException) t;
            if (t instanceof JspException)
                throw (JspException) t;
            throw new JspException(t);
        } finally {
            ((org.apache.jasper.runtime.JspContextWrapper) jspContext).syncEndTagFile();
            // Runs even when rendering fails, so the pools are always released; the next doTag
            // creates new ones.
            _jspDestroy();
        }
    }

    /**
     * Uses c:set with target and property to write the encodedUrl property of the permalink bean
     * instead of a scoped variable. The value is baseurl, a slash, then the encoded p.path: with
     * baseurl /repo/x and the function returning dir/a, encodedUrl becomes /repo/x/dir/a.
     */
    private boolean setEncodedUrl( PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_property_value_target_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_property_value_target.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_property_value_target_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_property_value_target_0.setParent(null);
        // ${permalink} resolves to the UrlHelper that doTag placed in page scope just before this
        // call.
        _jspx_th_c_set_property_value_target_0.setTarget(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${permalink}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_property_value_target_0.setProperty("encodedUrl");
        _jspx_th_c_set_property_value_target_0.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${baseurl}/${cru:deprecatedUrlPathEncode(p.path)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_0));
        int _jspx_eval_c_set_property_value_target_0 = _jspx_th_c_set_property_value_target_0.doStartTag();
        // If doEndTag asks to skip the page, the handler is returned to the pool before
        // SkipPageException is thrown, so no pooled handler stays checked out on either path.
        if (_jspx_th_c_set_property_value_target_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_property_value_target.reuse(_jspx_th_c_set_property_value_target_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_property_value_target.reuse(_jspx_th_c_set_property_value_target_0);
        return false;
    }

    /**
     * Stores the context path plus /browse as page variable mmodeurl; c:set without a scope uses
     * page scope. With context path /fe the value is /fe/browse, and at the root context it is
     * /browse.
     */
    private boolean setMmodeUrl( PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_var_value_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_var_value_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_var_value_0.setParent(null);
        _jspx_th_c_set_var_value_0.setVar("mmodeurl");
        _jspx_th_c_set_var_value_0.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/browse", Object.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_set_var_value_0 = _jspx_th_c_set_var_value_0.doStartTag();
        if (_jspx_th_c_set_var_value_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_0);
        return false;
    }

    /**
     * Creates the outer toolbar with id dirlist-toolbar-bar. Its body is fragment 0, which renders
     * the primary item and then the secondary item.
     */
    private boolean toolbar2( PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        // Simple tag handlers like this one are created afresh for each use rather than taken from
        // a pool, unlike the JSTL classic tags.
        toolbar2_tag _jspx_th_aui_toolbar2_0 = (toolbar2_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(toolbar2_tag.class) : new toolbar2_tag());
        _jspx_th_aui_toolbar2_0.setJspContext(_jspx_page_context);
        _jspx_th_aui_toolbar2_0.setId("dirlist-toolbar-bar");
        _jspx_th_aui_toolbar2_0.setJspBody(new ToolbarHelper( 0, _jspx_page_context, _jspx_th_aui_toolbar2_0, null));
        _jspx_th_aui_toolbar2_0.doTag();
        return false;
    }

    /**
     * Primary toolbar item. Fragment 1 renders, in order, the tarball group, the deleted-files
     * group, the repoPath variable, the web items and the web panels.
     */
    private boolean primaryItem( JspTag _jspx_th_aui_toolbar2_0, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        toolbar2Item_tag _jspx_th_aui_toolbar2Item_0 = (toolbar2Item_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(toolbar2Item_tag.class) : new toolbar2Item_tag());
        _jspx_th_aui_toolbar2Item_0.setJspContext(_jspx_page_context);
        _jspx_th_aui_toolbar2Item_0.setParent(_jspx_th_aui_toolbar2_0);
        _jspx_th_aui_toolbar2Item_0.setItem("primary");
        _jspx_th_aui_toolbar2Item_0.setJspBody(new ToolbarHelper( 1, _jspx_page_context, _jspx_th_aui_toolbar2Item_0, null));
        _jspx_th_aui_toolbar2Item_0.doTag();
        return false;
    }

    /**
     * Renders the zip download group only when ${p.tarballEnabled} is true. A null or missing
     * value coerces to false, so the group is left out.
     */
    private boolean ifTarballEnabled( JspTag _jspx_th_aui_toolbar2Item_0, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        // c:if is a classic tag, so its simple-tag parent is wrapped in a TagAdapter to satisfy
        // setParent(Tag).
        _jspx_th_c_if_0.setParent(new javax.servlet.jsp.tagext.TagAdapter((SimpleTag) _jspx_th_aui_toolbar2Item_0));
        _jspx_th_c_if_0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${p.tarballEnabled}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // For c:if the loop ends after one pass, because its doAfterBody returns SKIP_BODY
            // rather than EVAL_BODY_AGAIN.
            do {
                out.write("\n            ");
                if (tarballButtonGroup(_jspx_th_c_if_0, _jspx_page_context))
                    return true;
                out.write("\n        ");
                int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }

    /**
     * Wraps the download button in a button group; fragment 2 renders the button.
     */
    private boolean tarballButtonGroup( JspTag _jspx_th_c_if_0, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        buttonGroup_tag _jspx_th_aui_buttonGroup_0 = (buttonGroup_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(buttonGroup_tag.class) : new buttonGroup_tag());
        _jspx_th_aui_buttonGroup_0.setJspContext(_jspx_page_context);
        _jspx_th_aui_buttonGroup_0.setParent(_jspx_th_c_if_0);
        _jspx_th_aui_buttonGroup_0.setJspBody(new ToolbarHelper( 2, _jspx_page_context, _jspx_th_aui_buttonGroup_0, null));
        _jspx_th_aui_buttonGroup_0.doTag();
        return false;
    }

    /**
     * Builds the zip download link. With context path /fe the href starts /fe/browse/~tarball=zip.
     * It then appends p.wbSpec.urlCommandParams2 directly, a slash, p.fpath.asUrl, a slash, the
     * URI-encoded p.tarballNamePrefix and .zip. The label Download comes from fragment 3.
     */
    private boolean tarballButton( JspTag _jspx_th_aui_buttonGroup_0, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        button_tag _jspx_th_aui_button_0 = (button_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(button_tag.class) : new button_tag());
        _jspx_th_aui_button_0.setJspContext(_jspx_page_context);
        _jspx_th_aui_button_0.setParent(_jspx_th_aui_buttonGroup_0);
        _jspx_th_aui_button_0.setHref((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${mmodeurl}/~tarball=zip${p.wbSpec.urlCommandParams2}/${p.fpath.asUrl}/${cru:uriEncode(p.tarballNamePrefix)}.zip", String.class, (PageContext) getJspContext(), _jspx_fnmap_1));
        // The html-title dynamic attribute escapes the prefix for XML, so prefix a&b gives the
        // title Download an archive of a&amp;b, while the href passes the same prefix through
        // cru:uriEncode.
        _jspx_th_aui_button_0.setDynamicAttribute(null, "html-title", org.apache.jasper.runtime.PageContextImpl.evaluateExpression("Download an archive of ${fn:escapeXml(p.tarballNamePrefix)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_2));
        _jspx_th_aui_button_0.setType("subtle");
        // ${true} always evaluates to true, so every button here is compact.
        _jspx_th_aui_button_0.setIsCompact(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        _jspx_th_aui_button_0.setJspBody(new ToolbarHelper( 3, _jspx_page_context, _jspx_th_aui_button_0, null));
        _jspx_th_aui_button_0.doTag();
        return false;
    }

    /**
     * Group with class toolbar-hide-deleted holding both deleted-files buttons. Fragment 4 sets
     * style before each button so that exactly one of them carries display:none.
     */
    private boolean hideDeletedButtonGroup( JspTag _jspx_th_aui_toolbar2Item_0, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        buttonGroup_tag _jspx_th_aui_buttonGroup_1 = (buttonGroup_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(buttonGroup_tag.class) : new buttonGroup_tag());
        _jspx_th_aui_buttonGroup_1.setJspContext(_jspx_page_context);
        _jspx_th_aui_buttonGroup_1.setParent(_jspx_th_aui_toolbar2Item_0);
        _jspx_th_aui_buttonGroup_1.setExtraClasses("toolbar-hide-deleted");
        _jspx_th_aui_buttonGroup_1.setJspBody(new ToolbarHelper( 4, _jspx_page_context, _jspx_th_aui_buttonGroup_1, null));
        _jspx_th_aui_buttonGroup_1.doTag();
        return false;
    }

    /**
     * First step of fragment 4: sets page variable style to an empty string, so the hide button
     * starts without display:none.
     */
    private boolean setStyleEmpty( JspTag _jspx_th_aui_buttonGroup_1, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_var_value_1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_var_value_1.setPageContext(_jspx_page_context);
        // The parent is a simple tag, so it is wrapped in a TagAdapter for the classic c:set
        // handler.
        _jspx_th_c_set_var_value_1.setParent(new javax.servlet.jsp.tagext.TagAdapter((SimpleTag) _jspx_th_aui_buttonGroup_1));
        _jspx_th_c_set_var_value_1.setVar("style");
        _jspx_th_c_set_var_value_1.setValue( new String ( "" ) );
        int _jspx_eval_c_set_var_value_1 = _jspx_th_c_set_var_value_1.doStartTag();
        if (_jspx_th_c_set_var_value_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_1);
        return false;
    }

    /**
     * When p.userPrefs.hideDeletedFiles is true, this overwrites style with display:none, hiding
     * the Hide deleted files button while the preference is on. A null preference coerces to false
     * and leaves style empty.
     */
    private boolean ifHideDeleted( JspTag _jspx_th_aui_buttonGroup_1, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent(new javax.servlet.jsp.tagext.TagAdapter((SimpleTag) _jspx_th_aui_buttonGroup_1));
        _jspx_th_c_if_1.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${p.userPrefs.hideDeletedFiles}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n                ");
                if (setStyleHidden(_jspx_th_c_if_1, _jspx_page_context))
                    return true;
                out.write("\n            ");
                int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Body of the hide-preference c:if; its parent is the c:if handler itself, a classic tag, so
     * no TagAdapter is needed.
     */
    private boolean setStyleHidden( JspTag _jspx_th_c_if_1, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_var_value_2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_var_value_2.setPageContext(_jspx_page_context);
        _jspx_th_c_set_var_value_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_1);
        _jspx_th_c_set_var_value_2.setVar("style");
        _jspx_th_c_set_var_value_2.setValue( new String ( "display:none" ) );
        int _jspx_eval_c_set_var_value_2 = _jspx_th_c_set_var_value_2.doStartTag();
        if (_jspx_th_c_set_var_value_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_2);
        return false;
    }

    /**
     * Hide button with class hideDeletedFilesY. Its html-style takes style as it stands after
     * ifHideDeleted, so both style steps must run before this method.
     */
    private boolean hideDeletedButton( JspTag _jspx_th_aui_buttonGroup_1, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        button_tag _jspx_th_aui_button_1 = (button_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(button_tag.class) : new button_tag());
        _jspx_th_aui_button_1.setJspContext(_jspx_page_context);
        _jspx_th_aui_button_1.setParent(_jspx_th_aui_buttonGroup_1);
        _jspx_th_aui_button_1.setType("subtle");
        _jspx_th_aui_button_1.setExtraClasses("toolbar-hide hideDeletedFilesY");
        // Read at the moment this button is built; later changes to style do not affect it.
        _jspx_th_aui_button_1.setDynamicAttribute(null, "html-style", org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${style}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_aui_button_1.setIsCompact(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        _jspx_th_aui_button_1.setJspBody(new ToolbarHelper( 5, _jspx_page_context, _jspx_th_aui_button_1, null));
        _jspx_th_aui_button_1.doTag();
        return false;
    }

    /**
     * Resets style to empty after the hide button has read it. Without this step, a display:none
     * set for the hide button would also hide the show button.
     */
    private boolean setStyleReset( JspTag _jspx_th_aui_buttonGroup_1, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_var_value_3 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_var_value_3.setPageContext(_jspx_page_context);
        _jspx_th_c_set_var_value_3.setParent(new javax.servlet.jsp.tagext.TagAdapter((SimpleTag) _jspx_th_aui_buttonGroup_1));
        _jspx_th_c_set_var_value_3.setVar("style");
        _jspx_th_c_set_var_value_3.setValue( new String ( "" ) );
        int _jspx_eval_c_set_var_value_3 = _jspx_th_c_set_var_value_3.doStartTag();
        if (_jspx_th_c_set_var_value_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_3);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_3);
        return false;
    }

    /**
     * Tests the negated preference. When it is true, the body is skipped and the show button stays
     * visible. When it is false or null (!null evaluates to true), style becomes display:none.
     * Traced: preference true hides the hide button and shows the show button; false does the
     * reverse.
     */
    private boolean ifShowDeleted( JspTag _jspx_th_aui_buttonGroup_1, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_2.setPageContext(_jspx_page_context);
        _jspx_th_c_if_2.setParent(new javax.servlet.jsp.tagext.TagAdapter((SimpleTag) _jspx_th_aui_buttonGroup_1));
        _jspx_th_c_if_2.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!p.userPrefs.hideDeletedFiles}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n                ");
                if (setStyleHiddenForShow(_jspx_th_c_if_2, _jspx_page_context))
                    return true;
                out.write("\n            ");
                int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
        return false;
    }

    /**
     * Body of the negated c:if; sets style to display:none for the show button only.
     */
    private boolean setStyleHiddenForShow( JspTag _jspx_th_c_if_2, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_var_value_4 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_var_value_4.setPageContext(_jspx_page_context);
        _jspx_th_c_set_var_value_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_2);
        _jspx_th_c_set_var_value_4.setVar("style");
        _jspx_th_c_set_var_value_4.setValue( new String ( "display:none" ) );
        int _jspx_eval_c_set_var_value_4 = _jspx_th_c_set_var_value_4.doStartTag();
        if (_jspx_th_c_set_var_value_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_4);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_4);
        return false;
    }

    /**
     * Show button with class hideDeletedFilesN, styled from the value ifShowDeleted leaves; its
     * label comes from fragment 6.
     */
    private boolean showDeletedButton( JspTag _jspx_th_aui_buttonGroup_1, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        button_tag _jspx_th_aui_button_2 = (button_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(button_tag.class) : new button_tag());
        _jspx_th_aui_button_2.setJspContext(_jspx_page_context);
        _jspx_th_aui_button_2.setParent(_jspx_th_aui_buttonGroup_1);
        _jspx_th_aui_button_2.setType("subtle");
        _jspx_th_aui_button_2.setExtraClasses("toolbar-hide hideDeletedFilesN");
        _jspx_th_aui_button_2.setDynamicAttribute(null, "html-style", org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${style}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_aui_button_2.setIsCompact(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        _jspx_th_aui_button_2.setJspBody(new ToolbarHelper( 6, _jspx_page_context, _jspx_th_aui_button_2, null));
        _jspx_th_aui_button_2.doTag();
        return false;
    }

    /**
     * Stores p.fpath as page variable repoPath. The web item and web panel lookups read it, so
     * this must run before repoButtonGroup and webPanelButtonGroup, or they would receive null.
     */
    private boolean setRepoPath( JspTag _jspx_th_aui_toolbar2Item_0, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_var_value_5 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_var_value_5.setPageContext(_jspx_page_context);
        _jspx_th_c_set_var_value_5.setParent(new javax.servlet.jsp.tagext.TagAdapter((SimpleTag) _jspx_th_aui_toolbar2Item_0));
        _jspx_th_c_set_var_value_5.setVar("repoPath");
        _jspx_th_c_set_var_value_5.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${p.fpath}", Object.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_set_var_value_5 = _jspx_th_c_set_var_value_5.doStartTag();
        if (_jspx_th_c_set_var_value_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_5);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value_5);
        return false;
    }

    /**
     * Group holding the repository web item links; fragment 7 loops over them.
     */
    private boolean repoButtonGroup( JspTag _jspx_th_aui_toolbar2Item_0, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        buttonGroup_tag _jspx_th_aui_buttonGroup_2 = (buttonGroup_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(buttonGroup_tag.class) : new buttonGroup_tag());
        _jspx_th_aui_buttonGroup_2.setJspContext(_jspx_page_context);
        _jspx_th_aui_buttonGroup_2.setParent(_jspx_th_aui_toolbar2Item_0);
        _jspx_th_aui_buttonGroup_2.setJspBody(new ToolbarHelper( 7, _jspx_page_context, _jspx_th_aui_buttonGroup_2, null));
        _jspx_th_aui_buttonGroup_2.doTag();
        return false;
    }

    /**
     * Loops over the web items returned for the directory toolbar location and repoPath, exposing
     * each as page variable item for webItemLink. A null or empty collection runs the body zero
     * times.
     */
    private boolean forEachWebItem( JspTag _jspx_th_aui_buttonGroup_2, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_tagPool_c_forEach_var_varStatus_items.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_0.setParent(new javax.servlet.jsp.tagext.TagAdapter((SimpleTag) _jspx_th_aui_buttonGroup_2));
        _jspx_th_c_forEach_0.setVar("item");
        _jspx_th_c_forEach_0.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:getWebItemsForRepo(pageContext.request, 'system.fisheye.directory.toolbar', repoPath)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_3));
        // Counts the bodies pushed inside the loop, starting at zero, so the catch can pop exactly
        // that many.
        int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
        try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\n                    ");
                    if (webItemLink(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n            ");
                    int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                throw new SkipPageException();
        } catch (Throwable _jspx_exception) {
            // Unwinds the pushed bodies before doCatch, so later output goes to the writer that
            // was in use before the loop.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
        } finally {
            // doFinally and the return to the pool run on every path, including a skip or an
            // exception.
            _jspx_th_c_forEach_0.doFinally();
            _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * Renders one web item with CSS class webitem-directory. ${item} must be a WebItemData, since
     * EL coercion to that class fails for other types.
     */
    private boolean webItemLink( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        webItemLink_tag _jspx_th_cru_webItemLink_0 = (webItemLink_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(webItemLink_tag.class) : new webItemLink_tag());
        _jspx_th_cru_webItemLink_0.setJspContext(_jspx_page_context);
        _jspx_th_cru_webItemLink_0.setParent(_jspx_th_c_forEach_0);
        _jspx_th_cru_webItemLink_0.setItem((com.cenqua.fisheye.web.webfragments.WebItemData) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${item}", com.cenqua.fisheye.web.webfragments.WebItemData.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_webItemLink_0.setCssClass("webitem-directory");
        _jspx_th_cru_webItemLink_0.doTag();
        return false;
    }

    /**
     * Group for the web panels; fragment 8 fills it through forEachWebPanel.
     */
    private boolean webPanelButtonGroup( JspTag _jspx_th_aui_toolbar2Item_0, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        buttonGroup_tag _jspx_th_aui_buttonGroup_3 = (buttonGroup_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(buttonGroup_tag.class) : new buttonGroup_tag());
        _jspx_th_aui_buttonGroup_3.setJspContext(_jspx_page_context);
        _jspx_th_aui_buttonGroup_3.setParent(_jspx_th_aui_toolbar2Item_0);
        _jspx_th_aui_buttonGroup_3.setJspBody(new ToolbarHelper( 8, _jspx_page_context, _jspx_th_aui_buttonGroup_3, null));
        _jspx_th_aui_buttonGroup_3.doTag();
        return false;
    }

    /**
     * Loops over the web panels for the same location and repoPath as the web items; this lookup
     * also receives the response.
     */
    private boolean forEachWebPanel( JspTag _jspx_th_aui_toolbar2Item_0, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_1 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_tagPool_c_forEach_var_varStatus_items.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_1.setParent(new javax.servlet.jsp.tagext.TagAdapter((SimpleTag) _jspx_th_aui_toolbar2Item_0));
        _jspx_th_c_forEach_1.setVar("panel");
        _jspx_th_c_forEach_1.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:getWebPanelsForRepo(pageContext.request, pageContext.response, 'system.fisheye.directory.toolbar', repoPath)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_4));
        int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
        try {
            int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
            if (_jspx_eval_c_forEach_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\n                ");
                    // Each panel is coerced to String and written straight into the output between
                    // the whitespace lines.
                    out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${panel}", java.lang.String.class, (PageContext)getJspContext(), null));
                    out.write("\n            ");
                    int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                throw new SkipPageException();
        } catch (Throwable _jspx_exception) {
            while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_1.doCatch(_jspx_exception);
        } finally {
            _jspx_th_c_forEach_1.doFinally();
            _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_1);
        }
        return false;
    }

    /**
     * Secondary toolbar item; fragment 9 renders the spinner and then the permalink group.
     */
    private boolean secondaryItem( JspTag _jspx_th_aui_toolbar2_0, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        toolbar2Item_tag _jspx_th_aui_toolbar2Item_1 = (toolbar2Item_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(toolbar2Item_tag.class) : new toolbar2Item_tag());
        _jspx_th_aui_toolbar2Item_1.setJspContext(_jspx_page_context);
        _jspx_th_aui_toolbar2Item_1.setParent(_jspx_th_aui_toolbar2_0);
        _jspx_th_aui_toolbar2Item_1.setItem("secondary");
        _jspx_th_aui_toolbar2Item_1.setJspBody(new ToolbarHelper( 9, _jspx_page_context, _jspx_th_aui_toolbar2Item_1, null));
        _jspx_th_aui_toolbar2Item_1.doTag();
        return false;
    }

    /**
     * Wait icon with id file-table-spinner and class hidden; fragment 10 supplies its text.
     */
    private boolean spinnerIcon( JspTag _jspx_th_aui_toolbar2Item_1, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        icon_tag _jspx_th_aui_icon_0 = (icon_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(icon_tag.class) : new icon_tag());
        _jspx_th_aui_icon_0.setJspContext(_jspx_page_context);
        _jspx_th_aui_icon_0.setParent(_jspx_th_aui_toolbar2Item_1);
        _jspx_th_aui_icon_0.setIcon("wait");
        _jspx_th_aui_icon_0.setId("file-table-spinner");
        _jspx_th_aui_icon_0.setExtraClasses("hidden");
        _jspx_th_aui_icon_0.setJspBody(new ToolbarHelper( 10, _jspx_page_context, _jspx_th_aui_icon_0, null));
        _jspx_th_aui_icon_0.doTag();
        return false;
    }

    /**
     * Group holding the permalink button; fragment 11 renders it.
     */
    private boolean permalinkButtonGroup( JspTag _jspx_th_aui_toolbar2Item_1, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        buttonGroup_tag _jspx_th_aui_buttonGroup_4 = (buttonGroup_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(buttonGroup_tag.class) : new buttonGroup_tag());
        _jspx_th_aui_buttonGroup_4.setJspContext(_jspx_page_context);
        _jspx_th_aui_buttonGroup_4.setParent(_jspx_th_aui_toolbar2Item_1);
        _jspx_th_aui_buttonGroup_4.setJspBody(new ToolbarHelper( 11, _jspx_page_context, _jspx_th_aui_buttonGroup_4, null));
        _jspx_th_aui_buttonGroup_4.doTag();
        return false;
    }

    /**
     * Link-style button with a small link icon and the text Permalink, and no body fragment.
     */
    private boolean permalinkButton( JspTag _jspx_th_aui_buttonGroup_4, PageContext _jspx_page_context )
            throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        button_tag _jspx_th_aui_button_3 = (button_tag) (this._jspx_resourceInjector != null ? this._jspx_resourceInjector.createTagHandlerInstance(button_tag.class) : new button_tag());
        _jspx_th_aui_button_3.setJspContext(_jspx_page_context);
        _jspx_th_aui_button_3.setParent(_jspx_th_aui_buttonGroup_4);
        _jspx_th_aui_button_3.setType("link");
        _jspx_th_aui_button_3.setIconText("Permalink");
        // The href is ${permalink} coerced to String, which EL does by calling toString on the
        // UrlHelper prepared in doTag.
        _jspx_th_aui_button_3.setHref((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${permalink}", java.lang.String.class, (PageContext) getJspContext(), null));
        _jspx_th_aui_button_3.setIconClass("aui-icon-small aui-iconfont-link");
        _jspx_th_aui_button_3.setIconType("aui");
        _jspx_th_aui_button_3.setIsCompact(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        _jspx_th_aui_button_3.setExtraClasses("permalink");
        _jspx_th_aui_button_3.doTag();
        return false;
    }

    /**
     * Fragment body for every nested tag in this file; the discriminator passed at construction
     * picks which invokeN runs.
     */
    private class ToolbarHelper extends org.apache.jasper.runtime.JspFragmentHelper
    {
        private JspTag parent;
        private int[] _jspx_push_body_count;

        /**
         * parent is the tag whose body this fragment is. The invokeN methods pass it on as the
         * parent of the tags they create.
         */
        public ToolbarHelper( int discriminator, JspContext jspContext, JspTag parent, int[] _jspx_push_body_count ) {
            super( discriminator, jspContext, parent );
            this.parent = parent;
            this._jspx_push_body_count = _jspx_push_body_count;
        }

        /**
         * Fragment 0, body of the outer toolbar: primary item first, then secondary item.
         */
        public boolean invoke0( JspWriter out )
                throws Throwable
        {
            out.write("\n    ");
            if (primaryItem( parent, _jspx_page_context))
                return true;
            out.write("\n    ");
            if (secondaryItem( parent, _jspx_page_context))
                return true;
            out.write('\n');
            return false;
        }

        /**
         * Fragment 1, primary item. setRepoPath must come before the web item and panel groups,
         * which read repoPath.
         */
        public boolean invoke1( JspWriter out )
                throws Throwable
        {
            out.write("\n\n        ");
            if (ifTarballEnabled( parent, _jspx_page_context))
                return true;
            out.write("\n\n        ");
            if (hideDeletedButtonGroup( parent, _jspx_page_context))
                return true;
            out.write("\n\n\n        ");
            if (setRepoPath( parent, _jspx_page_context))
                return true;
            out.write("\n        ");
            if (repoButtonGroup( parent, _jspx_page_context))
                return true;
            out.write("\n\n        ");
            if (webPanelButtonGroup( parent, _jspx_page_context))
                return true;
            out.write("\n    ");
            return false;
        }

        /**
         * Fragment 2: the zip download button inside its group.
         */
        public boolean invoke2( JspWriter out )
                throws Throwable
        {
            out.write("\n                ");
            if (tarballButton( parent, _jspx_page_context))
                return true;
            out.write("\n            ");
            return false;
        }

        /**
         * Fragment 3: the static label of the download button.
         */
        public boolean invoke3( JspWriter out )
                throws Throwable
        {
            out.write("\n                    Download\n                ");
            return false;
        }

        /**
         * Fragment 4: style is set, possibly overwritten, read by the hide button, reset, possibly
         * overwritten again, then read by the show button. Moving any step changes which button is
         * hidden.
         */
        public boolean invoke4( JspWriter out )
                throws Throwable
        {
            out.write("\n            ");
            if (setStyleEmpty( parent, _jspx_page_context))
                return true;
            out.write("\n            ");
            if (ifHideDeleted( parent, _jspx_page_context))
                return true;
            out.write("\n            ");
            if (hideDeletedButton( parent, _jspx_page_context))
                return true;
            out.write("\n\n            ");
            if (setStyleReset( parent, _jspx_page_context))
                return true;
            out.write("\n            ");
            if (ifShowDeleted( parent, _jspx_page_context))
                return true;
            out.write("\n\n            ");
            if (showDeletedButton( parent, _jspx_page_context))
                return true;
            out.write("\n        ");
            return false;
        }

        /**
         * Fragment 5: the hide button's label.
         */
        public boolean invoke5( JspWriter out )
                throws Throwable
        {
            out.write("\n                Hide deleted files\n            ");
            return false;
        }

        /**
         * Fragment 6: the show button's label.
         */
        public boolean invoke6( JspWriter out )
                throws Throwable
        {
            out.write("\n                Show deleted files\n            ");
            return false;
        }

        /**
         * Fragment 7: loops the web items inside the repository group.
         */
        public boolean invoke7( JspWriter out )
                throws Throwable
        {
            out.write("\n            ");
            if (forEachWebItem( parent, _jspx_page_context))
                return true;
            out.write("\n        ");
            return false;
        }

        /**
         * Fragment 8: loops the web panels inside their group.
         */
        public boolean invoke8( JspWriter out )
                throws Throwable
        {
            out.write("\n            ");
            if (forEachWebPanel( parent, _jspx_page_context))
                return true;
            out.write("\n        ");
            return false;
        }

        /**
         * Fragment 9, secondary item: spinner, then the permalink group.
         */
        public boolean invoke9( JspWriter out )
                throws Throwable
        {
            out.write("\n        ");
            if (spinnerIcon( parent, _jspx_page_context))
                return true;
            out.write("\n        ");
            if (permalinkButtonGroup( parent, _jspx_page_context))
                return true;
            out.write("\n    ");
            return false;
        }

        /**
         * Fragment 10: the spinner's text.
         */
        public boolean invoke10( JspWriter out )
                throws Throwable
        {
            out.write("Loading list of files");
            return false;
        }

        /**
         * Fragment 11: the permalink button inside its group.
         */
        public boolean invoke11( JspWriter out )
                throws Throwable
        {
            out.write("\n            ");
            if (permalinkButton( parent, _jspx_page_context))
                return true;
            out.write("\n        ");
            return false;
        }

        // Renders the fragment body selected by the discriminator given at construction.
        public void invoke( java.io.Writer writer )
                throws JspException
        {
            // A non-null writer is pushed as the current body, so output goes to it, and it is
            // popped in finally. A null writer means output goes to the context's current out and
            // nothing is pushed.
            JspWriter out = null;
            if( writer != null ) {
                out = this.jspContext.pushBody(writer);
            } else {
                out = this.jspContext.getOut();
            }
            try {
                // A discriminator outside 0 to 11 matches no case and writes nothing; the boolean
                // results of the invokeN methods are ignored here.
                switch (this.discriminator) {
                case 0:
                    invoke0( out );
                    break;
                case 1:
                    invoke1( out );
                    break;
                case 2:
                    invoke2( out );
                    break;
                case 3:
                    invoke3( out );
                    break;
                case 4:
                    invoke4( out );
                    break;
                case 5:
                    invoke5( out );
                    break;
                case 6:
                    invoke6( out );
                    break;
                case 7:
                    invoke7( out );
                    break;
                case 8:
                    invoke8( out );
                    break;
                case 9:
                    invoke9( out );
                    break;
                case 10:
                    invoke10( out );
                    break;
                case 11:
                    invoke11( out );
                    break;
                }
            }
            catch( Throwable e ) {
                // SkipPageException passes through unchanged so the page can stop. Anything else,
                // checked or unchecked, is wrapped in JspException as invoke's signature requires.
                if (e instanceof SkipPageException)
                    throw (SkipPageException) e;
                throw new JspException( e );
            }
            finally {
                if( writer != null ) {
                    // Pops only what this call pushed, keeping the body stack balanced even when a
                    // fragment throws.
                    this.jspContext.popBody();
                }
            }
        }
    }
}
