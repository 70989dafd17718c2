/*
 * Renders a block of review-editing controls as HTML: a repository chooser form, an optional
 * user/branch/commit-message filter form, an "Add to Review as" select with a from-revision field,
 * and a remove-all-revisions link. doTag first copies the three attributes (constraints, baseUrl,
 * baseEditUrl) into the page context so that expressions such as ${constraints.editMode} can
 * resolve them. It then writes fixed markup interleaved with calls to one private helper per
 * nested tag; each pooled helper borrows a handler, runs its start/body/end cycle and returns it
 * to the pool. The autocomplete widgets get their JSON parameters and JavaScript callbacks from
 * fragments of the inner helper class, selected by a discriminator number. Pools are created at
 * the start of each doTag call and released in its finally block.
 */
package org.apache.jsp.tag.web.review;

import com.atlassian.crucible.actions.create.EditRevisionsAction;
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
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspFragmentHelper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.widget.autocomplete_tag;
import org.apache.taglibs.standard.functions.Functions;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * Simple tag handler: the container calls setJspContext and the attribute setters, then doTag.
 * doTag relies on setJspContext having installed the wrapper, because it casts that wrapper to
 * PageContext.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class insertConstraintsForm_tag extends SimpleTagSupport
    implements JspSourceDependent {

  private static final JspFactory _jspxFactory =
          JspFactory.getDefaultFactory();

  // Tag file paths this handler depends on, filled once by the static block. getDependants returns
  // this shared static list itself, so a change made through it is seen by every instance.
  private static List<String> _jspx_dependants;

  public List<String> getDependants() {
    return _jspx_dependants;
  }

  static {
    // Capacity 1 matches the single dependency added on the next line.
    _jspx_dependants = new ArrayList<String>(1);
    _jspx_dependants.add("/WEB-INF/tags/widget/autocomplete.tag");
  }

  private JspContext jspContext;
  private Writer _jspx_sout;

  // Wraps the caller's context so that attributes set in doTag and by the c:set helpers live in
  // the wrapper's own page scope. With all three variable lists null, nothing is copied back into
  // the caller's scope when syncEndTagFile runs.
  @Override
  public void setJspContext(JspContext ctx) {
    super.setJspContext(ctx);
    ArrayList _jspx_nested = null;
    ArrayList _jspx_at_begin = null;
    ArrayList _jspx_at_end = null;
    jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
  }

  // Returns the wrapper, not the raw context. Every expression evaluation below passes this
  // wrapper, so it sees the attributes that doTag and the c:set helpers store.
  public JspContext getJspContext() {
    return this.jspContext;
  }

  //the constraints form
  private EditRevisionsAction constraints;

  // Source object for every ${constraints.*} expression. If it is null, doTag stores no attribute
  // and those expressions evaluate to null, which renders as empty strings or false.
  public EditRevisionsAction getConstraints() { return constraints; }
  public void setConstraints(EditRevisionsAction constraints) { this.constraints = constraints; }

  //The URL base for the ajax links
  private String baseUrl;

  // Prefix for the repository form action and the edit-constraints autocomplete URL. If unset, EL
  // turns the missing value into "", so the action renders as "/edit-setDefaultRepo".
  public String getBaseUrl() { return baseUrl; }
  public void setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; }

  //The URL base for the edit links
  private String baseEditUrl;

  // Written into the hidden "target" input and used as the prefix of authBrUrl, the filter form's
  // action.
  public String getBaseEditUrl() { return baseEditUrl; }
  public void setBaseEditUrl(String baseEditUrl) { this.baseEditUrl = baseEditUrl; }

  // One pool per tag kind. The three c:set helpers share the set pool, the two c:out helpers share
  // the out pool, and all eight c:if helpers share the if pool.
  private TagHandlerPool _jspx_tagPool_c_set_var_value;
  private TagHandlerPool _jspx_tagPool_c_out_value;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_atlassian_common_as_005fjavascript_005fstring;

  // Must run before any helper calls get() on a pool, because the fields are null until it does.
  // doTag calls it at the start of each invocation, so each render uses freshly obtained pools.
  private void initTagPools(ServletConfig config) {
      _jspx_tagPool_c_set_var_value = TagHandlerPool.getTagHandlerPool(config);
      _jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(config);
      _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
      _jspx_tagPool_atlassian_common_as_005fjavascript_005fstring = TagHandlerPool.getTagHandlerPool(config);
  }

  // Releases every pool. doTag calls it from its finally block, so a helper invoked after doTag
  // has returned would be working with released pools. It also assumes initTagPools has already
  // run.
  public void _jspDestroy() {
      _jspx_tagPool_c_set_var_value.release();
      _jspx_tagPool_c_out_value.release();
      _jspx_tagPool_c_if_test.release();
      _jspx_tagPool_atlassian_common_as_005fjavascript_005fstring.release();
  }

  // When non-null, the autocomplete helpers create their handlers through this injector; otherwise
  // each handler is built with new.
  private ResourceInjector _jspx_resourceInjector;

  @Override
  public void doTag() throws JspException, IOException {
    // The cast holds because setJspContext stored a JspContextWrapper, which is a PageContext.
    PageContext _jspx_page_context = (PageContext)jspContext;
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    _jspx_page_context.getSession();
    _jspx_page_context.getServletContext();
    // The servlet config is needed only to build the tag pools on the next lines.
    ServletConfig config = _jspx_page_context.getServletConfig();
    JspWriter out = jspContext.getOut();
    initTagPools(config);

    // Each value is stored only when non-null, so a missing attribute leaves no entry at all,
    // rather than a null entry, for the expressions to find.
    if (getConstraints() != null) {
      _jspx_page_context.setAttribute("constraints", getConstraints());
    }
    if (getBaseUrl() != null) {
      _jspx_page_context.setAttribute("baseUrl", getBaseUrl());
    }
    if (getBaseEditUrl() != null) {
      _jspx_page_context.setAttribute("baseEditUrl", getBaseEditUrl());
    }

    // Every helper here either returns false or throws, so a skipped page reaches doTag as a
    // SkipPageException rather than through these return checks.
    try {
      out.write('\n');
      out.write('\n');
      // Must run before _jspx_meth_c_if_0, which tests the hideAuthBrTag value this call stores.
      if (_jspx_meth_c_set_005f0(_jspx_page_context))
        return;
      // Values placed inside HTML attributes go through escapeXml, so quotes and angle brackets in
      // them cannot end the attribute early.
      out.write("\n\n<div class=\"controls\">\n    <form name=\"chooseRepoForm\" action=\"");
      out.write(Functions.escapeXml((String) PageContextImpl.evaluateExpression("${baseUrl}", String.class, (PageContext)getJspContext(), null)));
      out.write("/edit-setDefaultRepo\" method=\"post\">\n        <fieldset>\n            <legend>Repository:</legend>\n            <label for=\"repoDisplayName\">Repository:</label>\n            <input type=\"hidden\" name=\"target\" value=\"");
      out.write(Functions.escapeXml((String) PageContextImpl.evaluateExpression("${baseEditUrl}", String.class, (PageContext)getJspContext(), null)));
      out.write("\">\n            <input type=\"hidden\" id=\"repoName\" name=\"repoName\" value=\"");
      // Starts as constraints.sourceName. The repository autocomplete's item-selected callback
      // (fragment 1) overwrites it with the chosen item's id before submitting.
      out.write(Functions.escapeXml((String) PageContextImpl.evaluateExpression("${constraints.sourceName}", String.class, (PageContext)getJspContext(), null)));
      out.write("\" />\n            ");
      if (_jspx_meth_atlassian_widget_autocomplete_0(_jspx_page_context))
        return;
      out.write("\n        </fieldset>\n    </form>\n\n    ");
      // Writes the user/branch/commit-message filter form only when hideAuthBrTag is false.
      if (_jspx_meth_c_if_0(_jspx_page_context))
        return;
      out.write("\n</div>\n\n<div class=\"controls\">\n    ");
      // Writes the attach-method form unless editMode is 'patch'.
      if (_jspx_meth_c_if_1(_jspx_page_context))
        return;
      out.write("\n    <span class=\"set\">\n        <a id=\"removeAllRevisions\" data-analytics-event=\"");
      // Builds the analytics event name from the edit mode; for example, an editMode of "browse"
      // gives "browse-remove-all".
      out.write(Functions.escapeXml((String) PageContextImpl.evaluateExpression("${constraints.editMode}", String.class, (PageContext)getJspContext(), null)));
      out.write("-remove-all\" onclick=\"removeAllRevisions(");
      out.write((String) PageContextImpl.evaluateExpression("${constraints.idsToRemove}", String.class, (PageContext)getJspContext(), null));
      out.write(");\">\n            Remove all revisions from review\n        </a>\n    </span>\n    <ul class=\"indexing-message\"></ul>\n</div>\n");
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
      _jspDestroy();
    }
  }

