package com.cenqua.crucible.tags;

import com.atlassian.fecru.security.CurrentUserPermissions;
import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.Comment;
import com.cenqua.crucible.view.CommentDO;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Exposes a comment, as the current user sees it, to its body: the CommentDO is set in page
 * scope under var. The user is the given one, else the one the permissions are for. No comment
 * skips the body.
 */
public class CommentTag extends BodyTagSupport {
    private Comment comment;
    private FecruUser user;
    private CurrentUserPermissions currentUserPermissions;
    private String var;

    public void setComment(Comment comment) { this.comment = comment; }
    public void setUser(FecruUser user) { this.user = user; }
    public void setCurrentUserPermissions(CurrentUserPermissions permissions) { this.currentUserPermissions = permissions; }
    public void setVar(String var) { this.var = var; }

    @Override
    public int doStartTag() {
        if (comment == null) {
            return SKIP_BODY;
        }
        FecruUser viewer = user != null || currentUserPermissions == null ? user : currentUserPermissions.getUser();
        pageContext.setAttribute(var, new CommentDO(comment, viewer));
        return EVAL_BODY_INCLUDE;
    }
}
