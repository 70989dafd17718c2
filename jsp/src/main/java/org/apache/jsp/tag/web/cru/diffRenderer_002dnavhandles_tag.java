/*
 * Renders the navigation cell of one diff row. When the show flag is true, it writes a table cell
 * holding up and down arrow links to neighbouring change segments, plus a named anchor for the
 * current segment. doTag publishes each non-null attribute into page scope and builds the handler
 * pools. It then walks a fixed tree of helper methods that mirror nested JSTL if, choose, when and
 * otherwise tags; each helper borrows a handler from a pool, sets its parent and EL test, writes
 * its body and hands the handler back. Anchors are named prefix + "seg" + counter, and links
 * target counter minus or plus one, so rows numbered 2, 3 and 4 link to one another. The pools are
 * built at the start of every doTag and released in its finally block, so init must run before any
 * helper.
 */
package org.apache.jsp.tag.web.cru;

import java.io.Writer;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

/**
 * Simple tag handler: the container creates an instance, calls setJspContext and the attribute
 * setters, then calls doTag once; getDependants satisfies JspSourceDependent.
 */
public final class diffRenderer_002dnavhandles_tag extends SimpleTagSupport implements JspSourceDependent {
    private static final JspFactory jspFactory = JspFactory.getDefaultFactory();
    
    private static List<String> _jspx_dependants;
    
    /**
     * Holds the wrapper made in setJspContext rather than the raw context; every EL evaluation
     * below reads attributes through it via getJspContext.
     */
    private JspContext jspContext;
    private Writer sout;
    /**
     * One pool per JSTL handler class: ifTagPool serves the eight if nodes, whenTagPool the two
     * when nodes, and the others one node each. They are filled by init and emptied by _jspDestroy
     * within a single doTag.
     */
    private TagHandlerPool ifTagPool;
    private TagHandlerPool chooseTagPool;
    private TagHandlerPool otherwiseTagPool;
    private TagHandlerPool whenTagPool;
    private org.glassfish.jsp.api.ResourceInjector _jspx_resourceInjector;
    
    // 属性
    private java.lang.String segmentPrefix;
    /**
     * Attribute fields hold null when the attribute was not given. doTag then leaves the page
     * variable unset, and EL reads it as null, which coerces to false in a test, "" in text and 0
     * in arithmetic.
     */
    private java.lang.Boolean showNavHandles;
    private java.lang.Boolean haveShownNavHandlesInThisSection;
    /**
     * The row's line pair; EL reads inFirstSection, inLastSection and section.commonSubsequence
     * from it to pick which arrows appear.
     */
    private com.cenqua.fisheye.diff.view.LinePair linepair;
    /**
     * Segment number: the anchor id uses it as is and the links use it plus or minus one. With it
     * unset, ${sectCounter} prints "" while ${sectCounter + 1} prints "1" and ${sectCounter - 1}
     * prints "-1".
     */
    private java.lang.Integer sectCounter;
    /**
     * When true, every arrow link gets onclick="return(false);", which cancels the browser's
     * default jump to the href.
     */
    private java.lang.Boolean stopPropagation;
    
    /**
     * Wraps the caller's context in a JspContextWrapper with no nested, at-begin or at-end
     * variable lists. Attributes that doTag sets in page scope therefore stay in this tag's own
     * scope, and syncEndTagFile copies none of them back to the caller.
     */
    @Override
    public void setJspContext(JspContext ctx) {
	super.setJspContext(ctx);
	java.util.ArrayList<String> _jspx_nested = null;
	java.util.ArrayList<String> _jspx_at_begin = null;
	java.util.ArrayList<String> _jspx_at_end = null;
	this.jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }
    
    /**
     * Returns the wrapper, not the context passed in; doTag's cast to PageContext works because
     * JspContextWrapper is a PageContext.
     */
    public JspContext getJspContext() {
        return this.jspContext;
    }
    
    public java.lang.String getSegmentPrefix() {
	return this.segmentPrefix;
    }
    
    public void setSegmentPrefix(java.lang.String segmentPrefix) {
	this.segmentPrefix = segmentPrefix;
    }
    
    public java.lang.Boolean getShowNavHandles() {
	return this.showNavHandles;
    }
    
