/*
 * Renders one review comment as nested HTML: a container div, the author's avatar and link, a
 * plain-text excerpt, the wiki-rendered body, action and resolution widgets, an optional hidden
 * reply form and every visible reply. doTag first copies each non-null attribute into the tag's
 * own page scope. It then runs a fixed sequence of helpers that compute page variables (hasFcDO,
 * isInline, commentDO, readStatus, commentClass, excerpt, mouse handlers). Later output steps read
 * those variables through EL, so the helpers must run in the order doTag calls them. Handler pools
 * are created at the start of each doTag and released in its finally block.
 */
package org.apache.jsp.tag.web.review;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.JspFragmentHelper;

/**
 * Renders a review comment
 */
public final class commentRenderer_tag
    extends javax.servlet.jsp.tagext.SimpleTagSupport
    implements org.apache.jasper.runtime.JspSourceDependent
{

    private static final javax.servlet.jsp.JspFactory _jspxFactory =
            javax.servlet.jsp.JspFactory.getDefaultFactory();

    /**
     * Tag files this handler depends on; the container consults this list to tell when a listed
     * tag file has changed.
     */
    private static java.util.List<String> _jspx_dependants;

    /**
     * Wrapper around the caller's context, set in setJspContext; every EL evaluation and page
     * attribute in this class goes through it, so variables set here stay in this tag's own page
     * scope.
     */
    private javax.servlet.jsp.JspContext jspContext;
    /**
     * Target writer for the note fragment; invoke1 resets it to null before each use so the note
     * writes to the current output.
     */
    private java.io.Writer _jspx_sout;
    /**
     * Pools of reusable JSTL handlers, one per attribute shape: forEach with var and items,
     * body-less set with var and value, if with test, and set with var whose value comes from its
     * body. They are filled by initTagPools and released by _jspDestroy within every doTag call.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_forEach_var_items;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
    /**
     * When present, nested tag handlers are created through it; otherwise each helper falls back
     * to a plain constructor call.
     */
    private org.glassfish.jsp.api.ResourceInjector _jspx_resourceInjector;

    static {
        // Fixed list of the twelve tag files this one includes or nests, built once per class
        // load.
        _jspx_dependants = new java.util.ArrayList<String>(12);
        _jspx_dependants.add("/WEB-INF/tags/aui/avatar.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/gravatarimg.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/linkToUser.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/commentActions.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/commentMetrics.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/commentResolutionTrigger.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/star/star.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/webItemTooltip.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/webItemIcon.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/commentResolution.tag");
        _jspx_dependants.add("/WEB-INF/tags/aui/lozenge.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/replyRenderer.tag");
    }

    /**
     * Returns the shared static list itself, not a copy, so callers must not modify it.
     */
    public java.util.List<String> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each nested-variable list is null, so the wrapper copies no page variables back to the
     * caller, either before fragment invocations or at the end of the tag.
     */
    public void setJspContext(javax.servlet.jsp.JspContext ctx) {
        super.setJspContext(ctx);
        java.util.ArrayList<String> _jspx_nested = null;
        java.util.ArrayList<String> _jspx_at_begin = null;
        java.util.ArrayList<String> _jspx_at_end = null;
        // The wrapper gives this tag a private page scope while request, session and application
        // lookups still reach the caller's context.
        this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }

    /**
     * Returns the wrapper rather than the raw caller context, so the getJspContext() casts in the
     * helpers evaluate EL against this tag's page scope.
     */
    public javax.servlet.jsp.JspContext getJspContext() {
        return this.jspContext;
    }

    /**
     * Input comment; doTag publishes it as page attribute "commentDO". That attribute may be
     * replaced by the comment taken from fcDO or icDO, and all rendering reads the attribute, not
     * this field.
     */
    private com.cenqua.crucible.view.CommentDO commentDO;

    public com.cenqua.crucible.view.CommentDO getCommentDO() {
        return this.commentDO;
    }
    public void setCommentDO(com.cenqua.crucible.view.CommentDO commentDO) {
        this.commentDO = commentDO;
    }

    /**
     * Optional holder of a comment; when it is non-null, hasFcDO becomes true and its commentDO
     * replaces the input comment.
     */
    private com.cenqua.crucible.view.FRXCommentDO fcDO;

    public com.cenqua.crucible.view.FRXCommentDO getFcDO() {
        return this.fcDO;
    }
    public void setFcDO(com.cenqua.crucible.view.FRXCommentDO fcDO) {
        this.fcDO = fcDO;
    }

    /**
     * Optional inline-comment detail. When it is non-null, isInline becomes true and it supplies
     * the comment, the hover line ranges and the title text. It wins over fcDO because it is
     * applied later.
     */
    private com.cenqua.crucible.view.InlineCommentDetailDO icDO;

    public com.cenqua.crucible.view.InlineCommentDetailDO getIcDO() {
        return this.icDO;
    }
    public void setIcDO(com.cenqua.crucible.view.InlineCommentDetailDO icDO) {
        this.icDO = icDO;
    }

    /**
     * Only forwarded to each reply renderer; nothing in this tag reads it otherwise.
     */
    private com.atlassian.fecru.user.FecruUser currentUser;

    public com.atlassian.fecru.user.FecruUser getCurrentUser() {
        return this.currentUser;
    }
    public void setCurrentUser(com.atlassian.fecru.user.FecruUser currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * Prepended to every element id written here and forwarded to the nested tags; a null value
     * renders as an empty prefix because EL turns null into "".
     */
    private java.lang.String idPrefix;

    public java.lang.String getIdPrefix() {
        return this.idPrefix;
    }
    public void setIdPrefix(java.lang.String idPrefix) {
        this.idPrefix = idPrefix;
    }

    /**
     * Kept as a String but used as a Boolean test in ifCommentable, where EL treats "true" (any
     * case) as true and null or any other text as false. It is forwarded unchanged to the actions,
     * resolution and reply tags.
     */
    private java.lang.String commentable;

    public java.lang.String getCommentable() {
        return this.commentable;
    }
    public void setCommentable(java.lang.String commentable) {
        this.commentable = commentable;
    }

    /**
     * Not used in this tag's own markup; only passed through to the comment-actions and reply
     * renderers.
     */
    private java.lang.String reviewPermaId;

    public java.lang.String getReviewPermaId() {
        return this.reviewPermaId;
    }
    public void setReviewPermaId(java.lang.String reviewPermaId) {
        this.reviewPermaId = reviewPermaId;
    }

    /**
     * Extra CSS class appended to commentClass and handed to every reply renderer.
     */
    private java.lang.String cssClass;

    public java.lang.String getCssClass() {
        return this.cssClass;
    }
    public void setCssClass(java.lang.String cssClass) {
        this.cssClass = cssClass;
    }

    /**
     * Fragment supplied by the caller; fragment 1 invokes it when the comment-actions tag calls
     * its own noteFrag.
     */
    private javax.servlet.jsp.tagext.JspFragment noteFrag;

    public javax.servlet.jsp.tagext.JspFragment getNoteFrag() {
        return this.noteFrag;
    }
    public void setNoteFrag(javax.servlet.jsp.tagext.JspFragment noteFrag) {
        this.noteFrag = noteFrag;
    }

    /**
     * First argument of the inline mouse-over script call; it is only read when isInline is true.
     */
    private java.lang.String frxId;

    public java.lang.String getFrxId() {
        return this.frxId;
    }
    public void setFrxId(java.lang.String frxId) {
        this.frxId = frxId;
    }

    /**
     * Must run before any helper that takes a handler from a pool; doTag calls it on every
     * invocation because _jspDestroy releases the pools at the end of each call.
     */
    private void initTagPools(javax.servlet.ServletConfig config) {
        _jspx_tagPool_c_forEach_var_items = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_set_var_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Releases every pool; it is called from doTag's finally block, so pooled handlers never
     * outlive a single render.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_forEach_var_items.release();
        _jspx_tagPool_c_set_var_value_nobody.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_c_set_var.release();
    }

    /**
     * Order matters: attributes are published, then page variables are derived, then markup is
     * written. The finally block always calls syncEndTagFile (a no-op copy-back here, as no
     * variables are declared) and releases the pools, even after SkipPageException.
     */
    public void doTag() throws javax.servlet.jsp.JspException, java.io.IOException {
        // The wrapper is a PageContext subclass, so this cast lets the tag use page-scope calls
        // and reach the request and response.
        javax.servlet.jsp.PageContext pageContext = (javax.servlet.jsp.PageContext) this.jspContext;
        javax.servlet.http.HttpServletRequest request = (javax.servlet.http.HttpServletRequest) pageContext.getRequest();
        javax.servlet.http.HttpServletResponse response = (javax.servlet.http.HttpServletResponse) pageContext.getResponse();
        javax.servlet.jsp.JspWriter out = null;
        pageContext.getSession();
        pageContext.getServletContext();
        javax.servlet.ServletConfig config = pageContext.getServletConfig();

        // Initial writer of the wrapper; helpers that buffer a body use pushBody and popBody and
        // restore this writer before returning.
        out = this.jspContext.getOut();

        // Must precede the first helper call, since each helper draws its handler from one of
        // these pools.
        initTagPools(config);
        // Only non-null attributes are set, so an unset attribute is missing from page scope and
        // EL lookups of that name fall through to the request, session and application scopes
        // before yielding null.
        if (getCommentDO() != null) {
            pageContext.setAttribute("commentDO", getCommentDO());
        }
        if (getFcDO() != null) {
            pageContext.setAttribute("fcDO", getFcDO());
        }
        if (getIcDO() != null) {
            pageContext.setAttribute("icDO", getIcDO());
        }
        if (getCurrentUser() != null) {
            pageContext.setAttribute("currentUser", getCurrentUser());
        }
        if (getIdPrefix() != null) {
            pageContext.setAttribute("idPrefix", getIdPrefix());
        }
        if (getCommentable() != null) {
            pageContext.setAttribute("commentable", getCommentable());
        }
        if (getReviewPermaId() != null) {
            pageContext.setAttribute("reviewPermaId", getReviewPermaId());
        }
        if (getCssClass() != null) {
            pageContext.setAttribute("cssClass", getCssClass());
        }
        if (getNoteFrag() != null) {
            pageContext.setAttribute("noteFrag", getNoteFrag());
        }
        if (getFrxId() != null) {
            pageContext.setAttribute("frxId", getFrxId());
        }

        try {
            // Literal line breaks that sit between directives in the tag source; they reach the
            // output unchanged.
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
            out.write("\n\n\n\n\n\n\n\n\n");
            // hasFcDO and isInline must be set before ifHasFcDo and ifIsInline read them; each
            // helper returns false unless it wants rendering to stop, and an abort is signalled by
            // SkipPageException.
            if (setHasFcDo(pageContext)) 
                return;
            out.write('\n');
            if (setIsInline(pageContext)) 
                return;
            out.write('\n');
            // With both fcDO and icDO given, commentDO is first taken from fcDO and then
            // overwritten from icDO. Every later step therefore renders icDO's comment.
            if (ifHasFcDo(pageContext)) 
                return;
            out.write('\n');
            if (ifIsInline(pageContext)) 
                return;
            out.write('\n');
            // Sets commentMouseOver and commentMouseOut only for inline comments; for other
            // comments both stay unset and render as empty text in the container div.
            if (ifInlineAttributes(pageContext)) 
                return;
            out.write('\n');
            // readStatus must exist before setCommentClass, whose body embeds it.
            if (setCommentClassRead(pageContext)) 
                return;
            out.write('\n');
            if (setCommentClass(pageContext)) 
                return;
            out.write('\n');
            // Container id joins idPrefix, "comment" and the comment id. For example, prefix "p_"
            // and id 42 give id="p_comment42" and class "comment-container comment42".
            out.write("\n<div id=\"");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write("comment");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write("\"\n     class=\"comment-container comment");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write("\"\n     ");
            // Either the inline hover handlers or, for non-inline comments, two empty strings
            // leaving only spaces inside the tag.
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentMouseOver}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write(' ');
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentMouseOut}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write('>');
            out.write('\n');
            out.write("\n<div id=\"");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write("commentContent");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write("\" class=\"");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentClass}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write("\" title=\"");
            // The tooltip shows the lines-per-revision text only for inline comments; otherwise
            // the title attribute is empty.
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${isInline ? icDO.linesPerRevisionString : \"\"}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write("\">\n<p class=\"userlogo\">\n");
            // The avatar tag renders its body through fragment 0, which emits the image URL for
            // commentDO.user.
            if (avatarTag(pageContext)) 
                return;
            out.write("\n</p>\n<div class=\"comment-extra\"></div>\n<h4 class=\"author\">\n");
            if (linkToUserTag(pageContext)) 
                return;
            out.write("\n</h4>\n");
            // Must run before the excerpt is written, because it stores the plain-text excerpt in
            // the page variable read just below.
            if (setExcerpt(pageContext)) 
                return;
            out.write('\n');
            out.write("<span class=\"excerpt\">");
            // The excerpt is XML-escaped here, so characters such as < and & from the comment text
            // appear literally instead of becoming markup.
            out.write(org.apache.taglibs.standard.functions.Functions.escapeXml((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${excerpt}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null )));
            out.write("<span class=\"reply-count\" title=\"click to show\"></span></span>\n<div class=\"comment-body\">\n<div class=\"comment-content markup\">\n");
            // Renders the full comment message as wiki markup, passing the comment's review as
            // context for the renderer.
            if (wikiTextRendererTag(pageContext)) 
                return;
            out.write("\n</div>\n<div class=\"comment-actions\">\n");
            // The actions tag may call its noteFrag, which is wired to fragment 1 and thus to this
            // tag's own noteFrag.
            if (commentActionsTag(pageContext)) 
                return;
            out.write("\n</div>\n");
            if (commentResolutionTag(pageContext)) 
                return;
            out.write("\n</div>\n</div>\n");
            // Hidden placeholder with id idPrefix + "commentEdit" + comment id, for example
            // "p_commentEdit42".
            out.write("<div id=\"");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write("commentEdit");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write("\" class=\"comment-edit-form\" style=\"display: none\"></div>\n");
            // Adds the hidden reply form placeholder only when commentable is "true".
            if (ifCommentable(pageContext)) 
                return;
            out.write("\n<!--Replys-->\n<div id=\"");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write("replys");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write("\" class=\"reply-container\" ");
            // replyStyle is never set in this tag, so it comes from an enclosing request, session
            // or application attribute or renders as empty text.
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${replyStyle}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
            out.write('>');
            out.write('\n');
            // Renders each visible child of the final commentDO inside the replys container.
            if (forEachReply(pageContext)) 
                return;
            out.write("\n</div>\n</div>\n");
        } catch( java.lang.Throwable t ) {
            // Known checked and runtime types are rethrown unchanged so callers can tell a page
            // skip or I/O failure apart; anything else is wrapped in a JspException.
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
            ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncEndTagFile();
            _jspDestroy();
        }
    }

    /**
     * Stores whether fcDO was supplied as the Boolean page variable hasFcDO, read by ifHasFcDo and
     * ifCommentable.
     */
    private boolean setHasFcDo(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_68 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_68.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_set_68.setParent((javax.servlet.jsp.tagext.Tag) null);
        _jspx_th_c_set_68.setVar("hasFcDO");
        // Reads fcDO from page scope, which doTag filled only when the attribute was non-null.
        _jspx_th_c_set_68.setValue((java.lang.Object)org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fcDO != null}", java.lang.Object.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_c_set_68.doStartTag();
        // A set tag ends with SKIP_PAGE only to abort; the handler is still returned to the pool
        // before the exception so the pool stays usable.
        if (_jspx_th_c_set_68.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_68);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_68);
        return false;
    }

    /**
     * Stores whether icDO was supplied as the Boolean isInline, read by ifIsInline,
     * ifInlineAttributes, the title expression and ifCommentable.
     */
    private boolean setIsInline(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_69 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_69.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_set_69.setParent((javax.servlet.jsp.tagext.Tag) null);
        _jspx_th_c_set_69.setVar("isInline");
        _jspx_th_c_set_69.setValue((java.lang.Object)org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO != null}", java.lang.Object.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_c_set_69.doStartTag();
        if (_jspx_th_c_set_69.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_69);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_69);
        return false;
    }

    /**
     * Runs setCommentDOFromFcDO only when hasFcDO is true; the handler always goes back to its
     * pool unless a nested helper reports true.
     */
    private boolean ifHasFcDo(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_0.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_if_0.setParent((javax.servlet.jsp.tagext.Tag) null);
        _jspx_th_c_if_0.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${hasFcDO}", java.lang.Boolean.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        // The body runs again only if doAfterBody returns EVAL_BODY_AGAIN; otherwise control
        // continues to doEndTag.
        if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if (setCommentDOFromFcDO(_jspx_th_c_if_0, pageContext)) 
                    return true;
                int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }

    /**
     * The set handler's parent is the enclosing if tag so JSTL can find its ancestor.
     */
    private boolean setCommentDOFromFcDO(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_0, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_70 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_70.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_set_70.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_0);
        // Overwrites the page attribute commentDO; the commentDO field keeps the caller's value.
        _jspx_th_c_set_70.setVar("commentDO");
        _jspx_th_c_set_70.setValue((java.lang.Object)org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fcDO.commentDO}", java.lang.Object.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_c_set_70.doStartTag();
        if (_jspx_th_c_set_70.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_70);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_70);
        return false;
    }

    /**
     * Runs setCommentDOFromIcDo only when isInline is true, after the fcDO step, so icDO's comment
     * takes precedence.
     */
    private boolean ifIsInline(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_1.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_if_1.setParent((javax.servlet.jsp.tagext.Tag) null);
        _jspx_th_c_if_1.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${isInline}", java.lang.Boolean.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if (setCommentDOFromIcDo(_jspx_th_c_if_1, pageContext)) 
                    return true;
                int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Replaces the page attribute commentDO with icDO.commentDO; called only from inside the
     * isInline condition.
     */
    private boolean setCommentDOFromIcDo(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_1, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_71 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_71.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_set_71.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_1);
        _jspx_th_c_set_71.setVar("commentDO");
        _jspx_th_c_set_71.setValue((java.lang.Object)org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.commentDO}", java.lang.Object.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_c_set_71.doStartTag();
        if (_jspx_th_c_set_71.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_71);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_71);
        return false;
    }

    /**
     * The line breaks written inside the body go to the current output because an if tag does not
     * buffer its body.
     */
    private boolean ifInlineAttributes(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_2.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_if_2.setParent((javax.servlet.jsp.tagext.Tag) null);
        _jspx_th_c_if_2.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${isInline}", java.lang.Boolean.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // Assigns icDO.commentDO to commentDO once more; the value equals the one set by
                // ifIsInline, so the result is unchanged.
                if (setCommentDOFromIcDoInline(_jspx_th_c_if_2, pageContext)) 
                    return true;
                out.write('\n');
                if (setCommentMouseOver(_jspx_th_c_if_2, pageContext)) 
                    return true;
                out.write('\n');
                if (setCommentMouseOut(_jspx_th_c_if_2, pageContext)) 
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
        return false;
    }

    /**
     * Body-less set parented to the inline if tag; it yields the same commentDO value that
     * setCommentDOFromIcDo stored just before.
     */
    private boolean setCommentDOFromIcDoInline(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_2, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_72 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_72.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_set_72.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_2);
        _jspx_th_c_set_72.setVar("commentDO");
        _jspx_th_c_set_72.setValue((java.lang.Object)org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.commentDO}", java.lang.Object.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_c_set_72.doStartTag();
        if (_jspx_th_c_set_72.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_72);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_72);
        return false;
    }

    /**
     * Builds the onmouseover attribute text by buffering the set tag's body; nothing reaches the
     * page until doTag writes ${commentMouseOver}.
     */
    private boolean setCommentMouseOver(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_2, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_73 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_73.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_set_73.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_2);
        _jspx_th_c_set_73.setVar("commentMouseOver");
        int _jspx_eval_c_set_73 = _jspx_th_c_set_73.doStartTag();
        if (_jspx_eval_c_set_73 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A set tag with a body asks for buffering, so pushBody supplies a BodyContent that
            // captures the text written below as the variable's value.
            if (_jspx_eval_c_set_73 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_c_set_73.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_c_set_73.doInitBody();
            }
            do {
                // With frxId "f1", fromLineRange "3-5" and toLineRange "4-6", the captured text is
                // onmouseover="commentator.showCommentedLines('f1','3-5','4-6')".
                out.write("onmouseover=\"commentator.showCommentedLines('");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxId}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                out.write("','");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.fromLineRange}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                out.write("','");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${icDO.toLineRange}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                out.write("')\"");
                int evalDoAfterBody = _jspx_th_c_set_73.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the previous writer; without it, all later output would go into the set
            // tag's buffer.
            if (_jspx_eval_c_set_73 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_73.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_73);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_73);
        return false;
    }

    /**
     * Captures a fixed onmouseout handler that clears the highlighted lines; it uses the same
     * push, write, pop sequence as setCommentMouseOver.
     */
    private boolean setCommentMouseOut(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_2, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_74 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_74.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_set_74.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_2);
        _jspx_th_c_set_74.setVar("commentMouseOut");
        int _jspx_eval_c_set_74 = _jspx_th_c_set_74.doStartTag();
        if (_jspx_eval_c_set_74 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_74 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_c_set_74.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_c_set_74.doInitBody();
            }
            do {
                out.write("onmouseout=\"commentator.clearCommentedLines()\"");
                int evalDoAfterBody = _jspx_th_c_set_74.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_74 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_74.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_74);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_74);
        return false;
    }

    /**
     * Stores one of three words as readStatus: "read" if the current user has read the comment,
     * else "leaveUnread" if it is marked to stay unread, else "unread".
     */
    private boolean setCommentClassRead(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_75 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_75.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_set_75.setParent((javax.servlet.jsp.tagext.Tag) null);
        _jspx_th_c_set_75.setVar("readStatus");
        int _jspx_eval_c_set_75 = _jspx_th_c_set_75.doStartTag();
        if (_jspx_eval_c_set_75 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_75 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_c_set_75.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_c_set_75.doInitBody();
            }
            do {
                // Read status takes priority over the leave-unread flag. For example,
                // readByCurrentUser true with markedLeaveUnreadByCurrentUser true still yields
                // "read".
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.readByCurrentUser ? \"read\" : commentDO.markedLeaveUnreadByCurrentUser ? \"leaveUnread\" : \"unread\"}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                int evalDoAfterBody = _jspx_th_c_set_75.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_75 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_75.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_75);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_75);
        return false;
    }

    /**
     * Builds the space-separated class list for the comment content div from read status, lock,
     * defect, draft and cssClass flags.
     */
    private boolean setCommentClass(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_76 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_76.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_set_76.setParent((javax.servlet.jsp.tagext.Tag) null);
        _jspx_th_c_set_76.setVar("commentClass");
        int _jspx_eval_c_set_76 = _jspx_th_c_set_76.doStartTag();
        if (_jspx_eval_c_set_76 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_76 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_c_set_76.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_c_set_76.doInitBody();
            }
            do {
                // For an unread, modifiable, non-defect draft with cssClass "x", the body is
                // "comment unread", a line break, then " draft x"; flags that are off leave only
                // empty strings and extra spaces.
                out.write("\ncomment ");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${readStatus}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                out.write(' ');
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.readStatusModifiable ? \"\" : \"readStatusLocked\"}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                out.write('\n');
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.defectRaised ? \"defect\" : \"\"}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                out.write(' ');
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.draft ? \"draft\" : \"\"}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                out.write(' ');
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cssClass}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_set_76.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_76 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_76.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_76);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_76);
        return false;
    }

    /**
     * The avatar body is fragment 0, so the image URL is produced only when the avatar tag invokes
     * its body.
     */
    private boolean avatarTag(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.jsp.tag.web.aui.avatar_tag _jspx_th_aui_avatar_0 = (this._jspx_resourceInjector != null) ?
                (org.apache.jsp.tag.web.aui.avatar_tag) this._jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.aui.avatar_tag.class) :
                new org.apache.jsp.tag.web.aui.avatar_tag();
        _jspx_th_aui_avatar_0.setJspContext(pageContext);
        _jspx_th_aui_avatar_0.setSize("32");
        // Passes the avatar tag as the fragment's parent so fragment 0 can hand it to the image
        // tag as its parent.
        _jspx_th_aui_avatar_0.setJspBody(new commentRenderer_tag.CommentRendererFragment(0, pageContext, _jspx_th_aui_avatar_0, null));
        _jspx_th_aui_avatar_0.doTag();
        return false;
    }

    /**
     * Called from fragment 0 with the avatar tag as parent; it requests only the URL of a 32-pixel
     * image for the comment author.
     */
    private boolean gravatarImgTag(javax.servlet.jsp.tagext.JspTag _jspx_th_aui_avatar_0, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.jsp.tag.web.cru.gravatarimg_tag _jspx_th_cru_gravatarImg_0 = (this._jspx_resourceInjector != null) ?
                (org.apache.jsp.tag.web.cru.gravatarimg_tag) this._jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.gravatarimg_tag.class) :
                new org.apache.jsp.tag.web.cru.gravatarimg_tag();
        _jspx_th_cru_gravatarImg_0.setJspContext(pageContext);
        _jspx_th_cru_gravatarImg_0.setParent((JspTag) _jspx_th_aui_avatar_0);
        _jspx_th_cru_gravatarImg_0.setUser((com.atlassian.fecru.user.FecruUser) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.user}", com.atlassian.fecru.user.FecruUser.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_cru_gravatarImg_0.setSize(new Integer(32));
        // The EL literal ${true} always evaluates to Boolean.TRUE.
        _jspx_th_cru_gravatarImg_0.setUrlOnly((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_cru_gravatarImg_0.doTag();
        return false;
    }

    /**
     * Writes the author link for commentDO.user, using the comment chosen by the earlier fcDO and
     * icDO steps.
     */
    private boolean linkToUserTag(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.jsp.tag.web.cru.linkToUser_tag _jspx_th_cru_linkToUser_0 = (this._jspx_resourceInjector != null) ?
                (org.apache.jsp.tag.web.cru.linkToUser_tag) this._jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.linkToUser_tag.class) :
                new org.apache.jsp.tag.web.cru.linkToUser_tag();
        _jspx_th_cru_linkToUser_0.setJspContext(pageContext);
        _jspx_th_cru_linkToUser_0.setUser((com.atlassian.fecru.user.FecruUser) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.user}", com.atlassian.fecru.user.FecruUser.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_cru_linkToUser_0.doTag();
        return false;
    }

    /**
     * Captures the plain-text excerpt as the page variable excerpt; the body writes nothing to the
     * page because it is buffered.
     */
    private boolean setExcerpt(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_77 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_77.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_set_77.setParent((javax.servlet.jsp.tagext.Tag) null);
        _jspx_th_c_set_77.setVar("excerpt");
        int _jspx_eval_c_set_77 = _jspx_th_c_set_77.doStartTag();
        if (_jspx_eval_c_set_77 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_77 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_c_set_77.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_c_set_77.doInitBody();
            }
            do {
                out.write('\n');
                // The line breaks around the excerpt are part of the captured body, and the set
                // tag trims surrounding whitespace from its body value.
                if (renderAsPlainTextTag(_jspx_th_c_set_77, pageContext)) 
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_set_77.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_77 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_77.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_77);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_77);
        return false;
    }

    /**
     * Converts the comment's wiki message to plain text, limited to 80 characters, and writes it
     * into the enclosing set tag's buffer.
     */
    private boolean renderAsPlainTextTag(javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_77, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        com.cenqua.crucible.tags.wiki.RenderAsPlainTextTag _jspx_th_wiki_renderAsPlainText_0 = (this._jspx_resourceInjector != null) ?
                (com.cenqua.crucible.tags.wiki.RenderAsPlainTextTag) this._jspx_resourceInjector.createTagHandlerInstance(com.cenqua.crucible.tags.wiki.RenderAsPlainTextTag.class) :
                new com.cenqua.crucible.tags.wiki.RenderAsPlainTextTag();
        _jspx_th_wiki_renderAsPlainText_0.setJspContext(pageContext);
        _jspx_th_wiki_renderAsPlainText_0.setParent((JspTag) _jspx_th_c_set_77);
        _jspx_th_wiki_renderAsPlainText_0.setMaxCharacters(80);
        _jspx_th_wiki_renderAsPlainText_0.setWikiText((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.message}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_wiki_renderAsPlainText_0.doTag();
        return false;
    }

    /**
     * Writes the rendered message straight to the page, unlike renderAsPlainTextTag, whose output
     * is captured.
     */
    private boolean wikiTextRendererTag(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        com.cenqua.crucible.tags.wiki.WikiTextRendererTag _jspx_th_wiki_wikiTextRenderer_0 = (this._jspx_resourceInjector != null) ?
                (com.cenqua.crucible.tags.wiki.WikiTextRendererTag) this._jspx_resourceInjector.createTagHandlerInstance(com.cenqua.crucible.tags.wiki.WikiTextRendererTag.class) :
                new com.cenqua.crucible.tags.wiki.WikiTextRendererTag();
        _jspx_th_wiki_wikiTextRenderer_0.setJspContext(pageContext);
        _jspx_th_wiki_wikiTextRenderer_0.setWikiText((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.message}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_wiki_wikiTextRenderer_0.setReview((com.cenqua.crucible.model.Review) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.review}", com.cenqua.crucible.model.Review.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_wiki_wikiTextRenderer_0.doTag();
        return false;
    }

    /**
     * The actions tag receives a note fragment bound to discriminator 1, so its note content is
     * whatever this tag's caller passed as noteFrag.
     */
    private boolean commentActionsTag(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.jsp.tag.web.review.commentActions_tag _jspx_th_review_commentActions_0 = (this._jspx_resourceInjector != null) ?
                (org.apache.jsp.tag.web.review.commentActions_tag) this._jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.review.commentActions_tag.class) :
                new org.apache.jsp.tag.web.review.commentActions_tag();
        _jspx_th_review_commentActions_0.setJspContext(pageContext);
        _jspx_th_review_commentActions_0.setReviewPermaId((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${reviewPermaId}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_review_commentActions_0.setCommentable((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentable}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_review_commentActions_0.setIdPrefix((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_review_commentActions_0.setCommentDO((com.cenqua.crucible.view.CommentDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO}", com.cenqua.crucible.view.CommentDO.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        // No push-body counter is passed, since this fragment is not created inside a loop tag.
        javax.servlet.jsp.tagext.JspFragment _jspx_jp_0 = new commentRenderer_tag.CommentRendererFragment(1, pageContext, _jspx_th_review_commentActions_0, null);
        _jspx_th_review_commentActions_0.setNoteFrag(_jspx_jp_0);
        _jspx_th_review_commentActions_0.doTag();
        return false;
    }

    /**
     * Passes commentable as the resolution tag's canModify string without converting it.
     */
    private boolean commentResolutionTag(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.jsp.tag.web.review.commentResolution_tag _jspx_th_review_commentResolution_0 = (this._jspx_resourceInjector != null) ?
                (org.apache.jsp.tag.web.review.commentResolution_tag) this._jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.review.commentResolution_tag.class) :
                new org.apache.jsp.tag.web.review.commentResolution_tag();
        _jspx_th_review_commentResolution_0.setJspContext(pageContext);
        _jspx_th_review_commentResolution_0.setCommentDO((com.cenqua.crucible.view.CommentDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO}", com.cenqua.crucible.view.CommentDO.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_review_commentResolution_0.setCanModify((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentable}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_review_commentResolution_0.doTag();
        return false;
    }

    /**
     * The body runs only when commentable coerces to true; it writes an empty, hidden div with id
     * idPrefix + "replyFormDiv" + comment id.
     */
    private boolean ifCommentable(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_25 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_25.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_if_25.setParent((javax.servlet.jsp.tagext.Tag) null);
        // Coercion from String to Boolean: "true" (any case) gives true, while null, "" and every
        // other value give false.
        _jspx_th_c_if_25.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentable}", java.lang.Boolean.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        int _jspx_eval_c_if_25 = _jspx_th_c_if_25.doStartTag();
        if (_jspx_eval_c_if_25 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n<div id=\"");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                out.write("replyFormDiv");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                out.write("\" class=\"");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${hasFcDO || isInline ? \"replyCommentForm\" : \"replyCommentForm\"}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
                out.write("\" style=\"display:none;\">\n</div>\n");
                int evalDoAfterBody = _jspx_th_c_if_25.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_25);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_25);
        return false;
    }

    /**
     * Iterates over commentDO.visibleChildren, exposing each element as page variable reply.
     * doAfterBody returns EVAL_BODY_AGAIN while items remain, which drives the do-while loop.
     */
    private boolean forEachReply(javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_18 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_tagPool_c_forEach_var_items.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_forEach_18.setPageContext((javax.servlet.jsp.PageContext) pageContext);
        _jspx_th_c_forEach_18.setParent((javax.servlet.jsp.tagext.Tag) null);
        _jspx_th_c_forEach_18.setVar("reply");
        _jspx_th_c_forEach_18.setItems((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.visibleChildren}", java.lang.Object.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        // Counts body pushes made inside the loop body; it is shared with the reply helper so an
        // exception handler knows how many writers to pop.
        int _jspx_push_body_count_c_forEach_18[] = new int[] { 0 };
        try {
            int _jspx_eval_c_forEach_18 = _jspx_th_c_forEach_18.doStartTag();
            if (_jspx_eval_c_forEach_18 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write(' ');
                    out.write('\n');
                    if (replyRendererTag(_jspx_th_c_forEach_18, pageContext, _jspx_push_body_count_c_forEach_18)) 
                        return true;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_c_forEach_18.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                throw new javax.servlet.jsp.SkipPageException();
            }
        } catch (java.lang.Throwable exc) {
            // Pops each body pushed inside the loop so the writer is back at its pre-loop state
            // before the loop tag handles the exception.
            while (_jspx_push_body_count_c_forEach_18[0]-- > 0) {
                out = pageContext.popBody();
            }
            // Hands the exception to the loop tag's own handling; doFinally and the pool return
            // still run in the finally block.
            _jspx_th_c_forEach_18.doCatch(exc);
            return false;
        } finally {
            // Lets the loop tag clear its iteration state before the handler is reused from the
            // pool.
            _jspx_th_c_forEach_18.doFinally();
            _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_18);
        }
        return false;
    }

    /**
     * Renders one reply, with the forEach tag as its parent; the reply's context is the current
     * comment's id, prefix, permission string, review id and cssClass.
     */
    private boolean replyRendererTag(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_18, javax.servlet.jsp.PageContext pageContext, int _jspx_push_body_count_c_forEach_18[]) throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.jsp.tag.web.review.replyRenderer_tag _jspx_th_review_replyRenderer_0 = (this._jspx_resourceInjector != null) ?
                (org.apache.jsp.tag.web.review.replyRenderer_tag) this._jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.review.replyRenderer_tag.class) :
                new org.apache.jsp.tag.web.review.replyRenderer_tag();
        _jspx_th_review_replyRenderer_0.setJspContext(pageContext);
        _jspx_th_review_replyRenderer_0.setParent((JspTag) _jspx_th_c_forEach_18);
        _jspx_th_review_replyRenderer_0.setReply((com.cenqua.crucible.model.Comment) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${reply}", com.cenqua.crucible.model.Comment.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_review_replyRenderer_0.setCurrentUser((com.atlassian.fecru.user.FecruUser) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${currentUser}", com.atlassian.fecru.user.FecruUser.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_review_replyRenderer_0.setCommentingAllowed((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentable}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_review_replyRenderer_0.setIdPrefix((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        // The reply is linked to the final commentDO's id, which comes from icDO or fcDO when
        // those were supplied.
        _jspx_th_review_replyRenderer_0.setReplyToId((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_review_replyRenderer_0.setReviewPermaId((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${reviewPermaId}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_review_replyRenderer_0.setCssClass((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cssClass}", java.lang.String.class, (javax.servlet.jsp.PageContext) getJspContext(), null ));
        _jspx_th_review_replyRenderer_0.doTag();
        return false;
    }

    /**
     * Fragment bodies: 0 renders the avatar image, 1 invokes the note fragment.
     */
    private class CommentRendererFragment extends JspFragmentHelper {
        /**
         * Tag that owns this fragment; fragment 0 passes it on as the image tag's parent.
         */
        private javax.servlet.jsp.tagext.JspTag parent;
        /**
         * Push-body counter of an enclosing loop; both fragments created here pass null.
         */
        private int[] _jspx_push_body_count;

        /**
         * The discriminator picks which body invoke runs: 0 or 1; any other value makes invoke do
         * nothing.
         */
        public CommentRendererFragment( int discriminator, JspContext jspContext, javax.servlet.jsp.tagext.JspTag parent ,int[] _jspx_push_body_count) {
            super( discriminator, jspContext, parent );
            this.parent = parent;
            this._jspx_push_body_count = _jspx_push_body_count;
        }

        /**
         * Page context inherited from the helper base, so the image tag evaluates EL in this tag's
         * page scope.
         */
        public boolean invoke0( JspWriter out ) throws Throwable {
            if (gravatarImgTag(this.parent, this._jspx_page_context)) 
                return true;
            return false;
        }
        /**
         * syncBeforeInvoke would publish declared variables to the caller before the nested
         * fragment runs; none are declared, so nothing is copied.
         */
        public boolean invoke1( JspWriter out ) throws Throwable {
            ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncBeforeInvoke();
            // A null writer makes JspFragment.invoke send the note's output to the current writer
            // of its own context.
            _jspx_sout = null;
            if (getNoteFrag() != null) {
                getNoteFrag().invoke( _jspx_sout );
            }
            return false;
        }

        /**
         * With a non-null writer, output is redirected by pushBody for the length of the body and
         * popped in finally; with null it goes to the context's current writer.
         */
        public void invoke( java.io.Writer writer )
            throws JspException
        {
            JspWriter out = null;
            if( writer != null ) {
                out = this.jspContext.pushBody(writer);
            } else {
                out = this.jspContext.getOut();
            }
            try {
                // Return values of invoke0 and invoke1 are ignored here; only thrown exceptions
                // affect the caller.
                switch( this.discriminator ) {
                    case 0:
                        invoke0( out );
                        break;
                    case 1:
                        invoke1( out );
                        break;
                }
            } catch( Throwable e ) {
                // SkipPageException passes through unchanged so the page can stop quietly; every
                // other failure is wrapped in a JspException.
                if (e instanceof SkipPageException)
                    throw (SkipPageException) e;
                throw new JspException( e );
            } finally {
                // Pops only when a writer was pushed, keeping pushes and pops matched on both
                // normal and exceptional exit.
                if( writer != null ) {
                    this.jspContext.popBody();
                }
          }
      }
    }
}
