/*
 * Renders a collapsible constraint form that filters a change listing by branch, tag, committer,
 * log comment, file extension, file name and date range. The container first calls setJspContext,
 * then the attribute setters, then doTag. doTag builds three handler pools, copies each non-null
 * attribute into the wrapped context's page scope, and writes the markup in document order. Each
 * dynamic value is written by a private helper that borrows a c:out, c:set or c:if handler from
 * its pool, or builds the nested autocomplete handler. The finally block syncs the wrapper and
 * releases the pools. An inline script adds apply, clear, toggle and date-input behaviour.
 */
package org.apache.jsp.tag.web.cru;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.PageContext;

import org.apache.jsp.tag.web.widget.autocomplete_tag;

/**
 * Simple tag handler whose own state is the wrapped context, the three pools and one field per tag
 * attribute. All of this is filled per invocation, so an instance serves one doTag call at a time.
 */
public final class filterbox_tag extends javax.servlet.jsp.tagext.SimpleTagSupport implements org.apache.jasper.runtime.JspSourceDependent {


  // --------------------------------------------
  // Function Mapper creational functions

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_deprecatedUrlPathEncode;

  static {
    // Binds the EL function name cru:deprecatedUrlPathEncode to a static method that takes one
    // Object. This mapper must be passed to every evaluation that uses the function, as at the
    // form action and the lookup URL. Evaluations given null instead cannot resolve the function.
    _jspx_fnmap_deprecatedUrlPathEncode = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("cru:deprecatedUrlPathEncode", com.cenqua.fisheye.web.tags.ExpressionUtil.class, "deprecatedUrlPathEncode", new Class[] {java.lang.Object.class});
  }

  // --------------------------------------------

  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Resources this handler depends on, returned by getDependants so the container can tell when
   * the included tag file changes.
   */
  private static java.util.List<String> _jspx_dependants;

  static {
    // Holds exactly one entry: the autocomplete tag file used for the committer field.
    _jspx_dependants = new java.util.ArrayList<String>(1);
    _jspx_dependants.add("/WEB-INF/tags/widget/autocomplete.tag");
  }

  /**
   * The wrapper built in setJspContext. Every attribute set and EL evaluation in doTag and the
   * helpers goes through it, not through the caller's context, so the page-scope values set here
   * stay local to this tag.
   */
  private javax.servlet.jsp.JspContext jspContext;
  private java.io.Writer _jspx_sout;
  /**
   * Pool of c:set handlers. It is used once, to define authBrAjaxUrl.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_setVarValueNobodyPool;
  /**
   * Pool of c:out handlers, shared by the six helpers that write the escaped input values.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_outValueNobodyPool;
  /**
   * Pool of c:if handlers, shared by the four fileOptsDisabled checks and the active check.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_ifTestPool;

  /**
   * Optional factory for the nested autocomplete handler. When it is null, the handler is created
   * with a plain constructor.
   */
  private org.glassfish.jsp.api.ResourceInjector _jspx_resourceInjector;


  /**
   * Keeps the caller's context in the superclass and stores a wrapper over it for this tag's own
   * use.
   */
  public void setJspContext(javax.servlet.jsp.JspContext ctx) {
    super.setJspContext(ctx);
    java.util.ArrayList<String> _jspx_nested = null;
    java.util.ArrayList<String> _jspx_at_begin = null;
    java.util.ArrayList<String> _jspx_at_end = null;
    // The nested, at-begin and at-end variable lists are all null, so the wrapper exposes no
    // scripting variables back to the calling page.
    this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
  }

  public javax.servlet.jsp.JspContext getJspContext() {
    return this.jspContext;
  }

  /**
   * Path of the item being filtered. It ends the form action and the committer lookup URL, in both
   * cases passed through cru:deprecatedUrlPathEncode first.
   */
  private java.lang.String fpath;

  public java.lang.String getFpath() {
    return fpath;
  }

  public void setFpath(java.lang.String Fpath) {
    this.fpath = Fpath;
  }

  /**
   * Base of the form action, written unescaped. The action is this value, a slash, and the encoded
   * fpath, for example "/base" + "/" + encode(fpath).
   */
  private java.lang.String majorModeUrl;

  public java.lang.String getMajorModeUrl() {
    return majorModeUrl;
  }

  public void setMajorModeUrl(java.lang.String MajorModeUrl) {
    this.majorModeUrl = MajorModeUrl;
  }

