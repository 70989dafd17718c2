/*
 * Renders a review comment's reply thread as nested HTML: each reply in the thread gets a header,
 * an avatar, an excerpt, the full wiki-rendered message, action and resolution controls, and a
 * container that later replies nest inside. doTag copies the tag attributes into page scope, then
 * runs a comment tag that exposes a view object as cDO, and loops over cDO.commentThread. The loop
 * keeps its nesting state in the page-scope variables initialTreeLevel and prevTreeLevel, so it
 * can close the right number of open div pairs whenever the thread depth stays the same or falls.
 * After the loop, doTag closes whatever is still open. Tag handler pools are created at the start
 * of each doTag and released in its finally block.
 */
package org.apache.jsp.tag.web.review;

import com.atlassian.fecru.security.CurrentUserPermissions;
import com.atlassian.fecru.user.FecruUser;
import com.atlassian.fecru.web.tags.CssClassTag;
import com.cenqua.crucible.model.Comment;
import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.tags.CommentTag;
import com.cenqua.crucible.tags.wiki.RenderAsPlainTextTag;
import com.cenqua.crucible.tags.wiki.WikiTextRendererTag;
import com.cenqua.crucible.view.CommentDO;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspFragmentHelper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.aui.avatar_tag;
import org.apache.jsp.tag.web.cru.gravatarimg_tag;
import org.apache.jsp.tag.web.cru.linkToUser_tag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * This tag renders a Reply.
 */
public final class replyRenderer_tag extends SimpleTagSupport implements JspSourceDependent {

    private final static JspFactory jspFactory = JspFactory.getDefaultFactory();

    /**
     * List of JSP tag's dependants
     */
    private static List<String> _jspx_dependants = new ArrayList<String>(11);

    /**
     * Set only in setJspContext, as a wrapper around the caller's context. Every EL expression in
     * this class and every write goes through this wrapper, so page-scope variables such as
     * readStatus or prevTreeLevel belong to this tag's invocation.
     */
    private JspContext jspContext;

    private Writer _jspx_sout;

    /**
     * Each pool hands out and takes back handlers for one combination of tag and attribute names.
     * The pools are created in initTagPools when doTag starts and released in _jspDestroy when it
     * ends, so they hold handlers only for the length of one invocation.
     */
    private TagHandlerPool _jspx_tagPool_c_set_var_value;
    private TagHandlerPool _jspx_tagPool_c_forEach_var_items_varStatus;
    private TagHandlerPool _jspx_tagPool_c_if_test;
    private TagHandlerPool _jspx_tagPool_comment;
    private TagHandlerPool _jspx_tagPool_c_set_var;
    private TagHandlerPool _jspx_tagPool_c_forEach_end_begin;

    /**
     * When this is non-null, simple-tag handlers (cssClass, avatar, gravatar, linkToUser, the wiki
     * tags, commentActions, commentResolution) are created through it. Otherwise each is
     * constructed with new on every use.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * The comment passed to the comment tag as ${reply}. That tag's cDO variable supplies the
     * thread that is rendered.
     */
    private Comment reply;

    private FecruUser currentUser;

    private String replyToId;

    /**
     * Only read back as ${reviewPermaId} and handed to the commentActions tag for each reply.
     */
    private String reviewPermaId;

    /**
     * Kept as a string but used two ways: passed as text to commentActions and commentResolution,
     * and coerced to Boolean by the c:if that decides whether each reply gets a hidden reply-form
     * div.
     */
    private String commentingAllowed;

    /**
     * Prepended to every element id written per reply. For example, prefix "p1-" and comment id 42
     * give ids such as "p1-reply42" and "p1-replys42", which keeps ids distinct when the thread is
     * rendered more than once on a page.
     */
    private String idPrefix;

    /**
     * Appended as the last token of every reply's commentClass, so the caller can add its own
     * classes to each reply's content div.
     */
    private String cssClass;

    static {
        // Filled once, when the class loads, with the paths of the tag files this tag depends on.
        // getDependants returns the list itself.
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
    }

    /**
     * Keeps the caller's context in the superclass, then builds a private wrapper that all later
     * reads and writes use.
     */
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        java.util.ArrayList<String> _jspx_nested = null;
        java.util.ArrayList<String> _jspx_at_begin = null;
        java.util.ArrayList<String> _jspx_at_end = null;
        // All three variable-name lists are null, so no tag variables are declared for syncing
        // back to the calling page. The attributes this tag sets stay in the wrapper.
        jspContext = new org.apache.jasper.runtime.JspContextWrapper(
                ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }

    /**
     * Returns the wrapper, not the raw context, so every evaluateExpression call that casts
     * getJspContext() resolves names against this tag's own scope first.
     */
    public JspContext getJspContext() {
        return jspContext;
    }

    public Comment getReply() {
        return reply;
    }

    public void setReply(Comment reply) {
        this.reply = reply;
    }

    public FecruUser getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(FecruUser currentUser) {
        this.currentUser = currentUser;
    }

    public String getReplyToId() {
        return replyToId;
    }

    public void setReplyToId(String replyToId) {
        this.replyToId = replyToId;
    }

    public String getReviewPermaId() {
        return reviewPermaId;
    }

    public void setReviewPermaId(String reviewPermaId) {
        this.reviewPermaId = reviewPermaId;
    }

    public String getCommentingAllowed() {
        return commentingAllowed;
    }

    public void setCommentingAllowed(String commentingAllowed) {
        this.commentingAllowed = commentingAllowed;
    }

    public String getIdPrefix() {
        return idPrefix;
    }

    public void setIdPrefix(String idPrefix) {
        this.idPrefix = idPrefix;
    }

