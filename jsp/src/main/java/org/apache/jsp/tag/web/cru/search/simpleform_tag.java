/*
 * Renders the HTML for a search form as a JSP simple tag. doTag copies the tag's non-null
 * attributes into page scope and writes the form markup in a fixed order. It calls one private
 * helper for each nested tag: checkbox or option, out, forEach, if, help link and autocomplete.
 * Each helper builds its handler, sets attributes from literals or EL over request parameters and
 * scoped values, and runs it. Pooled classic handlers come from the TagHandlerPool fields, which
 * doTag creates on entry and releases in its finally block. Simple-tag bodies come from
 * BodyHelper, whose discriminator picks the text to write.
 */
package org.apache.jsp.tag.web.cru.search;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspContextWrapper;

/**
 * Search Form
 */
public final class simpleform_tag extends javax.servlet.jsp.tagext.SimpleTagSupport
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Binds the EL function name used in the two autocomplete URL expressions to a static
   * one-argument method taking Object. Only those two evaluateExpression calls pass this mapper;
   * every other expression passes null and so cannot call EL functions.
   */
  private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction(
        "cru:deprecatedUrlPathEncode",
        com.cenqua.fisheye.web.tags.ExpressionUtil.class,
        "deprecatedUrlPathEncode",
        new Class[] {java.lang.Object.class}
    );

  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Lists the three tag files this tag's output depends on, returned by getDependants; the initial
   * capacity of 3 matches the three entries added in the static block below.
   */
  private static java.util.List<String> _jspx_dependants = new java.util.ArrayList<String>(3);

  static {
    _jspx_dependants.add("/WEB-INF/tags/cru/helpPopLink.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/help.tag");
    _jspx_dependants.add("/WEB-INF/tags/widget/autocomplete.tag");
  }

  /**
   * Holds the wrapper built in setJspContext, not the caller's context itself; doTag and every
   * helper evaluate EL against this object, so page-scope attributes set here stay local to this
   * tag invocation.
   */
  private javax.servlet.jsp.JspContext jspContext;

    private java.io.Writer _jspx_sout;

  /**
   * Must run before doTag, because doTag casts the stored jspContext to PageContext and would fail
   * with a null field. The super call keeps the base class's own view of the caller's context.
   */
  public void setJspContext(javax.servlet.jsp.JspContext ctx) {
    super.setJspContext(ctx);
    java.util.ArrayList<String> _jspx_nested = null;
    java.util.ArrayList<String> _jspx_at_begin = null;
    java.util.ArrayList<String> _jspx_at_end = null;
    // All three variable lists are null, so no scripting variables are copied between this tag's
    // scope and the caller's when the tag starts or ends; the wrapper only isolates this tag's
    // page scope.
    this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
  }

  /**
   * Returns the wrapper rather than the raw context passed in, so EL evaluated through
   * getJspContext sees the attributes doTag copied into the wrapper's page scope.
   */
  public javax.servlet.jsp.JspContext getJspContext() {
    return jspContext;
  }

  /**
   * Handler pools are keyed by the attribute set a tag uses. Out tags with a default attribute use
   * this pool; out tags without one use the nobody pool. A handler must go back to the pool it
   * came from, with the same attributes set.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value_default;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_forEach_var_items_varStatus;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;

  /**
   * When this field is null, every simple-tag helper builds its handler with new instead of asking
   * the injector. In the shown code this field is never assigned.
   */
  private org.glassfish.jsp.api.ResourceInjector _jspx_resourceInjector;

    private java.lang.String urlToDir;

    private java.lang.String qlStr;

    private java.lang.String advancedSearchClass;

    /**
     * Iterated by the author select; each element is read through EL as auth.committer for the
     * option value and auth.displayName for its label, so elements must expose those two
     * properties.
     */
    private java.util.List committers;

    private java.lang.String repname;

    /**
     * Used only inside the autocomplete URL expressions, where it is passed through the mapped EL
     * function before being appended after the changelog-ajax segment.
     */
    private java.lang.String fpath;


    public java.lang.String getUrlToDir() {
        return urlToDir;
    }

    public void setUrlToDir(java.lang.String urlToDir) {
        this.urlToDir = urlToDir;    
    }

    public java.lang.String getQlStr() {
        return qlStr;
    }

    public void setQlStr(java.lang.String qlStr) {
        this.qlStr = qlStr;    
    }

    public java.lang.String getAdvancedSearchClass() {
        return advancedSearchClass;
    }

    public void setAdvancedSearchClass(java.lang.String advancedSearchClass) {
        this.advancedSearchClass = advancedSearchClass;    
    }

    public java.util.List getCommitters() {
        return committers;
    }

    public void setCommitters(java.util.List committers) {
        this.committers = committers;    
    }

    public java.lang.String getRepname() {
        return repname;
    }

    public void setRepname(java.lang.String repname) {
        this.repname = repname;    
    }

    public java.lang.String getFpath() {
        return fpath;
    }

    public void setFpath(java.lang.String fpath) {
        this.fpath = fpath;    
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes the dependencies
     * reported by every instance.
     */
    public java.util.List<String> getDependants() {
        return _jspx_dependants;
    }



  /**
   * Creates the four handler pools from the servlet config. doTag calls this on every invocation,
   * so each call gets fresh pools, and they must exist before any helper's get or reuse runs.
   */
  private void _jspx_initTagObjects(javax.servlet.ServletConfig config) {
    _jspx_tagPool_c_out_value_default = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_forEach_var_items_varStatus = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_out_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
  }

  /**
   * Releases all four pools. doTag calls this in its finally block, so any handler reused into a
   * pool during one invocation is released when that invocation ends. Calling it before
   * _jspx_initTagObjects would throw on the null pool fields.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_out_value_default.release();
    _jspx_tagPool_c_forEach_var_items_varStatus.release();
    _jspx_tagPool_c_out_value_nobody.release();
    _jspx_tagPool_c_if_test.release();
  }


  /**
   * Writes the whole form and its script in document order. A helper that returns true makes this
   * method return early, leaving the rest of the markup unwritten. A SkipPageException,
   * IOException, IllegalStateException or JspException propagates unchanged; anything else is
   * wrapped. The finally block always syncs the wrapper and releases the pools.
   */
  public void doTag() throws javax.servlet.jsp.JspException, java.io.IOException {
    // The wrapper built in setJspContext extends PageContext, so this cast succeeds only after
    // setJspContext has run.
    PageContext _jspx_page_context = (PageContext)jspContext;
    final javax.servlet.http.HttpServletRequest request = (javax.servlet.http.HttpServletRequest)_jspx_page_context.getRequest();
    javax.servlet.http.HttpServletResponse response = (javax.servlet.http.HttpServletResponse)_jspx_page_context.getResponse();
    _jspx_page_context.getSession();
    _jspx_page_context.getServletContext();
    javax.servlet.ServletConfig config = _jspx_page_context.getServletConfig();
    javax.servlet.jsp.JspWriter out = jspContext.getOut();
      

    // Pools must be created here, before the first pooled helper (_jspx_meth_c_out_0) calls get on
    // them.
    _jspx_initTagObjects(config);

    // Each attribute is copied only when non-null, so a missing attribute leaves its name unset in
    // page scope. EL then treats it as null, and a null coerced to String becomes an empty string:
    // with urlToDir unset, the form is written with action="".
    if(getUrlToDir() != null) {
        _jspx_page_context.setAttribute("urlToDir", getUrlToDir());
    }
    if(getQlStr() != null) {
        _jspx_page_context.setAttribute("qlStr", getQlStr());
    }
    if(getAdvancedSearchClass() != null) {
        _jspx_page_context.setAttribute("advancedSearchClass", getAdvancedSearchClass());
    }
    // If committers is left unset, ${committers} evaluates to null; a forEach over null items runs
    // its body zero times, so the author select is written with no options.
    if(getCommitters() != null) {
        _jspx_page_context.setAttribute("committers", getCommitters());
    }
    if(getRepname() != null) {
        _jspx_page_context.setAttribute("repname", getRepname());
    }
    if(getFpath() != null) {
        _jspx_page_context.setAttribute("fpath", getFpath());
    }

    try {
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

        out.write("\n\n");
        out.write("<form method=\"get\" action=\"");
        // The expression is evaluated against getJspContext, so it reads the urlToDir attribute
        // copied into this tag's page scope above, not any page attribute of the calling page.
        out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${urlToDir}", java.lang.String.class, (PageContext)getJspContext(), null));
        out.write("\" id=\"search-query-form\">\n    <h2>Search Criteria</h2>\n\n");

        out.write("   <div id=\"search-verbose\" class=\"search-pane search-mode\">\n        <div class=\"search-row\">\n            <div class=\"search-filter-searchall\">\n                <fieldset>\n                    <legend>Search HEAD only</legend>\n                    <span style=\"white-space:normal;\">");
        // The first checkbox's checked state is taken from the head request parameter, so a
        // resubmitted form keeps its earlier setting.
        if (_jspx_meth_fe_checkbox_0(_jspx_page_context))
                return;
        out.write("</span>\n                </fieldset>\n            </div>\n        </div>\n\n        <div class=\"search-blocks\">\n            <div class=\"search-block\">\n\n                <div class=\"search-filter-comment\">\n                    <fieldset>\n                        <legend>Comments</legend>\n                        <label for=\"comment\">Comments:</label>\n                        <input name=\"comment\" id=\"comment\" type=\"text\" class=\"text\" value=\"");
        // Each text field below refills its value from the request parameter of the same name, so
        // a search sent with comment=foo redisplays foo in the Comments box; a missing parameter
        // writes an empty value.
        if (_jspx_meth_c_out_0(_jspx_page_context))
                return;
        out.write("\">\n                    </fieldset>\n                </div>\n\n                <div class=\"search-filter-contents\">\n                    <fieldset>\n                        <legend>Contents</legend>\n                        <label for=\"contents\">Contents:</label>\n                        <input name=\"contents\" id=\"contents\" type=\"text\" class=\"text\" value=\"");
        if (_jspx_meth_c_out_1(_jspx_page_context))
                return;
        out.write("\">\n                    </fieldset>\n                </div>\n\n                <div class=\"search-filter-addedText\">\n                    <fieldset>\n                        <legend>Added Text</legend>\n                        <label for=\"addedText\">Added Text:</label>\n                        <input name=\"addedText\" id=\"addedText\" type=\"text\" class=\"text\" value=\"");
        if (_jspx_meth_c_out_2(_jspx_page_context))
                return;
        out.write("\">\n                    </fieldset>\n                </div>\n\n                <div class=\"search-filter-deletedText\">\n                    <fieldset>\n                        <legend>Removed Text</legend>\n                        <label for=\"deletedText\">Removed Text:</label>\n                        <input name=\"deletedText\" id=\"deletedText\" type=\"text\" class=\"text\" value=\"");
        if (_jspx_meth_c_out_3(_jspx_page_context))
                return;
        out.write("\">\n                    </fieldset>\n                </div>\n\n            </div>\n\n            <div class=\"search-block\">\n\n                <div class=\"search-filter-author\">\n                    <fieldset>\n                        <legend>Author(s)</legend>\n                        <label for=\"branch\">Author(s):</label>\n                        <select name=\"author\" multiple=\"multiple\">\n                        ");
        // Writes one option per committer into the multi-select; the loop's body is itself a
        // simple tag whose label comes from a nested out tag.
        if (_jspx_meth_c_forEach_0(_jspx_page_context))
                return;
        out.write("\n                        </select>\n                    </fieldset>\n                </div>\n\n            </div>\n\n            <div class=\"search-block search-block-wide\">\n\n                <div class=\"search-filter-filename\">\n                    <fieldset>\n                        <legend>File name</legend>\n                        <label for=\"filename\">File name <span style=\"white-space:nowrap;\">(");
        // Writes a help link in the label; the link's visible text comes from fragment 2 of
        // BodyHelper.
        if (_jspx_meth_cru_helpPopLink_0(_jspx_page_context))
                return;
        out.write("):</span></label>\n                        <input name=\"filename\" id=\"filename\" type=\"text\" class=\"text\" value=\"");
        if (_jspx_meth_c_out_5(_jspx_page_context))
                return;
        out.write("\">\n                    </fieldset>\n                </div>\n\n                <div class=\"search-filter-branch\">\n                    <fieldset>\n                        <legend>Branch</legend>\n                        <label for=\"branch\">Branch:</label>\n                        ");
        // The branch and tag fields are autocomplete widgets rather than plain inputs; their
        // default value comes from the matching request parameter, and their extra parameters come
        // from fragments 3 and 4 of BodyHelper.
        if (_jspx_meth_tag_autocomplete_0(_jspx_page_context))
                return;
        out.write("\n                    </fieldset>\n                </div>\n\n                <div class=\"search-filter-tag\">\n                    <fieldset>\n                        <legend>Tag</legend>\n                        <label for=\"tag\">Tag:</label>\n                        ");
        if (_jspx_meth_tag_autocomplete_1(_jspx_page_context))
                return;
        out.write("\n                    </fieldset>\n                </div>\n\n                <div class=\"search-filter-after\">\n                    <fieldset>\n                        <legend>After</legend>\n                        <label for=\"todate\">After:</label>\n                        <input name=\"fromdate\" id=\"fromdate\" type=\"text\" class=\"text calendar-date-start\"\n                                value=\"");
        if (_jspx_meth_c_out_6(_jspx_page_context))
                return;
        out.write("\">\n                    </fieldset>\n                </div>\n\n                <div class=\"search-filter-before\">\n                    <fieldset>\n                        <legend>Before</legend>\n                        <label for=\"todate\">Before <span style=\"white-space:nowrap;\">(");
        if (_jspx_meth_cru_helpPopLink_1(_jspx_page_context))
                return;
        out.write("):</span></label>\n                        <input name=\"todate\" id=\"todate\" type=\"text\" class=\"text calendar-date-end\"\n                                value=\"");
        if (_jspx_meth_c_out_7(_jspx_page_context))
                return;
        out.write("\">\n                    </fieldset>\n                </div>\n\n            </div>\n        </div>\n\n        <div class=\"search-row\">\n            <div class=\"search-filter-order\">\n                <fieldset>\n                    <legend>Order by</legend>\n                    <h5>Order by:</h5>\n                    <select name=\"datesortorder\" id=\"sortorder\">\n                        ");
        // The sort and group selects are built from the checkbox tag set to option type, each
        // label coming from a BodyHelper fragment; fragments 6 and 7 give the two sort labels.
        if (_jspx_meth_fe_checkbox_2(_jspx_page_context))
                return;
        out.write("\n                        ");
        if (_jspx_meth_fe_checkbox_3(_jspx_page_context))
                return;
        out.write("\n                    </select>\n                </fieldset>\n            </div>\n            <div class=\"search-filter-group\">\n                <fieldset>\n                    <legend>Group by</legend>\n                    <h5>Group by:</h5>\n                    <select name=\"groupby\" id=\"groupby\">\n                        ");
        if (_jspx_meth_fe_checkbox_4(_jspx_page_context))
                return;
        out.write("\n                        ");
        if (_jspx_meth_fe_checkbox_5(_jspx_page_context))
                return;
        out.write("\n                        ");
        if (_jspx_meth_fe_checkbox_6(_jspx_page_context))
                return;
        out.write("\n                        ");
        if (_jspx_meth_fe_checkbox_7(_jspx_page_context))
                return;
        out.write("\n                    </select>\n                </fieldset>\n            </div>\n            <div class=\"search-filter-tabular\">\n                <fieldset>\n                    <legend>Display data</legend>\n                    <h5>Display data:</h5>\n                        <span style=\"white-space:nowrap;\">");
        // Ten display-column checkboxes follow, all named col; the first five are set to checked
        // by default and the rest are not.
        if (_jspx_meth_fe_checkbox_8(_jspx_page_context))
                return;
        out.write("</span>\n                        <span style=\"white-space:nowrap;\">");
        if (_jspx_meth_fe_checkbox_9(_jspx_page_context))
                return;
        out.write("</span>\n                        <span style=\"white-space:nowrap;\">");
        if (_jspx_meth_fe_checkbox_10(_jspx_page_context))
                return;
        out.write("</span>\n                        <span style=\"white-space:nowrap;\">");
        if (_jspx_meth_fe_checkbox_11(_jspx_page_context))
                return;
        out.write("</span>\n                        <span style=\"white-space:nowrap;\">");
        if (_jspx_meth_fe_checkbox_12(_jspx_page_context))
                return;
        out.write("</span>\n                        <span style=\"white-space:nowrap;\">");
        if (_jspx_meth_fe_checkbox_13(_jspx_page_context))
                return;
        out.write("</span>\n                        <span style=\"white-space:nowrap;\">");
        if (_jspx_meth_fe_checkbox_14(_jspx_page_context))
                return;
        out.write("</span>\n                        <span style=\"white-space:nowrap;\">");
        if (_jspx_meth_fe_checkbox_15(_jspx_page_context))
                return;
        out.write("</span>\n                        <span style=\"white-space:nowrap;\">");
        if (_jspx_meth_fe_checkbox_16(_jspx_page_context))
                return;
        out.write("</span>\n                        <span style=\"white-space:nowrap;\">");
        if (_jspx_meth_fe_checkbox_17(_jspx_page_context))
                return;
        out.write("</span>\n                    ");
        // Adds one more column checkbox, but only when the scoped value global.crucible is true.
        if (_jspx_meth_c_if_0(_jspx_page_context))
                return;
        out.write("\n               </fieldset>\n            </div>\n        </div>\n\n        <div class=\"search-control\">\n            <div class=\"search-options\">\n                <ul>\n                    <li><a onclick=\"AJS.$('.");
        // Written into a JavaScript string inside an onclick attribute with no escaping, so the
        // click handler finds its target by this class name exactly as given.
        out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${advancedSearchClass}", java.lang.String.class, (PageContext)getJspContext(), null));
        // The script writes the branch and tag lists as JavaScript array literals. On submit it
        // passes each date string through a function that keeps the text before the first T, so
        // "2020-01-02T10:00" becomes "2020-01-02".
        out.write("').click();\">Switch to EyeQL Search</a></li>\n                </ul>\n            </div>\n\n            <div class=\"search-submit\">\n                <fieldset>\n                    <legend>Submit</legend>\n                    <input type=\"submit\" value=\"Search\">\n                </fieldset>\n            </div>\n        </div>\n\n    </div>\n\n    <input type=\"hidden\" name=\"refresh\" value=\"y\">\n</form>\n\n<script type=\"text/javascript\">\n    AJS.$(document).ready(function() {\n       FECRU.UI.setupCalendar();\n       AJS.$(\"#search-query-form\").submit(function(){\n           FECRU.UI.swapDatesIfReversed(function(dateString) {\n               return dateString.substring(0, dateString.indexOf(\"T\"));\n           }, AJS.$(this));\n       });\n       var branchesArray = [");
        // Fills branchesArray with one single-element array per branch, for example [["a"],["b"]];
        // an empty or null list leaves it as [].
        if (_jspx_meth_c_forEach_1(_jspx_page_context))
                return;
        out.write("];\n        AJS.$(\"#branch\").autocomplete(branchesArray, {\n            formatItem: function(row) {\n                return row[0];\n            },\n            matchContains: true\n        });\n        var tagsArray = [");
        // Fills tagsArray the same way from the tags list.
        if (_jspx_meth_c_forEach_2(_jspx_page_context))
                return;
        out.write("];\n        AJS.$(\"#tag\").autocomplete(tagsArray, {\n            formatItem: function(row) {\n                return row[0];\n            },\n            matchContains: true\n        });\n    });\n</script>\n\n");
        out.write('\n');
        out.write('\n');

    } catch( Throwable t ) {
      // SkipPageException must pass through as itself so the container stops the page quietly
      // instead of reporting an error.
      if( t instanceof javax.servlet.jsp.SkipPageException )
          throw (javax.servlet.jsp.SkipPageException) t;
      if( t instanceof java.io.IOException )
          throw (java.io.IOException) t;
      if( t instanceof java.lang.IllegalStateException )
          throw (java.lang.IllegalStateException) t;
      if( t instanceof javax.servlet.jsp.JspException )
          throw (javax.servlet.jsp.JspException) t;
      // Any other Throwable, including runtime errors raised while rendering, is wrapped so the
      // method keeps its declared JspException signature.
      throw new javax.servlet.jsp.JspException(t);
    } finally {
      ((JspContextWrapper) this.jspContext).syncEndTagFile();
      // Releasing the pools here also runs when an early return or an exception ends rendering.
      // Because setJspContext does not run again, a second doTag on the same instance recreates
      // the pools through _jspx_initTagObjects.
      _jspDestroy();
    }
  }

  /**
   * Builds and runs the head checkbox; always returns false, so doTag keeps rendering.
   */
  private boolean _jspx_meth_fe_checkbox_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_0 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_0.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_0.setName("head");
    _jspx_th_fe_checkbox_0.setValue("true");
    // In EL, null == 'true' is false, so the box is checked only when the request carries
    // head=true; head=TRUE or a missing parameter leaves it unchecked.
    _jspx_th_fe_checkbox_0.setDefaultChecked((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param['head'] == 'true'}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
    // Fragment 0 writes the label text; a null push-body counter is passed because this tag is not
    // nested in a loop.
    _jspx_th_fe_checkbox_0.setJspBody(new BodyHelper(0, pageContext, _jspx_th_fe_checkbox_0, null));
    _jspx_th_fe_checkbox_0.doTag();
    return false;
  }


  /**
   * Writes the comment parameter through a pooled out tag, which escapes XML characters by
   * default, so a value such as a"b cannot close the HTML value attribute.
   */
  private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent(null);
    _jspx_th_c_out_0.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param['comment']}", java.lang.Object.class, (PageContext) getJspContext(), null));
    // The empty default makes a missing parameter print nothing instead of falling back to the
    // tag's body, which is empty here.
    _jspx_th_c_out_0.setDefault("");
    _jspx_th_c_out_0.doStartTag();
    // On SKIP_PAGE, the handler is returned to its pool before the exception is thrown, since the
    // throw skips the normal reuse below.
    if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_0);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_0);
    return false;
  }


  /**
   * Same pattern as _jspx_meth_c_out_0, reading the contents parameter.
   */
  private boolean _jspx_meth_c_out_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent(null);
    _jspx_th_c_out_1.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param['contents']}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_1.setDefault("");
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_1);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_1);
    return false;
  }


  /**
   * Same pattern, reading the addedText parameter.
   */
  private boolean _jspx_meth_c_out_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_2 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent(null);
    _jspx_th_c_out_2.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param['addedText']}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_2.setDefault("");
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_2);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_2);
    return false;
  }


  /**
   * Same pattern, reading the deletedText parameter.
   */
  private boolean _jspx_meth_c_out_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_3 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent(null);
    _jspx_th_c_out_3.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param['deletedText']}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_3.setDefault("");
    _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_3);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_3);
    return false;
  }


  /**
   * Loops over the committers attribute with the current element as auth and the loop status as
   * ls, writing one option per element through _jspx_meth_fe_checkbox_1.
   */
  private boolean _jspx_meth_c_forEach_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_tagPool_c_forEach_var_items_varStatus.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent(null);
    _jspx_th_c_forEach_0.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${committers}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_forEach_0.setVar("auth");
    _jspx_th_c_forEach_0.setVarStatus("ls");
    // A one-element array is used so the body helpers can share and update the count of bodies
    // pushed inside the loop; the catch block pops that many bodies to restore out.
    final int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      // The loop runs as long as doAfterBody returns EVAL_BODY_AGAIN, so doStartTag and
      // doAfterBody together decide how many times the body is written; with three committers it
      // is written three times.
      if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n                        ");
          out.write("\n                            ");
          // Passes the forEach handler as parent and the shared counter down, because the option's
          // body fragment needs both to run the nested out tag.
          if (_jspx_meth_fe_checkbox_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                  return true;
          out.write("\n                        ");
          int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        throw new javax.servlet.jsp.SkipPageException();
      }
    } catch (Throwable _jspx_exception) {
      // Restores the writer for every body still pushed when the failure happened, so later output
      // does not go into a discarded buffer.
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      // ForEachTag takes part in try/catch/finally handling, so the exception is handed to its
      // doCatch instead of being rethrown directly here.
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
    } finally {
      // doFinally lets the loop tag clean up its state, and the handler goes back to its pool
      // whether the loop ended normally or by exception.
      _jspx_th_c_forEach_0.doFinally();
      _jspx_tagPool_c_forEach_var_items_varStatus.reuse(_jspx_th_c_forEach_0);
    }
    return false;
  }


  /**
   * Writes one author option per loop pass: its value is the current committer's committer
   * property, and its label comes from fragment 1, which prints displayName.
   */
  private boolean _jspx_meth_fe_checkbox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_1 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_1.setJspContext(_jspx_page_context);
    // The forEach handler is set as parent so the nested tags can find their enclosing loop.
    _jspx_th_fe_checkbox_1.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0);
    _jspx_th_fe_checkbox_1.setType("option");
    _jspx_th_fe_checkbox_1.setName("author");
    // Evaluated in each pass, so each option picks up the auth element that the loop has just set
    // in page scope.
    _jspx_th_fe_checkbox_1.setValue((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${auth.committer}", java.lang.String.class, (PageContext) getJspContext(), null));
    // The loop's push-body counter goes into the fragment so fragment 1 can forward it to
    // _jspx_meth_c_out_4.
    _jspx_th_fe_checkbox_1.setJspBody(new BodyHelper(1, pageContext, _jspx_th_fe_checkbox_1, _jspx_push_body_count_c_forEach_0));
    _jspx_th_fe_checkbox_1.doTag();
    return false;
  }


  /**
   * Called only from fragment 1 of BodyHelper. It writes the current author's display name,
   * escaped, through the pool for out tags that have no default.
   */
  private boolean _jspx_meth_c_out_4(javax.servlet.jsp.tagext.JspTag _jspx_th_fe_checkbox_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_4 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    // A classic Tag's parent must itself be a Tag, so the simple checkbox tag is wrapped in a
    // TagAdapter before it is set as parent.
    _jspx_th_c_out_4.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) _jspx_th_fe_checkbox_1));
    _jspx_th_c_out_4.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${auth.displayName}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
    return false;
  }


  /**
   * Writes the help link for the file-name field under help key fisheye.ant.glob, with fragment 2
   * as its link text.
   */
  private boolean _jspx_meth_cru_helpPopLink_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  rend:helpPopLink
    org.apache.jsp.tag.web.cru.helpPopLink_tag _jspx_th_cru_helpPopLink_0 = (org.apache.jsp.tag.web.cru.helpPopLink_tag) (_jspx_resourceInjector != null ? (org.apache.jsp.tag.web.cru.helpPopLink_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.helpPopLink_tag.class) : new org.apache.jsp.tag.web.cru.helpPopLink_tag());
    _jspx_th_cru_helpPopLink_0.setJspContext(_jspx_page_context);
    _jspx_th_cru_helpPopLink_0.setHelpKey("fisheye.ant.glob");
    _jspx_th_cru_helpPopLink_0.setJspBody(new BodyHelper(2, pageContext, _jspx_th_cru_helpPopLink_0, null));
    _jspx_th_cru_helpPopLink_0.doTag();
    return false;
  }


  private boolean _jspx_meth_c_out_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_5 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_out_5.setParent(null);
    _jspx_th_c_out_5.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param['filename']}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_5.setDefault("");
    _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_5);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_5);
    return false;
  }


  /**
   * Builds the branch autocomplete widget; both the element id prefix and the input name are
   * branch, matching the #branch selector in the script that attaches branchesArray.
   */
  private boolean _jspx_meth_tag_autocomplete_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  widget:autocomplete
    org.apache.jsp.tag.web.widget.autocomplete_tag _jspx_th_tag_autocomplete_0 = (org.apache.jsp.tag.web.widget.autocomplete_tag) (_jspx_resourceInjector != null ? (org.apache.jsp.tag.web.widget.autocomplete_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.widget.autocomplete_tag.class) : new org.apache.jsp.tag.web.widget.autocomplete_tag());
    _jspx_th_tag_autocomplete_0.setJspContext(_jspx_page_context);
    _jspx_th_tag_autocomplete_0.setIdPrefix("branch");
    _jspx_th_tag_autocomplete_0.setInputName("branch");
    // Missing branch parameters evaluate to null, which coerces to an empty String for this
    // String-typed attribute.
    _jspx_th_tag_autocomplete_0.setDefaultValue((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param['branch']}", java.lang.String.class, (PageContext) getJspContext(), null));
    // Builds the lookup URL from the request's context path, then "/changelog-ajax/", then fpath
    // passed through the mapped function; with context path /app the URL starts
    // "/app/changelog-ajax/".
    _jspx_th_tag_autocomplete_0.setUrl((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/changelog-ajax/${cru:deprecatedUrlPathEncode(fpath)}", java.lang.String.class, (PageContext) getJspContext(), functionMapper));
    // The literal is written as EL, so the attribute receives a Boolean true rather than a String.
    _jspx_th_tag_autocomplete_0.setMatchContains((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
    // The extra request parameters are passed as a fragment (number 3), which the widget can
    // invoke to write them; it writes a fixed JSON object naming the branches command.
    javax.servlet.jsp.tagext.JspFragment _jspx_jsptag_fragment_extra_0 = new BodyHelper(3, pageContext, _jspx_th_tag_autocomplete_0, null);
      
    _jspx_th_tag_autocomplete_0.setExtraParams(_jspx_jsptag_fragment_extra_0);
    _jspx_th_tag_autocomplete_0.doTag();
    return false;
  }


  /**
   * Same as the branch widget, but for tags: id prefix and input name tag, default from the tag
   * parameter, and fragment 4 for the extra parameters.
   */
  private boolean _jspx_meth_tag_autocomplete_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  widget:autocomplete
    org.apache.jsp.tag.web.widget.autocomplete_tag _jspx_th_tag_autocomplete_1 = (org.apache.jsp.tag.web.widget.autocomplete_tag) (_jspx_resourceInjector != null ? (org.apache.jsp.tag.web.widget.autocomplete_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.widget.autocomplete_tag.class) : new org.apache.jsp.tag.web.widget.autocomplete_tag());
    _jspx_th_tag_autocomplete_1.setJspContext(_jspx_page_context);
    _jspx_th_tag_autocomplete_1.setIdPrefix("tag");
    _jspx_th_tag_autocomplete_1.setInputName("tag");
    _jspx_th_tag_autocomplete_1.setDefaultValue((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param['tag']}", java.lang.String.class, (PageContext) getJspContext(), null));
    _jspx_th_tag_autocomplete_1.setUrl((java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${pageContext.request.contextPath}/changelog-ajax/${cru:deprecatedUrlPathEncode(fpath)}", java.lang.String.class, (PageContext) getJspContext(), functionMapper));
    _jspx_th_tag_autocomplete_1.setMatchContains((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${true}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
    javax.servlet.jsp.tagext.JspFragment _jspx_jsptag_fragment_extra_0 = new BodyHelper(4, pageContext, _jspx_th_tag_autocomplete_1, null);
      
    _jspx_th_tag_autocomplete_1.setExtraParams(_jspx_jsptag_fragment_extra_0);
    _jspx_th_tag_autocomplete_1.doTag();
    return false;
  }


  /**
   * Refills the start-date field from the fromdate parameter, printing nothing when it is absent.
   */
  private boolean _jspx_meth_c_out_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_6 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_6.setParent(null);
    _jspx_th_c_out_6.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param['fromdate']}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_6.setDefault("");
    _jspx_th_c_out_6.doStartTag();
    if (_jspx_th_c_out_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_6);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_6);
    return false;
  }


  /**
   * Writes the help link for the end-date field under help key fisheye.dates; fragment 5 gives its
   * text, the expected date format.
   */
  private boolean _jspx_meth_cru_helpPopLink_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  rend:helpPopLink
    org.apache.jsp.tag.web.cru.helpPopLink_tag _jspx_th_cru_helpPopLink_1 = (org.apache.jsp.tag.web.cru.helpPopLink_tag) (_jspx_resourceInjector != null ? (org.apache.jsp.tag.web.cru.helpPopLink_tag) _jspx_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.helpPopLink_tag.class) : new org.apache.jsp.tag.web.cru.helpPopLink_tag());
    _jspx_th_cru_helpPopLink_1.setJspContext(_jspx_page_context);
    _jspx_th_cru_helpPopLink_1.setHelpKey("fisheye.dates");
    _jspx_th_cru_helpPopLink_1.setJspBody(new BodyHelper(5, pageContext, _jspx_th_cru_helpPopLink_1, null));
    _jspx_th_cru_helpPopLink_1.doTag();
    return false;
  }


  /**
   * Refills the end-date field from the todate parameter.
   */
  private boolean _jspx_meth_c_out_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_7 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_default.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_7.setPageContext(_jspx_page_context);
    _jspx_th_c_out_7.setParent(null);
    _jspx_th_c_out_7.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param['todate']}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_7.setDefault("");
    _jspx_th_c_out_7.doStartTag();
    if (_jspx_th_c_out_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_7);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_7);
    return false;
  }


  /**
   * First option of the datesortorder select, with value DESCENDING and label from fragment 6;
   * isSelected is explicitly false here.
   */
  private boolean _jspx_meth_fe_checkbox_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_2 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_2.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_2.setName("datesortorder");
    _jspx_th_fe_checkbox_2.setValue("DESCENDING");
    _jspx_th_fe_checkbox_2.setType("option");
    _jspx_th_fe_checkbox_2.setIsSelected(false);
    _jspx_th_fe_checkbox_2.setJspBody(new BodyHelper(6, pageContext, _jspx_th_fe_checkbox_2, null));
    _jspx_th_fe_checkbox_2.doTag();
    return false;
  }


  /**
   * Second sort option, with value ASCENDING and label from fragment 7; unlike the first, it sets
   * no isSelected, so the tag's own default applies.
   */
  private boolean _jspx_meth_fe_checkbox_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_3 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_3.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_3.setName("datesortorder");
    _jspx_th_fe_checkbox_3.setValue("ASCENDING");
    _jspx_th_fe_checkbox_3.setType("option");
    _jspx_th_fe_checkbox_3.setJspBody(new BodyHelper(7, pageContext, _jspx_th_fe_checkbox_3, null));
    _jspx_th_fe_checkbox_3.doTag();
    return false;
  }


  /**
   * First groupby option, with value changeset; like the first sort option, it sets isSelected to
   * false.
   */
  private boolean _jspx_meth_fe_checkbox_4(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_4 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_4.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_4.setName("groupby");
    _jspx_th_fe_checkbox_4.setValue("changeset");
    _jspx_th_fe_checkbox_4.setType("option");
    _jspx_th_fe_checkbox_4.setIsSelected(false);
    _jspx_th_fe_checkbox_4.setJspBody(new BodyHelper(8, pageContext, _jspx_th_fe_checkbox_4, null));
    _jspx_th_fe_checkbox_4.doTag();
    return false;
  }


  /**
   * The groupby options revision, file and dir follow, each with a label from fragments 9, 10 and
   * 11 and no isSelected setting.
   */
  private boolean _jspx_meth_fe_checkbox_5(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_5 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_5.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_5.setName("groupby");
    _jspx_th_fe_checkbox_5.setValue("revision");
    _jspx_th_fe_checkbox_5.setType("option");
    _jspx_th_fe_checkbox_5.setJspBody(new BodyHelper(9, pageContext, _jspx_th_fe_checkbox_5, null));
    _jspx_th_fe_checkbox_5.doTag();
    return false;
  }


  private boolean _jspx_meth_fe_checkbox_6(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_6 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_6.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_6.setName("groupby");
    _jspx_th_fe_checkbox_6.setValue("file");
    _jspx_th_fe_checkbox_6.setType("option");
    _jspx_th_fe_checkbox_6.setJspBody(new BodyHelper(10, pageContext, _jspx_th_fe_checkbox_6, null));
    _jspx_th_fe_checkbox_6.doTag();
    return false;
  }


  private boolean _jspx_meth_fe_checkbox_7(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_7 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_7.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_7.setName("groupby");
    _jspx_th_fe_checkbox_7.setValue("dir");
    _jspx_th_fe_checkbox_7.setType("option");
    _jspx_th_fe_checkbox_7.setJspBody(new BodyHelper(11, pageContext, _jspx_th_fe_checkbox_7, null));
    _jspx_th_fe_checkbox_7.doTag();
    return false;
  }


  /**
   * Column checkboxes all share the name col, so a submitted form carries one col parameter per
   * ticked box, for example col=path&col=date.
   */
  private boolean _jspx_meth_fe_checkbox_8(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_8 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_8.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_8.setName("col");
    _jspx_th_fe_checkbox_8.setValue("path");
    // A checked default is set only on the path, revision, author, date and csid columns.
    _jspx_th_fe_checkbox_8.setDefaultChecked(true);
    _jspx_th_fe_checkbox_8.setJspBody(new BodyHelper(12, pageContext, _jspx_th_fe_checkbox_8, null));
    _jspx_th_fe_checkbox_8.doTag();
    return false;
  }


  private boolean _jspx_meth_fe_checkbox_9(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_9 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_9.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_9.setName("col");
    _jspx_th_fe_checkbox_9.setValue("revision");
    _jspx_th_fe_checkbox_9.setDefaultChecked(true);
    _jspx_th_fe_checkbox_9.setJspBody(new BodyHelper(13, pageContext, _jspx_th_fe_checkbox_9, null));
    _jspx_th_fe_checkbox_9.doTag();
    return false;
  }


  private boolean _jspx_meth_fe_checkbox_10(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_10 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_10.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_10.setName("col");
    _jspx_th_fe_checkbox_10.setValue("author");
    _jspx_th_fe_checkbox_10.setDefaultChecked(true);
    _jspx_th_fe_checkbox_10.setJspBody(new BodyHelper(14, pageContext, _jspx_th_fe_checkbox_10, null));
    _jspx_th_fe_checkbox_10.doTag();
    return false;
  }


  private boolean _jspx_meth_fe_checkbox_11(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_11 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_11.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_11.setName("col");
    _jspx_th_fe_checkbox_11.setValue("date");
    _jspx_th_fe_checkbox_11.setDefaultChecked(true);
    _jspx_th_fe_checkbox_11.setJspBody(new BodyHelper(15, pageContext, _jspx_th_fe_checkbox_11, null));
    _jspx_th_fe_checkbox_11.doTag();
    return false;
  }


  private boolean _jspx_meth_fe_checkbox_12(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_12 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_12.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_12.setName("col");
    _jspx_th_fe_checkbox_12.setValue("csid");
    _jspx_th_fe_checkbox_12.setDefaultChecked(true);
    _jspx_th_fe_checkbox_12.setJspBody(new BodyHelper(16, pageContext, _jspx_th_fe_checkbox_12, null));
    _jspx_th_fe_checkbox_12.doTag();
    return false;
  }


  /**
   * The comment, totalLines, linesAdded, linesRemoved and tags columns set no checked default.
   */
  private boolean _jspx_meth_fe_checkbox_13(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_13 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_13.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_13.setName("col");
    _jspx_th_fe_checkbox_13.setValue("comment");
    _jspx_th_fe_checkbox_13.setJspBody(new BodyHelper(17, pageContext, _jspx_th_fe_checkbox_13, null));
    _jspx_th_fe_checkbox_13.doTag();
    return false;
  }


  private boolean _jspx_meth_fe_checkbox_14(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_14 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_14.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_14.setName("col");
    _jspx_th_fe_checkbox_14.setValue("totalLines");
    _jspx_th_fe_checkbox_14.setJspBody(new BodyHelper(18, pageContext, _jspx_th_fe_checkbox_14, null));
    _jspx_th_fe_checkbox_14.doTag();
    return false;
  }


  private boolean _jspx_meth_fe_checkbox_15(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_15 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_15.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_15.setName("col");
    _jspx_th_fe_checkbox_15.setValue("linesAdded");
    _jspx_th_fe_checkbox_15.setJspBody(new BodyHelper(19, pageContext, _jspx_th_fe_checkbox_15, null));
    _jspx_th_fe_checkbox_15.doTag();
    return false;
  }


  private boolean _jspx_meth_fe_checkbox_16(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_16 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_16.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_16.setName("col");
    _jspx_th_fe_checkbox_16.setValue("linesRemoved");
    _jspx_th_fe_checkbox_16.setJspBody(new BodyHelper(20, pageContext, _jspx_th_fe_checkbox_16, null));
    _jspx_th_fe_checkbox_16.doTag();
    return false;
  }


  private boolean _jspx_meth_fe_checkbox_17(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_17 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_17.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_17.setName("col");
    _jspx_th_fe_checkbox_17.setValue("tags");
    _jspx_th_fe_checkbox_17.setJspBody(new BodyHelper(21, pageContext, _jspx_th_fe_checkbox_17, null));
    _jspx_th_fe_checkbox_17.doTag();
    return false;
  }


  /**
   * Writes the extra reviews column checkbox inside a span, but only when its test passes; the
   * body runs at most once, since IfTag does not repeat.
   */
  private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent(null);
    // global.crucible is not one of this tag's attributes, so it must be found by the EL lookup in
    // another scope; when it is missing, null coerces to false and the reviews column is left out.
    _jspx_th_c_if_0.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${global.crucible}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    // A false test makes doStartTag return SKIP_BODY, so neither the span nor the checkbox is
    // written.
    if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                        <span style=\"white-space:nowrap;\">");
        if (_jspx_meth_fe_checkbox_18(_jspx_th_c_if_0, _jspx_page_context))
                return true;
        out.write("</span>\n                    ");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Like the out helpers, this one returns the handler to its pool before throwing on SKIP_PAGE.
    if (_jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }


  /**
   * Builds the reviews column checkbox with the if handler as its parent; its label comes from
   * fragment 22.
   */
  private boolean _jspx_meth_fe_checkbox_18(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  th:checkbox
    com.cenqua.fisheye.web.themer.CheckboxTag _jspx_th_fe_checkbox_18 = (com.cenqua.fisheye.web.themer.CheckboxTag) (_jspx_resourceInjector != null ? (com.cenqua.fisheye.web.themer.CheckboxTag) _jspx_resourceInjector.createTagHandlerInstance(com.cenqua.fisheye.web.themer.CheckboxTag.class) : new com.cenqua.fisheye.web.themer.CheckboxTag());
    _jspx_th_fe_checkbox_18.setJspContext(_jspx_page_context);
    _jspx_th_fe_checkbox_18.setParent((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_if_0);
    _jspx_th_fe_checkbox_18.setName("col");
    _jspx_th_fe_checkbox_18.setValue("reviews");
    _jspx_th_fe_checkbox_18.setJspBody(new BodyHelper(22, pageContext, _jspx_th_fe_checkbox_18, null));
    _jspx_th_fe_checkbox_18.doTag();
    return false;
  }


  /**
   * Writes the branch list as JavaScript array elements, with the loop variable named branch and
   * the status named status.
   */
  private boolean _jspx_meth_c_forEach_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_1 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_tagPool_c_forEach_var_items_varStatus.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
    _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_1.setParent(null);
    _jspx_th_c_forEach_1.setVar("branch");
    // branches is not one of this tag's attributes and is read through the EL scope lookup; a null
    // result writes no elements.
    _jspx_th_c_forEach_1.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${branches}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_forEach_1.setVarStatus("status");
    // Like the committers loop, this keeps a shared counter of pushed bodies so the catch block
    // can restore out.
    final int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
      if (_jspx_eval_c_forEach_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // Each element is written as ["value"]; the value itself comes from the escaped out tag
          // between the quotes.
          out.write('[');
          out.write('"');
          if (_jspx_meth_c_out_8(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                  return true;
          out.write('"');
          out.write(']');
          // Adds a comma after every element except the last, so the items a and b become
          // ["a"],["b"] with no trailing comma.
          if (_jspx_meth_c_if_1(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                  return true;
          int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        throw new javax.servlet.jsp.SkipPageException();
      }
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_1.doFinally();
      _jspx_tagPool_c_forEach_var_items_varStatus.reuse(_jspx_th_c_forEach_1);
    }
    return false;
  }


  /**
   * Writes the current branch through the pool for out tags that have no default; the forEach
   * handler is its parent.
   */
  private boolean _jspx_meth_c_out_8(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_8 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_8.setPageContext(_jspx_page_context);
    _jspx_th_c_out_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
    _jspx_th_c_out_8.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${branch}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_8.doStartTag();
    if (_jspx_th_c_out_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
    return false;
  }


  /**
   * Writes a comma only while status.last is false; with one branch, nothing is written after it.
   */
  private boolean _jspx_meth_c_if_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
    // status is the loop status name set by _jspx_meth_c_forEach_1, so this test reads that loop's
    // position.
    _jspx_th_c_if_1.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!status.last}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(',');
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


  /**
   * Writes the tag list in the same ["value"], form as the branch list.
   */
  private boolean _jspx_meth_c_forEach_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_2 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_tagPool_c_forEach_var_items_varStatus.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
    _jspx_th_c_forEach_2.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_2.setParent(null);
    // The loop variable is also named tags, so inside the body ${tags} names the current element,
    // not the whole list evaluated for items just below.
    _jspx_th_c_forEach_2.setVar("tags");
    _jspx_th_c_forEach_2.setItems(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${tags}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_forEach_2.setVarStatus("status");
    final int[] _jspx_push_body_count_c_forEach_2 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
      if (_jspx_eval_c_forEach_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write('[');
          out.write('"');
          if (_jspx_meth_c_out_9(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                  return true;
          out.write('"');
          out.write(']');
          if (_jspx_meth_c_if_2(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                  return true;
          int evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        throw new javax.servlet.jsp.SkipPageException();
      }
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_2[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_2.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_2.doFinally();
      _jspx_tagPool_c_forEach_var_items_varStatus.reuse(_jspx_th_c_forEach_2);
    }
    return false;
  }


  /**
   * Writes the current tag name; because the loop variable is also named tags, ${tags} here
   * resolves to the element the loop has just set.
   */
  private boolean _jspx_meth_c_out_9(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_9 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_9.setPageContext(_jspx_page_context);
    _jspx_th_c_out_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_2);
    _jspx_th_c_out_9.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${tags}", java.lang.Object.class, (PageContext) getJspContext(), null));
    _jspx_th_c_out_9.doStartTag();
    if (_jspx_th_c_out_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
    return false;
  }


  /**
   * Comma separator for the tag list, written only while the tags loop has not reached its last
   * element.
   */
  private boolean _jspx_meth_c_if_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_2);
    _jspx_th_c_if_2.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${!status.last}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(',');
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

  /**
   * One fragment class serves every simple-tag body in this form; the discriminator given at
   * construction picks which invokeBody method runs, and 0 to 22 are the only values handled.
   */
  private class BodyHelper
        extends org.apache.jasper.runtime.JspFragmentHelper {

      private javax.servlet.jsp.tagext.JspTag parent;
      /**
       * Non-null only for fragment 1, which runs inside the committers loop and forwards this
       * counter to the nested out tag; every other fragment gets null.
       */
      private int[] _jspx_push_body_count_c_forEach_0;
      
      /**
       * The parent is kept here as well as in the base class because invokeBody1 passes it to
       * _jspx_meth_c_out_4 as the checkbox to wrap.
       */
      public BodyHelper(int discriminator, javax.servlet.jsp.JspContext jspContext, javax.servlet.jsp.tagext.JspTag parent, int[] _jspx_push_body_count_c_forEach_0) {
          super( discriminator, jspContext, parent );        
     
          this.parent = parent;
          this._jspx_push_body_count_c_forEach_0 = _jspx_push_body_count_c_forEach_0;
      }

      /**
       * Fragments 0, 2 and 5 to 22 each write one fixed label and report that rendering should
       * continue.
       */
      public boolean invokeBody0(JspWriter out) throws Throwable {
          out.write("Search HEAD only");
          return false;
      }
      public boolean invokeBody1(JspWriter out) throws Throwable {
          // Writes the current committer's display name through the outer instance, using the page
          // context field inherited from the fragment base class.
          if (simpleform_tag.this._jspx_meth_c_out_4( parent, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
              return true;
          return false;
      }
      public boolean invokeBody2(JspWriter out) throws Throwable {
          out.write("Ant-globs");
          return false;
      }
      /**
       * Fragments 3 and 4 write fixed JSON objects that the autocomplete widgets use as extra
       * parameters: one names the branches command, the other the tags command.
       */
      public boolean invokeBody3(JspWriter out) throws Throwable {
          out.write("{ \"command\": \"branches\" }");
          return false;
      }
      public boolean invokeBody4(JspWriter out) throws Throwable {
          out.write("{ \"command\": \"tags\" }");
          return false;
      }
      public boolean invokeBody5(JspWriter out) throws Throwable {
          out.write("YYYY-MM-DD");
          return false;
      }
      public boolean invokeBody6(JspWriter out) throws Throwable {
          out.write("Date descending");
          return false;
      }
      public boolean invokeBody7(JspWriter out) throws Throwable {
          out.write("Date ascending");
          return false;
      }
      public boolean invokeBody8(JspWriter out) throws Throwable {
          out.write("Changeset");
          return false;
      }
      public boolean invokeBody9(JspWriter out) throws Throwable {
          out.write("Revision");
          return false;
      }
      public boolean invokeBody10(JspWriter out) throws Throwable {
          out.write("File");
          return false;
      }
      public boolean invokeBody11(JspWriter out) throws Throwable {
          out.write("Directory");
          return false;
      }
      public boolean invokeBody12(JspWriter out) throws Throwable {
          out.write("Path");
          return false;
      }
      public boolean invokeBody13(JspWriter out) throws Throwable {
          out.write("Revision");
          return false;
      }
      public boolean invokeBody14(JspWriter out) throws Throwable {
          out.write("Author");
          return false;
      }
      public boolean invokeBody15(JspWriter out) throws Throwable {
          out.write("Date");
          return false;
      }
      public boolean invokeBody16(JspWriter out) throws Throwable {
          out.write("Changeset ID");
          return false;
      }
      public boolean invokeBody17(JspWriter out) throws Throwable {
          out.write("Comment");
          return false;
      }
      public boolean invokeBody18(JspWriter out) throws Throwable {
          out.write("Total Lines");
          return false;
      }
      public boolean invokeBody19(JspWriter out) throws Throwable {
          out.write("Lines Added");
          return false;
      }
      public boolean invokeBody20(JspWriter out) throws Throwable {
          out.write("Lines Removed");
          return false;
      }
      public boolean invokeBody21(JspWriter out) throws Throwable {
          out.write("Tags");
          return false;
      }
      public boolean invokeBody22(JspWriter out) throws Throwable {
          out.write("Reviews");
          return false;
      }

    /**
     * Runs the body chosen by the discriminator. A non-null writer gets the output by pushing a
     * body on the context; a null writer sends it to the context's current out. A discriminator
     * outside 0 to 22 writes nothing.
     */
    @Override
    public void invoke(java.io.Writer writer)
        throws JspException
    {
      JspWriter out = null;
      // Pushing a body makes every write go to the caller's writer until it is popped in the
      // finally block.
      if( writer != null ) {
        out = this.jspContext.pushBody(writer);
      } else {
        out = this.jspContext.getOut();
      }
 
      try {
        // The boolean each invokeBody method returns is ignored here, so a fragment cannot stop
        // the page through its return value.
        switch( this.discriminator ) {
          case 0:
            invokeBody0(out);
            break;
          case 1:
            invokeBody1(out);
            break;
          case 2:
            invokeBody2(out);
            break;
          case 3:
            invokeBody3(out);
            break;
          case 4:
            invokeBody4(out);
            break;
          case 5:
            invokeBody5(out);
            break;
          case 6:
            invokeBody6(out);
            break;
          case 7:
            invokeBody7(out);
            break;
          case 8:
            invokeBody8(out);
            break;
          case 9:
            invokeBody9(out);
            break;
          case 10:
            invokeBody10(out);
            break;
          case 11:
            invokeBody11(out);
            break;
          case 12:
            invokeBody12(out);
            break;
          case 13:
            invokeBody13(out);
            break;
          case 14:
            invokeBody14(out);
            break;
          case 15:
            invokeBody15(out);
            break;
          case 16:
            invokeBody16(out);
            break;
          case 17:
            invokeBody17(out);
            break;
          case 18:
            invokeBody18(out);
            break;
          case 19:
            invokeBody19(out);
            break;
          case 20:
            invokeBody20(out);
            break;
          case 21:
            invokeBody21(out);
            break;
          case 22:
            invokeBody22(out);
            break;
        }
      } catch( Throwable e ) {
        // SkipPageException is kept as itself so the page can still be stopped from inside a
        // fragment; every other failure is wrapped in JspException.
        if (e instanceof javax.servlet.jsp.SkipPageException)
            throw (javax.servlet.jsp.SkipPageException) e;
        throw new JspException( e );
      } finally {
        // Pops only when a body was pushed above, keeping pushes and pops balanced even when the
        // body throws.
        if( writer != null ) {
          this.jspContext.popBody();
        }
      }
    }

  }
}
