/*
 * Renders one side of a side-by-side diff for one block of a file as a stream of parenthesised
 * JavaScript-style object literals. doTag copies the attributes that are set into the wrapper's
 * page scope, seeds working variables with c:set, then makes one pass over the line pairs. Each
 * shown line on the chosen side may update the longest-line record, and when it lies in the
 * requested block it is written as an object inside a ([…]) page group. The stream opens with the
 * block number, separates groups with the '>' delimiter and ends with a ({…}) metadata group. The
 * helpers share state only through page attributes, so they must run in the order doTag and the
 * loop call them.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.diff.view.JSONFile;
import com.cenqua.fisheye.diff.view.LinePair;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;
import com.cenqua.fisheye.web.tags.ExpressionUtil;
import com.cenqua.fisheye.web.tags.JoinTag;
import com.cenqua.fisheye.web.themer.DiffLineStylerTag;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * Simple tag handler: the container sets the attributes through the setters and the JspContext,
 * then calls doTag once. Per-call state such as the pools and attribute values lives in instance
 * fields.
 */
public final class sideBySideFileJson_tag
    extends SimpleTagSupport
    implements JspSourceDependent
{

  /**
   * Maps the EL function cru:len to ExpressionUtil.computeLength(Object). It is passed only to the
   * expressions that call cru:len, because evaluateExpression resolves functions only through the
   * mapper it is given.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("cru:len", ExpressionUtil.class, "computeLength", new Class[] {Object.class});
  /**
   * Maps cru:cast2int to ExpressionUtil.cast2int(Number). EL division always yields a
   * floating-point value, so this function is what turns the block and page quotients back into
   * whole numbers.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_1 = ProtectedFunctionMapper.getMapForFunction("cru:cast2int", ExpressionUtil.class, "cast2int", new Class[] {Number.class});

  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Not assigned anywhere in this class, so getDependants returns null.
   */
  private static List<String> _jspx_dependants;

  /**
   * Wrapper around the caller's context, created in setJspContext. doTag casts it to PageContext,
   * so every page attribute and EL lookup in this class goes through the wrapper's own page scope
   * rather than the caller's.
   */
  private JspContext jspContext;
  private Writer _jspx_sout;
  /**
   * One pool per handler kind and attribute set. Each pool is filled in _jspInit at the start of
   * doTag and released by _jspDestroy in doTag's finally block, so the pools are usable only while
   * doTag runs.
   */
  private TagHandlerPool _jspx_tagPool_c_forEach_var_items;
  private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
  private TagHandlerPool _jspx_tagPool_cru_join_var_sep_items;
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_cru_asJavascriptString;
  private TagHandlerPool _jspx_tagPool_c_otherwise;
  private TagHandlerPool _jspx_tagPool_c_when_test;

  /**
   * Consulted when a DiffLineStylerTag is created; while it is null, the handler is built with new
   * instead.
   */
  private ResourceInjector _jspx_resourceInjector;

  /**
   * Chooses the side: exactly 'from' reads linePair.from and showFrom, and any other value, null
   * included, reads the to side. The value is also passed as the styler type and written as the
   * metadata name.
   */
  private String name;
  /**
   * Block being rendered. Its blockNumber selects which lines are written, its lines list is
   * indexed by offset within the block, and totalLines and linePositions feed the page-closing
   * check and the metadata.
   */
  private JSONFile fileData;
  /**
   * Must be positive, as must linesPerPage. Their product is linesPerBlock, the divisor for block
   * numbers, and linesPerPage divides the offset within a block into pages.
   */
  private Integer pagesPerBlock;
  /**
   * Also closes a page when lineNumberWithinPage reaches linesPerPage - 1; for example, offset 24
   * closes the page when there are 25 lines per page.
   */
  private Integer linesPerPage;
  /**
   * Consumed by the single c:forEach pass, so the same iterator cannot feed a second render after
   * this tag has run.
   */
  private Iterator<LinePair> linePairs;
  /**
   * When true, the loop also tracks the longest shown line, and the closing group carries name,
   * positions, line count and that line. When false or unset, the closing group is just ({}).
   */
  private Boolean includeMetadata;

  @Override
  public void setJspContext(JspContext ctx) {
    super.setJspContext(ctx);
    ArrayList<String> _jspx_nested = null;
    ArrayList<String> _jspx_at_begin = null;
    ArrayList<String> _jspx_at_end = null;
    // Null nested, at-begin and at-end lists mean no variable in this tag's page scope is copied
    // back to the caller. The many c:set variables below therefore stay local to the wrapper.
    this.jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
  }

  /**
   * Returns the wrapper, not the context passed in, so EL evaluated against getJspContext() sees
   * this tag's page scope.
   */
  public JspContext getJspContext() {
    return this.jspContext;
  }
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }
  public JSONFile getFileData() {
    return fileData;
  }
  public void setFileData(JSONFile fileData) {
    this.fileData = fileData;
  }
  public Integer getPagesPerBlock() {
    return pagesPerBlock;
  }
  public void setPagesPerBlock(Integer pagesPerBlock) {
    this.pagesPerBlock = pagesPerBlock;
  }
  public Integer getLinesPerPage() {
    return linesPerPage;
  }
  public void setLinesPerPage(Integer linesPerPage) {
    this.linesPerPage = linesPerPage;
  }
  public Iterator<LinePair> getLinePairs() {
    return linePairs;
  }
  public void setLinePairs(Iterator<LinePair> linePairs) {
    this.linePairs = linePairs;
  }
  public Boolean getIncludeMetadata() {
    return includeMetadata;
  }
  public void setIncludeMetadata(Boolean includeMetadata) {
    this.includeMetadata = includeMetadata;
  }

  public List<String> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates a fresh pool for each kind of pooled handler from the servlet config. doTag must call
   * this before any helper, since each helper draws its handler from one of these pools.
   */
  private void _jspInit(ServletConfig config) {
    _jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_cru_join_var_sep_items = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_cru_asJavascriptString = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(config);
  }

  /**
   * Releases every pool. Because doTag calls this from its finally block, pools do not outlive one
   * invocation.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_forEach_var_items.release();
    _jspx_tagPool_c_set_var_value_nobody.release();
    _jspx_tagPool_cru_join_var_sep_items.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_cru_asJavascriptString.release();
    _jspx_tagPool_c_otherwise.release();
    _jspx_tagPool_c_when_test.release();
  }

  public void doTag() throws JspException, IOException {
    // The wrapper built in setJspContext is a PageContext, which gives access to the request, the
    // response and the attributes.
    PageContext _jspx_page_context = (PageContext) jspContext;
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    _jspx_page_context.getSession();
    _jspx_page_context.getServletContext();
    ServletConfig config = _jspx_page_context.getServletConfig();
    // Writer at tag start. The helpers below fetch getOut() again on entry, because a body push
    // can change the current writer.
    JspWriter out = jspContext.getOut();
    // Must run before the first helper call, since every pooled helper draws its handler from the
    // pools created here.
    _jspInit(config);
    // Each attribute is copied into page scope only when it is set. An unset one stays absent, and
    // EL then reads it as null, which coerces to false for includeMetadata and to 0 in arithmetic.
    if( getName() != null ) {
      _jspx_page_context.setAttribute("name", getName());
    }
    if( getFileData() != null ) {
      _jspx_page_context.setAttribute("fileData", getFileData());
    }
    if( getPagesPerBlock() != null ) {
      _jspx_page_context.setAttribute("pagesPerBlock", getPagesPerBlock());
    }
    if( getLinesPerPage() != null ) {
      _jspx_page_context.setAttribute("linesPerPage", getLinesPerPage());
    }
    if( getLinePairs() != null ) {
      _jspx_page_context.setAttribute("linePairs", getLinePairs());
    }
    if( getIncludeMetadata() != null ) {
      _jspx_page_context.setAttribute("includeMetadata", getIncludeMetadata());
    }
    // Every helper here returns false or throws SkipPageException, so these return checks never
    // end the output early. A skip travels as the exception, which the catch below rethrows
    // unchanged.
    try {
      // The four initial sets must come first: the header reads delimiter, and the loop reads
      // linesPerBlock, longestLineLength and longestLinePair from page scope.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;
      if (_jspx_meth_c_set_1(_jspx_page_context))
        return;
      if (_jspx_meth_c_set_2(_jspx_page_context))
        return;
      if (_jspx_meth_c_set_3(_jspx_page_context))
        return;
      // Header: the requested block number in parentheses, then the delimiter, giving (2)> for
      // block 2.
      out.write('(');
      // EL renders the block number as text; the same value decides in c_if_2 which lines are
      // written.
      out.write((String) PageContextImpl.evaluateExpression("${fileData.blockNumber}", String.class, (PageContext) getJspContext(), null));
      out.write(')');
      out.write((String) PageContextImpl.evaluateExpression("${delimiter}", String.class, (PageContext) getJspContext(), null));
      // previousPageNumber and isFirstPageOutput must hold their starting values when the loop
      // begins, because its page grouping depends on both.
      if (_jspx_meth_c_set_4(_jspx_page_context))
        return;
      if (_jspx_meth_c_set_5(_jspx_page_context))
        return;
      // Writes the page groups for the requested block. If no shown line lies in that block,
      // nothing is written here and the whole output is (2)>>({…}).
      if (_jspx_meth_c_forEach_0(_jspx_page_context))
        return;
      // Trailer: the delimiter, then the metadata object. With two pages the stream reads
      // (2)>([…])>([…])>({…}), followed by a newline.
      out.write((String) PageContextImpl.evaluateExpression("${delimiter}", String.class, (PageContext) getJspContext(), null));
      out.write('(');
      out.write('{');
      if (_jspx_meth_c_if_9(_jspx_page_context))
        return;
      out.write('}');
      out.write(')');
      out.write('\n');
    } catch (Throwable t) {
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
      // Runs on success and on failure: after the wrapper's end-of-tag sync, the pools are
      // released.
      _jspDestroy();
    }
  }

  /* Set our delimiter */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    // No scope is given, so JSTL stores the value in the wrapper's page scope, where later EL
    // expressions read it.
    _jspx_th_c_set_0.setVar("delimiter");
    // The delimiter is '>'. It follows the block-number header, separates consecutive page groups,
    // and precedes the metadata group.
    _jspx_th_c_set_0.setValue(new String(">"));
    _jspx_th_c_set_0.doStartTag();
    // c:set does its work in doEndTag. On SKIP_PAGE the handler still goes back to its pool before
    // the skip is thrown, and each pooled helper here follows that pattern.
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
    return false;
  }

  /* Compute linesPerBlock */
  private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent(null);
    _jspx_th_c_set_1.setVar("linesPerBlock");
    // For example, pagesPerBlock 4 and linesPerPage 25 give linesPerBlock 100. If either attribute
    // is unset, EL treats it as 0 and the product is 0.
    _jspx_th_c_set_1.setValue(PageContextImpl.evaluateExpression("${pagesPerBlock * linesPerPage}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_1.doStartTag();
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
    return false;
  }

  /* Record the length of the longest line encountered so far. */
  private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent(null);
    _jspx_th_c_set_2.setVar("longestLineLength");
    // Starts at 0, so only a line whose cru:len is above 0 is ever recorded. A value still at 0
    // when the loop ends means no longest line was found.
    _jspx_th_c_set_2.setValue(PageContextImpl.evaluateExpression("${0}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_2.doStartTag();
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
    return false;
  }

  /* Also record the line pair holding the longest line. */
  private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent(null);
    _jspx_th_c_set_3.setVar("longestLinePair");
    // JSTL c:set with a null value removes the page attribute instead of storing null. EL then
    // reads the missing longestLinePair as null either way.
    _jspx_th_c_set_3.setValue(PageContextImpl.evaluateExpression("${null}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_3.doStartTag();
    if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
    return false;
  }

  /* This is just here so that we examine page 0 the first time we run */
  private boolean _jspx_meth_c_set_4(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_4.setParent(null);
    _jspx_th_c_set_4.setVar("previousPageNumber");
    // For non-negative line numbers every computed page number is 0 or more. This -1 therefore
    // differs from the first page number and forces the first page group to open.
    _jspx_th_c_set_4.setValue(PageContextImpl.evaluateExpression("${-1}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_4.doStartTag();
    if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_4);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_4);
    return false;
  }

  /* Tracks whether a page was written yet, so later pages are preceded by the delimiter */
  private boolean _jspx_meth_c_set_5(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_5 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_5.setPageContext(_jspx_page_context);
    _jspx_th_c_set_5.setParent(null);
    _jspx_th_c_set_5.setVar("isFirstPageOutput");
    // Stays true until the first page group opens. c_when_1 then clears it instead of writing a
    // delimiter, so only later groups get a leading '>'.
    _jspx_th_c_set_5.setValue(PageContextImpl.evaluateExpression("${true}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_5.doStartTag();
    if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_5);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_5);
    return false;
  }

  /**
   * Visits linePairs once, exposing each element as linePair. For each element it first picks the
   * side with c_choose_0, then handles the line only if that side is shown, via c_if_0.
   */
  private boolean _jspx_meth_c_forEach_0(PageContext _jspx_page_context) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent(null);
    _jspx_th_c_forEach_0.setVar("linePair");
    // ForEachTag accepts an Iterator and advances it, so pairs are seen in iterator order. The
    // page grouping and commas rely on that order ascending by line number.
    _jspx_th_c_forEach_0.setItems(PageContextImpl.evaluateExpression("${linePairs}", Object.class, (PageContext) getJspContext(), null));
    // Counts BodyContent pushes made inside the loop body by the content string tag, so the catch
    // can pop exactly that many and restore the enclosing writer.
    int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
        int evalDoAfterBody;
        do {
          if (_jspx_meth_c_choose_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          if (_jspx_meth_c_if_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          // doAfterBody returns 2 (EVAL_BODY_AGAIN) while items remain, which repeats the body for
          // the next linePair.
          evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
        } while (evalDoAfterBody == 2);
      }
      if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
        throw new SkipPageException();
      }
    } catch (Throwable _jspx_exception) {
      // Unwinds any pushed bodies so output resumes on the enclosing writer, then hands the
      // exception to ForEachTag.doCatch.
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
      return false;
    } finally {
      // Runs on every exit path, so the loop handler returns to its pool even when the body threw.
      _jspx_th_c_forEach_0.doFinally();
      _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_0);
    }
    return false;
  }

  /* Pick the side of the line pair this tag renders */
  private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    // The loop handler is the parent. ChooseTag then coordinates its c:when and c:otherwise
    // children so that only the first matching branch runs.
    _jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_forEach_0);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        // Both branch methods are called on each pass; ChooseTag makes c:otherwise do its work
        // only when the c:when test failed.
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Matches only when name is exactly 'from'. Its body points lineHandle and showLine at the
   * pair's from side.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    // An unset name reads as null in EL and does not equal 'from', so it falls through to the to
    // side.
    _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.evaluateExpression("${name == 'from'}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_6(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_set_7(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  private boolean _jspx_meth_c_set_6(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_6 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_6.setPageContext(_jspx_page_context);
    _jspx_th_c_set_6.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_set_6.setVar("lineHandle");
    // lineHandle supplies .line for the longest-line check and .lineNumber for the block, page and
    // position arithmetic further down.
    _jspx_th_c_set_6.setValue(PageContextImpl.evaluateExpression("${linePair.from}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_6.doStartTag();
    if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_6);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_6);
    return false;
  }

  private boolean _jspx_meth_c_set_7(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_7 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_7.setPageContext(_jspx_page_context);
    _jspx_th_c_set_7.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_set_7.setVar("showLine");
    // showLine gates all per-line work. A pair whose from side is hidden adds nothing to the
    // longest-line record or to the output.
    _jspx_th_c_set_7.setValue(PageContextImpl.evaluateExpression("${linePair.showFrom}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_7.doStartTag();
    if (_jspx_th_c_set_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_7);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_7);
    return false;
  }

  /**
   * Fallback branch: any name other than 'from' renders the pair's to side.
   */
  private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_8(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_set_9(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  private boolean _jspx_meth_c_set_8(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_8 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_8.setPageContext(_jspx_page_context);
    _jspx_th_c_set_8.setParent((Tag) _jspx_th_c_otherwise_0);
    _jspx_th_c_set_8.setVar("lineHandle");
    // Uses the same variable as the from branch, so code after the choose reads lineHandle without
    // knowing which side was picked.
    _jspx_th_c_set_8.setValue(PageContextImpl.evaluateExpression("${linePair.to}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_8.doStartTag();
    if (_jspx_th_c_set_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_8);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_8);
    return false;
  }

  private boolean _jspx_meth_c_set_9(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_9 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_9.setPageContext(_jspx_page_context);
    _jspx_th_c_set_9.setParent((Tag) _jspx_th_c_otherwise_0);
    _jspx_th_c_set_9.setVar("showLine");
    // Mirrors the from branch for the to side; c_if_0 coerces the value to a Boolean when it tests
    // it.
    _jspx_th_c_set_9.setValue(PageContextImpl.evaluateExpression("${linePair.showTo}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_9.doStartTag();
    if (_jspx_th_c_set_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_9);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_9);
    return false;
  }

  /**
   * Runs in a required order. First comes the longest-line check over every shown line in any
   * block, then the block number, then output if the line is in the requested block.
   */
  private boolean _jspx_meth_c_if_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((Tag) _jspx_th_c_forEach_0);
    // A missing or null showLine coerces to false, so the pair is skipped entirely.
    _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.evaluateExpression("${showLine}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_if_1(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_set_12(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_if_2(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**** METADATA CHUNK ****/
  private boolean _jspx_meth_c_if_1(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_if_0);
    // Strictly greater, so a tie keeps the earlier pair: lengths 10, 40, 40, 25 record the first
    // 40. && short-circuits, so cru:len is not evaluated when metadata is off.
    _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.evaluateExpression("${includeMetadata && cru:len(lineHandle.line) >longestLineLength}", Boolean.class, (PageContext) getJspContext(), _jspx_fnmap_0));
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_10(_jspx_th_c_if_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_set_11(_jspx_th_c_if_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }

  private boolean _jspx_meth_c_set_10(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_10 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_10.setPageContext(_jspx_page_context);
    _jspx_th_c_set_10.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_c_set_10.setVar("longestLineLength");
    // Stores the new maximum, read by the next comparison and by the final longestLineLength == 0
    // test.
    _jspx_th_c_set_10.setValue(PageContextImpl.evaluateExpression("${cru:len(lineHandle.line)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_0));
    _jspx_th_c_set_10.doStartTag();
    if (_jspx_th_c_set_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_10);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_10);
    return false;
  }

  private boolean _jspx_meth_c_set_11(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_11 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_11.setPageContext(_jspx_page_context);
    _jspx_th_c_set_11.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_c_set_11.setVar("longestLinePair");
    // Keeps the whole pair, not just the chosen side. The metadata styler later renders it again
    // with the same side name.
    _jspx_th_c_set_11.setValue(PageContextImpl.evaluateExpression("${linePair}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_11.doStartTag();
    if (_jspx_th_c_set_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_11);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_11);
    return false;
  }

  private boolean _jspx_meth_c_set_12(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_12 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_12.setPageContext(_jspx_page_context);
    _jspx_th_c_set_12.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_set_12.setVar("blockNumber");
    // With linesPerBlock 100, lineNumber 237 gives 237 / 100 = 2.37 in EL. cast2int turns this
    // into the whole block index, 2, that c_if_2 compares with fileData.blockNumber.
    _jspx_th_c_set_12.setValue(PageContextImpl.evaluateExpression("${cru:cast2int(lineHandle.lineNumber / linesPerBlock)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_1));
    _jspx_th_c_set_12.doStartTag();
    if (_jspx_th_c_set_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_12);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_12);
    return false;
  }

  /* Only lines in the requested block are written */
  private boolean _jspx_meth_c_if_2(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_if_2.setTest((Boolean) PageContextImpl.evaluateExpression("${blockNumber == fileData.blockNumber}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        // Order matters here: the offset in the block comes first, then the page number, then the
        // page-open check, then the offset in the page, which both the comma check and the close
        // check read.
        if (_jspx_meth_c_set_13(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_set_14(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_if_3(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_set_16(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_if_4(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        // Each line becomes one object literal: optional hunk flags, then html, then an empty
        // gutters array, as in {start:true,html:'…',gutters:[]}.
        out.write('{');
        if (_jspx_meth_c_set_17(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_if_5(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_if_6(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_if_7(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        // html holds the hidden line-number span plus the styled line, wrapped as a string by the
        // content tag below.
        out.write("html:");
        if (_jspx_meth_cru_asJavascriptString_0(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write(",gutters:[]");
        out.write('}');
        // The close check runs after the object is written, so the closing ']' and ')' follow the
        // last object of the page.
        if (_jspx_meth_c_if_8(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        // previousPageNumber is updated only for written lines, so the next written line is
        // compared with the page just used.
        if (_jspx_meth_c_set_18(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
    return false;
  }

  private boolean _jspx_meth_c_set_13(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_13 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_13.setPageContext(_jspx_page_context);
    _jspx_th_c_set_13.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_set_13.setVar("lineNumberWithinBlock");
    _jspx_th_c_set_13.setValue(PageContextImpl.evaluateExpression("${lineHandle.lineNumber % linesPerBlock}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_13.doStartTag();
    if (_jspx_th_c_set_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_13);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_13);
    return false;
  }

  private boolean _jspx_meth_c_set_14(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_14 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_14.setPageContext(_jspx_page_context);
    _jspx_th_c_set_14.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_set_14.setVar("pageNumber");
    // Offset 37 with 25 lines per page gives 37 / 25 = 1.48, which cast2int makes page 1. Offsets
    // 0 to 24 form page 0.
    _jspx_th_c_set_14.setValue(PageContextImpl.evaluateExpression("${cru:cast2int(lineNumberWithinBlock / linesPerPage)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_1));
    _jspx_th_c_set_14.doStartTag();
    if (_jspx_th_c_set_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_14);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_14);
    return false;
  }

  /************ PAGE CHECK FOR PAGE NEWLINES *****/
  private boolean _jspx_meth_c_if_3(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_3.setPageContext(_jspx_page_context);
    _jspx_th_c_if_3.setParent((Tag) _jspx_th_c_if_2);
    // True for the first written line and whenever the page changes. A delimiter is then written
    // unless this is the first group, and a new '([' group opens.
    _jspx_th_c_if_3.setTest((Boolean) PageContextImpl.evaluateExpression("${pageNumber != previousPageNumber}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
    if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_choose_1(_jspx_th_c_if_3, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write('(');
        out.write('[');
        evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
    return false;
  }

  /**
   * Decides what precedes a new page group: nothing for the first group written, and the delimiter
   * for every later one.
   */
  private boolean _jspx_meth_c_choose_1(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_if_3);
    int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
    if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
    return false;
  }

  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
    // isFirstPageOutput starts true, so the first group opens without a leading delimiter and the
    // flag is then cleared.
    _jspx_th_c_when_1.setTest((Boolean) PageContextImpl.evaluateExpression("${isFirstPageOutput}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_15(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
    return false;
  }

  private boolean _jspx_meth_c_set_15(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_15 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_15.setPageContext(_jspx_page_context);
    _jspx_th_c_set_15.setParent((Tag) _jspx_th_c_when_1);
    _jspx_th_c_set_15.setVar("isFirstPageOutput");
    // Cleared here and never set back to true inside the loop, so each later page group takes the
    // c:otherwise branch.
    _jspx_th_c_set_15.setValue(PageContextImpl.evaluateExpression("${false}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_15.doStartTag();
    if (_jspx_th_c_set_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_15);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_15);
    return false;
  }

  private boolean _jspx_meth_c_otherwise_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
    int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
    if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        // Writes '>' between page groups, giving ([…])>([…]).
        out.write((String) PageContextImpl.evaluateExpression("${delimiter}", String.class, (PageContext) getJspContext(), null));
        evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
    return false;
  }

  /********* FIRST LINE CHECK ********/
  private boolean _jspx_meth_c_set_16(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_16 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_16.setPageContext(_jspx_page_context);
    _jspx_th_c_set_16.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_set_16.setVar("lineNumberWithinPage");
    // Position within the page: offset 37 with 25 lines per page is 12, and 0 marks the first line
    // of a page.
    _jspx_th_c_set_16.setValue(PageContextImpl.evaluateExpression("${lineNumberWithinBlock % linesPerPage}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_16.doStartTag();
    if (_jspx_th_c_set_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_16);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_16);
    return false;
  }

  private boolean _jspx_meth_c_if_4(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_4.setPageContext(_jspx_page_context);
    _jspx_th_c_if_4.setParent((Tag) _jspx_th_c_if_2);
    // Every line except a page's first gets a leading comma. A line at page offset 0 directly
    // follows the '([' just written and takes none, while offset 12 in the example does.
    _jspx_th_c_if_4.setTest((Boolean) PageContextImpl.evaluateExpression("${lineNumberWithinPage >0}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
    if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write(',');
        evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
    return false;
  }

  /******* draw the left/right content *****/
  private boolean _jspx_meth_c_set_17(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_17 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_17.setPageContext(_jspx_page_context);
    _jspx_th_c_set_17.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_set_17.setVar("sbsline");
    // fileData.lines holds only this block's lines, indexed by offset in the block (37 in the
    // example). An index past the end gives null in EL, which makes the three flag tests below
    // false.
    _jspx_th_c_set_17.setValue(PageContextImpl.evaluateExpression("${fileData.lines[lineNumberWithinBlock]}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_17.doStartTag();
    if (_jspx_th_c_set_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_17);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_17);
    return false;
  }

  private boolean _jspx_meth_c_if_5(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_5 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_5.setPageContext(_jspx_page_context);
    _jspx_th_c_if_5.setParent((Tag) _jspx_th_c_if_2);
    // For a changed line, writes the hunk type itself as a flag key, so a hunk type X becomes
    // X:true, ahead of the start and end flags.
    _jspx_th_c_if_5.setTest((Boolean) PageContextImpl.evaluateExpression("${sbsline.diff}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
    if (_jspx_eval_c_if_5 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write((String) PageContextImpl.evaluateExpression("${sbsline.hunkType}", String.class, (PageContext) getJspContext(), null));
        out.write(":true,");
        evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
    return false;
  }

  private boolean _jspx_meth_c_if_6(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_6 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_6.setPageContext(_jspx_page_context);
    _jspx_th_c_if_6.setParent((Tag) _jspx_th_c_if_2);
    // Marks the first line of a hunk. Each flag ends with a comma because the html field always
    // follows.
    _jspx_th_c_if_6.setTest((Boolean) PageContextImpl.evaluateExpression("${sbsline.hunkStart}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
    if (_jspx_eval_c_if_6 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write("start:true,");
        evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
    return false;
  }

  private boolean _jspx_meth_c_if_7(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_7 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_7.setPageContext(_jspx_page_context);
    _jspx_th_c_if_7.setParent((Tag) _jspx_th_c_if_2);
    // Marks the last line of a hunk. Each flag is tested on its own, so one line can carry both
    // start and end.
    _jspx_th_c_if_7.setTest((Boolean) PageContextImpl.evaluateExpression("${sbsline.hunkEnd}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
    if (_jspx_eval_c_if_7 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write("end:true,");
        evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
    return false;
  }

  /******* CONTENT CHUNK ****/
  private boolean _jspx_meth_cru_asJavascriptString_0(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    AsJavascriptStringTag _jspx_th_cru_asJavascriptString_0 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_0.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_0.setParent((Tag) _jspx_th_c_if_2);
    // A start result of 1 (EVAL_BODY_INCLUDE) writes the body straight through. Any other non-skip
    // result buffers it in a BodyContent for the tag's doEndTag to use.
    int _jspx_eval_cru_asJavascriptString_0 = _jspx_th_cru_asJavascriptString_0.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_0 != 1) {
        out = _jspx_page_context.pushBody();
        // Counted so the loop's catch can pop this body if the styler throws while the body is
        // pushed.
        _jspx_push_body_count_c_forEach_0[0]++;
        _jspx_th_cru_asJavascriptString_0.setBodyContent((BodyContent) out);
        _jspx_th_cru_asJavascriptString_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("<span style=\"display: none;\" class=\"line-num\" title=\"");
        // Line numbers are zero-based here but shown one-based: lineNumber 237 becomes title 238
        // in a hidden span ahead of the styled text.
        out.write((String) PageContextImpl.evaluateExpression("${lineHandle.lineNumber + 1}", String.class, (PageContext) getJspContext(), null));
        out.write("\"></span>");
        if (_jspx_meth_th_diffLineStyler_0(_jspx_th_cru_asJavascriptString_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_cru_asJavascriptString_0.doAfterBody();
      } while (evalDoAfterBody == 2);
      if (_jspx_eval_cru_asJavascriptString_0 != 1) {
        out = _jspx_page_context.popBody();
      }
      _jspx_push_body_count_c_forEach_0[0]--;
    }
    if (_jspx_th_cru_asJavascriptString_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_cru_asJavascriptString.reuse(_jspx_th_cru_asJavascriptString_0);
    return false;
  }

  /**
   * DiffLineStylerTag is a simple tag, so a new handler is made for each line rather than pooled.
   * It writes to the current writer, which is the pushed body when the content tag buffers.
   */
  private boolean _jspx_meth_th_diffLineStyler_0(JspTag _jspx_th_cru_asJavascriptString_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    DiffLineStylerTag _jspx_th_th_diffLineStyler_0 = _jspx_resourceInjector != null ? (DiffLineStylerTag) _jspx_resourceInjector.createTagHandlerInstance(DiffLineStylerTag.class) : new DiffLineStylerTag();
    _jspx_th_th_diffLineStyler_0.setJspContext(_jspx_page_context);
    _jspx_th_th_diffLineStyler_0.setParent(_jspx_th_cru_asJavascriptString_0);
    // type is the side name and linepair is the whole current pair, so the styler itself picks
    // which side to render.
    _jspx_th_th_diffLineStyler_0.setType((String) PageContextImpl.evaluateExpression("${name}", String.class, (PageContext) getJspContext(), null));
    _jspx_th_th_diffLineStyler_0.setLinepair((LinePair) PageContextImpl.evaluateExpression("${linePair}", LinePair.class, (PageContext) getJspContext(), null));
    _jspx_th_th_diffLineStyler_0.doTag();
    return false;
  }

  /* Close the page after its last line or the file's last line */
  private boolean _jspx_meth_c_if_8(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_8 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_8.setPageContext(_jspx_page_context);
    _jspx_th_c_if_8.setParent((Tag) _jspx_th_c_if_2);
    // Closes on the page's last slot (offset 24 of 25) or on the file's last line. For example,
    // totalLines 230 closes the group at lineNumber 229 even in mid-page.
    _jspx_th_c_if_8.setTest((Boolean) PageContextImpl.evaluateExpression("${lineNumberWithinPage == linesPerPage - 1 || lineHandle.lineNumber == fileData.totalLines - 1}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
    if (_jspx_eval_c_if_8 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write(']');
        out.write(')');
        evalDoAfterBody = _jspx_th_c_if_8.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
    return false;
  }

  // Remember last page handled
  private boolean _jspx_meth_c_set_18(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_18 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_18.setPageContext(_jspx_page_context);
    _jspx_th_c_set_18.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_set_18.setVar("previousPageNumber");
    // Read by c_if_3 at the next written line. Further lines of the same page match it and open no
    // new group.
    _jspx_th_c_set_18.setValue(PageContextImpl.evaluateExpression("${pageNumber}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_18.doStartTag();
    if (_jspx_th_c_set_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_18);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_18);
    return false;
  }

  /* Metadata written after all lines, once the longest line is known */
  private boolean _jspx_meth_c_if_9(PageContext _jspx_page_context) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_9 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_9.setPageContext(_jspx_page_context);
    _jspx_th_c_if_9.setParent(null);
    // With includeMetadata off, the braces doTag writes around this stay empty, giving ({}).
    _jspx_th_c_if_9.setTest((Boolean) PageContextImpl.evaluateExpression("${includeMetadata}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_9 = _jspx_th_c_if_9.doStartTag();
    if (_jspx_eval_c_if_9 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        // Fields are written in fixed order: name as a string, the position array, numLines, and
        // longestLine as an object holding html.
        out.write("name:");
        if (_jspx_meth_cru_asJavascriptString_1(_jspx_th_c_if_9, _jspx_page_context))
          return true;
        // The position array begins with a literal null entry, followed by the joined positions.
        out.write(",position:[null,");
        if (_jspx_meth_cru_join_0(_jspx_th_c_if_9, _jspx_page_context))
          return true;
        out.write("],numLines:");
        // numLines is totalLines as EL renders it, with no +1, since it is a count rather than an
        // index.
        out.write((String) PageContextImpl.evaluateExpression("${fileData.totalLines}", String.class, (PageContext) getJspContext(), null));
        out.write(",longestLine:{");
        if (_jspx_meth_c_choose_2(_jspx_th_c_if_9, _jspx_page_context))
          return true;
        out.write('}');
        evalDoAfterBody = _jspx_th_c_if_9.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
    return false;
  }

  /* include name */
  private boolean _jspx_meth_cru_asJavascriptString_1(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    AsJavascriptStringTag _jspx_th_cru_asJavascriptString_1 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_1.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_1.setParent((Tag) _jspx_th_c_if_9);
    int _jspx_eval_cru_asJavascriptString_1 = _jspx_th_cru_asJavascriptString_1.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_1 != 1) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_1.setBodyContent((BodyContent) out);
        _jspx_th_cru_asJavascriptString_1.doInitBody();
      }
      int evalDoAfterBody;
      do {
        // A null name renders as the empty string, because EL coerces null to '' when a String is
        // expected.
        out.write((String) PageContextImpl.evaluateExpression("${name}", String.class, (PageContext) getJspContext(), null));
        evalDoAfterBody = _jspx_th_cru_asJavascriptString_1.doAfterBody();
      } while (evalDoAfterBody == 2);
      if (_jspx_eval_cru_asJavascriptString_1 != 1) {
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
   * Fills the position array from fileData.linePositions, exposing each entry as position and
   * using ', ' as the separator.
   */
  private boolean _jspx_meth_cru_join_0(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    JoinTag _jspx_th_cru_join_0 = (JoinTag) _jspx_tagPool_cru_join_var_sep_items.get(JoinTag.class);
    _jspx_th_cru_join_0.setPageContext(_jspx_page_context);
    _jspx_th_cru_join_0.setParent((Tag) _jspx_th_c_if_9);
    _jspx_th_cru_join_0.setVar("position");
    _jspx_th_cru_join_0.setItems(PageContextImpl.evaluateExpression("${fileData.linePositions}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_cru_join_0.setSep(", ");
    int _jspx_eval_cru_join_0 = _jspx_th_cru_join_0.doStartTag();
    if (_jspx_eval_cru_join_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cru_join_0 != 1) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_join_0.setBodyContent((BodyContent) out);
        _jspx_th_cru_join_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        // Shifts zero-based positions to one-based, matching the line-number titles: positions 0,
        // 24, 99 come out as 1, 25, 100.
        out.write((String) PageContextImpl.evaluateExpression("${position+1}", String.class, (PageContext) getJspContext(), null));
        evalDoAfterBody = _jspx_th_cru_join_0.doAfterBody();
      } while (evalDoAfterBody == 2);
      if (_jspx_eval_cru_join_0 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_join_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_cru_join_var_sep_items.reuse(_jspx_th_cru_join_0);
    return false;
  }

  /* start with longest line */
  private boolean _jspx_meth_c_choose_2(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    ChooseTag _jspx_th_c_choose_2 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_2.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_2.setParent((Tag) _jspx_th_c_if_9);
    int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
    if (_jspx_eval_c_choose_2 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        // Exactly one branch writes the html field, either the empty string or the styled longest
        // line.
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_2, _jspx_page_context))
          return true;
        if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_2, _jspx_page_context))
          return true;
        evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
    return false;
  }

  /* No line was recorded, so there is no longest line pair */
  private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_2.setPageContext(_jspx_page_context);
    _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_2);
    // longestLineLength stays 0 when tracking found no shown line of positive length, and then
    // html is the empty JavaScript string ''.
    _jspx_th_c_when_2.setTest((Boolean) PageContextImpl.evaluateExpression("${longestLineLength == 0}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write("html:''");
        evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
    return false;
  }

  private boolean _jspx_meth_c_otherwise_2(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_2.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_2.setParent((Tag) _jspx_th_c_choose_2);
    int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
    if (_jspx_eval_c_otherwise_2 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        // In this branch longestLinePair is set, having been recorded together with the length in
        // c_if_1.
        out.write("html:");
        if (_jspx_meth_cru_asJavascriptString_2(_jspx_th_c_otherwise_2, _jspx_page_context))
          return true;
        evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_otherwise_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
    return false;
  }

  private boolean _jspx_meth_cru_asJavascriptString_2(JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    AsJavascriptStringTag _jspx_th_cru_asJavascriptString_2 = (AsJavascriptStringTag) _jspx_tagPool_cru_asJavascriptString.get(AsJavascriptStringTag.class);
    _jspx_th_cru_asJavascriptString_2.setPageContext(_jspx_page_context);
    _jspx_th_cru_asJavascriptString_2.setParent((Tag) _jspx_th_c_otherwise_2);
    // Buffers the styler's output like the per-line content tag, but without the hidden
    // line-number span and without the loop's push counter, since it runs after the loop.
    int _jspx_eval_cru_asJavascriptString_2 = _jspx_th_cru_asJavascriptString_2.doStartTag();
    if (_jspx_eval_cru_asJavascriptString_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_cru_asJavascriptString_2 != 1) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_2.setBodyContent((BodyContent) out);
        _jspx_th_cru_asJavascriptString_2.doInitBody();
      }
      int evalDoAfterBody;
      do {
        if (_jspx_meth_th_diffLineStyler_1(_jspx_th_cru_asJavascriptString_2, _jspx_page_context))
          return true;
        evalDoAfterBody = _jspx_th_cru_asJavascriptString_2.doAfterBody();
      } while (evalDoAfterBody == 2);
      if (_jspx_eval_cru_asJavascriptString_2 != 1) {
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

  private boolean _jspx_meth_th_diffLineStyler_1(JspTag _jspx_th_cru_asJavascriptString_2, PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    DiffLineStylerTag _jspx_th_th_diffLineStyler_1 = _jspx_resourceInjector != null ? (DiffLineStylerTag) _jspx_resourceInjector.createTagHandlerInstance(DiffLineStylerTag.class) : new DiffLineStylerTag();
    _jspx_th_th_diffLineStyler_1.setJspContext(_jspx_page_context);
    _jspx_th_th_diffLineStyler_1.setParent(_jspx_th_cru_asJavascriptString_2);
    _jspx_th_th_diffLineStyler_1.setType((String) PageContextImpl.evaluateExpression("${name}", String.class, (PageContext) getJspContext(), null));
    // Renders the recorded longest pair with the same side name used for the lines, so the
    // metadata html matches how that line was styled in the stream.
    _jspx_th_th_diffLineStyler_1.setLinepair((LinePair) PageContextImpl.evaluateExpression("${longestLinePair}", LinePair.class, (PageContext) getJspContext(), null));
    _jspx_th_th_diffLineStyler_1.doTag();
    return false;
  }
}
