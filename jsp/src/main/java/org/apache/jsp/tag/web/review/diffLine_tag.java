/*
 * Renders one line pair of a review diff as a single HTML table row: doTag copies its non-null tag
 * attributes into the page scope of a wrapped JspContext, sets a handful of row-level page
 * variables with JSTL c:set and c:if, and then writes the tr start tag, a fixed first column,
 * optional nav handles, a from-side cell group and a to-side cell group. Each side writes plugin
 * gutter cells, two empty blame cells, one or two line-number cells and a content cell filled by
 * an OutputLine handler. In side-by-side view, a side whose line is not shown gets a blank-line
 * placeholder instead. Every JSTL element is a pooled handler driven by a private render method,
 * and variables pass between them only through the wrapper's page scope. That is why every set
 * must run before the markup that reads it, and the pools exist only between initPools and
 * _jspDestroy inside one doTag call.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.view.FRXDO;
import com.cenqua.crucible.view.LineDO;
import com.cenqua.fisheye.vis.DiffGutter;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.cru.diffRenderer_002dnavhandles_tag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * Simple tag handler whose whole output is one tr element plus a newline. It implements
 * JspSourceDependent so the container can ask, through getDependants, which tag files this handler
 * is built from. As with any simple tag, the container sets the attributes and the context on an
 * instance and then calls doTag once; the pool fields and the wrapper are filled for that call.
 */
public final class diffLine_tag extends SimpleTagSupport implements JspSourceDependent {

    // EL function bindings for the cru: gutter functions
    private static ProtectedFunctionMapper gutterCommonLineMapper = ProtectedFunctionMapper.getMapForFunction("cru:diffGutterCommonLine", DiffGutter.class, "setGutterLineCommon", new Class[]{DiffGutter.class, int.class, int.class});
    /**
     * Maps the EL name cru:diffGutterChangedLine to DiffGutter.setGutterLineChanged, taking the
     * gutter and two int line numbers; the field above does the same for cru:diffGutterCommonLine.
     * An expression that calls one of these names resolves only if its mapper is passed to
     * evaluateExpression. That is why renderSet11, renderSet12 and renderSet16 pass a mapper while
     * every other evaluation passes null.
     */
    private static ProtectedFunctionMapper gutterChangedLineMapper = ProtectedFunctionMapper.getMapForFunction("cru:diffGutterChangedLine", DiffGutter.class, "setGutterLineChanged", new Class[]{DiffGutter.class, int.class, int.class});
    private static final JspFactory jspFactory = JspFactory.getDefaultFactory();
    /**
     * Source paths of the three tag files whose handlers this row nests: nav handles, plugin
     * gutters and blank line. The static block fills the list once and getDependants returns it,
     * so all instances share it.
     */
    private static List<String> dependants = new ArrayList<>(3);
    /**
     * The JspContextWrapper built in setJspContext. Every render method evaluates EL against it
     * rather than against the caller's context, so page variables set by this row live in the
     * wrapper's own page scope.
     */
    private JspContext jspContext;
    private java.io.Writer sout;
    /**
     * There is one pool for each JSTL core handler type used below. A render method takes a
     * handler with get, configures and runs it, and hands it back with reuse. All seven pools are
     * null until initPools runs, so a render method called before that fails on the first pool
     * lookup.
     */
    private TagHandlerPool forEachPool;
    private TagHandlerPool setPool;
    private TagHandlerPool ifPool;
    private TagHandlerPool choosePool;
    /**
     * Pool used for the c:set handlers that write a bean property through target and property
     * (lineRemoved and lineAdded) rather than a var. It hands out the same SetTag class as
     * setPool.
     */
    private TagHandlerPool setPropertyPool;
    private TagHandlerPool otherwisePool;
    private TagHandlerPool whenPool;
    /**
     * Read wherever a nested tag handler is created. When it is non-null, it builds the instance;
     * when it is null, the handler is made with new.
     */
    private ResourceInjector resourceInjector;

    static {
        // The order of these paths is the order getDependants reports.
        dependants.add("/WEB-INF/tags/cru/diffRenderer-navhandles.tag");
        dependants.add("/WEB-INF/tags/review/diffRenderer-pluginGutters.tag");
        dependants.add("/WEB-INF/tags/review/diffRenderer-blankline.tag");
    }

