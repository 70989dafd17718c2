/*
 * Renders, for one file revision, either a too-large notice or a set of download links, choosing
 * by the revision's oversize flag. doTag copies the rev and repName attributes into this tag's own
 * page scope. It then builds a downloadUrl page variable from the request context path and the
 * URI-encoded revision, repName and path. A choose follows: its when branch hands that URL to the
 * viewOversizeMessage tag, and its otherwise branch hands it to MimeLinkTag inside a mimelink div.
 * The JSTL handlers come from four pools that doTag creates at its start and releases in its
 * finally block, so every call must run initTagPools before any _jspx_meth method.
 */
package org.apache.jsp.tag.web.cru;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

/**
 * Display a link for viewing a binary file, either offering the user a choice of
 * downloads for different MimeTypes if a file is binary, or stating that a file
 * is too large to view online if the file is "oversize".
 */
public final class viewBinaryOrOversize_tag
    extends SimpleTagSupport
    implements JspSourceDependent {

    // Define the function mapper.
    private static ProtectedFunctionMapper uriEncodeMapper;
    static {
        // Binds the EL function cru:uriEncode to ExpressionUtil.uriEncode(Object); only the
        // downloadUrl expression passes this mapper, and the other evaluations call no functions
        // and pass null.
        uriEncodeMapper =
                ProtectedFunctionMapper.getMapForFunction(
                        "cru:uriEncode",
                        com.cenqua.fisheye.web.tags.ExpressionUtil.class,
                        "uriEncode",
                        new Class[] {
                                java.lang.Object.class
                        }
                        );
    }

  private static final JspFactory _jspxFactory =
            JspFactory.getDefaultFactory();

    
    private static java.util.List<String> _jspx_dependants;

    static {
        // Tag files this handler depends on; getDependants returns this list so the JSP container
        // can tell when one of them changes.
        _jspx_dependants = new java.util.ArrayList<String>(2);
        _jspx_dependants.add("/WEB-INF/tags/cru/viewOversizeMessage.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/help.tag");
    }

    /**
     * The wrapper built in setJspContext; the cast to PageContext in doTag and every EL evaluation
     * go through it rather than through the caller's context.
     */
    private JspContext jspContext;
    private java.io.Writer _jspx_sout;
    /**
     * One pool per JSTL tag kind used below; all four stay null until initTagPools runs.
     */
    private TagHandlerPool _jsp_tagPool_c_set_var_value;
    private TagHandlerPool _jsp_tagPool_c_choose;
    private TagHandlerPool _jsp_tagPool_c_otherwise;
    private TagHandlerPool _jsp_tagPool_c_when_test;
    private org.glassfish.jsp.api.ResourceInjector _jspx_resourceInjector;




    /**
     * Wraps the caller's context so this tag gets a page scope of its own: the rev, repName and
     * downloadUrl attributes stay out of the caller's page scope, while request, session and
     * application lookups still reach the caller.
     */
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        java.util.ArrayList<String> _jspx_nested = null;
        java.util.ArrayList<String> _jspx_at_begin = null;
        java.util.ArrayList<String> _jspx_at_end = null;
        // The three null lists mean the tag declares no nested, at-begin or at-end variables for
        // the wrapper to pass back to the caller.
        jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }

    /**
     * Returns the wrapper, not the raw context, so expressions evaluated against getJspContext()
     * see the page attributes set in doTag.
     */
    public JspContext getJspContext() {
        return jspContext;
    }




