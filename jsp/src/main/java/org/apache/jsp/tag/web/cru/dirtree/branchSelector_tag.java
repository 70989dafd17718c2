/*
 * Renders a repository branch and tag selector. The output is a dropdown with filter tabs and
 * branch links, an optional hidden message explaining how the previous page's path maps onto the
 * selected branch or tag, and a script block that starts the switcher and may open a dialog
 * holding that message. The container passes tag attributes through setters. doTag copies the
 * non-null ones into the wrapped page scope. Every helper then reads and writes page-scope
 * variables through EL, so later helpers depend on variables that earlier ones set. Tag handler
 * pools are built at the start of each doTag call and released in its finally block.
 */
package org.apache.jsp.tag.web.cru.dirtree;

import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.rep.RepositoryEngine;
import com.cenqua.fisheye.web.BranchSelectorUtil;
import com.cenqua.fisheye.web.FishEyePathInfo;
import com.cenqua.fisheye.web.FishEyePathInfoFactory;
import com.cenqua.fisheye.web.WaybackSpec;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;
import com.cenqua.fisheye.web.tags.ExpressionUtil;
import com.cenqua.fisheye.web.util.RepositoryUtil;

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
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.functions.Functions;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * A simple tag, so the container calls setJspContext, then the attribute setters, then doTag once
 * per use. JspSourceDependent adds only getDependants.
 */