    public String getCssClass() {
        return cssClass;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    /**
     * Returns the shared static list itself, so changes a caller makes to it affect every
     * instance.
     */
    public java.util.List<String> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must run before any pooled handler is requested. doTag calls it once at the start, after it
     * reads the servlet config.
     */
    private void initTagPools(ServletConfig config) {
        _jspx_tagPool_c_set_var_value = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_forEach_var_items_varStatus = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_comment = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_forEach_end_begin = TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Releases all six pools. doTag calls this from its finally block, so it runs after every
     * invocation, even one that fails. Calling it before initTagPools would fail on the null pool
     * fields.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_set_var_value.release();
        _jspx_tagPool_c_forEach_var_items_varStatus.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_comment.release();
        _jspx_tagPool_c_set_var.release();
        _jspx_tagPool_c_forEach_end_begin.release();
    }

    /**
     * Puts the attributes in page scope, runs the comment tag whose body loops over the thread,
     * and then closes the divs left open by the deepest nesting. Exceptions reach the caller
     * either unchanged or wrapped in a JspException. The context is always synced and the pools
     * always released.
     */
    public void doTag() throws JspException, IOException {
        // The wrapper built in setJspContext is a PageContext, so this cast holds as long as
        // setJspContext was called first, which the tag lifecycle ensures.
        PageContext pageContext = (PageContext) jspContext;
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
        pageContext.getSession();
        pageContext.getServletContext();
        ServletConfig config = pageContext.getServletConfig();
        JspWriter out = jspContext.getOut();
        // The pools are created here for each call, matching the release in the finally block
        // below.
        initTagPools(config);

        // Expose defined properties in page scope
        if (getReply() != null) pageContext.setAttribute("reply", getReply());
        // Each attribute is stored only when it is non-null, so an attribute the caller left out
        // is absent from page scope and evaluates as null in the expressions below.
        if (getCurrentUser() != null) pageContext.setAttribute("currentUser", getCurrentUser());
        if (getReplyToId() != null) pageContext.setAttribute("replyToId", getReplyToId());
        if (getReviewPermaId() != null) pageContext.setAttribute("reviewPermaId", getReviewPermaId());
        if (getCommentingAllowed() != null) pageContext.setAttribute("commentingAllowed", getCommentingAllowed());
        if (getIdPrefix() != null) pageContext.setAttribute("idPrefix", getIdPrefix());
        if (getCssClass() != null) pageContext.setAttribute("cssClass", getCssClass());

        try {
            // These newline writes carry the template whitespace between the directives and the
            // first tag into the output.
            out.write('\n');
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
            // comment:comment
            CommentTag _jspx_th_comment_comment_0 = (CommentTag) _jspx_tagPool_comment.get(CommentTag.class);
            // Handlers come from the pool, so every property must be set again here. A reused
            // handler may still hold the values of an earlier use.
            _jspx_th_comment_comment_0.setPageContext(pageContext);
            _jspx_th_comment_comment_0.setParent(null);
            // The reply, the user and the permissions are resolved by EL against this tag's
            // context at this point, before doStartTag runs.
            _jspx_th_comment_comment_0.setComment((Comment) PageContextImpl.evaluateExpression("${reply}", Comment.class, (PageContext) getJspContext(), null));
            _jspx_th_comment_comment_0.setUser((FecruUser) PageContextImpl.evaluateExpression("${currentUser}", FecruUser.class, (PageContext) getJspContext(), null));
            _jspx_th_comment_comment_0.setCurrentUserPermissions((CurrentUserPermissions) PageContextImpl.evaluateExpression("${this.currentUserPermissions}", CurrentUserPermissions.class, (PageContext) getJspContext(), null));
            // The comment tag publishes its view object under this name. The nested loop reads
            // ${cDO.commentThread}, so the two names must match.
            _jspx_th_comment_comment_0.setVar("cDO");
            // SKIP_BODY skips the thread entirely. EVAL_BODY_INCLUDE writes the body straight to
            // out. Any other result buffers the body in a pushed BodyContent that is handed to the
            // tag.
            int _jspx_eval_comment_comment_0 = _jspx_th_comment_comment_0.doStartTag();
            if (_jspx_eval_comment_comment_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_comment_comment_0 != Tag.EVAL_BODY_INCLUDE) {
                    // From here on, out points at the buffer. It is restored by popBody below,
                    // once the body loop ends.
                    out = pageContext.pushBody();
                    _jspx_th_comment_comment_0.setBodyContent((BodyContent) out);
                    _jspx_th_comment_comment_0.doInitBody();
                }
                // The body runs once per pass for as long as doAfterBody asks for EVAL_BODY_AGAIN.
                do {
                    out.write('\n');
                    // A true result means rendering must stop, so doTag returns at once. The
                    // finally block still syncs the context and releases the pools.
                    if (_jspx_meth_c_forEach_21(_jspx_th_comment_comment_0, pageContext)) // c:forEach
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_comment_comment_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                if (_jspx_eval_comment_comment_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            // SKIP_PAGE still returns the handler to its pool before the exception ends the page.
            if (_jspx_th_comment_comment_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_comment.reuse(_jspx_th_comment_comment_0);
                throw new SkipPageException();
            }
            _jspx_tagPool_comment.reuse(_jspx_th_comment_comment_0);

            out.write('\n');
            out.write('\n');

            // Runs after the comment tag is done and closes the div pairs that the deepest replies
            // left open, using the levels the loop stored in page scope.
            if (_jspx_meth_c_forEach_20(pageContext)) return;

            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException, IOException, IllegalStateException and JspException are rethrown
            // unchanged so callers see their original type. Any other Throwable is wrapped.
            if (t instanceof SkipPageException) {
                throw (SkipPageException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            if (t instanceof IllegalStateException) {
                throw (IllegalStateException) t;
            }
            if (t instanceof JspException) {
                throw (JspException) t;
            }
            throw new JspException(t);
        } finally {
            ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncEndTagFile();
            // Because this runs in finally, the pools are released even when rendering throws, and
            // the next doTag starts with new pools from initTagPools.
            _jspDestroy();
        }
    }

    /**
     * Standard JSTL loop to render the replies in the given reply's comment
     * thread.
     */
    private boolean _jspx_meth_c_forEach_21(JspTag _jspx_th_comment_comment_0, PageContext _jspx_page_context)
            throws Throwable {
        // Captured before the loop starts. The catch block reassigns it while it pops any bodies
        // the nested c:set tags left pushed.
        JspWriter out = _jspx_page_context.getOut();
        // c:forEach
        ForEachTag _jspx_th_c_forEach_21 = (ForEachTag) _jspx_tagPool_c_forEach_var_items_varStatus.get(ForEachTag.class);
        _jspx_th_c_forEach_21.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_21.setParent((Tag) _jspx_th_comment_comment_0);
        // Each thread element is exposed as commentDO. The loop status is exposed as stat, and the
        // c:if tags read stat.first to treat the first reply differently.
        _jspx_th_c_forEach_21.setVar("commentDO");
        _jspx_th_c_forEach_21.setItems((java.lang.Object) PageContextImpl.evaluateExpression("${cDO.commentThread}", java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_forEach_21.setVarStatus("stat");
        // A one-element array so the nested methods can change a shared count of bodies they have
        // pushed. If an exception leaves some pushed, the catch below pops exactly that many to
        // restore the writer.
        int[] _jspx_push_body_count_c_forEach_21 = new int[]{0};
        try {
            int _jspx_eval_c_forEach_21 = _jspx_th_c_forEach_21.doStartTag();
            if (_jspx_eval_c_forEach_21 != Tag.SKIP_BODY) {
                do {
                    // Each reply leaves two divs open: its outer reply div and its
                    // reply-container. The three conditionals before the markup close earlier
                    // pairs so that siblings do not nest inside one another.
                    out.write(" \n");
                    // The first reply records its depth as initialTreeLevel and prevTreeLevel. The
                    // closing logic then has a baseline, and the final loop in doTag knows where
                    // nesting started.
                    if (_jspx_meth_c_if_58(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    out.write('\n');
                    out.write('\n');
                    // When the reply is at the same depth as the one before, the previous reply's
                    // pair is closed, so the two render as siblings.
                    if (_jspx_meth_c_if_59(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    out.write('\n');
                    out.write('\n');
                    out.write('\n');
                    // When the depth drops, one pair per level from the new depth up to the
                    // previous depth is closed. When the depth rises, nothing is closed and the
                    // reply nests inside the previous reply's open container.
                    if (_jspx_meth_c_if_60(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    // Opens the outer reply div, which stays open past this iteration. Its
                    // attributes are finished by the cssClass tag before the closing bracket is
                    // written.
                    out.write("\n<div id=\"");
                    out.write((java.lang.String) PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (PageContext) getJspContext(), null));
                    out.write("reply");
                    out.write((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (PageContext) getJspContext(), null));
                    out.write("\"\n        ");
                    // The cssClass tag writes its output inside the opening div tag, after the id
                    // attribute.
                    if (_jspx_meth_fec_cssClass_0(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    out.write("\n>\n");
                    // readStatus must be set before commentClass, because the body of commentClass
                    // reads ${readStatus}.
                    if (_jspx_meth_c_set_61(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    out.write('\n');
                    if (_jspx_meth_c_set_62(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    // The content div uses commentClass, which combines the read state, the locked
                    // state, the defect and draft flags and the caller's cssClass.
                    out.write("\n<div id=\"");
                    out.write((java.lang.String) PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (PageContext) getJspContext(), null));
                    out.write("commentContent");
                    out.write((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (PageContext) getJspContext(), null));
                    out.write("\" class=\"");
                    out.write((java.lang.String) PageContextImpl.evaluateExpression("${commentClass}", java.lang.String.class, (PageContext) getJspContext(), null));
                    out.write("\">\n<p class=\"userlogo\">\n");
                    // A 32-pixel avatar whose body fragment renders the author's gravatar URL.
                    if (_jspx_meth_aui_avatar_0(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    out.write("\n</p>\n<p class=\"comment-extra\"></p>\n<h4 class=\"author\">\n");
                    if (_jspx_meth_cru_linkToUser_0(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    out.write("\n</h4>\n");
                    // The excerpt is computed into a page variable first so it can be escaped when
                    // written.
                    if (_jspx_meth_c_set_63(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    out.write("\n<span class=\"excerpt\">");
                    // The excerpt is plain text placed in HTML, so escapeXml turns characters such
                    // as < and & into entities before they are written.
                    out.write(org.apache.taglibs.standard.functions.Functions.escapeXml((java.lang.String) PageContextImpl.evaluateExpression("${excerpt}", java.lang.String.class, (PageContext) getJspContext(), null)));
                    out.write("<span class=\"reply-count\"></span></span>\n<div class=\"comment-body\">\n<div class=\"comment-content markup\">\n");
                    // The full message is rendered from wiki markup, with the reply's review
                    // passed along, into the comment-content div.
                    if (_jspx_meth_wiki_renderWikiText_0(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    out.write("\n</div>\n<div class=\"comment-actions\">\n<ul class=\"comment-actions-secondary\">\n</ul>\n<ul class=\"comment-actions-primary\">\n");
                    if (_jspx_meth_review_commentActions_0(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    out.write("\n</ul>\n");
                    if (_jspx_meth_review_commentResolution_0(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    // These three closing tags end comment-actions, comment-body and the
                    // commentContent div. The outer reply div stays open.
                    out.write("\n</div>\n</div>\n</div>\n<div id=\"");
                    out.write((java.lang.String) PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (PageContext) getJspContext(), null));
                    out.write("commentEdit");
                    out.write((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (PageContext) getJspContext(), null));
                    out.write("\" style=\"display: none\"></div>\n");
                    // Adds a hidden reply-form placeholder only when commentingAllowed coerces to
                    // true.
                    if (_jspx_meth_c_if_64(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    // Opens the reply-container for this reply. Deeper replies that follow are
                    // written inside it until a later iteration or doTag closes it.
                    out.write("\n<div id=\"");
                    out.write((java.lang.String) PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (PageContext) getJspContext(), null));
                    out.write("replys");
                    out.write((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (PageContext) getJspContext(), null));
                    out.write("\" class=\"reply-container\" ");
                    out.write((java.lang.String) PageContextImpl.evaluateExpression("${replyStyle}", java.lang.String.class, (PageContext) getJspContext(), null));
                    out.write('>');
                    out.write('\n');
                    // prevTreeLevel is updated only after this reply's markup is written. The
                    // comparisons at the top of the next iteration must see the depth of the reply
                    // just rendered.
                    if (_jspx_meth_c_set_65(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    out.write('\n');
                    if (_jspx_meth_c_set_66(_jspx_th_c_forEach_21, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                        return true;
                    out.write('\n');
                    // The loop tag moves to the next element and reports whether another pass is
                    // needed.
                    int evalDoAfterBody = _jspx_th_c_forEach_21.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_21.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable exception) {
            // Pops every body that a nested c:set pushed but never popped, then hands the
            // exception to the tag.
            while (_jspx_push_body_count_c_forEach_21[0]-- > 0)
                out = _jspx_page_context.popBody();
            // doCatch gives the exception to the loop tag, which may rethrow it. The false result
            // is reached only if the tag does not rethrow.
            _jspx_th_c_forEach_21.doCatch(exception);
            return false;
        } finally {
            // Runs on every exit path, so the handler always goes back to its pool.
            _jspx_th_c_forEach_21.doFinally();
            _jspx_tagPool_c_forEach_var_items_varStatus.reuse(_jspx_th_c_forEach_21);
        }
        return false;
    }

    /**
     * Runs its body only for the first element of the thread and seeds both level variables from
     * that reply's depth.
     */
    private boolean _jspx_meth_c_if_58(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        // c:if
        IfTag _jspx_th_c_if_58 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_58.setPageContext(_jspx_page_context);
        _jspx_th_c_if_58.setParent((Tag) _jspx_th_c_forEach_21);
        // stat is the loop's varStatus, so the test is true only for the first element the loop
        // visits.
        _jspx_th_c_if_58.setTest((Boolean) PageContextImpl.evaluateExpression("${stat.first}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_58 = _jspx_th_c_if_58.doStartTag();
        if (_jspx_eval_c_if_58 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (_jspx_meth_c_set_67(_jspx_th_c_if_58, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                    return true;
                out.write('\n');
                if (_jspx_meth_c_set_68(_jspx_th_c_if_58, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_if_58.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_58.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_58);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_58);
        return false;
    }

    /**
     * initialTreeLevel is set once per thread and read only by the closing loop in doTag, which
     * uses it as the begin value.
     */
    private boolean _jspx_meth_c_set_67(JspTag _jspx_th_c_if_58, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        _jspx_page_context.getOut();
        // c:set
        SetTag _jspx_th_c_set_67 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
        _jspx_th_c_set_67.setPageContext(_jspx_page_context);
        _jspx_th_c_set_67.setParent((Tag) _jspx_th_c_if_58);
        _jspx_th_c_set_67.setVar("initialTreeLevel");
        _jspx_th_c_set_67.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${commentDO.threadDepth}", java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_67.doStartTag();
        if (_jspx_th_c_set_67.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_67);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_67);
        return false;
    }

    /**
     * Seeds prevTreeLevel from the first reply, so the depth comparisons in this iteration compare
     * the reply with itself: neither closing branch fires, and nothing is closed before the first
     * reply.
     */
    private boolean _jspx_meth_c_set_68(JspTag _jspx_th_c_if_58, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        _jspx_page_context.getOut();
        // c:set
        SetTag _jspx_th_c_set_68 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
        _jspx_th_c_set_68.setPageContext(_jspx_page_context);
        _jspx_th_c_set_68.setParent((Tag) _jspx_th_c_if_58);
        _jspx_th_c_set_68.setVar("prevTreeLevel");
        _jspx_th_c_set_68.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${commentDO.threadDepth}", java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_68.doStartTag();
        if (_jspx_th_c_set_68.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_68);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_68);
        return false;
    }

    /**
     * Closes one reply's pair of divs when the current reply is at the same depth as the previous
     * one.
     */
    private boolean _jspx_meth_c_if_59(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        // c:if
        IfTag _jspx_th_c_if_59 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_59.setPageContext(_jspx_page_context);
        _jspx_th_c_if_59.setParent((Tag) _jspx_th_c_forEach_21);
        // The !stat.first guard matters because c_if_58 has just set prevTreeLevel equal to the
        // first reply's depth. Without the guard, the first reply would close a pair that was
        // never opened. For depths 1 then 1, the second reply closes the first reply's pair.
        _jspx_th_c_if_59.setTest((Boolean) PageContextImpl.evaluateExpression("${!stat.first && prevTreeLevel == commentDO.threadDepth}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_59 = _jspx_th_c_if_59.doStartTag();
        if (_jspx_eval_c_if_59 != Tag.SKIP_BODY) {
            do {
                out.write("\n</div>\n</div>\n");
                int evalDoAfterBody = _jspx_th_c_if_59.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_59.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_59);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_59);
        return false;
    }

    /**
     * Runs only when the thread climbs back to a shallower depth. The loop inside closes the pairs
     * of all the deeper replies and of the earlier sibling.
     */
    private boolean _jspx_meth_c_if_60(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        // c:if
        IfTag _jspx_th_c_if_60 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_60.setPageContext(_jspx_page_context);
        _jspx_th_c_if_60.setParent((Tag) _jspx_th_c_forEach_21);
        // Both values are numbers, so EL compares them numerically. A rise in depth, or the same
        // depth, leaves this false.
        _jspx_th_c_if_60.setTest((Boolean) PageContextImpl.evaluateExpression("${prevTreeLevel > commentDO.threadDepth}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_60 = _jspx_th_c_if_60.doStartTag();
        if (_jspx_eval_c_if_60 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (_jspx_meth_c_forEach_22(_jspx_th_c_if_60, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_if_60.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_60.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_60);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_60);
        return false;
    }

    /**
     * Iterates from the new depth to the previous depth inclusive and closes one div pair per
     * step. For example, prevTreeLevel 3 and depth 1 run three times and close the replies at
     * depths 3 and 2 and the earlier reply at depth 1, leaving the new reply as that reply's
     * sibling.
     */
    private boolean _jspx_meth_c_forEach_22(JspTag _jspx_th_c_if_60, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        // c:forEach
        ForEachTag _jspx_th_c_forEach_22 = (ForEachTag) _jspx_tagPool_c_forEach_end_begin.get(ForEachTag.class);
        _jspx_th_c_forEach_22.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_22.setParent((Tag) _jspx_th_c_if_60);
        // With begin and end but no items, c:forEach counts integers from begin up to end, so the
        // count of pairs closed is end - begin + 1.
        _jspx_th_c_forEach_22.setBegin((java.lang.Integer) PageContextImpl.evaluateExpression("${commentDO.threadDepth}", java.lang.Integer.class, (PageContext) getJspContext(), null));
        _jspx_th_c_forEach_22.setEnd((java.lang.Integer) PageContextImpl.evaluateExpression("${prevTreeLevel}", java.lang.Integer.class, (PageContext) getJspContext(), null));
        int[] _jspx_push_body_count_c_forEach_22 = new int[]{0};
        try {
            int _jspx_eval_c_forEach_22 = _jspx_th_c_forEach_22.doStartTag();
            if (_jspx_eval_c_forEach_22 != Tag.SKIP_BODY) {
                do {
                    out.write("\n</div>\n</div>\n");
                    int evalDoAfterBody = _jspx_th_c_forEach_22.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_22.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable exception) {
            while (_jspx_push_body_count_c_forEach_22[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_22.doCatch(exception);
            return false;
        } finally {
            _jspx_th_c_forEach_22.doFinally();
            _jspx_tagPool_c_forEach_end_begin.reuse(_jspx_th_c_forEach_22);
        }
        return false;
    }

    /**
     * A simple tag built new for each reply, not pooled. Its attributes are passed as dynamic
     * attributes.
     */
    private boolean _jspx_meth_fec_cssClass_0(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        _jspx_page_context.getOut();
        // fec:cssClass
        CssClassTag _jspx_th_fec_cssClass_0 = _jspx_resourceInjector != null ? (CssClassTag) (Object) _jspx_resourceInjector.createTagHandlerInstance(CssClassTag.class) : new CssClassTag();
        _jspx_th_fec_cssClass_0.setJspContext(_jspx_page_context);
        _jspx_th_fec_cssClass_0.setParent(_jspx_th_c_forEach_21);
        _jspx_th_fec_cssClass_0.setDynamicAttribute(null, "containerClass", new String("comment-container"));
        // Replies at depth 8 or deeper get comment-container__no-indent. Shallower ones get an
        // empty string. For example, depth 9 yields the class and depth 7 yields ''.
        _jspx_th_fec_cssClass_0.setDynamicAttribute(null, "containerNoIndent", PageContextImpl.evaluateExpression("${commentDO.threadDepth >= 8 ? 'comment-container__no-indent' : ''}", java.lang.Object.class, (PageContext) getJspContext(), null));
        // These values concatenate literal text with EL. For id 42 and depth 3 they give
        // "comment42", "commentOpen42" and "depth3".
        _jspx_th_fec_cssClass_0.setDynamicAttribute(null, "commentId", PageContextImpl.evaluateExpression("comment${commentDO.id}", java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_fec_cssClass_0.setDynamicAttribute(null, "commentOpen", PageContextImpl.evaluateExpression("commentOpen${commentDO.id}", java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_fec_cssClass_0.setDynamicAttribute(null, "depth", PageContextImpl.evaluateExpression("depth${commentDO.threadDepth}", java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_fec_cssClass_0.doTag();
        return false;
    }

    /**
     * Builds readStatus from a tag body, not from a value attribute, so the body is buffered and
     * becomes the variable's value.
     */
    private boolean _jspx_meth_c_set_61(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        // c:set
        SetTag _jspx_th_c_set_61 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_61.setPageContext(_jspx_page_context);
        _jspx_th_c_set_61.setParent((Tag) _jspx_th_c_forEach_21);
        _jspx_th_c_set_61.setVar("readStatus");
        int _jspx_eval_c_set_61 = _jspx_th_c_set_61.doStartTag();
        if (_jspx_eval_c_set_61 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_61 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                // Counts the push so that, if something throws before the matching popBody, the
                // enclosing loop's catch can restore the writer.
                _jspx_push_body_count_c_forEach_21[0]++;
                _jspx_th_c_set_61.setBodyContent((BodyContent) out);
                _jspx_th_c_set_61.doInitBody();
            }
            do {
                // Read status takes precedence: "read" when the current user has read the reply,
                // otherwise "leaveUnread" when they marked it to stay unread, otherwise "unread".
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.readByCurrentUser ? \"read\" : commentDO.markedLeaveUnreadByCurrentUser ? \"leaveUnread\" : \"unread\"}", java.lang.String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_c_set_61.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_61 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
            // Undoes the count once the body has been popped, so the enclosing loop's catch pops
            // only bodies that are still pushed.
            _jspx_push_body_count_c_forEach_21[0]--;
        }
        if (_jspx_th_c_set_61.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_61);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_61);
        return false;
    }

    /**
     * Builds the class list for the content div from the read state, the comment flags and the
     * caller's cssClass. Flags that are false add empty strings, so the list can contain extra
     * spaces.
     */
    private boolean _jspx_meth_c_set_62(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        // c:set
        SetTag _jspx_th_c_set_62 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_62.setPageContext(_jspx_page_context);
        _jspx_th_c_set_62.setParent((Tag) _jspx_th_c_forEach_21);
        _jspx_th_c_set_62.setVar("commentClass");
        int _jspx_eval_c_set_62 = _jspx_th_c_set_62.doStartTag();
        if (_jspx_eval_c_set_62 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_62 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_push_body_count_c_forEach_21[0]++;
                _jspx_th_c_set_62.setBodyContent((BodyContent) out);
                _jspx_th_c_set_62.doInitBody();
            }
            do {
                // JSTL's c:set trims a buffered body, so the leading and trailing newlines written
                // here do not reach commentClass.
                out.write("\ncomment reply_comment ");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${readStatus}", java.lang.String.class, (PageContext) getJspContext(), null));
                out.write(' ');
                // Adds readStatusLocked only when the reply's read status cannot be modified.
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.readStatusModifiable ? \"\" : \"readStatusLocked\"}", java.lang.String.class, (PageContext) getJspContext(), null));
                out.write('\n');
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.defectRaised ? \"defect\" : \"\"}", java.lang.String.class, (PageContext) getJspContext(), null));
                out.write(' ');
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.draft ? \"draft\" : \"\"}", java.lang.String.class, (PageContext) getJspContext(), null));
                out.write(' ');
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${cssClass}", java.lang.String.class, (PageContext) getJspContext(), null));
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_set_62.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_62 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
            _jspx_push_body_count_c_forEach_21[0]--;
        }
        if (_jspx_th_c_set_62.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_62);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_62);
        return false;
    }

    /**
     * The avatar tag receives fragment 0 as its body. When the tag invokes that body,
     * renderGravatar writes the author's gravatar.
     */
    private boolean _jspx_meth_aui_avatar_0(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        _jspx_page_context.getOut();
        // aui:avatar
        avatar_tag _jspx_th_aui_avatar_0 = _jspx_resourceInjector != null ? (avatar_tag) _jspx_resourceInjector.createTagHandlerInstance(avatar_tag.class) : new avatar_tag();
        _jspx_th_aui_avatar_0.setJspContext(_jspx_page_context);
        _jspx_th_aui_avatar_0.setParent(_jspx_th_c_forEach_21);
        _jspx_th_aui_avatar_0.setSize("32");
        // The shared push-count array is handed on, so the fragment reports its pushes to the same
        // counter as the rest of this iteration.
        _jspx_th_aui_avatar_0.setJspBody(new ReplyFragment(0, _jspx_page_context, _jspx_th_aui_avatar_0, _jspx_push_body_count_c_forEach_21));
        _jspx_th_aui_avatar_0.doTag();
        return false;
    }

    /**
     * Called only through fragment 0. It renders a 32-pixel gravatar for the current reply's
     * author.
     */
    private boolean _jspx_meth_gravatar_1(JspTag _jspx_th_aui_avatar_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_aui_avatar_0)
            throws Throwable {
        _jspx_page_context.getOut();
        // cru:gravatarimg
        gravatarimg_tag _jspx_th_fec_gravatar_1 = _jspx_resourceInjector != null ? (gravatarimg_tag) _jspx_resourceInjector.createTagHandlerInstance(gravatarimg_tag.class) : new gravatarimg_tag();
        _jspx_th_fec_gravatar_1.setJspContext(_jspx_page_context);
        _jspx_th_fec_gravatar_1.setParent(_jspx_th_aui_avatar_0);
        _jspx_th_fec_gravatar_1.setUser((FecruUser) PageContextImpl.evaluateExpression("${commentDO.user}", FecruUser.class, (PageContext) getJspContext(), null));
        _jspx_th_fec_gravatar_1.setSize(new java.lang.Integer(32));
        // urlOnly is true, so the gravatar tag is asked for its URL only, not a full image
        // element. The avatar tag wraps that URL.
        _jspx_th_fec_gravatar_1.setUrlOnly((java.lang.Boolean) PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
        _jspx_th_fec_gravatar_1.doTag();
        return false;
    }

    /**
     * Writes the link to the reply author's profile inside the author heading.
     */
    private boolean _jspx_meth_cru_linkToUser_0(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        _jspx_page_context.getOut();
        // cru:linkToUser
        linkToUser_tag _jspx_th_cru_linkToUser_0 = _jspx_resourceInjector != null ? (linkToUser_tag) _jspx_resourceInjector.createTagHandlerInstance(linkToUser_tag.class) : new linkToUser_tag();
        _jspx_th_cru_linkToUser_0.setJspContext(_jspx_page_context);
        _jspx_th_cru_linkToUser_0.setParent(_jspx_th_c_forEach_21);
        _jspx_th_cru_linkToUser_0.setUser((FecruUser) PageContextImpl.evaluateExpression("${commentDO.user}", FecruUser.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_linkToUser_0.doTag();
        return false;
    }

    /**
     * The rendered plain text is buffered and stored as excerpt, which the loop later writes after
     * escaping it.
     */
    private boolean _jspx_meth_c_set_63(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        // c:set
        SetTag _jspx_th_c_set_63 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_63.setPageContext(_jspx_page_context);
        _jspx_th_c_set_63.setParent((Tag) _jspx_th_c_forEach_21);
        _jspx_th_c_set_63.setVar("excerpt");
        int _jspx_eval_c_set_63 = _jspx_th_c_set_63.doStartTag();
        if (_jspx_eval_c_set_63 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_63 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_push_body_count_c_forEach_21[0]++;
                _jspx_th_c_set_63.setBodyContent((BodyContent) out);
                _jspx_th_c_set_63.doInitBody();
            }
            do {
                out.write('\n');
                // The nested plain-text tag writes into the buffer that c:set pushed, so its
                // output becomes the value of excerpt.
                if (_jspx_meth_wiki_renderAsPlainText_0(_jspx_th_c_set_63, _jspx_page_context, _jspx_push_body_count_c_forEach_21))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_set_63.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_63 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
            _jspx_push_body_count_c_forEach_21[0]--;
        }
        if (_jspx_th_c_set_63.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_63);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_63);
        return false;
    }

    /**
     * Converts the reply's wiki-markup message into plain text for the short excerpt.
     */
    private boolean _jspx_meth_wiki_renderAsPlainText_0(JspTag _jspx_th_c_set_63, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        _jspx_page_context.getOut();
        // wiki:renderAsPlainText
        RenderAsPlainTextTag _jspx_th_wiki_renderAsPlainText_0 = _jspx_resourceInjector != null ? (RenderAsPlainTextTag) (Object) _jspx_resourceInjector.createTagHandlerInstance(RenderAsPlainTextTag.class) : new RenderAsPlainTextTag();
        _jspx_th_wiki_renderAsPlainText_0.setJspContext(_jspx_page_context);
        _jspx_th_wiki_renderAsPlainText_0.setParent(_jspx_th_c_set_63);
        // Caps the plain-text excerpt at 80 characters.
        _jspx_th_wiki_renderAsPlainText_0.setMaxCharacters(80);
        _jspx_th_wiki_renderAsPlainText_0.setWikiText((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.message}", java.lang.String.class, (PageContext) getJspContext(), null));
        _jspx_th_wiki_renderAsPlainText_0.doTag();
        return false;
    }

    /**
     * Renders the full message as formatted markup for the comment body.
     */
    private boolean _jspx_meth_wiki_renderWikiText_0(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        _jspx_page_context.getOut();
        // wiki:renderWikiText
        WikiTextRendererTag _jspx_th_wiki_renderWikiText_0 = _jspx_resourceInjector != null ? (WikiTextRendererTag) (Object) _jspx_resourceInjector.createTagHandlerInstance(WikiTextRendererTag.class) : new WikiTextRendererTag();
        _jspx_th_wiki_renderWikiText_0.setJspContext(_jspx_page_context);
        _jspx_th_wiki_renderWikiText_0.setParent(_jspx_th_c_forEach_21);
        _jspx_th_wiki_renderWikiText_0.setWikiText((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.message}", java.lang.String.class, (PageContext) getJspContext(), null));
        // The reply's review is passed along with the text, so the renderer can resolve markup
        // that depends on the review.
        _jspx_th_wiki_renderWikiText_0.setReview((Review) PageContextImpl.evaluateExpression("${commentDO.review}", Review.class, (PageContext) getJspContext(), null));
        _jspx_th_wiki_renderWikiText_0.doTag();
        return false;
    }

    /**
     * Writes the primary action items for the reply. Its body is fragment 1, which writes a single
     * newline.
     */
    private boolean _jspx_meth_review_commentActions_0(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        _jspx_page_context.getOut();
        // review:commentActions
        commentActions_tag _jspx_th_review_commentActions_0 = _jspx_resourceInjector != null ? (commentActions_tag) _jspx_resourceInjector.createTagHandlerInstance(commentActions_tag.class) : new commentActions_tag();
        _jspx_th_review_commentActions_0.setJspContext(_jspx_page_context);
        _jspx_th_review_commentActions_0.setParent(_jspx_th_c_forEach_21);
        _jspx_th_review_commentActions_0.setReviewPermaId((java.lang.String) PageContextImpl.evaluateExpression("${reviewPermaId}", java.lang.String.class, (PageContext) getJspContext(), null));
        _jspx_th_review_commentActions_0.setCommentable((java.lang.String) PageContextImpl.evaluateExpression("${commentingAllowed}", java.lang.String.class, (PageContext) getJspContext(), null));
        _jspx_th_review_commentActions_0.setIdPrefix((java.lang.String) PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (PageContext) getJspContext(), null));
        _jspx_th_review_commentActions_0.setCommentDO((CommentDO) PageContextImpl.evaluateExpression("${commentDO}", CommentDO.class, (PageContext) getJspContext(), null));
        // ${false} is coerced to the String "false", because the setter takes a string, so replies
        // are rendered as not starrable.
        _jspx_th_review_commentActions_0.setIsStarrable((java.lang.String) PageContextImpl.evaluateExpression("${false}", java.lang.String.class, (PageContext) getJspContext(), null));
        // The shared push-count array is handed to the fragment as well.
        _jspx_th_review_commentActions_0.setJspBody(new ReplyFragment(1, _jspx_page_context, _jspx_th_review_commentActions_0, _jspx_push_body_count_c_forEach_21));
        _jspx_th_review_commentActions_0.doTag();
        return false;
    }

    /**
     * Writes the reply's resolution control. Whether it may be changed comes from the caller's
     * commentingAllowed string.
     */
    private boolean _jspx_meth_review_commentResolution_0(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        _jspx_page_context.getOut();
        // review:commentResolution
        commentResolution_tag _jspx_th_review_commentResolution_0 = _jspx_resourceInjector != null ? (commentResolution_tag) _jspx_resourceInjector.createTagHandlerInstance(commentResolution_tag.class) : new commentResolution_tag();
        _jspx_th_review_commentResolution_0.setJspContext(_jspx_page_context);
        _jspx_th_review_commentResolution_0.setParent(_jspx_th_c_forEach_21);
        _jspx_th_review_commentResolution_0.setCommentDO((CommentDO) PageContextImpl.evaluateExpression("${commentDO}", CommentDO.class, (PageContext) getJspContext(), null));
        // Passed as the raw string, without Boolean coercion, unlike the c:if test in c_if_64.
        _jspx_th_review_commentResolution_0.setCanModify((java.lang.String) PageContextImpl.evaluateExpression("${commentingAllowed}", java.lang.String.class, (PageContext) getJspContext(), null));
        _jspx_th_review_commentResolution_0.doTag();
        return false;
    }

    /**
     * Writes the hidden reply-form placeholder only when commenting is allowed.
     */
    private boolean _jspx_meth_c_if_64(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        // c:if
        IfTag _jspx_th_c_if_64 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_64.setPageContext(_jspx_page_context);
        _jspx_th_c_if_64.setParent((Tag) _jspx_th_c_forEach_21);
        // EL coerces the string to Boolean, so "true" in any letter case gives true, and any other
        // value, or an absent one, gives false and no placeholder.
        _jspx_th_c_if_64.setTest((Boolean) PageContextImpl.evaluateExpression("${commentingAllowed}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_64 = _jspx_th_c_if_64.doStartTag();
        if (_jspx_eval_c_if_64 != Tag.SKIP_BODY) {
            do {
                out.write("\n<div id=\"");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${idPrefix}", java.lang.String.class, (PageContext) getJspContext(), null));
                out.write("replyFormDiv");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.String.class, (PageContext) getJspContext(), null));
                out.write("\" class=\"replyCommentForm\" style=\"display:none;\"></div>\n");
                int evalDoAfterBody = _jspx_th_c_if_64.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_64.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_64);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_64);
        return false;
    }

    /**
     * Records this reply's depth as prevTreeLevel for the next iteration and for the closing loop
     * in doTag.
     */
    private boolean _jspx_meth_c_set_65(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        _jspx_page_context.getOut();
        // c:set
        SetTag _jspx_th_c_set_70 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
        _jspx_th_c_set_70.setPageContext(_jspx_page_context);
        _jspx_th_c_set_70.setParent((Tag) _jspx_th_c_forEach_21);
        _jspx_th_c_set_70.setVar("prevTreeLevel");
        _jspx_th_c_set_70.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${commentDO.threadDepth}", java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_70.doStartTag();
        if (_jspx_th_c_set_70.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_70);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_70);
        return false;
    }

    /**
     * Stores the id of the reply just rendered in page scope as prevCommentId. It is overwritten
     * on every iteration.
     */
    private boolean _jspx_meth_c_set_66(JspTag _jspx_th_c_forEach_21, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_21)
            throws Throwable {
        _jspx_page_context.getOut();
        // c:set
        SetTag _jspx_th_c_set_71 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
        _jspx_th_c_set_71.setPageContext(_jspx_page_context);
        _jspx_th_c_set_71.setParent((Tag) _jspx_th_c_forEach_21);
        _jspx_th_c_set_71.setVar("prevCommentId");
        _jspx_th_c_set_71.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${commentDO.id}", java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_71.doStartTag();
        if (_jspx_th_c_set_71.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_71);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_71);
        return false;
    }

    /**
     * Closes the div pairs still open after the thread's last reply, one pair per level from the
     * first reply's depth to the last reply's depth.
     */
    private boolean _jspx_meth_c_forEach_20(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        // c:forEach
        ForEachTag _jspx_th_c_forEach_20 = (ForEachTag) _jspx_tagPool_c_forEach_end_begin.get(ForEachTag.class);
        _jspx_th_c_forEach_20.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_20.setParent(null);
        // Both bounds are page variables set inside the loop. For example, a thread that starts at
        // depth 1 and ends at depth 3 closes three pairs: the pairs of the replies at depths 3, 2
        // and 1.
        _jspx_th_c_forEach_20.setBegin((java.lang.Integer) PageContextImpl.evaluateExpression("${initialTreeLevel}", java.lang.Integer.class, (PageContext) getJspContext(), null));
        _jspx_th_c_forEach_20.setEnd((java.lang.Integer) PageContextImpl.evaluateExpression("${prevTreeLevel}", java.lang.Integer.class, (PageContext) getJspContext(), null));
        int[] _jspx_push_body_count_c_forEach_20 = new int[]{0};
        try {
            int _jspx_eval_c_forEach_20 = _jspx_th_c_forEach_20.doStartTag();
            if (_jspx_eval_c_forEach_20 != Tag.SKIP_BODY) {
                do {
                    out.write("\n</div>\n</div>\n");
                    int evalDoAfterBody = _jspx_th_c_forEach_20.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_20.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable exception) {
            while (_jspx_push_body_count_c_forEach_20[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_20.doCatch(exception);
            return false;
        } finally {
            _jspx_th_c_forEach_20.doFinally();
            _jspx_tagPool_c_forEach_end_begin.reuse(_jspx_th_c_forEach_20);
        }
        return false;
    }

    /**
     * A body fragment that dispatches on its discriminator: 0 renders the gravatar and 1 writes a
     * newline. It keeps the parent tag and the shared push-count array for the method it calls.
     */
    private class ReplyFragment extends JspFragmentHelper {
        private JspTag _jspx_parent;
        private int[] _jspx_push_body_count;

        /**
         * The discriminator chooses which body invoke renders. The parent tag and the push counter
         * are kept for renderGravatar.
         */
        public ReplyFragment(int discriminator, JspContext jspContext, JspTag _jspx_parent, int[] _jspx_push_body_count) {
            super(discriminator, jspContext, _jspx_parent);
            this._jspx_parent = _jspx_parent;
            this._jspx_push_body_count = _jspx_push_body_count;
        }

        /**
         * Delegates to the enclosing tag's gravatar method, using the page context held by the
         * fragment base class.
         */
        public boolean renderGravatar(JspWriter out) throws Throwable {
            if (replyRenderer_tag.this._jspx_meth_gravatar_1(_jspx_parent, _jspx_page_context, _jspx_push_body_count))
                return true;
            return false;
        }

        /**
         * The body given to commentActions is just a newline.
         */
        public boolean writeNewline(JspWriter out) throws Throwable {
            out.write('\n');
            return false;
        }

        /**
         * Invoke the JspFragment.
         * @see javax.servlet.jsp.tagext.JspFragment#invoke
         */
        @Override
        public void invoke(Writer writer)
                throws JspException {
            // A non-null writer gets a pushed body, so the fragment writes into the caller's
            // writer. A null writer means the fragment writes to the context's current output.
            JspWriter out = null;
            if (writer != null) {
                out = this.jspContext.pushBody(writer);
            } else {
                out = this.jspContext.getOut();
            }
            try {
                // Discriminators other than 0 and 1 render nothing.
                switch (this.discriminator) {
                    /*
                     * Method renderGravatar
                     */
                    case (0):
                        renderGravatar(out);
                        break;
                    /*
                     * Method writeNewline
                     */
                    case (1):
                        writeNewline(out);
                        break;
                    default:
                        break;
                }

            } catch (Throwable e) {
                // SkipPageException passes through unchanged so the page can stop. Any other
                // failure is wrapped in a JspException.
                if (e instanceof SkipPageException)
                    throw (SkipPageException) e;
                throw new JspException(e);
            } finally {
                // The body is popped only when one was pushed above, so the context's writer
                // matches its state before invoke.
                if (writer != null) {
                    this.jspContext.popBody();
                }
            }
        }
    }
}
