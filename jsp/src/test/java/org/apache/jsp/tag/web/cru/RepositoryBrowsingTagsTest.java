/*
 * Calls each repository browsing tag file from a generated JSP page. render adds the tag library
 * and imports, runs a scriptlet that puts inputs into request attributes, then appends the tag,
 * whose attributes read those inputs back through EL. Helper methods build the scriptlets as Java
 * source for projects, branch selectors, toolbar parameters, changesets and changeset pages. Most
 * tests render one tag for both the demo and tools repositories, so output tied to one repository
 * cannot pass for the other, and assertHas checks HTML fragments rather than whole pages.
 */
package org.apache.jsp.tag.web.cru;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cenqua.fisheye.web.WebTestSupport;

import org.junit.Test;

/** The repository browsing tag files, each called by a JSP page of the running program with the sample repositories. */
public class RepositoryBrowsingTagsTest {
    /**
     * Page prefix: the t tag library plus imports, so scriptlets can name Path, RepositoryEngine
     * and WaybackSpec without their packages.
     */
    private static final String TAGS = WebTestSupport.TAGLIB
            + "<%@ page import=\"com.cenqua.fisheye.*,com.cenqua.fisheye.rep.*,com.cenqua.fisheye.web.*\" %>";

    /**
     * Every call writes and compiles a new page. The scriptlet runs before the tag, so the
     * attributes it sets are visible to the tag's EL.
     */
    private static String render(String scriptlet, String tag) {
        return WebTestSupport.renderJsp(TAGS + "<% " + scriptlet + " %>" + tag);
    }

    /**
     * On failure the message names the missing fragment and prints the whole body.
     */
    private static void assertHas(String body, String... parts) {
        for (String part : parts) {
            assertTrue(part + " in " + body, body.contains(part));
        }
    }

    @Test
    public void breadcrumbsLinkEachDirectoryOfThePath() {
        // For src/main/java, the parent directories are links and the last component is a plain
        // crumb span titled with the full path. The afterBreadcrumbs fragment follows the crumb
        // list inside the heading.
        String demo = render("request.setAttribute(\"crumbs\", com.atlassian.fisheye.web.BreadCrumb.forPath(\"demo\", new Path(\"src/main/java\")));",
                "<t:breadcrumbs crumbs=\"${crumbs}\"><jsp:attribute name=\"afterBreadcrumbs\"><em>after</em></jsp:attribute></t:breadcrumbs>");
        assertHas(demo, "<a href=\"/browse/demo/src/main\"", ">main</a><span>/</span><span class=\"crumb\" title=\"src/main/java\">java</span></span><em>after</em></h3>");
    }

    /**
     * Scriptlet prefix that gives a local demo engine to the getFileRevision calls.
     */
    private static final String DEMO = "RepositoryEngine demo = RepositoryEngine.get(\"demo\");";

    @Test
    public void viewBinaryOrOversizeGivesTheBinaryAndTheOversizeNotice() {
        String tag = "<t:viewBinaryOrOversize rev=\"${rev}\" repName=\"demo\"/>";
        // Revision 112 of logo.png is an image, so the tag shows its MIME type and a raw link with
        // the path encoded as one segment (%2F), and no oversize notice.
        String binary = render(DEMO + "request.setAttribute(\"rev\", demo.getFileRevision(new Path(\"web/img/logo.png\"), \"112\"));", tag);
        assertHas(binary, "<div class=\"mimelink\">", "href=\"/browse/~raw,r=112/demo/web%2Fimg%2Flogo.png\"",
                "Binary file (image/png) at revision 112");
        assertFalse(binary, binary.contains("too large"));
        // Revision 107 of big.csv is text over the display limit, so the notice offers a download
        // link titled with the path and a help link, and there is no binary line.
        String oversize = render(DEMO + "request.setAttribute(\"rev\", demo.getFileRevision(new Path(\"data/big.csv\"), \"107\"));", tag);
        assertHas(oversize, "mimelink-note aui-message", "<strong>big.csv is too large to display.</strong>",
                "To view revision 107 of big.csv", "href=\"/browse/~raw,r=107/demo/data%2Fbig.csv\" title=\"data/big.csv\">download</a>",
                "href=\"/help/text.file.limit\" target=\"_help\"");
        assertFalse(oversize, oversize.contains("Binary file"));
    }

    @Test
    public void viewOversizeMessageNamesItsFile() {
        // Every input is a literal here, and cssClass comes first in the class list of the div.
        String page = render("", "<t:viewOversizeMessage filename=\"Tool.java\" revision=\"c9d0e52\" cssClass=\"note\" path=\"cli/Tool.java\" downloadUrl=\"/raw/cli\"/>");
        assertHas(page, "<div class=\"note aui-message", "Tool.java is too large", "revision c9d0e52 of Tool.java", "href=\"/raw/cli\" title=\"cli/Tool.java\"");
    }

