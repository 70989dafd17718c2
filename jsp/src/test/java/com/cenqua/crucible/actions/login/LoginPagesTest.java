/*
 * Drives the invitation, sign-up, password-reset and captcha pages through WebTestSupport. It
 * checks exact fragments of the rendered HTML and the side effects left in the shared ModelStore
 * and MailService. Posts change that shared state: a successful login uses up an invitation and
 * adds a reviewer. The captcha test switches a global setting and restores it in a finally block,
 * so later tests see captcha off.
 */
package com.cenqua.crucible.actions.login;

import static com.cenqua.fisheye.web.WebTestSupport.get;
import static com.cenqua.fisheye.web.WebTestSupport.post;
import static com.cenqua.fisheye.web.WebTestSupport.request;
import static com.cenqua.fisheye.web.WebTestSupport.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.atlassian.fecru.mail.MailService;
import com.cenqua.crucible.model.ModelStore;
import com.cenqua.fisheye.web.GlobalValues;

import org.junit.Test;

/** The invitation, sign-up and password reset pages and their actions, in the running program. */
public class LoginPagesTest {

    @Test
    public void invitationPageShowsTheAddressAndHowManyReviewsInviteIt() {
        String page = get("/login/acceptInvite.do?invited=true&address=guest%40example.org");
        // The count is the number of reviews that invite this address, written with the plural
        // "reviews" for two.
        assertTrue(page, page.contains("<em>guest@example.org</em> has been invited to 2 reviews."));
        // Inside the form's action attribute the ampersand is written as &amp;. The sign-up link
        // is matched with a bare ampersand, and the address is passed to it as email.
        assertTrue(page, page.contains("action=\"/login/acceptInvite-exists.do?invited=true&amp;address=guest%40example.org\""));
        assertTrue(page, page.contains("href=\"/login/signup.do?invited=true&email=guest%40example.org\""));
        assertTrue(page, page.contains("<input type=\"hidden\" id=\"address\" name=\"address\" value=\"guest@example.org\">"));
        assertTrue(page, page.contains("<input class=\"checkbox\" type=\"checkbox\" id=\"remember\" name=\"rememberme\" checked=\"checked\">"));
        // An address with no invitation gives 404 instead of an empty page.
        assertEquals(404, status("/login/acceptInvite.do?address=nobody%40example.org"));
    }

    @Test
    public void passwordResetPageShowsItsForm() {
        String page = get("/login/retrievePassword.do");
        assertTrue(page, page.contains("<form action=\"/login/retrievePassword.do\" method=\"POST\" class=\"aui top-label\" accept-charset=\"UTF-8\" name=\"retrievepasswordform\">"));
        assertTrue(page, page.contains("<label for=\"usernameOrEmail\">Please enter your username or email</label>"));
        // The captcha field appears only while the captchaEnabled setting is true, which the
        // captcha test below turns on.
        assertFalse("no captcha unless enabled", page.contains("captchaResponse"));
        assertFalse(page, page.contains("class=\"error\""));
    }

    @Test
    public void resetRequestNeedsAKnownUserAndMailsTheLink() {
        // A plus decodes to a single space, which is treated as no entry, so the prompt to enter a
        // username is shown.
        assertTrue(post("/login/retrievePassword.do", "usernameOrEmail=+").contains("<div class=\"error\">Please enter your username or email address.</div>"));
        // The unknown name is echoed HTML-escaped inside the message.
        assertTrue(post("/login/retrievePassword.do", "usernameOrEmail=%3Cnobody%3E").contains("<div class=\"error\">There is no user with the username or email address &lt;nobody&gt;.</div>"));
        // A disabled user gets the same answer as an unknown one.
        assertTrue("disabled", post("/login/retrievePassword.do", "usernameOrEmail=mallory").contains("There is no user"));

        // The address is found despite its different letter case, and the mail goes to the stored
        // lowercase address.
        String page = post("/login/retrievePassword.do", "usernameOrEmail=BOB.BAKER%40example.org");
        assertTrue(page, page.contains("<div class=\"error\">A link to reset your password has been sent to your email address.</div>"));
        List<MailService.Message> sent = MailService.get().getSent();
        // The sent list accumulates across tests, so only its last message belongs to this
        // request.
        MailService.Message last = sent.get(sent.size() - 1);
        assertEquals("bob.baker@example.org", last.getTo());
        // The link names the user by username, not by the address that was typed.
        assertTrue(last.getBody(), last.getBody().contains("/login/resetPassword.do?username=bob&token="));
    }

