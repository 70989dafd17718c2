/*
 * Builds a JSON response from the collection at this.matches. _jspService sets the JSON content
 * type, gets a page context and writer, and calls writeReviews between two single-character
 * writes. writeReviews borrows a pooled JoinTag that exposes each match as the page variable
 * review. For each match it writes an object with permaId, url, name and forbidden keys, and each
 * value comes from a helper that wraps an expression in a pooled AsJavascriptStringTag. A helper
 * returns true when its tag asks to skip the rest of the page, and that true is passed up so
 * _jspService stops writing.
 */
package org.apache.jsp.WEB_002dINF.jsp.crucible.search.ajax;

import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;
import com.cenqua.fisheye.web.tags.JoinTag;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.glassfish.jsp.api.ResourceInjector;

public final class reviewFinderResp_jsp extends HttpJspBase implements JspSourceDependent {
    private static final JspFactory jspFactory = JspFactory.getDefaultFactory();
    private static List<String> dependants;
    /**
     * Shared by every request to this servlet instance; handlers are borrowed with get and handed
     * back with reuse once doEndTag has run.
     */
    private TagHandlerPool joinTagPool;
    private TagHandlerPool asJavascriptStringTagPool;
    private ResourceInjector resourceInjector;

    public List<String> getDependants() {
        return dependants;
    }

    /**
     * Both pools are dereferenced without null checks by the write helpers, so this must run
     * before any request is serviced.
     */
    public void _jspInit() {
        joinTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        asJavascriptStringTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }
    
