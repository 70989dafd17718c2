/*
 * Renders the edit-details form for one review. doTag publishes reviewDO and projects as page
 * attributes, sets the page variable review, writes wrapper divs and runs an aui:form whose body
 * is EditDetailsFragment 0. Each nested simple tag gets its own EditDetailsFragment, and its
 * discriminator picks the invokeN method that writes markup and calls the private helpers in
 * order. The helpers share state only through page-scope variables: c:set, cru:join, cru:map and
 * cru:list store URLs, JSON text and collections, and later select2, dialog and checkbox tags read
 * them through EL, so each writer must run before its reader. Classic handlers come from pools
 * that jspInit builds per doTag call and _jspDestroy releases.
 */
package org.apache.jsp.tag.web.review;

import com.atlassian.fecru.web.tags.DataItemTag;
import com.atlassian.fecru.web.tags.ListDataTag;
import com.atlassian.fecru.web.tags.MapDataTag;
import com.cenqua.crucible.hibernate.MaxLengths;
import com.cenqua.crucible.model.Project;
import com.cenqua.crucible.view.ReviewDO;
import com.cenqua.fisheye.web.JspUtils;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;
import com.cenqua.fisheye.web.tags.ExpressionUtil;
import com.cenqua.fisheye.web.tags.JoinTag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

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
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jsp.tag.web.aui.button_tag;
import org.apache.jsp.tag.web.aui.formCheckboxField_tag;
import org.apache.jsp.tag.web.aui.formFieldError_tag;
import org.apache.jsp.tag.web.aui.formFieldGroup_tag;
import org.apache.jsp.tag.web.aui.formInput_tag;
import org.apache.jsp.tag.web.aui.formLabel_tag;
import org.apache.jsp.tag.web.aui.formTextarea_tag;
import org.apache.jsp.tag.web.aui.form_tag;
import org.apache.jsp.tag.web.aui.inlineDialog2Trigger_tag;
import org.apache.jsp.tag.web.aui.inlineDialog2_tag;
import org.apache.jsp.tag.web.autocompleteUserJSON_tag;
import org.apache.jsp.tag.web.cru.dateTimeSelector_tag;
import org.apache.jsp.tag.web.cru.select2_tag;
import org.apache.jsp.tag.web.cru.wikiPreview_tag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * Tag handler driven through the SimpleTag life cycle: the container calls setJspContext, then the
 * setReviewDO and setProjects setters, then doTag once. As a JspSourceDependent it reports the tag
 * file paths it depends on through getDependants.
 */
