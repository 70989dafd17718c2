package com.cenqua.fisheye.web;

/**
 * The helper bean that pages read as "utils": the page-values filter sets it for every request, and
 * tag files create it with jsp:useBean when they find none. It answers questions about the program's
 * settings ({@code program.properties}).
 */
public class JspUtils {
    /** True when people without an account may sign up, so that they can be invited by address. */
    public boolean isSignupAllowed() {
        return GlobalValues.flag("signupAllowed");
    }

    /** True when nothing but the log-in page may be seen without logging in. */
    public boolean isRequiresLogin() {
        return GlobalValues.flag("requiresLogin");
    }
}