// The revision of the file to display
  private com.cenqua.fisheye.rep.FileRevision rev;

  public com.cenqua.fisheye.rep.FileRevision getRev() {
    return rev;
  }
  public void setRev(com.cenqua.fisheye.rep.FileRevision rev) {
    this.rev = rev;
  }

  /**
   * Placed as the second path segment of downloadUrl, after the revision.
   */
  private java.lang.String repName;

  public java.lang.String getRepName() {
    return repName;
  }
  public void setRepName(java.lang.String repName) {
    this.repName = repName;
  }

    public java.util.List<String> getDependants() {
        return _jspx_dependants;
    }


    /**
     * Fetches a pool for each JSTL handler type from the servlet config; must run before
     * _jspx_meth_c_set_0 and _jspx_meth_c_choose_0, which take their handlers from these pools.
     */
    private void initTagPools(javax.servlet.ServletConfig config) {
        _jsp_tagPool_c_set_var_value = TagHandlerPool.getTagHandlerPool(config);
        _jsp_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(config);
        _jsp_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(config);
        _jsp_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(config);
    }


    /**
     * Releases the pooled handlers; doTag calls this from its finally block, so the pools live
     * only for the span of one doTag call.
     */
    public void _jspDestroy() {
        _jsp_tagPool_c_set_var_value.release();
        _jsp_tagPool_c_choose.release();
        _jsp_tagPool_c_otherwise.release();
        _jsp_tagPool_c_when_test.release();
    }

    public void doTag() throws JspException, java.io.IOException {
        final PageContext pageContext = (PageContext)jspContext;
        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        final HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
        final javax.servlet.http.HttpSession session = pageContext.getSession();
        final javax.servlet.ServletContext application = pageContext.getServletContext();
        final javax.servlet.ServletConfig config = pageContext.getServletConfig();
        JspWriter out = jspContext.getOut();

        // Called before the try block, so if it fails the finally block never tries to release
        // pools that were never set.
        initTagPools(config);

        // Only non-null attributes are bound; with a null rev there is no page-scope rev, and
        // unless an outer scope holds one, ${rev.oversize} coerces to false and control goes to
        // the otherwise branch.
        if (getRev() != null) {
            pageContext.setAttribute("rev", getRev());
        }
        if (getRepName() != null) {
            pageContext.setAttribute("repName", getRepName());
        }

        // The set must run before the choose, since both branches read the downloadUrl variable it
        // stores; a true return from either helper means the page is to be skipped, so doTag stops
        // writing.
        try {
            out.write("\n");
            out.write("\n");


            // Setting url variable for oversize text file download
            if (_jspx_meth_c_set_0(pageContext))
                return;
            out.write("\n");
            out.write("\n");


            // Issue different links depending on if the file is binary or oversize
            if (_jspx_meth_c_choose_0(pageContext))
                return;
            out.write("\n");
        } catch( Throwable t ) {
            // Lets the exception types doTag declares pass unchanged, SkipPageException included,
            // so a skip requested by a nested doEndTag reaches the caller; anything else is
            // wrapped in a JspException.
            if (t instanceof SkipPageException)
                throw (SkipPageException) t;
            if (t instanceof java.io.IOException)
                throw (java.io.IOException) t;
            if (t instanceof java.lang.IllegalStateException)
                throw (java.lang.IllegalStateException) t;
            if (t instanceof JspException)
                throw (JspException) t;
            throw new JspException(t);
        } finally {
            ((JspContextWrapper) jspContext).syncEndTagFile();
            // Runs on every exit path after the wrapper's end-of-tag-file sync, so the four pools
            // are released even when rendering threw.
            _jspDestroy();
        }
    }

    /**
     * Runs the c:set that stores downloadUrl in page scope; the tag has no body, so doStartTag's
     * result is ignored and only doEndTag decides whether the page continues.
     */
    private boolean _jspx_meth_c_set_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:set
        SetTag _jspx_th_c_set_0 = (SetTag) _jsp_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_0.setPageContext(pageContext);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("downloadUrl");

        // Three segments pass through cru:uriEncode; with context path /ctx the value begins
        // /ctx/browse/~raw,r= followed by the encoded revision, then the encoded repName, then the
        // encoded URL form of the path.
        _jspx_th_c_set_0.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/browse/~raw,r=${cru:uriEncode(rev.revision)}/${cru:uriEncode(repName)}/${cru:uriEncode(rev.path.asUrl)}", java.lang.Object.class, (PageContext) getJspContext(), uriEncodeMapper));
        int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
        // The handler goes back to its pool before SkipPageException is thrown, so a skipped page
        // does not lose it.
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_tagPool_c_set_var_value.reuse(_jspx_th_c_set_0);
            throw new SkipPageException();
        }
        _jsp_tagPool_c_set_var_value.reuse(_jspx_th_c_set_0);
        return false;
    }

    /**
     * Runs the c:choose; both its when and otherwise children are called on each pass through the
     * body, and the ChooseTag parent lets only the first matching one write its body.
     */
    private boolean _jspx_meth_c_choose_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:choose
        ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jsp_tagPool_c_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(pageContext);
        _jspx_th_c_choose_0.setParent(null);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n    ");
                if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, pageContext))
                    return true;
                out.write("\n    ");
                if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, pageContext))
                    return true;
                out.write("\n");
                // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value
                // ends the loop after this pass.
                int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // A SKIP_PAGE from doEndTag becomes a SkipPageException, thrown only after the handler is
        // back in its pool.
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
            throw new SkipPageException();
        }
        _jsp_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }

    /**
     * The when branch: when the test holds for an oversize revision, its body writes the too-large
     * notice.
     */
    private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_0 = (WhenTag) _jsp_tagPool_c_when_test.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_when_0.setPageContext(pageContext);
        // The parent must be the choose handler, since the when and otherwise handlers find it
        // through getParent to learn whether a sibling already ran.
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);

        // Coerced to Boolean, so a missing rev or oversize value becomes false and the otherwise
        // branch renders instead.
        _jspx_th_c_when_0.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${rev.oversize}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n\n        ");
                if (_jspx_meth_cru_viewOversizeMessage_0(_jspx_th_c_when_0, pageContext))
                    return true;
                out.write("\n    ");
                int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            throw new SkipPageException();
        }
        _jsp_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }

    /**
     * Creates a fresh viewOversizeMessage_tag on each call, as simple tags are not pooled; its
     * attributes come from the rev page attribute and from downloadUrl, both read through this
     * tag's wrapped context.
     */
    private boolean _jspx_meth_cru_viewOversizeMessage_0(JspTag _jspx_th_c_when_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  cru:viewOversizeMessage
        viewOversizeMessage_tag _jspx_th_cru_viewOversizeMessage_0 = null;
        // With a resource injector the handler is created through it; otherwise it is constructed
        // directly.
        if (_jspx_resourceInjector != null) {
            _jspx_th_cru_viewOversizeMessage_0 = (viewOversizeMessage_tag) _jspx_resourceInjector.createTagHandlerInstance(viewOversizeMessage_tag.class);
        } else {
            _jspx_th_cru_viewOversizeMessage_0 = new viewOversizeMessage_tag();
        }
        // Passing this tag's wrapped context means the child's own wrapper sits on top of it,
        // giving the child a page scope separate from this one.
        _jspx_th_cru_viewOversizeMessage_0.setJspContext(pageContext);
        _jspx_th_cru_viewOversizeMessage_0.setParent((JspTag) _jspx_th_c_when_0);

        _jspx_th_cru_viewOversizeMessage_0.setFilename((java.lang.String) PageContextImpl.evaluateExpression("${rev.path.name}", java.lang.String.class, (PageContext) getJspContext(), null));

        // The message receives rev.revision, while the mime link in the otherwise branch is given
        // rev.displayRevision.
        _jspx_th_cru_viewOversizeMessage_0.setRevision((java.lang.String) PageContextImpl.evaluateExpression("${rev.revision}", java.lang.String.class, (PageContext) getJspContext(), null));

        _jspx_th_cru_viewOversizeMessage_0.setPath((java.lang.String) PageContextImpl.evaluateExpression("${rev.path.path}", java.lang.String.class, (PageContext) getJspContext(), null));


        _jspx_th_cru_viewOversizeMessage_0.setDownloadUrl((java.lang.String) PageContextImpl.evaluateExpression("${downloadUrl}", java.lang.String.class, (PageContext) getJspContext(), null));

        // mimelink-note becomes the first class on the message's outer div.
        _jspx_th_cru_viewOversizeMessage_0.setCssClass("mimelink-note");
        _jspx_th_cru_viewOversizeMessage_0.doTag();
        return false;
    }

    /**
     * The otherwise branch: it renders only when the when test was false, wrapping the MimeLinkTag
     * output in a div of class mimelink.
     */
    private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:otherwise
        OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jsp_tagPool_c_otherwise.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(pageContext);
        _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n        <div class=\"mimelink\">\n\n            ");
                if (_jspx_meth_cru_mimeLink_0(_jspx_th_c_otherwise_0, pageContext))
                    return true;
                out.write("</div>\n\n    ");
                int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            throw new SkipPageException();
        }
        _jsp_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    /**
     * Builds a fresh MimeLinkTag with the shared downloadUrl as its source and _blank as its link
     * target.
     */
    private boolean _jspx_meth_cru_mimeLink_0(JspTag _jspx_th_c_otherwise_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  cru:mimeLink
        com.cenqua.crucible.tags.MimeLinkTag _jspx_th_cru_mimeLink_0 = null;
        if (_jspx_resourceInjector != null) {
            _jspx_th_cru_mimeLink_0 = (com.cenqua.crucible.tags.MimeLinkTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.crucible.tags.MimeLinkTag.class);
        } else {
            _jspx_th_cru_mimeLink_0 = new com.cenqua.crucible.tags.MimeLinkTag();
        }
        _jspx_th_cru_mimeLink_0.setJspContext(pageContext);
        _jspx_th_cru_mimeLink_0.setParent((JspTag) _jspx_th_c_otherwise_0);

        _jspx_th_cru_mimeLink_0.setSrc((java.lang.String) PageContextImpl.evaluateExpression("${downloadUrl}", java.lang.String.class, (PageContext) getJspContext(), null));

        // rev.path is coerced to a String by EL, so the file name passed here is the path object's
        // string form, not the path.name value the oversize message uses.
        _jspx_th_cru_mimeLink_0.setFileName((java.lang.String) PageContextImpl.evaluateExpression("${rev.path}", java.lang.String.class, (PageContext) getJspContext(), null));

        _jspx_th_cru_mimeLink_0.setTarget("_blank");

        _jspx_th_cru_mimeLink_0.setRevision((java.lang.String) PageContextImpl.evaluateExpression("${rev.displayRevision}", java.lang.String.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_mimeLink_0.doTag();
        return false;
    }


}
