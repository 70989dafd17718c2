/*
 * Requests the three finder URLs from the running program through WebTestSupport and parses each
 * response with Jetty's JSON parser, which gives Object[] for arrays and Map for objects. Each
 * result is reduced to one field per entry and compared as a list string, so the order of entries
 * matters.
 */
package com.cenqua.crucible.actions;

import static com.cenqua.fisheye.web.WebTestSupport.get;
import static com.cenqua.fisheye.web.WebTestSupport.status;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.util.ajax.JSON;
import org.junit.Test;

/** The three finders as the running program answers them, each parsed as JSON. */
public class FinderPagesTest {

    /** The values of key in the JSON array of objects. */
    private static List<Object> field(Object array, String key) {
        List<Object> values = new ArrayList<>();
        // Each entry must be a JSON object. A missing key adds null rather than failing.
        for (Object entry : (Object[]) array) {
            values.add(((Map<?, ?>) entry).get(key));
        }
        return values;
    }

    private static String list(Object... values) {
        // Comparing through toString lets a boolean field match a list built from strings, as with
        // "forbidden" below.
        return java.util.Arrays.asList(values).toString();
    }

    @Test
    public void activeUserFinder() {
        // %40 in these URLs is the encoded at-sign.
        assertEquals(list("Bob Baker"), field(JSON.parse(get("/activeUserFinder.do?q=bo")), "displayPrimary").toString());
        assertEquals(list("admin", "alice"), field(JSON.parse(get("/activeUserFinder.do?q=a")), "id").toString());
        assertEquals(0, ((Object[]) JSON.parse(get("/activeUserFinder.do?q=zed"))).length);
        // An address-like query that matches no user gives nothing until includeQueryAsEmail asks
        // for the query itself to be offered, with type "email". A query that does match users
        // still yields "user" entries when that flag is set.
        assertEquals(0, ((Object[]) JSON.parse(get("/activeUserFinder.do?q=new%40example.org"))).length);
        Object[] asked = (Object[]) JSON.parse(get("/activeUserFinder.do?q=new%40example.org&includeQueryAsEmail=true"));
        assertEquals(list("new@example.org"), field(asked, "email").toString());
        assertEquals(list("email"), field(asked, "type").toString());
        assertEquals(list("user"), field(JSON.parse(get("/activeUserFinder.do?q=bo&includeQueryAsEmail=true")), "type").toString());
    }

    @Test
    public void reviewFinder() {
        Object found = JSON.parse(get("/reviewFinder.do?q=parser"));
        assertEquals(list("CR-1", "CR-2"), field(found, "permaId").toString());
        assertEquals(list("/cru/CR-1", "/cru/CR-2"), field(found, "url").toString());
        assertEquals(list("false", "false"), field(found, "forbidden").toString());
        // The name comes back as raw text inside the JSON, with its angle brackets not escaped as
        // HTML.
        assertEquals(list("Search box <autocomplete>"), field(JSON.parse(get("/reviewFinder.do?q=web-6")), "name").toString());
        // Nobody is signed in, so no review may be changed.
        assertEquals(list("true"), field(JSON.parse(get("/reviewFinder.do?q=web-5&disableLockedReviews=true")), "forbidden").toString());
        assertEquals(0, ((Object[]) JSON.parse(get("/reviewFinder.do?q=nothing"))).length);
    }

    @Test
    public void reviewerFinder() {
        // This finder wraps its entries in an object under "results" and marks which candidate is
        // the review's author.
        Object results = ((Map<?, ?>) JSON.parse(get("/reviewerFinder.do?permaId=CR-2&q=a"))).get("results");
        assertEquals(list("admin", "alice"), field(results, "username").toString());
        assertEquals(list(false, true), field(results, "author").toString());
        assertEquals(0, ((Object[]) ((Map<?, ?>) JSON.parse(get("/reviewerFinder.do?permaId=CR-2&q=carol"))).get("results")).length);
        // An unknown review gives status 404 rather than an empty list.
        assertEquals(404, status("/reviewerFinder.do?permaId=CR-99&q=a"));
    }
}