// Stores hideAuthBrTag in the wrapper's page scope. The handler is returned to the pool on both
// paths, including just before the SkipPageException is thrown, so a skip never loses a pooled
// handler.
private boolean _jspx_meth_c_set_005f0(PageContext _jspx_page_context)
  throws Throwable {
  _jspx_page_context.getOut();
//  c:set
  SetTag _jspx_th_c_set_005f0 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
  _jspx_th_c_set_005f0.setPageContext(_jspx_page_context);
  _jspx_th_c_set_005f0.setParent(null);
  _jspx_th_c_set_005f0.setVar("hideAuthBrTag");
  // True only for editMode 'browse' or 'search'. A null or any other editMode gives false, which
  // keeps the filter form visible.
  _jspx_th_c_set_005f0.setValue(PageContextImpl.evaluateExpression("${constraints.editMode == 'browse' || constraints.editMode == 'search'}", Object.class, (PageContext)getJspContext(), null));
  _jspx_th_c_set_005f0.doStartTag();
  if (_jspx_th_c_set_005f0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_005f0);
    throw new SkipPageException();
  }
  _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_005f0);
  return false;
}

// Repository picker. The autocomplete handler is not pooled: a new instance is built on each call
// and gets no parent because it sits at the top level. Fragments 0 and 1 supply its extra
// parameters and its item-selected callback.
private boolean _jspx_meth_atlassian_widget_autocomplete_0(PageContext _jspx_page_context)
  throws Throwable {
  _jspx_page_context.getOut();
//  widget:autocomplete
  autocomplete_tag _jspx_th_atlassian_widget_autocomplete_0 = null;
  if (_jspx_resourceInjector != null) {
    _jspx_th_atlassian_widget_autocomplete_0 = (autocomplete_tag) _jspx_resourceInjector.createTagHandlerInstance(autocomplete_tag.class);
  }
  else {
    _jspx_th_atlassian_widget_autocomplete_0 = new autocomplete_tag();
  }
  _jspx_th_atlassian_widget_autocomplete_0.setJspContext(_jspx_page_context);
  _jspx_th_atlassian_widget_autocomplete_0.setIdPrefix("repository");
  _jspx_th_atlassian_widget_autocomplete_0.setInputName("repoDisplayName");
  _jspx_th_atlassian_widget_autocomplete_0.setClassName("editRepoName");
  _jspx_th_atlassian_widget_autocomplete_0.setDefaultValue((String) PageContextImpl.evaluateExpression("${constraints.sourceDisplayName}", String.class, (PageContext)getJspContext(), null));
  // Prefixes the servlet context path; for example, a context path of "/app" gives
  // "/app/json/cru/crucibleSourceFinder".
  _jspx_th_atlassian_widget_autocomplete_0.setUrl((String) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/json/cru/crucibleSourceFinder", String.class, (PageContext)getJspContext(), null));
  _jspx_th_atlassian_widget_autocomplete_0.setPlaceholderText("No Repository");
  // The literal expression evaluates to Boolean.TRUE. The other two pickers set matchContains the
  // same way.
  _jspx_th_atlassian_widget_autocomplete_0.setMatchContains((Boolean) PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext)getJspContext(), null));
  // A null namespace URI passes the dynamic attribute without a prefix. The source type is passed
  // as an Object, uncoerced.
  _jspx_th_atlassian_widget_autocomplete_0.setDynamicAttribute(null, "html-data-repository-type", PageContextImpl.evaluateExpression("${constraints.sourceType}", Object.class, (PageContext)getJspContext(), null));
  // The discriminator numbers here must match the cases in insertConstraintsForm_tagHelper.invoke.
  // The push-body count is null for every fragment in this class.
  JspFragment _jspx_temp0 = new insertConstraintsForm_tagHelper(0, _jspx_page_context, _jspx_th_atlassian_widget_autocomplete_0, null);
  _jspx_th_atlassian_widget_autocomplete_0.setExtraParams(_jspx_temp0);
  JspFragment _jspx_temp1 = new insertConstraintsForm_tagHelper(1, _jspx_page_context, _jspx_th_atlassian_widget_autocomplete_0, null);
  _jspx_th_atlassian_widget_autocomplete_0.setItemSelected(_jspx_temp1);
  _jspx_th_atlassian_widget_autocomplete_0.doTag();
  return false;
}

