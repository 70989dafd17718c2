package org.apache.jsp.WEB_002dINF.jsp;

import com.atlassian.fecru.web.tags.AuiFormField;
import com.atlassian.fecru.web.tags.ListDataTag;
import com.cenqua.crucible.hibernate.MaxLengths;
import com.cenqua.fisheye.web.tags.ExpressionUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspFragmentHelper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.aui.button_tag;
import org.apache.jsp.tag.web.aui.formButtonGroup_tag;
import org.apache.jsp.tag.web.aui.formCheckboxField_tag;
import org.apache.jsp.tag.web.aui.formInput_tag;
import org.apache.jsp.tag.web.aui.formPasswordField_tag;
import org.apache.jsp.tag.web.aui.formTextField_tag;
import org.apache.jsp.tag.web.aui.form_tag;
import org.apache.jsp.tag.web.aui.pagePanelContent_tag;
import org.apache.jsp.tag.web.aui.pagePanel_tag;
import org.apache.jsp.tag.web.cru.common.baseScriptAndStyleIncludes_tag;
import org.apache.jsp.tag.web.cru.footer_tag;
import org.apache.jsp.tag.web.cru.masthead_tag;
import org.apache.taglibs.standard.functions.Functions;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * Page that lets an invited address sign up or log in to accept its review invitations. The login
 * form posts to acceptInvite-exists.do.
 */
