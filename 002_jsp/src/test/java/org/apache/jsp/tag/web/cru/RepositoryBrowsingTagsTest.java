package org.apache.jsp.tag.web.cru;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cenqua.fisheye.web.WebTestSupport;

import org.junit.Test;

/** The repository browsing tag files, each called by a JSP page of the running program with the sample repositories. */
public class RepositoryBrowsingTagsTest {
    private static final String TAGS = "<%@ taglib uri=\"/WEB-INF/tags.tld\" prefix=\"t\" %>"
            + "<%@ page import=\"com.cenqua.fisheye.*,com.cenqua.fisheye.rep.*,com.cenqua.fisheye.web.*\" %>";

    private static String render(String scriptlet, String tag) {
        return WebTestSupport.renderJsp(TAGS + "<% " + scriptlet + " %>" + tag);
    }

    private static void assertHas(String body, String... parts) {
        for (String part : parts) {
            assertTrue(part + " in " + body, body.contains(part));
        }
    }

    @Test
    public void breadcrumbsLinkEachDirectoryOfThePath() {
        String tag = "<t:breadcrumbs crumbs=\"${crumbs}\"><jsp:attribute name=\"afterBreadcrumbs\"><em>after</em></jsp:attribute></t:breadcrumbs>";
        String demo = render("request.setAttribute(\"crumbs\", com.atlassian.fisheye.web.BreadCrumb.forPath(\"demo\", new Path(\"src/main/java\")));", tag);
        assertHas(demo, "<a href=\"/browse/demo/src/main\"", ">main</a><span>/</span><span class=\"crumb\" title=\"src/main/java\">java</span></span><em>after</em></h3>");
        String tools = render("request.setAttribute(\"crumbs\", com.atlassian.fisheye.web.BreadCrumb.forPath(\"tools\", new Path(\"cli\")));", tag);
        assertHas(tools, "<a href=\"/browse/tools\"", "<span class=\"crumb\" title=\"cli\">cli</span>");
        assertFalse(tools, tools.contains("demo"));
    }
}