public final class branchSelector_tag extends SimpleTagSupport
        implements JspSourceDependent {

  /**
   * Each map binds one EL function name to one static method with fixed parameter types. An
   * expression is evaluated with the map that holds the function it calls, and expressions that
   * call no function pass null. This map serves every expression using cru:uriEncode:
   * authBrAjaxUrl, baseUrl and defaultBranchUrl.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("cru:uriEncode", ExpressionUtil.class, "uriEncode", new Class[] {Object.class});
  /**
   * Used wherever fn:escapeXml appears: the data-repository-name attribute and the two escaped
   * parts of the referer link's href.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_1 = ProtectedFunctionMapper.getMapForFunction("fn:escapeXml", Functions.class, "escapeXml", new Class[] {String.class});
  /**
   * Turns the Referer header text into refererPathInfo. Only evaluated inside the redirect-message
   * branch.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_2 = ProtectedFunctionMapper.getMapForFunction("cru:createPathInfoFromFullUrl", FishEyePathInfoFactory.class, "createPathInfoFromFullUrl", new Class[] {String.class, HttpServletRequest.class});
  /**
   * Shared by the two createWaybackSpec calls, which derive refererWaybackSpec and origWaybackSpec
   * from their path infos.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_3 = ProtectedFunctionMapper.getMapForFunction("cru:createWaybackSpec", WaybackSpec.class, "createWaybackSpec", new Class[] {FishEyePathInfo.class});
  /**
   * Builds origPathInfo from the repository name, the referer's URL command parameters and the
   * request.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_4 = ProtectedFunctionMapper.getMapForFunction("cru:createPathInfoForOrigPath", BranchSelectorUtil.class, "createPathInfoForOrigPath", new Class[] {String.class, String.class, HttpServletRequest.class});
  /**
   * Looks up the equivalent physical paths listed when several branches match.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_5 = ProtectedFunctionMapper.getMapForFunction("cru:getPhysicalPaths", RepositoryUtil.class, "getPhysicalPaths", new Class[] {Path.class, WaybackSpec.class, RepositoryEngine.class});

  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  private static List<String> _jspx_dependants;


  /**
   * Holds the wrapper built in setJspContext, not the context the container passed in. doTag and
   * every evaluateExpression call go through it.
   */
  private JspContext jspContext;
  private Writer _jspx_sout;
  /**
   * One pool per tag class and attribute combination. c:set with var and value and no body uses
   * one pool, while c:set with var and a body (refererLink) uses another, so handlers prepared
   * differently are never mixed.
   */
  private TagHandlerPool _jspx_tagPool_c_forEach_var_items;
  private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
  private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_set_var;
  private TagHandlerPool _jspx_tagPool_cru_asJavascriptString;
  private TagHandlerPool _jspx_tagPool_c_when_test;
  private ResourceInjector _jspx_resourceInjector;

  @Override
  public void setJspContext(JspContext ctx) {
    // The superclass is given the raw context first. This tag's own getter then hides it behind
    // the wrapper.
    super.setJspContext(ctx);
    ArrayList<String> _jspx_nested = null;
    ArrayList<String> _jspx_at_begin = null;
    ArrayList<String> _jspx_at_end = null;
    // The wrapper gives this tag its own page scope, so the many c:set variables below stay out of
    // the calling page's page scope. With the nested, at-begin and at-end lists all null,
    // syncEndTagFile has no scripting variables to copy back to the caller.
    this.jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
  }

  /**
   * Returns the wrapper. doTag casts it to PageContext, which is valid because JspContextWrapper
   * is one. setJspContext must therefore have been called before doTag, or the cast meets null.
   */
  public JspContext getJspContext() {
    return this.jspContext;
  }

  /**
   * Repository name. It feeds both URL prefixes (through cru:uriEncode), the escaped
   * data-repository-name attribute, the first argument of createPathInfoForOrigPath and the body
   * written as FE.branchSelectorRepName in the script.
   */
  private String repName;

  
  public String getRepName() {
    return this.repName;
  }

  
  /**
   * Called by the container before doTag. No check is made here, and a null value simply leaves
   * the page-scope attribute unset.
   */
  public void setRepName(String repName) {
    this.repName = repName;
  }
  /**
   * The current branch or tag selection. Its tagSet, branchOrTag, branchSet, multipleBranches and
   * directedToRoot properties decide the icon, the button label, whether the all-branches section
   * appears and which redirect message is shown. If it is null, every property reads as null in
   * EL. That gives the branch icon, isAllBranches true and no redirect message.
   */
  private WaybackSpec wbSpec;

  
  public WaybackSpec getWbSpec() {
    return this.wbSpec;
  }

  
  public void setWbSpec(WaybackSpec wbSpec) {
    this.wbSpec = wbSpec;
  }
  /**
   * Concatenated, without further encoding, in front of every page link: baseUrl, the referer link
   * href and each equivalent-path link.
   */
  private String encodedUrlPrefix;

  
  public String getEncodedUrlPrefix() {
    return this.encodedUrlPrefix;
  }

  
  public void setEncodedUrlPrefix(String encodedUrlPrefix) {
    this.encodedUrlPrefix = encodedUrlPrefix;
  }
  /**
   * Its asUrl property forms the tail of both baseUrl and authBrAjaxUrl.
   */
  private Path path;

  
  public Path getPath() {
    return this.path;
  }

  
  public void setPath(Path path) {
    this.path = path;
  }
  /**
   * Kept as a String but tested as a Boolean by EL coercion, so only text equal to "true" in any
   * case turns the option on; null, empty or other text leaves it off. When on, the head-of-branch
   * parameter is emitted as a data attribute and appended with value true to the default-branch
   * and all-branches links.
   */
  private String includeBranchHeadParam;

  
  public String getIncludeBranchHeadParam() {
    return this.includeBranchHeadParam;
  }

  
  public void setIncludeBranchHeadParam(String includeBranchHeadParam) {
    this.includeBranchHeadParam = includeBranchHeadParam;
  }
  /**
   * When non-null and non-empty, adds a first entry to the branches list that links to this
   * branch. EL's empty test treats null and "" alike, so both skip the entry.
   */
  private String defaultBranch;

  
  public String getDefaultBranch() {
    return this.defaultBranch;
  }

  
  public void setDefaultBranch(String defaultBranch) {
    this.defaultBranch = defaultBranch;
  }
  /**
   * Read only by getPhysicalPaths, which runs when several equivalent branch paths must be listed.
   */
  private RepositoryEngine engine;

  
  public RepositoryEngine getEngine() {
    return this.engine;
  }

  
  public void setEngine(RepositoryEngine engine) {
    this.engine = engine;
  }
  /**
   * Gates the whole dropdown markup. A null value is not copied into page scope, reads as false
   * and hides the selector. The redirect logic and the script block still run regardless.
   */
  private Boolean supportsBranchFilter;

  
  public Boolean getSupportsBranchFilter() {
    return this.supportsBranchFilter;
  }

  
  public void setSupportsBranchFilter(Boolean supportsBranchFilter) {
    this.supportsBranchFilter = supportsBranchFilter;
  }

  public List<String> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds a fresh pool for each tag kind from the servlet config. doTag calls this before any
   * helper asks a pool for a handler, so each pool lives for one rendering.
   */
  private void _jspInit(ServletConfig config) {
    _jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_cru_asJavascriptString = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(config);
  }

  /**
   * Releases every pool. doTag calls this from its finally block, so handlers taken during a
   * rendering are released even when the body throws.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_forEach_var_items.release();
    _jspx_tagPool_c_set_var_value_nobody.release();
    _jspx_tagPool_c_out_value_nobody.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_cru_asJavascriptString.release();
    _jspx_tagPool_c_when_test.release();
  }

  /**
   * Copies attributes into page scope, renders the selector, computes the redirect flags, renders
   * the optional message and then writes the script. Helpers return false normally; a true result
   * would stop rendering at once.
   */
  public void doTag() throws JspException, IOException {
    // The cast holds because jspContext is the JspContextWrapper built in setJspContext. The
    // request comes from the same wrapper.
    PageContext _jspx_page_context = (PageContext)jspContext;
    HttpServletRequest request = (HttpServletRequest)_jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse)_jspx_page_context.getResponse();
    _jspx_page_context.getSession();
    _jspx_page_context.getServletContext();
    ServletConfig config = _jspx_page_context.getServletConfig();
    JspWriter out = jspContext.getOut();
    _jspInit(config);
    // Only non-null attributes are stored. An unset attribute stays absent, so EL reads it as null
    // and tests such as ${supportsBranchFilter} or ${!empty defaultBranch} come out false instead
    // of failing.
    if(this.getRepName() != null) _jspx_page_context.setAttribute("repName", this.getRepName());
    if(this.getWbSpec() != null) _jspx_page_context.setAttribute("wbSpec", this.getWbSpec());
    if(this.getEncodedUrlPrefix() != null) _jspx_page_context.setAttribute("encodedUrlPrefix", this.getEncodedUrlPrefix());
    if(this.getPath() != null) _jspx_page_context.setAttribute("path", this.getPath());
    if(this.getIncludeBranchHeadParam() != null) _jspx_page_context.setAttribute("includeBranchHeadParam", this.getIncludeBranchHeadParam());
    if(this.getDefaultBranch() != null) _jspx_page_context.setAttribute("defaultBranch", this.getDefaultBranch());
    if(this.getEngine() != null) _jspx_page_context.setAttribute("engine", this.getEngine());
    if(this.getSupportsBranchFilter() != null) _jspx_page_context.setAttribute("supportsBranchFilter", this.getSupportsBranchFilter());

    try {
      out.write('\n');
      // Every helper shown here returns false or throws. A handler's SKIP_PAGE therefore reaches
      // the catch block as a SkipPageException rather than through these early returns.
      if (_jspx_meth_c_if_0(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
      out.write('\n');
      // These four top-level variables are computed whether or not the selector was rendered,
      // because the redirect message and the script depend on them. They must run in this order,
      // since the fourth combines the first three.
      if (_jspx_meth_c_set_11(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_c_set_12(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_c_set_13(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_c_set_14(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
      // Must come after the four c:set helpers because its test reads showRedirectMessage. It may
      // overwrite that flag and set messageTitle, both of which the script below reads.
      if (_jspx_meth_c_if_6(_jspx_page_context))
        return;
      // The script assigns the repository name and starts FE.BRANCH_TAG_SWITCHER on document
      // ready. It is written even when supportsBranchFilter is false and no dropdown markup
      // exists.
      out.write("\n\n\n<script type=\"text/javascript\">\n    AJS.$(document).ready(function() {\n        FE.branchSelectorRepName = ");
      if (_jspx_meth_cru_asJavascriptString_0(_jspx_page_context))
        return;
      out.write(";\n        FE.BRANCH_TAG_SWITCHER.init();\n    });\n\n    (function() {\n        ");
      // The dialog code goes inside an immediately invoked function. It is emitted only if the
      // refined showRedirectMessage is true.
      if (_jspx_meth_c_if_8(_jspx_page_context))
        return;
      out.write("\n    })();\n</script>\n");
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
      ((JspContextWrapper)jspContext).syncEndTagFile();
      _jspDestroy();
    }
  }

  /**
   * Renders the selector markup when ${supportsBranchFilter} is true. First it sets urlCommand,
   * authBrAjaxUrl, baseUrl, icon, iconText, isAllBranches and buttonText in that order, since the
   * last uses isAllBranches. The do-while repeats only on EVAL_BODY_AGAIN, which a c:if does not
   * return, so the body runs at most once.
   */
  private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent(null);
    _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.evaluateExpression("${supportsBranchFilter}", Boolean.class, (PageContext) this.getJspContext(), null));
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\n    ");
        if (_jspx_meth_c_set_0((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\n    ");
        if (_jspx_meth_c_set_1((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\n    ");
        if (_jspx_meth_c_set_2((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\n\n    ");
        if (_jspx_meth_c_set_3((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\n    ");
        if (_jspx_meth_c_set_4((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\n    ");
        if (_jspx_meth_c_set_5((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\n\n    ");
        if (_jspx_meth_c_set_6((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\n    <div id=\"branch-selector\"\n         data-url=\"");
        // data-url carries baseUrl exactly as c_set_2 built it. The following c_if_1 may add one
        // more attribute before the tag closes.
        out.write((String) PageContextImpl.evaluateExpression("${baseUrl}", String.class, (PageContext) this.getJspContext(), null));
        out.write("\"\n         ");
        // Writes its optional attribute inside the still-open div start tag, so the markup stays
        // well formed only because it emits attribute text and whitespace alone.
        if (_jspx_meth_c_if_1((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\n         ");
        // Emits the class attribute only in the all-branches state. Otherwise it writes an empty
        // string, leaving the attribute out.
        out.write((String) PageContextImpl.evaluateExpression("${isAllBranches?'class=\"all-branches\"':''}", String.class, (PageContext) this.getJspContext(), null));
        out.write("\n         data-repository-name=\"");
        // The repository name is XML-escaped here because it sits inside a double-quoted
        // attribute.
        out.write((String) PageContextImpl.evaluateExpression("${fn:escapeXml(repName)}", String.class, (PageContext) this.getJspContext(), _jspx_fnmap_1));
        out.write("\">\n\n        ");
        // The icon class suffix and the icon text come from c_set_3 and c_set_4. For a tag
        // selection this yields class aui-iconfont-devtools-tag with text Tag; otherwise
        // devtools-branch with Branch.
        out.write("<button class=\"aui-button aui-dropdown2-trigger\" aria-owns=\"branch-selector-dropdown\"><span class=\"aui-icon aui-icon-small aui-iconfont-devtools-");
        out.write((String) PageContextImpl.evaluateExpression("${icon}", String.class, (PageContext) this.getJspContext(), null));
        out.write('"');
        out.write('>');
        out.write((String) PageContextImpl.evaluateExpression("${iconText}", String.class, (PageContext) this.getJspContext(), null));
        out.write("</span><span class=\"button-text\">");
        if (_jspx_meth_c_out_0((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("</span></button>");
        // The filter input is limited to 500 characters by maxlength. The branches tab and pane
        // start active, and the tags pane starts hidden and empty.
        out.write("\n\n        <div id=\"branch-selector-dropdown\" class=\"aui-dropdown2 aui-style-default\" aria-hidden=\"true\">\n            <div id=\"branch-selector-search\" class=\"aui-dropdown2-section aui-tabs horizontal-tabs\">\n                <form class=\"aui\">\n                    <input type=\"text\" class=\"text\" placeholder=\"Filter branches\" maxlength=\"500\"/>\n                </form>\n                <ul class=\"tabs-menu clearfix\">\n                    <li class=\"menu-item active-tab\">\n                        <a href=\"#search-branches\" class=\"interactive\">Branches</a>\n                    </li>\n                    <li class=\"menu-item\">\n                        <a href=\"#search-tags\" class=\"interactive\">Tags</a>\n                    </li>\n                </ul>\n                <div class=\"tabs-pane active-pane\" id=\"search-branches\" data-url=\"");
        // Example: with authBrAjaxUrl equal to /ctx/changelog-ajax/repo/trunk, the branches pane
        // gets data-url /ctx/changelog-ajax/repo/trunk?command=branches&limit=10.
        out.write((String) PageContextImpl.evaluateExpression("${authBrAjaxUrl}", String.class, (PageContext) this.getJspContext(), null));
        out.write("?command=branches&limit=10\">\n                    <ul class=\"aui-list-truncate\">\n                        ");
        // Adds the default branch as a pre-filled first item of the otherwise empty branches list,
        // but only when defaultBranch is non-empty.
        if (_jspx_meth_c_if_2((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\n                    </ul>\n                </div>\n                <div class=\"tabs-pane\" id=\"search-tags\" data-url=\"");
        // Same URL as the branches pane but with command=tags, so the two panes differ only in
        // that parameter.
        out.write((String) PageContextImpl.evaluateExpression("${authBrAjaxUrl}", String.class, (PageContext) this.getJspContext(), null));
        out.write("?command=tags&limit=10\">\n                    <ul class=\"aui-list-truncate\"></ul>\n                </div>\n            </div>\n            ");
        // Adds the all-branches section only when a specific branch or tag is selected.
        if (_jspx_meth_c_if_4((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\n        </div>\n    </div>\n");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The handler goes back to its pool before SkipPageException is thrown, so a skipped page does
    // not lose it. Every helper below follows the same pattern.
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * Stores wbSpec.urlCommandNoBranchOrTag as urlCommand. Like every c:set here without a scope, it
   * writes page scope, which is the wrapper's own. Under JSTL c:set rules, a null value removes
   * the variable instead of storing null.
   */
  private boolean _jspx_meth_c_set_0(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_set_0.setVar("urlCommand");
    _jspx_th_c_set_0.setValue(PageContextImpl.evaluateExpression("${wbSpec.urlCommandNoBranchOrTag}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_0.doStartTag();
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Example: with context path /ctx, cru:uriEncode(repName) giving repo and path.asUrl trunk/src,
   * authBrAjaxUrl becomes /ctx/changelog-ajax/repo/trunk/src. Both tab panes build their data-url
   * on it.
   */
  private boolean _jspx_meth_c_set_1(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_set_1.setVar("authBrAjaxUrl");
    _jspx_th_c_set_1.setValue(PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/changelog-ajax/${cru:uriEncode(repName)}/${path.asUrl}", Object.class, (PageContext) this.getJspContext(), _jspx_fnmap_0));
    _jspx_th_c_set_1.doStartTag();
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Example: encodedUrlPrefix /browse, cru:uriEncode(repName) giving repo and path.asUrl trunk/src
   * give /browse/repo/trunk/src. It must run before the div's data-url, c_set_7 and c_set_9, which
   * all start from baseUrl.
   */
  private boolean _jspx_meth_c_set_2(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_set_2.setVar("baseUrl");
    _jspx_th_c_set_2.setValue(PageContextImpl.evaluateExpression("${encodedUrlPrefix}/${cru:uriEncode(repName)}/${path.asUrl}", Object.class, (PageContext) this.getJspContext(), _jspx_fnmap_0));
    _jspx_th_c_set_2.doStartTag();
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * A tag selection gives icon tag; anything else, including a null wbSpec, gives branch. The
   * value becomes a CSS class suffix.
   */
  private boolean _jspx_meth_c_set_3(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_set_3.setVar("icon");
    _jspx_th_c_set_3.setValue(PageContextImpl.evaluateExpression("${wbSpec.tagSet?'tag':'branch'}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_3.doStartTag();
    if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * The capitalised counterpart of icon, written as the icon's visible text.
   */
  private boolean _jspx_meth_c_set_4(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_4.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_set_4.setVar("iconText");
    _jspx_th_c_set_4.setValue(PageContextImpl.evaluateExpression("${wbSpec.tagSet?'Tag':'Branch'}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_4.doStartTag();
    if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_4);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * True when wbSpec.branchOrTag is null, which also covers an absent wbSpec. It drives the
   * all-branches class, the button text and whether c_if_4 adds its section.
   */
  private boolean _jspx_meth_c_set_5(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_5 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_5.setPageContext(_jspx_page_context);
    _jspx_th_c_set_5.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_set_5.setVar("isAllBranches");
    _jspx_th_c_set_5.setValue(PageContextImpl.evaluateExpression("${wbSpec.branchOrTag == null}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_5.doStartTag();
    if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_5);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_5);
    return false;
  }

  /**
   * Must run after c_set_5 because it reads isAllBranches. Example: branchOrTag null gives All
   * branches and tags; branchOrTag release-1 gives release-1.
   */
  private boolean _jspx_meth_c_set_6(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_6 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_6.setPageContext(_jspx_page_context);
    _jspx_th_c_set_6.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_set_6.setVar("buttonText");
    _jspx_th_c_set_6.setValue(PageContextImpl.evaluateExpression("${isAllBranches ? 'All branches and tags' : wbSpec.branchOrTag }", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_6.doStartTag();
    if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_6);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_6);
    return false;
  }

  /**
   * Adds data-include-branch-head-param with the parameter name from ${global.headOfBranchParam}.
   * This happens only when includeBranchHeadParam coerces to true.
   */
  private boolean _jspx_meth_c_if_1(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.evaluateExpression("${includeBranchHeadParam}", Boolean.class, (PageContext) this.getJspContext(), null));
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n             data-include-branch-head-param=\"");
        out.write((String) PageContextImpl.evaluateExpression("${global.headOfBranchParam}", String.class, (PageContext) this.getJspContext(), null));
        out.write("\"\n         ");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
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
   * c:out escapes XML by default, so a branch name such as a<b appears in the button as a&lt;b.
   */
  private boolean _jspx_meth_c_out_0(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_out_0.setValue(PageContextImpl.evaluateExpression("${buttonText}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Writes one list item linking to the default branch. c_set_7 must run before c_if_3, because
   * c_if_3 may rewrite the URL c_set_7 built, and both must run before the href reads
   * defaultBranchUrl.
   */
  private boolean _jspx_meth_c_if_2(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_if_2.setTest((Boolean) PageContextImpl.evaluateExpression("${!empty defaultBranch}", Boolean.class, (PageContext) this.getJspContext(), null));
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n                            <li>\n                                ");
        if (_jspx_meth_c_set_7((JspTag) _jspx_th_c_if_2, _jspx_page_context))
          return true;
        out.write("\n                                ");
        if (_jspx_meth_c_if_3((JspTag) _jspx_th_c_if_2, _jspx_page_context))
          return true;
        out.write("\n                                <a class=\"interactive\" href=\"");
        out.write((String) PageContextImpl.evaluateExpression("${defaultBranchUrl}", String.class, (PageContext) this.getJspContext(), null));
        out.write("\">\n                                    <span class=\"aui-icon aui-icon-small aui-iconfont-devtools-branch\">branch</span>\n                                    <span class=\"reference-name\">");
        if (_jspx_meth_c_out_1((JspTag) _jspx_th_c_if_2, _jspx_page_context))
          return true;
        out.write("</span>\n                                </a>\n                            </li>\n                        ");
        int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
    return false;
  }

  /**
   * Example: baseUrl /browse/repo/trunk with cru:uriEncode(defaultBranch) giving main yields
   * /browse/repo/trunk?wbbr=main&wbtag=&wbjump=jump. wbtag is sent empty alongside the branch.
   */
  private boolean _jspx_meth_c_set_7(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_7 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_7.setPageContext(_jspx_page_context);
    _jspx_th_c_set_7.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_set_7.setVar("defaultBranchUrl");
    _jspx_th_c_set_7.setValue(PageContextImpl.evaluateExpression("${baseUrl}?wbbr=${cru:uriEncode(defaultBranch)}&wbtag=&wbjump=jump", Object.class, (PageContext) this.getJspContext(), _jspx_fnmap_0));
    _jspx_th_c_set_7.doStartTag();
    if (_jspx_th_c_set_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_7);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_7);
    return false;
  }

  /**
   * When includeBranchHeadParam is true, appends the head parameter to defaultBranchUrl. Otherwise
   * the URL from c_set_7 is left as is.
   */
  private boolean _jspx_meth_c_if_3(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_3.setPageContext(_jspx_page_context);
    _jspx_th_c_if_3.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_if_3.setTest((Boolean) PageContextImpl.evaluateExpression("${includeBranchHeadParam}", Boolean.class, (PageContext) this.getJspContext(), null));
    int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
    if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
      do {
        out.write("\n                                    ");
        if (_jspx_meth_c_set_8((JspTag) _jspx_th_c_if_3, _jspx_page_context))
          return true;
        out.write("\n                                ");
        int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
    return false;
  }

  /**
   * Reads and overwrites the same variable, so it depends on c_set_7 having run. Example: with
   * head parameter name P, …&wbjump=jump becomes …&wbjump=jump&P=true.
   */
  private boolean _jspx_meth_c_set_8(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_8 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_8.setPageContext(_jspx_page_context);
    _jspx_th_c_set_8.setParent((Tag) _jspx_th_c_if_3);
    _jspx_th_c_set_8.setVar("defaultBranchUrl");
    _jspx_th_c_set_8.setValue(PageContextImpl.evaluateExpression("${defaultBranchUrl}&${global.headOfBranchParam}=true", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_8.doStartTag();
    if (_jspx_th_c_set_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_8);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_8);
    return false;
  }

  /**
   * The default branch name is written escaped as the link text, next to a fixed branch icon.
   */
  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_out_1.setValue(PageContextImpl.evaluateExpression("${defaultBranch}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Shown when isAllBranches is false. It gives a link back to the unfiltered view. c_set_9 and
   * c_if_5 must both run before the href reads allBranchesUrl.
   */
  private boolean _jspx_meth_c_if_4(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_4.setPageContext(_jspx_page_context);
    _jspx_th_c_if_4.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_if_4.setTest((Boolean) PageContextImpl.evaluateExpression("${!isAllBranches}", Boolean.class, (PageContext) this.getJspContext(), null));
    int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
    if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
      do {
        out.write("\n                <div class=\"aui-dropdown2-section\">\n                    <ul class=\"aui-list-truncate\">\n                        ");
        if (_jspx_meth_c_set_9((JspTag) _jspx_th_c_if_4, _jspx_page_context))
          return true;
        out.write("\n                        ");
        if (_jspx_meth_c_if_5((JspTag) _jspx_th_c_if_4, _jspx_page_context))
          return true;
        out.write("\n                        <li><a href=\"");
        out.write((String) PageContextImpl.evaluateExpression("${allBranchesUrl}", String.class, (PageContext) this.getJspContext(), null));
        out.write("\" id=\"switch-all-branches\" class=\"interactive\">All branches and tags</a></li>\n                    </ul>\n                </div>\n            ");
        int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
    return false;
  }

  /**
   * Example: baseUrl /browse/repo/trunk yields /browse/repo/trunk?wbbr=&wbtag=&wbjump=jump. Both
   * wbbr and wbtag are sent empty, unlike the default-branch link.
   */
  private boolean _jspx_meth_c_set_9(JspTag _jspx_th_c_if_4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_9 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_9.setPageContext(_jspx_page_context);
    _jspx_th_c_set_9.setParent((Tag) _jspx_th_c_if_4);
    _jspx_th_c_set_9.setVar("allBranchesUrl");
    _jspx_th_c_set_9.setValue(PageContextImpl.evaluateExpression("${baseUrl}?wbbr=&wbtag=&wbjump=jump", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_9.doStartTag();
    if (_jspx_th_c_set_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_9);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_9);
    return false;
  }

  /**
   * Appends the head parameter to allBranchesUrl under the same includeBranchHeadParam test used
   * for the default-branch link.
   */
  private boolean _jspx_meth_c_if_5(JspTag _jspx_th_c_if_4, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_5 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_5.setPageContext(_jspx_page_context);
    _jspx_th_c_if_5.setParent((Tag) _jspx_th_c_if_4);
    _jspx_th_c_if_5.setTest((Boolean) PageContextImpl.evaluateExpression("${includeBranchHeadParam}", Boolean.class, (PageContext) this.getJspContext(), null));
    int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
    if (_jspx_eval_c_if_5 != Tag.SKIP_BODY) {
      do {
        out.write("\n                            ");
        if (_jspx_meth_c_set_10((JspTag) _jspx_th_c_if_5, _jspx_page_context))
          return true;
        out.write("\n                        ");
        int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
    return false;
  }

  /**
   * Rewrites allBranchesUrl from its own earlier value. Example: …&wbjump=jump becomes
   * …&wbjump=jump&P=true for head parameter name P.
   */
  private boolean _jspx_meth_c_set_10(JspTag _jspx_th_c_if_5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_10 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_10.setPageContext(_jspx_page_context);
    _jspx_th_c_set_10.setParent((Tag) _jspx_th_c_if_5);
    _jspx_th_c_set_10.setVar("allBranchesUrl");
    _jspx_th_c_set_10.setValue(PageContextImpl.evaluateExpression("${allBranchesUrl}&${global.headOfBranchParam}=true", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_10.doStartTag();
    if (_jspx_th_c_set_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_10);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_10);
    return false;
  }

  /**
   * A top-level variable (no parent tag). A null wbSpec leaves it unset, and it then reads as
   * false in the later boolean tests.
   */
  private boolean _jspx_meth_c_set_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_11 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_11.setPageContext(_jspx_page_context);
    _jspx_th_c_set_11.setParent(null);
    _jspx_th_c_set_11.setVar("multipleBranches");
    _jspx_th_c_set_11.setValue(PageContextImpl.evaluateExpression("${wbSpec.multipleBranches}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_11.doStartTag();
    if (_jspx_th_c_set_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_11);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_11);
    return false;
  }

  /**
   * Taken from wbSpec like multipleBranches. The two flags pick which message c_choose_0 renders.
   */
  private boolean _jspx_meth_c_set_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_12 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_12.setPageContext(_jspx_page_context);
    _jspx_th_c_set_12.setParent(null);
    _jspx_th_c_set_12.setVar("directedToRoot");
    _jspx_th_c_set_12.setValue(PageContextImpl.evaluateExpression("${wbSpec.directedToRoot}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_12.doStartTag();
    if (_jspx_th_c_set_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_12);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_12);
    return false;
  }

  /**
   * Reads the Referer request header through ${global.request}. A missing header gives null, which
   * the empty test in c_set_14 treats as empty.
   */
  private boolean _jspx_meth_c_set_13(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_13 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_13.setPageContext(_jspx_page_context);
    _jspx_th_c_set_13.setParent(null);
    _jspx_th_c_set_13.setVar("referer");
    _jspx_th_c_set_13.setValue(PageContextImpl.evaluateExpression("${global.request.getHeader('Referer')}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_13.doStartTag();
    if (_jspx_th_c_set_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_13);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_13);
    return false;
  }

  /**
   * First pass of showRedirectMessage. Example: multipleBranches false, directedToRoot true and
   * any non-empty Referer give true; the same flags with no Referer give false. c_if_6 may later
   * overwrite the value.
   */
  private boolean _jspx_meth_c_set_14(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_14 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_14.setPageContext(_jspx_page_context);
    _jspx_th_c_set_14.setParent(null);
    _jspx_th_c_set_14.setVar("showRedirectMessage");
    _jspx_th_c_set_14.setValue(PageContextImpl.evaluateExpression("${(multipleBranches || directedToRoot) && !empty referer}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_14.doStartTag();
    if (_jspx_th_c_set_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_14);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_14);
    return false;
  }

  /**
   * Runs only when the first-pass flag is true. It derives four objects in a chain, each from the
   * one before, then recomputes showRedirectMessage from them and renders the message box. If the
   * body is skipped, the first-pass false stays in place and the script shows no dialog.
   */
  private boolean _jspx_meth_c_if_6(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_6 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_6.setPageContext(_jspx_page_context);
    _jspx_th_c_if_6.setParent(null);
    _jspx_th_c_if_6.setTest((Boolean) PageContextImpl.evaluateExpression("${showRedirectMessage}", Boolean.class, (PageContext) this.getJspContext(), null));
    int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
    if (_jspx_eval_c_if_6 != Tag.SKIP_BODY) {
      do {
        out.write("\n    ");
        if (_jspx_meth_c_set_15((JspTag) _jspx_th_c_if_6, _jspx_page_context))
          return true;
        out.write("\n    ");
        if (_jspx_meth_c_set_16((JspTag) _jspx_th_c_if_6, _jspx_page_context))
          return true;
        out.write("\n    ");
        out.write("\n    ");
        if (_jspx_meth_c_set_17((JspTag) _jspx_th_c_if_6, _jspx_page_context))
          return true;
        out.write("\n    ");
        if (_jspx_meth_c_set_18((JspTag) _jspx_th_c_if_6, _jspx_page_context))
          return true;
        out.write("\n\n    ");
        if (_jspx_meth_c_set_19((JspTag) _jspx_th_c_if_6, _jspx_page_context))
          return true;
        out.write("\n    \n    ");
        if (_jspx_meth_c_if_7((JspTag) _jspx_th_c_if_6, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
    return false;
  }

  /**
   * Parses the Referer header text together with the current request. A null result makes c_set_19
   * set the flag false.
   */
  private boolean _jspx_meth_c_set_15(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_15 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_15.setPageContext(_jspx_page_context);
    _jspx_th_c_set_15.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_c_set_15.setVar("refererPathInfo");
    _jspx_th_c_set_15.setValue(PageContextImpl.evaluateExpression("${cru:createPathInfoFromFullUrl(referer, global.request)}", Object.class, (PageContext) this.getJspContext(), _jspx_fnmap_2));
    _jspx_th_c_set_15.doStartTag();
    if (_jspx_th_c_set_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_15);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_15);
    return false;
  }

  /**
   * Builds a wayback spec from the referer's path info. c_set_17 reads its urlCommandParams, so
   * this must come first.
   */
  private boolean _jspx_meth_c_set_16(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_16 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_16.setPageContext(_jspx_page_context);
    _jspx_th_c_set_16.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_c_set_16.setVar("refererWaybackSpec");
    _jspx_th_c_set_16.setValue(PageContextImpl.evaluateExpression("${cru:createWaybackSpec(refererPathInfo)}", Object.class, (PageContext) this.getJspContext(), _jspx_fnmap_3));
    _jspx_th_c_set_16.doStartTag();
    if (_jspx_th_c_set_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_16);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_16);
    return false;
  }

  /**
   * Combines repName, the referer's URL command parameters and the request into a path info. Its
   * fullPath and localPath feed the link and the physical-path lookup.
   */
  private boolean _jspx_meth_c_set_17(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_17 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_17.setPageContext(_jspx_page_context);
    _jspx_th_c_set_17.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_c_set_17.setVar("origPathInfo");
    _jspx_th_c_set_17.setValue(PageContextImpl.evaluateExpression("${cru:createPathInfoForOrigPath(repName, refererWaybackSpec.urlCommandParams, global.request)}", Object.class, (PageContext) this.getJspContext(), _jspx_fnmap_4));
    _jspx_th_c_set_17.doStartTag();
    if (_jspx_th_c_set_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_17);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_17);
    return false;
  }

  /**
   * The wayback spec for origPathInfo, later passed to getPhysicalPaths.
   */
  private boolean _jspx_meth_c_set_18(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_18 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_18.setPageContext(_jspx_page_context);
    _jspx_th_c_set_18.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_c_set_18.setVar("origWaybackSpec");
    _jspx_th_c_set_18.setValue(PageContextImpl.evaluateExpression("${cru:createWaybackSpec(origPathInfo)}", Object.class, (PageContext) this.getJspContext(), _jspx_fnmap_3));
    _jspx_th_c_set_18.doStartTag();
    if (_jspx_th_c_set_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_18);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_18);
    return false;
  }

  /**
   * Overwrites the first-pass flag so the message and dialog appear only when all four derived
   * objects are non-empty. Example: if the Referer text yields no path info, refererPathInfo is
   * empty, the flag becomes false and both c_if_7 and the script dialog are skipped.
   */
  private boolean _jspx_meth_c_set_19(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_19 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_19.setPageContext(_jspx_page_context);
    _jspx_th_c_set_19.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_c_set_19.setVar("showRedirectMessage");
    _jspx_th_c_set_19.setValue(PageContextImpl.evaluateExpression("${!empty refererPathInfo && !empty refererWaybackSpec && !empty origPathInfo && !empty origWaybackSpec}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_set_19.doStartTag();
    if (_jspx_th_c_set_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_19);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_19);
    return false;
  }

  /**
   * Renders the hidden container whose #branch-selector-messagebox element the script's dialog
   * takes as its panel. Because both read the same refined flag, the element exists whenever the
   * dialog code is emitted. refererLink is set first because both message branches embed it.
   */
  private boolean _jspx_meth_c_if_7(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_7 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_7.setPageContext(_jspx_page_context);
    _jspx_th_c_if_7.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_c_if_7.setTest((Boolean) PageContextImpl.evaluateExpression("${showRedirectMessage}", Boolean.class, (PageContext) this.getJspContext(), null));
    int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
    if (_jspx_eval_c_if_7 != Tag.SKIP_BODY) {
      do {
        out.write("\n        ");
        if (_jspx_meth_c_set_20((JspTag) _jspx_th_c_if_7, _jspx_page_context))
          return true;
        out.write("\n\n        <div class=\"hidden warning-container\">\n            <div id=\"branch-selector-messagebox\">\n                ");
        if (_jspx_meth_c_choose_0((JspTag) _jspx_th_c_if_7, _jspx_page_context))
          return true;
        out.write("\n            </div>\n        </div>\n    ");
        int evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
    return false;
  }

  /**
   * Captures its body as the text of refererLink rather than taking a value attribute. This is why
   * it comes from the separate c_set_var pool.
   */
  private boolean _jspx_meth_c_set_20(JspTag _jspx_th_c_if_7, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_20 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_20.setPageContext(_jspx_page_context);
    _jspx_th_c_set_20.setParent((Tag) _jspx_th_c_if_7);
    _jspx_th_c_set_20.setVar("refererLink");
    int _jspx_eval_c_set_20 = _jspx_th_c_set_20.doStartTag();
    // If the handler asks for buffering, output is redirected into a BodyContent that the handler
    // reads at its end. EVAL_BODY_INCLUDE would write straight through instead.
    if (_jspx_eval_c_set_20 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_20 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_20.setBodyContent((BodyContent) out);
        _jspx_th_c_set_20.doInitBody();
      }
      do {
        out.write("\n            <a href=\"");
        // Example: encodedUrlPrefix /browse, escaped urlCommand /changelog/repo and escaped
        // fullPath asUrl trunk/a.txt give href /browse/changelog/repo/trunk/a.txt. The slash is
        // written between the two escaped parts.
        out.write((String) PageContextImpl.evaluateExpression("${encodedUrlPrefix}", String.class, (PageContext) this.getJspContext(), null));
        out.write((String) PageContextImpl.evaluateExpression("${fn:escapeXml(refererWaybackSpec.urlCommand)}", String.class, (PageContext) this.getJspContext(), _jspx_fnmap_1));
        out.write('/');
        out.write((String) PageContextImpl.evaluateExpression("${fn:escapeXml(origPathInfo.fullPath.asUrl)}", String.class, (PageContext) this.getJspContext(), _jspx_fnmap_1));
        out.write("\">\n                ");
        // The link text is origPathInfo.localPath.path, escaped by c:out.
        if (_jspx_meth_c_out_2((JspTag) _jspx_th_c_set_20, _jspx_page_context))
          return true;
        out.write("\n            </a>\n        ");
        int evalDoAfterBody = _jspx_th_c_set_20.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the page writer after buffering, so the later out.write calls in the caller go to
      // the page again.
      if (_jspx_eval_c_set_20 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_20);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_20);
    return false;
  }

  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_set_20, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_set_20);
    _jspx_th_c_out_2.setValue(PageContextImpl.evaluateExpression("${origPathInfo.localPath.path}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Under JSTL choose rules only the first when whose test is true renders. If multipleBranches
   * and directedToRoot are both true, only the multiple-branches message appears. Since the
   * message box requires one of them, one branch always sets messageTitle.
   */
  private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_c_if_7, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_if_7);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n                    ");
        if (_jspx_meth_c_when_0((JspTag) _jspx_th_c_choose_0, _jspx_page_context))
          return true;
        out.write("\n                    ");
        if (_jspx_meth_c_when_1((JspTag) _jspx_th_c_choose_0, _jspx_page_context))
          return true;
        out.write("\n                ");
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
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
   * Lists each physical path equivalent to the referer's path under the selected branch set. It
   * also sets messageTitle for the dialog header.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.evaluateExpression("${multipleBranches}", Boolean.class, (PageContext) this.getJspContext(), null));
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n                        ");
        if (_jspx_meth_c_set_21((JspTag) _jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("\n\n                        ");
        if (_jspx_meth_c_set_22((JspTag) _jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("\n\n                            <span>There are multiple ");
        // Chooses the noun from wbSpec.branchSet, so any non-branch set is described as tags.
        out.write((String) PageContextImpl.evaluateExpression("${wbSpec.branchSet ? \"branches\" : \"tags\"}", String.class, (PageContext) this.getJspContext(), null));
        out.write(" equivalent to ");
        // refererLink is already markup built by c_set_20, so it is written as is to keep the
        // anchor working.
        out.write((String) PageContextImpl.evaluateExpression("${refererLink}", String.class, (PageContext) this.getJspContext(), null));
        out.write(":</span>\n                            <ul>\n                                ");
        if (_jspx_meth_c_forEach_0((JspTag) _jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("\n                            </ul>\n                    ");
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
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
   * Looks up equivalent paths for the original local path under origWaybackSpec using the engine
   * attribute. The result becomes the items of c_forEach_0.
   */
  private boolean _jspx_meth_c_set_21(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_21 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_21.setPageContext(_jspx_page_context);
    _jspx_th_c_set_21.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_set_21.setVar("multipleBranchPaths");
    _jspx_th_c_set_21.setValue(PageContextImpl.evaluateExpression("${cru:getPhysicalPaths(origPathInfo.localPath, origWaybackSpec, engine)}", Object.class, (PageContext) this.getJspContext(), _jspx_fnmap_5));
    _jspx_th_c_set_21.doStartTag();
    if (_jspx_th_c_set_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_21);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_21);
    return false;
  }

  /**
   * A fixed title; c_if_8 writes it inside single quotes in the script.
   */
  private boolean _jspx_meth_c_set_22(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_22 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_22.setPageContext(_jspx_page_context);
    _jspx_th_c_set_22.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_set_22.setVar("messageTitle");
    _jspx_th_c_set_22.setValue(new String("Multiple branches found"));
    _jspx_th_c_set_22.doStartTag();
    if (_jspx_th_c_set_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_22);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_22);
    return false;
  }

  /**
   * Writes one list item per entry of multipleBranchPaths, each linking to encodedUrlPrefix plus
   * the path's asUrl. Under JSTL forEach rules, null items give zero iterations and an empty list.
   */
  private boolean _jspx_meth_c_forEach_0(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_forEach_0.setVar("otherPath");
    _jspx_th_c_forEach_0.setItems(PageContextImpl.evaluateExpression("${multipleBranchPaths}", Object.class, (PageContext) this.getJspContext(), null));
    // Counts pushBody calls made inside the loop so the catch block can unwind them. Nothing in
    // this body pushes, so it stays at zero.
    int[] _jspx_push_body_count_c_forEach_0 = new int[] {0};
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n                                    ");
          out.write("\n                                    <li>\n                                        <a href=\"");
          out.write((String) PageContextImpl.evaluateExpression("${encodedUrlPrefix}", String.class, (PageContext) this.getJspContext(), null));
          out.write((String) PageContextImpl.evaluateExpression("${otherPath.asUrl}", String.class, (PageContext) this.getJspContext(), null));
          out.write('"');
          out.write('>');
          if (_jspx_meth_c_out_3((JspTag) _jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("</a>\n                                    </li>\n                                ");
          int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
        throw new SkipPageException();
    } catch (Throwable _jspx_exception) {
      // Pops any buffered bodies before handing the throwable to the handler's doCatch, which
      // decides whether it propagates.
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
      return false;
    } finally {
      // Unlike the other helpers, reuse sits in finally, so the handler returns to its pool on
      // normal exit, skip and error alike.
      _jspx_th_c_forEach_0.doFinally();
      _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_0);
    }
    return false;
  }

  /**
   * Writes the path text of the current otherPath item, escaped by c:out. The push count is passed
   * in only so nested pushes would be visible to c_forEach_0.
   */
  private boolean _jspx_meth_c_out_3(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_3.setValue(PageContextImpl.evaluateExpression("${otherPath.path}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Used when directedToRoot is true and multipleBranches is not. It names the referer link and
   * the selected branch or tag that has no equivalent.
   */
  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_1.setTest((Boolean) PageContextImpl.evaluateExpression("${directedToRoot}", Boolean.class, (PageContext) this.getJspContext(), null));
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n                        ");
        if (_jspx_meth_c_set_23((JspTag) _jspx_th_c_when_1, _jspx_page_context))
          return true;
        out.write("\n                        <span>There is no equivalent to ");
        out.write((String) PageContextImpl.evaluateExpression("${refererLink}", String.class, (PageContext) this.getJspContext(), null));
        out.write(" on ");
        // wbSpec.branchSet picks branch; anything else is called tag, matching the plural choice
        // in c_when_0.
        out.write((String) PageContextImpl.evaluateExpression("${wbSpec.branchSet ? \"branch\" : \"tag\"}", String.class, (PageContext) this.getJspContext(), null));
        out.write(' ');
        out.write('\'');
        if (_jspx_meth_c_out_4((JspTag) _jspx_th_c_when_1, _jspx_page_context))
          return true;
        out.write("'</span>\n                    ");
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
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
   * A fixed title for the root-redirect case, read later by c_if_8.
   */
  private boolean _jspx_meth_c_set_23(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_23 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_23.setPageContext(_jspx_page_context);
    _jspx_th_c_set_23.setParent((Tag) _jspx_th_c_when_1);
    _jspx_th_c_set_23.setVar("messageTitle");
    _jspx_th_c_set_23.setValue(new String("Redirected to root"));
    _jspx_th_c_set_23.doStartTag();
    if (_jspx_th_c_set_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_23);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_23);
    return false;
  }

  /**
   * The selected branch or tag name is escaped by c:out and sits between single quotes in the
   * message.
   */
  private boolean _jspx_meth_c_out_4(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((Tag) _jspx_th_c_when_1);
    _jspx_th_c_out_4.setValue(PageContextImpl.evaluateExpression("${wbSpec.branchOrTag}", Object.class, (PageContext) this.getJspContext(), null));
    _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
    return false;
  }

  /**
   * Feeds ${repName} as the body of the cru:asJavascriptString handler and lets that handler's end
   * processing decide what is written after FE.branchSelectorRepName =. Buffering and popBody
   * follow the same rules as in c_set_20.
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
      if (_jspx_eval_cru_asJavascriptString_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_asJavascriptString_0.setBodyContent((BodyContent) out);
        _jspx_th_cru_asJavascriptString_0.doInitBody();
      }
      do {
        out.write((String) PageContextImpl.evaluateExpression("${repName}", String.class, (PageContext) this.getJspContext(), null));
        int evalDoAfterBody = _jspx_th_cru_asJavascriptString_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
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
   * Emits the dialog code only when the refined showRedirectMessage is true. It creates a 440 by
   * 330 dialog titled messageTitle, fills its panel with the message box from c_if_7 and adds a
   * Close button.
   */
  private boolean _jspx_meth_c_if_8(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_8 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_8.setPageContext(_jspx_page_context);
    _jspx_th_c_if_8.setParent(null);
    _jspx_th_c_if_8.setTest((Boolean) PageContextImpl.evaluateExpression("${showRedirectMessage}", Boolean.class, (PageContext) this.getJspContext(), null));
    int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
    if (_jspx_eval_c_if_8 != Tag.SKIP_BODY) {
      do {
        out.write("\n            var title = '");
        // Written raw between single quotes. Both values c:set can give it here are fixed strings
        // without quotes, so the JavaScript string stays intact.
        out.write((String) PageContextImpl.evaluateExpression("${messageTitle}", String.class, (PageContext) this.getJspContext(), null));
        out.write("';\n            var dialog;\n            dialog = FECRU.DIALOG.create(440, 330, \"message-dialog\");\n            dialog.addHeader(title)\n                .addPanel(\"Information\", AJS.$('#branch-selector-messagebox'))\n                .addButton(\"Close\", function() {\n                    dialog.hide();\n                }, \"close-button\");\n            dialog.show();\n        ");
        int evalDoAfterBody = _jspx_th_c_if_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
    return false;
  }
}
