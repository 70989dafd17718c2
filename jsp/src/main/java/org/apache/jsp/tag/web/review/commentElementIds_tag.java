/*
 * Writes a self-invoking JavaScript snippet that registers one review comment and its descendant
 * replies with the client-side review model. The snippet reuses an existing object or builds a new
 * one for each comment. doTag copies the five attributes into page scope and decides whether the
 * comment is inline (icDO set) or file-bound (frxDO set). It then writes the script in a fixed
 * order, delegating each escaped string, rendered message, metrics array and user object to a
 * private helper method that drives one nested tag handler. Those helpers share the tag-handler
 * pools created at the start of doTag and released in its finally block, and the page-scope
 * variables isInline, commentDO, frxId, replyDO and stat. The emitted script collects every
 * comment in addedComments keyed by id, links replies to their parents, and finally attaches each
 * comment to either the file revision object or the review.
 */
package org.apache.jsp.tag.web.review;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.PageContextImpl;

/**
 * Simple tag handler that renders the comment-registration script; it also reports the two tag
 * files it includes through JspSourceDependent so the container can track them.
 */
public final class commentElementIds_tag extends javax.servlet.jsp.tagext.SimpleTagSupport
        implements org.apache.jasper.runtime.JspSourceDependent {

    private static final javax.servlet.jsp.JspFactory _jspxFactory =
            javax.servlet.jsp.JspFactory.getDefaultFactory();

    /**
     * Holds the resource paths of the metrics-array and JSON-user tags that this handler
     * instantiates; filled once in the static block and handed out unchanged by getDependants.
     */
    private static java.util.List<String> _jspx_dependants;

    static {
        // The initial capacity of 2 matches the two paths added just below; adding a third
        // dependency only grows the list and needs no change here.
        _jspx_dependants = new java.util.ArrayList<String>(2);
        _jspx_dependants.add("/WEB-INF/tags/review/insertCommentMetricsJSArray.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/JsonUser.tag");
    }

    /**
     * Wrapper around the caller's context, set in setJspContext; every EL evaluation in this class
     * goes through it via getJspContext, so the attributes set in doTag and by the c:set handlers
     * are visible to later expressions.
     */
    private javax.servlet.jsp.JspContext jspContext;
    private java.io.Writer _jspx_sout;
    /**
     * Pool of c:set handlers shared by the four c:set helper methods; get hands out a handler and
     * reuse returns it, so each helper must call reuse on every exit path, including the SKIP_PAGE
     * path.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_value;
    /**
     * Pool for the single c:forEach handler that iterates over the comment descendants; it is
     * returned in the loop's finally block rather than after doEndTag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_forEach_varStatus_var_items;
    /**
     * Pool of c:if handlers used by the five conditional helpers (inline swap, file revision
     * lookup, inline ranges and the two resolution blocks).
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
    /**
     * Pool for the string-wrapping tag handlers used by every asJavascriptString helper; all of
     * those helpers borrow from and return to this one pool.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cwp_asJavascriptString;
    /**
     * When non-null, the simple-tag helpers ask this injector to create their handler; when null
     * they construct the handler with new.
     */
    private org.glassfish.jsp.api.ResourceInjector _jspx_resourceInjector;

    /**
     * Stores a wrapped context instead of the one passed in, so page-scope attributes written
     * during doTag stay local to this tag invocation and do not leak into the calling page.
     */
    public void setJspContext(javax.servlet.jsp.JspContext ctx) {
        super.setJspContext(ctx);
        java.util.ArrayList<String> _jspx_nested = null;
        java.util.ArrayList<String> _jspx_at_begin = null;
        java.util.ArrayList<String> _jspx_at_end = null;
        // The three null variable lists mean no scripting variables are copied between this tag's
        // scope and the caller's, either at the start or at the end of the tag.
        this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }

    /**
     * Returns the wrapper, not the original context; the EL calls in doTag and the helpers pass
     * this value so their expressions resolve against the wrapper's page scope.
     */
    public javax.servlet.jsp.JspContext getJspContext() {
        return this.jspContext;
    }

    /**
     * Top-level comment bean. doTag copies it into page scope only when non-null, and the inline
     * branch may then replace the page-scope copy with icDO.commentDO while this field keeps the
     * original.
     */
    private com.cenqua.crucible.view.CommentDO commentDO;

    public com.cenqua.crucible.view.CommentDO getCommentDO() {
        return commentDO;
    }
    public void setCommentDO(com.cenqua.crucible.view.CommentDO commentDO) {
        this.commentDO = commentDO;
    }

    /**
     * Inline detail bean; a non-null value makes isInline true, which triggers the commentDO swap
     * and the output of line ranges, revision ids and gutter line.
     */
    private com.cenqua.crucible.view.InlineCommentDetailDO icDO;

    public com.cenqua.crucible.view.InlineCommentDetailDO getIcDO() {
        return icDO;
    }
    public void setIcDO(com.cenqua.crucible.view.InlineCommentDetailDO icDO) {
        this.icDO = icDO;
    }

    /**
     * File revision bean; when non-null its id is stored as frxId and the script looks up frx
     * through review.frx, so the comments are attached to that object instead of the review.
     */
    private com.cenqua.crucible.view.FRXDO frxDO;

    public com.cenqua.crucible.view.FRXDO getFrxDO() {
        return frxDO;
    }
    public void setFrxDO(com.cenqua.crucible.view.FRXDO frxDO) {
        this.frxDO = frxDO;
    }

    /**
     * Text wrapped as a JavaScript string and passed as the second argument to the Comment
     * constructor for the top-level comment.
     */
    private java.lang.String prefix;

    public java.lang.String getPrefix() {
        return prefix;
    }
    public void setPrefix(java.lang.String prefix) {
        this.prefix = prefix;
    }

    /**
     * Counterpart of prefix used for every reply built inside the descendant loop.
     */
    private java.lang.String replyprefix;

    public java.lang.String getReplyprefix() {
        return replyprefix;
    }
    public void setReplyprefix(java.lang.String replyprefix) {
        this.replyprefix = replyprefix;
    }

    /**
     * Returns the shared static list itself, so a caller that modifies it changes what every
     * instance reports.
     */
    public java.util.List<String> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates one pool per tag kind from the servlet config; it is called at the start of each
     * doTag, so every pool exists before any helper calls get on it.
     */
    private void _jspInit(ServletConfig config) {
        _jspx_tagPool_c_set_var_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_forEach_varStatus_var_items = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_cwp_asJavascriptString = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Releases all four pools; doTag calls it from its finally block, so the pools live only for
     * one invocation and the next doTag builds fresh ones.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_set_var_value.release();
        _jspx_tagPool_c_forEach_varStatus_var_items.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_cwp_asJavascriptString.release();
    }

    /**
     * Drives the whole rendering. It publishes the attributes, runs the helpers in the order the
     * script needs, and writes the fixed JavaScript text between them. If any helper returns true
     * it stops without writing the rest. It always syncs the context and releases the pools on the
     * way out.
     */
    public void doTag() throws JspException, java.io.IOException {
        // The cast relies on the wrapper created in setJspContext being a PageContext; if
        // setJspContext was never called, jspContext is null and the getRequest call below fails
        // before any output is written.
        PageContext _jspx_page_context = (PageContext) jspContext;
        HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
        HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
        _jspx_page_context.getSession();
        _jspx_page_context.getServletContext();
        // The config is needed only to build the tag pools in _jspInit.
        ServletConfig config = _jspx_page_context.getServletConfig();
        JspWriter out = jspContext.getOut();
        // Must run before any helper, because every pooled helper calls get on a pool that this
        // call creates; moving it lower would make those calls fail on a null pool.
        _jspInit(config);
        // Attributes are published only when non-null, so an unset attribute leaves no page-scope
        // entry and EL sees it as null; for example, with icDO unset, ${icDO != null} evaluates to
        // false.
        if (getCommentDO() != null) _jspx_page_context.setAttribute("commentDO", getCommentDO());
        if (getIcDO() != null) _jspx_page_context.setAttribute("icDO", getIcDO());
        if (getFrxDO() != null) _jspx_page_context.setAttribute("frxDO", getFrxDO());
        if (getPrefix() != null) _jspx_page_context.setAttribute("prefix", getPrefix());
        if (getReplyprefix() != null) _jspx_page_context.setAttribute("replyprefix", getReplyprefix());
        // Every step below writes to the same out in sequence. A helper returning true ends doTag
        // at once, leaving a partial script on the output.
        try {
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
            // Sets isInline first, because both the inline swap below and the later inline-field
            // block test ${isInline}.
            if (_jspx_meth_c_set_0(_jspx_page_context))
                return;
            out.write('\n');
            // Runs before any ${commentDO...} expression, so in the inline case every later
            // reference, including the loop over descendants, reads icDO.commentDO rather than the
            // commentDO attribute.
            if (_jspx_meth_c_if_0(_jspx_page_context))
                return;
            // frx starts as null in the emitted script; it stays null unless the frxDO branch
            // below assigns it, and the final attach loop uses that to choose between the file
            // revision and the review.
            out.write("\n(function() {\nvar frx = null;\n");
            // Seeds frxId with the string "0"; it is overwritten with frxDO.id inside the next
            // conditional before it is printed there.
            if (_jspx_meth_c_set_1(_jspx_page_context))
                return;
            out.write('\n');
            // Emits the frx lookup only when frxDO is present, so for a review-level comment the
            // script keeps frx as null.
            if (_jspx_meth_c_if_1(_jspx_page_context))
                return;
            // addedComments maps comment id to object for this snippet only; the expression after
            // it reuses a comment the review already knows or builds a new one when review.comment
            // returns a falsy value.
            out.write("\nvar addedComments = {};\nvar comment = review.comment(");
            // The id is printed unquoted, so it must be a JavaScript literal such as 42; EL turns
            // a null id into an empty string, which would produce review.comment() with no
            // argument.
            out.print( PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (PageContext) getJspContext(), null) );
            out.write(") || new Comment(");
            out.print( PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (PageContext) getJspContext(), null) );
            out.write(", ");
            // Second Comment constructor argument: the prefix attribute passed through the
            // string-wrapping tag.
            if (_jspx_meth_cwp_asJavascriptString_0(_jspx_page_context))
                return;
            out.write(");\ncomment\n.setStatus(");
            // The chained setters below all apply to comment whether it was found or newly built,
            // so an existing comment's fields are overwritten with the current server values.
            if (_jspx_meth_cwp_asJavascriptString_1(_jspx_page_context))
                return;
            out.write(")\n.setMessage(");
            // The raw message goes through the string tag here; setMessageAsHtml below receives
            // the same message after wiki rendering.
            if (_jspx_meth_cwp_asJavascriptString_2(_jspx_page_context))
                return;
            out.write(")\n.setMessageAsHtml(");
            // The body of this string tag is the wiki renderer's output, so the HTML is produced
            // first and then wrapped.
            if (_jspx_meth_cwp_asJavascriptString_3(_jspx_page_context))
                return;
            out.write(")\n.setDefect(");
            // Printed unquoted, so the value must render as a JavaScript literal such as true or
            // false.
            out.print( PageContextImpl.evaluateExpression("${commentDO.defectRaised}", java.lang.String.class, (PageContext) getJspContext(), null) );
            out.write(")\n.setMetrics(");
            // The metrics array is written directly by the included metrics tag for
            // commentDO.comment.
            if (_jspx_meth_tag_0(_jspx_page_context))
                return;
            out.write(")\n.setDraft(");
            // Also printed unquoted; a null value becomes an empty string and leaves setDraft()
            // with no argument.
            out.print( PageContextImpl.evaluateExpression("${commentDO.draft}", java.lang.String.class, (PageContext) getJspContext(), null) );
            out.write(')');
            out.write('\n');
            // Adds the range, revision and gutter setters only when isInline is true; those
            // setters sit in the same chain after setDraft.
            if (_jspx_meth_c_if_2(_jspx_page_context))
                return;
            out.write('\n');
            // Adds a setResolution call only when the comment has a last resolution status.
            if (_jspx_meth_c_if_3(_jspx_page_context))
                return;
            out.write("\n.setIssueKey(");
            // This is the single-argument overload, which wraps the JIRA issue key; the
            // two-argument helper with the same name writes the from revision id instead.
            if (_jspx_meth_cwp_asJavascriptString_6(_jspx_page_context))
                return;
            out.write(")\n.setDate(new Date(");
            // The creation time is printed raw as the Date constructor argument, so it must render
            // as a number of milliseconds; for example a value of 1500 yields new Date(1500).
            out.print( PageContextImpl.evaluateExpression("${commentDO.comment.createDateTime}", java.lang.String.class, (PageContext) getJspContext(), null) );
            out.write("))\n.setAuthor(User.getFromLocalIndexOrCreate(");
            // The user id is printed unquoted as the first argument, and the JSON written by the
            // user tag is the second; the author object is taken from the local index or created
            // from that JSON.
            out.print( PageContextImpl.evaluateExpression("${commentDO.user.id}", java.lang.String.class, (PageContext) getJspContext(), null) );
            out.write(", ");
            if (_jspx_meth_tag_6(_jspx_page_context))
                return;
            // Registers the top-level comment under its own id, so each reply in the loop below
            // can find its parent through the replyTo id.
            out.write("));\naddedComments[comment.id()] = comment;\n");
            // Emits one block per descendant. Parents must be registered before their replies,
            // because each block reads addedComments[replyTo id] at once.
            if (_jspx_meth_c_forEach_0(_jspx_page_context))
                return;
            // Runs once for every comment registered above, including replies. With frx set, each
            // comment is tied to that object and added to it; otherwise it is tied to the review.
            // In both cases review.addComment is called last.
            out.write("\nAJS.$.each( addedComments, function() {\nvar comment = this;\nif( frx ) {\ncomment.setFrx(frx);\nfrx.addComment(comment);\n} else {\ncomment.setReview(review);\n}\nreview.addComment(comment);\n} );\n})();\n");
            out.write('\n');
        } catch (Throwable t) {
            if (t instanceof javax.servlet.jsp.SkipPageException)
                throw (javax.servlet.jsp.SkipPageException) t;
            if (t instanceof java.io.IOException)
                throw (java.io.IOException) t;
            if (t instanceof IllegalStateException)
                throw (IllegalStateException) t;
            if (t instanceof JspException)
                throw (JspException) t;
            // Anything else, such as a RuntimeException from an EL evaluation, is wrapped so doTag
            // only throws what its signature allows.
            throw new JspException(t);
        } finally {
            ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncEndTagFile();
            // Releases the pools built by _jspInit at the start of this call; any later doTag
            // creates new ones.
            _jspDestroy();
        }
    }

    /**
     * Stores isInline in the wrapper's page scope as the result of ${icDO != null}; for example,
     * with icDO set it stores true.
     */
    private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("isInline");
        // The comparison is done in EL, so the stored value is a Boolean; an icDO that was never
        // set counts as null and gives false.
        _jspx_th_c_set_0.setValue(((java.lang.Object) PageContextImpl.evaluateExpression("${icDO != null}", java.lang.Object.class, (PageContext) getJspContext(), null)));
        _jspx_th_c_set_0.doStartTag();
        // A SKIP_PAGE result ends rendering by throwing, after the handler is returned to the
        // pool; doTag's catch rethrows this exception unchanged.
        if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_0);
            throw new javax.servlet.jsp.SkipPageException();
        }
        // The normal path also returns the handler, and false tells doTag to continue.
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_0);
        return false;
    }

    /**
     * Conditional around the commentDO swap; the body runs only when isInline is true.
     */
    private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0.setParent(null);
        // EL coerces a missing isInline to false, so the unboxing cast does not receive null.
        _jspx_th_c_if_0.setTest(((java.lang.Boolean) PageContextImpl.evaluateExpression("${isInline}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        // The body runs once and repeats only if doAfterBody asks for EVAL_BODY_AGAIN; each pass
        // writes the newlines around the nested c:set.
        if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // A true result from the nested set would be passed straight up, ending doTag
                // without the rest of the script.
                if (_jspx_meth_c_set_2(_jspx_th_c_if_0, _jspx_page_context))
                    return true;
                out.write('\n');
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
     * Nested inside the inline conditional: overwrites the page-scope commentDO with the comment
     * held by icDO. The commentDO field itself is not changed, only what EL sees afterwards.
     */
    private boolean _jspx_meth_c_set_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_1.setPageContext(_jspx_page_context);
        // The parent link lets the c:set handler see the enclosing c:if through the standard tag
        // hierarchy.
        _jspx_th_c_set_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_0);
        _jspx_th_c_set_1.setVar("commentDO");
        _jspx_th_c_set_1.setValue(((java.lang.Object) PageContextImpl.evaluateExpression("${icDO.commentDO}", java.lang.Object.class, (PageContext) getJspContext(), null)));
        _jspx_th_c_set_1.doStartTag();
        if (_jspx_th_c_set_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_1);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_1);
        return false;
    }

    /**
     * Gives frxId a value before the frxDO conditional; the value is a fresh String holding "0".
     */
    private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_2.setPageContext(_jspx_page_context);
        _jspx_th_c_set_2.setParent(null);
        _jspx_th_c_set_2.setVar("frxId");
        _jspx_th_c_set_2.setValue(new String("0"));
        _jspx_th_c_set_2.doStartTag();
        if (_jspx_th_c_set_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_2);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_2);
        return false;
    }

    /**
     * Emits the frx assignment only when frxDO is non-null; otherwise no reference to review.frx
     * appears in the script.
     */
    private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent(null);
        _jspx_th_c_if_1.setTest(((java.lang.Boolean) PageContextImpl.evaluateExpression("${frxDO != null}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // Sets frxId from frxDO.id before the print below reads ${frxId}; swapping these
                // two steps would print the earlier "0".
                if (_jspx_meth_c_set_3(_jspx_th_c_if_1, _jspx_page_context))
                    return true;
                // The id is printed unquoted inside review.frx(...), so it must render as a
                // JavaScript literal.
                out.write("\nfrx = review.frx(");
                out.print( PageContextImpl.evaluateExpression("${frxId}", java.lang.String.class, (PageContext) getJspContext(), null) );
                out.write(");\n");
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
     * Copies frxDO.id into the page-scope frxId while inside the frxDO conditional.
     */
    private boolean _jspx_meth_c_set_3(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_3.setPageContext(_jspx_page_context);
        _jspx_th_c_set_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_1);
        _jspx_th_c_set_3.setVar("frxId");
        _jspx_th_c_set_3.setValue(((java.lang.Object) PageContextImpl.evaluateExpression("${frxDO.id}", java.lang.Object.class, (PageContext) getJspContext(), null)));
        _jspx_th_c_set_3.doStartTag();
        if (_jspx_th_c_set_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_3);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_3);
        return false;
    }

    /**
     * Wraps the prefix attribute. The same buffered-body pattern is used by every
     * asJavascriptString helper: the tag decides in doStartTag whether its body runs and how it is
     * collected.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_0 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_0.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_0.setParent(null);
        int _jspx_eval_cwp_asJavascriptString_0 = _jspx_th_cwp_asJavascriptString_0.doStartTag();
        // SKIP_BODY means the tag writes only what its doEndTag produces, with no body evaluation.
        if (_jspx_eval_cwp_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Any result other than EVAL_BODY_INCLUDE means buffering: the body is written into a
            // new BodyContent that replaces out, and the tag receives it before doInitBody.
            if (_jspx_eval_cwp_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_0).doInitBody();
            }
            do {
                // The body is just the prefix text; a null prefix is printed as an empty string by
                // EL.
                out.print( PageContextImpl.evaluateExpression("${prefix}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer only when a body was pushed, keeping pushes and pops
            // paired.
            if (_jspx_eval_cwp_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // doEndTag runs after the body is collected; a SKIP_PAGE result returns the handler to the
        // pool and stops the page.
        if (_jspx_th_cwp_asJavascriptString_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_0);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_0);
        return false;
    }

    /**
     * Wraps the comment's read-status text for the setStatus call.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_1(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_1 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_1.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_1.setParent(null);
        int _jspx_eval_cwp_asJavascriptString_1 = _jspx_th_cwp_asJavascriptString_1.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_1).doInitBody();
            }
            do {
                // Reads commentDO after the inline swap, so for inline comments this is
                // icDO.commentDO's status text.
                out.print( PageContextImpl.evaluateExpression("${commentDO.readStatusText}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cwp_asJavascriptString_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_1);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_1);
        return false;
    }

    /**
     * Wraps the raw message text for setMessage.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_2(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_2 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_2.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_2.setParent(null);
        int _jspx_eval_cwp_asJavascriptString_2 = _jspx_th_cwp_asJavascriptString_2.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_2).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_2).doInitBody();
            }
            do {
                out.print( PageContextImpl.evaluateExpression("${commentDO.message}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cwp_asJavascriptString_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_2);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_2);
        return false;
    }

    /**
     * Wraps the wiki-rendered message for setMessageAsHtml; the rendering happens inside the
     * buffered body, so the string tag receives HTML rather than wiki text.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_3(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_3 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_3.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_3.setParent(null);
        int _jspx_eval_cwp_asJavascriptString_3 = _jspx_th_cwp_asJavascriptString_3.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_3).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_3).doInitBody();
            }
            do {
                // The renderer writes into the pushed body content; its false return lets the loop
                // continue to doAfterBody.
                if (_jspx_meth_tag_1(_jspx_th_cwp_asJavascriptString_3, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cwp_asJavascriptString_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_3);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_3);
        return false;
    }

    /**
     * Renders commentDO.message as wiki text against commentDO.review; its output lands in
     * whatever writer the enclosing string tag pushed.
     */
    private boolean _jspx_meth_tag_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cwp_asJavascriptString_3, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        com.cenqua.crucible.tags.wiki.WikiTextRendererTag _jspx_th_tag_1 = null;
        // Each call builds a fresh renderer; simple tags are not pooled, so no reuse step follows
        // doTag.
        if (_jspx_resourceInjector != null) _jspx_th_tag_1 =(com.cenqua.crucible.tags.wiki.WikiTextRendererTag)_jspx_resourceInjector.createTagHandlerInstance(com.cenqua.crucible.tags.wiki.WikiTextRendererTag.class);
        else _jspx_th_tag_1 = new com.cenqua.crucible.tags.wiki.WikiTextRendererTag();
        // The renderer gets the page context directly, not the wrapper, while its attribute values
        // are still evaluated through the wrapper.
        _jspx_th_tag_1.setJspContext(_jspx_page_context);
        _jspx_th_tag_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cwp_asJavascriptString_3);
        _jspx_th_tag_1.setWikiText((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.message}", java.lang.String.class, (PageContext) getJspContext(), null));
        _jspx_th_tag_1.setReview((com.cenqua.crucible.model.Review) PageContextImpl.evaluateExpression("${commentDO.review}", com.cenqua.crucible.model.Review.class, (PageContext) getJspContext(), null));
        _jspx_th_tag_1.doTag();
        return false;
    }

    /**
     * Writes the metrics array for commentDO.comment straight to the current output; it is given
     * no parent tag.
     */
    private boolean _jspx_meth_tag_0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        insertCommentMetricsJSArray_tag _jspx_th_tag_0 = null;
        if (_jspx_resourceInjector != null) _jspx_th_tag_0 =(insertCommentMetricsJSArray_tag)_jspx_resourceInjector.createTagHandlerInstance(insertCommentMetricsJSArray_tag.class);
        else _jspx_th_tag_0 = new insertCommentMetricsJSArray_tag();
        _jspx_th_tag_0.setJspContext(_jspx_page_context);
        // A null comment is passed on as null; what the metrics tag then writes is up to that tag.
        _jspx_th_tag_0.setComment((com.cenqua.crucible.model.Comment) PageContextImpl.evaluateExpression("${commentDO.comment}", com.cenqua.crucible.model.Comment.class, (PageContext) getJspContext(), null));
        _jspx_th_tag_0.doTag();
        return false;
    }

    /**
     * Writes the inline-only setters after setDraft when isInline is true; the output is a
     * continuation of the comment's setter chain, not a new statement.
     */
    private boolean _jspx_meth_c_if_2(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_2.setPageContext(_jspx_page_context);
        _jspx_th_c_if_2.setParent(null);
        _jspx_th_c_if_2.setTest(((java.lang.Boolean) PageContextImpl.evaluateExpression("${isInline}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n.setToLineRange(");
                // The to range is wrapped before the from range, so setToLineRange precedes
                // setFromLineRange in the chain.
                if (_jspx_meth_cwp_asJavascriptString_4(_jspx_th_c_if_2, _jspx_page_context))
                    return true;
                out.write(")\n.setFromLineRange(");
                if (_jspx_meth_cwp_asJavascriptString_5(_jspx_th_c_if_2, _jspx_page_context))
                    return true;
                out.write(")\n.setFromRevId(");
                // This two-argument helper writes the from revision id; it is a different method
                // from the single-argument one used for the issue key.
                if (_jspx_meth_cwp_asJavascriptString_6(_jspx_th_c_if_2, _jspx_page_context))
                    return true;
                out.write(")\n.setToRevId(");
                if (_jspx_meth_cwp_asJavascriptString_7(_jspx_th_c_if_2, _jspx_page_context))
                    return true;
                // The gutter line is placed between literal double quotes instead of going through
                // the string tag.
                out.write(")\n.setGutterLine(\"");
                out.print( PageContextImpl.evaluateExpression("${icDO.gutterLine}", java.lang.String.class, (PageContext) getJspContext(), null) );
                out.write("\")\n");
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
     * Wraps icDO.toLineRange for setToLineRange, with the inline conditional as parent.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_4(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_4 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_4.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_2);
        int _jspx_eval_cwp_asJavascriptString_4 = _jspx_th_cwp_asJavascriptString_4.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_4).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_4).doInitBody();
            }
            do {
                // Reads the range from icDO, not commentDO, so the attribute must still be in page
                // scope; doTag published it before any helper ran.
                out.print( PageContextImpl.evaluateExpression("${icDO.toLineRange}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_4.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cwp_asJavascriptString_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_4);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_4);
        return false;
    }

    /**
     * Wraps icDO.fromLineRange for setFromLineRange, with the same buffered-body handling as the
     * other string helpers.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_5(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_5 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_5.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_2);
        int _jspx_eval_cwp_asJavascriptString_5 = _jspx_th_cwp_asJavascriptString_5.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_5).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_5).doInitBody();
            }
            do {
                out.print( PageContextImpl.evaluateExpression("${icDO.fromLineRange}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_5.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cwp_asJavascriptString_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_5);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_5);
        return false;
    }

    /**
     * Wraps the id of icDO's from revision for setFromRevId; its parent is the inline conditional.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_6(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_6 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_6.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_2);
        int _jspx_eval_cwp_asJavascriptString_6 = _jspx_th_cwp_asJavascriptString_6.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_6).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_6).doInitBody();
            }
            do {
                // A missing fromFrxRevision makes the whole EL path null, which prints as an empty
                // string inside the tag body.
                out.print( PageContextImpl.evaluateExpression("${icDO.fromFrxRevision.id}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_6.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cwp_asJavascriptString_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_6);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_6);
        return false;
    }

    /**
     * Wraps the id of icDO's to revision for setToRevId.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_7(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_7 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_7.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_2);
        int _jspx_eval_cwp_asJavascriptString_7 = _jspx_th_cwp_asJavascriptString_7.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_7).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_7).doInitBody();
            }
            do {
                out.print( PageContextImpl.evaluateExpression("${icDO.toFrxRevision.id}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_7.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cwp_asJavascriptString_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_7);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_7);
        return false;
    }

    /**
     * Adds the resolution setter when the comment's last resolution status is non-null; an EL null
     * test keeps the unboxing from failing.
     */
    private boolean _jspx_meth_c_if_3(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_3 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_3.setPageContext(_jspx_page_context);
        _jspx_th_c_if_3.setParent(null);
        _jspx_th_c_if_3.setTest(((java.lang.Boolean) PageContextImpl.evaluateExpression("${commentDO.lastResolutionStatus != null}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
        if (_jspx_eval_c_if_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // Emits an object literal with status, date and user fields for
                // CommentResolution.from, placed inside the comment's setter chain.
                out.write("\n.setResolution(CommentResolution.from({\nstatus: ");
                if (_jspx_meth_cwp_asJavascriptString_8(_jspx_th_c_if_3, _jspx_page_context))
                    return true;
                out.write(",\ndate: ");
                // The resolution date is printed as its millisecond time value, unquoted, so the
                // date field is numeric in the script.
                out.print( PageContextImpl.evaluateExpression("${commentDO.lastResolutionDate.time}", java.lang.String.class, (PageContext) getJspContext(), null) );
                out.write(",\nuser: ");
                // The user field is the JSON object written by the user tag for the resolving
                // user.
                if (_jspx_meth_tag_2(_jspx_th_c_if_3, _jspx_page_context))
                    return true;
                out.write("\n}))\n");
                int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
        return false;
    }

    /**
     * Wraps the last resolution status text as the status field of the resolution object.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_8(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_8 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_8.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_3);
        int _jspx_eval_cwp_asJavascriptString_8 = _jspx_th_cwp_asJavascriptString_8.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_8).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_8).doInitBody();
            }
            do {
                out.print( PageContextImpl.evaluateExpression("${commentDO.lastResolutionStatus}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_8.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cwp_asJavascriptString_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_8);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_8);
        return false;
    }

    /**
     * Writes the JSON form of the user who last resolved the comment, with the resolution
     * conditional as parent.
     */
    private boolean _jspx_meth_tag_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        JsonUser_tag _jspx_th_tag_2 = null;
        if (_jspx_resourceInjector != null) _jspx_th_tag_2 =(JsonUser_tag)_jspx_resourceInjector.createTagHandlerInstance(JsonUser_tag.class);
        else _jspx_th_tag_2 = new JsonUser_tag();
        _jspx_th_tag_2.setJspContext(_jspx_page_context);
        _jspx_th_tag_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_3);
        _jspx_th_tag_2.setUser((com.atlassian.fecru.user.FecruUser) PageContextImpl.evaluateExpression("${commentDO.lastResolutionUser}", com.atlassian.fecru.user.FecruUser.class, (PageContext) getJspContext(), null));
        _jspx_th_tag_2.doTag();
        return false;
    }

    /**
     * Single-argument overload that wraps the issue key of commentDO.comment for setIssueKey; it
     * has no parent tag because it sits at the top level of doTag.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_6(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_6 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_6.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_6.setParent(null);
        int _jspx_eval_cwp_asJavascriptString_6 = _jspx_th_cwp_asJavascriptString_6.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_6).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_6).doInitBody();
            }
            do {
                out.print( PageContextImpl.evaluateExpression("${commentDO.comment.jiraIssueKey}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_6.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cwp_asJavascriptString_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_6);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_6);
        return false;
    }

    /**
     * Writes the author's JSON object as the second argument to User.getFromLocalIndexOrCreate.
     */
    private boolean _jspx_meth_tag_6(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        JsonUser_tag _jspx_th_tag_6 = null;
        if (_jspx_resourceInjector != null) _jspx_th_tag_6 =(JsonUser_tag)_jspx_resourceInjector.createTagHandlerInstance(JsonUser_tag.class);
        else _jspx_th_tag_6 = new JsonUser_tag();
        _jspx_th_tag_6.setJspContext(_jspx_page_context);
        _jspx_th_tag_6.setUser((com.atlassian.fecru.user.FecruUser) PageContextImpl.evaluateExpression("${commentDO.user}", com.atlassian.fecru.user.FecruUser.class, (PageContext) getJspContext(), null));
        _jspx_th_tag_6.doTag();
        return false;
    }

    /**
     * Iterates over commentDO.commentDescendants, exposing each element as replyDO and the loop
     * status as stat. Each pass emits a statement that builds or reuses one reply and registers
     * it.
     */
    private boolean _jspx_meth_c_forEach_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_tagPool_c_forEach_varStatus_var_items.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_0.setParent(null);
        _jspx_th_c_forEach_0.setVar("replyDO");
        // Items come from commentDO after the inline swap; a null collection gives no iterations.
        _jspx_th_c_forEach_0.setItems(((java.lang.Object) PageContextImpl.evaluateExpression("${commentDO.commentDescendants}", java.lang.Object.class, (PageContext) getJspContext(), null)));
        _jspx_th_c_forEach_0.setVarStatus("stat");
        // Single-cell counter shared by reference with every nested helper, so they can record how
        // many body contents are pushed while the loop is running.
        int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
        try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    // Looks up the parent among the comments already registered, so a reply must
                    // come after its replyTo comment in the collection or the lookup finds
                    // nothing.
                    out.write("\nvar parent = addedComments[");
                    out.print( PageContextImpl.evaluateExpression("${replyDO.replyTo.id}", java.lang.String.class, (PageContext) getJspContext(), null) );
                    // Assigns reply using the same find-or-create step as the top-level comment.
                    out.write("];\nreply = review.comment(");
                    out.print( PageContextImpl.evaluateExpression("${replyDO.id}", java.lang.String.class, (PageContext) getJspContext(), null) );
                    out.write(") || new Comment(");
                    out.print( PageContextImpl.evaluateExpression("${replyDO.id}", java.lang.String.class, (PageContext) getJspContext(), null) );
                    out.write(", ");
                    // The reply gets replyprefix as its constructor argument rather than prefix.
                    if (_jspx_meth_cwp_asJavascriptString_9((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    // setReplyTo links the reply to the parent found above before any other setter
                    // runs.
                    out.write(");\nreply.setReplyTo(parent)\n.setStatus(");
                    if (_jspx_meth_cwp_asJavascriptString_10((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write(")\n.setMessage(");
                    if (_jspx_meth_cwp_asJavascriptString_11((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write(")\n.setMessageAsHtml(");
                    // As for the top-level comment, the HTML message is rendered from wiki text
                    // inside the string tag's body.
                    if (_jspx_meth_cwp_asJavascriptString_12((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write(")\n.setDefect(");
                    // Printed unquoted like the top-level defect flag.
                    out.print( PageContextImpl.evaluateExpression("${replyDO.defectRaised}", java.lang.String.class, (PageContext) getJspContext(), null) );
                    out.write(")\n.setMetrics(");
                    // Metrics for the reply's own comment object, written inline.
                    if (_jspx_meth_tag_7((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write(")\n.setDraft(");
                    out.print( PageContextImpl.evaluateExpression("${replyDO.draft}", java.lang.String.class, (PageContext) getJspContext(), null) );
                    out.write(")\n.setDate(new Date(");
                    // The reply's creation time goes unquoted into new Date(...), so it must be
                    // numeric.
                    out.print( PageContextImpl.evaluateExpression("${replyDO.comment.createDateTime}", java.lang.String.class, (PageContext) getJspContext(), null) );
                    out.write("))\n");
                    // Adds setResolution when the reply has a last resolution status; it is placed
                    // after setDate, whereas the top-level comment places it before setIssueKey.
                    if (_jspx_meth_c_if_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n.setAuthor(User.getFromLocalIndexOrCreate(");
                    out.print( PageContextImpl.evaluateExpression("${replyDO.user.id}", java.lang.String.class, (PageContext) getJspContext(), null) );
                    out.write(", ");
                    if (_jspx_meth_tag_8((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    // Adds the reply to its parent and registers it under its own id, so later
                    // replies can name it as their parent; for example, reply 7 answering reply 5
                    // needs 5 to have been registered in an earlier pass.
                    out.write("));\nparent.addReply(reply);\naddedComments[");
                    out.print( PageContextImpl.evaluateExpression("${replyDO.id}", java.lang.String.class, (PageContext) getJspContext(), null) );
                    out.write("] = reply;\n");
                    int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // A SKIP_PAGE result throws here inside the try, so the catch below handles it like
            // any other exception.
            if (_jspx_th_c_forEach_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                throw new javax.servlet.jsp.SkipPageException();
        } catch (Throwable _jspx_exception) {
            // Pops each body content still recorded by the nested helpers, restoring out to the
            // loop's writer before the handler sees the exception.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
                out = _jspx_page_context.popBody();
            // The loop handler receives the exception; the false return is reached only if doCatch
            // does not throw.
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
            return false;
        } finally {
            // Runs on every exit, returning the handler to the pool after its own cleanup.
            _jspx_th_c_forEach_0.doFinally();
            _jspx_tagPool_c_forEach_varStatus_var_items.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * Wraps replyprefix for the reply constructor, taking the loop's shared push counter so a push
     * made here can be unwound if the loop fails.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_9(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_9 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_9.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        int _jspx_eval_cwp_asJavascriptString_9 = _jspx_th_cwp_asJavascriptString_9.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                // Counts the push right after it happens, so an exception thrown before the
                // matching pop can be unwound by the loop's catch.
                _jspx_push_body_count_c_forEach_1[0]++;
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_9).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_9).doInitBody();
            }
            do {
                // The body is the same replyprefix on every pass; nothing in it depends on
                // replyDO.
                out.print( PageContextImpl.evaluateExpression("${replyprefix}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_9.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            _jspx_push_body_count_c_forEach_1[0]--;
        }
        if (_jspx_th_cwp_asJavascriptString_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_9);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_9);
        return false;
    }

    /**
     * Wraps the reply's read-status text for setStatus.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_10(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_10 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_10.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        int _jspx_eval_cwp_asJavascriptString_10 = _jspx_th_cwp_asJavascriptString_10.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                // Increments the loop's shared counter to match this push.
                _jspx_push_body_count_c_forEach_1[0]++;
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_10).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_10).doInitBody();
            }
            do {
                // Reads replyDO, the loop variable set by the forEach handler before each pass.
                out.print( PageContextImpl.evaluateExpression("${replyDO.readStatusText}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_10.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            _jspx_push_body_count_c_forEach_1[0]--;
        }
        if (_jspx_th_cwp_asJavascriptString_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_10);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_10);
        return false;
    }

    /**
     * Wraps the reply's raw message for setMessage.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_11(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_11 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_11.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        int _jspx_eval_cwp_asJavascriptString_11 = _jspx_th_cwp_asJavascriptString_11.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_11 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_push_body_count_c_forEach_1[0]++;
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_11).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_11).doInitBody();
            }
            do {
                // EL prints a null message as an empty string inside the buffered body.
                out.print( PageContextImpl.evaluateExpression("${replyDO.message}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_11.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_11 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            _jspx_push_body_count_c_forEach_1[0]--;
        }
        if (_jspx_th_cwp_asJavascriptString_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_11);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_11);
        return false;
    }

    /**
     * Wraps the wiki-rendered reply message for setMessageAsHtml; the renderer runs inside this
     * tag's pushed body.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_12(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_12 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_12.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        int _jspx_eval_cwp_asJavascriptString_12 = _jspx_th_cwp_asJavascriptString_12.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_12 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_push_body_count_c_forEach_1[0]++;
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_12).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_12).doInitBody();
            }
            do {
                // The renderer receives the string tag, the loop and the push counter, so it can
                // be nested properly; a true result would end the whole tag.
                if (_jspx_meth_tag_3(_jspx_th_cwp_asJavascriptString_12, _jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                    return true;
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_12.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_12 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            _jspx_push_body_count_c_forEach_1[0]--;
        }
        if (_jspx_th_cwp_asJavascriptString_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_12);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_12);
        return false;
    }

    /**
     * Renders the reply's message as wiki text; review links resolve against commentDO.review, not
     * a per-reply review.
     */
    private boolean _jspx_meth_tag_3(javax.servlet.jsp.tagext.JspTag _jspx_th_cwp_asJavascriptString_12, javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        _jspx_page_context.getOut();
        com.cenqua.crucible.tags.wiki.WikiTextRendererTag _jspx_th_tag_3 = null;
        if (_jspx_resourceInjector != null) _jspx_th_tag_3 =(com.cenqua.crucible.tags.wiki.WikiTextRendererTag)_jspx_resourceInjector.createTagHandlerInstance(com.cenqua.crucible.tags.wiki.WikiTextRendererTag.class);
        else _jspx_th_tag_3 = new com.cenqua.crucible.tags.wiki.WikiTextRendererTag();
        _jspx_th_tag_3.setJspContext(_jspx_page_context);
        _jspx_th_tag_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cwp_asJavascriptString_12);
        _jspx_th_tag_3.setWikiText((java.lang.String) PageContextImpl.evaluateExpression("${replyDO.message}", java.lang.String.class, (PageContext) getJspContext(), null));
        // Uses the top-level comment's review for every reply, so all rendered messages share one
        // review.
        _jspx_th_tag_3.setReview((com.cenqua.crucible.model.Review) PageContextImpl.evaluateExpression("${commentDO.review}", com.cenqua.crucible.model.Review.class, (PageContext) getJspContext(), null));
        _jspx_th_tag_3.doTag();
        return false;
    }

    /**
     * Writes the metrics array for the reply's comment object, with the loop as parent.
     */
    private boolean _jspx_meth_tag_7(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        _jspx_page_context.getOut();
        insertCommentMetricsJSArray_tag _jspx_th_tag_7 = null;
        if (_jspx_resourceInjector != null) _jspx_th_tag_7 =(insertCommentMetricsJSArray_tag)_jspx_resourceInjector.createTagHandlerInstance(insertCommentMetricsJSArray_tag.class);
        else _jspx_th_tag_7 = new insertCommentMetricsJSArray_tag();
        _jspx_th_tag_7.setJspContext(_jspx_page_context);
        _jspx_th_tag_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        _jspx_th_tag_7.setComment((com.cenqua.crucible.model.Comment) PageContextImpl.evaluateExpression("${replyDO.comment}", com.cenqua.crucible.model.Comment.class, (PageContext) getJspContext(), null));
        _jspx_th_tag_7.doTag();
        return false;
    }

    /**
     * Adds the reply's resolution object when its last resolution status is non-null, using the
     * same field layout as the top-level block.
     */
    private boolean _jspx_meth_c_if_4(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_4 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_4.setPageContext(_jspx_page_context);
        _jspx_th_c_if_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_if_4.setTest(((java.lang.Boolean) PageContextImpl.evaluateExpression("${replyDO.lastResolutionStatus != null}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
        if (_jspx_eval_c_if_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // Same literal shape as the top-level resolution: status string, numeric date,
                // user JSON.
                out.write("\n.setResolution(CommentResolution.from({\nstatus: ");
                if (_jspx_meth_cwp_asJavascriptString_13(_jspx_th_c_if_4, _jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                    return true;
                out.write(",\ndate: ");
                // The reply's resolution time is printed unquoted as a millisecond number.
                out.print( PageContextImpl.evaluateExpression("${replyDO.lastResolutionDate.time}", java.lang.String.class, (PageContext) getJspContext(), null) );
                out.write(",\nuser: ");
                if (_jspx_meth_tag_9(_jspx_th_c_if_4, _jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                    return true;
                out.write("\n}))\n");
                int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
        return false;
    }

    /**
     * Wraps the reply's last resolution status for the status field, counting its push on the
     * loop's counter.
     */
    private boolean _jspx_meth_cwp_asJavascriptString_13(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_4, javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_cwp_asJavascriptString_13 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _jspx_tagPool_cwp_asJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_cwp_asJavascriptString_13.setPageContext(_jspx_page_context);
        _jspx_th_cwp_asJavascriptString_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_4);
        int _jspx_eval_cwp_asJavascriptString_13 = _jspx_th_cwp_asJavascriptString_13.doStartTag();
        if (_jspx_eval_cwp_asJavascriptString_13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cwp_asJavascriptString_13 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_push_body_count_c_forEach_1[0]++;
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_13).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cwp_asJavascriptString_13).doInitBody();
            }
            do {
                // Evaluated inside the reply conditional, so the status here is known to be
                // non-null.
                out.print( PageContextImpl.evaluateExpression("${replyDO.lastResolutionStatus}", java.lang.String.class, (PageContext) getJspContext(), null) );
                int evalDoAfterBody = _jspx_th_cwp_asJavascriptString_13.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cwp_asJavascriptString_13 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            _jspx_push_body_count_c_forEach_1[0]--;
        }
        if (_jspx_th_cwp_asJavascriptString_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_13);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cwp_asJavascriptString.reuse(_jspx_th_cwp_asJavascriptString_13);
        return false;
    }

    /**
     * Writes the JSON for the user who last resolved the reply, with the reply conditional as
     * parent.
     */
    private boolean _jspx_meth_tag_9(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_4, javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        _jspx_page_context.getOut();
        JsonUser_tag _jspx_th_tag_9 = null;
        if (_jspx_resourceInjector != null) _jspx_th_tag_9 =(JsonUser_tag)_jspx_resourceInjector.createTagHandlerInstance(JsonUser_tag.class);
        else _jspx_th_tag_9 = new JsonUser_tag();
        _jspx_th_tag_9.setJspContext(_jspx_page_context);
        _jspx_th_tag_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_4);
        _jspx_th_tag_9.setUser((com.atlassian.fecru.user.FecruUser) PageContextImpl.evaluateExpression("${replyDO.lastResolutionUser}", com.atlassian.fecru.user.FecruUser.class, (PageContext) getJspContext(), null));
        _jspx_th_tag_9.doTag();
        return false;
    }

    /**
     * Writes the reply author's JSON as the second argument to User.getFromLocalIndexOrCreate,
     * after the author's id.
     */
    private boolean _jspx_meth_tag_8(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        _jspx_page_context.getOut();
        JsonUser_tag _jspx_th_tag_8 = null;
        if (_jspx_resourceInjector != null) _jspx_th_tag_8 =(JsonUser_tag)_jspx_resourceInjector.createTagHandlerInstance(JsonUser_tag.class);
        else _jspx_th_tag_8 = new JsonUser_tag();
        _jspx_th_tag_8.setJspContext(_jspx_page_context);
        _jspx_th_tag_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        // A null user is passed on unchanged; what gets written then depends on the JSON user tag.
        _jspx_th_tag_8.setUser((com.atlassian.fecru.user.FecruUser) PageContextImpl.evaluateExpression("${replyDO.user}", com.atlassian.fecru.user.FecruUser.class, (PageContext) getJspContext(), null));
        _jspx_th_tag_8.doTag();
        return false;
    }
}
