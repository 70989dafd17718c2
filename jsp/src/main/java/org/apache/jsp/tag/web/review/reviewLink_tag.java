/*
 * Writes one anchor for a review, with the href built from the current request and the review, and
 * the review's permaId as the link text, both XML-escaped. A hoverable link also gets a second
 * class and the permaId as a data attribute.
 */
package org.apache.jsp.tag.web.review;

import com.atlassian.fisheye.web.NavBuilder;
import com.cenqua.crucible.model.Review;
import java.io.IOException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import org.apache.taglibs.standard.functions.Functions;

/** review:reviewLink - a link to a review's page, shown as its permaId; hoverable ones show a summary on hover. */
public class reviewLink_tag extends SimpleTagSupport {
    private Review actualReview;
    private Boolean isHoverable;

    public void setActualReview(Review v) { actualReview = v; }
    public void setIsHoverable(Boolean v) { isHoverable = v; }

    public void doTag() throws JspException, IOException {
        // A missing review writes nothing, not even an empty anchor.
        if (actualReview == null) {
            return;
        }
        String href = NavBuilder.review((HttpServletRequest) ((PageContext) getJspContext()).getRequest(), actualReview);
        String permaId = Functions.escapeXml(actualReview.getPermaId());
        // In the hoverable branch, the inserted text closes the class value itself and opens
        // data-review-id, so the shared closing quote ends that attribute instead. A null
        // isHoverable counts as false.
        getJspContext().getOut().write("<a href=\"" + Functions.escapeXml(href) + "\" class=\"review-link"
                + (Boolean.TRUE.equals(isHoverable) ? " hoverable-review\" data-review-id=\"" + permaId : "")
                + "\">" + permaId + "</a>");
    }
}
