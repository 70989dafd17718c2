/*
 * Handles sign-up: it refuses when sign-up is disabled, shows the form on a non-post request, and
 * on a post checks every field, collecting all errors. Only when no errors remain does it create
 * the user, store the password, sign the user in and accept pending invitations. Struts-style
 * setters fill the fields from the request before execute runs.
 */
package com.cenqua.crucible.actions.login;

import java.util.Collections;

import com.atlassian.fecru.signin.SignInService;
import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.hibernate.MaxLengths;
import com.cenqua.crucible.model.ModelStore;
import com.cenqua.fisheye.web.JspUtils;

/**
 * Sign-up (signup.jsp): shown, the form; posted, a new user with the chosen name and password,
 * signed in, who accepts the invitations of the e-mail address when it came from an invitation.
 */
public class SignupAction extends LoginActionSupport {

    private boolean invited;
    /**
     * Starts empty so the pattern check below never meets null when the request sends no email.
     */
    private String email = "";
    private String username;
    private String displayName;
    private String password;
    private String confirmPassword;

    public String execute() {
        if (!new JspUtils().isSignupAllowed()) {
            addActionError("Signing up is not allowed here. Please ask an administrator for an account.");
            return INPUT;
        }
        if (!isPost()) {
            return INPUT;
        }
        String name = trim(username);
        if (name.isEmpty()) {
            addActionError("Please choose a username.");
        } else if (name.length() > MaxLengths.crucibleUserInInteger("username")) {
            addActionError("A username can have at most " + MaxLengths.crucibleUserInInteger("username") + " characters.");
        } else if (!name.matches("[A-Za-z0-9._@-]+")) {
            addActionError("A username may contain only letters, digits, '.', '_', '@' and '-'.");
        } else if (ModelStore.get().user(name) != null) {
            addActionError("The username " + name + " is taken.");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || email.length() > MaxLengths.crucibleUserInInteger("email")) {
            addActionError("Please enter your email address.");
        }
        if (trim(displayName).length() > MaxLengths.crucibleUserInInteger("displayName")) {
            addActionError("A full name can have at most " + MaxLengths.crucibleUserInInteger("displayName") + " characters.");
        }
        if (password == null || password.isEmpty()) {
            addActionError("Please choose a password.");
        } else if (!password.equals(confirmPassword)) {
            addActionError("The two passwords differ.");
        }
        // Every check runs before this return, so the form shows all problems together.
        if (hasActionErrors()) {
            return INPUT;
        }
        FecruUser user = ModelStore.get().addUser(name, trim(displayName), email);
        if (user == null) {
            addActionError("The username " + name + " is taken.");
            return INPUT;
        }
        // Reached only after addUser succeeded, so a taken name never has its password replaced.
        SignInService.get().setPassword(name, password);
        signIn(user);
        // Without the invited flag an empty list is passed, so no review adds the user even if it
        // lists the address.
        acceptInvitations(invited ? ModelStore.get().invitedReviews(email) : Collections.emptyList(), email, user);
        return SUCCESS;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = trim(email);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
