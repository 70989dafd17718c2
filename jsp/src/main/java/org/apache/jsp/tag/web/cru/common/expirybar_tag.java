/*
 * Renders a license expiry notice as a JSP tag file, using the page's global license information.
 * doTag creates the tag pools, stores the license under the page variable hassleLicense, and
 * renders the notice only when that value is non-null. The notice body is built by a choose: an
 * expired license gets an expiry message, an optional evaluation link and a grace-period end date,
 * while any other license gets its expiry date. That text is buffered and passed as content to a
 * system message tag, which renders it. Each helper borrows a handler from a pool and returns it
 * to the same pool; the pools are released when doTag finishes.
 */
package org.apache.jsp.tag.web.cru.common;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.cru.systemMessage_tag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.apache.taglibs.standard.tag.rt.fmt.FormatDateTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * As a SimpleTagSupport the container calls setJspContext before doTag, so jspContext is already
 * wrapped when doTag casts it.
 */
public final class expirybar_tag extends SimpleTagSupport implements JspSourceDependent {
    //*********************************************************************
    // Class initialization

    private static final JspFactory factory = JspFactory.getDefaultFactory();
    /**
     * Filled once in the static block and returned as-is by getDependants; callers share this one
     * list.
     */
    private static List<String> dependants;

    static {
        dependants = new ArrayList<String>(2);
        dependants.add("/WEB-INF/tags/cru/systemMessage.tag");
        dependants.add("/WEB-INF/tags/aui/message.tag");
    }

    /**
     * Holds the wrapper built in setJspContext, not the caller's raw context; every expression
     * below is evaluated against it.
     */
    private JspContext jspContext;

