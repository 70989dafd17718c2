/*
 * Renders the password-reset request page as an HTTP servlet: _jspService writes the HTML shell
 * and hands each custom tag to a private do* method that configures and runs one tag handler.
 * Classic tag handlers come from TagHandlerPool instances created in _jspInit and released in
 * _jspDestroy, and each do* method hands its handler back with reuse. Simple tag handlers are
 * built per call, through the ResourceInjector read from the servlet context when one is present.
 * Tag bodies are RequestPasswordResetJspHelper fragments whose discriminator picks the body to
 * write, so control nests page panel, panel content, form, fields and button. The form posts a
 * username or email, a hidden captcha id and, when captcha is enabled, a captcha answer to the
 * retrievePassword action.
 */
package org.apache.jsp.WEB_002dINF.jsp;

import com.atlassian.fecru.web.tags.DataItemTag;
import com.atlassian.fecru.web.tags.ListDataTag;
import com.opensymphony.webwork.views.jsp.IteratorTag;
import com.opensymphony.webwork.views.jsp.PropertyTag;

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
import org.apache.taglibs.standard.functions.Functions;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * HttpJspBase calls _jspInit once, _jspService for each request and _jspDestroy on unload, which
 * fixes the order in which the pools below are created, used and released.
 */
public final class requestpasswordreset_jsp extends HttpJspBase implements JspSourceDependent
{

  /**
   * Binds the EL function fn:escapeXml to Functions.escapeXml(String); only the error message
   * expression passes this mapper, and every other expression passes null because none of them
   * calls a function.
   */
  private static ProtectedFunctionMapper _jsp_fnmap_escapeXml = ProtectedFunctionMapper.getMapForFunction("fn:escapeXml", Functions.class, "escapeXml", new Class[]{String.class});
  /**
   * Factory that hands out and takes back the PageContext for each request served.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

/**
 * Paths of the 34 tag files and the tag library descriptor this page uses, filled once by the
 * static block and reported through getDependants for the container's change checks; the initial
 * capacity equals the entry count.
 */
static private List<String> _jspx_dependants = new ArrayList<String>(34);

static {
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
  _jspx_dependants.add("/WEB-INF/tags/aui/formFieldGroup.tag");
  _jspx_dependants.add("/WEB-INF/tags/aui/formButtonGroup.tag");
  _jspx_dependants.add("/WEB-INF/tags/aui/button.tag");
  _jspx_dependants.add("/WEB-INF/tags/cru/footer.tag");
  _jspx_dependants.add("/WEB-INF/tags/cru/common/renewMessage.tag");
  _jspx_dependants.add("/WEB-INF/tags/cru/errorBox.tag");
}

/**
 * Returns the shared static list itself, so every caller gets the same instance.
 */
public List<String> getDependants()
{
  return _jspx_dependants;
}

  /**
   * One pool per tag type and attribute set; each do* method takes a handler with get and returns
   * it with reuse, both on normal exit and before throwing SkipPageException.
   */
  private TagHandlerPool _jsp_tagPool_cru_list_var;
  private TagHandlerPool _jsp_tagPool_ww_iterator_value;
  private TagHandlerPool _jsp_tagPool_ww_property_nobody;
  private TagHandlerPool _jsp_tagPool_c_if_test;
  private TagHandlerPool _jsp_tagPool_ww_if_test;
  /**
   * Shared by the three item tags (error message, action error, action message); none of them is
   * nested in another, so each takes its own handler in turn.
   */
  private TagHandlerPool _jsp_tagPool_cru_item;
  private TagHandlerPool _jsp_tagPool_ww_property_value_nobody;
  /**
   * Assigned from a servlet context attribute at the start of each request and read by every do*
   * method that builds a simple tag handler; when it is null, handlers are made with their
   * no-argument constructors.
   */
  private ResourceInjector resourceInjector;

