/*
 * Renders several review page tag files and checks the markup and script each writes for
 * contrasting inputs. Every page starts from HEAD. Most tests use page to sign a user in and bind
 * a map as the request attribute this, and the tags read that map's entries as the running
 * action's values. Titles, ids, users and project links all come from the shared ModelStore
 * fixtures, so the expected strings change when those fixtures change.
 */
package org.apache.jsp.tag.web.review;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cenqua.fisheye.web.WebTestSupport;
import org.junit.Test;

/** The review page tag files, each called by a JSP page of the running program through the tag library. */
public class ReviewPageTagsTest {
    /**
     * The page import lets scriptlets use the model and view classes, and Map, HashMap and Arrays,
     * without qualification.
     */
    private static final String HEAD = WebTestSupport.TAGLIB
            + "<%@ page import=\"com.cenqua.crucible.model.*, com.cenqua.crucible.view.*, java.util.*\" %>";

    private static String render(String body) {
        return WebTestSupport.renderJsp(HEAD + body);
    }

    @Test
    public void selectProjectDialogCreatesTheChosenKindOfReview() {
        // createType is a request-time expression, so the tag receives the enum constant itself.
        // confirmCreateRequested selects the confirm header, the preselected project's key fills
        // the field, and the error message is HTML-escaped.
        String blank = render("<% Map<String, Object> a = new HashMap<>(); a.put(\"confirmCreateRequested\", true);"
                + " a.put(\"preSelectedProject\", ModelStore.get().project(\"WEB\")); a.put(\"errorMsg\", \"Pick one <now>\");"
                + " request.setAttribute(\"this\", a); %>"
                + "<t:selectProjectAjsDialog createType=\"<%= com.atlassian.crucible.actions.create.CreateType.BLANK %>\"/>");
        assertTrue(blank, blank.contains("dialog.addHeader('Confirm project for new review')"));
        assertTrue(blank, blank.contains("CRU.UTIL.createBlankReview(params);"));
        assertFalse(blank, blank.contains("CRU.UTIL.addToReview"));
        // The dialog markup sits inside a JavaScript string, so its attribute quotes appear as \".
        assertTrue(blank, blank.contains("value=\\\"WEB\\\""));
        assertTrue(blank, blank.contains("Pick one &lt;now&gt;"));

        // An empty map leaves no confirmation, preselected project or error, so the select header
        // is written with no error element.
        String changeset = render("<% request.setAttribute(\"this\", new HashMap<String, Object>()); %>"
                + "<t:selectProjectAjsDialog createType=\"<%= com.atlassian.crucible.actions.create.CreateType.CHANGESET %>\"/>");
        assertTrue(changeset, changeset.contains("dialog.addHeader('Select project for new review')"));
        assertTrue(changeset, changeset.contains("CRU.UTIL.addToReview(params);"));
        assertFalse(changeset, changeset.contains("createBlankReview"));
        assertFalse(changeset, changeset.contains("class=\\\"error\\\""));
    }