// Runs the classic asJavascriptString tag around the raw editMode text. Fragment 0 calls it with
// the repository autocomplete as parent. doStartTag selects the body handling: SKIP_BODY writes
// nothing, EVAL_BODY_INCLUDE writes straight to the current writer, and any other result buffers
// the body in a BodyContent that the handler receives.
private boolean _jspx_meth_atlassian_common_as_005fjavascript_005fstring_0(JspTag _jspx_parent, PageContext _jspx_page_context)
  throws Throwable {
  JspWriter out = _jspx_page_context.getOut();
//  cru:asJavascriptString
  AsJavascriptStringTag _jspx_th_atlassian_common_as_005fjavascript_005fstring_0 = (AsJavascriptStringTag) _jspx_tagPool_atlassian_common_as_005fjavascript_005fstring.get(AsJavascriptStringTag.class);
  _jspx_th_atlassian_common_as_005fjavascript_005fstring_0.setPageContext(_jspx_page_context);
  // Classic tags need a Tag parent, so the simple-tag parent is wrapped in TagAdapter. The cast
  // requires the parent passed in to be a SimpleTag.
  _jspx_th_atlassian_common_as_005fjavascript_005fstring_0.setParent(new TagAdapter((SimpleTag) _jspx_parent));
  int _jspx_eval_atlassian_common_as_005fjavascript_005fstring_0 = _jspx_th_atlassian_common_as_005fjavascript_005fstring_0.doStartTag();
  if (_jspx_eval_atlassian_common_as_005fjavascript_005fstring_0 != Tag.SKIP_BODY) {
    if (_jspx_eval_atlassian_common_as_005fjavascript_005fstring_0 != Tag.EVAL_BODY_INCLUDE) {
      // From here on, out is the pushed BodyContent, so the body text is captured for the handler
      // instead of reaching the page. The popBody below restores the enclosing writer under the
      // same condition.
      out = _jspx_page_context.pushBody();
      _jspx_th_atlassian_common_as_005fjavascript_005fstring_0.setBodyContent((BodyContent) out);
      _jspx_th_atlassian_common_as_005fjavascript_005fstring_0.doInitBody();
    }
    do {
      out.write((String) PageContextImpl.evaluateExpression("${constraints.editMode}", String.class, (PageContext)getJspContext(), null));
      // The body is written again as long as doAfterBody returns EVAL_BODY_AGAIN.
      int evalDoAfterBody = _jspx_th_atlassian_common_as_005fjavascript_005fstring_0.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_atlassian_common_as_005fjavascript_005fstring_0 != Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_atlassian_common_as_005fjavascript_005fstring_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_atlassian_common_as_005fjavascript_005fstring.reuse(_jspx_th_atlassian_common_as_005fjavascript_005fstring_0);
    throw new SkipPageException();
  }
  _jspx_tagPool_atlassian_common_as_005fjavascript_005fstring.reuse(_jspx_th_atlassian_common_as_005fjavascript_005fstring_0);
  return false;
}

// Filter form. The two c:set children must run before the markup and the autocompletes that read
// authBrUrl and authBrAjaxUrl. Nested helpers get this if-tag as their parent.
private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context)
  throws Throwable {
  JspWriter out = _jspx_page_context.getOut();
//  c:if
  IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
  _jspx_th_c_if_0.setPageContext(_jspx_page_context);
  _jspx_th_c_if_0.setParent(null);
  // If hideAuthBrTag is absent, EL treats it as false and the negation is true, so the form is
  // shown.
  _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.evaluateExpression("${!hideAuthBrTag}", Boolean.class, (PageContext)getJspContext(), null));
  int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
  if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
    do {
      out.write("\n        ");
      if (_jspx_meth_c_set_005f1(_jspx_th_c_if_0, _jspx_page_context))
        return true;
      out.write("\n        ");
      if (_jspx_meth_c_set_005f2(_jspx_th_c_if_0, _jspx_page_context))
        return true;
      out.write("\n        <form accept-charset=\"UTF-8\" action=\"");
      out.write(Functions.escapeXml((String) PageContextImpl.evaluateExpression("${authBrUrl}", String.class, (PageContext)getJspContext(), null)));
      out.write("\" method=\"GET\" id=\"changesetFilter\">\n            <fieldset class=\"author-fieldset\">\n                <legend>User:</legend>\n                <label for=\"wbuser\">User:</label>\n                ");
      if (_jspx_meth_atlassian_widget_autocomplete_1(_jspx_th_c_if_0, _jspx_page_context))
        return true;
      // When #wbuser-input is empty on submit, the hidden #wbuser field is cleared, so a user id
      // left over from an earlier selection is not sent after the visible text has been erased.
      out.write("\n                <script>\n                    AJS.$('#changesetFilter').submit(function(event){\n                        if (AJS.$('#wbuser-input').val() === \"\") {\n                            AJS.$('#wbuser').val(\"\");\n                        }\n                    });\n                </script>\n                <input type=\"hidden\" id=\"wbuser\" name=\"wbuser\" value=\"");
      out.write(Functions.escapeXml((String) PageContextImpl.evaluateExpression("${constraints.wbSpec.user}", String.class, (PageContext)getJspContext(), null)));
      out.write("\"/>\n            </fieldset>\n\n            <fieldset>\n                <legend>Branch:</legend>\n                <label for=\"wbbr-input\">Branch:</label>\n                ");
      if (_jspx_meth_atlassian_widget_autocomplete_2(_jspx_th_c_if_0, _jspx_page_context))
        return true;
      out.write("\n            </fieldset>\n\n            <fieldset class=\"search-fieldset\">\n                <legend>Commit message / Issue key:</legend>\n                <label for=\"commentText-input\">Commit message / Issue key:</label>\n                <input class=\"text\" type=\"text\" name=\"commentText\" id=\"commentText-input\" value=\"");
      // c:out escapes XML by default, so the search text is safe inside the value attribute.
      if (_jspx_meth_c_out_0(_jspx_th_c_if_0, _jspx_page_context))
        return true;
      out.write("\">\n                <script type=\"text/javascript\">\n                    AJS.$('#commentText-input').placeholder('any');\n                </script>\n            </fieldset>\n\n            <input type=\"hidden\" name=\"wbjump\" value=\"jump\">\n            <input type=\"submit\" class=\"changeset-search-submit\" value=\"Apply\">\n        </form>\n    ");
      // The if body is written again only while doAfterBody returns EVAL_BODY_AGAIN.
      int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    throw new SkipPageException();
  }
  _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
  return false;
}

