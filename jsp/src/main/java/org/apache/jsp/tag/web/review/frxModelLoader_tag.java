/*
 * Renders, as the output of a custom tag, the text of a JavaScript function. The function takes
 * insertAfterFrx, builds a Frx for one file revision item from the FRXDO attribute, configures it
 * through a chain of setter calls, and passes it to review.addFrx. doTag writes the fixed script
 * text itself and hands each inserted value to a private helper that drives one JSTL or custom tag
 * handler; a helper returns true to make doTag stop writing, and throws SkipPageException when a
 * handler asks to skip the page. Helpers share state only through page-scope variables in the
 * wrapped context: the three ignore flags set first feed the whitespace choice, and the whitespace
 * and layout codes chosen next are read when the setWhitespace and setDiffLayout arguments are
 * written. Tag handler pools are created at the start of each doTag and released in its finally
 * block, so no helper can run outside doTag.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.view.CommentDO;
import com.cenqua.crucible.view.FRXDO;
import com.cenqua.crucible.view.InlineCommentDetailDO;
import com.cenqua.fisheye.web.JspUtils;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;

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
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * Extends SimpleTagSupport, so per use the container calls setJspContext, then the attribute
 * setters, then doTag. Through JspSourceDependent it also reports the tag files this one depends
 * on.
 */
public final class frxModelLoader_tag extends SimpleTagSupport implements JspSourceDependent {

    /**
     * Wrapper built in setJspContext around the caller's context. Every EL expression in this
     * class is evaluated against it, and doTag stores the frxDO, isLoaded and loadSliderRevisions
     * attributes in its page scope.
     */
    private JspContext jspContext;
    private Writer sout;

    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    /**
     * Paths of the tag files this tag depends on, exposed through getDependants; one static list
     * is shared by every instance.
     */
    private static List<String> _jspx_dependants = new ArrayList<String>(4);

    static {
        // Filled once when the class loads, so getDependants reports the same four paths for every
        // instance.
        _jspx_dependants.add("/WEB-INF/tags/review/frxRevisionToCruRevisionMap.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/commentElementIds.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/insertCommentMetricsJSArray.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/JsonUser.tag");
    }

    /**
     * Pools of reusable JSTL and custom tag handlers, one per tag and attribute combination. Each
     * helper takes a handler from the matching pool and hands it back with reuse once its end tag
     * has run, so handlers are recycled within one doTag.
     */
    private TagHandlerPool _jspx_tagPool_c_forEach_var_items;
    private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
    private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
    private TagHandlerPool _jspx_tagPool_c_choose;
    private TagHandlerPool _jspx_tagPool_c_if_test;
    private TagHandlerPool _jspx_tagPool_cru_asJavascriptString;
    private TagHandlerPool _jspx_tagPool_c_otherwise;
    private TagHandlerPool _jspx_tagPool_c_when_test;
    /**
     * Consulted by the helpers that run nested tag file handlers: when it is set they ask it for
     * an instance, otherwise they construct one with new.
     */
    private ResourceInjector _jspx_resourceInjector;

    @Override
    public void setJspContext(JspContext ctx) {
        // The superclass keeps the raw context, but this class overrides getJspContext, so its own
        // code only ever sees the wrapper built below.
        super.setJspContext(ctx);
        ArrayList<String> _jspx_nested = null;
        ArrayList<String> _jspx_at_begin = null;
        ArrayList<String> _jspx_at_end = null;
        // The three null variable lists mean the wrapper has no NESTED, AT_BEGIN or AT_END
        // variables to copy between this tag's scope and the caller's. Page attributes set during
        // doTag (frxDO, utils, the ignore flags, the chosen codes) therefore live in this wrapper,
        // and a new wrapper is built on each setJspContext call.
        jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }

    /**
     * Returns the wrapper rather than the raw context. The EL calls cast it to PageContext, which
     * works because the wrapper is itself a PageContext.
     */
    public JspContext getJspContext() {
        return this.jspContext;
    }
    /**
     * The review file item to render. doTag publishes it to page scope as frxDO, and that name is
     * how every expression reaches its properties.
     */
    private FRXDO frxDO;

    public FRXDO getFrxDO() {
        return this.frxDO;
    }

    /**
     * Called before doTag with the tag's frxDO attribute. doTag copies it into page scope only
     * when it is non-null; otherwise the name stays unbound for the expressions.
     */
    public void setFrxDO(FRXDO frxDO) {
        this.frxDO = frxDO;
    }
    /**
     * When this evaluates to true, doTag splices .setLoaded(true) into the setter chain; null or
     * false adds nothing.
     */
    private Boolean isLoaded;

    public Boolean getIsLoaded() {
        return this.isLoaded;
    }

    public void setIsLoaded(Boolean isLoaded) {
        this.isLoaded = isLoaded;
    }
    /**
     * When this evaluates to true, doTag splices .setSliderFrxRevisions(frx.frxRevisions()) into
     * the chain after the revision lines; null or false adds nothing.
     */
    private Boolean loadSliderRevisions;

    public Boolean getLoadSliderRevisions() {
        return this.loadSliderRevisions;
    }

