/*
 * Renders a file diff as an HTML table whose CSS classes, column spans and blame script come from
 * the attributes passed to this tag. doTag copies each non-null attribute into the page scope of a
 * wrapped JspContext. It then runs the render steps in a fixed order: fill in defaults, build the
 * diffTableStyle class list, compute column counts and columnSpanTotal, emit a script that
 * registers blame URLs, and finally walk the printer's line pairs. The steps share state only
 * through page-scope variables such as diffTableStyle, columnSpanTotal, linecounter, sectCounter
 * and haveShownNavHandlesInThisSection. Later steps read what earlier ones wrote, so they must
 * keep their order. Each step borrows a JSTL handler from a pool that doTag creates at the start
 * and releases in its finally block.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.crucible.revision.source.Source;
import com.cenqua.fisheye.diff.view.DiffExplorer;
import com.cenqua.fisheye.diff.view.LinePair;
import com.cenqua.fisheye.rep.FileRevision;
import com.cenqua.fisheye.util.diff.DiffBlameUtil;
import com.cenqua.fisheye.web.CookiePreferences;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;
import com.cenqua.fisheye.web.tags.ExpressionUtil;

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

import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * A simple tag handler that also implements JspSourceDependent, so it can report the tag resources
 * it relies on. A new JspContext, attribute setters and then doTag are expected, in that order,
 * for each use.
 */
public final class diffRenderer_tag extends SimpleTagSupport implements JspSourceDependent {
  /**
   * Binds the EL function cru:len to ExpressionUtil.computeLength(Object). Any expression that
   * calls cru:len must be evaluated with this mapper, as renderSet14 does.
   */
  private static ProtectedFunctionMapper lenFunctionMapper = ProtectedFunctionMapper.getMapForFunction("cru:len", ExpressionUtil.class, "computeLength", new Class[] {java.lang.Object.class});
  /**
   * Binds cru:generateBlameRestUrlFromFileRevision to DiffBlameUtil.generateBlameRestUrl. The five
   * parameter types must match that method's signature exactly: request, source, revision, line
   * pair iterator and a boolean.
   */
  private static ProtectedFunctionMapper blameUrlFunctionMapper = ProtectedFunctionMapper.getMapForFunction("cru:generateBlameRestUrlFromFileRevision", DiffBlameUtil.class, "generateBlameRestUrl", new Class[] {javax.servlet.http.HttpServletRequest.class, Source.class, FileRevision.class, java.util.Iterator.class, boolean.class});
  /**
   * Binds cru:escapeString to ExpressionUtil.escapeString(CharSequence). doTag uses it to escape
   * the data-path and data-revision table attributes.
   */
  private static ProtectedFunctionMapper escapeFunctionMapper = ProtectedFunctionMapper.getMapForFunction("cru:escapeString", ExpressionUtil.class, "escapeString", new Class[] {java.lang.CharSequence.class});
  private static final JspFactory jspFactory = JspFactory.getDefaultFactory();
  /**
   * Filled once by the static initializer and handed out as-is by getDependants; the initial
   * capacity of 4 matches the four paths added.
   */
  private static List<String> dependants = new ArrayList<>(4);
  /**
   * Holds the JspContextWrapper built in setJspContext, not the caller's context. Every EL
   * evaluation and page-scope write in this class goes through it.
   */
  private JspContext jspContext;
  private Writer sout;
  /**
   * Holds SetTag handlers that are configured only with var/value. It is distinct from
   * setPropertyPool, which holds SetTag handlers configured with target/property, so a reused
   * handler only ever carries one kind of configuration.
   */
  private TagHandlerPool setVarPool;
  private TagHandlerPool forEachPool;
  private TagHandlerPool ifPool;
  private TagHandlerPool choosePool;
  /**
   * Holds SetTag handlers used in the target/property form; only renderSet2 draws from it.
   */
  private TagHandlerPool setPropertyPool;
  private TagHandlerPool asJavascriptStringPool;
  private TagHandlerPool otherwisePool;
  private TagHandlerPool whenPool;

  /**
   * When non-null, it creates the nested per-line tag handler in renderEachWholeLine0; otherwise
   * that handler is built with new.
   */
  private ResourceInjector resourceInjector;
  /**
   * The tag attributes below are stored by their setters and are copied into page scope by doTag
   * only when non-null. A null attribute leaves its page variable unset, so EL sees it as null.
   */
  private DiffExplorer diffs;
  /**
   * When this stays null, renderIf0 sets the page variable showNavHandles to true.
   */
  private Boolean showNavHandles;
  /**
   * When this stays null, renderIf1 sets the page variable sideBySide to false, which selects the
   * unified layout.
   */
  private Boolean sideBySide;
  /**
   * Its map supplies the 'diffWrap' and 'diffColour' entries that choose extra table classes in
   * renderWhen0 and renderIf2.
   */
  private CookiePreferences userPrefs;
  private Source source;
  /**
   * fromFR and toFR are the two revisions being compared. Either may be null: renderIf4 and
   * renderIf5 emit a blame URL only for a revision that is present (and, for toFR, not dead), and
   * the table's data attributes fall back to fromFR when toFR is null.
   */
  private FileRevision fromFR;
  private FileRevision toFR;
  /**
   * Rendered by renderAsJavascriptString0 as the key under which the blame URLs are registered in
   * the script block.
   */
  private Integer currentPage;

  static {
    // Registers the paths of the four tag resources this handler depends on, one per line, in the
    // order getDependants returns them.
    dependants.add("/WEB-INF/tags/cru/diffRenderer-eachwholeline.tag");
    dependants.add("/WEB-INF/tags/cru/diffRenderer-navhandles.tag");
    dependants.add("/WEB-INF/tags/cru/diffRenderer-eachline.tag");
    dependants.add("/WEB-INF/tags/review/diffRenderer-blankline.tag");
  }

  public diffRenderer_tag() {
    super();
  }