// authBrUrl is baseEditUrl, a slash and the path's URL form; for example, "/edit" and "trunk/src"
// give "/edit/trunk/src".
private boolean _jspx_meth_c_set_005f1(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
  throws Throwable {
  _jspx_page_context.getOut();
//  c:set
  SetTag _jspx_th_c_set_005f1 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
  _jspx_th_c_set_005f1.setPageContext(_jspx_page_context);
  _jspx_th_c_set_005f1.setParent((Tag) _jspx_th_c_if_0);
  _jspx_th_c_set_005f1.setVar("authBrUrl");
  _jspx_th_c_set_005f1.setValue(PageContextImpl.evaluateExpression("${baseEditUrl}/${constraints.fullPath.asUrl}", Object.class, (PageContext)getJspContext(), null));
  _jspx_th_c_set_005f1.doStartTag();
  if (_jspx_th_c_set_005f1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_005f1);
    throw new SkipPageException();
  }
  _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_005f1);
  return false;
}

// authBrAjaxUrl is used by both the user and branch pickers, which differ only in the command sent
// by fragments 2 and 4; for example, baseUrl "/r" and path "trunk" give
// "/r/edit-constraints/trunk".
private boolean _jspx_meth_c_set_005f2(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
  throws Throwable {
  _jspx_page_context.getOut();
//  c:set
  SetTag _jspx_th_c_set_005f2 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
  _jspx_th_c_set_005f2.setPageContext(_jspx_page_context);
  _jspx_th_c_set_005f2.setParent((Tag) _jspx_th_c_if_0);
  _jspx_th_c_set_005f2.setVar("authBrAjaxUrl");
  _jspx_th_c_set_005f2.setValue(PageContextImpl.evaluateExpression("${baseUrl}/edit-constraints/${constraints.fullPath.asUrl}", Object.class, (PageContext)getJspContext(), null));
  _jspx_th_c_set_005f2.doStartTag();
  if (_jspx_th_c_set_005f2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_005f2);
    throw new SkipPageException();
  }
  _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_005f2);
  return false;
}

