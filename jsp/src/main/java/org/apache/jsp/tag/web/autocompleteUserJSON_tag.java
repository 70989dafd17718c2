package org.apache.jsp.tag.web;

import com.atlassian.fecru.user.FecruUser;
import com.atlassian.fisheye.gravatar.AvatarTypeInfo;
import com.cenqua.crucible.model.Review;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import static com.cenqua.fisheye.web.tags.AsJavascriptStringTag.quote;

/**
 * One user as a JSON object for the user pickers: id (as a string, the pickers' value), text and
 * displayName, username, email, avatarUrl, and the user's part in review (author, moderator,
 * reviewer, completed). A missing user is written as null.
 */
public class autocompleteUserJSON_tag extends SimpleTagSupport {
    private FecruUser user;
    private Review review;

    public void setUser(FecruUser user) {
        this.user = user;
    }

    public void setReview(Review review) {
        this.review = review;
    }

    public void doTag() throws IOException {
        if (user == null) {
            getJspContext().getOut().write("null");
            return;
        }
        HttpServletRequest request = (HttpServletRequest) ((PageContext) getJspContext()).getRequest();
        getJspContext().getOut().write("{\"id\":" + quote(String.valueOf(user.getId()))
                + ",\"text\":" + quote(user.getDisplayName())
                + ",\"displayName\":" + quote(user.getDisplayName())
                + ",\"username\":" + quote(user.getUsername())
                + ",\"email\":" + quote(user.getEmail())
                + ",\"avatarUrl\":" + quote(AvatarTypeInfo.getAvatarUrlAbs(request, user, 24, false, request.isSecure()))
                + ",\"author\":" + (review != null && user.equals(review.getAuthor()))
                + ",\"moderator\":" + (review != null && user.equals(review.getModerator()))
                + ",\"reviewer\":" + (review != null && review.isReviewer(user))
                + ",\"completed\":" + (review != null && review.isCompleted(user)) + "}");
    }
}