public final class acceptinvite_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Each map binds one EL function name to a static method with exact parameter types. An
   * expression that calls a function must be evaluated with the map that binds it, or the call
   * cannot resolve.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_0;
  private static ProtectedFunctionMapper _jspx_fnmap_1;
  private static ProtectedFunctionMapper _jspx_fnmap_2;
  private static ProtectedFunctionMapper _jspx_fnmap_3;

  static {
    _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("cru:uriEncode", ExpressionUtil.class, "uriEncode", new Class[] {Object.class});
    _jspx_fnmap_1 = ProtectedFunctionMapper.getMapForFunction("fn:escapeXml", Functions.class, "escapeXml", new Class[] {String.class});
    _jspx_fnmap_2 = ProtectedFunctionMapper.getMapForFunction("cru:pluralise", ExpressionUtil.class, "pluralise", new Class[] {String.class, String.class, int.class});
    _jspx_fnmap_3 = ProtectedFunctionMapper.getMapForFunction("cru:maxLengthCrucibleUserInInteger", MaxLengths.class, "crucibleUserInInteger", new Class[] {String.class});
  }

  private final static JspFactory _jspxFactory =
          JspFactory.getDefaultFactory();

  private static List<String> _jspx_dependants;

  static {
    // Capacity 35 matches the 35 entries added below. The container checks these tag files and the
    // TLD through getDependants to tell whether the page is out of date.
    _jspx_dependants = new ArrayList<String>(35);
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
    _jspx_dependants.add("/WEB-INF/tags/aui/pagePanel.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/pagePanelContent.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/form.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/formInput.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/formTextField.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/formPasswordField.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/formCheckboxField.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/formButtonGroup.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/button.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/footer.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/common/renewMessage.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/errorBox.tag");
  }

  private TagHandlerPool _jspx_tagPool_cru_list_var;
  private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_set_var;
  private TagHandlerPool _jspx_tagPool_c_otherwise;
  private TagHandlerPool _jspx_tagPool_c_when_test;
  private TagHandlerPool _jspx_tagPool_cru_auiFormField_name_labelText_isChecked_id;
  private ResourceInjector _jspx_resourceInjector;

  public List<String> getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per tag class and attribute set, created once per servlet. _jspDestroy releases the
   * same seven pools.
   */
  public void _jspInit() {
    _jspx_tagPool_cru_list_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cru_auiFormField_name_labelText_isChecked_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_cru_list_var.release();
    _jspx_tagPool_c_out_value_nobody.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_c_otherwise.release();
    _jspx_tagPool_c_when_test.release();
    _jspx_tagPool_cru_auiFormField_name_labelText_isChecked_id.release();
  }

  /**
   * Renders the invitation page top to bottom, each helper writing its part into out. The first
   * helper that reports true ends the response without the closing markup.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    final Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // Must come before getOut so the writer uses UTF-8. The form's accept-charset below matches
      // it.
      response.setContentType("text/html;charset=UTF-8");
      // The arguments are: no error page URL, no session, an 8192-byte buffer and auto flush.
      // Because no session is requested, rendering this page never creates one.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                null, false, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;
      // Read on every request. When the attribute is absent, each simple tag handler below is
      // created with new instead of through the injector.
      _jspx_resourceInjector = (ResourceInjector) application.getAttribute("com.sun.appserv.jsp.resource.injector");

      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n");
      out.write("<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\">\n    <title>");
      // EL turns a missing product name or release number into an empty string, so the title still
      // renders.
      out.write((String) PageContextImpl.evaluateExpression("${global.productName}", String.class, _jspx_page_context, null));
      out.write(' ');
      out.write((String) PageContextImpl.evaluateExpression("${global.fisheyeVersionInfo.releaseNum}", String.class, _jspx_page_context, null));
      out.write(" - Invitation</title>\n    ");
      // A helper that returns true means rendering stopped, and the rest of the page is skipped.
      // The helpers shown here return false, or end the page by throwing SkipPageException.
      if (_jspx_meth_common_baseScriptAndStyleIncludes_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body id=\"section-login\" class=\"aui-page-focused aui-page-focused-medium\">\n\n<div id=\"atlas\">\n    ");
      if (_jspx_meth_rend_masthead_0(_jspx_page_context))
        return;
      out.write("\n    <div id=\"content\">\n        <div id=\"content-single\">\n            ");
      if (_jspx_meth_aui_pagePanel_0(_jspx_page_context))
        return;
      out.write("\n        </div>\n    </div>\n    ");
      if (_jspx_meth_rend_footer_0(_jspx_page_context))
        return;
      out.write("\n</div>\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException means a tag chose to end the page early, so it is dropped without an
      // error. Anything else first discards buffered output, when there is a buffer, so the error
      // output does not follow half a page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) {
          // With a page context the error goes to handlePageException. Without one the throwable
          // can only be rethrown, wrapped in a ServletException.
          _jspx_page_context.handlePageException(t);
          return;
        }
        throw new ServletException(t);
      }
      return;
    } finally {
      // Runs on every exit, including the early returns after a helper reports true, so the page
      // context always goes back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  private boolean _jspx_meth_common_baseScriptAndStyleIncludes_0(final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    baseScriptAndStyleIncludes_tag _jspx_th_common_baseScriptAndStyleIncludes_0 = _jspx_resourceInjector != null?
            (baseScriptAndStyleIncludes_tag) _jspx_resourceInjector.createTagHandlerInstance(baseScriptAndStyleIncludes_tag.class) :
            new baseScriptAndStyleIncludes_tag();
    _jspx_th_common_baseScriptAndStyleIncludes_0.setJspContext(_jspx_page_context);
    _jspx_th_common_baseScriptAndStyleIncludes_0.doTag();
    return false;
  }

  private boolean _jspx_meth_rend_masthead_0(final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    masthead_tag _jspx_th_rend_masthead_0 = _jspx_resourceInjector != null?
            (masthead_tag) _jspx_resourceInjector.createTagHandlerInstance(masthead_tag.class) :
            new masthead_tag();
    _jspx_th_rend_masthead_0.setJspContext(_jspx_page_context);
    // Tabs are hidden only when nobody is logged in and login is required. Quick search is hidden
    // whenever login is required, whether or not someone is logged in.
    _jspx_th_rend_masthead_0.setHideTabs((Boolean) PageContextImpl.evaluateExpression("${empty global.userLogin && utils.requiresLogin}", Boolean.class, _jspx_page_context, null));
    _jspx_th_rend_masthead_0.setHideQuicksearch((Boolean) PageContextImpl.evaluateExpression("${utils.requiresLogin}", Boolean.class, _jspx_page_context, null));
    _jspx_th_rend_masthead_0.doTag();
    return false;
  }

  private boolean _jspx_meth_aui_pagePanel_0(final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    pagePanel_tag _jspx_th_aui_pagePanel_0 = _jspx_resourceInjector != null?
            (pagePanel_tag) _jspx_resourceInjector.createTagHandlerInstance(pagePanel_tag.class) :
            new pagePanel_tag();
    _jspx_th_aui_pagePanel_0.setJspContext(_jspx_page_context);
    // The body is handed over as a fragment instead of being written inline, so pagePanel decides
    // when and where it renders. Discriminator 0 leads on to the panel content.
    _jspx_th_aui_pagePanel_0.setJspBody(new PanelFragment(0, _jspx_page_context, _jspx_th_aui_pagePanel_0, null));
    _jspx_th_aui_pagePanel_0.doTag();
    return false;
  }

  private boolean _jspx_meth_aui_pagePanelContent_0(
          final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    pagePanelContent_tag _jspx_th_aui_pagePanelContent_0 = _jspx_resourceInjector != null?
            (pagePanelContent_tag) _jspx_resourceInjector.createTagHandlerInstance(pagePanelContent_tag.class) :
            new pagePanelContent_tag();
    _jspx_th_aui_pagePanelContent_0.setJspContext(_jspx_page_context);
    _jspx_th_aui_pagePanelContent_0.setParent(_jspx_parent);
    _jspx_th_aui_pagePanelContent_0.setJspBody(new PanelFragment(1, _jspx_page_context, _jspx_th_aui_pagePanelContent_0, null));
    _jspx_th_aui_pagePanelContent_0.doTag();
    return false;
  }

  private boolean _jspx_meth_aui_form_0(
          final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    form_tag _jspx_th_aui_form_0 = _jspx_resourceInjector != null?
            (form_tag) _jspx_resourceInjector.createTagHandlerInstance(form_tag.class) :
            new form_tag();
    _jspx_th_aui_form_0.setJspContext(_jspx_page_context);
    _jspx_th_aui_form_0.setParent(_jspx_parent);
    // The address passes through cru:uriEncode before going into the query string. The expression
    // must be evaluated with _jspx_fnmap_0, the map that binds cru:uriEncode.
    _jspx_th_aui_form_0.setAction((String) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/login/acceptInvite-exists.do?invited=true&address=${cru:uriEncode(this.address)}", String.class, _jspx_page_context, _jspx_fnmap_0));
    _jspx_th_aui_form_0.setMethod("POST");
    // Passed as dynamic attributes under html- prefixed names. The UTF-8 value matches the
    // response charset set in _jspService.
    _jspx_th_aui_form_0.setDynamicAttribute(null, "html-accept-charset", new String("UTF-8"));
    _jspx_th_aui_form_0.setDynamicAttribute(null, "html-name", new String("loginform"));
    _jspx_th_aui_form_0.setJspBody(new PanelFragment(2, _jspx_page_context, _jspx_th_aui_form_0, null));
    _jspx_th_aui_form_0.doTag();
    return false;
  }

  private boolean _jspx_meth_c_choose_0(final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    // A classic tag needs a Tag as its parent, so the simple-tag parent is wrapped in a
    // TagAdapter.
    _jspx_th_c_choose_0.setParent(new TagAdapter((SimpleTag) _jspx_parent));
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      // out is not redirected here, so the whitespace between the branches goes to the current
      // writer.
      do {
        out.write("\n                                ");
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
          return true;
        out.write("\n                                ");
        if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context))
          return true;
        out.write("\n                            ");
        evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
      }
      while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
      // The handler goes back to its pool before SkipPageException is thrown, so a page that stops
      // early does not lose it. Every classic-tag helper here keeps this order.
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
    return false;
  }

  private boolean _jspx_meth_c_when_0(final JspTag _jspx_th_c_choose_0, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    // EL yields false when reviewCount is null or not above 1, so 0, 1 and a missing count all
    // take the otherwise branch. A count of 3 sets "reviews" and a count of 1 sets "review".
    _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.evaluateExpression("${this.reviewCount > 1}", Boolean.class, _jspx_page_context, null));
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_0(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
      }
      while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  private boolean _jspx_meth_c_set_0(final JspTag _jspx_th_c_when_0, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_set_0.setVar("reviewNoun");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
        // With a buffered body, the text goes into a BodyContent instead of the page, and SetTag
        // stores it in reviewNoun. popBody then restores the page writer. With EVAL_BODY_INCLUDE
        // the text would go straight to out.
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_0.setBodyContent((BodyContent) out);
        _jspx_th_c_set_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("reviews");
        evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
      }
      while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  private boolean _jspx_meth_c_otherwise_0(final JspTag _jspx_th_c_choose_0, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        if (_jspx_meth_c_set_1(_jspx_th_c_otherwise_0, _jspx_page_context))
          return true;
        evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
      }
      while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  private boolean _jspx_meth_c_set_1(final JspTag _jspx_th_c_otherwise_0, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent((Tag) _jspx_th_c_otherwise_0);
    _jspx_th_c_set_1.setVar("reviewNoun");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_1.setBodyContent((BodyContent) out);
        _jspx_th_c_set_1.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("review");
        evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
      }
      while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  private boolean _jspx_meth_c_out_0(final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent(new TagAdapter((SimpleTag) _jspx_parent));
    // c:out escapes XML by default, so the address appears as text, not markup.
    _jspx_th_c_out_0.setValue(PageContextImpl.evaluateExpression("${this.address}", Object.class, _jspx_page_context, null));
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
    return false;
  }

  private boolean _jspx_meth_aui_formInput_0(final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    formInput_tag _jspx_th_aui_formInput_0 = _jspx_resourceInjector != null?
            (formInput_tag) _jspx_resourceInjector.createTagHandlerInstance(formInput_tag.class) :
            new formInput_tag();
    _jspx_th_aui_formInput_0.setJspContext(_jspx_page_context);
    _jspx_th_aui_formInput_0.setParent(_jspx_parent);
    _jspx_th_aui_formInput_0.setType("hidden");
    _jspx_th_aui_formInput_0.setId("invited");
    // The hidden fields carry invited and address with the POST, alongside the values already in
    // the action URL.
    _jspx_th_aui_formInput_0.setValue((String) PageContextImpl.evaluateExpression("${this.invited}", String.class, _jspx_page_context, null));
    _jspx_th_aui_formInput_0.doTag();
    return false;
  }

  private boolean _jspx_meth_aui_formInput_1(final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    formInput_tag _jspx_th_aui_formInput_1 = _jspx_resourceInjector != null?
            (formInput_tag) _jspx_resourceInjector.createTagHandlerInstance(formInput_tag.class) :
            new formInput_tag();
    _jspx_th_aui_formInput_1.setJspContext(_jspx_page_context);
    _jspx_th_aui_formInput_1.setParent(_jspx_parent);
    _jspx_th_aui_formInput_1.setType("hidden");
    _jspx_th_aui_formInput_1.setId("address");
    _jspx_th_aui_formInput_1.setValue((String) PageContextImpl.evaluateExpression("${this.address}", String.class, _jspx_page_context, null));
    _jspx_th_aui_formInput_1.doTag();
    return false;
  }

  private boolean _jspx_meth_aui_formTextField_0(final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    formTextField_tag _jspx_th_aui_formTextField_0 = _jspx_resourceInjector != null?
            (formTextField_tag) _jspx_resourceInjector.createTagHandlerInstance(formTextField_tag.class) :
            new formTextField_tag();
    _jspx_th_aui_formTextField_0.setJspContext(_jspx_page_context);
    _jspx_th_aui_formTextField_0.setParent(_jspx_parent);
    _jspx_th_aui_formTextField_0.setId("username");
    _jspx_th_aui_formTextField_0.setLabelContent("Username");
    // The limit comes from MaxLengths.crucibleUserInInteger for 'username' and is coerced to a
    // String. This expression needs _jspx_fnmap_3.
    _jspx_th_aui_formTextField_0.setMaxLength((String) PageContextImpl.evaluateExpression("${cru:maxLengthCrucibleUserInInteger('username')}", String.class, _jspx_page_context, _jspx_fnmap_3));
    _jspx_th_aui_formTextField_0.doTag();
    return false;
  }

  private boolean _jspx_meth_aui_formPasswordField_0(final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    formPasswordField_tag _jspx_th_aui_formPasswordField_0 = _jspx_resourceInjector != null?
            (formPasswordField_tag) _jspx_resourceInjector.createTagHandlerInstance(formPasswordField_tag.class) :
            new formPasswordField_tag();
    _jspx_th_aui_formPasswordField_0.setJspContext(_jspx_page_context);
    _jspx_th_aui_formPasswordField_0.setParent(_jspx_parent);
    _jspx_th_aui_formPasswordField_0.setId("password");
    _jspx_th_aui_formPasswordField_0.setLabelContent("Password");
    _jspx_th_aui_formPasswordField_0.doTag();
    return false;
  }

  private boolean _jspx_meth_cru_list_0(final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ListDataTag _jspx_th_cru_list_0 = (ListDataTag) _jspx_tagPool_cru_list_var.get(ListDataTag.class);
    _jspx_th_cru_list_0.setPageContext(_jspx_page_context);
    _jspx_th_cru_list_0.setParent(new TagAdapter((SimpleTag) _jspx_parent));
    _jspx_th_cru_list_0.setVar("rememberMeField");
    int _jspx_eval_cru_list_0 = _jspx_th_cru_list_0.doStartTag();
    if (_jspx_eval_cru_list_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cru_list_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_list_0.setBodyContent((BodyContent) out);
        _jspx_th_cru_list_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n                            ");
        if (_jspx_meth_cru_auiFormField_0(_jspx_th_cru_list_0, _jspx_page_context))
          return true;
        out.write("\n                        ");
        evalDoAfterBody = _jspx_th_cru_list_0.doAfterBody();
      }
      while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cru_list_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_list_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_list_var.reuse(_jspx_th_cru_list_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_cru_list_var.reuse(_jspx_th_cru_list_0);
    return false;
  }

  private boolean _jspx_meth_cru_auiFormField_0(final JspTag _jspx_th_cru_list_0, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    AuiFormField _jspx_th_cru_auiFormField_0 = (AuiFormField) _jspx_tagPool_cru_auiFormField_name_labelText_isChecked_id.get(AuiFormField.class);
    _jspx_th_cru_auiFormField_0.setPageContext(_jspx_page_context);
    _jspx_th_cru_auiFormField_0.setParent((Tag) _jspx_th_cru_list_0);
    _jspx_th_cru_auiFormField_0.setId("remember");
    _jspx_th_cru_auiFormField_0.setLabelText("Remember my login on this computer.");
    _jspx_th_cru_auiFormField_0.setName("rememberme");
    // ${true} makes the remember-me box checked on first display.
    _jspx_th_cru_auiFormField_0.setIsChecked((Boolean) PageContextImpl.evaluateExpression("${true}", Boolean.class, _jspx_page_context, null));
    int _jspx_eval_cru_auiFormField_0 = _jspx_th_cru_auiFormField_0.doStartTag();
    if (_jspx_eval_cru_auiFormField_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cru_auiFormField_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_auiFormField_0.setBodyContent((BodyContent) out);
        _jspx_th_cru_auiFormField_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n                            ");
        evalDoAfterBody = _jspx_th_cru_auiFormField_0.doAfterBody();
      }
      while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cru_auiFormField_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_auiFormField_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cru_auiFormField_name_labelText_isChecked_id.reuse(_jspx_th_cru_auiFormField_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_cru_auiFormField_name_labelText_isChecked_id.reuse(_jspx_th_cru_auiFormField_0);
    return false;
  }

  private boolean _jspx_meth_aui_formCheckboxField_0(final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    formCheckboxField_tag _jspx_th_aui_formCheckboxField_0 = _jspx_resourceInjector != null?
            (formCheckboxField_tag) _jspx_resourceInjector.createTagHandlerInstance(formCheckboxField_tag.class) :
            new formCheckboxField_tag();
    _jspx_th_aui_formCheckboxField_0.setJspContext(_jspx_page_context);
    _jspx_th_aui_formCheckboxField_0.setParent(_jspx_parent);
    _jspx_th_aui_formCheckboxField_0.setLegendContent("");
    // If rememberMeField was never set, this evaluates to null.
    _jspx_th_aui_formCheckboxField_0.setFields((List) PageContextImpl.evaluateExpression("${rememberMeField}", List.class, _jspx_page_context, null));
    // The checkbox group gets the class hidden whenever global.crucible is true, and no extra
    // class otherwise.
    _jspx_th_aui_formCheckboxField_0.setExtraClasses((String) PageContextImpl.evaluateExpression("${global.crucible ? 'hidden' : ''}", String.class, _jspx_page_context, null));
    _jspx_th_aui_formCheckboxField_0.doTag();
    return false;
  }

  private boolean _jspx_meth_aui_formButtonGroup_0(final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    formButtonGroup_tag _jspx_th_aui_formButtonGroup_0 = _jspx_resourceInjector != null?
            (formButtonGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formButtonGroup_tag.class) :
            new formButtonGroup_tag();
    _jspx_th_aui_formButtonGroup_0.setJspContext(_jspx_page_context);
    _jspx_th_aui_formButtonGroup_0.setParent(_jspx_parent);
    _jspx_th_aui_formButtonGroup_0.setJspBody(new PanelFragment(3, _jspx_page_context, _jspx_th_aui_formButtonGroup_0, null));
    _jspx_th_aui_formButtonGroup_0.doTag();
    return false;
  }

  private boolean _jspx_meth_aui_button_0(final JspTag _jspx_parent, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    button_tag _jspx_th_aui_button_0 = _jspx_resourceInjector != null?
            (button_tag) _jspx_resourceInjector.createTagHandlerInstance(button_tag.class) :
            new button_tag();
    _jspx_th_aui_button_0.setJspContext(_jspx_page_context);
    _jspx_th_aui_button_0.setParent(_jspx_parent);
    // Rendered as an input of type submit with the primary style. Its label "Log in" comes from
    // fragment 4.
    _jspx_th_aui_button_0.setType("primary");
    _jspx_th_aui_button_0.setInputType("submit");
    _jspx_th_aui_button_0.setTagName("input");
    _jspx_th_aui_button_0.setJspBody(new PanelFragment(4, _jspx_page_context, _jspx_th_aui_button_0, null));
    _jspx_th_aui_button_0.doTag();
    return false;
  }

  private boolean _jspx_meth_rend_footer_0(final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    footer_tag _jspx_th_rend_footer_0 = _jspx_resourceInjector != null?
            (footer_tag) _jspx_resourceInjector.createTagHandlerInstance(footer_tag.class) :
            new footer_tag();
    _jspx_th_rend_footer_0.setJspContext(_jspx_page_context);
    _jspx_th_rend_footer_0.doTag();
    return false;
  }

/**
 * Body fragment shared by every simple tag on this page that has a body. The discriminator given
 * at construction decides which invokeN runs, and parent is the tag handed to the child helpers as
 * their parent.
 */
