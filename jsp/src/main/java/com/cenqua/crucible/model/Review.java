package com.cenqua.crucible.model;

import com.atlassian.fecru.user.FecruUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A code review, as held by {@link ModelStore}: its ids, name and state, the people in it, and its
 * dates. Built by the store when it loads its data file.
 */
public class Review {

    /** The states a review passes through. */
    public enum State {
        Draft, Approval, Review, Summarize, Closed, Dead, Rejected;

        /** Waiting for the moderator to approve it before it starts. */
        public boolean isApprovalState() {
            return this == Approval;
        }

        /** Not started yet: still being drafted or waiting for approval. */
        public boolean isDraftMetaState() {
            return this == Draft || this == Approval;
        }

        /** Closed or abandoned: nothing about it changes any more. */
        public boolean isClosedMetaState() {
            return this == Closed || this == Dead;
        }
    }

    Integer id;
    String permaId;
    String name;
    String description = "";
    State state = State.Draft;
    Project project;
    FecruUser author;
    FecruUser moderator;
    List<FecruUser> reviewers = Collections.emptyList();
    Set<FecruUser> completedReviewers = Collections.emptySet();
    List<String> invitees = Collections.emptyList();
    Date createDate;
    Date dueDate;
    Date reminderDate;
    boolean allowReviewerToJoin;
    Review parentReview;
    String jiraIssueKey;

    Review() {
    }

    public Integer getId() {
        return id;
    }

    public String getPermaId() {
        return permaId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public State getState() {
        return state;
    }

    /** The project named by the review's permaId, or null when the program holds none. */
    public Project getProject() {
        return project;
    }

    public FecruUser getAuthor() {
        return author;
    }

    public FecruUser getModerator() {
        return moderator;
    }

    /** A review is moderated when someone other than its author moderates it. */
    public boolean isModerated() {
        return moderator != null && !moderator.equals(author);
    }

    public List<FecruUser> getReviewers() {
        return reviewers;
    }

    public boolean isReviewer(FecruUser user) {
        return reviewers.contains(user);
    }

    public boolean isCompleted(FecruUser reviewer) {
        return completedReviewers.contains(reviewer);
    }

    /** True when every reviewer has finished (and so when there are none). */
    public boolean isAllReviewersComplete() {
        return completedReviewers.containsAll(reviewers);
    }

    /** E-mail addresses invited to the review who have no user yet. */
    public List<String> getInvitees() {
        return invitees;
    }

    public boolean isInvited(String address) {
        for (String invitee : invitees) {
            if (invitee.equalsIgnoreCase(address)) {
                return true;
            }
        }
        return false;
    }

    /** The invited address has become this user: it leaves the invitees and the user joins the reviewers. */
    public synchronized void acceptInvitation(String address, FecruUser user) {
        List<String> left = new ArrayList<>();
        for (String invitee : invitees) {
            if (!invitee.equalsIgnoreCase(address)) {
                left.add(invitee);
            }
        }
        invitees = Collections.unmodifiableList(left);
        if (!reviewers.contains(user)) {
            List<FecruUser> more = new ArrayList<>(reviewers);
            more.add(user);
            reviewers = Collections.unmodifiableList(more);
        }
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public Date getReminderDate() {
        return reminderDate;
    }

    public boolean isAllowReviewerToJoin() {
        return allowReviewerToJoin;
    }

    public Review getParentReview() {
        return parentReview;
    }

    public String getJiraIssueKey() {
        return jiraIssueKey;
    }

    public String toString() {
        return permaId;
    }
}
