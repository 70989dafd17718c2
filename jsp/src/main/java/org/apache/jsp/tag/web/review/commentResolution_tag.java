/*
 * Reads a comment's last resolution status and writes a div whose modifier class and lozenge
 * depend on it. The exact status RESOLVED adds the resolver, the date and a Reopen link; any other
 * non-null status adds a "Mark as resolved" link. Both links come from
 * commentResolutionTrigger_tag.html and appear only when canModify parses as true.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.view.CommentDO;
import org.apache.taglibs.standard.functions.Functions;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A comment's resolution state: nothing when it needs none, "Needs resolution" (with a link to
 * resolve it) or "Resolved" by whom and when (with a link to reopen it). The links show only when
 * canModify is "true".
 */
public class commentResolution_tag extends SimpleTagSupport {
    private CommentDO commentDO;
    private String canModify;

    public void setCommentDO(CommentDO commentDO) { this.commentDO = commentDO; }
    public void setCanModify(String canModify) { this.canModify = canModify; }

    @Override
    public void doTag() throws JspException, IOException {
        // A null commentDO or a null status ends the tag with no output.
        String status = commentDO == null ? null : commentDO.getLastResolutionStatus();
        if (status == null) {
            return;
        }
        // Boolean.parseBoolean accepts "true" in any letter case; null or any other string gives
        // false and hides the links.
        boolean modify = Boolean.parseBoolean(canModify);
        StringBuilder sb = new StringBuilder("<div class=\"comment-resolution comment-resolution--");
        // Only the exact string RESOLVED takes this branch; any other status, such as UNRESOLVED,
        // is shown as needing resolution.
        if ("RESOLVED".equals(status)) {
            sb.append("resolved\"><span class=\"aui-lozenge aui-lozenge-success\">Resolved</span>");
            if (commentDO.getLastResolutionUser() != null) {
                sb.append(" by ").append(Functions.escapeXml(commentDO.getLastResolutionUser().getDisplayName()));
            }
            if (commentDO.getLastResolutionDate() != null) {
                // A new SimpleDateFormat is made on each call, so no formatter instance is shared
                // between threads; Locale.ENGLISH fixes the month names, giving a two-digit day, a
                // three-letter month and a four-digit year.
                sb.append(" on ").append(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(commentDO.getLastResolutionDate()));
            }
            if (modify) {
                // The Reopen link sends the unresolve action, which moves the comment back to
                // needing resolution.
                sb.append(' ').append(commentResolutionTrigger_tag.html("Reopen", "unresolve", null));
            }
        } else {
            sb.append("unresolved\"><span class=\"aui-lozenge aui-lozenge-current\">Needs resolution</span>");
            if (modify) {
                sb.append(' ').append(commentResolutionTrigger_tag.html("Mark as resolved", "resolve", null));
            }
        }
        // The div is closed only here, after both branches, so each branch leaves it open.
        getJspContext().getOut().write(sb.append("</div>").toString());
    }
}