// User picker. It sets no input name, and the selected user id reaches the form through the hidden
// #wbuser field that fragment 3 fills in.
private boolean _jspx_meth_atlassian_widget_autocomplete_1(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
  throws Throwable {
  _jspx_page_context.getOut();
//  widget:autocomplete
  autocomplete_tag _jspx_th_atlassian_widget_autocomplete_1 = null;
  if (_jspx_resourceInjector != null) {
    _jspx_th_atlassian_widget_autocomplete_1 = (autocomplete_tag) _jspx_resourceInjector.createTagHandlerInstance(autocomplete_tag.class);
  }
  else {
    _jspx_th_atlassian_widget_autocomplete_1 = new autocomplete_tag();
  }
  _jspx_th_atlassian_widget_autocomplete_1.setJspContext(_jspx_page_context);
  _jspx_th_atlassian_widget_autocomplete_1.setParent(_jspx_th_c_if_0);
  _jspx_th_atlassian_widget_autocomplete_1.setIdPrefix("wbuser");
  _jspx_th_atlassian_widget_autocomplete_1.setDefaultValue((String) PageContextImpl.evaluateExpression("${constraints.userDisplayName}", String.class, (PageContext)getJspContext(), null));
  _jspx_th_atlassian_widget_autocomplete_1.setUrl((String) PageContextImpl.evaluateExpression("${authBrAjaxUrl}", String.class, (PageContext)getJspContext(), null));
  _jspx_th_atlassian_widget_autocomplete_1.setPlaceholderText("any");
  _jspx_th_atlassian_widget_autocomplete_1.setMatchContains((Boolean) PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext)getJspContext(), null));
  JspFragment _jspx_temp2 = new insertConstraintsForm_tagHelper(2, _jspx_page_context, _jspx_th_atlassian_widget_autocomplete_1, null);
  _jspx_th_atlassian_widget_autocomplete_1.setExtraParams(_jspx_temp2);
  JspFragment _jspx_temp3 = new insertConstraintsForm_tagHelper(3, _jspx_page_context, _jspx_th_atlassian_widget_autocomplete_1, null);
  _jspx_th_atlassian_widget_autocomplete_1.setItemSelected(_jspx_temp3);
  _jspx_th_atlassian_widget_autocomplete_1.doTag();
  return false;
}