  /**
   * Creates all seven pools from the servlet config; the do* methods called from _jspService use
   * them, so this must run first.
   */
  public void _jspInit()
  {
    _jsp_tagPool_cru_list_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jsp_tagPool_ww_iterator_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jsp_tagPool_ww_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jsp_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jsp_tagPool_ww_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jsp_tagPool_cru_item = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jsp_tagPool_ww_property_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pools built in _jspInit; pooled handlers are not to be used after this.
   */
  public void _jspDestroy()
  {
    _jsp_tagPool_cru_list_var.release();
    _jsp_tagPool_ww_iterator_value.release();
    _jsp_tagPool_ww_property_nobody.release();
    _jsp_tagPool_c_if_test.release();
    _jsp_tagPool_ww_if_test.release();
    _jsp_tagPool_cru_item.release();
    _jsp_tagPool_ww_property_value_nobody.release();
  }

  /**
   * Writes the whole page for one request: the page context is obtained first, then static markup
   * and the four top-level tags are written in document order. Each helper returns true to ask for
   * rendering to stop, and the caller then returns at once. Failures go through the catch into the
   * container's error handling, and the page context is released in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      // Set before the page context is created so that the writer it supplies encodes output as
      // UTF-8, matching the meta charset written below.
      response.setContentType("text/html;charset=UTF-8");
      // Arguments mean: no error page URL, no session, an 8192-character buffer and autoflush on;
      // the buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
    			null, false, 8192, true);
      // Kept apart from pageContext so that the catch and finally blocks can see whether creation
      // succeeded; it stays null if getPageContext threw.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;
//resource injection  
resourceInjector =
        (ResourceInjector)
          application.getAttribute
          ("com.sun.appserv.jsp.resource.injector");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n<!DOCTYPE html>\r\n<html>\r\n<head>\r\n    <meta charset=\"utf-8\">\r\n    <title>");
      // The title is the product name, a space, the release number and the fixed suffix, e.g. name
      // Product and release 1.2 give "Product 1.2 - Password Reset"; a missing value is coerced to
      // an empty string.
      out.write((String) PageContextImpl.evaluateExpression("${global.productName}", String.class, (PageContext)_jspx_page_context, null));
      out.write(' ');
      out.write((String) PageContextImpl.evaluateExpression("${global.fisheyeVersionInfo.releaseNum}", String.class, (PageContext)_jspx_page_context, null));
      out.write(" - Password Reset</title>\r\n    ");
      // Head includes; a true result stops the page here and nothing after the title is written.
      if (doBaseScriptAndStyleIncludes(_jspx_page_context)) return;
      out.write("\r\n</head>\r\n\r\n<body>\r\n\r\n<div id=\"atlas\" class=\"aui-page-focused aui-page-focused-small\">\r\n    ");
      if (doMasthead(_jspx_page_context)) return;
      out.write("\r\n    <div id=\"content\">\r\n        <div id=\"content-single\">\r\n            ");
      // The page panel carries the whole form through nested fragments: panel body (0), panel
      // content body (1), form body (2), captcha field group (3), button group (4) and button
      // label (5).
      if (doPagePanel(_jspx_page_context)) return;
      out.write("\r\n        </div>\r\n    </div>\r\n    ");
      if (doFooter(_jspx_page_context)) return;
      // The ready handler reaches the field through document.retrievepasswordform.usernameOrEmail,
      // so it depends on the html-name set in doForm and the id set in doUsernameField; renaming
      // either one breaks the focus.
      out.write("\r\n    <script type=\"text/javascript\">\r\n        AJS.$(document).ready(function() {\r\n            document.retrievepasswordform.usernameOrEmail.focus();\r\n        });\r\n    </script>\r\n</div>\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // SkipPageException means a tag asked to stop the page; the request then ends quietly with
      // the output written so far.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // Discards buffered partial HTML so the error response does not begin with half a page;
        // output already flushed to the client cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // With a page context, the container's page exception handling takes over; without one,
        // because getPageContext failed, the error is wrapped in a ServletException.
        if (_jspx_page_context != null) {
          _jspx_page_context.handlePageException(t);
          return;
        }
        throw new ServletException(t);
      }
      return;
    } finally {
      // Runs on every exit, including the early returns above and the case where
      // _jspx_page_context is still null.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the head include tag with no attributes and no body; returns false on every normal exit.
   */
  private boolean doBaseScriptAndStyleIncludes(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.cru.common.baseScriptAndStyleIncludes_tag _jspx_th_cru_baseScriptAndStyleIncludes_0 = null;
    // A fresh handler for each use: simple tags are not pooled, so the injector when present, or
    // else the constructor, builds one every time.
    _jspx_th_cru_baseScriptAndStyleIncludes_0= resourceInjector == null ? new org.apache.jsp.tag.web.cru.common.baseScriptAndStyleIncludes_tag() : (org.apache.jsp.tag.web.cru.common.baseScriptAndStyleIncludes_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.common.baseScriptAndStyleIncludes_tag.class);
    _jspx_th_cru_baseScriptAndStyleIncludes_0.setJspContext(_jspx_page_context);
    _jspx_th_cru_baseScriptAndStyleIncludes_0.doTag();
    return false;
  }

  /**
   * Runs the masthead tag, whose three attributes are evaluated anew for each request from global
   * and utils.
   */
  private boolean doMasthead(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.cru.masthead_tag _jspx_th_cru_masthead_1 = null;
    _jspx_th_cru_masthead_1= resourceInjector == null ? new org.apache.jsp.tag.web.cru.masthead_tag() : (org.apache.jsp.tag.web.cru.masthead_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.masthead_tag.class);
    _jspx_th_cru_masthead_1.setJspContext(_jspx_page_context);
    // Tabs are hidden only when no user is logged in and login is required; e.g. empty userLogin
    // with requiresLogin true gives true, while a logged-in user gives false.
    _jspx_th_cru_masthead_1.setHideTabs((Boolean) PageContextImpl.evaluateExpression("${empty global.userLogin && utils.requiresLogin}", Boolean.class, (PageContext)_jspx_page_context, null));
    // Quick search is hidden whenever login is required, whether or not a user is logged in.
    _jspx_th_cru_masthead_1.setHideQuicksearch((Boolean) PageContextImpl.evaluateExpression("${utils.requiresLogin}", Boolean.class, (PageContext)_jspx_page_context, null));
    // ${true} is coerced to the String "true" because this setter takes a String.
    _jspx_th_cru_masthead_1.setNoReturnOnLogin((String) PageContextImpl.evaluateExpression("${true}", String.class, (PageContext)_jspx_page_context, null));
    _jspx_th_cru_masthead_1.doTag();
    return false;
  }

  /**
   * Starts the fragment chain: the panel's body is fragment 0, which, when the panel invokes its
   * body, calls doPagePanelContent with the panel as parent.
   */
  private boolean doPagePanel(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.aui.pagePanel_tag _jspx_th_aui_pagePanel_2 = null;
    _jspx_th_aui_pagePanel_2= resourceInjector == null ? new org.apache.jsp.tag.web.aui.pagePanel_tag() : (org.apache.jsp.tag.web.aui.pagePanel_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.aui.pagePanel_tag.class);
    _jspx_th_aui_pagePanel_2.setJspContext(_jspx_page_context);
    _jspx_th_aui_pagePanel_2.setJspBody(new RequestPasswordResetJspHelper(0, _jspx_page_context, _jspx_th_aui_pagePanel_2, null));
    _jspx_th_aui_pagePanel_2.doTag();
    return false;
  }

  /**
   * Runs the panel content tag under the given parent, with fragment 1 (heading and form) as its
   * body.
   */
  private boolean doPagePanelContent(JspTag parent, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.aui.pagePanelContent_tag _jspx_th_aui_pagePanelContent_3 = null;
    _jspx_th_aui_pagePanelContent_3= resourceInjector == null ? new org.apache.jsp.tag.web.aui.pagePanelContent_tag() : (org.apache.jsp.tag.web.aui.pagePanelContent_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.aui.pagePanelContent_tag.class);
    _jspx_th_aui_pagePanelContent_3.setJspContext(_jspx_page_context);
    _jspx_th_aui_pagePanelContent_3.setParent(parent);
    _jspx_th_aui_pagePanelContent_3.setJspBody(new RequestPasswordResetJspHelper(1, _jspx_page_context, _jspx_th_aui_pagePanelContent_3, null));
    _jspx_th_aui_pagePanelContent_3.doTag();
    return false;
  }

  /**
   * Builds the form tag; fragment 2 supplies its fields in the order hidden captcha id, message
   * list, username field, captcha block, buttons.
   */
  private boolean doForm(JspTag parent, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.aui.form_tag _jspx_th_aui_form_4 = null;
    _jspx_th_aui_form_4= resourceInjector == null ? new org.apache.jsp.tag.web.aui.form_tag() : (org.apache.jsp.tag.web.aui.form_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.aui.form_tag.class);
    _jspx_th_aui_form_4.setJspContext(_jspx_page_context);
    _jspx_th_aui_form_4.setParent(parent);
    // The action is the context path plus the fixed action path, e.g. context path /app gives
    // /app/login/retrievePassword.do, and an empty context path gives /login/retrievePassword.do.
    _jspx_th_aui_form_4.setAction((String) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/login/retrievePassword.do", String.class, (PageContext)_jspx_page_context, null));
    _jspx_th_aui_form_4.setMethod("POST");
    // Dynamic attributes are set with a null namespace URI; the html- prefixed names reach the tag
    // exactly as written.
    _jspx_th_aui_form_4.setDynamicAttribute(null, "html-accept-charset", new String("UTF-8"));
    // The name retrievepasswordform must match the focusing script written at the end of
    // _jspService.
    _jspx_th_aui_form_4.setDynamicAttribute(null, "html-name", new String("retrievepasswordform"));
    _jspx_th_aui_form_4.setIsTopLabels((Boolean) PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext)_jspx_page_context, null));
    _jspx_th_aui_form_4.setJspBody(new RequestPasswordResetJspHelper(2, _jspx_page_context, _jspx_th_aui_form_4, null));
    _jspx_th_aui_form_4.doTag();
    return false;
  }