private class PanelFragment extends JspFragmentHelper
  {
    private JspTag parent;
    private int[] pushBodyCount;

    public PanelFragment( int discriminator, JspContext jspContext, JspTag parent, int[] pushBodyCount ) {
      super( discriminator, jspContext, parent );
      this.parent = parent;
      this.pushBodyCount = pushBodyCount;
    }

    public boolean invoke0( JspWriter out )
      throws Throwable
    {
      out.write("\n                ");
      if (_jspx_meth_aui_pagePanelContent_0(parent,_jspx_page_context))
        return true;
      out.write("\n            ");
      return false;
    }
    public boolean invoke1( JspWriter out )
      throws Throwable
    {
      out.write("\n                    <h2>Accept crucible review invitation</h2>\n                    ");
      if (_jspx_meth_aui_form_0(parent,_jspx_page_context))
        return true;
      out.write("\n                ");
      return false;
    }
    public boolean invoke2( JspWriter out )
      throws Throwable
    {
      out.write("\n                        <p>\n                            ");
      if (_jspx_meth_c_choose_0(parent,_jspx_page_context))
        return true;
      out.write("\n                            <em>");
      if (_jspx_meth_c_out_0(parent,_jspx_page_context))
        return true;
      out.write("</em> has been invited to ");
      // escapeXml takes a String, so reviewCount is coerced first; a count of 3 prints "3".
      out.write((String) PageContextImpl.evaluateExpression("${fn:escapeXml(this.reviewCount)}", String.class, _jspx_page_context, _jspx_fnmap_1));
      out.write(' ');
      // _jspx_fnmap_2 declares an int third parameter, so reviewCount is coerced to int before
      // cru:pluralise receives it.
      out.write((String) PageContextImpl.evaluateExpression("${cru:pluralise('review', 'reviews', this.reviewCount)}", String.class, _jspx_page_context, _jspx_fnmap_2));
      out.write(".\n                        </p>\n                        <h3>Not a member yet?</h3>\n                        <p>\n                            <a href=\"");
      out.write((String) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", String.class, _jspx_page_context, null));
      out.write("/login/signup.do?invited=true&email=");
      // The email parameter uses the same cru:uriEncode form of the address as the form action,
      // prefixed by the context path.
      out.write((String) PageContextImpl.evaluateExpression("${cru:uriEncode(this.address)}", String.class, _jspx_page_context, _jspx_fnmap_0));
      out.write("\"\n                                    >Signup</a>\n                            to create a new account and accept these invitations.\n                        </p>\n                        <h3>Already a member?</h3>\n                        <p>\n                            Log in to accept these reviews on behalf of <em>");
      // Inside text the address is XML-escaped, so "a&b" prints as "a&amp;b".
      out.write((String) PageContextImpl.evaluateExpression("${fn:escapeXml(this.address)}", String.class, _jspx_page_context, _jspx_fnmap_1));
      out.write("</em>.\n                        </p>\n                        ");
      if (_jspx_meth_aui_formInput_0(parent,_jspx_page_context))
        return true;
      out.write("\n                        ");
      if (_jspx_meth_aui_formInput_1(parent,_jspx_page_context))
        return true;
      out.write("\n                        ");
      if (_jspx_meth_aui_formTextField_0(parent,_jspx_page_context))
        return true;
      out.write("\n                        ");
      if (_jspx_meth_aui_formPasswordField_0(parent,_jspx_page_context))
        return true;
      out.write("\n\n                        ");
      // The list must run before the checkbox field. It defines rememberMeField, which the
      // checkbox field reads as its list of fields.
      if (_jspx_meth_cru_list_0(parent,_jspx_page_context))
        return true;
      out.write("\n                        ");
      if (_jspx_meth_aui_formCheckboxField_0(parent,_jspx_page_context))
        return true;
      out.write("\n\n                        ");
      if (_jspx_meth_aui_formButtonGroup_0(parent,_jspx_page_context))
        return true;
      out.write("\n                    ");
      return false;
    }
    public boolean invoke3( JspWriter out )
      throws Throwable
    {
      out.write("\n                            ");
      if (_jspx_meth_aui_button_0(parent,_jspx_page_context))
        return true;
      out.write("\n                        ");
      return false;
    }
    public boolean invoke4( JspWriter out )
      throws Throwable
    {
      out.write("Log in");
      return false;
    }
    @Override
    public void invoke( Writer writer )
      throws JspException
    {
      JspWriter out = null;
      if ( writer != null ) {
        // When a writer is supplied, the body renders into it through pushBody. The finally block
        // pops it again, so the page writer comes back even if a child tag throws. With a null
        // writer the fragment writes straight to the current page output.
        out = this.jspContext.pushBody(writer);
      }
      else {
        out = this.jspContext.getOut();
      }
      try {
        // The discriminator picks the body: 0 page panel, 1 panel content, 2 form, 3 button group,
        // 4 button label. Any other value writes nothing.
        switch( this.discriminator ) {
          case 0: invoke0( out );
                  break;
          case 1: invoke1( out );
                  break;
          case 2: invoke2( out );
                  break;
          case 3: invoke3( out );
                  break;
          case 4: invoke4( out );
                  break;
          default:
                  break;
        }
      }
      catch( Throwable t ) {
        // SkipPageException passes through unwrapped so that _jspService still sees it as a
        // deliberate stop. Any other failure is wrapped in a JspException.
        if (t instanceof SkipPageException)
            throw (SkipPageException) t;
        throw new JspException( t );
      }
      finally {
        if ( writer != null ) {
          this.jspContext.popBody();
        }
      }
    }
  }
}