    @Test
    public void filterboxPostsToThePathItFilters() {
        // The form action and the ajax URL both append fpath to their bases; the committer and
        // branch are echoed in the form, and the clear control is expected when active is set.
        String demo = render("request.setAttribute(\"fpath\", \"demo/src/main\"); request.setAttribute(\"who\", \"alice\");",
                "<t:filterbox fpath=\"${fpath}\" majorModeUrl=\"/changelog\" committer=\"${who}\" branch=\"trunk\" active=\"true\"/>");
        assertHas(demo, "action=\"/changelog/demo/src/main\"", "value=\"trunk\"", "/changelog-ajax/demo/src/main", "alice", "constraint-clear");
    }

    @Test
    public void simpleformSearchesThePathWithItsCommitters() {
        // Committers are maps with committer and displayName keys, rendered as an option's value
        // and label; advancedSearchClass shows up as a selector in a click handler.
        String demo = render("java.util.Map<String, String> c = new java.util.HashMap<String, String>(); c.put(\"committer\", \"alice\");"
                + " c.put(\"displayName\", \"Alice\"); request.setAttribute(\"committers\", java.util.Collections.singletonList(c));",
                "<t:simpleform urlToDir=\"/search/demo\" repname=\"demo\" fpath=\"demo\" committers=\"${committers}\" advancedSearchClass=\"eyeql\"/>");
        assertHas(demo, "action=\"/search/demo\"", "<option value=\"alice\">Alice</option>", "/changelog-ajax/demo",
                "name=\"col\" value=\"path\" id=\"col-path\" checked=\"checked\"", "AJS.$('.eyeql').click()",
                "<a class=\"help-pop\" href=\"/help/fisheye.dates\"");
    }

    @Test
    public void projectListGivesItsNoticeWithoutProjects() {
        // An empty list gives the no-results notice and no table.
        String page = render("request.setAttribute(\"projects\", java.util.Collections.emptyList());", "<t:projectList projects=\"${projects}\"/>");
        assertHas(page, "<div class=\"no-results\">", "You aren't part of any projects");
        assertFalse(page, page.contains("<table"));
    }

    @Test
    public void projectListLinksEachProjectAndItsRepository() {
        String tag = "<t:projectList projects=\"${projects}\"/>";
        // A project links to its repository under the repository's display name; the legacy
        // repository is shown instead as a disabled span with no link.
        String demo = render(project("DEMO", "Demo project", "demo"), tag);
        assertHas(demo, "<table class=\"aui sortable projectList fixed-thead\">", "href=\"/cru/browse/DEMO\" title=\"DEMO\">Demo project</a>",
                "<span>DEMO</span>", "href=\"/browse/demo\" title=\"demo\">Demo Web App</a>");
        String legacy = render(project("OLD", "Old project", "legacy"), tag);
        assertHas(legacy, "Old project</a>", "<span class=\"repository-link disabled\" title=\"legacy\">Legacy Archive</span>");
        assertFalse(legacy, legacy.contains("Demo"));
    }

    /**
     * Builds a list with one project. key, name and rep are pasted into Java source unescaped, so
     * they must not hold quotes or backslashes.
     */
    private static String project(String key, String name, String rep) {
        return "request.setAttribute(\"projects\", java.util.Collections.singletonList(new com.cenqua.crucible.model.Project(7, \""
                + key + "\", \"" + name + "\", \"" + rep + "\", true, false)));";
    }