    public void setShowNavHandles(java.lang.Boolean showNavHandles) {
	this.showNavHandles = showNavHandles;
    }
    
    public java.lang.Boolean getHaveShownNavHandlesInThisSection() {
	return this.haveShownNavHandlesInThisSection;
    }
    
    public void setHaveShownNavHandlesInThisSection(java.lang.Boolean haveShownNavHandlesInThisSection) {
	this.haveShownNavHandlesInThisSection = haveShownNavHandlesInThisSection;
    }
    
    public com.cenqua.fisheye.diff.view.LinePair getLinepair() {
	return this.linepair;
    }
    
    public void setLinepair(com.cenqua.fisheye.diff.view.LinePair linepair) {
	this.linepair = linepair;
    }
    
    public java.lang.Integer getSectCounter() {
	return this.sectCounter;
    }
    
    public void setSectCounter(java.lang.Integer sectCounter) {
	this.sectCounter = sectCounter;
    }
    
    public java.lang.Boolean getStopPropagation() {
	return this.stopPropagation;
    }
    
    public void setStopPropagation(java.lang.Boolean stopPropagation) {
	this.stopPropagation = stopPropagation;
    }
    
    /**
     * Part of JspSourceDependent; hands back the shared static list as it stands.
     */
    public java.util.List<String> getDependants() {
	return _jspx_dependants;
    }
    
    /**
     * Fetches a fresh pool per handler class from the servlet config. It is called at the start of
     * each doTag, so the pools last for one invocation only.
     */
    private void init(ServletConfig config) {
        ifTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        chooseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        otherwiseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
        whenTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(config);
    }
    
    /**
     * Releases every pool so each can release the handlers it holds. doTag calls this from
     * finally, so it runs on normal return, early return and exception alike; it relies on init
     * having already filled the fields.
     */
    public void _jspDestroy() {
        ifTagPool.release();
        chooseTagPool.release();
        otherwiseTagPool.release();
        whenTagPool.release();
    }
    
    /**
     * Entry point. It casts the wrapper to PageContext, builds the pools, copies attributes into
     * page scope and then renders through ifShowNavHandles, mapping any failure to the exception
     * types doTag declares.
     */
    public void doTag() throws JspException, java.io.IOException {
        PageContext pageContext = (PageContext)jspContext;
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
        pageContext.getSession();
        pageContext.getServletContext();
        ServletConfig _jspx_config = pageContext.getServletConfig();
        jspContext.getOut();
        
        // Must precede the rendering, since every helper borrows from the pools it creates.
        init(_jspx_config);
        
    // Copying into page scope is what lets EL expressions such as ${showNavHandles} and
    // ${linepair.inFirstSection} below resolve these values. A null attribute is skipped, so EL
    // finds nothing and applies its null coercions.
    if (getSegmentPrefix() != null) {
        pageContext.setAttribute("segmentPrefix", getSegmentPrefix());
    }
    if (getShowNavHandles() != null) {
        pageContext.setAttribute("showNavHandles", getShowNavHandles());
    }
    if (getHaveShownNavHandlesInThisSection() != null) {
        pageContext.setAttribute("haveShownNavHandlesInThisSection", getHaveShownNavHandlesInThisSection());
    }
    if (getLinepair() != null) {
        pageContext.setAttribute("linepair", getLinepair());
    }
    if (getSectCounter() != null) {
        pageContext.setAttribute("sectCounter", getSectCounter());
    }
    if (getStopPropagation() != null) {
        pageContext.setAttribute("stopPropagation", getStopPropagation());
    }
    
    
                
        try {
           // A true result ends doTag at once. Either way the finally block still syncs the
           // wrapper and releases the pools.
           if (!ifShowNavHandles(pageContext)) {
                return;
          }
        } catch( Throwable t ) {
    	    // SkipPageException, IOException, IllegalStateException and JspException are rethrown
    	    // unchanged. Any other Throwable, including other runtime exceptions and Errors, is
    	    // wrapped as the cause of a new JspException.
    	    if (t instanceof javax.servlet.jsp.SkipPageException)
        		throw (javax.servlet.jsp.SkipPageException) t;
            if (t instanceof java.io.IOException)
                throw (java.io.IOException) t;
            if (t instanceof IllegalStateException)
                throw (IllegalStateException) t;
            if (t instanceof JspException)
                throw (JspException) t;
            throw new JspException(t);
        } finally {
            ((JspContextWrapper) this.jspContext).syncEndTagFile();
            // Runs after the wrapper sync on every exit path, so the pools built by this call's
            // init never outlive it.
            _jspDestroy();
        }
    }
    
