/*
 * Renders a changeset's file revisions as an HTML definition list. For each entry of
 * p.changesetRevisions it writes a dt header with CSS classes, an optional anchor id, a path
 * breadcrumb, line counts and optional links, then, when diffs are on and the entry is not a
 * directory, a dd holding a rendered diff or a binary/oversize notice. doTag puts the tag
 * attributes in page scope, normalizes the three render flags and then drives helper methods, one
 * per nested tag, which pass per-entry values to each other through page-scope EL variables such
 * as info, diffRevision, riClass and escapedAnchor. The handler pools are built by _jspInit at the
 * start of each doTag and released by _jspDestroy in its finally block, so the helpers only work
 * inside a doTag call.
 */
package org.apache.jsp.tag.web.cru.changeset;

import com.cenqua.crucible.revision.source.Source;
import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.diff.view.DiffExplorer;
import com.cenqua.fisheye.rep.FileRevision;
import com.cenqua.fisheye.web.CookiePreferences;
import com.cenqua.fisheye.web.WaybackSpec;
import com.cenqua.fisheye.web.changeset.ChangeSetPageData;
import com.cenqua.fisheye.web.tags.ExpressionUtil;
import com.cenqua.fisheye.web.tags.WithRevisionDiffTag;
import com.cenqua.fisheye.web.webfragments.WebFragmentDataFactory;
import com.cenqua.fisheye.web.webfragments.WebItemData;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.cru.diffBinaryOrOversize_tag;
import org.apache.jsp.tag.web.cru.diffRenderer_tag;
import org.apache.jsp.tag.web.cru.revisionLinks_tag;
import org.apache.jsp.tag.web.cru.webItemLink_tag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * Simple tag handler. The container sets the context, parent and attributes, then calls doTag
 * once. Attribute values live in plain fields. Page-scope variables live in the wrapped context
 * built by setJspContext.
 */
