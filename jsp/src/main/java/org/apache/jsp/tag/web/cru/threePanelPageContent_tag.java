/*
 * Renders a full HTML page with a strip of tear-out tabs, a resizable sidebar of tear-out panels
 * and a main content column, filled from JspFragment, Boolean and String attributes set on the
 * tag. doTag copies each non-null attribute into the tag's own page scope. It then writes fixed
 * markup interleaved with render helpers that borrow pooled JSTL handlers, test EL expressions
 * against that scope, and write text or invoke fragments. Page-scope variables set early (title,
 * noPanels, collapsePanel, activeTearOut and the tab classes) are read by later helpers, so the
 * call order in doTag matters. The handler pools exist only for a single doTag call.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.web.PreferenceManager;
import com.cenqua.fisheye.web.tags.ExpressionUtil;
import com.cenqua.fisheye.web.util.TearOutUtils;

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
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.cru.common.baseScriptAndStyleIncludes_tag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * A simple tag handler: the container calls setJspContext, then the attribute setters, then doTag.
 * The instance fields below therefore hold the state of one rendering, shared by doTag and every
 * render helper.
 */
public final class threePanelPageContent_tag extends SimpleTagSupport implements JspSourceDependent {

    /**
     * Static list of the tag files this handler's markup draws on, reported through getDependants.
     * It is shared by every instance and sized for the twelve entries added below.
     */
    private static List<String> _jspx_dependants = new ArrayList<String>(12);

    static {
        // Paths are relative to the web application root. Only baseScriptAndStyleIncludes, footer
        // and ualCredentialsRequired are invoked by name in this handler's code.
        _jspx_dependants.add("/WEB-INF/tags/cru/common/baseScriptAndStyleIncludes.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/common/commonScriptAndStyleIncludes.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/common/shareContentPopup.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/common/globalScriptVars.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/footer.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/systemMessages.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/systemMessage.tag");
        _jspx_dependants.add("/WEB-INF/tags/aui/message.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/common/expirybar.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/common/renewMessage.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/errorBox.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/ualCredentialsRequired.tag");
    }

