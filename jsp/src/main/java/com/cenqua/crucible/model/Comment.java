package com.cenqua.crucible.model;

import com.atlassian.fecru.user.FecruUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A comment on a review, a review item or a line range, with its thread of replies. A draft is
 * seen only by its author until posted; a deleted comment is no longer shown.
 */
public class Comment {
    private final Integer id;
    private final Review review;
    private final FecruUser user;
    private final Date createDate;
    private final String message;
    private boolean draft;
    private boolean defectRaised;
    private boolean deleted;
    private String jiraIssueKey;
    private final CustomFieldList metrics = new CustomFieldList();
    private Comment replyTo;
    private final List<Comment> replies = new ArrayList<Comment>();
    private String resolutionStatus;
    private FecruUser resolutionUser;
    private Date resolutionDate;
    private final Set<FecruUser> readBy = new HashSet<FecruUser>();
    private final Set<FecruUser> leaveUnreadBy = new HashSet<FecruUser>();

    public Comment(Integer id, Review review, FecruUser user, Date createDate, String message) {
        this.id = id;
        this.review = review;
        this.user = user;
        this.createDate = createDate;
        this.message = message;
    }

    /** Adds a reply at the end of this comment's thread. */
    public Comment addReply(Comment reply) {
        reply.replyTo = this;
        replies.add(reply);
        return reply;
    }

    public Integer getId() { return id; }
    public Review getReview() { return review; }
    public FecruUser getUser() { return user; }
    public Date getCreateDate() { return createDate; }
    /** The creation time in milliseconds, as the client-side script takes it. */
    public long getCreateDateTime() { return createDate == null ? 0L : createDate.getTime(); }
    public String getMessage() { return message; }
    public boolean isDraft() { return draft; }
    public void setDraft(boolean draft) { this.draft = draft; }
    public boolean isDefectRaised() { return defectRaised; }
    public void setDefectRaised(boolean defectRaised) { this.defectRaised = defectRaised; }
    public boolean isDeleted() { return deleted; }
    public void setDeleted(boolean deleted) { this.deleted = deleted; }
    public String getJiraIssueKey() { return jiraIssueKey; }
    public void setJiraIssueKey(String jiraIssueKey) { this.jiraIssueKey = jiraIssueKey; }
    public CustomFieldList getMetrics() { return metrics; }
    public Comment getReplyTo() { return replyTo; }
    public List<Comment> getReplies() { return Collections.unmodifiableList(replies); }

    /** Records a resolution ("RESOLVED" or "UNRESOLVED") set by a user; null status clears it. */
    public void resolve(String status, FecruUser by, Date when) {
        resolutionStatus = status;
        resolutionUser = status == null ? null : by;
        resolutionDate = status == null ? null : when;
    }

    public String getResolutionStatus() { return resolutionStatus; }
    public FecruUser getResolutionUser() { return resolutionUser; }
    public Date getResolutionDate() { return resolutionDate; }

    /** Marks the comment read (or unread again) for a user; reading clears "leave unread". */
    public void setRead(FecruUser reader, boolean read) {
        if (read) {
            readBy.add(reader);
            leaveUnreadBy.remove(reader);
        } else {
            readBy.remove(reader);
        }
    }

    /** Keeps the comment unread for a user even once it has been shown. */
    public void setLeaveUnread(FecruUser reader) {
        readBy.remove(reader);
        leaveUnreadBy.add(reader);
    }

    public boolean isReadBy(FecruUser reader) { return readBy.contains(reader); }
    public boolean isLeftUnreadBy(FecruUser reader) { return leaveUnreadBy.contains(reader); }

    /** A draft is visible to its author only; a deleted comment to nobody. */
    public boolean isVisibleTo(FecruUser viewer) {
        return !deleted && (!draft || (viewer != null && viewer.equals(user)));
    }
}
