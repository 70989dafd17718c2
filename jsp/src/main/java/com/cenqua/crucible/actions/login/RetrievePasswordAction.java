package com.cenqua.crucible.actions.login;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.atlassian.fecru.mail.MailService;
import com.atlassian.fecru.signin.SignInService;
import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.ModelStore;
import com.cenqua.fisheye.web.GlobalValues;
import com.cenqua.fisheye.web.tags.ExpressionUtil;

/**
 * The password reset request (requestpasswordreset.jsp): shown, the form; posted with a user
 * name or e-mail address, a message with a reset link to that user's address. When the setting
 * captchaEnabled is true, the form also asks for the word of a captcha, which must match.
 */
public class RetrievePasswordAction extends LoginActionSupport {

    /** The word of each captcha shown and not yet answered, by captcha id. */
    private static final Map<String, String> CAPTCHA_WORDS = new ConcurrentHashMap<String, String>();

    private String usernameOrEmail;
    private String captchaId;
    private String captchaResponse;
    private final List<String> captchaErrors = new ArrayList<String>();

    public String execute() {
        if (!isPost()) {
            return INPUT;
        }
        if (isCaptchaEnabled()) {
            String word = captchaId == null ? null : CAPTCHA_WORDS.remove(captchaId);
            captchaId = null;
            if (word == null || !word.equalsIgnoreCase(trim(captchaResponse))) {
                captchaErrors.add("The word does not match the picture. Please try again.");
                return INPUT;
            }
        }
        String entry = trim(usernameOrEmail);
        if (entry.isEmpty()) {
            addActionError("Please enter your username or email address.");
            return INPUT;
        }
        FecruUser user = findUser(entry);
        if (user == null || !user.isActive()) {
            addActionError("There is no user with the username or email address " + entry + ".");
            return INPUT;
        }
        if (user.getEmail().isEmpty()) {
            addActionError("The user " + user.getUsername() + " has no email address to send a reset link to.");
            return INPUT;
        }
        if (!GlobalValues.flag("mailerConfigured")) {
            addActionError("Mail is not set up here. Please ask an administrator to reset your password.");
            return INPUT;
        }
        String token = SignInService.get().startPasswordReset(user.getUsername());
        String siteUrl = ((GlobalValues) request().getAttribute("global")).getSiteUrl();
        MailService.get().send(user.getEmail(), "Password reset",
                "Hello " + user.getDisplayName() + ",\n\nto choose a new password, open\n" + siteUrl
                        + "/login/resetPassword.do?username=" + ExpressionUtil.uriEncode(user.getUsername())
                        + "&token=" + token + "\n\nIf you did not ask for this, ignore this message.\n");
        addActionMessage("A link to reset your password has been sent to your email address.");
        return SUCCESS;
    }

    /** The user with this user name, or else the one user with this e-mail address (ignoring case). */
    static FecruUser findUser(String entry) {
        FecruUser user = ModelStore.get().user(entry);
        if (user != null) {
            return user;
        }
        List<FecruUser> withEmail = ModelStore.get().usersWithEmail(entry);
        return withEmail.size() == 1 ? withEmail.get(0) : null;
    }

    /** The word of a captcha shown and not yet answered; null for any other id. */
    static String captchaWord(String captchaId) {
        return captchaId == null ? null : CAPTCHA_WORDS.get(captchaId);
    }

    public boolean isCaptchaEnabled() {
        return GlobalValues.flag("captchaEnabled");
    }

    /** The captcha the form shows, made when first asked for. */
    public String getCaptchaId() {
        if (captchaId == null && isCaptchaEnabled()) {
            if (CAPTCHA_WORDS.size() > 1000) {
                CAPTCHA_WORDS.clear();
            }
            captchaId = UUID.randomUUID().toString();
            CAPTCHA_WORDS.put(captchaId, Long.toString(Math.abs(UUID.randomUUID().getLeastSignificantBits()) % 1000000, 36));
        }
        return captchaId;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setCaptchaResponse(String captchaResponse) {
        this.captchaResponse = captchaResponse;
    }

    public List<String> getCaptchaErrors() {
        return captchaErrors;
    }

    public void setUsernameOrEmail(String usernameOrEmail) {
        this.usernameOrEmail = usernameOrEmail;
    }

    /** The page asks for this name; true when there is a message to show. */
    public boolean hasActionMessage() {
        return hasActionMessages();
    }
}
