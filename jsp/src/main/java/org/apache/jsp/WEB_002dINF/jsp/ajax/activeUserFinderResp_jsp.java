/*
 * Answers a request with a JSON array of user entries, reading every value through
 * expression-language lookups. _jspService opens the array and runs two chains of private helpers.
 * The first may add one entry built from the query treated as an email address. The second drives
 * JoinTag over this.matches and writes one object per body pass. Every helper borrows a handler
 * from one of three pools set up in _jspInit, drives its start, body and end calls, returns it,
 * and reports true only when a handler asked to skip the rest of the page, which makes each caller
 * return at once. Text values go through AsJavascriptStringTag, whose output stands in the JSON
 * with no quotes added around it.
 */
package org.apache.jsp.WEB_002dINF.jsp.ajax;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * Fields are shared by every request served by this instance. The pools and the function map are
 * set up once, while _jspx_resourceInjector is reassigned inside _jspService.
 */
public final class activeUserFinderResp_jsp extends HttpJspBase implements
        JspSourceDependent
{
    /**
     * Maps the EL function name cru:getAvatarUrlAbsFromUsername to a static Java method. Only the
     * avatar expression passes this map to evaluateExpression; every other lookup passes null
     * because it calls no function.
     */
    private static ProtectedFunctionMapper _jspx_fnmap_0;

    static
    {
        // The Class array must match the target method's parameter list exactly (request, String,
        // int, boolean, boolean), since the method is found by this signature. The EL call's five
        // arguments are coerced to these types in order.
        _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("cru:getAvatarUrlAbsFromUsername", com.atlassian.fisheye.gravatar.AvatarTypeInfo.class, "getAvatarUrlAbs", new Class[] {javax.servlet.http.HttpServletRequest.class,java.lang.String.class,int.class,boolean.class,boolean.class});
    }

    /**
     * One factory for the JVM, used to obtain the page context around each request and later
     * release it.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    private static java.util.List<String> _jspx_dependants;

        /**
         * Part of the JspSourceDependent contract; returns the shared static list as held, without
         * copying it.
         */
        public java.util.List<String> getDependants()
    {
        return _jspx_dependants;
    }

    /**
     * Pool of JoinTag handlers, used by the single join over this.matches.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fjoin;

    /**
     * Pool of IfTag handlers shared by all four conditionals, including nested ones. A parent and
     * its child therefore each hold a separate handler taken from this pool at the same time.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fif;

    /**
     * Pool of AsJavascriptStringTag handlers for all seven escaped values: two in the email entry
     * and five in each user object.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fasJavascriptString;

    /**
     * Fetched from a servlet-context attribute on each request; when the attribute is absent, the
     * cast leaves it null.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Must run before any request, since every helper calls get on these pools and would fail on a
     * null field. Each pool is built from this servlet's configuration.
     */
    public void _jspInit() {
        _005fjspx_005ftagPool_005fc_005fjoin = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fc_005fif = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005ffmt_005fasJavascriptString = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pooled handlers at shutdown. Calling it before _jspInit would dereference null
     * pools.
     */
    public void _jspDestroy() {
        _005fjspx_005ftagPool_005fc_005fjoin.release();
        _005fjspx_005ftagPool_005fc_005fif.release();
        _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.release();
    }

    /**
     * Writes '[', the optional email entry, the user objects and ']' in that fixed order. If any
     * helper reports SKIP_PAGE, this method returns without writing ']', so the array is left open
     * in the response.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        PageContext ctx = null;
        try {
            // Set before the page context hands out its writer, because the servlet API ignores a
            // charset given after the writer is obtained. This keeps non-ASCII names encoded as
            // UTF-8.
            response.setContentType("application/json;charset=UTF-8");
            // The arguments mean: no error page URL, no session (so this page never creates one),
            // an 8192-character buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, false, 8192, true);
            ctx = pageContext;
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;
            _jspx_resourceInjector = (ResourceInjector) application.getAttribute("com.sun.appserv.jsp.resource.injector");
            // The opening bracket is written unconditionally, so with no email entry and no
            // matches the response is just [] and a newline.
            out.write('[');
            // The email branch runs first, so its entry, when present, precedes all user objects.
            if (_jspx_meth_c_005fif_005f0(ctx)) {
                return;
            }
            // A true result means some handler returned SKIP_PAGE. Returning here skips the
            // closing bracket and leaves cleanup to the finally block.
            if (_jspx_meth_c_005fjoin_005f0(ctx)) {
                return;
            }
            // The closing bracket and newline are reached only when neither helper asked to skip
            // the page.
            out.write(']');
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is swallowed silently: the output written so far stays as it is
            // and no error handling runs.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Discards buffered text, such as the '[' already written, so the error output is
                // not mixed into partial JSON. Text that autoflush already sent past the
                // 8192-character buffer cannot be taken back.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // With no page context, getPageContext itself failed, so the error is wrapped in a
                // ServletException instead.
                if (ctx != null) ctx.handlePageException(t);
                else throw new ServletException(t);
            }
        } finally {
            // Runs on every exit path, including the early returns after SKIP_PAGE, so the page
            // context is released in those cases too.
            _jspxFactory.releasePageContext(ctx);
        }
    }

    /**
     * Outer email condition: tests this.includeQueryAsEmail and, when it holds, delegates to the
     * nested validEmail test. Returns true only when some tag in that subtree returned SKIP_PAGE.
     */
    private boolean _jspx_meth_c_005fif_005f0(PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _005fjspx_005ftagPool_005fc_005fif.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f0.setPageContext(ctx);
        // This is a top-level tag, so it has no parent; its handler is passed down to become the
        // nested test's parent.
        _jspx_th_c_005fif_005f0.setParent(null);
        //  c:if
        _jspx_th_c_005fif_005f0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.includeQueryAsEmail}", java.lang.Boolean.class, ctx, null )).booleanValue());
        // The test was coerced to Boolean, and under EL rules a null becomes false. A missing
        // property therefore makes doStartTag return SKIP_BODY, and the whole email entry is left
        // out.
        int _jspx_eval_c_005fif_005f0 = _jspx_th_c_005fif_005f0.doStartTag();
        if (_jspx_eval_c_005fif_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Standard body loop that repeats only while doAfterBody asks for EVAL_BODY_AGAIN. An
            // IfTag's doAfterBody does not ask for that, so its body is written once.
            do {
                // Propagates SKIP_PAGE from the nested test straight up to _jspService.
                if (_jspx_meth_c_005fif_005f1(_jspx_th_c_005fif_005f0, ctx))
                    return true;
                int evalDoAfterBody = _jspx_th_c_005fif_005f0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // The handler goes back to the pool on both branches before the result is reported, so the
        // next get can hand it out again.
        if (_jspx_th_c_005fif_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fif.reuse(_jspx_th_c_005fif_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fif.reuse(_jspx_th_c_005fif_005f0);
        return false;
    }

    /**
     * Inner email condition, reached only inside the includeQueryAsEmail body. When
     * this.validEmail holds, it writes one object whose displayPrimary and email both come from
     * this.queryAsEmailAddress, then lets the matches test add a separating comma.
     */
    private boolean _jspx_meth_c_005fif_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fif_005f0, PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _005fjspx_005ftagPool_005fc_005fif.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f1.setPageContext(ctx);
        _jspx_th_c_005fif_005f1.setParent(((org.apache.taglibs.standard.tag.rt.core.IfTag)_jspx_th_c_005fif_005f0));
        //  c:if
        _jspx_th_c_005fif_005f1.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.validEmail}", java.lang.Boolean.class, ctx, null )).booleanValue());
        // When includeQueryAsEmail holds but validEmail does not, nothing from this branch is
        // written, not even the separating comma.
        int _jspx_eval_c_005fif_005f1 = _jspx_th_c_005fif_005f1.doStartTag();
        if (_jspx_eval_c_005fif_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // No quote follows the colon, so the next helper's output must itself be a
                // complete JSON value.
                out.write("{\"displayPrimary\":");
                if (_jspx_meth_fmt_005fasJavascriptString_005f0(_jspx_th_c_005fif_005f1, ctx))
                    return true;
                // Here displaySecondary is a literal empty string, unlike in user objects, which
                // fill it from the username.
                out.write(",\"displaySecondary\":\"\",\"email\":");
                if (_jspx_meth_fmt_005fasJavascriptString_005f1(_jspx_th_c_005fif_005f1, ctx))
                    return true;
                // For query value q, the entry reads
                // {"displayPrimary":X,"displaySecondary":"","email":X,"type":"email"}, where X is
                // what AsJavascriptStringTag writes for q.
                out.write(",\"type\":\"email\"}");
                // The comma goes after the email object only when user objects will follow. With
                // no matches the array stays a single email object with no trailing comma.
                if (_jspx_meth_c_005fif_005f2(_jspx_th_c_005fif_005f1, ctx))
                    return true;
                int evalDoAfterBody = _jspx_th_c_005fif_005f1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_005fif_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fif.reuse(_jspx_th_c_005fif_005f1);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fif.reuse(_jspx_th_c_005fif_005f1);
        return false;
    }

    /**
     * Escapes this.queryAsEmailAddress for the email entry's displayPrimary field. When the tag
     * asks for buffering, the raw value lands in a BodyContent, and only the tag's own end
     * handling can put it into the response.
     */
    private boolean _jspx_meth_fmt_005fasJavascriptString_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fif_005f1, PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_fmt_005fasJavascriptString_005f0 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_fmt_005fasJavascriptString_005f0.setPageContext(ctx);
        _jspx_th_fmt_005fasJavascriptString_005f0.setParent(((org.apache.taglibs.standard.tag.rt.core.IfTag)_jspx_th_c_005fif_005f1));
        int _jspx_eval_fmt_005fasJavascriptString_005f0 = _jspx_th_fmt_005fasJavascriptString_005f0.doStartTag();
        if (_jspx_eval_fmt_005fasJavascriptString_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffering. A
            // BodyContent is pushed on the page context, replaces the local writer, and is handed
            // to the tag before doInitBody.
            if (_jspx_eval_fmt_005fasJavascriptString_005f0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_fmt_005fasJavascriptString_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_fmt_005fasJavascriptString_005f0.doInitBody();
            }
            do {
                // The value is coerced to String, so a null property writes an empty string rather
                // than failing.
                out.write(((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.queryAsEmailAddress}", java.lang.String.class, ctx, null )));
                int evalDoAfterBody = _jspx_th_fmt_005fasJavascriptString_005f0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops the BodyContent to restore the enclosing writer. The condition mirrors the
            // push, so the writer stack stays balanced.
            if (_jspx_eval_fmt_005fasJavascriptString_005f0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        // A SKIP_PAGE from doEndTag is reported to the caller only after the handler is back in
        // the pool.
        if (_jspx_th_fmt_005fasJavascriptString_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f0);
        return false;
    }

    /**
     * Same escaping as the displayPrimary helper, applied to the email field, so both fields of
     * the email entry carry the same value.
     */
    private boolean _jspx_meth_fmt_005fasJavascriptString_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fif_005f1, PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_fmt_005fasJavascriptString_005f1 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_fmt_005fasJavascriptString_005f1.setPageContext(ctx);
        _jspx_th_fmt_005fasJavascriptString_005f1.setParent(((org.apache.taglibs.standard.tag.rt.core.IfTag)_jspx_th_c_005fif_005f1));
        int _jspx_eval_fmt_005fasJavascriptString_005f1 = _jspx_th_fmt_005fasJavascriptString_005f1.doStartTag();
        if (_jspx_eval_fmt_005fasJavascriptString_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_fmt_005fasJavascriptString_005f1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_fmt_005fasJavascriptString_005f1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_fmt_005fasJavascriptString_005f1.doInitBody();
            }
            do {
                // The expression is evaluated afresh for this field rather than reusing the
                // earlier helper's output.
                out.write(((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.queryAsEmailAddress}", java.lang.String.class, ctx, null )));
                int evalDoAfterBody = _jspx_th_fmt_005fasJavascriptString_005f1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_fmt_005fasJavascriptString_005f1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_fmt_005fasJavascriptString_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f1);
            return true;
        }
        _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f1);
        return false;
    }

    /**
     * Writes a single comma when this.matches is not empty. EL's empty is true for null and for
     * empty strings, collections, maps and arrays, so any of those leaves no comma.
     */
    private boolean _jspx_meth_c_005fif_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fif_005f1, PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _005fjspx_005ftagPool_005fc_005fif.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f2.setPageContext(ctx);
        _jspx_th_c_005fif_005f2.setParent(((org.apache.taglibs.standard.tag.rt.core.IfTag)_jspx_th_c_005fif_005f1));
        //  c:if
        _jspx_th_c_005fif_005f2.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${not empty this.matches}", java.lang.Boolean.class, ctx, null )).booleanValue());
        int _jspx_eval_c_005fif_005f2 = _jspx_th_c_005fif_005f2.doStartTag();
        if (_jspx_eval_c_005fif_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // This is the only separator between the email entry and the first user object;
                // separators between user objects come from JoinTag.
                out.write(',');
                int evalDoAfterBody = _jspx_th_c_005fif_005f2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_005fif_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fif.reuse(_jspx_th_c_005fif_005f2);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fif.reuse(_jspx_th_c_005fif_005f2);
        return false;
    }

    /**
     * Drives JoinTag over this.matches, with the current element exposed as page variable user.
     * Each body pass writes one object, and the tag is given ',' as its separator.
     */
    private boolean _jspx_meth_c_005fjoin_005f0(PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  cru:join
        com.cenqua.fisheye.web.tags.JoinTag _jspx_th_c_005fjoin_005f0 = (com.cenqua.fisheye.web.tags.JoinTag) _005fjspx_005ftagPool_005fc_005fjoin.get(com.cenqua.fisheye.web.tags.JoinTag.class);
        _jspx_th_c_005fjoin_005f0.setPageContext(ctx);
        _jspx_th_c_005fjoin_005f0.setParent(null);
        //  cru:join
        _jspx_th_c_005fjoin_005f0.setVar("user");
        //  cru:join
        _jspx_th_c_005fjoin_005f0.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.matches}", java.lang.Object.class, ctx, null ));
        // The body writes no comma between objects, so consecutive user objects are separated only
        // if the tag applies this separator.
        _jspx_th_c_005fjoin_005f0.setSep(",");
        int _jspx_eval_c_005fjoin_005f0 = _jspx_th_c_005fjoin_005f0.doStartTag();
        if (_jspx_eval_c_005fjoin_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When JoinTag asks for buffering, every pass writes into the pushed BodyContent. The
            // nested helpers also write there, because they call ctx.getOut(), which after
            // pushBody returns that BodyContent.
            if (_jspx_eval_c_005fjoin_005f0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_c_005fjoin_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_c_005fjoin_005f0.doInitBody();
            }
            // For a user with display name N, username u, avatar URL a and email e, one pass
            // writes
            // {"displayPrimary":N',"displaySecondary":u',"id":u',"avatarUrl":a',"email":e'}, where
            // primes mark escaped values. When includeQueryAsEmail holds, ,"type":"user" is added
            // before the closing brace.
            do {
                out.write("{\"displayPrimary\":");
                if (_jspx_meth_fmt_005fasJavascriptString_005f2(_jspx_th_c_005fjoin_005f0, ctx))
                    return true;
                out.write(",\"displaySecondary\":");
                if (_jspx_meth_fmt_005fasJavascriptString_005f3(_jspx_th_c_005fjoin_005f0, ctx))
                    return true;
                out.write(",\"id\":");
                if (_jspx_meth_fmt_005fasJavascriptString_005f4(_jspx_th_c_005fjoin_005f0, ctx))
                    return true;
                out.write(",\"avatarUrl\":");
                if (_jspx_meth_fmt_005fasJavascriptString_005f5(_jspx_th_c_005fjoin_005f0, ctx))
                    return true;
                out.write(",\"email\":");
                if (_jspx_meth_fmt_005fasJavascriptString_005f6(_jspx_th_c_005fjoin_005f0, ctx))
                    return true;
                // Adds the type field only when includeQueryAsEmail holds, so type appears on user
                // objects exactly when the email entry can appear.
                if (_jspx_meth_c_005fif_005f3(_jspx_th_c_005fjoin_005f0, ctx))
                    return true;
                // Closes the object after the optional type field, which the if helper writes with
                // its own leading comma.
                out.write('}');
                // How many passes run is decided entirely by the tag's doAfterBody returning
                // EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_c_005fjoin_005f0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the outer writer before doEndTag, so anything the tag writes at the end
            // through the page context goes to the enclosing output.
            if (_jspx_eval_c_005fjoin_005f0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_c_005fjoin_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fjoin.reuse(_jspx_th_c_005fjoin_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fjoin.reuse(_jspx_th_c_005fjoin_005f0);
        return false;
    }

    /**
     * displayPrimary of a user object: escapes user.displayName, read from the page variable
     * JoinTag sets for the current pass.
     */
    private boolean _jspx_meth_fmt_005fasJavascriptString_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fjoin_005f0, PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_fmt_005fasJavascriptString_005f2 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_fmt_005fasJavascriptString_005f2.setPageContext(ctx);
        _jspx_th_fmt_005fasJavascriptString_005f2.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_c_005fjoin_005f0));
        int _jspx_eval_fmt_005fasJavascriptString_005f2 = _jspx_th_fmt_005fasJavascriptString_005f2.doStartTag();
        if (_jspx_eval_fmt_005fasJavascriptString_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_fmt_005fasJavascriptString_005f2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_fmt_005fasJavascriptString_005f2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_fmt_005fasJavascriptString_005f2.doInitBody();
            }
            do {
                // A user with no display name yields the escaped empty string, since EL coerces
                // null to an empty String.
                out.write(((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${user.displayName}", java.lang.String.class, ctx, null )));
                int evalDoAfterBody = _jspx_th_fmt_005fasJavascriptString_005f2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_fmt_005fasJavascriptString_005f2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_fmt_005fasJavascriptString_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f2);
            return true;
        }
        _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f2);
        return false;
    }

    /**
     * displaySecondary of a user object: escapes user.username.
     */
    private boolean _jspx_meth_fmt_005fasJavascriptString_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fjoin_005f0, PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_fmt_005fasJavascriptString_005f3 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_fmt_005fasJavascriptString_005f3.setPageContext(ctx);
        _jspx_th_fmt_005fasJavascriptString_005f3.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_c_005fjoin_005f0));
        int _jspx_eval_fmt_005fasJavascriptString_005f3 = _jspx_th_fmt_005fasJavascriptString_005f3.doStartTag();
        if (_jspx_eval_fmt_005fasJavascriptString_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_fmt_005fasJavascriptString_005f3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_fmt_005fasJavascriptString_005f3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_fmt_005fasJavascriptString_005f3.doInitBody();
            }
            do {
                out.write(((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${user.username}", java.lang.String.class, ctx, null )));
                int evalDoAfterBody = _jspx_th_fmt_005fasJavascriptString_005f3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_fmt_005fasJavascriptString_005f3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_fmt_005fasJavascriptString_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f3);
            return true;
        }
        _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f3);
        return false;
    }

    /**
     * id of a user object, also taken from user.username, so id and displaySecondary carry the
     * same text within a pass.
     */
    private boolean _jspx_meth_fmt_005fasJavascriptString_005f4(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fjoin_005f0, PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_fmt_005fasJavascriptString_005f4 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_fmt_005fasJavascriptString_005f4.setPageContext(ctx);
        _jspx_th_fmt_005fasJavascriptString_005f4.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_c_005fjoin_005f0));
        int _jspx_eval_fmt_005fasJavascriptString_005f4 = _jspx_th_fmt_005fasJavascriptString_005f4.doStartTag();
        if (_jspx_eval_fmt_005fasJavascriptString_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_fmt_005fasJavascriptString_005f4 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_fmt_005fasJavascriptString_005f4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_fmt_005fasJavascriptString_005f4.doInitBody();
            }
            do {
                out.write(((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${user.username}", java.lang.String.class, ctx, null )));
                int evalDoAfterBody = _jspx_th_fmt_005fasJavascriptString_005f4.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_fmt_005fasJavascriptString_005f4 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_fmt_005fasJavascriptString_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f4);
            return true;
        }
        _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f4);
        return false;
    }

    /**
     * avatarUrl of a user object: calls the mapped function with the current request, the
     * username, 20, false and false, in the order of the Class array, then escapes the returned
     * string.
     */
    private boolean _jspx_meth_fmt_005fasJavascriptString_005f5(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fjoin_005f0, PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_fmt_005fasJavascriptString_005f5 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_fmt_005fasJavascriptString_005f5.setPageContext(ctx);
        _jspx_th_fmt_005fasJavascriptString_005f5.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_c_005fjoin_005f0));
        int _jspx_eval_fmt_005fasJavascriptString_005f5 = _jspx_th_fmt_005fasJavascriptString_005f5.doStartTag();
        if (_jspx_eval_fmt_005fasJavascriptString_005f5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_fmt_005fasJavascriptString_005f5 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_fmt_005fasJavascriptString_005f5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_fmt_005fasJavascriptString_005f5.doInitBody();
            }
            do {
                // This is the only expression given _jspx_fnmap_0; without that map the cru:
                // prefix could not be resolved.
                out.write(((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:getAvatarUrlAbsFromUsername(pageContext.request,user.username,20,false,false)}", java.lang.String.class, ctx, _jspx_fnmap_0 )));
                int evalDoAfterBody = _jspx_th_fmt_005fasJavascriptString_005f5.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_fmt_005fasJavascriptString_005f5 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_fmt_005fasJavascriptString_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f5);
            return true;
        }
        _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f5);
        return false;
    }

    /**
     * email of a user object: escapes user.email. A user without an email still gets the field,
     * holding the escaped empty string.
     */
    private boolean _jspx_meth_fmt_005fasJavascriptString_005f6(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fjoin_005f0, PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  cru:asJavascriptString
        com.cenqua.fisheye.web.tags.AsJavascriptStringTag _jspx_th_fmt_005fasJavascriptString_005f6 = (com.cenqua.fisheye.web.tags.AsJavascriptStringTag) _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.get(com.cenqua.fisheye.web.tags.AsJavascriptStringTag.class);
        _jspx_th_fmt_005fasJavascriptString_005f6.setPageContext(ctx);
        _jspx_th_fmt_005fasJavascriptString_005f6.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_c_005fjoin_005f0));
        int _jspx_eval_fmt_005fasJavascriptString_005f6 = _jspx_th_fmt_005fasJavascriptString_005f6.doStartTag();
        if (_jspx_eval_fmt_005fasJavascriptString_005f6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_fmt_005fasJavascriptString_005f6 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_fmt_005fasJavascriptString_005f6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_fmt_005fasJavascriptString_005f6.doInitBody();
            }
            do {
                out.write(((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${user.email}", java.lang.String.class, ctx, null )));
                int evalDoAfterBody = _jspx_th_fmt_005fasJavascriptString_005f6.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_fmt_005fasJavascriptString_005f6 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_fmt_005fasJavascriptString_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f6);
            return true;
        }
        _005fjspx_005ftagPool_005ffmt_005fasJavascriptString.reuse(_jspx_th_fmt_005fasJavascriptString_005f6);
        return false;
    }

    /**
     * Repeats the outer includeQueryAsEmail test, evaluating it again on every JoinTag pass.
     */
    private boolean _jspx_meth_c_005fif_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fjoin_005f0, PageContext ctx)
            throws Throwable {
        JspWriter out = ctx.getOut();
        PageContext pageContext = ctx;
        //  c:if
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f3 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _005fjspx_005ftagPool_005fc_005fif.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f3.setPageContext(ctx);
        _jspx_th_c_005fif_005f3.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_c_005fjoin_005f0));
        //  c:if
        _jspx_th_c_005fif_005f3.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.includeQueryAsEmail}", java.lang.Boolean.class, ctx, null )).booleanValue());
        int _jspx_eval_c_005fif_005f3 = _jspx_th_c_005fif_005f3.doStartTag();
        if (_jspx_eval_c_005fif_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // Starts with its own comma because it follows the email value directly inside the
                // object.
                out.write(",\"type\":\"user\"");
                int evalDoAfterBody = _jspx_th_c_005fif_005f3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_005fif_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fif.reuse(_jspx_th_c_005fif_005f3);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fif.reuse(_jspx_th_c_005fif_005f3);
        return false;
    }
}
