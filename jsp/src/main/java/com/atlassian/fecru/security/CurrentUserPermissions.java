package com.atlassian.fecru.security;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.Review;

/**
 * What the signed-in user (null when nobody is signed in) may do.
 */
public class CurrentUserPermissions {
    private final FecruUser user;

    public CurrentUserPermissions(FecruUser user) {
        this.user = user;
    }

    public FecruUser getUser() {
        return user;
    }

    /**
     * An active user may change a review he authors or moderates while it is still open (not
     * closed or abandoned).
     */
    public boolean canModifyReview(Review review) {
        return user != null && user.isActive() && review != null
                && (user.equals(review.getAuthor()) || user.equals(review.getModerator()))
                && !review.getState().isClosedMetaState();
    }
}
