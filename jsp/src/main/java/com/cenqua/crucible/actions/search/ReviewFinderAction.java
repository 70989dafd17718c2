package com.cenqua.crucible.actions.search;

import com.atlassian.fecru.security.CurrentUserPermissions;
import com.cenqua.crucible.model.ModelStore;
import com.cenqua.crucible.model.Review;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.xwork.ActionSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the reviews that match the query q, for crucible/search/ajax/reviewFinderResp.jsp. With
 * disableLockedReviews the page marks the reviews that the signed-in user may not change.
 */
public class ReviewFinderAction extends ActionSupport {
    private String q = "";
    private boolean disableLockedReviews;
    private List<Review> matches;
    private CurrentUserPermissions currentUserPermissions;

    public String execute() {
        currentUserPermissions = new CurrentUserPermissions(
                ModelStore.get().currentUser(ServletActionContext.getRequest()));
        matches = findReviews(ModelStore.get().reviews(), q);
        return SUCCESS;
    }

    public void setQ(String q) {
        this.q = q == null ? "" : q;
    }

    public void setDisableLockedReviews(boolean disableLockedReviews) {
        this.disableLockedReviews = disableLockedReviews;
    }

    public boolean isDisableLockedReviews() {
        return disableLockedReviews;
    }

    public List<Review> getMatches() {
        return matches;
    }

    public CurrentUserPermissions getCurrentUserPermissions() {
        return currentUserPermissions;
    }

    public static List<Review> findReviews(List<Review> reviews, String query) {
        List<Review> found = new ArrayList<>();
        for (Review r : reviews) {
            if (matches(r, query)) {
                found.add(r);
            }
        }
        return found;
    }

    /**
     * A review matches when, ignoring case, its permaId begins with the query or its name holds
     * it. An empty query matches every review.
     */
    public static boolean matches(Review review, String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        return review.getPermaId().toLowerCase(Locale.ROOT).startsWith(q)
                || review.getName().toLowerCase(Locale.ROOT).contains(q);
    }
}
