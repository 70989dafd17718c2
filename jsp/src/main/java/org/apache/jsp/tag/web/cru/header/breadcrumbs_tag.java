/*
 * Renders a breadcrumb trail as an h3 heading: each crumb with a non-empty encoded URL becomes a
 * link prefixed by the request context path, any other crumb becomes a plain span, and a slash
 * separator goes between neighbouring crumbs. doTag publishes the crumbs and afterBreadcrumbs
 * attributes into the wrapped page scope, creates fresh tag-handler pools, and then runs a chain
 * of private helpers. forEachCrumbs calls chooseCrumb and ifNotLast for each item, and chooseCrumb
 * calls whenLinked or otherwiseCrumb, which each call an out helper for the crumb's link name. The
 * helpers share the current item through the EL variables crumb and status. The optional fragment
 * is invoked inside the heading, and the pools are released in a finally block whatever the
 * outcome.
 */
package org.apache.jsp.tag.web.cru.header;

import com.atlassian.fisheye.web.BreadCrumb;

import java.io.Writer;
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
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;

/** Tag file handler that renders the breadcrumb trail followed by the optional afterBreadcrumbs fragment. */
public final class breadcrumbs_tag extends SimpleTagSupport implements JspSourceDependent {

    private static final JspFactory factory = JspFactory.getDefaultFactory();
    private static List<String> dependants;

    /**
     * Pools of JSTL handlers, one per tag type and attribute set. They are null until initTagPools
     * runs, and every get must happen between that call and _jspDestroy.
     */
    private TagHandlerPool setVarValueNobodyPool;
    private TagHandlerPool forEachVarStatusVarItemsPool;
    private TagHandlerPool outValueNobodyPool;
    private TagHandlerPool choosePool;
    private TagHandlerPool ifTestPool;
    private TagHandlerPool otherwisePool;
    private TagHandlerPool whenTestPool;
    private org.glassfish.jsp.api.ResourceInjector resourceInjector;

    /**
     * Set by the crumbs attribute. A null list is never put into page scope, so ${crumbs} then
     * resolves from the wider scopes, and a null result there gives a loop with no iterations.
     */
    private List<BreadCrumb> crumbs;
    /**
     * Invoked at most once, after the closing crumbs span and before </h3>. When it is null,
     * nothing extra is written.
     */
    private JspFragment afterBreadcrumbs;


    public List<BreadCrumb> getCrumbs() {
        return crumbs;
    }

    public void setCrumbs(List<BreadCrumb> crumbs) {
        this.crumbs = crumbs;
    }

    public JspFragment getAfterBreadcrumbs() {
        return afterBreadcrumbs;
    }

    public void setAfterBreadcrumbs(JspFragment afterBreadcrumbs) {
        this.afterBreadcrumbs = afterBreadcrumbs;
    }

    @Override
    public void setJspContext(JspContext ctx) {
        // The three variable lists passed below are all null, meaning this tag declares no nested,
        // at-begin or at-end variables to copy back to the caller.
        super.setJspContext(ctx);
        java.util.ArrayList<String> _jspx_nested = null;
        java.util.ArrayList<String> _jspx_at_begin = null;
        java.util.ArrayList<String> _jspx_at_end = null;
        // The wrapper gives the tag its own page scope, so crumbs, crumb, status and
        // constructedPath stay apart from the caller's page attributes. doTag relies on this
        // object also being a PageContext.
        this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }

    public JspContext getJspContext() {
        return jspContext;
    }

    /**
     * Always holds the wrapper built in setJspContext, never the raw context the container passed
     * in.
     */
    private JspContext jspContext;
    private static ProtectedFunctionMapper _jspx_fnmap_0;

    static {
        // Binds the fn:escapeXml prefix to Functions.escapeXml(String). Only evaluations that call
        // fn:escapeXml receive this map; the others pass null.
        _jspx_fnmap_0= org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("fn:escapeXml", org.apache.taglibs.standard.functions.Functions.class, "escapeXml", new Class[]{java.lang.String.class});
    }

    /**
     * Kept null so that invoking the fragment with it writes to the context's current out rather
     * than to a separate writer.
     */
    private Writer sout;