    /**
     * The wrapper gives the tag its own page-scope attributes, so the page-scoped variables
     * hassleLicense and evaluationUrl set below stay inside the tag instead of landing on the
     * invoking page.
     */
    @Override
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);

        ArrayList<String> nestedVars = null;
        ArrayList<String> atBeginVars = null;
        ArrayList<String> atEndVars = null;

        // All three variable lists are null, so the wrapper is given no declared variables to copy
        // between the caller and the tag.
        this.jspContext = new JspContextWrapper(ctx, nestedVars, atBeginVars, atEndVars, null);
    }

    public JspContext getJspContext() {
        return jspContext;
    }

    /**
     * Returns the two tag paths added in the static block, as required by JspSourceDependent.
     */
    public List<String> getDependants() {
        return dependants;
    }

    private Writer sout;

    /**
     * Handlers are shared by type: both IfTag uses draw from the if pool, both SetTag uses from
     * the set pool, and both FormatDateTag uses from the formatDate pool.
     */
    private TagHandlerPool _jspx_th_fmt_formatDate_0_pooln;
    private TagHandlerPool _jspx_th_c_set_5_pooln;
    private TagHandlerPool _jspx_th_c_if_1_pooln;
    private TagHandlerPool _jspx_th_c_choose_0_pooln;
    private TagHandlerPool _jspx_th_c_otherwise_0_pooln;
    private TagHandlerPool _jspx_th_c_when_0_pooln;
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Must run before any helper, because every pool field stays null until it is assigned here;
     * doTag calls it at the start of each invocation.
     */
    private void initTagPools(ServletConfig config) {
        this._jspx_th_fmt_formatDate_0_pooln = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_th_c_set_5_pooln = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_th_c_if_1_pooln = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_th_c_choose_0_pooln = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_th_c_otherwise_0_pooln = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_th_c_when_0_pooln = TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Releases every pool. doTag calls this in its finally block, so the pools last for one doTag
     * call only and are rebuilt by initTagPools on the next call.
     */
    public void _jspDestroy() {
        this._jspx_th_fmt_formatDate_0_pooln.release();
        this._jspx_th_c_set_5_pooln.release();
        this._jspx_th_c_if_1_pooln.release();
        this._jspx_th_c_choose_0_pooln.release();
        this._jspx_th_c_otherwise_0_pooln.release();
        this._jspx_th_c_when_0_pooln.release();
    }

    /**
     * The cast to PageContext works because setJspContext stored a JspContextWrapper, which is a
     * PageContext.
     */
    public void doTag() throws JspException, IOException {

        PageContext _jspx_page_context = (PageContext)jspContext;
        HttpServletRequest request = (HttpServletRequest)_jspx_page_context.getRequest();
        HttpServletResponse response = (HttpServletResponse)_jspx_page_context.getResponse();
        _jspx_page_context.getSession();
        _jspx_page_context.getServletContext();
        ServletConfig config = _jspx_page_context.getServletConfig();
        JspWriter out = jspContext.getOut();
        // Pools are set up after the writer and config are read and before the first helper
        // borrows a handler.
        initTagPools(config);

        try {
            out.write('\n');
            // Order matters: hassleLicense must be set before ifHassleLicense tests it, or the
            // test would always see null and render nothing.
            if (setHassleLicense(_jspx_page_context))
                return;
            out.write('\n');
            if (ifHassleLicense(_jspx_page_context))
                return;
            out.write('\n');
            out.write('\n');
        } catch( Throwable t ) {
            // Rethrows the exception types doTag may throw, plus IllegalStateException, unchanged.
            // Any other Throwable, including the SkipPageException thrown by a helper, leaves as
            // itself or wrapped in a new JspException.
            if( t instanceof SkipPageException )
                throw (SkipPageException) t;
            if( t instanceof IOException )
                throw (IOException) t;
            if( t instanceof IllegalStateException )
                throw (IllegalStateException) t;
            if( t instanceof JspException )
                throw (JspException) t;
            throw new JspException(t);
        }
        finally {
            ((JspContextWrapper) this.jspContext).syncEndTagFile();
            // Runs in finally, so the pools are released whether rendering finished, skipped the
            // page or failed.
            _jspDestroy();
        }
    }

    /**
     * Evaluates the global license expression and stores the result, which may be null, in
     * hassleLicense. The handler goes back to its pool on both paths, before SkipPageException is
     * thrown when doEndTag asks to skip the page.
     */
    private boolean setHassleLicense(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_3_pooln = (SetTag) this._jspx_th_c_set_5_pooln.get(SetTag.class);
        _jspx_th_c_set_3_pooln.setPageContext(_jspx_page_context);
        _jspx_th_c_set_3_pooln.setParent(null);
        _jspx_th_c_set_3_pooln.setVar("hassleLicense");
        // The value is fetched as a plain Object, with no type conversion.
        _jspx_th_c_set_3_pooln.setValue(PageContextImpl.evaluateExpression("${global.fisheyeVersionInfo.license.hassleLicense}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_3_pooln.doStartTag();
        if (_jspx_th_c_set_3_pooln.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_th_c_set_5_pooln.reuse(_jspx_th_c_set_3_pooln);
            throw new SkipPageException();
        }
        this._jspx_th_c_set_5_pooln.reuse(_jspx_th_c_set_3_pooln);
        return false;
    }

    /**
     * Outputs the system message only when a license is present. A null hassleLicense makes the
     * test false, so the body and its nested helpers are skipped entirely.
     */
    private boolean ifHassleLicense(PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        IfTag _jspx_th_c_if_1_pooln = (IfTag) this._jspx_th_c_if_1_pooln.get(IfTag.class);
        _jspx_th_c_if_1_pooln.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1_pooln.setParent(null);
        _jspx_th_c_if_1_pooln.setTest((Boolean) PageContextImpl.evaluateExpression("${hassleLicense != null}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1_pooln.doStartTag();
        // The body loop repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other result
        // breaks after one pass.
        if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // Each helper in this file ends by returning false or throwing SkipPageException,
                // so these true checks only carry a stop signal up from nested calls.
                if (renderSystemMessage(_jspx_th_c_if_1_pooln, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_if_1_pooln.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_1_pooln.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_th_c_if_1_pooln.reuse(_jspx_th_c_if_1_pooln);
            throw new SkipPageException();
        }
        this._jspx_th_c_if_1_pooln.reuse(_jspx_th_c_if_1_pooln);
        return false;
    }

    /**
     * Builds the system message tag, collects the choose output into a pushed body buffer, then
     * pops the buffer and passes the collected string to the tag as its content before calling
     * doTag.
     */
    private boolean renderSystemMessage(JspTag parent, PageContext _jspx_page_context)
                    throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        systemMessage_tag _jspx_th_aui_systemMessage_0 = null;
        // Without a resource injector the message tag is created directly; otherwise the injector
        // builds the instance.
        if (_jspx_resourceInjector == null)
            _jspx_th_aui_systemMessage_0 = new systemMessage_tag();
        else
            _jspx_th_aui_systemMessage_0 =(systemMessage_tag) _jspx_resourceInjector.createTagHandlerInstance(systemMessage_tag.class);
        _jspx_th_aui_systemMessage_0.setJspContext(_jspx_page_context);
        _jspx_th_aui_systemMessage_0.setParent(parent);

        // The choose output is buffered and handed to the message tag as its content
        out = _jspx_page_context.pushBody();

        // pushBody must come first: every nested helper calls getOut afresh, so their writes go
        // into the buffer instead of the page.
        if (chooseLicenseState(parent, _jspx_page_context))
            return true;

        // The buffer is read before popBody, which restores the enclosing writer for the message
        // tag's own output.
        String var_content = ((BodyContent)out).getString();
        out = _jspx_page_context.popBody();
        _jspx_th_aui_systemMessage_0.setContent(var_content);
        _jspx_th_aui_systemMessage_0.doTag();
        return false;
    }

    /**
     * Chooses between the two notice bodies. The when and otherwise handlers get this choose
     * handler as their parent, which lets them coordinate so that at most one of them renders.
     */
    private boolean chooseLicenseState(JspTag _jspx_th_aui_systemMessage_0, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        ChooseTag _jspx_th_c_choose_0_pooln = (ChooseTag) this._jspx_th_c_choose_0_pooln.get(ChooseTag.class);
        _jspx_th_c_choose_0_pooln.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_0_pooln.setParent((Tag) _jspx_th_aui_systemMessage_0);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0_pooln.doStartTag();
        if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // The when branch goes first; if hassleLicense.expired is true it writes the
                // expired text and the otherwise branch then produces nothing.
                if (whenExpired(_jspx_th_c_choose_0_pooln, _jspx_page_context))
                    return true;
                out.write('\n');
                if (otherwiseExpiry(_jspx_th_c_choose_0_pooln, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_choose_0_pooln.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_0_pooln.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_th_c_choose_0_pooln.reuse(_jspx_th_c_choose_0_pooln);
            throw new SkipPageException();
        }
        this._jspx_th_c_choose_0_pooln.reuse(_jspx_th_c_choose_0_pooln);
        return false;
    }

    /**
     * Writes the expired notice: the product name, then an evaluation link if one applies, then
     * the grace-period end date. It does this only when hassleLicense.expired evaluates to true.
     */
    private boolean whenExpired(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        WhenTag _jspx_th_c_when_0_pooln = (WhenTag) this._jspx_th_c_when_0_pooln.get(WhenTag.class);
        _jspx_th_c_when_0_pooln.setPageContext(_jspx_page_context);
        _jspx_th_c_when_0_pooln.setParent((Tag) _jspx_th_c_choose_0);
        // The expression result is converted to Boolean; if hassleLicense.expired is not true,
        // doStartTag skips the body.
        _jspx_th_c_when_0_pooln.setTest((Boolean) PageContextImpl.evaluateExpression("${hassleLicense.expired}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0_pooln.doStartTag();
        if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
            do {
                out.write("\nYour license for ");
                out.write((String) PageContextImpl.evaluateExpression("${hassleLicense.product.name}", String.class, (PageContext)getJspContext(), null));
                out.write(" has expired.\n");
                // The evaluation link sits between the expired sentence and the shutdown date, so
                // this call must stay between those two writes.
                if (ifEvaluation(_jspx_th_c_when_0_pooln, _jspx_page_context))
                    return true;
                out.write("\nThis instance will stop operating on\n");
                if (formatGracePeriodEnd(_jspx_th_c_when_0_pooln, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_when_0_pooln.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_0_pooln.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_th_c_when_0_pooln.reuse(_jspx_th_c_when_0_pooln);
            throw new SkipPageException();
        }
        this._jspx_th_c_when_0_pooln.reuse(_jspx_th_c_when_0_pooln);
        return false;
    }

    /**
     * Adds the evaluation link only when hassleLicense.evaluation is true. It sets evaluationUrl
     * first, because the anchor written next reads that variable.
     */
    private boolean ifEvaluation(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        // Borrowed from the same if pool as the outer test, and returned to that pool on both exit
        // paths.
        IfTag _jspx_th_c_if_0_pooln = (IfTag) this._jspx_th_c_if_1_pooln.get(IfTag.class);
        _jspx_th_c_if_0_pooln.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0_pooln.setParent((Tag) _jspx_th_c_when_0);
        _jspx_th_c_if_0_pooln.setTest((Boolean) PageContextImpl.evaluateExpression("${hassleLicense.evaluation}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0_pooln.doStartTag();
        if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (setEvaluationUrl(_jspx_th_c_if_0_pooln, _jspx_page_context))
                    return true;
                out.write("\nHere's the <a href=\"");
                out.write((String) PageContextImpl.evaluateExpression("${evaluationUrl}", String.class, (PageContext)getJspContext(), null));
                out.write("\">information you need</a> to continue using ");
                out.write((String) PageContextImpl.evaluateExpression("${hassleLicense.product.name}", String.class, (PageContext)getJspContext(), null));
                out.write(".<br>\n");
                int evalDoAfterBody = _jspx_th_c_if_0_pooln.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_0_pooln.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_th_c_if_1_pooln.reuse(_jspx_th_c_if_0_pooln);
            throw new SkipPageException();
        }
        this._jspx_th_c_if_1_pooln.reuse(_jspx_th_c_if_0_pooln);
        return false;
    }

    /**
     * Builds the link address by putting hassleLicense.product.namespace into a fixed address
     * pattern and stores it in evaluationUrl. The anchor in ifEvaluation reads it right after this
     * call.
     */
    private boolean setEvaluationUrl(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_4_pooln = (SetTag) this._jspx_th_c_set_5_pooln.get(SetTag.class);
        _jspx_th_c_set_4_pooln.setPageContext(_jspx_page_context);
        _jspx_th_c_set_4_pooln.setParent((Tag) _jspx_th_c_if_0);
        _jspx_th_c_set_4_pooln.setVar("evaluationUrl");
        _jspx_th_c_set_4_pooln.setValue(PageContextImpl.evaluateExpression("http://www.vendor.example/software/${hassleLicense.product.namespace}/expiredevaluation.jsp", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_4_pooln.doStartTag();
        if (_jspx_th_c_set_4_pooln.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_th_c_set_5_pooln.reuse(_jspx_th_c_set_4_pooln);
            throw new SkipPageException();
        }
        this._jspx_th_c_set_5_pooln.reuse(_jspx_th_c_set_4_pooln);
        return false;
    }

    /**
     * Writes hassleLicense.gracePeriodEndDate through the format tag, directly after the text
     * saying when the instance stops operating.
     */
    private boolean formatGracePeriodEnd(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        FormatDateTag _jspx_th_fmt_formatDate_0_pooln = (FormatDateTag) this._jspx_th_fmt_formatDate_0_pooln.get(FormatDateTag.class);
        _jspx_th_fmt_formatDate_0_pooln.setPageContext(_jspx_page_context);
        _jspx_th_fmt_formatDate_0_pooln.setParent((Tag) _jspx_th_c_when_0);
        _jspx_th_fmt_formatDate_0_pooln.setValue((Date) PageContextImpl.evaluateExpression("${hassleLicense.gracePeriodEndDate}", Date.class, (PageContext) getJspContext(), null));
        // The pattern gives a two-digit day, the full month name and a four-digit year; for
        // example, the 5th of a month shows as 05, then the month name, then the year.
        _jspx_th_fmt_formatDate_0_pooln.setPattern("dd MMMM yyyy");
        _jspx_th_fmt_formatDate_0_pooln.doStartTag();
        if (_jspx_th_fmt_formatDate_0_pooln.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_th_fmt_formatDate_0_pooln.reuse(_jspx_th_fmt_formatDate_0_pooln);
            throw new SkipPageException();
        }
        this._jspx_th_fmt_formatDate_0_pooln.reuse(_jspx_th_fmt_formatDate_0_pooln);
        return false;
    }

    /**
     * Runs its body only when the when branch above did not match, which is the path for a license
     * that has not expired. It writes the product name followed by the formatted expiry date.
     */
    private boolean otherwiseExpiry(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        OtherwiseTag _jspx_th_c_otherwise_0_pooln = (OtherwiseTag) this._jspx_th_c_otherwise_0_pooln.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0_pooln.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_0_pooln.setParent((Tag) _jspx_th_c_choose_0);
        // The otherwise handler finds its parent choose to decide whether to run; that is why
        // otherwiseExpiry gets the choose handler as its parent argument.
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0_pooln.doStartTag();
        if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
            do {
                out.write("\nYour ");
                out.write((String) PageContextImpl.evaluateExpression("${hassleLicense.product.name}", String.class, (PageContext)getJspContext(), null));
                out.write(" license expires on\n");
                if (formatExpiryDate(_jspx_th_c_otherwise_0_pooln, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_otherwise_0_pooln.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_0_pooln.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_th_c_otherwise_0_pooln.reuse(_jspx_th_c_otherwise_0_pooln);
            throw new SkipPageException();
        }
        this._jspx_th_c_otherwise_0_pooln.reuse(_jspx_th_c_otherwise_0_pooln);
        return false;
    }

    /**
     * Same formatting as formatGracePeriodEnd, but it formats hassleLicense.expiryDate and has the
     * otherwise handler as parent.
     */
    private boolean formatExpiryDate(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        FormatDateTag _jspx_th_fmt_formatDate_1_pooln = (FormatDateTag) this._jspx_th_fmt_formatDate_0_pooln.get(FormatDateTag.class);
        _jspx_th_fmt_formatDate_1_pooln.setPageContext(_jspx_page_context);
        _jspx_th_fmt_formatDate_1_pooln.setParent((Tag) _jspx_th_c_otherwise_0);
        _jspx_th_fmt_formatDate_1_pooln.setValue((Date) PageContextImpl.evaluateExpression("${hassleLicense.expiryDate}", Date.class, (PageContext) getJspContext(), null));
        _jspx_th_fmt_formatDate_1_pooln.setPattern("dd MMMM yyyy");
        _jspx_th_fmt_formatDate_1_pooln.doStartTag();
        if (_jspx_th_fmt_formatDate_1_pooln.doEndTag() == Tag.SKIP_PAGE) {
            // The handler is returned to the shared formatDate pool under the pool's name and not
            // the local variable's, so both date helpers recycle into the same pool.
            this._jspx_th_fmt_formatDate_0_pooln.reuse(_jspx_th_fmt_formatDate_1_pooln);
            throw new SkipPageException();
        }
        this._jspx_th_fmt_formatDate_0_pooln.reuse(_jspx_th_fmt_formatDate_1_pooln);
        return false;
    }
}