	/**
	 * Releases the pooled handlers; the pools must not be used by requests after this.
	 */
	public void _jspDestroy() {
        joinTagPool.release();
        asJavascriptStringTagPool.release();
    }
    
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter jspOut = null;
        PageContext jspPageContext = null;
        try {
            // The content type is set before the page context and writer exist, so it is in place
            // before any body bytes can commit the response.
            response.setContentType("application/json;charset=UTF-8");
            // Arguments are: no error page URL, no session, an 8192-byte output buffer, and
            // autoflush on.
            pageContext = jspFactory.getPageContext(this, request, response, null, false, 8192, true);
            jspPageContext = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            jspOut = out;
            resourceInjector = (ResourceInjector) application.getAttribute("com.sun.appserv.jsp.resource.injector");
            out.write(91);
            // On a skip-page signal the method returns without the closing character; the finally
            // block still releases the page context.
            if (writeReviews(jspPageContext)) return;
            out.write(93);
            out.write(10);
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                out = jspOut;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (jspPageContext != null) jspPageContext.handlePageException(t);
                else throw new ServletException(t);
            }
        } finally {
            // Runs on normal return, early return and exception alike, so the page context goes
            // back to the factory on every path.
            jspFactory.releasePageContext(jspPageContext);
        }
    }

    /**
     * Returns true only when one of the field helpers or the join tag's doEndTag signals
     * SKIP_PAGE; otherwise it returns false and the caller finishes the output.
     */
    private boolean writeReviews(PageContext jspPageContext) throws Throwable {
        PageContext pageContext = jspPageContext;
        JspWriter out = jspPageContext.getOut();
        JoinTag joinTag = (JoinTag) joinTagPool.get(JoinTag.class);
        joinTag.setPageContext(jspPageContext);
        joinTag.setParent(null);
        // The name review is what the helpers' ${review.permaId}, ${review.name} and
        // canModifyReview(review) expressions resolve against.
        joinTag.setVar("review");
        joinTag.setItems((Object) PageContextImpl.evaluateExpression("${this.matches}", Object.class, (PageContext)jspPageContext, null));
        // The separator is handed to the tag; the body below writes no comma itself, so placing it
        // between objects is left to JoinTag.
        joinTag.setSep(",");
        int joinEval = joinTag.doStartTag();
        // SKIP_BODY means no objects are written at all. EVAL_BODY_INCLUDE writes straight to the
        // page writer. Any other result pushes a BodyContent that the tag can process, and popBody
        // later restores the outer writer.
        if (joinEval != Tag.SKIP_BODY) {
            if (joinEval != Tag.EVAL_BODY_INCLUDE) {
                out = jspPageContext.pushBody();
                joinTag.setBodyContent((BodyContent) out);
                joinTag.doInitBody();
            }
            // One pass writes one object; the loop repeats only while doAfterBody returns
            // EVAL_BODY_AGAIN, so the tag decides how many matches are written.
            do {
                out.write("{\"permaId\":");
                // Each helper calls getOut() on the same page context, so after a pushBody its
                // value lands in the same BodyContent as the keys written here.
                if (writePermaId(joinTag, jspPageContext)) return true;
                out.write(",\"url\":");
                if (writeUrl(joinTag, jspPageContext)) return true;
                out.write(",\"name\":");
                if (writeName(joinTag, jspPageContext)) return true;
                out.write(",\"forbidden\":");
                if (writeForbidden(joinTag, jspPageContext)) return true;
                out.write(125);
                int evalDoAfterBody = joinTag.doAfterBody();
                if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (joinEval != Tag.EVAL_BODY_INCLUDE)
                out = jspPageContext.popBody();
        }
        // The handler goes back to the pool on both outcomes; SKIP_PAGE only changes what the
        // caller is told.
        if (joinTag.doEndTag() == Tag.SKIP_PAGE) {
            joinTagPool.reuse(joinTag);
            return true;
        }
        joinTagPool.reuse(joinTag);
        return false;
    }

    /**
     * Writes review.permaId as the body of an AsJavascriptStringTag whose parent is the join tag.
     * The tag's start result decides whether the value goes straight out or is buffered for the
     * tag to handle.
     */
    private boolean writePermaId(JspTag parent, PageContext jspPageContext) throws Throwable {
        PageContext pageContext = jspPageContext;
        JspWriter out = jspPageContext.getOut();
        AsJavascriptStringTag asJavascriptStringTag = (AsJavascriptStringTag) asJavascriptStringTagPool.get(AsJavascriptStringTag.class);
        asJavascriptStringTag.setPageContext(jspPageContext);
        asJavascriptStringTag.setParent((Tag) parent);
        int asJavascriptStringEval = asJavascriptStringTag.doStartTag();
        if (asJavascriptStringEval != Tag.SKIP_BODY) {
            if (asJavascriptStringEval != Tag.EVAL_BODY_INCLUDE) {
                out = jspPageContext.pushBody();
                asJavascriptStringTag.setBodyContent((BodyContent) out);
                asJavascriptStringTag.doInitBody();
            }
            do {
                // The expression is evaluated as a String, so a non-string permaId is coerced by
                // EL before it is written.
                out.write((String) PageContextImpl.evaluateExpression("${review.permaId}", String.class, (PageContext)jspPageContext, null));
                int evalDoAfterBody = asJavascriptStringTag.doAfterBody();
                if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (asJavascriptStringEval != Tag.EVAL_BODY_INCLUDE)
                out = jspPageContext.popBody();
        }
        if (asJavascriptStringTag.doEndTag() == Tag.SKIP_PAGE) {
            asJavascriptStringTagPool.reuse(asJavascriptStringTag);
            return true;
        }
        asJavascriptStringTagPool.reuse(asJavascriptStringTag);
        return false;
    }

    /**
     * Produces the review link as one tag body: context path, then /cru/, then the permaId. For
     * example, context path /app and permaId CR-12 give /app/cru/CR-12, and an empty context path
     * gives /cru/CR-12.
     */
    private boolean writeUrl(JspTag parent, PageContext jspPageContext) throws Throwable {
        PageContext pageContext = jspPageContext;
        JspWriter out = jspPageContext.getOut();
        AsJavascriptStringTag asJavascriptStringTag = (AsJavascriptStringTag) asJavascriptStringTagPool.get(AsJavascriptStringTag.class);
        asJavascriptStringTag.setPageContext(jspPageContext);
        asJavascriptStringTag.setParent((Tag) parent);
        int asJavascriptStringEval = asJavascriptStringTag.doStartTag();
        if (asJavascriptStringEval != Tag.SKIP_BODY) {
            if (asJavascriptStringEval != Tag.EVAL_BODY_INCLUDE) {
                out = jspPageContext.pushBody();
                asJavascriptStringTag.setBodyContent((BodyContent) out);
                asJavascriptStringTag.doInitBody();
            }
            do {
                // All three pieces are written inside the same loop pass, so the tag sees the
                // whole path as one body rather than three separate values.
                out.write((String) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", String.class, (PageContext)jspPageContext, null));
                out.write("/cru/");
                out.write((String) PageContextImpl.evaluateExpression("${review.permaId}", String.class, (PageContext)jspPageContext, null));
                int evalDoAfterBody = asJavascriptStringTag.doAfterBody();
                if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (asJavascriptStringEval != Tag.EVAL_BODY_INCLUDE)
                out = jspPageContext.popBody();
        }
        if (asJavascriptStringTag.doEndTag() == Tag.SKIP_PAGE) {
            asJavascriptStringTagPool.reuse(asJavascriptStringTag);
            return true;
        }
        asJavascriptStringTagPool.reuse(asJavascriptStringTag);
        return false;
    }

    /**
     * Same tag pattern as writePermaId, with review.name as the body.
     */
    private boolean writeName(JspTag parent, PageContext jspPageContext) throws Throwable {
        PageContext pageContext = jspPageContext;
        JspWriter out = jspPageContext.getOut();
        AsJavascriptStringTag asJavascriptStringTag = (AsJavascriptStringTag) asJavascriptStringTagPool.get(AsJavascriptStringTag.class);
        asJavascriptStringTag.setPageContext(jspPageContext);
        asJavascriptStringTag.setParent((Tag) parent);
        int asJavascriptStringEval = asJavascriptStringTag.doStartTag();
        if (asJavascriptStringEval != Tag.SKIP_BODY) {
            if (asJavascriptStringEval != Tag.EVAL_BODY_INCLUDE) {
                out = jspPageContext.pushBody();
                asJavascriptStringTag.setBodyContent((BodyContent) out);
                asJavascriptStringTag.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${review.name}", String.class, (PageContext)jspPageContext, null));
                int evalDoAfterBody = asJavascriptStringTag.doAfterBody();
                if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (asJavascriptStringEval != Tag.EVAL_BODY_INCLUDE)
                out = jspPageContext.popBody();
        }
        if (asJavascriptStringTag.doEndTag() == Tag.SKIP_PAGE) {
            asJavascriptStringTagPool.reuse(asJavascriptStringTag);
            return true;
        }
        asJavascriptStringTagPool.reuse(asJavascriptStringTag);
        return false;
    }

    /**
     * Writes the review's forbidden flag as the body of an AsJavascriptStringTag.
     */
    private boolean writeForbidden(JspTag parent, PageContext jspPageContext) throws Throwable {
        PageContext pageContext = jspPageContext;
        JspWriter out = jspPageContext.getOut();
        AsJavascriptStringTag asJavascriptStringTag = (AsJavascriptStringTag) asJavascriptStringTagPool.get(AsJavascriptStringTag.class);
        asJavascriptStringTag.setPageContext(jspPageContext);
        asJavascriptStringTag.setParent((Tag) parent);
        int asJavascriptStringEval = asJavascriptStringTag.doStartTag();
        if (asJavascriptStringEval != Tag.SKIP_BODY) {
            if (asJavascriptStringEval != Tag.EVAL_BODY_INCLUDE) {
                out = jspPageContext.pushBody();
                asJavascriptStringTag.setBodyContent((BodyContent) out);
                asJavascriptStringTag.doInitBody();
            }
            do {
                // The EL boolean is coerced to the String true or false. It is true only when
                // disableLockedReviews is true and the current user cannot modify this review.
                // Because EL && short-circuits, canModifyReview is not called when
                // disableLockedReviews is false, and the result is then false whatever the
                // permissions.
                out.write((String) PageContextImpl.evaluateExpression("${this.disableLockedReviews&&!this.currentUserPermissions.canModifyReview(review)}", String.class, (PageContext)jspPageContext, null));
                int evalDoAfterBody = asJavascriptStringTag.doAfterBody();
                if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (asJavascriptStringEval != Tag.EVAL_BODY_INCLUDE)
                out = jspPageContext.popBody();
        }
        // As in the other helpers, the handler is returned to the pool before either result is
        // reported.
        if (asJavascriptStringTag.doEndTag() == Tag.SKIP_PAGE) {
            asJavascriptStringTagPool.reuse(asJavascriptStringTag);
            return true;
        }
        asJavascriptStringTagPool.reuse(asJavascriptStringTag);
        return false;
    }

	
}