public final class revisionList_tag extends SimpleTagSupport
                 implements JspSourceDependent {

  /**
   * Binds the EL function cru:escapeHtmlName to the static
   * ExpressionUtil.escapeHtmlIdOrName(Object). Only the escapedAnchor expression passes this
   * mapper; expressions evaluated with a null mapper have no binding for cru: functions.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("cru:escapeHtmlName", ExpressionUtil.class, "escapeHtmlIdOrName", new Class[] {Object.class});
  /**
   * Binds cru:abbreviatePathComponents to ExpressionUtil.abbreviatePathComponents(Path, int). The
   * breadcrumb loop in _jspx_meth_c_forEach_1 iterates over whatever that method returns.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_1 = ProtectedFunctionMapper.getMapForFunction("cru:abbreviatePathComponents", ExpressionUtil.class, "abbreviatePathComponents", new Class[] {Path.class, int.class});
  /**
   * Binds cru:getWebItemsForRevision to the six-argument WebFragmentDataFactory method. Its result
   * supplies the list items written inside the per-revision controls.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_2 = ProtectedFunctionMapper.getMapForFunction("cru:getWebItemsForRevision", WebFragmentDataFactory.class, "getWebItemsForRevision", new Class[] {HttpServletRequest.class, String.class, String.class, String.class, String.class, String.class});
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Paths of the tag files this handler relies on, returned by getDependants as the
   * JspSourceDependent interface requires. Filled once in the static initializer and shared by all
   * instances.
   */
  private static List<String> _jspx_dependants;
  static {
    // The capacity of 12 matches the twelve paths added right below, so the list never grows.
    _jspx_dependants = new ArrayList<String>(12);
    _jspx_dependants.add("/WEB-INF/tags/cru/revisionLinks.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemLink.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemTooltip.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemIcon.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/diffRenderer.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/diffRenderer-eachwholeline.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/diffRenderer-navhandles.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/diffRenderer-eachline.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/diffRenderer-blankline.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/diffBinaryOrOversize.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/diffOversizeMessage.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/help.tag");
  }

  /**
   * The wrapper created in setJspContext. Every EL evaluation and every attribute write in this
   * class goes through it rather than through the caller's context, because getJspContext returns
   * this field.
   */
  private JspContext jspContext;
  private Writer _jspx_sout;
  /**
   * One pool per distinct combination of tag class and attribute set, which is why forEach has
   * three pools. get hands out a handler and reuse gives it back. In the helpers, reuse is called
   * both before returning normally and before throwing SkipPageException, and the forEach loops
   * call it in a finally block.
   */
  private TagHandlerPool _jspx_tagPool_c_forEach_var_items;
  private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
  private TagHandlerPool _jspx_tagPool_c_forEach_varStatus_var_items;
  private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_c_forEach_varStatus_var_items_begin;
  private TagHandlerPool _jspx_tagPool_c_otherwise;
  /**
   * Pool for the withRevisionDiff handler that wraps the diff renderer. Only the diff pane inside
   * doTag takes a handler from it.
   */
  private TagHandlerPool _jspx_tagPool_cru_withRevisionDiff_var_toInfo_repname_ignore_fromVar_context;
  private TagHandlerPool _jspx_tagPool_c_when_test;
  /**
   * Checked before each simple tag handler is created. When it is null, the handler is created
   * with a plain new.
   */
  private ResourceInjector _jspx_resourceInjector;

  @Override
  public void setJspContext(JspContext ctx) {
    super.setJspContext(ctx);
    ArrayList<String> _jspx_nested = null;
    ArrayList<String> _jspx_at_begin = null;
    ArrayList<String> _jspx_at_end = null;
    // Wraps the caller's context so this tag keeps its own page-scope attributes. The three null
    // lists declare no nested, at-begin or at-end variables, so nothing set here is copied back to
    // the caller's scope by syncEndTagFile.
    this.jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
  }

  /**
   * Returns the wrapper rather than the raw context kept by the superclass. All evaluateExpression
   * calls below use it, so they see the attributes doTag stored.
   */
  public JspContext getJspContext() {
    return this.jspContext;
  }
  /**
   * Attribute values supplied by the calling page. doTag copies each non-null one into page scope
   * under the same name, and that is the only way the EL expressions in this class reach them.
   */
  private ChangeSetPageData p;
  /**
   * Boolean wrappers rather than primitives, so an omitted attribute stays null and is left out of
   * page scope. _jspx_meth_c_set_0 to _jspx_meth_c_set_2 then turn that absence into false.
   */
  private Boolean renderDiff;
  private Boolean renderControls;
  private Boolean renderAnchors;
  private String baseJSONClUrl;

  public ChangeSetPageData getP() {
    return p;
  }

  public void setP(ChangeSetPageData p) {
    this.p = p;
  }


  public Boolean getRenderDiff() {
    return renderDiff;
  }

  public void setRenderDiff(Boolean renderDiff) {
    this.renderDiff = renderDiff;
  }


  public Boolean getRenderControls() {
    return renderControls;
  }

  public void setRenderControls(Boolean renderControls) {
    this.renderControls = renderControls;
  }


  public Boolean getRenderAnchors() {
    return renderAnchors;
  }

  public void setRenderAnchors(Boolean renderAnchors) {
    this.renderAnchors = renderAnchors;
  }


  public String getBaseJSONClUrl() {
    return baseJSONClUrl;
  }

  public void setBaseJSONClUrl(String baseJSONClUrl) {
    this.baseJSONClUrl = baseJSONClUrl;
  }

  /**
   * Returns the shared static list itself, not a copy, so a caller that changes it changes it for
   * every instance.
   */
  public List<String> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Fetches a pool from the servlet config for each of the ten tag combinations. This must run
   * before any helper calls get on a pool, which is why doTag calls it before evaluating any tag.
   */
  private void _jspInit(ServletConfig config) {
    _jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_forEach_varStatus_var_items = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_forEach_varStatus_var_items_begin = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_cru_withRevisionDiff_var_toInfo_repname_ignore_fromVar_context = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(config);
  }

  /**
   * Releases all ten pools. doTag calls this in its finally block, so pools never outlive one
   * doTag call, and a later call builds fresh ones through _jspInit.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_forEach_var_items.release();
    _jspx_tagPool_c_set_var_value_nobody.release();
    _jspx_tagPool_c_forEach_varStatus_var_items.release();
    _jspx_tagPool_c_out_value_nobody.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_c_forEach_varStatus_var_items_begin.release();
    _jspx_tagPool_c_otherwise.release();
    _jspx_tagPool_cru_withRevisionDiff_var_toInfo_repname_ignore_fromVar_context.release();
    _jspx_tagPool_c_when_test.release();
  }

  /**
   * Writes the whole list. Failures reach the caller as SkipPageException, IOException,
   * IllegalStateException or JspException unchanged; any other throwable is wrapped in a new
   * JspException.
   */
  public void doTag() throws JspException, IOException {
    // This cast works because the wrapper created in setJspContext is itself a PageContext. The
    // request, response and config below all come from it.
    PageContext _jspx_page_context = (PageContext)jspContext;
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    _jspx_page_context.getSession();
    _jspx_page_context.getServletContext();
    ServletConfig config = _jspx_page_context.getServletConfig();
    // Literal HTML in the outer loop and the diff pane goes to this writer. Helper methods fetch
    // their own writer from the page context instead.
    JspWriter out = jspContext.getOut();
    // Must run before the first tag below takes a handler from a pool.
    _jspInit(config);
    // Only non-null attributes are stored. An attribute the caller omitted is absent from page
    // scope, which EL treats as null and empty.
    if (getP() != null) _jspx_page_context.setAttribute("p", getP());
    if (getRenderDiff() != null) _jspx_page_context.setAttribute("renderDiff", getRenderDiff());
    if (getRenderControls() != null) _jspx_page_context.setAttribute("renderControls", getRenderControls());
    if (getRenderAnchors() != null) _jspx_page_context.setAttribute("renderAnchors", getRenderAnchors());
    if (getBaseJSONClUrl() != null) _jspx_page_context.setAttribute("baseJSONClUrl", getBaseJSONClUrl());
    try {
      // The four page-level c:set tags run before the loop because every loop iteration reads
      // renderDiff, renderControls and renderAnchors. A helper returns true only to tell its
      // caller to stop writing at once, which ends doTag here.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;
      if (_jspx_meth_c_set_1(_jspx_page_context))
        return;
      if (_jspx_meth_c_set_2(_jspx_page_context))
        return;
      if (_jspx_meth_c_set_3(_jspx_page_context))
        return;
      // Outer loop over p.changesetRevisions. Each element is exposed as csRev and its loop status
      // as infoStatus, and the pooled handler is given back in the finally block below.
      ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_varStatus_var_items.get(ForEachTag.class);
      _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
      _jspx_th_c_forEach_0.setParent(null);
      // The items expression is evaluated once when the attribute is set, so the collection is
      // read only at the start of the loop.
      _jspx_th_c_forEach_0.setItems(PageContextImpl.evaluateExpression("${p.changesetRevisions}", Object.class, (PageContext) getJspContext(), null));
      _jspx_th_c_forEach_0.setVar("csRev");
      _jspx_th_c_forEach_0.setVarStatus("infoStatus");
      // One-slot counter of body writers pushed inside this loop. It is passed by reference to the
      // nested helpers so the catch block can pop exactly that many and restore out.
      int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
      // The label lets the catch block leave after doCatch without reaching the return below.
      // Control then runs the inner finally and falls through to the outer finally.
      forEachBlock: {
        try {
          // A result of 0 is SKIP_BODY, which ForEachTag returns when there is nothing to iterate.
          // An empty changeset therefore writes no dt or dd at all.
          int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
          if (_jspx_eval_c_forEach_0 != 0) {
            int evalDoAfterBody;
            do {
              // info and diffRevision are set first because every later step in this loop body
              // reads them. Both are overwritten on each iteration, so no entry sees its
              // predecessor's values.
              if (_jspx_meth_c_set_4(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              if (_jspx_meth_c_set_5(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              // This choose tag always sets riClass to exactly one of deleted, added or changed.
              // That replaces the value left from the previous entry before the c:if helpers below
              // append to it.
              if (_jspx_meth_c_choose_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              // The six c:if helpers each append one class word to riClass when their flag holds,
              // in fixed order: binary, oversize, moved, copied, dir, hasDiff. For example, an
              // added binary file that is not a directory ends up with "added binary hasDiff". The
              // dir test and the !dir test are complements, so exactly one of "dir" or "hasDiff"
              // is added.
              if (_jspx_meth_c_if_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              if (_jspx_meth_c_if_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              if (_jspx_meth_c_if_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              if (_jspx_meth_c_if_3(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              if (_jspx_meth_c_if_4(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              if (_jspx_meth_c_if_5(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              // The dt class is the accumulated riClass followed by "wrapper", for example
              // "changed moved hasDiff wrapper". The id counts entries from 1 through
              // infoStatus.count, so the third revision gets id "item3".
              out.write("\n    <dt class=\"");
              out.write((String) PageContextImpl.evaluateExpression("${riClass}", String.class, (PageContext) getJspContext(), null));
              out.write(" wrapper\" id=\"item");
              out.write((String) PageContextImpl.evaluateExpression("${infoStatus.count}", String.class, (PageContext) getJspContext(), null));
              out.write("\">\n            ");
              // escapedAnchor is set for every entry, before _jspx_meth_c_if_6 reads it, whether
              // or not anchors are rendered.
              if (_jspx_meth_c_set_15(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              out.write("\n\n            <strong class=\"revision-file-path\" ");
              // Writes the optional id attribute while the strong start tag is still open, so it
              // must sit between the tag name and the title attribute written next.
              if (_jspx_meth_c_if_6(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              out.write(" title=\"");
              // The title attribute carries the full path through c:out, which escapes XML special
              // characters by default.
              if (_jspx_meth_c_out_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              out.write("\">\n                ");
              // Writes the path breadcrumb inside the strong element. See _jspx_meth_c_forEach_1
              // for how crumbs and separators are chosen.
              if (_jspx_meth_c_forEach_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              out.write("\n            </strong>\n            ");
              // Writes the line counts after the strong element, but only for revisions whose line
              // counts are known.
              if (_jspx_meth_c_if_8(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              out.write("\n            <span>\n            ");
              // Writes the control list only when renderControls is true. The enclosing span is
              // written either way.
              if (_jspx_meth_c_if_9(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                return;
              out.write("\n            </span>\n    </dt>\n    ");
              // The diff pane appears only when renderDiff is true and the entry is not a
              // directory. This matches the hasDiff class, which is given only to non-directories.
              IfTag _jspx_th_c_if_10 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
              _jspx_th_c_if_10.setPageContext(_jspx_page_context);
              _jspx_th_c_if_10.setParent(_jspx_th_c_forEach_0);
              _jspx_th_c_if_10.setTest((Boolean) PageContextImpl.evaluateExpression("${renderDiff && !info.dir}", Boolean.class, (PageContext) getJspContext(), null));
              int _jspx_eval_c_if_10 = _jspx_th_c_if_10.doStartTag();
              if (_jspx_eval_c_if_10 != 0) {
                int evalDoAfterBody1;
                do {
                  // The pane's id is the revision's revID, and the inner div prefixes the same
                  // value with showfilesDiv. For example, revID 42 gives the ids "42" and
                  // "showfilesDiv42".
                  out.write("\n        <dd>\n            <div class=\"diffPaneChangeset\" id=\"");
                  out.write((String) PageContextImpl.evaluateExpression("${info.revID}", String.class, (PageContext) getJspContext(), null));
                  out.write("\">\n                ");
                  ChooseTag _jspx_th_c_choose_3 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
                  _jspx_th_c_choose_3.setPageContext(_jspx_page_context);
                  _jspx_th_c_choose_3.setParent(_jspx_th_c_if_10);
                  int _jspx_eval_c_choose_3 = _jspx_th_c_choose_3.doStartTag();
                  if (_jspx_eval_c_choose_3 != 0) {
                    int evalDoAfterBody2;
                    do {
                      WhenTag _jspx_th_c_when_7 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
                      _jspx_th_c_when_7.setPageContext(_jspx_page_context);
                      _jspx_th_c_when_7.setParent(_jspx_th_c_choose_3);
                      // A textual diff is rendered only when neither info nor diffRevision is
                      // binary or oversize, and a null diffRevision counts as neither. For
                      // example, text info with a null diffRevision renders a diff. Text info with
                      // a binaryOrOversize diffRevision falls through to the otherwise branch and
                      // its notice.
                      _jspx_th_c_when_7.setTest((Boolean) PageContextImpl.evaluateExpression("${!info.binaryOrOversize && (diffRevision == null || !diffRevision.binaryOrOversize)}", Boolean.class, (PageContext) getJspContext(), null));
                      int _jspx_eval_c_when_7 = _jspx_th_c_when_7.doStartTag();
                      if (_jspx_eval_c_when_7 != 0) {
                        int evalDoAfterBody3;
                        do {
                          out.write("\n                            <div id=\"showfilesDiv");
                          out.write((String) PageContextImpl.evaluateExpression("${info.revID}", String.class, (PageContext) getJspContext(), null));
                          out.write("\">\n                                ");
                          // withRevisionDiff gets info as the to-side and p.repname as the
                          // repository. It is told to expose diffs and fromFR, which its body
                          // reads. The ignore value "wB" and context 20 are passed as they stand.
                          WithRevisionDiffTag _jspx_th_cru_withRevisionDiff_0 = (WithRevisionDiffTag) _jspx_tagPool_cru_withRevisionDiff_var_toInfo_repname_ignore_fromVar_context.get(WithRevisionDiffTag.class);
                          _jspx_th_cru_withRevisionDiff_0.setPageContext(_jspx_page_context);
                          _jspx_th_cru_withRevisionDiff_0.setParent(_jspx_th_c_when_7);
                          _jspx_th_cru_withRevisionDiff_0.setVar("diffs");
                          _jspx_th_cru_withRevisionDiff_0.setFromVar("fromFR");
                          _jspx_th_cru_withRevisionDiff_0.setToInfo((FileRevision) PageContextImpl.evaluateExpression("${info}", FileRevision.class, (PageContext) getJspContext(), null));
                          _jspx_th_cru_withRevisionDiff_0.setIgnore("wB");
                          _jspx_th_cru_withRevisionDiff_0.setContext(20);
                          _jspx_th_cru_withRevisionDiff_0.setRepname((String) PageContextImpl.evaluateExpression("${p.repname}", String.class, (PageContext) getJspContext(), null));
                          int _jspx_eval_cru_withRevisionDiff_0 = _jspx_th_cru_withRevisionDiff_0.doStartTag();
                          if (_jspx_eval_cru_withRevisionDiff_0 != 0) {
                            int evalDoAfterBody4;
                            do {
                              // canBeSideBySide must be set before the renderer below evaluates
                              // its sideBySide expression. Both run inside the withRevisionDiff
                              // body, so they see that tag's diffs and fromFR.
                              if (_jspx_meth_c_set_17(_jspx_th_cru_withRevisionDiff_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                                return;
                              if (_jspx_meth_rend_diffRenderer_0(_jspx_th_cru_withRevisionDiff_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                                return;
                              // A doAfterBody result of 2, EVAL_BODY_AGAIN, repeats the body. Any
                              // other value ends the loop. Every do/while in this class follows
                              // this rule.
                              evalDoAfterBody4 = _jspx_th_cru_withRevisionDiff_0.doAfterBody();
                            } while (evalDoAfterBody4 == 2);
                          }
                          // A doEndTag result of 5 is Tag.SKIP_PAGE. The handler goes back to its
                          // pool before SkipPageException unwinds the rest of the output.
                          if (_jspx_th_cru_withRevisionDiff_0.doEndTag() == 5) {
                            _jspx_tagPool_cru_withRevisionDiff_var_toInfo_repname_ignore_fromVar_context.reuse(_jspx_th_cru_withRevisionDiff_0);
                            throw new SkipPageException();
                          }
                          _jspx_tagPool_cru_withRevisionDiff_var_toInfo_repname_ignore_fromVar_context.reuse(_jspx_th_cru_withRevisionDiff_0);
                          out.write("\n                            </div>\n                        ");
                          evalDoAfterBody3 = _jspx_th_c_when_7.doAfterBody();
                        } while (evalDoAfterBody3 == 2);
                      }
                      if (_jspx_th_c_when_7.doEndTag() == 5) {
                        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_7);
                        throw new SkipPageException();
                      }
                      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_7);
                      // The otherwise body runs only when the preceding when did not match,
                      // because ChooseTag records whether a branch was already taken.
                      if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_3, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return;
                      evalDoAfterBody2 = _jspx_th_c_choose_3.doAfterBody();
                    } while (evalDoAfterBody2 == 2);
                  }
                  if (_jspx_th_c_choose_3.doEndTag() == 5) {
                    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
                    throw new SkipPageException();
                  }
                  _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
                  // Closes the pane div and the dd that were opened inside the c:if body, so they
                  // are written only when the pane was opened.
                  out.write("\n            </div>\n        </dd>\n    ");
                  evalDoAfterBody1 = _jspx_th_c_if_10.doAfterBody();
                } while (evalDoAfterBody1 == 2);
              }
              if (_jspx_th_c_if_10.doEndTag() == 5) {
                _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_10);
                throw new SkipPageException();
              }
              // The c:if handler is taken and given back once per entry, so each iteration uses a
              // freshly reset handler from the pool.
              _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_10);
              evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
            } while (evalDoAfterBody == 2);
          }
          // Unlike the other tags, the handler is not given back here before throwing, because the
          // finally block below does that.
          if (_jspx_th_c_forEach_0.doEndTag() == 5)
            throw new SkipPageException();
        } catch (Throwable _jspx_exception) {
          // Pops as many body writers as this loop recorded, so out again points at the writer
          // that was current before the loop started.
          while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
            out = _jspx_page_context.popBody();
          // The throwable goes to ForEachTag's doCatch. If doCatch returns, break leaves the
          // labeled block and doTag finishes without writing more entries.
          _jspx_th_c_forEach_0.doCatch(_jspx_exception);
          break forEachBlock;
        } finally {
          // doFinally and the return to the pool run on every exit from the loop, including the
          // early returns inside its body.
          _jspx_th_c_forEach_0.doFinally();
          _jspx_tagPool_c_forEach_varStatus_var_items.reuse(_jspx_th_c_forEach_0);
        }
        // Normal completion of the loop ends doTag here, and the outer finally still runs.
        return;
      }
    } catch( Throwable t ) {
      // SkipPageException passes through unchanged, so the invoking page can stop its own output
      // as the tag asked.
      if( t instanceof SkipPageException )
          throw (SkipPageException) t;
      if( t instanceof IOException )
          throw (IOException) t;
      if( t instanceof IllegalStateException )
          throw (IllegalStateException) t;
      if( t instanceof JspException )
          throw (JspException) t;
      // Any other throwable, such as a runtime exception from an EL function, is wrapped so that
      // callers only have to handle JspException.
      throw new JspException(t);
    } finally {
      ((JspContextWrapper) jspContext).syncEndTagFile();
      // Runs on every exit path, after syncEndTagFile, so the pools created by _jspInit are
      // released even when rendering fails.
      _jspDestroy();
    }
  }

  /**
   * Normalizes renderDiff to a plain Boolean in page scope. c:set without a scope writes to page
   * scope and replaces the attribute doTag stored.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("renderDiff");
    // EL empty is true for a missing attribute. A missing renderDiff therefore gives false, TRUE
    // gives true, and FALSE gives false, because the second operand is never evaluated when the
    // first is false.
    _jspx_th_c_set_0.setValue(PageContextImpl.evaluateExpression("${!empty renderDiff && renderDiff}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_0.doStartTag();
    if (_jspx_th_c_set_0.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Same normalization for renderControls: a missing value becomes false, so the controls list is
   * off unless the caller asks for it.
   */
  private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent(null);
    _jspx_th_c_set_1.setVar("renderControls");
    _jspx_th_c_set_1.setValue(PageContextImpl.evaluateExpression("${!empty renderControls && renderControls}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_1.doStartTag();
    if (_jspx_th_c_set_1.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Same normalization for renderAnchors: a missing value becomes false, so no id attribute is
   * written on the path element unless requested.
   */
  private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent(null);
    _jspx_th_c_set_2.setVar("renderAnchors");
    _jspx_th_c_set_2.setValue(PageContextImpl.evaluateExpression("${!empty renderAnchors && renderAnchors}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_2.doStartTag();
    if (_jspx_th_c_set_2.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
    return false;
  }

  private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent(null);
    _jspx_th_c_set_3.setVar("baseViewUrl");
    // Built from the context path, then "/browse/", then p.repname. For example, context path
    // "/fe" and repository "main" give "/fe/browse/main".
    _jspx_th_c_set_3.setValue(PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/browse/${p.repname}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_3.doStartTag();
    if (_jspx_th_c_set_3.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Sets info to csRev.revision. Almost every later expression reads this object, and the diff
   * tags coerce it to FileRevision.
   */
  private boolean _jspx_meth_c_set_4(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_4.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_set_4.setVar("info");
    _jspx_th_c_set_4.setValue(PageContextImpl.evaluateExpression("${csRev.revision}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_4.doStartTag();
    if (_jspx_th_c_set_4.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_4);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * Sets diffRevision to csRev.diffRevision. It may be null: _jspx_meth_c_when_7's test treats
   * null as not binary, and the binary notice receives it as its old revision.
   */
  private boolean _jspx_meth_c_set_5(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_5 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_5.setPageContext(_jspx_page_context);
    _jspx_th_c_set_5.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_set_5.setVar("diffRevision");
    _jspx_th_c_set_5.setValue(PageContextImpl.evaluateExpression("${csRev.diffRevision}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_5.doStartTag();
    if (_jspx_th_c_set_5.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_5);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_5);
    return false;
  }

  /**
   * The first matching branch wins: dead gives deleted, otherwise added gives added, otherwise the
   * class is changed. A revision that is both dead and added is therefore classed only as deleted.
   */
  private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_forEach_0);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != 0) {
      int evalDoAfterBody;
      do {
        // The branches must stay in this order, because reordering them changes which class wins
        // for revisions that match more than one test.
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_choose_0.doEndTag() == 5) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
    return false;
  }

  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    // Tests info.dead. When it is true, the nested c:set starts riClass as deleted, and the later
    // when branches are skipped.
    _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.evaluateExpression("${info.dead}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_6(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_when_0.doEndTag() == 5) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  private boolean _jspx_meth_c_set_6(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_6 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_6.setPageContext(_jspx_page_context);
    _jspx_th_c_set_6.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_set_6.setVar("riClass");
    _jspx_th_c_set_6.setValue(new String("deleted"));
    _jspx_th_c_set_6.doStartTag();
    if (_jspx_th_c_set_6.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_6);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_6);
    return false;
  }

  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_0);
    // Tests info.added. This branch is reached only when the dead branch did not match.
    _jspx_th_c_when_1.setTest((Boolean) PageContextImpl.evaluateExpression("${info.added}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_7(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_when_1.doEndTag() == 5) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
    return false;
  }

  private boolean _jspx_meth_c_set_7(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_7 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_7.setPageContext(_jspx_page_context);
    _jspx_th_c_set_7.setParent((Tag) _jspx_th_c_when_1);
    _jspx_th_c_set_7.setVar("riClass");
    _jspx_th_c_set_7.setValue(new String("added"));
    _jspx_th_c_set_7.doStartTag();
    if (_jspx_th_c_set_7.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_7);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_7);
    return false;
  }

  /**
   * Reached only when the revision is neither dead nor added, so every other revision is classed
   * as changed.
   */
  private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_8(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == 5) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  private boolean _jspx_meth_c_set_8(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_8 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_8.setPageContext(_jspx_page_context);
    _jspx_th_c_set_8.setParent((Tag) _jspx_th_c_otherwise_0);
    _jspx_th_c_set_8.setVar("riClass");
    _jspx_th_c_set_8.setValue(new String("changed"));
    _jspx_th_c_set_8.doStartTag();
    if (_jspx_th_c_set_8.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_8);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_8);
    return false;
  }

  private boolean _jspx_meth_c_if_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((Tag) _jspx_th_c_forEach_0);
    // Tests info.binary, which is separate from the binaryOrOversize flag used by the diff pane.
    _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.evaluateExpression("${info.binary}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_9(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_0.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }

  private boolean _jspx_meth_c_set_9(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_9 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_9.setPageContext(_jspx_page_context);
    _jspx_th_c_set_9.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_set_9.setVar("riClass");
    // Appends with a separating space because the composite expression concatenates riClass, a
    // space and the literal. For example, "changed" becomes "changed binary".
    _jspx_th_c_set_9.setValue(PageContextImpl.evaluateExpression("${riClass} binary", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_9.doStartTag();
    if (_jspx_th_c_set_9.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_9);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_9);
    return false;
  }

  private boolean _jspx_meth_c_if_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_forEach_0);
    // Tests info.oversize. A file that is both binary and oversize collects both words.
    _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.evaluateExpression("${info.oversize}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_10(_jspx_th_c_if_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_1.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }

  private boolean _jspx_meth_c_set_10(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_10 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_10.setPageContext(_jspx_page_context);
    _jspx_th_c_set_10.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_c_set_10.setVar("riClass");
    // For example, "added binary" becomes "added binary oversize".
    _jspx_th_c_set_10.setValue(PageContextImpl.evaluateExpression("${riClass} oversize", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_10.doStartTag();
    if (_jspx_th_c_set_10.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_10);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_10);
    return false;
  }

  private boolean _jspx_meth_c_if_2(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_forEach_0);
    // Tests info.move. The word written into riClass is "moved", not the property name.
    _jspx_th_c_if_2.setTest((Boolean) PageContextImpl.evaluateExpression("${info.move}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_11(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_2.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
    return false;
  }

  private boolean _jspx_meth_c_set_11(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_11 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_11.setPageContext(_jspx_page_context);
    _jspx_th_c_set_11.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_set_11.setVar("riClass");
    // For example, "changed" becomes "changed moved".
    _jspx_th_c_set_11.setValue(PageContextImpl.evaluateExpression("${riClass} moved", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_11.doStartTag();
    if (_jspx_th_c_set_11.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_11);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_11);
    return false;
  }

  private boolean _jspx_meth_c_if_3(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_3.setPageContext(_jspx_page_context);
    _jspx_th_c_if_3.setParent((Tag) _jspx_th_c_forEach_0);
    // Tests info.copy. The word written into riClass is "copied".
    _jspx_th_c_if_3.setTest((Boolean) PageContextImpl.evaluateExpression("${info.copy}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
    if (_jspx_eval_c_if_3 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_12(_jspx_th_c_if_3, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_3.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
    return false;
  }

  private boolean _jspx_meth_c_set_12(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_12 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_12.setPageContext(_jspx_page_context);
    _jspx_th_c_set_12.setParent((Tag) _jspx_th_c_if_3);
    _jspx_th_c_set_12.setVar("riClass");
    // For example, "changed moved" becomes "changed moved copied" when both flags hold.
    _jspx_th_c_set_12.setValue(PageContextImpl.evaluateExpression("${riClass} copied", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_12.doStartTag();
    if (_jspx_th_c_set_12.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_12);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_12);
    return false;
  }

  private boolean _jspx_meth_c_if_4(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_4.setPageContext(_jspx_page_context);
    _jspx_th_c_if_4.setParent((Tag) _jspx_th_c_forEach_0);
    // Tests info.dir. Directories get "dir" here and get no diff pane later.
    _jspx_th_c_if_4.setTest((Boolean) PageContextImpl.evaluateExpression("${info.dir}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
    if (_jspx_eval_c_if_4 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_13(_jspx_th_c_if_4, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_4.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
    return false;
  }

  private boolean _jspx_meth_c_set_13(JspTag _jspx_th_c_if_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_13 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_13.setPageContext(_jspx_page_context);
    _jspx_th_c_set_13.setParent((Tag) _jspx_th_c_if_4);
    _jspx_th_c_set_13.setVar("riClass");
    // For example, "added" becomes "added dir".
    _jspx_th_c_set_13.setValue(PageContextImpl.evaluateExpression("${riClass} dir", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_13.doStartTag();
    if (_jspx_th_c_set_13.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_13);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_13);
    return false;
  }

  private boolean _jspx_meth_c_if_5(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_5 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_5.setPageContext(_jspx_page_context);
    _jspx_th_c_if_5.setParent((Tag) _jspx_th_c_forEach_0);
    // Tests the negation of info.dir, so this helper and _jspx_meth_c_if_4 are mutually exclusive
    // and exactly one of them appends.
    _jspx_th_c_if_5.setTest((Boolean) PageContextImpl.evaluateExpression("${!info.dir}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
    if (_jspx_eval_c_if_5 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_14(_jspx_th_c_if_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_5.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
    return false;
  }

  private boolean _jspx_meth_c_set_14(JspTag _jspx_th_c_if_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_14 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_14.setPageContext(_jspx_page_context);
    _jspx_th_c_set_14.setParent((Tag) _jspx_th_c_if_5);
    _jspx_th_c_set_14.setVar("riClass");
    // For example, "changed binary" becomes "changed binary hasDiff".
    _jspx_th_c_set_14.setValue(PageContextImpl.evaluateExpression("${riClass} hasDiff", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_14.doStartTag();
    if (_jspx_th_c_set_14.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_14);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_14);
    return false;
  }

  /**
   * Sets escapedAnchor from cru:escapeHtmlName(info.path). This is the only expression that needs
   * _jspx_fnmap_0.
   */
  private boolean _jspx_meth_c_set_15(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_15 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_15.setPageContext(_jspx_page_context);
    _jspx_th_c_set_15.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_set_15.setVar("escapedAnchor");
    _jspx_th_c_set_15.setValue(PageContextImpl.evaluateExpression("${cru:escapeHtmlName(info.path)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_0));
    _jspx_th_c_set_15.doStartTag();
    if (_jspx_th_c_set_15.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_15);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_15);
    return false;
  }

  /**
   * When renderAnchors is true, writes a leading space, then id=, then the quoted escapedAnchor,
   * inside the open strong tag. When it is false, nothing is written and the tag stays without an
   * id.
   */
  private boolean _jspx_meth_c_if_6(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_6 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_6.setPageContext(_jspx_page_context);
    _jspx_th_c_if_6.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_if_6.setTest((Boolean) PageContextImpl.evaluateExpression("${renderAnchors}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
    if (_jspx_eval_c_if_6 != 0) {
      int evalDoAfterBody;
      do {
        out.write(" id=\"");
        out.write((String) PageContextImpl.evaluateExpression("${escapedAnchor}", String.class, (PageContext) getJspContext(), null));
        out.write('"');
        evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_6.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
    return false;
  }

  private boolean _jspx_meth_c_out_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_0.setValue(PageContextImpl.evaluateExpression("${info.path}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == 5) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Writes the breadcrumb from the items returned by cru:abbreviatePathComponents(info.path, 40),
   * exposed as pathComp with status ls. Trace for items [x, a, null, d]: x is skipped, a is
   * written by name, null becomes the "..." crumb, then d, with separators between, giving
   * "a/.../d".
   */
  private boolean _jspx_meth_c_forEach_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) _jspx_tagPool_c_forEach_varStatus_var_items_begin.get(ForEachTag.class);
    _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_1.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_forEach_1.setItems(PageContextImpl.evaluateExpression("${cru:abbreviatePathComponents(info.path, 40)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_1));
    // Starting at index 1 means the element at index 0 is never rendered. ls.count still counts
    // iterations from 1, so the element at index 1 is the one with count 1.
    _jspx_th_c_forEach_1.setBegin(1);
    _jspx_th_c_forEach_1.setVar("pathComp");
    _jspx_th_c_forEach_1.setVarStatus("ls");
    // This loop has its own body counter because it can handle its own failures in the catch
    // below, separately from the outer loop.
    int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
      if (_jspx_eval_c_forEach_1 != 0) {
        int evalDoAfterBody;
        do {
          if (_jspx_meth_c_choose_1(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          if (_jspx_meth_c_if_7(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
        } while (evalDoAfterBody == 2);
      }
      if (_jspx_th_c_forEach_1.doEndTag() == 5)
        throw new SkipPageException();
    } catch (Throwable _jspx_exception) {
      // The catch returns false rather than true. If doCatch returns, only the breadcrumb stops,
      // and the caller goes on to write the rest of the entry.
      while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_1.doCatch(_jspx_exception);
      return false;
    } finally {
      _jspx_th_c_forEach_1.doFinally();
      _jspx_tagPool_c_forEach_varStatus_var_items_begin.reuse(_jspx_th_c_forEach_1);
    }
    return false;
  }

  /**
   * Chooses how each crumb is written. The first crumb is always written by name; later crumbs
   * become a "..." placeholder when the element is null, or are written by name otherwise.
   */
  private boolean _jspx_meth_c_choose_1(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_forEach_1);
    int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
    if (_jspx_eval_c_choose_1 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        if (_jspx_meth_c_when_3(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_choose_1.doEndTag() == 5) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
    return false;
  }

  private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_2.setPageContext(_jspx_page_context);
    _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_1);
    // ls.count == 1 selects the first rendered element, the one at index 1, because of begin=1.
    _jspx_th_c_when_2.setTest((Boolean) PageContextImpl.evaluateExpression("${ls.count == 1}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_out_1(_jspx_th_c_when_2, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_when_2.doEndTag() == 5) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
    return false;
  }

  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag) _jspx_th_c_when_2);
    // Writes the component's name through c:out, so the name is XML-escaped before it is added to
    // the page.
    _jspx_th_c_out_1.setValue(PageContextImpl.evaluateExpression("${pathComp.name}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == 5) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
    return false;
  }

  private boolean _jspx_meth_c_when_3(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_3 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_3.setPageContext(_jspx_page_context);
    _jspx_th_c_when_3.setParent((Tag) _jspx_th_c_choose_1);
    // A null element marks the placeholder position. It is written as a fixed span with class
    // crumb instead of a name.
    _jspx_th_c_when_3.setTest((Boolean) PageContextImpl.evaluateExpression("${pathComp == null}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
    if (_jspx_eval_c_when_3 != 0) {
      int evalDoAfterBody;
      do {
        out.write("<span class=\"crumb\">...</span>");
        evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_when_3.doEndTag() == 5) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
    return false;
  }

  private boolean _jspx_meth_c_otherwise_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
    int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
    if (_jspx_eval_c_otherwise_1 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_out_2(_jspx_th_c_otherwise_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_otherwise_1.doEndTag() == 5) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
    return false;
  }

  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_otherwise_1);
    // Same escaped name output as the first crumb, used for each later element that is not null.
    _jspx_th_c_out_2.setValue(PageContextImpl.evaluateExpression("${pathComp.name}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == 5) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Writes "/" after every crumb except the last, so N rendered crumbs get N-1 separators.
   */
  private boolean _jspx_meth_c_if_7(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_7 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_7.setPageContext(_jspx_page_context);
    _jspx_th_c_if_7.setParent((Tag) _jspx_th_c_forEach_1);
    _jspx_th_c_if_7.setTest((Boolean) PageContextImpl.evaluateExpression("${!ls.last}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
    if (_jspx_eval_c_if_7 != 0) {
      int evalDoAfterBody;
      do {
        out.write('/');
        evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_7.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
    return false;
  }

  private boolean _jspx_meth_c_if_8(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_8 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_8.setPageContext(_jspx_page_context);
    _jspx_th_c_if_8.setParent((Tag) _jspx_th_c_forEach_0);
    // Line counts are written only when lineCountState equals DIFF or FULL. For any other state
    // the em element is left out entirely.
    _jspx_th_c_if_8.setTest((Boolean) PageContextImpl.evaluateExpression("${info.lineCountState == 'DIFF' || info.lineCountState == 'FULL'}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
    if (_jspx_eval_c_if_8 != 0) {
      int evalDoAfterBody;
      do {
        out.write("\n                <em>\n                    ");
        if (_jspx_meth_c_choose_2(_jspx_th_c_if_8, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n                </em>\n            ");
        evalDoAfterBody = _jspx_th_c_if_8.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_8.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
    return false;
  }

  /**
   * Three when branches and no otherwise. A revision that is neither dead nor added and is
   * binaryOrOversize matches none of them, so an empty em is written.
   */
  private boolean _jspx_meth_c_choose_2(JspTag _jspx_th_c_if_8, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    ChooseTag _jspx_th_c_choose_2 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_2.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_2.setParent((Tag) _jspx_th_c_if_8);
    int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
    if (_jspx_eval_c_choose_2 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_when_4(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_when_5(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_when_6(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_choose_2.doEndTag() == 5) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
    return false;
  }

  private boolean _jspx_meth_c_when_4(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_4 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_4.setPageContext(_jspx_page_context);
    _jspx_th_c_when_4.setParent((Tag) _jspx_th_c_choose_2);
    // A dead revision shows "(deleted)" with no numbers, even though the later branches might also
    // match.
    _jspx_th_c_when_4.setTest((Boolean) PageContextImpl.evaluateExpression("${info.dead}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_when_4 = _jspx_th_c_when_4.doStartTag();
    if (_jspx_eval_c_when_4 != 0) {
      int evalDoAfterBody;
      do {
        out.write("(deleted)");
        evalDoAfterBody = _jspx_th_c_when_4.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_when_4.doEndTag() == 5) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_4);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_4);
    return false;
  }

  private boolean _jspx_meth_c_when_5(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_5 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_5.setPageContext(_jspx_page_context);
    _jspx_th_c_when_5.setParent((Tag) _jspx_th_c_choose_2);
    // An added revision shows only added lines, for example linesAdded 40 gives "(+40)".
    _jspx_th_c_when_5.setTest((Boolean) PageContextImpl.evaluateExpression("${info.added}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_when_5 = _jspx_th_c_when_5.doStartTag();
    if (_jspx_eval_c_when_5 != 0) {
      int evalDoAfterBody;
      do {
        out.write('(');
        out.write('+');
        out.write((String) PageContextImpl.evaluateExpression("${info.linesAdded}", String.class, (PageContext) getJspContext(), null));
        out.write(')');
        evalDoAfterBody = _jspx_th_c_when_5.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_when_5.doEndTag() == 5) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_5);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_5);
    return false;
  }

  private boolean _jspx_meth_c_when_6(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_6 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_6.setPageContext(_jspx_page_context);
    _jspx_th_c_when_6.setParent((Tag) _jspx_th_c_choose_2);
    // Any other text revision shows both counts. For example, 12 added and 3 removed gives "(+12
    // -3)".
    _jspx_th_c_when_6.setTest((Boolean) PageContextImpl.evaluateExpression("${!info.binaryOrOversize}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_when_6 = _jspx_th_c_when_6.doStartTag();
    if (_jspx_eval_c_when_6 != 0) {
      int evalDoAfterBody;
      do {
        out.write('(');
        out.write('+');
        out.write((String) PageContextImpl.evaluateExpression("${info.linesAdded}", String.class, (PageContext) getJspContext(), null));
        // Writes character 32, a space, between the added and removed counts.
        out.write(32);
        out.write('-');
        out.write((String) PageContextImpl.evaluateExpression("${info.linesRemoved}", String.class, (PageContext) getJspContext(), null));
        out.write(')');
        evalDoAfterBody = _jspx_th_c_when_6.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_when_6.doEndTag() == 5) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_6);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_6);
    return false;
  }

  /**
   * When renderControls is true, writes a ul with class details-file. It holds the revision links
   * first, then one li per web item.
   */
  private boolean _jspx_meth_c_if_9(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_9 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_9.setPageContext(_jspx_page_context);
    _jspx_th_c_if_9.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_if_9.setTest((Boolean) PageContextImpl.evaluateExpression("${renderControls}", Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_9 = _jspx_th_c_if_9.doStartTag();
    if (_jspx_eval_c_if_9 != 0) {
      int evalDoAfterBody;
      do {
        out.write("\n                <ul class=\"details-file\">\n                    ");
        if (_jspx_meth_rend_revisionLinks_0(_jspx_th_c_if_9, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        // repoPath must be set before _jspx_meth_c_forEach_2, whose items expression passes it to
        // cru:getWebItemsForRevision.
        if (_jspx_meth_c_set_16(_jspx_th_c_if_9, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_forEach_2(_jspx_th_c_if_9, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n                </ul>\n            ");
        evalDoAfterBody = _jspx_th_c_if_9.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_9.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
    return false;
  }

  /**
   * The revisionLinks handler is a simple tag, so it is created fresh for each call and not
   * pooled. It gets info, p.wbSpec and p.repname, then writes through the shared page context
   * during doTag.
   */
  private boolean _jspx_meth_rend_revisionLinks_0(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    revisionLinks_tag _jspx_th_rend_revisionLinks_0 = null;
    if (_jspx_resourceInjector != null) {
      _jspx_th_rend_revisionLinks_0 = (revisionLinks_tag) _jspx_resourceInjector.createTagHandlerInstance(revisionLinks_tag.class);
    } else {
      _jspx_th_rend_revisionLinks_0 = new revisionLinks_tag();
    }
    _jspx_th_rend_revisionLinks_0.setJspContext(_jspx_page_context);
    _jspx_th_rend_revisionLinks_0.setParent(_jspx_th_c_if_9);
    _jspx_th_rend_revisionLinks_0.setInfo(PageContextImpl.evaluateExpression("${info}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_revisionLinks_0.setWbSpec((WaybackSpec) PageContextImpl.evaluateExpression("${p.wbSpec}", WaybackSpec.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_revisionLinks_0.setRepname((String) PageContextImpl.evaluateExpression("${p.repname}", String.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_revisionLinks_0.doTag();
    return false;
  }

  private boolean _jspx_meth_c_set_16(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_16 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_16.setPageContext(_jspx_page_context);
    _jspx_th_c_set_16.setParent((Tag) _jspx_th_c_if_9);
    _jspx_th_c_set_16.setVar("repoPath");
    // Joins the repository name and the path with a slash. For example, "main" and "src/A.java"
    // give "main/src/A.java".
    _jspx_th_c_set_16.setValue(PageContextImpl.evaluateExpression("${p.repname}/${info.path}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_16.doStartTag();
    if (_jspx_th_c_set_16.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_16);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_16);
    return false;
  }

  /**
   * Loops over the items returned for the fixed string 'system.fisheye.revision' together with
   * repoPath and info's changeSetId, path and revision. Each item is written as an li holding its
   * link.
   */
  private boolean _jspx_meth_c_forEach_2(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    ForEachTag _jspx_th_c_forEach_2 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
    _jspx_th_c_forEach_2.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_2.setParent((Tag) _jspx_th_c_if_9);
    _jspx_th_c_forEach_2.setVar("item");
    _jspx_th_c_forEach_2.setItems(PageContextImpl.evaluateExpression("${cru:getWebItemsForRevision(pageContext.request, 'system.fisheye.revision', repoPath, info.changeSetId, info.path, info.revision)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_2));
    int[] _jspx_push_body_count_c_forEach_2 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
      if (_jspx_eval_c_forEach_2 != 0) {
        int evalDoAfterBody;
        do {
          out.write("\n                    <li>");
          if (_jspx_meth_rend_webItemLink_0(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
            return true;
          out.write("</li>\n                ");
          evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
        } while (evalDoAfterBody == 2);
      }
      if (_jspx_th_c_forEach_2.doEndTag() == 5)
        throw new SkipPageException();
    } catch (Throwable _jspx_exception) {
      // Same recovery as the breadcrumb loop: restores out and, if doCatch returns, stops only the
      // web item list.
      while (_jspx_push_body_count_c_forEach_2[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_2.doCatch(_jspx_exception);
      return false;
    } finally {
      _jspx_th_c_forEach_2.doFinally();
      _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_2);
    }
    return false;
  }

  /**
   * Creates a webItemLink handler for the current item, coerced to WebItemData, and lets it write
   * its markup into the current li.
   */
  private boolean _jspx_meth_rend_webItemLink_0(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
          throws Throwable {
    _jspx_page_context.getOut();
    webItemLink_tag _jspx_th_rend_webItemLink_0 = null;
    if (_jspx_resourceInjector != null) {
      _jspx_th_rend_webItemLink_0 = (webItemLink_tag) _jspx_resourceInjector.createTagHandlerInstance(webItemLink_tag.class);
    } else {
      _jspx_th_rend_webItemLink_0 = new webItemLink_tag();
    }
    _jspx_th_rend_webItemLink_0.setJspContext(_jspx_page_context);
    _jspx_th_rend_webItemLink_0.setParent(_jspx_th_c_forEach_2);
    _jspx_th_rend_webItemLink_0.setItem((WebItemData) PageContextImpl.evaluateExpression("${item}", WebItemData.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_webItemLink_0.doTag();
    return false;
  }

  /**
   * Sets canBeSideBySide, which is true only when there is a from-side revision and a to-side
   * revision that is not dead. For example, a file without fromFR gives false.
   */
  private boolean _jspx_meth_c_set_17(JspTag _jspx_th_cru_withRevisionDiff_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_17 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_17.setPageContext(_jspx_page_context);
    _jspx_th_c_set_17.setParent((Tag) _jspx_th_cru_withRevisionDiff_0);
    _jspx_th_c_set_17.setVar("canBeSideBySide");
    _jspx_th_c_set_17.setValue(PageContextImpl.evaluateExpression("${fromFR != null && info != null && !info.dead}", Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_set_17.doStartTag();
    if (_jspx_th_c_set_17.doEndTag() == 5) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_17);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_17);
    return false;
  }

  /**
   * Creates the diff renderer for one revision. It gets the page source, the diffs exposed by
   * withRevisionDiff, both file revisions, the user preferences and the current page number from
   * p.
   */
  private boolean _jspx_meth_rend_diffRenderer_0(JspTag _jspx_th_cru_withRevisionDiff_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    diffRenderer_tag _jspx_th_rend_diffRenderer_0 = null;
    if (_jspx_resourceInjector != null) {
      _jspx_th_rend_diffRenderer_0 = (diffRenderer_tag) _jspx_resourceInjector.createTagHandlerInstance(diffRenderer_tag.class);
    } else {
      _jspx_th_rend_diffRenderer_0 = new diffRenderer_tag();
    }
    _jspx_th_rend_diffRenderer_0.setJspContext(_jspx_page_context);
    _jspx_th_rend_diffRenderer_0.setParent(_jspx_th_cru_withRevisionDiff_0);
    _jspx_th_rend_diffRenderer_0.setSource((Source) PageContextImpl.evaluateExpression("${p.source}", Source.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_diffRenderer_0.setDiffs((DiffExplorer) PageContextImpl.evaluateExpression("${diffs}", DiffExplorer.class, (PageContext) getJspContext(), null));
    // Navigation handles are always turned off for this list.
    _jspx_th_rend_diffRenderer_0.setShowNavHandles(new Boolean(false));
    // Side-by-side needs both canBeSideBySide and the diffMode preference set to 'y'. For example,
    // a deleted file, or a preference of 'n', gives false.
    _jspx_th_rend_diffRenderer_0.setSideBySide((Boolean) PageContextImpl.evaluateExpression("${canBeSideBySide && p.userPrefs.map['diffMode'] == 'y'}", Boolean.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_diffRenderer_0.setUserPrefs((CookiePreferences) PageContextImpl.evaluateExpression("${p.userPrefs}", CookiePreferences.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_diffRenderer_0.setToFR((FileRevision) PageContextImpl.evaluateExpression("${info}", FileRevision.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_diffRenderer_0.setFromFR((FileRevision) PageContextImpl.evaluateExpression("${fromFR}", FileRevision.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_diffRenderer_0.setCurrentPage((Integer) PageContextImpl.evaluateExpression("${p.currentPage}", Integer.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_diffRenderer_0.doTag();
    return false;
  }

  /**
   * Runs only when _jspx_meth_c_when_7's test failed, meaning info or diffRevision is binary or
   * oversize. In that case it writes the notice instead of a diff.
   */
  private boolean _jspx_meth_c_otherwise_2(JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_2.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_2.setParent((Tag) _jspx_th_c_choose_3);
    int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
    if (_jspx_eval_c_otherwise_2 != 0) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_rend_diffBinaryOrOversize_0(_jspx_th_c_otherwise_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_otherwise_2.doEndTag() == 5) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
    return false;
  }

  /**
   * The notice gets diffRevision as the old revision, which may be null, and info as the new
   * revision, along with p.repname.
   */
  private boolean _jspx_meth_rend_diffBinaryOrOversize_0(JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    diffBinaryOrOversize_tag _jspx_th_rend_diffBinaryOrOversize_0 = null;
    if (_jspx_resourceInjector != null) {
      _jspx_th_rend_diffBinaryOrOversize_0 = (diffBinaryOrOversize_tag) _jspx_resourceInjector.createTagHandlerInstance(diffBinaryOrOversize_tag.class);
    } else {
      _jspx_th_rend_diffBinaryOrOversize_0 = new diffBinaryOrOversize_tag();
    }
    _jspx_th_rend_diffBinaryOrOversize_0.setJspContext(_jspx_page_context);
    _jspx_th_rend_diffBinaryOrOversize_0.setParent(_jspx_th_c_otherwise_2);
    _jspx_th_rend_diffBinaryOrOversize_0.setOldRev((FileRevision) PageContextImpl.evaluateExpression("${diffRevision}", FileRevision.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_diffBinaryOrOversize_0.setNewRev((FileRevision) PageContextImpl.evaluateExpression("${info}", FileRevision.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_diffBinaryOrOversize_0.setRepName((String) PageContextImpl.evaluateExpression("${p.repname}", String.class, (PageContext) getJspContext(), null));
    _jspx_th_rend_diffBinaryOrOversize_0.doTag();
    return false;
  }
}