    @Test
    public void branchSelectorShowsTheBranchOrTagOfThePath() {
        String tag = "<t:branchSelector repName=\"${rep}\" wbSpec=\"${wb}\" encodedUrlPrefix=\"/browse\" path=\"${path}\""
                + " defaultBranch=\"${branch}\" engine=\"${engine}\" supportsBranchFilter=\"true\"/>";
        // A spec on release-1.0 shows that branch as the button text. The jump link switches to
        // the default branch trunk through wbbr, with wbtag empty.
        String demo = render(selector("demo", "src/main", "new WaybackSpec(\"release-1.0\", null)", "trunk"), tag);
        assertHas(demo, "data-url=\"/browse/demo/src/main\"", "data-repository-name=\"demo\"", "aui-iconfont-devtools-branch",
                "<span class=\"button-text\">release-1.0</span>", "href=\"/browse/demo/src/main?wbbr=trunk&wbtag=&wbjump=jump\"",
                "/changelog-ajax/demo/src/main?command=branches", "id=\"switch-all-branches\"", "FE.branchSelectorRepName = \"demo\";");
        // A spec with neither branch nor tag shows all branches and tags, and the
        // switch-all-branches item is absent.
        String tools = render(selector("tools", "cli", "new WaybackSpec(null, null)", "main"), tag);
        assertHas(tools, "data-url=\"/browse/tools/cli\"", "class=\"all-branches\"", "All branches and tags</span>",
                "href=\"/browse/tools/cli?wbbr=main&wbtag=&wbjump=jump\"");
        assertFalse(tools, tools.contains("switch-all-branches"));
        // The default branch is URL-encoded in the query (& as %26, space as %20, # as %23, + as
        // %2B) but HTML-escaped in the visible name.
        String named = render(selector("tools", "cli", "new WaybackSpec(null, null)", "R&D #2+"), tag);
        assertHas(named, "href=\"/browse/tools/cli?wbbr=R%26D%20%232%2B&wbtag=&wbjump=jump\"", "<span class=\"reference-name\">R&amp;D #2+</span>");
    }

    /**
     * spec is pasted as a Java expression rather than a string literal; engine is looked up from
     * the same rep name.
     */
    private static String selector(String rep, String path, String spec, String branch) {
        return "request.setAttribute(\"rep\", \"" + rep + "\"); request.setAttribute(\"path\", new Path(\"" + path + "\"));"
                + " request.setAttribute(\"wb\", " + spec + "); request.setAttribute(\"branch\", \"" + branch + "\");"
                + " request.setAttribute(\"engine\", RepositoryEngine.get(\"" + rep + "\"));";
    }

    @Test
    public void toolbarOffersTheArchiveAndPermalinkOfTheDirectory() {
        // baseurl is built with EL from p.repname, so it follows whatever repository params sets.
        String tag = "<t:toolbar p=\"${p}\" baseurl=\"/browse/${p.repname}\"/>";
        // The archive link puts tarball=zip and the branch into the ~ command and names the zip
        // after the repository and the last directory; without a branch it carries tarball=zip
        // alone.
        String demo = render(params("demo", "src/main", "trunk"), tag);
        assertHas(demo, "id=\"dirlist-toolbar-bar\"", "href=\"/browse/~tarball=zip,br=trunk/demo/src/main/demo-main.zip\"",
                "Download an archive of demo-main", "href=\"/browse/demo/src/main\"", "hideDeletedFilesY", "file-table-spinner");
        String tools = render(params("tools", "docs", null), tag);
        assertHas(tools, "href=\"/browse/~tarball=zip/tools/docs/tools-docs.zip\"", "href=\"/browse/tools/docs\"");
    }

    @Test
    public void toolbarArchiveLinkEncodesTheBranchAndItsTitleIsEscapedOnce() {
        // The slash in the branch is encoded as %2F inside the command.
        String tools = render(params("tools", "cli", "feature/cli"), "<t:toolbar p=\"${p}\" baseurl=\"/browse/tools\"/>");
        assertHas(tools, "href=\"/browse/~tarball=zip,br=feature%2Fcli/tools/cli/tools-cli.zip\"");
        // The & in the path is escaped exactly once in the title, as &amp; and not &amp;amp;.
        String demo = render(params("demo", "docs/R&D notes", null), "<t:toolbar p=\"${p}\" baseurl=\"/browse/demo\"/>");
        assertHas(demo, "title=\"Download an archive of demo-R&amp;D notes\"");
    }

    /**
     * A null branch becomes the literal null in the generated source; CookiePreferences reads the
     * page's own request.
     */
    private static String params(String rep, String path, String branch) {
        return "request.setAttribute(\"p\", new com.cenqua.fisheye.web.parameterbeans.ViewRepositoryServletParams(\"" + rep
                + "\", new Path(\"" + path + "\"), new WaybackSpec(" + (branch == null ? "null" : "\"" + branch + "\"")
                + ", null), CookiePreferences.fromRequest(request)));";
    }

