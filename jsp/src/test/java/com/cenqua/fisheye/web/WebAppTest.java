/*
 * Starts the program through WebTestSupport and checks that a plain-text JSP page compiles and
 * evaluates EL arithmetic and the global and utils beans. It also checks that a tag file can be
 * called through the t prefix of the tag descriptor.
 */
package com.cenqua.fisheye.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WebAppTest {
    @Test
    public void compilesAndServesAJspPageWithTheProgramValues() {
        // The page is text/plain and the four values are separated by single spaces, so trimming
        // the body is enough to compare them.
        String body = WebTestSupport.renderJsp("<%@ page contentType=\"text/plain\" %>${1 + 2} ${global.productName} ${global.fisheyeVersionInfo.releaseNum} ${utils.requiresLogin}");
        assertEquals("3 Code Review 4.8.0 false", body.trim());
    }

    @Test
    public void callsATagFileThroughTheDescriptor() {
        String body = WebTestSupport.renderJsp(WebTestSupport.TAGLIB + "<t:renewMessage/>");
        assertTrue(body, body.contains("You can renew your license at"));
        assertTrue(body, body.contains("<a href=\"http://www.vendor.example/purchase/renew\">"));
    }
}