    @Test
    public void loggingInOnTheInvitationPageAcceptsTheInvitations() {
        // As the page writes the form: invited and address in its action URL and again in hidden fields.
        String action = "/login/acceptInvite-exists.do?invited=true&address=frank%40example.net";
        // The body sends invited empty while the URL carries true. The re-rendered page must still
        // show true in its hidden field.
        String form = "invited=&address=frank%40example.net&username=bob&password=";
        String page = post(action, form + "wrong");
        assertTrue(page, page.contains("has been invited to 1 review."));
        // A wrong password re-renders the invitation page with its count and an error, using the
        // singular "review" for one.
        assertTrue(page, page.contains("<div class=\"aui-message error\">The username or password is not right.</div>"));
        assertTrue(page, page.contains("<input type=\"hidden\" id=\"invited\" name=\"invited\" value=\"true\">"));
        assertTrue(post(action, form).contains("<div class=\"aui-message error\">Please enter your username and password.</div>"));
        // With no invitation for the address, the action answers 404 even with good credentials.
        assertEquals(404, status("/login/acceptInvite-exists.do?address=nobody%40example.org&username=bob&password=bob"));

        // This must come after the failing posts: a successful login accepts the invitation, makes
        // the user a reviewer, and after that the invitation page gives 404.
        String done = post(action, form + "bob");
        // A redirect comes back as a string starting with "REDIRECT:", here leading to the invited
        // review.
        assertTrue(done, done.startsWith("REDIRECT:") && done.contains("/cru/WEB-5"));
        assertTrue(ModelStore.get().review("WEB-5").isReviewer(ModelStore.get().user("bob")));
        assertEquals(404, status("/login/acceptInvite.do?address=frank%40example.net"));
    }

    @Test
    public void captchaPictureIsServedAndAWrongWordIsRefused() throws Exception {
        // This is a global switch. The finally block resets it, so no other test depends on the
        // order the tests run in.
        GlobalValues.SETTINGS.setProperty("captchaEnabled", "true");
        try {
            String page = get("/login/retrievePassword.do");
            // The captcha id is taken from the picture's src on the rendered form.
            Matcher img = Pattern.compile("<img src=\"/login\\?captcha=([^\"]+)\"").matcher(page);
            assertTrue(page, img.find());
            HttpURLConnection picture = request("/login?captcha=" + img.group(1), null);
            assertEquals("image/png", picture.getContentType());
            // The picture is a PNG image 40 pixels high.
            assertEquals(40, ImageIO.read(picture.getInputStream()).getHeight());
            assertEquals(404, status("/login?captcha=unknown"));

            // A wrong answer is refused and uses up the id, so afterwards its picture gives 404.
            String refused = post("/login/retrievePassword.do", "usernameOrEmail=bob&captchaResponse=wrong&captchaId=" + img.group(1));
            assertTrue(refused, refused.contains("The word does not match the picture."));
            assertEquals("answered", 404, status("/login?captcha=" + img.group(1)));
        } finally {
            GlobalValues.SETTINGS.setProperty("captchaEnabled", "false");
        }
    }

    @Test
    public void signupRefusesAnIncompleteOrTakenAccount() {
        // The email from the query string is prefilled in the form.
        assertTrue(get("/login/signup.do?invited=true&email=newbie%40example.com").contains("value=\"newbie@example.com\""));
        // Several problems are reported together in one response: a taken username and passwords
        // that differ.
        String page = post("/login/signup.do", "invited=true&email=newbie%40example.com&username=alice&password=a&confirmPassword=b");
        assertTrue(page, page.contains("The username alice is taken."));
        assertTrue(page, page.contains("The two passwords differ."));
        page = post("/login/signup.do", "email=not-an-address&username=new+user&password=p&confirmPassword=p");
        assertTrue(page, page.contains("A username may contain only letters"));
        assertTrue(page, page.contains("Please enter your email address."));
        // A refused sign-up creates no user.
        assertEquals(null, ModelStore.get().user("new user"));
    }
}
