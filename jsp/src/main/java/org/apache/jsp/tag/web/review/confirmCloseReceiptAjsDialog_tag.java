/*
 * Writes a script block that, once the page is ready, builds an 800×500 AJS dialog announcing that
 * a review was closed and shows it. doTag stores the review, sets a page variable permaId, and
 * then writes JavaScript text. Between those writes it calls private helpers that each take one
 * tag handler from a pool, set its attributes, run it and give it back. The body of the dialog is
 * an HTML fragment passed to the page as a JavaScript value: the review's web panels and an inbox
 * table of the user's outstanding reviews. The pools are created at the start of each doTag call
 * and released in its finally block. A SKIP_PAGE result from any handler becomes a
 * SkipPageException that doTag passes on unchanged.
 */
package org.apache.jsp.tag.web.review;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.tags.ReviewUtil;
import com.cenqua.crucible.view.ReviewDO;
import com.cenqua.fisheye.util.StringUtil;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;
import com.cenqua.fisheye.web.tags.DateTag;
import com.cenqua.fisheye.web.webfragments.WebFragmentDataFactory;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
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
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.cru.linkToUser_tag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * Simple tag handler with one attribute, review. It renders through the JspContextWrapper it
 * builds in setJspContext, so the container must call setJspContext before doTag.
 */
public final class confirmCloseReceiptAjsDialog_tag extends SimpleTagSupport implements JspSourceDependent
{
    /**
     * Binds the cru:getWebPanelsForReview EL function to a static Java method; set once in the
     * static block and passed only to the expression that calls it.
     */
    private static ProtectedFunctionMapper panelsFnMap;
    /**
     * Binds crev:canDoInReview to ReviewUtil.canDoReviewAction; used by both status tests in the
     * inbox rows.
     */
    private static ProtectedFunctionMapper canDoFnMap;
    /**
     * Binds cru:abbreviateText to StringUtil.abbreviateText(String, int); used for the review name
     * cell.
     */
    private static ProtectedFunctionMapper abbreviateFnMap;
    private final static JspFactory jspFactory;
    /**
     * Source paths reported by getDependants; filled once in the static block and shared by all
     * instances.
     */
    private static List<String> dependants;
    /**
     * Wrapper built in setJspContext; doTag and every EL evaluation cast it to PageContext, so
     * page attributes set here are what the expressions see.
     */
    private JspContext jspContext;
    private Writer sout;
    /**
     * One pool per distinct tag and attribute-set combination; a helper gets a handler from its
     * pool and reuses it back into the same pool before it returns or throws.
     */
    private TagHandlerPool _jspx_tagPool_c_forEach_var_items;
    private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
    private TagHandlerPool _jspx_tagPool_cru_inlineDate_inline_date;
    private TagHandlerPool _jspx_tagPool_c_forEach_varStatus_var_items;
    private TagHandlerPool _jspx_tagPool_c_out_value;
    private TagHandlerPool _jspx_tagPool_c_choose;
    private TagHandlerPool _jspx_tagPool_c_if_test;
    private TagHandlerPool _jspx_tagPool_cru_javaScriptString;
    private TagHandlerPool _jspx_tagPool_c_otherwise;
    private TagHandlerPool _jspx_tagPool_c_when_test;
    /**
     * When present, creates the nested simple-tag handlers (reviewLink, linkToUser,
     * confirmContentForJiraIssue) so they can be injected; otherwise those helpers construct them
     * with new.
     */
    private ResourceInjector _jspx_resourceInjector;
    /**
     * Review given as the tag attribute; doTag copies it into page scope as "review" only when it
     * is not null.
     */
    private Review review;
    
    @Override
    public void setJspContext(final JspContext ctx) {
        super.setJspContext(ctx);
        final ArrayList<String> nested = null;
        final ArrayList<String> atBegin = null;
        final ArrayList<String> atEnd = null;
        this.jspContext = new JspContextWrapper(ctx, nested, atBegin, atEnd, null);
    }
    
    /**
     * Returns the wrapper rather than the raw context, so every ${...} below resolves against the
     * page scope where doTag and writeSetPermaId put "review" and "permaId".
     */
    public JspContext getJspContext() {
        return this.jspContext;
    }
    
    public Review getReview() {
        return this.review;
    }
    
    /**
     * With null, doTag skips storing the page attribute, so ${review.permaId} in writeSetPermaId
     * and writeReviewUrl resolves without this tag's value.
     */
    public void setReview(final Review review) {
        this.review = review;
    }
    
    @Override
    public List<String> getDependants() {
        return confirmCloseReceiptAjsDialog_tag.dependants;
    }
    
    /**
     * Creates a fresh pool for each handler kind from the servlet config; doTag calls it on every
     * invocation before any helper runs, because _jspDestroy releases the pools at the end of the
     * previous call.
     */
    private void initPools(final ServletConfig config) {
        this._jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_cru_inlineDate_inline_date = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_forEach_varStatus_var_items = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_cru_javaScriptString = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(config);
    }
    
