package com.cenqua.crucible.actions.login;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.Review;
import com.cenqua.fisheye.web.GlobalValues;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.xwork.ActionSupport;

/**
 * What the log-in actions share: telling a shown form from a posted one, signing a user in, and
 * accepting an address's review invitations. After a sign-in the action sends the browser to redirect.
 */
public abstract class LoginActionSupport extends ActionSupport {

    private String redirect = "/";

    /** True when the form was posted, false when the page is only being shown. */
    protected static boolean isPost() {
        return "POST".equalsIgnoreCase(request().getMethod());
    }

    protected static HttpServletRequest request() {
        return ServletActionContext.getRequest();
    }

    protected static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    /** Signs the user in for this browser session. */
    protected static void signIn(FecruUser user) {
        request().getSession(true).setAttribute(GlobalValues.SESSION_USER, user.getUsername());
    }

    /** Makes the user a reviewer of each review that invited the address, then goes to the first of them. */
    protected void acceptInvitations(List<Review> invited, String address, FecruUser user) {
        for (Review review : invited) {
            review.acceptInvitation(address, user);
        }
        if (!invited.isEmpty()) {
            redirect = "/cru/" + invited.get(0).getPermaId();
        }
    }

    /** Where the browser goes after a successful sign-in, below the context path. */
    public String getRedirect() {
        return redirect;
    }
}
