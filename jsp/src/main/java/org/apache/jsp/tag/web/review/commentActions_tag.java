/*
 * Renders the action bar for one review comment as HTML list items: status lozenges, reply, edit,
 * delete and post links, a read-state toggle, a resolution trigger, a star, issue-link or
 * issue-creation controls, contributed web items and panels, a permalink with the creation date,
 * and an optional caller-supplied note. The invoking page sets the attributes through the setters,
 * and then the container calls setJspContext and doTag. doTag copies the non-null attributes into
 * the tag's own page scope, so the EL strings in the helper methods can read them by name. It then
 * calls the helper methods in output order; each one evaluates a single condition, choice or loop
 * and writes markup to the current writer. Tag handler pools are created at the start of each
 * doTag and released in its finally block, so they last for only one invocation.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.model.CustomFieldList;
import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.tags.UserTextRendererTag;
import com.cenqua.crucible.view.CommentDO;
import com.cenqua.fisheye.web.tags.DateTag;
import com.cenqua.fisheye.web.tags.ExpressionUtil;
import com.cenqua.fisheye.web.webfragments.WebFragmentDataFactory;
import com.cenqua.fisheye.web.webfragments.WebItemData;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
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
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.cru.star.star_tag;
import org.apache.jsp.tag.web.cru.webItemIcon_tag;
import org.apache.jsp.tag.web.cru.webItemTooltip_tag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 * Simple tag handler that receives its attributes as bean properties; through JspSourceDependent
 * the container can ask which tag files it depends on.
 */
