package com.cenqua.crucible.actions.search;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.actions.ajax.ActiveUserFinderAction;
import com.cenqua.crucible.model.ModelStore;
import com.cenqua.crucible.model.Review;
import com.opensymphony.xwork.ActionSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the active users matching the query q who could be added as reviewers of the review
 * permaId (everyone who is not a reviewer yet), for crucible/search/ajax/reviewerFinderResp.jsp.
 * An unknown permaId is an error.
 */
public class ReviewerFinderAction extends ActionSupport {
    private String q = "";
    private String permaId;
    private Review review;
    private List<Match> matches;

    /** One user found. */
    public static class Match {
        private final FecruUser user;

        public Match(FecruUser user) {
            this.user = user;
        }

        public FecruUser getUser() {
            return user;
        }
    }

    public String execute() {
        review = ModelStore.get().review(permaId);
        if (review == null) {
            addActionError("No review " + permaId);
            return ERROR;
        }
        matches = findReviewers(review, ModelStore.get().users(), q);
        return SUCCESS;
    }

    public void setQ(String q) {
        this.q = q == null ? "" : q;
    }

    public void setPermaId(String permaId) {
        this.permaId = permaId;
    }

    public Review getReview() {
        return review;
    }

    public List<Match> getMatches() {
        return matches;
    }

    public static List<Match> findReviewers(Review review, List<FecruUser> users, String query) {
        List<Match> found = new ArrayList<>();
        for (FecruUser u : ActiveUserFinderAction.findActiveUsers(users, query)) {
            if (!review.isReviewer(u)) {
                found.add(new Match(u));
            }
        }
        return found;
    }
}
