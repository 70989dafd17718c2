package com.cenqua.crucible.actions.login;

import java.util.List;

import com.atlassian.fecru.signin.SignInService;
import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.ModelStore;
import com.cenqua.crucible.model.Review;

/**
 * The invitation page of an e-mail address (acceptinvite.jsp) and its log-in form: an existing
 * user who logs in there accepts the address's invitations. An address without invitations is
 * not found.
 */
public class AcceptInviteAction extends LoginActionSupport {

    private String address;
    private String invited;
    private String username;
    private String password;

    /** Shows the invitation page. */
    public String doDefault() {
        return getReviewCount() == 0 ? ERROR : INPUT;
    }

    /** Logs in with the posted user name and password and accepts the invitations for that user. */
    public String execute() {
        List<Review> reviews = ModelStore.get().invitedReviews(address);
        if (reviews.isEmpty()) {
            addActionError("There are no invitations for " + address + ".");
            return ERROR;
        }
        if (trim(username).isEmpty() || password == null || password.isEmpty()) {
            addActionError("Please enter your username and password.");
            return INPUT;
        }
        FecruUser user = ModelStore.get().user(trim(username));
        if (user == null || !user.isActive() || !SignInService.get().authenticate(user.getUsername(), password)) {
            addActionError("The username or password is not right.");
            return INPUT;
        }
        signIn(user);
        acceptInvitations(reviews, address, user);
        return SUCCESS;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The page's form sends address and invited twice, in its action URL and in a hidden field, and
     * they come here joined: the request's first value counts.
     */
    public void setAddress(String address) {
        this.address = trim(request().getParameter("address"));
    }

    public String getInvited() {
        return invited;
    }

    public void setInvited(String invited) {
        this.invited = request().getParameter("invited");
    }

    /** How many reviews invite the address. */
    public int getReviewCount() {
        return ModelStore.get().invitedReviews(address).size();
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