public final class commentActions_tag
    extends SimpleTagSupport
    implements JspSourceDependent {

    /**
     * Each mapper binds one cru: EL function name to a static method with exactly the parameter
     * types listed. An expression that calls that function must be evaluated with its mapper, as
     * forEach_0 and forEach_1 do; expressions that call no function pass null instead.
     */
    private static ProtectedFunctionMapper _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("cru:getWebItemsForReviewComment", WebFragmentDataFactory.class, "getWebItemsForReviewComment", new Class[] {HttpServletRequest.class, String.class, String.class, String.class});
    private static ProtectedFunctionMapper _jspx_fnmap_1 = ProtectedFunctionMapper.getMapForFunction("cru:escapeForJquery", ExpressionUtil.class, "escapeForJquery", new Class[] {Object.class});
    private static ProtectedFunctionMapper _jspx_fnmap_2 = ProtectedFunctionMapper.getMapForFunction("cru:escapeString", ExpressionUtil.class, "escapeString", new Class[] {CharSequence.class});
    private static ProtectedFunctionMapper _jspx_fnmap_3 = ProtectedFunctionMapper.getMapForFunction("cru:getWebPanelsForReviewComment", WebFragmentDataFactory.class, "getWebPanelsForReviewComment", new Class[] {HttpServletRequest.class, HttpServletResponse.class, String.class, String.class, String.class});

    private static final JspFactory _jspxFactory =
            JspFactory.getDefaultFactory();

    /**
     * Paths of the five tag files this handler calls (metrics, resolution trigger, star, web item
     * tooltip and icon), filled once by the static block and returned by getDependants.
     */
    private static List<String> _jspx_dependants;

    static {
        _jspx_dependants = new ArrayList<String>(5);
        _jspx_dependants.add("/WEB-INF/tags/review/commentMetrics.tag");
        _jspx_dependants.add("/WEB-INF/tags/review/commentResolutionTrigger.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/star/star.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/webItemTooltip.tag");
        _jspx_dependants.add("/WEB-INF/tags/cru/webItemIcon.tag");
    }

    /**
     * Holds the JspContextWrapper built in setJspContext, not the raw context the caller passed;
     * every EL evaluation and the cast in doTag go through this wrapper.
     */
    private JspContext jspContext;
    /**
     * Writer handed to the note fragment in c_if_10; it is set to null just before each invoke.
     */
    private Writer _jspx_sout;
    /**
     * One pool per classic tag and attribute combination. _jspInit fills them and _jspDestroy
     * releases them within a single doTag call, and each helper returns the handler it takes with
     * get through reuse.
     */
    private TagHandlerPool _jspx_tagPool_c_forEach_var_items;
    private TagHandlerPool _jspx_tagPool_cru_date_inline_hover_date_nobody;
    private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
    private TagHandlerPool _jspx_tagPool_c_set_var_value_scope_nobody;
    private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
    private TagHandlerPool _jspx_tagPool_c_if_test;
    private TagHandlerPool _jspx_tagPool_c_choose;
    private TagHandlerPool _jspx_tagPool_c_otherwise;
    private TagHandlerPool _jspx_tagPool_c_when_test;
    /**
     * When this is set, nested simple tags are built by the injector; when it is null, each helper
     * creates its handler with new.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Tag attributes. doTag copies each non-null one into the wrapper's page scope under the same
     * name, which is how EL strings such as ${commentDO.id} reach them.
     */
    private CommentDO commentDO;
    /**
     * Kept as a String and coerced by EL: ${commentable} is true only for text reading true in any
     * letter case, and null or other text counts as false. False hides Reply, Edit, Delete, Post
     * and the resolution trigger.
     */
    private String commentable;
    /**
     * Prepended to every element id written here. For example, prefix d1_ with comment id 42 gives
     * d1_starComment42, so two renderings of one comment with different prefixes get different
     * ids. EL turns a null prefix into an empty string.
     */
    private String idPrefix;
    /**
     * Passed, with a fixed location key and the comment id, to both the web item lookup and the
     * web panel lookup.
     */
    private String reviewPermaId;
    /**
     * Optional content supplied by the caller; it is rendered last, inside an li with class
     * note-frag, and only when it is non-null.
     */
    private JspFragment noteFrag;
    /**
     * String flag. When it is null or empty, c_if_0 replaces it in page scope with Boolean true,
     * so omitting it means starrable; the text false is kept and coerces to false in c_if_8.
     */
    private String isStarrable;

    /**
     * The invoking page calls the setters before doTag; they only store the value, and doTag later
     * decides which values reach page scope.
     */
    public void setCommentDO(CommentDO commentDO)
    {
        this.commentDO = commentDO;
    }

    public CommentDO getCommentDO()
    {
        return commentDO;
    }

    public void setCommentable(String commentable)
    {
        this.commentable = commentable;
    }

    public String getCommentable()
    {
        return commentable;
    }

    public void setIdPrefix(String idPrefix)
    {
        this.idPrefix = idPrefix;
    }

    public String getIdPrefix()
    {
        return idPrefix;
    }

    public void setReviewPermaId(String reviewPermaId)
    {
        this.reviewPermaId = reviewPermaId;
    }

    public String getReviewPermaId()
    {
        return reviewPermaId;
    }

    public void setNoteFrag(JspFragment noteFrag)
    {
        this.noteFrag = noteFrag;
    }

    public JspFragment getNoteFrag()
    {
        return noteFrag;
    }

    public void setIsStarrable(String isStarrable)
    {
        this.isStarrable = isStarrable;
    }

    public String getIsStarrable()
    {
        return isStarrable;
    }

    /**
     * Returns the wrapper instead of the raw context, so every evaluateExpression call that passes
     * getJspContext() resolves names against this tag's page scope first.
     */
    public JspContext getJspContext() {
        return jspContext;
    }

    /**
     * Wraps the invoking context with null NESTED, AT_BEGIN and AT_END variable lists and no alias
     * map. The tag therefore gets a page scope of its own and exports no scripting variables to
     * the caller, while the superclass still receives the raw context.
     */
    @Override
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        ArrayList<String> _jspx_nested = null;
        ArrayList<String> _jspx_at_begin = null;
        ArrayList<String> _jspx_at_end = null;
        this.jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public List<String> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates a fresh pool for each classic tag kind from the servlet config. It must run before
     * any _jspx_meth helper, because each helper takes its handler from one of these pools.
     */
    private void _jspInit(ServletConfig config) {
        _jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_cru_date_inline_hover_date_nobody = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_set_var_value_scope_nobody = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Releases every pool made by _jspInit. doTag calls this from its finally block, so pooled
     * handlers are discarded after each invocation even when rendering fails.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_forEach_var_items.release();
        _jspx_tagPool_cru_date_inline_hover_date_nobody.release();
        _jspx_tagPool_c_set_var_value_nobody.release();
        _jspx_tagPool_c_set_var_value_scope_nobody.release();
        _jspx_tagPool_c_out_value_nobody.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_c_choose.release();
        _jspx_tagPool_c_otherwise.release();
        _jspx_tagPool_c_when_test.release();
    }

    /**
     * Writes the action bar in a fixed order. A helper that returns true ends rendering at once,
     * and a nested tag that asks to skip the page surfaces as a SkipPageException.
     */
    public void doTag()
        throws JspException, IOException {
        // The cast is valid because JspContextWrapper extends PageContext; the request, response
        // and config come from the wrapped context.
        PageContext _jspx_page_context = (PageContext) jspContext;
        HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
        HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
        _jspx_page_context.getSession();
        _jspx_page_context.getServletContext();
        ServletConfig config = _jspx_page_context.getServletConfig();
        JspWriter out = jspContext.getOut();
        // The pools must exist before the first helper runs, so this call comes ahead of the try
        // block.
        _jspInit(config);

        // Only non-null attributes are stored. A null attribute is left unset, so an EL lookup of
        // that name falls through to the wider scopes instead of finding a value here.
        if( getCommentDO() != null )
            _jspx_page_context.setAttribute("commentDO", getCommentDO());
        if( getCommentable() != null )
            _jspx_page_context.setAttribute("commentable", getCommentable());
        if( getIdPrefix() != null )
            _jspx_page_context.setAttribute("idPrefix", getIdPrefix());
        if( getReviewPermaId() != null )
            _jspx_page_context.setAttribute("reviewPermaId", getReviewPermaId());
        if( getNoteFrag() != null )
            _jspx_page_context.setAttribute("noteFrag", getNoteFrag());
        if( getIsStarrable() != null )
            _jspx_page_context.setAttribute("isStarrable", getIsStarrable());

        try {
            // Runs first because it gives isStarrable its default, which c_if_8 reads later.
            if (_jspx_meth_c_if_0(_jspx_page_context))
                return;
            out.write("\n");
            // The secondary list is written empty; every action that follows goes into the primary
            // list.
            out.write("\n<ul class=\"comment-actions-secondary\">\n");
            out.write("\n</ul>\n<div class=\"comment-actions-primary\">\n<ul class=\"");
            // A comment with a raised defect opens its first list with class label-line. c_if_2
            // then closes that list after the defect label and opens a comment-actions-inner list,
            // so in both cases the remaining actions end up inside a comment-actions-inner list.
            out.write((String) PageContextImpl.evaluateExpression("${commentDO.defectRaised ? 'label-line' : 'comment-actions-inner' }", String.class, (PageContext) getJspContext(), null));
            out.write("\">\n");
            if (_jspx_meth_c_if_1(_jspx_page_context))
                return;
            if (_jspx_meth_c_if_2(_jspx_page_context))
                return;
            out.write("\n");
            // The reply group: Reply, plus Edit, Delete and Post for the author, all nested under
            // the commentable test.
            if (_jspx_meth_c_if_3(_jspx_page_context))
                return;
            out.write("\n");
            if (_jspx_meth_c_if_6(_jspx_page_context))
                return;
            out.write("\n");
            if (_jspx_meth_c_if_7(_jspx_page_context))
                return;
            out.write("\n");
            if (_jspx_meth_c_if_8(_jspx_page_context))
                return;
            out.write("\n");
            // The issue block; at most one of its two branches writes anything.
            if (_jspx_meth_c_choose_1(_jspx_page_context))
                return;
            out.write("\n");
            // Contributed web items come before the contributed web panels, and both come before
            // the permalink.
            if (_jspx_meth_c_forEach_0(_jspx_page_context))
                return;
            out.write("\n");
            if (_jspx_meth_c_forEach_1(_jspx_page_context))
                return;
            // The permalink target joins #c with the comment id, so id 42 gives href #c42, and the
            // creation date from cru_date_0 becomes the link text.
            out.write("\n<li>\n<a href=\"#c");
            out.write((String) PageContextImpl.evaluateExpression("${commentDO.id}", String.class, (PageContext) getJspContext(), null));
            out.write("\"\n               class=\"comment-permalink\">");
            if (_jspx_meth_cru_date_0(_jspx_page_context))
                return;
            out.write("</a>\n</li>\n");
            // The caller's note, when present, is the last item in the list.
            if (_jspx_meth_c_if_10(_jspx_page_context))
                return;
            // Closes whichever list is open at this point and then the primary div. That list is
            // the one opened above, or the comment-actions-inner list that c_if_2 opened for a
            // defect.
            out.write("\n</ul>\n</div>\n");
        } catch( Throwable t ) {
            // SkipPageException, IOException, IllegalStateException and JspException pass through
            // unchanged so the container can act on them. Any other throwable, including other
            // runtime exceptions raised during EL evaluation, is wrapped in a JspException.
            if( t instanceof SkipPageException )
                throw (SkipPageException) t;
            if( t instanceof IOException )
                throw (IOException) t;
            if( t instanceof IllegalStateException )
                throw (IllegalStateException) t;
            if( t instanceof JspException )
                throw (JspException) t;
            throw new JspException(t);
        } finally {
            ((JspContextWrapper) jspContext).syncEndTagFile();
            // Runs after syncEndTagFile has settled the wrapper with the caller, and it runs
            // whether rendering finished, skipped or failed. Releasing the pools last ensures no
            // handler from this call is used after its pool is released.
            _jspDestroy();
        }
    }

    /**
     * Defaults isStarrable: when it is null or an empty string, c_set_0 stores Boolean true in
     * page scope. The doAfterBody loop repeats only while the handler returns 2, the value of
     * IterationTag.EVAL_BODY_AGAIN, so an IfTag body runs at most once.
     */
    private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0.setParent(null);
        _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.evaluateExpression("${empty isStarrable}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                // A true result from a nested helper propagates straight up and ends doTag.
                if (_jspx_meth_c_set_0(_jspx_th_c_if_0, _jspx_page_context))
                    return true;
                evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        // A SKIP_PAGE result from doEndTag becomes a SkipPageException. The handler is returned to
        // its pool before the throw so the pool does not lose it; every helper below follows this
        // same pattern.
        if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }

    /**
     * Stores true under isStarrable in page scope, which is the default scope for c:set, replacing
     * the string copy doTag stored. The tag has no body, so the result of doStartTag is not
     * checked.
     */
    private boolean _jspx_meth_c_set_0(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        _jspx_th_c_set_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_0.setParent((Tag) _jspx_th_c_if_0);
        _jspx_th_c_set_0.setVar("isStarrable");
        _jspx_th_c_set_0.setValue(PageContextImpl.evaluateExpression("${true}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_0.doStartTag();
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
        return false;
    }

    /**
     * Adds a Draft lozenge when commentDO.draft is true. A null commentDO makes the property chain
     * evaluate to null, which coerces to false, so no lozenge is written.
     */
    private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent(null);
        _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.evaluateExpression("${commentDO.draft}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n<li><span class=\"aui-lozenge aui-lozenge-current draft-indicator\">Draft</span></li>");
                evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * When a defect is raised, writes the Defect lozenge and its metrics inside the label-line
     * list, then closes that list and opens a comment-actions-inner list. This depends on doTag
     * having chosen label-line from the same commentDO.defectRaised expression.
     */
    private boolean _jspx_meth_c_if_2(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_2.setPageContext(_jspx_page_context);
        _jspx_th_c_if_2.setParent(null);
        _jspx_th_c_if_2.setTest((Boolean) PageContextImpl.evaluateExpression("${commentDO.defectRaised}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("<li>");
                out.write("<span class=\"aui-lozenge aui-lozenge-error\" title=\"Proposed Defect\">Defect</span>");
                // The metrics are written inside the same li as the lozenge, before that li is
                // closed.
                if (_jspx_meth_rev_commentMetrics_0(_jspx_th_c_if_2, _jspx_page_context))
                    return true;
                out.write("\n</li>\n</ul>\n<ul class=\"comment-actions-inner\">\n");
                evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
        return false;
    }

    /**
     * Renders the comment's metrics with useLabel set to true. The nested simple tag is created
     * for this call only rather than pooled, and its parent is the enclosing IfTag.
     */
    private boolean _jspx_meth_rev_commentMetrics_0(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  rev:commentMetrics
        commentMetrics_tag _jspx_th_rev_commentMetrics_0 = _jspx_resourceInjector != null
                ? (commentMetrics_tag) _jspx_resourceInjector.createTagHandlerInstance(commentMetrics_tag.class)
                : new commentMetrics_tag();
        _jspx_th_rev_commentMetrics_0.setJspContext(_jspx_page_context);
        _jspx_th_rev_commentMetrics_0.setParent(_jspx_th_c_if_2);
        _jspx_th_rev_commentMetrics_0.setUseLabel((Boolean) PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_commentMetrics_0.setMetrics((CustomFieldList) PageContextImpl.evaluateExpression("${commentDO.metrics}", CustomFieldList.class, (PageContext) getJspContext(), null));
        _jspx_th_rev_commentMetrics_0.doTag();
        return false;
    }

    /**
     * Reply is offered whenever commentable coerces to true. Edit, Delete and Post are nested
     * inside this body, so they require commentable as well.
     */
    private boolean _jspx_meth_c_if_3(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_3.setPageContext(_jspx_page_context);
        _jspx_th_c_if_3.setParent(null);
        _jspx_th_c_if_3.setTest((Boolean) PageContextImpl.evaluateExpression("${commentable}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
        if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n<li><a class=\"commentButton replyToComment\">Reply</a>\n</li>\n");
                if (_jspx_meth_c_if_4(_jspx_th_c_if_3, _jspx_page_context))
                    return true;
                out.write("\n");
                evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
        return false;
    }

    /**
     * Edit and Delete appear only when the comment's user equals currentUser, a name this tag
     * never sets and so finds in another scope. The Delete link is assembled in two parts:
     * c_choose_0 writes only the opening anchor tag, and this method writes its text and closing
     * tags.
     */
    private boolean _jspx_meth_c_if_4(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_4.setPageContext(_jspx_page_context);
        _jspx_th_c_if_4.setParent((Tag) _jspx_th_c_if_3);
        _jspx_th_c_if_4.setTest((Boolean) PageContextImpl.evaluateExpression("${commentDO.user == currentUser}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
        if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n<li><a class=\"commentButton editComment\">Edit</a>\n</li>\n");
                out.write("<li>");
                // The choose must write exactly one anchor start tag, because the Delete text and
                // closing tags that follow complete it.
                if (_jspx_meth_c_choose_0(_jspx_th_c_if_4, _jspx_page_context))
                    return true;
                out.write("Delete</a></li>");
                out.write("\n");
                // Post sits under both the commentable test and the author test, so it needs both
                // of those plus a draft comment.
                if (_jspx_meth_c_if_5(_jspx_th_c_if_4, _jspx_page_context))
                    return true;
                out.write("\n");
                evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
        return false;
    }

    /**
     * Picks exactly one opening anchor: c_when_0 when its test holds, otherwise c_otherwise_0.
     * ChooseTag records whether a when branch fired so that the otherwise body is skipped.
     */
    private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_c_if_4, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:choose
        ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_if_4);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
                    return true;
                if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context))
                    return true;
                evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }

    /**
     * A comment with visible replies gets a delete anchor with class disabled and an explanatory
     * title, so Delete is still shown but marked as unusable.
     */
    private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(_jspx_page_context);
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
        _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.evaluateExpression("${commentDO.hasVisibleChildren}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("<a class='commentButton deleteComment disabled' title=\"You cannot delete this comment as long as it has replies.\">");
                evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }

    /**
     * A comment without visible replies gets a plain delete anchor.
     */
    private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:otherwise
        OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("<a class='commentButton deleteComment'>");
                evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    /**
     * Post appears only for a draft. Its id joins idPrefix, draftPublish and the comment id; for
     * example, prefix p_ with id 7 gives p_draftPublish7.
     */
    private boolean _jspx_meth_c_if_5(JspTag _jspx_th_c_if_4, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_5 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_5.setPageContext(_jspx_page_context);
        _jspx_th_c_if_5.setParent((Tag) _jspx_th_c_if_4);
        _jspx_th_c_if_5.setTest((Boolean) PageContextImpl.evaluateExpression("${commentDO.draft}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
        if (_jspx_eval_c_if_5 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n<li><a class=\"commentButton publishComment\" id=\"");
                out.write((String) PageContextImpl.evaluateExpression("${idPrefix}", String.class, (PageContext) getJspContext(), null));
                out.write("draftPublish");
                out.write((String) PageContextImpl.evaluateExpression("${commentDO.id}", String.class, (PageContext) getJspContext(), null));
                out.write("\"\n                            >Post</a></li>\n");
                evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_if_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
        return false;
    }

    /**
     * When the read status can be changed, writes one toggle link that holds three labelled spans.
     * All three are always written together, and nothing in this method chooses among them.
     */
    private boolean _jspx_meth_c_if_6(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_6 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_6.setPageContext(_jspx_page_context);
        _jspx_th_c_if_6.setParent(null);
        _jspx_th_c_if_6.setTest((Boolean) PageContextImpl.evaluateExpression("${commentDO.readStatusModifiable}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
        if (_jspx_eval_c_if_6 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n");
                out.write("<li><a class=\"commentButton toggleCommentRead\">");
                out.write("<span class=\"leaveUnread\">Leave unread</span>");
                out.write("<span class=\"markAsRead\">Mark as read</span>");
                out.write("<span class=\"markAsUnread\">Mark as unread</span>");
                out.write("</a></li>");
                out.write("\n");
                evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_if_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
        return false;
    }

    /**
     * Offers to mark the comment as needing resolution only when commentable is true and the
     * comment has no last resolution status. If commentDO is null, the property chain is null, so
     * the comparison is true and commentable alone decides.
     */
    private boolean _jspx_meth_c_if_7(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_7 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_7.setPageContext(_jspx_page_context);
        _jspx_th_c_if_7.setParent(null);
        _jspx_th_c_if_7.setTest((Boolean) PageContextImpl.evaluateExpression("${commentable and commentDO.lastResolutionStatus == null}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
        if (_jspx_eval_c_if_7 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n<li>");
                if (_jspx_meth_rev_commentResolutionTrigger_0(_jspx_th_c_if_7, _jspx_page_context))
                    return true;
                out.write("</li>\n");
                evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_if_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
        return false;
    }

    /**
     * Passes fixed text, the action name unresolve and the extra class commentButton to the
     * resolution trigger tag; this is the only action value used in this handler.
     */
    private boolean _jspx_meth_rev_commentResolutionTrigger_0(JspTag _jspx_th_c_if_7, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  rev:commentResolutionTrigger
        commentResolutionTrigger_tag _jspx_th_rev_commentResolutionTrigger_0 = _jspx_resourceInjector != null
                ? (commentResolutionTrigger_tag) _jspx_resourceInjector.createTagHandlerInstance(commentResolutionTrigger_tag.class)
                : new commentResolutionTrigger_tag();
        _jspx_th_rev_commentResolutionTrigger_0.setJspContext(_jspx_page_context);
        _jspx_th_rev_commentResolutionTrigger_0.setParent(_jspx_th_c_if_7);
        _jspx_th_rev_commentResolutionTrigger_0.setText("Mark as needs resolution");
        _jspx_th_rev_commentResolutionTrigger_0.setAction("unresolve");
        _jspx_th_rev_commentResolutionTrigger_0.setExtraClasses("commentButton");
        _jspx_th_rev_commentResolutionTrigger_0.doTag();
        return false;
    }

    /**
     * The star needs a non-draft comment, a true isStarrable and a non-null global.userLogin. For
     * example, with isStarrable omitted, c_if_0 has already set it to true, so a published comment
     * gets the star whenever userLogin is present; with isStarrable set to false it never does.
     */
    private boolean _jspx_meth_c_if_8(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_8 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_8.setPageContext(_jspx_page_context);
        _jspx_th_c_if_8.setParent(null);
        _jspx_th_c_if_8.setTest((Boolean) PageContextImpl.evaluateExpression("${!commentDO.draft && isStarrable && global.userLogin != null}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
        if (_jspx_eval_c_if_8 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n<li><span id=\"");
                // The wrapping span's id joins idPrefix, starComment and the comment id.
                out.write((String) PageContextImpl.evaluateExpression("${idPrefix}", String.class, (PageContext) getJspContext(), null));
                out.write("starComment");
                out.write((String) PageContextImpl.evaluateExpression("${commentDO.id}", String.class, (PageContext) getJspContext(), null));
                out.write("\">\n");
                if (_jspx_meth_star_star_0(_jspx_th_c_if_8, _jspx_page_context))
                    return true;
                out.write("\n</span></li>\n");
                evalDoAfterBody = _jspx_th_c_if_8.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_if_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
        return false;
    }

    /**
     * Creates a star tag with a fixed type string, the comment id coerced to Integer as its first
     * key, and hideDialog set to true.
     */
    private boolean _jspx_meth_star_star_0(JspTag _jspx_th_c_if_8, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  star:star
        star_tag _jspx_th_star_star_0 = _jspx_resourceInjector != null
                ? (star_tag) _jspx_resourceInjector.createTagHandlerInstance(star_tag.class)
                : new star_tag();
        _jspx_th_star_star_0.setJspContext(_jspx_page_context);
        _jspx_th_star_star_0.setParent(_jspx_th_c_if_8);
        _jspx_th_star_star_0.setType("atlassian-comment");
        _jspx_th_star_star_0.setIntKey1((Integer) PageContextImpl.evaluateExpression("${commentDO.id}", Integer.class, (PageContext) getJspContext(), null));
        _jspx_th_star_star_0.setHideDialog((Boolean) PageContextImpl.evaluateExpression("${true}", Boolean.class, (PageContext) getJspContext(), null));
        _jspx_th_star_star_0.doTag();
        return false;
    }

    /**
     * Chooses at most one issue block: a linked issue wins, otherwise the create-issue controls
     * appear if c_when_2's test holds, and when neither holds nothing is written because there is
     * no otherwise branch. Both branches write ids built from the same stems (key, status, busy
     * and resolve), which cannot clash because only one branch renders for a comment.
     */
    private boolean _jspx_meth_c_choose_1(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:choose
        ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_1.setParent(null);
        int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
        if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n");
                if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context))
                    return true;
                out.write("\n");
                if (_jspx_meth_c_when_2(_jspx_th_c_choose_1, _jspx_page_context))
                    return true;
                out.write("\n");
                evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
        return false;
    }

    /**
     * For a comment with a linked issue, records its id in request scope and shows the issue key
     * through the user text renderer. It also writes a status span reading pending.., a hidden
     * spinner link and, depending on c_if_9, a Resolve link.
     */
    private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_1.setPageContext(_jspx_page_context);
        _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
        _jspx_th_c_when_1.setTest((Boolean) PageContextImpl.evaluateExpression("${!empty commentDO.linkedIssue}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n<li>\n");
                if (_jspx_meth_c_set_1(_jspx_th_c_when_1, _jspx_page_context))
                    return true;
                out.write("\n<span id=\"");
                out.write((String) PageContextImpl.evaluateExpression("${idPrefix}", String.class, (PageContext) getJspContext(), null));
                out.write("commentIssueKey_");
                out.write((String) PageContextImpl.evaluateExpression("${commentDO.id}", String.class, (PageContext) getJspContext(), null));
                out.write("\" class=\"commentIssueKeyLinked\">");
                if (_jspx_meth_crev_userTextRenderer_0(_jspx_th_c_when_1, _jspx_page_context))
                    return true;
                out.write("</span>\n<span id=\"");
                out.write((String) PageContextImpl.evaluateExpression("${idPrefix}", String.class, (PageContext) getJspContext(), null));
                out.write("commentIssueStatus_");
                out.write((String) PageContextImpl.evaluateExpression("${commentDO.id}", String.class, (PageContext) getJspContext(), null));
                out.write("\" class=\"commentIssueStatusLinked\">pending..</span>\n<a id=\"");
                out.write((String) PageContextImpl.evaluateExpression("${idPrefix}", String.class, (PageContext) getJspContext(), null));
                out.write("busyCommentIssue_");
                out.write((String) PageContextImpl.evaluateExpression("${commentDO.id}", String.class, (PageContext) getJspContext(), null));
                out.write("\" style=\"display:none;\"><img alt=\"busy\"\n                                                                                                   src=\"");
                // The spinner image path is global.staticContextPath followed by
                // /images/spinner.gif, and its anchor starts hidden with display:none.
                out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, (PageContext) getJspContext(), null));
                out.write("/images/spinner.gif\"></a>\n");
                if (_jspx_meth_c_if_9(_jspx_th_c_when_1, _jspx_page_context))
                    return true;
                out.write("\n</li>\n");
                evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
        return false;
    }

    /**
     * Stores the comment id in request scope, which unlike this tag's page scope stays visible to
     * later markup in the same request. Each comment with a linked issue overwrites it, so after a
     * list of comments it holds the id of the last such comment rendered.
     */
    private boolean _jspx_meth_c_set_1(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var_value_scope_nobody.get(SetTag.class);
        _jspx_th_c_set_1.setPageContext(_jspx_page_context);
        _jspx_th_c_set_1.setParent((Tag) _jspx_th_c_when_1);
        _jspx_th_c_set_1.setScope("request");
        _jspx_th_c_set_1.setValue(PageContextImpl.evaluateExpression("${commentDO.id}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_set_1.setVar("lastCommentIdWithJiraSubtask");
        _jspx_th_c_set_1.doStartTag();
        if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var_value_scope_nobody.reuse(_jspx_th_c_set_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_set_var_value_scope_nobody.reuse(_jspx_th_c_set_1);
        return false;
    }

    /**
     * Passes the linked issue text with a trailing colon, so an issue text of ABC-1 is handed over
     * as ABC-1:, together with the comment's review.
     */
    private boolean _jspx_meth_crev_userTextRenderer_0(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  crev:userTextRenderer
        UserTextRendererTag _jspx_th_crev_userTextRenderer_0 = _jspx_resourceInjector != null
                ? (UserTextRendererTag) (Object) _jspx_resourceInjector.createTagHandlerInstance(UserTextRendererTag.class)
                : new UserTextRendererTag();
        _jspx_th_crev_userTextRenderer_0.setJspContext(_jspx_page_context);
        _jspx_th_crev_userTextRenderer_0.setParent(_jspx_th_c_when_1);
        _jspx_th_crev_userTextRenderer_0.setText((String) PageContextImpl.evaluateExpression("${commentDO.linkedIssue}:", String.class, (PageContext) getJspContext(), null));
        _jspx_th_crev_userTextRenderer_0.setReview((Review) PageContextImpl.evaluateExpression("${commentDO.review}", Review.class, (PageContext) getJspContext(), null));
        _jspx_th_crev_userTextRenderer_0.doTag();
        return false;
    }

    /**
     * In the linked branch, the Resolve link appears only when the global issue-creation plugin
     * flag is false.
     */
    private boolean _jspx_meth_c_if_9(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_9 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_9.setPageContext(_jspx_page_context);
        _jspx_th_c_if_9.setParent((Tag) _jspx_th_c_when_1);
        _jspx_th_c_if_9.setTest((Boolean) PageContextImpl.evaluateExpression("${!global.jiraIssueCreationPluginEnabled}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_9 = _jspx_th_c_if_9.doStartTag();
        if (_jspx_eval_c_if_9 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n<a id=\"");
                out.write((String) PageContextImpl.evaluateExpression("${idPrefix}", String.class, (PageContext) getJspContext(), null));
                out.write("commentIssueResolve_");
                out.write((String) PageContextImpl.evaluateExpression("${commentDO.id}", String.class, (PageContext) getJspContext(), null));
                out.write("\" class=\"commentIssueResolveButton\">Resolve</a>\n");
                evalDoAfterBody = _jspx_th_c_if_9.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_if_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
        return false;
    }

    /**
     * Reached only when no issue is linked. Its test also needs the comment's flag saying the link
     * button is visible to the current user, and a false plugin flag. It writes a Create issue
     * anchor with class commentIssueKeyUnlinked, a status span, a hidden spinner and a Resolve
     * link, reusing the id stems of the linked branch.
     */
    private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_2.setPageContext(_jspx_page_context);
        _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_1);
        _jspx_th_c_when_2.setTest((Boolean) PageContextImpl.evaluateExpression("${commentDO.jiraLinkButtonVisibleToCurrentUser && !global.jiraIssueCreationPluginEnabled}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
        if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n<li class=\"jiraSubtaskLinkFromComment\">\n<a id=\"");
                out.write((String) PageContextImpl.evaluateExpression("${idPrefix}", String.class, (PageContext) getJspContext(), null));
                out.write("commentIssueKey_");
                out.write((String) PageContextImpl.evaluateExpression("${commentDO.id}", String.class, (PageContext) getJspContext(), null));
                out.write("\"\n                       class=\"commentIssueKeyUnlinked\">Create issue</a>\n<span id=\"");
                out.write((String) PageContextImpl.evaluateExpression("${idPrefix}", String.class, (PageContext) getJspContext(), null));
                out.write("commentIssueStatus_");
                out.write((String) PageContextImpl.evaluateExpression("${commentDO.id}", String.class, (PageContext) getJspContext(), null));
                out.write("\" class=\"commentIssueStatusUnlinked\">pending...</span>\n<a id=\"");
                out.write((String) PageContextImpl.evaluateExpression("${idPrefix}", String.class, (PageContext) getJspContext(), null));
                out.write("busyCommentIssue_");
                out.write((String) PageContextImpl.evaluateExpression("${commentDO.id}", String.class, (PageContext) getJspContext(), null));
                out.write("\" style=\"display:none;\"><img alt=\"busy\"\n                                                                                                   src=\"");
                out.write((String) PageContextImpl.evaluateExpression("${global.staticContextPath}", String.class, (PageContext) getJspContext(), null));
                out.write("/images/spinner.gif\"></a>\n<a id=\"");
                out.write((String) PageContextImpl.evaluateExpression("${idPrefix}", String.class, (PageContext) getJspContext(), null));
                out.write("commentIssueResolve_");
                out.write((String) PageContextImpl.evaluateExpression("${commentDO.id}", String.class, (PageContext) getJspContext(), null));
                out.write("\" class=\"commentIssueResolveButton\">Resolve</a>\n</li>\n");
                evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
        return false;
    }

    /**
     * Loops over the web items that cru:getWebItemsForReviewComment returns for this comment; the
     * function is called with the request, a fixed location key, reviewPermaId and the comment id.
     * Each item becomes one li holding a link, and a null or empty result writes nothing because
     * ForEachTag then skips its body.
     */
    private boolean _jspx_meth_c_forEach_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_0.setParent(null);
        _jspx_th_c_forEach_0.setVar("item");
        _jspx_th_c_forEach_0.setItems(PageContextImpl.evaluateExpression("${cru:getWebItemsForReviewComment(pageContext.request,\n                                                       'system.crucible.review.comment', reviewPermaId, commentDO.id)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_0));
        // Counts bodies pushed during the loop so the catch can pop them. The nested helpers
        // receive this counter but do not change it.
        int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
        try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
                int evalDoAfterBody;
                do {
                    out.write("\n<li class=\"comment-web-item-");
                    // The module key passes through cru:escapeForJquery before it becomes part of
                    // a class name, and the url passes through cru:escapeString before it lands in
                    // href.
                    out.write((String) PageContextImpl.evaluateExpression("${cru:escapeForJquery(item.moduleKey)}", String.class, (PageContext) getJspContext(), _jspx_fnmap_1));
                    out.write("\">\n<a class=\"commentButton\" href=\"");
                    out.write((String) PageContextImpl.evaluateExpression("${cru:escapeString(item.url)}", String.class, (PageContext) getJspContext(), _jspx_fnmap_2));
                    out.write("\"\n                ");
                    // The tooltip tag writes into the still-open anchor start tag, between the
                    // href attribute and the closing bracket, so its output becomes part of that
                    // start tag.
                    if (_jspx_meth_rend_webItemTooltip_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write(">\n");
                    if (_jspx_meth_rend_webItemIcon_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n");
                    // c:out escapes XML characters by default, so the link text is written
                    // escaped.
                    if (_jspx_meth_c_out_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n</a>\n</li>\n");
                    evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                } while (evalDoAfterBody == 2);
            }
            if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            // On any throwable, including a SkipPageException thrown inside the try, pushed bodies
            // are popped and the handler's doCatch decides what happens to it. The finally block
            // still runs doFinally and returns the handler to its pool.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
            return false;
        } finally {
            // doFinally runs before reuse, so the handler is reset before it goes back to the
            // pool.
            _jspx_th_c_forEach_0.doFinally();
            _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * Hands the current loop variable item, coerced to WebItemData, to the tooltip tag.
     */
    private boolean _jspx_meth_rend_webItemTooltip_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
            int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        _jspx_page_context.getOut();
        //  rend:webItemTooltip
        webItemTooltip_tag _jspx_th_rend_webItemTooltip_0 = _jspx_resourceInjector != null
                ? (webItemTooltip_tag) _jspx_resourceInjector.createTagHandlerInstance(webItemTooltip_tag.class)
                : new webItemTooltip_tag();
        _jspx_th_rend_webItemTooltip_0.setJspContext(_jspx_page_context);
        _jspx_th_rend_webItemTooltip_0.setParent(_jspx_th_c_forEach_0);
        _jspx_th_rend_webItemTooltip_0.setItem((WebItemData) PageContextImpl.evaluateExpression("${item}", WebItemData.class, (PageContext) getJspContext(), null));
        _jspx_th_rend_webItemTooltip_0.doTag();
        return false;
    }

    /**
     * Writes the item's icon between the anchor start tag and the link text.
     */
    private boolean _jspx_meth_rend_webItemIcon_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
            int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        _jspx_page_context.getOut();
        //  rend:webItemIcon
        webItemIcon_tag _jspx_th_rend_webItemIcon_0 = _jspx_resourceInjector != null
                ? (webItemIcon_tag) _jspx_resourceInjector.createTagHandlerInstance(webItemIcon_tag.class)
                : new webItemIcon_tag();
        _jspx_th_rend_webItemIcon_0.setJspContext(_jspx_page_context);
        _jspx_th_rend_webItemIcon_0.setParent(_jspx_th_c_forEach_0);
        _jspx_th_rend_webItemIcon_0.setItem((WebItemData) PageContextImpl.evaluateExpression("${item}", WebItemData.class, (PageContext) getJspContext(), null));
        _jspx_th_rend_webItemIcon_0.doTag();
        return false;
    }

    /**
     * Writes the item's link text through c:out.
     */
    private boolean _jspx_meth_c_out_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
            int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        _jspx_page_context.getOut();
        //  c:out
        OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_0.setPageContext(_jspx_page_context);
        _jspx_th_c_out_0.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_out_0.setValue(PageContextImpl.evaluateExpression("${item.linkText}", Object.class, (PageContext) getJspContext(), null));
        _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Loops over the web panels that cru:getWebPanelsForReviewComment returns; unlike the item
     * lookup, this function also receives the response. Each item is coerced to a String and
     * placed in an li with class comment-web-panel, and cleanup follows the same catch and finally
     * steps as forEach_0.
     */
    private boolean _jspx_meth_c_forEach_1(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_1.setParent(null);
        _jspx_th_c_forEach_1.setVar("item");
        _jspx_th_c_forEach_1.setItems(PageContextImpl.evaluateExpression("${cru:getWebPanelsForReviewComment(pageContext.request, pageContext.response,\n                                                        'system.crucible.review.comment', reviewPermaId, commentDO.id)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_3));
        int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
        try {
            int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
            if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
                int evalDoAfterBody;
                do {
                    // web panels are rendered HTML and written unescaped
                    out.write("\n<li class=\"comment-web-panel\">");
                    // A null panel coerces to an empty string, which leaves an empty li.
                    out.write((String) PageContextImpl.evaluateExpression("${item}", String.class, (PageContext) getJspContext(), null));
                    out.write("</li>\n");
                    evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
                } while (evalDoAfterBody == 2);
            }
            if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } catch (Throwable _jspx_exception) {
            while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
                out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_1.doCatch(_jspx_exception);
            return false;
        } finally {
            _jspx_th_c_forEach_1.doFinally();
            _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_1);
        }
        return false;
    }

    /**
     * Writes commentDO.createDate as the permalink text, passing brief as the inline setting and
     * full as the hover setting of the date tag.
     */
    private boolean _jspx_meth_cru_date_0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  cru:date
        DateTag _jspx_th_cru_date_0 = (DateTag) _jspx_tagPool_cru_date_inline_hover_date_nobody.get(DateTag.class);
        _jspx_th_cru_date_0.setPageContext(_jspx_page_context);
        _jspx_th_cru_date_0.setParent(null);
        _jspx_th_cru_date_0.setDate((Date) PageContextImpl.evaluateExpression("${commentDO.createDate}", Date.class, (PageContext) getJspContext(), null));
        _jspx_th_cru_date_0.setInline("brief");
        _jspx_th_cru_date_0.setHover("full");
        _jspx_th_cru_date_0.doStartTag();
        if (_jspx_th_cru_date_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cru_date_inline_hover_date_nobody.reuse(_jspx_th_cru_date_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_cru_date_inline_hover_date_nobody.reuse(_jspx_th_cru_date_0);
        return false;
    }

    /**
     * Runs only when a note fragment was stored in page scope, which doTag does only for a
     * non-null setter value.
     */
    private boolean _jspx_meth_c_if_10(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_if_10 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_10.setPageContext(_jspx_page_context);
        _jspx_th_c_if_10.setParent(null);
        _jspx_th_c_if_10.setTest((Boolean) PageContextImpl.evaluateExpression("${noteFrag != null}", Boolean.class, (PageContext) getJspContext(), null));
        int _jspx_eval_c_if_10 = _jspx_th_c_if_10.doStartTag();
        if (_jspx_eval_c_if_10 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                // syncBeforeInvoke has to come before the invoke, so the calling page is brought
                // up to date with this tag's exported variables first. This wrapper exports none,
                // and the fragment itself evaluates against the context of the page that supplied
                // it.
                out.write("\n<li class=\"note-frag\">");
                ((JspContextWrapper) this.jspContext).syncBeforeInvoke();
                // a null writer makes the fragment write to the current output
                _jspx_sout = null;
                // The fragment's output lands between the note-frag li tags written around it.
                if( getNoteFrag() != null )
                    getNoteFrag().invoke( _jspx_sout );
                out.write("</li>\n");
                evalDoAfterBody = _jspx_th_c_if_10.doAfterBody();
            } while (evalDoAfterBody == 2);
        }
        if (_jspx_th_c_if_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_10);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_10);
        return false;
    }
}
