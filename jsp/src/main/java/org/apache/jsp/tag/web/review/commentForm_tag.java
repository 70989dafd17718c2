/*
 * Renders a review comment form as a simple tag handler. The form holds an avatar, a wiki preview
 * area, a text area, a resolution checkbox, optional metric fields and four action buttons. doTag
 * copies the non-null attributes into the wrapped page scope and writes the static markup, and
 * each embedded tag is handled by a private helper method. Tag bodies that are fragments all go
 * through one inner fragment class, chosen by a numeric discriminator. The c:if handlers come from
 * a pool that doTag creates at its start and releases in its finally block, so the pool lives only
 * for one invocation.
 */
package org.apache.jsp.tag.web.review;

import com.atlassian.fecru.user.FecruUser;
import com.atlassian.fisheye.gravatar.AvatarTypeInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspFragmentHelper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.aui.avatar_tag;
import org.apache.jsp.tag.web.aui.button_tag;
import org.apache.jsp.tag.web.aui.formInput_tag;
import org.apache.jsp.tag.web.aui.formLabel_tag;
import org.apache.jsp.tag.web.cru.wikiPreview_tag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * Holds the tag's six attributes as bean properties. The container sets them before calling doTag,
 * which reads them back through the getters.
 */
@SuppressWarnings("all")
public final class commentForm_tag
    extends SimpleTagSupport
    implements JspSourceDependent
{

    /**
     * Maps the EL function prefix used in the avatar fragment to a static Java method, so EL can
     * call it.
     */
    private static ProtectedFunctionMapper _jspx_fnmap_0;
    
    static {
        // Binds cru:getAvatarUrlAbs to AvatarTypeInfo.getAvatarUrlAbs(HttpServletRequest,
        // FecruUser, Integer, boolean, boolean). The argument types must match that method
        // exactly, or the lookup fails when the class loads.
        _jspx_fnmap_0= ProtectedFunctionMapper.getMapForFunction("cru:getAvatarUrlAbs", AvatarTypeInfo.class, "getAvatarUrlAbs", new Class[] {HttpServletRequest.class,FecruUser.class,Integer.class,boolean.class,boolean.class});
    }

    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    /**
     * Resources this handler depends on, returned by getDependants. The container can use them to
     * tell when the handler is out of date.
     */
    private static List<String> _jspx_dependants;

    static {
        // The capacity of 7 matches the seven paths added below.
        _jspx_dependants = new ArrayList<String>(7);
        _jspx_dependants.add("/WEB-INF/tags/aui/avatar.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/wikiPreview.tag");
        _jspx_dependants.add("/WEB-INF/tags/aui/button.tag");
        _jspx_dependants.add("/WEB-INF/tags/aui/formInput.tag");
        _jspx_dependants.add("/WEB-INF/tags/aui/formLabel.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/commentMetricsFormElements.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/commentMetricFormElement.tag");
    }

    /**
     * The wrapped context set in setJspContext. All EL in this class is evaluated against it, so
     * attributes stored here stay local to this tag's page scope.
     */
    private JspContext jspContext;
    private Writer _jspx_sout;
    /**
     * Pool for the JSTL IfTag handlers used by both c:if helpers. It is assigned in _jspInit and
     * released in _jspDestroy, and both run inside each doTag call.
     */
    private TagHandlerPool _jspx_tagPool_c_if_test;
    /**
     * While this is null, every helper builds its nested handler with new. Otherwise the injector
     * creates the handler instance.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Wraps the caller's context so this tag gets its own page scope. The three variable lists are
     * null, so the wrapper has no scripting variables to copy back to the caller.
     */
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
	ArrayList<String> _jspx_nested = null;
        ArrayList<String> _jspx_at_begin = null;
        ArrayList<String> _jspx_at_end = null;
        this.jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }

    /**
     * Returns the wrapper rather than the raw context. This is why the EL expressions see the
     * attributes that doTag stores.
     */
    public JspContext getJspContext() {
	return this.jspContext;
    }

    /**
     * Prefix for the autosave message span id, and also passed as the name attribute of the
     * metrics elements.
     */
    private java.lang.String name;

    public java.lang.String getName()
    {
        return name;
    }
    public void setName(java.lang.String name)
    {
	this.name = name;
    }

    /**
     * Written into both the id and the name attribute of the form element.
     */
    private java.lang.String formName;

    public java.lang.String getFormName()
    {
        return formName;
    }
    public void setFormName(java.lang.String formName)
    {
	this.formName = formName;
    }

    /**
     * Written into the markup just before the hidden commentId input, as is.
     */
    private java.lang.String extraInputs;

    public java.lang.String getExtraInputs()
    {
        return extraInputs;
    }
    public void setExtraInputs(java.lang.String extraInputs)
    {
	this.extraInputs = extraInputs;
    }

    /**
     * Decides whether the "Quote source" link is rendered. A null value is never stored in scope,
     * and EL then treats the missing value as false.
     */
    private java.lang.Boolean quoteSource;

    public java.lang.Boolean getQuoteSource()
    {
        return quoteSource;
    }
    public void setQuoteSource(java.lang.Boolean quoteSource)
    {
	this.quoteSource = quoteSource;
    }

    /**
     * When true, the metric form elements are left out. A null value yields ${!skipDefect} =
     * !false = true, so the metrics are shown.
     */
    private java.lang.Boolean skipDefect;

    public java.lang.Boolean getSkipDefect()
    {
        return skipDefect;
    }
    public void setSkipDefect(java.lang.Boolean skipDefect)
    {
	this.skipDefect = skipDefect;
    }

    /**
     * Passed on as the commentField attribute of the metrics elements tag.
     */
    private Collection commentFields;

    public Collection getCommentFields()
    {
        return commentFields;
    }
    public void setCommentFields(Collection commentFields)
    {
	this.commentFields = commentFields;
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public List<String> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must run before any c:if helper, because those helpers take handlers from the pool created
     * here.
     */
    private void _jspInit(ServletConfig _jspx_config) {
        _jspx_tagPool_c_if_test= TagHandlerPool.getTagHandlerPool(_jspx_config);
    }

    /**
     * Releases the pooled handlers. doTag calls this in its finally block, so it runs even when
     * rendering fails.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_if_test.release();
    }

    /**
     * Fetches the request, response and config, starts the pool and stores the attributes. It then
     * writes the form markup in document order, calling one helper per embedded tag. Any helper
     * that returns true ends rendering early.
     */
    public void doTag()
        throws JspException, IOException
    {
        PageContext _jspx_page_context = (PageContext)jspContext;
        HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
        HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
        // Both calls discard their result.
        _jspx_page_context.getSession();
        _jspx_page_context.getServletContext();
        ServletConfig config = _jspx_page_context.getServletConfig();
        JspWriter out = jspContext.getOut();
        // The pool has to exist before the c:if helpers run further down.
        _jspInit(config);


            // Only non-null attributes are stored. For an unset attribute, EL looks it up through
            // the wrapper in the wider scopes. If it is found nowhere, it coerces to "" for
            // strings and false for booleans.
            if (getName() != null) _jspx_page_context.setAttribute("name", getName());
            if (getFormName() != null) _jspx_page_context.setAttribute("formName", getFormName());
            if (getExtraInputs() != null) _jspx_page_context.setAttribute("extraInputs", getExtraInputs());
            if (getQuoteSource() != null) _jspx_page_context.setAttribute("quoteSource", getQuoteSource());
            if (getSkipDefect() != null) _jspx_page_context.setAttribute("skipDefect", getSkipDefect());
            if (getCommentFields() != null) _jspx_page_context.setAttribute("commentFields", getCommentFields());
        try {
            // Blank lines for the directive lines at the top of the tag source. They keep the
            // output layout the same.
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
            out.write("\n\n<form id='");
            // ${formName} is evaluated twice, once for id and once for name. With formName
            // "replyForm" the tag opens as <form id='replyForm' name='replyForm' ...>.
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${formName}", java.lang.String.class, (PageContext)getJspContext(), null));
            out.write("' name='");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${formName}", java.lang.String.class, (PageContext)getJspContext(), null));
            out.write("' class='comment aui' accept-charset='UTF-8' action=''>\n    <p class=\"userlogo\">");
            // The avatar goes inside the userlogo paragraph. Its image URL comes from fragment
            // case 0.
            if (_jspx_meth_aui_avatar_0(_jspx_page_context))
                return;
            out.write("</p>\n    <div class=\"comment-body\">\n        ");
            // The wiki preview is rendered before the textarea named newText.
            if (_jspx_meth_rend_wikiPreview_0(_jspx_page_context))
                return;
            out.write("\n        <textarea name='newText' class='commentTextarea'></textarea>\n        <div class=\"wiki-buttons\">\n\n            ");
            // Adds the "Quote source" link only when quoteSource evaluates to true.
            if (_jspx_meth_c_if_0(_jspx_page_context))
                return;
            out.write("\n            <a class=\"wiki-help-button icon-ie aui-icon aui-icon-small aui-iconfont-help\" title=\"Help for wiki syntax\"\n                    ><span>wiki syntax help</span></a>\n\n            <a class=\"wiki-preview-button icon-ie \" title=\"Preview comment\"\n                    ><span class=\"aui-icon aui-icon-small aui-iconfont-view\">Preview</span></a>\n            <span class=\"wiki-preview-button-spinner\"></span>\n        </div>\n        <div class='comment-toolbar-holder aui'>\n            <div class=\"field-group\">\n                <div class=\"comment-needs-resolution checkbox\">\n                    ");
            // The checkbox and its label are written as a pair. The label's forField matches the
            // checkbox id "needsResolution".
            if (_jspx_meth_aui_formInput_0(_jspx_page_context))
                return;
            out.write("\n                    ");
            if (_jspx_meth_aui_formLabel_0(_jspx_page_context))
                return;
            out.write("\n                </div>\n                ");
            // Metric fields follow the resolution checkbox inside the same field-group div.
            if (_jspx_meth_c_if_1(_jspx_page_context))
                return;
            out.write("\n            </div>\n            <div class=\"buttons\">\n                ");
            // The four buttons are written in this order: primary Comment, Save as draft, Cancel
            // link, and a hidden Discard link.
            if (_jspx_meth_aui_button_0(_jspx_page_context))
                return;
            out.write("\n                ");
            out.write("\n\n                ");
            if (_jspx_meth_aui_button_1(_jspx_page_context))
                return;
            out.write("\n                ");
            if (_jspx_meth_aui_button_2(_jspx_page_context))
                return;
            out.write("\n                ");
            if (_jspx_meth_aui_button_3(_jspx_page_context))
                return;
            out.write("\n                <span id='");
            // The span id is the name attribute with "AutosaveMsg" appended. For example, name
            // "reply" gives id "replyAutosaveMsg", and a null name gives "AutosaveMsg".
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${name}", java.lang.String.class, (PageContext)getJspContext(), null));
            out.write("AutosaveMsg' class='autosavemessage'></span>\n            </div>\n        </div>\n    </div>\n    ");
            // The evaluated string is written directly into the form, so it can add further form
            // fields.
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${extraInputs}", java.lang.String.class, (PageContext)getJspContext(), null));
            // Every form rendered here starts with commentId -1.
            out.write("\n    <input type='hidden' name='commentId' value='-1'>\n    <div class=\"ui-block\"></div>\n</form>\n");
        } catch (Throwable t) {
            // Exception types the caller expects are rethrown unchanged. Anything else is wrapped
            // in a JspException, so doTag only throws its declared types plus
            // IllegalStateException.
            if (t instanceof SkipPageException)
                throw (SkipPageException) t;
            if (t instanceof IOException)
                throw (IOException) t;
            if (t instanceof IllegalStateException)
                throw (IllegalStateException) t;
            if (t instanceof JspException)
                throw (JspException) t;
            throw new JspException(t);
        } finally {
	    ((JspContextWrapper) jspContext).syncEndTagFile();
	    _jspDestroy();
        }
    }

    /**
     * One fragment class serves all six tag bodies. The discriminator passed to the constructor
     * selects which invokeN method runs: 0 avatar URL, 1 label text, 2 to 5 the button captions.
     */
    private class CommentFormFragment extends JspFragmentHelper {
        private JspTag _jspx_parent;
        private int[] _jspx_push_body_count;

        public CommentFormFragment( int discriminator, JspContext jspContext, JspTag _jspx_parent, int[] _jspx_push_body_count ) {
            super( discriminator, jspContext, _jspx_parent );
            this._jspx_parent = _jspx_parent;
            this._jspx_push_body_count = _jspx_push_body_count;
        }

        /**
         * Writes the current user's absolute avatar URL at size 32, with both boolean flags false.
         * It uses the EL function mapped in _jspx_fnmap_0 and finds the user through
         * global.userProfile.user.
         */
        public boolean invoke0( JspWriter out )
            throws Throwable
        {
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${cru:getAvatarUrlAbs(pageContext.request, global.userProfile.user, 32, false, false)}", java.lang.String.class, (PageContext)getJspContext(), _jspx_fnmap_0));
            // Each invokeN returns false. invoke ignores the return value.
            return false;
        }

        public boolean invoke1( JspWriter out )
            throws Throwable
        {
            // Label text for the resolution checkbox.
            out.write("Needs resolution");
            return false;
        }

        public boolean invoke2( JspWriter out )
            throws Throwable
        {
            // Caption of the primary publish button.
            out.write("Comment");
            return false;
        }

        public boolean invoke3( JspWriter out )
            throws Throwable
        {
            out.write("Save as draft");
            return false;
        }

        public boolean invoke4( JspWriter out )
            throws Throwable
        {
            out.write("Cancel");
            return false;
        }

        public boolean invoke5( JspWriter out )
            throws Throwable
        {
            out.write("Discard");
            return false;
        }

        /**
         * With a non-null writer, output is redirected by pushing a body onto the context, and the
         * finally block pops it again. With a null writer the fragment writes to the context's
         * current out.
         */
        public void invoke( Writer writer )
            throws JspException
        {
            JspWriter out = null;
                if ( writer != null ) {
                    out = this.jspContext.pushBody(writer);
                } else {
                    out = this.jspContext.getOut();
                }
            try {
                // A discriminator outside 0 to 5 matches no case, so nothing is written.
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
                }
            }
            catch( Throwable e ) {
                // SkipPageException is passed through so the page can stop. Every other Throwable
                // becomes a JspException.
                if (e instanceof SkipPageException)
                    throw (SkipPageException) e;
                throw new JspException( e );
            }
            finally {
                if ( writer != null ) {
                    this.jspContext.popBody();
                }
            }
        }
    }

    /**
     * Builds the avatar tag at size "32". Its body is fragment 0, so the tag gets the URL text
     * when it invokes its body.
     */
    private boolean _jspx_meth_aui_avatar_0(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  aui:avatar
        avatar_tag _jspx_th_aui_avatar_0 = null;
    if (_jspx_resourceInjector == null) {
        _jspx_th_aui_avatar_0= new avatar_tag();
    } else {
        _jspx_th_aui_avatar_0 = (avatar_tag)
                                    _jspx_resourceInjector.createTagHandlerInstance(
                                    avatar_tag.class);
    }
    _jspx_th_aui_avatar_0.setJspContext(_jspx_page_context);
        _jspx_th_aui_avatar_0.setSize("32");
        // The avatar handler is passed as the fragment's parent. The null body count means no
        // body-count tracking.
        CommentFormFragment _jspx_th_aui_avatar_0_body = new CommentFormFragment( 0, _jspx_page_context, _jspx_th_aui_avatar_0, null);
        _jspx_th_aui_avatar_0.setJspBody( _jspx_th_aui_avatar_0_body );
        _jspx_th_aui_avatar_0.doTag();
        return false;
    }

    /**
     * The wiki preview tag takes no body. The EL literal ${true} evaluates to Boolean.TRUE for
     * skipButtonHolder.
     */
    private boolean _jspx_meth_rend_wikiPreview_0(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  rend:wikiPreview
        wikiPreview_tag _jspx_th_rend_wikiPreview_0 = null;
    if (_jspx_resourceInjector == null) {
        _jspx_th_rend_wikiPreview_0= new wikiPreview_tag();
    } else {
        _jspx_th_rend_wikiPreview_0 = (wikiPreview_tag)
                                    _jspx_resourceInjector.createTagHandlerInstance(
                                    wikiPreview_tag.class);
    }
    _jspx_th_rend_wikiPreview_0.setJspContext(_jspx_page_context);
        _jspx_th_rend_wikiPreview_0.setSkipButtonHolder((java.lang.Boolean) PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        _jspx_th_rend_wikiPreview_0.doTag();
        return false;
    }

    /**
     * Takes an IfTag from the pool and sets its test from ${quoteSource}. It writes the body until
     * doAfterBody stops asking for EVAL_BODY_AGAIN, then returns the handler to the pool.
     */
    private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_0 = null;
        _jspx_th_c_if_0= (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0.setParent(null);
        _jspx_th_c_if_0.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${quoteSource}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n                <a class=\"copyCode edit-only\">Quote source</a>\n            ");
                int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // The handler is returned to the pool before SkipPageException is thrown, so the pool does
        // not lose it on that path.
        if (_jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }

    /**
     * A checkbox named resolutionStatus with id needsResolution, so the form submits its value
     * under that name.
     */
    private boolean _jspx_meth_aui_formInput_0(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  aui:formInput
        formInput_tag _jspx_th_aui_formInput_0 = null;
    if (_jspx_resourceInjector == null) {
        _jspx_th_aui_formInput_0= new formInput_tag();
    } else {
        _jspx_th_aui_formInput_0 = (formInput_tag)
                                    _jspx_resourceInjector.createTagHandlerInstance(
                                    formInput_tag.class);
    }
    _jspx_th_aui_formInput_0.setJspContext(_jspx_page_context);
        _jspx_th_aui_formInput_0.setType("checkbox");
        _jspx_th_aui_formInput_0.setId("needsResolution");
        _jspx_th_aui_formInput_0.setName("resolutionStatus");
        _jspx_th_aui_formInput_0.setExtraClasses("comment-needs-resolution--checkbox");
        _jspx_th_aui_formInput_0.doTag();
        return false;
    }

    /**
     * The label points at the checkbox through forField "needsResolution" and is marked not
     * required. Its text comes from fragment 1.
     */
    private boolean _jspx_meth_aui_formLabel_0(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  aui:formLabel
        formLabel_tag _jspx_th_aui_formLabel_0 = null;
    if (_jspx_resourceInjector == null) {
        _jspx_th_aui_formLabel_0= new formLabel_tag();
    } else {
        _jspx_th_aui_formLabel_0 = (formLabel_tag)
                                    _jspx_resourceInjector.createTagHandlerInstance(
                                    formLabel_tag.class);
    }
    _jspx_th_aui_formLabel_0.setJspContext(_jspx_page_context);
        _jspx_th_aui_formLabel_0.setForField("needsResolution");
        _jspx_th_aui_formLabel_0.setIsRequired(new Boolean(false));
        CommentFormFragment _jspx_th_aui_formLabel_0_body = new CommentFormFragment( 1, _jspx_page_context, _jspx_th_aui_formLabel_0, null);
        _jspx_th_aui_formLabel_0.setJspBody( _jspx_th_aui_formLabel_0_body );
        _jspx_th_aui_formLabel_0.doTag();
        return false;
    }

    /**
     * Same pooled IfTag pattern as the quote-source condition, but the test is ${!skipDefect}. For
     * example, skipDefect true gives test false, so the body and the metric fields are skipped.
     */
    private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_1 = null;
        _jspx_th_c_if_1= (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent(null);
        _jspx_th_c_if_1.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${!skipDefect}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n                    ");
                // A true result from the nested helper is passed up, so doTag stops writing.
                if (_jspx_meth_rev_commentMetricsFormElements_0(_jspx_th_c_if_1, _jspx_page_context))
                    return true;
                out.write("\n                ");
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
     * Renders the metric form elements inside the c:if. It gets the IfTag as its parent, and takes
     * the name and commentFields values from the page scope.
     */
    private boolean _jspx_meth_rev_commentMetricsFormElements_0(JspTag myParent, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  rev:commentMetricsFormElements
        commentMetricsFormElements_tag _jspx_th_rev_commentMetricsFormElements_0 = null;
    if (_jspx_resourceInjector == null) {
        _jspx_th_rev_commentMetricsFormElements_0= new commentMetricsFormElements_tag();
    } else {
        _jspx_th_rev_commentMetricsFormElements_0 = (commentMetricsFormElements_tag)
                                    _jspx_resourceInjector.createTagHandlerInstance(
                                    commentMetricsFormElements_tag.class);
    }
    _jspx_th_rev_commentMetricsFormElements_0.setJspContext(_jspx_page_context);
        _jspx_th_rev_commentMetricsFormElements_0.setParent(myParent);
        _jspx_th_rev_commentMetricsFormElements_0.setName((java.lang.String) PageContextImpl.evaluateExpression("${name}", java.lang.String.class, (PageContext)getJspContext(), null));
        // ${commentFields} is coerced to a Collection. When the attribute was never set it
        // evaluates to null.
        _jspx_th_rev_commentMetricsFormElements_0.setCommentField((Collection) PageContextImpl.evaluateExpression("${commentFields}", Collection.class, (PageContext)getJspContext(), null));
        _jspx_th_rev_commentMetricsFormElements_0.doTag();
        return false;
    }

    /**
     * The primary button: a button element with dynamic html-type "button" and html-value
     * "publish". Its caption "Comment" comes from fragment 2.
     */
    private boolean _jspx_meth_aui_button_0(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  aui:button
        button_tag _jspx_th_aui_button_0 = null;
    if (_jspx_resourceInjector == null) {
        _jspx_th_aui_button_0= new button_tag();
    } else {
        _jspx_th_aui_button_0 = (button_tag)
                                    _jspx_resourceInjector.createTagHandlerInstance(
                                    button_tag.class);
    }
    _jspx_th_aui_button_0.setJspContext(_jspx_page_context);
        _jspx_th_aui_button_0.setTagName("button");
        // Dynamic attributes are passed with a null namespace URI.
        _jspx_th_aui_button_0.setDynamicAttribute(null, "html-type", new String("button"));
        _jspx_th_aui_button_0.setExtraClasses("postButton defaultButton");
        _jspx_th_aui_button_0.setType("primary");
        _jspx_th_aui_button_0.setDynamicAttribute(null, "html-value", new String("publish"));
        CommentFormFragment _jspx_th_aui_button_0_body = new CommentFormFragment( 2, _jspx_page_context, _jspx_th_aui_button_0, null);
        _jspx_th_aui_button_0.setJspBody( _jspx_th_aui_button_0_body );
        _jspx_th_aui_button_0.doTag();
        return false;
    }

    /**
     * Save-as-draft button, named saveAsDraft with value "Save". Its caption comes from fragment
     * 3.
     */
    private boolean _jspx_meth_aui_button_1(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  aui:button
        button_tag _jspx_th_aui_button_1 = null;
    if (_jspx_resourceInjector == null) {
        _jspx_th_aui_button_1= new button_tag();
    } else {
        _jspx_th_aui_button_1 = (button_tag)
                                    _jspx_resourceInjector.createTagHandlerInstance(
                                    button_tag.class);
    }
    _jspx_th_aui_button_1.setJspContext(_jspx_page_context);
        _jspx_th_aui_button_1.setTagName("button");
        _jspx_th_aui_button_1.setDynamicAttribute(null, "html-type", new String("button"));
        _jspx_th_aui_button_1.setDynamicAttribute(null, "html-name", new String("saveAsDraft"));
        _jspx_th_aui_button_1.setDynamicAttribute(null, "html-value", new String("Save"));
        CommentFormFragment _jspx_th_aui_button_1_body = new CommentFormFragment( 3, _jspx_page_context, _jspx_th_aui_button_1, null);
        _jspx_th_aui_button_1.setJspBody( _jspx_th_aui_button_1_body );
        _jspx_th_aui_button_1.doTag();
        return false;
    }

    /**
     * A link-style anchor named cancelComment. Its caption "Cancel" comes from fragment 4.
     */
    private boolean _jspx_meth_aui_button_2(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  aui:button
        button_tag _jspx_th_aui_button_2 = null;
    if (_jspx_resourceInjector == null) {
        _jspx_th_aui_button_2= new button_tag();
    } else {
        _jspx_th_aui_button_2 = (button_tag)
                                    _jspx_resourceInjector.createTagHandlerInstance(
                                    button_tag.class);
    }
    _jspx_th_aui_button_2.setJspContext(_jspx_page_context);
        _jspx_th_aui_button_2.setTagName("a");
        _jspx_th_aui_button_2.setDynamicAttribute(null, "html-name", new String("cancelComment"));
        _jspx_th_aui_button_2.setType("link");
        CommentFormFragment _jspx_th_aui_button_2_body = new CommentFormFragment( 4, _jspx_page_context, _jspx_th_aui_button_2, null);
        _jspx_th_aui_button_2.setJspBody( _jspx_th_aui_button_2_body );
        _jspx_th_aui_button_2.doTag();
        return false;
    }

    /**
     * A link-style anchor named discardComment. Its inline style display:none hides it when first
     * rendered. Its caption "Discard" comes from fragment 5.
     */
    private boolean _jspx_meth_aui_button_3(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  aui:button
        button_tag _jspx_th_aui_button_3 = null;
    if (_jspx_resourceInjector == null) {
        _jspx_th_aui_button_3= new button_tag();
    } else {
        _jspx_th_aui_button_3 = (button_tag)
                                    _jspx_resourceInjector.createTagHandlerInstance(
                                    button_tag.class);
    }
    _jspx_th_aui_button_3.setJspContext(_jspx_page_context);
        _jspx_th_aui_button_3.setTagName("a");
        _jspx_th_aui_button_3.setDynamicAttribute(null, "html-name", new String("discardComment"));
        _jspx_th_aui_button_3.setType("link");
        _jspx_th_aui_button_3.setDynamicAttribute(null, "html-style", new String("display:none;"));
        CommentFormFragment _jspx_th_aui_button_3_body = new CommentFormFragment( 5, _jspx_page_context, _jspx_th_aui_button_3, null);
        _jspx_th_aui_button_3.setJspBody( _jspx_th_aui_button_3_body );
        _jspx_th_aui_button_3.doTag();
        return false;
    }
}
