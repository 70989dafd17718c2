/*
 * Renders an HTML ordered list of the file revisions in one changeset, capped at a maximum count,
 * with a closing line telling how many files were left out. doTag copies the tag attributes into
 * page scope, fills in defaults, and then computes a chain of page variables (cs, linkUrl,
 * fileRevisions, skipCount), each built from the ones before it. It then loops over the revisions
 * to write one list item per file. Each file entry and the skip line are handed to a cruonlycheck
 * handler as two fragments, either a linked form or a plain-text form. An inner fragment class
 * runs those fragment bodies. Per-call tag handler pools are created at the start of doTag and
 * released in its finally block.
 */
package org.apache.jsp.tag.web.cru.activity;

import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.rep.FileRevision;
import com.cenqua.fisheye.web.ChangeSetHolder;
import com.cenqua.fisheye.web.WaybackSpec;
import com.cenqua.fisheye.web.tags.AbbreviatePathTag;
import com.cenqua.fisheye.web.tags.RelativePathTag;
import com.cenqua.fisheye.web.webfragments.WebItemData;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspFragmentHelper;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jsp.tag.web.cru.cruonlycheck_tag;
import org.apache.jsp.tag.web.cru.locChange_tag;
import org.apache.jsp.tag.web.cru.revisionChangeClass_tag;
import org.apache.jsp.tag.web.cru.webItemLink_tag;

/**
 * Render a list of the revisions in a particular {@link ChangeSetHolder changeset}.
 */