  /**
   * Wraps the caller's context in a JspContextWrapper with no nested, at-begin or at-end variables
   * and no alias map. Variables that the render steps set in page scope therefore stay in the
   * wrapper, and syncEndTagFile in doTag's finally block has nothing to copy back to the caller.
   */
  public void setJspContext(JspContext ctx) {
    super.setJspContext(ctx);
    java.util.ArrayList<String> nested = null;
    java.util.ArrayList<String> atBegin = null;
    java.util.ArrayList<String> atEnd = null;
    this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, nested, atBegin, atEnd, null);
  }

  /**
   * Returns the wrapper rather than the context passed in, so every evaluateExpression call that
   * uses this.getJspContext() resolves names against the wrapper's page scope first.
   */
  public JspContext getJspContext() {
    return this.jspContext;
  }

  public DiffExplorer getDiffs() {
    return diffs;
  }

  public void setDiffs( DiffExplorer diffs) {
    this.diffs = diffs;
  }

  public Boolean getShowNavHandles() {
    return showNavHandles;
  }

  public void setShowNavHandles( Boolean showNavHandles) {
    this.showNavHandles = showNavHandles;
  }

  public Boolean getSideBySide() {
    return sideBySide;
  }

  public void setSideBySide( Boolean sideBySide) {
    this.sideBySide = sideBySide;
  }

  public CookiePreferences getUserPrefs() {
    return userPrefs;
  }

  public void setUserPrefs( CookiePreferences userPrefs) {
    this.userPrefs = userPrefs;
  }

  public Source getSource() {
    return source;
  }

  public void setSource( Source source) {
    this.source = source;
  }

  public FileRevision getFromFR() {
    return fromFR;
  }

  public void setFromFR( FileRevision fromFR) {
    this.fromFR = fromFR;
  }

  public FileRevision getToFR() {
    return toFR;
  }

  public void setToFR( FileRevision toFR) {
    this.toFR = toFR;
  }

  public Integer getCurrentPage() {
    return currentPage;
  }

  public void setCurrentPage( Integer currentPage) {
    this.currentPage = currentPage;
  }

  /**
   * Returns the shared static list itself, so a caller that changed it would change what every
   * instance reports.
   */
  public List<String> getDependants() {
    return dependants;
  }

  /**
   * Creates one pool per tag kind from the servlet config. It must run before any render step,
   * because those steps dereference these fields; doTag calls it first.
   */
  private void initTagPools(ServletConfig config) {
    this.setVarPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    this.forEachPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    this.ifPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    this.choosePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    this.setPropertyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    this.asJavascriptStringPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    this.otherwisePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    this.whenPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
  }

  /**
   * Releases all eight pools. doTag calls it in its finally block, so the pools live for one doTag
   * call and are created again by the next one.
   */
  public void _jspDestroy() {
    this.setVarPool.release();
    this.forEachPool.release();
    this.ifPool.release();
    this.choosePool.release();
    this.setPropertyPool.release();
    this.asJavascriptStringPool.release();
    this.otherwisePool.release();
    this.whenPool.release();
  }

  /**
   * Runs the whole rendering. Each render step returns a boolean, and doTag returns at once if any
   * step returns true. Every step shown here ends by returning false, so rendering stops early
   * only when a step throws, for example the SkipPageException raised when a handler's doEndTag
   * returns SKIP_PAGE.
   */
  public void doTag()
    throws JspException, java.io.IOException {
    // jspContext is the JspContextWrapper from setJspContext, which is a PageContext. The render
    // steps receive this wrapper as their pageContext.
    PageContext pageContext = (PageContext) jspContext;
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
    // The results of these two calls are not kept.
    pageContext.getSession();
    pageContext.getServletContext();
    // Pool creation needs the servlet config, so it is read before initTagPools runs.
    ServletConfig config = pageContext.getServletConfig();
    JspWriter out = jspContext.getOut();

    // Initialize pool of tags
    initTagPools(config);

    // Each attribute is published under its own name only when it was set. Skipping nulls is what
    // lets renderIf0 and renderIf1 detect a missing attribute by testing for null in EL.
    if (this.getDiffs() != null) {
      pageContext.setAttribute("diffs", this.getDiffs());
    }
    if (this.getShowNavHandles() != null) {
      pageContext.setAttribute("showNavHandles", this.getShowNavHandles());
    }
    if (this.getSideBySide() != null) {
      pageContext.setAttribute("sideBySide", this.getSideBySide());
    }
    if (this.getUserPrefs() != null) {
      pageContext.setAttribute("userPrefs", this.getUserPrefs());
    }
    if (this.getSource() != null) {
      pageContext.setAttribute("source", this.getSource());
    }
    if (this.getFromFR() != null) {
      pageContext.setAttribute("fromFR", this.getFromFR());
    }
    if (this.getToFR() != null) {
      pageContext.setAttribute("toFR", this.getToFR());
    }
    if (this.getCurrentPage() != null) {
      pageContext.setAttribute("currentPage", this.getCurrentPage());
    }
    try {

      // The bare newlines mirror the whitespace of the tag source and carry no markup.
      out.write("\n\n\n\n\n\n\n\n\n\n");

// Defaults which can be overridden when we're embedding.
    out.write("\n\n\n\n\n");
    // The defaults must be applied before renderSet2 and renderSet11 read sideBySide and
    // showNavHandles.
    if (renderIf0(pageContext)) return;
    out.write('\n');
    if (renderIf1(pageContext)) return;
    out.write('\n');
    // Pushes the final sideBySide value into the printer as a bean property, before anything reads
    // from the printer.
    if (renderSet2(pageContext)) return;
    out.write('\n');
    // pluginGutters is captured here so that renderSet14 can count it before the column totals are
    // computed.
    if (renderSet3(pageContext)) return;
    out.write('\n');
    // The base class list; the next three steps each append one more class to it.
    if (renderSet4(pageContext)) return;
    out.write('\n');
    // Adds the wrapping class first and then the layout class. Example: diffWrap 'h' and
    // sideBySide true give "blame-info blame-info__hidden diff noWrapping sidebysideDiff".
    if (renderChoose0(pageContext)) return;
    out.write('\n');
    if (renderChoose1(pageContext)) return;
    out.write('\n');
    // Appends classicDiff only when the diffColour preference is '1'.
    if (renderIf2(pageContext)) return;
    out.write('\n');
    // The five column-size variables set from here on must all exist before renderSet15 adds them
    // up; EL treats a missing one as null in arithmetic.
    if (renderSet10(pageContext)) return;
    out.write('\n');
    if (renderSet11(pageContext)) return;
    out.write('\n');
    if (renderSet12(pageContext)) return;
    out.write('\n');
    if (renderSet13(pageContext)) return;
    out.write('\n');
    if (renderSet14(pageContext)) return;
    out.write('\n');
    // Computes the unified total first; renderIf3 overwrites it for the side-by-side layout.
    if (renderSet15(pageContext)) return;
    out.write('\n');
    if (renderIf3(pageContext)) return;
    // Opens a script that loads the blame URL manager module and registers an object with a key
    // and a url map.
    out.write("\n<script>\n");

    out.write("\ntop.require(['FECRU/component/blame/urls-manager'], function (urlsManager) {\nurlsManager.register({\n");

    out.write("\nkey: ");
    // Writes the key from currentPage, passed through the JavaScript-string tag.
    if (renderAsJavascriptString0(pageContext)) return;
    out.write(",\nurl: {\n");
    out.write('\n');
    // The url object gets a 'from' entry followed by a comma when fromFR exists, and a 'to' entry
    // when toFR exists and is not dead. Either entry, or both, may be missing.
    if (renderIf4(pageContext)) return;
    out.write('\n');
    if (renderIf5(pageContext)) return;
    out.write("\n}\n});\n});\n</script>\n<table class=\"");
    // By now diffTableStyle holds the full class list built by the earlier steps.
    out.write((String) PageContextImpl.evaluateExpression("${diffTableStyle}", String.class, (PageContext) this.getJspContext(), null));
    out.write("\" cellspacing=\"0\"\n       data-path=\"");
    // Uses toFR's path when toFR is present, else fromFR's path. The value goes through
    // cru:escapeString before it is placed inside the attribute.
    out.write((String) PageContextImpl.evaluateExpression("${cru:escapeString(toFR == null ? fromFR.path.path : toFR.path.path)}", String.class, (PageContext) this.getJspContext(), escapeFunctionMapper));
    out.write("\"\n       data-revision=\"");
    // Chooses the revision the same way as data-path, so the two attributes always describe the
    // same file revision.
    out.write((String) PageContextImpl.evaluateExpression("${cru:escapeString(toFR == null ? fromFR.displayRevision : toFR.displayRevision)}", String.class, (PageContext) this.getJspContext(), escapeFunctionMapper));
    out.write("\">\n");
    // Writes a "No Change" row when there are no sections; rendering still goes on to the loop
    // afterwards.
    if (renderIf6(pageContext)) return;
    out.write('\n');
    // Resets the loop state: the line counter, the per-section nav-handle flag and the section
    // counter all start from zero or false before the first line pair.
    if (renderSet17(pageContext)) return;
    out.write('\n');
    if (renderSet18(pageContext)) return;
    out.write('\n');
    if (renderSet19(pageContext)) return;
    out.write('\n');
    // Reads pluginGutters again, immediately before the loop, because the per-line tag receives
    // this page variable.
    if (renderSet20(pageContext)) return;
    out.write('\n');
    // Emits one or more table rows per line pair; the table closes after the loop.
    if (renderForEach0(pageContext)) return;
    out.write(' ');
    out.write("\n</table>\n");
    out.write('\n');
    } catch( Throwable t ) {
      if( t instanceof SkipPageException )
          throw (SkipPageException) t;
      if( t instanceof IOException )
          throw (IOException) t;
      if( t instanceof IllegalStateException )
          throw (IllegalStateException) t;
      if( t instanceof JspException )
          throw (JspException) t;
      throw new JspException( t) ;
    } finally {
      ((org.apache.jasper.runtime.JspContextWrapper)this.jspContext).syncEndTagFile();
      // Releasing here pairs with initTagPools at the top of doTag, so pooled handlers never
      // outlive one call.
      _jspDestroy();
    }
  }

  /**
   * Sets showNavHandles to true when the attribute was not supplied. The handler is taken from
   * ifPool and put back on both the normal and the SKIP_PAGE path.
   */
  private boolean renderIf0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag0.setPageContext(pageContext);
    ifTag0.setParent(null);
    // Compares the page-scope value, which is present only when doTag copied a non-null attribute.
    ifTag0.setTest((Boolean) PageContextImpl.evaluateExpression("${showNavHandles == null}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval0 = ifTag0.doStartTag();
    // The body runs only when the test passed. The do/while repeats it only if doAfterBody returns
    // EVAL_BODY_AGAIN, so for an if tag the body runs at most once.
    if (ifEval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (renderSet0(ifTag0, pageContext)) return true;
        int evalDoAfterBody = ifTag0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Returns the handler to its pool before throwing, so a skipped page does not lose it. doTag's
    // catch rethrows the SkipPageException unchanged.
    if (ifTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag0);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag0);
    return false;
  }

  /**
   * Writes showNavHandles=true into page scope. The if tag is passed as the parent, so the set tag
   * sits inside that tag's body.
   */
  private boolean renderSet0(javax.servlet.jsp.tagext.JspTag parentTag0,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag0.setPageContext(pageContext);
    setTag0.setParent((javax.servlet.jsp.tagext.Tag) parentTag0);
    // var with no scope attribute is JSTL page scope, which here is the wrapper's page scope.
    setTag0.setVar("showNavHandles");
    setTag0.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${true}", Object.class, (PageContext) this.getJspContext(), null));
    setTag0.doStartTag();
    if (setTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag0);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag0);
    return false;
  }

  private boolean renderIf1(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag1.setPageContext(pageContext);
    ifTag1.setParent(null);
    ifTag1.setTest((Boolean) PageContextImpl.evaluateExpression("${sideBySide == null}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval1 = ifTag1.doStartTag();
    if (ifEval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (renderSet1(ifTag1, pageContext)) return true;
        int evalDoAfterBody = ifTag1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag1);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag1);
    return false;
  }

  /**
   * Same shape as renderSet0, but it writes the default false into sideBySide.
   */
  private boolean renderSet1(javax.servlet.jsp.tagext.JspTag parentTag1,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag1.setPageContext(pageContext);
    setTag1.setParent((javax.servlet.jsp.tagext.Tag) parentTag1);
    setTag1.setVar("sideBySide");
    setTag1.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${false}", Object.class, (PageContext) this.getJspContext(), null));
    setTag1.doStartTag();
    if (setTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag1);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag1);
    return false;
  }

  /**
   * Uses the target/property form of set: it evaluates diffs.printer and sets its sideBySide
   * property to the page value of sideBySide. If diffs is missing, the target evaluates to null.
   */
  private boolean renderSet2(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setPropertyPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag2.setPageContext(pageContext);
    setTag2.setParent(null);
    // The target is evaluated once, here, and is not stored as a page variable.
    setTag2.setTarget((java.lang.Object) PageContextImpl.evaluateExpression("${diffs.printer}", Object.class, (PageContext) this.getJspContext(), null));
    setTag2.setProperty("sideBySide");
    setTag2.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${sideBySide}", Object.class, (PageContext) this.getJspContext(), null));
    setTag2.doStartTag();
    if (setTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setPropertyPool.reuse(setTag2);
      throw new SkipPageException();
    }
    this.setPropertyPool.reuse(setTag2);
    return false;
  }

  /**
   * Copies the printer's plugin gutter collection into page scope so that renderSet14 can take its
   * length.
   */
  private boolean renderSet3(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag3 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag3.setPageContext(pageContext);
    setTag3.setParent(null);
    setTag3.setVar("pluginGutters");
    setTag3.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${diffs.printer.pluginGutters}", Object.class, (PageContext) this.getJspContext(), null));
    setTag3.doStartTag();
    if (setTag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag3);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag3);
    return false;
  }

  /**
   * The value is a literal String, not an EL expression, so the list always starts with these
   * three classes.
   */
  private boolean renderSet4(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag4 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag4.setPageContext(pageContext);
    setTag4.setParent(null);
    setTag4.setVar("diffTableStyle");
    setTag4.setValue((java.lang.Object) new String("blame-info blame-info__hidden diff"));
    setTag4.doStartTag();
    if (setTag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag4);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag4);
    return false;
  }

  /**
   * Runs a choose with one when and one otherwise child. JSTL's choose lets the first child whose
   * condition holds run, and runs otherwise only when no when ran, so exactly one wrapping class
   * is appended.
   */
  private boolean renderChoose0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.common.core.ChooseTag chooseTag0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) this.choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    chooseTag0.setPageContext(pageContext);
    chooseTag0.setParent(null);
    int chooseEval0 = chooseTag0.doStartTag();
    if (chooseEval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderWhen0(chooseTag0, pageContext)) return true;
        out.write('\n');
        if (renderOtherwise0(chooseTag0, pageContext)) return true;
        out.write('\n');
        int evalDoAfterBody = chooseTag0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (chooseTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.choosePool.reuse(chooseTag0);
      throw new SkipPageException();
    }
    this.choosePool.reuse(chooseTag0);
    return false;
  }

  private boolean renderWhen0(javax.servlet.jsp.tagext.JspTag parentTag0,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    WhenTag whenTag0 = (WhenTag) this.whenPool.get(WhenTag.class);
    whenTag0.setPageContext(pageContext);
    whenTag0.setParent((javax.servlet.jsp.tagext.Tag) parentTag0);
    // Compares the 'diffWrap' entry of the preference map with the string 'h'. A missing entry or
    // a missing userPrefs makes the test false, so the otherwise branch runs.
    whenTag0.setTest((Boolean) PageContextImpl.evaluateExpression("${userPrefs.map['diffWrap'] == 'h'}", Boolean.class, (PageContext) this.getJspContext(), null));
    int whenEval0 = whenTag0.doStartTag();
    if (whenEval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderSet5(whenTag0, pageContext)) return true;
        out.write('\n');
        int evalDoAfterBody = whenTag0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (whenTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.whenPool.reuse(whenTag0);
      throw new SkipPageException();
    }
    this.whenPool.reuse(whenTag0);
    return false;
  }

  private boolean renderSet5(javax.servlet.jsp.tagext.JspTag parentTag1,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag5 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag5.setPageContext(pageContext);
    setTag5.setParent((javax.servlet.jsp.tagext.Tag) parentTag1);
    setTag5.setVar("diffTableStyle");
    // A composite expression: the current diffTableStyle value followed by the literal text, so
    // each set step appends one space-separated class.
    setTag5.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${diffTableStyle} noWrapping", Object.class, (PageContext) this.getJspContext(), null));
    setTag5.doStartTag();
    if (setTag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag5);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag5);
    return false;
  }

  private boolean renderOtherwise0(javax.servlet.jsp.tagext.JspTag parentTag1,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag otherwiseTag0 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) this.otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    otherwiseTag0.setPageContext(pageContext);
    otherwiseTag0.setParent((javax.servlet.jsp.tagext.Tag) parentTag1);
    int otherwiseEval0 = otherwiseTag0.doStartTag();
    if (otherwiseEval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderSet6(otherwiseTag0, pageContext)) return true;
        out.write('\n');
        int evalDoAfterBody = otherwiseTag0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (otherwiseTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.otherwisePool.reuse(otherwiseTag0);
      throw new SkipPageException();
    }
    this.otherwisePool.reuse(otherwiseTag0);
    return false;
  }

  private boolean renderSet6(javax.servlet.jsp.tagext.JspTag parentTag2,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag6 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag6.setPageContext(pageContext);
    setTag6.setParent((javax.servlet.jsp.tagext.Tag) parentTag2);
    setTag6.setVar("diffTableStyle");
    // Reached when diffWrap is not 'h'; it appends "wrapping" instead.
    setTag6.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${diffTableStyle} wrapping", Object.class, (PageContext) this.getJspContext(), null));
    setTag6.doStartTag();
    if (setTag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag6);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag6);
    return false;
  }

  /**
   * Second choose, between the side-by-side and unified class names.
   */
  private boolean renderChoose1(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.common.core.ChooseTag chooseTag1 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) this.choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    chooseTag1.setPageContext(pageContext);
    chooseTag1.setParent(null);
    int chooseEval1 = chooseTag1.doStartTag();
    if (chooseEval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderWhen1(chooseTag1, pageContext)) return true;
        out.write('\n');
        if (renderOtherwise1(chooseTag1, pageContext)) return true;
        out.write('\n');
        int evalDoAfterBody = chooseTag1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (chooseTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.choosePool.reuse(chooseTag1);
      throw new SkipPageException();
    }
    this.choosePool.reuse(chooseTag1);
    return false;
  }

  private boolean renderWhen1(javax.servlet.jsp.tagext.JspTag parentTag3,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    WhenTag whenTag1 = (WhenTag) this.whenPool.get(WhenTag.class);
    whenTag1.setPageContext(pageContext);
    whenTag1.setParent((javax.servlet.jsp.tagext.Tag) parentTag3);
    // Tests the sideBySide page value, which renderIf1 has already defaulted to false, so the
    // otherwise branch covers both an explicit false and a missing attribute.
    whenTag1.setTest((Boolean) PageContextImpl.evaluateExpression("${sideBySide}", Boolean.class, (PageContext) this.getJspContext(), null));
    int whenEval1 = whenTag1.doStartTag();
    if (whenEval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderSet7(whenTag1, pageContext)) return true;
        out.write('\n');
        int evalDoAfterBody = whenTag1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (whenTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.whenPool.reuse(whenTag1);
      throw new SkipPageException();
    }
    this.whenPool.reuse(whenTag1);
    return false;
  }

  private boolean renderSet7(javax.servlet.jsp.tagext.JspTag parentTag2,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag7 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag7.setPageContext(pageContext);
    setTag7.setParent((javax.servlet.jsp.tagext.Tag) parentTag2);
    setTag7.setVar("diffTableStyle");
    setTag7.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${diffTableStyle} sidebysideDiff", Object.class, (PageContext) this.getJspContext(), null));
    setTag7.doStartTag();
    if (setTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag7);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag7);
    return false;
  }

  private boolean renderOtherwise1(javax.servlet.jsp.tagext.JspTag parentTag3,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag otherwiseTag1 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) this.otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    otherwiseTag1.setPageContext(pageContext);
    otherwiseTag1.setParent((javax.servlet.jsp.tagext.Tag) parentTag3);
    int otherwiseEval1 = otherwiseTag1.doStartTag();
    if (otherwiseEval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderSet8(otherwiseTag1, pageContext)) return true;
        out.write('\n');
        int evalDoAfterBody = otherwiseTag1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (otherwiseTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.otherwisePool.reuse(otherwiseTag1);
      throw new SkipPageException();
    }
    this.otherwisePool.reuse(otherwiseTag1);
    return false;
  }

  private boolean renderSet8(javax.servlet.jsp.tagext.JspTag parentTag4,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag8 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag8.setPageContext(pageContext);
    setTag8.setParent((javax.servlet.jsp.tagext.Tag) parentTag4);
    setTag8.setVar("diffTableStyle");
    // Appends unifiedDiff whenever sideBySide is not true.
    setTag8.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${diffTableStyle} unifiedDiff", Object.class, (PageContext) this.getJspContext(), null));
    setTag8.doStartTag();
    if (setTag8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag8);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag8);
    return false;
  }

  private boolean renderIf2(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag2.setPageContext(pageContext);
    ifTag2.setParent(null);
    // Compares the 'diffColour' preference with the string '1'. Any other value, or no entry,
    // leaves the class list unchanged.
    ifTag2.setTest((Boolean) PageContextImpl.evaluateExpression("${userPrefs.map['diffColour'] == '1'}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval2 = ifTag2.doStartTag();
    if (ifEval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderSet9(ifTag2, pageContext)) return true;
        out.write('\n');
        int evalDoAfterBody = ifTag2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag2);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag2);
    return false;
  }

  private boolean renderSet9(javax.servlet.jsp.tagext.JspTag parentTag5,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag9 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag9.setPageContext(pageContext);
    setTag9.setParent((javax.servlet.jsp.tagext.Tag) parentTag5);
    setTag9.setVar("diffTableStyle");
    // Appends classicDiff to whichever wrapping and layout classes were added before.
    setTag9.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${diffTableStyle} classicDiff", Object.class, (PageContext) this.getJspContext(), null));
    setTag9.doStartTag();
    if (setTag9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag9);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag9);
    return false;
  }

  private boolean renderSet10(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag10 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag10.setPageContext(pageContext);
    setTag10.setParent(null);
    setTag10.setVar("blameColumnSize");
    // The blame column takes a fixed two columns in each half of the table.
    setTag10.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${2}", Object.class, (PageContext) this.getJspContext(), null));
    setTag10.doStartTag();
    if (setTag10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag10);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag10);
    return false;
  }

  private boolean renderSet11(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag11 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag11.setPageContext(pageContext);
    setTag11.setParent(null);
    setTag11.setVar("navHandleColumnSize");
    // One column for the nav handle when showNavHandles is true, zero otherwise. The default from
    // renderIf0 makes this 1 when the attribute was not passed.
    setTag11.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${(showNavHandles ? 1 : 0)}", Object.class, (PageContext) this.getJspContext(), null));
    setTag11.doStartTag();
    if (setTag11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag11);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag11);
    return false;
  }

  private boolean renderSet12(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag12 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag12.setPageContext(pageContext);
    setTag12.setParent(null);
    setTag12.setVar("diffLineNumberColumnSize");
    // Line numbers take a fixed two columns in each half.
    setTag12.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${2}", Object.class, (PageContext) this.getJspContext(), null));
    setTag12.doStartTag();
    if (setTag12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag12);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag12);
    return false;
  }

  private boolean renderSet13(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag13 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag13.setPageContext(pageContext);
    setTag13.setParent(null);
    setTag13.setVar("lineContentColumnSize");
    // Line content takes one column in each half.
    setTag13.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${1}", Object.class, (PageContext) this.getJspContext(), null));
    setTag13.doStartTag();
    if (setTag13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag13);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag13);
    return false;
  }

  private boolean renderSet14(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag14 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag14.setPageContext(pageContext);
    setTag14.setParent(null);
    setTag14.setVar("numPluginGutters");
    // Counts the gutters through cru:len on the pluginGutters variable; the lenFunctionMapper must
    // be supplied for the function to resolve.
    setTag14.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${cru:len(pluginGutters)}", Object.class, (PageContext) this.getJspContext(), lenFunctionMapper));
    setTag14.doStartTag();
    if (setTag14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag14);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag14);
    return false;
  }

  private boolean renderSet15(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag15 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag15.setPageContext(pageContext);
    setTag15.setParent(null);
    setTag15.setVar("columnSpanTotal");
    // Unified total. Example: nav handles on and 2 gutters give 1 + 2 + 2 + 2 + 1 = 8 columns.
    setTag15.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${navHandleColumnSize + numPluginGutters + blameColumnSize + diffLineNumberColumnSize + lineContentColumnSize}", Object.class, (PageContext) this.getJspContext(), null));
    setTag15.doStartTag();
    if (setTag15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag15);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag15);
    return false;
  }

  /**
   * For side by side, replaces the unified total with one that counts each half twice.
   */
  private boolean renderIf3(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag3 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag3.setPageContext(pageContext);
    ifTag3.setParent(null);
    // Same test as renderWhen1, so the layout class and the column total always agree.
    ifTag3.setTest((Boolean) PageContextImpl.evaluateExpression("${sideBySide}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval3 = ifTag3.doStartTag();
    if (ifEval3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderSet16(ifTag3, pageContext)) return true;
        out.write('\n');
        int evalDoAfterBody = ifTag3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag3);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag3);
    return false;
  }

  private boolean renderSet16(javax.servlet.jsp.tagext.JspTag parentTag6,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag16 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag16.setPageContext(pageContext);
    setTag16.setParent((javax.servlet.jsp.tagext.Tag) parentTag6);
    setTag16.setVar("columnSpanTotal");
    // The nav handle column is shared while the other four sizes are doubled. Example: nav handles
    // on and 2 gutters give 1 + (2 + 2 + 2 + 1) * 2 = 15 columns.
    setTag16.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${navHandleColumnSize + (numPluginGutters + blameColumnSize + diffLineNumberColumnSize + lineContentColumnSize) * 2}", Object.class, (PageContext) this.getJspContext(), null));
    setTag16.doStartTag();
    if (setTag16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag16);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag16);
    return false;
  }

  /**
   * Writes currentPage as the registration key through the JavaScript-string tag.
   */
  private boolean renderAsJavascriptString0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    AsJavascriptStringTag asJavascriptStringTag0 = (AsJavascriptStringTag) this.asJavascriptStringPool.get(AsJavascriptStringTag.class);
    asJavascriptStringTag0.setPageContext(pageContext);
    asJavascriptStringTag0.setParent(null);
    int asJavascriptStringEval0 = asJavascriptStringTag0.doStartTag();
    if (asJavascriptStringEval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // For any start result other than EVAL_BODY_INCLUDE, the body is written into a pushed
      // BodyContent that the tag receives, and doEndTag decides what reaches the page.
      if (asJavascriptStringEval0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        asJavascriptStringTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        asJavascriptStringTag0.doInitBody();
      }
      do {
        // ${currentPage} is coerced to a String; a missing currentPage gives an empty string under
        // EL coercion.
        out.write((String) PageContextImpl.evaluateExpression("${currentPage}", String.class, (PageContext) this.getJspContext(), null));
        int evalDoAfterBody = asJavascriptStringTag0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the body only when one was pushed, restoring out to the enclosing writer; the
      // pushBody and popBody calls must stay paired.
      if (asJavascriptStringEval0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (asJavascriptStringTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.asJavascriptStringPool.reuse(asJavascriptStringTag0);
      throw new SkipPageException();
    }
    this.asJavascriptStringPool.reuse(asJavascriptStringTag0);
    return false;
  }

  /**
   * Emits the "from : url," entry only when fromFR is set.
   */
  private boolean renderIf4(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag4 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag4.setPageContext(pageContext);
    ifTag4.setParent(null);
    // Only the presence of fromFR is tested, with no dead check, unlike renderIf5 for toFR.
    ifTag4.setTest((Boolean) PageContextImpl.evaluateExpression("${fromFR != null}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval4 = ifTag4.doStartTag();
    if (ifEval4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {

        // The trailing comma written after the URL separates this entry from a following 'to'
        // entry.
        out.write("\nfrom : ");
        if (renderAsJavascriptString1(ifTag4, pageContext)) return true;
        out.write(',');
        out.write('\n');
        int evalDoAfterBody = ifTag4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag4);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag4);
    return false;
  }

  /**
   * Builds the blame REST URL for fromFR and writes it as a JavaScript string.
   */
  private boolean renderAsJavascriptString1(javax.servlet.jsp.tagext.JspTag parentTag7,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    AsJavascriptStringTag asJavascriptStringTag1 = (AsJavascriptStringTag) this.asJavascriptStringPool.get(AsJavascriptStringTag.class);
    asJavascriptStringTag1.setPageContext(pageContext);
    asJavascriptStringTag1.setParent((javax.servlet.jsp.tagext.Tag) parentTag7);
    int asJavascriptStringEval1 = asJavascriptStringTag1.doStartTag();
    if (asJavascriptStringEval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (asJavascriptStringEval1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        asJavascriptStringTag1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        asJavascriptStringTag1.doInitBody();
      }
      do {
        // Passes the request, source, fromFR and the printer's line pair iterator, with true as
        // the last argument; the 'to' URL passes false there.
        out.write((String) PageContextImpl.evaluateExpression("${cru:generateBlameRestUrlFromFileRevision(\npageContext.request, source, fromFR, diffs.printer.linePairIterator, true)}", String.class, (PageContext) this.getJspContext(), blameUrlFunctionMapper));
        int evalDoAfterBody = asJavascriptStringTag1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (asJavascriptStringEval1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (asJavascriptStringTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.asJavascriptStringPool.reuse(asJavascriptStringTag1);
      throw new SkipPageException();
    }
    this.asJavascriptStringPool.reuse(asJavascriptStringTag1);
    return false;
  }

  /**
   * Emits the "to : url" entry only when toFR exists and is not dead; no comma follows it.
   */
  private boolean renderIf5(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag5 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag5.setPageContext(pageContext);
    ifTag5.setParent(null);
    // The && short-circuits, so toFR.dead is read only when toFR is non-null.
    ifTag5.setTest((Boolean) PageContextImpl.evaluateExpression("${toFR != null && !toFR.dead}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval5 = ifTag5.doStartTag();
    if (ifEval5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {

        out.write("\nto : ");
        if (renderAsJavascriptString2(ifTag5, pageContext)) return true;
        out.write('\n');
        int evalDoAfterBody = ifTag5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag5);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag5);
    return false;
  }

  /**
   * Same as renderAsJavascriptString1, but for toFR with the final flag false.
   */
  private boolean renderAsJavascriptString2(javax.servlet.jsp.tagext.JspTag parentTag8,
          PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    AsJavascriptStringTag asJavascriptStringTag2 = (AsJavascriptStringTag) this.asJavascriptStringPool.get(AsJavascriptStringTag.class);
    asJavascriptStringTag2.setPageContext(pageContext);
    asJavascriptStringTag2.setParent((javax.servlet.jsp.tagext.Tag) parentTag8);
    int asJavascriptStringEval2 = asJavascriptStringTag2.doStartTag();
    if (asJavascriptStringEval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (asJavascriptStringEval2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        asJavascriptStringTag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        asJavascriptStringTag2.doInitBody();
      }
      do {
        out.write((String) PageContextImpl.evaluateExpression("${cru:generateBlameRestUrlFromFileRevision(\npageContext.request, source, toFR, diffs.printer.linePairIterator, false)}", String.class, (PageContext) this.getJspContext(), blameUrlFunctionMapper));
        int evalDoAfterBody = asJavascriptStringTag2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (asJavascriptStringEval2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (asJavascriptStringTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.asJavascriptStringPool.reuse(asJavascriptStringTag2);
      throw new SkipPageException();
    }
    this.asJavascriptStringPool.reuse(asJavascriptStringTag2);
    return false;
  }

  /**
   * Writes a single "No Change" warning row when the explorer has no sections.
   */
  private boolean renderIf6(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag6 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag6.setPageContext(pageContext);
    ifTag6.setParent(null);
    // EL empty is true for null as well as for an empty collection, so a missing diffs also
    // produces the warning row.
    ifTag6.setTest((Boolean) PageContextImpl.evaluateExpression("${empty diffs.sections}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval6 = ifTag6.doStartTag();
    if (ifEval6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n<tr class=\"diffWarning\">\n<td class=\"diffLineNumbers no-change\">\n<pre class=\"diffPre\">No Change</pre>\n</td>\n</tr>\n");
        int evalDoAfterBody = ifTag6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag6);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag6);
    return false;
  }

  /**
   * linecounter starts at 0 and grows in renderSet23 by the line counts of each diff section.
   */
  private boolean renderSet17(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag17 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag17.setPageContext(pageContext);
    setTag17.setParent(null);
    setTag17.setVar("linecounter");
    setTag17.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${0}", Object.class, (PageContext) this.getJspContext(), null));
    setTag17.doStartTag();
    if (setTag17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag17);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag17);
    return false;
  }

  /**
   * Starts the per-section flag false for the first line pair; renderSet22 resets it again at each
   * section start.
   */
  private boolean renderSet18(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag18 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag18.setPageContext(pageContext);
    setTag18.setParent(null);
    setTag18.setVar("haveShownNavHandlesInThisSection");
    setTag18.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${false}", Object.class, (PageContext) this.getJspContext(), null));
    setTag18.doStartTag();
    if (setTag18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag18);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag18);
    return false;
  }

  /**
   * sectCounter starts at 0 and is incremented by renderSet24 at most once per section.
   */
  private boolean renderSet19(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag19 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag19.setPageContext(pageContext);
    setTag19.setParent(null);
    setTag19.setVar("sectCounter");
    setTag19.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${0}", Object.class, (PageContext) this.getJspContext(), null));
    setTag19.doStartTag();
    if (setTag19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag19);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag19);
    return false;
  }

  /**
   * Sets pluginGutters again from the same expression as renderSet3, just before the loop that
   * passes it to each line.
   */
  private boolean renderSet20(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag20 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag20.setPageContext(pageContext);
    setTag20.setParent(null);
    setTag20.setVar("pluginGutters");
    setTag20.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${diffs.printer.pluginGutters}", Object.class, (PageContext) this.getJspContext(), null));
    setTag20.doStartTag();
    if (setTag20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag20);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag20);
    return false;
  }

  /**
   * Iterates the printer's line pair iterator with linepair as the item and status as the loop
   * status. Per pair it handles a section start, renders the line through the nested tag, then
   * updates the section counters.
   */
  private boolean renderForEach0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.ForEachTag forEachTag0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) this.forEachPool.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
    forEachTag0.setPageContext(pageContext);
    forEachTag0.setParent(null);
    forEachTag0.setItems((java.lang.Object) PageContextImpl.evaluateExpression("${diffs.printer.linePairIterator}", Object.class, (PageContext) this.getJspContext(), null));
    forEachTag0.setVar("linepair");
    forEachTag0.setVarStatus("status");
    // Counts body contents pushed inside the loop so the catch block can pop exactly that many. It
    // is an array so the nested steps can share one counter.
    int[] _jspx_push_body_count_forEach_0 = new int[] {0};
    try {
      int forEachEval0 = forEachTag0.doStartTag();
      if (forEachEval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write('\n');
          // Section-start bookkeeping must come before the line is rendered, so the nested tag
          // sees the reset flag and the new sect.
          if (renderIf7(forEachTag0, pageContext, _jspx_push_body_count_forEach_0)) return true;
          out.write(' ');
          out.write('\n');
          out.write('\n');
          // Renders the current line pair, passing a snapshot of the page variables as they stand
          // at this point.
          if (renderEachWholeLine0(forEachTag0, pageContext, _jspx_push_body_count_forEach_0)) return true;
          out.write('\n');
          // Runs after the line is rendered, so the sectCounter passed to the nested tag is the
          // value before any increment for this section.
          if (renderIf10(forEachTag0, pageContext, _jspx_push_body_count_forEach_0)) return true;
          out.write('\n');
          int evalDoAfterBody = forEachTag0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (forEachTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        throw new SkipPageException();
    } catch (Throwable exc) {
      // Unwinds any pushed bodies so out again points at the writer that was current when the loop
      // began.
      while (_jspx_push_body_count_forEach_0[0]-- > 0) {
        out = pageContext.popBody();
      }
      // Hands the throwable to the loop tag; JSTL's loop support rethrows it from doCatch.
      forEachTag0.doCatch(exc);
      return false;
    } finally {
      // doFinally and returning the handler to the pool run on success, on a skip and on error
      // alike.
      forEachTag0.doFinally();
      this.forEachPool.reuse(forEachTag0);
    }
    return false;
  }

  /**
   * Runs only on the first line pair of a section; it captures the section, resets the nav-handle
   * flag, adds to linecounter and may emit a skipped-lines row.
   */
  private boolean renderIf7(javax.servlet.jsp.tagext.JspTag parentTag9,
          PageContext pageContext,
          int[] _jspx_push_body_count_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag7 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag7.setPageContext(pageContext);
    ifTag7.setParent((javax.servlet.jsp.tagext.Tag) parentTag9);
    ifTag7.setTest((Boolean) PageContextImpl.evaluateExpression("${linepair.startOfSection}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval7 = ifTag7.doStartTag();
    if (ifEval7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write('\n');
        // sect must be set before renderIf8 and renderIf9, which read its properties.
        if (renderSet21(ifTag7, pageContext, _jspx_push_body_count_forEach_0)) return true;
        out.write('\n');
        out.write('\n');
        // Resetting here lets renderIf10 update sectCounter once for this new section.
        if (renderSet22(ifTag7, pageContext, _jspx_push_body_count_forEach_0)) return true;
        out.write('\n');
        if (renderIf8(ifTag7, pageContext, _jspx_push_body_count_forEach_0)) return true;
        out.write('\n');
        if (renderIf9(ifTag7, pageContext, _jspx_push_body_count_forEach_0)) return true;
        out.write('\n');
        int evalDoAfterBody = ifTag7.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag7);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag7);
    return false;
  }

  private boolean renderSet21(javax.servlet.jsp.tagext.JspTag parentTag10,
          PageContext pageContext,
          int[] _jspx_push_body_count_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag21 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag21.setPageContext(pageContext);
    setTag21.setParent((javax.servlet.jsp.tagext.Tag) parentTag10);
    setTag21.setVar("sect");
    setTag21.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${linepair.section}", Object.class, (PageContext) this.getJspContext(), null));
    setTag21.doStartTag();
    if (setTag21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag21);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag21);
    return false;
  }

  private boolean renderSet22(javax.servlet.jsp.tagext.JspTag parentTag11,
          PageContext pageContext,
          int[] _jspx_push_body_count_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag22 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag22.setPageContext(pageContext);
    setTag22.setParent((javax.servlet.jsp.tagext.Tag) parentTag11);
    setTag22.setVar("haveShownNavHandlesInThisSection");
    setTag22.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${false}", Object.class, (PageContext) this.getJspContext(), null));
    setTag22.doStartTag();
    if (setTag22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag22);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag22);
    return false;
  }

  private boolean renderIf8(javax.servlet.jsp.tagext.JspTag parentTag12,
          PageContext pageContext,
          int[] _jspx_push_body_count_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag8 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag8.setPageContext(pageContext);
    ifTag8.setParent((javax.servlet.jsp.tagext.Tag) parentTag12);
    // Only sections flagged as diff add to linecounter.
    ifTag8.setTest((Boolean) PageContextImpl.evaluateExpression("${sect.diff}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval8 = ifTag8.doStartTag();
    if (ifEval8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderSet23(ifTag8, pageContext, _jspx_push_body_count_forEach_0)) return true;
        out.write('\n');
        int evalDoAfterBody = ifTag8.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTag8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag8);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag8);
    return false;
  }

  private boolean renderSet23(javax.servlet.jsp.tagext.JspTag parentTag13,
          PageContext pageContext,
          int[] _jspx_push_body_count_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag23 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag23.setPageContext(pageContext);
    setTag23.setParent((javax.servlet.jsp.tagext.Tag) parentTag13);
    setTag23.setVar("linecounter");
    // Adds both sides' lengths. Example: linecounter 4 and a diff section with fromLength 3 and
    // toLength 5 give 4 + 3 + 5 = 12.
    setTag23.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${linecounter + sect.fromLength + sect.toLength}", Object.class, (PageContext) this.getJspContext(), null));
    setTag23.doStartTag();
    if (setTag23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag23);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag23);
    return false;
  }

  private boolean renderIf9(javax.servlet.jsp.tagext.JspTag parentTag14,
          PageContext pageContext,
          int[] _jspx_push_body_count_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag9 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag9.setPageContext(pageContext);
    ifTag9.setParent((javax.servlet.jsp.tagext.Tag) parentTag14);
    // A section that skipped lines before it gets one spacer row ahead of its first line.
    ifTag9.setTest((Boolean) PageContextImpl.evaluateExpression("${sect.skippedPrevious}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval9 = ifTag9.doStartTag();
    if (ifEval9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n<tr class=\"diffSkipped\">\n<td colspan=\"");
        // The spacer cell spans columnSpanTotal, the unified or side-by-side total, so it covers
        // the full table width.
        out.write((String) PageContextImpl.evaluateExpression("${columnSpanTotal}", String.class, (PageContext) this.getJspContext(), null));
        out.write("\">&nbsp;</td>\n</tr>\n");
        int evalDoAfterBody = ifTag9.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTag9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag9);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag9);
    return false;
  }

  /**
   * Creates a fresh nested line handler for each line pair, with no pooling, sets its attributes
   * from page scope and runs it at once.
   */
  private boolean renderEachWholeLine0(javax.servlet.jsp.tagext.JspTag parentTag15,
          PageContext pageContext,
          int[] _jspx_push_body_count_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    diffRenderer_002deachwholeline_tag eachWholeLineTag = this.resourceInjector != null ? (diffRenderer_002deachwholeline_tag) this.resourceInjector.createTagHandlerInstance(diffRenderer_002deachwholeline_tag.class) : new diffRenderer_002deachwholeline_tag();
    // The nested handler receives the wrapper as its context, so it sees the page variables set by
    // this tag.
    eachWholeLineTag.setJspContext(pageContext);
    eachWholeLineTag.setParent(parentTag15);
    eachWholeLineTag.setDiffs((DiffExplorer) PageContextImpl.evaluateExpression("${diffs}", com.cenqua.fisheye.diff.view.DiffExplorer.class, (PageContext) this.getJspContext(), null));
    eachWholeLineTag.setSource((Source) PageContextImpl.evaluateExpression("${source}", com.cenqua.crucible.revision.source.Source.class, (PageContext) this.getJspContext(), null));
    eachWholeLineTag.setLinepair((LinePair) PageContextImpl.evaluateExpression("${linepair}", com.cenqua.fisheye.diff.view.LinePair.class, (PageContext) this.getJspContext(), null));
    // The flag is read here, before renderIf10 can set it, so the first line of a section receives
    // false.
    eachWholeLineTag.setHaveShownNavHandlesInThisSection((Boolean) PageContextImpl.evaluateExpression("${haveShownNavHandlesInThisSection}", Boolean.class, (PageContext) this.getJspContext(), null));
    eachWholeLineTag.setPluginGutters((List) PageContextImpl.evaluateExpression("${pluginGutters}", java.util.List.class, (PageContext) this.getJspContext(), null));
    // Receives the counter value from before this pair's possible increment. Example: the first
    // line of the first qualifying section gets 0.
    eachWholeLineTag.setSectCounter((Integer) PageContextImpl.evaluateExpression("${sectCounter}", Integer.class, (PageContext) this.getJspContext(), null));
    eachWholeLineTag.setShowNavHandles((Boolean) PageContextImpl.evaluateExpression("${showNavHandles}", Boolean.class, (PageContext) this.getJspContext(), null));
    eachWholeLineTag.setSideBySide((Boolean) PageContextImpl.evaluateExpression("${sideBySide}", Boolean.class, (PageContext) this.getJspContext(), null));
    // status.index is the zero-based position in the iteration, coerced to a String for the nested
    // tag.
    eachWholeLineTag.setLineIndex((String) PageContextImpl.evaluateExpression("${status.index}", String.class, (PageContext) this.getJspContext(), null));
    // Any exception from the nested handler propagates to renderForEach0's catch block.
    eachWholeLineTag.doTag();
    return false;
  }

  /**
   * Runs once per section, on the first line pair after the flag was reset, because renderSet25
   * sets the flag to true inside this body.
   */
  private boolean renderIf10(javax.servlet.jsp.tagext.JspTag parentTag16,
          PageContext pageContext,
          int[] _jspx_push_body_count_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag10 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag10.setPageContext(pageContext);
    ifTag10.setParent((javax.servlet.jsp.tagext.Tag) parentTag16);
    // True only until renderSet25 runs for the current section.
    ifTag10.setTest((Boolean) PageContextImpl.evaluateExpression("${!haveShownNavHandlesInThisSection}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval10 = ifTag10.doStartTag();
    if (ifEval10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderIf11(ifTag10, pageContext, _jspx_push_body_count_forEach_0)) return true;
        out.write('\n');
        // The flag is set whether or not renderIf11 incremented the counter, so non-qualifying
        // sections are also checked only once.
        if (renderSet25(ifTag10, pageContext, _jspx_push_body_count_forEach_0)) return true;
        out.write('\n');
        int evalDoAfterBody = ifTag10.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTag10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag10);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag10);
    return false;
  }

  /**
   * Decides whether the current section counts toward sectCounter.
   */
  private boolean renderIf11(javax.servlet.jsp.tagext.JspTag parentTag11,
          PageContext pageContext,
          int[] _jspx_push_body_count_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag ifTag11 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this.ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    ifTag11.setPageContext(pageContext);
    ifTag11.setParent((javax.servlet.jsp.tagext.Tag) parentTag11);
    // A section counts when it is the first or the last section, or when it is not a common
    // subsequence. Example: sections first-common, middle-common and middle-changed move the
    // counter 0 to 1, stay at 1, then go to 2.
    ifTag11.setTest((Boolean) PageContextImpl.evaluateExpression("${linepair.inFirstSection || linepair.inLastSection || !linepair.section.commonSubsequence}", Boolean.class, (PageContext) this.getJspContext(), null));
    int ifEval11 = ifTag11.doStartTag();
    if (ifEval11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderSet24(ifTag11, pageContext, _jspx_push_body_count_forEach_0)) return true;
        out.write('\n');
        int evalDoAfterBody = ifTag11.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTag11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.ifPool.reuse(ifTag11);
      throw new SkipPageException();
    }
    this.ifPool.reuse(ifTag11);
    return false;
  }

  private boolean renderSet24(javax.servlet.jsp.tagext.JspTag parentTag12,
          PageContext pageContext,
          int[] _jspx_push_body_count_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag24 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag24.setPageContext(pageContext);
    setTag24.setParent((javax.servlet.jsp.tagext.Tag) parentTag12);
    setTag24.setVar("sectCounter");
    // Adds one to the page-scope counter; later line pairs pass the new value to the nested tag.
    setTag24.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${sectCounter + 1}", Object.class, (PageContext) this.getJspContext(), null));
    setTag24.doStartTag();
    if (setTag24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag24);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag24);
    return false;
  }

  private boolean renderSet25(javax.servlet.jsp.tagext.JspTag parentTag13,
          PageContext pageContext,
          int[] _jspx_push_body_count_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag setTag25 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this.setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    setTag25.setPageContext(pageContext);
    setTag25.setParent((javax.servlet.jsp.tagext.Tag) parentTag13);
    setTag25.setVar("haveShownNavHandlesInThisSection");
    // Marks the section as handled, so later line pairs of the same section skip renderIf10's body
    // until renderSet22 resets the flag.
    setTag25.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${true}", Object.class, (PageContext) this.getJspContext(), null));
    setTag25.doStartTag();
    if (setTag25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      this.setVarPool.reuse(setTag25);
      throw new SkipPageException();
    }
    this.setVarPool.reuse(setTag25);
    return false;
  }
}