    /**
     * Releases all ten pools; doTag calls it in its finally block, so pooled handlers never
     * outlive one doTag call.
     */
    public void _jspDestroy() {
        this._jspx_tagPool_c_forEach_var_items.release();
        this._jspx_tagPool_c_set_var_value_nobody.release();
        this._jspx_tagPool_cru_inlineDate_inline_date.release();
        this._jspx_tagPool_c_forEach_varStatus_var_items.release();
        this._jspx_tagPool_c_out_value.release();
        this._jspx_tagPool_c_choose.release();
        this._jspx_tagPool_c_if_test.release();
        this._jspx_tagPool_cru_javaScriptString.release();
        this._jspx_tagPool_c_otherwise.release();
        this._jspx_tagPool_c_when_test.release();
    }
    
    /**
     * Order matters: pools first, then the review attribute, then permaId through writeSetPermaId,
     * because the header, panel title and permaId literal all read ${permaId}. The helpers that
     * push a body pop it again before returning, so the out taken here stays the current writer
     * for the whole call.
     */
    public void doTag() throws JspException, IOException {
        final PageContext pageContext = (PageContext)this.jspContext;
        final HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        final HttpServletResponse response = (HttpServletResponse)pageContext.getResponse();
        pageContext.getSession();
        pageContext.getServletContext();
        final ServletConfig config = pageContext.getServletConfig();
        JspWriter out = this.jspContext.getOut();
        this.initPools(config);
        // A null review leaves any existing "review" attribute in the wrapper's page scope
        // untouched instead of storing null.
        if (this.getReview() != null) {
            pageContext.setAttribute("review", this.getReview());
        }
        try {
            // Must run before any ${permaId} expression below; a true result would stop output,
            // and a SKIP_PAGE from the handler arrives here as a SkipPageException.
            if (this.writeSetPermaId(pageContext)) {
                return;
            }
            out.write("\n");
            out.write("<script>\n");
            out.write("AJS.$(function ($) {\n");
            out.write("    // Once the dialog becomes hidden we have to reload the page or redirect user somewhere.\n");
            out.write("    // It is handled in the next way:\n");
            out.write("    // 1) If user clicks the link we remove the dialog and redirect him to the given url.\n");
            out.write("    // 2) If user clicks \"Close\" link or hides the dialog using shortcuts we reload the page.\n");
            out.write("\n");
            out.write("    var dialog = FECRU.DIALOG.ajaxDialog(800, 500, {}, 'confirm-close-receipt-dialog');\n");
            out.write("\n");
            out.write("    var hideDialog = function () {\n");
            out.write("        dialog.hide();\n");
            out.write("    };\n");
            out.write("\n");
            out.write("    var createRedirectLink = function (redirectTo) {\n");
            out.write("        return function () {\n");
            out.write("            dialog.remove();\n");
            out.write("            window.location.href = redirectTo;\n");
            out.write("        }\n");
            out.write("    };\n");
            out.write("\n");
            out.write("    $('#ajax-dialog-container')\n");
            out.write("        .data('dialog', dialog)\n");
            out.write("        .data('permaId', ");
            // writePermaIdJs emits its output straight after "data('permaId', " with no quotes
            // around it, so that output must form a complete JavaScript value on its own.
            if (this.writePermaIdJs(pageContext)) {
                return;
            }
            out.write(");\n");
            out.write("\n");
            out.write("    dialog\n");
            out.write("        .addHeader('");
            // The page variable is written as plain text inside the single-quoted JavaScript
            // literal; for permaId CR-12 this line gives .addHeader('CR-12 Closed').
            out.write((String)PageContextImpl.evaluateExpression("${permaId}", String.class, (PageContext)this.getJspContext(), null));
            out.write(" Closed')\n");
            out.write("        .addPanel('");
            out.write((String)PageContextImpl.evaluateExpression("${permaId}", String.class, (PageContext)this.getJspContext(), null));
            out.write(" Closed', ");
            // The whole panel body (closed panels plus inbox) is written here as the second
            // argument of addPanel, produced inside the javaScriptString tag by
            // writeDialogPanelJs.
            if (this.writeDialogPanelJs(pageContext)) {
                return;
            }
            out.write(");\n");
            out.write("\n");
            // Both URLs are computed on the server, but only the branch chosen in the browser by
            // CRU.UTIL.isReviewPage uses its link: the dashboard on a review page, the review
            // itself elsewhere.
            out.write("    if (CRU.UTIL.isReviewPage()) {\n");
            out.write("        var dashboardLink = ");
            if (this.writeDashboardUrl(pageContext)) {
                return;
            }
            out.write(";\n");
            out.write("        dialog.addLink('Dashboard', createRedirectLink(dashboardLink), '', dashboardLink);\n");
            out.write("    } else {\n");
            out.write("        var reviewLink = ");
            if (this.writeReviewUrl(pageContext)) {
                return;
            }
            out.write(";\n");
            out.write("        dialog.addLink('View Review', createRedirectLink(reviewLink), '', reviewLink);\n");
            out.write("    }\n");
            out.write("\n");
            out.write("    dialog.addLink('Close', hideDialog);\n");
            out.write("    dialog.gotoPanel(0);\n");
            out.write("    dialog.show();\n");
            out.write("\n");
            out.write("    // Listen to \"hideLayer\" event instead of \"hide.dialog\" because\n");
            out.write("    // the last one is not fired when the dialog is closed using \"ESC\" key.\n");
            out.write("    $(document).on('hideLayer', function (e, type, popup) {\n");
            out.write("        if (popup === dialog.popup) {\n");
            out.write("            window.location.reload();\n");
            out.write("        }\n");
            out.write("    });\n");
            out.write("});\n");
            out.write("</script>\n");
        }
        catch (Throwable t) {
            if (t instanceof SkipPageException) {
                throw (SkipPageException)t;
            }
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            if (t instanceof IllegalStateException) {
                throw (IllegalStateException)t;
            }
            if (t instanceof JspException) {
                throw (JspException)t;
            }
            throw new JspException(t);
        }
        finally {
            ((JspContextWrapper)this.jspContext).syncEndTagFile();
            // Runs on success, skip and failure alike, after syncing the wrapper, so the pools
            // created by initPools are released on every path out of doTag.
            this._jspDestroy();
        }
    }
    
