/*
 * Writes one inline script element that fills a window-level namespace object with server values:
 * the request context path, a static directory, the user's time-zone offset and zone ID, several
 * flags and a JSON object of help properties. doTag writes fixed script text. Between fragments it
 * either writes an EL result straight into the output or calls a render helper that runs a tag
 * handler around an EL result. The four string helpers borrow AsJavascriptStringTag instances from
 * a TagHandlerPool. doTag creates that pool from the servlet config before any helper runs and
 * releases it in its finally block, so the pool lasts for one doTag call only.
 */
package org.apache.jsp.tag.web.cru.common;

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
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.glassfish.jsp.api.ResourceInjector;

public final class globalScriptVars_tag extends SimpleTagSupport implements JspSourceDependent {
    private static final JspFactory factory = JspFactory.getDefaultFactory();
    private static List<String> dependants;
    /**
     * The wrapper built in setJspContext; doTag casts it to PageContext and every EL expression
     * evaluates against it, so setJspContext must run before doTag.
     */
    private JspContext jspContext;
    private Writer sout;
    /**
     * Set by initTagPool at the start of each doTag and released by _jspDestroy at its end; the
     * render helpers read it, so they may only run in between.
     */
    private TagHandlerPool tagPool;
    /**
     * When this is null, renderInProductHelpProperties builds its ToJsonTag by direct construction
     * instead of asking the injector for an instance.
     */
    private ResourceInjector resourceInjector;