    /**
     * Outer c:if on ${showNavHandles}. When the test is true, it writes <td class="diffNav">, the
     * chooser's output and </td>. When it is false, nothing at all is written, not even an empty
     * cell. It returns true only when a nested helper does.
     */
    private boolean ifShowNavHandles(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        
          
        IfTag _jspx_th_c_if_0 =
                    (IfTag) ifTagPool.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(pageContext);
        _jspx_th_c_if_0.setParent(null);
        // EL coerces a missing or null value to Boolean false, so the unboxing gets a value and an
        // unset flag hides the cell.
        _jspx_th_c_if_0.setTest(
                ((java.lang.Boolean) PageContextImpl.evaluateExpression("${showNavHandles}", java.lang.Boolean.class, (PageContext)this.getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        // IfTag's doAfterBody returns SKIP_BODY, so this loop writes the body at most once.
        if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<td class=\"diffNav\">");
          // A true result from the chooser propagates straight up, skipping the closing </td> and
          // the return of this handler to its pool.
          if (chooseNavHandle(_jspx_th_c_if_0, pageContext)) {
                return true;
          }
                out.write("</td>");
                int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // The handler goes back to its pool before the throw; the SkipPageException then passes
        // through doTag unchanged.
        if (_jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            ifTagPool.reuse(_jspx_th_c_if_0);
            throw new javax.servlet.jsp.SkipPageException();
        }
        ifTagPool.reuse(_jspx_th_c_if_0);
        return false;
    
    }
    
    /**
     * c:choose over three branches called in a fixed order. JSTL lets only the first when whose
     * test is true, or else the otherwise, write its body; later branches still run but skip. The
     * call order therefore sets priority: already shown, then first or last section, then the
     * default.
     */
    private boolean chooseNavHandle(JspTag _jspx_th_c_if_0, PageContext pageContext) throws Throwable {
        
        pageContext.getOut();
        
          
        ChooseTag _jspx_th_c_choose_0 =
                    (ChooseTag) chooseTagPool.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(pageContext);
        // When and otherwise handlers ask their parent whether a sibling already ran, so the
        // parent must be this choose handler; JSTL throws a JspTagException when a when or
        // otherwise has no choose parent.
        _jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_if_0);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
          if (whenHaveShown(_jspx_th_c_choose_0, pageContext)) {
                return true;
          }
          if (whenInSection(_jspx_th_c_choose_0, pageContext)) {
                return true;
          }
          if (otherwiseNavHandle(_jspx_th_c_choose_0, pageContext)) {
                return true;
          }
                int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            chooseTagPool.reuse(_jspx_th_c_choose_0);
            throw new javax.servlet.jsp.SkipPageException();
        }
        chooseTagPool.reuse(_jspx_th_c_choose_0);
        return false;
    
    }
    