    /**
     * Stores ${review.permaId} under the name permaId with c:set, which uses page scope when no
     * scope is given; evaluation goes through the wrapper, so a null review attribute yields
     * whatever that expression resolves to without it.
     */
    private boolean writeSetPermaId(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SetTag _jspx_th_c_set_0 = (SetTag)this._jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_0.setPageContext(pageContext);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("permaId");
        _jspx_th_c_set_0.setValue(PageContextImpl.evaluateExpression("${review.permaId}", Object.class, (PageContext)this.getJspContext(), null));
        _jspx_th_c_set_0.doStartTag();
        // 5 is Tag.SKIP_PAGE; the handler goes back to its pool before the exception so the pool
        // does not lose it.
        if (_jspx_th_c_set_0.doEndTag() == 5) {
            this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
        return false;
    }
    
    /**
     * Runs a body tag whose body is the permaId text: doStartTag returning 0 (SKIP_BODY) skips the
     * body, 1 (EVAL_BODY_INCLUDE) writes it straight to out, and any other value buffers it so the
     * tag can rework it before doEndTag writes the result.
     */
    private boolean writePermaIdJs(final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final AsJavascriptStringTag _jspx_th_cru_javaScriptString_0 = (AsJavascriptStringTag)this._jspx_tagPool_cru_javaScriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_javaScriptString_0.setPageContext(pageContext);
        _jspx_th_cru_javaScriptString_0.setParent(null);
        final int _jspx_eval_cru_javaScriptString_0 = _jspx_th_cru_javaScriptString_0.doStartTag();
        if (_jspx_eval_cru_javaScriptString_0 != 0) {
            if (_jspx_eval_cru_javaScriptString_0 != 1) {
                // pushBody makes a BodyContent the current writer; out is reassigned so the body
                // lands in the buffer, and popBody restores the outer writer after the loop.
                out = pageContext.pushBody();
                _jspx_th_cru_javaScriptString_0.setBodyContent((BodyContent)out);
                _jspx_th_cru_javaScriptString_0.doInitBody();
            }
            do {
                out.write((String)PageContextImpl.evaluateExpression("${permaId}", String.class, (PageContext)this.getJspContext(), null));
            } while (_jspx_th_cru_javaScriptString_0.doAfterBody() == 2);
            if (_jspx_eval_cru_javaScriptString_0 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_cru_javaScriptString_0.doEndTag() == 5) {
            this._jspx_tagPool_cru_javaScriptString.reuse(_jspx_th_cru_javaScriptString_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_cru_javaScriptString.reuse(_jspx_th_cru_javaScriptString_0);
        return false;
    }
    
    /**
     * Same body-tag sequence as writePermaIdJs, but the body is the dialog's HTML: a "lingo" div
     * holding the closed-review panels and then the to-do section. A true result from any nested
     * helper returns at once, without popping the body or returning the handler to its pool.
     */
    private boolean writeDialogPanelJs(final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final AsJavascriptStringTag _jspx_th_cru_javaScriptString_0 = (AsJavascriptStringTag)this._jspx_tagPool_cru_javaScriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_javaScriptString_0.setPageContext(pageContext);
        _jspx_th_cru_javaScriptString_0.setParent(null);
        final int _jspx_eval_cru_javaScriptString_0 = _jspx_th_cru_javaScriptString_0.doStartTag();
        if (_jspx_eval_cru_javaScriptString_0 != 0) {
            if (_jspx_eval_cru_javaScriptString_0 != 1) {
                out = pageContext.pushBody();
                _jspx_th_cru_javaScriptString_0.setBodyContent((BodyContent)out);
                _jspx_th_cru_javaScriptString_0.doInitBody();
            }
            do {
                out.write("\n");
                out.write("<div class=\"lingo\">\n");
                out.write("<div class=\"review-closed\">\n");
                // The nested helpers fetch pageContext.getOut() themselves; after pushBody that is
                // the BodyContent, so their output also goes into the buffered body rather than
                // straight to the page.
                if (this.writeJiraIssueContent(_jspx_th_cru_javaScriptString_0, pageContext)) {
                    return true;
                }
                // Writing the int 10 outputs a single newline character.
                out.write(10);
                if (this.writeClosedPanels(_jspx_th_cru_javaScriptString_0, pageContext)) {
                    return true;
                }
                out.write("\n</div>\n");
                out.write("\n");
                out.write("<div class=\"review-todo-all\">\n");
                if (this.writeTodoSection(_jspx_th_cru_javaScriptString_0, pageContext)) {
                    return true;
                }
                out.write("\n</div>\n");
                out.write(10);
                out.write("\n</div>\n");
            } while (_jspx_th_cru_javaScriptString_0.doAfterBody() == 2);
            if (_jspx_eval_cru_javaScriptString_0 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_cru_javaScriptString_0.doEndTag() == 5) {
            this._jspx_tagPool_cru_javaScriptString.reuse(_jspx_th_cru_javaScriptString_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_cru_javaScriptString.reuse(_jspx_th_cru_javaScriptString_0);
        return false;
    }
    
    /**
     * Runs the nested simple tag for the Jira part of the panel; it is not pooled, and a new
     * instance is created on each call with the javaScriptString tag as its parent.
     */
    private boolean writeJiraIssueContent(final JspTag _jspx_th_cru_javaScriptString_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final confirmContentForJiraIssue_tag _jspx_th_review_confirmContentForJiraIssue_0 = (this._jspx_resourceInjector != null) ? ((confirmContentForJiraIssue_tag)this._jspx_resourceInjector.createTagHandlerInstance(confirmContentForJiraIssue_tag.class)) : new confirmContentForJiraIssue_tag();
        _jspx_th_review_confirmContentForJiraIssue_0.setJspContext(pageContext);
        _jspx_th_review_confirmContentForJiraIssue_0.setParent(_jspx_th_cru_javaScriptString_0);
        // The ReviewDO comes from ${this.reviewDO}, resolved against this tag's page scope, and
        // the web panel key selects which panel location the nested tag renders.
        _jspx_th_review_confirmContentForJiraIssue_0.setReviewDO((ReviewDO)PageContextImpl.evaluateExpression("${this.reviewDO}", ReviewDO.class, (PageContext)this.getJspContext(), null));
        _jspx_th_review_confirmContentForJiraIssue_0.setWebPanelKey("crucible.review.close.dialog.jira.action");
        _jspx_th_review_confirmContentForJiraIssue_0.doTag();
        return false;
    }
    
    /**
     * Iterates the panels returned by cru:getWebPanelsForReview for the
     * 'crucible.review.close.dialog' location and writes each one, converted to a String, inside
     * its own div. A JSTL forEach runs no iterations when items is null, so no panels produces no
     * divs.
     */
    private boolean writeClosedPanels(final JspTag _jspx_th_cru_javaScriptString_0, final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final ForEachTag _jspx_th_c_forEach_0 = (ForEachTag)this._jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(pageContext);
        _jspx_th_c_forEach_0.setParent((Tag)_jspx_th_cru_javaScriptString_0);
        _jspx_th_c_forEach_0.setVar("panel");
        _jspx_th_c_forEach_0.setItems(PageContextImpl.evaluateExpression("${cru:getWebPanelsForReview(pageContext.request, pageContext.response, 'crucible.review.close.dialog', this.review.permaId)}", Object.class, (PageContext)this.getJspContext(), confirmCloseReceiptAjsDialog_tag.panelsFnMap));
        // Counts bodies pushed inside the loop so the catch block can pop them; nothing in this
        // loop pushes, so it stays at 0.
        final int[] _jspx_push_body_count_c_forEach_0 = { 0 };
        try {
            final int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != 0) {
                do {
                    out.write("\n");
                    out.write("<div>");
                    out.write((String)PageContextImpl.evaluateExpression("${panel}", String.class, (PageContext)this.getJspContext(), null));
                    out.write("</div>\n");
                } while (_jspx_th_c_forEach_0.doAfterBody() == 2);
            }
            if (_jspx_th_c_forEach_0.doEndTag() == 5) {
                throw new SkipPageException();
            }
        }
        catch (Throwable _jspx_exception) {
            // Restores the writer stack before doCatch sees the exception, so later output does
            // not go into a stray buffer.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0) {
                out = pageContext.popBody();
            }
            // ForEachTag handles the exception through doCatch; doFinally and the return to the
            // pool run whatever it decides.
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
        }
        finally {
            _jspx_th_c_forEach_0.doFinally();
            this._jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }
    
    /**
     * c:choose around the inbox: ChooseTag lets only the first child whose test passes render, so
     * either the table or the "done" message appears, never both.
     */
    private boolean writeTodoSection(final JspTag _jspx_th_cru_javaScriptString_0, final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final ChooseTag _jspx_th_c_choose_0 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(pageContext);
        _jspx_th_c_choose_0.setParent((Tag)_jspx_th_cru_javaScriptString_0);
        final int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != 0) {
            do {
                out.write(10);
                if (this.writeInboxWhen(_jspx_th_c_choose_0, pageContext)) {
                    return true;
                }
                out.write(10);
                if (this.writeToDoneOtherwise(_jspx_th_c_choose_0, pageContext)) {
                    return true;
                }
                out.write(10);
            } while (_jspx_th_c_choose_0.doAfterBody() == 2);
        }
        if (_jspx_th_c_choose_0.doEndTag() == 5) {
            this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }
    
    /**
     * The when branch of the to-do choose: it renders the inbox table only when
     * ${this.reviewsToDo.size > 0}, so an empty or missing list falls through to
     * writeToDoneOtherwise.
     */
    private boolean writeInboxWhen(final JspTag _jspx_th_c_choose_0, final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final WhenTag _jspx_th_c_when_0 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(pageContext);
        _jspx_th_c_when_0.setParent((Tag)_jspx_th_c_choose_0);
        _jspx_th_c_when_0.setTest((Boolean)PageContextImpl.evaluateExpression("${this.reviewsToDo.size > 0}", Boolean.class, (PageContext)this.getJspContext(), null));
        final int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != 0) {
            do {
                out.write("\n");
                out.write("<h3>Inbox</h3>\n");
                out.write("<div class=\"review-todo\">\n");
                out.write("<table>\n");
                out.write("<thead>\n");
                out.write("<th>Task</th>\n");
                out.write("<th>Review</th>\n");
                out.write("<th>Author</th>\n");
                out.write("<th class=\"due\">Due</th>\n");
                out.write("</thead>\n");
                out.write("<tbody>\n");
                if (this.writeTodoReviews(_jspx_th_c_when_0, pageContext)) {
                    return true;
                }
                out.write("\n");
                out.write("</tbody>\n");
                out.write("</table>\n");
                out.write("</div>\n");
            } while (_jspx_th_c_when_0.doAfterBody() == 2);
        }
        if (_jspx_th_c_when_0.doEndTag() == 5) {
            this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }
    
    private boolean writeTodoReviews(final JspTag _jspx_th_c_when_0, final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final ForEachTag _jspx_th_c_forEach_0 = (ForEachTag)this._jspx_tagPool_c_forEach_varStatus_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(pageContext);
        _jspx_th_c_forEach_0.setParent((Tag)_jspx_th_c_when_0);
        _jspx_th_c_forEach_0.setVar("todoReview");
        _jspx_th_c_forEach_0.setItems(PageContextImpl.evaluateExpression("${this.reviewsToDo.reviews}", Object.class, (PageContext)this.getJspContext(), null));
        _jspx_th_c_forEach_0.setVarStatus("counter");
        final int[] _jspx_push_body_count_c_forEach_0 = { 0 };
        try {
            final int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != 0) {
                do {
                    out.write("\n");
                    out.write("<tr ");
                    // Adds a class attribute to the opening tr tag; the closing ">" is written
                    // afterwards whether the test passes or not.
                    if (this.writeZebraIf(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write(">\n");
                    out.write("<td>\n");
                    if (this.writeReviewStatus(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("\n</td>\n");
                    out.write("<td>");
                    if (this.writeReviewLink(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write(" &ndash; ");
                    if (this.writeReviewName(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("</td>\n");
                    out.write("<td>");
                    if (this.writeAuthorLink(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("</td>\n");
                    out.write("<td class=\"due\">");
                    if (this.writeDueChoose(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("</td>\n");
                    out.write("</tr>\n");
                } while (_jspx_th_c_forEach_0.doAfterBody() == 2);
            }
            if (_jspx_th_c_forEach_0.doEndTag() == 5) {
                throw new SkipPageException();
            }
        }
        catch (Throwable _jspx_exception) {
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0) {
                out = pageContext.popBody();
            }
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
        }
        finally {
            _jspx_th_c_forEach_0.doFinally();
            this._jspx_tagPool_c_forEach_varStatus_var_items.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }
    
    /**
     * counter.count starts at 1, so only even rows get class="zebra": for three reviews the rows
     * count 1, 2 and 3 and only the second is striped.
     */
    private boolean writeZebraIf(final JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final IfTag _jspx_th_c_if_0 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(pageContext);
        _jspx_th_c_if_0.setParent((Tag)_jspx_th_c_forEach_0);
        _jspx_th_c_if_0.setTest((Boolean)PageContextImpl.evaluateExpression("${counter.count % 2 == 0}", Boolean.class, (PageContext)this.getJspContext(), null));
        final int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != 0) {
            do {
                out.write("class=\"zebra\"");
            } while (_jspx_th_c_if_0.doAfterBody() == 2);
        }
        if (_jspx_th_c_if_0.doEndTag() == 5) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }
    
    /**
     * Picks one label per review; the tests run in order, ready-to-close first, then
     * needs-approval, with "To Review" as the fallback.
     */
    private boolean writeReviewStatus(final JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final ChooseTag _jspx_th_c_choose_0 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(pageContext);
        _jspx_th_c_choose_0.setParent((Tag)_jspx_th_c_forEach_0);
        final int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != 0) {
            do {
                out.write(10);
                if (this.writeReadyWhen(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
                out.write(10);
                if (this.writeApprovalWhen(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
                out.write(10);
                if (this.writeToReviewOtherwise(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
                out.write(10);
            } while (_jspx_th_c_choose_0.doAfterBody() == 2);
        }
        if (_jspx_th_c_choose_0.doEndTag() == 5) {
            this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }
    
    private boolean writeReadyWhen(final JspTag _jspx_th_c_choose_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final WhenTag _jspx_th_c_when_0 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(pageContext);
        _jspx_th_c_when_0.setParent((Tag)_jspx_th_c_choose_0);
        // True when all reviewers are complete and the user may either summarize or close this
        // review; because it is tested first, a review that also needs approval still shows "Ready
        // to Close".
        _jspx_th_c_when_0.setTest((Boolean)PageContextImpl.evaluateExpression("${todoReview.allReviewersComplete and\n                            (crev:canDoInReview('action:summarizeReview', todoReview) or crev:canDoInReview('action:closeReview', todoReview))}", Boolean.class, (PageContext)this.getJspContext(), confirmCloseReceiptAjsDialog_tag.canDoFnMap));
        final int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != 0) {
            do {
                out.write("\n");
                out.write("Ready to Close\n");
            } while (_jspx_th_c_when_0.doAfterBody() == 2);
        }
        if (_jspx_th_c_when_0.doEndTag() == 5) {
            this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }
    
    private boolean writeApprovalWhen(final JspTag _jspx_th_c_choose_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final WhenTag _jspx_th_c_when_0 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(pageContext);
        _jspx_th_c_when_0.setParent((Tag)_jspx_th_c_choose_0);
        // Reached only when the ready test failed; it requires both that the review's state has
        // approvalState set and that the user may approve it.
        _jspx_th_c_when_0.setTest((Boolean)PageContextImpl.evaluateExpression("${todoReview.state.approvalState and crev:canDoInReview('action:approveReview', todoReview)}", Boolean.class, (PageContext)this.getJspContext(), confirmCloseReceiptAjsDialog_tag.canDoFnMap));
        final int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != 0) {
            do {
                out.write("\n");
                out.write("Needs Approval\n");
            } while (_jspx_th_c_when_0.doAfterBody() == 2);
        }
        if (_jspx_th_c_when_0.doEndTag() == 5) {
            this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }
    
    /**
     * Fallback label for rows that pass neither earlier test.
     */
    private boolean writeToReviewOtherwise(final JspTag _jspx_th_c_choose_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(pageContext);
        _jspx_th_c_otherwise_0.setParent((Tag)_jspx_th_c_choose_0);
        final int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != 0) {
            do {
                out.write("\n");
                out.write("To Review\n");
            } while (_jspx_th_c_otherwise_0.doAfterBody() == 2);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == 5) {
            this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }
    
    /**
     * Renders the review link through the nested reviewLink simple tag; it is created per row, not
     * pooled, and made hoverable.
     */
    private boolean writeReviewLink(final JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final reviewLink_tag _jspx_th_review_reviewLink_0 = (this._jspx_resourceInjector != null) ? ((reviewLink_tag)this._jspx_resourceInjector.createTagHandlerInstance(reviewLink_tag.class)) : new reviewLink_tag();
        _jspx_th_review_reviewLink_0.setJspContext(pageContext);
        _jspx_th_review_reviewLink_0.setParent(_jspx_th_c_forEach_0);
        _jspx_th_review_reviewLink_0.setActualReview((Review)PageContextImpl.evaluateExpression("${todoReview}", Review.class, (PageContext)this.getJspContext(), null));
        _jspx_th_review_reviewLink_0.setIsHoverable((Boolean)PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext)this.getJspContext(), null));
        _jspx_th_review_reviewLink_0.doTag();
        return false;
    }
    
    private boolean writeReviewName(final JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final OutTag _jspx_th_c_out_0 = (OutTag)this._jspx_tagPool_c_out_value.get(OutTag.class);
        _jspx_th_c_out_0.setPageContext(pageContext);
        _jspx_th_c_out_0.setParent((Tag)_jspx_th_c_forEach_0);
        // The name is cut to 50 characters by StringUtil.abbreviateText, and c:out escapes XML
        // characters by default when it writes the value.
        _jspx_th_c_out_0.setValue(PageContextImpl.evaluateExpression("${cru:abbreviateText(todoReview.name, 50)}", Object.class, (PageContext)this.getJspContext(), confirmCloseReceiptAjsDialog_tag.abbreviateFnMap));
        _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == 5) {
            this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
        return false;
    }
    
    /**
     * Renders only the author's avatar, 16 pixels, without the name text and with hover enabled,
     * through a new linkToUser handler per row.
     */
    private boolean writeAuthorLink(final JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final linkToUser_tag _jspx_th_cru_linkToUser_0 = (this._jspx_resourceInjector != null) ? ((linkToUser_tag)this._jspx_resourceInjector.createTagHandlerInstance(linkToUser_tag.class)) : new linkToUser_tag();
        _jspx_th_cru_linkToUser_0.setJspContext(pageContext);
        _jspx_th_cru_linkToUser_0.setParent(_jspx_th_c_forEach_0);
        _jspx_th_cru_linkToUser_0.setUser((FecruUser)PageContextImpl.evaluateExpression("${todoReview.author}", FecruUser.class, (PageContext)this.getJspContext(), null));
        _jspx_th_cru_linkToUser_0.setShowText((Boolean)PageContextImpl.evaluateExpression("${false}", Boolean.class, (PageContext)this.getJspContext(), null));
        _jspx_th_cru_linkToUser_0.setShowAvatar((Boolean)PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext)this.getJspContext(), null));
        _jspx_th_cru_linkToUser_0.setNoHover((Boolean)PageContextImpl.evaluateExpression("${false}", Boolean.class, (PageContext)this.getJspContext(), null));
        _jspx_th_cru_linkToUser_0.setAvatarSize(new Integer(16));
        _jspx_th_cru_linkToUser_0.doTag();
        return false;
    }
    
    /**
     * No newlines are written between the children, so the due cell holds only the chosen branch's
     * output.
     */
    private boolean writeDueChoose(final JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final ChooseTag _jspx_th_c_choose_0 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(pageContext);
        _jspx_th_c_choose_0.setParent((Tag)_jspx_th_c_forEach_0);
        final int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != 0) {
            do {
                if (this.writeNoDueWhen(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
                if (this.writeDueOtherwise(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
            } while (_jspx_th_c_choose_0.doAfterBody() == 2);
        }
        if (_jspx_th_c_choose_0.doEndTag() == 5) {
            this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }
    
    private boolean writeNoDueWhen(final JspTag _jspx_th_c_choose_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final WhenTag _jspx_th_c_when_0 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(pageContext);
        _jspx_th_c_when_0.setParent((Tag)_jspx_th_c_choose_0);
        // EL empty is true for a null dueDate, so a review without a due date shows a single
        // hyphen (character 45) instead.
        _jspx_th_c_when_0.setTest((Boolean)PageContextImpl.evaluateExpression("${empty todoReview.dueDate}", Boolean.class, (PageContext)this.getJspContext(), null));
        final int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != 0) {
            do {
                out.write(45);
            } while (_jspx_th_c_when_0.doAfterBody() == 2);
        }
        if (_jspx_th_c_when_0.doEndTag() == 5) {
            this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }
    
    /**
     * Reached only when the review has a due date; the date itself is written by writeDueDate.
     */
    private boolean writeDueOtherwise(final JspTag _jspx_th_c_choose_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(pageContext);
        _jspx_th_c_otherwise_0.setParent((Tag)_jspx_th_c_choose_0);
        final int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != 0) {
            do {
                if (this.writeDueDate(_jspx_th_c_otherwise_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
            } while (_jspx_th_c_otherwise_0.doAfterBody() == 2);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == 5) {
            this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }
    
    private boolean writeDueDate(final JspTag _jspx_th_c_otherwise_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final DateTag _jspx_th_cru_inlineDate_0 = (DateTag)this._jspx_tagPool_cru_inlineDate_inline_date.get(DateTag.class);
        _jspx_th_cru_inlineDate_0.setPageContext(pageContext);
        _jspx_th_cru_inlineDate_0.setParent((Tag)_jspx_th_c_otherwise_0);
        _jspx_th_cru_inlineDate_0.setDate((Date)PageContextImpl.evaluateExpression("${todoReview.dueDate}", Date.class, (PageContext)this.getJspContext(), null));
        _jspx_th_cru_inlineDate_0.setInline("brief");
        _jspx_th_cru_inlineDate_0.doStartTag();
        if (_jspx_th_cru_inlineDate_0.doEndTag() == 5) {
            this._jspx_tagPool_cru_inlineDate_inline_date.reuse(_jspx_th_cru_inlineDate_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_cru_inlineDate_inline_date.reuse(_jspx_th_cru_inlineDate_0);
        return false;
    }
    
    /**
     * Shown when the inbox test fails: the user has no reviews in reviewsToDo.
     */
    private boolean writeToDoneOtherwise(final JspTag _jspx_th_c_choose_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(pageContext);
        _jspx_th_c_otherwise_0.setParent((Tag)_jspx_th_c_choose_0);
        final int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != 0) {
            do {
                out.write("\n");
                out.write("<h3>You're done!</h3>\n");
                out.write("<p>You have no outstanding reviews to attend to right now.</p>\n");
            } while (_jspx_th_c_otherwise_0.doAfterBody() == 2);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == 5) {
            this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }
    
    /**
     * Produces the dashboard URL as the javaScriptString tag's body: with a siteUrl of /base the
     * body is /base/cru/.
     */
    private boolean writeDashboardUrl(final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final AsJavascriptStringTag _jspx_th_cru_javaScriptString_0 = (AsJavascriptStringTag)this._jspx_tagPool_cru_javaScriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_javaScriptString_0.setPageContext(pageContext);
        _jspx_th_cru_javaScriptString_0.setParent(null);
        final int _jspx_eval_cru_javaScriptString_0 = _jspx_th_cru_javaScriptString_0.doStartTag();
        if (_jspx_eval_cru_javaScriptString_0 != 0) {
            if (_jspx_eval_cru_javaScriptString_0 != 1) {
                out = pageContext.pushBody();
                _jspx_th_cru_javaScriptString_0.setBodyContent((BodyContent)out);
                _jspx_th_cru_javaScriptString_0.doInitBody();
            }
            do {
                out.write((String)PageContextImpl.evaluateExpression("${global.siteUrl}", String.class, (PageContext)this.getJspContext(), null));
                out.write("/cru/");
            } while (_jspx_th_cru_javaScriptString_0.doAfterBody() == 2);
            if (_jspx_eval_cru_javaScriptString_0 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_cru_javaScriptString_0.doEndTag() == 5) {
            this._jspx_tagPool_cru_javaScriptString.reuse(_jspx_th_cru_javaScriptString_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_cru_javaScriptString.reuse(_jspx_th_cru_javaScriptString_0);
        return false;
    }
    
    /**
     * Produces the review URL from siteUrl, "/cru/" and ${review.permaId}: with siteUrl /base and
     * permaId CR-12 the body is /base/cru/CR-12.
     */
    private boolean writeReviewUrl(final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final AsJavascriptStringTag _jspx_th_cru_javaScriptString_0 = (AsJavascriptStringTag)this._jspx_tagPool_cru_javaScriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_javaScriptString_0.setPageContext(pageContext);
        _jspx_th_cru_javaScriptString_0.setParent(null);
        final int _jspx_eval_cru_javaScriptString_0 = _jspx_th_cru_javaScriptString_0.doStartTag();
        if (_jspx_eval_cru_javaScriptString_0 != 0) {
            if (_jspx_eval_cru_javaScriptString_0 != 1) {
                out = pageContext.pushBody();
                _jspx_th_cru_javaScriptString_0.setBodyContent((BodyContent)out);
                _jspx_th_cru_javaScriptString_0.doInitBody();
            }
            do {
                out.write((String)PageContextImpl.evaluateExpression("${global.siteUrl}", String.class, (PageContext)this.getJspContext(), null));
                out.write("/cru/");
                out.write((String)PageContextImpl.evaluateExpression("${review.permaId}", String.class, (PageContext)this.getJspContext(), null));
            } while (_jspx_th_cru_javaScriptString_0.doAfterBody() == 2);
            if (_jspx_eval_cru_javaScriptString_0 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_cru_javaScriptString_0.doEndTag() == 5) {
            this._jspx_tagPool_cru_javaScriptString.reuse(_jspx_th_cru_javaScriptString_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_cru_javaScriptString.reuse(_jspx_th_cru_javaScriptString_0);
        return false;
    }
    
    // EL function mappers and the files this tag was compiled from
    static
    {
        // Each mapper ties the prefixed EL name to the Java method name and exact parameter types;
        // a list that does not match the target's signature fails when the mapper is built.
        panelsFnMap = ProtectedFunctionMapper.getMapForFunction("cru:getWebPanelsForReview", WebFragmentDataFactory.class, "getWebPanelsForReview", new Class[] { HttpServletRequest.class, HttpServletResponse.class, String.class, String.class });
        canDoFnMap = ProtectedFunctionMapper.getMapForFunction("crev:canDoInReview", ReviewUtil.class, "canDoReviewAction", new Class[] { String.class, Review.class });
        // Integer.TYPE is the primitive int parameter, so the 50 in the EL call is passed as an
        // int.
        abbreviateFnMap = ProtectedFunctionMapper.getMapForFunction("cru:abbreviateText", StringUtil.class, "abbreviateText", new Class[] { String.class, Integer.TYPE });
        jspFactory = JspFactory.getDefaultFactory();
        (confirmCloseReceiptAjsDialog_tag.dependants = new ArrayList<String>(10)).add("/WEB-INF/jsp/crucible/review/monolithic/confirmContentForCloseReceipt.jspf");
        confirmCloseReceiptAjsDialog_tag.dependants.add("/WEB-INF/jsp/crucible/review/monolithic/confirmContentReviewsTodo.jspf");
        confirmCloseReceiptAjsDialog_tag.dependants.add("/WEB-INF/tags/review/confirmContentForJiraIssue.tag");
        confirmCloseReceiptAjsDialog_tag.dependants.add("/WEB-INF/tags/cru/jira/jiraTitle.tag");
        confirmCloseReceiptAjsDialog_tag.dependants.add("/WEB-INF/tags/aui/icon.tag");
        confirmCloseReceiptAjsDialog_tag.dependants.add("/WEB-INF/tags/review/confirmContentSubmitTimeAction.tag");
        confirmCloseReceiptAjsDialog_tag.dependants.add("/WEB-INF/tags/cru/duration.tag");
        confirmCloseReceiptAjsDialog_tag.dependants.add("/WEB-INF/tags/review/reviewLink.tag");
        confirmCloseReceiptAjsDialog_tag.dependants.add("/WEB-INF/tags/cru/linkToUser.tag");
        confirmCloseReceiptAjsDialog_tag.dependants.add("/WEB-INF/tags/cru/gravatarimg.tag");
    }
}