    @Override
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        ArrayList<String> nested = null;
        ArrayList<String> atBegin = null;
        ArrayList<String> atEnd = null;
        // The three variable lists are null, so the wrapper is given no NESTED, AT_BEGIN or AT_END
        // scripting variables and no alias map.
        this.jspContext = new JspContextWrapper(ctx, nested, atBegin, atEnd, null);
    }

    /**
     * Overrides the inherited getter so that EL evaluation in this class sees the wrapper, not the
     * raw context passed to setJspContext.
     */
    public JspContext getJspContext() {
        return jspContext;
    }

    public List<String> getDependants() {
        return dependants;
    }

    /**
     * Replaces any earlier pool with one obtained for the given config; doTag calls it once per
     * call.
     */
    private void initTagPool(javax.servlet.ServletConfig config) {
        tagPool = TagHandlerPool.getTagHandlerPool(config);

    }

    /**
     * Releases the pool and the handlers it holds; doTag calls this from its finally block.
     */
    public void _jspDestroy() {
        tagPool.release();
    }

    public void doTag() throws JspException, IOException {
        // The wrapper serves as the PageContext, so the helpers and the EL expressions all share
        // one context and writer.
        PageContext _jspx_page_context = (PageContext)jspContext;
        HttpServletRequest request = (HttpServletRequest)_jspx_page_context.getRequest();
        HttpServletResponse response = (HttpServletResponse)_jspx_page_context.getResponse();
        _jspx_page_context.getSession();
        _jspx_page_context.getServletContext();
        ServletConfig config = _jspx_page_context.getServletConfig();

        // Held locally; each helper fetches the writer from the page context itself and pops any
        // body it pushed before returning, so this writer is current again when doTag resumes.
        JspWriter out = jspContext.getOut();
        // Runs before the try block and before any render helper, since the helpers all borrow
        // handlers from tagPool; the finally block is reached only after this has set the pool.
        initTagPool(config);
        try {

            // Each value is written between two literal fragments, so every value must form a
            // complete JavaScript expression, and the following fragment supplies its semicolon.
            out.write("\n" +
                    "<script type=\"text/javascript\">\n" +
                    "    window.FECRU = window.FECRU || {};\n" +
                    "    FECRU.pageContext = ");
            {
                // Each helper returns false once its handler finishes; a true result would end
                // doTag here and leave the rest of the script unwritten.
                if (renderContextPath(_jspx_page_context)) return;
            }
            out.write(";\n    FECRU.staticDirectory = ");
            {
                if (renderStaticDirectory(_jspx_page_context)) return;
            }
            out.write(";\n    FECRU.userTimeZoneOffset = ");
            {
                if (renderTimeZoneOffset(_jspx_page_context)) return;
            }
            out.write(";\n    FECRU.userTimeZone = ");
            {
                if (renderTimeZone(_jspx_page_context)) return;
            }
            out.write(";\n    FECRU.isAnon = ");
            // The flags are written without a handler, so the coerced EL string becomes a bare
            // JavaScript literal; for example, a null userLogin makes the expression true and the
            // output reads isAnon = true;.
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.userLogin == null}", java.lang.String.class, (PageContext)getJspContext(),  null  ));
            out.write(";\n    FECRU.isFishEye = ");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.fishEye}", java.lang.String.class, (PageContext)getJspContext(),  null  ));
            out.write(";\n    FECRU.isCrucible = ");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.crucible}", java.lang.String.class, (PageContext)getJspContext(),  null  ));
            out.write(";\n    FECRU.isJiraIntegrationPluginEnabled = ");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.jiraIntegrationPluginEnabled}", java.lang.String.class, (PageContext)getJspContext(),  null  ));
            out.write(";\n    FECRU.isSelectionHistoryEnabled = ");
            out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.selectionHistoryEnabled}", java.lang.String.class, (PageContext)getJspContext(),  null  ));
            out.write(";\n    FECRU.initialInProductHelpProperties = ");
            {
                // The help properties are passed to ToJsonTag as an Object rather than coerced to
                // a String like the other values.
                if (renderInProductHelpProperties(_jspx_page_context)) return;
            }
            // Closes the last assignment and the script element; this runs only if every helper
            // returned false and nothing threw.
            out.write(";\n" +
                    "</script>\n" +
                    "");
        } catch (Throwable t) {
            // SkipPageException, IOException, IllegalStateException and JspException pass through
            // unchanged, so a SkipPageException from a helper still halts the page; any other
            // throwable is wrapped in a JspException.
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

            ((JspContextWrapper) jspContext).syncEndTagFile();
            // Runs on every exit from the try block, so the per-call pool is released even when a
            // helper throws; the wrapper is synchronized just before.
            _jspDestroy();

        }
    }

    /**
     * Writes the request context path through a pooled AsJavascriptStringTag by driving the
     * classic tag lifecycle by hand: start tag, an optional buffered body, the body repeated while
     * the handler asks, end tag, then return of the handler to the pool.
     */
    private boolean renderContextPath(PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_z_asJavascriptString_0 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) tagPool.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_z_asJavascriptString_0.setPageContext(_jspx_page_context);
        _jspx_th_z_asJavascriptString_0.setParent(null);
        int _jspx_eval_z_asJavascriptString_0 = _jspx_th_z_asJavascriptString_0.doStartTag();
        // On SKIP_BODY the EL value is never written, and only the handler's end-tag output, if
        // any, appears.
        if (_jspx_eval_z_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // For any start result other than EVAL_BODY_INCLUDE the body is buffered: pushBody
            // supplies a BodyContent that the handler can read, and the page writer receives
            // nothing from the body until popBody.
            if (_jspx_eval_z_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_z_asJavascriptString_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                _jspx_th_z_asJavascriptString_0.doInitBody();
            }
            // The body is written again each time doAfterBody returns EVAL_BODY_AGAIN; any other
            // result ends the loop after that pass.
            do {
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", java.lang.String.class, (PageContext)getJspContext(),  null  ));
                int evalDoAfterBody = _jspx_th_z_asJavascriptString_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops exactly the body pushed above, which restores the writer that doTag uses for
            // its next fragment.
            if (_jspx_eval_z_asJavascriptString_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // On SKIP_PAGE the handler goes back to the pool first, then SkipPageException is thrown,
        // and doTag rethrows it unchanged.
        if (_jspx_th_z_asJavascriptString_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            tagPool.reuse(_jspx_th_z_asJavascriptString_0);
            throw new SkipPageException();
        }
        // The handler is returned to the pool before the method returns, so later helpers can get
        // it again; false tells doTag to keep writing.
        tagPool.reuse(_jspx_th_z_asJavascriptString_0);
        return false;
    }

    /**
     * Same lifecycle as renderContextPath, with global.staticDir as the body.
     */
    private boolean renderStaticDirectory(PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_z_asJavascriptString_1 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) tagPool.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_z_asJavascriptString_1.setPageContext(_jspx_page_context);
        _jspx_th_z_asJavascriptString_1.setParent(null);
        int _jspx_eval_z_asJavascriptString_1 = _jspx_th_z_asJavascriptString_1.doStartTag();
        if (_jspx_eval_z_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_z_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_z_asJavascriptString_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                _jspx_th_z_asJavascriptString_1.doInitBody();
            }
            do {
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.staticDir}", java.lang.String.class, (PageContext)getJspContext(),  null  ));
                int evalDoAfterBody = _jspx_th_z_asJavascriptString_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_z_asJavascriptString_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_z_asJavascriptString_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            tagPool.reuse(_jspx_th_z_asJavascriptString_1);
            throw new SkipPageException();
        }
        tagPool.reuse(_jspx_th_z_asJavascriptString_1);
        return false;
    }

    /**
     * Same lifecycle, with global.timeZoneOffset as the body, so the offset goes through the
     * handler rather than being written directly like the flags.
     */
    private boolean renderTimeZoneOffset(PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_z_asJavascriptString_2 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) tagPool.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_z_asJavascriptString_2.setPageContext(_jspx_page_context);
        _jspx_th_z_asJavascriptString_2.setParent(null);
        int _jspx_eval_z_asJavascriptString_2 = _jspx_th_z_asJavascriptString_2.doStartTag();
        if (_jspx_eval_z_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_z_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_z_asJavascriptString_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                _jspx_th_z_asJavascriptString_2.doInitBody();
            }
            do {
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.timeZoneOffset}", java.lang.String.class, (PageContext)getJspContext(),  null  ));
                int evalDoAfterBody = _jspx_th_z_asJavascriptString_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_z_asJavascriptString_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_z_asJavascriptString_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            tagPool.reuse(_jspx_th_z_asJavascriptString_2);
            throw new SkipPageException();
        }
        tagPool.reuse(_jspx_th_z_asJavascriptString_2);
        return false;
    }

    /**
     * Same lifecycle; the EL guards against a null timeZone, and EL coerces the resulting null to
     * an empty string, so the handler gets an empty body instead of failing on the ID lookup.
     */
    private boolean renderTimeZone(PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_z_asJavascriptString_3 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) tagPool.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_z_asJavascriptString_3.setPageContext(_jspx_page_context);
        _jspx_th_z_asJavascriptString_3.setParent(null);
        int _jspx_eval_z_asJavascriptString_3 = _jspx_th_z_asJavascriptString_3.doStartTag();
        if (_jspx_eval_z_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_z_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_z_asJavascriptString_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                _jspx_th_z_asJavascriptString_3.doInitBody();
            }
            do {
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.timeZone != null ? global.timeZone.ID : null}", java.lang.String.class, (PageContext)getJspContext(),  null  ));
                int evalDoAfterBody = _jspx_th_z_asJavascriptString_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_z_asJavascriptString_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_z_asJavascriptString_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            tagPool.reuse(_jspx_th_z_asJavascriptString_3);
            throw new SkipPageException();
        }
        tagPool.reuse(_jspx_th_z_asJavascriptString_3);
        return false;
    }

    /**
     * Renders the help properties with a simple tag, which uses no pool: a new ToJsonTag is made
     * on each call, from the resource injector when one is set and by direct construction
     * otherwise, then given the page context and the evaluated object before its doTag runs.
     */
    private boolean renderInProductHelpProperties(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        javax.servlet.jsp.tagext.JspTag tag;
        if (this.resourceInjector != null) {
            tag = (javax.servlet.jsp.tagext.JspTag)this.resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.tags.ToJsonTag.class);
        } else {
            tag = new com.cenqua.fisheye.web.tags.ToJsonTag();
        }
        ((com.cenqua.fisheye.web.tags.ToJsonTag)tag).setJspContext(_jspx_page_context);
        ((com.cenqua.fisheye.web.tags.ToJsonTag)tag).setObjectToSerialize(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.inProductHelpProperties}", java.lang.Object.class, (PageContext)getJspContext(),  null  ));
        ((com.cenqua.fisheye.web.tags.ToJsonTag)tag).doTag();
        // Always false; a SkipPageException from ToJsonTag.doTag propagates as an exception
        // instead of being signalled through this value.
        return false;
    }
}
