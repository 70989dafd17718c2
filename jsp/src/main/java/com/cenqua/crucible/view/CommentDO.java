package com.cenqua.crucible.view;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.Comment;
import com.cenqua.crucible.model.CustomFieldList;
import com.cenqua.crucible.model.Review;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A comment as one user sees it: its place in the thread, which replies that user may see and
 * whether the user has read it.
 */
public class CommentDO {
    private final Comment comment;
    private final FecruUser currentUser;

    public CommentDO(Comment comment, FecruUser currentUser) {
        this.comment = comment;
        this.currentUser = currentUser;
    }

    public Comment getComment() { return comment; }
    public Integer getId() { return comment.getId(); }
    public Review getReview() { return comment.getReview(); }
    public FecruUser getUser() { return comment.getUser(); }
    public String getMessage() { return comment.getMessage(); }
    public Date getCreateDate() { return comment.getCreateDate(); }
    public boolean isDraft() { return comment.isDraft(); }
    public boolean isDefectRaised() { return comment.isDefectRaised(); }
    public CustomFieldList getMetrics() { return comment.getMetrics(); }
    public String getLinkedIssue() { return comment.getJiraIssueKey(); }
    public String getLastResolutionStatus() { return comment.getResolutionStatus(); }
    public FecruUser getLastResolutionUser() { return comment.getResolutionUser(); }
    public Date getLastResolutionDate() { return comment.getResolutionDate(); }

    /** The comment this one replies to, or null for a thread's first comment. */
    public CommentDO getReplyTo() {
        return comment.getReplyTo() == null ? null : new CommentDO(comment.getReplyTo(), currentUser);
    }

    /** 0 for a thread's first comment, 1 for a reply to it, and so on. */
    public int getThreadDepth() {
        int depth = 0;
        for (Comment c = comment.getReplyTo(); c != null; c = c.getReplyTo()) {
            depth++;
        }
        return depth;
    }

    /** The direct replies the current user may see. */
    public List<Comment> getVisibleChildren() {
        List<Comment> visible = new ArrayList<Comment>();
        for (Comment reply : comment.getReplies()) {
            if (reply.isVisibleTo(currentUser)) {
                visible.add(reply);
            }
        }
        return visible;
    }

    public boolean isHasVisibleChildren() {
        return !getVisibleChildren().isEmpty();
    }

    /** This comment and every visible reply below it, each followed by its own replies. */
    public List<CommentDO> getCommentThread() {
        List<CommentDO> thread = new ArrayList<CommentDO>();
        thread.add(this);
        for (Comment reply : getVisibleChildren()) {
            thread.addAll(new CommentDO(reply, currentUser).getCommentThread());
        }
        return thread;
    }

    /** The visible replies below this comment, in thread order, without the comment itself. */
    public List<CommentDO> getCommentDescendants() {
        List<CommentDO> thread = getCommentThread();
        return thread.subList(1, thread.size());
    }

    public boolean isReadByCurrentUser() {
        return currentUser == null || currentUser.equals(getUser()) || comment.isReadBy(currentUser);
    }

    public boolean isMarkedLeaveUnreadByCurrentUser() {
        return currentUser != null && comment.isLeftUnreadBy(currentUser);
    }

    /** "read", "leaveUnread" or "unread": the current user's read state of this comment. */
    public String getReadStatusText() {
        return isReadByCurrentUser() ? "read" : isMarkedLeaveUnreadByCurrentUser() ? "leaveUnread" : "unread";
    }

    /** Only a signed-in user other than the author can change the read state of a posted comment. */
    public boolean isReadStatusModifiable() {
        return currentUser != null && !currentUser.equals(getUser()) && !isDraft();
    }

    /** A signed-in user may raise an issue from a posted comment with none linked, in a project with an issue server. */
    public boolean isJiraLinkButtonVisibleToCurrentUser() {
        return currentUser != null && !isDraft() && (getLinkedIssue() == null || getLinkedIssue().isEmpty())
                && getReview().getProject() != null && getReview().getProject().isLinkedToJiraServer();
    }
}