  /**
   * Initial text of the committer autocomplete input.
   */
  private java.lang.String committer;

  public java.lang.String getCommitter() {
    return committer;
  }

  public void setCommitter(java.lang.String Committer) {
    this.committer = Committer;
  }

  /**
   * Becomes the XML-escaped value of the hidden wbbr input with id branchConstraint.
   */
  private java.lang.String branch;

  public java.lang.String getBranch() {
    return branch;
  }

  public void setBranch(java.lang.String Branch) {
    this.branch = Branch;
  }

  /**
   * Becomes the XML-escaped value of the hidden wbtag input with id tagConstraint.
   */
  private java.lang.String tag;

  public java.lang.String getTag() {
    return tag;
  }

  public void setTag(java.lang.String Tag) {
    this.tag = Tag;
  }

  private java.lang.String repoName;

  public java.lang.String getRepoName() {
    return repoName;
  }

  public void setRepoName(java.lang.String RepoName) {
    this.repoName = RepoName;
  }

  /**
   * Pre-fills the commentText input, XML-escaped.
   */
  private java.lang.String commitMessage;

  public java.lang.String getCommitMessage() {
    return commitMessage;
  }

  public void setCommitMessage(java.lang.String CommitMessage) {
    this.commitMessage = CommitMessage;
  }

  /**
   * Pre-fills the fileName input, XML-escaped.
   */
  private java.lang.String fileName;

  public java.lang.String getFileName() {
    return fileName;
  }

  public void setFileName(java.lang.String FileName) {
    this.fileName = FileName;
  }

  /**
   * Pre-fills the fileExtension input, XML-escaped.
   */
  private java.lang.String fileExtension;

  public java.lang.String getFileExtension() {
    return fileExtension;
  }

  public void setFileExtension(java.lang.String FileExtension) {
    this.fileExtension = FileExtension;
  }

  /**
   * Pre-fills the startDate input. The input's title describes the accepted forms yyyy-MM-dd and
   * yyyy-MM-ddTHH:mm:ss.
   */
  private java.lang.String minDateString;

  public java.lang.String getMinDateString() {
    return minDateString;
  }

  public void setMinDateString(java.lang.String MinDateString) {
    this.minDateString = MinDateString;
  }

  /**
   * Pre-fills the endDate input, in the same formats as the start date.
   */
  private java.lang.String maxDateString;

  public java.lang.String getMaxDateString() {
    return maxDateString;
  }

  public void setMaxDateString(java.lang.String MaxDateString) {
    this.maxDateString = MaxDateString;
  }

  /**
   * When true, the outer div gets class "active" and the clear link is written. When false or
   * null, the ternary at the div yields an empty class.
   */
  private java.lang.Boolean active;

  public java.lang.Boolean getActive() {
    return active;
  }

  public void setActive(java.lang.Boolean Active) {
    this.active = Active;
  }

  /**
   * When true, both file labels get class="disabled" and both file inputs get disabled="disabled".
   * It is read by four separate c:if helpers.
   */
  private java.lang.Boolean fileOptsDisabled;

  public java.lang.Boolean getFileOptsDisabled() {
    return fileOptsDisabled;
  }

  public void setFileOptsDisabled(java.lang.Boolean FileOptsDisabled) {
    this.fileOptsDisabled = FileOptsDisabled;
  }

  /**
   * Returns the shared static list itself, not a copy.
   */
  public java.util.List<String> getDependants() {
    return _jspx_dependants;
  }


  // --------------------------------------------------------------------

  private void _jspx_initTagPools(ServletConfig config) {
    // Builds a fresh pool for each handler kind from the servlet config. doTag calls this first,
    // because every helper reads a pool and the previous call's finally block released them.
    _jspx_setVarValueNobodyPool =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_outValueNobodyPool =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_ifTestPool =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
  }


  /**
   * Releases the handlers held by all three pools. doTag runs this in its finally block, which is
   * why doTag rebuilds the pools at its start.
   */
  public void _jspDestroy() {
    _jspx_setVarValueNobodyPool.release();
    _jspx_outValueNobodyPool.release();
    _jspx_ifTestPool.release();
  }

