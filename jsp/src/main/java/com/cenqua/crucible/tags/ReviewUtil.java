package com.cenqua.crucible.tags;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.ModelStore;
import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.model.Review.State;
import com.cenqua.fisheye.web.PageValuesFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The review rules the pages ask about: which state actions a user may take, and who may join. */
public class ReviewUtil {
    /** The state actions, in the order pages offer them, with their labels. */
    public static final Map<String, String> STATE_ACTIONS;
    static {
        Map<String, String> actions = new LinkedHashMap<>();
        actions.put("action:approveReview", "Approve");
        actions.put("action:summarizeReview", "Summarize");
        actions.put("action:closeReview", "Close");
        actions.put("action:abandonReview", "Abandon");
        actions.put("action:reopenReview", "Reopen");
        STATE_ACTIONS = Collections.unmodifiableMap(actions);
    }

    /** crev:canDoInReview - whether the signed-in user of the current request may take the action. */
    public static boolean canDoReviewAction(String action, Review review) {
        return canDoReviewAction(action, review, ModelStore.get().currentUser(PageValuesFilter.currentRequest()));
    }

    /**
     * Whether the user may take the state action on the review. Only an active user who moderates
     * the review (its author when it has no moderator) moves it between states: approve a review
     * waiting for approval, summarize one under review, close a summarized one, abandon one that is
     * not closed, reopen a closed or abandoned one.
     */
    public static boolean canDoReviewAction(String action, Review review, FecruUser user) {
        if (review == null || user == null || !user.isActive() || action == null) {
            return false;
        }
        FecruUser moderator = review.getModerator() != null ? review.getModerator() : review.getAuthor();
        if (!user.equals(moderator)) {
            return false;
        }
        State state = review.getState();
        switch (action) {
            case "action:approveReview":
                return state == State.Approval;
            case "action:summarizeReview":
                return state == State.Review;
            case "action:closeReview":
                return state == State.Summarize;
            case "action:abandonReview":
                return !state.isClosedMetaState();
            case "action:reopenReview":
                return state.isClosedMetaState();
            default:
                return false;
        }
    }

    /** The state actions (keys of STATE_ACTIONS) the user may take on the review. */
    public static List<String> allowedStateActions(Review review, FecruUser user) {
        List<String> allowed = new ArrayList<>();
        for (String action : STATE_ACTIONS.keySet()) {
            if (canDoReviewAction(action, review, user)) {
                allowed.add(action);
            }
        }
        return allowed;
    }

    /**
     * crev:showJoinReview - offer the user to join the review: it lets reviewers join, it is under
     * review, and the user is signed in, active and not already its author, moderator or reviewer.
     */
    public static boolean isShowJoinReview(Review review, FecruUser user) {
        return review != null && user != null && user.isActive() && review.isAllowReviewerToJoin()
                && review.getState() == State.Review && !review.isReviewer(user)
                && !user.equals(review.getAuthor()) && !user.equals(review.getModerator());
    }
}
