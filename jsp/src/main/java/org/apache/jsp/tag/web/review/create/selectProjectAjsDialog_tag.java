/*
 * Renders a custom tag that writes a browser script which opens a modal dialog for choosing a
 * project before a new review is created. doTag creates the tag handler pools, publishes
 * createType as a page attribute, then writes the script text with helper methods called in a
 * fixed order. emitSelectConfirmName sets the heading word, emitParamsForEach copies every request
 * parameter into a JavaScript params object, emitCreateChoose picks which client function receives
 * params, and emitDialogPanel embeds the project-selection markup as a JavaScript string. Each
 * helper borrows handlers from the shared pools and hands them back, and doTag's finally block
 * releases the pools.
 */
package org.apache.jsp.tag.web.review.create;

import com.atlassian.crucible.actions.create.CreateType;
import com.cenqua.crucible.model.Project;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;
import com.cenqua.fisheye.web.tags.JoinTag;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.glassfish.jsp.api.ResourceInjector;

public final class selectProjectAjsDialog_tag extends SimpleTagSupport implements JspSourceDependent {
    private static final JspFactory factory = JspFactory.getDefaultFactory();
    /**
     * Holds the two tag files this tag's output depends on; getDependants returns it so the
     * container can check them for changes.
     */
    private static List<String> dependants = new ArrayList<String>(2);

    /**
     * Wrapper built in setJspContext; doTag and every helper use it for EL evaluation, and doTag
     * also takes its writer from it.
     */
    private JspContext jspContext;
    private Writer sout;

    /**
     * One pool per handler type. initTagPools fills these at the start of each doTag and
     * _jspDestroy releases them in its finally block, so they are only usable during a doTag call.
     */
    private TagHandlerPool forEachTagPool;
    private TagHandlerPool setTagPool;
    private TagHandlerPool joinTagPool;
    private TagHandlerPool chooseTagPool;
    private TagHandlerPool asJavascriptStringTagPool;
    private TagHandlerPool whenTagPool;

    /**
     * When non-null, emitDialogContent asks it to create the nested dialog-content handler;
     * otherwise the handler is built with new.
     */
    private ResourceInjector resourceInjector;

    /**
     * Set through setCreateType and copied into the page attribute createType, which the two when
     * tests in emitBlankWhen and emitChangesetWhen compare against 'BLANK' and 'CHANGESET'.
     */
    private CreateType createType;

    static {
        dependants.add("/WEB-INF/tags/review/create/selectProjectDialogContent.tag");
        dependants.add("/WEB-INF/tags/widget/autocomplete.tag");
    }

    public selectProjectAjsDialog_tag() {
        super();
    }

