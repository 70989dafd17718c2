/*
 * Renders a div with id projectList that holds either a sortable table of projects or, when the
 * projects collection is empty, a notice that the user belongs to no projects. doTag publishes the
 * projects attribute, fills the tag-handler pools, then runs a chain of emit methods. In that
 * chain a choose either hands a sortableTable tag two fragments (header cells and body rows), both
 * served by the inner helper class and picked by discriminator, or writes the notice. The body
 * fragment first stores a repository map as allRepos, then loops over projects and writes one row
 * per project with a star, a project link, the key, and either a repository link or the plain
 * repository name. The same wrapped context is passed through every step, so variables set in one
 * step (allRepos, project, repository) can be read by expressions evaluated in later steps.
 */
package org.apache.jsp.tag.web.cru;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jsp.tag.web.cru.star.star_tag;

/**
 * Simple tag handler whose state lives in the wrapped context and the per-call pools. The pools
 * are created at the start of doTag and released in its finally block, so the emit methods only
 * work while doTag is running.
 */
public final class projectList_tag extends javax.servlet.jsp.tagext.SimpleTagSupport
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag files this handler's output depends on, returned unchanged by getDependants so the
   * container can relate this class to those sources.
   */
  private static final java.util.List<java.lang.String> _jspx_dependants;

  static {
    // The initial capacity of 5 matches the five paths added below.
    _jspx_dependants = new java.util.ArrayList<java.lang.String>(5);
    _jspx_dependants.add("/WEB-INF/tags/cru/sortableTable.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/star/star.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/linkToProject.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/cruonlycheck.tag");
    _jspx_dependants.add("/WEB-INF/tags/cru/linkToRep.tag");
  }

  /**
   * Wrapper around the context supplied by the caller. Every expression in this class is evaluated
   * against it, and it is also the PageContext passed down to all emit methods.
   */
  private JspContext jspContext;
  private java.io.Writer _jspx_sout;
  /**
   * Binds the EL function cru:mapRepositories to
   * RepositoryUtil.mapRepositories(HttpServletRequest). emitSet0 is its only user, and it passes
   * pageContext.request.
   */
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_underscore_nestingrepositoryfn_underscore_mapRepositories = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("cru:mapRepositories", com.cenqua.fisheye.web.util.RepositoryUtil.class, "mapRepositories", new Class[] {javax.servlet.http.HttpServletRequest.class});
  /**
   * Binds cru:abbreviateText to StringUtil.abbreviateText(String, int). emitOut1 is its only user,
   * and it passes the repository name and 20.
   */
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_underscore_nestingstringfn_underscore_abbreviateText = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("cru:abbreviateText", com.cenqua.fisheye.util.StringUtil.class, "abbreviateText", new Class[] {String.class, int.class});
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();
  /**
   * Each pool lends a JSTL handler through get and takes it back through reuse. The forEach pool
   * serves the single project loop.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jsp_tag_forEach;

  /**
   * Serves both c:set uses: allRepos in emitSet0 and repository in emitSet1.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jsp_tag_setXvarvalue;

  /**
   * Serves the three c:out uses: the project key, the abbreviated repository name and the default
   * repository name.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jsp_tag_value;

  /**
   * Serves both choose tags: the outer list-or-notice choice and the per-row repository choice.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jsp_tag_choose;

  /**
   * Serves the three c:if uses: the two header sort classes and the anonymous row class.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jsp_tag_if;

  private org.apache.jasper.runtime.TagHandlerPool _jsp_tag_otherwise;

  private org.apache.jasper.runtime.TagHandlerPool _jsp_tag_when;

  /**
   * When this field is null, each custom tag handler is built with new. Otherwise the injector
   * creates the instance.
   */
  private org.glassfish.jsp.api.ResourceInjector _jsp_resourceInjector;

  /**
   * Collection set through the projects attribute. doTag copies it into the context, where
   * ${projects} reads it.
   */
  private java.util.Collection<com.cenqua.crucible.model.Project> projects;


  /**
   * Wraps the given context. The three variable lists are null, so the wrapper is given no
   * declared variables to copy.
   */
  public void setJspContext( JspContext ctx ) {
      super.setJspContext( ctx );
      java.util.ArrayList<String> nestedVars = null;
      java.util.ArrayList<String> atBeginVars = null;
      java.util.ArrayList<String> atEndVars = null;
      jspContext = new org.apache.jasper.runtime.JspContextWrapper(
                  ctx, nestedVars, atBeginVars, atEndVars,
                  null);
  }
  /**
   * Returns the wrapper, not the caller's raw context, so expressions see attributes set inside
   * this tag, such as projects and the loop variable project.
   */
  public javax.servlet.jsp.JspContext getJspContext() {
      return jspContext;
  }


    public java.util.Collection<com.cenqua.crucible.model.Project> getProjects() {
        return projects;
    }

    /**
     * Storing null here means doTag sets no projects attribute at all.
     */
    public void setProjects(java.util.Collection<com.cenqua.crucible.model.Project> val) {
        this.projects = val;
    }

  /**
   * Releases the seven pools. It needs initPools to have run first, because the pool fields start
   * out null.
   */
  public void _jspDestroy() {
    _jsp_tag_forEach.release();
    _jsp_tag_setXvarvalue.release();
    _jsp_tag_value.release();
    _jsp_tag_choose.release();
    _jsp_tag_if.release();
    _jsp_tag_otherwise.release();
    _jsp_tag_when.release();
  }

  /**
   * Creates a fresh pool of each kind from the servlet config. This must run before any emit
   * method calls get or reuse on a pool.
   */
  private void initPools(javax.servlet.ServletConfig config) {
    _jsp_tag_forEach = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jsp_tag_setXvarvalue = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jsp_tag_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jsp_tag_choose = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jsp_tag_if = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jsp_tag_otherwise = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    _jsp_tag_when = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
  }

  public java.util.List<java.lang.String> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Entry point. It sets up the context and pools, writes the outer div, runs the choose chain,
   * and always syncs the wrapper and releases the pools at the end.
   */
  public void doTag() throws javax.servlet.jsp.JspException, java.io.IOException {
    // The wrapper is itself a PageContext, so request, response and config are read through it.
    PageContext _jspx_page_context = (PageContext)jspContext;
    HttpServletRequest request = (HttpServletRequest)_jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse)_jspx_page_context.getResponse();
    _jspx_page_context.getSession();
    _jspx_page_context.getServletContext();
    ServletConfig config = _jspx_page_context.getServletConfig();
    JspWriter out = jspContext.getOut();
    // Pools have to exist before emitChoose0, because every JSTL handler below comes from them.
    initPools(config);

    // set up attributes
    if (getProjects()!=null) {
        jspContext.setAttribute("projects",getProjects());
    }
    try {
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      // Opens the container. The closing tag is written only if emitChoose0 returns false.
      out.write("<div id=\"projectList\">\n    ");

      // A true result from an emit method stops all later output, including the closing div.
      if (emitChoose0( _jspx_page_context))
          return;
        out.write("\n</div>\n");
    } catch( Throwable t ) {
      // SkipPageException, IOException, IllegalStateException and JspException are rethrown
      // unchanged. Anything else is wrapped, so a NullPointerException raised while evaluating an
      // expression reaches the caller as a JspException with that cause.
      if( t instanceof javax.servlet.jsp.SkipPageException )
          throw (javax.servlet.jsp.SkipPageException) t;
      if( t instanceof java.io.IOException )
          throw (java.io.IOException) t;
      if( t instanceof java.lang.IllegalStateException )
          throw (java.lang.IllegalStateException) t;
      if( t instanceof JspException )
          throw (JspException) t;
      throw new JspException(t);
    } finally {
         ((org.apache.jasper.runtime.JspContextWrapper) jspContext).syncEndTagFile();
      // The wrapper is synced before the pools are released. Both steps run on success and on
      // failure alike.
      _jspDestroy();
    }
  }

  /**
   * Runs the outer choose. Its body tries the when branch (project table) and then the otherwise
   * branch (notice); under choose semantics only the first branch whose condition holds writes
   * anything.
   */
  private boolean emitChoose0( javax.servlet.jsp.PageContext pageContext ) throws java.lang.Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jsp_tag_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(pageContext);
    _jspx_th_c_choose_0.setParent(null);
    // emit start tag
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    // A nonzero start result means the body is included. Zero skips straight to doEndTag.
    if( _jspx_eval_c_choose_0 != 0) {
      do {
          out.write("\n        ");
            if( emitWhen0( _jspx_th_c_choose_0, pageContext))
                return true;
            out.write("\n        ");
            if( emitOtherwise1( _jspx_th_c_choose_0, pageContext))
                return true;
            out.write("\n    ");
        // The body repeats only while doAfterBody asks for EVAL_BODY_AGAIN. Otherwise the loop
        // ends after one pass.
        if( _jspx_th_c_choose_0.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
      } while( true );
    }
    // On SKIP_PAGE the handler is returned to its pool before the exception is thrown, so the pool
    // gets it back on that path as well.
    if( _jspx_th_c_choose_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jsp_tag_choose.reuse( _jspx_th_c_choose_0 );
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jsp_tag_choose.reuse( _jspx_th_c_choose_0 );
    return false;
  }

  /**
   * Chooses the table branch when projects is non-empty. For example, a collection of two projects
   * makes the test true, while an empty collection or a missing attribute makes it false, which
   * leaves the otherwise branch free to run.
   */
  private boolean emitWhen0( javax.servlet.jsp.tagext.JspTag _jspx_parent_2, javax.servlet.jsp.PageContext pageContext ) throws java.lang.Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_0 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) _jsp_tag_when.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
    _jspx_th_c_when_0.setPageContext(pageContext);
    _jspx_th_c_when_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent_2);
    _jspx_th_c_when_0.setTest((java.lang.Boolean)org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${!empty projects}", java.lang.Boolean.class, (PageContext)getJspContext(), null ));
    // emit start tag
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if( _jspx_eval_c_when_0 != 0) {
      do {
            out.write("\n            ");
            if( emitSortableTable0( _jspx_th_c_when_0, pageContext))
                return true;
            out.write("\n        ");
        if( _jspx_th_c_when_0.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
      } while( true );
    }
    if( _jspx_th_c_when_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jsp_tag_when.reuse( _jspx_th_c_when_0 );
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jsp_tag_when.reuse( _jspx_th_c_when_0 );
    return false;
  }

  /**
   * Builds a sortableTable handler and gives it fixed attributes plus two fragments, then runs it.
   * Whether and when those fragments write anything is up to that handler.
   */
  private boolean emitSortableTable0( javax.servlet.jsp.tagext.JspTag _jspx_parent_3, javax.servlet.jsp.PageContext pageContext ) throws java.lang.Throwable {
    pageContext.getOut();
    sortableTable_tag _jspx_th_cru_sortableTable_0;
    if (_jsp_resourceInjector == null) {
      _jspx_th_cru_sortableTable_0 = (org.apache.jsp.tag.web.cru.sortableTable_tag) new org.apache.jsp.tag.web.cru.sortableTable_tag();
    } else {
      _jspx_th_cru_sortableTable_0 = (org.apache.jsp.tag.web.cru.sortableTable_tag) _jsp_resourceInjector.createTagHandlerInstance(org.apache.jsp.tag.web.cru.sortableTable_tag.class);
    }
    _jspx_th_cru_sortableTable_0.setJspContext(pageContext);
    _jspx_th_cru_sortableTable_0.setParent(_jspx_parent_3);
    // The table's class is projectList and its CSS prefix is project. The header cells written by
    // invoke0 use the same project class.
    _jspx_th_cru_sortableTable_0.setClassAttribute("projectList");
    _jspx_th_cru_sortableTable_0.setCssPrefix("project");
    // The literal ${true} evaluates to Boolean.TRUE, so a fixed header and request-based sorting
    // are always turned on.
    _jspx_th_cru_sortableTable_0.setHasFixedThead((java.lang.Boolean)org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${true}", java.lang.Boolean.class, (PageContext)getJspContext(), null ));
    _jspx_th_cru_sortableTable_0.setIsRequestSort((java.lang.Boolean)org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${true}", java.lang.Boolean.class, (PageContext)getJspContext(), null ));
    // Discriminator 0 selects invoke0, the header cells. No push counter is passed because this
    // fragment sits outside any loop.
    javax.servlet.jsp.tagext.JspFragment _jspx_th_cru_sortableTable_0_headers_fragment = new projectList_tagHelper( 0, (javax.servlet.jsp.PageContext) pageContext, _jspx_th_cru_sortableTable_0, null);
    _jspx_th_cru_sortableTable_0.setHeaders(_jspx_th_cru_sortableTable_0_headers_fragment );
    // Discriminator 1 selects invoke1, which stores allRepos and loops over the projects.
    javax.servlet.jsp.tagext.JspFragment _jspx_th_cru_sortableTable_0_body_fragment = new projectList_tagHelper( 1, (javax.servlet.jsp.PageContext) pageContext, _jspx_th_cru_sortableTable_0, null);
    _jspx_th_cru_sortableTable_0.setBody(_jspx_th_cru_sortableTable_0_body_fragment );
    _jspx_th_cru_sortableTable_0.doTag();
    return false;
  }

  /**
   * Adds a sort-direction class to the Project header when the current sort is project_key. For
   * example, sortType project_key with descending true writes sort-desc, giving class "project
   * sort-desc".
   */
  private boolean emitIf0( javax.servlet.jsp.tagext.JspTag _jspx_parent_4, javax.servlet.jsp.PageContext pageContext ) throws java.lang.Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jsp_tag_if.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_0.setPageContext(pageContext);
    // The parent is a simple tag, while the JSTL if handler takes a classic Tag parent, so the
    // parent is wrapped in a TagAdapter.
    _jspx_th_c_if_0.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) _jspx_parent_4 ));
    _jspx_th_c_if_0.setTest((java.lang.Boolean)org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${sortType == 'project_key'}", java.lang.Boolean.class, (PageContext)getJspContext(), null ));
    // emit start tag
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if( _jspx_eval_c_if_0 != 0) {
      do {
          out.write((java.lang.String)org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${descending ? 'sort-desc' : 'sort-asc'}", java.lang.String.class, (PageContext)getJspContext(), null ));
        if( _jspx_th_c_if_0.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
      } while( true );
    }
    if( _jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jsp_tag_if.reuse( _jspx_th_c_if_0 );
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jsp_tag_if.reuse( _jspx_th_c_if_0 );
    return false;
  }

  /**
   * Same as emitIf0, but for the Repository header. It writes sort-asc or sort-desc only when
   * sortType is repository.
   */
  private boolean emitIf1( javax.servlet.jsp.tagext.JspTag _jspx_parent_5, javax.servlet.jsp.PageContext pageContext ) throws java.lang.Throwable {
    JspWriter out = pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jsp_tag_if.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_1.setPageContext(pageContext);
    _jspx_th_c_if_1.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) _jspx_parent_5 ));
    _jspx_th_c_if_1.setTest((java.lang.Boolean)org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${sortType == 'repository'}", java.lang.Boolean.class, (PageContext)getJspContext(), null ));
    // emit start tag
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if( _jspx_eval_c_if_1 != 0) {
      do {
          out.write((java.lang.String)org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${descending ? 'sort-desc' : 'sort-asc'}", java.lang.String.class, (PageContext)getJspContext(), null ));
        if( _jspx_th_c_if_1.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
      } while( true );
    }
    if( _jspx_th_c_if_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jsp_tag_if.reuse( _jspx_th_c_if_1 );
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jsp_tag_if.reuse( _jspx_th_c_if_1 );
    return false;
  }

  /**
   * Stores the repository map under allRepos. c:set without a scope writes to page scope of the
   * context it was given, which is the shared wrapper, so later expressions in the rows can index
   * it.
   */
  private boolean emitSet0( javax.servlet.jsp.tagext.JspTag _jspx_parent_11, javax.servlet.jsp.PageContext pageContext ) throws java.lang.Throwable {
    pageContext.getOut();
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jsp_tag_setXvarvalue.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_c_set_0.setPageContext(pageContext);
    _jspx_th_c_set_0.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) _jspx_parent_11 ));
    _jspx_th_c_set_0.setVar("allRepos");
    _jspx_th_c_set_0.setValue(org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${cru:mapRepositories(pageContext.request)}", java.lang.Object.class, (PageContext)getJspContext(), _jspx_underscore_nestingrepositoryfn_underscore_mapRepositories ));
    _jspx_th_c_set_0.doStartTag();
    if( _jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jsp_tag_setXvarvalue.reuse( _jspx_th_c_set_0 );
      throw new javax.servlet.jsp.SkipPageException();
    }
    _jsp_tag_setXvarvalue.reuse( _jspx_th_c_set_0 );
    return false;
  }

  // Bodies of the fragment attributes, selected by the discriminator
  private class projectList_tagHelper extends org.apache.jasper.runtime.JspFragmentHelper {

    /**
     * The tag the fragment belongs to: sortableTable for discriminators 0 and 1, cruonlycheck for
     * 2 and 3. It becomes the parent of the handlers each fragment body creates.
     */
    private javax.servlet.jsp.tagext.JspTag parentTag;
    /**
     * Push counter of the enclosing forEach, passed on to emitLinkToRep0 and emitOut1. It is null
     * for the two sortableTable fragments.
     */
    private int[] pushBodyCountHolder;

    public projectList_tagHelper( int discriminator, javax.servlet.jsp.JspContext jspContext, javax.servlet.jsp.tagext.JspTag parentTag, int[] pushBodyCountHolder ) {
        super( discriminator, jspContext, parentTag );
        this.parentTag = parentTag;
        this.pushBodyCountHolder = pushBodyCountHolder;
    }
    /**
     * Writes the two header cells. Each cell gets an optional sort class and a link built from
     * mmodeurl, a sort key and the matching nextSorts entry.
     */
    public boolean invoke0( JspWriter out ) throws java.lang.Throwable {
        out.write("<th class=\"project ");
          if( emitIf0( parentTag, _jspx_page_context))
              return true;
          out.write("\">\n                        <a href=\"");
          out.write((java.lang.String)org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${mmodeurl}", java.lang.String.class, (PageContext)getJspContext(), null ));
          out.write("?sort=project_key&d=");
          // The d parameter comes from nextSorts by upper-case key. For example, the Project link
          // becomes mmodeurl + "?sort=project_key&d=" + nextSorts['PROJECT_KEY'].
          out.write((java.lang.String)org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${nextSorts['PROJECT_KEY']}", java.lang.String.class, (PageContext)getJspContext(), null ));
          out.write("\">\n                            <span>Project</span>\n                        </a>\n                    </th>\n                    <th class=\"repo-state ");
          if( emitIf1( parentTag, _jspx_page_context))
              return true;
          out.write("\">\n                        <a href=\"");
          out.write((java.lang.String)org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${mmodeurl}", java.lang.String.class, (PageContext)getJspContext(), null ));
          out.write("?sort=repository&d=");
          out.write((java.lang.String)org.apache.jasper.runtime.PageContextImpl.evaluateExpression( "${nextSorts['REPOSITORY']}", java.lang.String.class, (PageContext)getJspContext(), null ));
          out.write("\">\n                            <span>Repository</span>\n                        </a>\n                    </th>");
      return false;
    }

    /**
     * Order matters here: allRepos must be stored before the loop, because the when test and the
     * set inside every row look entries up in it.
     */
    public boolean invoke1( JspWriter out ) throws java.lang.Throwable {
          if( emitSet0( parentTag, _jspx_page_context))
              return true;
          out.write("\n                ");
          if( emitForEach0( parentTag, _jspx_page_context))
              return true;
      return false;
    }

    /**
     * Body of the withFE fragment of cruonlycheck: a link to the row's repository.
     */
    public boolean invoke2( JspWriter out ) throws java.lang.Throwable {
            if( emitLinkToRep0( parentTag, _jspx_page_context, pushBodyCountHolder))
                return true;
      return false;
    }

    /**
     * Body of the cruOnly fragment of cruonlycheck: the repository name, abbreviated and written
     * as plain text.
     */
    public boolean invoke3( JspWriter out ) throws java.lang.Throwable {
            if( emitOut1( parentTag, _jspx_page_context, pushBodyCountHolder))
                return true;
      return false;
    }

    /**
     * Runs the body chosen by discriminator. It writes to the given writer or, when the writer is
     * null, to the context's current output.
     */
    public void invoke( java.io.Writer writer )
        throws javax.servlet.jsp.JspException
    {

        JspWriter out = null;
        // With a writer, output is captured by pushing a body onto that writer. The matching
        // popBody in the finally block restores the previous output.
        if( writer != null ) {
            out = this.jspContext.pushBody(writer);
        } else {
            out = this.jspContext.getOut();
        }
        try {
            // Only discriminators 0 to 3 are handled. Any other value writes nothing and returns
            // normally.
            switch (this.discriminator) {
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
            }

        }
        catch( Throwable e ) {
            // SkipPageException passes through unchanged. Every other throwable, an IOException
            // included, is wrapped in a JspException.
            if (e instanceof javax.servlet.jsp.SkipPageException)
                throw (javax.servlet.jsp.SkipPageException) e;
            throw new javax.servlet.jsp.JspException( e );
        }
        finally {
            // Pops only when a body was pushed, keeping the push and pop counts equal.
            if (writer != null) {
                this.jspContext.popBody();
            }
        }
    }
  }

    /**
     * Loops over ${projects} with var project and writes one table row per item. Each cell comes
     * from its own emit method, and they run in row order: anonymous class, star, project link,
     * key, repository cell.
     */
    private boolean emitForEach0(javax.servlet.jsp.tagext.JspTag _jspx_parent_1, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_0 =
            (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jsp_tag_forEach
                .get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(pageContext);
        _jspx_th_c_forEach_0
            .setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) _jspx_parent_1));
        // Reads the same collection that doTag stored. For example, a collection holding three
        // projects produces three rows.
        _jspx_th_c_forEach_0.setItems(
            (java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${projects}",
                java.lang.Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_forEach_0.setVar("project");
        // Single-element counter for bodies pushed within the loop, shared with the nested emit
        // methods and fragments. It stays 0 unless something increments it.
        int[] _jspx_push_body_count_c_forEach_0 = new int[] {0};
        try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            // With three projects the body runs once per item: doAfterBody returns EVAL_BODY_AGAIN
            // twice and then stops the loop.
            if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\n                    <tr>\n                        <td class=\"project ");
                    // Appends anonymous to the cell class when no user is logged in, giving
                    // "project anonymous".
                    if (emitIf2(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\">\n                            <div class=\"project-star\">\n                                ");
                    if (emitStar0(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n                            </div>\n                            <span class=\"project-name\">\n                                ");
                    if (emitLinkToProject0(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n                            </span>\n                            <span class=\"project-key\">\n                                <span>");
                    if (emitOut0(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("</span>\n                            </span>\n                        </td>\n                        <td><span>");
                    if (emitChoose1(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("</span>");
                    out.write("\n                        </td>\n                    </tr>\n                ");
                    if (_jspx_th_c_forEach_0.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_forEach_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                throw new javax.servlet.jsp.SkipPageException();
            }
        } catch (Throwable t) {
            // pop the body out
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0) {
                // The counter is tested and decremented on each pass, so exactly as many bodies
                // are popped as were recorded, and out ends up as the outermost writer.
                out = pageContext.popBody();
            }
            // The throwable is handed to the loop handler's doCatch, and this method then returns
            // false rather than throwing itself.
            _jspx_th_c_forEach_0.doCatch(t);
            return false;
        } finally {
            // Runs on every exit path, including the early returns inside the loop, so the loop
            // handler always gets doFinally and goes back to its pool.
            _jspx_th_c_forEach_0.doFinally();
            _jsp_tag_forEach.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * Writes the word anonymous when global.userLogin is empty. For example, a null login produces
     * the text and any non-empty login produces nothing.
     */
    private boolean emitIf2(javax.servlet.jsp.tagext.JspTag _jspx_parent_6, javax.servlet.jsp.PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jsp_tag_if.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_2.setPageContext(pageContext);
        _jspx_th_c_if_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent_6);
        _jspx_th_c_if_2.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl
            .evaluateExpression("${empty global.userLogin}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
        // emit start tag
        int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != 0) {
            do {
                out.write("anonymous");
                if (_jspx_th_c_if_2.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_tag_if.reuse(_jspx_th_c_if_2);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jsp_tag_if.reuse(_jspx_th_c_if_2);
        return false;
    }

    /**
     * Renders a star control for the current row, typed by a fixed string and keyed by
     * ${project.id} converted to Integer.
     */
    private boolean emitStar0(javax.servlet.jsp.tagext.JspTag _jspx_parent_7, javax.servlet.jsp.PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        pageContext.getOut();
        star_tag _jspx_th_cru_star_0;
        if (_jsp_resourceInjector == null) {
            _jspx_th_cru_star_0 = (org.apache.jsp.tag.web.cru.star.star_tag) new org.apache.jsp.tag.web.cru.star.star_tag();
        } else {
            _jspx_th_cru_star_0 = (org.apache.jsp.tag.web.cru.star.star_tag) _jsp_resourceInjector
                .createTagHandlerInstance(org.apache.jsp.tag.web.cru.star.star_tag.class);
        }
        _jspx_th_cru_star_0.setJspContext(pageContext);
        _jspx_th_cru_star_0.setParent(_jspx_parent_7);
        _jspx_th_cru_star_0.setType("atlassian-project");
        _jspx_th_cru_star_0.setIntKey1((java.lang.Integer) org.apache.jasper.runtime.PageContextImpl.evaluateExpression(
            "${project.id}", java.lang.Integer.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_star_0.doTag();
        return false;
    }

    /**
     * Passes the loop's current project object to the linkToProject tag, which renders the project
     * name cell.
     */
    private boolean emitLinkToProject0(javax.servlet.jsp.tagext.JspTag _jspx_parent_8, javax.servlet.jsp.PageContext pageContext,
        int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        pageContext.getOut();
        linkToProject_tag _jspx_th_cru_linkToProject_0;
        if (_jsp_resourceInjector == null) {
            _jspx_th_cru_linkToProject_0 = (org.apache.jsp.tag.web.cru.linkToProject_tag) new org.apache.jsp.tag.web.cru.linkToProject_tag();
        } else {
            _jspx_th_cru_linkToProject_0 = (org.apache.jsp.tag.web.cru.linkToProject_tag) _jsp_resourceInjector
                .createTagHandlerInstance(org.apache.jsp.tag.web.cru.linkToProject_tag.class);
        }
        _jspx_th_cru_linkToProject_0.setJspContext(pageContext);
        _jspx_th_cru_linkToProject_0.setParent(_jspx_parent_8);
        _jspx_th_cru_linkToProject_0.setProject((com.cenqua.crucible.model.Project) org.apache.jasper.runtime.PageContextImpl
            .evaluateExpression("${project}", com.cenqua.crucible.model.Project.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_linkToProject_0.doTag();
        return false;
    }

    /**
     * Writes ${project.projKey} through c:out, which escapes XML characters by default, so a key
     * containing < is written as &lt;.
     */
    private boolean emitOut0(javax.servlet.jsp.tagext.JspTag _jspx_parent_9, javax.servlet.jsp.PageContext pageContext,
        int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jsp_tag_value
            .get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_0.setPageContext(pageContext);
        _jspx_th_c_out_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent_9);
        _jspx_th_c_out_0.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression(
            "${project.projKey}", java.lang.Object.class, (PageContext) getJspContext(), null));
        // emit start tag
        _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_tag_value.reuse(_jspx_th_c_out_0);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jsp_tag_value.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Chooses the repository cell content for one row: a when branch for repositories found in
     * allRepos and an otherwise branch for all the rest.
     */
    private boolean emitChoose1(javax.servlet.jsp.tagext.JspTag _jspx_parent_10, javax.servlet.jsp.PageContext pageContext,
        int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_1 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jsp_tag_choose
            .get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_choose_1.setPageContext(pageContext);
        _jspx_th_c_choose_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent_10);
        // emit start tag
        int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
        if (_jspx_eval_c_choose_1 != 0) {
            do {
                if (emitWhen1(_jspx_th_c_choose_1, pageContext, _jspx_push_body_count_c_forEach_0))
                    return true;
                if (emitOtherwise0(_jspx_th_c_choose_1, pageContext, _jspx_push_body_count_c_forEach_0))
                    return true;
                if (_jspx_th_c_choose_1.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_tag_choose.reuse(_jspx_th_c_choose_1);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jsp_tag_choose.reuse(_jspx_th_c_choose_1);
        return false;
    }

    /**
     * The test looks up allRepos by the project's defaultRepositoryNameIfFisheyeRepository. If
     * that key has a non-null entry, the branch sets repository and renders cruonlycheck;
     * otherwise the otherwise branch prints the plain name.
     */
    private boolean emitWhen1(javax.servlet.jsp.tagext.JspTag _jspx_parent_15, javax.servlet.jsp.PageContext pageContext,
        int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_1 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) _jsp_tag_when
            .get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_when_1.setPageContext(pageContext);
        _jspx_th_c_when_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent_15);
        _jspx_th_c_when_1
            .setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.evaluateExpression(
                "${allRepos[project.defaultRepositoryNameIfFisheyeRepository] != null}", java.lang.Boolean.class,
                (PageContext) getJspContext(), null));
        // emit start tag
        int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != 0) {
            do {
                // repository has to be set before emitCruOnly0, because both of its fragments read
                // repository.name.
                if (emitSet1(_jspx_th_c_when_1, pageContext, _jspx_push_body_count_c_forEach_0))
                    return true;
                if (emitCruOnly0(_jspx_th_c_when_1, pageContext, _jspx_push_body_count_c_forEach_0))
                    return true;
                if (_jspx_th_c_when_1.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_tag_when.reuse(_jspx_th_c_when_1);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jsp_tag_when.reuse(_jspx_th_c_when_1);
        return false;
    }

    /**
     * Stores the same map entry the when test just checked under repository, in page scope of the
     * shared wrapper, where the fragment bodies read it.
     */
    private boolean emitSet1(javax.servlet.jsp.tagext.JspTag _jspx_parent_16, javax.servlet.jsp.PageContext pageContext,
        int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jsp_tag_setXvarvalue
            .get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_1.setPageContext(pageContext);
        _jspx_th_c_set_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent_16);
        _jspx_th_c_set_1.setVar("repository");
        _jspx_th_c_set_1.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression(
            "${allRepos[project.defaultRepositoryNameIfFisheyeRepository]}", java.lang.Object.class,
            (PageContext) getJspContext(), null));
        // emit start tag
        _jspx_th_c_set_1.doStartTag();
        if (_jspx_th_c_set_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_tag_setXvarvalue.reuse(_jspx_th_c_set_1);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jsp_tag_setXvarvalue.reuse(_jspx_th_c_set_1);
        return false;
    }

    /**
     * Gives cruonlycheck two fragments: 2 (repository link) and 3 (abbreviated name). Both carry
     * the loop's push counter. Which one is invoked is decided by cruonlycheck.
     */
    private boolean emitCruOnly0(javax.servlet.jsp.tagext.JspTag _jspx_parent_17, javax.servlet.jsp.PageContext pageContext,
        int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        pageContext.getOut();
        cruonlycheck_tag _jspx_th_cru_cruOnly_0;
        if (_jsp_resourceInjector == null) {
            _jspx_th_cru_cruOnly_0 = (org.apache.jsp.tag.web.cru.cruonlycheck_tag) new org.apache.jsp.tag.web.cru.cruonlycheck_tag();
        } else {
            _jspx_th_cru_cruOnly_0 = (org.apache.jsp.tag.web.cru.cruonlycheck_tag) _jsp_resourceInjector
                .createTagHandlerInstance(org.apache.jsp.tag.web.cru.cruonlycheck_tag.class);
        }
        _jspx_th_cru_cruOnly_0.setJspContext(pageContext);
        _jspx_th_cru_cruOnly_0.setParent(_jspx_parent_17);
        javax.servlet.jsp.tagext.JspFragment _jspx_th_cru_cruOnly_0_withFE_fragment = new projectList_tagHelper(2,
            (javax.servlet.jsp.PageContext) pageContext, _jspx_th_cru_cruOnly_0, _jspx_push_body_count_c_forEach_0);
        _jspx_th_cru_cruOnly_0.setWithFE(_jspx_th_cru_cruOnly_0_withFE_fragment);
        javax.servlet.jsp.tagext.JspFragment _jspx_th_cru_cruOnly_0_cruOnly_fragment = new projectList_tagHelper(3,
            (javax.servlet.jsp.PageContext) pageContext, _jspx_th_cru_cruOnly_0, _jspx_push_body_count_c_forEach_0);
        _jspx_th_cru_cruOnly_0.setCruOnly(_jspx_th_cru_cruOnly_0_cruOnly_fragment);
        _jspx_th_cru_cruOnly_0.doTag();
        return false;
    }

    /**
     * Builds a browse-mode repository link from the name and display name of repository. isLinked
     * follows repository.running, so it is false when that property is false.
     */
    private boolean emitLinkToRep0(javax.servlet.jsp.tagext.JspTag _jspx_parent_18, javax.servlet.jsp.PageContext pageContext,
        int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        pageContext.getOut();
        linkToRep_tag _jspx_th_cru_linkToRep_0;
        if (_jsp_resourceInjector == null) {
            _jspx_th_cru_linkToRep_0 = (org.apache.jsp.tag.web.cru.linkToRep_tag) new org.apache.jsp.tag.web.cru.linkToRep_tag();
        } else {
            _jspx_th_cru_linkToRep_0 = (org.apache.jsp.tag.web.cru.linkToRep_tag) _jsp_resourceInjector
                .createTagHandlerInstance(org.apache.jsp.tag.web.cru.linkToRep_tag.class);
        }
        _jspx_th_cru_linkToRep_0.setJspContext(pageContext);
        _jspx_th_cru_linkToRep_0.setParent(_jspx_parent_18);
        _jspx_th_cru_linkToRep_0.setRepositoryName((java.lang.String) org.apache.jasper.runtime.PageContextImpl
            .evaluateExpression("${repository.name}", java.lang.String.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_linkToRep_0.setRepositoryDisplayName((java.lang.String) org.apache.jasper.runtime.PageContextImpl
            .evaluateExpression("${repository.displayName}", java.lang.String.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_linkToRep_0.setMode("browse");
        _jspx_th_cru_linkToRep_0.setIsLinked((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl
            .evaluateExpression("${repository.running}", java.lang.Boolean.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_linkToRep_0.doTag();
        return false;
    }

    /**
     * Writes repository.name cut by abbreviateText with a limit of 20, escaped by c:out. The
     * parent is the cruonlycheck simple tag, so it is wrapped in a TagAdapter.
     */
    private boolean emitOut1(javax.servlet.jsp.tagext.JspTag _jspx_parent_19, javax.servlet.jsp.PageContext pageContext,
        int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jsp_tag_value
            .get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_1.setPageContext(pageContext);
        _jspx_th_c_out_1.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) _jspx_parent_19));
        _jspx_th_c_out_1
            .setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression(
                "${cru:abbreviateText(repository.name, 20)}", java.lang.Object.class, (PageContext) getJspContext(),
                _jspx_underscore_nestingstringfn_underscore_abbreviateText));
        // emit start tag
        _jspx_th_c_out_1.doStartTag();
        if (_jspx_th_c_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_tag_value.reuse(_jspx_th_c_out_1);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jsp_tag_value.reuse(_jspx_th_c_out_1);
        return false;
    }

    /**
     * Runs only when the row's when test failed, meaning allRepos has no non-null entry for the
     * project's key, and then writes the plain repository name.
     */
    private boolean emitOtherwise0(javax.servlet.jsp.tagext.JspTag _jspx_parent_20, javax.servlet.jsp.PageContext pageContext,
        int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_0 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jsp_tag_otherwise
            .get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(pageContext);
        _jspx_th_c_otherwise_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent_20);
        // emit start tag
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != 0) {
            do {
                if (emitOut2(_jspx_th_c_otherwise_0, pageContext, _jspx_push_body_count_c_forEach_0))
                    return true;
                if (_jspx_th_c_otherwise_0.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_tag_otherwise.reuse(_jspx_th_c_otherwise_0);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jsp_tag_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    /**
     * Writes project.defaultRepositoryName as escaped text without any link. For example, a
     * project whose repository is missing from allRepos still shows its name here.
     */
    private boolean emitOut2(javax.servlet.jsp.tagext.JspTag _jspx_parent_27, javax.servlet.jsp.PageContext pageContext,
        int[] _jspx_push_body_count_c_forEach_0 )
        throws java.lang.Throwable {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_2 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jsp_tag_value
            .get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_2.setPageContext(pageContext);
        _jspx_th_c_out_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent_27);
        _jspx_th_c_out_2.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.evaluateExpression(
            "${project.defaultRepositoryName}", java.lang.Object.class, (PageContext) getJspContext(), null));
        // emit start tag
        _jspx_th_c_out_2.doStartTag();
        if (_jspx_th_c_out_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_tag_value.reuse(_jspx_th_c_out_2);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jsp_tag_value.reuse(_jspx_th_c_out_2);
        return false;
    }

    /**
     * Runs when the outer when found projects empty, and writes a static notice block inside the
     * projectList div in place of the table.
     */
    private boolean emitOtherwise1(javax.servlet.jsp.tagext.JspTag _jspx_parent_2, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_1 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jsp_tag_otherwise
            .get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_otherwise_1.setPageContext(pageContext);
        _jspx_th_c_otherwise_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent_2);
        // emit start tag
        int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
        if (_jspx_eval_c_otherwise_1 != 0) {
            do {
                out.write("\n            <div class=\"no-results\">\n                <h3>You aren't part of any projects</h3>\n\n                <p>Contact your administrator to be added to current projects</p>\n            </div>\n        ");
                if (_jspx_th_c_otherwise_1.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_tag_otherwise.reuse(_jspx_th_c_otherwise_1);
            throw new javax.servlet.jsp.SkipPageException();
        }
        _jsp_tag_otherwise.reuse(_jspx_th_c_otherwise_1);
        return false;
    }
}