public final class changesetRevisionList_tag
    extends javax.servlet.jsp.tagext.SimpleTagSupport
    implements org.apache.jasper.runtime.JspSourceDependent
{
    /**
     * Each map binds one EL function name to a static Java method with the listed parameter types.
     * An expression that calls that function is evaluated with its map. An expression that calls
     * no function passes null instead.
     */
    private final static ProtectedFunctionMapper _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction( "nav:changeset", com.atlassian.fisheye.web.NavBuilder.class, "changeset", new Class[] {javax.servlet.http.HttpServletRequest.class, java.lang.String.class, java.lang.String.class});
    /**
     * The EL name pertinantRevInfosInChangeset resolves to the Java method
     * pertinentRevInfosInChangeset. Templates must use the EL spelling, or the function lookup
     * fails.
     */
    private final static ProtectedFunctionMapper _jspx_fnmap_3 = ProtectedFunctionMapper.getMapForFunction( "cru:pertinantRevInfosInChangeset", com.cenqua.fisheye.web.FisheyeChangelogExplorer.class, "pertinentRevInfosInChangeset", new Class[] {com.cenqua.fisheye.rep.ChangeSet.class, int.class, com.cenqua.fisheye.Path.class, boolean.class});
    /**
     * Backs cru:len, which counts fileRevisions when skipCount is derived. It takes Object, so any
     * value the first function returns can be measured.
     */
    private final static ProtectedFunctionMapper _jspx_fnmap_4 = ProtectedFunctionMapper.getMapForFunction( "cru:len", com.cenqua.fisheye.web.tags.ExpressionUtil.class, "computeLength", new Class[] {Object.class});
    private final static ProtectedFunctionMapper _jspx_fnmap_6 = ProtectedFunctionMapper.getMapForFunction( "nav:browseDiff", com.atlassian.fisheye.web.NavBuilder.class, "browseDiff", new Class[] {javax.servlet.http.HttpServletRequest.class, com.cenqua.fisheye.web.WaybackSpec.class, java.lang.String.class, com.cenqua.fisheye.rep.FileRevision.class});
    private final static ProtectedFunctionMapper _jspx_fnmap_7 = ProtectedFunctionMapper.getMapForFunction( "nav:browseSource", com.atlassian.fisheye.web.NavBuilder.class, "browseSource", new Class[] {javax.servlet.http.HttpServletRequest.class, com.cenqua.fisheye.web.WaybackSpec.class, java.lang.String.class, com.cenqua.fisheye.Path.class, java.lang.String.class});
    private final static ProtectedFunctionMapper _jspx_fnmap_8 = ProtectedFunctionMapper.getMapForFunction( "nav:fileHistory", com.atlassian.fisheye.web.NavBuilder.class, "fileHistory", new Class[] {javax.servlet.http.HttpServletRequest.class, com.cenqua.fisheye.web.WaybackSpec.class, java.lang.String.class, com.cenqua.fisheye.rep.FileRevision.class});
    /**
     * Takes six parameters, five of them String, so basePath (a Path) and the revision values are
     * coerced to String by EL before the call.
     */
    private final static ProtectedFunctionMapper _jspx_fnmap_9 = ProtectedFunctionMapper.getMapForFunction( "cru:getWebItemsForRevision", com.cenqua.fisheye.web.webfragments.WebFragmentDataFactory.class, "getWebItemsForRevision", new Class[] {javax.servlet.http.HttpServletRequest.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
    /**
     * Backs cru:pluralise, which picks between the singular and plural word according to the int
     * skipCount in the skip-line fragments.
     */
    private final static ProtectedFunctionMapper _jspx_fnmap_11 = ProtectedFunctionMapper.getMapForFunction( "cru:pluralise", com.cenqua.fisheye.web.tags.ExpressionUtil.class, "pluralise", new Class[] {java.lang.String.class, java.lang.String.class, int.class});

    private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

    /**
     * Filled once in the static initializer and returned unchanged by getDependants.
     */
    private static java.util.List<String> _jspx_dependants;

    /**
     * Holds the JspContextWrapper built in setJspContext, not the caller's raw context. Every
     * page-scope read and write in this class goes through it.
     */
    private javax.servlet.jsp.JspContext jspContext;
    private java.io.Writer _jspx_sout;
    /**
     * Each pool hands out reusable standard-library tag handlers for one tag and attribute
     * combination. get() takes a handler and reuse() returns it. The set of seven pools is created
     * in initPools and released in _jspDestroy.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_c_forEach_items_var;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_c_set_value_var;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_c_if_test_var;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_c_choose;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_c_set_var_var_body;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_c_otherwise;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_c_when_test_var;
    /**
     * When non-null it creates the nested tag handlers; otherwise they are built with new. It is
     * only read in this class.
     */
    private org.glassfish.jsp.api.ResourceInjector _jspx_resourceInjector;
    public ChangeSetHolder getChangesetHolder()
    {
        return this.changesetHolder;
    }


    public void setChangesetHolder( ChangeSetHolder changesetHolder )
    {
        this.changesetHolder = changesetHolder;
    }
    /**
     * Copied into page scope as changesetHolder by doTag when non-null, so that the EL expression
     * in setCsVar can read its changeset property.
     */
    private ChangeSetHolder changesetHolder;
    public WaybackSpec getWbSpec()
    {
        return this.wbSpec;
    }


    public void setWbSpec( WaybackSpec wbSpec )
    {
        this.wbSpec = wbSpec;
    }
    /**
     * Copied into page scope as wbSpec and passed as the second argument to the history, source
     * and diff link functions.
     */
    private WaybackSpec wbSpec;

    /**
     * Maximum number of file revisions to show. Default is 15.
     */
    public Integer getMaxFileRevisions()
    {
        return this.maxFileRevisions;
    }


    public void setMaxFileRevisions( Integer maxFileRevisions )
    {
        this.maxFileRevisions = maxFileRevisions;
    }
    /**
     * Kept as Integer so that an unset attribute stays null. setMaxFileRevisionsVar then replaces
     * null with the default.
     */
    private Integer maxFileRevisions;
    public Path getBasePath()
    {
        return this.basePath;
    }


    public void setBasePath( Path basePath )
    {
        this.basePath = basePath;
    }
    /**
     * Used as the prefix for relative path display, as a filter argument when choosing revisions,
     * and as a parameter of the web item lookup.
     */
    private Path basePath;
    public Boolean getRepoCaseSensitive()
    {
        return this.repoCaseSensitive;
    }


    public void setRepoCaseSensitive( Boolean repoCaseSensitive )
    {
        this.repoCaseSensitive = repoCaseSensitive;
    }
    /**
     * Null means the attribute was not given. setRepoCaseSensitiveVar then turns null into true
     * before any path comparison reads it.
     */
    private Boolean repoCaseSensitive;
    /**
     * Reports, as JspSourceDependent requires, the six tag files this handler depends on.
     */
    public java.util.List<String> getDependants() {
    	return _jspx_dependants;
    }

    static {
        // The capacity of 6 matches the six tag file paths added below.
        _jspx_dependants = new java.util.ArrayList<String>(6);
        _jspx_dependants.add("/WEB-INF/tags/cru/revisionChangeClass.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/cruonlycheck.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/locChange.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/webItemLink.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/webItemTooltip.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/webItemIcon.tag");
    }

    @Override
    public void setJspContext( javax.servlet.jsp.JspContext ctx )
    {
        // The superclass keeps the raw context. Only the wrapper below is used for output and
        // variables.
        super.setJspContext(ctx);
        java.util.ArrayList<String> _jspx_nested = null;
        java.util.ArrayList<String> _jspx_at_begin = null;
        java.util.ArrayList<String> _jspx_at_end = null;
        // The wrapper gives this tag its own page scope, so variables such as cs and skipCount do
        // not land in the caller's page. The null nested, at-begin and at-end lists mean no
        // variable is copied back to the caller at syncEndTagFile.
        jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx,_jspx_nested,_jspx_at_begin,_jspx_at_end,null);
    }

    @Override
    public javax.servlet.jsp.JspContext getJspContext() {
        // Returns the wrapper, not the raw context. The EL evaluations cast this result to
        // PageContext.
        return jspContext;
    }

    /**
     * Runs at the start of every doTag call. The pools therefore exist only for one rendering and
     * must be created before any helper method calls get().
     */
    private void initPools( javax.servlet.ServletConfig config ){

        _jspx_th_c_forEach_items_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_th_c_set_value_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_th_c_if_test_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_th_c_choose = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_th_c_set_var_var_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_th_c_otherwise = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_th_c_when_test_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Called from the finally block of doTag, so the handlers are released even when rendering
     * throws.
     */
    public void _jspDestroy(){
        _jspx_th_c_forEach_items_var.release();
        _jspx_th_c_set_value_var.release();
        _jspx_th_c_if_test_var.release();
        _jspx_th_c_choose.release();
        _jspx_th_c_set_var_var_body.release();
        _jspx_th_c_otherwise.release();
        _jspx_th_c_when_test_var.release();
    }
    /**
     * Fixed order: publish the attributes, apply the defaults, derive cs, then linkUrl, then
     * fileRevisions, then skipCount, and finally render the list. Each step reads page variables
     * written by the earlier ones, so reordering would feed nulls into the later expressions.
     */
    public void doTag() throws javax.servlet.jsp.JspException, java.io.IOException {
        PageContext pageContext = (PageContext)jspContext;
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        HttpServletResponse response = (HttpServletResponse)pageContext.getResponse();
        pageContext.getSession();
        pageContext.getServletContext();
        ServletConfig config = pageContext.getServletConfig();
        JspWriter out = jspContext.getOut();
        // Must come before the first helper, because the set and if helpers take handlers from
        // these pools.
        initPools(config);
        // Only non-null attributes are published. An omitted attribute leaves its page variable
        // unset, which the default expressions in the next two steps rely on.
        if (getChangesetHolder()!=null)pageContext.setAttribute( "changesetHolder",getChangesetHolder());
        if (getWbSpec()!=null)pageContext.setAttribute( "wbSpec",getWbSpec());
        if (getMaxFileRevisions()!=null)pageContext.setAttribute( "maxFileRevisions",getMaxFileRevisions());
        if (getBasePath()!=null)pageContext.setAttribute( "basePath",getBasePath());
        if (getRepoCaseSensitive()!=null)pageContext.setAttribute( "repoCaseSensitive",getRepoCaseSensitive());

        try {

            // A true result from a step would end rendering early. The helpers here end the page
            // by throwing SkipPageException instead.
            if (setMaxFileRevisionsVar(pageContext)) return;

            if (setRepoCaseSensitiveVar(pageContext)) return;

            // Reads changesetHolder from page scope, so it needs the attribute copied above.
            if (setCsVar(pageContext)) return;

            if (setLinkUrlVar(pageContext)) return;

            // Runs after the defaults, so it receives 15 and true when maxFileRevisions and
            // repoCaseSensitive were not given.
            if (setFileRevisionsVar(pageContext)) return;

            // Must follow setFileRevisionsVar, because it subtracts the length of that list.
            if (setSkipCountVar(pageContext)) return;
            out.write('\n');

            // Writes nothing at all when no revisions were chosen. The skip line is also
            // suppressed then, because it is nested inside this block.
            if (ifFileRevisionsNotEmpty(pageContext)) return;
            out.write('\n');
            out.write('\n');
        } catch (Throwable t) {
            if (t instanceof javax.servlet.jsp.SkipPageException)
                throw (javax.servlet.jsp.SkipPageException) t;
            if (t instanceof java.io.IOException)
                throw (java.io.IOException) t;
            if (t instanceof java.lang.IllegalStateException)
                throw (java.lang.IllegalStateException) t;
            if (t instanceof javax.servlet.jsp.JspException)
                throw (javax.servlet.jsp.JspException) t;
            throw new javax.servlet.jsp.JspException(t);
        } finally {
               ((org.apache.jasper.runtime.JspContextWrapper) jspContext).syncEndTagFile();
            // Releases the per-call pools created by initPools at the top of this method.
            _jspDestroy();
        }
    }

    /**
     * Fills in the page variable maxFileRevisions, giving it a default when the attribute was not
     * supplied.
     */
    private boolean setMaxFileRevisionsVar( PageContext pageContext )
            throws Throwable 
    {
        pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_value_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_0.setPageContext(pageContext);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("maxFileRevisions");
        // EL empty is true for a null Integer, so an omitted attribute becomes 15. A supplied 0 is
        // not empty and stays 0. For example, maxFileRevisions=5 yields 5, and no attribute yields
        // 15.
        _jspx_th_c_set_0.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!empty maxFileRevisions ? maxFileRevisions : 15}", java.lang.Object.class, (PageContext)getJspContext(), null));
        _jspx_th_c_set_0.doStartTag();
        // The handler goes back to its pool before SkipPageException is thrown, so an early page
        // end does not take it out of use.
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_0);
            throw new SkipPageException();
        }
        _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_0);
        return false;
    }

    /**
     * Fills in the page variable repoCaseSensitive, defaulting it when the attribute was omitted.
     */
    private boolean setRepoCaseSensitiveVar( PageContext pageContext )
            throws Throwable 
    {
        pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_value_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_1.setPageContext(pageContext);
        _jspx_th_c_set_1.setParent(null);
        _jspx_th_c_set_1.setVar("repoCaseSensitive");
        // Only null is replaced. An explicit false stays false, while an omitted attribute becomes
        // true.
        _jspx_th_c_set_1.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${repoCaseSensitive != null ? repoCaseSensitive : true}", java.lang.Object.class, (PageContext)getJspContext(), null));
        _jspx_th_c_set_1.doStartTag();
        if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_1);
            throw new SkipPageException();
        }
        _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_1);
        return false;
    }

    /**
     * Stores the changeset of the holder as cs, the source for repository name, id and revision
     * count below.
     */
    private boolean setCsVar( PageContext pageContext )
            throws Throwable 
    {
        pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_value_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_2.setPageContext(pageContext);
        _jspx_th_c_set_2.setParent(null);
        _jspx_th_c_set_2.setVar("cs");
        // If the holder is missing the expression yields null, and JSTL c:set then removes cs
        // instead of storing a value.
        _jspx_th_c_set_2.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${changesetHolder.changeset}", java.lang.Object.class, (PageContext)getJspContext(), null));
        _jspx_th_c_set_2.doStartTag();
        if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_2);
            throw new SkipPageException();
        }
        _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_2);
        return false;
    }

    /**
     * Builds the changeset URL once, for the skip line that links to the changeset.
     */
    private boolean setLinkUrlVar( PageContext pageContext )
            throws Throwable 
    {
        pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_value_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_3.setPageContext(pageContext);
        _jspx_th_c_set_3.setParent(null);
        _jspx_th_c_set_3.setVar("linkUrl");
        // Uses the current request plus the repository name and id of cs to form the link.
        _jspx_th_c_set_3.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${nav:changeset(pageContext.request, cs.repName, cs.id)}", java.lang.Object.class, (PageContext)getJspContext(), _jspx_fnmap_0));
        _jspx_th_c_set_3.doStartTag();
        if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_3);
            throw new SkipPageException();
        }
        _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_3);
        return false;
    }

    /**
     * Picks the revisions to display from cs, using the limit, base path and case rule set above.
     */
    private boolean setFileRevisionsVar( PageContext pageContext )
            throws Throwable 
    {
        pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_4 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_value_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_4.setPageContext(pageContext);
        _jspx_th_c_set_4.setParent(null);
        _jspx_th_c_set_4.setVar("fileRevisions");
        // Passes the defaulted maxFileRevisions as the int limit and the defaulted
        // repoCaseSensitive as the boolean. Both must be set by the two earlier steps.
        _jspx_th_c_set_4.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:pertinantRevInfosInChangeset(cs, maxFileRevisions, basePath, repoCaseSensitive)}", java.lang.Object.class, (PageContext)getJspContext(), _jspx_fnmap_3));
        _jspx_th_c_set_4.doStartTag();
        if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_4);
            throw new SkipPageException();
        }
        _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_4);
        return false;
    }

    /**
     * Derives how many revisions of the changeset are not listed.
     */
    private boolean setSkipCountVar( PageContext pageContext )
            throws Throwable 
    {
        pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_5 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_value_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_5.setPageContext(pageContext);
        _jspx_th_c_set_5.setParent(null);
        _jspx_th_c_set_5.setVar("skipCount");
        // Total revisions minus the listed ones. For example, with 20 revision infos and 15
        // listed, skipCount is 5. With 12 infos and 12 listed it is 0, and the skip line is not
        // rendered.
        _jspx_th_c_set_5.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cs.revisionInfosCount - cru:len(fileRevisions)}", java.lang.Object.class, (PageContext)getJspContext(), _jspx_fnmap_4));
        _jspx_th_c_set_5.doStartTag();
        if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_5);
            throw new SkipPageException();
        }
        _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_5);
        return false;
    }

    /**
     * Wraps the whole list. The file entries and the skip line are written only when fileRevisions
     * is non-empty.
     */
    private boolean ifFileRevisionsNotEmpty( PageContext pageContext )
            throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_th_c_if_test_var.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_0.setPageContext(pageContext);
        _jspx_th_c_if_0.setParent(null);
        // EL empty is true for null and for an empty collection, so both cases skip the list.
        _jspx_th_c_if_0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${not empty fileRevisions}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n<ol class=\"stream-files ");
                // Appends one extra CSS class when a flag on the global variable is true, and an
                // empty string otherwise.
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.crucibleOnly ? 'cru-only' : ''}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write("\">\n");
                // One list item per chosen file revision comes first.
                if (forEachFileRevision(_jspx_th_c_if_0, pageContext)) return true;
                out.write('\n');
                // The skip line is placed inside the same list, after the file entries.
                if (ifSkipCount(_jspx_th_c_if_0, pageContext)) return true;
                out.write("\n</ol>\n");
                // IfTag does not ask to repeat its body, so the loop runs the body once.
                int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_if_test_var.reuse(_jspx_th_c_if_0);
            throw new SkipPageException();
        }
        _jspx_th_c_if_test_var.reuse(_jspx_th_c_if_0);
        return false;
    }

    /**
     * Iterates fileRevisions as fileRevision. For each one it sets the two path variables, renders
     * the entry through cruonlycheck, and then writes the hidden truncated path.
     */
    private boolean forEachFileRevision( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext )
            throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        //  c:forEach
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_th_c_forEach_items_var.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(pageContext);
        _jspx_th_c_forEach_0.setParent((Tag) _parent);
        _jspx_th_c_forEach_0.setVar("fileRevision");
        _jspx_th_c_forEach_0.setItems((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fileRevisions}", java.lang.Object.class, (PageContext)getJspContext(), null));
        // Counts bodies pushed by nested c:set tags during this loop, so the catch block can pop
        // exactly that many and restore the writer.
        int[] _jspx_push_body_count_c_forEach_0 = {0};
        try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\n<li class=\"");
                    // The revisionChangeClass tag writes the CSS class for this revision into the
                    // class attribute before the fixed rev class.
                    if (_jspx_meth_cru_revisionChangeClass_0(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                    out.write(" rev\">\n<div class=\"abbreviate-path-grower\">\n");
                    // Must run first in the loop body, because both componentisedPath and the
                    // fragments read untruncatedPathHtml.
                    if (setUntruncatedPathHtml(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                    out.write('\n');
                    // Builds the abbreviated form from untruncatedPathHtml. It must come after the
                    // step above.
                    if (setComponentisedPath(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                    out.write('\n');
                    // Renders the visible entry. The fragments it receives set maxLength, which
                    // the hidden span below then reads.
                    if (cruOnlyCheckTag(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                    out.write("\n<span class=\"hidden path-truncated\">\n");
                    // Reads maxLength as left by the fragment that ran for this revision. It must
                    // therefore stay after cruOnlyCheckTag.
                    if (relativePathTruncated(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                    out.write("\n</span>\n</div>\n</li>\n");
                    int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) 
                throw new SkipPageException();
        } catch (Throwable _jspx_exception) {
            // Pops every body pushed and still open, so later output goes to the right writer. The
            // counter reaches zero again.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
                out = pageContext.popBody();
            // ForEachTag decides in doCatch whether the exception is rethrown.
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
        } finally {
            // The handler goes back to its pool after doFinally, on both the normal and the
            // exception path.
            _jspx_th_c_forEach_0.doFinally();
            _jspx_th_c_forEach_items_var.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * Runs the revisionChangeClass tag for the current fileRevision. A fresh instance is created
     * each time, because simple tags are not pooled here.
     */
    private boolean _jspx_meth_cru_revisionChangeClass_0( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        PageContext _jspx_page_context = pageContext;
        pageContext.getOut();
        //  rend:revisionChangeClass
        revisionChangeClass_tag _jspx_th_cru_revisionChangeClass_0 = null;
        // Uses the injector when one is set, so the nested handler can receive injected resources.
        // Otherwise it falls back to plain construction.
        if( _jspx_resourceInjector != null )
            _jspx_th_cru_revisionChangeClass_0 = (revisionChangeClass_tag)_jspx_resourceInjector.createTagHandlerInstance(revisionChangeClass_tag.class);
        else
            _jspx_th_cru_revisionChangeClass_0 = new revisionChangeClass_tag();
        _jspx_th_cru_revisionChangeClass_0.setJspContext(_jspx_page_context);
        _jspx_th_cru_revisionChangeClass_0.setParent(_parent);
        _jspx_th_cru_revisionChangeClass_0.setInfo((FileRevision) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fileRevision}", FileRevision.class, (PageContext)getJspContext(), null));
        _jspx_th_cru_revisionChangeClass_0.doTag();
        return false;
    }

    /**
     * Captures the full relative path of the current revision into the page variable
     * untruncatedPathHtml, instead of writing it to the page.
     */
    private boolean setUntruncatedPathHtml( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_6 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_var_var_body.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_6.setPageContext(pageContext);
        _jspx_th_c_set_6.setParent((Tag) _parent);
        _jspx_th_c_set_6.setVar("untruncatedPathHtml");
        int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
        if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When c:set asks for buffered body content, the output is redirected into a pushed
            // body, so the path text becomes the variable's value.
            if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                // Records the push in the shared counter, so forEachFileRevision can unwind it if
                // an exception escapes.
                _jspx_push_body_count_c_forEach_0[0]++;
                _jspx_th_c_set_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_c_set_6.doInitBody();
            }
            do {
                out.write('\n');
                // The relative path is written into the buffered body, which c:set turns into
                // untruncatedPathHtml at doEndTag.
                if (relativePathUntruncated(_jspx_th_c_set_6, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_set_6.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the outer writer before doEndTag, so the following markup goes to the page
            // and not into the variable.
            if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
            _jspx_push_body_count_c_forEach_0[0]--;
        }
        if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_var_var_body.reuse(_jspx_th_c_set_6);
            throw new SkipPageException();
        }
        _jspx_th_c_set_var_var_body.reuse(_jspx_th_c_set_6);
        return false;
    }

    /**
     * Renders the revision path relative to basePath with no maxLength, so the full path ends up
     * in untruncatedPathHtml.
     */
    private boolean relativePathUntruncated( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        PageContext _jspx_page_context = pageContext;
        pageContext.getOut();
        //  cru:relativePath
        RelativePathTag _jspx_th_cru_relativePath_0 = null;
        if( _jspx_resourceInjector != null )
            _jspx_th_cru_relativePath_0 = (RelativePathTag)(Object)_jspx_resourceInjector.createTagHandlerInstance(RelativePathTag.class);
        else
            _jspx_th_cru_relativePath_0 = new RelativePathTag();
        _jspx_th_cru_relativePath_0.setJspContext(_jspx_page_context);
        _jspx_th_cru_relativePath_0.setParent(_parent);
        _jspx_th_cru_relativePath_0.setCaseSensitive((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${repoCaseSensitive}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        _jspx_th_cru_relativePath_0.setPath((Path) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fileRevision.path}", Path.class, (PageContext)getJspContext(), null));
        _jspx_th_cru_relativePath_0.setPrefix((Path) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${basePath}", Path.class, (PageContext)getJspContext(), null));
        _jspx_th_cru_relativePath_0.doTag();
        return false;
    }

    /**
     * Captures the abbreviated path markup into componentisedPath through buffered body content,
     * in the same way as setUntruncatedPathHtml.
     */
    private boolean setComponentisedPath( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_7 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_var_var_body.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_7.setPageContext(pageContext);
        _jspx_th_c_set_7.setParent((Tag) _parent);
        _jspx_th_c_set_7.setVar("componentisedPath");
        int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
        if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_push_body_count_c_forEach_0[0]++;
                _jspx_th_c_set_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_c_set_7.doInitBody();
            }
            do {
                out.write('\n');
                // The AbbreviatePathTag output becomes the value of componentisedPath.
                if (formatAbbreviatePathTag(_jspx_th_c_set_7, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_set_7.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
            _jspx_push_body_count_c_forEach_0[0]--;
        }
        if (_jspx_th_c_set_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_var_var_body.reuse(_jspx_th_c_set_7);
            throw new SkipPageException();
        }
        _jspx_th_c_set_var_var_body.reuse(_jspx_th_c_set_7);
        return false;
    }

    /**
     * Formats the already captured full path with AbbreviatePathTag.
     */
    private boolean formatAbbreviatePathTag( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        PageContext _jspx_page_context = pageContext;
        pageContext.getOut();
        //  cru:formatAbbreviatePath
        AbbreviatePathTag _jspx_th_cru_formatAbbreviatePath_0 = null;
        if( _jspx_resourceInjector != null )
            _jspx_th_cru_formatAbbreviatePath_0 = (AbbreviatePathTag)(Object)_jspx_resourceInjector.createTagHandlerInstance(AbbreviatePathTag.class);
        else
            _jspx_th_cru_formatAbbreviatePath_0 = new AbbreviatePathTag();
        _jspx_th_cru_formatAbbreviatePath_0.setJspContext(_jspx_page_context);
        _jspx_th_cru_formatAbbreviatePath_0.setParent(_parent);
        // Reads untruncatedPathHtml, so setUntruncatedPathHtml must have run earlier for the same
        // revision.
        _jspx_th_cru_formatAbbreviatePath_0.setPathString((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${untruncatedPathHtml}", java.lang.String.class, (PageContext)getJspContext(), null));
        _jspx_th_cru_formatAbbreviatePath_0.doTag();
        return false;
    }

    /**
     * Hands two fragments to the cruonlycheck handler. The withFE fragment is the linked entry
     * with its file view links, and the cruOnly fragment is the plain label.
     */
    private boolean cruOnlyCheckTag( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        pageContext.getOut();
        //  rend:cruonlycheck
        cruonlycheck_tag _jspx_th_cru_cruonlycheck_0 = null;
        if( _jspx_resourceInjector != null )
            _jspx_th_cru_cruonlycheck_0 = (cruonlycheck_tag)_jspx_resourceInjector.createTagHandlerInstance(cruonlycheck_tag.class);
        else
            _jspx_th_cru_cruonlycheck_0 = new cruonlycheck_tag();
        _jspx_th_cru_cruonlycheck_0.setJspContext(pageContext);
        _jspx_th_cru_cruonlycheck_0.setParent(_parent);
        // Discriminator 0 routes to invokeLinkBody. The shared push counter goes with it, so the
        // nested calls can use it.
        JspFragment withFE = new changesetRevisionList_tagHelper( 0,pageContext,_jspx_th_cru_cruonlycheck_0,_jspx_push_body_count_c_forEach_0);
        _jspx_th_cru_cruonlycheck_0.setWithFE((JspFragment) withFE);
        // Discriminator 1 routes to invokeTruncatedLabel.
        JspFragment cruOnly = new changesetRevisionList_tagHelper( 1,pageContext,_jspx_th_cru_cruonlycheck_0,_jspx_push_body_count_c_forEach_0);
        _jspx_th_cru_cruonlycheck_0.setCruOnly((JspFragment) cruOnly);
        _jspx_th_cru_cruonlycheck_0.doTag();
        return false;
    }

    /**
     * Runs the fragment bodies passed to the cruonlycheck handlers. The discriminator given to the
     * constructor selects which body invoke() runs, and _parent is the cruonlycheck handler that
     * owns the fragment.
     */
    private class changesetRevisionList_tagHelper extends JspFragmentHelper
    {
        private JspTag _parent;
        /**
         * The push counter of the enclosing loop. It is null for the skip-line fragments, whose
         * bodies never use it.
         */
        private int[] _jspx_push_body_count_c_forEach_0_thread;
        /**
         * The superclass keeps the discriminator and context. The parent and counter are also
         * stored here for the nested helper calls.
         */
        public changesetRevisionList_tagHelper(int discriminator, javax.servlet.jsp.JspContext jspContext, javax.servlet.jsp.tagext.JspTag _parent, int[] _jspx_push_body_count_c_forEach_0){
            super( discriminator, jspContext, _parent );
            this._parent = _parent;
            this._jspx_push_body_count_c_forEach_0_thread = _jspx_push_body_count_c_forEach_0;
        }
        /**
         * Plain-text skip line, using skipCount for the number and the plural form.
         */
        public boolean invokeSkipOnlyChangeset(javax.servlet.jsp.JspWriter out ) throws Throwable {
            // &#8230; is an HTML ellipsis, so the line reads "… 3 more files in changeset.".
            out.write("&#8230; ");
            // skipCount is coerced to String for output. For example, 5 prints as 5.
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${skipCount}", java.lang.String.class, (PageContext)getJspContext(), null));
            out.write(" more ");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:pluralise(\"file\",\"files\", skipCount)}", java.lang.String.class, (PageContext)getJspContext(), _jspx_fnmap_11));
            out.write(" in\nchangeset.");
            return false;
        }

        /**
         * Same skip line, but the word changeset links to linkUrl, which was computed in doTag.
         */
        public boolean invokeSkipMore(javax.servlet.jsp.JspWriter out ) throws Throwable {
            out.write("&#8230; ");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${skipCount}", java.lang.String.class, (PageContext)getJspContext(), null));
            out.write(" more ");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:pluralise(\"file\",\"files\", skipCount)}", java.lang.String.class, (PageContext)getJspContext(), _jspx_fnmap_11));
            // linkUrl must already exist in page scope. setLinkUrlVar sets it before the list is
            // rendered.
            out.write(" in\n<a href=\"");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linkUrl}", java.lang.String.class, (PageContext)getJspContext(), null));
            out.write("\">changeset</a>.");
            return false;
        }

        /**
         * Writes the abbreviated path inside a span whose title carries the full path, without a
         * link.
         */
        public boolean invokeTruncatedLabel(javax.servlet.jsp.JspWriter out ) throws Throwable {
            out.write("<span class=\"file-path\" title=\"");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${untruncatedPathHtml}", java.lang.String.class, (PageContext)getJspContext(), null));
            out.write("\">\n");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${componentisedPath}", java.lang.String.class, (PageContext)getJspContext(), null));
            out.write("\n</span>\n");
            // Sets maxLength to 70 for the hidden truncated path written after this fragment
            // returns.
            if (setMaxLengthSeventyVar(_parent,this._jspx_page_context,_jspx_push_body_count_c_forEach_0_thread)) return true;
            return false;
        }

        /**
         * Writes the linked file entry: the line-change summary, a link to diff or source, and a
         * list of history, source, optional diff and web item links.
         */
        public boolean invokeLinkBody(javax.servlet.jsp.JspWriter out ) throws Throwable {
            // Runs locChange for the current fileRevision, with binary or oversize files included.
            if (locChangeTag(_parent,this._jspx_page_context,_jspx_push_body_count_c_forEach_0_thread)) return true;
            out.write('\n');
            // Sets href and maxLength. The anchor below reads href, so this call must come before
            // it.
            if (chooseTag(_parent,this._jspx_page_context,_jspx_push_body_count_c_forEach_0_thread)) return true;
            out.write("\n<a href=\"");
            // Holds the diff URL when a diff revision exists, and the source URL otherwise.
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${href}", java.lang.String.class, (PageContext)getJspContext(), null));
            out.write("\" class=\"file-path\" title=\"");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${untruncatedPathHtml}", java.lang.String.class, (PageContext)getJspContext(), null));
            out.write("\">\n");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${componentisedPath}", java.lang.String.class, (PageContext)getJspContext(), null));
            out.write("\n</a>\n<ul class=\"file-views\">\n<li class=\"file-history\">\n<a title=\"View file history\" href=\"");
            // History link for the current revision in the repository of cs, under the same
            // wbSpec.
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${nav:fileHistory(pageContext.request, wbSpec, cs.repName, fileRevision)}", java.lang.String.class, (PageContext)getJspContext(), _jspx_fnmap_8));
            out.write("\">\n<span>History</span>\n</a>\n</li>\n<li class=\"file-source\">\n<a title=\"View source\" href=\"");
            // Source link built from the revision's path and revision value.
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${nav:browseSource(pageContext.request, wbSpec, cs.repName, fileRevision.path, fileRevision.revision)}", java.lang.String.class, (PageContext)getJspContext(), _jspx_fnmap_7));
            out.write("\">\n<span>Source</span>\n</a>\n</li>\n");
            // Adds a Diff item only when a diff revision exists, using the same test as
            // whenDiffTag.
            if (ifDiffLink(_parent,this._jspx_page_context,_jspx_push_body_count_c_forEach_0_thread)) return true;
            out.write('\n');
            // Appends extra link items looked up for this revision.
            if (forEachWebItem(_parent,this._jspx_page_context,_jspx_push_body_count_c_forEach_0_thread)) return true;
            out.write("\n</ul>");
            return false;
        }

        /**
         * A non-null writer gets its own pushed body, so fragment output goes there. Otherwise
         * output goes to the current writer.
         */
        @Override
        public void invoke(java.io.Writer output)
                throws JspException
        {
            JspWriter out = null;
            if (output != null) {
               out = jspContext.pushBody(output);
            }
            else
                out = jspContext.getOut();
            try {
                // 0 is the linked entry, 1 the plain label, 2 the linked skip line and 3 the plain
                // skip line. Any other value writes nothing.
                switch( discriminator ){
                    case(0):
                        if (invokeLinkBody(out)) return;
                        break;
                    case(1):
                        if (invokeTruncatedLabel(out)) return;
                        break;
                    case(2):
                        if (invokeSkipMore(out)) return;
                        break;
                    case(3):
                        if (invokeSkipOnlyChangeset(out)) return;
                        break;
                }
            } catch (Throwable e) {
                if (e instanceof SkipPageException)
                    throw (SkipPageException) e;
                throw new JspException(e);
            } finally {
                // Pops only the body pushed above, keeping the context's writer stack balanced.
                if (output != null) {
                    jspContext.popBody();
                }
            }
        }
    }

    /**
     * Runs locChange for the current revision, with showBinaryOrOversize fixed to true.
     */
    private boolean locChangeTag( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        PageContext _jspx_page_context = pageContext;
        pageContext.getOut();
        //  rend:locChange
        locChange_tag _jspx_th_cru_locChange_0 = null;
        if( _jspx_resourceInjector != null )
            _jspx_th_cru_locChange_0 = (locChange_tag)_jspx_resourceInjector.createTagHandlerInstance(locChange_tag.class);
        else
            _jspx_th_cru_locChange_0 = new locChange_tag();
        _jspx_th_cru_locChange_0.setJspContext(_jspx_page_context);
        _jspx_th_cru_locChange_0.setParent(_parent);
        _jspx_th_cru_locChange_0.setRevision((FileRevision) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fileRevision}", FileRevision.class, (PageContext)getJspContext(), null));
        // The literal true is evaluated as EL and arrives as a Boolean.
        _jspx_th_cru_locChange_0.setShowBinaryOrOversize((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        _jspx_th_cru_locChange_0.doTag();
        return false;
    }

    /**
     * Chooses the link target and length limit. It sets href and maxLength according to whether a
     * diff revision exists.
     */
    private boolean chooseTag( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        //  c:choose
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_th_c_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(pageContext);
        // The parent is a simple tag, the cruonlycheck handler, so it is wrapped in TagAdapter to
        // fit the classic setParent(Tag) signature.
        _jspx_th_c_choose_0.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag)_parent));
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (whenDiffTag(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                out.write('\n');
                if (otherwiseTag(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_choose.reuse(_jspx_th_c_choose_0);
            throw new SkipPageException();
        }
        _jspx_th_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }

    /**
     * The when branch applies when fileRevision has a non-empty diffRevision. ChooseTag then skips
     * the otherwise branch.
     */
    private boolean whenDiffTag( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        //  c:when
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_0 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) _jspx_th_c_when_test_var.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_when_0.setPageContext(pageContext);
        _jspx_th_c_when_0.setParent((Tag) _parent);
        // empty is true for null and empty values, so only a present diff revision selects the
        // diff link.
        _jspx_th_c_when_0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!empty fileRevision.diffRevision}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (setHrefDiffVar(_jspx_th_c_when_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                out.write('\n');
                if (setMaxLengthFortyVar(_jspx_th_c_when_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_when_test_var.reuse(_jspx_th_c_when_0);
            throw new SkipPageException();
        }
        _jspx_th_c_when_test_var.reuse(_jspx_th_c_when_0);
        return false;
    }

    /**
     * Points href at the diff view of the current revision.
     */
    private boolean setHrefDiffVar( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_8 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_value_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_8.setPageContext(pageContext);
        _jspx_th_c_set_8.setParent((Tag) _parent);
        _jspx_th_c_set_8.setVar("href");
        _jspx_th_c_set_8.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${nav:browseDiff(pageContext.request, wbSpec, cs.repName, fileRevision)}", java.lang.Object.class, (PageContext)getJspContext(), _jspx_fnmap_6));
        _jspx_th_c_set_8.doStartTag();
        if (_jspx_th_c_set_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_8);
            throw new SkipPageException();
        }
        _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_8);
        return false;
    }

    /**
     * Sets maxLength to 40 when the entry links to a diff.
     */
    private boolean setMaxLengthFortyVar( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_9 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_value_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_9.setPageContext(pageContext);
        _jspx_th_c_set_9.setParent((Tag) _parent);
        _jspx_th_c_set_9.setVar("maxLength");
        // Stored as a String. relativePathTruncated later reads it as Integer, and EL coerces "40"
        // to 40.
        _jspx_th_c_set_9.setValue(new String("40"));
        _jspx_th_c_set_9.doStartTag();
        if (_jspx_th_c_set_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_9);
            throw new SkipPageException();
        }
        _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_9);
        return false;
    }

    /**
     * Runs only when whenDiffTag did not match. It links to the source view with a larger length
     * limit.
     */
    private boolean otherwiseTag( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        //  c:otherwise
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_0 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_th_c_otherwise.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(pageContext);
        _jspx_th_c_otherwise_0.setParent((Tag) _parent);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (setHrefSourceVar(_jspx_th_c_otherwise_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                out.write('\n');
                if (setMaxLengthFortyFiveVar(_jspx_th_c_otherwise_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            throw new SkipPageException();
        }
        _jspx_th_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    /**
     * Points href at the source view, using the revision's path and revision value.
     */
    private boolean setHrefSourceVar( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_10 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_value_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_10.setPageContext(pageContext);
        _jspx_th_c_set_10.setParent((Tag) _parent);
        _jspx_th_c_set_10.setVar("href");
        _jspx_th_c_set_10.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${nav:browseSource(pageContext.request, wbSpec, cs.repName, fileRevision.path, fileRevision.revision)}", java.lang.Object.class, (PageContext)getJspContext(), _jspx_fnmap_7));
        _jspx_th_c_set_10.doStartTag();
        if (_jspx_th_c_set_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_10);
            throw new SkipPageException();
        }
        _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_10);
        return false;
    }

    /**
     * Sets maxLength to 45 when the entry links to the source.
     */
    private boolean setMaxLengthFortyFiveVar( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_11 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_value_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_11.setPageContext(pageContext);
        _jspx_th_c_set_11.setParent((Tag) _parent);
        _jspx_th_c_set_11.setVar("maxLength");
        // Stored as the String "45" and coerced to Integer 45 when read.
        _jspx_th_c_set_11.setValue(new String("45"));
        _jspx_th_c_set_11.doStartTag();
        if (_jspx_th_c_set_11.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_11);
            throw new SkipPageException();
        }
        _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_11);
        return false;
    }

    /**
     * Adds the Diff list item. It repeats the diff test instead of reusing the choose result,
     * since no flag is kept.
     */
    private boolean ifDiffLink( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_th_c_if_test_var.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_1.setPageContext(pageContext);
        // The parent is the simple cruonlycheck handler, so it is wrapped in TagAdapter for the
        // classic IfTag.
        _jspx_th_c_if_1.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag)_parent));
        _jspx_th_c_if_1.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!empty fileRevision.diffRevision}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n<li class=\"file-diff\">\n<a title=\"View diff\" href=\"");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${nav:browseDiff(pageContext.request, wbSpec, cs.repName, fileRevision)}", java.lang.String.class, (PageContext)getJspContext(), _jspx_fnmap_6));
                out.write("\">\n<span>Diff</span>\n</a>\n</li>\n");
                int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_if_test_var.reuse(_jspx_th_c_if_1);
            throw new SkipPageException();
        }
        _jspx_th_c_if_test_var.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Writes one list item per web item found for the current revision. No items means no output,
     * because JSTL treats null items as an empty iteration.
     */
    private boolean forEachWebItem( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        //  c:forEach
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_1 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_th_c_forEach_items_var.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_forEach_1.setPageContext(pageContext);
        _jspx_th_c_forEach_1.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag)_parent));
        _jspx_th_c_forEach_1.setVar("webItem");
        // Passes a fixed location key, basePath, and the revision's changeset id, repository and
        // revision, all coerced to String.
        _jspx_th_c_forEach_1.setItems((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:getWebItemsForRevision(pageContext.request, 'system.fisheye.revision',\n                        basePath, fileRevision.changeSetId, cs.repName, fileRevision.revision)}", java.lang.Object.class, (PageContext)getJspContext(), _jspx_fnmap_9));
        // A separate counter for this loop. Its body pushes nothing, so it stays at zero unless a
        // nested tag changes it.
        int[] _jspx_push_body_count_c_forEach_1 = {0};
        try {
            int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
            if (_jspx_eval_c_forEach_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\n<li class=\"file-webitem\">");
                    if (webItemLinkTag(_jspx_th_c_forEach_1, pageContext, _jspx_push_body_count_c_forEach_1)) return true;
                    out.write("</li>\n");
                    int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE) 
                throw new SkipPageException();
        } catch (Throwable _jspx_exception) {
            // Unwinds any bodies counted for this loop before ForEachTag handles the exception.
            while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
                out = pageContext.popBody();
            _jspx_th_c_forEach_1.doCatch(_jspx_exception);
        } finally {
            _jspx_th_c_forEach_1.doFinally();
            _jspx_th_c_forEach_items_var.reuse(_jspx_th_c_forEach_1);
        }
        return false;
    }

    /**
     * Renders one web item through the webItemLink tag, taking the item from the loop variable
     * webItem.
     */
    private boolean webItemLinkTag( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_1 )
            throws Throwable 
    {
        PageContext _jspx_page_context = pageContext;
        pageContext.getOut();
        //  rend:webItemLink
        webItemLink_tag _jspx_th_cru_webItemLink_0 = null;
        if( _jspx_resourceInjector != null )
            _jspx_th_cru_webItemLink_0 = (webItemLink_tag)_jspx_resourceInjector.createTagHandlerInstance(webItemLink_tag.class);
        else
            _jspx_th_cru_webItemLink_0 = new webItemLink_tag();
        _jspx_th_cru_webItemLink_0.setJspContext(_jspx_page_context);
        _jspx_th_cru_webItemLink_0.setParent(_parent);
        _jspx_th_cru_webItemLink_0.setItem((WebItemData) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${webItem}", WebItemData.class, (PageContext)getJspContext(), null));
        _jspx_th_cru_webItemLink_0.doTag();
        return false;
    }

    /**
     * Sets maxLength to 70 for the plain-label form. It is called from invokeTruncatedLabel after
     * the label is written.
     */
    private boolean setMaxLengthSeventyVar( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        pageContext.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_12 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_value_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_12.setPageContext(pageContext);
        // The parent passed in is the cruonlycheck handler, so it is wrapped in TagAdapter.
        _jspx_th_c_set_12.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag)_parent));
        _jspx_th_c_set_12.setVar("maxLength");
        _jspx_th_c_set_12.setValue(new String("70"));
        _jspx_th_c_set_12.doStartTag();
        if (_jspx_th_c_set_12.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_12);
            throw new SkipPageException();
        }
        _jspx_th_c_set_value_var.reuse(_jspx_th_c_set_12);
        return false;
    }

    /**
     * Writes the path relative to basePath, shortened to maxLength. It fills the hidden
     * path-truncated span for each revision.
     */
    private boolean relativePathTruncated( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext,int[] _jspx_push_body_count_c_forEach_0 )
            throws Throwable 
    {
        PageContext _jspx_page_context = pageContext;
        pageContext.getOut();
        //  cru:relativePath
        RelativePathTag _jspx_th_cru_relativePath_1 = null;
        if( _jspx_resourceInjector != null )
            _jspx_th_cru_relativePath_1 = (RelativePathTag)(Object)_jspx_resourceInjector.createTagHandlerInstance(RelativePathTag.class);
        else
            _jspx_th_cru_relativePath_1 = new RelativePathTag();
        _jspx_th_cru_relativePath_1.setJspContext(_jspx_page_context);
        _jspx_th_cru_relativePath_1.setParent(_parent);
        _jspx_th_cru_relativePath_1.setCaseSensitive((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${repoCaseSensitive}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        _jspx_th_cru_relativePath_1.setPath((Path) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fileRevision.path}", Path.class, (PageContext)getJspContext(), null));
        _jspx_th_cru_relativePath_1.setPrefix((Path) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${basePath}", Path.class, (PageContext)getJspContext(), null));
        // EL coerces the String maxLength to Integer. For example, "45" becomes 45. If no fragment
        // set it, the value present in page scope is used as is.
        _jspx_th_cru_relativePath_1.setMaxLength((java.lang.Integer) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${maxLength}", java.lang.Integer.class, (PageContext)getJspContext(), null));
        _jspx_th_cru_relativePath_1.doTag();
        return false;
    }

    /**
     * Adds the skip line only when some revisions were left out, for example when skipCount is 5.
     */
    private boolean ifSkipCount( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext )
            throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_th_c_if_test_var.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_2.setPageContext(pageContext);
        _jspx_th_c_if_2.setParent((Tag) _parent);
        // A skipCount of 0 or less writes nothing. It is 0 when every revision info is listed.
        _jspx_th_c_if_2.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${skipCount > 0}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                out.write("\n<li class=\"skipcount\">\n");
                if (cruOnlyCheckSkipTag(_jspx_th_c_if_2, pageContext)) return true;
                out.write("\n</li>\n");
                int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_c_if_test_var.reuse(_jspx_th_c_if_2);
            throw new SkipPageException();
        }
        _jspx_th_c_if_test_var.reuse(_jspx_th_c_if_2);
        return false;
    }

    /**
     * Gives the cruonlycheck handler the linked skip line (2) and the plain skip line (3).
     */
    private boolean cruOnlyCheckSkipTag( javax.servlet.jsp.tagext.JspTag _parent,javax.servlet.jsp.PageContext pageContext )
            throws Throwable 
    {
        pageContext.getOut();
        //  rend:cruonlycheck
        cruonlycheck_tag _jspx_th_cru_cruonlycheck_1 = null;
        if( _jspx_resourceInjector != null )
            _jspx_th_cru_cruonlycheck_1 = (cruonlycheck_tag)_jspx_resourceInjector.createTagHandlerInstance(cruonlycheck_tag.class);
        else
            _jspx_th_cru_cruonlycheck_1 = new cruonlycheck_tag();
        _jspx_th_cru_cruonlycheck_1.setJspContext(pageContext);
        _jspx_th_cru_cruonlycheck_1.setParent(_parent);
        // No push counter is passed, because the skip-line fragments call no helper that uses one.
        JspFragment withFE = new changesetRevisionList_tagHelper( 2,pageContext,_jspx_th_cru_cruonlycheck_1,(int[])null);
        _jspx_th_cru_cruonlycheck_1.setWithFE((JspFragment) withFE);
        JspFragment cruOnly = new changesetRevisionList_tagHelper( 3,pageContext,_jspx_th_cru_cruonlycheck_1,(int[])null);
        _jspx_th_cru_cruonlycheck_1.setCruOnly((JspFragment) cruOnly);
        _jspx_th_cru_cruonlycheck_1.doTag();
        return false;
    }

}