    /**
     * The wrapped context built in setJspContext. Every EL evaluation and page-scope write here
     * goes through it rather than through the caller's context, which keeps this tag's variables
     * such as noPanels and activeTearOut out of the calling page.
     */
    private JspContext jspContext;
    /**
     * Writer passed to JspFragment.invoke, reset to null before each call. A null writer makes the
     * fragment write to the context's current JspWriter, so fragment output lands inline with the
     * markup written around it.
     */
    private Writer _jspx_sout;
    /**
     * The superclass keeps the raw context, while getJspContext is overridden to return the
     * wrapper. All later code, including the casts to PageContext and JspContextWrapper in doTag,
     * relies on this wrapping having happened before doTag runs.
     */
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        ArrayList<String> _jspx_nested = null;
        ArrayList<String> _jspx_at_begin = null;
        ArrayList<String> _jspx_at_end = null;
        // The three variable lists are null, so the wrapper has no nested, at-begin or at-end
        // variables to copy back to the caller when fragments run or when the tag ends.
        jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }
    /**
     * Overridden so that the inline EL evaluations in doTag, which call getJspContext, see the
     * wrapper and its page scope instead of the context the container passed in.
     */
    public JspContext getJspContext() {
      return this.jspContext;
    }
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    /**
     * One pool per JSTL tag type. Handlers are taken with get and handed back with reuse, so a
     * single handler instance may be reset and used several times within one page.
     */
    private TagHandlerPool _jspx_tagPool_c_set_var_value;
    private TagHandlerPool _jspx_tagPool_c_out_value;
    private TagHandlerPool _jspx_tagPool_c_if_test;
    private TagHandlerPool _jspx_tagPool_c_choose;
    private TagHandlerPool _jspx_tagPool_c_otherwise;
    private TagHandlerPool _jspx_tagPool_c_when_test;

    /**
     * Optional factory for nested tag handlers. When it is null, the render helpers fall back to
     * plain constructors.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Returns the shared static list itself, not a copy, so a caller that alters it changes what
     * every instance reports.
     */
    public List<String> getDependants() {
    	return _jspx_dependants;
    }

    /**
     * Entry point for one rendering. It unwraps the request, response and config, creates the
     * pools, publishes the attributes and writes the page top to bottom. A helper can end the page
     * by throwing SkipPageException, which is rethrown unchanged so the calling page stops as
     * well.
     */
    public void doTag() throws JspException, IOException {
        // The cast holds because JspContextWrapper is itself a PageContext. If setJspContext had
        // not run, jspContext would be null and this line would throw.
        PageContext _jspx_page_context = (PageContext)jspContext;
        HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
        HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
        _jspx_page_context.getSession();
        _jspx_page_context.getServletContext();
        ServletConfig config = _jspx_page_context.getServletConfig();
        // Cached once here. The helpers fetch the writer again from the page context, which
        // returns this same writer unless something has pushed another one.
        JspWriter out = jspContext.getOut();
        // The pools are built on every call here and released in the finally block below, so they
        // never outlive one doTag.
        _jspInit(config);

        // Each attribute is published under its own name only when non-null; an unset one leaves
        // the name unbound in this tag's page scope. EL then sees null, which counts as empty for
        // "empty x" and as false when coerced to Boolean. For example, an unset hideTree makes
        // "!hideTree" true.
        if (getTitle() != null)
            _jspx_page_context.setAttribute("title", getTitle());
        if (getHead() != null)
            _jspx_page_context.setAttribute("head", getHead());
        if (getHeader() != null)
            _jspx_page_context.setAttribute("header", getHeader());
        if (getTree() != null)
            _jspx_page_context.setAttribute("tree", getTree());
        if (getBranchSelector() != null)
            _jspx_page_context.setAttribute("branchSelector", getBranchSelector());
        if (getHideTree() != null)
            _jspx_page_context.setAttribute("hideTree", getHideTree());
        if (getHideSidebarHead() != null)
            _jspx_page_context.setAttribute("hideSidebarHead", getHideSidebarHead());
        if (getHideAccordion() != null)
            _jspx_page_context.setAttribute("hideAccordion", getHideAccordion());
        if (getHideOptions() != null)
            _jspx_page_context.setAttribute("hideOptions", getHideOptions());
        if (getHideAdvancedOptions() != null)
            _jspx_page_context.setAttribute("hideAdvancedOptions", getHideAdvancedOptions());
        if (getHideComments() != null)
            _jspx_page_context.setAttribute("hideComments", getHideComments());
        if (getAccordion() != null)
            _jspx_page_context.setAttribute("accordion", getAccordion());
        if (getOptions() != null)
            _jspx_page_context.setAttribute("options", getOptions());
        if (getAdvancedOptions() != null)
            _jspx_page_context.setAttribute("advancedOptions", getAdvancedOptions());
        if (getComments() != null)
            _jspx_page_context.setAttribute("comments", getComments());
        if (getContentHeader() != null)
            _jspx_page_context.setAttribute("contentHeader", getContentHeader());
        if (getContentView() != null)
            _jspx_page_context.setAttribute("contentView", getContentView());
        if (getContentViewInfo() != null)
            _jspx_page_context.setAttribute("contentViewInfo", getContentViewInfo());
        if (getHasToolbar() != null)
            _jspx_page_context.setAttribute("hasToolbar", getHasToolbar());
        if (getToolbarItems() != null)
            _jspx_page_context.setAttribute("toolbarItems", getToolbarItems());
        if (getBottomToolbarItems() != null)
            _jspx_page_context.setAttribute("bottomToolbarItems", getBottomToolbarItems());
        if (getToolbarClass() != null)
            _jspx_page_context.setAttribute("toolbarClass", getToolbarClass());
        if (getTableHeader() != null)
            _jspx_page_context.setAttribute("tableHeader", getTableHeader());
        if (getMainPanel() != null)
            _jspx_page_context.setAttribute("mainPanel", getMainPanel());
        if (getMainPanelFoot() != null)
            _jspx_page_context.setAttribute("mainPanelFoot", getMainPanelFoot());
        if (getPageBottom() != null)
            _jspx_page_context.setAttribute("pageBottom", getPageBottom());
        if (getForceTearOut() != null)
            _jspx_page_context.setAttribute("forceTearOut", getForceTearOut());
        if (getBodyIdSuffix() != null)
            _jspx_page_context.setAttribute("bodyIdSuffix", getBodyIdSuffix());
        if (getOptionsTabClass() != null)
            _jspx_page_context.setAttribute("optionsTabClass", getOptionsTabClass());
        if (getAdvancedOptionsTabClass() != null)
            _jspx_page_context.setAttribute("advancedOptionsTabClass", getAdvancedOptionsTabClass());
        if (getCommentsTabClass() != null)
            _jspx_page_context.setAttribute("commentsTabClass", getCommentsTabClass());
        if (getIsCrucible() != null)
            _jspx_page_context.setAttribute("isCrucible", getIsCrucible());
        if (getBodyClass() != null)
            _jspx_page_context.setAttribute("bodyClass", getBodyClass());
        if (getShowBottomToolbar() != null)
            _jspx_page_context.setAttribute("showBottomToolbar", getShowBottomToolbar());
        // All output is written inside this try, so the finally block always syncs the wrapper and
        // releases the pools, even when a helper throws.
        try {
            out.write('\n');
            out.write('\n');
            // Must run before renderOut0: when title is empty it stores a default title in page
            // scope, so the title element is not left blank. Each helper returns a flag, and a
            // true result would make doTag stop without writing the rest of the page.
            if (renderIf0(_jspx_page_context)) return;
            out.write("\n<!DOCTYPE html>\n<html>\n    <head>\n        <meta charset=\"utf-8\">\n\n        <title>");
            if (renderOut0(_jspx_page_context)) return;
            out.write("</title>\n        ");
            // Nested tag that writes the shared script and style includes into the head element.
            if (renderBaseScriptAndStyleIncludes0(_jspx_page_context)) return;
            out.write("\n        ");
            // Invokes the head fragment only when one was supplied.
            if (renderIf1(_jspx_page_context)) return;
            out.write("\n    </head>\n    <body ");
            // Adds an id attribute to body only when bodyIdSuffix is non-empty. The class
            // attribute written next is always present.
            if (renderIf2(_jspx_page_context)) return;
            out.write(" class=\"");
            // A supplied branchSelector fragment gives the body the class "brancher", otherwise
            // "brancher-hidden". bodyClass is appended after a space; when it is unset it coerces
            // to an empty string, leaving a trailing space.
            out.write((String) PageContextImpl.evaluateExpression("${empty branchSelector ? \"brancher-hidden\" : \"brancher\"}", String.class, (PageContext) getJspContext(), null));
            out.write(' ');
            out.write((String) PageContextImpl.evaluateExpression("${bodyClass}", String.class, (PageContext) getJspContext(), null));
            out.write("\">\n        <div id=\"masthead\">\n            ");
            ((JspContextWrapper) jspContext).syncBeforeInvoke();
            // Before each fragment invocation the wrapper is synced, though it declares no
            // variables here. The null writer sends the fragment output straight to the page
            // writer. With no header fragment, the masthead div is written empty.
            _jspx_sout = null;
            if (getHeader() != null) {
                getHeader().invoke(_jspx_sout);
            }
            out.write("\n        </div>\n        <div id=\"atlas\" ");
            // Adds class="crucible" to the atlas div only when isCrucible is true. An unset
            // isCrucible counts as false.
            if (renderIf3(_jspx_page_context)) return;
            out.write(">\n\n        ");
            out.write("\n            ");
            // noPanels must be set before renderIf4 and renderIf5 read it. See renderSet1 for the
            // rule that computes it.
            if (renderSet1(_jspx_page_context)) return;
            out.write("\n            ");
            out.write("\n            ");
            // collapsePanel is computed once from the user's stored preference. It is then reused
            // by the sidebar-class test and by every tab-active test below.
            if (renderSet2(_jspx_page_context)) return;
            out.write("\n            <div id=\"content\" class=\"content-explorer browsepage");
            // Both helpers append to the same open class attribute, which is why each writes its
            // own leading space. Example: with no tree, accordion or options visible, noPanels is
            // true and the class ends "browsepage collapsed-sidebar hidden-sidebar".
            if (renderIf4(_jspx_page_context)) return;
            if (renderIf5(_jspx_page_context)) return;
            out.write("\">\n                <div id=\"content-fixed\" class=\"content-fixed\">\n                    ");
            ((JspContextWrapper) jspContext).syncBeforeInvoke();
            _jspx_sout = null;
            // contentHeader is written above the column table and skipped when not supplied.
            if (getContentHeader() != null) {
                getContentHeader().invoke(_jspx_sout);
            }
            out.write("\n                    <div class=\"adg-new-message barracuda-page-message\"></div>\n                </div>\n\n                <table cellspacing=\"0\" id=\"columns\">\n                    <tbody>\n                        <tr>\n                            <td id=\"column-tearout\">\n                                ");
            // Sets activeTearOut, which every tab and panel helper after this point compares
            // against. Moving this call later would leave those tests reading an unbound variable,
            // so every panel would get the hidden class.
            if (renderChoose0(_jspx_page_context)) return;
            out.write("\n                                ");
            // The two tab-class defaults must be set before renderIf14, renderIf17, renderIf29 and
            // renderIf31, which write those classes into the tab and panel markup.
            if (renderIf6(_jspx_page_context)) return;
            out.write("\n                                ");
            if (renderIf7(_jspx_page_context)) return;
            out.write("\n                                <div class=\"tearout-tabs tearout-icons\">\n                                    <ul>\n                                        ");
            // The five tab entries are written in a fixed order: tree, accordion, options,
            // advanced options, comments. Each appears only when its fragment is supplied and its
            // hide flag is not true.
            if (renderIf8(_jspx_page_context)) return;
            out.write("\n                                        ");
            if (renderIf11(_jspx_page_context)) return;
            out.write("\n                                        ");
            if (renderIf14(_jspx_page_context)) return;
            out.write("\n                                        ");
            if (renderIf17(_jspx_page_context)) return;
            out.write("\n                                        ");
            if (renderIf20(_jspx_page_context)) return;
            out.write("\n                                    </ul>\n                                </div><!-- /.tearout-tabs -->\n                            </td>\n                            <td id=\"column-sidebar\">\n                                <div id=\"content-sidebar\" style=\"width: 380px;\">");
            out.write("\n                                    ");
            // Optional sidebar head, which can hold the branch selector.
            if (renderIf23(_jspx_page_context)) return;
            out.write("\n\n                                    <div id=\"content-resizable\">\n                                        <div id=\"content-navigation\" class=\"navigation-resizable\">\n                                            <div id=\"content-navigation-panel\" class=\"panel panel-directory\">\n                                                ");
            // The panels follow the tabs in the same order and with the same visibility tests, so
            // each visible tab has one panel. Only the panel whose code matches activeTearOut is
            // written without the hidden class.
            if (renderIf25(_jspx_page_context)) return;
            out.write("\n                                                ");
            if (renderIf27(_jspx_page_context)) return;
            out.write("\n                                                ");
            if (renderIf29(_jspx_page_context)) return;
            out.write("\n                                                ");
            if (renderIf31(_jspx_page_context)) return;
            out.write("\n                                                ");
            if (renderIf33(_jspx_page_context)) return;
            out.write("\n                                            </div>\n                                        </div>\n                                    </div><!-- /content-resizable -->\n                                </div><!-- /content-sidebar -->\n\n\n                            </td>\n                            <td id=\"column-resize\"><img src=\"");
            // The image path starts with global.staticContextPath, which this handler never sets
            // itself. If it resolves to nothing, EL coerces it to an empty string and the path
            // begins with "/2static".
            out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, (PageContext) getJspContext(), null));
            out.write("/2static/images/handle_v.gif\" alt=\"\" /></td>\n                            <td id=\"column-content\">\n\n                                <div id=\"content-column\">\n                                    <div id=\"content-column-panel\" class=\"panel panel-content\">\n                                        <div class=\"content-view\">\n                                            ");
            // The info list and the content-view menu each render only when their own fragment is
            // supplied, with the info list first.
            if (renderIf35(_jspx_page_context)) return;
            out.write("\n                                            ");
            if (renderIf36(_jspx_page_context)) return;
            out.write("\n                                        </div>\n\n                                        <div id=\"content-wrapper\">\n                                            ");
            // The top toolbar appears only when hasToolbar is true. The table header fragment
            // follows it in the same wrapper div.
            if (renderIf37(_jspx_page_context)) return;
            out.write("\n\n                                            ");
            if (renderIf38(_jspx_page_context)) return;
            out.write("\n\n                                            <div id=\"panel-target\" class=\"aui-theadholder ");
            // Mirrors the toolbar test: when hasToolbar is false or unset, panel-target gets the
            // class "no-toolbar". This line and renderIf37 therefore always agree.
            out.write((String) PageContextImpl.evaluateExpression("${!hasToolbar ? 'no-toolbar' : ''}", String.class, (PageContext) getJspContext(), null));
            out.write("\">\n                                                ");
            ((JspContextWrapper) jspContext).syncBeforeInvoke();
            _jspx_sout = null;
            // mainPanel is the one main-column fragment written without an EL test. The null check
            // alone decides whether anything appears inside panel-target.
            if (getMainPanel() != null) {
                getMainPanel().invoke(_jspx_sout);
            }
            out.write("\n                                            </div>\n                                            ");
            // The bottom toolbar needs three conditions, which makes it stricter than the top
            // toolbar; see renderIf39.
            if (renderIf39(_jspx_page_context)) return;
            out.write("\n                                        </div>\n                                    </div>\n                                    <div id=\"content-shield\">&nbsp;");
            out.write("</div>\n                                </div>\n                            </td>\n                        </tr>\n                    </tbody>\n                </table>\n            </div>\n        </div>\n        ");
            // pageBottom is written after the column table and the atlas div close, and before the
            // footer.
            if (renderIf40(_jspx_page_context)) return;
            out.write("\n        ");
            // The footer tag is created and run inline, sharing this tag's context and writer.
            if (renderFooter0(_jspx_page_context)) return;
            // The handler calls FE.toggleTabs and FE.setupPanes once the document is ready, after
            // all the tab and pane markup above exists. Neither AJS nor FE is defined in this
            // markup.
            out.write("\n        <script type=\"text/javascript\">\n            AJS.$(document).ready(function () {\n                FE.toggleTabs();\n                FE.setupPanes();\n            });\n        </script>\n\n        ");
            out.write("\n        ");
            // Writes the credentials notice just before the closing body tag, after the inline
            // script.
            if (renderUalCredentialsRequired0(_jspx_page_context)) return;
            out.write("  \n    </body>\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException, IOException, IllegalStateException and JspException are rethrown
            // as they are. Any other Throwable, including other unchecked exceptions and errors,
            // is wrapped in a JspException so it fits doTag's throws clause.
            if (t instanceof SkipPageException)
                throw (SkipPageException) t;
            if (t instanceof IOException)
                throw (IOException) t;
            if (t instanceof IllegalStateException)
                throw (IllegalStateException) t;
            if (t instanceof JspException)
                throw (JspException) t;
            throw new JspException(t);
        } finally {
            ((JspContextWrapper) jspContext).syncEndTagFile();
            // Runs after the wrapper's end-of-tag sync, so the last step of every call, normal or
            // failed, is releasing the six pools.
            _jspDestroy();
        }
    }

    /**
     * Releases every pool. It is called only from doTag's finally block, so _jspInit must rebuild
     * the pools before the next rendering uses them.
     */
    public void _jspDestroy()
    {
        this._jspx_tagPool_c_set_var_value.release();
        this._jspx_tagPool_c_out_value.release();
        this._jspx_tagPool_c_if_test.release();
        this._jspx_tagPool_c_choose.release();
        this._jspx_tagPool_c_otherwise.release();
        this._jspx_tagPool_c_when_test.release();
    }

    /**
     * Creates the six pools through TagHandlerPool.getTagHandlerPool, passing the servlet config
     * taken from the page context.
     */
    private void _jspInit(ServletConfig config) {
        this._jspx_tagPool_c_set_var_value = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(config);
        this._jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Supplies a default title: when title is empty, the body runs renderSet0, which stores a
     * fixed title string in page scope under "title". A caller-supplied "" also counts as empty
     * and is replaced.
     */
    private boolean renderIf0(PageContext _jspx_page_context) throws Throwable
    {
        _jspx_page_context.getOut();

        // Every helper follows the same protocol. It takes a handler from the pool, sets the page
        // context, parent and attributes, and calls doStartTag. It runs the body while asked,
        // calls doEndTag, and returns the handler to the pool on both the normal path and the
        // skip-page path.
        IfTag _jspx_th_c_if_0 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0.setParent(null);

        // The test is evaluated once, here. The IfTag only stores the resulting boolean, so
        // changes made by the body do not re-run the test.
        _jspx_th_c_if_0.setTest(((Boolean)PageContextImpl.evaluateExpression("${empty title}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        // A non-zero doStartTag result asks for the body; zero is Tag.SKIP_BODY.
        if (_jspx_eval_c_if_0 != 0) {
            do {
                if (renderSet0(_jspx_th_c_if_0, _jspx_page_context)) return true;
                int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                // The body repeats only when doAfterBody returns 2, the IterationTag
                // EVAL_BODY_AGAIN value. Any other value leaves the loop after one pass.
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        // SKIP_PAGE from doEndTag becomes a SkipPageException, so the rest of this page and the
        // calling page stop. The handler goes back to the pool first so it is not lost.
        if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            throw new SkipPageException();
        }
        // The normal exit also returns the handler, so each helper leaves its pool holding the
        // same handlers it found.
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }

    /**
     * The c:set inside renderIf0's body. The enclosing IfTag is passed in so it can be set as this
     * handler's parent.
     */
    private boolean renderSet0(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();

        SetTag _jspx_th_c_set_0 = (SetTag)this._jspx_tagPool_c_set_var_value.get(SetTag.class);
        _jspx_th_c_set_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_0.setParent((Tag)_jspx_th_c_if_0);

        // With no scope given, c:set writes to page scope, which here is the wrapper's own scope.
        // The default title therefore stays local to this tag.
        _jspx_th_c_set_0.setVar("title");

        // A fixed literal. It takes effect only when the caller supplied no title or an empty one.
        _jspx_th_c_set_0.setValue(new String("FishEye"));
        _jspx_th_c_set_0.doStartTag();
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_0);
        return false;
    }

    /**
     * Writes the title text through c:out, which escapes XML-special characters by default. A
     * title containing "<" therefore appears as literal text.
     */
    private boolean renderOut0(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();

        OutTag _jspx_th_c_out_0 = (OutTag)this._jspx_tagPool_c_out_value.get(OutTag.class);
        _jspx_th_c_out_0.setPageContext(_jspx_page_context);
        _jspx_th_c_out_0.setParent(null);
        // Reads the page-scope title: either the String published in doTag or the default stored
        // by renderSet0.
        _jspx_th_c_out_0.setValue(PageContextImpl.evaluateExpression("${title}", Object.class, (PageContext)this.jspContext, null));
        _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Runs the script-and-style include tag as a nested simple tag. It is given this tag's wrapped
     * context, so it writes through the same writer, and no parent is set.
     */
    private boolean renderBaseScriptAndStyleIncludes0(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();

        // Uses the resource injector when present, so the nested handler is created by it;
        // otherwise the handler is constructed directly.
        baseScriptAndStyleIncludes_tag _jspx_th_cru_baseScriptAndStyleIncludes_0 = _jspx_resourceInjector == null ? new baseScriptAndStyleIncludes_tag()
            : (baseScriptAndStyleIncludes_tag)this._jspx_resourceInjector.createTagHandlerInstance(baseScriptAndStyleIncludes_tag.class);
        _jspx_th_cru_baseScriptAndStyleIncludes_0.setJspContext(_jspx_page_context);
        // The nested handler is not pooled; it is simply dropped after doTag returns.
        _jspx_th_cru_baseScriptAndStyleIncludes_0.doTag();
        return false;
    }

    /**
     * Attribute fields set by the container. JspFragment fields hold markup that is written only
     * when invoked. Boolean fields are three-state, with null treated as false by the EL tests.
     * String fields feed class names, ids and the forced tab code.
     */
    private JspFragment head;
    private JspFragment header;
    private JspFragment tree;
    private JspFragment branchSelector;
    /**
     * Each hide flag pairs with the fragment of the same base name. A region shows only when its
     * fragment is supplied and its flag is not true.
     */
    private Boolean hideTree;
    private Boolean hideSidebarHead;
    private Boolean hideAccordion;
    private Boolean hideOptions;
    private Boolean hideAdvancedOptions;
    private Boolean hideComments;
    private JspFragment accordion;
    private JspFragment options;
    private JspFragment advancedOptions;
    private JspFragment comments;
    private JspFragment contentHeader;
    private JspFragment contentView;
    private JspFragment contentViewInfo;
    private Boolean hasToolbar;
    private JspFragment toolbarItems;
    private JspFragment bottomToolbarItems;
    private String toolbarClass;
    private JspFragment tableHeader;
    private JspFragment mainPanel;
    private JspFragment mainPanelFoot;
    private JspFragment pageBottom;
    /**
     * When non-empty, forceTearOut replaces the preference-based tab choice, keeps the preference
     * from collapsing the sidebar, and suppresses the hidden input on every tab.
     */
    private String forceTearOut;
    private String bodyIdSuffix;
    private String optionsTabClass;
    private String advancedOptionsTabClass;
    private String commentsTabClass;
    /**
     * isCrucible only switches the class of the atlas div.
     */
    private Boolean isCrucible;
    private String bodyClass;
    private Boolean showBottomToolbar;
    private String title;

    /**
     * Read in doTag only to decide whether to publish title. After that, the page-scope attribute,
     * possibly replaced by the default, is what renderOut0 writes.
     */
    public String getTitle()
    {
        return this.title; }
    public void setTitle(String title) { this.title = title; }

    public JspFragment getHead() {
        return this.head;
    }
    public void setHead(JspFragment head) {
        this.head = head;
    }
    public JspFragment getHeader() {
        return this.header;
    }
    public void setHeader(JspFragment header) {
        this.header = header;
    }
    public JspFragment getTree() {
        return this.tree;
    }
    public void setTree(JspFragment tree) {
        this.tree = tree;
    }
    public JspFragment getBranchSelector() {
        return this.branchSelector;
    }
    public void setBranchSelector(JspFragment branchSelector) {
        this.branchSelector = branchSelector;
    }
    public Boolean getHideTree() {
        return this.hideTree;
    }
    public void setHideTree(Boolean hideTree) {
        this.hideTree = hideTree;
    }
    public Boolean getHideSidebarHead() {
        return this.hideSidebarHead;
    }
    public void setHideSidebarHead(Boolean hideSidebarHead) {
        this.hideSidebarHead = hideSidebarHead;
    }
    public Boolean getHideAccordion() {
        return this.hideAccordion;
    }
    public void setHideAccordion(Boolean hideAccordion) {
        this.hideAccordion = hideAccordion;
    }
    public Boolean getHideOptions() {
        return this.hideOptions;
    }
    public void setHideOptions(Boolean hideOptions) {
        this.hideOptions = hideOptions;
    }
    public Boolean getHideAdvancedOptions() {
        return this.hideAdvancedOptions;
    }
    public void setHideAdvancedOptions(Boolean hideAdvancedOptions) {
        this.hideAdvancedOptions = hideAdvancedOptions;
    }
    public Boolean getHideComments() {
        return this.hideComments;
    }
    public void setHideComments(Boolean hideComments) {
        this.hideComments = hideComments;
    }
    public JspFragment getAccordion() {
        return this.accordion;
    }
    public void setAccordion(JspFragment accordion) {
        this.accordion = accordion;
    }
    public JspFragment getOptions() {
        return this.options;
    }
    public void setOptions(JspFragment options) {
        this.options = options;
    }
    public JspFragment getAdvancedOptions() {
        return this.advancedOptions;
    }
    public void setAdvancedOptions(JspFragment advancedOptions) {
        this.advancedOptions = advancedOptions;
    }
    public JspFragment getComments() {
        return this.comments;
    }
    public void setComments(JspFragment comments) {
        this.comments = comments;
    }
    public JspFragment getContentHeader() {
        return this.contentHeader;
    }
    public void setContentHeader(JspFragment contentHeader) {
        this.contentHeader = contentHeader;
    }
    public JspFragment getContentView() {
        return this.contentView;
    }
    public void setContentView(JspFragment contentView) {
        this.contentView = contentView;
    }
    public JspFragment getContentViewInfo() {
        return this.contentViewInfo;
    }
    public void setContentViewInfo(JspFragment contentViewInfo) {
        this.contentViewInfo = contentViewInfo;
    }
    public Boolean getHasToolbar() {
        return this.hasToolbar;
    }
    public void setHasToolbar(Boolean hasToolbar) {
        this.hasToolbar = hasToolbar;
    }
    public JspFragment getToolbarItems() {
        return this.toolbarItems;
    }
    public void setToolbarItems(JspFragment toolbarItems) {
        this.toolbarItems = toolbarItems;
    }
    public JspFragment getBottomToolbarItems() {
        return this.bottomToolbarItems;
    }
    public void setBottomToolbarItems(JspFragment bottomToolbarItems) {
        this.bottomToolbarItems = bottomToolbarItems;
    }
    public String getToolbarClass() {
        return this.toolbarClass;
    }
    public void setToolbarClass(String toolbarClass) {
        this.toolbarClass = toolbarClass;
    }
    public JspFragment getTableHeader() {
        return this.tableHeader;
    }
    public void setTableHeader(JspFragment tableHeader) {
        this.tableHeader = tableHeader;
    }
    public JspFragment getMainPanel() {
        return this.mainPanel;
    }
    public void setMainPanel(JspFragment mainPanel) {
        this.mainPanel = mainPanel;
    }
    public JspFragment getMainPanelFoot() {
        return this.mainPanelFoot;
    }
    public void setMainPanelFoot(JspFragment mainPanelFoot) {
        this.mainPanelFoot = mainPanelFoot;
    }
    public JspFragment getPageBottom() {
        return this.pageBottom;
    }
    public void setPageBottom(JspFragment pageBottom) {
        this.pageBottom = pageBottom;
    }
    public String getForceTearOut() {
        return this.forceTearOut;
    }
    public void setForceTearOut(String forceTearOut) {
        this.forceTearOut = forceTearOut;
    }
    public String getBodyIdSuffix() {
        return this.bodyIdSuffix;
    }
    public void setBodyIdSuffix(String bodyIdSuffix) {
        this.bodyIdSuffix = bodyIdSuffix;
    }
    public String getOptionsTabClass() {
        return this.optionsTabClass;
    }
    public void setOptionsTabClass(String optionsTabClass) {
        this.optionsTabClass = optionsTabClass;
    }
    public String getAdvancedOptionsTabClass() {
        return this.advancedOptionsTabClass;
    }
    public void setAdvancedOptionsTabClass(String advancedOptionsTabClass) {
        this.advancedOptionsTabClass = advancedOptionsTabClass;
    }
    public String getCommentsTabClass() {
        return this.commentsTabClass;
    }
    public void setCommentsTabClass(String commentsTabClass) {
        this.commentsTabClass = commentsTabClass;
    }
    public Boolean getIsCrucible() {
        return this.isCrucible;
    }
    public void setIsCrucible(Boolean isCrucible) {
        this.isCrucible = isCrucible;
    }
    public String getBodyClass() {
        return this.bodyClass;
    }
    public void setBodyClass(String bodyClass) {
        this.bodyClass = bodyClass;
    }
    public Boolean getShowBottomToolbar() {
        return this.showBottomToolbar;
    }
    public void setShowBottomToolbar(Boolean showBottomToolbar) {
        this.showBottomToolbar = showBottomToolbar;
    }

    /**
     * Writes the head fragment when head is non-empty. EL empty is true only for null, empty
     * strings, arrays, collections and maps, so any supplied fragment counts as non-empty.
     */
    private boolean renderIf1(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_1 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent(null);

        // "!empty head" is false for a null fragment, so the body never runs without a head; the
        // null check inside is a second guard.
        _jspx_th_c_if_1.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty head}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != 0) {
            do {
                out.write("\n            ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                // Same null-writer convention as in doTag: the fragment writes straight to the
                // current page writer, between the whitespace writes around it.
                _jspx_sout = null;
                if (getHead() != null) {
                    getHead().invoke(_jspx_sout);
                }
                out.write("\n        ");
                int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Writes id="section-" plus the escaped suffix into the body tag. The test keeps the attribute
     * out entirely when bodyIdSuffix is unset or "".
     */
    private boolean renderIf2(PageContext _jspx_page_context) throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_2 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_2.setPageContext(_jspx_page_context);
        _jspx_th_c_if_2.setParent(null);

        // An explicit empty string also fails this test, so no bare "section-" id is ever written.
        _jspx_th_c_if_2.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty bodyIdSuffix}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != 0) {
            do {
                out.write("id=\"section-");
                // The suffix passes through cru:escapeHtmlName, which escapeHtmlNameFnMap binds to
                // ExpressionUtil.escapeHtmlIdOrName, before it is written into the attribute
                // value.
                out.write((String)PageContextImpl.evaluateExpression("${cru:escapeHtmlName(bodyIdSuffix)}", String.class, (PageContext)this.jspContext, escapeHtmlNameFnMap));
                out.write(34);
                int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
        return false;
    }

    /**
     * Adds the crucible class to the atlas div.
     */
    private boolean renderIf3(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_3 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_3.setPageContext(_jspx_page_context);
        _jspx_th_c_if_3.setParent(null);

        // An unset isCrucible coerces to false, so the class is omitted.
        _jspx_th_c_if_3.setTest(((Boolean)PageContextImpl.evaluateExpression("${isCrucible}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
        if (_jspx_eval_c_if_3 != 0) {
            do {
                out.write("class=\"crucible\"");
                int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
        return false;
    }

    /**
     * noPanels is true when none of tree, accordion and options is both supplied and visible.
     * Example: a supplied tree with hideTree unset makes the first group (false || false), so
     * noPanels is false. With all three fragments missing, every group is true and so is noPanels.
     * Advanced options and comments take no part in this test.
     */
    private boolean renderSet1(PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();

        SetTag _jspx_th_c_set_1 = (SetTag)this._jspx_tagPool_c_set_var_value.get(SetTag.class);
        _jspx_th_c_set_1.setPageContext(_jspx_page_context);
        _jspx_th_c_set_1.setParent(null);

        _jspx_th_c_set_1.setVar("noPanels");

        // The value is stored in page scope as a Boolean object. renderIf4 and renderIf5 read it
        // back by name.
        _jspx_th_c_set_1.setValue(PageContextImpl.evaluateExpression("${(empty tree || hideTree) && (empty accordion || hideAccordion) && (empty options || hideOptions)}", Object.class, (PageContext)this.jspContext, null));
        _jspx_th_c_set_1.doStartTag();
        if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_1);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_1);
        return false;
    }

    /**
     * collapsePanel is true only when the stored preference equals "N". Any other value, including
     * no value, compares unequal and leaves the sidebar expanded.
     */
    private boolean renderSet2(PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();

        SetTag _jspx_th_c_set_2 = (SetTag)this._jspx_tagPool_c_set_var_value.get(SetTag.class);
        _jspx_th_c_set_2.setPageContext(_jspx_page_context);
        _jspx_th_c_set_2.setParent(null);

        _jspx_th_c_set_2.setVar("collapsePanel");

        // cru:getPreference resolves through getPreferenceFnMap to
        // PreferenceManager.getPreference, called with the current request and the key
        // "showPanel".
        _jspx_th_c_set_2.setValue(PageContextImpl.evaluateExpression("${cru:getPreference(pageContext.request,'showPanel') == 'N'}", Object.class, (PageContext)this.jspContext, getPreferenceFnMap));
        _jspx_th_c_set_2.doStartTag();
        if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_2);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_2);
        return false;
    }

    /**
     * Appends " collapsed-sidebar" when no panel is visible, or when no tab is forced and the
     * preference collapses the panel. A forced tab therefore keeps the sidebar open against the
     * preference, unless there are no panels at all.
     */
    private boolean renderIf4(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_4 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_4.setPageContext(_jspx_page_context);
        _jspx_th_c_if_4.setParent(null);

        // Example: with a tree visible (noPanels false), forceTearOut unset and the preference
        // "N", the test is false || (true && true). The sidebar is collapsed.
        _jspx_th_c_if_4.setTest(((Boolean)PageContextImpl.evaluateExpression("${noPanels || (empty forceTearOut && collapsePanel)}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
        if (_jspx_eval_c_if_4 != 0) {
            do {
                out.write(" collapsed-sidebar");
                int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
        return false;
    }

    /**
     * Appends " hidden-sidebar" only when noPanels is true. A sidebar collapsed by the preference
     * alone gets only the collapsed class.
     */
    private boolean renderIf5(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_5 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_5.setPageContext(_jspx_page_context);
        _jspx_th_c_if_5.setParent(null);

        // Example: with all panels missing, both classes are added. With one visible panel,
        // neither is added unless the preference collapses it.
        _jspx_th_c_if_5.setTest(((Boolean)PageContextImpl.evaluateExpression("${noPanels}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
        if (_jspx_eval_c_if_5 != 0) {
            do {
                out.write(" hidden-sidebar");
                int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_5.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
        return false;
    }

    /**
     * Chooses activeTearOut. The when branch copies forceTearOut, and the otherwise branch asks
     * selectActiveTearOut. The ChooseTag makes the branches exclusive, so only one c:set runs.
     */
    private boolean renderChoose0(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        ChooseTag _jspx_th_c_choose_0 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_0.setParent(null);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != 0) {
            do {
                out.write("\n                                    ");
                // The when branch must come first: the otherwise handler runs its body only if no
                // earlier when in this choose has matched.
                if (renderWhen0(_jspx_th_c_choose_0, _jspx_page_context)) return true;
                out.write("\n                                    ");
                if (renderOtherwise0(_jspx_th_c_choose_0, _jspx_page_context)) return true;
                out.write("\n                                ");
                int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }

    /**
     * Handler for the when branch, parented to the ChooseTag so the choose can record whether this
     * branch matched.
     */
    private boolean renderWhen0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        WhenTag _jspx_th_c_when_0 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(_jspx_page_context);
        _jspx_th_c_when_0.setParent((Tag)_jspx_th_c_choose_0);

        // Matches whenever forceTearOut is a non-empty string.
        _jspx_th_c_when_0.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty forceTearOut}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != 0) {
            do {
                out.write("\n                                        ");
                if (renderSet3(_jspx_th_c_when_0, _jspx_page_context)) return true;
                out.write("\n                                    ");
                int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }

    /**
     * The c:set inside the when branch.
     */
    private boolean renderSet3(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context) throws Throwable
    {
        _jspx_page_context.getOut();

        SetTag _jspx_th_c_set_3 = (SetTag)this._jspx_tagPool_c_set_var_value.get(SetTag.class);
        _jspx_th_c_set_3.setPageContext(_jspx_page_context);
        _jspx_th_c_set_3.setParent((Tag)_jspx_th_c_when_0);

        _jspx_th_c_set_3.setVar("activeTearOut");

        // The forced value is copied as it is. A tab is marked active only if the value equals one
        // of the codes the tab tests compare against: "t", "a", "o", "ao" or "c".
        _jspx_th_c_set_3.setValue(PageContextImpl.evaluateExpression("${forceTearOut}", Object.class, (PageContext)this.jspContext, null));
        _jspx_th_c_set_3.doStartTag();
        if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_3);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_3);
        return false;
    }

    /**
     * Runs its body only when the when branch did not match, that is, when forceTearOut is empty.
     */
    private boolean renderOtherwise0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context) throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_0.setParent((Tag)_jspx_th_c_choose_0);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != 0) {
            do {
                out.write("\n                                        ");
                if (renderSet4(_jspx_th_c_otherwise_0, _jspx_page_context)) return true;
                out.write("\n                                    ");
                int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    /**
     * The c:set inside the otherwise branch. It writes the same page variable as renderSet3, so
     * later tests see one value whichever branch ran.
     */
    private boolean renderSet4(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context) throws Throwable
    {
        _jspx_page_context.getOut();

        SetTag _jspx_th_c_set_4 = (SetTag)this._jspx_tagPool_c_set_var_value.get(SetTag.class);
        _jspx_th_c_set_4.setPageContext(_jspx_page_context);
        _jspx_th_c_set_4.setParent((Tag)_jspx_th_c_otherwise_0);

        _jspx_th_c_set_4.setVar("activeTearOut");

        // Passes the request, the response and four visibility flags, in the order options,
        // advanced options, tree, accordion; comments visibility is not passed. The flags use the
        // same expressions as the tab tests, so the function sees which of those tabs will
        // actually be drawn.
        _jspx_th_c_set_4.setValue(PageContextImpl.evaluateExpression("${cru:selectActiveTearOut(\n                                            pageContext.request,\n                                            pageContext.response,\n                                            !empty options && !hideOptions,\n                                            !empty advancedOptions && !hideAdvancedOptions,\n                                            !empty tree && !hideTree,\n                                            !empty accordion && !hideAccordion)}", Object.class, (PageContext)this.jspContext, selectActiveTearOutFnMap));
        _jspx_th_c_set_4.doStartTag();
        if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_4);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_4);
        return false;
    }

    /**
     * Supplies a default options tab class when none was given.
     */
    private boolean renderIf6(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_6 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_6.setPageContext(_jspx_page_context);
        _jspx_th_c_if_6.setParent(null);

        // optionsTabClass was published in doTag only if non-null. The test is also true for an
        // explicit "", which is replaced as well.
        _jspx_th_c_if_6.setTest(((Boolean)PageContextImpl.evaluateExpression("${empty optionsTabClass}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
        if (_jspx_eval_c_if_6 != 0) {
            do {
                out.write("\n                                    ");
                if (renderSet5(_jspx_th_c_if_6, _jspx_page_context)) return true;
                out.write("\n                                ");
                int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_6.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
        return false;
    }

    private boolean renderSet5(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();

        SetTag _jspx_th_c_set_5 = (SetTag)this._jspx_tagPool_c_set_var_value.get(SetTag.class);
        _jspx_th_c_set_5.setPageContext(_jspx_page_context);
        _jspx_th_c_set_5.setParent((Tag)_jspx_th_c_if_6);

        // Writes the default into the page attribute; the field optionsTabClass itself stays null.
        _jspx_th_c_set_5.setVar("optionsTabClass");

        _jspx_th_c_set_5.setValue(new String("options"));
        _jspx_th_c_set_5.doStartTag();
        if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_5);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_5);
        return false;
    }

    /**
     * Supplies a default advanced options tab class when none was given.
     */
    private boolean renderIf7(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_7 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_7.setPageContext(_jspx_page_context);
        _jspx_th_c_if_7.setParent(null);

        _jspx_th_c_if_7.setTest(((Boolean)PageContextImpl.evaluateExpression("${empty advancedOptionsTabClass}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
        if (_jspx_eval_c_if_7 != 0) {
            do {
                out.write("\n                                    ");
                if (renderSet6(_jspx_th_c_if_7, _jspx_page_context)) return true;
                out.write("\n                                ");
                int evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_7.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
        return false;
    }

    private boolean renderSet6(JspTag _jspx_th_c_if_7, PageContext _jspx_page_context) throws Throwable
    {
        _jspx_page_context.getOut();

        SetTag _jspx_th_c_set_6 = (SetTag)this._jspx_tagPool_c_set_var_value.get(SetTag.class);
        _jspx_th_c_set_6.setPageContext(_jspx_page_context);
        _jspx_th_c_set_6.setParent((Tag)_jspx_th_c_if_7);

        _jspx_th_c_set_6.setVar("advancedOptionsTabClass");

        // Example: with advancedOptionsTabClass unset, renderIf17 later writes the class
        // "tearout-advancedOptions" and renderIf31 writes the id "panel-advancedOptions".
        _jspx_th_c_set_6.setValue(new String("advancedOptions"));
        _jspx_th_c_set_6.doStartTag();
        if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_6);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_6);
        return false;
    }

    /**
     * Tree tab entry. Its li always has the class "tearout-tree", plus " tearout-active" when
     * renderIf9's test passes.
     */
    private boolean renderIf8(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_8 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_8.setPageContext(_jspx_page_context);
        _jspx_th_c_if_8.setParent(null);

        // This test is repeated in renderIf25 and as the third selectActiveTearOut argument.
        // Changing one without the others lets the tab, its panel and the chosen active tab
        // disagree.
        _jspx_th_c_if_8.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty tree && !hideTree}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
        if (_jspx_eval_c_if_8 != 0) {
            do {
                out.write("\n                                            ");
                out.write("\n                                            <li class=\"tearout-tree");
                // Writes inside the still-open class attribute, before the closing quote written
                // next.
                if (renderIf9(_jspx_th_c_if_8, _jspx_page_context)) return true;
                out.write("\">\n                                                <a>Tree</a>\n                                                ");
                // The hidden input carries the tab code "t" and is left out whenever a tab is
                // forced.
                if (renderIf10(_jspx_th_c_if_8, _jspx_page_context)) return true;
                out.write("\n                                            </li>\n                                        ");
                int evalDoAfterBody = _jspx_th_c_if_8.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_8.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
        return false;
    }

    /**
     * Active only when the panel is not collapsed by the preference and activeTearOut is "t".
     * Example: collapsePanel true leaves every tab inactive, even though renderIf26 still shows
     * the matching panel.
     */
    private boolean renderIf9(JspTag _jspx_th_c_if_8, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_9 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_9.setPageContext(_jspx_page_context);
        _jspx_th_c_if_9.setParent((Tag)_jspx_th_c_if_8);

        _jspx_th_c_if_9.setTest(((Boolean)PageContextImpl.evaluateExpression("${!collapsePanel && activeTearOut == 't'}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_9 = _jspx_th_c_if_9.doStartTag();
        if (_jspx_eval_c_if_9 != 0) {
            do {
                out.write(" tearout-active");
                int evalDoAfterBody = _jspx_th_c_if_9.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_9.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
        return false;
    }

    /**
     * The same test guards all five hidden-input helpers, so any non-empty forceTearOut removes
     * every hidden input.
     */
    private boolean renderIf10(JspTag _jspx_th_c_if_8, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_10 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_10.setPageContext(_jspx_page_context);
        _jspx_th_c_if_10.setParent((Tag)_jspx_th_c_if_8);

        _jspx_th_c_if_10.setTest(((Boolean)PageContextImpl.evaluateExpression("${empty forceTearOut}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_10 = _jspx_th_c_if_10.doStartTag();
        if (_jspx_eval_c_if_10 != 0) {
            do {
                out.write("<input type=\"hidden\" value=\"t\"/>");
                int evalDoAfterBody = _jspx_th_c_if_10.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_10.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_10);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_10);
        return false;
    }

    /**
     * Accordion tab entry, with the li class "tearout-sidebar" and the code "a".
     */
    private boolean renderIf11(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_11 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_11.setPageContext(_jspx_page_context);
        _jspx_th_c_if_11.setParent(null);

        // Same test as renderIf27 and the fourth selectActiveTearOut argument.
        _jspx_th_c_if_11.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty accordion && !hideAccordion}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_11 = _jspx_th_c_if_11.doStartTag();
        if (_jspx_eval_c_if_11 != 0) {
            do {
                out.write("\n                                            <li class=\"tearout-sidebar");
                if (renderIf12(_jspx_th_c_if_11, _jspx_page_context)) return true;
                out.write("\">\n                                                <a title=\"Toggle sidebar display\">Accordion</a> ");

                out.write("\n                                                ");
                if (renderIf13(_jspx_th_c_if_11, _jspx_page_context)) return true;
                out.write("\n                                            </li>\n                                        ");
                int evalDoAfterBody = _jspx_th_c_if_11.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_11.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_11);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_11);
        return false;
    }

    private boolean renderIf12(JspTag _jspx_th_c_if_11, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_12 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_12.setPageContext(_jspx_page_context);
        _jspx_th_c_if_12.setParent((Tag)_jspx_th_c_if_11);

        // Active for the code "a" when the panel is not collapsed.
        _jspx_th_c_if_12.setTest(((Boolean)PageContextImpl.evaluateExpression("${!collapsePanel && activeTearOut == 'a'}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_12 = _jspx_th_c_if_12.doStartTag();
        if (_jspx_eval_c_if_12 != 0) {
            do {
                out.write(" tearout-active");
                int evalDoAfterBody = _jspx_th_c_if_12.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_12.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_12);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_12);
        return false;
    }

    /**
     * Writes the hidden input with the code "a" when no tab is forced.
     */
    private boolean renderIf13(JspTag _jspx_th_c_if_11, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_13 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_13.setPageContext(_jspx_page_context);
        _jspx_th_c_if_13.setParent((Tag)_jspx_th_c_if_11);

        _jspx_th_c_if_13.setTest(((Boolean)PageContextImpl.evaluateExpression("${empty forceTearOut}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_13 = _jspx_th_c_if_13.doStartTag();
        if (_jspx_eval_c_if_13 != 0) {
            do {
                out.write("<input type=\"hidden\" value=\"a\"/>");
                int evalDoAfterBody = _jspx_th_c_if_13.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_13.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_13);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_13);
        return false;
    }

    /**
     * Options tab entry. Unlike the tree and accordion tabs, its class comes from optionsTabClass,
     * so it depends on renderIf6 having run earlier.
     */
    private boolean renderIf14(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_14 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_14.setPageContext(_jspx_page_context);
        _jspx_th_c_if_14.setParent(null);

        // Same test as renderIf29 and the first selectActiveTearOut argument.
        _jspx_th_c_if_14.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty options && !hideOptions}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_14 = _jspx_th_c_if_14.doStartTag();
        if (_jspx_eval_c_if_14 != 0) {
            do {
                out.write("\n                                            <li class=\"tearout-");
                // Because renderIf6 ran first, this value is either the caller's non-empty class
                // or the default "options".
                out.write((String)PageContextImpl.evaluateExpression("${optionsTabClass}", String.class, (PageContext)this.jspContext, null));
                if (renderIf15(_jspx_th_c_if_14, _jspx_page_context)) return true;
                out.write("\">\n                                                <a>Options</a>\n                                                ");
                if (renderIf16(_jspx_th_c_if_14, _jspx_page_context)) return true;
                out.write("\n                                            </li>\n                                        ");
                int evalDoAfterBody = _jspx_th_c_if_14.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_14.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_14);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_14);
        return false;
    }

    /**
     * Active for the code "o" when the panel is not collapsed.
     */
    private boolean renderIf15(JspTag _jspx_th_c_if_14, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_15 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_15.setPageContext(_jspx_page_context);
        _jspx_th_c_if_15.setParent((Tag)_jspx_th_c_if_14);

        _jspx_th_c_if_15.setTest(((Boolean)PageContextImpl.evaluateExpression("${!collapsePanel && activeTearOut == 'o'}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_15 = _jspx_th_c_if_15.doStartTag();
        if (_jspx_eval_c_if_15 != 0) {
            do {
                out.write(" tearout-active");
                int evalDoAfterBody = _jspx_th_c_if_15.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_15.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_15);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_15);
        return false;
    }

    /**
     * Writes the hidden input with the code "o" when no tab is forced.
     */
    private boolean renderIf16(JspTag _jspx_th_c_if_14, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_16 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_16.setPageContext(_jspx_page_context);
        _jspx_th_c_if_16.setParent((Tag)_jspx_th_c_if_14);

        _jspx_th_c_if_16.setTest(((Boolean)PageContextImpl.evaluateExpression("${empty forceTearOut}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_16 = _jspx_th_c_if_16.doStartTag();
        if (_jspx_eval_c_if_16 != 0) {
            do {
                out.write("<input type=\"hidden\" value=\"o\"/>");
                int evalDoAfterBody = _jspx_th_c_if_16.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_16.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_16);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_16);
        return false;
    }

    /**
     * Advanced options tab entry, labelled "Advanced". Its class comes from
     * advancedOptionsTabClass, as set by the caller or defaulted by renderIf7.
     */
    private boolean renderIf17(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_17 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_17.setPageContext(_jspx_page_context);
        _jspx_th_c_if_17.setParent(null);

        // Same test as renderIf31 and the second selectActiveTearOut argument.
        _jspx_th_c_if_17.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty advancedOptions && !hideAdvancedOptions}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_17 = _jspx_th_c_if_17.doStartTag();
        if (_jspx_eval_c_if_17 != 0) {
            do {
                out.write("\n                                            <li class=\"tearout-");
                out.write((String)PageContextImpl.evaluateExpression("${advancedOptionsTabClass}", String.class, (PageContext)this.jspContext, null));
                if (renderIf18(_jspx_th_c_if_17, _jspx_page_context)) return true;
                out.write("\">\n                                                <a>Advanced</a>\n                                                ");
                if (renderIf19(_jspx_th_c_if_17, _jspx_page_context)) return true;
                out.write("\n                                            </li>\n                                        ");
                int evalDoAfterBody = _jspx_th_c_if_17.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_17.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_17);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_17);
        return false;
    }

    /**
     * Active for the two-letter code "ao". The comparison matches the whole string, so "a" or "o"
     * does not activate this tab.
     */
    private boolean renderIf18(JspTag _jspx_th_c_if_17, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_18 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_18.setPageContext(_jspx_page_context);
        _jspx_th_c_if_18.setParent((Tag)_jspx_th_c_if_17);

        _jspx_th_c_if_18.setTest(((Boolean)PageContextImpl.evaluateExpression("${!collapsePanel && activeTearOut == 'ao'}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_18 = _jspx_th_c_if_18.doStartTag();
        if (_jspx_eval_c_if_18 != 0) {
            do {
                out.write(" tearout-active");
                int evalDoAfterBody = _jspx_th_c_if_18.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_18.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_18);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_18);
        return false;
    }

    /**
     * Writes the hidden input with the code "ao" when no tab is forced.
     */
    private boolean renderIf19(JspTag _jspx_th_c_if_17, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_19 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_19.setPageContext(_jspx_page_context);
        _jspx_th_c_if_19.setParent((Tag)_jspx_th_c_if_17);

        _jspx_th_c_if_19.setTest(((Boolean)PageContextImpl.evaluateExpression("${empty forceTearOut}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_19 = _jspx_th_c_if_19.doStartTag();
        if (_jspx_eval_c_if_19 != 0) {
            do {
                out.write("<input type=\"hidden\" value=\"ao\"/>");
                int evalDoAfterBody = _jspx_th_c_if_19.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_19.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_19);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_19);
        return false;
    }

    /**
     * Comments tab entry with the fixed id "comments-tab". Its class comes from commentsTabClass,
     * which gets no default here.
     */
    private boolean renderIf20(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_20 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_20.setPageContext(_jspx_page_context);
        _jspx_th_c_if_20.setParent(null);

        // Same test as renderIf33.
        _jspx_th_c_if_20.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty comments && !hideComments}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_20 = _jspx_th_c_if_20.doStartTag();
        if (_jspx_eval_c_if_20 != 0) {
            do {
                // Example: with commentsTabClass unset, the class attribute starts with a bare
                // "tearout-", because an unbound value evaluates to an empty string.
                out.write("\n                                            <li id=\"comments-tab\" class=\"tearout-");
                out.write((String)PageContextImpl.evaluateExpression("${commentsTabClass}", String.class, (PageContext)this.jspContext, null));
                if (renderIf21(_jspx_th_c_if_20, _jspx_page_context)) return true;
                out.write("\">\n                                                <a>Comments</a>\n                                                ");
                if (renderIf22(_jspx_th_c_if_20, _jspx_page_context)) return true;
                out.write("\n                                            </li>\n                                        ");
                int evalDoAfterBody = _jspx_th_c_if_20.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_20.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_20);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_20);
        return false;
    }

    /**
     * Active for the code "c" when the panel is not collapsed.
     */
    private boolean renderIf21(JspTag _jspx_th_c_if_20, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_21 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_21.setPageContext(_jspx_page_context);
        _jspx_th_c_if_21.setParent((Tag)_jspx_th_c_if_20);

        _jspx_th_c_if_21.setTest(((Boolean)PageContextImpl.evaluateExpression("${!collapsePanel && activeTearOut == 'c'}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_21 = _jspx_th_c_if_21.doStartTag();
        if (_jspx_eval_c_if_21 != 0) {
            do {
                out.write(" tearout-active");
                int evalDoAfterBody = _jspx_th_c_if_21.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_21.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_21);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_21);
        return false;
    }

    /**
     * Writes the hidden input with the code "c" when no tab is forced.
     */
    private boolean renderIf22(JspTag _jspx_th_c_if_20, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_22 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_22.setPageContext(_jspx_page_context);
        _jspx_th_c_if_22.setParent((Tag)_jspx_th_c_if_20);

        _jspx_th_c_if_22.setTest(((Boolean)PageContextImpl.evaluateExpression("${empty forceTearOut}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_22 = _jspx_th_c_if_22.doStartTag();
        if (_jspx_eval_c_if_22 != 0) {
            do {
                out.write("<input type=\"hidden\" value=\"c\"/>");
                int evalDoAfterBody = _jspx_th_c_if_22.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_22.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_22);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_22);
        return false;
    }

    /**
     * Sidebar head block, written unless hideSidebarHead is true.
     */
    private boolean renderIf23(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_23 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_23.setPageContext(_jspx_page_context);
        _jspx_th_c_if_23.setParent(null);

        // An unset hideSidebarHead coerces to false, so the head div is written, possibly empty.
        _jspx_th_c_if_23.setTest(((Boolean)PageContextImpl.evaluateExpression("${!hideSidebarHead}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_23 = _jspx_th_c_if_23.doStartTag();
        if (_jspx_eval_c_if_23 != 0) {
            do {
                out.write("\n                                        <div id=\"content-sidebar-head\">\n                                            ");
                if (renderIf24(_jspx_th_c_if_23, _jspx_page_context)) return true;
                out.write("\n                                        </div>\n                                    ");
                int evalDoAfterBody = _jspx_th_c_if_23.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_23.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_23);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_23);
        return false;
    }

    /**
     * The branch selector needs both its own fragment and a visible tree. Without a visible tree,
     * the head div is written with nothing inside.
     */
    private boolean renderIf24(JspTag _jspx_th_c_if_23, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_24 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_24.setPageContext(_jspx_page_context);
        _jspx_th_c_if_24.setParent((Tag)_jspx_th_c_if_23);

        // Example: a branchSelector fragment with hideTree true gives false here, while doTag
        // still sets the body class "brancher".
        _jspx_th_c_if_24.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty branchSelector && !empty tree && !hideTree}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_24 = _jspx_th_c_if_24.doStartTag();
        if (_jspx_eval_c_if_24 != 0) {
            do {
                out.write("\n                                                ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getBranchSelector() != null) {
                    getBranchSelector().invoke(_jspx_sout);
                }
                out.write("\n                                            ");
                int evalDoAfterBody = _jspx_th_c_if_24.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_24.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_24);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_24);
        return false;
    }

    /**
     * Tree panel, shown under the same test as the tree tab in renderIf8, which keeps the tab and
     * panel in step.
     */
    private boolean renderIf25(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_25 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_25.setPageContext(_jspx_page_context);
        _jspx_th_c_if_25.setParent(null);

        _jspx_th_c_if_25.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty tree && !hideTree}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_25 = _jspx_th_c_if_25.doStartTag();
        if (_jspx_eval_c_if_25 != 0) {
            do {
                out.write("\n                                                    <div id=\"panel-tree\" class=\"panel-tearout");
                if (renderIf26(_jspx_th_c_if_25, _jspx_page_context)) return true;
                out.write("\">\n                                                        ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getTree() != null) {
                    getTree().invoke(_jspx_sout);
                }
                out.write("\n                                                    </div>\n                                                ");
                int evalDoAfterBody = _jspx_th_c_if_25.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_25.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_25);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_25);
        return false;
    }

    /**
     * Adds " hidden" unless activeTearOut is "t". Example: activeTearOut "o" hides the tree panel,
     * and an unset activeTearOut hides every panel.
     */
    private boolean renderIf26(JspTag _jspx_th_c_if_25, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_26 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_26.setPageContext(_jspx_page_context);
        _jspx_th_c_if_26.setParent((Tag)_jspx_th_c_if_25);

        _jspx_th_c_if_26.setTest(((Boolean)PageContextImpl.evaluateExpression("${activeTearOut != 't'}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_26 = _jspx_th_c_if_26.doStartTag();
        if (_jspx_eval_c_if_26 != 0) {
            do {
                out.write(" hidden");
                int evalDoAfterBody = _jspx_th_c_if_26.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_26.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_26);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_26);
        return false;
    }

    /**
     * Accordion panel with the id "panel-sidebar", shown under the accordion tab's test.
     */
    private boolean renderIf27(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_27 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_27.setPageContext(_jspx_page_context);
        _jspx_th_c_if_27.setParent(null);

        _jspx_th_c_if_27.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty accordion && !hideAccordion}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_27 = _jspx_th_c_if_27.doStartTag();
        if (_jspx_eval_c_if_27 != 0) {
            do {
                out.write("\n                                                    <div id=\"panel-sidebar\" class=\"panel-tearout");
                if (renderIf28(_jspx_th_c_if_27, _jspx_page_context)) return true;
                out.write("\">\n                                                        ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getAccordion() != null) {
                    getAccordion().invoke(_jspx_sout);
                }
                out.write("\n                                                    </div>\n                                                ");
                int evalDoAfterBody = _jspx_th_c_if_27.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_27.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_27);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_27);
        return false;
    }

    /**
     * Hidden unless activeTearOut is "a".
     */
    private boolean renderIf28(JspTag _jspx_th_c_if_27, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_28 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_28.setPageContext(_jspx_page_context);
        _jspx_th_c_if_28.setParent((Tag)_jspx_th_c_if_27);

        _jspx_th_c_if_28.setTest(((Boolean)PageContextImpl.evaluateExpression("${activeTearOut != 'a'}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_28 = _jspx_th_c_if_28.doStartTag();
        if (_jspx_eval_c_if_28 != 0) {
            do {
                out.write(" hidden");
                int evalDoAfterBody = _jspx_th_c_if_28.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_28.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_28);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_28);
        return false;
    }

    /**
     * Options panel. Its id is built from optionsTabClass, so renaming the tab class also renames
     * the panel id.
     */
    private boolean renderIf29(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_29 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_29.setPageContext(_jspx_page_context);
        _jspx_th_c_if_29.setParent(null);

        _jspx_th_c_if_29.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty options && !hideOptions}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_29 = _jspx_th_c_if_29.doStartTag();
        if (_jspx_eval_c_if_29 != 0) {
            do {
                out.write("\n                                                    <div id=\"panel-");
                // The same value as the options tab's class, so the tab class and panel id share
                // their suffix.
                out.write((String)PageContextImpl.evaluateExpression("${optionsTabClass}", String.class, (PageContext)this.jspContext, null));
                out.write("\" class=\"panel-tearout");
                if (renderIf30(_jspx_th_c_if_29, _jspx_page_context)) return true;
                out.write("\">\n                                                        ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getOptions() != null) {
                    getOptions().invoke(_jspx_sout);
                }
                out.write("\n                                                    </div>\n                                                ");
                int evalDoAfterBody = _jspx_th_c_if_29.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_29.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_29);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_29);
        return false;
    }

    /**
     * Hidden unless activeTearOut is "o".
     */
    private boolean renderIf30(JspTag _jspx_th_c_if_29, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_30 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_30.setPageContext(_jspx_page_context);
        _jspx_th_c_if_30.setParent((Tag)_jspx_th_c_if_29);

        _jspx_th_c_if_30.setTest(((Boolean)PageContextImpl.evaluateExpression("${activeTearOut != 'o'}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_30 = _jspx_th_c_if_30.doStartTag();
        if (_jspx_eval_c_if_30 != 0) {
            do {
                out.write(" hidden");
                int evalDoAfterBody = _jspx_th_c_if_30.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_30.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_30);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_30);
        return false;
    }

    /**
     * Advanced options panel, with its id built from advancedOptionsTabClass.
     */
    private boolean renderIf31(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_31 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_31.setPageContext(_jspx_page_context);
        _jspx_th_c_if_31.setParent(null);

        _jspx_th_c_if_31.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty advancedOptions && !hideAdvancedOptions}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_31 = _jspx_th_c_if_31.doStartTag();
        if (_jspx_eval_c_if_31 != 0) {
            do {
                out.write("\n                                                    <div id=\"panel-");
                out.write((String)PageContextImpl.evaluateExpression("${advancedOptionsTabClass}", String.class, (PageContext)this.jspContext, null));
                out.write("\" class=\"panel-tearout");
                if (renderIf32(_jspx_th_c_if_31, _jspx_page_context)) return true;
                out.write("\">\n                                                        ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getAdvancedOptions() != null) {
                    getAdvancedOptions().invoke(_jspx_sout);
                }
                out.write("\n                                                    </div>\n                                                ");
                int evalDoAfterBody = _jspx_th_c_if_31.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_31.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_31);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_31);
        return false;
    }

    /**
     * Hidden unless activeTearOut is exactly "ao".
     */
    private boolean renderIf32(JspTag _jspx_th_c_if_31, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_32 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_32.setPageContext(_jspx_page_context);
        _jspx_th_c_if_32.setParent((Tag)_jspx_th_c_if_31);

        _jspx_th_c_if_32.setTest(((Boolean)PageContextImpl.evaluateExpression("${activeTearOut != 'ao'}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_32 = _jspx_th_c_if_32.doStartTag();
        if (_jspx_eval_c_if_32 != 0) {
            do {
                out.write(" hidden");
                int evalDoAfterBody = _jspx_th_c_if_32.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_32.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_32);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_32);
        return false;
    }

    /**
     * Comments panel with the fixed id "panel-comments", unlike the comments tab, whose class
     * follows commentsTabClass.
     */
    private boolean renderIf33(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_33 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_33.setPageContext(_jspx_page_context);
        _jspx_th_c_if_33.setParent(null);

        _jspx_th_c_if_33.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty comments && !hideComments}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_33 = _jspx_th_c_if_33.doStartTag();
        if (_jspx_eval_c_if_33 != 0) {
            do {
                out.write("\n                                                    <div id=\"panel-comments\" class=\"panel-tearout");
                if (renderIf34(_jspx_th_c_if_33, _jspx_page_context)) return true;
                out.write("\">\n                                                        ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getComments() != null) {
                    getComments().invoke(_jspx_sout);
                }
                out.write("\n                                                    </div>\n                                                ");
                int evalDoAfterBody = _jspx_th_c_if_33.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_33.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_33);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_33);
        return false;
    }

    /**
     * Hidden unless activeTearOut is "c".
     */
    private boolean renderIf34(JspTag _jspx_th_c_if_33, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_34 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_34.setPageContext(_jspx_page_context);
        _jspx_th_c_if_34.setParent((Tag)_jspx_th_c_if_33);

        _jspx_th_c_if_34.setTest(((Boolean)PageContextImpl.evaluateExpression("${activeTearOut != 'c'}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_34 = _jspx_th_c_if_34.doStartTag();
        if (_jspx_eval_c_if_34 != 0) {
            do {
                out.write(" hidden");
                int evalDoAfterBody = _jspx_th_c_if_34.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_34.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_34);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_34);
        return false;
    }

    /**
     * Wraps the contentViewInfo fragment in a list with the class "info"; the fragment output
     * becomes the list's direct children.
     */
    private boolean renderIf35(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_35 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_35.setPageContext(_jspx_page_context);
        _jspx_th_c_if_35.setParent(null);

        _jspx_th_c_if_35.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty contentViewInfo}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_35 = _jspx_th_c_if_35.doStartTag();
        if (_jspx_eval_c_if_35 != 0) {
            do {
                out.write("\n                                                <ul class=\"info\">\n                                                    ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getContentViewInfo() != null) {
                    getContentViewInfo().invoke(_jspx_sout);
                }
                out.write("\n                                                </ul>\n                                            ");
                int evalDoAfterBody = _jspx_th_c_if_35.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_35.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_35);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_35);
        return false;
    }

    /**
     * Wraps the contentView fragment in the "content-view-menu" list.
     */
    private boolean renderIf36(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_36 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_36.setPageContext(_jspx_page_context);
        _jspx_th_c_if_36.setParent(null);

        _jspx_th_c_if_36.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty contentView}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_36 = _jspx_th_c_if_36.doStartTag();
        if (_jspx_eval_c_if_36 != 0) {
            do {
                out.write("\n                                                <ul class=\"content-view-menu\">\n                                                    ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getContentView() != null) {
                    getContentView().invoke(_jspx_sout);
                }
                out.write("\n                                                </ul>\n                                            ");
                int evalDoAfterBody = _jspx_th_c_if_36.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_36.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_36);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_36);
        return false;
    }

    /**
     * Top toolbar, written only when hasToolbar is true.
     */
    private boolean renderIf37(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_37 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_37.setPageContext(_jspx_page_context);
        _jspx_th_c_if_37.setParent(null);

        // An unset hasToolbar evaluates to false here, and the panel-target test in doTag then
        // adds "no-toolbar".
        _jspx_th_c_if_37.setTest(((Boolean)PageContextImpl.evaluateExpression("${hasToolbar}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_37 = _jspx_th_c_if_37.doStartTag();
        if (_jspx_eval_c_if_37 != 0) {
            do {
                out.write("\n                                                <div id=\"toolbar\" class=\"toolbar ");
                // toolbarClass is appended after "toolbar ". An unset value leaves a trailing
                // space and no extra class.
                out.write((String)PageContextImpl.evaluateExpression("${toolbarClass}", String.class, (PageContext)this.jspContext, null));
                out.write("\">\n                                                    ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getToolbarItems() != null) {
                    getToolbarItems().invoke(_jspx_sout);
                }
                out.write("\n                                                </div>\n                                            ");
                int evalDoAfterBody = _jspx_th_c_if_37.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_37.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_37);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_37);
        return false;
    }

    /**
     * Writes the tableHeader fragment with no wrapper, directly after the toolbar.
     */
    private boolean renderIf38(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_38 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_38.setPageContext(_jspx_page_context);
        _jspx_th_c_if_38.setParent(null);

        _jspx_th_c_if_38.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty tableHeader}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_38 = _jspx_th_c_if_38.doStartTag();
        if (_jspx_eval_c_if_38 != 0) {
            do {
                out.write("\n                                                ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getTableHeader() != null) {
                    getTableHeader().invoke(_jspx_sout);
                }
                out.write("\n                                            ");
                int evalDoAfterBody = _jspx_th_c_if_38.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_38.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_38);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_38);
        return false;
    }

    /**
     * Bottom toolbar, reusing toolbarClass and adding the class "toolbar-bottom".
     */
    private boolean renderIf39(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_39 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_39.setPageContext(_jspx_page_context);
        _jspx_th_c_if_39.setParent(null);

        // All three conditions must hold, and hasToolbar and showBottomToolbar are each false when
        // unset. Example: hasToolbar true with showBottomToolbar unset gives no bottom toolbar,
        // even when bottomToolbarItems is supplied.
        _jspx_th_c_if_39.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty bottomToolbarItems && hasToolbar && showBottomToolbar}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_39 = _jspx_th_c_if_39.doStartTag();
        if (_jspx_eval_c_if_39 != 0) {
            do {
                out.write("\n                                                <div class=\"toolbar toolbar-bottom ");
                out.write((String)PageContextImpl.evaluateExpression("${toolbarClass}", String.class, (PageContext)this.jspContext, null));
                out.write("\">\n                                                    <div class=\"aui-toolbar\">\n                                                        ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getBottomToolbarItems() != null) {
                    getBottomToolbarItems().invoke(_jspx_sout);
                }
                out.write("\n                                                    </div>\n                                                </div>\n                                            ");
                int evalDoAfterBody = _jspx_th_c_if_39.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_39.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_39);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_39);
        return false;
    }

    /**
     * Writes the pageBottom fragment.
     */
    private boolean renderIf40(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

        IfTag _jspx_th_c_if_40 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_40.setPageContext(_jspx_page_context);
        _jspx_th_c_if_40.setParent(null);

        // EL empty is false for a supplied fragment object, so the body runs when a pageBottom
        // fragment was set.
        _jspx_th_c_if_40.setTest(((Boolean)PageContextImpl.evaluateExpression("${!empty pageBottom}", Boolean.class, (PageContext)this.jspContext, null)).booleanValue());
        int _jspx_eval_c_if_40 = _jspx_th_c_if_40.doStartTag();
        if (_jspx_eval_c_if_40 != 0) {
            do {
                out.write("\n            ");
                ((JspContextWrapper) jspContext).syncBeforeInvoke();
                _jspx_sout = null;
                if (getPageBottom() != null) {
                    getPageBottom().invoke(_jspx_sout);
                }
                out.write("\n        ");
                int evalDoAfterBody = _jspx_th_c_if_40.doAfterBody();
                if (evalDoAfterBody != 2)
                    break;
            }
            while (true);
        }
        if (_jspx_th_c_if_40.doEndTag() == Tag.SKIP_PAGE) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_40);
            throw new SkipPageException();
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_40);
        return false;
    }

    /**
     * Runs the footer tag in this tag's wrapped context. Like the other nested simple tags, it is
     * built on each call and not pooled.
     */
    private boolean renderFooter0(PageContext _jspx_page_context) throws Throwable
    {
        _jspx_page_context.getOut();

        footer_tag _jspx_th_cru_footer_0 = _jspx_resourceInjector == null ? new footer_tag()
            : (footer_tag)this._jspx_resourceInjector.createTagHandlerInstance(footer_tag.class);
        _jspx_th_cru_footer_0.setJspContext(_jspx_page_context);
        _jspx_th_cru_footer_0.doTag();
        return false;
    }

    /**
     * Runs the credentials tag, placed after the inline script in the output.
     */
    private boolean renderUalCredentialsRequired0(PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();

        ualCredentialsRequired_tag _jspx_th_cru_ualCredentialsRequired_0 = _jspx_resourceInjector == null ? new ualCredentialsRequired_tag()
            : (ualCredentialsRequired_tag)this._jspx_resourceInjector.createTagHandlerInstance(ualCredentialsRequired_tag.class);
        _jspx_th_cru_ualCredentialsRequired_0.setJspContext(_jspx_page_context);

        // The only attribute passed to the nested tag. It is a fixed literal, not taken from this
        // tag's attributes.
        _jspx_th_cru_ualCredentialsRequired_0.setLocation("changelog");
        _jspx_th_cru_ualCredentialsRequired_0.doTag();
        return false;
    }

    /**
     * Binds the EL function used in renderIf2 to ExpressionUtil.escapeHtmlIdOrName(Object). These
     * three maps are static and built when the class is initialised. Each is passed only to the
     * evaluation that calls its function; every other evaluation passes null.
     */
    private static ProtectedFunctionMapper escapeHtmlNameFnMap = ProtectedFunctionMapper.getMapForFunction("cru:escapeHtmlName", ExpressionUtil.class, "escapeHtmlIdOrName", new Class[] { Object.class });
    /**
     * Binds cru:getPreference, used in renderSet2, to
     * PreferenceManager.getPreference(HttpServletRequest, String).
     */
    private static ProtectedFunctionMapper getPreferenceFnMap = ProtectedFunctionMapper.getMapForFunction("cru:getPreference", PreferenceManager.class, "getPreference", new Class[] { HttpServletRequest.class, String.class });
    /**
     * Binds cru:selectActiveTearOut, used in renderSet4. The declared parameter types match that
     * expression's six arguments, with the four EL boolean results passed as primitive booleans.
     */
    private static ProtectedFunctionMapper selectActiveTearOutFnMap = ProtectedFunctionMapper.getMapForFunction("cru:selectActiveTearOut", TearOutUtils.class, "selectActiveTearOut", new Class[] { HttpServletRequest.class, HttpServletResponse.class, boolean.class, boolean.class, boolean.class, boolean.class });
}