    @Test
    public void constraintsFormShowsTheControlsItsEditModeAllows() {
        String draft = render("<% com.atlassian.crucible.actions.create.EditRevisionsAction c = new com.atlassian.crucible.actions.create.EditRevisionsAction();"
                + " c.setPermaId(\"CR-3\"); c.setEditMode(\"changelog\"); c.setRepoName(\"demo\"); c.setWbuser(\"alice\");"
                + " c.setWbbr(\"main\"); c.setCommentText(\"tokenizer\"); c.setPath(\"src/main\"); c.setRevisionIds(new String[] {\"7\", \"9\"});"
                + " request.setAttribute(\"c\", c); %><t:insertConstraintsForm constraints=\"${c}\" baseUrl=\"/cru/CR-3\" baseEditUrl=\"/cru/CR-3/edit\"/>");
        // In changelog mode, the filter form's action is baseEditUrl followed by the path.
        assertTrue(draft, draft.contains("action=\"/cru/CR-3/edit/src/main\" method=\"GET\" id=\"changesetFilter\""));
        // The visible user field shows the user's display name, and the hidden field holds the
        // login.
        assertTrue(draft, draft.contains("id=\"wbuser-input\" value=\"Alice Archer\""));
        assertTrue(draft, draft.contains("name=\"wbuser\" value=\"alice\""));
        assertTrue(draft, draft.contains("id=\"wbbr-input\" name=\"wbbr\" value=\"main\""));
        assertTrue(draft, draft.contains("value=\"tokenizer\""));
        assertTrue(draft, draft.contains("value=\"Demo Web App\"") && draft.contains("data-repository-type=\"fisheye\""));
        // Revision ids go into the onclick as a JSON array, HTML-escaped inside the attribute.
        assertTrue(draft, draft.contains("onclick=\"removeAllRevisions([&quot;7&quot;,&quot;9&quot;]);\""));
        assertFalse("a draft with no attach method preselects nothing", draft.contains("selected=\"selected\""));
        assertTrue(draft, draft.contains("id=\"specificDiff\" style=\"display:none\""));

        String open = render("<% com.atlassian.crucible.actions.create.EditRevisionsAction c = new com.atlassian.crucible.actions.create.EditRevisionsAction();"
                + " c.setPermaId(\"CR-2\"); c.setEditMode(\"browse\"); c.setAttachMethod(\"SPECIFIC_DIFF\"); c.setFromRevision(\"r41\");"
                + " request.setAttribute(\"c\", c); %><t:insertConstraintsForm constraints=\"${c}\" baseUrl=\"/cru/CR-2\" baseEditUrl=\"/cru/CR-2/edit\"/>");
        assertFalse(open, open.contains("changesetFilter"));
        // The expected text includes the template's newline and indentation between the two
        // attributes.
        assertTrue(open, open.contains("selected=\"selected\"\n                    value=\"SPECIFIC_DIFF\""));
        assertTrue(open, open.contains("id=\"specificDiff\" >") && open.contains("value=\"r41\""));

        // Patch mode writes the filter form with an empty revision list and leaves out the
        // specific-diff panel entirely, unlike changelog mode, where the panel is only hidden.
        String patch = render("<% com.atlassian.crucible.actions.create.EditRevisionsAction c = new com.atlassian.crucible.actions.create.EditRevisionsAction();"
                + " c.setPermaId(\"CR-2\"); c.setEditMode(\"patch\"); request.setAttribute(\"c\", c); %>"
                + "<t:insertConstraintsForm constraints=\"${c}\" baseUrl=\"/cru/CR-2\" baseEditUrl=\"/cru/CR-2/edit\"/>");
        assertFalse(patch, patch.contains("specificDiff"));
        assertTrue(patch, patch.contains("changesetFilter") && patch.contains("removeAllRevisions([])"));
    }

    /** A scriptlet signing the user in and binding the running action "this" (a map of its values) and review r. */
    private static String page(String user, String permaId, String actionValues) {
        // The user and permaId are spliced into Java string literals in the scriptlet, so they
        // must contain no quotes. actionValues is spliced in after a, s and r exist and before a
        // is bound, so it may add entries to a. The review view is bound both inside a and as rd
        // for tag attributes.
        return "<% session.setAttribute(\"userLogin\", \"" + user + "\"); ModelStore s = ModelStore.get();"
                + " Map<String, Object> a = new HashMap<>(); a.put(\"currentUser\", s.user(\"" + user + "\"));"
                + " a.put(\"currentUserPermissions\", new com.atlassian.fecru.security.CurrentUserPermissions(s.user(\"" + user + "\")));"
                + " Review r = s.review(\"" + permaId + "\"); a.put(\"review\", r); a.put(\"reviewDO\", new ReviewDO(r)); " + actionValues
                + " request.setAttribute(\"this\", a); request.setAttribute(\"r\", r); request.setAttribute(\"rd\", new ReviewDO(r)); %>";
    }

