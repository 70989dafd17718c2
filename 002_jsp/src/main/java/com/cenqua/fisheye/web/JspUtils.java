package com.cenqua.fisheye.web;

/**
 * A page-scoped helper bean that pages create with jsp:useBean under the name "utils". It answers
 * questions about the program's settings.
 */
public class JspUtils {
    /** Setting (system property) that lets people who hold no account sign up on their own. */
    public static final String SIGNUP_PROPERTY = "signup.allowed";

    /** True when people without an account may sign up, so that they can be invited by address. */
    public boolean isSignupAllowed() {
        return Boolean.parseBoolean(System.getProperty(SIGNUP_PROPERTY, "false"));
    }
}
