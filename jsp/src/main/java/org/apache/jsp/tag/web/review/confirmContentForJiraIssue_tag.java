/*
 * Writes a review's linked issue, and then the review's web panels for webPanelKey, inside one
 * div. The review comes from reviewDO; a null reviewDO, a null review or a null or empty issue key
 * ends the tag with no output. Panels come from WebFragmentDataFactory as strings, and each is
 * written as returned inside its own div.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.view.ReviewDO;
import com.cenqua.fisheye.web.webfragments.WebFragmentDataFactory;
import java.io.IOException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import org.apache.taglibs.standard.functions.Functions;

/**
 * review:confirmContentForJiraIssue - in a confirmation dialog, the issue the review is linked to,
 * followed by the web panels registered under webPanelKey for the review; nothing when the review
 * has no linked issue.
 */
public class confirmContentForJiraIssue_tag extends SimpleTagSupport {
    private ReviewDO reviewDO;
    private String webPanelKey;

    public void setReviewDO(ReviewDO v) { reviewDO = v; }
    public void setWebPanelKey(String v) { webPanelKey = v; }

    public void doTag() throws JspException, IOException {
        // Each step of the chain checks for null, so a missing reviewDO or review just yields a
        // null key.
        Review review = reviewDO == null ? null : reviewDO.getReview();
        String key = review == null ? null : review.getJiraIssueKey();
        // Past this check the review is not null, which the getPermaId call in the panel loop
        // relies on.
        if (key == null || key.isEmpty()) {
            return;
        }
        PageContext page = (PageContext) getJspContext();
        HttpServletRequest request = (HttpServletRequest) page.getRequest();
        JspWriter out = page.getOut();
        // The escaped key serves both as the URL's key parameter and as the link text.
        String issue = Functions.escapeXml(key);
        // The context path prefix keeps the issue link correct when the application is deployed
        // under a path.
        out.write("<div class=\"review-jira-issue\">\n<h3>Linked issue</h3>\n<p class=\"jira-title\">"
                + "<span class=\"aui-icon aui-icon-small aui-iconfont-link\"></span> <a href=\""
                + request.getContextPath() + "/action/jira-issue.do?key=" + issue + "\">" + issue + "</a></p>\n");
        // The panels are written after the issue paragraph and before the closing div, so they sit
        // inside the same container.
        for (String panel : WebFragmentDataFactory.getWebPanelsForReview(request,
                (HttpServletResponse) page.getResponse(), webPanelKey, review.getPermaId())) {
            out.write("<div>" + panel + "</div>\n");
        }
        out.write("</div>\n");
    }
}
