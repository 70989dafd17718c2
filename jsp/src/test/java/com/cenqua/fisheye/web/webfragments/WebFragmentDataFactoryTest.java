/*
 * Renders one JSP page that calls three WebFragmentDataFactory methods with the live request and
 * joins the results with bars, so one server round trip checks a web item URL, a rendered review
 * panel and an empty item list.
 */
package com.cenqua.fisheye.web.webfragments;

import static org.junit.Assert.assertEquals;

import com.cenqua.fisheye.web.WebTestSupport;

import org.junit.Test;

public class WebFragmentDataFactoryTest {
    @Test
    public void itemsAndPanelsAreFilledFromThePagesContext() {
        String body = WebTestSupport.renderJsp("<%@ page import=\"com.cenqua.fisheye.web.webfragments.*\" %>"
                + "<%= WebFragmentDataFactory.getWebItemsForRevision(request, \"system.fisheye.revision\", \"repo1/a b&c.txt\", \"cs1\", \"a b&c.txt\", \"1.2\").get(0).getUrl() %>"
                + "|<%= WebFragmentDataFactory.getWebPanelsForReview(request, response, \"crucible.review.close.dialog\", \"CR-<1>\") %>"
                + "|<%= WebFragmentDataFactory.getWebItemsForReview(request, \"no.such.location\", \"CR-1\").size() %>");
        // Splits on a literal bar; a bar inside any result would shift the fields.
        String[] out = body.trim().split("\\|");
        // The path is encoded as a URL path (space as %20, & as %26), and the revision is added as
        // a query.
        assertEquals("/browse/repo1/a%20b%26c.txt?r=1.2&raw=y", out[0]);
        // The review key is HTML-escaped both in the link and in its text.
        assertEquals("[<p class=\"close-summary\">Closing <a href=\"/cru/CR-&lt;1&gt;\">CR-&lt;1&gt;</a> keeps its comments for reading.</p>]", out[1]);
        // An unknown location gives an empty list rather than an error.
        assertEquals("0", out[2]);
    }
}