    @Test
    public void changesetRevisionListListsTheRevisionsBelowTheBasePath() {
        String tag = "<t:changesetRevisionList changesetHolder=\"${h}\" wbSpec=\"${wb}\" basePath=\"${base}\" maxFileRevisions=\"${max}\"/>";
        // Changeset 105 under src/main/java, with room for 15 files. Paths are shown relative to
        // the base, modified files link a diff from 101 to 105, and each entry gives its added and
        // removed line counts.
        String demo = render(holder("demo", "105", "src/main/java", 15), tag);
        assertHas(demo, "<ol class=\"stream-files \">", "<li class=\"modified rev\">",
                "href=\"/browse/demo/src/main/java/app/Greeter.java?r1=101&r2=105\"", "title=\"app/Greeter.java\"",
                "<span class=\"path-dir\">app/</span><span class=\"path-name\">Greeter.java</span>",
                "href=\"/changelog/demo/src/main/java/app/Greeter.java\"", "href=\"/browse/demo/src/main/java/app/Main.java?r=105\"",
                "<span class=\"loc-added\">+7</span> <span class=\"loc-removed\">-1</span>",
                "<span class=\"loc-added\">+2</span> <span class=\"loc-removed\">-2</span>",
                "<span class=\"loc-change\"><span class=\"loc-added\">+");
        // Changeset c9d0e52 at the tools root with a limit of 1 lists one added file and links the
        // file beyond the limit to the changeset.
        String tools = render(holder("tools", "c9d0e52", "", 1), tag);
        assertHas(tools, "<li class=\"added rev\">", "href=\"/browse/tools/cli/Tool.java?r=c9d0e52\"",
                "1 more file in\n<a href=\"/changelog/tools?cs=c9d0e52\">changeset</a>");
        assertFalse(tools, tools.contains("Greeter"));
    }

    /**
     * An empty base means the repository root.
     */
    private static String holder(String rep, String cs, String base, int max) {
        return "request.setAttribute(\"h\", new ChangeSetHolder(\"" + rep + "\", \"" + cs + "\")); request.setAttribute(\"wb\", new WaybackSpec(null, null));"
                + " request.setAttribute(\"base\", new Path(\"" + base + "\")); request.setAttribute(\"max\", " + max + ");";
    }

    @Test
    public void revisionListShowsEachRevisionWithItsDiffOrNotice() {
        // With diffs, controls and anchors all on, entries carry item ids, anchors built from the
        // path and inline diffs.
        String tag = "<t:revisionList p=\"${p}\" renderDiff=\"true\" renderControls=\"true\" renderAnchors=\"true\"/>";
        // Changeset 105 yields at least item1 and item2; here the & of the diff link is escaped as
        // &amp;, unlike in the changeset list.
        String greeter = render(pageData("demo", "105"), tag);
        assertHas(greeter, "<dt class=\"changed hasDiff wrapper\" id=\"item1\">", "title=\"src/main/java/app/Greeter.java\"",
                "id=\"src_main_java_app_Greeter.java\"", "href=\"/browse/demo/src/main/java/app/Greeter.java?r1=101&amp;r2=105\"",
                "greeting", "<dt class=\"changed hasDiff wrapper\" id=\"item2\">");
        // For binary revision 112 the entry is marked binary and names the from and to revisions
        // in place of a text diff.
        String logo = render(pageData("demo", "112"), tag);
        assertHas(logo, "<dt class=\"changed binary hasDiff wrapper\" id=\"item1\">", "<div class=\"diff-binary-or-oversize\">",
                "From revision 100", "To revision 112", "Binary file (image/png) at revision 112");
        assertFalse(logo, logo.contains("Greeter"));
    }

    private static String pageData(String rep, String cs) {
        return "request.setAttribute(\"p\", new com.cenqua.fisheye.web.changeset.ChangeSetPageData(RepositoryEngine.get(\"" + rep
                + "\").getChangeSet(\"" + cs + "\"), new WaybackSpec(null, null), CookiePreferences.fromRequest(request), 1));";
    }

    @Test
    public void threePanelPageContentFramesTheFragmentsItIsGiven() {
        // All four fragments are given with hasToolbar true, and each one's text must appear
        // inside the frame.
        String demo = render("", "<t:threePanelPageContent title=\"demo/src\" hasToolbar=\"true\">"
                + "<jsp:attribute name=\"tree\">TREE-demo</jsp:attribute><jsp:attribute name=\"options\">OPTIONS</jsp:attribute>"
                + "<jsp:attribute name=\"contentView\">VIEW-demo</jsp:attribute><jsp:attribute name=\"toolbarItems\">TOOLS</jsp:attribute>"
                + "</t:threePanelPageContent>");
        assertHas(demo, "<title>demo/src", "TREE-demo", "OPTIONS", "VIEW-demo", "TOOLS", "data-location=\"changelog\"");
        // With only contentView given and no toolbar, the frame is marked no-toolbar and holds
        // none of the demo page's fragments.
        String tools = render("", "<t:threePanelPageContent title=\"tools\"><jsp:attribute name=\"contentView\">VIEW-tools</jsp:attribute>"
                + "</t:threePanelPageContent>");
        assertHas(tools, "<title>tools", "VIEW-tools", "no-toolbar");
        assertFalse(tools, tools.contains("TREE-demo"));
    }
}