  /**
   * Writes the whole filter box. Any helper failure is rethrown, or wrapped in JspException, after
   * the wrapper is synced and the pools are released.
   */
  public void doTag() throws javax.servlet.jsp.JspException, java.io.IOException {
    // The wrapper is a PageContext subclass, so this cast gives the helpers the page-context API
    // they take as a parameter.
    javax.servlet.jsp.PageContext _jspx_page_context = (javax.servlet.jsp.PageContext)jspContext;
    HttpServletRequest request = (HttpServletRequest)_jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse)_jspx_page_context.getResponse();
    javax.servlet.http.HttpSession session = _jspx_page_context.getSession();
    javax.servlet.ServletContext application = _jspx_page_context.getServletContext();
    javax.servlet.ServletConfig config = _jspx_page_context.getServletConfig();
    // Output goes to the current writer of the wrapped context. The helpers fetch the same writer
    // again from the page context.
    javax.servlet.jsp.JspWriter out = jspContext.getOut();
    // Must run before any helper is called, since every c:out, c:set and c:if helper borrows from
    // one of these pools.
    _jspx_initTagPools(config);
    // Only non-null attributes are stored in the tag's page scope. For an attribute left unset, EL
    // lookups of that name go past the page scope to the request, session and application scopes.
    if(getFpath() != null) _jspx_page_context.setAttribute("fpath", getFpath());
    if(getMajorModeUrl() != null) _jspx_page_context.setAttribute("majorModeUrl", getMajorModeUrl());
    if(getCommitter() != null) _jspx_page_context.setAttribute("committer", getCommitter());
    if(getBranch() != null) _jspx_page_context.setAttribute("branch", getBranch());
    if(getTag() != null) _jspx_page_context.setAttribute("tag", getTag());
    if(getRepoName() != null) _jspx_page_context.setAttribute("repoName", getRepoName());
    if(getCommitMessage() != null) _jspx_page_context.setAttribute("commitMessage", getCommitMessage());
    if(getFileName() != null) _jspx_page_context.setAttribute("fileName", getFileName());
    if(getFileExtension() != null) _jspx_page_context.setAttribute("fileExtension", getFileExtension());
    if(getMinDateString() != null) _jspx_page_context.setAttribute("minDateString", getMinDateString());
    if(getMaxDateString() != null) _jspx_page_context.setAttribute("maxDateString", getMaxDateString());
    if(getActive() != null) _jspx_page_context.setAttribute("active", getActive());
    if(getFileOptsDisabled() != null) _jspx_page_context.setAttribute("fileOptsDisabled", getFileOptsDisabled());
    // Each helper call below returns false or throws, so rendering continues in order unless an
    // exception unwinds to the catch block.
    try {
      out.write("\n<div id=\"constraint\" class=\"");
      // Evaluates to "active" when active is true, otherwise to an empty string, giving class=""
      // on the outer div.
      out.write((java.lang.String)org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${active ? \"active\" : \"\"}", java.lang.String.class, (javax.servlet.jsp.PageContext)getJspContext(), null));
      out.write("\">\n<div id=\"constraint-form\">\n<form method=\"post\" action=\"");
      // The action attribute is built from three writes: majorModeUrl, a literal '/', and the
      // encoded fpath.
      out.write((java.lang.String)org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${majorModeUrl}", java.lang.String.class, (javax.servlet.jsp.PageContext)getJspContext(), null));
      out.write('/');
      // Uses the function mapper because the expression calls cru:deprecatedUrlPathEncode. It is
      // the same encoding the lookup URL uses.
      out.write((java.lang.String)org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${cru:deprecatedUrlPathEncode(fpath)}", java.lang.String.class, (javax.servlet.jsp.PageContext)getJspContext(), _jspx_fnmap_deprecatedUrlPathEncode));
      out.write("\" id=\"wb-constraint-form\">\n<input type=\"hidden\" name=\"wbbr\" id=\"branchConstraint\" value=\"");
      // Writes branch into the hidden branch input through c:out, so quotes and angle brackets are
      // escaped inside the attribute value.
      if (_jspx_meth_c_out_v_value_null_default_false_escapeXml_true(_jspx_page_context))
        return;
      out.write("\"/>\n<input type=\"hidden\" name=\"wbtag\" id=\"tagConstraint\" value=\"");
      if (_jspx_meth_c_out_v_value_null_default_false_escapeXml_true1(_jspx_page_context))
        return;
      out.write("\"/>\n<input type=\"hidden\" name=\"wbjump\" value=\"jump\"/>\n");
      // Defines authBrAjaxUrl in page scope. This must come before the autocomplete helper, which
      // reads ${authBrAjaxUrl} for its URL.
      if (_jspx_meth_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_(_jspx_page_context))
        return;
      out.write("\n<fieldset class=\"columns\">\n<legend>Constraints</legend>\n<fieldset class=\"column column-auto\">\n<legend>Constraints: committers</legend>\n<div>\n<label for=\"committerConstraint-input\">Committer:</label>\n<div>\n");
      // Renders the committer field through the nested autocomplete tag file, with committer as
      // its starting value.
      if (_jspx_meth_cru_autocomplete_0(_jspx_page_context))
        return;
      out.write("\n</div>\n</div>\n<div>\n<label for=\"commentText\">Log Comment:</label>\n<div>\n<input type=\"text\" name=\"commentText\" id=\"commentText\"\n                                   value=\"");
      if (_jspx_meth_c_out_v_value_null_default_false_escapeXml_true2(_jspx_page_context))
        return;
      out.write("\">\n</div>\n</div>\n</fieldset>\n<fieldset class=\"column\">\n<legend>Constraints: files</legend>\n<div>\n<label for=\"fileExtension\" ");
      // Adds class="disabled" to the File Extension label when fileOptsDisabled is true.
      if (_jspx_meth_c_if_1(_jspx_page_context))
        return;
      out.write(">File Extension:</label>\n<div>\n<input type=\"text\" name=\"fileExtension\" id=\"fileExtension\"\n                                   ");
      // Adds disabled="disabled" to the fileExtension input under the same test.
      if (_jspx_meth_c_if_2(_jspx_page_context))
        return;
      out.write("\nvalue=\"");
      if (_jspx_meth_c_out_v_value_null_default_false_escapeXml_true6(_jspx_page_context))
        return;
      out.write("\">\n</div>\n</div>\n<div>\n<label for=\"fileName\" ");
      // Adds class="disabled" to the File Name label when fileOptsDisabled is true.
      if (_jspx_meth_c_if_3(_jspx_page_context))
        return;
      out.write(">File Name:</label>\n<div>\n<input type=\"text\" name=\"fileName\" id=\"fileName\"\n                                   ");
      // Adds disabled="disabled" to the fileName input when fileOptsDisabled is true.
      if (_jspx_meth_c_if_4(_jspx_page_context))
        return;
      out.write("\nvalue=\"");
      if (_jspx_meth_c_out_v_value_null_default_false_escapeXml_true10(_jspx_page_context))
        return;
      out.write("\">\n</div>\n</div>\n</fieldset>\n<fieldset class=\"column column-date\">\n<legend>Constraints: dates</legend>\n<div class=\"row-date\">\n<label for=\"startDate\" class=\"calendar\">Start Date:</label>\n<div>\n<input type=\"text\" class=\"wbdate calendar-date calendar-date-start\" id=\"startDate\" name=\"startDate\"\n                                   title=\"Date in format of yyyy-MM-dd or yyyy-MM-ddTHH:mm:ss\" value=\"");
      // Writes minDateString into the startDate input. The script's calendar setup and keypress
      // filter target it by its calendar-date-start class.
      if (_jspx_meth_c_out_v_value_null_default_false_escapeXml_true11(_jspx_page_context))
        return;
      out.write("\">\n<label for=\"startDate\" class=\"calendar-date\">Start Date:</label>\n</div>\n</div>\n<div class=\"row-date\">\n<label for=\"endDate\" class=\"calendar\">End Date:</label>\n<div>\n<input type=\"text\" class=\"wbdate calendar-date calendar-date-end\" id=\"endDate\" name=\"endDate\"\n                                   title=\"Date in format of yyyy-MM-dd or yyyy-MM-ddTHH:mm:ss\" value=\"");
      // Writes maxDateString into the endDate input, which the script matches by its
      // calendar-date-end class and id.
      if (_jspx_meth_c_out_v_value_null_default_false_escapeXml_true12(_jspx_page_context))
        return;
      out.write("\">\n<label for=\"endDate\" class=\"calendar-date\">End Date:</label>\n</div>\n</div>\n</fieldset>\n</fieldset>\n<fieldset class=\"constraint-controls\">\n");
      // Writes the clear link only when active is true. The script's #constraint-clear handler
      // binds to nothing when the link is absent.
      if (_jspx_meth_c_if_0(_jspx_page_context))
        return;
      out.write("\n<div class=\"aui-toolbar\">\n<ul class=\"toolbar-group\">\n<li class=\"toolbar-item\">\n<input type=\"submit\" id=\"constraint-apply\" class=\"toolbar-trigger\" value=\"Apply\"/>\n</li>\n</ul>\n</div>\n</fieldset>\n</form>\n</div>\n</div>\n");
      // On load, the script turns off browser autocomplete for endDate. Apply marks its toolbar
      // item active and submits. Clear slides the box up, empties every text input and submits.
      // Key presses in the date inputs are limited to digits, colon, T, hyphen, control keys and
      // Ctrl combinations. Submit is cancelled, and the apply highlight removed, when the date
      // check reports failure. Toggle links clear the filter if their target has filter-enabled,
      // do nothing if it has disabled, and otherwise toggle the box.
      out.write("\n<script type=\"text/javascript\">\n    AJS.toInit(function() {\n        AJS.$(\"#endDate\").attr(\"autocomplete\", \"off\");\n\n        var clearFilter = function () {\n            AJS.$(\"#constraint\").slideUp();\n            AJS.$(\"#wb-constraint-form\")\n                .find(\"input[type=text]\")\n                    .val(\"\")\n                .end()\n                .submit();\n        };\n\n        AJS.$(\"#constraint-apply\").click(function() {\n            AJS.$(this).closest(\".toolbar-item\").addClass(\"active\");\n            AJS.$(\"#wb-constraint-form\").submit();\n        });\n\n        AJS.$(\"#constraint-clear\").click(function() {\n            clearFilter();\n        });\n\n        // We can't tell the datePicker to constrain input by date format but _allow_ the letter 'T' (for time) so\n        // let's just do the input supression ourselves.\n        FECRU.UI.setupCalendar(false, false);\n        AJS.$(\"input.calendar-date-start, input.calendar-date-end\")\n            .keypress(function (event) {\n                var allowedChars = \"0123456789:T-\";\n                var chr = String.fromCharCode(event.charCode == undefined ? event.keyCode : event.charCode);\n                return event.ctrlKey || (chr < ' ' || !allowedChars || allowedChars.indexOf(chr) > -1);\n        });\n\n        AJS.$(\"#wb-constraint-form\").submit(function() {\n            // if there is an error in parsing the dates, don't submit the form\n            var datesOk = FECRU.UI.swapDatesIfReversed(function(dateString) {\n                    return dateString.substring(0, dateString.indexOf(\"T\"));\n                }, AJS.$(this));\n\n            if (!datesOk) {\n                AJS.$(\"#constraint-apply\").closest(\".toolbar-item\").removeClass(\"active\");\n                return false;\n            }\n            return true;\n        });\n\n        /**\n         * In case .constraint-toggle element has data-target attribute we have to\n         *   take it into account instead of using parent.\n         */\n        AJS.$('.constraint-toggle').click(function() {\n            var $el = AJS.$(this);\n            var $target = $el.data('target') === 'self' ? $el : $el.parent();\n            if ($target.hasClass('disabled')) {\n                return;\n            }\n            if ($target.hasClass('filter-enabled')) {\n                clearFilter();\n            } else {\n                $target.toggleClass('active');\n                AJS.$('#constraint').stop().slideToggle();\n            }\n        });\n    });\n</script>\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException is a JspException subtype. This check and the later JspException check
      // both rethrow the same object unchanged.
      if (t instanceof javax.servlet.jsp.SkipPageException)
          throw (javax.servlet.jsp.SkipPageException) t;
      if (t instanceof java.io.IOException)
          throw (java.io.IOException) t;
      if (t instanceof java.lang.IllegalStateException)
          throw (java.lang.IllegalStateException) t;
      if (t instanceof javax.servlet.jsp.JspException)
          throw (javax.servlet.jsp.JspException) t;
      // Anything outside the four rethrown types, such as a runtime exception from EL evaluation,
      // is wrapped so doTag's declared exceptions hold.
      throw new javax.servlet.jsp.JspException(t);
    } finally {

      ((org.apache.jasper.runtime.JspContextWrapper) jspContext).syncEndTagFile();
      // Runs after the wrapper sync whether rendering finished or failed, so pooled handlers are
      // released on every call.
      _jspDestroy();
    }
  }

  /**
   * Writes branch with c:out. By JSTL rules the value is XML-escaped, and a null value with no
   * default writes nothing, which leaves value="".
   */
  private boolean _jspx_meth_c_out_v_value_null_default_false_escapeXml_true(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // Borrows an OutTag from the pool. Page context and parent must be set before the value and
    // the start and end calls.
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_v_value_null_default_false_escapeXml_true = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outValueNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true.setPageContext(_jspx_page_context);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true.setParent(null);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${branch}", java.lang.Object.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_out_v_value_null_default_false_escapeXml_true = _jspx_th_c_out_v_value_null_default_false_escapeXml_true.doStartTag();
    // A SKIP_PAGE result from the end tag becomes a SkipPageException after the handler goes back
    // to the pool, so the pool never loses it.
    if (_jspx_th_c_out_v_value_null_default_false_escapeXml_true.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true);
      throw new javax.servlet.jsp.SkipPageException();
    }
    // The normal path returns the handler to the pool before reporting false, meaning "keep
    // rendering".
    _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true);
    return false;
  }

