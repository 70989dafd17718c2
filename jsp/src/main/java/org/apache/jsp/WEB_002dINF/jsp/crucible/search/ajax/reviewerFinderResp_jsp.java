/*
 * Answers a user lookup with a JSON object whose results array holds one entry per element of
 * this.matches. _jspService writes the wrapper around writeMatches. writeMatches iterates the
 * matches with a pooled JoinTag under the variable match and calls writeAutocompleteUser for each
 * one. That helper runs a fresh autocompleteUserJSON_tag for match.user together with this.review.
 * The static dependants list names the three tag files this page's output depends on.
 */
package org.apache.jsp.WEB_002dINF.jsp.crucible.search.ajax;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.Review;
import com.cenqua.fisheye.web.tags.JoinTag;

import java.io.IOException;
import java.util.ArrayList;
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
import org.apache.jsp.tag.web.autocompleteUserJSON_tag;
import org.glassfish.jsp.api.ResourceInjector;

public final class reviewerFinderResp_jsp extends HttpJspBase implements JspSourceDependent {
    private final static JspFactory jspFactory;
    private static List<String> dependants;

    static {
        jspFactory = JspFactory.getDefaultFactory();
        // The capacity matches the three paths added below.
        dependants = new ArrayList<>(3);
        dependants.add("/WEB-INF/tags/autocompleteUserJSON.tag");
        dependants.add("/WEB-INF/tags/cru/linkToUser.tag");
        dependants.add("/WEB-INF/tags/cru/gravatarimg.tag");
    }

    private TagHandlerPool joinTagPool;
    private ResourceInjector resourceInjector;

    public List<String> getDependants() {
        return dependants;
    }

    /**
     * The join pool must exist before any request reaches writeMatches; the user tag handler is
     * never pooled, so it needs no setup here.
     */
    public void _jspInit() {
        joinTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        joinTagPool.release();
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
            // Set before the page context is obtained, so it applies before any output can commit
            // the response.
            response.setContentType("application/json;charset=UTF-8");
            pageContext = jspFactory.getPageContext(this, request, response, null, false, 8192, true);
            jspPageContext = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            jspOut = out;
            resourceInjector = (ResourceInjector) application.getAttribute("com.sun.appserv.jsp.resource.injector");
            out.write("\n");
            out.write("{\n");
            out.write("\"results\": [\n");
            out.write("\n");
            out.write("    ");
            // A skip-page signal leaves the array and object unclosed and returns; the finally
            // block still releases the page context.
            if (writeMatches(jspPageContext)) return;
            out.write("\n");
            out.write("]\n");
            out.write("}\n");
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)) {
                out = jspOut;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (jspPageContext != null) jspPageContext.handlePageException(t);
                else throw new ServletException(t);
            }
        } finally {
            jspFactory.releasePageContext(jspPageContext);
        }
    }

    private boolean writeMatches(PageContext jspPageContext) throws Throwable {
        PageContext pageContext = jspPageContext;
        JspWriter out = jspPageContext.getOut();
        JoinTag joinTag = (JoinTag) joinTagPool.get(JoinTag.class);
        joinTag.setPageContext(jspPageContext);
        joinTag.setParent((Tag) null);
        // The variable name match is what ${match.user} in writeAutocompleteUser resolves against.
        joinTag.setVar("match");
        joinTag.setItems((Object) PageContextImpl.evaluateExpression("${this.matches}", Object.class, (PageContext) jspPageContext, null));
        joinTag.setSep(",");
        int joinEval = joinTag.doStartTag();
        // Start-tag results are handled as in the review page: no body on SKIP_BODY, a direct
        // write on EVAL_BODY_INCLUDE, and a pushed BodyContent otherwise.
        if (joinEval != Tag.SKIP_BODY) {
            if (joinEval != Tag.EVAL_BODY_INCLUDE) {
                out = jspPageContext.pushBody();
                joinTag.setBodyContent((BodyContent) out);
                joinTag.doInitBody();
            }
            do {
                out.write("\n");
                out.write("        ");
                // The helper writes through the page context's current writer, so its output lands
                // inside the pushed body when one is active.
                if (writeAutocompleteUser(joinTag, jspPageContext)) return true;
                out.write('\n');
                out.write("    ");
                int evalDoAfterBody = joinTag.doAfterBody();
                if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (joinEval != Tag.EVAL_BODY_INCLUDE)
                out = jspPageContext.popBody();
        }
        // The handler goes back to the pool on both outcomes, and only SKIP_PAGE makes the caller
        // stop.
        if (joinTag.doEndTag() == Tag.SKIP_PAGE) {
            joinTagPool.reuse(joinTag);
            return true;
        }
        joinTagPool.reuse(joinTag);
        return false;
    }

    /**
     * Always returns false. The user tag is a simple tag run by one doTag call, so a stop request
     * can only arrive as a thrown SkipPageException, which _jspService's catch swallows.
     */
    private boolean writeAutocompleteUser(JspTag parent, PageContext jspPageContext) throws Throwable {
        PageContext pageContext = jspPageContext;
        JspWriter out = jspPageContext.getOut();
        // Uses the container's injector when one was found in _jspService; otherwise it constructs
        // the handler directly.
        autocompleteUserJSON_tag autocompleteUserJSONTag = resourceInjector != null ?
                (autocompleteUserJSON_tag) resourceInjector.createTagHandlerInstance(autocompleteUserJSON_tag.class) :
                new autocompleteUserJSON_tag();
        autocompleteUserJSONTag.setJspContext(jspPageContext);
        autocompleteUserJSONTag.setParent((JspTag) parent);
        autocompleteUserJSONTag.setUser((FecruUser) PageContextImpl.evaluateExpression("${match.user}", FecruUser.class, (PageContext) jspPageContext, null));
        // Every match receives the same review from this.review, while the user changes per
        // iteration.
        autocompleteUserJSONTag.setReview((Review) PageContextImpl.evaluateExpression("${this.review}", Review.class, (PageContext) jspPageContext, null));
        autocompleteUserJSONTag.doTag();
        return false;
    }
}
