/*
 * Renders the expiry bar tag in a JSP page and checks which notice it writes: none under the
 * program's own licence, an expired notice for a licence that ended in the past, and an
 * upcoming-expiry notice for one ending in the future. The licence cases work only because
 * withLicence replaces the request attribute global in a scriptlet placed before the tag.
 */
package org.apache.jsp.tag.web.cru.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cenqua.fisheye.web.WebTestSupport;

import org.junit.Test;

public class ExpiryBarTagTest {
    /** A page that replaces the program's licence with one that ends the given number of days from now. */
    private static String withLicence(int days) {
        // The day count is spliced into the scriptlet as text. So withLicence(-2) yields an end of
        // now plus -2 days, and a grace end 30 days after that, which is 28 days ahead.
        return WebTestSupport.TAGLIB + "<%@ page import=\"com.cenqua.fisheye.web.GlobalValues\" %><%"
                + " long day = 86400000L; java.util.Date end = new java.util.Date(System.currentTimeMillis() + " + days + " * day);"
                + " GlobalValues.HassleLicense licence = new GlobalValues.HassleLicense(new GlobalValues.Product(\"Review\", \"review\"), false, end, new java.util.Date(end.getTime() + 30 * day));"
                + " request.setAttribute(\"global\", new GlobalValues(request, new GlobalValues.VersionInfo(new GlobalValues.License(licence))));"
                + " %><t:expirybar/>";
    }

    @Test
    public void writesNothingWithTheProgramsOwnLicence() {
        assertEquals("", WebTestSupport.renderJsp(WebTestSupport.TAGLIB + "<t:expirybar/>").trim());
    }

    @Test
    public void writesTheExpiredVariantWithTheGracePeriodEnd() {
        String body = WebTestSupport.renderJsp(withLicence(-2));
        assertTrue(body, body.contains("system-message"));
        assertTrue(body, body.contains("Your license for Review has expired."));
        assertTrue(body, body.contains("This instance will stop operating on"));
    }

    @Test
    public void writesTheUpcomingExpiryVariant() {
        String body = WebTestSupport.renderJsp(withLicence(10));
        assertTrue(body, body.contains("system-message"));
        assertTrue(body, body.contains("Your Review license expires on"));
        // Asserting this text is absent catches output that writes both variants at once.
        assertFalse(body, body.contains("has expired"));
    }
}