    /**
     * Every later cast to PageContext relies on the JspContextWrapper stored here, which is a
     * PageContext. Attributes set through it, such as createType and selectConfirmName, go to the
     * wrapper and not straight to the caller's context.
     */
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        ArrayList<String> _at_begin_scope_visible = null;
        ArrayList<String> _at_end_scope_visible = null;
        ArrayList<String> _nested_scope_visible = null;
        // The three null lists mean no scripting variables are copied back to the caller at the
        // start, nested inside or at the end of the tag.
        this.jspContext = new JspContextWrapper(ctx, _nested_scope_visible, _at_begin_scope_visible, _at_end_scope_visible, null);
    }

    public JspContext getJspContext() {
        return this.jspContext;
    }

    public CreateType getCreateType() {
        return createType;
    }

    /**
     * Passing null leaves the createType page attribute unset. Both when tests then evaluate
     * false, and the emitted createReview removes the dialog without calling any create function.
     */
    public void setCreateType(CreateType createType) {
        this.createType = createType;
    }

    public List<String> getDependants() {
        return dependants;
    }

    /**
     * Must run before any helper, because every helper dereferences one of these pools; doTag
     * calls it on each invocation, after _jspDestroy released the previous set.
     */
    private void initTagPools(ServletConfig config) {
        forEachTagPool = TagHandlerPool.getTagHandlerPool(config);
        setTagPool = TagHandlerPool.getTagHandlerPool(config);
        joinTagPool = TagHandlerPool.getTagHandlerPool(config);
        chooseTagPool = TagHandlerPool.getTagHandlerPool(config);
        asJavascriptStringTagPool = TagHandlerPool.getTagHandlerPool(config);
        whenTagPool = TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Called from doTag's finally block, so the pooled handlers are dropped after every call, even
     * when rendering failed.
     */
    public void _jspDestroy() {
        forEachTagPool.release();
        setTagPool.release();
        joinTagPool.release();
        chooseTagPool.release();
        asJavascriptStringTagPool.release();
        whenTagPool.release();
    }

    /**
     * Writes the whole script in one pass. The helpers are interleaved with the literal text at
     * the exact point where their output must appear inside the JavaScript.
     */
    public void doTag() throws JspException, IOException {
        PageContext _jspx_page_context = (PageContext)getJspContext();
        HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
        HttpServletResponse response = (HttpServletResponse)_jspx_page_context.getResponse();
        _jspx_page_context.getSession();
        _jspx_page_context.getServletContext();
        ServletConfig config = _jspx_page_context.getServletConfig();
        JspWriter out = jspContext.getOut();
        // Pools are created here rather than in the constructor, because the ServletConfig only
        // becomes available through the page context.
        initTagPools(config);

        // Only a non-null value is stored, so a missing createType reads as null in the EL tests
        // rather than as a stale value.
        if (getCreateType() != null) {
            _jspx_page_context.setAttribute("createType", getCreateType());
        }

        try {
            out.write("\n");
            // Must run before the two ${selectConfirmName} evaluations further down, which read
            // the variable this call sets.
            if (emitSelectConfirmName((PageContext)_jspx_page_context))
                return;
            // Opens a ready handler that creates a 640 by 220 dialog with id
            // select-project-dialog. It then starts createReview, whose params object the next
            // helper fills with one entry per request parameter.
            out.write("\n<script type=\"text/javascript\">\n\n    (function($) {\n        $(document).ready(function () {\n\n            var dialogId = \"select-project-dialog\";\n            var dialog = FECRU.DIALOG.create(640, 220, dialogId);\n\n            function createReview() {\n                var params = {};\n                ");
            if (emitParamsForEach((PageContext)_jspx_page_context))
                return;
            // projectKey is assigned after the parameter loop, so it overrides any request
            // parameter of the same name. For example, a request with projectKey=A still sends the
            // key typed in the dialog input. The input name here must match the select id passed
            // in emitDialogContent.
            out.write("\n                params.projectKey = $('#' + dialogId + ' input[name=dialog-select-project]').val();\n                params.wasInvalidToken = false;\n\n                dialog.remove();\n\n                ");
            // Writes either the blank-review call or the add-to-review call, or nothing when
            // createType matches neither.
            if (emitCreateChoose((PageContext)_jspx_page_context))
                return;
            out.write("\n            }\n\n            dialog.addHeader('");
            // With confirmCreateRequested true the heading reads "Confirm project for new review",
            // otherwise "Select project for new review".
            out.write((String) PageContextImpl.evaluateExpression("${selectConfirmName}", String.class, (PageContext)getJspContext(), null));
            out.write(" project for new review');\n            dialog.addPanel('");
            out.write((String) PageContextImpl.evaluateExpression("${selectConfirmName}", String.class, (PageContext)getJspContext(), null));
            out.write(" project',\n                ");
            // The rendered selection markup becomes the second argument of addPanel, wrapped by
            // AsJavascriptStringTag so it can sit inside the script.
            if (emitDialogPanel((PageContext)_jspx_page_context))
                return;
            // Both the Cancel button and the Escape key go to onCancel. It goes back in history
            // when the URL contains /cru/create and otherwise just removes the dialog, then
            // unbinds the namespaced keydown handler so only this listener is removed. Form
            // submits are cancelled and routed to createReview.
            out.write("\n            );\n\n            dialog\n                .addButton('Create Review', function (dialog) {\n                    createReview();\n                }, \"create-button\")\n                .addCancel('Cancel', function (dialog) {\n                    dialog.remove();\n                    onCancel();\n                });\n\n            function onCancel() {\n                var href = location.href;\n                if (href.indexOf('/cru/create') != -1) history.back();\n                else dialog.remove();\n\n                $(document).unbind('keydown.project-select')\n            }\n\n            $(document)\n                    .bind('keydown.project-select',function(e)\n                    {\n                        if(e.keyCode == AJS.keyCode.ESCAPE) {\n                            onCancel();\n                        }\n                    })\n\n            dialog.gotoPanel(0);\n            dialog.show();\n            $('#' + dialogId).on('submit', 'form', function(e) {\n                e.preventDefault();\n                createReview();\n");
            out.write("            });\n        });\n\n    })(AJS.$);\n</script>\n");
        } catch( Throwable t ) {
            // Rethrows SkipPageException, IOException, IllegalStateException and JspException
            // unchanged, and wraps anything else in a JspException so doTag's throws clause holds.
            if( t instanceof SkipPageException)
                throw (SkipPageException) t;
            if( t instanceof IOException)
                throw (IOException) t;
            if( t instanceof IllegalStateException)
                throw (IllegalStateException) t;
            if( t instanceof JspException)
                throw (JspException) t;
            throw new JspException(t);
        } finally {
            ((JspContextWrapper) this.jspContext).syncEndTagFile();
            // Runs even after an exception, so the end-of-tag sync happens and the pools are
            // released on every exit path.
            this._jspDestroy();
        }
    }

    /**
     * Sets selectConfirmName through a pooled c:set handler. If doEndTag asks to skip the page,
     * the handler is returned to the pool before SkipPageException propagates.
     */
    private boolean emitSelectConfirmName(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_0 = (SetTag) setTagPool.get(SetTag.class);
        _jspx_th_c_set_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("selectConfirmName");
        // The ternary yields 'Confirm' only when confirmCreateRequested is true; false or null
        // both give 'Select'.
        _jspx_th_c_set_0.setValue(PageContextImpl.evaluateExpression("${this.confirmCreateRequested ? 'Confirm' : 'Select'}", Object.class, (PageContext)getJspContext(), null));
        _jspx_th_c_set_0.doStartTag();
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
            setTagPool.reuse(_jspx_th_c_set_0);
            throw new SkipPageException();
        }
        setTagPool.reuse(_jspx_th_c_set_0);
        return false;
    }

    /**
     * Iterates the request parameter map. For each entry it writes a params[key] = [values]
     * statement, using emitEntryKey for the key and emitEntryValues for the values.
     */
    private boolean emitParamsForEach(PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) forEachTagPool.get(ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_0.setParent(null);
        _jspx_th_c_forEach_0.setVar("entry");
        _jspx_th_c_forEach_0.setItems(PageContextImpl.evaluateExpression("${pageContext.request.parameterMap}", Object.class, (PageContext)getJspContext(), null));
        // A one-element array serves as a mutable counter shared with the nested helpers. Each
        // records body buffers it pushes, so the catch block knows how many to pop.
        int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
        try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            // When doStartTag returns SKIP_BODY, for example because the parameter map is empty,
            // no statements are written and control goes straight to doEndTag.
            if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                params[");
                    if (emitEntryKey(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("] = [\n                    ");
                    if (emitEntryValues(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n                ];\n                ");
                    int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
                throw new SkipPageException();
        } catch (Throwable t) {
            // Pops exactly as many pushed bodies as the counter records, restoring the page's
            // writer before the exception is handed to the loop tag.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_0.doCatch(t);
        } finally {
            // doFinally and returning the handler to the pool run on both the normal and the
            // failing path.
            _jspx_th_c_forEach_0.doFinally();
            forEachTagPool.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * Renders ${entry.key}, the parameter name, inside an AsJavascriptStringTag whose parent is
     * the loop, so the name sits between the brackets of params[...].
     */
    private boolean emitEntryKey(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        AsJavascriptStringTag _jspx_th_widget_asJavascriptString_0 = (AsJavascriptStringTag) asJavascriptStringTagPool.get(AsJavascriptStringTag.class);
        _jspx_th_widget_asJavascriptString_0.setPageContext(_jspx_page_context);
        _jspx_th_widget_asJavascriptString_0.setParent((Tag) _jspx_th_c_forEach_0);
        int _jspx_eval_widget_asJavascriptString_0 = _jspx_th_widget_asJavascriptString_0.doStartTag();
        if (_jspx_eval_widget_asJavascriptString_0 != Tag.SKIP_BODY) {
            // When the tag wants its body buffered rather than included directly, a BodyContent is
            // pushed and counted in the shared counter so a failure in the loop can unwind it.
            if (_jspx_eval_widget_asJavascriptString_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_push_body_count_c_forEach_0[0]++;
                _jspx_th_widget_asJavascriptString_0.setBodyContent((BodyContent) out);
                _jspx_th_widget_asJavascriptString_0.doInitBody();
            }
            do {
                // The body may repeat while doAfterBody returns EVAL_BODY_AGAIN; each pass writes
                // the same key.
                out.write((String) PageContextImpl.evaluateExpression("${entry.key}", String.class, (PageContext)getJspContext(), null));
                int evalDoAfterBody = _jspx_th_widget_asJavascriptString_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_widget_asJavascriptString_0 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            _jspx_push_body_count_c_forEach_0[0]--;
        }
        // A SKIP_PAGE result returns the handler to the pool first, then throws to abort the page.
        if (_jspx_th_widget_asJavascriptString_0.doEndTag() == Tag.SKIP_PAGE) {
            asJavascriptStringTagPool.reuse(_jspx_th_widget_asJavascriptString_0);
            throw new SkipPageException();
        }
        asJavascriptStringTagPool.reuse(_jspx_th_widget_asJavascriptString_0);
        return false;
    }

    /**
     * Renders the values of one parameter between the [ and ] written by the loop. JoinTag
     * receives the entry's value array, the variable name val and a comma separator, and emitValue
     * renders each val.
     */
    private boolean emitEntryValues(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        JoinTag _jspx_th_util_join_0 = (JoinTag) joinTagPool.get(JoinTag.class);
        _jspx_th_util_join_0.setPageContext(_jspx_page_context);
        _jspx_th_util_join_0.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_util_join_0.setVar("val");
        _jspx_th_util_join_0.setItems(PageContextImpl.evaluateExpression("${entry.value}", Object.class, (PageContext)getJspContext(), null));
        _jspx_th_util_join_0.setSep(",");
        int _jspx_eval_util_join_0 = _jspx_th_util_join_0.doStartTag();
        if (_jspx_eval_util_join_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_util_join_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_push_body_count_c_forEach_0[0]++;
                _jspx_th_util_join_0.setBodyContent((BodyContent) out);
                _jspx_th_util_join_0.doInitBody();
            }
            do {
                // Passes the same counter down, so a body pushed by emitValue is also counted
                // against the enclosing loop.
                if (emitValue(_jspx_th_util_join_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                    return true;
                int evalDoAfterBody = _jspx_th_util_join_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_util_join_0 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            _jspx_push_body_count_c_forEach_0[0]--;
        }
        if (_jspx_th_util_join_0.doEndTag() == Tag.SKIP_PAGE) {
            joinTagPool.reuse(_jspx_th_util_join_0);
            throw new SkipPageException();
        }
        joinTagPool.reuse(_jspx_th_util_join_0);
        return false;
    }

    /**
     * Same steps as emitEntryKey, but renders ${val} from the enclosing join and uses the join
     * handler as the parent.
     */
    private boolean emitValue(JspTag _jspx_th_util_join_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        AsJavascriptStringTag _jspx_th_widget_asJavascriptString_1 = (AsJavascriptStringTag) asJavascriptStringTagPool.get(AsJavascriptStringTag.class);
        _jspx_th_widget_asJavascriptString_1.setPageContext(_jspx_page_context);
        _jspx_th_widget_asJavascriptString_1.setParent((Tag) _jspx_th_util_join_0);
        int _jspx_eval_widget_asJavascriptString_1 = _jspx_th_widget_asJavascriptString_1.doStartTag();
        if (_jspx_eval_widget_asJavascriptString_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_widget_asJavascriptString_1 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_push_body_count_c_forEach_0[0]++;
                _jspx_th_widget_asJavascriptString_1.setBodyContent((BodyContent) out);
                _jspx_th_widget_asJavascriptString_1.doInitBody();
            }
            do {
                // Each value passes through AsJavascriptStringTag before it is written into the
                // array literal.
                out.write((String) PageContextImpl.evaluateExpression("${val}", String.class, (PageContext)getJspContext(), null));
                int evalDoAfterBody = _jspx_th_widget_asJavascriptString_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_widget_asJavascriptString_1 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            _jspx_push_body_count_c_forEach_0[0]--;
        }
        if (_jspx_th_widget_asJavascriptString_1.doEndTag() == Tag.SKIP_PAGE) {
            asJavascriptStringTagPool.reuse(_jspx_th_widget_asJavascriptString_1);
            throw new SkipPageException();
        }
        asJavascriptStringTagPool.reuse(_jspx_th_widget_asJavascriptString_1);
        return false;
    }

    /**
     * Wraps the two when tests in one choose handler. JSTL choose runs at most one matching when
     * body, so createReview gets at most one create call.
     */
    private boolean emitCreateChoose(PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        ChooseTag _jspx_th_c_choose_0 = (ChooseTag) chooseTagPool.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_0.setParent(null);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n                    ");
                if (emitBlankWhen(_jspx_th_c_choose_0, _jspx_page_context))
                    return true;
                out.write("\n                    ");
                if (emitChangesetWhen(_jspx_th_c_choose_0, _jspx_page_context))
                    return true;
                out.write("\n                ");
                int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            chooseTagPool.reuse(_jspx_th_c_choose_0);
            throw new SkipPageException();
        }
        chooseTagPool.reuse(_jspx_th_c_choose_0);
        return false;
    }

    private boolean emitBlankWhen(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        WhenTag _jspx_th_c_when_0 = (WhenTag) whenTagPool.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(_jspx_page_context);
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
        // The test is EL equality between the createType page attribute and the literal 'BLANK';
        // when the attribute is absent it is false.
        _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.evaluateExpression("${createType == 'BLANK'}", Boolean.class, (PageContext)getJspContext(), null));
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
            do {
                // A matching BLANK type makes createReview pass params to
                // CRU.UTIL.createBlankReview.
                out.write("CRU.UTIL.createBlankReview(params);");
                int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
            whenTagPool.reuse(_jspx_th_c_when_0);
            throw new SkipPageException();
        }
        whenTagPool.reuse(_jspx_th_c_when_0);
        return false;
    }

    private boolean emitChangesetWhen(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        WhenTag _jspx_th_c_when_1 = (WhenTag) whenTagPool.get(WhenTag.class);
        _jspx_th_c_when_1.setPageContext(_jspx_page_context);
        _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_0);
        // Same pattern as the BLANK test, but checks 'CHANGESET' and writes the addToReview call.
        _jspx_th_c_when_1.setTest((Boolean) PageContextImpl.evaluateExpression("${createType == 'CHANGESET'}", Boolean.class, (PageContext)getJspContext(), null));
        int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
            do {
                out.write("CRU.UTIL.addToReview(params);");
                int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
            whenTagPool.reuse(_jspx_th_c_when_1);
            throw new SkipPageException();
        }
        whenTagPool.reuse(_jspx_th_c_when_1);
        return false;
    }

    /**
     * Captures the project-selection markup inside AsJavascriptStringTag for use as the addPanel
     * argument. Unlike the loop helpers it keeps no shared counter, and the pushed body is popped
     * after its body loop.
     */
    private boolean emitDialogPanel(PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        AsJavascriptStringTag _jspx_th_widget_asJavascriptString_2 = (AsJavascriptStringTag) asJavascriptStringTagPool.get(AsJavascriptStringTag.class);
        _jspx_th_widget_asJavascriptString_2.setPageContext(_jspx_page_context);
        _jspx_th_widget_asJavascriptString_2.setParent(null);
        int _jspx_eval_widget_asJavascriptString_2 = _jspx_th_widget_asJavascriptString_2.doStartTag();
        if (_jspx_eval_widget_asJavascriptString_2 != Tag.SKIP_BODY) {
            if (_jspx_eval_widget_asJavascriptString_2 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_widget_asJavascriptString_2.setBodyContent((BodyContent) out);
                _jspx_th_widget_asJavascriptString_2.doInitBody();
            }
            do {
                out.write("\n                    ");
                // The nested tag writes into whatever writer is current, which is the pushed body
                // when the tag buffers its content.
                if (emitDialogContent(_jspx_th_widget_asJavascriptString_2, _jspx_page_context))
                    return true;
                out.write("\n                ");
                int evalDoAfterBody = _jspx_th_widget_asJavascriptString_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_widget_asJavascriptString_2 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_widget_asJavascriptString_2.doEndTag() == Tag.SKIP_PAGE) {
            asJavascriptStringTagPool.reuse(_jspx_th_widget_asJavascriptString_2);
            throw new SkipPageException();
        }
        asJavascriptStringTagPool.reuse(_jspx_th_widget_asJavascriptString_2);
        return false;
    }

    /**
     * Builds a fresh selectProjectDialogContent handler on each call instead of taking one from a
     * pool. It receives the page context, the enclosing string tag as parent, and values from EL,
     * then runs it right away.
     */
    private boolean emitDialogContent(JspTag _jspx_th_widget_asJavascriptString_2, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        selectProjectDialogContent_tag _jspx_th_review_create_selectProjectDialogContent_0 = resourceInjector != null ? (selectProjectDialogContent_tag) resourceInjector.createTagHandlerInstance(selectProjectDialogContent_tag.class) : new selectProjectDialogContent_tag();
        _jspx_th_review_create_selectProjectDialogContent_0.setJspContext(_jspx_page_context);
        _jspx_th_review_create_selectProjectDialogContent_0.setParent(_jspx_th_widget_asJavascriptString_2);
        // This id must match the input name dialog-select-project that createReview reads for
        // params.projectKey. Changing one without the other would send an empty or missing project
        // key.
        _jspx_th_review_create_selectProjectDialogContent_0.setSelectId("dialog-select-project");
        // The preselected project and error message come from EL; a null result is passed through
        // to the nested tag as is.
        _jspx_th_review_create_selectProjectDialogContent_0.setProject((Project) PageContextImpl.evaluateExpression("${this.preSelectedProject}", Project.class, (PageContext)getJspContext(), null));
        _jspx_th_review_create_selectProjectDialogContent_0.setErrorMsg((String) PageContextImpl.evaluateExpression("${this.errorMsg}", String.class, (PageContext)getJspContext(), null));
        _jspx_th_review_create_selectProjectDialogContent_0.doTag();
        return false;
    }
}
