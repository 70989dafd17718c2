/*
 * Renders a complete HTML page for one snippet review. The page has a head with scripts and
 * styles, a masthead, a header with project and id crumbs, the author, the creation date and a
 * syntax-highlighting control, an error box, a placeholder pane and a footer. doTag writes the
 * page in document order, emitting literal markup and handing each dynamic piece to a private
 * helper that returns true to stop early or throws SkipPageException. The helpers share state
 * through page-scope variables: review and isPrint from the setters, then permalink,
 * selectedSyntax and syntaxName, each set before any helper reads it. Tag pools are built at the
 * start of doTag and released in its finally block.
 */
package org.apache.jsp.tag.web.review.snippet;

import com.cenqua.crucible.model.Review;

import javax.servlet.jsp.PageContext;

/**
 * A simple tag whose attributes review and isPrint are set through the bean setters before doTag
 * runs. All rendering for one use happens inside that single doTag call. Implementing
 * JspSourceDependent exposes the list of included resources through getDependants.
 */
public final class snippetPage_tag extends javax.servlet.jsp.tagext.SimpleTagSupport implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Each mapper binds an EL function prefix and name to a static Java method with a fixed
   * parameter list. An expression is evaluated with the mapper that holds its functions, and
   * expressions that call no function pass null instead. nav:review resolves to NavBuilder.review,
   * which takes the request and the review; setPermalink stores its result as permalink.
   */
  private static org.apache.jasper.runtime.ProtectedFunctionMapper navFunctionMapper;
  /**
   * Holds only crev:showJoinReview, mapped to ReviewUtil.isShowJoinReview(Review, FecruUser).
   * renderJoinButton evaluates its test with this mapper to decide whether the Join Snippet anchor
   * appears in the tools drop-down.
   */
  private static org.apache.jasper.runtime.ProtectedFunctionMapper crevFunctionMapper;
  /**
   * This mapper starts empty from getInstance and gets two functions added, unlike the two
   * single-function maps above. The error heading in renderActionErrors calls both cru:pluralise
   * and cru:len in one expression, so one mapper must resolve both.
   */
  private static org.apache.jasper.runtime.ProtectedFunctionMapper cruFunctionMapper;
  static {
    // The parameter classes given here must match the target method's declared signature exactly,
    // because the lookup is by name and parameter types. A mismatch fails while this static
    // initializer runs, before any page is rendered.
    navFunctionMapper = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("nav:review", com.atlassian.fisheye.web.NavBuilder.class, "review", new Class[] {javax.servlet.http.HttpServletRequest.class, com.cenqua.crucible.model.Review.class});
    crevFunctionMapper = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("crev:showJoinReview", com.cenqua.crucible.tags.ReviewUtil.class, "isShowJoinReview", new Class[] {com.cenqua.crucible.model.Review.class, com.atlassian.fecru.user.FecruUser.class});
    cruFunctionMapper = org.apache.jasper.runtime.ProtectedFunctionMapper.getInstance();
    // pluralise is registered with an int third parameter, so the length returned by cru:len is
    // coerced to int when the error heading is evaluated.
    cruFunctionMapper.mapFunction("cru:pluralise", com.cenqua.fisheye.web.tags.ExpressionUtil.class, "pluralise", new Class[] {java.lang.String.class, java.lang.String.class, int.class});
    cruFunctionMapper.mapFunction("cru:len", com.cenqua.fisheye.web.tags.ExpressionUtil.class, "computeLength", new Class[] {java.lang.Object.class});
  }

  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Paths of the fragment, tag files and tag library descriptor this page depends on.
   * getDependants returns this list unchanged, so the container can tell when one of them changes.
   * It is filled once by the static block below and shared by every instance.
   */
  private static java.util.List<String> _jspx_dependants;

  static {
    // The initial capacity equals the thirty-eight paths added below, so the list never grows
    // while it is filled.
    _jspx_dependants = new java.util.ArrayList<String>(38);
    _jspx_dependants.add("/WEB-INF/jsp/crucible/review/monolithic/ww-errors.jspf");
    _jspx_dependants.add("/WEB-INF/tags/cru/common/baseScriptAndStyleIncludes.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/common/commonScriptAndStyleIncludes.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/common/shareContentPopup.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/common/globalScriptVars.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/masthead.tag");
    _jspx_dependants.add("/WEB-INF/crucible-review.tld");
    _jspx_dependants.add("/WEB-INF/tags/cru/licenseWarnings.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/systemMessage.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/message.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/help.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/slurpWarnings.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/multiSlurpWarnings.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/systemMessages.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/common/expirybar.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/common-header.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/auiDropDown2.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/linkToRep.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/linkToProject.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/filterLink.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemLink.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemTooltip.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemIcon.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/barracuda-templates.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/reviewHead.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/toolsDropDown.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/shareButton.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/button.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/watchLink.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/stateActions.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/star/star.tag");
    _jspx_dependants.add("/WEB-INF/tags/review/systemCrucibleReviewWebItems.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/webItemButton.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/linkToUser.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/gravatarimg.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/footer.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/common/renewMessage.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/errorBox.tag");
  }

  /**
   * Wraps the caller's context instead of storing it directly, which gives this tag its own page
   * scope. The review and isPrint attributes set in doTag, and the variables set by the helpers,
   * stay in the wrapper and do not overwrite attributes of the invoking page. The three null lists
   * declare no nested, at-begin or at-end variables, so nothing is copied back to the caller.
   */
  public void setJspContext(javax.servlet.jsp.JspContext ctx) {
    super.setJspContext(ctx);
    java.util.ArrayList<String> _jspx_nested = null;
    java.util.ArrayList<String> _jspx_at_begin = null;
    java.util.ArrayList<String> _jspx_at_end = null;
    this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
  }

  /**
   * Returns the wrapper rather than the raw context passed in. Every EL evaluation in this class
   * goes through this getter, so expressions see exactly the variables placed in the wrapper's
   * page scope.
   */
  public javax.servlet.jsp.JspContext getJspContext() {
    return this.jspContext;
  }
  private javax.servlet.jsp.JspContext jspContext;
  private java.io.Writer sout;

  public Review getReview() {
    return this.review;
  }

  /**
   * The container sets review from the tag attribute before doTag. doTag then copies it into page
   * scope, and every ${review...} expression, along with the review passed to the nested tag
   * files, reads it from there.
   */
  public void setReview(Review review) {
    this.review = review;
  }
  private Review review;

  public Boolean getIsPrint() {
    return this.isPrint;
  }

  /**
   * May stay null when the attribute is omitted. In that case doTag stores nothing, and each
   * ${isPrint} read below is coerced by EL from the missing value to false.
   */
  public void setIsPrint(Boolean isPrint) {
    this.isPrint = isPrint;
  }
  private Boolean isPrint;

  /**
   * Returns the shared static list itself, not a copy, so the container sees the same thirty-eight
   * paths on every call.
   */
  public java.util.List<String> getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool for each distinct classic tag and attribute combination. Handlers are taken with get,
   * configured, and returned with reuse so later uses of the same tag in this invocation can
   * recycle them. The c and core prefixes get separate pools even for the same handler class,
   * which is why OutTag, IfTag and ForEachTag each have two.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_forEach_var_items;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_core_out_value_default;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value_default;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_core_if_test;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_choose;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_core_forEach_var_items;
  /**
   * Holds the date tag used only by writeCreateDate.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cru_date_pattern_inline_date;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_otherwise;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_when_test;
  /**
   * When set, the tag-file handlers are created through it so it can prepare each instance. When
   * null, every helper below falls back to a plain new instance.
   */
  private org.glassfish.jsp.api.ResourceInjector _jspx_resourceInjector;

  /**
   * Creates every pool from the servlet config. doTag calls this at the start of each invocation,
   * so the helpers always work with pools built for the current call. A helper run before this
   * would find its pool null.
   */
  private void _jspInit(javax.servlet.ServletConfig config) {
    _jspx_tagPool_c_forEach_var_items = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_core_out_value_default = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_out_value_default = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_core_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_choose = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_core_forEach_var_items = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_cru_date_pattern_inline_date = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_otherwise = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_when_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
  }

  /**
   * Releases each pool and the handlers it holds. doTag calls this from its finally block, paired
   * with _jspInit, so the pools built for one invocation are torn down whether rendering finished,
   * returned early or threw.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_forEach_var_items.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_core_out_value_default.release();
    _jspx_tagPool_c_out_value_default.release();
    _jspx_tagPool_core_if_test.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_core_forEach_var_items.release();
    _jspx_tagPool_cru_date_pattern_inline_date.release();
    _jspx_tagPool_c_otherwise.release();
    _jspx_tagPool_c_when_test.release();
  }

  /**
   * Writes the whole page top to bottom. A helper returns true only when something nested beneath
   * it reported a stop, and doTag then returns at once. A SKIP_PAGE from a classic tag is instead
   * turned into SkipPageException, which the catch block passes to the caller unchanged.
   */
  public void doTag() throws javax.servlet.jsp.JspException, java.io.IOException {
    // The cast holds because setJspContext always stores a JspContextWrapper, which is a
    // PageContext. The helpers and classic tags need a PageContext for setPageContext and getOut.
    javax.servlet.jsp.PageContext pageContext = (javax.servlet.jsp.PageContext) jspContext;
    javax.servlet.http.HttpServletRequest request = (javax.servlet.http.HttpServletRequest)pageContext.getRequest();
    javax.servlet.http.HttpServletResponse response = (javax.servlet.http.HttpServletResponse)pageContext.getResponse();
    pageContext.getSession();
    pageContext.getServletContext();
    javax.servlet.ServletConfig config = pageContext.getServletConfig();
    // This is the wrapper's current writer. The helpers fetch their own writer from the page
    // context, so literal text here and their output land in the same stream.
    javax.servlet.jsp.JspWriter out = jspContext.getOut();

    // initialize TagHandlerPools
    _jspInit(config);

    // Attributes are copied into page scope only when supplied. With no review, every ${review...}
    // expression resolves to null or empty instead of failing here; writeReviewName, for example,
    // then prints Untitled.
    if (this.getReview() != null) {
      pageContext.setAttribute("review", this.getReview());
    }
    // Only a non-null isPrint is stored, so an omitted attribute leaves the variable unset and EL
    // treats it as false in the print checks below.
    if (this.getIsPrint() != null) {
      pageContext.setAttribute("isPrint", this.getIsPrint());
    }


    try {
      out.write('\n');
      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\"/>\n<title>Snippet &mdash; ");
      // The title text comes from writeReviewName, placed between the literal dash and the closing
      // title tag.
      if (writeReviewName(pageContext)) {
        return;
      }
      out.write("</title>\n<script type=\"text/javascript\" language=\"javascript\" src=\"");
      // The GWT module loader is the first script in the head. Its URL, like every asset URL
      // below, is prefixed with global.staticContextPath, so changing that value moves all static
      // assets together.
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, (PageContext) getJspContext(), null));
      out.write("/gwt/SnippetGwtModule/SnippetGwtModule.nocache.js\"></script>\n");
      // The shared base scripts and styles are included after the module loader and before the
      // snippet-specific script and stylesheets.
      if (includeBaseScriptAndStyle(pageContext)) {
        return;
      }
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, (PageContext) getJspContext(), null));
      out.write("/concat.crucible-snippet-css.b52b705b2b6211744e9114b4c806650f.cache.js\"></script>\n\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, (PageContext) getJspContext(), null));
      // The three stylesheets are linked in this fixed order, so a rule in a later file overrides
      // an equally specific rule in an earlier one.
      out.write("/2static/style/cru/concat.crucible-snippet-css.ec65f3ad66704c92fa3c48f6116023c0.cache.css\">\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, (PageContext) getJspContext(), null));
      out.write("/2static/style/concat.crucible-snippet-css.3c57d0821626aff435da5c8cbb81b740.cache.css\">\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, (PageContext) getJspContext(), null));
      out.write("/2static/style/cru/concat.crucible-snippet-css.4a0f45f95130f39e65448b0ca07f1198.cache.css\">\n\n\n");
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write(' ');
      out.write('\n');
      out.write(' ');
      out.write('\n');
      out.write(" \n\n");
      // The print-only style block is written after all linked stylesheets, so its rules win over
      // equally specific rules in those files when the page is printed.
      if (printOnlyStyles(pageContext)) {
        return;
      }
      // Exposes the review's permaId and the print flag as page-level script variables. The ready
      // handler below and the syntax update call read permaId, and crucibleReviewPrintMode decides
      // whether any interactive setup runs.
      out.write("\n<script type=\"text/javascript\">\nvar permaId = '");
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review.permaId}", String.class, (PageContext) getJspContext(), null));
      out.write("';\nvar crucibleReviewPrintMode = ");
      // The ternary turns the flag into a script literal. An isPrint of true writes true; an
      // absent isPrint is coerced to false, so the script line gets false rather than an empty
      // value that would break the statement.
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${isPrint ? isPrint : false}", String.class, (PageContext) getJspContext(), null));
      // Outside print mode, document ready does the following. It points the Flash clipboard at
      // its movie under the static directory, hides the Copy button when Flash is missing or the
      // wrong version, and moves the copy box off-screen after a click. It also defines
      // setClipboardText, makes the snippet title editable and turns #synhi into an inline select.
      // In print mode none of this runs, and setClipboardText stays undefined.
      out.write(";\nvar setClipboardText;\nif (!crucibleReviewPrintMode) {\nAJS.$(document).ready(function () {\nZeroClipboard.setDefaults({\nmoviePath: FECRU.pageContext + '/' + FECRU.staticDirectory + '/2static/flash/ZeroClipboard-1.2.1.swf',\nhoverClass: \"zeroclipboard-is-hover\", // The class used to hover over the object\nactiveClass: \"zeroclipboard-is-active\" // The class used to set object active\n});\nvar $clipboardButton = AJS.$('#clipboard-button');\nvar client = new ZeroClipboard($clipboardButton);\nclient.on('noflash', function() {\n$clipboardButton.addClass('hide');\n});\nclient.on('wrongflash', function() {\n$clipboardButton.addClass('hide');\n});\nclient.on('mouseup', function() {\nAJS.$(\"#copy-clipboard\").css(\"left\", \"-999px\");\n});\nsetClipboardText = function(text) {\nclient.setText(text);\n};\nCRU.REVIEW.INLINE.setUpEditableHeader(\"Snippet Title\", \"#reviewHead\", \"#reviewHeadInput\");\nvar $syntax = AJS.$(\"#synhi\");\nvar oldSynhiName = $syntax.find(\"option:selected\").text();\nvar select = $syntax.inlineSelect({\nonChange : function($selected) {\n");
      // Changing the syntax posts the chosen value and its label to updateSnippetSyntaxAjax under
      // the review's JSON base URL. On success the whole page reloads, so the server renders the
      // new highlighting; on failure the spinner is hidden and the control returns to normal mode.
      // The #synhi select exists only when renderSyntaxChoose takes its editable branch.
      out.write("var params = {\nsynhi : $selected.val(),\nnewSynhiName : $selected.text()\n};\nselect.trigger(\"inlineSelect.showSpinner\");\nFECRU.AJAX.ajaxDo(CRU.UTIL.jsonUrlBase(permaId) + '/updateSnippetSyntaxAjax', params, function (resp) {\nif (resp.worked) {\nwindow.location.reload();\n} else {\nselect.trigger(\"inlineSelect.hideSpinner\");\nselect.trigger(\"inlineSelect.showNormalMode\");\n}\n});\n}});\n})\n}\n</script>\n</head>\n<body id=\"reviewpage\" class=\"crucible snippet\">\n<iframe src=\"javascript:''\" id=\"__gwt_historyFrame\" tabIndex='-1' style=\"position:absolute;width:0;height:0;border:0\"></iframe>\n<div id=\"atlas\">\n");
      // The masthead sees the review's project and hides its header when isPrint is true.
      if (renderMasthead(pageContext)) {
        return;
      }
      out.write('\n');
      // setPermalink must run before the project crumb, the id crumb, the permalink anchor and the
      // tools drop-down fragment, because all of them read ${permalink}. Moving it later would
      // leave those links with empty hrefs.
      if (setPermalink(pageContext)) {
        return;
      }
      out.write("\n<div id=\"snippet-header\">\n<div id=\"review-waypost\">\n<h2 id=\"review-crumb\">\n<span class=\"project\"><a href=\"");
      // The project crumb is built as context path plus /cru/browse/ plus the project key. A
      // context path of /app and key CR give /app/cru/browse/CR.
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", String.class, (PageContext) getJspContext(), null));
      out.write("/cru/browse/");
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review.project.projKey}", String.class, (PageContext) getJspContext(), null));
      out.write('"');
      out.write('>');
      // The link text is the project name, escaped by c:out.
      if (writeProjectName(pageContext)) {
        return;
      }
      out.write("</a></span>\n<span class=\"id\"><a href=\"");
      // The id crumb links to the permalink and shows the permaId as its text.
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${permalink}", String.class, (PageContext) getJspContext(), null));
      out.write("\" class=\"crumb\">");
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review.permaId}", String.class, (PageContext) getJspContext(), null));
      out.write("</a></span>\n</h2>\n");
      // The title block comes from the reviewHead tag file, which receives the same review object.
      if (renderReviewHead(pageContext)) {
        return;
      }
      out.write('\n');
      // The tools drop-down receives two fragments that render the join button and the menu items;
      // see renderToolsDropDown.
      if (renderToolsDropDown(pageContext)) {
        return;
      }
      out.write("\n<div id=\"snippet-meta\">\n<span class=\"snippetAuthor\">Author: ");
      // The author link comes from the linkToUser tag file and is written inside the Author span.
      if (renderAuthorLink(pageContext)) {
        return;
      }
      out.write("</span>\n<span class=\"createDate\">Created: ");
      // The creation date is formatted by the date tag with a fixed pattern; see writeCreateDate.
      if (writeCreateDate(pageContext)) {
        return;
      }
      out.write("</span>\n<span id=\"syntax\">Syntax Highlighting:\n");
      // These two steps must run in this order. The first seeds selectedSyntax from the user's
      // preference, and the second overwrites it with the snippet's own syntax when one is set.
      // For example, a preference of java and a snippet syntax of xml give xml; an empty snippet
      // syntax keeps java.
      if (setSelectedSyntaxFromPrefs(pageContext)) {
        return;
      }
      out.write('\n');
      if (setSelectedSyntaxIfPresent(pageContext)) {
        return;
      }
      out.write('\n');
      // renderSyntaxChoose reads the selectedSyntax computed by the two preceding steps. It writes
      // either the editable select or a read-only name.
      if (renderSyntaxChoose(pageContext)) {
        return;
      }
      out.write("\n</span>\n<a class=\"permalink\" title=\"Link to this snippet\" href=\"");
      // The anchor has only a non-breaking space as text, so its look comes from the permalink
      // class. Its href is the same permalink used by the id crumb.
      out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${permalink}", String.class, (PageContext) getJspContext(), null));
      out.write("\">&nbsp;</a>\n</div>\n</div>\n</div>\n<div id=\"content\">\n");
      out.write('\n');
      out.write('\n');
      // Errors are listed inside #content, above the snippet pane, and only when this.actionErrors
      // is not empty.
      if (renderActionErrors(pageContext)) {
        return;
      }
      out.write('\n');
      // The server writes only a loading placeholder into the snippet pane, not the snippet
      // content. The copy-clipboard box holds the #clipboard-button that the head script binds the
      // clipboard client to.
      out.write("\n<div id=\"snippet-root-pane\">\n<div class=\"snippet-content\">\nLoading Snippet...\n</div>\n</div>\n</div>\n<div id=\"copy-clipboard\">\n<div id=\"clipboard-container\">\n<div id=\"clipboard-button\">Copy</div>\n</div>\n</div>\n</div>\n");
      // The footer hides its admin link, generation time and version in print mode.
      if (renderFooter(pageContext)) {
        return;
      }
      // Sizes #content to fill the page height. It also hides #join-snippet-button once a
      // commentAdded event fires on the window, so the Join Snippet anchor from renderJoinButton
      // disappears after the user comments.
      out.write("\n<script type=\"text/javascript\">\nAJS.$(document).ready(function() {\nFE.setupPageFillHeight(AJS.$('#content'), true);\nAJS.$(window).bind('commentAdded', function() {\nAJS.$('#join-snippet-button').hide();\n});\n});\n</script>\n</body>\n</html>\n");
      out.write('\n');
    } catch( Throwable t ) {
      // SkipPageException, IOException, IllegalStateException and JspException are rethrown as
      // they are. Anything else, such as a runtime failure inside an EL function, is wrapped in a
      // JspException, so callers see only the types doTag declares plus unchecked
      // IllegalStateException.
      if( t instanceof javax.servlet.jsp.SkipPageException )
          throw (javax.servlet.jsp.SkipPageException) t;
      if( t instanceof java.io.IOException )
          throw (java.io.IOException) t;
      if( t instanceof java.lang.IllegalStateException )
          throw (java.lang.IllegalStateException) t;
      if( t instanceof javax.servlet.jsp.JspException )
          throw (javax.servlet.jsp.JspException) t;
      throw new javax.servlet.jsp.JspException(t);
    } finally {
      ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncEndTagFile();
      // This runs in the finally after syncEndTagFile, so the pools are released on every exit,
      // including the early returns inside the try. syncEndTagFile has no variables to copy back,
      // because setJspContext declared none.
      _jspDestroy();
    }
  }

  /**
   * Prints the review name through c:out and falls back to Untitled when the name is null or the
   * empty string. c:out escapes markup characters, so a name containing a less-than sign appears
   * as text in the title.
   */
  private boolean writeReviewName(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_core_out_0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_core_out_0.setPageContext(pageContext);
        _jspx_th_core_out_0.setParent(null);
        // empty covers both null and the empty string. A missing review therefore also yields
        // Untitled, since review.name then evaluates to null.
        _jspx_th_core_out_0.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${empty review.name ? 'Untitled' : review.name}", java.lang.Object.class, (PageContext) getJspContext(), null));
        int _jspx_eval_core_out_0 = _jspx_th_core_out_0.doStartTag();
        // A SKIP_PAGE result from doEndTag is turned into SkipPageException after the handler goes
        // back to its pool. doTag rethrows it unchanged, which stops the rest of the page.
        if (_jspx_th_core_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_0);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_0);
        return false;
    }
  }

  /**
   * Runs the baseScriptAndStyleIncludes tag file with this tag's page context and no attributes.
   * The call sits between the GWT loader script and the snippet stylesheets in the head.
   */
  private boolean includeBaseScriptAndStyle(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Tag-file handlers are simple tags and are not pooled. A new instance is made for each
        // use, through the resource injector when one is set.
        org.apache.jsp.tag.web.cru.common.baseScriptAndStyleIncludes_tag _jspx_th_cru_baseScriptAndStyleIncludes_0 = _jspx_resourceInjector != null
                ? (org.apache.jsp.tag.web.cru.common.baseScriptAndStyleIncludes_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.common.baseScriptAndStyleIncludes_tag.class)
                : new org.apache.jsp.tag.web.cru.common.baseScriptAndStyleIncludes_tag();
        _jspx_th_cru_baseScriptAndStyleIncludes_0.setJspContext(pageContext);
        _jspx_th_cru_baseScriptAndStyleIncludes_0.doTag();
        return false;
    }
  }

  /**
   * Adds an inline style block only when ${isPrint} is true. Comments get a white background and a
   * light border, and the second and third snippet columns collapse to zero width. A missing
   * isPrint is coerced to false, so booleanValue never sees null.
   */
  private boolean printOnlyStyles(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_0.setPageContext(pageContext);
        _jspx_th_c_if_0.setParent(null);
        _jspx_th_c_if_0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${isPrint}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // The body loop runs once for an if tag: the standard doAfterBody returns SKIP_BODY,
          // which ends the loop after the first pass.
          do {
            out.write("\n<style type=\"text/css\">\n#snippet-root-pane .comment {\nbackground: white;\nborder: 1px solid #ccc;\n}\n#snippet-root-pane table .snippet-col-2,\n#snippet-root-pane table .snippet-col-3 {\nwidth: 0;\n}\n</style>\n");
            int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }
  }

  /**
   * Configures the masthead with product crucible, the review's project, the reviews mast tab and
   * a hideHeader flag equal to isPrint. The print view therefore drops the header while keeping
   * the rest of the masthead call.
   */
  private boolean renderMasthead(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.jsp.tag.web.cru.masthead_tag _jspx_th_cru_masthead_0 = _jspx_resourceInjector != null
                ? (org.apache.jsp.tag.web.cru.masthead_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.masthead_tag.class)
                : new org.apache.jsp.tag.web.cru.masthead_tag();
        _jspx_th_cru_masthead_0.setJspContext(pageContext);
        _jspx_th_cru_masthead_0.setProduct("crucible");
        _jspx_th_cru_masthead_0.setCurrentProject((com.cenqua.crucible.model.Project) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review.project}", com.cenqua.crucible.model.Project.class, (PageContext) getJspContext(), null));
        // ${isPrint} is coerced to Boolean.FALSE when unset, so booleanValue does not fail for
        // pages rendered without the attribute.
        _jspx_th_cru_masthead_0.setHideHeader(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${isPrint}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        _jspx_th_cru_masthead_0.setMastTab("reviews");
        _jspx_th_cru_masthead_0.doTag();
        return false;
    }
  }

  /**
   * Stores nav:review(request, review) in the page variable permalink. The crumb link, the
   * permalink anchor and the Print link, which is permalink plus /print, all read it later. c:set
   * removes the variable when the value is null, and those links then render with empty hrefs.
   */
  private boolean setPermalink(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_1.setPageContext(pageContext);
        _jspx_th_c_set_1.setParent(null);
        _jspx_th_c_set_1.setVar("permalink");
        // This is the only expression evaluated with navFunctionMapper, and it passes the live
        // request so the link can be built from it.
        _jspx_th_c_set_1.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${nav:review(pageContext.request, review)}", java.lang.Object.class, (PageContext) getJspContext(), navFunctionMapper));
        _jspx_th_c_set_1.doStartTag();
        if (_jspx_th_c_set_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
        return false;
    }
  }

  /**
   * Prints the project name escaped by c:out. A null project or name produces empty link text,
   * because c:out with no default writes an empty string for null.
   */
  private boolean writeProjectName(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_core_out_1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_core_out_1.setPageContext(pageContext);
        _jspx_th_core_out_1.setParent(null);
        _jspx_th_core_out_1.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review.project.name}", java.lang.Object.class, (PageContext) getJspContext(), null));
        int _jspx_eval_core_out_1 = _jspx_th_core_out_1.doStartTag();
        if (_jspx_th_core_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_1);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_1);
        return false;
    }
  }

  /**
   * Hands the title block to the reviewHead tag file with the same review that sits in page scope,
   * evaluated again through ${review}.
   */
  private boolean renderReviewHead(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.jsp.tag.web.review.reviewHead_tag _jspx_th_rev_reviewHead_0 = _jspx_resourceInjector != null
                ? (org.apache.jsp.tag.web.review.reviewHead_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.review.reviewHead_tag.class)
                : new org.apache.jsp.tag.web.review.reviewHead_tag();
        _jspx_th_rev_reviewHead_0.setJspContext(pageContext);
        _jspx_th_rev_reviewHead_0.setReview((com.cenqua.crucible.model.Review) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review}", com.cenqua.crucible.model.Review.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_reviewHead_0.doTag();
        return false;
    }
  }

  /**
   * Configures the tools drop-down with current tab reviews and two fragments. Fragment 0 renders
   * the extra tool buttons, which here is only the join button. Fragment 1 renders the menu items:
   * state actions, the favourite star, the Print link and the review web items. Nothing is written
   * when the fragments are created; the drop-down decides when, and whether, to invoke them.
   */
  private boolean renderToolsDropDown(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.jsp.tag.web.cru.toolsDropDown_tag _jspx_th_cru_toolsDropDown_0 = _jspx_resourceInjector != null
                ? (org.apache.jsp.tag.web.cru.toolsDropDown_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.toolsDropDown_tag.class)
                : new org.apache.jsp.tag.web.cru.toolsDropDown_tag();
        _jspx_th_cru_toolsDropDown_0.setJspContext(pageContext);
        _jspx_th_cru_toolsDropDown_0.setCurrentTab("reviews");
        // The fragment gets this tag's context wrapper, so when invoked it sees review and
        // permalink. It is given the drop-down as parent so tags inside it can find that ancestor.
        // A null push-body count means the fragment tracks no pushed bodies of its own.
        javax.servlet.jsp.tagext.JspFragment extraToolButtons_11 = new SnippetFragmentHelper( 0, this.jspContext, _jspx_th_cru_toolsDropDown_0, null);
        _jspx_th_cru_toolsDropDown_0.setExtraToolButtons(extraToolButtons_11);
        javax.servlet.jsp.tagext.JspFragment toolMenuItems_12 = new SnippetFragmentHelper( 1, this.jspContext, _jspx_th_cru_toolsDropDown_0, null);
        _jspx_th_cru_toolsDropDown_0.setToolMenuItems(toolMenuItems_12);
        _jspx_th_cru_toolsDropDown_0.doTag();
        return false;
    }
  }

  /**
   * Inside the drop-down, writes the Join Snippet anchor only when crev:showJoinReview(review,
   * this.currentUser) is true. The anchor's click calls CRU.UTIL.command with join and the escaped
   * permaId. A true result from writeJoinPermaId ends this fragment's output, because
   * invokeExtraToolButtons returns it at once.
   */
  private boolean renderJoinButton(javax.servlet.jsp.tagext.JspTag _jspx_th_cru_toolsDropDown_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_1.setPageContext(pageContext);
        // IfTag takes a classic Tag as parent, but the drop-down is a SimpleTag, so it is wrapped
        // in a TagAdapter. Ancestor lookups from the if tag can still reach the drop-down through
        // the adapter.
        _jspx_th_c_if_1.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) _jspx_th_cru_toolsDropDown_0 ));
        // this.currentUser is an EL name resolved by the EL resolvers like any other variable; it
        // does not refer to this Java object.
        _jspx_th_c_if_1.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${crev:showJoinReview(review, this.currentUser)}", java.lang.Boolean.class, (PageContext) getJspContext(), crevFunctionMapper)).booleanValue());
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n<a id=\"join-snippet-button\" class=\"aui-button aui-style stateAction join\"\n                            onclick=\"CRU.UTIL.command('join','");
            if (writeJoinPermaId(_jspx_th_c_if_1, pageContext)) {
              return true;
            }
            out.write("', this);\"\ntitle=\"Join this snippet to receive notifications.\">\n<span id=\"aui-menu-item-views\">\nJoin Snippet\n</span>\n</a>\n");
            int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }
  }

  /**
   * Writes the permaId escaped by c:out into the onclick argument, with the enclosing if tag as
   * parent. An absent permaId leaves the argument an empty string.
   */
  private boolean writeJoinPermaId(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_1, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_core_out_2 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_core_out_2.setPageContext(pageContext);
        _jspx_th_core_out_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_1);
        _jspx_th_core_out_2.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review.permaId}", java.lang.Object.class, (PageContext) getJspContext(), null));
        int _jspx_eval_core_out_2 = _jspx_th_core_out_2.doStartTag();
        if (_jspx_th_core_out_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_2);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_2);
        return false;
    }
  }

  /**
   * Renders the state action controls for the review and the current user. The drop-down is set
   * directly as parent, because a simple tag accepts any JspTag as parent without an adapter.
   */
  private boolean renderStateActions(javax.servlet.jsp.tagext.JspTag _jspx_th_cru_toolsDropDown_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.jsp.tag.web.review.stateActions_tag _jspx_th_rev_stateActions_0 = _jspx_resourceInjector != null
                ? (org.apache.jsp.tag.web.review.stateActions_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.review.stateActions_tag.class)
                : new org.apache.jsp.tag.web.review.stateActions_tag();
        _jspx_th_rev_stateActions_0.setJspContext(pageContext);
        _jspx_th_rev_stateActions_0.setParent(_jspx_th_cru_toolsDropDown_0);
        _jspx_th_rev_stateActions_0.setReview((com.cenqua.crucible.model.Review) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review}", com.cenqua.crucible.model.Review.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_stateActions_0.setCurrentUser((com.atlassian.fecru.user.FecruUser) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.currentUser}", com.atlassian.fecru.user.FecruUser.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_stateActions_0.doTag();
        return false;
    }
  }

  /**
   * Renders the favourite star as a list item with class tools-favourite. It is keyed by the
   * numeric review.id, shows its text label, uses type atlassian-review and hides its dialog.
   * invokeToolMenuItems writes an ol element around this call.
   */
  private boolean renderStar(javax.servlet.jsp.tagext.JspTag _jspx_th_cru_toolsDropDown_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.jsp.tag.web.cru.star.star_tag _jspx_th_cru_star_0 = _jspx_resourceInjector != null
                ? (org.apache.jsp.tag.web.cru.star.star_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.star.star_tag.class)
                : new org.apache.jsp.tag.web.cru.star.star_tag();
        _jspx_th_cru_star_0.setJspContext(pageContext);
        _jspx_th_cru_star_0.setParent(_jspx_th_cru_toolsDropDown_0);
        _jspx_th_cru_star_0.setWrapInListItem(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        _jspx_th_cru_star_0.setListItemClass("tools-favourite");
        // review.id is coerced to Integer. A missing review yields null here, while the ${true}
        // flags on the neighbouring lines always coerce to true.
        _jspx_th_cru_star_0.setIntKey1((java.lang.Integer) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review.id}", java.lang.Integer.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_star_0.setShowtext(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        _jspx_th_cru_star_0.setType("atlassian-review");
        _jspx_th_cru_star_0.setHideDialog(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        _jspx_th_cru_star_0.doTag();
        return false;
    }
  }

  /**
   * Adds the review web items as a list. Unlike the star, which takes the numeric id, these are
   * keyed by the string permaId.
   */
  private boolean renderReviewWebItems(javax.servlet.jsp.tagext.JspTag _jspx_th_cru_toolsDropDown_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.jsp.tag.web.review.systemCrucibleReviewWebItems_tag _jspx_th_rev_systemCrucibleReviewWebItems_0 = _jspx_resourceInjector != null
                ? (org.apache.jsp.tag.web.review.systemCrucibleReviewWebItems_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.review.systemCrucibleReviewWebItems_tag.class)
                : new org.apache.jsp.tag.web.review.systemCrucibleReviewWebItems_tag();
        _jspx_th_rev_systemCrucibleReviewWebItems_0.setJspContext(pageContext);
        _jspx_th_rev_systemCrucibleReviewWebItems_0.setParent(_jspx_th_cru_toolsDropDown_0);
        _jspx_th_rev_systemCrucibleReviewWebItems_0.setReviewId((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review.permaId}", java.lang.String.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_systemCrucibleReviewWebItems_0.setAsList(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        _jspx_th_rev_systemCrucibleReviewWebItems_0.doTag();
        return false;
    }
  }

  /**
   * Renders the author link with an avatar of size 16. The user passed in is review.author,
   * coerced to FecruUser.
   */
  private boolean renderAuthorLink(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.jsp.tag.web.cru.linkToUser_tag _jspx_th_cru_linkToUser_0 = _jspx_resourceInjector != null
                ? (org.apache.jsp.tag.web.cru.linkToUser_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.linkToUser_tag.class)
                : new org.apache.jsp.tag.web.cru.linkToUser_tag();
        _jspx_th_cru_linkToUser_0.setJspContext(pageContext);
        _jspx_th_cru_linkToUser_0.setShowAvatar(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        _jspx_th_cru_linkToUser_0.setAvatarSize(new java.lang.Integer(16));
        _jspx_th_cru_linkToUser_0.setUser((com.atlassian.fecru.user.FecruUser) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review.author}", com.atlassian.fecru.user.FecruUser.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_linkToUser_0.doTag();
        return false;
    }
  }

  /**
   * Formats review.createDate with a custom inline style and the fixed pattern set below, instead
   * of the date tag's default presentation.
   */
  private boolean writeCreateDate(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        com.cenqua.fisheye.web.tags.DateTag _jspx_th_cru_date_0 = (com.cenqua.fisheye.web.tags.DateTag) _jspx_tagPool_cru_date_pattern_inline_date.get(com.cenqua.fisheye.web.tags.DateTag.class);
        _jspx_th_cru_date_0.setPageContext(pageContext);
        _jspx_th_cru_date_0.setParent(null);
        _jspx_th_cru_date_0.setDate((java.util.Date) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${review.createDate}", java.util.Date.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_date_0.setInline("custom");
        _jspx_th_cru_date_0.setPattern("dd MMMM yyyy");
        int _jspx_eval_cru_date_0 = _jspx_th_cru_date_0.doStartTag();
        if (_jspx_th_cru_date_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_cru_date_pattern_inline_date.reuse(_jspx_th_cru_date_0);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_cru_date_pattern_inline_date.reuse(_jspx_th_cru_date_0);
        return false;
    }
  }

  /**
   * Seeds selectedSyntax from the current user's preferred snippet syntax. This is the default
   * that setSelectedSyntaxIfPresent may overwrite.
   */
  private boolean setSelectedSyntaxFromPrefs(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_2.setPageContext(pageContext);
        _jspx_th_c_set_2.setParent(null);
        _jspx_th_c_set_2.setVar("selectedSyntax");
        _jspx_th_c_set_2.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.userPreferences.snippetSyntax}", java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_2.doStartTag();
        if (_jspx_th_c_set_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
        return false;
    }
  }

  /**
   * Overrides the preference only when this.snippetSyntax is neither null nor the empty string.
   * Otherwise selectedSyntax keeps the preference value set just before.
   */
  private boolean setSelectedSyntaxIfPresent(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_2.setPageContext(pageContext);
        _jspx_th_c_if_2.setParent(null);
        _jspx_th_c_if_2.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!empty this.snippetSyntax}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write('\n');
            if (setSelectedSyntax(_jspx_th_c_if_2, pageContext)) {
              return true;
            }
            out.write('\n');
            int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
        return false;
    }
  }

  /**
   * Writes this.snippetSyntax into the same page variable, selectedSyntax, replacing the
   * preference value.
   */
  private boolean setSelectedSyntax(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_2, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_3.setPageContext(pageContext);
        _jspx_th_c_set_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_2);
        _jspx_th_c_set_3.setVar("selectedSyntax");
        _jspx_th_c_set_3.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.snippetSyntax}", java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_3.doStartTag();
        if (_jspx_th_c_set_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
        return false;
    }
  }

  /**
   * c:choose renders the when branch if its test holds and the otherwise branch if not, never
   * both. In print mode the read-only name is shown even to users who could edit the snippet.
   */
  private boolean renderSyntaxChoose(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_tagPool_c_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(pageContext);
        _jspx_th_c_choose_0.setParent(null);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write('\n');
            if (renderSyntaxWhen(_jspx_th_c_choose_0, pageContext)) {
              return true;
            }
            out.write('\n');
            if (renderSyntaxOtherwise(_jspx_th_c_choose_0, pageContext)) {
              return true;
            }
            out.write('\n');
            int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }
  }

  private boolean renderSyntaxWhen(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_0 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) _jspx_tagPool_c_when_test.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_when_0.setPageContext(pageContext);
        _jspx_th_c_when_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_0);
        // The snippet is editable only outside print mode and when canModifyReview(review) on
        // this.currentUserPermissions returns true. A viewer without that permission gets the
        // read-only syntax name instead.
        _jspx_th_c_when_0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!isPrint && this.currentUserPermissions.canModifyReview(review)}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            // The None option always comes first and carries the value txt, so a selectedSyntax of
            // txt marks it selected. The remaining options follow from this.syntaxes.
            out.write("\n<select name=\"synhi\" id=\"synhi\">\n<option value=\"txt\"\n                                        ");
            if (writeSelectedAttrNone(_jspx_th_c_when_0, pageContext)) {
              return true;
            }
            out.write(">None\n</option>\n");
            if (renderSyntaxOptions(_jspx_th_c_when_0, pageContext)) {
              return true;
            }
            out.write("\n</select>\n");
            int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }
  }

  /**
   * Writes selected="selected" on the None option only when selectedSyntax equals txt. A different
   * value leaves it unmarked, so the browser selects whichever later option carries the attribute.
   */
  private boolean writeSelectedAttrNone(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_3 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_3.setPageContext(pageContext);
        _jspx_th_c_if_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_0);
        _jspx_th_c_if_3.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${selectedSyntax == 'txt'}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
        if (_jspx_eval_c_if_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("selected=\"selected\"");
            int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_if_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
        return false;
    }
  }

  /**
   * Loops over this.syntaxes, writing one option per entry with value syntax.value, label
   * syntax.key and the selected mark from writeSelectedAttr. Null or empty items give no
   * iterations, leaving only the None option.
   */
  private boolean renderSyntaxOptions(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_tagPool_c_forEach_var_items.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(pageContext);
        _jspx_th_c_forEach_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_0);
        _jspx_th_c_forEach_0.setVar("syntax");
        _jspx_th_c_forEach_0.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.syntaxes}", java.lang.Object.class, (PageContext) getJspContext(), null));
        // A counter of bodies pushed inside the loop, shared by reference with the loop helpers.
        // On an exception, the catch pops that many bodies so the page writer is restored before
        // the exception moves on.
        int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
        try {
          int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
          if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n<option value=\"");
              if (writeSyntaxValue(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                return true;
              }
              out.write('"');
              out.write('\n');
              if (writeSelectedAttr(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                return true;
              }
              out.write('>');
              out.write('\n');
              if (writeSyntaxKey(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                return true;
              }
              out.write("</option>\n");
              int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // A SKIP_PAGE here is thrown inside the try, unlike in the non-loop helpers. It
          // therefore passes through doCatch, and the finally still runs doFinally and returns the
          // handler to the pool.
          if (_jspx_th_c_forEach_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            throw new javax.servlet.jsp.SkipPageException();
        } catch (Throwable _jspx_exception) {
          while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
            out = pageContext.popBody();
          // The JSTL loop tags rethrow from doCatch, so the exception still reaches doTag's catch.
          _jspx_th_c_forEach_0.doCatch(_jspx_exception);
        } finally {
          // doFinally clears the loop's state before the handler goes back to the pool for reuse
          // by the next loop in this invocation.
          _jspx_th_c_forEach_0.doFinally();
          _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }
  }

  /**
   * Writes the current entry's value, escaped, into the option's value attribute. This is the
   * value the inline select later posts as synhi.
   */
  private boolean writeSyntaxValue(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_core_out_3 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_core_out_3.setPageContext(pageContext);
        _jspx_th_core_out_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        _jspx_th_core_out_3.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${syntax.value}", java.lang.Object.class, (PageContext) getJspContext(), null));
        int _jspx_eval_core_out_3 = _jspx_th_core_out_3.doStartTag();
        if (_jspx_th_core_out_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_3);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_3);
        return false;
    }
  }

  /**
   * Marks an option selected when selectedSyntax equals syntax.value. With selectedSyntax java and
   * entries java and xml, only the java option gets the attribute. Two entries with the same value
   * would both be marked.
   */
  private boolean writeSelectedAttr(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_4 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_4.setPageContext(pageContext);
        _jspx_th_c_if_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_if_4.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${selectedSyntax == syntax.value}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
        if (_jspx_eval_c_if_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("selected=\"selected\"");
            int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_if_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
        return false;
    }
  }

  /**
   * Writes the current entry's key, escaped, as the option's visible label. The change handler
   * sends this label as newSynhiName.
   */
  private boolean writeSyntaxKey(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_core_out_4 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_core_out_4.setPageContext(pageContext);
        _jspx_th_core_out_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        _jspx_th_core_out_4.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${syntax.key}", java.lang.Object.class, (PageContext) getJspContext(), null));
        int _jspx_eval_core_out_4 = _jspx_th_core_out_4.doStartTag();
        if (_jspx_th_core_out_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_4);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_4);
        return false;
    }
  }

  /**
   * Builds the read-only syntax name in three steps: set it to None, overwrite it in the loop,
   * then print it. With selectedSyntax xml and an entry whose value is xml and key XML, the span
   * shows XML; with no match it shows None.
   */
  private boolean renderSyntaxOtherwise(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_0 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_tagPool_c_otherwise.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(pageContext);
        _jspx_th_c_otherwise_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_0);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write('\n');
            if (setSyntaxNameNone(_jspx_th_c_otherwise_0, pageContext)) {
              return true;
            }
            out.write('\n');
            if (renderSyntaxNameLoop(_jspx_th_c_otherwise_0, pageContext)) {
              return true;
            }
            out.write("\n<span>");
            if (writeSyntaxName(_jspx_th_c_otherwise_0, pageContext)) {
              return true;
            }
            out.write("</span>\n");
            int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }
  }

  /**
   * Sets the default name so that a selectedSyntax matching no entry, such as txt, is shown as
   * None.
   */
  private boolean setSyntaxNameNone(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_4 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_4.setPageContext(pageContext);
        _jspx_th_c_set_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_otherwise_0);
        _jspx_th_c_set_4.setVar("syntaxName");
        // The literal is stored as a String value, not an EL expression, so it is written exactly
        // as None.
        _jspx_th_c_set_4.setValue(new String("None"));
        _jspx_th_c_set_4.doStartTag();
        if (_jspx_th_c_set_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
        return false;
    }
  }

  /**
   * Scans every entry of this.syntaxes without stopping at a match. If more than one entry has the
   * selected value, the key of the last such entry wins.
   */
  private boolean renderSyntaxNameLoop(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_1 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_tagPool_c_forEach_var_items.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_forEach_1.setPageContext(pageContext);
        _jspx_th_c_forEach_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_otherwise_0);
        _jspx_th_c_forEach_1.setVar("syntax");
        _jspx_th_c_forEach_1.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.syntaxes}", java.lang.Object.class, (PageContext) getJspContext(), null));
        int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
        try {
          int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
          if (_jspx_eval_c_forEach_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write('\n');
              if (renderSelectedSyntaxName(_jspx_th_c_forEach_1, pageContext, _jspx_push_body_count_c_forEach_1)) {
                return true;
              }
              out.write('\n');
              int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_c_forEach_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            throw new javax.servlet.jsp.SkipPageException();
        } catch (Throwable _jspx_exception) {
          while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
            out = pageContext.popBody();
          _jspx_th_c_forEach_1.doCatch(_jspx_exception);
        } finally {
          _jspx_th_c_forEach_1.doFinally();
          _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_1);
        }
        return false;
    }
  }

  /**
   * Runs the assignment only for an entry whose value equals selectedSyntax. Other entries leave
   * syntaxName untouched.
   */
  private boolean renderSelectedSyntaxName(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_1)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_5 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_5.setPageContext(pageContext);
        _jspx_th_c_if_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
        _jspx_th_c_if_5.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${selectedSyntax == syntax.value}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
        if (_jspx_eval_c_if_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write('\n');
            if (setSyntaxNameFromKey(_jspx_th_c_if_5, pageContext, _jspx_push_body_count_c_forEach_1)) {
              return true;
            }
            out.write('\n');
            int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_if_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
        return false;
    }
  }

  /**
   * Replaces syntaxName with the matching entry's key. The variable lives in page scope, so the
   * value persists after the loop for writeSyntaxName.
   */
  private boolean setSyntaxNameFromKey(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_5, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_1)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_5 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_5.setPageContext(pageContext);
        _jspx_th_c_set_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_5);
        _jspx_th_c_set_5.setVar("syntaxName");
        _jspx_th_c_set_5.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${syntax.key}", java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_5.doStartTag();
        if (_jspx_th_c_set_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
        return false;
    }
  }

  /**
   * Prints syntaxName escaped inside a span. This is the last step of the otherwise branch and
   * sees whatever the loop left behind.
   */
  private boolean writeSyntaxName(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_core_out_5 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_core_out_5.setPageContext(pageContext);
        _jspx_th_core_out_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_otherwise_0);
        _jspx_th_core_out_5.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${syntaxName}", java.lang.Object.class, (PageContext) getJspContext(), null));
        int _jspx_eval_core_out_5 = _jspx_th_core_out_5.doStartTag();
        if (_jspx_th_core_out_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_5);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_c_out_value_default.reuse(_jspx_th_core_out_5);
        return false;
    }
  }

  /**
   * Writes the error box only when this.actionErrors is not empty. The heading passes both labels
   * to cru:pluralise together with the count from cru:len; three errors, for example, pass 3.
   */
  private boolean renderActionErrors(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_core_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_core_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_core_if_0.setPageContext(pageContext);
        _jspx_th_core_if_0.setParent(null);
        _jspx_th_core_if_0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!empty this.actionErrors}", java.lang.Boolean.class, (PageContext) getJspContext(), null)).booleanValue());
        int _jspx_eval_core_if_0 = _jspx_th_core_if_0.doStartTag();
        if (_jspx_eval_core_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n    <div class=\"error\">\n        <h3>");
            // The heading is written straight from the function result without c:out, while each
            // error item below goes through c:out.
            out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:pluralise(\"Error:\",\"Errors:\",cru:len(this.actionErrors))}", java.lang.String.class, (PageContext) getJspContext(), cruFunctionMapper));
            out.write("</h3>\n        <ul>\n            ");
            if (renderActionErrorItems(_jspx_th_core_if_0, pageContext)) {
              return true;
            }
            out.write("\n        </ul>\n    </div>\n");
            int evalDoAfterBody = _jspx_th_core_if_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_core_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_core_if_test.reuse(_jspx_th_core_if_0);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_core_if_test.reuse(_jspx_th_core_if_0);
        return false;
    }
  }

  /**
   * Loops over this.actionErrors and writes one list item per error. It uses the core pools, so
   * these handlers are kept apart from the c-prefixed ones used elsewhere.
   */
  private boolean renderActionErrorItems(javax.servlet.jsp.tagext.JspTag _jspx_th_core_if_0, PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_core_forEach_0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_tagPool_core_forEach_var_items.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_core_forEach_0.setPageContext(pageContext);
        _jspx_th_core_forEach_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_core_if_0);
        _jspx_th_core_forEach_0.setVar("actionError");
        _jspx_th_core_forEach_0.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${this.actionErrors}", java.lang.Object.class, (PageContext) getJspContext(), null));
        // Same push-body bookkeeping as the syntax loops: the catch pops as many bodies as were
        // counted before the exception moves on.
        int[] _jspx_push_body_count_core_forEach_0 = new int[] { 0 };
        try {
          int _jspx_eval_core_forEach_0 = _jspx_th_core_forEach_0.doStartTag();
          if (_jspx_eval_core_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                <li>\n                    ");
              if (writeActionError(_jspx_th_core_forEach_0, pageContext, _jspx_push_body_count_core_forEach_0)) {
                return true;
              }
              out.write("\n                </li>\n            ");
              int evalDoAfterBody = _jspx_th_core_forEach_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_core_forEach_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            throw new javax.servlet.jsp.SkipPageException();
        } catch (Throwable _jspx_exception) {
          while (_jspx_push_body_count_core_forEach_0[0]-- > 0)
            out = pageContext.popBody();
          _jspx_th_core_forEach_0.doCatch(_jspx_exception);
        } finally {
          _jspx_th_core_forEach_0.doFinally();
          _jspx_tagPool_core_forEach_var_items.reuse(_jspx_th_core_forEach_0);
        }
        return false;
    }
  }

  /**
   * Writes the current error escaped by c:out, so error text containing markup characters is shown
   * as text.
   */
  private boolean writeActionError(javax.servlet.jsp.tagext.JspTag _jspx_th_core_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_core_forEach_0)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_core_out_6 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_core_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_core_out_6.setPageContext(pageContext);
        _jspx_th_core_out_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_core_forEach_0);
        _jspx_th_core_out_6.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${actionError}", java.lang.Object.class, (PageContext) getJspContext(), null));
        int _jspx_eval_core_out_6 = _jspx_th_core_out_6.doStartTag();
        if (_jspx_th_core_out_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_core_out_value_default.reuse(_jspx_th_core_out_6);
          throw new javax.servlet.jsp.SkipPageException();
        }
        _jspx_tagPool_core_out_value_default.reuse(_jspx_th_core_out_6);
        return false;
    }
  }

  /**
   * The footer's admin link, generation time and version are all hidden when isPrint is true.
   * These setters take Boolean objects without booleanValue, and a missing isPrint still arrives
   * as false through EL coercion.
   */
  private boolean renderFooter(PageContext pageContext)
          throws javax.servlet.jsp.JspException, java.io.IOException, Throwable {
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        org.apache.jsp.tag.web.cru.footer_tag _jspx_th_cru_footer_0 = _jspx_resourceInjector != null
                ? (org.apache.jsp.tag.web.cru.footer_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.footer_tag.class)
                : new org.apache.jsp.tag.web.cru.footer_tag();
        _jspx_th_cru_footer_0.setJspContext(pageContext);
        _jspx_th_cru_footer_0.setHideAdminLink(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${isPrint}", java.lang.Boolean.class, (PageContext) getJspContext(), null)));
        _jspx_th_cru_footer_0.setHidePageGenerated(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${isPrint}", java.lang.Boolean.class, (PageContext) getJspContext(), null)));
        _jspx_th_cru_footer_0.setHideVersion(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${isPrint}", java.lang.Boolean.class, (PageContext) getJspContext(), null)));
        _jspx_th_cru_footer_0.doTag();
        return false;
    }
  }



  /* Renders the fragment bodies handed to the tools drop-down tag. */
  private class SnippetFragmentHelper extends org.apache.jasper.runtime.JspFragmentHelper
  {
     /**
      * The drop-down handler. It is passed as parent to the tags rendered inside the fragments, so
      * their parent chain leads back to the drop-down.
      */
     private javax.servlet.jsp.tagext.JspTag parentTag;
     private int[] pushBodyCount;
     /**
      * The discriminator selects which body invoke renders: 0 for the extra buttons and 1 for the
      * menu items. The superclass keeps it along with the context and the parent.
      */
     public SnippetFragmentHelper( int discriminator, javax.servlet.jsp.JspContext jspContext, javax.servlet.jsp.tagext.JspTag parentTag, int[] pushBodyCount ) {
         super( discriminator, jspContext, parentTag );
         this.parentTag = parentTag;
         this.pushBodyCount = pushBodyCount;
     }
     /**
      * Renders fragment 0 by calling renderJoinButton with the drop-down as parent.
      * _jspx_page_context is the superclass's page-context view of the context given at
      * construction.
      */
     public boolean invokeExtraToolButtons(javax.servlet.jsp.JspWriter out )

              throws Throwable

     {
       
// A true result stops this fragment's output. It does not stop the rest of the page.
if (renderJoinButton(parentTag, _jspx_page_context)) return true;

       return false;
     }
     /**
      * Renders fragment 1 in a fixed order: the state actions, the star inside its own ol, an ol
      * holding the Print link, and then the review web items.
      */
     public boolean invokeToolMenuItems(javax.servlet.jsp.JspWriter out )

              throws Throwable

     {
       
if (renderStateActions(parentTag, _jspx_page_context)) return true;
      out.write("\n<ol>\n");
if (renderStar(parentTag, _jspx_page_context)) return true;
      out.write("\n</ol>\n<ol>\n<li class=\"tools-print\">\n<a href=\"");
// Reads the permalink stored by setPermalink. doTag sets it before the drop-down is rendered, so
// the variable exists by the time the drop-down can invoke this fragment.
out.write((String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${permalink}", String.class, (PageContext) getJspContext(), null));
      // The Print link appends /print to the permalink and opens in a new window. A permalink
      // ending in /cru/X gives /cru/X/print.
      out.write("/print\" target=\"_blank\">Print</a>\n</li>\n</ol>\n");
if (renderReviewWebItems(parentTag, _jspx_page_context)) return true;

       return false;
     }

    /**
     * With a non-null writer, output is redirected into that writer by pushing a body and popping
     * it afterwards. With null, output goes to the context's current writer.
     */
    public void invoke( java.io.Writer writer)
        throws javax.servlet.jsp.JspException
    {
        javax.servlet.jsp.JspWriter out = null;
        if( writer != null ) {
            out = this.jspContext.pushBody(writer);
        } else {
            out = this.jspContext.getOut();
        }
        try {
            // Only discriminators 0 and 1 are handled. Any other value writes nothing and returns
            // normally.
            switch( this.discriminator ) {
                
                case 0:
                    invokeExtraToolButtons( out );
                    break;
                
                case 1:
                    invokeToolMenuItems( out );
                    break;
                
            }
        }
        catch( Throwable e ) {
            // SkipPageException passes through as itself, so a stop requested inside a fragment
            // still ends the page. Any other failure is wrapped in JspException.
            if (e instanceof javax.servlet.jsp.SkipPageException)
                  throw (javax.servlet.jsp.SkipPageException) e;
            throw new javax.servlet.jsp.JspException( e );
        }
        finally {
            // The pop happens in finally and only when a body was pushed. Push and pop stay paired
            // even when the fragment body throws.
            if( writer != null ) {
                this.jspContext.popBody();
            }
        }
    }
  }
}