public final class edit_005fdetails_tag
  extends SimpleTagSupport
  implements JspSourceDependent {

/**
 * Binds the EL function cru:maxReviewFieldLength to the static
 * MaxLengths.maxReviewFieldLength(String). Only the maxLength expression of the title input
 * receives this mapper, so only that call can resolve the function; every other expression is
 * evaluated with a null mapper.
 */
private static ProtectedFunctionMapper fnMaxReviewFieldLength = ProtectedFunctionMapper.getMapForFunction("cru:maxReviewFieldLength", MaxLengths.class, "maxReviewFieldLength", new Class[] {String.class});
/**
 * Binds cru:pluralise to the static ExpressionUtil.pluralise(String, String, int). It serves the
 * reminder text in invoke16, where EL coerces reminderDaysBefore to the int argument; under EL
 * coercion rules a null value becomes 0.
 */
private static ProtectedFunctionMapper fnPluralise = ProtectedFunctionMapper.getMapForFunction("cru:pluralise", ExpressionUtil.class, "pluralise", new Class[] {String.class, String.class, int.class});
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Static list of the tag file paths this handler depends on. The static initializer fills it
   * once and all instances share it.
   */
  private static java.util.List<String> _jspx_dependants;

  /**
   * Returns the shared static list itself, not a copy, so a caller that changes it changes it for
   * every instance.
   */
  public java.util.List<String> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Holds the JspContextWrapper built in setJspContext, not the context the container passed in.
   * Every EL evaluation and every write in this class goes through it.
   */
  private JspContext jspContext;
  private java.io.Writer _jspx_sout;
  /**
   * There is one pool per classic tag and attribute combination, and a pooled handler is only
   * handed back to a call site that sets the same attributes. jspInit creates the pools and
   * _jspDestroy releases them, so all twelve fields are null until doTag calls jspInit.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fc_005flist_0026_005fvar;
  /**
   * Pool for c:set used with var and value and no body: review, the three autocomplete URLs,
   * reminderDate, reminderDaysBefore, extraReminderClass, parentReviewUrl and jiraIssueUrl.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody;
  /**
   * Pool of JoinTag handlers, shared by the two reviewer joins. After each join finishes, its
   * handler goes back through reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcru_005fjoin_0026_005fvar_005fsep_005fitems;
  /**
   * Pool of ForEachTag handlers for the invitee loop. Unlike the other pools, this handler is
   * returned inside a finally block.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fvarStatus_005fitems;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcru_005fmap_0026_005fvar;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fc_005fif_0026_005ftest;
  /**
   * Pool for c:set used with var and a body. The captured body text becomes the variable's value:
   * the JSON strings, reviewersIds and the dialog content.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fc_005fset_0026_005fvar;
  /**
   * Pool of AuiFormField handlers for the single "Allow anyone to join" field.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcru_005faui_005fformfield_0026_005fvalue_005fname_005flabel_005ftext_005fisChecked_005fid;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcru_005fasJavascriptString;
  /**
   * Pool for the c:set that writes into a map through target and property instead of var.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fc_005fset_0026_005ftarget_005fproperty_005fnobody;
  /**
   * Pool of DataItemTag handlers for the item inside the suggest-reviewers menu map.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcru_005fitem_0026_005fname;

  /**
   * When this is non-null, each helper creates its simple tag through the injector so resources
   * can be injected. When it is null, the helpers fall back to plain construction with new.
   */
  private ResourceInjector _jspx_resourceInjector;

  /**
   * Replaces the given context with a JspContextWrapper, so the tag works on a page scope of its
   * own. The variables set by this tag's c:set calls then live in the wrapper and not in the
   * caller's page.
   */
  public void setJspContext(JspContext ctx) {
    super.setJspContext(ctx);
    // The three lists name the variables to copy back to the caller for nested, at-begin and
    // at-end scope. All are null, so syncEndTagFile in doTag copies nothing back.
    java.util.ArrayList _jspx_nested = null;
    java.util.ArrayList _jspx_at_begin = null;
    java.util.ArrayList _jspx_at_end = null;
    this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
  }
  
  /**
   * Returns the wrapper, not the original context. Helpers evaluate EL with (PageContext)
   * getJspContext(), so they see what doTag and the c:set helpers stored on the wrapper.
   */
  public JspContext getJspContext() {
    return this.jspContext;
  }
  
  /**
   * The container sets this before doTag. doTag publishes it as page attribute reviewDO only when
   * it is non-null, and nearly every EL expression below reads through it or through review.
   */
  private ReviewDO reviewDO;
  public ReviewDO getReviewDO()
  {
	return this.reviewDO;
  }
  public void setReviewDO(ReviewDO reviewDO)
  {
	this.reviewDO = reviewDO;
  }
  /**
   * doTag publishes this as page attribute projects, but only when it is non-null.
   */
  private Collection<Project> projects;
  public Collection<Project> getProjects()
  {
	return this.projects;
  }
  public void setProjects(Collection<Project> projects)
  {
	this.projects = projects;
  }

  static {
    // A capacity of 16 matches the sixteen paths added below, so the list never grows. The order
    // is insertion order only and matters to nothing shown here.
    _jspx_dependants = new ArrayList<String>(16);
    _jspx_dependants.add("/WEB-INF/tags/aui/form.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/formFieldGroup.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/formLabel.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/select2.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/formInput.tag");
    _jspx_dependants.add("/WEB-INF/tags/autocompleteUserJSON.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/linkToUser.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/gravatarimg.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/inlineDialog2Trigger.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/inlineDialog2.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/formCheckboxField.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/formTextarea.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/wikiPreview.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/button.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/dateTimeSelector.tag");
    _jspx_dependants.add("/WEB-INF/tags/aui/formFieldError.tag");
  }

  /**
   * Builds every tag pool from the servlet configuration. doTag calls this at the start of each
   * invocation, so the pools last for one doTag call and are never carried from one invocation of
   * this instance to the next.
   */
  private void jspInit(ServletConfig config) {
    _005fjspx_005ftagPool_005fc_005flist_0026_005fvar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _005fjspx_005ftagPool_005fcru_005fjoin_0026_005fvar_005fsep_005fitems = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fvarStatus_005fitems = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _005fjspx_005ftagPool_005fcru_005fmap_0026_005fvar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _005fjspx_005ftagPool_005fcru_005faui_005fformfield_0026_005fvalue_005fname_005flabel_005ftext_005fisChecked_005fid = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _005fjspx_005ftagPool_005fcru_005fasJavascriptString = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _005fjspx_005ftagPool_005fc_005fset_0026_005ftarget_005fproperty_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _005fjspx_005ftagPool_005fcru_005fitem_0026_005fname = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
  }

  /**
   * Releases each of the twelve pools, letting them drop their cached handlers. It has to follow
   * jspInit, because the fields are null before that.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fc_005flist_0026_005fvar.release();
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.release();
    _005fjspx_005ftagPool_005fcru_005fjoin_0026_005fvar_005fsep_005fitems.release();
    _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fvarStatus_005fitems.release();
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.release();
    _005fjspx_005ftagPool_005fcru_005fmap_0026_005fvar.release();
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.release();
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.release();
    _005fjspx_005ftagPool_005fcru_005faui_005fformfield_0026_005fvalue_005fname_005flabel_005ftext_005fisChecked_005fid.release();
    _005fjspx_005ftagPool_005fcru_005fasJavascriptString.release();
    _005fjspx_005ftagPool_005fc_005fset_0026_005ftarget_005fproperty_005fnobody.release();
    _005fjspx_005ftagPool_005fcru_005fitem_0026_005fname.release();
  }

  /**
   * Renders the whole tag. The order matters: pools first, then page attributes, then the review
   * variable, then the form. Every later helper pulls handlers from the pools and reads reviewDO
   * or review through EL.
   */
  public void doTag() throws JspException, java.io.IOException {
    // The cast holds because setJspContext always stores a JspContextWrapper, which extends
    // PageContext.
    PageContext pageContext = (PageContext) jspContext;
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
    pageContext.getSession();
    pageContext.getServletContext();
    // The servlet configuration is needed only to build the tag pools in jspInit.
    ServletConfig config = pageContext.getServletConfig();
    // Output written through out goes to the wrapper's current writer. While the form runs,
    // fragments push and pop bodies on the same context.
    JspWriter out = jspContext.getOut();
    // Must come before any helper runs, because each classic helper starts by calling get on one
    // of these pools.
    jspInit(config);
    // The null checks leave an attribute unset instead of storing null. If reviewDO is absent, EL
    // such as reviewDO.review resolves to null, and String-typed attributes below render as empty
    // text.
    if(this.getReviewDO() != null)  pageContext.setAttribute("reviewDO", this.getReviewDO());
    if(this.getProjects() != null)  pageContext.setAttribute("projects", this.getProjects());
    try {
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      // Stores reviewDO.review as page variable review before the form starts. The form's action
      // URL and almost every field read review, so this has to come first. A true result would end
      // rendering, but the helper only returns false or throws.
      if(_jspx_meth_c_005fset_005f0(pageContext))
              return;
      out.write('\n');
      out.write('\n');
      // These single-character writes produce the opening tag <div id="editDetailsContent">
      // followed by a newline. The result is the same as writing the whole string in one call.
      out.write('<');
      out.write('d');
      out.write('i');
      out.write('v');
      out.write(' ');
      out.write('i');
      out.write('d');
      out.write('=');
      out.write('"');
      out.write('e');
      out.write('d');
      out.write('i');
      out.write('t');
      out.write('D');
      out.write('e');
      out.write('t');
      out.write('a');
      out.write('i');
      out.write('l');
      out.write('s');
      out.write('C');
      out.write('o');
      out.write('n');
      out.write('t');
      out.write('e');
      out.write('n');
      out.write('t');
      out.write('"');
      out.write('>');
      out.write('\n');
      // Opens the addReview div. Its closing tag is written at the end of fragment 0, inside the
      // form body, not here.
      out.write("    <div id=\"addReview\">\n\n        ");
      // Runs the form. All field markup is produced from inside this call through the fragment
      // methods and the helpers they call.
      if(_jspx_meth_auiForm_005f0(pageContext))
              return;
      // Closes the editDetailsContent div opened above.
      out.write("\n</div>\n");
    } catch( Throwable t ) {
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
      // Runs after syncEndTagFile in the finally block, so the pools are released after normal
      // output, after a skip and after an exception alike.
      _jspDestroy();
    }
  }

  /**
   * Sets page variable review to reviewDO.review. The handler comes from the no-body c:set pool
   * and has a null parent because it sits outside any other tag. There is no body, so the
   * doStartTag result is ignored and only doEndTag's result matters.
   */
  private boolean _jspx_meth_c_005fset_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f0.setParent(null);
    _jspx_th_c_005fset_005f0.setVar("review");
    // getJspContext returns the wrapper, so the expression sees the reviewDO attribute that doTag
    // stored there a moment earlier.
    _jspx_th_c_005fset_005f0.setValue(PageContextImpl.evaluateExpression("${reviewDO.review}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fset_005f0.doStartTag();
    // On SKIP_PAGE the handler goes back to the pool before the exception is thrown, so the pool
    // gets it back on both paths.
    if (_jspx_th_c_005fset_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f0);
      throw new SkipPageException();
    }
    // After reuse the handler may be handed to the next c:set with the same attribute shape, so it
    // must not be touched again here.
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f0);
    return false;
  }

  /**
   * Builds the form: a new form_tag per call, with id editDetailsForm, method post and an action
   * made from the context path and permaId. With context path /app and permaId CR-5 the action is
   * /app/cru/CR-5/postDetails. Its body is fragment 0, created with this form as parent, so every
   * helper called from invoke0 receives the form as its parent tag.
   */
  private boolean _jspx_meth_auiForm_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    _jspx_page_context.getSession();
    _jspx_page_context.getServletContext();
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    //  aui:form
    form_tag _jspx_th_auiForm_005f0 = _jspx_resourceInjector != null ? (form_tag) _jspx_resourceInjector.createTagHandlerInstance(form_tag.class) : new form_tag();
    _jspx_th_auiForm_005f0.setJspContext(_jspx_page_context);
    _jspx_th_auiForm_005f0.setId("editDetailsForm");
    _jspx_th_auiForm_005f0.setAction((java.lang.String) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/cru/${review.permaId}/postDetails", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_auiForm_005f0.setMethod("post");
    // Both values are passed as dynamic attributes with a null namespace. Their names carry an
    // html- prefix, and form_tag's own dynamic-attribute handling deals with them.
    _jspx_th_auiForm_005f0.setDynamicAttribute(null, "html-name", new String("editDetailsForm"));
    _jspx_th_auiForm_005f0.setDynamicAttribute(null, "html-accept-charset", new String("UTF-8"));
    _jspx_th_auiForm_005f0.setJspBody(new EditDetailsFragment( 0, _jspx_page_context, _jspx_th_auiForm_005f0, null));
    // doTag renders the form, which invokes fragment 0 for the fields. This method then returns
    // false whatever the form wrote.
    _jspx_th_auiForm_005f0.doTag();
    return false;
  }

  /**
   * Stores the reviewer autocomplete URL, for example /app/json/cru/CR-5/reviewerFinder, as
   * reviewerAutocompleteUrl. The author and moderator pickers read it later, so fragment 0 calls
   * this before their field groups.
   */
  private boolean _jspx_meth_c_005fset_005f1(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f1.setPageContext(_jspx_page_context);
    // SetTag is a classic tag whose setParent takes only a Tag, so the simple form tag is wrapped
    // in a TagAdapter. The classic tag can then still reach the form as an ancestor.
    _jspx_th_c_005fset_005f1.setParent(new TagAdapter((SimpleTag)_jspx_th_auiForm_005f0 ));
    _jspx_th_c_005fset_005f1.setVar("reviewerAutocompleteUrl");
    _jspx_th_c_005fset_005f1.setValue(PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/json/cru/${review.permaId}/reviewerFinder", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fset_005f1.doStartTag();
    if (_jspx_th_c_005fset_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f1);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f1);
    return false;
  }

  /**
   * Stores reviewerAutocompleteRestUrl, for example /app/rest-service/reviewer-search/CR-5/search.
   * Only the multi-select reviewers picker in fragment 9 reads it.
   */
  private boolean _jspx_meth_c_005fset_005f2(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f2.setParent(new TagAdapter((SimpleTag)_jspx_th_auiForm_005f0 ));
    _jspx_th_c_005fset_005f2.setVar("reviewerAutocompleteRestUrl");
    _jspx_th_c_005fset_005f2.setValue(PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/rest-service/reviewer-search/${review.permaId}/search", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fset_005f2.doStartTag();
    if (_jspx_th_c_005fset_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f2);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f2);
    return false;
  }

  /**
   * Stores the group-membership URL. {group} has no dollar sign, so EL leaves it as literal text:
   * permaId CR-5 gives /app/rest-service/reviewer-search/CR-5/group-members/{group}. Fragment 9
   * later copies this value into the extraAttributes map.
   */
  private boolean _jspx_meth_c_005fset_005f3(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f3 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f3.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f3.setParent(new TagAdapter((SimpleTag)_jspx_th_auiForm_005f0 ));
    _jspx_th_c_005fset_005f3.setVar("reviewerAutocompleteGroupMembershipRestUrl");
    _jspx_th_c_005fset_005f3.setValue(PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/rest-service/reviewer-search/${review.permaId}/group-members/{group}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fset_005f3.doStartTag();
    if (_jspx_th_c_005fset_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f3);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f3);
    return false;
  }

  /**
   * Project field group. Its body, fragment 1, writes the label, builds projectJsonObject and then
   * the project picker. Simple tags are not pooled, so each call constructs a fresh
   * formFieldGroup_tag.
   */
  private boolean _jspx_meth_auiFormFieldGroup_005f0(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formFieldGroup
    formFieldGroup_tag _jspx_th_auiFormFieldGroup_005f0 = _jspx_resourceInjector != null ? (formFieldGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldGroup_tag.class) : new formFieldGroup_tag();
    _jspx_th_auiFormFieldGroup_005f0.setJspContext(_jspx_page_context);
    _jspx_th_auiFormFieldGroup_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiForm_005f0);
    _jspx_th_auiFormFieldGroup_005f0.setJspBody(new EditDetailsFragment( 1, _jspx_page_context, _jspx_th_auiFormFieldGroup_005f0, null));
    _jspx_th_auiFormFieldGroup_005f0.doTag();
    return false;
  }

  /**
   * Label for the element with id project-input, which is the id given to the project picker in
   * _jspx_meth_rend_005fselect2_005f0. isRequired is false, and the label text comes from fragment
   * 2.
   */
  private boolean _jspx_meth_auiFormLabel_005f0(JspTag _jspx_th_auiFormFieldGroup_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formLabel
    formLabel_tag _jspx_th_auiFormLabel_005f0 = _jspx_resourceInjector != null ? (formLabel_tag) _jspx_resourceInjector.createTagHandlerInstance(formLabel_tag.class) : new formLabel_tag();
    _jspx_th_auiFormLabel_005f0.setJspContext(_jspx_page_context);
    _jspx_th_auiFormLabel_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f0);
    _jspx_th_auiFormLabel_005f0.setIsRequired(new Boolean(false));
    _jspx_th_auiFormLabel_005f0.setForField("project-input");
    _jspx_th_auiFormLabel_005f0.setJspBody(new EditDetailsFragment( 2, _jspx_page_context, _jspx_th_auiFormLabel_005f0, null));
    _jspx_th_auiFormLabel_005f0.doTag();
    return false;
  }

  /**
   * Captures its body into page variable projectJsonObject. The body writes literal keys around
   * three asJavascriptString outputs, so the text has the shape
   * [{"id":K,"displayPrimary":K,"displaySecondary":N}]. K is that tag's output for the project key
   * and N its output for the project name.
   */
  private boolean _jspx_meth_c_005fset_005f4(JspTag _jspx_th_auiFormFieldGroup_005f0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f4 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f4.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f4.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f0 ));
    _jspx_th_c_005fset_005f4.setVar("projectJsonObject");
    int _jspx_eval_c_005fset_005f4 = _jspx_th_c_005fset_005f4.doStartTag();
    // A SKIP_BODY result bypasses the body and goes straight to doEndTag.
    if (_jspx_eval_c_005fset_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any result other than EVAL_BODY_INCLUDE asks for buffering. pushBody redirects out to a
      // new BodyContent, which the tag receives before doInitBody, and the body text collects
      // there instead of reaching the page.
      if (_jspx_eval_c_005fset_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_005fset_005f4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_005fset_005f4.doInitBody();
      }
      do {
        out.write("[{\"id\":");
        // A true result propagates upward so every enclosing method stops writing. The shown
        // helpers return false or throw.
        if (_jspx_meth_cru_005fasJavascriptString_005f0(_jspx_th_c_005fset_005f4, _jspx_page_context))
                return true;
        out.write(",\"displayPrimary\":");
        if (_jspx_meth_cru_005fasJavascriptString_005f1(_jspx_th_c_005fset_005f4, _jspx_page_context))
                return true;
        out.write(",\"displaySecondary\":");
        if (_jspx_meth_cru_005fasJavascriptString_005f2(_jspx_th_c_005fset_005f4, _jspx_page_context))
                return true;
        out.write('}');
        out.write(']');
        // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. For a single pass like
        // this one, the loop exits after the first round.
        int evalDoAfterBody = _jspx_th_c_005fset_005f4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must mirror the earlier pushBody. Otherwise later markup would keep going into the
      // buffer instead of the enclosing writer.
      if (_jspx_eval_c_005fset_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // doEndTag is where the captured body becomes the variable's value. The handler then goes back
    // to the var pool on both paths.
    if (_jspx_th_c_005fset_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f4);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f4);
    return false;
  }

  /**
   * Produces the id value of the project JSON. The body writes review.project.projKey, and
   * whatever the tag emits lands in the enclosing c:set buffer, which is the current writer at
   * this point. Its parent is the c:set itself, cast to Tag because both are classic tags.
   */
  private boolean _jspx_meth_cru_005fasJavascriptString_005f0(JspTag _jspx_th_c_005fset_005f4, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    AsJavascriptStringTag _jspx_th_cru_005fasJavascriptString_005f0 = (AsJavascriptStringTag) _005fjspx_005ftagPool_005fcru_005fasJavascriptString.get(AsJavascriptStringTag.class);
    _jspx_th_cru_005fasJavascriptString_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fasJavascriptString_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fset_005f4);
    int _jspx_eval_cru_005fasJavascriptString_005f0 = _jspx_th_cru_005fasJavascriptString_005f0.doStartTag();
    if (_jspx_eval_cru_005fasJavascriptString_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fasJavascriptString_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fasJavascriptString_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fasJavascriptString_005f0.doInitBody();
      }
      do {
        // EL coerces a missing project or key to an empty string for a String target, so write
        // never receives null here.
        out.write((java.lang.String) PageContextImpl.evaluateExpression("${review.project.projKey}", java.lang.String.class, (PageContext)getJspContext(), null));
        int evalDoAfterBody = _jspx_th_cru_005fasJavascriptString_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fasJavascriptString_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fasJavascriptString_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f0);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f0);
    return false;
  }

  /**
   * Same pattern for displayPrimary, also over review.project.projKey, so id and displayPrimary
   * carry the same key text.
   */
  private boolean _jspx_meth_cru_005fasJavascriptString_005f1(JspTag _jspx_th_c_005fset_005f4, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    AsJavascriptStringTag _jspx_th_cru_005fasJavascriptString_005f1 = (AsJavascriptStringTag) _005fjspx_005ftagPool_005fcru_005fasJavascriptString.get(AsJavascriptStringTag.class);
    _jspx_th_cru_005fasJavascriptString_005f1.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fasJavascriptString_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fset_005f4);
    int _jspx_eval_cru_005fasJavascriptString_005f1 = _jspx_th_cru_005fasJavascriptString_005f1.doStartTag();
    if (_jspx_eval_cru_005fasJavascriptString_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fasJavascriptString_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fasJavascriptString_005f1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fasJavascriptString_005f1.doInitBody();
      }
      do {
        out.write((java.lang.String) PageContextImpl.evaluateExpression("${review.project.projKey}", java.lang.String.class, (PageContext)getJspContext(), null));
        int evalDoAfterBody = _jspx_th_cru_005fasJavascriptString_005f1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fasJavascriptString_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fasJavascriptString_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f1);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f1);
    return false;
  }

  /**
   * Produces displaySecondary from review.project.name. It is the last piece before the caller
   * writes the closing }].
   */
  private boolean _jspx_meth_cru_005fasJavascriptString_005f2(JspTag _jspx_th_c_005fset_005f4, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    AsJavascriptStringTag _jspx_th_cru_005fasJavascriptString_005f2 = (AsJavascriptStringTag) _005fjspx_005ftagPool_005fcru_005fasJavascriptString.get(AsJavascriptStringTag.class);
    _jspx_th_cru_005fasJavascriptString_005f2.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fasJavascriptString_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fset_005f4);
    int _jspx_eval_cru_005fasJavascriptString_005f2 = _jspx_th_cru_005fasJavascriptString_005f2.doStartTag();
    if (_jspx_eval_cru_005fasJavascriptString_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fasJavascriptString_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fasJavascriptString_005f2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fasJavascriptString_005f2.doInitBody();
      }
      do {
        out.write((java.lang.String) PageContextImpl.evaluateExpression("${review.project.name}", java.lang.String.class, (PageContext)getJspContext(), null));
        int evalDoAfterBody = _jspx_th_cru_005fasJavascriptString_005f2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fasJavascriptString_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fasJavascriptString_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f2);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f2);
    return false;
  }

  /**
   * Project picker of type project. Its source is the projectFinder JSON URL with
   * actionName=action:createReview as a query, its value is the current project key, and its
   * initial data is projectJsonObject. The id project-input ties it to the label, and the name
   * projectKey is the posted parameter.
   */
  private boolean _jspx_meth_rend_005fselect2_005f0(JspTag _jspx_th_auiFormFieldGroup_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  rend:select2
    select2_tag _jspx_th_rend_005fselect2_005f0 = _jspx_resourceInjector != null ? (select2_tag) _jspx_resourceInjector.createTagHandlerInstance(select2_tag.class) : new select2_tag();
    _jspx_th_rend_005fselect2_005f0.setJspContext(_jspx_page_context);
    _jspx_th_rend_005fselect2_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f0);
    _jspx_th_rend_005fselect2_005f0.setType("project");
    _jspx_th_rend_005fselect2_005f0.setSource((java.lang.String) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/json/cru/projectFinder?actionName=action:createReview", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f0.setValue((java.lang.String) PageContextImpl.evaluateExpression("${review.project.projKey}", java.lang.String.class, (PageContext)getJspContext(), null));
    // Read through EL after the c:set in fragment 1 stored it. If this helper ran before that
    // c:set, the picker would get an empty string.
    _jspx_th_rend_005fselect2_005f0.setInitialData((java.lang.String) PageContextImpl.evaluateExpression("${projectJsonObject}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f0.setId("project-input");
    _jspx_th_rend_005fselect2_005f0.setName("projectKey");
    _jspx_th_rend_005fselect2_005f0.setExtraClasses("long-field");
    _jspx_th_rend_005fselect2_005f0.doTag();
    return false;
  }

  /**
   * Title field group; its body, fragment 3, writes the label and then the text input.
   */
  private boolean _jspx_meth_auiFormFieldGroup_005f1(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formFieldGroup
    formFieldGroup_tag _jspx_th_auiFormFieldGroup_005f1 = _jspx_resourceInjector != null ? (formFieldGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldGroup_tag.class) : new formFieldGroup_tag();
    _jspx_th_auiFormFieldGroup_005f1.setJspContext(_jspx_page_context);
    _jspx_th_auiFormFieldGroup_005f1.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiForm_005f0);
    _jspx_th_auiFormFieldGroup_005f1.setJspBody(new EditDetailsFragment( 3, _jspx_page_context, _jspx_th_auiFormFieldGroup_005f1, null));
    _jspx_th_auiFormFieldGroup_005f1.doTag();
    return false;
  }

  /**
   * Label for reviewTitle, the id of the title input; the text comes from fragment 4.
   */
  private boolean _jspx_meth_auiFormLabel_005f1(JspTag _jspx_th_auiFormFieldGroup_005f1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formLabel
    formLabel_tag _jspx_th_auiFormLabel_005f1 = _jspx_resourceInjector != null ? (formLabel_tag) _jspx_resourceInjector.createTagHandlerInstance(formLabel_tag.class) : new formLabel_tag();
    _jspx_th_auiFormLabel_005f1.setJspContext(_jspx_page_context);
    _jspx_th_auiFormLabel_005f1.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f1);
    _jspx_th_auiFormLabel_005f1.setIsRequired(new Boolean(false));
    _jspx_th_auiFormLabel_005f1.setForField("reviewTitle");
    _jspx_th_auiFormLabel_005f1.setJspBody(new EditDetailsFragment( 4, _jspx_page_context, _jspx_th_auiFormLabel_005f1, null));
    _jspx_th_auiFormLabel_005f1.doTag();
    return false;
  }

  /**
   * Title text input named title, prefilled with review.name and carrying the classes reviewTitle
   * and long-field.
   */
  private boolean _jspx_meth_aui_005fformInput_005f0(JspTag _jspx_th_auiFormFieldGroup_005f1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formInput
    formInput_tag _jspx_th_aui_005fformInput_005f0 = _jspx_resourceInjector != null ? (formInput_tag) _jspx_resourceInjector.createTagHandlerInstance(formInput_tag.class) : new formInput_tag();
    _jspx_th_aui_005fformInput_005f0.setJspContext(_jspx_page_context);
    _jspx_th_aui_005fformInput_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f1);
    _jspx_th_aui_005fformInput_005f0.setType("text");
    _jspx_th_aui_005fformInput_005f0.setId("reviewTitle");
    _jspx_th_aui_005fformInput_005f0.setExtraClasses("reviewTitle long-field");
    _jspx_th_aui_005fformInput_005f0.setName("title");
    _jspx_th_aui_005fformInput_005f0.setValue((java.lang.String) PageContextImpl.evaluateExpression("${review.name}", java.lang.String.class, (PageContext)getJspContext(), null));
    // maxLength comes from MaxLengths.maxReviewFieldLength("name") through fnMaxReviewFieldLength,
    // and the result is coerced to String for the attribute.
    _jspx_th_aui_005fformInput_005f0.setMaxLength((java.lang.String) PageContextImpl.evaluateExpression("${cru:maxReviewFieldLength(\"name\")}", java.lang.String.class, (PageContext)getJspContext(), fnMaxReviewFieldLength));
    _jspx_th_aui_005fformInput_005f0.doTag();
    return false;
  }

  /**
   * Author field group; its body, fragment 5, writes the label, then the authorJsonObject setter,
   * then the user picker.
   */
  private boolean _jspx_meth_auiFormFieldGroup_005f2(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formFieldGroup
    formFieldGroup_tag _jspx_th_auiFormFieldGroup_005f2 = _jspx_resourceInjector != null ? (formFieldGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldGroup_tag.class) : new formFieldGroup_tag();
    _jspx_th_auiFormFieldGroup_005f2.setJspContext(_jspx_page_context);
    _jspx_th_auiFormFieldGroup_005f2.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiForm_005f0);
    _jspx_th_auiFormFieldGroup_005f2.setJspBody(new EditDetailsFragment( 5, _jspx_page_context, _jspx_th_auiFormFieldGroup_005f2, null));
    _jspx_th_auiFormFieldGroup_005f2.doTag();
    return false;
  }

  /**
   * Label for author-selected, the id of the author picker; the text comes from fragment 6.
   */
  private boolean _jspx_meth_auiFormLabel_005f2(JspTag _jspx_th_auiFormFieldGroup_005f2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formLabel
    formLabel_tag _jspx_th_auiFormLabel_005f2 = _jspx_resourceInjector != null ? (formLabel_tag) _jspx_resourceInjector.createTagHandlerInstance(formLabel_tag.class) : new formLabel_tag();
    _jspx_th_auiFormLabel_005f2.setJspContext(_jspx_page_context);
    _jspx_th_auiFormLabel_005f2.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f2);
    _jspx_th_auiFormLabel_005f2.setIsRequired(new Boolean(false));
    _jspx_th_auiFormLabel_005f2.setForField("author-selected");
    _jspx_th_auiFormLabel_005f2.setJspBody(new EditDetailsFragment( 6, _jspx_page_context, _jspx_th_auiFormLabel_005f2, null));
    _jspx_th_auiFormLabel_005f2.doTag();
    return false;
  }

  /**
   * Captures "[" plus the autocompleteUserJSON output for the author plus "]" as authorJsonObject.
   * This one-element array is the picker's initial data.
   */
  private boolean _jspx_meth_c_005fset_005f5(JspTag _jspx_th_auiFormFieldGroup_005f2, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f5 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f5.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f5.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f2 ));
    _jspx_th_c_005fset_005f5.setVar("authorJsonObject");
    int _jspx_eval_c_005fset_005f5 = _jspx_th_c_005fset_005f5.doStartTag();
    if (_jspx_eval_c_005fset_005f5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_005fset_005f5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_005fset_005f5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_005fset_005f5.doInitBody();
      }
      do {
        out.write('[');
        // The simple tag runs while the c:set buffer is the context's current writer, between the
        // two bracket characters.
        if (_jspx_meth_tags_005fautocompleteUserJSON_005f0(_jspx_th_c_005fset_005f5, _jspx_page_context))
                return true;
        out.write(']');
        int evalDoAfterBody = _jspx_th_c_005fset_005f5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_005fset_005f5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_005fset_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f5);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f5);
    return false;
  }

  /**
   * Author entry: passes review.author as the user and reviewDO.review as the review. The second
   * is the same object that doTag stored as the page variable review.
   */
  private boolean _jspx_meth_tags_005fautocompleteUserJSON_005f0(JspTag _jspx_th_c_005fset_005f5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  tags:autocompleteUserJSON
    autocompleteUserJSON_tag _jspx_th_tags_005fautocompleteUserJSON_005f0 = _jspx_resourceInjector != null ? (autocompleteUserJSON_tag) _jspx_resourceInjector.createTagHandlerInstance(autocompleteUserJSON_tag.class) : new autocompleteUserJSON_tag();
    _jspx_th_tags_005fautocompleteUserJSON_005f0.setJspContext(_jspx_page_context);
    _jspx_th_tags_005fautocompleteUserJSON_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_005fset_005f5);
    _jspx_th_tags_005fautocompleteUserJSON_005f0.setUser((com.atlassian.fecru.user.FecruUser) PageContextImpl.evaluateExpression("${review.author}", com.atlassian.fecru.user.FecruUser.class, (PageContext)getJspContext(), null));
    _jspx_th_tags_005fautocompleteUserJSON_005f0.setReview((com.cenqua.crucible.model.Review) PageContextImpl.evaluateExpression("${reviewDO.review}", com.cenqua.crucible.model.Review.class, (PageContext)getJspContext(), null));
    _jspx_th_tags_005fautocompleteUserJSON_005f0.doTag();
    return false;
  }

  /**
   * Author picker of type users. Its source is reviewerAutocompleteUrl from fragment 0, its value
   * is the author's id as a string, its initial data is authorJsonObject, and it posts as
   * newAuthor.
   */
  private boolean _jspx_meth_rend_005fselect2_005f1(JspTag _jspx_th_auiFormFieldGroup_005f2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  rend:select2
    select2_tag _jspx_th_rend_005fselect2_005f1 = _jspx_resourceInjector != null ? (select2_tag) _jspx_resourceInjector.createTagHandlerInstance(select2_tag.class) : new select2_tag();
    _jspx_th_rend_005fselect2_005f1.setJspContext(_jspx_page_context);
    _jspx_th_rend_005fselect2_005f1.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f2);
    _jspx_th_rend_005fselect2_005f1.setType("users");
    _jspx_th_rend_005fselect2_005f1.setSource((java.lang.String) PageContextImpl.evaluateExpression("${reviewerAutocompleteUrl}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f1.setValue((java.lang.String) PageContextImpl.evaluateExpression("${review.author.id.toString()}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f1.setInitialData((java.lang.String) PageContextImpl.evaluateExpression("${authorJsonObject}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f1.setId("author-selected");
    _jspx_th_rend_005fselect2_005f1.setName("newAuthor");
    _jspx_th_rend_005fselect2_005f1.setExtraClasses("long-field");
    _jspx_th_rend_005fselect2_005f1.doTag();
    return false;
  }

  /**
   * Adds the moderator field group only when review.moderated is true. A null value coerces to
   * false, so the group is left out.
   */
  private boolean _jspx_meth_c_005fif_005f0(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_005fif_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f0.setParent(new TagAdapter((SimpleTag)_jspx_th_auiForm_005f0 ));
    _jspx_th_c_005fif_005f0.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${review.moderated}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    // IfTag never asks for buffering, so unlike the c:set helpers there is no pushBody branch; the
    // body writes straight to out.
    int _jspx_eval_c_005fif_005f0 = _jspx_th_c_005fif_005f0.doStartTag();
    if (_jspx_eval_c_005fif_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        if (_jspx_meth_auiFormFieldGroup_005f3(_jspx_th_c_005fif_005f0, _jspx_page_context))
                return true;
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_c_005fif_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fif_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f0);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f0);
    return false;
  }

  /**
   * Moderator field group nested in the c:if. The IfTag is passed as parent directly, because
   * setParent here takes any JspTag. The body is fragment 7.
   */
  private boolean _jspx_meth_auiFormFieldGroup_005f3(JspTag _jspx_th_c_005fif_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formFieldGroup
    formFieldGroup_tag _jspx_th_auiFormFieldGroup_005f3 = _jspx_resourceInjector != null ? (formFieldGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldGroup_tag.class) : new formFieldGroup_tag();
    _jspx_th_auiFormFieldGroup_005f3.setJspContext(_jspx_page_context);
    _jspx_th_auiFormFieldGroup_005f3.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_005fif_005f0);
    _jspx_th_auiFormFieldGroup_005f3.setJspBody(new EditDetailsFragment( 7, _jspx_page_context, _jspx_th_auiFormFieldGroup_005f3, null));
    _jspx_th_auiFormFieldGroup_005f3.doTag();
    return false;
  }

  /**
   * Label for moderator-selected; the text comes from fragment 8.
   */
  private boolean _jspx_meth_auiFormLabel_005f3(JspTag _jspx_th_auiFormFieldGroup_005f3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formLabel
    formLabel_tag _jspx_th_auiFormLabel_005f3 = _jspx_resourceInjector != null ? (formLabel_tag) _jspx_resourceInjector.createTagHandlerInstance(formLabel_tag.class) : new formLabel_tag();
    _jspx_th_auiFormLabel_005f3.setJspContext(_jspx_page_context);
    _jspx_th_auiFormLabel_005f3.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f3);
    _jspx_th_auiFormLabel_005f3.setIsRequired(new Boolean(false));
    _jspx_th_auiFormLabel_005f3.setForField("moderator-selected");
    _jspx_th_auiFormLabel_005f3.setJspBody(new EditDetailsFragment( 8, _jspx_page_context, _jspx_th_auiFormLabel_005f3, null));
    _jspx_th_auiFormLabel_005f3.doTag();
    return false;
  }

  /**
   * Same shape as the author JSON, built from review.moderator and stored as moderatorJsonObject.
   */
  private boolean _jspx_meth_c_005fset_005f6(JspTag _jspx_th_auiFormFieldGroup_005f3, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f6 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f6.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f6.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f3 ));
    _jspx_th_c_005fset_005f6.setVar("moderatorJsonObject");
    int _jspx_eval_c_005fset_005f6 = _jspx_th_c_005fset_005f6.doStartTag();
    if (_jspx_eval_c_005fset_005f6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_005fset_005f6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_005fset_005f6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_005fset_005f6.doInitBody();
      }
      do {
        out.write('[');
        if (_jspx_meth_tags_005fautocompleteUserJSON_005f1(_jspx_th_c_005fset_005f6, _jspx_page_context))
                return true;
        out.write(']');
        int evalDoAfterBody = _jspx_th_c_005fset_005f6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_005fset_005f6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_005fset_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f6);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f6);
    return false;
  }

  /**
   * Moderator entry from review.moderator, with reviewDO.review as the review, written inside the
   * moderatorJsonObject buffer.
   */
  private boolean _jspx_meth_tags_005fautocompleteUserJSON_005f1(JspTag _jspx_th_c_005fset_005f6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  tags:autocompleteUserJSON
    autocompleteUserJSON_tag _jspx_th_tags_005fautocompleteUserJSON_005f1 = _jspx_resourceInjector != null ? (autocompleteUserJSON_tag) _jspx_resourceInjector.createTagHandlerInstance(autocompleteUserJSON_tag.class) : new autocompleteUserJSON_tag();
    _jspx_th_tags_005fautocompleteUserJSON_005f1.setJspContext(_jspx_page_context);
    _jspx_th_tags_005fautocompleteUserJSON_005f1.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_005fset_005f6);
    _jspx_th_tags_005fautocompleteUserJSON_005f1.setUser((com.atlassian.fecru.user.FecruUser) PageContextImpl.evaluateExpression("${review.moderator}", com.atlassian.fecru.user.FecruUser.class, (PageContext)getJspContext(), null));
    _jspx_th_tags_005fautocompleteUserJSON_005f1.setReview((com.cenqua.crucible.model.Review) PageContextImpl.evaluateExpression("${reviewDO.review}", com.cenqua.crucible.model.Review.class, (PageContext)getJspContext(), null));
    _jspx_th_tags_005fautocompleteUserJSON_005f1.doTag();
    return false;
  }

  /**
   * Moderator picker: same source as the author picker. Its value is the moderator's id, its
   * initial data is moderatorJsonObject, and it posts as newModerator.
   */
  private boolean _jspx_meth_rend_005fselect2_005f2(JspTag _jspx_th_auiFormFieldGroup_005f3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  rend:select2
    select2_tag _jspx_th_rend_005fselect2_005f2 = _jspx_resourceInjector != null ? (select2_tag) _jspx_resourceInjector.createTagHandlerInstance(select2_tag.class) : new select2_tag();
    _jspx_th_rend_005fselect2_005f2.setJspContext(_jspx_page_context);
    _jspx_th_rend_005fselect2_005f2.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f3);
    _jspx_th_rend_005fselect2_005f2.setType("users");
    _jspx_th_rend_005fselect2_005f2.setSource((java.lang.String) PageContextImpl.evaluateExpression("${reviewerAutocompleteUrl}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f2.setValue((java.lang.String) PageContextImpl.evaluateExpression("${review.moderator.id.toString()}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f2.setInitialData((java.lang.String) PageContextImpl.evaluateExpression("${moderatorJsonObject}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f2.setId("moderator-selected");
    _jspx_th_rend_005fselect2_005f2.setName("newModerator");
    _jspx_th_rend_005fselect2_005f2.setExtraClasses("long-field");
    _jspx_th_rend_005fselect2_005f2.doTag();
    return false;
  }

  /**
   * Reviewers field group. Its body, fragment 9, also builds the extraAttributes map and the
   * suggest-reviewers dialog.
   */
  private boolean _jspx_meth_auiFormFieldGroup_005f4(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    _jspx_page_context.getSession();
    _jspx_page_context.getServletContext();
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    //  aui:formFieldGroup
    formFieldGroup_tag _jspx_th_auiFormFieldGroup_005f4 = _jspx_resourceInjector != null ? (formFieldGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldGroup_tag.class) : new formFieldGroup_tag();
    _jspx_th_auiFormFieldGroup_005f4.setJspContext(_jspx_page_context);
    _jspx_th_auiFormFieldGroup_005f4.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiForm_005f0);
    _jspx_th_auiFormFieldGroup_005f4.setJspBody(new EditDetailsFragment( 9, _jspx_page_context, _jspx_th_auiFormFieldGroup_005f4, null));
    _jspx_th_auiFormFieldGroup_005f4.doTag();
    return false;
  }

  /**
   * Label for add-reviewer-input, the id of the reviewers picker; the text comes from fragment 10.
   */
  private boolean _jspx_meth_auiFormLabel_005f4(JspTag _jspx_th_auiFormFieldGroup_005f4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formLabel
    formLabel_tag _jspx_th_auiFormLabel_005f4 = _jspx_resourceInjector != null ? (formLabel_tag) _jspx_resourceInjector.createTagHandlerInstance(formLabel_tag.class) : new formLabel_tag();
    _jspx_th_auiFormLabel_005f4.setJspContext(_jspx_page_context);
    _jspx_th_auiFormLabel_005f4.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f4);
    _jspx_th_auiFormLabel_005f4.setIsRequired(new Boolean(false));
    _jspx_th_auiFormLabel_005f4.setForField("add-reviewer-input");
    _jspx_th_auiFormLabel_005f4.setJspBody(new EditDetailsFragment( 10, _jspx_page_context, _jspx_th_auiFormLabel_005f4, null));
    _jspx_th_auiFormLabel_005f4.doTag();
    return false;
  }

  /**
   * Captures the cru:join output as reviewersIds, the comma-separated value of the reviewers
   * picker. For reviewers with ids 3 and 7, the body writes 3 and then 7 with the separator
   * between them, giving 3,7.
   */
  private boolean _jspx_meth_c_005fset_005f7(JspTag _jspx_th_auiFormFieldGroup_005f4, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f7 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f7.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f7.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f4 ));
    _jspx_th_c_005fset_005f7.setVar("reviewersIds");
    int _jspx_eval_c_005fset_005f7 = _jspx_th_c_005fset_005f7.doStartTag();
    if (_jspx_eval_c_005fset_005f7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_005fset_005f7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_005fset_005f7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_005fset_005f7.doInitBody();
      }
      do {
        // The join is the whole body, so only the joined ids end up in the variable.
        if (_jspx_meth_cru_005fjoin_005f0(_jspx_th_c_005fset_005f7, _jspx_page_context))
                return true;
        int evalDoAfterBody = _jspx_th_c_005fset_005f7.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_005fset_005f7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_005fset_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f7);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f7);
    return false;
  }

  /**
   * Joins review.reviewers, read through reviewDO rather than the review variable, with ",". The
   * join exposes each element as page variable user, and the body writes that user's id.
   */
  private boolean _jspx_meth_cru_005fjoin_005f0(JspTag _jspx_th_c_005fset_005f7, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:join
    JoinTag _jspx_th_cru_005fjoin_005f0 = (JoinTag) _005fjspx_005ftagPool_005fcru_005fjoin_0026_005fvar_005fsep_005fitems.get(JoinTag.class);
    _jspx_th_cru_005fjoin_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fjoin_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fset_005f7);
    _jspx_th_cru_005fjoin_005f0.setVar("user");
    _jspx_th_cru_005fjoin_005f0.setItems(PageContextImpl.evaluateExpression("${reviewDO.review.reviewers}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_cru_005fjoin_005f0.setSep(",");
    int _jspx_eval_cru_005fjoin_005f0 = _jspx_th_cru_005fjoin_005f0.doStartTag();
    if (_jspx_eval_cru_005fjoin_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fjoin_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fjoin_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fjoin_005f0.doInitBody();
      }
      // This loop repeats the body for as long as the join's doAfterBody returns EVAL_BODY_AGAIN,
      // writing one id into the join's buffer per pass.
      do {
        out.write((java.lang.String) PageContextImpl.evaluateExpression("${user.id.toString()}", java.lang.String.class, (PageContext)getJspContext(), null));
        int evalDoAfterBody = _jspx_th_cru_005fjoin_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fjoin_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fjoin_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fjoin_0026_005fvar_005fsep_005fitems.reuse(_jspx_th_cru_005fjoin_005f0);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fjoin_0026_005fvar_005fsep_005fitems.reuse(_jspx_th_cru_005fjoin_005f0);
    return false;
  }

  /**
   * Wraps the joined autocomplete entries in [ and ] as reviewersJsonObject, so two reviewers give
   * [E1,E2], where E1 and E2 are their entries. It is the initial data of the reviewers picker.
   */
  private boolean _jspx_meth_c_005fset_005f8(JspTag _jspx_th_auiFormFieldGroup_005f4, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f8 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f8.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f8.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f4 ));
    _jspx_th_c_005fset_005f8.setVar("reviewersJsonObject");
    int _jspx_eval_c_005fset_005f8 = _jspx_th_c_005fset_005f8.doStartTag();
    if (_jspx_eval_c_005fset_005f8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_005fset_005f8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_005fset_005f8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_005fset_005f8.doInitBody();
      }
      do {
        out.write('[');
        if (_jspx_meth_cru_005fjoin_005f1(_jspx_th_c_005fset_005f8, _jspx_page_context))
                return true;
        out.write(']');
        int evalDoAfterBody = _jspx_th_c_005fset_005f8.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_005fset_005f8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_005fset_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f8);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f8);
    return false;
  }

  /**
   * Second join over the same reviewers. This time each pass emits one autocompleteUserJSON entry,
   * with "," between passes.
   */
  private boolean _jspx_meth_cru_005fjoin_005f1(JspTag _jspx_th_c_005fset_005f8, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:join
    JoinTag _jspx_th_cru_005fjoin_005f1 = (JoinTag) _005fjspx_005ftagPool_005fcru_005fjoin_0026_005fvar_005fsep_005fitems.get(JoinTag.class);
    _jspx_th_cru_005fjoin_005f1.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fjoin_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fset_005f8);
    _jspx_th_cru_005fjoin_005f1.setVar("user");
    _jspx_th_cru_005fjoin_005f1.setItems(PageContextImpl.evaluateExpression("${reviewDO.review.reviewers}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_cru_005fjoin_005f1.setSep(",");
    int _jspx_eval_cru_005fjoin_005f1 = _jspx_th_cru_005fjoin_005f1.doStartTag();
    if (_jspx_eval_cru_005fjoin_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fjoin_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fjoin_005f1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fjoin_005f1.doInitBody();
      }
      do {
        if (_jspx_meth_tags_005fautocompleteUserJSON_005f2(_jspx_th_cru_005fjoin_005f1, _jspx_page_context))
                return true;
        int evalDoAfterBody = _jspx_th_cru_005fjoin_005f1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fjoin_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fjoin_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fjoin_0026_005fvar_005fsep_005fitems.reuse(_jspx_th_cru_005fjoin_005f1);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fjoin_0026_005fvar_005fsep_005fitems.reuse(_jspx_th_cru_005fjoin_005f1);
    return false;
  }

  /**
   * Entry for the current join item, read from the page variable user that the join sets for each
   * pass.
   */
  private boolean _jspx_meth_tags_005fautocompleteUserJSON_005f2(JspTag _jspx_th_cru_005fjoin_005f1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  tags:autocompleteUserJSON
    autocompleteUserJSON_tag _jspx_th_tags_005fautocompleteUserJSON_005f2 = _jspx_resourceInjector != null ? (autocompleteUserJSON_tag) _jspx_resourceInjector.createTagHandlerInstance(autocompleteUserJSON_tag.class) : new autocompleteUserJSON_tag();
    _jspx_th_tags_005fautocompleteUserJSON_005f2.setJspContext(_jspx_page_context);
    _jspx_th_tags_005fautocompleteUserJSON_005f2.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_cru_005fjoin_005f1);
    _jspx_th_tags_005fautocompleteUserJSON_005f2.setUser((com.atlassian.fecru.user.FecruUser) PageContextImpl.evaluateExpression("${user}", com.atlassian.fecru.user.FecruUser.class, (PageContext)getJspContext(), null));
    _jspx_th_tags_005fautocompleteUserJSON_005f2.setReview((com.cenqua.crucible.model.Review) PageContextImpl.evaluateExpression("${reviewDO.review}", com.cenqua.crucible.model.Review.class, (PageContext)getJspContext(), null));
    _jspx_th_tags_005fautocompleteUserJSON_005f2.doTag();
    return false;
  }

  /**
   * Puts the group-membership URL into the extraAttributes map under the key
   * data-group-membership-url. It uses c:set's target/property form, which for a Map target stores
   * the value under the property name. Fragment 9 looks up or creates the map just before this
   * call, so the target exists.
   */
  private boolean _jspx_meth_c_005fset_005f9(JspTag _jspx_th_auiFormFieldGroup_005f4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f9 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005ftarget_005fproperty_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f9.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f9.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f4 ));
    _jspx_th_c_005fset_005f9.setTarget((java.lang.Object) PageContextImpl.evaluateExpression("${extraAttributes}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fset_005f9.setProperty("data-group-membership-url");
    _jspx_th_c_005fset_005f9.setValue(PageContextImpl.evaluateExpression("${reviewerAutocompleteGroupMembershipRestUrl}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fset_005f9.doStartTag();
    if (_jspx_th_c_005fset_005f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005ftarget_005fproperty_005fnobody.reuse(_jspx_th_c_005fset_005f9);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005ftarget_005fproperty_005fnobody.reuse(_jspx_th_c_005fset_005f9);
    return false;
  }

  /**
   * Reviewers picker of type users-and-groups with multiple selection, fed from
   * reviewerAutocompleteRestUrl. It receives extraAttributes, which now holds the group-membership
   * URL, plus reviewersIds as value and reviewersJsonObject as initial data. Selections post as
   * the parameter reviewer.
   */
  private boolean _jspx_meth_rend_005fselect2_005f3(JspTag _jspx_th_auiFormFieldGroup_005f4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  rend:select2
    select2_tag _jspx_th_rend_005fselect2_005f3 = _jspx_resourceInjector != null ? (select2_tag) _jspx_resourceInjector.createTagHandlerInstance(select2_tag.class) : new select2_tag();
    _jspx_th_rend_005fselect2_005f3.setJspContext(_jspx_page_context);
    _jspx_th_rend_005fselect2_005f3.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f4);
    _jspx_th_rend_005fselect2_005f3.setType("users-and-groups");
    _jspx_th_rend_005fselect2_005f3.setSource((java.lang.String) PageContextImpl.evaluateExpression("${reviewerAutocompleteRestUrl}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f3.setExtraAttributes((java.util.Map) PageContextImpl.evaluateExpression("${extraAttributes}", java.util.Map.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f3.setValue((java.lang.String) PageContextImpl.evaluateExpression("${reviewersIds}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f3.setInitialData((java.lang.String) PageContextImpl.evaluateExpression("${reviewersJsonObject}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f3.setId("add-reviewer-input");
    _jspx_th_rend_005fselect2_005f3.setName("reviewer");
    _jspx_th_rend_005fselect2_005f3.setExtraClasses("long-field");
    _jspx_th_rend_005fselect2_005f3.setIsMultiple((java.lang.Boolean) PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f3.doTag();
    return false;
  }

  /**
   * Builds the map suggestReviewersInlineDialog2Menu in the body of cru:map. The nested cru:item
   * supplies its entry id, and the dialog trigger later takes the map as its menu.
   */
  private boolean _jspx_meth_cru_005fmap_005f0(JspTag _jspx_th_auiFormFieldGroup_005f4, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:map
    MapDataTag _jspx_th_cru_005fmap_005f0 = (MapDataTag) _005fjspx_005ftagPool_005fcru_005fmap_0026_005fvar.get(MapDataTag.class);
    _jspx_th_cru_005fmap_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fmap_005f0.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f4 ));
    _jspx_th_cru_005fmap_005f0.setVar("suggestReviewersInlineDialog2Menu");
    int _jspx_eval_cru_005fmap_005f0 = _jspx_th_cru_005fmap_005f0.doStartTag();
    if (_jspx_eval_cru_005fmap_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fmap_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fmap_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fmap_005f0.doInitBody();
      }
      do {
        out.write("\n                    ");
        if (_jspx_meth_cru_005fitem_005f0(_jspx_th_cru_005fmap_005f0, _jspx_page_context))
                return true;
        out.write("\n                ");
        int evalDoAfterBody = _jspx_th_cru_005fmap_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fmap_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fmap_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fmap_0026_005fvar.reuse(_jspx_th_cru_005fmap_005f0);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fmap_0026_005fvar.reuse(_jspx_th_cru_005fmap_005f0);
    return false;
  }

  /**
   * Item named id; its buffered body, suggest-reviewers-inline-dialog2, is its value. Its parent
   * is the map tag, cast to Tag. The same string is the id given to the inline dialog built later
   * in fragment 9.
   */
  private boolean _jspx_meth_cru_005fitem_005f0(JspTag _jspx_th_cru_005fmap_005f0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:item
    DataItemTag _jspx_th_cru_005fitem_005f0 = (DataItemTag) _005fjspx_005ftagPool_005fcru_005fitem_0026_005fname.get(DataItemTag.class);
    _jspx_th_cru_005fitem_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fitem_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_005fmap_005f0);
    _jspx_th_cru_005fitem_005f0.setName("id");
    int _jspx_eval_cru_005fitem_005f0 = _jspx_th_cru_005fitem_005f0.doStartTag();
    if (_jspx_eval_cru_005fitem_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fitem_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fitem_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fitem_005f0.doInitBody();
      }
      do {
        out.write("suggest-reviewers-inline-dialog2");
        int evalDoAfterBody = _jspx_th_cru_005fitem_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fitem_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fitem_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fitem_0026_005fname.reuse(_jspx_th_cru_005fitem_005f0);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fitem_0026_005fname.reuse(_jspx_th_cru_005fitem_005f0);
    return false;
  }

  /**
   * Stores a spinner-container div as suggestReviewersInlineDialog2Content, the dialog's initial
   * content. The surrounding newlines and spaces are captured too.
   */
  private boolean _jspx_meth_c_005fset_005f10(JspTag _jspx_th_auiFormFieldGroup_005f4, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f10 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f10.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f10.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f4 ));
    _jspx_th_c_005fset_005f10.setVar("suggestReviewersInlineDialog2Content");
    int _jspx_eval_c_005fset_005f10 = _jspx_th_c_005fset_005f10.doStartTag();
    if (_jspx_eval_c_005fset_005f10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_005fset_005f10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_005fset_005f10.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_005fset_005f10.doInitBody();
      }
      do {
        out.write("\n                    <div class=\"spinner-container\"></div>\n                ");
        int evalDoAfterBody = _jspx_th_c_005fset_005f10.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_005fset_005f10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_005fset_005f10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f10);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f10);
    return false;
  }

  /**
   * Trigger with the text "Suggest reviewers..." and the menu map built above. It must run after
   * cru:map so the map already exists in page scope.
   */
  private boolean _jspx_meth_aui_005finlineDialog2Trigger_005f0(JspTag _jspx_th_auiFormFieldGroup_005f4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:inlineDialog2Trigger
    inlineDialog2Trigger_tag _jspx_th_aui_005finlineDialog2Trigger_005f0 = _jspx_resourceInjector != null ? (inlineDialog2Trigger_tag) _jspx_resourceInjector.createTagHandlerInstance(inlineDialog2Trigger_tag.class) : new inlineDialog2Trigger_tag();
    _jspx_th_aui_005finlineDialog2Trigger_005f0.setJspContext(_jspx_page_context);
    _jspx_th_aui_005finlineDialog2Trigger_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f4);
    _jspx_th_aui_005finlineDialog2Trigger_005f0.setMenu((java.util.Map) PageContextImpl.evaluateExpression("${suggestReviewersInlineDialog2Menu}", java.util.Map.class, (PageContext)getJspContext(), null));
    _jspx_th_aui_005finlineDialog2Trigger_005f0.setText("Suggest reviewers...");
    _jspx_th_aui_005finlineDialog2Trigger_005f0.doTag();
    return false;
  }

  /**
   * Inline dialog whose id matches the menu item. It is aligned bottom left, responds to toggle
   * and first shows the spinner content stored by c:set 10.
   */
  private boolean _jspx_meth_aui_005finlineDialog2_005f0(JspTag _jspx_th_auiFormFieldGroup_005f4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:inlineDialog2
    inlineDialog2_tag _jspx_th_aui_005finlineDialog2_005f0 = _jspx_resourceInjector != null ? (inlineDialog2_tag) _jspx_resourceInjector.createTagHandlerInstance(inlineDialog2_tag.class) : new inlineDialog2_tag();
    _jspx_th_aui_005finlineDialog2_005f0.setJspContext(_jspx_page_context);
    _jspx_th_aui_005finlineDialog2_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f4);
    _jspx_th_aui_005finlineDialog2_005f0.setId("suggest-reviewers-inline-dialog2");
    _jspx_th_aui_005finlineDialog2_005f0.setAlignment("bottom left");
    _jspx_th_aui_005finlineDialog2_005f0.setRespondsTo("toggle");
    _jspx_th_aui_005finlineDialog2_005f0.setContent((java.lang.String) PageContextImpl.evaluateExpression("${suggestReviewersInlineDialog2Content}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_aui_005finlineDialog2_005f0.doTag();
    return false;
  }

  /**
   * Builds the list anybodyList from the single cru:auiFormField in its body; the checkbox group
   * later in fragment 9 reads it.
   */
  private boolean _jspx_meth_cru_005flist_005f0(JspTag _jspx_th_auiFormFieldGroup_005f4, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:list
    ListDataTag _jspx_th_cru_005flist_005f0 = (ListDataTag) _005fjspx_005ftagPool_005fc_005flist_0026_005fvar.get(ListDataTag.class);
    _jspx_th_cru_005flist_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cru_005flist_005f0.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f4 ));
    _jspx_th_cru_005flist_005f0.setVar("anybodyList");
    int _jspx_eval_cru_005flist_005f0 = _jspx_th_cru_005flist_005f0.doStartTag();
    if (_jspx_eval_cru_005flist_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005flist_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005flist_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005flist_005f0.doInitBody();
      }
      do {
        out.write("\n                    ");
        if (_jspx_meth_cru_005fauiFormField_005f0(_jspx_th_cru_005flist_005f0, _jspx_page_context))
                return true;
        out.write("\n                ");
        int evalDoAfterBody = _jspx_th_cru_005flist_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005flist_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005flist_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005flist_0026_005fvar.reuse(_jspx_th_cru_005flist_005f0);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005flist_0026_005fvar.reuse(_jspx_th_cru_005flist_005f0);
    return false;
  }

  /**
   * Defines the allowJoin checkbox with value true, label "Allow anyone to join" and id anybody.
   * It is checked when review.allowReviewerToJoin is true; a null flag coerces to false.
   */
  private boolean _jspx_meth_cru_005fauiFormField_005f0(JspTag _jspx_th_cru_005flist_005f0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:auiFormField
    com.atlassian.fecru.web.tags.AuiFormField _jspx_th_cru_005fauiFormField_005f0 = (com.atlassian.fecru.web.tags.AuiFormField) _005fjspx_005ftagPool_005fcru_005faui_005fformfield_0026_005fvalue_005fname_005flabel_005ftext_005fisChecked_005fid.get(com.atlassian.fecru.web.tags.AuiFormField.class);
    _jspx_th_cru_005fauiFormField_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fauiFormField_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cru_005flist_005f0);
    _jspx_th_cru_005fauiFormField_005f0.setValue("true");
    _jspx_th_cru_005fauiFormField_005f0.setLabelText("Allow anyone to join");
    _jspx_th_cru_005fauiFormField_005f0.setName("allowJoin");
    _jspx_th_cru_005fauiFormField_005f0.setIsChecked((java.lang.Boolean) PageContextImpl.evaluateExpression("${review.allowReviewerToJoin}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    _jspx_th_cru_005fauiFormField_005f0.setId("anybody");
    int _jspx_eval_cru_005fauiFormField_005f0 = _jspx_th_cru_005fauiFormField_005f0.doStartTag();
    if (_jspx_eval_cru_005fauiFormField_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fauiFormField_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fauiFormField_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fauiFormField_005f0.doInitBody();
      }
      // The body is whitespace only; every attribute of the field comes from the setters above.
      do {
        out.write("\n                    ");
        int evalDoAfterBody = _jspx_th_cru_005fauiFormField_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fauiFormField_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fauiFormField_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005faui_005fformfield_0026_005fvalue_005fname_005flabel_005ftext_005fisChecked_005fid.reuse(_jspx_th_cru_005fauiFormField_005f0);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005faui_005fformfield_0026_005fvalue_005fname_005flabel_005ftext_005fisChecked_005fid.reuse(_jspx_th_cru_005fauiFormField_005f0);
    return false;
  }

  /**
   * Renders the checkbox group from anybodyList, with class edit-details-anybody and an empty
   * legend. It depends on cru:list having run first in fragment 9.
   */
  private boolean _jspx_meth_aui_005fformCheckboxField_005f0(JspTag _jspx_th_auiFormFieldGroup_005f4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formCheckboxField
    formCheckboxField_tag _jspx_th_aui_005fformCheckboxField_005f0 = _jspx_resourceInjector != null ? (formCheckboxField_tag) _jspx_resourceInjector.createTagHandlerInstance(formCheckboxField_tag.class) : new formCheckboxField_tag();
    _jspx_th_aui_005fformCheckboxField_005f0.setJspContext(_jspx_page_context);
    _jspx_th_aui_005fformCheckboxField_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f4);
    _jspx_th_aui_005fformCheckboxField_005f0.setFields((java.util.List) PageContextImpl.evaluateExpression("${anybodyList}", java.util.List.class, (PageContext)getJspContext(), null));
    _jspx_th_aui_005fformCheckboxField_005f0.setExtraClasses("edit-details-anybody");
    _jspx_th_aui_005fformCheckboxField_005f0.setLegendContent("");
    _jspx_th_aui_005fformCheckboxField_005f0.doTag();
    return false;
  }

  /**
   * Objectives field group with id review-objectives and class wiki-preview-wrapper. The wiki
   * preview points back at this id through setParentId. The body is fragment 11.
   */
  private boolean _jspx_meth_auiFormFieldGroup_005f5(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formFieldGroup
    formFieldGroup_tag _jspx_th_auiFormFieldGroup_005f5 = _jspx_resourceInjector != null ? (formFieldGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldGroup_tag.class) : new formFieldGroup_tag();
    _jspx_th_auiFormFieldGroup_005f5.setJspContext(_jspx_page_context);
    _jspx_th_auiFormFieldGroup_005f5.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiForm_005f0);
    _jspx_th_auiFormFieldGroup_005f5.setId("review-objectives");
    _jspx_th_auiFormFieldGroup_005f5.setExtraClasses("wiki-preview-wrapper");
    _jspx_th_auiFormFieldGroup_005f5.setJspBody(new EditDetailsFragment( 11, _jspx_page_context, _jspx_th_auiFormFieldGroup_005f5, null));
    _jspx_th_auiFormFieldGroup_005f5.doTag();
    return false;
  }

  /**
   * Label for description, the id of the textarea; the text comes from fragment 12.
   */
  private boolean _jspx_meth_auiFormLabel_005f5(JspTag _jspx_th_auiFormFieldGroup_005f5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formLabel
    formLabel_tag _jspx_th_auiFormLabel_005f5 = _jspx_resourceInjector != null ? (formLabel_tag) _jspx_resourceInjector.createTagHandlerInstance(formLabel_tag.class) : new formLabel_tag();
    _jspx_th_auiFormLabel_005f5.setJspContext(_jspx_page_context);
    _jspx_th_auiFormLabel_005f5.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f5);
    _jspx_th_auiFormLabel_005f5.setIsRequired(new Boolean(false));
    _jspx_th_auiFormLabel_005f5.setForField("description");
    _jspx_th_auiFormLabel_005f5.setJspBody(new EditDetailsFragment( 12, _jspx_page_context, _jspx_th_auiFormLabel_005f5, null));
    _jspx_th_auiFormLabel_005f5.doTag();
    return false;
  }

  /**
   * Description textarea named description, 4 rows by 32 columns. Its content comes from fragment
   * 13, not from a value attribute.
   */
  private boolean _jspx_meth_aui_005fformTextarea_005f0(JspTag _jspx_th_auiFormFieldGroup_005f5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formTextarea
    formTextarea_tag _jspx_th_aui_005fformTextarea_005f0 = _jspx_resourceInjector != null ? (formTextarea_tag) _jspx_resourceInjector.createTagHandlerInstance(formTextarea_tag.class) : new formTextarea_tag();
    _jspx_th_aui_005fformTextarea_005f0.setJspContext(_jspx_page_context);
    _jspx_th_aui_005fformTextarea_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f5);
    _jspx_th_aui_005fformTextarea_005f0.setId("description");
    _jspx_th_aui_005fformTextarea_005f0.setName("description");
    _jspx_th_aui_005fformTextarea_005f0.setExtraClasses("reviewDescription edit full-width-field");
    _jspx_th_aui_005fformTextarea_005f0.setRows("4");
    _jspx_th_aui_005fformTextarea_005f0.setCols("32");
    _jspx_th_aui_005fformTextarea_005f0.setJspBody(new EditDetailsFragment( 13, _jspx_page_context, _jspx_th_aui_005fformTextarea_005f0, null));
    _jspx_th_aui_005fformTextarea_005f0.doTag();
    return false;
  }

  /**
   * Wiki preview tied to the review-objectives group, with useNewPreview true and renderMarkup
   * false. It is given the review and review.description as its text.
   */
  private boolean _jspx_meth_rend_005fwikiPreview_005f0(JspTag _jspx_th_auiFormFieldGroup_005f5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  rend:wikiPreview
    wikiPreview_tag _jspx_th_rend_005fwikiPreview_005f0 = _jspx_resourceInjector != null ? (wikiPreview_tag) _jspx_resourceInjector.createTagHandlerInstance(wikiPreview_tag.class) : new wikiPreview_tag();
    _jspx_th_rend_005fwikiPreview_005f0.setJspContext(_jspx_page_context);
    _jspx_th_rend_005fwikiPreview_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f5);
    _jspx_th_rend_005fwikiPreview_005f0.setParentId("review-objectives");
    _jspx_th_rend_005fwikiPreview_005f0.setUseNewPreview((java.lang.Boolean) PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fwikiPreview_005f0.setRenderMarkup((java.lang.Boolean) PageContextImpl.evaluateExpression("${false}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fwikiPreview_005f0.setReview((com.cenqua.crucible.model.Review) PageContextImpl.evaluateExpression("${review}", com.cenqua.crucible.model.Review.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fwikiPreview_005f0.setWikiText((java.lang.String) PageContextImpl.evaluateExpression("${review.description}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fwikiPreview_005f0.doTag();
    return false;
  }

  /**
   * Due date field group; the body is fragment 14.
   */
  private boolean _jspx_meth_auiFormFieldGroup_005f6(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formFieldGroup
    formFieldGroup_tag _jspx_th_auiFormFieldGroup_005f6 = _jspx_resourceInjector != null ? (formFieldGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldGroup_tag.class) : new formFieldGroup_tag();
    _jspx_th_auiFormFieldGroup_005f6.setJspContext(_jspx_page_context);
    _jspx_th_auiFormFieldGroup_005f6.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiForm_005f0);
    _jspx_th_auiFormFieldGroup_005f6.setJspBody(new EditDetailsFragment( 14, _jspx_page_context, _jspx_th_auiFormFieldGroup_005f6, null));
    _jspx_th_auiFormFieldGroup_005f6.doTag();
    return false;
  }

  /**
   * Label for due-date-input; the text comes from fragment 15.
   */
  private boolean _jspx_meth_auiFormLabel_005f6(JspTag _jspx_th_auiFormFieldGroup_005f6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formLabel
    formLabel_tag _jspx_th_auiFormLabel_005f6 = _jspx_resourceInjector != null ? (formLabel_tag) _jspx_resourceInjector.createTagHandlerInstance(formLabel_tag.class) : new formLabel_tag();
    _jspx_th_auiFormLabel_005f6.setJspContext(_jspx_page_context);
    _jspx_th_auiFormLabel_005f6.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f6);
    _jspx_th_auiFormLabel_005f6.setIsRequired(new Boolean(false));
    _jspx_th_auiFormLabel_005f6.setForField("due-date-input");
    _jspx_th_auiFormLabel_005f6.setJspBody(new EditDetailsFragment( 15, _jspx_page_context, _jspx_th_auiFormLabel_005f6, null));
    _jspx_th_auiFormLabel_005f6.doTag();
    return false;
  }

  /**
   * Date and time selector prefilled with review.dueDate. With no due date, EL passes null for the
   * Date.
   */
  private boolean _jspx_meth_rend_005fdateTimeSelector_005f0(JspTag _jspx_th_auiFormFieldGroup_005f6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  rend:dateTimeSelector
    dateTimeSelector_tag _jspx_th_rend_005fdateTimeSelector_005f0 = _jspx_resourceInjector != null ? (dateTimeSelector_tag) _jspx_resourceInjector.createTagHandlerInstance(dateTimeSelector_tag.class) : new dateTimeSelector_tag();
    _jspx_th_rend_005fdateTimeSelector_005f0.setJspContext(_jspx_page_context);
    _jspx_th_rend_005fdateTimeSelector_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f6);
    _jspx_th_rend_005fdateTimeSelector_005f0.setDate((java.util.Date) PageContextImpl.evaluateExpression("${review.dueDate}", java.util.Date.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fdateTimeSelector_005f0.doTag();
    return false;
  }

  /**
   * The reminder section appears only when global.mailerConfigured is true. global is not set in
   * this class, so EL finds it through the wrapper's scope search. If it is missing, the test
   * coerces to false and the whole block is skipped, including reminderDate and
   * reminderDaysBefore.
   */
  private boolean _jspx_meth_c_005fif_005f1(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_005fif_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f1.setParent(new TagAdapter((SimpleTag)_jspx_th_auiForm_005f0 ));
    _jspx_th_c_005fif_005f1.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${global.mailerConfigured}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_005fif_005f1 = _jspx_th_c_005fif_005f1.doStartTag();
    if (_jspx_eval_c_005fif_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        // Both variables are set first, because the field group's body tests and reads them.
        if (_jspx_meth_c_005fset_005f11(_jspx_th_c_005fif_005f1, _jspx_page_context))
                return true;
        out.write("\n            ");
        if (_jspx_meth_c_005fset_005f12(_jspx_th_c_005fif_005f1, _jspx_page_context))
                return true;
        out.write("\n\n            ");
        if (_jspx_meth_auiFormFieldGroup_005f7(_jspx_th_c_005fif_005f1, _jspx_page_context))
                return true;
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_c_005fif_005f1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fif_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f1);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f1);
    return false;
  }

  /**
   * Stores reviewDO.review.reminderDate as reminderDate. Its parent is the IfTag, a classic Tag,
   * so no adapter is needed.
   */
  private boolean _jspx_meth_c_005fset_005f11(JspTag _jspx_th_c_005fif_005f1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f11 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f11.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fif_005f1);
    _jspx_th_c_005fset_005f11.setVar("reminderDate");
    _jspx_th_c_005fset_005f11.setValue(PageContextImpl.evaluateExpression("${reviewDO.review.reminderDate}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fset_005f11.doStartTag();
    if (_jspx_th_c_005fset_005f11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f11);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f11);
    return false;
  }

  /**
   * Stores reviewDO.reminderDaysBefore as reminderDaysBefore. Both reminder inputs and the
   * pluralised text read it. It comes from reviewDO, not from the review.
   */
  private boolean _jspx_meth_c_005fset_005f12(JspTag _jspx_th_c_005fif_005f1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f12 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f12.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fif_005f1);
    _jspx_th_c_005fset_005f12.setVar("reminderDaysBefore");
    _jspx_th_c_005fset_005f12.setValue(PageContextImpl.evaluateExpression("${reviewDO.reminderDaysBefore}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fset_005f12.doStartTag();
    if (_jspx_th_c_005fset_005f12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f12);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f12);
    return false;
  }

  /**
   * Reminder field group with id reminder-days-block; the body is fragment 16.
   */
  private boolean _jspx_meth_auiFormFieldGroup_005f7(JspTag _jspx_th_c_005fif_005f1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formFieldGroup
    formFieldGroup_tag _jspx_th_auiFormFieldGroup_005f7 = _jspx_resourceInjector != null ? (formFieldGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldGroup_tag.class) : new formFieldGroup_tag();
    _jspx_th_auiFormFieldGroup_005f7.setJspContext(_jspx_page_context);
    _jspx_th_auiFormFieldGroup_005f7.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_005fif_005f1);
    _jspx_th_auiFormFieldGroup_005f7.setId("reminder-days-block");
    _jspx_th_auiFormFieldGroup_005f7.setJspBody(new EditDetailsFragment( 16, _jspx_page_context, _jspx_th_auiFormFieldGroup_005f7, null));
    _jspx_th_auiFormFieldGroup_005f7.doTag();
    return false;
  }

  /**
   * Label for reminder-days, the visible input's id; the text comes from fragment 17.
   */
  private boolean _jspx_meth_auiFormLabel_005f7(JspTag _jspx_th_auiFormFieldGroup_005f7, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formLabel
    formLabel_tag _jspx_th_auiFormLabel_005f7 = _jspx_resourceInjector != null ? (formLabel_tag) _jspx_resourceInjector.createTagHandlerInstance(formLabel_tag.class) : new formLabel_tag();
    _jspx_th_auiFormLabel_005f7.setJspContext(_jspx_page_context);
    _jspx_th_auiFormLabel_005f7.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f7);
    _jspx_th_auiFormLabel_005f7.setIsRequired(new Boolean(false));
    _jspx_th_auiFormLabel_005f7.setForField("reminder-days");
    _jspx_th_auiFormLabel_005f7.setJspBody(new EditDetailsFragment( 17, _jspx_page_context, _jspx_th_auiFormLabel_005f7, null));
    _jspx_th_auiFormLabel_005f7.doTag();
    return false;
  }

  /**
   * When reminderDate is empty, writes " hidden" into the span's still-open class attribute. With
   * no reminder, the span renders as class="edit-reminder hidden".
   */
  private boolean _jspx_meth_c_005fif_005f2(JspTag _jspx_th_auiFormFieldGroup_005f7, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_005fif_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f2.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f7 ));
    _jspx_th_c_005fif_005f2.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${empty reminderDate}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_005fif_005f2 = _jspx_th_c_005fif_005f2.doStartTag();
    if (_jspx_eval_c_005fif_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(" hidden");
        int evalDoAfterBody = _jspx_th_c_005fif_005f2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fif_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f2);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f2);
    return false;
  }

  /**
   * Hidden input reminderDays holding reminderDaysBefore. It posts the same value that the visible
   * reminder-days input shows.
   */
  private boolean _jspx_meth_aui_005fformInput_005f1(JspTag _jspx_th_auiFormFieldGroup_005f7, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formInput
    formInput_tag _jspx_th_aui_005fformInput_005f1 = _jspx_resourceInjector != null ? (formInput_tag) _jspx_resourceInjector.createTagHandlerInstance(formInput_tag.class) : new formInput_tag();
    _jspx_th_aui_005fformInput_005f1.setJspContext(_jspx_page_context);
    _jspx_th_aui_005fformInput_005f1.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f7);
    _jspx_th_aui_005fformInput_005f1.setType("hidden");
    _jspx_th_aui_005fformInput_005f1.setName("reminderDays");
    _jspx_th_aui_005fformInput_005f1.setId("reminderDays");
    _jspx_th_aui_005fformInput_005f1.setValue((java.lang.String) PageContextImpl.evaluateExpression("${reminderDaysBefore}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_aui_005fformInput_005f1.doTag();
    return false;
  }

  /**
   * Visible input reminder-days with the same value as the hidden one. EL turns a number into its
   * decimal text, so 3 becomes "3".
   */
  private boolean _jspx_meth_aui_005fformInput_005f2(JspTag _jspx_th_auiFormFieldGroup_005f7, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formInput
    formInput_tag _jspx_th_aui_005fformInput_005f2 = _jspx_resourceInjector != null ? (formInput_tag) _jspx_resourceInjector.createTagHandlerInstance(formInput_tag.class) : new formInput_tag();
    _jspx_th_aui_005fformInput_005f2.setJspContext(_jspx_page_context);
    _jspx_th_aui_005fformInput_005f2.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f7);
    _jspx_th_aui_005fformInput_005f2.setType("text");
    _jspx_th_aui_005fformInput_005f2.setName("reminder-days");
    _jspx_th_aui_005fformInput_005f2.setId("reminder-days");
    _jspx_th_aui_005fformInput_005f2.setValue((java.lang.String) PageContextImpl.evaluateExpression("${reminderDaysBefore}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_aui_005fformInput_005f2.doTag();
    return false;
  }

  /**
   * Starts extraReminderClass as add-reminder. It must run before the c:if that may append to it.
   */
  private boolean _jspx_meth_c_005fset_005f13(JspTag _jspx_th_auiFormFieldGroup_005f7, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f13 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f13.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f13.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f7 ));
    _jspx_th_c_005fset_005f13.setVar("extraReminderClass");
    _jspx_th_c_005fset_005f13.setValue(new String("add-reminder"));
    _jspx_th_c_005fset_005f13.doStartTag();
    if (_jspx_th_c_005fset_005f13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f13);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f13);
    return false;
  }

  /**
   * When a reminder date exists, runs the c:set that appends " hidden" to extraReminderClass.
   */
  private boolean _jspx_meth_c_005fif_005f3(JspTag _jspx_th_auiFormFieldGroup_005f7, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f3 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_005fif_005f3.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f3.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f7 ));
    _jspx_th_c_005fif_005f3.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${!empty reminderDate}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_005fif_005f3 = _jspx_th_c_005fif_005f3.doStartTag();
    if (_jspx_eval_c_005fif_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                    ");
        if (_jspx_meth_c_005fset_005f14(_jspx_th_c_005fif_005f3, _jspx_page_context))
                return true;
        out.write("\n                ");
        int evalDoAfterBody = _jspx_th_c_005fif_005f3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fif_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f3);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f3);
    return false;
  }

  /**
   * Rewrites extraReminderClass from its own current value. The composite expression concatenates,
   * so add-reminder becomes "add-reminder hidden". Together with the span's class test, exactly
   * one of the reminder span and the add button is left unhidden for any reminderDate.
   */
  private boolean _jspx_meth_c_005fset_005f14(JspTag _jspx_th_c_005fif_005f3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f14 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f14.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fif_005f3);
    _jspx_th_c_005fset_005f14.setVar("extraReminderClass");
    _jspx_th_c_005fset_005f14.setValue(PageContextImpl.evaluateExpression("${extraReminderClass} hidden", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fset_005f14.doStartTag();
    if (_jspx_th_c_005fset_005f14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f14);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f14);
    return false;
  }

  /**
   * Link-style button whose classes come from extraReminderClass, with the dynamic attribute
   * html-type button. Its text is fragment 18. It reads the class only after both c:set steps have
   * run.
   */
  private boolean _jspx_meth_aui_005fbutton_005f0(JspTag _jspx_th_auiFormFieldGroup_005f7, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:button
    button_tag _jspx_th_aui_005fbutton_005f0 = _jspx_resourceInjector != null ? (button_tag) _jspx_resourceInjector.createTagHandlerInstance(button_tag.class) : new button_tag();
    _jspx_th_aui_005fbutton_005f0.setJspContext(_jspx_page_context);
    _jspx_th_aui_005fbutton_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f7);
    _jspx_th_aui_005fbutton_005f0.setType("link");
    _jspx_th_aui_005fbutton_005f0.setExtraClasses((java.lang.String) PageContextImpl.evaluateExpression("${extraReminderClass}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_aui_005fbutton_005f0.setDynamicAttribute(null, "html-type", new String("button"));
    _jspx_th_aui_005fbutton_005f0.setJspBody(new EditDetailsFragment( 18, _jspx_page_context, _jspx_th_aui_005fbutton_005f0, null));
    _jspx_th_aui_005fbutton_005f0.doTag();
    return false;
  }

  /**
   * Field error holder for the reminder group; no attributes are set from here.
   */
  private boolean _jspx_meth_aui_005fformFieldError_005f0(JspTag _jspx_th_auiFormFieldGroup_005f7, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formFieldError
    formFieldError_tag _jspx_th_aui_005fformFieldError_005f0 = _jspx_resourceInjector != null ? (formFieldError_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldError_tag.class) : new formFieldError_tag();
    _jspx_th_aui_005fformFieldError_005f0.setJspContext(_jspx_page_context);
    _jspx_th_aui_005fformFieldError_005f0.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f7);
    _jspx_th_aui_005fformFieldError_005f0.doTag();
    return false;
  }

  /**
   * Linked review field group; the body is fragment 19.
   */
  private boolean _jspx_meth_auiFormFieldGroup_005f8(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formFieldGroup
    formFieldGroup_tag _jspx_th_auiFormFieldGroup_005f8 = _jspx_resourceInjector != null ? (formFieldGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldGroup_tag.class) : new formFieldGroup_tag();
    _jspx_th_auiFormFieldGroup_005f8.setJspContext(_jspx_page_context);
    _jspx_th_auiFormFieldGroup_005f8.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiForm_005f0);
    _jspx_th_auiFormFieldGroup_005f8.setJspBody(new EditDetailsFragment( 19, _jspx_page_context, _jspx_th_auiFormFieldGroup_005f8, null));
    _jspx_th_auiFormFieldGroup_005f8.doTag();
    return false;
  }

  /**
   * Label for parentReviewId, the picker's id; the text comes from fragment 20.
   */
  private boolean _jspx_meth_auiFormLabel_005f8(JspTag _jspx_th_auiFormFieldGroup_005f8, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formLabel
    formLabel_tag _jspx_th_auiFormLabel_005f8 = _jspx_resourceInjector != null ? (formLabel_tag) _jspx_resourceInjector.createTagHandlerInstance(formLabel_tag.class) : new formLabel_tag();
    _jspx_th_auiFormLabel_005f8.setJspContext(_jspx_page_context);
    _jspx_th_auiFormLabel_005f8.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f8);
    _jspx_th_auiFormLabel_005f8.setIsRequired(new Boolean(false));
    _jspx_th_auiFormLabel_005f8.setForField("parentReviewId");
    _jspx_th_auiFormLabel_005f8.setJspBody(new EditDetailsFragment( 20, _jspx_page_context, _jspx_th_auiFormLabel_005f8, null));
    _jspx_th_auiFormLabel_005f8.doTag();
    return false;
  }

  /**
   * Stores parentReviewUrl from the context path and the parent's permaId. A missing parent review
   * becomes an empty string inside the composite, so with context path /app the result is
   * /app/cru/.
   */
  private boolean _jspx_meth_c_005fset_005f15(JspTag _jspx_th_auiFormFieldGroup_005f8, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f15 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f15.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f15.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f8 ));
    _jspx_th_c_005fset_005f15.setVar("parentReviewUrl");
    _jspx_th_c_005fset_005f15.setValue(PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/cru/${review.parentReview.permaId}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fset_005f15.doStartTag();
    if (_jspx_th_c_005fset_005f15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f15);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f15);
    return false;
  }

  /**
   * Captures [{"url":U,"permaId":P,"name":N}] as reviewJsonObject. U, P and N are the
   * asJavascriptString outputs for parentReviewUrl and the parent's permaId and name. The linked
   * review picker takes it as initial data.
   */
  private boolean _jspx_meth_c_005fset_005f16(JspTag _jspx_th_auiFormFieldGroup_005f8, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f16 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f16.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f16.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f8 ));
    _jspx_th_c_005fset_005f16.setVar("reviewJsonObject");
    int _jspx_eval_c_005fset_005f16 = _jspx_th_c_005fset_005f16.doStartTag();
    if (_jspx_eval_c_005fset_005f16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_005fset_005f16 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_005fset_005f16.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_005fset_005f16.doInitBody();
      }
      do {
        out.write("[{\"url\":");
        if (_jspx_meth_cru_005fasJavascriptString_005f3(_jspx_th_c_005fset_005f16, _jspx_page_context))
                return true;
        out.write(",\"permaId\":");
        if (_jspx_meth_cru_005fasJavascriptString_005f4(_jspx_th_c_005fset_005f16, _jspx_page_context))
                return true;
        out.write(",\"name\":");
        if (_jspx_meth_cru_005fasJavascriptString_005f5(_jspx_th_c_005fset_005f16, _jspx_page_context))
                return true;
        out.write('}');
        out.write(']');
        int evalDoAfterBody = _jspx_th_c_005fset_005f16.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_005fset_005f16 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_005fset_005f16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f16);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f16);
    return false;
  }

  /**
   * The url value writes parentReviewUrl, which c:set 15 stored just before in fragment 19, so the
   * two must stay in that order.
   */
  private boolean _jspx_meth_cru_005fasJavascriptString_005f3(JspTag _jspx_th_c_005fset_005f16, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    AsJavascriptStringTag _jspx_th_cru_005fasJavascriptString_005f3 = (AsJavascriptStringTag) _005fjspx_005ftagPool_005fcru_005fasJavascriptString.get(AsJavascriptStringTag.class);
    _jspx_th_cru_005fasJavascriptString_005f3.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fasJavascriptString_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fset_005f16);
    int _jspx_eval_cru_005fasJavascriptString_005f3 = _jspx_th_cru_005fasJavascriptString_005f3.doStartTag();
    if (_jspx_eval_cru_005fasJavascriptString_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fasJavascriptString_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fasJavascriptString_005f3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fasJavascriptString_005f3.doInitBody();
      }
      do {
        out.write((java.lang.String) PageContextImpl.evaluateExpression("${parentReviewUrl}", java.lang.String.class, (PageContext)getJspContext(), null));
        int evalDoAfterBody = _jspx_th_cru_005fasJavascriptString_005f3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fasJavascriptString_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fasJavascriptString_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f3);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f3);
    return false;
  }

  /**
   * The permaId value comes from review.parentReview.permaId and is empty text when there is no
   * parent review.
   */
  private boolean _jspx_meth_cru_005fasJavascriptString_005f4(JspTag _jspx_th_c_005fset_005f16, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    AsJavascriptStringTag _jspx_th_cru_005fasJavascriptString_005f4 = (AsJavascriptStringTag) _005fjspx_005ftagPool_005fcru_005fasJavascriptString.get(AsJavascriptStringTag.class);
    _jspx_th_cru_005fasJavascriptString_005f4.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fasJavascriptString_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fset_005f16);
    int _jspx_eval_cru_005fasJavascriptString_005f4 = _jspx_th_cru_005fasJavascriptString_005f4.doStartTag();
    if (_jspx_eval_cru_005fasJavascriptString_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fasJavascriptString_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fasJavascriptString_005f4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fasJavascriptString_005f4.doInitBody();
      }
      do {
        out.write((java.lang.String) PageContextImpl.evaluateExpression("${review.parentReview.permaId}", java.lang.String.class, (PageContext)getJspContext(), null));
        int evalDoAfterBody = _jspx_th_cru_005fasJavascriptString_005f4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fasJavascriptString_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fasJavascriptString_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f4);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f4);
    return false;
  }

  /**
   * The name value comes from review.parentReview.name; it is the last piece before the closing
   * }].
   */
  private boolean _jspx_meth_cru_005fasJavascriptString_005f5(JspTag _jspx_th_c_005fset_005f16, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    AsJavascriptStringTag _jspx_th_cru_005fasJavascriptString_005f5 = (AsJavascriptStringTag) _005fjspx_005ftagPool_005fcru_005fasJavascriptString.get(AsJavascriptStringTag.class);
    _jspx_th_cru_005fasJavascriptString_005f5.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fasJavascriptString_005f5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fset_005f16);
    int _jspx_eval_cru_005fasJavascriptString_005f5 = _jspx_th_cru_005fasJavascriptString_005f5.doStartTag();
    if (_jspx_eval_cru_005fasJavascriptString_005f5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fasJavascriptString_005f5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fasJavascriptString_005f5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fasJavascriptString_005f5.doInitBody();
      }
      do {
        out.write((java.lang.String) PageContextImpl.evaluateExpression("${review.parentReview.name}", java.lang.String.class, (PageContext)getJspContext(), null));
        int evalDoAfterBody = _jspx_th_cru_005fasJavascriptString_005f5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fasJavascriptString_005f5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fasJavascriptString_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f5);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f5);
    return false;
  }

  /**
   * Linked review picker of type review, fed from reviewFinder. Its value is the parent's permaId,
   * its initial data is reviewJsonObject, and it posts as parentReviewId.
   */
  private boolean _jspx_meth_rend_005fselect2_005f4(JspTag _jspx_th_auiFormFieldGroup_005f8, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  rend:select2
    select2_tag _jspx_th_rend_005fselect2_005f4 = _jspx_resourceInjector != null ? (select2_tag) _jspx_resourceInjector.createTagHandlerInstance(select2_tag.class) : new select2_tag();
    _jspx_th_rend_005fselect2_005f4.setJspContext(_jspx_page_context);
    _jspx_th_rend_005fselect2_005f4.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f8);
    _jspx_th_rend_005fselect2_005f4.setType("review");
    _jspx_th_rend_005fselect2_005f4.setSource((java.lang.String) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/json/cru/reviewFinder", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f4.setValue((java.lang.String) PageContextImpl.evaluateExpression("${review.parentReview.permaId}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f4.setInitialData((java.lang.String) PageContextImpl.evaluateExpression("${reviewJsonObject}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f4.setId("parentReviewId");
    _jspx_th_rend_005fselect2_005f4.setName("parentReviewId");
    _jspx_th_rend_005fselect2_005f4.setExtraClasses("long-field");
    // The limit of 10 is passed straight to the picker. isMultiple is true, but the maximum
    // selection size is 1, so the field allows one review, and at least 2 typed characters are
    // needed.
    _jspx_th_rend_005fselect2_005f4.setLimit((java.lang.Integer) PageContextImpl.evaluateExpression("${10}", java.lang.Integer.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f4.setIsMultiple((java.lang.Boolean) PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f4.setMaximumSelectionSize((java.lang.Integer) PageContextImpl.evaluateExpression("${1}", java.lang.Integer.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f4.setMinimumInputLength((java.lang.Integer) PageContextImpl.evaluateExpression("${2}", java.lang.Integer.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f4.doTag();
    return false;
  }

  /**
   * Shows the linked issue field when the project is linked to an issue server or the review
   * already has a jiraIssueKey. A review whose project has no link still shows a key it already
   * carries.
   */
  private boolean _jspx_meth_c_005fif_005f4(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f4 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_005fif_005f4.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f4.setParent(new TagAdapter((SimpleTag)_jspx_th_auiForm_005f0 ));
    _jspx_th_c_005fif_005f4.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${reviewDO.projectDO.linkedToJiraServer || !empty review.jiraIssueKey}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_005fif_005f4 = _jspx_th_c_005fif_005f4.doStartTag();
    if (_jspx_eval_c_005fif_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        if (_jspx_meth_auiFormFieldGroup_005f9(_jspx_th_c_005fif_005f4, _jspx_page_context))
                return true;
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_c_005fif_005f4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fif_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f4);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f4);
    return false;
  }

  /**
   * Linked issue field group; the body is fragment 21.
   */
  private boolean _jspx_meth_auiFormFieldGroup_005f9(JspTag _jspx_th_c_005fif_005f4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formFieldGroup
    formFieldGroup_tag _jspx_th_auiFormFieldGroup_005f9 = _jspx_resourceInjector != null ? (formFieldGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldGroup_tag.class) : new formFieldGroup_tag();
    _jspx_th_auiFormFieldGroup_005f9.setJspContext(_jspx_page_context);
    _jspx_th_auiFormFieldGroup_005f9.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_005fif_005f4);
    _jspx_th_auiFormFieldGroup_005f9.setJspBody(new EditDetailsFragment( 21, _jspx_page_context, _jspx_th_auiFormFieldGroup_005f9, null));
    _jspx_th_auiFormFieldGroup_005f9.doTag();
    return false;
  }

  /**
   * Label for jiraIssueKey, the picker's id; the text comes from fragment 22.
   */
  private boolean _jspx_meth_auiFormLabel_005f9(JspTag _jspx_th_auiFormFieldGroup_005f9, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formLabel
    formLabel_tag _jspx_th_auiFormLabel_005f9 = _jspx_resourceInjector != null ? (formLabel_tag) _jspx_resourceInjector.createTagHandlerInstance(formLabel_tag.class) : new formLabel_tag();
    _jspx_th_auiFormLabel_005f9.setJspContext(_jspx_page_context);
    _jspx_th_auiFormLabel_005f9.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f9);
    _jspx_th_auiFormLabel_005f9.setIsRequired(new Boolean(false));
    _jspx_th_auiFormLabel_005f9.setForField("jiraIssueKey");
    _jspx_th_auiFormLabel_005f9.setJspBody(new EditDetailsFragment( 22, _jspx_page_context, _jspx_th_auiFormLabel_005f9, null));
    _jspx_th_auiFormLabel_005f9.doTag();
    return false;
  }

  /**
   * Stores jiraIssueUrl as the context path plus /action/jira-issue.do?key= and the key. Key ABC-1
   * under /app gives /app/action/jira-issue.do?key=ABC-1.
   */
  private boolean _jspx_meth_c_005fset_005f17(JspTag _jspx_th_auiFormFieldGroup_005f9, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f17 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f17.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f17.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f9 ));
    _jspx_th_c_005fset_005f17.setVar("jiraIssueUrl");
    _jspx_th_c_005fset_005f17.setValue(PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/action/jira-issue.do?key=${review.jiraIssueKey}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fset_005f17.doStartTag();
    if (_jspx_th_c_005fset_005f17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f17);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f17);
    return false;
  }

  /**
   * Captures [{"url":U,"issueKey":K}] as jiraJsonObject, from jiraIssueUrl and
   * review.jiraIssueKey, as initial data for the issue picker.
   */
  private boolean _jspx_meth_c_005fset_005f18(JspTag _jspx_th_auiFormFieldGroup_005f9, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_005fset_005f18 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_005fset_005f18.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f18.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f9 ));
    _jspx_th_c_005fset_005f18.setVar("jiraJsonObject");
    int _jspx_eval_c_005fset_005f18 = _jspx_th_c_005fset_005f18.doStartTag();
    if (_jspx_eval_c_005fset_005f18 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_005fset_005f18 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_005fset_005f18.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_005fset_005f18.doInitBody();
      }
      do {
        out.write("[{\"url\":");
        if (_jspx_meth_cru_005fasJavascriptString_005f6(_jspx_th_c_005fset_005f18, _jspx_page_context))
                return true;
        out.write(",\"issueKey\":");
        if (_jspx_meth_cru_005fasJavascriptString_005f7(_jspx_th_c_005fset_005f18, _jspx_page_context))
                return true;
        out.write('}');
        out.write(']');
        int evalDoAfterBody = _jspx_th_c_005fset_005f18.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_005fset_005f18 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_005fset_005f18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f18);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f18);
    return false;
  }

  /**
   * The url value comes from jiraIssueUrl, so c:set 17 has to run first in fragment 21.
   */
  private boolean _jspx_meth_cru_005fasJavascriptString_005f6(JspTag _jspx_th_c_005fset_005f18, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    AsJavascriptStringTag _jspx_th_cru_005fasJavascriptString_005f6 = (AsJavascriptStringTag) _005fjspx_005ftagPool_005fcru_005fasJavascriptString.get(AsJavascriptStringTag.class);
    _jspx_th_cru_005fasJavascriptString_005f6.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fasJavascriptString_005f6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fset_005f18);
    int _jspx_eval_cru_005fasJavascriptString_005f6 = _jspx_th_cru_005fasJavascriptString_005f6.doStartTag();
    if (_jspx_eval_cru_005fasJavascriptString_005f6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fasJavascriptString_005f6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fasJavascriptString_005f6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fasJavascriptString_005f6.doInitBody();
      }
      do {
        out.write((java.lang.String) PageContextImpl.evaluateExpression("${jiraIssueUrl}", java.lang.String.class, (PageContext)getJspContext(), null));
        int evalDoAfterBody = _jspx_th_cru_005fasJavascriptString_005f6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fasJavascriptString_005f6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fasJavascriptString_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f6);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f6);
    return false;
  }

  /**
   * The issueKey value comes from review.jiraIssueKey; it is the last piece before the closing }].
   */
  private boolean _jspx_meth_cru_005fasJavascriptString_005f7(JspTag _jspx_th_c_005fset_005f18, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cru:asJavascriptString
    AsJavascriptStringTag _jspx_th_cru_005fasJavascriptString_005f7 = (AsJavascriptStringTag) _005fjspx_005ftagPool_005fcru_005fasJavascriptString.get(AsJavascriptStringTag.class);
    _jspx_th_cru_005fasJavascriptString_005f7.setPageContext(_jspx_page_context);
    _jspx_th_cru_005fasJavascriptString_005f7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fset_005f18);
    int _jspx_eval_cru_005fasJavascriptString_005f7 = _jspx_th_cru_005fasJavascriptString_005f7.doStartTag();
    if (_jspx_eval_cru_005fasJavascriptString_005f7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cru_005fasJavascriptString_005f7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cru_005fasJavascriptString_005f7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cru_005fasJavascriptString_005f7.doInitBody();
      }
      do {
        out.write((java.lang.String) PageContextImpl.evaluateExpression("${review.jiraIssueKey}", java.lang.String.class, (PageContext)getJspContext(), null));
        int evalDoAfterBody = _jspx_th_cru_005fasJavascriptString_005f7.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cru_005fasJavascriptString_005f7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cru_005fasJavascriptString_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f7);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fcru_005fasJavascriptString.reuse(_jspx_th_cru_005fasJavascriptString_005f7);
    return false;
  }

  /**
   * Issue picker of type jira, whose source is the review's findJiraIssueAjax URL. Like the linked
   * review picker, it is multiple with at most one selection and a two-character minimum input. It
   * posts as jiraIssueKey.
   */
  private boolean _jspx_meth_rend_005fselect2_005f5(JspTag _jspx_th_auiFormFieldGroup_005f9, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  rend:select2
    select2_tag _jspx_th_rend_005fselect2_005f5 = _jspx_resourceInjector != null ? (select2_tag) _jspx_resourceInjector.createTagHandlerInstance(select2_tag.class) : new select2_tag();
    _jspx_th_rend_005fselect2_005f5.setJspContext(_jspx_page_context);
    _jspx_th_rend_005fselect2_005f5.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f9);
    _jspx_th_rend_005fselect2_005f5.setType("jira");
    _jspx_th_rend_005fselect2_005f5.setSource((java.lang.String) PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/json/cru/${review.permaId}/findJiraIssueAjax", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f5.setValue((java.lang.String) PageContextImpl.evaluateExpression("${review.jiraIssueKey}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f5.setInitialData((java.lang.String) PageContextImpl.evaluateExpression("${jiraJsonObject}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f5.setId("jiraIssueKey");
    _jspx_th_rend_005fselect2_005f5.setName("jiraIssueKey");
    _jspx_th_rend_005fselect2_005f5.setExtraClasses("long-field");
    _jspx_th_rend_005fselect2_005f5.setIsMultiple((java.lang.Boolean) PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f5.setMaximumSelectionSize((java.lang.Integer) PageContextImpl.evaluateExpression("${1}", java.lang.Integer.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f5.setMinimumInputLength((java.lang.Integer) PageContextImpl.evaluateExpression("${2}", java.lang.Integer.class, (PageContext)getJspContext(), null));
    _jspx_th_rend_005fselect2_005f5.doTag();
    return false;
  }

  /**
   * The invitee section appears only when utils.signupAllowed is true. utils is the JspUtils bean
   * that fragment 0 places in page scope just before calling this.
   */
  private boolean _jspx_meth_c_005fif_005f5(JspTag _jspx_th_auiForm_005f0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_005fif_005f5 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_005fif_005f5.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f5.setParent(new TagAdapter((SimpleTag)_jspx_th_auiForm_005f0 ));
    _jspx_th_c_005fif_005f5.setTest((java.lang.Boolean) PageContextImpl.evaluateExpression("${utils.signupAllowed}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_005fif_005f5 = _jspx_th_c_005fif_005f5.doStartTag();
    if (_jspx_eval_c_005fif_005f5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        if (_jspx_meth_auiFormFieldGroup_005f10(_jspx_th_c_005fif_005f5, _jspx_page_context))
                return true;
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_c_005fif_005f5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fif_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f5);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f5);
    return false;
  }

  /**
   * Invitees field group; the body is fragment 23.
   */
  private boolean _jspx_meth_auiFormFieldGroup_005f10(JspTag _jspx_th_c_005fif_005f5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formFieldGroup
    formFieldGroup_tag _jspx_th_auiFormFieldGroup_005f10 = _jspx_resourceInjector != null ? (formFieldGroup_tag) _jspx_resourceInjector.createTagHandlerInstance(formFieldGroup_tag.class) : new formFieldGroup_tag();
    _jspx_th_auiFormFieldGroup_005f10.setJspContext(_jspx_page_context);
    _jspx_th_auiFormFieldGroup_005f10.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_005fif_005f5);
    _jspx_th_auiFormFieldGroup_005f10.setJspBody(new EditDetailsFragment( 23, _jspx_page_context, _jspx_th_auiFormFieldGroup_005f10, null));
    _jspx_th_auiFormFieldGroup_005f10.doTag();
    return false;
  }

  /**
   * Label for inviteeInput; the text comes from fragment 24.
   */
  private boolean _jspx_meth_auiFormLabel_005f10(JspTag _jspx_th_auiFormFieldGroup_005f10, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formLabel
    formLabel_tag _jspx_th_auiFormLabel_005f10 = _jspx_resourceInjector != null ? (formLabel_tag) _jspx_resourceInjector.createTagHandlerInstance(formLabel_tag.class) : new formLabel_tag();
    _jspx_th_auiFormLabel_005f10.setJspContext(_jspx_page_context);
    _jspx_th_auiFormLabel_005f10.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f10);
    _jspx_th_auiFormLabel_005f10.setIsRequired(new Boolean(false));
    _jspx_th_auiFormLabel_005f10.setForField("inviteeInput");
    _jspx_th_auiFormLabel_005f10.setJspBody(new EditDetailsFragment( 24, _jspx_page_context, _jspx_th_auiFormLabel_005f10, null));
    _jspx_th_auiFormLabel_005f10.doTag();
    return false;
  }

  /**
   * Text input with id inviteeInput; no name or value is set from here.
   */
  private boolean _jspx_meth_aui_005fformInput_005f3(JspTag _jspx_th_auiFormFieldGroup_005f10, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formInput
    formInput_tag _jspx_th_aui_005fformInput_005f3 = _jspx_resourceInjector != null ? (formInput_tag) _jspx_resourceInjector.createTagHandlerInstance(formInput_tag.class) : new formInput_tag();
    _jspx_th_aui_005fformInput_005f3.setJspContext(_jspx_page_context);
    _jspx_th_aui_005fformInput_005f3.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f10);
    _jspx_th_aui_005fformInput_005f3.setType("text");
    _jspx_th_aui_005fformInput_005f3.setId("inviteeInput");
    _jspx_th_aui_005fformInput_005f3.doTag();
    return false;
  }

  /**
   * Button input with id addInviteeButton labelled Invite; no action is attached to it in this
   * class.
   */
  private boolean _jspx_meth_aui_005fformInput_005f4(JspTag _jspx_th_auiFormFieldGroup_005f10, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formInput
    formInput_tag _jspx_th_aui_005fformInput_005f4 = _jspx_resourceInjector != null ? (formInput_tag) _jspx_resourceInjector.createTagHandlerInstance(formInput_tag.class) : new formInput_tag();
    _jspx_th_aui_005fformInput_005f4.setJspContext(_jspx_page_context);
    _jspx_th_aui_005fformInput_005f4.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_auiFormFieldGroup_005f10);
    _jspx_th_aui_005fformInput_005f4.setType("button");
    _jspx_th_aui_005fformInput_005f4.setId("addInviteeButton");
    _jspx_th_aui_005fformInput_005f4.setValue("Invite");
    _jspx_th_aui_005fformInput_005f4.doTag();
    return false;
  }

  /**
   * Writes one span per entry of review.invitees, each holding a checked checkbox and the invitee
   * text, with the loop status exposed as status. ForEachTag takes part in try/catch/finally
   * handling, so this helper wraps its use in try/catch/finally and returns the handler to the
   * pool in finally.
   */
  private boolean _jspx_meth_c_005fforEach_005f0(JspTag _jspx_th_auiFormFieldGroup_005f10, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_005fforEach_005f0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fvarStatus_005fitems.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
    _jspx_th_c_005fforEach_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fforEach_005f0.setParent(new TagAdapter((SimpleTag)_jspx_th_auiFormFieldGroup_005f10 ));
    _jspx_th_c_005fforEach_005f0.setVar("invitee");
    _jspx_th_c_005fforEach_005f0.setItems(PageContextImpl.evaluateExpression("${review.invitees}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fforEach_005f0.setVarStatus("status");
    // Counts bodies pushed inside the loop, so the catch block can pop exactly that many before
    // handing the exception on. It starts at zero.
    int[] _jspx_push_body_count_c_005fforEach_005f0 = new int[] { 0 };
    try {
      int _jspx_eval_c_005fforEach_005f0 = _jspx_th_c_005fforEach_005f0.doStartTag();
      if (_jspx_eval_c_005fforEach_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n                            <span>\n                                ");
          if (_jspx_meth_aui_005fformInput_005f5(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                  return true;
          out.write("\n                                ");
          if (_jspx_meth_c_005fout_005f0(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                  return true;
          out.write("\n                            </span>\n                        ");
          int evalDoAfterBody = _jspx_th_c_005fforEach_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // There is no reuse call here, unlike the other helpers; the finally block below returns the
      // handler on every path.
      if (_jspx_th_c_005fforEach_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        throw new SkipPageException();
      }
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_005fforEach_005f0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_005fforEach_005f0.doCatch(_jspx_exception);
      return false;
    } finally {
      // doFinally lets the loop tag clear its iteration state before the handler goes back into
      // the pool.
      _jspx_th_c_005fforEach_005f0.doFinally();
      _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fvarStatus_005fitems.reuse(_jspx_th_c_005fforEach_005f0);
    }
    return false;
  }

  /**
   * Checkbox named invitees, already checked, whose value is the current invitee. Browsers send
   * only checked boxes, so unchecking one leaves that invitee out of the post.
   */
  private boolean _jspx_meth_aui_005fformInput_005f5(JspTag _jspx_th_c_005fforEach_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  aui:formInput
    formInput_tag _jspx_th_aui_005fformInput_005f5 = _jspx_resourceInjector != null ? (formInput_tag) _jspx_resourceInjector.createTagHandlerInstance(formInput_tag.class) : new formInput_tag();
    _jspx_th_aui_005fformInput_005f5.setJspContext(_jspx_page_context);
    _jspx_th_aui_005fformInput_005f5.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_005fforEach_005f0);
    _jspx_th_aui_005fformInput_005f5.setType("checkbox");
    _jspx_th_aui_005fformInput_005f5.setDynamicAttribute(null, "checked", new String("checked"));
    _jspx_th_aui_005fformInput_005f5.setValue((java.lang.String) PageContextImpl.evaluateExpression("${invitee}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_aui_005fformInput_005f5.setName("invitees");
    _jspx_th_aui_005fformInput_005f5.doTag();
    return false;
  }

  /**
   * Writes the invitee followed by "; ", so guest becomes "guest; ". c:out escapes XML characters
   * by default, so markup in the value is written as plain text.
   */
  private boolean _jspx_meth_c_005fout_005f0(JspTag _jspx_th_c_005fforEach_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_005fout_005f0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_005fout_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fforEach_005f0);
    _jspx_th_c_005fout_005f0.setValue((java.lang.Object) PageContextImpl.evaluateExpression("${invitee}; ", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_005fout_005f0.doStartTag();
    if (_jspx_th_c_005fout_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f0);
      throw new SkipPageException();
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f0);
    return false;
  }


  // Bodies of the nested simple tags; the discriminator selects which body is rendered.
  private class EditDetailsFragment extends org.apache.jasper.runtime.JspFragmentHelper
  {
    /**
     * The tag whose body this fragment is. Nested helpers take it as their parent, so it is what
     * ancestor lookups from those tags reach first.
     */
    private JspTag _jspx_parent;
    /**
     * Every constructor call in this class passes null here.
     */
    private int[] _jspx_push_body_count;

    /**
     * Hands discriminator, context and parent to JspFragmentHelper, which keeps them in the
     * inherited discriminator, jspContext and _jspx_page_context fields used below.
     */
    public EditDetailsFragment( int discriminator, JspContext jspContext, JspTag _jspx_parent, int[] _jspx_push_body_count ) {
      super( discriminator, jspContext, _jspx_parent );
      this._jspx_parent = _jspx_parent;
      this._jspx_push_body_count = _jspx_push_body_count;
    }

    /**
     * Form body. It sets the three autocomplete URLs, then emits the field groups in order:
     * project, title, author, optional moderator, reviewers, objectives, due date, optional
     * reminder, linked review, optional linked issue and optional invitees. The URL setters come
     * first because the author, moderator and reviewers groups read them.
     */
    public boolean invoke0( JspWriter out )
            throws Throwable {
      _jspx_page_context.getSession();
      _jspx_page_context.getServletContext();
      HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
      out.write("\n\n        ");
      // The helper receives _jspx_parent, the form, so its c:set wraps the form in a TagAdapter.
      if (_jspx_meth_c_005fset_005f1(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n        ");
      if (_jspx_meth_c_005fset_005f2(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n        ");
      if (_jspx_meth_c_005fset_005f3(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      if (_jspx_meth_auiFormFieldGroup_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      if (_jspx_meth_auiFormFieldGroup_005f1(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      if (_jspx_meth_auiFormFieldGroup_005f2(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      if (_jspx_meth_c_005fif_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      if (_jspx_meth_auiFormFieldGroup_005f4(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      if (_jspx_meth_auiFormFieldGroup_005f5(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      if (_jspx_meth_auiFormFieldGroup_005f6(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      if (_jspx_meth_c_005fif_005f1(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      if (_jspx_meth_auiFormFieldGroup_005f8(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      if (_jspx_meth_c_005fif_005f4(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      // Looks up a JspUtils bean named utils in page scope and creates and stores one if it is
      // absent. The lock on the page context stops two threads sharing that context from both
      // creating it. The invitee c:if right after reads utils.signupAllowed.
      JspUtils utils = null;
      synchronized (_jspx_page_context) {
        utils = (JspUtils) _jspx_page_context.getAttribute("utils", PageContext.PAGE_SCOPE);
        if (utils == null){
          utils = new JspUtils();
          _jspx_page_context.setAttribute("utils", utils, PageContext.PAGE_SCOPE);
        }
      }
      out.write("\n\n        ");
      if (_jspx_meth_c_005fif_005f5(_jspx_parent, _jspx_page_context))
              return true;
      // This closing div ends the addReview div that doTag opened.
      out.write("\n\n    </div>\n    ");
      return false;
    }

    /**
     * Project group body: the label, then projectJsonObject, then the picker that reads it.
     */
    public boolean invoke1( JspWriter out )
            throws Throwable {
      out.write("\n            ");
      if (_jspx_meth_auiFormLabel_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n            ");
      if (_jspx_meth_c_005fset_005f4(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n            ");
      if (_jspx_meth_rend_005fselect2_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      return false;
    }

    /**
     * Text of the project label; the label tag decides where it appears.
     */
    public boolean invoke2( JspWriter out )
            throws Throwable {
      out.write("Project");
      return false;
    }

    /**
     * Title group body: label, then input, with no shared variables between them.
     */
    public boolean invoke3( JspWriter out )
            throws Throwable {
      out.write("\n            ");
      if (_jspx_meth_auiFormLabel_005f1(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n            ");
      if (_jspx_meth_aui_005fformInput_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n        ");
      return false;
    }

    /**
     * Text of the title label.
     */
    public boolean invoke4( JspWriter out )
            throws Throwable {
      out.write("Title");
      return false;
    }

    /**
     * Author group body: authorJsonObject has to be stored before the picker reads it.
     */
    public boolean invoke5( JspWriter out )
            throws Throwable {
      out.write("\n            ");
      if (_jspx_meth_auiFormLabel_005f2(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n            ");
      if (_jspx_meth_c_005fset_005f5(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n            ");
      if (_jspx_meth_rend_005fselect2_005f1(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      return false;
    }

    /**
     * Text of the author label.
     */
    public boolean invoke6( JspWriter out )
            throws Throwable {
      out.write("Author");
      return false;
    }

    /**
     * Moderator group body, run only when the c:if passed. It uses the same order as the author
     * group.
     */
    public boolean invoke7( JspWriter out )
            throws Throwable {
      out.write("\n                ");
      if (_jspx_meth_auiFormLabel_005f3(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n                ");
      if (_jspx_meth_c_005fset_005f6(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n                ");
      if (_jspx_meth_rend_005fselect2_005f2(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n            ");
      return false;
    }

    /**
     * Text of the moderator label.
     */
    public boolean invoke8( JspWriter out )
            throws Throwable {
      out.write("Moderator");
      return false;
    }

    /**
     * Reviewers group body. Order: label, reviewersIds, reviewersJsonObject, the extraAttributes
     * map and its group-membership entry, the picker that reads all of them, then the
     * suggest-reviewers menu, content, trigger and dialog, and finally the anybody list and its
     * checkbox group.
     */
    public boolean invoke9( JspWriter out )
            throws Throwable {
      _jspx_page_context.getSession();
      _jspx_page_context.getServletContext();
      HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
      out.write("\n            ");
      if (_jspx_meth_auiFormLabel_005f4(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n            ");
      if (_jspx_meth_c_005fset_005f7(_jspx_parent, _jspx_page_context))
              return true;
      if (_jspx_meth_c_005fset_005f8(_jspx_parent, _jspx_page_context))
              return true;
      // Looks up or creates the page-scope HashMap extraAttributes under the page context lock. An
      // existing map is reused, so any entries already in it are kept and reach the picker along
      // with the new one.
      HashMap<String,String> extraAttributes = null;
      synchronized (_jspx_page_context) {
        extraAttributes = (HashMap<String,String>) _jspx_page_context.getAttribute("extraAttributes", PageContext.PAGE_SCOPE);
        if (extraAttributes == null){
          extraAttributes = new HashMap<String, String>();
          _jspx_page_context.setAttribute("extraAttributes", extraAttributes, PageContext.PAGE_SCOPE);
        }
      }
      if (_jspx_meth_c_005fset_005f9(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n            ");
      if (_jspx_meth_rend_005fselect2_005f3(_jspx_parent, _jspx_page_context))
              return true;
      // Opens a div that wraps the dialog and checkbox markup; the last write of this fragment
      // closes it.
      out.write("\n\n            <div>\n                ");
      if (_jspx_meth_cru_005fmap_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n                ");
      if (_jspx_meth_c_005fset_005f10(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n                ");
      if (_jspx_meth_aui_005finlineDialog2Trigger_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n                ");
      if (_jspx_meth_aui_005finlineDialog2_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n                ");
      // The list must be built before the checkbox group, which reads anybodyList.
      if (_jspx_meth_cru_005flist_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n                ");
      if (_jspx_meth_aui_005fformCheckboxField_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n            </div>\n        ");
      return false;
    }

    /**
     * Text of the reviewers label.
     */
    public boolean invoke10( JspWriter out )
            throws Throwable {
      out.write("Reviewers");
      return false;
    }

    /**
     * Objectives body: the label, then a long-field div holding the textarea and the preview.
     */
    public boolean invoke11( JspWriter out )
            throws Throwable {
      out.write("\n            ");
      if (_jspx_meth_auiFormLabel_005f5(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n            <div class=\"long-field\">\n                ");
      if (_jspx_meth_aui_005fformTextarea_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n                ");
      if (_jspx_meth_rend_005fwikiPreview_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n            </div>\n        ");
      return false;
    }

    /**
     * Text of the objectives label.
     */
    public boolean invoke12( JspWriter out )
            throws Throwable {
      out.write("Objectives");
      return false;
    }

    /**
     * EL coerces a null description to an empty string before escaping, so a review without a
     * description gives an empty textarea.
     */
    public boolean invoke13( JspWriter out )
            throws Throwable {
      // The description is written as the textarea's text with escapeXml applied. Characters such
      // as < and & then cannot end the textarea early or inject markup; for example, "a<b" is
      // written as "a&lt;b".
      out.write(org.apache.taglibs.standard.functions.Functions.escapeXml((java.lang.String) PageContextImpl.evaluateExpression("${review.description}", java.lang.String.class, (PageContext)getJspContext(), null)));
      return false;
    }

    /**
     * Due date body: label, then selector.
     */
    public boolean invoke14( JspWriter out )
            throws Throwable {
      out.write("\n            ");
      if (_jspx_meth_auiFormLabel_005f6(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n            ");
      if (_jspx_meth_rend_005fdateTimeSelector_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n        ");
      return false;
    }

    /**
     * Text of the due date label.
     */
    public boolean invoke15( JspWriter out )
            throws Throwable {
      out.write("Due Date");
      return false;
    }

    /**
     * Reminder body. It writes a span whose class gets " hidden" when there is no reminder date,
     * the hidden and visible day inputs and the day/days text, then computes the add-reminder
     * class and writes the button and the error holder.
     */
    public boolean invoke16( JspWriter out )
            throws Throwable {
      out.write("\n                ");
      if (_jspx_meth_auiFormLabel_005f7(_jspx_parent, _jspx_page_context))
              return true;
      // The c:if below writes into this still-open class attribute, so nothing else may be written
      // between the two.
      out.write("\n                <span class=\"edit-reminder");
      if (_jspx_meth_c_005fif_005f2(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\">\n                    ");
      if (_jspx_meth_aui_005fformInput_005f1(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n                    ");
      if (_jspx_meth_aui_005fformInput_005f2(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n                    working <span class=\"day-or-days\">");
      // Chooses between day and days using reminderDaysBefore coerced to int; a null value is
      // passed as 0.
      out.write((java.lang.String) PageContextImpl.evaluateExpression("${cru:pluralise(\"day\", \"days\", reminderDaysBefore)}", java.lang.String.class, (PageContext)getJspContext(), fnPluralise));
      out.write("</span> before\n                    <span class=\"remove-reminder\">(<a>remove</a>)</span>\n                </span>\n\n                ");
      // extraReminderClass is set, and possibly extended, after the span but before the button
      // that reads it.
      if (_jspx_meth_c_005fset_005f13(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n                ");
      if (_jspx_meth_c_005fif_005f3(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n                ");
      if (_jspx_meth_aui_005fbutton_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n                ");
      if (_jspx_meth_aui_005fformFieldError_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n            ");
      return false;
    }

    /**
     * Text of the reminder label.
     */
    public boolean invoke17( JspWriter out )
            throws Throwable {
      out.write("Send Reminder");
      return false;
    }

    /**
     * Text of the add-reminder button, with its surrounding whitespace.
     */
    public boolean invoke18( JspWriter out )
            throws Throwable {
      out.write("\n                    Add a reminder\n                ");
      return false;
    }

    /**
     * Linked review body: parentReviewUrl, then reviewJsonObject, whose url entry reads it, then
     * the picker.
     */
    public boolean invoke19( JspWriter out )
            throws Throwable {
      out.write("\n            ");
      if (_jspx_meth_auiFormLabel_005f8(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n            ");
      if (_jspx_meth_c_005fset_005f15(_jspx_parent, _jspx_page_context))
              return true;
      if (_jspx_meth_c_005fset_005f16(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n            ");
      if (_jspx_meth_rend_005fselect2_005f4(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n        ");
      return false;
    }

    /**
     * Text of the linked review label.
     */
    public boolean invoke20( JspWriter out )
            throws Throwable {
      out.write("Linked Review");
      return false;
    }

    /**
     * Linked issue body: jiraIssueUrl, then jiraJsonObject, which reads it, then the picker.
     */
    public boolean invoke21( JspWriter out )
            throws Throwable {
      out.write("\n                ");
      if (_jspx_meth_auiFormLabel_005f9(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n                ");
      if (_jspx_meth_c_005fset_005f17(_jspx_parent, _jspx_page_context))
              return true;
      if (_jspx_meth_c_005fset_005f18(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n                ");
      if (_jspx_meth_rend_005fselect2_005f5(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n            ");
      return false;
    }

    /**
     * Text of the linked issue label.
     */
    public boolean invoke22( JspWriter out )
            throws Throwable {
      out.write("Linked Issue");
      return false;
    }

    /**
     * Invitee body: label, input and Invite button, then a div with an inviteeSpan holding one
     * span per current invitee.
     */
    public boolean invoke23( JspWriter out )
            throws Throwable {
      out.write("\n                ");
      if (_jspx_meth_auiFormLabel_005f10(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n                ");
      if (_jspx_meth_aui_005fformInput_005f3(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n                ");
      if (_jspx_meth_aui_005fformInput_005f4(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n\n                <div style=\"margin-top: 10px\">\n                    <span id=\"inviteeSpan\">\n                        ");
      if (_jspx_meth_c_005fforEach_005f0(_jspx_parent, _jspx_page_context))
              return true;
      out.write("\n                    </span>\n                </div>\n            ");
      return false;
    }

    /**
     * Text of the invitee label.
     */
    public boolean invoke24( JspWriter out )
            throws Throwable {
      out.write("Invited Reviewers");
      return false;
    }

    /**
     * With a writer, pushBody directs output into it, and the finally block pops it again; with
     * null, the fragment writes to the current out. The boolean results of the invokeN methods are
     * dropped here.
     */
    public void invoke( java.io.Writer writer )
            throws JspException {
      JspWriter out = null;
      if( writer != null ) {
        out = jspContext.pushBody(writer);
      } else {
        out = jspContext.getOut();
      }
      try {
        // A discriminator outside 0 to 24 matches no case and writes nothing.
        switch( discriminator ) {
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
          case 5: invoke5( out );
            break;
          case 6: invoke6( out );
            break;
          case 7: invoke7( out );
            break;
          case 8: invoke8( out );
            break;
          case 9: invoke9( out );
            break;
          case 10: invoke10( out );
            break;
          case 11: invoke11( out );
            break;
          case 12: invoke12( out );
            break;
          case 13: invoke13( out );
            break;
          case 14: invoke14( out );
            break;
          case 15: invoke15( out );
            break;
          case 16: invoke16( out );
            break;
          case 17: invoke17( out );
            break;
          case 18: invoke18( out );
            break;
          case 19: invoke19( out );
            break;
          case 20: invoke20( out );
            break;
          case 21: invoke21( out );
            break;
          case 22: invoke22( out );
            break;
          case 23: invoke23( out );
            break;
          case 24: invoke24( out );
            break;
        }
      }
      catch( Throwable e ) {
        // SkipPageException passes through unwrapped. Everything else, a JspException included, is
        // wrapped in a new JspException.
        if (e instanceof SkipPageException)
            throw (SkipPageException) e;
        throw new JspException( e );
      }
      finally {
        // Pops only when a body was pushed, keeping push and pop paired for both kinds of call.
        if( writer != null ) {
          jspContext.popBody();
        }
      }
    }
  }
}