  /**
   * Hidden captchaId input valued by ${this.captchaId}; it is written even when captcha is
   * disabled, because it sits outside doCaptchaIf.
   */
  private boolean doFormInput(JspTag parent, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.aui.formInput_tag _jspx_th_aui_formInput_5 = null;
    _jspx_th_aui_formInput_5= resourceInjector == null ? new org.apache.jsp.tag.web.aui.formInput_tag() : (org.apache.jsp.tag.web.aui.formInput_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.aui.formInput_tag.class);
    _jspx_th_aui_formInput_5.setJspContext(_jspx_page_context);
    _jspx_th_aui_formInput_5.setParent(parent);
    _jspx_th_aui_formInput_5.setType("hidden");
    _jspx_th_aui_formInput_5.setName("captchaId");
    _jspx_th_aui_formInput_5.setValue((String) PageContextImpl.evaluateExpression("${this.captchaId}", String.class, (PageContext)_jspx_page_context, null));
    _jspx_th_aui_formInput_5.doTag();
    return false;
  }

  /**
   * Runs the list tag with var errorTexts around three conditional blocks: the errormsg item,
   * action errors and action messages. The username field later reads ${errorTexts}, so this call
   * has to stay ahead of doUsernameField in invokeFormContentBody.
   */
  private boolean doErrorTextsList(JspTag parent, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ListDataTag _jspx_th_fecru_errorTextsList_6 = (ListDataTag) _jsp_tagPool_cru_list_var.get(ListDataTag.class);
    _jspx_th_fecru_errorTextsList_6.setPageContext(_jspx_page_context);
    // The parent is the form's simple tag, so it is wrapped in a TagAdapter to fit the classic Tag
    // parent type, which lets ancestor lookups walk through it.
    _jspx_th_fecru_errorTextsList_6.setParent(new TagAdapter((SimpleTag) parent ));
    _jspx_th_fecru_errorTextsList_6.setVar("errorTexts");
    int _jspx_eval_fecru_errorTextsList_6 = _jspx_th_fecru_errorTextsList_6.doStartTag();
    // SKIP_BODY leaves the body out; EVAL_BODY_INCLUDE writes it straight to the current writer;
    // any other result buffers it in a BodyContent pushed here so the tag can read it.
    if (_jspx_eval_fecru_errorTextsList_6 != Tag.SKIP_BODY) {
      if (_jspx_eval_fecru_errorTextsList_6 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_fecru_errorTextsList_6.setBodyContent((BodyContent) out);
        _jspx_th_fecru_errorTextsList_6.doInitBody();
      }
      // The body repeats while doAfterBody returns EVAL_BODY_AGAIN, and any other result ends the
      // loop.
      do {
        out.write("\r\n                            ");
        if (doErrorMsgIf(_jspx_th_fecru_errorTextsList_6, _jspx_page_context)) return true;
        out.write("\r\n                            ");
        if (doActionErrorsIf(_jspx_th_fecru_errorTextsList_6, _jspx_page_context)) return true;
        out.write("\r\n                            ");
        if (doActionMessagesIf(_jspx_th_fecru_errorTextsList_6, _jspx_page_context)) return true;
        out.write("\r\n                        ");
        int evalDoAfterBody = _jspx_th_fecru_errorTextsList_6.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only what was pushed above, restoring the enclosing writer for the text that follows.
      if (_jspx_eval_fecru_errorTextsList_6 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // SKIP_PAGE from doEndTag stops the whole page: the handler goes back to the pool first, then
    // SkipPageException carries the stop up to _jspService, which ends quietly.
    if (_jspx_th_fecru_errorTextsList_6.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_cru_list_var.reuse(_jspx_th_fecru_errorTextsList_6);
      throw new SkipPageException();
    }
    _jsp_tagPool_cru_list_var.reuse(_jspx_th_fecru_errorTextsList_6);
    return false;
  }

  /**
   * JSTL if: the body is written only when errormsg is not empty, where null, an empty string and
   * an empty collection all count as empty. No pushBody branch is coded here, so the body goes
   * straight to the current writer.
   */
  private boolean doErrorMsgIf(JspTag _jspx_th_fecru_errorTextsList_6, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_aui_messageIf_7 = (IfTag) _jsp_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_aui_messageIf_7.setPageContext(_jspx_page_context);
    _jspx_th_aui_messageIf_7.setParent((Tag) _jspx_th_fecru_errorTextsList_6);
    // The test is evaluated once, before doStartTag reads it.
    _jspx_th_aui_messageIf_7.setTest((Boolean) PageContextImpl.evaluateExpression("${!empty errormsg}", Boolean.class, (PageContext)_jspx_page_context, null));
    int _jspx_eval_aui_messageIf_7 = _jspx_th_aui_messageIf_7.doStartTag();
    if (_jspx_eval_aui_messageIf_7 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n                                ");
        if (doErrorMsgItem(_jspx_th_aui_messageIf_7, _jspx_page_context)) return true;
        out.write("\r\n                            ");
        int evalDoAfterBody = _jspx_th_aui_messageIf_7.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_aui_messageIf_7.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_c_if_test.reuse(_jspx_th_aui_messageIf_7);
      throw new SkipPageException();
    }
    _jsp_tagPool_c_if_test.reuse(_jspx_th_aui_messageIf_7);
    return false;
  }

  /**
   * Item tag whose body is the escaped errormsg text.
   */
  private boolean doErrorMsgItem(JspTag _jspx_th_aui_messageIf_7, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    DataItemTag _jspx_th_fecru_errorMsgItem_8 = (DataItemTag) _jsp_tagPool_cru_item.get(DataItemTag.class);
    _jspx_th_fecru_errorMsgItem_8.setPageContext(_jspx_page_context);
    _jspx_th_fecru_errorMsgItem_8.setParent((Tag) _jspx_th_aui_messageIf_7);
    int _jspx_eval_fecru_errorMsgItem_8 = _jspx_th_fecru_errorMsgItem_8.doStartTag();
    if (_jspx_eval_fecru_errorMsgItem_8 != Tag.SKIP_BODY) {
      if (_jspx_eval_fecru_errorMsgItem_8 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_fecru_errorMsgItem_8.setBodyContent((BodyContent) out);
        _jspx_th_fecru_errorMsgItem_8.doInitBody();
      }
      do {
        // escapeXml turns &, <, >, double quote and apostrophe into entities, so a message such as
        // a<b is written as a&lt;b.
        out.write((String) PageContextImpl.evaluateExpression("${fn:escapeXml(errormsg)}", String.class, (PageContext)_jspx_page_context, _jsp_fnmap_escapeXml));
        int evalDoAfterBody = _jspx_th_fecru_errorMsgItem_8.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_fecru_errorMsgItem_8 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_fecru_errorMsgItem_8.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_cru_item.reuse(_jspx_th_fecru_errorMsgItem_8);
      throw new SkipPageException();
    }
    _jsp_tagPool_cru_item.reuse(_jspx_th_fecru_errorMsgItem_8);
    return false;
  }

  /**
   * WebWork if: hasActionErrors() is a value-stack expression rather than EL, resolved by the tag
   * against the current action; when it is true the action errors are iterated.
   */
  private boolean doActionErrorsIf(JspTag _jspx_th_fecru_errorTextsList_6, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.opensymphony.webwork.views.jsp.IfTag _jspx_th_aui_messageIf_9 = (com.opensymphony.webwork.views.jsp.IfTag) _jsp_tagPool_ww_if_test.get(com.opensymphony.webwork.views.jsp.IfTag.class);
    _jspx_th_aui_messageIf_9.setPageContext(_jspx_page_context);
    _jspx_th_aui_messageIf_9.setParent((Tag) _jspx_th_fecru_errorTextsList_6);
    // Passed as a plain string; the tag evaluates it itself.
    _jspx_th_aui_messageIf_9.setTest("hasActionErrors()");
    int _jspx_eval_aui_messageIf_9 = _jspx_th_aui_messageIf_9.doStartTag();
    if (_jspx_eval_aui_messageIf_9 != Tag.SKIP_BODY) {
      if (_jspx_eval_aui_messageIf_9 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_aui_messageIf_9.setBodyContent((BodyContent) out);
        _jspx_th_aui_messageIf_9.doInitBody();
      }
      do {
        out.write("\r\n                                ");
        if (doActionErrorsIterator(_jspx_th_aui_messageIf_9, _jspx_page_context)) return true;
        out.write("\r\n                            ");
        int evalDoAfterBody = _jspx_th_aui_messageIf_9.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_aui_messageIf_9 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_aui_messageIf_9.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_ww_if_test.reuse(_jspx_th_aui_messageIf_9);
      throw new SkipPageException();
    }
    _jsp_tagPool_ww_if_test.reuse(_jspx_th_aui_messageIf_9);
    return false;
  }

  /**
   * Iterates the value-stack property actionErrors and writes one item tag per element, parented
   * to the action-error if tag.
   */
  private boolean doActionErrorsIterator(JspTag _jspx_th_aui_messageIf_9, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IteratorTag _jspx_th_aui_errorTextsList_10 = (IteratorTag) _jsp_tagPool_ww_iterator_value.get(IteratorTag.class);
    _jspx_th_aui_errorTextsList_10.setPageContext(_jspx_page_context);
    _jspx_th_aui_errorTextsList_10.setParent((Tag) _jspx_th_aui_messageIf_9);
    // The value is a value-stack expression resolved by the tag, not an EL string.
    _jspx_th_aui_errorTextsList_10.setValue("actionErrors");
    int _jspx_eval_aui_errorTextsList_10 = _jspx_th_aui_errorTextsList_10.doStartTag();
    if (_jspx_eval_aui_errorTextsList_10 != Tag.SKIP_BODY) {
      if (_jspx_eval_aui_errorTextsList_10 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_aui_errorTextsList_10.setBodyContent((BodyContent) out);
        _jspx_th_aui_errorTextsList_10.doInitBody();
      }
      do {
        out.write("\r\n                                    ");
        if (doActionErrorItem(_jspx_th_aui_errorTextsList_10, _jspx_page_context)) return true;
        out.write("\r\n                                ");
        int evalDoAfterBody = _jspx_th_aui_errorTextsList_10.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_aui_errorTextsList_10 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_aui_errorTextsList_10.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_ww_iterator_value.reuse(_jspx_th_aui_errorTextsList_10);
      throw new SkipPageException();
    }
    _jsp_tagPool_ww_iterator_value.reuse(_jspx_th_aui_errorTextsList_10);
    return false;
  }

  /**
   * One item per action error, whose body is the property output written by doActionErrorProperty.
   */
  private boolean doActionErrorItem(JspTag _jspx_th_aui_errorTextsList_10, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    DataItemTag _jspx_th_fecru_actionErrorItem_11 = (DataItemTag) _jsp_tagPool_cru_item.get(DataItemTag.class);
    _jspx_th_fecru_actionErrorItem_11.setPageContext(_jspx_page_context);
    _jspx_th_fecru_actionErrorItem_11.setParent((Tag) _jspx_th_aui_errorTextsList_10);
    int _jspx_eval_fecru_actionErrorItem_11 = _jspx_th_fecru_actionErrorItem_11.doStartTag();
    if (_jspx_eval_fecru_actionErrorItem_11 != Tag.SKIP_BODY) {
      if (_jspx_eval_fecru_actionErrorItem_11 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_fecru_actionErrorItem_11.setBodyContent((BodyContent) out);
        _jspx_th_fecru_actionErrorItem_11.doInitBody();
      }
      do {
        if (doActionErrorProperty(_jspx_th_fecru_actionErrorItem_11, _jspx_page_context)) return true;
        int evalDoAfterBody = _jspx_th_fecru_actionErrorItem_11.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_fecru_actionErrorItem_11 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_fecru_actionErrorItem_11.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_cru_item.reuse(_jspx_th_fecru_actionErrorItem_11);
      throw new SkipPageException();
    }
    _jsp_tagPool_cru_item.reuse(_jspx_th_fecru_actionErrorItem_11);
    return false;
  }

  /**
   * Property tag with no value attribute, unlike doCaptchaIdProperty; what it prints is left to
   * the tag's default lookup on the value stack, which the enclosing iterator sets for each
   * element.
   */
  private boolean doActionErrorProperty(JspTag _jspx_th_fecru_actionErrorItem_11, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag _jspx_th_ww_property_12 = (PropertyTag) _jsp_tagPool_ww_property_nobody.get(PropertyTag.class);
    _jspx_th_ww_property_12.setPageContext(_jspx_page_context);
    _jspx_th_ww_property_12.setParent((Tag) _jspx_th_fecru_actionErrorItem_11);
    // The result of doStartTag is ignored: the tag has no body, so only the result of doEndTag
    // matters.
    _jspx_th_ww_property_12.doStartTag();
    if (_jspx_th_ww_property_12.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_ww_property_nobody.reuse(_jspx_th_ww_property_12);
      throw new SkipPageException();
    }
    _jsp_tagPool_ww_property_nobody.reuse(_jspx_th_ww_property_12);
    return false;
  }

  /**
   * Same pattern as doActionErrorsIf, but the test expression is hasActionMessage() and the
   * iterator reads actionMessages.
   */
  private boolean doActionMessagesIf(JspTag _jspx_th_fecru_errorTextsList_6, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.opensymphony.webwork.views.jsp.IfTag _jspx_th_aui_messageIf_13 = (com.opensymphony.webwork.views.jsp.IfTag) _jsp_tagPool_ww_if_test.get(com.opensymphony.webwork.views.jsp.IfTag.class);
    _jspx_th_aui_messageIf_13.setPageContext(_jspx_page_context);
    _jspx_th_aui_messageIf_13.setParent((Tag) _jspx_th_fecru_errorTextsList_6);
    // The expression text is hasActionMessage() as given, and the value stack resolves it by that
    // exact name.
    _jspx_th_aui_messageIf_13.setTest("hasActionMessage()");
    int _jspx_eval_aui_messageIf_13 = _jspx_th_aui_messageIf_13.doStartTag();
    if (_jspx_eval_aui_messageIf_13 != Tag.SKIP_BODY) {
      if (_jspx_eval_aui_messageIf_13 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_aui_messageIf_13.setBodyContent((BodyContent) out);
        _jspx_th_aui_messageIf_13.doInitBody();
      }
      do {
        out.write("\r\n                                ");
        if (doActionMessagesIterator(_jspx_th_aui_messageIf_13, _jspx_page_context)) return true;
        out.write("\r\n                            ");
        int evalDoAfterBody = _jspx_th_aui_messageIf_13.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_aui_messageIf_13 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_aui_messageIf_13.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_ww_if_test.reuse(_jspx_th_aui_messageIf_13);
      throw new SkipPageException();
    }
    _jsp_tagPool_ww_if_test.reuse(_jspx_th_aui_messageIf_13);
    return false;
  }

  /**
   * Iterates actionMessages and writes one item tag per element, parented to the action-message if
   * tag.
   */
  private boolean doActionMessagesIterator(JspTag _jspx_th_aui_messageIf_13, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IteratorTag _jspx_th_aui_messagesList_14 = (IteratorTag) _jsp_tagPool_ww_iterator_value.get(IteratorTag.class);
    _jspx_th_aui_messagesList_14.setPageContext(_jspx_page_context);
    _jspx_th_aui_messagesList_14.setParent((Tag) _jspx_th_aui_messageIf_13);
    _jspx_th_aui_messagesList_14.setValue("actionMessages");
    int _jspx_eval_aui_messagesList_14 = _jspx_th_aui_messagesList_14.doStartTag();
    if (_jspx_eval_aui_messagesList_14 != Tag.SKIP_BODY) {
      if (_jspx_eval_aui_messagesList_14 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_aui_messagesList_14.setBodyContent((BodyContent) out);
        _jspx_th_aui_messagesList_14.doInitBody();
      }
      do {
        out.write("\r\n                                    ");
        if (doActionMessageItem(_jspx_th_aui_messagesList_14, _jspx_page_context)) return true;
        out.write("\r\n                                ");
        int evalDoAfterBody = _jspx_th_aui_messagesList_14.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_aui_messagesList_14 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_aui_messagesList_14.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_ww_iterator_value.reuse(_jspx_th_aui_messagesList_14);
      throw new SkipPageException();
    }
    _jsp_tagPool_ww_iterator_value.reuse(_jspx_th_aui_messagesList_14);
    return false;
  }

  /**
   * Item tag for one action message; its body comes from doActionMessageProperty.
   */
  private boolean doActionMessageItem(JspTag _jspx_th_aui_messagesList_14, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    DataItemTag _jspx_th_fecru_actionMessageItem_15 = (DataItemTag) _jsp_tagPool_cru_item.get(DataItemTag.class);
    _jspx_th_fecru_actionMessageItem_15.setPageContext(_jspx_page_context);
    _jspx_th_fecru_actionMessageItem_15.setParent((Tag) _jspx_th_aui_messagesList_14);
    int _jspx_eval_fecru_actionMessageItem_15 = _jspx_th_fecru_actionMessageItem_15.doStartTag();
    if (_jspx_eval_fecru_actionMessageItem_15 != Tag.SKIP_BODY) {
      if (_jspx_eval_fecru_actionMessageItem_15 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_fecru_actionMessageItem_15.setBodyContent((BodyContent) out);
        _jspx_th_fecru_actionMessageItem_15.doInitBody();
      }
      do {
        if (doActionMessageProperty(_jspx_th_fecru_actionMessageItem_15, _jspx_page_context)) return true;
        int evalDoAfterBody = _jspx_th_fecru_actionMessageItem_15.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_fecru_actionMessageItem_15 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_fecru_actionMessageItem_15.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_cru_item.reuse(_jspx_th_fecru_actionMessageItem_15);
      throw new SkipPageException();
    }
    _jsp_tagPool_cru_item.reuse(_jspx_th_fecru_actionMessageItem_15);
    return false;
  }

  /**
   * Writes the current action message through the property tag's default lookup, as
   * doActionErrorProperty does.
   */
  private boolean doActionMessageProperty(JspTag _jspx_th_fecru_actionMessageItem_15, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag _jspx_th_ww_property_16 = (PropertyTag) _jsp_tagPool_ww_property_nobody.get(PropertyTag.class);
    _jspx_th_ww_property_16.setPageContext(_jspx_page_context);
    _jspx_th_ww_property_16.setParent((Tag) _jspx_th_fecru_actionMessageItem_15);
    _jspx_th_ww_property_16.doStartTag();
    if (_jspx_th_ww_property_16.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_ww_property_nobody.reuse(_jspx_th_ww_property_16);
      throw new SkipPageException();
    }
    _jsp_tagPool_ww_property_nobody.reuse(_jspx_th_ww_property_16);
    return false;
  }

  /**
   * Username or email text field; the id usernameOrEmail is what the focusing script in
   * _jspService relies on.
   */
  private boolean doUsernameField(JspTag parent, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.aui.formTextField_tag _jspx_th_aui_formTextField_17 = null;
    _jspx_th_aui_formTextField_17= resourceInjector == null ? new org.apache.jsp.tag.web.aui.formTextField_tag() : (org.apache.jsp.tag.web.aui.formTextField_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.aui.formTextField_tag.class);
    _jspx_th_aui_formTextField_17.setJspContext(_jspx_page_context);
    _jspx_th_aui_formTextField_17.setParent(parent);
    _jspx_th_aui_formTextField_17.setId("usernameOrEmail");
    _jspx_th_aui_formTextField_17.setLabelContent("Please enter your username or email");
    _jspx_th_aui_formTextField_17.setIsFullWidth((Boolean) PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext)_jspx_page_context, null));
    // ${errorTexts} is whatever doErrorTextsList left under that name; an unresolved name
    // evaluates to null.
    _jspx_th_aui_formTextField_17.setErrorTexts((List) PageContextImpl.evaluateExpression("${errorTexts}", List.class, (PageContext)_jspx_page_context, null));
    _jspx_th_aui_formTextField_17.doTag();
    return false;
  }

  /**
   * Captcha block: the answer field and the captcha image are written only when the value-stack
   * expression captchaEnabled is true.
   */
  private boolean doCaptchaIf(JspTag parent, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.opensymphony.webwork.views.jsp.IfTag _jspx_th_aui_messageIf_18 = (com.opensymphony.webwork.views.jsp.IfTag) _jsp_tagPool_ww_if_test.get(com.opensymphony.webwork.views.jsp.IfTag.class);
    _jspx_th_aui_messageIf_18.setPageContext(_jspx_page_context);
    // The parent is the form's simple tag, wrapped in a TagAdapter to fit the classic Tag type.
    _jspx_th_aui_messageIf_18.setParent(new TagAdapter((SimpleTag) parent ));
    _jspx_th_aui_messageIf_18.setTest("captchaEnabled");
    int _jspx_eval_aui_messageIf_18 = _jspx_th_aui_messageIf_18.doStartTag();
    if (_jspx_eval_aui_messageIf_18 != Tag.SKIP_BODY) {
      if (_jspx_eval_aui_messageIf_18 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_aui_messageIf_18.setBodyContent((BodyContent) out);
        _jspx_th_aui_messageIf_18.doInitBody();
      }
      do {
        out.write("\r\n                            ");
        if (doCaptchaResponseField(_jspx_th_aui_messageIf_18, _jspx_page_context)) return true;
        out.write("\r\n                            ");
        if (doCaptchaFieldGroup(_jspx_th_aui_messageIf_18, _jspx_page_context)) return true;
        out.write("\r\n                        ");
        int evalDoAfterBody = _jspx_th_aui_messageIf_18.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_aui_messageIf_18 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_aui_messageIf_18.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_ww_if_test.reuse(_jspx_th_aui_messageIf_18);
      throw new SkipPageException();
    }
    _jsp_tagPool_ww_if_test.reuse(_jspx_th_aui_messageIf_18);
    return false;
  }

  /**
   * Captcha answer field, parented directly to the classic if tag, since simple tags take any
   * JspTag as parent; its errors come from ${this.captchaErrors}.
   */
  private boolean doCaptchaResponseField(JspTag _jspx_th_aui_messageIf_18, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.aui.formTextField_tag _jspx_th_aui_formTextField_19 = null;
    _jspx_th_aui_formTextField_19= resourceInjector == null ? new org.apache.jsp.tag.web.aui.formTextField_tag() : (org.apache.jsp.tag.web.aui.formTextField_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.aui.formTextField_tag.class);
    _jspx_th_aui_formTextField_19.setJspContext(_jspx_page_context);
    _jspx_th_aui_formTextField_19.setParent(_jspx_th_aui_messageIf_18);
    _jspx_th_aui_formTextField_19.setId("captchaResponse");
    _jspx_th_aui_formTextField_19.setLabelContent("Please enter the word as shown below");
    _jspx_th_aui_formTextField_19.setIsFullWidth((Boolean) PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext)_jspx_page_context, null));
    _jspx_th_aui_formTextField_19.setErrorTexts((List) PageContextImpl.evaluateExpression("${this.captchaErrors}", List.class, (PageContext)_jspx_page_context, null));
    _jspx_th_aui_formTextField_19.doTag();
    return false;
  }

  /**
   * Field group around the captcha image; fragment 3 writes the img markup.
   */
  private boolean doCaptchaFieldGroup(JspTag _jspx_th_aui_messageIf_18, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.aui.formFieldGroup_tag _jspx_th_aui_formFieldGroup_20 = null;
    _jspx_th_aui_formFieldGroup_20= resourceInjector == null ? new org.apache.jsp.tag.web.aui.formFieldGroup_tag() : (org.apache.jsp.tag.web.aui.formFieldGroup_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.aui.formFieldGroup_tag.class);
    _jspx_th_aui_formFieldGroup_20.setJspContext(_jspx_page_context);
    _jspx_th_aui_formFieldGroup_20.setParent(_jspx_th_aui_messageIf_18);
    _jspx_th_aui_formFieldGroup_20.setJspBody(new RequestPasswordResetJspHelper(3, _jspx_page_context, _jspx_th_aui_formFieldGroup_20, null));
    _jspx_th_aui_formFieldGroup_20.doTag();
    return false;
  }

  /**
   * Writes the value-stack property captchaId into the image URL; the parent is fragment 3's
   * simple tag, so it is wrapped in a TagAdapter.
   */
  private boolean doCaptchaIdProperty(JspTag parent, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag _jspx_th_ww_property_21 = (PropertyTag) _jsp_tagPool_ww_property_value_nobody.get(PropertyTag.class);
    _jspx_th_ww_property_21.setPageContext(_jspx_page_context);
    _jspx_th_ww_property_21.setParent(new TagAdapter((SimpleTag) parent ));
    _jspx_th_ww_property_21.setValue("captchaId");
    _jspx_th_ww_property_21.doStartTag();
    if (_jspx_th_ww_property_21.doEndTag() == Tag.SKIP_PAGE) {
      _jsp_tagPool_ww_property_value_nobody.reuse(_jspx_th_ww_property_21);
      throw new SkipPageException();
    }
    _jsp_tagPool_ww_property_value_nobody.reuse(_jspx_th_ww_property_21);
    return false;
  }

  /**
   * Button group whose body, fragment 4, holds the submit button.
   */
  private boolean doButtonGroup(JspTag parent, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.aui.formButtonGroup_tag _jspx_th_aui_formButtonGroup_22 = null;
    _jspx_th_aui_formButtonGroup_22= resourceInjector == null ? new org.apache.jsp.tag.web.aui.formButtonGroup_tag() : (org.apache.jsp.tag.web.aui.formButtonGroup_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.aui.formButtonGroup_tag.class);
    _jspx_th_aui_formButtonGroup_22.setJspContext(_jspx_page_context);
    _jspx_th_aui_formButtonGroup_22.setParent(parent);
    _jspx_th_aui_formButtonGroup_22.setJspBody(new RequestPasswordResetJspHelper(4, _jspx_page_context, _jspx_th_aui_formButtonGroup_22, null));
    _jspx_th_aui_formButtonGroup_22.doTag();
    return false;
  }

  /**
   * Submit button rendered as an input element of type submit with the primary style; fragment 5
   * supplies its label.
   */
  private boolean doSubmitButton(JspTag parent, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.aui.button_tag _jspx_th_aui_button_23 = null;
    _jspx_th_aui_button_23= resourceInjector == null ? new org.apache.jsp.tag.web.aui.button_tag() : (org.apache.jsp.tag.web.aui.button_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.aui.button_tag.class);
    _jspx_th_aui_button_23.setJspContext(_jspx_page_context);
    _jspx_th_aui_button_23.setParent(parent);
    _jspx_th_aui_button_23.setTagName("input");
    _jspx_th_aui_button_23.setType("primary");
    _jspx_th_aui_button_23.setInputType("submit");
    _jspx_th_aui_button_23.setJspBody(new RequestPasswordResetJspHelper(5, _jspx_page_context, _jspx_th_aui_button_23, null));
    _jspx_th_aui_button_23.doTag();
    return false;
  }

  /**
   * Footer tag with no attributes or body, written after the content div.
   */
  private boolean doFooter(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    org.apache.jsp.tag.web.cru.footer_tag _jspx_th_cru_footer_24 = null;
    _jspx_th_cru_footer_24= resourceInjector == null ? new org.apache.jsp.tag.web.cru.footer_tag() : (org.apache.jsp.tag.web.cru.footer_tag)resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.footer_tag.class);
    _jspx_th_cru_footer_24.setJspContext(_jspx_page_context);
    _jspx_th_cru_footer_24.doTag();
    return false;
  }

  /**
   * One body fragment class serves every simple tag on this page. The discriminator picks the
   * body: 0 page panel, 1 panel content, 2 form fields, 3 captcha image, 4 button group, 5 button
   * label. Each body writes its static text and calls back into the outer do* methods, passing the
   * tag that owns the fragment as parent.
   */
  private class RequestPasswordResetJspHelper extends JspFragmentHelper
  {
    /**
     * The tag whose body this fragment is; tags written inside the body get it as their parent.
     */
    private JspTag _jspx_parent;
    private int[] _jspx_push_body_count;

    public RequestPasswordResetJspHelper( int discriminator, JspContext jspContext, JspTag _jspx_parent, int[] _jspx_push_body_count )
    {
      super( discriminator, jspContext, _jspx_parent );
      this._jspx_parent = _jspx_parent;
      this._jspx_push_body_count = _jspx_push_body_count;
    }

    /**
     * Body of the page panel (0): the content tag framed by whitespace.
     */
    public boolean invokePagePanelBody( JspWriter out )
      throws Throwable
    {
      out.write("\r\n                ");
      if (doPagePanelContent(_jspx_parent, _jspx_page_context)) return true;
      out.write("\r\n            ");
      return false;
    }

    /**
     * Body of the panel content (1): the heading, then the form.
     */
    public boolean invokeFormBody( JspWriter out )
      throws Throwable
    {
      out.write("\r\n                    <h2>Request new password</h2>\r\n                    ");
      if (doForm(_jspx_parent, _jspx_page_context)) return true;
      out.write("\r\n\r\n                ");
      return false;
    }

    /**
     * Body of the form (2); the fields appear in the HTML in call order: hidden id, messages,
     * username, captcha, buttons.
     */
    public boolean invokeFormContentBody( JspWriter out )
      throws Throwable
    {
      out.write("\r\n                        ");
      if (doFormInput(_jspx_parent, _jspx_page_context)) return true;
      out.write("\r\n\r\n                        ");
      if (doErrorTextsList(_jspx_parent, _jspx_page_context)) return true;
      out.write("\r\n\r\n                        ");
      if (doUsernameField(_jspx_parent, _jspx_page_context)) return true;
      out.write("\r\n                        ");
      if (doCaptchaIf(_jspx_parent, _jspx_page_context)) return true;
      out.write("\r\n\r\n                        ");
      if (doButtonGroup(_jspx_parent, _jspx_page_context)) return true;
      out.write("\r\n                    ");
      return false;
    }

    /**
     * Body of the captcha field group (3): an img whose src is context path + /login?captcha= +
     * captchaId, e.g. /app and 42 give /app/login?captcha=42.
     */
    public boolean invokeFormFieldGroupBody( JspWriter out )
      throws Throwable
    {
      out.write("\r\n                                <div class=\"captcha\"><img src=\"");
      out.write((String) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}", String.class, (PageContext)_jspx_page_context, null));
      out.write("/login?captcha=");
      if (doCaptchaIdProperty(_jspx_parent, _jspx_page_context)) return true;
      out.write("\" alt=\"captcha\"></div>\r\n                            ");
      return false;
    }

    /**
     * Body of the button group (4): only the submit button.
     */
    public boolean invokeButtonGroupBody( JspWriter out )
      throws Throwable
    {
      out.write("\r\n                            ");
      if (doSubmitButton(_jspx_parent, _jspx_page_context)) return true;
      out.write("\r\n                        ");
      return false;
    }

    /**
     * Body of the button (5): the fixed label Submit.
     */
    public boolean invokeButtonBody( JspWriter out )
      throws Throwable
    {
      out.write("Submit");
      return false;
    }

    /**
     * Runs the selected body. A non-null writer redirects the body's output into it through
     * pushBody, which finally pops again; a null writer means the body writes to the current out.
     * The boolean results of the body methods are ignored here.
     */
    @Override
    public void invoke( Writer writer )
      throws JspException
    {
      JspWriter out = null;
      if ( writer != null ) {
         out = this.jspContext.pushBody(writer);
      } else {
         out = this.jspContext.getOut();
      }
      try {
        // A discriminator outside 0 to 5 writes nothing.
        switch (this.discriminator) {
          case 0:
            invokePagePanelBody( out );
            break;
          case 1:
            invokeFormBody( out );
            break;
          case 2:
            invokeFormContentBody( out );
            break;
          case 3:
            invokeFormFieldGroupBody( out );
            break;
          case 4:
            invokeButtonGroupBody( out );
            break;
          case 5:
            invokeButtonBody( out );
            break;
          default:
            break;
        }
      }
      catch( Throwable e ) {
        // SkipPageException passes through unchanged so the page still stops quietly; every other
        // failure is wrapped in a JspException.
        if (e instanceof SkipPageException)
            throw (SkipPageException) e;
        throw new JspException(e);
      }
      finally {
        // Pops only when a body was pushed above, which keeps the writer stack balanced even when
        // the body fails.
        if ( writer != null ) {
          this.jspContext.popBody();
        }
      }
    }

  }
}