    @Test
    public void editDetailsWritesTheGroupsItsReviewAllows() {
        // projects is passed as a request-time expression holding the model's project list; the
        // third case omits it.
        String moderated = render(page("bob", "CR-2", "") + "<t:edit_details reviewDO=\"${rd}\" projects=\"<%= ModelStore.get().projects() %>\"/>");
        assertTrue(moderated, moderated.contains("action=\"/cru/CR-2/postDetails\""));
        assertTrue(moderated, moderated.contains("name=\"title\" value=\"Parser error messages\""));
        // The moderator and reviewers are written as user ids, with several reviewers joined by
        // commas.
        assertTrue(moderated, moderated.contains("id=\"moderator-selected\" name=\"newModerator\" class=\"select2-field long-field\" value=\"3\""));
        assertTrue(moderated, moderated.contains("name=\"reviewer\" class=\"select2-field long-field\" value=\"4,5\""));
        assertTrue(moderated, moderated.contains("id=\"jiraIssueKey\" name=\"jiraIssueKey\" class=\"select2-field long-field\" value=\"CR-101\""));
        assertTrue(moderated, moderated.contains("name=\"parentReviewId\" class=\"select2-field long-field\" value=\"CR-1\""));
        assertTrue(moderated, moderated.contains("value=\"2026-12-22 00:00\""));
        // As the assertion messages note, the reminder group expects a configured mailer and the
        // invitee group expects sign-up to be allowed.
        assertTrue("reminder group (mailer configured)", moderated.contains("<span class=\"edit-reminder hidden\">"));
        assertTrue("invitee group (sign-up allowed)", moderated.contains("id=\"inviteeInput\""));
        assertFalse(moderated, moderated.contains("name=\"invitees\""));

        // CR-3 is moderated by its author, has no issue key and belongs to a project with no issue
        // server, so those fields are left out. Its invitee, open joining and empty due date are
        // still written.
        String unmoderated = render(page("bob", "CR-3", "") + "<t:edit_details reviewDO=\"${rd}\" projects=\"<%= ModelStore.get().projects() %>\"/>");
        assertTrue(unmoderated, unmoderated.contains("name=\"title\" value=\"Cache eviction\""));
        assertFalse("author moderates", unmoderated.contains("moderator-selected"));
        assertFalse("no issue key, project not linked", unmoderated.contains("jiraIssueKey"));
        assertTrue(unmoderated, unmoderated.contains("name=\"invitees\" value=\"guest@example.org\" class=\"checkbox\" checked=\"checked\""));
        assertTrue(unmoderated, unmoderated.contains("name=\"allowJoin\" value=\"true\" checked"));
        assertTrue(unmoderated, unmoderated.contains("name=\"dueDate\" placeholder=\"yyyy-mm-dd hh:mm\" value=\"\""));

        // A project linked to an issue server shows the issue field even when there is no key,
        // leaving it empty.
        String linkedProject = render(page("erin", "WEB-5", "") + "<t:edit_details reviewDO=\"${rd}\"/>");
        assertTrue("project linked to an issue server", linkedProject.contains("id=\"jiraIssueKey\" name=\"jiraIssueKey\" class=\"select2-field long-field\" value=\"\""));
    }

    @Test
    public void closeReceiptDialogListsTheClosingReviewAndTheUsersTasks() {
        // reviewsToDo is a map holding the task reviews and, under size, their count.
        String tasks = render(page("carol", "CR-2", "Map<String, Object> todo = new HashMap<>();"
                + " todo.put(\"reviews\", Arrays.asList(s.review(\"CR-4\"), s.review(\"WEB-7\"))); todo.put(\"size\", 2); a.put(\"reviewsToDo\", todo);")
                + "<t:confirmCloseReceiptAjsDialog review=\"${r}\"/>");
        assertTrue(tasks, tasks.contains(".data('permaId', \"CR-2\")") && tasks.contains(".addHeader('CR-2 Closed')"));
        // Markup inside the dialog's script string has its quotes escaped and each </ written as
        // <\/, and the Java literals double those backslashes again.
        assertTrue(tasks, tasks.contains("key=CR-101\\\">CR-101"));
        assertTrue(tasks, tasks.contains("Closing <a href=\\\"/cru/CR-2\\\">CR-2"));
        // The pattern expects CR-4 under Ready to Close to come before WEB-7 under To Review.
        assertTrue(tasks, tasks.matches("(?s).*Ready to Close.*CR-4<\\\\/a> &ndash; Release notes for 2.4.*To Review.*WEB-7.*"));
        assertTrue(tasks, tasks.contains("<tr class=\\\"zebra\\\">") && tasks.contains("-<\\/td>"));
        // Some script string in the page ends with the closed review's URL.
        assertTrue(tasks, tasks.contains("/cru/CR-2\";"));

        // A different user closing WEB-6 sees the single task under Needs Approval, and no issue
        // link, since that review has none.
        String done = render(page("erin", "WEB-6", "Map<String, Object> todo = new HashMap<>();"
                + " todo.put(\"reviews\", Arrays.asList(s.review(\"WEB-5\"))); todo.put(\"size\", 1); a.put(\"reviewsToDo\", todo);")
                + "<t:confirmCloseReceiptAjsDialog review=\"${r}\"/>");
        assertTrue(done, done.contains(".addHeader('WEB-6 Closed')"));
        assertFalse("no linked issue", done.contains("review-jira-issue"));
        assertTrue(done, done.contains("Needs Approval") && !done.contains("Ready to Close"));

        // With size 0 and no reviews entry, the dialog writes only the done heading and no inbox
        // link.
        String none = render(page("erin", "WEB-6", "a.put(\"reviewsToDo\", Collections.singletonMap(\"size\", 0));")
                + "<t:confirmCloseReceiptAjsDialog review=\"${r}\"/>");
        assertTrue(none, none.contains("done!<\\/h3>") && !none.contains("Inbox"));
    }

