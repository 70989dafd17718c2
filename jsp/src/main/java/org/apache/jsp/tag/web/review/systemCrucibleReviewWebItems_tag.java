/*
 * Renders, for one review, every web item that WebFragmentDataFactory.getWebItemsForReview returns
 * for the location 'system.crucible.review', each drawn by a nested webItemButton tag. doTag
 * stores reviewId and asList as page attributes, builds the handler pools in _jspInit, runs the
 * forEach loop, and always releases the pools in its finally block. The loop body runs three steps
 * per item: an asList check that may open the list item, the button, and an asList check that may
 * close it. When asList is true, two items give "<ol><li>button</li> ... <li>button</li></ol>"; an
 * empty list writes no <ol> at all.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.fisheye.web.webfragments.WebFragmentDataFactory;
import com.cenqua.fisheye.web.webfragments.WebItemData;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.cru.webItemButton_tag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.glassfish.jsp.api.ResourceInjector;

/**
 *         <p>Renders the web items of a review for the <strong>system.crucible.review</strong> location,
 *         optionally as an ordered list.
 */
public final class systemCrucibleReviewWebItems_tag
		extends SimpleTagSupport
		implements JspSourceDependent
{
	/**
	 * Binds the EL function cru:getWebItemsForReview to the static method
	 * WebFragmentDataFactory.getWebItemsForReview(HttpServletRequest, String, String); only the
	 * forEach items expression uses this mapper.
	 */
	private static ProtectedFunctionMapper _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("cru:getWebItemsForReview",
			WebFragmentDataFactory.class, "getWebItemsForReview",
			new Class[] {HttpServletRequest.class, String.class, String.class});

	private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

	/**
	 * Paths of the tag files this tag relies on, filled once by the static block below and
	 * returned by getDependants.
	 */
	private static List<String> _jspx_dependants = new ArrayList<String>(3);

	static
	{
		_jspx_dependants.add("/WEB-INF/tags/cru/webItemButton.tag");
		_jspx_dependants.add("/WEB-INF/tags/cru/webItemTooltip.tag");
		_jspx_dependants.add("/WEB-INF/tags/cru/webItemIcon.tag");
	}

	/**
	 * Wrapper around the caller's context, built in setJspContext; doTag casts it to PageContext,
	 * so doTag must come after setJspContext.
	 */
	private JspContext jspContext;
	private Writer _jspx_sout;
	private TagHandlerPool _jspx_tagPool_c_forEach_varStatus_var_items;
	private TagHandlerPool _jspx_tagPool_c_if_test;
	private ResourceInjector _jspx_resourceInjector;

	/**
	 * Tag attributes; a null value means doTag does not put that name into page scope.
	 */
	private String reviewId;
	private Boolean asList;

	@Override
	public void setJspContext(JspContext ctx)
	{
		super.setJspContext(ctx);
		// All three variable lists are null, so the wrapper copies no scripting variables between
		// this tag and its caller.
		ArrayList<String> _jspx_nested = null;
		ArrayList<String> _jspx_at_begin = null;
		ArrayList<String> _jspx_at_end = null;
		this.jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
	}

	public JspContext getJspContext()
	{
		return this.jspContext;
	}

	public String getReviewId()
	{
		return this.reviewId;
	}

	public void setReviewId(String reviewId)
	{
		this.reviewId = reviewId;
	}

	public Boolean getAsList()
	{
		return this.asList;
	}

	public void setAsList(Boolean asList)
	{
		this.asList = asList;
	}

	public List<String> getDependants()
	{
		return _jspx_dependants;
	}

	private void _jspInit(ServletConfig config)
	{
		// Both pools are created on every doTag call and released again in its finally block, so
		// handlers are never shared across invocations of this tag.
		this._jspx_tagPool_c_forEach_varStatus_var_items = TagHandlerPool.getTagHandlerPool(config);
		this._jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
	}

	public void _jspDestroy()
	{
		_jspx_tagPool_c_forEach_varStatus_var_items.release();
		_jspx_tagPool_c_if_test.release();
	}

	public void doTag()
			throws JspException, IOException
	{
		PageContext pageContext = (PageContext) jspContext;
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
		pageContext.getSession();
		pageContext.getServletContext();
		ServletConfig config = pageContext.getServletConfig();
		JspWriter out = jspContext.getOut();

		// Must run before the loop, which draws its ForEachTag and IfTag handlers from these
		// pools.
		_jspInit(config);
		// An asList that is not set is not stored here; ${asList} then resolves to null unless
		// another scope holds that name, and EL coerces null to false, so no list markup is
		// written.
		if (this.getReviewId() != null)
		{
			pageContext.setAttribute("reviewId", this.getReviewId());
		}
		if (this.getAsList() != null)
		{
			pageContext.setAttribute("asList", this.getAsList());
		}
		try
		{
			out.write('\n');
			// A true result ends the body early; the finally block below still runs.
			if (_jspx_meth_c_forEach_0(pageContext))
			{
				return;
			}
			out.write('\n');
		}
		catch (Throwable t)
		{
			// SkipPageException, IOException, IllegalStateException and JspException pass through
			// unchanged; any other Throwable is wrapped in a JspException.
			if (t instanceof SkipPageException)
			{
				throw (SkipPageException) t;
			}
			if (t instanceof IOException)
			{
				throw (IOException) t;
			}
			if (t instanceof IllegalStateException)
			{
				throw (IllegalStateException) t;
			}
			if (t instanceof JspException)
			{
				throw (JspException) t;
			}
			throw new JspException(t);
		}
		finally
		{
			((JspContextWrapper) this.jspContext).syncEndTagFile();
			// Runs after syncEndTagFile, so the pools from _jspInit are released whether the body
			// finished, returned early or threw.
			_jspDestroy();
		}
	}

	private boolean _jspx_meth_c_forEach_0(PageContext pageContext)
			throws Throwable
	{
		JspWriter out = pageContext.getOut();
		//  c:forEach
		ForEachTag _jspx_th_c_forEach_0 =
				(ForEachTag) _jspx_tagPool_c_forEach_varStatus_var_items.get(ForEachTag.class);
		_jspx_th_c_forEach_0.setPageContext(pageContext);
		_jspx_th_c_forEach_0.setParent(null);
		_jspx_th_c_forEach_0.setVar("item");
		// The item collection is evaluated once, before iteration, with the request, the fixed
		// location and the reviewId page attribute.
		_jspx_th_c_forEach_0.setItems(
				PageContextImpl.evaluateExpression("${cru:getWebItemsForReview(pageContext.request, 'system.crucible.review', reviewId)}", Object.class, (PageContext) getJspContext(), _jspx_fnmap_0));
		// The status variable exposes first and last, which the nested checks use to open and
		// close the <ol>.
		_jspx_th_c_forEach_0.setVarStatus("status");
		// A one-element array so the nested methods share one mutable count; the catch block pops
		// as many bodies as it records.
		int[] _jspx_push_body_count_c_forEach_0 = new int[] {0};
		try
		{
			int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
			if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY)
			{
				do
				{
					out.write("\n    ");
					// Order matters: the opening markup must precede the button and the closing
					// markup must follow it for each item.
					if (_jspx_meth_c_if_0(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
					{
						return true;
					}
					out.write("\n        ");
					if (_jspx_meth_rend_webItemButton_0(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
					{
						return true;
					}
					out.write("\n    ");
					if (_jspx_meth_c_if_2(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
					{
						return true;
					}
					out.write('\n');
					int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					{
						break;
					}
				} while (true);
			}
			if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
			{
				throw new SkipPageException();
			}
		}
		catch (Throwable _jspx_exception)
		{
			// Post-decrement: a count of 2 pops twice and stops when the value read is 0.
			while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
			{
				out = pageContext.popBody();
			}
			// The exception goes to the tag's doCatch; the false return is reached only if doCatch
			// does not throw.
			_jspx_th_c_forEach_0.doCatch(_jspx_exception);
			return false;
		}
		finally
		{
			_jspx_th_c_forEach_0.doFinally();
			// Runs after doFinally, returning the handler to the pool whether the loop finished or
			// failed.
			_jspx_tagPool_c_forEach_varStatus_var_items.reuse(_jspx_th_c_forEach_0);
		}
		return false;
	}

	private boolean _jspx_meth_c_if_0(JspTag _jspx_th_c_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable
	{
		JspWriter out = pageContext.getOut();
		//  c:if
		IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		_jspx_th_c_if_0.setPageContext(pageContext);
		_jspx_th_c_if_0.setParent((Tag) _jspx_th_c_forEach_0);
		// Test value comes from the asList page attribute set in doTag.
		_jspx_th_c_if_0.setTest((Boolean) PageContextImpl
				.evaluateExpression("${asList}", Boolean.class, (PageContext) getJspContext(), null));
		int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
		if (_jspx_eval_c_if_0 != Tag.SKIP_BODY)
		{
			do
			{
				// The first-item check runs before "<li>" is written, so the first item starts
				// with "<ol><li>".
				if (_jspx_meth_c_if_1(_jspx_th_c_if_0, pageContext, _jspx_push_body_count_c_forEach_0))
				{
					return true;
				}
				out.write("<li>");
				int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				{
					break;
				}
			} while (true);
		}
		if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE)
		{
			// The handler goes back to the pool before the exception leaves, since this method has
			// no finally block.
			_jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
			throw new SkipPageException();
		}
		_jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
		return false;
	}

	private boolean _jspx_meth_c_if_1(JspTag _jspx_th_c_if_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable
	{
		JspWriter out = pageContext.getOut();
		//  c:if
		IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		_jspx_th_c_if_1.setPageContext(pageContext);
		_jspx_th_c_if_1.setParent((Tag) _jspx_th_c_if_0);
		// Taken from the loop's status variable; true only for the first iteration, so "<ol>" is
		// written once per list.
		_jspx_th_c_if_1.setTest((Boolean) PageContextImpl
				.evaluateExpression("${status.first}", Boolean.class, (PageContext) getJspContext(), null));
		int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
		if (_jspx_eval_c_if_1 != Tag.SKIP_BODY)
		{
			do
			{
				out.write("<ol>");
				int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				{
					break;
				}
			} while (true);
		}
		if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE)
		{
			_jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
			throw new SkipPageException();
		}
		_jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
		return false;
	}

	private boolean _jspx_meth_rend_webItemButton_0(JspTag _jspx_th_c_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable
	{
		// The output writer is not needed here because webItemButton writes through the context it
		// receives.
		pageContext.getOut();
		//  rend:webItemButton
		webItemButton_tag _jspx_th_rend_webItemButton_0 =
				(_jspx_resourceInjector != null
						? (webItemButton_tag) _jspx_resourceInjector.createTagHandlerInstance(webItemButton_tag.class)
						: new webItemButton_tag());
		_jspx_th_rend_webItemButton_0.setJspContext(pageContext);
		_jspx_th_rend_webItemButton_0.setParent(_jspx_th_c_forEach_0);
		// Passes the loop's current element, the "item" variable, cast to WebItemData.
		_jspx_th_rend_webItemButton_0.setItem((WebItemData) PageContextImpl
				.evaluateExpression("${item}", WebItemData.class, (PageContext) getJspContext(), null));
		_jspx_th_rend_webItemButton_0.doTag();
		return false;
	}

	private boolean _jspx_meth_c_if_2(JspTag _jspx_th_c_forEach_0, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable
	{
		JspWriter out = pageContext.getOut();
		//  c:if
		IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		_jspx_th_c_if_2.setPageContext(pageContext);
		_jspx_th_c_if_2.setParent((Tag) _jspx_th_c_forEach_0);
		// Same asList test as the opening check, so "<li>" and "</li>" are always written as a
		// pair.
		_jspx_th_c_if_2.setTest((Boolean) PageContextImpl
				.evaluateExpression("${asList}", Boolean.class, (PageContext) getJspContext(), null));
		int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
		if (_jspx_eval_c_if_2 != Tag.SKIP_BODY)
		{
			do
			{
				out.write("</li>");
				// Runs after "</li>", so the last item ends with "</li></ol>".
				if (_jspx_meth_c_if_3(_jspx_th_c_if_2, pageContext, _jspx_push_body_count_c_forEach_0))
				{
					return true;
				}
				int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				{
					break;
				}
			} while (true);
		}
		if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE)
		{
			_jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
			throw new SkipPageException();
		}
		_jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
		return false;
	}

	private boolean _jspx_meth_c_if_3(JspTag _jspx_th_c_if_2, PageContext pageContext, int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable
	{
		JspWriter out = pageContext.getOut();
		//  c:if
		IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		_jspx_th_c_if_3.setPageContext(pageContext);
		_jspx_th_c_if_3.setParent((Tag) _jspx_th_c_if_2);
		// True only on the final iteration; with a single item both first and last are true,
		// giving "<ol><li>button</li></ol>".
		_jspx_th_c_if_3.setTest((Boolean) PageContextImpl
				.evaluateExpression("${status.last}", Boolean.class, (PageContext) getJspContext(), null));
		int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
		if (_jspx_eval_c_if_3 != Tag.SKIP_BODY)
		{
			do
			{
				out.write("</ol>");
				int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				{
					break;
				}
			} while (true);
		}
		if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE)
		{
			_jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
			// As in the other checks, the handler is returned to the pool before the
			// SkipPageException propagates.
			throw new SkipPageException();
		}
		_jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
		return false;
	}
}