    public void setLoadSliderRevisions(Boolean loadSliderRevisions) {
        this.loadSliderRevisions = loadSliderRevisions;
    }

    /**
     * Returns the shared static list itself, so every caller sees the same four entries.
     */
    public List<String> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds a fresh pool for each handler kind from the servlet config. doTag must call this
     * before any helper, since every pooled helper dereferences one of these fields.
     */
    private void _jspInit(ServletConfig config) {
        _jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_cru_asJavascriptString = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Releases all eight pools. doTag calls this from its finally block, so pools never outlive
     * one invocation and the next doTag builds new ones.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_forEach_var_items.release();
        _jspx_tagPool_c_set_var_value_nobody.release();
        _jspx_tagPool_c_out_value_nobody.release();
        _jspx_tagPool_c_choose.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_cru_asJavascriptString.release();
        _jspx_tagPool_c_otherwise.release();
        _jspx_tagPool_c_when_test.release();
    }

    /**
     * Emits a JavaScript function that builds a Frx object for the given file revision
     * and adds it to the review.
     */
    public void doTag() throws JspException, IOException {
        // The wrapper from setJspContext is a PageContext, which is what the tag handlers and the
        // PageContextImpl expression calls need.
        PageContext _jspx_page_context = (PageContext) jspContext;
        HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
        HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
        _jspx_page_context.getSession();
        _jspx_page_context.getServletContext();
        // The servlet config is needed only to build the handler pools.
        ServletConfig config = _jspx_page_context.getServletConfig();
        JspWriter out = jspContext.getOut();
        // Builds the pools every helper draws from. It runs before the try block; the matching
        // _jspDestroy runs in that block's finally.
        _jspInit(config);
        if (getFrxDO() != null) {
            // Copying the attribute into the wrapper's page scope is what lets expressions such as
            // ${frxDO.id} find the item by name.
            _jspx_page_context.setAttribute("frxDO", getFrxDO());
        }
        if (getIsLoaded() != null) {
            // Stored under the same name the c:if test reads, ${isLoaded}.
            _jspx_page_context.setAttribute("isLoaded", getIsLoaded());
        }
        if (getLoadSliderRevisions() != null) {
            // Stored under the name read by the other c:if test, ${loadSliderRevisions}.
            _jspx_page_context.setAttribute("loadSliderRevisions", getLoadSliderRevisions());
        }
        try {
            out.write("\n\n\n\n\n\n\n\n");
            JspUtils utils = null;
            // Looks up a page-scoped JspUtils under the name utils and creates and stores one if
            // none is there. The lock on the page context means two threads sharing that context
            // cannot both create one.
            synchronized (_jspx_page_context) {
                utils = (JspUtils) _jspx_page_context.getAttribute("utils", PageContext.PAGE_SCOPE);
                if (utils == null) {
                    utils = new JspUtils();
                    _jspx_page_context.setAttribute("utils", utils, PageContext.PAGE_SCOPE);
                }
            }
            // Opens the anonymous function that this tag emits. It is closed by the }; written
            // near the end, and its insertAfterFrx parameter is passed straight through to
            // review.addFrx.
            out.write("\nfunction(insertAfterFrx) {\n");
            // The three ignore flags must be in page scope before the first choose runs, because
            // its when tests read ignore_w and ignore_b. A helper returns true only when one of
            // its nested helpers does, and doTag then stops writing at once.
            if (_jspx_meth_c_set_0(_jspx_page_context)) {
                return;
            }
            out.write('\n');
            if (_jspx_meth_c_set_1(_jspx_page_context)) {
                return;
            }
            out.write('\n');
            if (_jspx_meth_c_set_2(_jspx_page_context)) {
                return;
            }
            out.write('\n');
            // Picks whitespaceOptValue from the ignore flags, then diffLayoutValue from the layout
            // flag. Both are read only later, when the setWhitespace and setDiffLayout arguments
            // are written, so these calls must stay ahead of that point.
            if (_jspx_meth_c_choose_0(_jspx_page_context)) {
                return;
            }
            out.write('\n');
            if (_jspx_meth_c_choose_1(_jspx_page_context)) {
                return;
            }
            // Starts one JavaScript statement: the constructor call and every setter after it form
            // a single chained expression ending at the semicolon after setReadStatus. Text
            // spliced into the chain, such as the revision loop and the two conditional blocks,
            // must therefore begin with a dot and contain no semicolon. The emitted text also uses
            // a variable named review that the function does not declare, so it depends on the
            // script around it.
            out.write("\nvar frx = new Frx(");
            if (_jspx_meth_cru_asJavascriptString_0(_jspx_page_context)) {
                return;
            }
            out.write(", review);\nfrx.setBinary(");
            // The binary, directory and new-since-complete values are written raw, not through
            // asJavascriptString. The EL result is coerced to String and pasted unquoted between
            // the parentheses, for example true or false for a boolean property.
            out.write((String) PageContextImpl.evaluateExpression("${frxDO.binary}", String.class, (PageContext) getJspContext(), null));
            out.write(")\n.setDirectory(");
            out.write((String) PageContextImpl.evaluateExpression("${frxDO.dir}", String.class, (PageContext) getJspContext(), null));
            out.write(")\n.setNewSinceComplete(");
            out.write((String) PageContextImpl.evaluateExpression("${frxDO.newSinceComplete}", String.class, (PageContext) getJspContext(), null));
            out.write(")\n.setPath(");
            // Path, truncated path, branch and source name each go through an asJavascriptString
            // helper that wraps one EL value in that tag's body.
            if (_jspx_meth_cru_asJavascriptString_1(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setPathTruncated(");
            if (_jspx_meth_cru_asJavascriptString_2(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setBranch(");
            if (_jspx_meth_cru_asJavascriptString_3(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setSourceName(");
            if (_jspx_meth_cru_asJavascriptString_4(_jspx_page_context)) {
                return;
            }
            out.write(')');
            out.write('\n');
            // Writes one .addFrxRevision(id, revision) line per revision of the item, inside the
            // chain. An empty list leaves the chain untouched.
            if (_jspx_meth_c_forEach_0(_jspx_page_context)) {
                return;
            }
            out.write('\n');
            // These are optional links in the chain. Each is written only when its boolean
            // attribute evaluates to true.
            if (_jspx_meth_c_if_0(_jspx_page_context)) {
                return;
            }
            out.write('\n');
            if (_jspx_meth_c_if_1(_jspx_page_context)) {
                return;
            }
            // The visible range is given twice: as the ids of the item's to and from revision
            // objects, and as the repository revision strings of those same two revisions.
            out.write("\n.setVisibleToRevision(");
            if (_jspx_meth_cru_asJavascriptString_7(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setVisibleFromRevision(");
            if (_jspx_meth_cru_asJavascriptString_8(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setVisibleToSCMRevision(");
            if (_jspx_meth_cru_asJavascriptString_9(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setVisibleFromSCMRevision(");
            if (_jspx_meth_cru_asJavascriptString_10(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setFrxRevisionToCruRevisionMap(");
            // A nested tag file renders the argument of setFrxRevisionToCruRevisionMap. It is
            // built from the same revision list that the addFrxRevision loop walked.
            if (_jspx_meth_rev_frxRevisionToCruRevisionMap_0(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setColspan(");
            // The column count is written raw like the other unquoted values, so a numeric
            // property appears as a JavaScript number.
            out.write((String) PageContextImpl.evaluateExpression("${frxDO.diffColumns}", String.class, (PageContext) getJspContext(), null));
            out.write(")\n.setContext(");
            // c:out writes the context value with JSTL's default XML escaping, not as a JavaScript
            // string.
            if (_jspx_meth_c_out_0(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setWhitespace(");
            // These two read the codes picked by the choose blocks above. For example, ignore_w
            // false with ignore_b true writes b for whitespace, and an item with setToSideBySide
            // true writes s for the layout.
            if (_jspx_meth_cru_asJavascriptString_11(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setDiffLayout(");
            if (_jspx_meth_cru_asJavascriptString_12(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setIgnoreBlankLines(");
            // The blank-lines flag is read directly from frxDO.ignore_BL through c:out, not from
            // the page variable set from it earlier.
            if (_jspx_meth_c_out_1(_jspx_page_context)) {
                return;
            }
            out.write(")\n.setReadStatus(");
            if (_jspx_meth_cru_asJavascriptString_13(_jspx_page_context)) {
                return;
            }
            // Ends the chained statement and hands the finished Frx to review.addFrx together with
            // the caller's insertAfterFrx. The comment loops below are written after that call
            // inside the same function body.
            out.write(");\nreview.addFrx(frx, insertAfterFrx);\n");
            // Renders one nested commentElementIds tag per inline comment detail, then one per
            // revision comment.
            if (_jspx_meth_c_forEach_1(_jspx_page_context)) {
                return;
            }
            out.write('\n');
            if (_jspx_meth_c_forEach_2(_jspx_page_context)) {
                return;
            }
            // Closes the function body. How the function value is used is left to whatever text
            // surrounds this tag's output.
            out.write("\n};\n");
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException, IOException, IllegalStateException and JspException propagate
            // unchanged. Any other throwable, including whatever a helper's throws Throwable lets
            // out, is wrapped in a JspException, so doTag keeps to its declared exceptions.
            if (t instanceof SkipPageException) {
                throw (SkipPageException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            if (t instanceof IllegalStateException) {
                throw (IllegalStateException) t;
            }
            if (t instanceof JspException) {
                throw (JspException) t;
            }
            throw new JspException(t);
        } finally {
            ((JspContextWrapper) jspContext).syncEndTagFile();
            // The wrapper's end-of-tag sync just above and this pool release run on every exit
            // path, including the early returns when a helper reports true.
            _jspDestroy();
        }
    }

    /**
     * Stores frxDO.ignore_BL in the page variable ignore_BL with c:set. Like every helper here, it
     * returns false when it completes normally. If the handler's end tag asks to skip the page, it
     * returns the handler to its pool and then throws SkipPageException.
     */
    private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("ignore_BL");
        // The value is evaluated as Object, so the variable keeps the property's own type; the
        // when tests coerce the flags to boolean when they combine them.
        _jspx_th_c_set_0.setValue(PageContextImpl.evaluateExpression("${frxDO.ignore_BL}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_0.doStartTag();
        // A SKIP_PAGE result ends the whole render. The handler goes back to its pool before the
        // exception leaves.
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
            throw new SkipPageException();
        }
        // Handing the handler back lets the next c:set with the same attribute set reuse this
        // instance.
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
        return false;
    }

    /**
     * Same pattern as the helper above, storing frxDO.ignore_b as ignore_b.
     */
    private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_1.setPageContext(_jspx_page_context);
        _jspx_th_c_set_1.setParent(null);
        _jspx_th_c_set_1.setVar("ignore_b");
        _jspx_th_c_set_1.setValue(PageContextImpl.evaluateExpression("${frxDO.ignore_b}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_1.doStartTag();
        if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
        return false;
    }

    /**
     * Same pattern again, storing frxDO.ignore_w as ignore_w.
     */
    private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_2.setPageContext(_jspx_page_context);
        _jspx_th_c_set_2.setParent(null);
        _jspx_th_c_set_2.setVar("ignore_w");
        _jspx_th_c_set_2.setValue(PageContextImpl.evaluateExpression("${frxDO.ignore_w}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_2.doStartTag();
        if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
        return false;
    }

    /**
     * Chooses whitespaceOptValue from the two flags. The three when branches are tried in order,
     * and choose runs at most the first one whose test is true. Trace: neither flag gives n,
     * ignore_b alone gives b, ignore_w alone gives w. With both flags true no branch runs, and
     * because there is no otherwise branch, this block sets nothing.
     */
    private boolean _jspx_meth_c_choose_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:choose
        ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_0.setParent(null);
        // The loop runs the choose body once and repeats it only if doAfterBody returns
        // EVAL_BODY_AGAIN.
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // A true result from a nested helper propagates straight up, so doTag stops
                // writing.
                if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                if (_jspx_meth_c_when_1(_jspx_th_c_choose_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                if (_jspx_meth_c_when_2(_jspx_th_c_choose_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }

    /**
     * First branch, tested with !ignore_w && !ignore_b evaluated to a Boolean. When the test is
     * true, its body sets whitespaceOptValue to n.
     */
    private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(_jspx_page_context);
        // The parent link lets the when handler find its enclosing choose, and so learn whether an
        // earlier branch already ran.
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
        _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.evaluateExpression("${!ignore_w && !ignore_b}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        // doStartTag returns SKIP_BODY when the test is false or a sibling branch already ran, so
        // the body and its c:set are skipped.
        if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (_jspx_meth_c_set_3(_jspx_th_c_when_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }

    /**
     * Sets whitespaceOptValue to n in page scope, where the setWhitespace argument later reads it.
     */
    private boolean _jspx_meth_c_set_3(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_3.setPageContext(_jspx_page_context);
        _jspx_th_c_set_3.setParent((Tag) _jspx_th_c_when_0);
        _jspx_th_c_set_3.setVar("whitespaceOptValue");
        _jspx_th_c_set_3.setValue(new String("n"));
        _jspx_th_c_set_3.doStartTag();
        if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
        return false;
    }

    /**
     * Second branch, tested with !ignore_w && ignore_b; its body sets whitespaceOptValue to b.
     */
    private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_1.setPageContext(_jspx_page_context);
        _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_0);
        _jspx_th_c_when_1.setTest((Boolean) PageContextImpl.evaluateExpression("${!ignore_w && ignore_b}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (_jspx_meth_c_set_4(_jspx_th_c_when_1, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
        return false;
    }

    /**
     * Sets whitespaceOptValue to b.
     */
    private boolean _jspx_meth_c_set_4(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_4.setPageContext(_jspx_page_context);
        _jspx_th_c_set_4.setParent((Tag) _jspx_th_c_when_1);
        _jspx_th_c_set_4.setVar("whitespaceOptValue");
        _jspx_th_c_set_4.setValue(new String("b"));
        _jspx_th_c_set_4.doStartTag();
        if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_4);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_4);
        return false;
    }

    /**
     * Third branch, tested with ignore_w && !ignore_b; its body sets whitespaceOptValue to w.
     */
    private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_2.setPageContext(_jspx_page_context);
        _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_0);
        _jspx_th_c_when_2.setTest((Boolean) PageContextImpl.evaluateExpression("${ignore_w && !ignore_b}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
        if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (_jspx_meth_c_set_5(_jspx_th_c_when_2, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
        return false;
    }

    /**
     * Sets whitespaceOptValue to w.
     */
    private boolean _jspx_meth_c_set_5(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_5 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_5.setPageContext(_jspx_page_context);
        _jspx_th_c_set_5.setParent((Tag) _jspx_th_c_when_2);
        _jspx_th_c_set_5.setVar("whitespaceOptValue");
        _jspx_th_c_set_5.setValue(new String("w"));
        _jspx_th_c_set_5.doStartTag();
        if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_5);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_5);
        return false;
    }

    /**
     * Chooses diffLayoutValue: s when frxDO.setToSideBySide is true, otherwise u from the
     * otherwise branch. Unlike the whitespace choice, this one sets a value in every case.
     */
    private boolean _jspx_meth_c_choose_1(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:choose
        ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_1.setParent(null);
        int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
        if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (_jspx_meth_c_when_3(_jspx_th_c_choose_1, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_1, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
        return false;
    }

    private boolean _jspx_meth_c_when_3(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_3 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_3.setPageContext(_jspx_page_context);
        _jspx_th_c_when_3.setParent((Tag) _jspx_th_c_choose_1);
        // The layout flag is coerced to Boolean. A null or missing property counts as false and
        // falls through to the otherwise branch.
        _jspx_th_c_when_3.setTest((Boolean) PageContextImpl.evaluateExpression("${frxDO.setToSideBySide}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
        if (_jspx_eval_c_when_3 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (_jspx_meth_c_set_6(_jspx_th_c_when_3, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_when_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
        return false;
    }

    /**
     * Sets diffLayoutValue to s.
     */
    private boolean _jspx_meth_c_set_6(JspTag _jspx_th_c_when_3, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_6 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_6.setPageContext(_jspx_page_context);
        _jspx_th_c_set_6.setParent((Tag) _jspx_th_c_when_3);
        _jspx_th_c_set_6.setVar("diffLayoutValue");
        _jspx_th_c_set_6.setValue(new String("s"));
        _jspx_th_c_set_6.doStartTag();
        if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_6);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_6);
        return false;
    }

    /**
     * The otherwise branch runs only when no earlier when in the same choose ran, which here means
     * setToSideBySide was not true.
     */
    private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:otherwise
        OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_1);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (_jspx_meth_c_set_7(_jspx_th_c_otherwise_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    /**
     * Sets diffLayoutValue to u.
     */
    private boolean _jspx_meth_c_set_7(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_7 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_7.setPageContext(_jspx_page_context);
        _jspx_th_c_set_7.setParent((Tag) _jspx_th_c_otherwise_0);
        _jspx_th_c_set_7.setVar("diffLayoutValue");
        _jspx_th_c_set_7.setValue(new String("u"));
        _jspx_th_c_set_7.doStartTag();
        if (_jspx_th_c_set_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_7);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_7);
        return false;
    }

    /**
     * Writes the Frx constructor's first argument, frxDO.id, as the body of an asJavascriptString
     * tag. When doStartTag asks for buffering, the body is written to a pushed BodyContent handed
     * to the handler. popBody then restores the outer writer before doEndTag runs, and doEndTag
     * decides what reaches the output.
     */
    private boolean _jspx_meth_cru_asJavascriptString_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_0 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_0.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_0.setParent(null);
        int _jspx_eval_cru_asJavascriptString_0 = _jspx_th_cru_asJavascriptString_0.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_0 != Tag.SKIP_BODY) {
            // EVAL_BODY_INCLUDE would write the body straight through to the current writer. Any
            // other non-skip result means the body is buffered so the handler can work on the
            // text.
            if (_jspx_eval_cru_asJavascriptString_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_0.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_0.doInitBody();
            }
            do {
                // The EL result is coerced to String. The loop repeats the body only while
                // doAfterBody returns EVAL_BODY_AGAIN.
                out.write((String) PageContextImpl.evaluateExpression("${frxDO.id}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            // This pop must mirror the push above, so the writer stack is back at the outer writer
            // before the end tag runs.
            if (_jspx_eval_cru_asJavascriptString_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_0);
        return false;
    }

    /**
     * Same asJavascriptString pattern, writing frxDO.path as the setPath argument.
     */
    private boolean _jspx_meth_cru_asJavascriptString_1(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_1 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_1.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_1.setParent(null);
        int _jspx_eval_cru_asJavascriptString_1 = _jspx_th_cru_asJavascriptString_1.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_1 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_1.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_1.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${frxDO.path}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_1 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_1);
        return false;
    }

    /**
     * Writes frxDO.pathTruncated as the setPathTruncated argument.
     */
    private boolean _jspx_meth_cru_asJavascriptString_2(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_2 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_2.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_2.setParent(null);
        int _jspx_eval_cru_asJavascriptString_2 = _jspx_th_cru_asJavascriptString_2.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_2 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_2 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_2.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_2.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${frxDO.pathTruncated}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_2 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_2);
        return false;
    }

    /**
     * Writes the branch of the item's file revision, reached through frxDO.frx.fileRevision, as
     * the setBranch argument.
     */
    private boolean _jspx_meth_cru_asJavascriptString_3(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_3 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_3.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_3.setParent(null);
        int _jspx_eval_cru_asJavascriptString_3 = _jspx_th_cru_asJavascriptString_3.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_3 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_3 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_3.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_3.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${frxDO.frx.fileRevision.branch}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_3.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_3 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_3);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_3);
        return false;
    }

    /**
     * Writes the source name of that same file revision as the setSourceName argument.
     */
    private boolean _jspx_meth_cru_asJavascriptString_4(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_4 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_4.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_4.setParent(null);
        int _jspx_eval_cru_asJavascriptString_4 = _jspx_th_cru_asJavascriptString_4.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_4 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_4 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_4.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_4.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${frxDO.frx.fileRevision.sourceName}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_4.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_4 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_4);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_4);
        return false;
    }

    /**
     * Loops over frxDO.frxRevisions, binding each element as frxRev, and writes
     * .addFrxRevision(id, revision) for each one. For two revisions, two such lines are spliced
     * into the chain before the conditional setters.
     */
    private boolean _jspx_meth_c_forEach_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_0.setParent(null);
        _jspx_th_c_forEach_0.setVar("frxRev");
        _jspx_th_c_forEach_0.setItems(PageContextImpl.evaluateExpression("${frxDO.frxRevisions}", Object.class, (PageContext) getJspContext(), null));
        // Counter shared with the nested asJavascriptString helpers, held in a one-element array
        // so they can update it. It records how many bodies are currently pushed, so the catch
        // block can pop exactly those.
        int[] _jspx_push_body_count_c_forEach_0 = new int[]{0};
        try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
                do {
                    out.write("\n.addFrxRevision(");
                    if (_jspx_meth_cru_asJavascriptString_5(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write(',');
                    out.write(' ');
                    if (_jspx_meth_cru_asJavascriptString_6(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write(')');
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
            }
            // Unlike the simpler helpers, this one returns the handler to its pool in the finally
            // block on every exit path, including this skip.
            if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            // Pops any body that a helper left pushed when it failed midway, so the writer stack
            // is back to its state before the loop.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0) {
                out = _jspx_page_context.popBody();
            }
            // The throwable goes to the loop tag's doCatch. If that returns normally, this helper
            // reports normal completion.
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
            return false;
        } finally {
            // doFinally lets the loop handler clear its state before the handler goes back to the
            // pool.
            _jspx_th_c_forEach_0.doFinally();
            _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * Writes frxRev.id, the first addFrxRevision argument. Unlike the top-level asJavascriptString
     * helpers, it records each push in the loop's counter.
     */
    private boolean _jspx_meth_cru_asJavascriptString_5(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_5 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_5.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_5.setParent((Tag) _jspx_th_c_forEach_0);
        int _jspx_eval_cru_asJavascriptString_5 = _jspx_th_cru_asJavascriptString_5.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_5 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_5 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                // Counted right after the push, so the loop's catch knows to pop this body if
                // anything below throws.
                _jspx_push_body_count_c_forEach_0[0]++;
                _jspx_th_cru_asJavascriptString_5.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_5.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${frxRev.id}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_5.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_5 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
            // Decremented once the body has been popped, bringing the counter back to its value
            // before this call.
            _jspx_push_body_count_c_forEach_0[0]--;
        }
        if (_jspx_th_cru_asJavascriptString_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_5);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_5);
        return false;
    }

    /**
     * Writes frxRev.revision.revision, the second addFrxRevision argument, with the same push
     * counting.
     */
    private boolean _jspx_meth_cru_asJavascriptString_6(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_6 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_6.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_6.setParent((Tag) _jspx_th_c_forEach_0);
        int _jspx_eval_cru_asJavascriptString_6 = _jspx_th_cru_asJavascriptString_6.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_6 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_6 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_push_body_count_c_forEach_0[0]++;
                _jspx_th_cru_asJavascriptString_6.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_6.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${frxRev.revision.revision}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_6.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_6 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
            _jspx_push_body_count_c_forEach_0[0]--;
        }
        if (_jspx_th_cru_asJavascriptString_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_6);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_6);
        return false;
    }

    /**
     * Writes .setSliderFrxRevisions(frx.frxRevisions()) when loadSliderRevisions is true. The
     * attribute is in page scope only when it was set, and an unbound or null value coerces to
     * false, so in those cases the line is left out.
     */
    private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0.setParent(null);
        _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.evaluateExpression("${loadSliderRevisions}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n.setSliderFrxRevisions(frx.frxRevisions())\n");
                int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }

    /**
     * Writes .setLoaded(true) when isLoaded evaluates to true; null, false or unset leaves it out.
     */
    private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent(null);
        _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.evaluateExpression("${isLoaded}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n.setLoaded(true)\n");
                int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Writes the id of frxDO.toFrxRevision as the setVisibleToRevision argument.
     */
    private boolean _jspx_meth_cru_asJavascriptString_7(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_7 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_7.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_7.setParent(null);
        int _jspx_eval_cru_asJavascriptString_7 = _jspx_th_cru_asJavascriptString_7.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_7 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_7 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_7.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_7.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${frxDO.toFrxRevision.id}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_7.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_7 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_7);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_7);
        return false;
    }

    /**
     * Writes the id of frxDO.fromFrxRevision as the setVisibleFromRevision argument.
     */
    private boolean _jspx_meth_cru_asJavascriptString_8(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_8 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_8.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_8.setParent(null);
        int _jspx_eval_cru_asJavascriptString_8 = _jspx_th_cru_asJavascriptString_8.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_8 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_8 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_8.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_8.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${frxDO.fromFrxRevision.id}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_8.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_8 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_8);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_8);
        return false;
    }

    /**
     * Writes the repository revision of the to revision, reached through
     * toFrxRevision.revision.revision.
     */
    private boolean _jspx_meth_cru_asJavascriptString_9(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_9 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_9.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_9.setParent(null);
        int _jspx_eval_cru_asJavascriptString_9 = _jspx_th_cru_asJavascriptString_9.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_9 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_9 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_9.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_9.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${frxDO.toFrxRevision.revision.revision}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_9.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_9 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_9);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_9);
        return false;
    }

    /**
     * Writes the repository revision of the from revision, reached the same way.
     */
    private boolean _jspx_meth_cru_asJavascriptString_10(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_10 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_10.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_10.setParent(null);
        int _jspx_eval_cru_asJavascriptString_10 = _jspx_th_cru_asJavascriptString_10.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_10 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_10 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_10.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_10.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${frxDO.fromFrxRevision.revision.revision}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_10.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_10 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_10);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_10);
        return false;
    }

    /**
     * Renders the revision map argument with a new frxRevisionToCruRevisionMap_tag handler on each
     * call; these handlers are not pooled. The nested handler gets this tag's wrapped context, so
     * its output lands at the writer's current point, between the parentheses written by doTag.
     */
    private boolean _jspx_meth_rev_frxRevisionToCruRevisionMap_0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  rev:frxRevisionToCruRevisionMap
        frxRevisionToCruRevisionMap_tag _jspx_th_rev_frxRevisionToCruRevisionMap_0 = _jspx_resourceInjector != null
                ? (frxRevisionToCruRevisionMap_tag) _jspx_resourceInjector.createTagHandlerInstance(frxRevisionToCruRevisionMap_tag.class)
                : new frxRevisionToCruRevisionMap_tag();
        _jspx_th_rev_frxRevisionToCruRevisionMap_0.setJspContext(_jspx_page_context);
        // Evaluated as a List, so the nested tag gets the same revisions that frxDO.frxRevisions
        // gives the addFrxRevision loop.
        _jspx_th_rev_frxRevisionToCruRevisionMap_0.setFrxRevisions((List) PageContextImpl.evaluateExpression("${frxDO.frxRevisions}", List.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_frxRevisionToCruRevisionMap_0.doTag();
        return false;
    }

    /**
     * Writes frxDO.diffContext through c:out as the setContext argument. No escapeXml attribute is
     * set, so JSTL's default XML escaping applies.
     */
    private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:out
        OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_0.setPageContext(_jspx_page_context);
        _jspx_th_c_out_0.setParent(null);
        _jspx_th_c_out_0.setValue(PageContextImpl.evaluateExpression("${frxDO.diffContext}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
        return false;
    }

    private boolean _jspx_meth_cru_asJavascriptString_11(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_11 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_11.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_11.setParent(null);
        int _jspx_eval_cru_asJavascriptString_11 = _jspx_th_cru_asJavascriptString_11.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_11 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_11 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_11.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_11.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${whitespaceOptValue}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_11.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_11 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_11.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_11);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_11);
        return false;
    }

    private boolean _jspx_meth_cru_asJavascriptString_12(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_12 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_12.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_12.setParent(null);
        int _jspx_eval_cru_asJavascriptString_12 = _jspx_th_cru_asJavascriptString_12.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_12 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_12 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_12.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_12.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${diffLayoutValue}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_12.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_12 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_12.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_12);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_12);
        return false;
    }

    /**
     * Writes frxDO.ignore_BL through c:out as the setIgnoreBlankLines argument, read from the item
     * rather than from the ignore_BL page variable.
     */
    private boolean _jspx_meth_c_out_1(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:out
        OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_1.setPageContext(_jspx_page_context);
        _jspx_th_c_out_1.setParent(null);
        _jspx_th_c_out_1.setValue(PageContextImpl.evaluateExpression("${frxDO.ignore_BL}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_out_1.doStartTag();
        if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
        return false;
    }

    /**
     * Writes frxDO.readStatusText through asJavascriptString as the last argument in the chain.
     */
    private boolean _jspx_meth_cru_asJavascriptString_13(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  cru:asJavascriptString
        AsJavascriptStringTag _jspx_th_cru_asJavascriptString_13 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
        _jspx_th_cru_asJavascriptString_13.setPageContext(_jspx_page_context);
        _jspx_th_cru_asJavascriptString_13.setParent(null);
        int _jspx_eval_cru_asJavascriptString_13 = _jspx_th_cru_asJavascriptString_13.doStartTag();
        if (_jspx_eval_cru_asJavascriptString_13 != Tag.SKIP_BODY) {
            if (_jspx_eval_cru_asJavascriptString_13 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cru_asJavascriptString_13.setBodyContent((BodyContent) out);
                _jspx_th_cru_asJavascriptString_13.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.evaluateExpression("${frxDO.readStatusText}", String.class, (PageContext) getJspContext(), null));
                int evalDoAfterBody = _jspx_th_cru_asJavascriptString_13.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_cru_asJavascriptString_13 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cru_asJavascriptString_13.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_13);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_13);
        return false;
    }

    /**
     * Loops over frxDO.inlineCommentDetails, binding each element as icDO and rendering a
     * commentElementIds tag for it. An empty collection writes nothing between the addFrx call and
     * the next loop.
     */
    private boolean _jspx_meth_c_forEach_1(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_1.setParent(null);
        _jspx_th_c_forEach_1.setVar("icDO");
        _jspx_th_c_forEach_1.setItems(PageContextImpl.evaluateExpression("${frxDO.inlineCommentDetails}", Object.class, (PageContext) getJspContext(), null));
        int[] _jspx_push_body_count_c_forEach_1 = new int[]{0};
        try {
            int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
            if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
                do {
                    out.write('\n');
                    if (_jspx_meth_rev_commentElementIds_0(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1)) {
                        return true;
                    }
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            // Same unwinding as in the revision loop: pops any body a nested call left pushed.
            while (_jspx_push_body_count_c_forEach_1[0]-- > 0) {
                out = _jspx_page_context.popBody();
            }
            _jspx_th_c_forEach_1.doCatch(_jspx_exception);
            return false;
        } finally {
            _jspx_th_c_forEach_1.doFinally();
            _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_1);
        }
        return false;
    }

    /**
     * Builds a new commentElementIds_tag for the current inline comment, with the forEach handler
     * as its parent, and runs it against this tag's context. It passes the comment, the detail
     * itself and the item, with inlinecomment and inlinereply as the id prefixes.
     */
    private boolean _jspx_meth_rev_commentElementIds_0(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        _jspx_page_context.getOut();
        //  rev:commentElementIds
        commentElementIds_tag _jspx_th_rev_commentElementIds_0 = _jspx_resourceInjector != null
                ? (commentElementIds_tag) _jspx_resourceInjector.createTagHandlerInstance(commentElementIds_tag.class)
                : new commentElementIds_tag();
        _jspx_th_rev_commentElementIds_0.setJspContext(_jspx_page_context);
        _jspx_th_rev_commentElementIds_0.setParent(_jspx_th_c_forEach_1);
        // The comment is taken from the detail's commentDO property, and the whole detail is
        // passed separately through setIcDO.
        _jspx_th_rev_commentElementIds_0.setCommentDO((CommentDO) PageContextImpl.evaluateExpression("${icDO.commentDO}", CommentDO.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_commentElementIds_0.setIcDO((InlineCommentDetailDO) PageContextImpl.evaluateExpression("${icDO}", InlineCommentDetailDO.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_commentElementIds_0.setFrxDO((FRXDO) PageContextImpl.evaluateExpression("${frxDO}", FRXDO.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_commentElementIds_0.setPrefix("inlinecomment");
        _jspx_th_rev_commentElementIds_0.setReplyprefix("inlinereply");
        _jspx_th_rev_commentElementIds_0.doTag();
        return false;
    }

    /**
     * Loops over frxDO.frxComments, binding each element as frxcDO; it has the same structure and
     * unwinding as the inline comment loop.
     */
    private boolean _jspx_meth_c_forEach_2(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_2 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_2.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_2.setParent(null);
        _jspx_th_c_forEach_2.setVar("frxcDO");
        _jspx_th_c_forEach_2.setItems(PageContextImpl.evaluateExpression("${frxDO.frxComments}", Object.class, (PageContext) getJspContext(), null));
        int[] _jspx_push_body_count_c_forEach_2 = new int[]{0};
        try {
            int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
            if (_jspx_eval_c_forEach_2 != Tag.SKIP_BODY) {
                do {
                    out.write('\n');
                    if (_jspx_meth_rev_commentElementIds_1(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2)) {
                        return true;
                    }
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_forEach_2.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            while (_jspx_push_body_count_c_forEach_2[0]-- > 0) {
                out = _jspx_page_context.popBody();
            }
            _jspx_th_c_forEach_2.doCatch(_jspx_exception);
            return false;
        } finally {
            _jspx_th_c_forEach_2.doFinally();
            _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_2);
        }
        return false;
    }

    /**
     * Renders commentElementIds for a revision comment with the revisioncomment and revisionreply
     * prefixes. Unlike the inline case, no detail object is passed, only the comment and the item.
     */
    private boolean _jspx_meth_rev_commentElementIds_1(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
            throws Throwable {
        _jspx_page_context.getOut();
        //  rev:commentElementIds
        commentElementIds_tag _jspx_th_rev_commentElementIds_1 = _jspx_resourceInjector != null
                ? (commentElementIds_tag) _jspx_resourceInjector.createTagHandlerInstance(commentElementIds_tag.class)
                : new commentElementIds_tag();
        _jspx_th_rev_commentElementIds_1.setJspContext(_jspx_page_context);
        _jspx_th_rev_commentElementIds_1.setParent(_jspx_th_c_forEach_2);
        _jspx_th_rev_commentElementIds_1.setCommentDO((CommentDO) PageContextImpl.evaluateExpression("${frxcDO.commentDO}", CommentDO.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_commentElementIds_1.setFrxDO((FRXDO) PageContextImpl.evaluateExpression("${frxDO}", FRXDO.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_commentElementIds_1.setPrefix("revisioncomment");
        _jspx_th_rev_commentElementIds_1.setReplyprefix("revisionreply");
        _jspx_th_rev_commentElementIds_1.doTag();
        return false;
    }
}