    @Test
    public void reviewWebItemsForTheReviewAsListOrNot() {
        String list = render("<t:systemCrucibleReviewWebItems reviewId=\"CR-2\" asList=\"true\"/>");
        // asList wraps each item in li inside one ol, and the expected text pins the template's
        // exact whitespace.
        assertTrue(list, list.contains("<ol><li>\n        <a id=\"review-export\" class=\"aui-button web-item\" href=\"/cru/CR-2/export\""
                + " title=\"Export this review as text\"><span>Export</span></a>\n    </li></ol>"));
        String plain = render("<t:systemCrucibleReviewWebItems reviewId=\"WEB-7\"/>");
        // Without asList, the item is written bare.
        assertTrue(plain, plain.contains("href=\"/cru/WEB-7/export\"") && !plain.contains("<ol>"));
    }

    @Test
    public void snippetPageInNormalAndPrintMode() {
        // LinkedHashMap keeps the syntaxes in insertion order for the select's options.
        String syntaxes = "Map<String, String> syn = new LinkedHashMap<>(); syn.put(\"Java\", \"java\"); syn.put(\"XML\", \"xml\");"
                + " a.put(\"syntaxes\", syn);";
        // The signed-in user moderates WEB-7, so the summarize command is offered, and as its
        // author is not offered join. xml is preselected, and the action error is HTML-escaped.
        String normal = render(page("erin", "WEB-7", syntaxes + " a.put(\"snippetSyntax\", \"xml\"); a.put(\"actionErrors\", Arrays.asList(\"Bad <syntax>\"));")
                + "<t:snippetPage review=\"${r}\" isPrint=\"false\"/>");
        assertTrue(normal, normal.contains("<title>Snippet &mdash; Snippet: ISO date helper</title>"));
        assertTrue(normal, normal.contains("var permaId = 'WEB-7';\nvar crucibleReviewPrintMode = false;"));
        assertTrue(normal, normal.contains("<a href=\"/cru/browse/WEB\">Web Front End</a>") && normal.contains("class=\"crumb\">WEB-7</a>"));
        assertTrue(normal, normal.contains("<h1 id=\"reviewHead\" class=\"review-title\">Snippet: ISO date helper</h1>"));
        assertTrue("the moderator moves it", normal.contains("CRU.UTIL.command('summarize','WEB-7', this);"));
        assertFalse("its author does not join", normal.contains("join-snippet-button\" class"));
        assertTrue(normal, normal.contains("<select name=\"synhi\" id=\"synhi\">") && normal.contains("<option value=\"xml\"\nselected=\"selected\">"));
        assertTrue(normal, normal.contains("Created: 12 December 2026") && normal.contains("data-username=\"erin\""));
        assertTrue(normal, normal.contains("Bad &lt;syntax&gt;"));
        assertTrue(normal, normal.contains("href=\"/cru/WEB-7/print\"") && normal.contains("href=\"/cru/WEB-7/export\""));

        // Print mode adds print styles and drops the header, state actions, syntax select and
        // errors. A user outside the review is offered join, and with no snippetSyntax the syntax
        // reads None.
        String print = render(page("alice", "WEB-7", syntaxes + " a.put(\"actionErrors\", new ArrayList<String>());")
                + "<t:snippetPage review=\"${r}\" isPrint=\"true\"/>");
        assertTrue(print, print.contains("var crucibleReviewPrintMode = true;"));
        assertTrue(print, print.contains("#snippet-root-pane .comment {"));
        assertFalse("no header in print", print.contains("aui-header"));
        assertTrue("an outsider may join", print.contains("CRU.UTIL.command('join','WEB-7', this);"));
        assertFalse(print, print.contains("state-actions") || print.contains("id=\"synhi\"") || print.contains("class=\"error\""));
        assertTrue(print, print.matches("(?s).*Syntax Highlighting:\\s*<span>None</span>.*"));
    }
}