// Branch picker. Its input is named "wbbr", so the value that fragment 5 puts in the visible input
// is submitted directly with the GET form.
private boolean _jspx_meth_atlassian_widget_autocomplete_2(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
  throws Throwable {
  _jspx_page_context.getOut();
//  widget:autocomplete
  autocomplete_tag _jspx_th_atlassian_widget_autocomplete_2 = null;
  if (_jspx_resourceInjector != null) {
    _jspx_th_atlassian_widget_autocomplete_2 = (autocomplete_tag) _jspx_resourceInjector.createTagHandlerInstance(autocomplete_tag.class);
  }
  else {
    _jspx_th_atlassian_widget_autocomplete_2 = new autocomplete_tag();
  }
  _jspx_th_atlassian_widget_autocomplete_2.setJspContext(_jspx_page_context);
  _jspx_th_atlassian_widget_autocomplete_2.setParent(_jspx_th_c_if_0);
  _jspx_th_atlassian_widget_autocomplete_2.setIdPrefix("wbbr");
  _jspx_th_atlassian_widget_autocomplete_2.setInputName("wbbr");
  _jspx_th_atlassian_widget_autocomplete_2.setDefaultValue((String) PageContextImpl.evaluateExpression("${constraints.wbSpec.branch}", String.class, (PageContext)getJspContext(), null));
  _jspx_th_atlassian_widget_autocomplete_2.setUrl((String) PageContextImpl.evaluateExpression("${authBrAjaxUrl}", String.class, (PageContext)getJspContext(), null));
  _jspx_th_atlassian_widget_autocomplete_2.setPlaceholderText("any");
  _jspx_th_atlassian_widget_autocomplete_2.setMatchContains((Boolean) PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext)getJspContext(), null));
  JspFragment _jspx_temp4 = new insertConstraintsForm_tagHelper(4, _jspx_page_context, _jspx_th_atlassian_widget_autocomplete_2, null);
  _jspx_th_atlassian_widget_autocomplete_2.setExtraParams(_jspx_temp4);
  JspFragment _jspx_temp5 = new insertConstraintsForm_tagHelper(5, _jspx_page_context, _jspx_th_atlassian_widget_autocomplete_2, null);
  _jspx_th_atlassian_widget_autocomplete_2.setItemSelected(_jspx_temp5);
  _jspx_th_atlassian_widget_autocomplete_2.doTag();
  return false;
}

// Writes the current commit-message search text, XML-escaped, into the text input's value
// attribute.
private boolean _jspx_meth_c_out_0(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
  throws Throwable {
  _jspx_page_context.getOut();
//  c:out
  OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
  _jspx_th_c_out_0.setPageContext(_jspx_page_context);
  _jspx_th_c_out_0.setParent((Tag) _jspx_th_c_if_0);
  _jspx_th_c_out_0.setValue(PageContextImpl.evaluateExpression("${constraints.wbSpec.commentSearchText}", Object.class, (PageContext)getJspContext(), null));
  _jspx_th_c_out_0.doStartTag();
  if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
    throw new SkipPageException();
  }
  _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
  return false;
}