    public List<String> getDependants() {
        return dependants;
    }

    /**
     * Called at the start of every doTag, so each invocation works with new, empty pools. Any
     * handler taken from a pool must be handed back with reuse before _jspDestroy releases it.
     */
    private void initTagPools(final ServletConfig config) {
        setVarValueNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        forEachVarStatusVarItemsPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        outValueNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        choosePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        ifTestPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        otherwisePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        whenTestPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Runs in the finally block of doTag after every invocation, so pooled handlers never outlive
     * a single rendering.
     */
    public void _jspDestroy() {
        setVarValueNobodyPool.release();
        forEachVarStatusVarItemsPool.release();
        outValueNobodyPool.release();
        choosePool.release();
        ifTestPool.release();
        otherwisePool.release();
        whenTestPool.release();
    }

    public void doTag() throws JspException, java.io.IOException {
        // The cast succeeds because setJspContext stored a JspContextWrapper, which extends
        // PageContext.
        final PageContext pageContext = (PageContext) jspContext;
        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        final HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
        pageContext.getSession();
        pageContext.getServletContext();
        final ServletConfig config = pageContext.getServletConfig();
        JspWriter out = jspContext.getOut();
        // Must precede every helper call below, because each helper takes its handler from one of
        // these pools.
        initTagPools(config);

        // Attributes are set only when non-null, because a null value would not be a valid
        // attribute to store.
        if (getCrumbs() != null) {
            pageContext.setAttribute("crumbs", getCrumbs());
        }

        if (getAfterBreadcrumbs() != null) {
            pageContext.setAttribute("afterBreadcrumbs", getAfterBreadcrumbs());
        }
        try {
            // This helper either returns false or throws SkipPageException, which the catch below
            // rethrows unchanged.
            if (setConstructedPath(pageContext)) return;
            // From here on the markup comes out in order: the opening heading and span, one
            // element per crumb, the closing span, the fragment output, then </h3> and a newline.
            out.write("<h3 class=\"breadcrumbs\"><span class=\"crumbs\">");
            if (forEachCrumbs(pageContext)) return;

            out.write("</span>");
            ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncBeforeInvoke();
            sout = null;
            if (getAfterBreadcrumbs() != null) {
                // Under the JspFragment contract, a null writer sends the fragment's output to the
                // current out of its context. The fragment text therefore lands between </span>
                // and </h3>.
                getAfterBreadcrumbs().invoke(sout);
            }
            out.write("</h3>");
            out.write('\n');
        } catch (final Throwable t) {
            if (t instanceof javax.servlet.jsp.SkipPageException) {
                throw (javax.servlet.jsp.SkipPageException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            if (t instanceof java.lang.IllegalStateException) {
                throw (java.lang.IllegalStateException) t;
            }
            if (t instanceof JspException) {
                throw (JspException) t;
            }
            throw new JspException(t);
        } finally {
            ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncEndTagFile();
            // Runs after the end-of-tag sync, so the pools are released even when rendering fails
            // partway.
            _jspDestroy();
        }
    }

    /**
     * Stores the page variable constructedPath through a pooled c:set handler. Each branch hands
     * the handler back to the pool before it returns or throws, so SKIP_PAGE cannot leak a
     * handler.
     */
    private boolean setConstructedPath(final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  c:set
        final org.apache.taglibs.standard.tag.rt.core.SetTag setTag0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setVarValueNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        setTag0.setPageContext(pageContext);
        setTag0.setParent(null);
        setTag0.setVar("constructedPath");
        setTag0.setValue(new String("null"));
        setTag0.doStartTag();
        if (setTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            setVarValueNobodyPool.reuse(setTag0);
            throw new SkipPageException();
        } else {
            setVarValueNobodyPool.reuse(setTag0);
            return false;
        }
    }

    /**
     * Iterates over ${crumbs}, rendering each crumb and then its separator. On normal completion
     * it returns false. SKIP_PAGE from the end tag becomes a SkipPageException, which the catch
     * below passes to doCatch.
     */
    private boolean forEachCrumbs(final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        // c:forEach
        final org.apache.taglibs.standard.tag.rt.core.ForEachTag forEachTag0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) forEachVarStatusVarItemsPool.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        forEachTag0.setPageContext(pageContext);
        forEachTag0.setParent(null);
        forEachTag0.setVar("crumb");
        // Evaluated against this tag's wrapped context, so it sees the list that doTag just placed
        // in page scope.
        forEachTag0.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${crumbs}", Object.class, (PageContext) this.getJspContext(), null));
        // The status object exposes the loop position, and ifNotLast reads status.last from it.
        forEachTag0.setVarStatus("status");
        // number of bodies pushed inside the loop, popped again if it fails
        int[] forEachPushBodyCount = new int[1];
        try {
            // When there are no items, doStartTag returns SKIP_BODY, the body never runs, and only
            // doEndTag follows.
            if (forEachTag0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    // c:choose
                    if (chooseCrumb(forEachTag0, pageContext, forEachPushBodyCount)) return true;
                    // c:if
                    if (ifNotLast(forEachTag0, pageContext, forEachPushBodyCount)) return true;
                } while (forEachTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            } // end of doStartTag()
            if (forEachTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (final Throwable exception) {
            while (forEachPushBodyCount[0]-- > 0) out = pageContext.popBody();
            // The finally block then calls doFinally and returns the handler to the pool on every
            // path, including an early return from inside the loop.
            forEachTag0.doCatch(exception);
            return false;
        } finally {
            forEachTag0.doFinally();
            forEachVarStatusVarItemsPool.reuse(forEachTag0);
        }
        return false;
    }

    /**
     * The current loop handler is the parent, so the when and otherwise handlers can tell the
     * choose whether one of them has already run. Under JSTL rules, at most one branch body is
     * written for each crumb.
     */
    private boolean chooseCrumb(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] forEachPushBodyCount) throws Throwable {
        pageContext.getOut();
        //  c:choose
        final org.apache.taglibs.standard.tag.common.core.ChooseTag chooseTag0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        chooseTag0.setPageContext(pageContext);
        chooseTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        if (chooseTag0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // c:when
                if (whenLinked(chooseTag0, pageContext, forEachPushBodyCount)) return true;
                // c:otherwise
                if (otherwiseCrumb(chooseTag0, pageContext, forEachPushBodyCount)) return true;
            } while (chooseTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        } // end of doStartTag()
        if (chooseTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            choosePool.reuse(chooseTag0);
            throw new SkipPageException();
        } else {
            choosePool.reuse(chooseTag0);
            return false;
        }
    }

    /**
     * Writes the crumb as a link when its test passes. The href and the title are escaped, and the
     * link text goes through c:out.
     */
    private boolean whenLinked(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_0, final PageContext pageContext, final int[] forEachPushBodyCount) throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:when
        final org.apache.taglibs.standard.tag.rt.core.WhenTag whenTag0 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenTestPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        whenTag0.setPageContext(pageContext);
        whenTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_0);
        // A null or empty encodedUrl makes empty true, so this test is false and the otherwise
        // branch renders the crumb instead.
        whenTag0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!empty crumb.encodedUrl}", Boolean.class, (PageContext) this.getJspContext(), null)).booleanValue());
        if (whenTag0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<a href=\"");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", java.lang.String.class, (PageContext) this.getJspContext(), null));
                // The href is the context path followed by the escaped URL. For example, "/app"
                // and "/browse?a=1&b=2" give href="/app/browse?a=1&amp;b=2". In the root context
                // the path is "", so only the URL is written.
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fn:escapeXml(crumb.encodedUrl)}", java.lang.String.class, (PageContext) this.getJspContext(), _jspx_fnmap_0));
                // The newline and the indentation before title become part of the emitted tag,
                // which is harmless whitespace inside an HTML element.
                out.write("\"\n                   title=\"");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fn:escapeXml(crumb.title)}", java.lang.String.class, (PageContext) this.getJspContext(), _jspx_fnmap_0));
                out.write('"');
                out.write('>');
                // c:out
                if (linkNameOut(whenTag0, pageContext, forEachPushBodyCount)) return true;
                out.write("</a>");
            } while (whenTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        } // end of doStartTag()
        if (whenTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            whenTestPool.reuse(whenTag0);
            throw new SkipPageException();
        } else {
            whenTestPool.reuse(whenTag0);
            return false;
        }
    }

    /**
     * Writes crumb.linkname through c:out, which escapes XML by default and writes an empty string
     * for a null value when no default is given. For example, a link name of a<b comes out as
     * a&lt;b.
     */
    private boolean linkNameOut(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_0, final PageContext pageContext, final int[] forEachPushBodyCount) throws Throwable {
        pageContext.getOut();
        //  c:out
        final org.apache.taglibs.standard.tag.rt.core.OutTag outTag0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) outValueNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        outTag0.setPageContext(pageContext);
        outTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_0);
        outTag0.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${crumb.linkname}", Object.class, (PageContext) this.getJspContext(), null));
        outTag0.doStartTag();
        if (outTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            outValueNobodyPool.reuse(outTag0);
            throw new SkipPageException();
        } else {
            outValueNobodyPool.reuse(outTag0);
            return false;
        }
    }

    /**
     * The body runs only when the when test for the same crumb failed. It writes a span that has a
     * title but no link.
     */
    private boolean otherwiseCrumb(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_0, final PageContext pageContext, final int[] forEachPushBodyCount) throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:otherwise
        final org.apache.taglibs.standard.tag.common.core.OtherwiseTag otherwiseTag0 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        otherwiseTag0.setPageContext(pageContext);
        otherwiseTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_0);
        if (otherwiseTag0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<span class=\"crumb\" title=\"");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fn:escapeXml(crumb.title)}", java.lang.String.class, (PageContext) this.getJspContext(), _jspx_fnmap_0));
                out.write('"');
                out.write('>');
                // c:out
                if (plainNameOut(otherwiseTag0, pageContext, forEachPushBodyCount)) return true;
                out.write("</span>");
            } while (otherwiseTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        } // end of doStartTag()
        if (otherwiseTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            otherwisePool.reuse(otherwiseTag0);
            throw new SkipPageException();
        } else {
            otherwisePool.reuse(otherwiseTag0);
            return false;
        }
    }

    /**
     * Evaluates the same expression as linkNameOut but with the otherwise handler as parent. It
     * takes its own handler from the same pool and returns it before leaving.
     */
    private boolean plainNameOut(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_0, final PageContext pageContext, final int[] forEachPushBodyCount) throws Throwable {
        pageContext.getOut();
        //  c:out
        final org.apache.taglibs.standard.tag.rt.core.OutTag outTag1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) outValueNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        outTag1.setPageContext(pageContext);
        outTag1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_otherwise_0);
        outTag1.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${crumb.linkname}", Object.class, (PageContext) this.getJspContext(), null));
        outTag1.doStartTag();
        if (outTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            outValueNobodyPool.reuse(outTag1);
            throw new SkipPageException();
        } else {
            outValueNobodyPool.reuse(outTag1);
            return false;
        }
    }

    /**
     * Writes a slash separator after every crumb except the last. For the crumbs Home, Repo and
     * File, separators follow Home and Repo, giving Home / Repo / File. A single crumb gets no
     * separator.
     */
    private boolean ifNotLast(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] forEachPushBodyCount) throws Throwable {
        JspWriter out = pageContext.getOut();
        //  c:if
        final org.apache.taglibs.standard.tag.rt.core.IfTag ifTag0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifTestPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        ifTag0.setPageContext(pageContext);
        ifTag0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        // status.last is true only on the final iteration, so negating it selects every earlier
        // crumb.
        ifTag0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!status.last}", Boolean.class, (PageContext) this.getJspContext(), null)).booleanValue());
        if (ifTag0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<span>/</span>");
            } while (ifTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        } // end of doStartTag()
        if (ifTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            ifTestPool.reuse(ifTag0);
            throw new SkipPageException();
        } else {
            ifTestPool.reuse(ifTag0);
            return false;
        }
    }
}