    /**
     * First branch. When handles were already shown in this section, it writes only &nbsp;, so the
     * cell holds a space and no arrows or anchor.
     */
    private boolean whenHaveShown(JspTag _jspx_th_c_choose_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        
          
        WhenTag _jspx_th_c_when_0 =
                    (WhenTag) whenTagPool.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(pageContext);
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
        _jspx_th_c_when_0.setTest(
                ((java.lang.Boolean) PageContextImpl.evaluateExpression("${haveShownNavHandlesInThisSection}", java.lang.Boolean.class, (PageContext)this.getJspContext(), null)).booleanValue());
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("&nbsp;");
                int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            whenTagPool.reuse(_jspx_th_c_when_0);
            throw new javax.servlet.jsp.SkipPageException();
        }
        whenTagPool.reuse(_jspx_th_c_when_0);
        return false;
    
    }
    
    /**
     * Second branch, true when the row lies in the first or the last section. The two nested ifs
     * split the arrows; the anchor follows whenever this branch wins. If a row is in both
     * sections, neither if matches and only the anchor is written.
     */
    private boolean whenInSection(JspTag _jspx_th_c_choose_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        
          
        WhenTag _jspx_th_c_when_1 =
                    (WhenTag) whenTagPool.get(WhenTag.class);
        _jspx_th_c_when_1.setPageContext(pageContext);
        _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_0);
        _jspx_th_c_when_1.setTest(
                ((java.lang.Boolean) PageContextImpl.evaluateExpression("${linepair.inFirstSection || linepair.inLastSection}", java.lang.Boolean.class, (PageContext)this.getJspContext(), null)).booleanValue());
        int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
          // The two tests are mutually exclusive, so at most one arrow set is written before the
          // anchor.
          if (ifFirstOnly(_jspx_th_c_when_1, pageContext)) {
                return true;
          }
          if (ifLastOnly(_jspx_th_c_when_1, pageContext)) {
                return true;
          }
                // Anchor named from prefix and counter; with prefix "L" and counter 0 this writes
                // <a id="Lseg0">&nbsp;</a>.
                out.write("<a id=\"");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${segmentPrefix}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("seg");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${sectCounter}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("\">&nbsp;</a>");
                int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            whenTagPool.reuse(_jspx_th_c_when_1);
            throw new javax.servlet.jsp.SkipPageException();
        }
        whenTagPool.reuse(_jspx_th_c_when_1);
        return false;
    
    }
    
    /**
     * First-section-only case: there is no earlier change, so a spacer image fills the up-arrow
     * slot and a down arrow links to counter + 1. With prefix "L" and counter 0, the href is
     * "#Lseg1".
     */
    private boolean ifFirstOnly(JspTag _jspx_th_c_when_1, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        
          
        IfTag _jspx_th_c_if_1 =
                    (IfTag) ifTagPool.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(pageContext);
        _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_when_1);
        _jspx_th_c_if_1.setTest(
                ((java.lang.Boolean) PageContextImpl.evaluateExpression("${linepair.inFirstSection && !linepair.inLastSection}", java.lang.Boolean.class, (PageContext)this.getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_2 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<img src=\"");
                // global is read through EL from whichever scope holds it; this tag never sets it.
                // If it is absent, the path prints as "" and the src starts at "/images/".
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("/images/spacerArrow.gif\" alt=\"_\" height=\"13\" width=\"9\"><a class=\"diff-segment-link\"\n                       ");
            // The optional onclick attribute is written inside the open <a> tag, so this call must
            // sit between the class text and the href text.
            if (ifStopPropagationNext(_jspx_th_c_if_1, pageContext)) {
                return true;
            }
                out.write("href=\"#");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${segmentPrefix}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("seg");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${sectCounter+1}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("\"title=\"Next&nbsp;Change\"><img src=\"");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("/images/downArrow.gif\"\n                                                alt=\"&gt;\" height=\"13\" width=\"9\"></a>");
                int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            ifTagPool.reuse(_jspx_th_c_if_1);
            throw new javax.servlet.jsp.SkipPageException();
        }
        ifTagPool.reuse(_jspx_th_c_if_1);
        return false;
    
    }
    
    /**
     * Writes onclick="return(false);" into the down-arrow link when ${stopPropagation} is true,
     * and nothing when it is false or unset; its parent is the first-only if handler.
     */
    private boolean ifStopPropagationNext(JspTag _jspx_th_c_if_1, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        
          
        IfTag _jspx_th_c_if_2 =
                    (IfTag) ifTagPool.get(IfTag.class);
        _jspx_th_c_if_2.setPageContext(pageContext);
        _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_if_1);
        _jspx_th_c_if_2.setTest(
                ((java.lang.Boolean) PageContextImpl.evaluateExpression("${stopPropagation}", java.lang.Boolean.class, (PageContext)this.getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_1 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("onclick=\"return(false);\"");
                int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            ifTagPool.reuse(_jspx_th_c_if_2);
            throw new javax.servlet.jsp.SkipPageException();
        }
        ifTagPool.reuse(_jspx_th_c_if_2);
        return false;
    
    }
    
    /**
     * Last-section-only case, the mirror of the first-only case: an up arrow links to counter - 1,
     * then a spacer image fills the down-arrow slot. With prefix "L" and counter 5, the href is
     * "#Lseg4".
     */
    private boolean ifLastOnly(JspTag _jspx_th_c_when_1, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        
          
        IfTag _jspx_th_c_if_3 =
                    (IfTag) ifTagPool.get(IfTag.class);
        _jspx_th_c_if_3.setPageContext(pageContext);
        _jspx_th_c_if_3.setParent((Tag) _jspx_th_c_when_1);
        _jspx_th_c_if_3.setTest(
                ((java.lang.Boolean) PageContextImpl.evaluateExpression("${linepair.inLastSection && !linepair.inFirstSection}", java.lang.Boolean.class, (PageContext)this.getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
        if (_jspx_eval_c_if_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<a class=\"diff-segment-link\" href=\"#");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${segmentPrefix}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("seg");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${sectCounter - 1}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("\"\n                       ");
            // Here the optional onclick comes after href and before title, so the call sits
            // between those two writes.
            if (ifStopPropagationPrev(_jspx_th_c_if_3, pageContext)) {
                return true;
            }
                out.write("title=\"Previous&nbsp;Change\"><img src=\"");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("/images/upArrow.gif\"\n                                                    alt=\"&lt;\" height=\"13\" width=\"9\"></a><img src=\"");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("/images/spacerArrow.gif\" alt=\"_\" height=\"13\" width=\"9\">");
                int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            ifTagPool.reuse(_jspx_th_c_if_3);
            throw new javax.servlet.jsp.SkipPageException();
        }
        ifTagPool.reuse(_jspx_th_c_if_3);
        return false;
    
    }
    
    /**
     * Same stopPropagation test as the other helpers, but parented to the last-only if handler and
     * applied to the up-arrow link.
     */
    private boolean ifStopPropagationPrev(JspTag _jspx_th_c_if_3, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        
          
        IfTag _jspx_th_c_if_4 =
                    (IfTag) ifTagPool.get(IfTag.class);
        _jspx_th_c_if_4.setPageContext(pageContext);
        _jspx_th_c_if_4.setParent((Tag) _jspx_th_c_if_3);
        _jspx_th_c_if_4.setTest(
                ((java.lang.Boolean) PageContextImpl.evaluateExpression("${stopPropagation}", java.lang.Boolean.class, (PageContext)this.getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_2 = _jspx_th_c_if_4.doStartTag();
        if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("onclick=\"return(false);\"");
                int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            ifTagPool.reuse(_jspx_th_c_if_4);
            throw new javax.servlet.jsp.SkipPageException();
        }
        ifTagPool.reuse(_jspx_th_c_if_4);
        return false;
    
    }
    
    /**
     * Default branch: it wins only when handles are not yet shown and the row is in neither the
     * first nor the last section. It writes nothing itself and defers to ifNotCommon.
     */
    private boolean otherwiseNavHandle(JspTag _jspx_th_c_choose_0, PageContext pageContext) throws Throwable {
        
        pageContext.getOut();
        
          
        OtherwiseTag _jspx_th_c_otherwise_0 =
                    (OtherwiseTag) otherwiseTagPool.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(pageContext);
        _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
          if (ifNotCommon(_jspx_th_c_otherwise_0, pageContext)) {
                return true;
          }
                int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            otherwiseTagPool.reuse(_jspx_th_c_otherwise_0);
            throw new javax.servlet.jsp.SkipPageException();
        }
        otherwiseTagPool.reuse(_jspx_th_c_otherwise_0);
        return false;
    
    }
    
    /**
     * Writes both arrows and the anchor only for a section that is not a common subsequence. For a
     * common section the enclosing cell stays empty. With prefix "L" and counter 3, it writes
     * hrefs "#Lseg2" and "#Lseg4" and id "Lseg3". If linepair is unset, the earlier tests read
     * false and this test reads !null as true, so both arrows appear.
     */
    private boolean ifNotCommon(JspTag _jspx_th_c_otherwise_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        
          
        IfTag _jspx_th_c_if_5 =
                    (IfTag) ifTagPool.get(IfTag.class);
        _jspx_th_c_if_5.setPageContext(pageContext);
        _jspx_th_c_if_5.setParent((Tag) _jspx_th_c_otherwise_0);
        _jspx_th_c_if_5.setTest(
                ((java.lang.Boolean) PageContextImpl.evaluateExpression("${!linepair.section.commonSubsequence}", java.lang.Boolean.class, (PageContext)this.getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_3 = _jspx_th_c_if_5.doStartTag();
        if (_jspx_eval_c_if_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("<a class=\"diff-segment-link\"\n                       href=\"#");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${segmentPrefix}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("seg");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${sectCounter - 1}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("\"\n                       ");
            // The onclick for the up link goes between its href and title; the down link below
            // gets its own call in the same position.
            if (ifStopPropagationPrevDefault(_jspx_th_c_if_5, pageContext)) {
                return true;
            }
                out.write("title=\"Previous&nbsp;Change\"><img src=\"");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("/images/upArrow.gif\"\n                                                    alt=\"&lt;\" height=\"13\" width=\"9\"></a><a class=\"diff-segment-link\"\n                       href=\"#");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${segmentPrefix}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("seg");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${sectCounter + 1}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("\"\n                       ");
            if (ifStopPropagationNextDefault(_jspx_th_c_if_5, pageContext)) {
                return true;
            }
                out.write("title=\"Next&nbsp;Change\"><img src=\"");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${global.staticContextPath}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("/images/downArrow.gif\"\n                                                alt=\"&gt;\" height=\"13\" width=\"9\"></a><a id=\"");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${segmentPrefix}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("seg");
                out.write((java.lang.String) PageContextImpl.evaluateExpression("${sectCounter}", java.lang.String.class, (PageContext)this.getJspContext(), null));
                out.write("\">&nbsp;</a>");
                int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            ifTagPool.reuse(_jspx_th_c_if_5);
            throw new javax.servlet.jsp.SkipPageException();
        }
        ifTagPool.reuse(_jspx_th_c_if_5);
        return false;
    
    }
    
    /**
     * Optional onclick for the default up link, parented to the ifNotCommon handler.
     */
    private boolean ifStopPropagationPrevDefault(JspTag _jspx_th_c_if_5, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        
          
        IfTag _jspx_th_c_if_6 =
                    (IfTag) ifTagPool.get(IfTag.class);
        _jspx_th_c_if_6.setPageContext(pageContext);
        _jspx_th_c_if_6.setParent((Tag) _jspx_th_c_if_5);
        _jspx_th_c_if_6.setTest(
                ((java.lang.Boolean) PageContextImpl.evaluateExpression("${stopPropagation}", java.lang.Boolean.class, (PageContext)this.getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_4 = _jspx_th_c_if_6.doStartTag();
        if (_jspx_eval_c_if_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("onclick=\"return(false);\"");
                int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            ifTagPool.reuse(_jspx_th_c_if_6);
            throw new javax.servlet.jsp.SkipPageException();
        }
        ifTagPool.reuse(_jspx_th_c_if_6);
        return false;
    
    }
    
    /**
     * Optional onclick for the default down link. It reads the same ${stopPropagation} as the up
     * link, so the two links always match.
     */
    private boolean ifStopPropagationNextDefault(JspTag _jspx_th_c_if_5, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        
          
        IfTag _jspx_th_c_if_7 =
                    (IfTag) ifTagPool.get(IfTag.class);
        _jspx_th_c_if_7.setPageContext(pageContext);
        _jspx_th_c_if_7.setParent((Tag) _jspx_th_c_if_5);
        _jspx_th_c_if_7.setTest(
                ((java.lang.Boolean) PageContextImpl.evaluateExpression("${stopPropagation}", java.lang.Boolean.class, (PageContext)this.getJspContext(), null)).booleanValue());
        int _jspx_eval_c_if_5 = _jspx_th_c_if_7.doStartTag();
        if (_jspx_eval_c_if_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("onclick=\"return(false);\"");
                int evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            ifTagPool.reuse(_jspx_th_c_if_7);
            throw new javax.servlet.jsp.SkipPageException();
        }
        ifTagPool.reuse(_jspx_th_c_if_7);
        return false;
    
    }
    
}