// Attach-method form. Each of options 2 to 6 matches a distinct attachMethod name, so at most one
// option is marked selected. With a null attachMethod, only the Diffs option can match, through
// its draft-state clause.
private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context)
  throws Throwable {
  JspWriter out = _jspx_page_context.getOut();
//  c:if
  IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
  _jspx_th_c_if_1.setPageContext(_jspx_page_context);
  _jspx_th_c_if_1.setParent(null);
  _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.evaluateExpression("${constraints.editMode != 'patch'}", Boolean.class, (PageContext)getJspContext(), null));
  int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
  if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
    do {
      // Changing the select calls CRU.CREATE.setSpecificDiffVisible with the chosen value, which
      // is the client-side counterpart of the display:none written by _jspx_meth_c_if_7.
      out.write("\n    <form action=\"#\">\n        <fieldset>\n            <legend>Add to Review:</legend>\n            <label>Add to Review as:</label>\n            <select title=\"Add to Review as: \" id=\"attachMethod\"\n            onchange=\"CRU.CREATE.setSpecificDiffVisible(value);\">\n                <option\n                    ");
      if (_jspx_meth_c_if_2(_jspx_th_c_if_1, _jspx_page_context))
        return true;
      out.write("\n                    value=\"ITERATION\">Diffs\n                </option>\n                <option\n                    ");
      if (_jspx_meth_c_if_3(_jspx_th_c_if_1, _jspx_page_context))
        return true;
      out.write("\n                    value=\"WHOLE_FILE\">Whole Files\n                </option>\n                <option\n                    ");
      if (_jspx_meth_c_if_4(_jspx_th_c_if_1, _jspx_page_context))
        return true;
      out.write("\n                    value=\"LAST_BRANCH_POINT\">Diffs to Last Branch Point\n                </option>\n                <option\n                    ");
      if (_jspx_meth_c_if_5(_jspx_th_c_if_1, _jspx_page_context))
        return true;
      out.write("\n                    value=\"REVIEWED_DIFF\">Diffs to Last Reviewed Version\n                </option>\n                <option\n                    ");
      if (_jspx_meth_c_if_6(_jspx_th_c_if_1, _jspx_page_context))
        return true;
      out.write("\n                    value=\"SPECIFIC_DIFF\">Diffs to ...\n                </option>\n            </select>\n        </fieldset>\n\n        <fieldset id=\"specificDiff\" ");
      if (_jspx_meth_c_if_7(_jspx_th_c_if_1, _jspx_page_context))
        return true;
      out.write(">\n            <legend>From revision:</legend>\n            <label for=\"fromRevision\">From revision:</label>\n\n            <input id=\"fromRevision\" type=\"text\"\n                onchange=\"CRU.CREATE.storeStickyPreference('specificDiff', value);\"\n                value=\"");
      if (_jspx_meth_c_out_1(_jspx_th_c_if_1, _jspx_page_context))
        return true;
      out.write("\">\n        </fieldset>\n    </form>\n    ");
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

// Marks Diffs as selected for DIFF_TO_PREVIOUS or ITERATION, or when no attachMethod is set and
// the review state's draftMetaState is false. For a draft review with no method set, no option is
// marked, and the browser falls back to showing the first option, which is Diffs.
private boolean _jspx_meth_c_if_2(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
  throws Throwable {
  JspWriter out = _jspx_page_context.getOut();
//  c:if
  IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
  _jspx_th_c_if_2.setPageContext(_jspx_page_context);
  _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_if_1);
  _jspx_th_c_if_2.setTest((Boolean) PageContextImpl.evaluateExpression("${constraints.attachMethod.name == 'DIFF_TO_PREVIOUS' ||\n                                  constraints.attachMethod.name == 'ITERATION' ||\n                                  (constraints.attachMethod == null && !constraints.review.state.draftMetaState)}",
                        Boolean.class, (PageContext)getJspContext(), null));
  int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
  if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
    do {
      out.write("selected=\"selected\"");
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

// Marks Whole Files as selected only when attachMethod's name is WHOLE_FILE.
private boolean _jspx_meth_c_if_3(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
  throws Throwable {
  JspWriter out = _jspx_page_context.getOut();
//  c:if
  IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
  _jspx_th_c_if_3.setPageContext(_jspx_page_context);
  _jspx_th_c_if_3.setParent((Tag) _jspx_th_c_if_1);
  _jspx_th_c_if_3.setTest((Boolean) PageContextImpl.evaluateExpression("${constraints.attachMethod.name == 'WHOLE_FILE'}", Boolean.class, (PageContext)getJspContext(), null));
  int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
  if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
    do {
      out.write("selected=\"selected\"");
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

// Marks Diffs to Last Branch Point as selected only when attachMethod's name is LAST_BRANCH_POINT.
private boolean _jspx_meth_c_if_4(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
  throws Throwable {
  JspWriter out = _jspx_page_context.getOut();
//  c:if
  IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
  _jspx_th_c_if_4.setPageContext(_jspx_page_context);
  _jspx_th_c_if_4.setParent((Tag) _jspx_th_c_if_1);
  _jspx_th_c_if_4.setTest((Boolean) PageContextImpl.evaluateExpression("${constraints.attachMethod.name == 'LAST_BRANCH_POINT'}", Boolean.class, (PageContext)getJspContext(), null));
  int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
  if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
    do {
      out.write("selected=\"selected\"");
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

// Marks Diffs to Last Reviewed Version as selected only when attachMethod's name is REVIEWED_DIFF.
private boolean _jspx_meth_c_if_5(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
  throws Throwable {
  JspWriter out = _jspx_page_context.getOut();
//  c:if
  IfTag _jspx_th_c_if_5 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
  _jspx_th_c_if_5.setPageContext(_jspx_page_context);
  _jspx_th_c_if_5.setParent((Tag) _jspx_th_c_if_1);
  _jspx_th_c_if_5.setTest((Boolean) PageContextImpl.evaluateExpression("${constraints.attachMethod.name == 'REVIEWED_DIFF'}", Boolean.class, (PageContext)getJspContext(), null));
  int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
  if (_jspx_eval_c_if_5 != Tag.SKIP_BODY) {
    do {
      out.write("selected=\"selected\"");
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

// Marks Diffs to ... as selected only when attachMethod's name is SPECIFIC_DIFF. This is the same
// name that _jspx_meth_c_if_7 tests to show the from-revision fieldset.
private boolean _jspx_meth_c_if_6(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
  throws Throwable {
  JspWriter out = _jspx_page_context.getOut();
//  c:if
  IfTag _jspx_th_c_if_6 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
  _jspx_th_c_if_6.setPageContext(_jspx_page_context);
  _jspx_th_c_if_6.setParent((Tag) _jspx_th_c_if_1);
  _jspx_th_c_if_6.setTest((Boolean) PageContextImpl.evaluateExpression("${constraints.attachMethod.name == 'SPECIFIC_DIFF'}", Boolean.class, (PageContext)getJspContext(), null));
  int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
  if (_jspx_eval_c_if_6 != Tag.SKIP_BODY) {
    do {
      out.write("selected=\"selected\"");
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

// Hides the from-revision fieldset unless SPECIFIC_DIFF is chosen. A null attachMethod yields a
// null name, which is not equal to 'SPECIFIC_DIFF', so the fieldset starts hidden.
private boolean _jspx_meth_c_if_7(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
  throws Throwable {
  JspWriter out = _jspx_page_context.getOut();
//  c:if
  IfTag _jspx_th_c_if_7 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
  _jspx_th_c_if_7.setPageContext(_jspx_page_context);
  _jspx_th_c_if_7.setParent((Tag) _jspx_th_c_if_1);
  _jspx_th_c_if_7.setTest((Boolean) PageContextImpl.evaluateExpression("${constraints.attachMethod.name != 'SPECIFIC_DIFF'}", Boolean.class, (PageContext)getJspContext(), null));
  int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
  if (_jspx_eval_c_if_7 != Tag.SKIP_BODY) {
    do {
      out.write("style=\"display:none\"");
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

// Writes constraints.fromRevision, XML-escaped, as the initial value of the from-revision input.
private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
  throws Throwable {
  _jspx_page_context.getOut();
//  c:out
  OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
  _jspx_th_c_out_1.setPageContext(_jspx_page_context);
  _jspx_th_c_out_1.setParent((Tag) _jspx_th_c_if_1);
  _jspx_th_c_out_1.setValue(PageContextImpl.evaluateExpression("${constraints.fromRevision}", Object.class, (PageContext)getJspContext(), null));
  _jspx_th_c_out_1.doStartTag();
  if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
    throw new SkipPageException();
  }
  _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
  return false;
}

// Fragment bodies passed to the autocomplete widgets. Each instance holds one discriminator, and
// invoke dispatches on it to invoke0 through invoke5.
private class insertConstraintsForm_tagHelper extends JspFragmentHelper
{
  /**
   * Kept so that invoke0 can pass it as the parent of the asJavascriptString tag.
   */
  private JspTag _jspx_parent;
  private int[] _jspx_push_body_count;

  public insertConstraintsForm_tagHelper( int discriminator, JspContext jspContext, JspTag _jspx_parent, int[] _jspx_push_body_count ) {
    super( discriminator, jspContext, _jspx_parent );
    this._jspx_parent = _jspx_parent;
    this._jspx_push_body_count = _jspx_push_body_count;
  }

  /**
   * Writes a JSON object whose editMode value is whatever the asJavascriptString tag emits for the
   * raw edit mode. _jspx_page_context here is the context field the fragment inherits, not doTag's
   * local.
   */
  public boolean invoke0( JspWriter out )
    throws Throwable
  {
    out.write("{ \"editMode\" : ");
    if (insertConstraintsForm_tag.this._jspx_meth_atlassian_common_as_005fjavascript_005fstring_0(_jspx_parent, _jspx_page_context))
      return true;
    out.write(' ');
    out.write('}');
    return false;
  }

  public boolean invoke1( JspWriter out )
    throws Throwable
  {
    // Repository callback: shows the chosen display name and fires change, copies the item id into
    // #repoName, then submits through CRU.CREATE.submitThis.
    out.write("function ($input, data) {\n                        $input.val(data.displayPrimary).change();\n                        AJS.$('#repoName').val(data.id);\n                        CRU.CREATE.submitThis($input);\n                    }");
    return false;
  }

  public boolean invoke2( JspWriter out )
    throws Throwable
  {
    // Extra parameter that makes the shared edit-constraints URL return users.
    out.write("{ \"command\": \"users\" }");
    return false;
  }

  public boolean invoke3( JspWriter out )
    throws Throwable
  {
    // User callback: shows the display name, stores the id in the hidden #wbuser field, and
    // submits the filter form.
    out.write("function ($input, data) {\n                            $input.val(data.displayPrimary);\n                            AJS.$('#wbuser').val(data.id);\n                            AJS.$('#changesetFilter').submit();\n                        }");
    return false;
  }

  public boolean invoke4( JspWriter out )
    throws Throwable
  {
    // Extra parameter that makes the shared edit-constraints URL return branches.
    out.write("{ \"command\": \"branches\" }");
    return false;
  }

  public boolean invoke5( JspWriter out )
    throws Throwable
  {
    // Branch callback: puts the id itself into the visible input, because that input is the
    // submitted field, then submits the filter form.
    out.write("function ($input, data) {\n                            $input.val(data.id).change();\n                            AJS.$('#changesetFilter').submit();\n                        }");
    return false;
  }

  /**
   * With a non-null writer, output is redirected to it through pushBody and restored in finally;
   * with null, output goes to the current writer. A discriminator outside 0 to 5 writes nothing.
   * The boolean results of invoke0 through invoke5 are ignored here, and any error other than
   * SkipPageException is wrapped in a JspException.
   */
  @Override
  public void invoke( Writer writer )
    throws JspException
  {
    JspWriter out = null;
    if( writer != null ) {
      out = this.jspContext.pushBody(writer);
    } else {
      out = this.jspContext.getOut();
    }
    try {
      switch( this.discriminator ) {
        case 0:
          invoke0( out );
          break;
        case 1:
          invoke1( out );
          break;
        case 2:
          invoke2( out );
          break;
        case 3:
          invoke3( out );
          break;
        case 4:
          invoke4( out );
          break;
        case 5:
          invoke5( out );
          break;
        default:
          break;
      }
    }
    catch( Throwable e ) {
      if (e instanceof SkipPageException)
          throw (SkipPageException) e;
      throw new JspException( e );
    }
    finally {
      if( writer != null ) {
        this.jspContext.popBody();
      }
    }
  }
}
}