    /**
     * The container calls this before doTag. It stores the caller's context in the superclass and
     * wraps it in a JspContextWrapper with no nested, AT_BEGIN or AT_END variable lists, so
     * nothing this row sets is copied back to the caller. From here on, getJspContext returns the
     * wrapper.
     */
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        java.util.ArrayList<String> nestedVars = null;
        java.util.ArrayList<String> atBeginVars = null;
        java.util.ArrayList<String> atEndVars = null;
        jspContext = new JspContextWrapper(ctx,nestedVars,atBeginVars,atEndVars,null);
    }

    /**
     * Returns the wrapper that every render method casts to PageContext. It returns null until
     * setJspContext has run, and doTag fails at once in that case.
     */
    public JspContext getJspContext() {
        return jspContext;
    }

    /**
     * Tag attribute that doTag publishes as the page attribute frxDO. Expressions read
     * frxDO.sideBySide to pick the side-by-side layout, frxDO.diffPrinter.pluginGutters for the
     * gutter list and frxDO.frx.id for the nav handle prefix. Both OutputLine handlers receive the
     * object itself.
     */
    private FRXDO frxDO;

    /**
     * Tag attribute published as lineDO. Its linePair becomes the linepair variable,
     * lineDO.section.diff picks the A or B style suffix, and lineDO.wholeFile switches the
     * line-number cells and the placeholder column. Both OutputLine handlers get the object
     * itself.
     */
    private LineDO lineDO;

    /**
     * Held as a String but tested as a Boolean by renderIf0. EL turns "true" in any letter case
     * into true, and any other string or a missing value into false, which leaves eventClasses
     * empty.
     */
    private String writable;

    /**
     * Published as showNavHandles. When it evaluates to true, renderIf2 writes the nav handle
     * cells and passes the same value on to that nested handler.
     */
    private Boolean showNavHandles;

    /**
     * Published as sectCounter. The only expression that reads it is the sectCounter attribute of
     * the nav handle handler, so it affects output only when showNavHandles is true.
     */
    private Integer sectCounter;

    private Boolean isfirstLine;

    public FRXDO getFrxDO() { return this.frxDO; }

    public void setFrxDO(FRXDO frxDO) { this.frxDO = frxDO; }

    public LineDO getLineDO() { return this.lineDO; }

    public void setLineDO(LineDO lineDO) { this.lineDO = lineDO; }

    public String getWritable() { return this.writable; }

    public void setWritable(String writable) { this.writable = writable; }

    public Boolean getShowNavHandles() { return this.showNavHandles; }

    public void setShowNavHandles(Boolean showNavHandles) { this.showNavHandles = showNavHandles; }

    public Integer getSectCounter() { return this.sectCounter; }

    public void setSectCounter(Integer sectCounter) { this.sectCounter = sectCounter; }

    public Boolean getIsfirstLine() { return this.isfirstLine; }

    public void setIsfirstLine(Boolean isfirstLine) { this.isfirstLine = isfirstLine; }

    /**
     * Returns the shared static list itself, not a copy. A caller that modifies it changes what
     * every instance reports.
     */
    public List<String> getDependants() { return dependants; }

    /**
     * Creates a fresh pool for each of the seven handler types from the servlet config. doTag
     * calls this before the first render method, and _jspDestroy releases the same pools in
     * doTag's finally block, so the pools last for one row.
     */
    private void initPools(ServletConfig config) {
        forEachPool = TagHandlerPool.getTagHandlerPool(config);
        setPool = TagHandlerPool.getTagHandlerPool(config);
        ifPool = TagHandlerPool.getTagHandlerPool(config);
        choosePool = TagHandlerPool.getTagHandlerPool(config);
        setPropertyPool = TagHandlerPool.getTagHandlerPool(config);
        otherwisePool = TagHandlerPool.getTagHandlerPool(config);
        whenPool = TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Releases all seven pools along with any handlers returned to them. It runs from doTag's
     * finally block, so the pools are released after every row whether rendering finished or
     * threw. Calling it before initPools would fail on a null pool.
     */
    public void _jspDestroy() {
        forEachPool.release();
        setPool.release();
        ifPool.release();
        choosePool.release();
        setPropertyPool.release();
        otherwisePool.release();
        whenPool.release();
    }

    /**
     * Renders the row in a fixed order. First it publishes the non-null attributes, then runs six
     * steps that compute row-level variables. It then writes the tr start tag from those
     * variables, the cell groups, and finally the closing tag. A render method returning true ends
     * the row without the closing tag. The leaf render methods all return false and the others
     * return true only when a child did, so in practice the row stops early only by exception.
     */
    public void doTag() throws JspException, java.io.IOException  {
        // jspContext holds the JspContextWrapper, which extends PageContext, so this cast holds
        // once setJspContext has run. The servlet config obtained from it below feeds initPools.
        PageContext pageContext = (PageContext) jspContext;
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
        pageContext.getSession();
        pageContext.getServletContext();
        ServletConfig config = pageContext.getServletConfig();
        JspWriter out = jspContext.getOut();
        // Must come before any render method, since each of them takes its handler from a pool
        // field that is null until this call.
        initPools(config);
        // An attribute becomes a page attribute only when it is non-null. An unset attribute has
        // no entry in this tag's page scope. If no wider scope holds the name either, EL treats it
        // as missing: printed text becomes an empty string and a Boolean test reads false.
        if (getFrxDO() != null) {
            pageContext.setAttribute("frxDO", getFrxDO());
        }
        if (getLineDO() != null) {
            pageContext.setAttribute("lineDO", getLineDO());
        }
        if (getWritable() != null) {
            pageContext.setAttribute("writable", getWritable());
        }
        if (getShowNavHandles() != null) {
            pageContext.setAttribute("showNavHandles", getShowNavHandles());
        }
        if (getSectCounter() != null) {
            pageContext.setAttribute("sectCounter", getSectCounter());
        }
        if (getIsfirstLine() != null) {
            pageContext.setAttribute("isfirstLine", getIsfirstLine());
        }
        try {
            // These six calls define eventClasses, linepair, pluginGutters, sideBySideCssClass and
            // isDiffClass, which the start tag or later cells read. They must stay above the
            // markup, because EL prints a variable that is not yet set as an empty string.
            if(renderSet0((PageContext)getJspContext()))
                return;
            // Runs after renderSet0, so commentableLine replaces the empty default when writable
            // is true rather than being replaced by it.
            if(renderIf0((PageContext)getJspContext()))
                return;
            // Copies lineDO.linePair to linepair. This must happen before renderSet4, renderSet5
            // and the markup, which all read the pair through this shorter name.
            if(renderSet2((PageContext)getJspContext()))
                return;
            // The gutter list is looked up once here. Both gutter loops and both plugin gutter
            // handlers read it afterwards as pluginGutters.
            if(renderSet3((PageContext)getJspContext()))
                return;
            if(renderSet4((PageContext)getJspContext()))
                return;
            if(renderSet5((PageContext)getJspContext()))
                return;

    // Start tag of the row. The class list joins four variables with single spaces. For example, a
    // commentable diff line gives sourceLine commentableLine is-diff followed by lineClassString
    // and sideBySideCssClass. An empty variable only leaves extra spaces, which a class attribute
    // ignores.
    out.write("<tr class=\"sourceLine ");
    out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${eventClasses}", java.lang.String.class, (PageContext)getJspContext(), null));
    out.write(' ');
    out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${isDiffClass}", java.lang.String.class, (PageContext)getJspContext(), null));
    out.write(' ');
    out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.lineClassString}", java.lang.String.class, (PageContext)getJspContext(), null));
    out.write(' ');
    out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${sideBySideCssClass}", java.lang.String.class, (PageContext)getJspContext(), null));
    out.write("\" ");
    // lineDataAttribute is written inside the start tag, after the closing quote of class and
    // before the >. Whatever text it holds becomes part of the tr markup as it is.
    out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.lineDataAttribute}", java.lang.String.class, (PageContext)getJspContext(), null));
    out.write('>');
    // The content style prefix is set after the start tag but before any cell. renderIf1 may then
    // switch it from diffContent to ediffContent, and both sides read it when they build their
    // lineContent class.
    if(renderSet6((PageContext)getJspContext()))
                return;
    if(renderIf1((PageContext)getJspContext()))
                return;
    // The tetrisColumn cell is written for every row, whatever the view or side flags, so this
    // first column is present in all rows.
    out.write("<td class=\"tetrisColumn\">&nbsp;</td>");
    // Nav handle cells come before the from side, and only when showNavHandles is true.
    if(renderIf2((PageContext)getJspContext()))
                return;
    // From-side cells. This writes the full from group when linepair.showFrom is true, or a
    // placeholder in side-by-side view. In the unified view with showFrom false, nothing is
    // written here.
    if(renderChoose0((PageContext)getJspContext()))
                return;
    // To-side cells, chosen the same way from linepair.showTo. Combined with the from side, every
    // side-by-side row carries both halves, one of which may be a placeholder.
    if(renderChoose5((PageContext)getJspContext()))
                return;
    out.write("</tr>");
    out.write('\n');
        } catch( Throwable t ) {
            // SkipPageException, IOException, IllegalStateException and any other JspException
            // pass through with their own type. Anything else, including runtime failures from EL
            // coercion or casts, is wrapped in a new JspException so that doTag stays within its
            // declared throws clause.
            if( t instanceof SkipPageException )
                throw (SkipPageException) t;
            if( t instanceof java.io.IOException )
                throw (java.io.IOException) t;
            if( t instanceof IllegalStateException )
                throw (IllegalStateException) t;
            if( t instanceof JspException )
                throw (JspException) t;
            throw new JspException(t);
        } finally {
            ((JspContextWrapper) jspContext).syncEndTagFile();
            // The finally block runs right after syncEndTagFile on every exit, normal or thrown,
            // so the pools from initPools never outlive the row. With no AT_BEGIN or AT_END
            // variables declared, syncEndTagFile has nothing to copy back, and variables such as
            // diffStyleSuffix stay private to this invocation.
            _jspDestroy();
        }
    }

    /**
     * Sets eventClasses to an empty string by default. Each c:set here follows one pattern: take a
     * SetTag from its pool, set the page context, parent, var and value, run doStartTag and
     * doEndTag, and give the handler back with reuse.
     */
    private boolean renderSet0(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f0.setPageContext(pageContext);
        _jspx_th_c_005fset_005f0.setParent(null);
        _jspx_th_c_005fset_005f0.setVar("eventClasses");
        _jspx_th_c_005fset_005f0.setValue(new String(""));
        int _jspx_eval_c_005fset_005f0=_jspx_th_c_005fset_005f0.doStartTag();
        // A SKIP_PAGE result from doEndTag asks the page to stop. The handler is returned to its
        // pool on this path as well, and doTag then rethrows the SkipPageException unchanged.
        if (_jspx_th_c_005fset_005f0.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f0);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f0);
        return false;
    }

    /**
     * c:if on writable whose body sets eventClasses to commentableLine. The do/while calls
     * doAfterBody after each pass, but a c:if handler never asks for another pass, so the body
     * runs at most once. A false test skips the body but still runs doEndTag and reuse.
     */
    private boolean renderIf0(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f0.setPageContext(pageContext);
        _jspx_th_c_005fif_005f0.setParent(null);
        // Passing Boolean as the expected type makes EL coerce the value, so a missing writable
        // yields false rather than a null for booleanValue to dereference.
        _jspx_th_c_005fif_005f0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${writable}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fif_005f0=_jspx_th_c_005fif_005f0.doStartTag();
        if (_jspx_eval_c_005fif_005f0!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderSet1((JspTag) _jspx_th_c_005fif_005f0,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fif_005f0.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f0.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f0);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f0);
        return false;
    }

    /**
     * Body of the writable test. The parent is the c:if handler. It overwrites the empty
     * eventClasses from renderSet0 with commentableLine.
     */
    private boolean renderSet1(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f1.setPageContext(pageContext);
        _jspx_th_c_005fset_005f1.setParent((Tag) parent);
        _jspx_th_c_005fset_005f1.setVar("eventClasses");
        _jspx_th_c_005fset_005f1.setValue(new String("commentableLine"));
        int _jspx_eval_c_005fset_005f1=_jspx_th_c_005fset_005f1.doStartTag();
        if (_jspx_th_c_005fset_005f1.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f1);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f1);
        return false;
    }

    /**
     * Stores lineDO.linePair as linepair. If lineDO is missing, linepair is null. Expressions such
     * as linepair.showFrom then evaluate to false, so neither side's full branch renders.
     */
    private boolean renderSet2(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f2.setPageContext(pageContext);
        _jspx_th_c_005fset_005f2.setParent(null);
        _jspx_th_c_005fset_005f2.setVar("linepair");
        _jspx_th_c_005fset_005f2.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${lineDO.linePair}", java.lang.Object.class, (PageContext)getJspContext(), null));
        int _jspx_eval_c_005fset_005f2=_jspx_th_c_005fset_005f2.doStartTag();
        if (_jspx_th_c_005fset_005f2.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f2);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f2);
        return false;
    }

    /**
     * Stores frxDO.diffPrinter.pluginGutters as pluginGutters for both gutter loops and both
     * plugin gutter handlers. A null or empty list means the loops write no gutter cells.
     */
    private boolean renderSet3(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f3 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f3.setPageContext(pageContext);
        _jspx_th_c_005fset_005f3.setParent(null);
        _jspx_th_c_005fset_005f3.setVar("pluginGutters");
        _jspx_th_c_005fset_005f3.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxDO.diffPrinter.pluginGutters}", java.lang.Object.class, (PageContext)getJspContext(), null));
        int _jspx_eval_c_005fset_005f3=_jspx_th_c_005fset_005f3.doStartTag();
        if (_jspx_th_c_005fset_005f3.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f3);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f3);
        return false;
    }

    /**
     * Sets sideBySideCssClass to cells-empty only in side-by-side view when at least one side of
     * the pair is hidden. For example, sideBySide true with showFrom true and showTo false gives
     * cells-empty. Both sides shown, or the unified view, gives an empty string.
     */
    private boolean renderSet4(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f4 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f4.setPageContext(pageContext);
        _jspx_th_c_005fset_005f4.setParent(null);
        _jspx_th_c_005fset_005f4.setVar("sideBySideCssClass");
        _jspx_th_c_005fset_005f4.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${(frxDO.sideBySide && !(linepair.showFrom && linepair.showTo))?'cells-empty':''}", java.lang.Object.class, (PageContext)getJspContext(), null));
        int _jspx_eval_c_005fset_005f4=_jspx_th_c_005fset_005f4.doStartTag();
        if (_jspx_th_c_005fset_005f4.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f4);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f4);
        return false;
    }

    /**
     * Sets isDiffClass from linepair.section.diff. The expression ends with a space outside the
     * braces, so the stored value is is-diff plus a trailing space, or a single space when the
     * section is not a diff.
     */
    private boolean renderSet5(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f5 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f5.setPageContext(pageContext);
        _jspx_th_c_005fset_005f5.setParent(null);
        _jspx_th_c_005fset_005f5.setVar("isDiffClass");
        _jspx_th_c_005fset_005f5.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.section.diff ? 'is-diff': ''} ", java.lang.Object.class, (PageContext)getJspContext(), null));
        int _jspx_eval_c_005fset_005f5=_jspx_th_c_005fset_005f5.doStartTag();
        if (_jspx_th_c_005fset_005f5.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f5);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f5);
        return false;
    }

    /**
     * Sets the default content style prefix, diffContent, for both lineContent cells. renderIf1
     * may replace it.
     */
    private boolean renderSet6(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f6 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f6.setPageContext(pageContext);
        _jspx_th_c_005fset_005f6.setParent(null);
        _jspx_th_c_005fset_005f6.setVar("diffContentStylePrefix");
        _jspx_th_c_005fset_005f6.setValue(new String("diffContent"));
        int _jspx_eval_c_005fset_005f6=_jspx_th_c_005fset_005f6.doStartTag();
        if (_jspx_th_c_005fset_005f6.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f6);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f6);
        return false;
    }

    /**
     * c:if on linepair.hasEdiff. When true, its body replaces the prefix, so a from-side cell in a
     * diff section gets lineContent ediffContentA instead of lineContent diffContentA.
     */
    private boolean renderIf1(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f1.setPageContext(pageContext);
        _jspx_th_c_005fif_005f1.setParent(null);
        _jspx_th_c_005fif_005f1.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.hasEdiff}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fif_005f1=_jspx_th_c_005fif_005f1.doStartTag();
        if (_jspx_eval_c_005fif_005f1!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderSet7((JspTag) _jspx_th_c_005fif_005f1,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fif_005f1.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f1.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f1);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f1);
        return false;
    }

    /**
     * Body of the hasEdiff test. It sets diffContentStylePrefix to ediffContent, overriding
     * renderSet6 for both sides of this row.
     */
    private boolean renderSet7(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f7 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f7.setPageContext(pageContext);
        _jspx_th_c_005fset_005f7.setParent((Tag) parent);
        _jspx_th_c_005fset_005f7.setVar("diffContentStylePrefix");
        _jspx_th_c_005fset_005f7.setValue(new String("ediffContent"));
        int _jspx_eval_c_005fset_005f7=_jspx_th_c_005fset_005f7.doStartTag();
        if (_jspx_th_c_005fset_005f7.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f7);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f7);
        return false;
    }

    /**
     * c:if on showNavHandles wrapping the nav handle handler. It uses the same single-pass body
     * loop as the other c:if methods.
     */
    private boolean renderIf2(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f2.setPageContext(pageContext);
        _jspx_th_c_005fif_005f2.setParent(null);
        _jspx_th_c_005fif_005f2.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${showNavHandles}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fif_005f2=_jspx_th_c_005fif_005f2.doStartTag();
        if (_jspx_eval_c_005fif_005f2!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderNavHandles0((JspTag) _jspx_th_c_005fif_005f2,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fif_005f2.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f2.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f2);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f2);
        return false;
    }

    /**
     * Creates and runs the nested nav handle handler as a simple tag. It gets this row's wrapped
     * context and the c:if as parent, receives five attributes computed from this row's variables,
     * and writes straight to the shared output. A new instance is made on every call and is not
     * pooled.
     */
    private boolean renderNavHandles0(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // When resourceInjector is non-null, it builds the handler; otherwise a plain new instance
        // is used. The same choice is made for every nested tag handler in this class.
        diffRenderer_002dnavhandles_tag _jspx_tag_0 = (resourceInjector != null)?
                 (diffRenderer_002dnavhandles_tag) resourceInjector.createTagHandlerInstance(diffRenderer_002dnavhandles_tag.class):
                 new diffRenderer_002dnavhandles_tag();
        _jspx_tag_0.setJspContext(pageContext);
        _jspx_tag_0.setParent(parent);
        // Builds the segment prefix by interpolating the id into literal text. For frxDO.frx.id
        // 17, the value is frx17_.
        _jspx_tag_0.setSegmentPrefix((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("frx${frxDO.frx.id}_", java.lang.String.class, (PageContext)getJspContext(), null));
        _jspx_tag_0.setShowNavHandles((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${showNavHandles}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        // Passes the negation of startOfSection, so the first pair of a section passes false and
        // every later pair passes true.
        _jspx_tag_0.setHaveShownNavHandlesInThisSection((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!lineDO.linePair.startOfSection}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        _jspx_tag_0.setLinepair((com.cenqua.fisheye.diff.view.LinePair) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${lineDO.linePair}", com.cenqua.fisheye.diff.view.LinePair.class, (PageContext)getJspContext(), null));
    	_jspx_tag_0.setSectCounter((java.lang.Integer) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${sectCounter}", java.lang.Integer.class, (PageContext)getJspContext(), null));
        // An exception from the nested tag propagates up to doTag. On a normal return, the method
        // always returns false.
        _jspx_tag_0.doTag();
        return false;
    }

    /**
     * c:choose for the from side with two branches: renderWhen0 on linepair.showFrom, then
     * renderWhen5 on frxDO.sideBySide. JSTL lets only the first passing c:when run, so when both
     * tests are true only the full from cells appear. When both are false, the choose writes
     * nothing.
     */
    private boolean renderChoose0(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_005fchoose_005f0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_005fchoose_005f0.setPageContext(pageContext);
        _jspx_th_c_005fchoose_005f0.setParent(null);
        int _jspx_eval_c_005fchoose_005f0=_jspx_th_c_005fchoose_005f0.doStartTag();
        if (_jspx_eval_c_005fchoose_005f0!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // Order matters here. If the sideBySide branch were tried first, side-by-side rows
                // that do have a from line would get a placeholder instead.
                if(renderWhen0((JspTag) _jspx_th_c_005fchoose_005f0,(PageContext)getJspContext()))
                return true;
                if(renderWhen5((JspTag) _jspx_th_c_005fchoose_005f0,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fchoose_005f0.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fchoose_005f0.doEndTag()==Tag.SKIP_PAGE){
            choosePool.reuse(_jspx_th_c_005fchoose_005f0);
            throw new SkipPageException();
        }
    	choosePool.reuse(_jspx_th_c_005fchoose_005f0);
        return false;
    }

    /**
     * Full from-side group, run when linepair.showFrom is true. It settles diffStyleSuffix, writes
     * one cell per plugin gutter, adds two empty blame cells, then the line-number cells, and
     * finally the lineContent cell filled by the OutputLine handler with from set to true.
     */
    private boolean renderWhen0(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_005fwhen_005f0 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_005fwhen_005f0.setPageContext(pageContext);
        _jspx_th_c_005fwhen_005f0.setParent((Tag) parent);
        _jspx_th_c_005fwhen_005f0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.showFrom}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f0=_jspx_th_c_005fwhen_005f0.doStartTag();
        if (_jspx_eval_c_005fwhen_005f0!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // Starts diffStyleSuffix as an empty string before the diff test may change it to
                // A. The line-number and content cells below read it.
                if(renderSet8((JspTag) _jspx_th_c_005fwhen_005f0,(PageContext)getJspContext()))
                return true;
                if(renderIf3((JspTag) _jspx_th_c_005fwhen_005f0,(PageContext)getJspContext()))
                return true;
            // One cell per plugin gutter, written before the blame cells.
            if(renderForEach0((JspTag) _jspx_th_c_005fwhen_005f0,(PageContext)getJspContext()))
                return true;
            // The two empty blame cells are written on every full from-side row, so the column
            // count does not depend on the line.
            out.write("<td class=\"author blameAuthGutter\"></td><td class=\"revision blameRevGutter\"></td>");
                // Line-number cells. Whole-file rows get a single cell with the to number. Other
                // rows get the from number plus either the to number or a blank.
                if(renderChoose3((JspTag) _jspx_th_c_005fwhen_005f0,(PageContext)getJspContext()))
                return true;
            // The content class is built as lineContent, a space, then prefix and suffix with no
            // space between them. For example, diffContent and A give lineContent diffContentA,
            // and ediffContent with an empty suffix gives lineContent ediffContent.
            out.write("<td class=\"lineContent ");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffContentStylePrefix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffStyleSuffix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
                out.write('>');
                // The OutputLine handler writes the line text into the open cell. </td> is written
                // only after it returns.
                if(renderOutputLine0((JspTag) _jspx_th_c_005fwhen_005f0,(PageContext)getJspContext()))
                return true;
                out.write("</td>");
            } while (_jspx_th_c_005fwhen_005f0.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fwhen_005f0.doEndTag()==Tag.SKIP_PAGE){
            whenPool.reuse(_jspx_th_c_005fwhen_005f0);
            throw new SkipPageException();
        }
    	whenPool.reuse(_jspx_th_c_005fwhen_005f0);
        return false;
    }

    /**
     * Gives diffStyleSuffix its empty default, so a from-side row outside a diff section gets
     * plain classes such as diffLineNumbers.
     */
    private boolean renderSet8(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f8 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f8.setPageContext(pageContext);
        _jspx_th_c_005fset_005f8.setParent((Tag) parent);
        _jspx_th_c_005fset_005f8.setVar("diffStyleSuffix");
        _jspx_th_c_005fset_005f8.setValue(new String(""));
        int _jspx_eval_c_005fset_005f8=_jspx_th_c_005fset_005f8.doStartTag();
        if (_jspx_th_c_005fset_005f8.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f8);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f8);
        return false;
    }

    /**
     * c:if on lineDO.section.diff, reading the section through lineDO directly. When it is true,
     * the from side's suffix becomes A.
     */
    private boolean renderIf3(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f3 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f3.setPageContext(pageContext);
        _jspx_th_c_005fif_005f3.setParent((Tag) parent);
        _jspx_th_c_005fif_005f3.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${lineDO.section.diff}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fif_005f3=_jspx_th_c_005fif_005f3.doStartTag();
        if (_jspx_eval_c_005fif_005f3!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderSet9((JspTag) _jspx_th_c_005fif_005f3,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fif_005f3.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f3.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f3);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f3);
        return false;
    }

    /**
     * Sets the suffix to A, giving classes such as diffLineNumbersA and lineContent diffContentA
     * on the from side.
     */
    private boolean renderSet9(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f9 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f9.setPageContext(pageContext);
        _jspx_th_c_005fset_005f9.setParent((Tag) parent);
        _jspx_th_c_005fset_005f9.setVar("diffStyleSuffix");
        _jspx_th_c_005fset_005f9.setValue(new String("A"));
        int _jspx_eval_c_005fset_005f9=_jspx_th_c_005fset_005f9.doStartTag();
        if (_jspx_th_c_005fset_005f9.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f9);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f9);
        return false;
    }

    /**
     * Loops over pluginGutters with gutter as the loop variable and writes one td per gutter. In
     * each pass the choose first updates the gutter for this line pair, then the td start tag
     * takes optional class and style attributes, and gutter.currentHtml is printed as the cell
     * body.
     */
    private boolean renderForEach0(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_005fforEach_005f0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) forEachPool.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_005fforEach_005f0.setPageContext(pageContext);
        _jspx_th_c_005fforEach_005f0.setParent((Tag) parent);
        _jspx_th_c_005fforEach_005f0.setVar("gutter");
        _jspx_th_c_005fforEach_005f0.setItems((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${pluginGutters}", java.lang.Object.class, (PageContext)getJspContext(), null));
        // Counts body writers pushed inside the loop. It starts at zero and is passed to each
        // nested render method, so the catch below knows how many writers to pop.
        int[] _jspx_push_body_count_c_005fforEach_005f0={0};
        try {
            int _jspx_eval_c_005fforEach_005f0=_jspx_th_c_005fforEach_005f0.doStartTag();
            if (_jspx_eval_c_005fforEach_005f0!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    // The gutter update must come before the reads of currentClass, currentStyle
                    // and currentHtml in the same pass, so that any change it makes to gutter
                    // shows in this cell.
                    if(renderChoose1((JspTag) _jspx_th_c_005fforEach_005f0,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f0))
                return true;
                    out.write("<td ");
                    if(renderIf4((JspTag) _jspx_th_c_005fforEach_005f0,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f0))
                return true;
                    if(renderIf5((JspTag) _jspx_th_c_005fforEach_005f0,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f0))
                return true;
                    out.write('>');
                    // currentHtml is written without escaping, as the whole body of the cell.
                    out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${gutter.currentHtml}", java.lang.String.class, (PageContext)getJspContext(), null));
                    out.write("</td>");
                } while (_jspx_th_c_005fforEach_005f0.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            }
            if (_jspx_th_c_005fforEach_005f0.doEndTag()==Tag.SKIP_PAGE){
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            // On any throwable, this pops as many body writers as the counter records, which
            // restores out. It then hands the throwable to the loop tag's doCatch, which JSTL loop
            // tags rethrow. A SkipPageException thrown above passes through here too.
            while (_jspx_push_body_count_c_005fforEach_005f0[0]-- > 0)
                out = pageContext.popBody();
            _jspx_th_c_005fforEach_005f0.doCatch(_jspx_exception);
        } finally {
            // doFinally and the return to the pool run on every exit. Unlike the other handlers,
            // the loop handler therefore goes back to its pool in finally rather than just before
            // a throw.
            _jspx_th_c_005fforEach_005f0.doFinally();
            forEachPool.reuse(_jspx_th_c_005fforEach_005f0);
        }
        return false;
    }

    /**
     * Per-gutter choose for the from side. renderWhen1 handles pairs with no shown to line, and
     * renderOtherwise0 handles the rest.
     */
    private boolean renderChoose1(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_005fchoose_005f1 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_005fchoose_005f1.setPageContext(pageContext);
        _jspx_th_c_005fchoose_005f1.setParent((Tag) parent);
        int _jspx_eval_c_005fchoose_005f1=_jspx_th_c_005fchoose_005f1.doStartTag();
        if (_jspx_eval_c_005fchoose_005f1!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderWhen1((JspTag) _jspx_th_c_005fchoose_005f1,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f0))
                return true;
                if(renderOtherwise0((JspTag) _jspx_th_c_005fchoose_005f1,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f0))
                return true;
            } while (_jspx_th_c_005fchoose_005f1.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fchoose_005f1.doEndTag()==Tag.SKIP_PAGE){
            choosePool.reuse(_jspx_th_c_005fchoose_005f1);
            throw new SkipPageException();
        }
    	choosePool.reuse(_jspx_th_c_005fchoose_005f1);
        return false;
    }

    /**
     * Runs when linepair.showTo is false, that is, when only the from line is shown. It records
     * the from line number on the gutter as lineRemoved.
     */
    private boolean renderWhen1(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_005fwhen_005f1 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_005fwhen_005f1.setPageContext(pageContext);
        _jspx_th_c_005fwhen_005f1.setParent((Tag) parent);
        _jspx_th_c_005fwhen_005f1.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!linepair.showTo}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f1=_jspx_th_c_005fwhen_005f1.doStartTag();
        if (_jspx_eval_c_005fwhen_005f1!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderSet10((JspTag) _jspx_th_c_005fwhen_005f1,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f0))
                return true;
            } while (_jspx_th_c_005fwhen_005f1.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fwhen_005f1.doEndTag()==Tag.SKIP_PAGE){
            whenPool.reuse(_jspx_th_c_005fwhen_005f1);
            throw new SkipPageException();
        }
    	whenPool.reuse(_jspx_th_c_005fwhen_005f1);
        return false;
    }

    /**
     * Writes gutter.lineRemoved through the target and property form of c:set instead of creating
     * a page variable.
     */
    private boolean renderSet10(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // The handler comes from setPropertyPool, the pool kept for the target and property form,
        // and is returned there on both exits below.
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f10 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPropertyPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f10.setPageContext(pageContext);
        _jspx_th_c_005fset_005f10.setParent((Tag) parent);
        _jspx_th_c_005fset_005f10.setProperty("lineRemoved");
        _jspx_th_c_005fset_005f10.setTarget((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${gutter}", java.lang.Object.class, (PageContext)getJspContext(), null));
        // EL adds one to the stored number, so a from.lineNumber of 41 sets lineRemoved to 42.
        // This is the same number the from-side line-number cell prints.
        _jspx_th_c_005fset_005f10.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.from.lineNumber + 1}", java.lang.Object.class, (PageContext)getJspContext(), null));
        int _jspx_eval_c_005fset_005f10=_jspx_th_c_005fset_005f10.doStartTag();
        if (_jspx_th_c_005fset_005f10.doEndTag()==Tag.SKIP_PAGE){
            setPropertyPool.reuse(_jspx_th_c_005fset_005f10);
            throw new SkipPageException();
        }
    	setPropertyPool.reuse(_jspx_th_c_005fset_005f10);
        return false;
    }

    /**
     * Otherwise branch of the per-gutter choose, reached when linepair.showTo is true. It nests a
     * second choose that picks common-line or changed-line handling.
     */
    private boolean renderOtherwise0(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_005fotherwise_005f0 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_005fotherwise_005f0.setPageContext(pageContext);
        _jspx_th_c_005fotherwise_005f0.setParent((Tag) parent);
        int _jspx_eval_c_005fotherwise_005f0=_jspx_th_c_005fotherwise_005f0.doStartTag();
        if (_jspx_eval_c_005fotherwise_005f0!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderChoose2((JspTag) _jspx_th_c_005fotherwise_005f0,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f0))
                return true;
            } while (_jspx_th_c_005fotherwise_005f0.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fotherwise_005f0.doEndTag()==Tag.SKIP_PAGE){
            otherwisePool.reuse(_jspx_th_c_005fotherwise_005f0);
            throw new SkipPageException();
        }
    	otherwisePool.reuse(_jspx_th_c_005fotherwise_005f0);
        return false;
    }

    /**
     * Inner choose for pairs showing both lines. renderWhen2 handles common-subsequence sections
     * and renderOtherwise1 handles all other sections.
     */
    private boolean renderChoose2(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_005fchoose_005f2 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_005fchoose_005f2.setPageContext(pageContext);
        _jspx_th_c_005fchoose_005f2.setParent((Tag) parent);
        int _jspx_eval_c_005fchoose_005f2=_jspx_th_c_005fchoose_005f2.doStartTag();
        if (_jspx_eval_c_005fchoose_005f2!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderWhen2((JspTag) _jspx_th_c_005fchoose_005f2,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f0))
                return true;
                if(renderOtherwise1((JspTag) _jspx_th_c_005fchoose_005f2,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f0))
                return true;
            } while (_jspx_th_c_005fchoose_005f2.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fchoose_005f2.doEndTag()==Tag.SKIP_PAGE){
            choosePool.reuse(_jspx_th_c_005fchoose_005f2);
            throw new SkipPageException();
        }
    	choosePool.reuse(_jspx_th_c_005fchoose_005f2);
        return false;
    }

    /**
     * Tests linepair.section.commonSubsequence. A true result sends the gutter through
     * cru:diffGutterCommonLine.
     */
    private boolean renderWhen2(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_005fwhen_005f2 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_005fwhen_005f2.setPageContext(pageContext);
        _jspx_th_c_005fwhen_005f2.setParent((Tag) parent);
        _jspx_th_c_005fwhen_005f2.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.section.commonSubsequence}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f2=_jspx_th_c_005fwhen_005f2.doStartTag();
        if (_jspx_eval_c_005fwhen_005f2!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderSet11((JspTag) _jspx_th_c_005fwhen_005f2,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f0))
                return true;
            } while (_jspx_th_c_005fwhen_005f2.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fwhen_005f2.doEndTag()==Tag.SKIP_PAGE){
            whenPool.reuse(_jspx_th_c_005fwhen_005f2);
            throw new SkipPageException();
        }
    	whenPool.reuse(_jspx_th_c_005fwhen_005f2);
        return false;
    }

    /**
     * Calls cru:diffGutterCommonLine with the gutter and both line numbers plus one; from 9 and to
     * 11 pass 10 and 12. The result is stored in tmp, which the row does not print. The cell
     * reflects any change the call makes to gutter, because the current values are read
     * afterwards.
     */
    private boolean renderSet11(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f11 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f11.setPageContext(pageContext);
        _jspx_th_c_005fset_005f11.setParent((Tag) parent);
        _jspx_th_c_005fset_005f11.setVar("tmp");
        _jspx_th_c_005fset_005f11.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:diffGutterCommonLine(gutter, linepair.from.lineNumber + 1, linepair.to.lineNumber + 1)}", java.lang.Object.class, (PageContext)getJspContext(), gutterCommonLineMapper));
        int _jspx_eval_c_005fset_005f11=_jspx_th_c_005fset_005f11.doStartTag();
        if (_jspx_th_c_005fset_005f11.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f11);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f11);
        return false;
    }

    /**
     * Otherwise branch for pairs showing both lines outside a common subsequence. It sends the
     * gutter through cru:diffGutterChangedLine.
     */
    private boolean renderOtherwise1(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_005fotherwise_005f1 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_005fotherwise_005f1.setPageContext(pageContext);
        _jspx_th_c_005fotherwise_005f1.setParent((Tag) parent);
        int _jspx_eval_c_005fotherwise_005f1=_jspx_th_c_005fotherwise_005f1.doStartTag();
        if (_jspx_eval_c_005fotherwise_005f1!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderSet12((JspTag) _jspx_th_c_005fotherwise_005f1,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f0))
                return true;
            } while (_jspx_th_c_005fotherwise_005f1.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fotherwise_005f1.doEndTag()==Tag.SKIP_PAGE){
            otherwisePool.reuse(_jspx_th_c_005fotherwise_005f1);
            throw new SkipPageException();
        }
    	otherwisePool.reuse(_jspx_th_c_005fotherwise_005f1);
        return false;
    }

    /**
     * Same call shape as renderSet11, but resolved through gutterChangedLineMapper, so
     * cru:diffGutterChangedLine reaches DiffGutter.setGutterLineChanged with the gutter and the
     * two line numbers plus one.
     */
    private boolean renderSet12(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f12 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f12.setPageContext(pageContext);
        _jspx_th_c_005fset_005f12.setParent((Tag) parent);
        _jspx_th_c_005fset_005f12.setVar("tmp");
        _jspx_th_c_005fset_005f12.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:diffGutterChangedLine(gutter, linepair.from.lineNumber + 1, linepair.to.lineNumber + 1)}", java.lang.Object.class, (PageContext)getJspContext(), gutterChangedLineMapper));
        int _jspx_eval_c_005fset_005f12=_jspx_th_c_005fset_005f12.doStartTag();
        if (_jspx_th_c_005fset_005f12.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f12);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f12);
        return false;
    }

    /**
     * Writes a class attribute into the open td only when gutter.currentClass is not empty. EL's
     * empty is true for both null and an empty string, so such a gutter gets a td with no class.
     */
    private boolean renderIf4(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f4 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f4.setPageContext(pageContext);
        _jspx_th_c_005fif_005f4.setParent((Tag) parent);
        _jspx_th_c_005fif_005f4.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!empty gutter.currentClass}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fif_005f4=_jspx_th_c_005fif_005f4.doStartTag();
        if (_jspx_eval_c_005fif_005f4!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("class=\"");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${gutter.currentClass}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
            } while (_jspx_th_c_005fif_005f4.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f4.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f4);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f4);
        return false;
    }

    /**
     * Same test for gutter.currentStyle, adding a style attribute. It runs after renderIf4, so a
     * style attribute comes after any class attribute and before the >.
     */
    private boolean renderIf5(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f5 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f5.setPageContext(pageContext);
        _jspx_th_c_005fif_005f5.setParent((Tag) parent);
        _jspx_th_c_005fif_005f5.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!empty gutter.currentStyle}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fif_005f5=_jspx_th_c_005fif_005f5.doStartTag();
        if (_jspx_eval_c_005fif_005f5!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("style=\"");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${gutter.currentStyle}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
            } while (_jspx_th_c_005fif_005f5.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f5.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f5);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f5);
        return false;
    }

    /**
     * Line-number cells for the from side: renderWhen3 for whole-file rows and renderOtherwise2
     * for everything else.
     */
    private boolean renderChoose3(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_005fchoose_005f3 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_005fchoose_005f3.setPageContext(pageContext);
        _jspx_th_c_005fchoose_005f3.setParent((Tag) parent);
        int _jspx_eval_c_005fchoose_005f3=_jspx_th_c_005fchoose_005f3.doStartTag();
        if (_jspx_eval_c_005fchoose_005f3!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderWhen3((JspTag) _jspx_th_c_005fchoose_005f3,(PageContext)getJspContext()))
                return true;
                if(renderOtherwise2((JspTag) _jspx_th_c_005fchoose_005f3,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fchoose_005f3.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fchoose_005f3.doEndTag()==Tag.SKIP_PAGE){
            choosePool.reuse(_jspx_th_c_005fchoose_005f3);
            throw new SkipPageException();
        }
    	choosePool.reuse(_jspx_th_c_005fchoose_005f3);
        return false;
    }

    /**
     * Whole-file case. It writes one cell showing the to line number plus one, so to.lineNumber 99
     * prints 100, with the current suffix in its class, such as diffLineNumbersA.
     */
    private boolean renderWhen3(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_005fwhen_005f3 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_005fwhen_005f3.setPageContext(pageContext);
        _jspx_th_c_005fwhen_005f3.setParent((Tag) parent);
        _jspx_th_c_005fwhen_005f3.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${lineDO.wholeFile}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f3=_jspx_th_c_005fwhen_005f3.doStartTag();
        if (_jspx_eval_c_005fwhen_005f3!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<td class=\"diffLineNumbers");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffStyleSuffix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
                out.write('>');
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.to.lineNumber+1}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write("</td>");
            } while (_jspx_th_c_005fwhen_005f3.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fwhen_005f3.doEndTag()==Tag.SKIP_PAGE){
            whenPool.reuse(_jspx_th_c_005fwhen_005f3);
            throw new SkipPageException();
        }
    	whenPool.reuse(_jspx_th_c_005fwhen_005f3);
        return false;
    }

    /**
     * Other rows get the from line number plus one first. renderChoose4 then adds either the to
     * line number or a blank, so these rows always have two number cells.
     */
    private boolean renderOtherwise2(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_005fotherwise_005f2 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_005fotherwise_005f2.setPageContext(pageContext);
        _jspx_th_c_005fotherwise_005f2.setParent((Tag) parent);
        int _jspx_eval_c_005fotherwise_005f2=_jspx_th_c_005fotherwise_005f2.doStartTag();
        if (_jspx_eval_c_005fotherwise_005f2!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<td class=\"diffLineNumbers");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffStyleSuffix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
                out.write('>');
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.from.lineNumber+1}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write("</td>");
                if(renderChoose4((JspTag) _jspx_th_c_005fotherwise_005f2,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fotherwise_005f2.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fotherwise_005f2.doEndTag()==Tag.SKIP_PAGE){
            otherwisePool.reuse(_jspx_th_c_005fotherwise_005f2);
            throw new SkipPageException();
        }
    	otherwisePool.reuse(_jspx_th_c_005fotherwise_005f2);
        return false;
    }

    /**
     * Picks the second number cell after the from number: the to number when renderWhen4 passes,
     * or a blank cell from renderOtherwise3.
     */
    private boolean renderChoose4(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_005fchoose_005f4 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_005fchoose_005f4.setPageContext(pageContext);
        _jspx_th_c_005fchoose_005f4.setParent((Tag) parent);
        int _jspx_eval_c_005fchoose_005f4=_jspx_th_c_005fchoose_005f4.doStartTag();
        if (_jspx_eval_c_005fchoose_005f4!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderWhen4((JspTag) _jspx_th_c_005fchoose_005f4,(PageContext)getJspContext()))
                return true;
                if(renderOtherwise3((JspTag) _jspx_th_c_005fchoose_005f4,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fchoose_005f4.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fchoose_005f4.doEndTag()==Tag.SKIP_PAGE){
            choosePool.reuse(_jspx_th_c_005fchoose_005f4);
            throw new SkipPageException();
        }
    	choosePool.reuse(_jspx_th_c_005fchoose_005f4);
        return false;
    }

    /**
     * Adds the to number only for common-subsequence lines in the unified view. An unchanged line
     * at from 4 and to 6 shows 5 and then 7. In side-by-side view, or outside a common
     * subsequence, a blank cell is written instead.
     */
    private boolean renderWhen4(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_005fwhen_005f4 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_005fwhen_005f4.setPageContext(pageContext);
        _jspx_th_c_005fwhen_005f4.setParent((Tag) parent);
        _jspx_th_c_005fwhen_005f4.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${lineDO.linePair.section.commonSubsequence && !frxDO.sideBySide}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f4=_jspx_th_c_005fwhen_005f4.doStartTag();
        if (_jspx_eval_c_005fwhen_005f4!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<td class=\"diffLineNumbers");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffStyleSuffix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
                out.write('>');
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.to.lineNumber+1}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write("</td>");
            } while (_jspx_th_c_005fwhen_005f4.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fwhen_005f4.doEndTag()==Tag.SKIP_PAGE){
            whenPool.reuse(_jspx_th_c_005fwhen_005f4);
            throw new SkipPageException();
        }
    	whenPool.reuse(_jspx_th_c_005fwhen_005f4);
        return false;
    }

    /**
     * Blank second number cell holding &nbsp;. It keeps the same diffLineNumbers class and suffix
     * as the number cell next to it.
     */
    private boolean renderOtherwise3(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_005fotherwise_005f3 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_005fotherwise_005f3.setPageContext(pageContext);
        _jspx_th_c_005fotherwise_005f3.setParent((Tag) parent);
        int _jspx_eval_c_005fotherwise_005f3=_jspx_th_c_005fotherwise_005f3.doStartTag();
        if (_jspx_eval_c_005fotherwise_005f3!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<td class=\"diffLineNumbers");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffStyleSuffix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write("\">&nbsp;</td>");
            } while (_jspx_th_c_005fotherwise_005f3.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fotherwise_005f3.doEndTag()==Tag.SKIP_PAGE){
            otherwisePool.reuse(_jspx_th_c_005fotherwise_005f3);
            throw new SkipPageException();
        }
    	otherwisePool.reuse(_jspx_th_c_005fotherwise_005f3);
        return false;
    }

    /**
     * Runs the OutputLine handler for the from side. It passes from true, the row's lineDO and
     * frxDO, &nbsp; as the space text, and printLastSpaceAsSpace true. A new instance writes into
     * the open lineContent cell.
     */
    private boolean renderOutputLine0(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        com.cenqua.crucible.tags.OutputLineTag _jspx_tag_1 = (resourceInjector != null)?
                 (com.cenqua.crucible.tags.OutputLineTag) resourceInjector.createTagHandlerInstance(com.cenqua.crucible.tags.OutputLineTag.class):
                 new com.cenqua.crucible.tags.OutputLineTag();
        _jspx_tag_1.setJspContext(pageContext);
        _jspx_tag_1.setParent(parent);
        _jspx_tag_1.setFrom(true);
        _jspx_tag_1.setLineDO((com.cenqua.crucible.view.LineDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${lineDO}", com.cenqua.crucible.view.LineDO.class, (PageContext)getJspContext(), null));
        _jspx_tag_1.setFrxDO((com.cenqua.crucible.view.FRXDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxDO}", com.cenqua.crucible.view.FRXDO.class, (PageContext)getJspContext(), null));
        _jspx_tag_1.setSpace("&nbsp;");
    	_jspx_tag_1.setPrintLastSpaceAsSpace(true);
        _jspx_tag_1.doTag();
        return false;
    }

    /**
     * Second branch of the from-side choose, reached only when showFrom is false and the view is
     * side-by-side. It writes plugin gutter cells when the to line exists, then a blank-line
     * placeholder where the from cells would be.
     */
    private boolean renderWhen5(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_005fwhen_005f5 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_005fwhen_005f5.setPageContext(pageContext);
        _jspx_th_c_005fwhen_005f5.setParent((Tag) parent);
        _jspx_th_c_005fwhen_005f5.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxDO.sideBySide}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f5=_jspx_th_c_005fwhen_005f5.doStartTag();
        if (_jspx_eval_c_005fwhen_005f5!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderIf6((JspTag) _jspx_th_c_005fwhen_005f5,(PageContext)getJspContext()))
                return true;
                if(renderBlankline0((JspTag) _jspx_th_c_005fwhen_005f5,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fwhen_005f5.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fwhen_005f5.doEndTag()==Tag.SKIP_PAGE){
            whenPool.reuse(_jspx_th_c_005fwhen_005f5);
            throw new SkipPageException();
        }
    	whenPool.reuse(_jspx_th_c_005fwhen_005f5);
        return false;
    }

    /**
     * c:if on linepair.showTo. The plugin gutter handler runs only when the other side of the pair
     * is shown, so a pair with neither side shown gets just the placeholder here.
     */
    private boolean renderIf6(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f6 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f6.setPageContext(pageContext);
        _jspx_th_c_005fif_005f6.setParent((Tag) parent);
        _jspx_th_c_005fif_005f6.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.showTo}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fif_005f6=_jspx_th_c_005fif_005f6.doStartTag();
        if (_jspx_eval_c_005fif_005f6!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderPluginGutters0((JspTag) _jspx_th_c_005fif_005f6,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fif_005f6.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f6.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f6);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f6);
        return false;
    }

    /**
     * Creates and runs the nested plugin gutter handler, passing the row's pluginGutters as a
     * List. A new instance is made per call and is not pooled.
     */
    private boolean renderPluginGutters0(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        diffRenderer_002dpluginGutters_tag _jspx_tag_2 = (resourceInjector != null)?
                 (diffRenderer_002dpluginGutters_tag) resourceInjector.createTagHandlerInstance(diffRenderer_002dpluginGutters_tag.class):
                 new diffRenderer_002dpluginGutters_tag();
        _jspx_tag_2.setJspContext(pageContext);
        _jspx_tag_2.setParent(parent);
        _jspx_tag_2.setPluginGutters((java.util.List) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${pluginGutters}", java.util.List.class, (PageContext)getJspContext(), null));
        _jspx_tag_2.doTag();
        return false;
    }

    /**
     * Creates and runs the nested blank-line handler. hideSecondLineColumn is true exactly when
     * lineDO.wholeFile is, the same case in which a full side writes one number cell instead of
     * two. showNavHandles is fixed to false through the expression false.
     */
    private boolean renderBlankline0(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        diffRenderer_002dblankline_tag _jspx_tag_3 = (resourceInjector != null)?
                 (diffRenderer_002dblankline_tag) resourceInjector.createTagHandlerInstance(diffRenderer_002dblankline_tag.class):
                 new diffRenderer_002dblankline_tag();
        _jspx_tag_3.setJspContext(pageContext);
        _jspx_tag_3.setParent(parent);
        _jspx_tag_3.setHideSecondLineColumn((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${lineDO.wholeFile}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        _jspx_tag_3.setShowNavHandles((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${false}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        _jspx_tag_3.doTag();
        return false;
    }

    /**
     * c:choose for the to side: renderWhen6 on linepair.showTo, then renderWhen10 on
     * frxDO.sideBySide. As on the from side, only the first passing branch writes anything.
     */
    private boolean renderChoose5(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_005fchoose_005f5 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_005fchoose_005f5.setPageContext(pageContext);
        _jspx_th_c_005fchoose_005f5.setParent(null);
        int _jspx_eval_c_005fchoose_005f5=_jspx_th_c_005fchoose_005f5.doStartTag();
        if (_jspx_eval_c_005fchoose_005f5!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderWhen6((JspTag) _jspx_th_c_005fchoose_005f5,(PageContext)getJspContext()))
                return true;
                if(renderWhen10((JspTag) _jspx_th_c_005fchoose_005f5,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fchoose_005f5.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fchoose_005f5.doEndTag()==Tag.SKIP_PAGE){
            choosePool.reuse(_jspx_th_c_005fchoose_005f5);
            throw new SkipPageException();
        }
    	choosePool.reuse(_jspx_th_c_005fchoose_005f5);
        return false;
    }

    /**
     * Full to-side group, the counterpart of renderWhen0. It uses suffix B instead of A, a gutter
     * loop that marks added or common lines, the blame cells, number cells with the to number
     * last, and OutputLine with from false.
     */
    private boolean renderWhen6(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_005fwhen_005f6 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_005fwhen_005f6.setPageContext(pageContext);
        _jspx_th_c_005fwhen_005f6.setParent((Tag) parent);
        _jspx_th_c_005fwhen_005f6.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.showTo}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f6=_jspx_th_c_005fwhen_005f6.doStartTag();
        if (_jspx_eval_c_005fwhen_005f6!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderSet13((JspTag) _jspx_th_c_005fwhen_005f6,(PageContext)getJspContext()))
                return true;
                // The suffix test reads lineDO.section.diff, the same test the from side uses.
                if(renderIf7((JspTag) _jspx_th_c_005fwhen_005f6,(PageContext)getJspContext()))
                return true;
                // The to-side gutter cells come before the two blame cells, the same position they
                // take on the from side.
                if(renderIf8((JspTag) _jspx_th_c_005fwhen_005f6,(PageContext)getJspContext()))
                return true;
            out.write("<td class=\"author blameAuthGutter\"></td><td class=\"revision blameRevGutter\"></td>");
                // Whole-file rows get only the to number. Other rows get the from number or a
                // blank first and the to number second.
                if(renderChoose7((JspTag) _jspx_th_c_005fwhen_005f6,(PageContext)getJspContext()))
                return true;
            // Same class construction as the from side. A diff section gives lineContent
            // diffContentB, or lineContent ediffContentB when the ediff prefix is active.
            out.write("<td class=\"lineContent ");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffContentStylePrefix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffStyleSuffix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
                out.write('>');
                if(renderOutputLine1((JspTag) _jspx_th_c_005fwhen_005f6,(PageContext)getJspContext()))
                return true;
                out.write("</td>");
            } while (_jspx_th_c_005fwhen_005f6.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fwhen_005f6.doEndTag()==Tag.SKIP_PAGE){
            whenPool.reuse(_jspx_th_c_005fwhen_005f6);
            throw new SkipPageException();
        }
    	whenPool.reuse(_jspx_th_c_005fwhen_005f6);
        return false;
    }

    /**
     * Gives diffStyleSuffix an empty default for the to side. The from side of the same row may
     * already have set it to A, and this reset makes the to side's classes depend only on its own
     * test below.
     */
    private boolean renderSet13(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f13 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f13.setPageContext(pageContext);
        _jspx_th_c_005fset_005f13.setParent((Tag) parent);
        _jspx_th_c_005fset_005f13.setVar("diffStyleSuffix");
        _jspx_th_c_005fset_005f13.setValue(new String(""));
        int _jspx_eval_c_005fset_005f13=_jspx_th_c_005fset_005f13.doStartTag();
        if (_jspx_th_c_005fset_005f13.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f13);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f13);
        return false;
    }

    /**
     * c:if on lineDO.section.diff. When it is true, the to side's suffix becomes B.
     */
    private boolean renderIf7(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f7 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f7.setPageContext(pageContext);
        _jspx_th_c_005fif_005f7.setParent((Tag) parent);
        _jspx_th_c_005fif_005f7.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${lineDO.section.diff}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fif_005f7=_jspx_th_c_005fif_005f7.doStartTag();
        if (_jspx_eval_c_005fif_005f7!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderSet14((JspTag) _jspx_th_c_005fif_005f7,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fif_005f7.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f7.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f7);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f7);
        return false;
    }

    /**
     * Sets the suffix to B, giving diffLineNumbersB and lineContent diffContentB on the to side.
     */
    private boolean renderSet14(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f14 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f14.setPageContext(pageContext);
        _jspx_th_c_005fset_005f14.setParent((Tag) parent);
        _jspx_th_c_005fset_005f14.setVar("diffStyleSuffix");
        _jspx_th_c_005fset_005f14.setValue(new String("B"));
        int _jspx_eval_c_005fset_005f14=_jspx_th_c_005fset_005f14.doStartTag();
        if (_jspx_th_c_005fset_005f14.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f14);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f14);
        return false;
    }

    /**
     * Wraps the to-side gutter loop in a c:if whose test is the literal true. doStartTag therefore
     * always evaluates the body once, and the loop runs on every full to-side row.
     */
    private boolean renderIf8(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f8 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f8.setPageContext(pageContext);
        _jspx_th_c_005fif_005f8.setParent((Tag) parent);
        // The to-side gutter loop runs in both views. In side-by-side view this keeps the to-side
        // plugin gutter cells in line with the rows whose to side is only a placeholder.
        _jspx_th_c_005fif_005f8.setTest(true);
        int _jspx_eval_c_005fif_005f8=_jspx_th_c_005fif_005f8.doStartTag();
        if (_jspx_eval_c_005fif_005f8!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderForEach1((JspTag) _jspx_th_c_005fif_005f8,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fif_005f8.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f8.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f8);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f8);
        return false;
    }

    /**
     * To-side gutter loop, with the same shape as renderForEach0. For each gutter it updates
     * through renderChoose6, then writes a td with optional class and style and
     * gutter.currentHtml. It keeps its own push-body counter, separate from the from side's.
     */
    private boolean renderForEach1(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_005fforEach_005f1 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) forEachPool.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_005fforEach_005f1.setPageContext(pageContext);
        _jspx_th_c_005fforEach_005f1.setParent((Tag) parent);
        _jspx_th_c_005fforEach_005f1.setVar("gutter");
        _jspx_th_c_005fforEach_005f1.setItems((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${pluginGutters}", java.lang.Object.class, (PageContext)getJspContext(), null));
        int[] _jspx_push_body_count_c_005fforEach_005f1={0};
        try {
            int _jspx_eval_c_005fforEach_005f1=_jspx_th_c_005fforEach_005f1.doStartTag();
            if (_jspx_eval_c_005fforEach_005f1!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    if(renderChoose6((JspTag) _jspx_th_c_005fforEach_005f1,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f1))
                return true;
                    out.write("<td ");
                    if(renderIf9((JspTag) _jspx_th_c_005fforEach_005f1,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f1))
                return true;
                    if(renderIf10((JspTag) _jspx_th_c_005fforEach_005f1,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f1))
                return true;
                    out.write('>');
                    out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${gutter.currentHtml}", java.lang.String.class, (PageContext)getJspContext(), null));
                    out.write("</td>");
                } while (_jspx_th_c_005fforEach_005f1.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            }
            if (_jspx_th_c_005fforEach_005f1.doEndTag()==Tag.SKIP_PAGE){
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            while (_jspx_push_body_count_c_005fforEach_005f1[0]-- > 0)
                out = pageContext.popBody();
            _jspx_th_c_005fforEach_005f1.doCatch(_jspx_exception);
        } finally {
            _jspx_th_c_005fforEach_005f1.doFinally();
            forEachPool.reuse(_jspx_th_c_005fforEach_005f1);
        }
        return false;
    }

    /**
     * Per-gutter choose for the to side: renderWhen7 when the section is a diff, renderOtherwise4
     * otherwise. This side has two branches, where the from side splits its second branch again
     * into common and changed.
     */
    private boolean renderChoose6(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f1) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_005fchoose_005f6 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_005fchoose_005f6.setPageContext(pageContext);
        _jspx_th_c_005fchoose_005f6.setParent((Tag) parent);
        int _jspx_eval_c_005fchoose_005f6=_jspx_th_c_005fchoose_005f6.doStartTag();
        if (_jspx_eval_c_005fchoose_005f6!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderWhen7((JspTag) _jspx_th_c_005fchoose_005f6,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f1))
                return true;
                if(renderOtherwise4((JspTag) _jspx_th_c_005fchoose_005f6,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f1))
                return true;
            } while (_jspx_th_c_005fchoose_005f6.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fchoose_005f6.doEndTag()==Tag.SKIP_PAGE){
            choosePool.reuse(_jspx_th_c_005fchoose_005f6);
            throw new SkipPageException();
        }
    	choosePool.reuse(_jspx_th_c_005fchoose_005f6);
        return false;
    }

    /**
     * Tests linepair.section.diff. In a diff section, the to line is recorded on the gutter as
     * added.
     */
    private boolean renderWhen7(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f1) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_005fwhen_005f7 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_005fwhen_005f7.setPageContext(pageContext);
        _jspx_th_c_005fwhen_005f7.setParent((Tag) parent);
        _jspx_th_c_005fwhen_005f7.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.section.diff}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f7=_jspx_th_c_005fwhen_005f7.doStartTag();
        if (_jspx_eval_c_005fwhen_005f7!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderSet15((JspTag) _jspx_th_c_005fwhen_005f7,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f1))
                return true;
            } while (_jspx_th_c_005fwhen_005f7.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fwhen_005f7.doEndTag()==Tag.SKIP_PAGE){
            whenPool.reuse(_jspx_th_c_005fwhen_005f7);
            throw new SkipPageException();
        }
    	whenPool.reuse(_jspx_th_c_005fwhen_005f7);
        return false;
    }

    /**
     * Sets gutter.lineAdded to the to line number plus one, so to.lineNumber 12 gives 13. It uses
     * the target and property form of c:set, with a handler from setPropertyPool.
     */
    private boolean renderSet15(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f1) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f15 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPropertyPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f15.setPageContext(pageContext);
        _jspx_th_c_005fset_005f15.setParent((Tag) parent);
        _jspx_th_c_005fset_005f15.setProperty("lineAdded");
        _jspx_th_c_005fset_005f15.setTarget((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${gutter}", java.lang.Object.class, (PageContext)getJspContext(), null));
        _jspx_th_c_005fset_005f15.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.to.lineNumber + 1}", java.lang.Object.class, (PageContext)getJspContext(), null));
        int _jspx_eval_c_005fset_005f15=_jspx_th_c_005fset_005f15.doStartTag();
        if (_jspx_th_c_005fset_005f15.doEndTag()==Tag.SKIP_PAGE){
            setPropertyPool.reuse(_jspx_th_c_005fset_005f15);
            throw new SkipPageException();
        }
    	setPropertyPool.reuse(_jspx_th_c_005fset_005f15);
        return false;
    }

    /**
     * Non-diff to-side lines take the common-line path: renderSet16 calls
     * cru:diffGutterCommonLine, just as renderSet11 does on the from side.
     */
    private boolean renderOtherwise4(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f1) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_005fotherwise_005f4 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_005fotherwise_005f4.setPageContext(pageContext);
        _jspx_th_c_005fotherwise_005f4.setParent((Tag) parent);
        int _jspx_eval_c_005fotherwise_005f4=_jspx_th_c_005fotherwise_005f4.doStartTag();
        if (_jspx_eval_c_005fotherwise_005f4!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderSet16((JspTag) _jspx_th_c_005fotherwise_005f4,(PageContext)getJspContext(),_jspx_push_body_count_c_005fforEach_005f1))
                return true;
            } while (_jspx_th_c_005fotherwise_005f4.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fotherwise_005f4.doEndTag()==Tag.SKIP_PAGE){
            otherwisePool.reuse(_jspx_th_c_005fotherwise_005f4);
            throw new SkipPageException();
        }
    	otherwisePool.reuse(_jspx_th_c_005fotherwise_005f4);
        return false;
    }

    /**
     * Same common-line call as renderSet11, with both line numbers plus one and the result stored
     * in tmp. For example, from 0 and to 0 pass 1 and 1.
     */
    private boolean renderSet16(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f1) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f16 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_005fset_005f16.setPageContext(pageContext);
        _jspx_th_c_005fset_005f16.setParent((Tag) parent);
        _jspx_th_c_005fset_005f16.setVar("tmp");
        _jspx_th_c_005fset_005f16.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:diffGutterCommonLine(gutter, linepair.from.lineNumber + 1, linepair.to.lineNumber + 1)}", java.lang.Object.class, (PageContext)getJspContext(), gutterCommonLineMapper));
        int _jspx_eval_c_005fset_005f16=_jspx_th_c_005fset_005f16.doStartTag();
        if (_jspx_th_c_005fset_005f16.doEndTag()==Tag.SKIP_PAGE){
            setPool.reuse(_jspx_th_c_005fset_005f16);
            throw new SkipPageException();
        }
    	setPool.reuse(_jspx_th_c_005fset_005f16);
        return false;
    }

    /**
     * Adds the class attribute to the to-side gutter cell when gutter.currentClass is not empty.
     * It is read after renderChoose6 has updated the gutter.
     */
    private boolean renderIf9(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f1) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f9 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f9.setPageContext(pageContext);
        _jspx_th_c_005fif_005f9.setParent((Tag) parent);
        _jspx_th_c_005fif_005f9.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!empty gutter.currentClass}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fif_005f9=_jspx_th_c_005fif_005f9.doStartTag();
        if (_jspx_eval_c_005fif_005f9!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("class=\"");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${gutter.currentClass}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
            } while (_jspx_th_c_005fif_005f9.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f9.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f9);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f9);
        return false;
    }

    /**
     * Adds the style attribute when gutter.currentStyle is not empty. It is written after any
     * class attribute and before the td's closing >.
     */
    private boolean renderIf10(JspTag parent,PageContext pageContext,int[] _jspx_push_body_count_c_005fforEach_005f1) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f10 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f10.setPageContext(pageContext);
        _jspx_th_c_005fif_005f10.setParent((Tag) parent);
        _jspx_th_c_005fif_005f10.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!empty gutter.currentStyle}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fif_005f10=_jspx_th_c_005fif_005f10.doStartTag();
        if (_jspx_eval_c_005fif_005f10!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("style=\"");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${gutter.currentStyle}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
            } while (_jspx_th_c_005fif_005f10.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f10.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f10);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f10);
        return false;
    }

    /**
     * Line-number cells for the to side: one cell for whole-file rows through renderWhen8, two
     * cells otherwise through renderOtherwise5.
     */
    private boolean renderChoose7(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_005fchoose_005f7 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_005fchoose_005f7.setPageContext(pageContext);
        _jspx_th_c_005fchoose_005f7.setParent((Tag) parent);
        int _jspx_eval_c_005fchoose_005f7=_jspx_th_c_005fchoose_005f7.doStartTag();
        if (_jspx_eval_c_005fchoose_005f7!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderWhen8((JspTag) _jspx_th_c_005fchoose_005f7,(PageContext)getJspContext()))
                return true;
                if(renderOtherwise5((JspTag) _jspx_th_c_005fchoose_005f7,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fchoose_005f7.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fchoose_005f7.doEndTag()==Tag.SKIP_PAGE){
            choosePool.reuse(_jspx_th_c_005fchoose_005f7);
            throw new SkipPageException();
        }
    	choosePool.reuse(_jspx_th_c_005fchoose_005f7);
        return false;
    }

    /**
     * Whole-file to side. It writes a single cell with the to number plus one, the same output
     * renderWhen3 gives on the from side.
     */
    private boolean renderWhen8(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_005fwhen_005f8 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_005fwhen_005f8.setPageContext(pageContext);
        _jspx_th_c_005fwhen_005f8.setParent((Tag) parent);
        _jspx_th_c_005fwhen_005f8.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${lineDO.wholeFile}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f8=_jspx_th_c_005fwhen_005f8.doStartTag();
        if (_jspx_eval_c_005fwhen_005f8!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<td class=\"diffLineNumbers");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffStyleSuffix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
                out.write('>');
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.to.lineNumber+1}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write("</td>");
            } while (_jspx_th_c_005fwhen_005f8.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fwhen_005f8.doEndTag()==Tag.SKIP_PAGE){
            whenPool.reuse(_jspx_th_c_005fwhen_005f8);
            throw new SkipPageException();
        }
    	whenPool.reuse(_jspx_th_c_005fwhen_005f8);
        return false;
    }

    /**
     * Writes the first number cell through renderChoose8, either the from number or a blank, and
     * then the to number plus one. A common line at from 2 and to 5 in the unified view gives 3
     * and then 6.
     */
    private boolean renderOtherwise5(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_005fotherwise_005f5 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_005fotherwise_005f5.setPageContext(pageContext);
        _jspx_th_c_005fotherwise_005f5.setParent((Tag) parent);
        int _jspx_eval_c_005fotherwise_005f5=_jspx_th_c_005fotherwise_005f5.doStartTag();
        if (_jspx_eval_c_005fotherwise_005f5!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderChoose8((JspTag) _jspx_th_c_005fotherwise_005f5,(PageContext)getJspContext()))
                return true;
                out.write("<td class=\"diffLineNumbers");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffStyleSuffix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
                out.write('>');
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.to.lineNumber+1}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write("</td>");
            } while (_jspx_th_c_005fotherwise_005f5.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fotherwise_005f5.doEndTag()==Tag.SKIP_PAGE){
            otherwisePool.reuse(_jspx_th_c_005fotherwise_005f5);
            throw new SkipPageException();
        }
    	otherwisePool.reuse(_jspx_th_c_005fotherwise_005f5);
        return false;
    }

    /**
     * Picks the first to-side number cell: the from number for common lines in the unified view,
     * otherwise a blank.
     */
    private boolean renderChoose8(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_005fchoose_005f8 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_005fchoose_005f8.setPageContext(pageContext);
        _jspx_th_c_005fchoose_005f8.setParent((Tag) parent);
        int _jspx_eval_c_005fchoose_005f8=_jspx_th_c_005fchoose_005f8.doStartTag();
        if (_jspx_eval_c_005fchoose_005f8!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderWhen9((JspTag) _jspx_th_c_005fchoose_005f8,(PageContext)getJspContext()))
                return true;
                if(renderOtherwise6((JspTag) _jspx_th_c_005fchoose_005f8,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fchoose_005f8.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fchoose_005f8.doEndTag()==Tag.SKIP_PAGE){
            choosePool.reuse(_jspx_th_c_005fchoose_005f8);
            throw new SkipPageException();
        }
    	choosePool.reuse(_jspx_th_c_005fchoose_005f8);
        return false;
    }

    /**
     * Same common-subsequence and unified-view test as renderWhen4, but it reads the section
     * through linepair. When true, the from number plus one comes before the to number.
     */
    private boolean renderWhen9(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_005fwhen_005f9 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_005fwhen_005f9.setPageContext(pageContext);
        _jspx_th_c_005fwhen_005f9.setParent((Tag) parent);
        _jspx_th_c_005fwhen_005f9.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.section.commonSubsequence && !frxDO.sideBySide}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f9=_jspx_th_c_005fwhen_005f9.doStartTag();
        if (_jspx_eval_c_005fwhen_005f9!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<td class=\"diffLineNumbers");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffStyleSuffix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write('\"');
                out.write('>');
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.from.lineNumber+1}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write("</td>");
            } while (_jspx_th_c_005fwhen_005f9.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fwhen_005f9.doEndTag()==Tag.SKIP_PAGE){
            whenPool.reuse(_jspx_th_c_005fwhen_005f9);
            throw new SkipPageException();
        }
    	whenPool.reuse(_jspx_th_c_005fwhen_005f9);
        return false;
    }

    /**
     * Blank first number cell holding &nbsp;, used in side-by-side view and for lines outside a
     * common subsequence.
     */
    private boolean renderOtherwise6(JspTag parent,PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_005fotherwise_005f6 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_005fotherwise_005f6.setPageContext(pageContext);
        _jspx_th_c_005fotherwise_005f6.setParent((Tag) parent);
        int _jspx_eval_c_005fotherwise_005f6=_jspx_th_c_005fotherwise_005f6.doStartTag();
        if (_jspx_eval_c_005fotherwise_005f6!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<td class=\"diffLineNumbers");
                out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${diffStyleSuffix}", java.lang.String.class, (PageContext)getJspContext(), null));
                out.write("\">&nbsp;</td>");
            } while (_jspx_th_c_005fotherwise_005f6.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fotherwise_005f6.doEndTag()==Tag.SKIP_PAGE){
            otherwisePool.reuse(_jspx_th_c_005fotherwise_005f6);
            throw new SkipPageException();
        }
    	otherwisePool.reuse(_jspx_th_c_005fotherwise_005f6);
        return false;
    }

    /**
     * OutputLine handler for the to side. Its settings match renderOutputLine0 except that from is
     * false.
     */
    private boolean renderOutputLine1(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        com.cenqua.crucible.tags.OutputLineTag _jspx_tag_4 = (resourceInjector != null)?
                 (com.cenqua.crucible.tags.OutputLineTag) resourceInjector.createTagHandlerInstance(com.cenqua.crucible.tags.OutputLineTag.class):
                 new com.cenqua.crucible.tags.OutputLineTag();
        _jspx_tag_4.setJspContext(pageContext);
        _jspx_tag_4.setParent(parent);
        _jspx_tag_4.setFrom(false);
        _jspx_tag_4.setLineDO((com.cenqua.crucible.view.LineDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${lineDO}", com.cenqua.crucible.view.LineDO.class, (PageContext)getJspContext(), null));
        _jspx_tag_4.setFrxDO((com.cenqua.crucible.view.FRXDO) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxDO}", com.cenqua.crucible.view.FRXDO.class, (PageContext)getJspContext(), null));
        _jspx_tag_4.setSpace("&nbsp;");
    	_jspx_tag_4.setPrintLastSpaceAsSpace(true);
        _jspx_tag_4.doTag();
        return false;
    }

    /**
     * Second branch of the to-side choose. It runs only when showTo is false and the view is
     * side-by-side, writing plugin gutter cells when the from line exists and then the blank-line
     * placeholder.
     */
    private boolean renderWhen10(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_005fwhen_005f10 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_005fwhen_005f10.setPageContext(pageContext);
        _jspx_th_c_005fwhen_005f10.setParent((Tag) parent);
        _jspx_th_c_005fwhen_005f10.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${frxDO.sideBySide}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f10=_jspx_th_c_005fwhen_005f10.doStartTag();
        if (_jspx_eval_c_005fwhen_005f10!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderIf11((JspTag) _jspx_th_c_005fwhen_005f10,(PageContext)getJspContext()))
                return true;
                if(renderBlankline1((JspTag) _jspx_th_c_005fwhen_005f10,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fwhen_005f10.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fwhen_005f10.doEndTag()==Tag.SKIP_PAGE){
            whenPool.reuse(_jspx_th_c_005fwhen_005f10);
            throw new SkipPageException();
        }
    	whenPool.reuse(_jspx_th_c_005fwhen_005f10);
        return false;
    }

    /**
     * c:if on linepair.showFrom guarding the plugin gutter handler inside the to-side placeholder.
     */
    private boolean renderIf11(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f11 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_005fif_005f11.setPageContext(pageContext);
        _jspx_th_c_005fif_005f11.setParent((Tag) parent);
        _jspx_th_c_005fif_005f11.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${linepair.showFrom}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
        int _jspx_eval_c_005fif_005f11=_jspx_th_c_005fif_005f11.doStartTag();
        if (_jspx_eval_c_005fif_005f11!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                if(renderPluginGutters1((JspTag) _jspx_th_c_005fif_005f11,(PageContext)getJspContext()))
                return true;
            } while (_jspx_th_c_005fif_005f11.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_005fif_005f11.doEndTag()==Tag.SKIP_PAGE){
            ifPool.reuse(_jspx_th_c_005fif_005f11);
            throw new SkipPageException();
        }
    	ifPool.reuse(_jspx_th_c_005fif_005f11);
        return false;
    }

    /**
     * Nested plugin gutter handler for the to-side placeholder. It receives the same pluginGutters
     * list as renderPluginGutters0, and a fresh instance is made on each call.
     */
    private boolean renderPluginGutters1(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        diffRenderer_002dpluginGutters_tag _jspx_tag_5 = (resourceInjector != null)?
                 (diffRenderer_002dpluginGutters_tag) resourceInjector.createTagHandlerInstance(diffRenderer_002dpluginGutters_tag.class):
                 new diffRenderer_002dpluginGutters_tag();
        _jspx_tag_5.setJspContext(pageContext);
        _jspx_tag_5.setParent(parent);
        _jspx_tag_5.setPluginGutters((java.util.List) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${pluginGutters}", java.util.List.class, (PageContext)getJspContext(), null));
        _jspx_tag_5.doTag();
        return false;
    }

    /**
     * Blank-line handler for the missing to side, set up as in renderBlankline0: the second line
     * column is hidden for whole-file rows and nav handles are off.
     */
    private boolean renderBlankline1(JspTag parent,PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        diffRenderer_002dblankline_tag _jspx_tag_6 = (resourceInjector != null)?
                 (diffRenderer_002dblankline_tag) resourceInjector.createTagHandlerInstance(diffRenderer_002dblankline_tag.class):
                 new diffRenderer_002dblankline_tag();
        _jspx_tag_6.setJspContext(pageContext);
        _jspx_tag_6.setParent(parent);
        _jspx_tag_6.setHideSecondLineColumn((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${lineDO.wholeFile}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        _jspx_tag_6.setShowNavHandles((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${false}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
        _jspx_tag_6.doTag();
        return false;
    }
}
