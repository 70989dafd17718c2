/*
 * Renders the state actions the current user may take on a review as an ordered list of links.
 * Each link calls a page script with the action's short command and the review's permaId. The
 * permitted actions and their labels both come from ReviewUtil, so this tag only builds the
 * markup.
 */
package org.apache.jsp.tag.web.review;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.tags.ReviewUtil;
import java.io.IOException;
import java.util.List;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import org.apache.taglibs.standard.functions.Functions;

/**
 * review:stateActions - one menu item per state action the current user may take on the review
 * (approve, summarize, close, abandon, reopen); nothing when there is none.
 */
public class stateActions_tag extends SimpleTagSupport {
    private Review review;
    private FecruUser currentUser;

    public void setReview(Review v) { review = v; }
    public void setCurrentUser(FecruUser v) { currentUser = v; }

    public void doTag() throws JspException, IOException {
        List<String> actions = ReviewUtil.allowedStateActions(review, currentUser);
        // With no permitted action, nothing is written, not even the empty list element.
        if (actions.isEmpty()) {
            return;
        }
        JspWriter out = getJspContext().getOut();
        String permaId = Functions.escapeXml(review.getPermaId());
        out.write("<ol class=\"state-actions\">\n");
        for (String action : actions) {
            // Strips the "action:" prefix and the "Review" suffix, so "action:approveReview" gives
            // "approve". Each action name must hold both parts, or substring throws.
            String command = action.substring("action:".length(), action.length() - "Review".length());
            // The command serves as both a CSS class and the script argument. The visible label is
            // the map's text for the action followed by " Review".
            out.write("<li><a class=\"stateAction " + command + "\" onclick=\"CRU.UTIL.command('" + command
                    + "','" + permaId + "', this);\">" + ReviewUtil.STATE_ACTIONS.get(action) + " Review</a></li>\n");
        }
        out.write("</ol>\n");
    }
}