  /**
   * Same c:out sequence as for branch, applied to ${tag} for the hidden tag input.
   */
  private boolean _jspx_meth_c_out_v_value_null_default_false_escapeXml_true1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_v_value_null_default_false_escapeXml_true1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outValueNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true1.setParent(null);
    // A missing tag gives an empty hidden value, not the text "null".
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true1.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${tag}", java.lang.Object.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_out_v_value_null_default_false_escapeXml_true1 = _jspx_th_c_out_v_value_null_default_false_escapeXml_true1.doStartTag();
    if (_jspx_th_c_out_v_value_null_default_false_escapeXml_true1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true1);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true1);
    return false;
  }

  /**
   * Sets page-scope variable authBrAjaxUrl to the context path, "/changelog-ajax/" and the encoded
   * fpath. For example, context path "/ctx" gives "/ctx/changelog-ajax/" followed by
   * encode(fpath).
   */
  private boolean _jspx_meth_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_ = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_setVarValueNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_.setPageContext(_jspx_page_context);
    _jspx_th_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_.setParent(null);
    _jspx_th_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_.setVar("authBrAjaxUrl");
    // The function mapper is needed here because the value calls cru:deprecatedUrlPathEncode.
    _jspx_th_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/changelog-ajax/${cru:deprecatedUrlPathEncode(fpath)}", java.lang.Object.class, (PageContext)getJspContext(), _jspx_fnmap_deprecatedUrlPathEncode));
    int _jspx_eval_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_ = _jspx_th_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_.doStartTag();
    // A SKIP_PAGE end result returns the handler to its pool and then stops the page through
    // SkipPageException.
    if (_jspx_th_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_setVarValueNobodyPool.reuse(_jspx_th_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_setVarValueNobodyPool.reuse(_jspx_th_c_set_v_var_authBrAjaxUrl_v_value_pageContext_request_contextPath_changelog_ajax_cru_deprecatedUrlPathEncode_fpath_);
    return false;
  }

  /**
   * Configures and runs the nested autocomplete handler directly. It is not pooled: a new instance
   * is made each time.
   */
  private boolean _jspx_meth_cru_autocomplete_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // Uses the resource injector to create the handler when one is present, so the handler can
    // receive injected resources. Otherwise it uses a plain constructor.
    autocomplete_tag _jspx_th_cru_autocomplete_0 = _jspx_resourceInjector != null ? (autocomplete_tag) _jspx_resourceInjector.createTagHandlerInstance(autocomplete_tag.class) : new autocomplete_tag();
    // The page context must be set before the attributes and doTag, since the nested handler
    // renders through it.
    _jspx_th_cru_autocomplete_0.setJspContext(_jspx_page_context);
    _jspx_th_cru_autocomplete_0.setIdPrefix("committerConstraint");
    _jspx_th_cru_autocomplete_0.setInputName("committerConstraint");
    // The width is given as the string "350" and converted to Integer 350.
    _jspx_th_cru_autocomplete_0.setWidth(Integer.valueOf("350"));
    // Evaluated now, so the nested tag receives the committer value as it stands in this tag's
    // scope.
    _jspx_th_cru_autocomplete_0.setDefaultValue((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${committer}", java.lang.String.class, (PageContext)getJspContext(), null));
    // Reads the variable set by the c:set helper. Without that earlier call, this would resolve
    // from wider scopes or be empty.
    _jspx_th_cru_autocomplete_0.setUrl((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${authBrAjaxUrl}", java.lang.String.class, (PageContext)getJspContext(), null));
    _jspx_th_cru_autocomplete_0.setMatchContains((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
    // The extra parameters are passed as a fragment, not a string. The nested tag decides when,
    // and how often, to invoke it.
    _jspx_th_cru_autocomplete_0.setExtraParams(new CommittersFragment(0, _jspx_page_context, _jspx_th_cru_autocomplete_0, null));
    _jspx_th_cru_autocomplete_0.doTag();
    return false;
  }

  /**
   * Fragment body for the autocomplete's extra parameters. The discriminator picks which body to
   * write, and only body 0 exists.
   */
  private class CommittersFragment
          extends org.apache.jasper.runtime.JspFragmentHelper
  {
    private javax.servlet.jsp.tagext.JspTag _jspx_parent;
    private int[] _jspx_push_body_count;

    /**
     * Keeps the parent handler and body-count array alongside what the helper base class stores.
     * The call site passes a null array.
     */
    public CommittersFragment( int discriminator, JspContext jspContext, javax.servlet.jsp.tagext.JspTag _jspx_parent, int[] _jspx_push_body_count ) {
      super( discriminator, jspContext, _jspx_parent );
      this._jspx_parent = _jspx_parent;
      this._jspx_push_body_count = _jspx_push_body_count;
    }

    /**
     * Writes the fixed JSON object { "command": "committers" } to the given writer.
     */
    public boolean invoke0( javax.servlet.jsp.JspWriter out ) throws Throwable {

      out.write("{ \"command\": \"committers\" }");
      return false;
    }

    /**
     * Runs the selected body against a caller-supplied writer, or against the context's current
     * writer when the writer is null.
     */
    public void invoke( java.io.Writer writer )
            throws javax.servlet.jsp.JspException
    {
      javax.servlet.jsp.JspWriter out = null;
      if( writer != null ) {
        // Pushing a body redirects this context's output into the supplied writer until popBody.
        out = this.jspContext.pushBody(writer);
      } else {
        out = this.jspContext.getOut();
      }
      try {
        // Only discriminator 0 writes anything. Any other value leaves the output untouched.
        switch (this.discriminator) {
          case 0:
            invoke0(out);
            break;
        }
      }
      catch( Throwable e ) {
        // A SkipPageException passes through unchanged. Every other failure is wrapped to fit the
        // JspException signature.
        if (e instanceof javax.servlet.jsp.SkipPageException)
            throw (javax.servlet.jsp.SkipPageException) e;
        throw new javax.servlet.jsp.JspException( e );
      }
      finally {
        // Pops only when a body was pushed, so the caller's writer is restored even after an
        // exception.
        if( writer != null ) {
          this.jspContext.popBody();
        }
      }
    }
  }

  /**
   * Writes commitMessage, escaped, into the commentText input. A null message leaves the field
   * empty.
   */
  private boolean _jspx_meth_c_out_v_value_null_default_false_escapeXml_true2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_v_value_null_default_false_escapeXml_true2 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outValueNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true2.setParent(null);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true2.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${commitMessage}", java.lang.Object.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_out_v_value_null_default_false_escapeXml_true2 = _jspx_th_c_out_v_value_null_default_false_escapeXml_true2.doStartTag();
    if (_jspx_th_c_out_v_value_null_default_false_escapeXml_true2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true2);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true2);
    return false;
  }

  /**
   * Writes class="disabled" for the extension label when fileOptsDisabled is true. The evaluated
   * Boolean is unboxed to set the test.
   */
  private boolean _jspx_meth_c_if_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_ifTestPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent(null);
    _jspx_th_c_if_1.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fileOptsDisabled}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    // JSTL's if handler skips the body when the test is false. When the test is true, doAfterBody
    // does not ask for another pass, so the body is written once.
    if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("class=\"disabled\"");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // A SKIP_PAGE end result puts the handler back in the pool before stopping the page.
    if (_jspx_th_c_if_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_ifTestPool.reuse(_jspx_th_c_if_1);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_ifTestPool.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * Same test as the extension label's check, but it writes the disabled attribute into the
   * fileExtension input itself.
   */
  private boolean _jspx_meth_c_if_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_ifTestPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent(null);
    _jspx_th_c_if_2.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fileOptsDisabled}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("disabled=\"disabled\"");
        int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_ifTestPool.reuse(_jspx_th_c_if_2);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_ifTestPool.reuse(_jspx_th_c_if_2);
    return false;
  }

  /**
   * Writes fileExtension, escaped, as the extension input's value. Null gives an empty value.
   */
  private boolean _jspx_meth_c_out_v_value_null_default_false_escapeXml_true6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_v_value_null_default_false_escapeXml_true6 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outValueNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true6.setParent(null);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true6.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fileExtension}", java.lang.Object.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_out_v_value_null_default_false_escapeXml_true6 = _jspx_th_c_out_v_value_null_default_false_escapeXml_true6.doStartTag();
    if (_jspx_th_c_out_v_value_null_default_false_escapeXml_true6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true6);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true6);
    return false;
  }

  /**
   * Writes class="disabled" for the File Name label. It evaluates fileOptsDisabled again rather
   * than reusing the earlier result.
   */
  private boolean _jspx_meth_c_if_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_3 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_ifTestPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_3.setPageContext(_jspx_page_context);
    _jspx_th_c_if_3.setParent(null);
    _jspx_th_c_if_3.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fileOptsDisabled}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
    int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
    if (_jspx_eval_c_if_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("class=\"disabled\"");
        int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_ifTestPool.reuse(_jspx_th_c_if_3);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_ifTestPool.reuse(_jspx_th_c_if_3);
    return false;
  }

  /**
   * Writes disabled="disabled" into the fileName input when fileOptsDisabled is true.
   */
  private boolean _jspx_meth_c_if_4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_4 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_ifTestPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_4.setPageContext(_jspx_page_context);
    _jspx_th_c_if_4.setParent(null);
    _jspx_th_c_if_4.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fileOptsDisabled}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
    int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
    if (_jspx_eval_c_if_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("disabled=\"disabled\"");
        int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_ifTestPool.reuse(_jspx_th_c_if_4);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_ifTestPool.reuse(_jspx_th_c_if_4);
    return false;
  }

  /**
   * Writes fileName, escaped, as the fileName input's value.
   */
  private boolean _jspx_meth_c_out_v_value_null_default_false_escapeXml_true10(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_v_value_null_default_false_escapeXml_true10 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outValueNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true10.setPageContext(_jspx_page_context);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true10.setParent(null);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true10.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fileName}", java.lang.Object.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_out_v_value_null_default_false_escapeXml_true10 = _jspx_th_c_out_v_value_null_default_false_escapeXml_true10.doStartTag();
    if (_jspx_th_c_out_v_value_null_default_false_escapeXml_true10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true10);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true10);
    return false;
  }

  /**
   * Writes minDateString, escaped, into startDate. The script's date check reads it back on
   * submit.
   */
  private boolean _jspx_meth_c_out_v_value_null_default_false_escapeXml_true11(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_v_value_null_default_false_escapeXml_true11 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outValueNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true11.setPageContext(_jspx_page_context);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true11.setParent(null);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true11.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${minDateString}", java.lang.Object.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_out_v_value_null_default_false_escapeXml_true11 = _jspx_th_c_out_v_value_null_default_false_escapeXml_true11.doStartTag();
    if (_jspx_th_c_out_v_value_null_default_false_escapeXml_true11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true11);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true11);
    return false;
  }

  /**
   * Writes maxDateString, escaped, into endDate.
   */
  private boolean _jspx_meth_c_out_v_value_null_default_false_escapeXml_true12(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_v_value_null_default_false_escapeXml_true12 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outValueNobodyPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true12.setPageContext(_jspx_page_context);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true12.setParent(null);
    _jspx_th_c_out_v_value_null_default_false_escapeXml_true12.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${maxDateString}", java.lang.Object.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_out_v_value_null_default_false_escapeXml_true12 = _jspx_th_c_out_v_value_null_default_false_escapeXml_true12.doStartTag();
    if (_jspx_th_c_out_v_value_null_default_false_escapeXml_true12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true12);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_outValueNobodyPool.reuse(_jspx_th_c_out_v_value_null_default_false_escapeXml_true12);
    return false;
  }

  /**
   * Writes the clear link when active is true. It reuses a pooled if handler, like the file-option
   * checks.
   */
  private boolean _jspx_meth_c_if_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_ifTestPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent(null);
    _jspx_th_c_if_0.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${active}", java.lang.Boolean.class, (PageContext)getJspContext(), null)).booleanValue());
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The id constraint-clear is what the page script's click binding looks for, so renaming
        // it breaks the clear action.
        out.write("\n<a id=\"constraint-clear\">clear</a>\n");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_ifTestPool.reuse(_jspx_th_c_if_0);
      throw new javax.servlet.jsp.SkipPageException();
    }
    // The handler goes back to the pool on the normal path. All pooled handlers are released at
    // the end of doTag.
    _jspx_ifTestPool.reuse(_jspx_th_c_if_0);
    return false;
  }
}
