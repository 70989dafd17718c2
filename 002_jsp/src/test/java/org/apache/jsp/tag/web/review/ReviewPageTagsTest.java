package org.apache.jsp.tag.web.review;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cenqua.fisheye.web.WebTestSupport;
import org.junit.Test;

/** The review page tag files, each called by a JSP page of the running program through the tag library. */
public class ReviewPageTagsTest {
    private static final String HEAD = "<%@ taglib uri=\"/WEB-INF/tags.tld\" prefix=\"t\" %>"
            + "<%@ page import=\"com.cenqua.crucible.model.*, com.cenqua.crucible.view.*, java.util.*\" %>";

    private static String render(String body) {
        return WebTestSupport.renderJsp(HEAD + body);
    }

    @Test
    public void selectProjectDialogCreatesTheChosenKindOfReview() {
        String blank = render("<% Map<String, Object> a = new HashMap<>(); a.put(\"confirmCreateRequested\", true);"
                + " a.put(\"preSelectedProject\", Project.getByKey(\"WEB\")); a.put(\"errorMsg\", \"Pick one <now>\");"
                + " request.setAttribute(\"this\", a); %>"
                + "<t:selectProjectAjsDialog createType=\"<%= com.atlassian.crucible.actions.create.CreateType.BLANK %>\"/>");
        assertTrue(blank, blank.contains("dialog.addHeader('Confirm project for new review')"));
        assertTrue(blank, blank.contains("CRU.UTIL.createBlankReview(params);"));
        assertFalse(blank, blank.contains("CRU.UTIL.addToReview"));
        assertTrue(blank, blank.contains("value=\\\"WEB\\\""));
        assertTrue(blank, blank.contains("Pick one &lt;now&gt;"));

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
        assertTrue(draft, draft.contains("action=\"/cru/CR-3/edit/src/main\" method=\"GET\" id=\"changesetFilter\""));
        assertTrue(draft, draft.contains("id=\"wbuser-input\" value=\"Alice Archer\""));
        assertTrue(draft, draft.contains("name=\"wbuser\" value=\"alice\""));
        assertTrue(draft, draft.contains("id=\"wbbr-input\" name=\"wbbr\" value=\"main\""));
        assertTrue(draft, draft.contains("value=\"tokenizer\""));
        assertTrue(draft, draft.contains("value=\"Demo Web App\"") && draft.contains("data-repository-type=\"fisheye\""));
        assertTrue(draft, draft.contains("removeAllRevisions([\"7\",\"9\"])"));
        assertFalse("a draft with no attach method preselects nothing", draft.contains("selected=\"selected\""));
        assertTrue(draft, draft.contains("id=\"specificDiff\" style=\"display:none\""));

        String open = render("<% com.atlassian.crucible.actions.create.EditRevisionsAction c = new com.atlassian.crucible.actions.create.EditRevisionsAction();"
                + " c.setPermaId(\"CR-2\"); c.setEditMode(\"browse\"); c.setAttachMethod(\"SPECIFIC_DIFF\"); c.setFromRevision(\"r41\");"
                + " request.setAttribute(\"c\", c); %><t:insertConstraintsForm constraints=\"${c}\" baseUrl=\"/cru/CR-2\" baseEditUrl=\"/cru/CR-2/edit\"/>");
        assertFalse(open, open.contains("changesetFilter"));
        assertTrue(open, open.contains("selected=\"selected\"\n                    value=\"SPECIFIC_DIFF\""));
        assertTrue(open, open.contains("id=\"specificDiff\" >") && open.contains("value=\"r41\""));

        String patch = render("<% com.atlassian.crucible.actions.create.EditRevisionsAction c = new com.atlassian.crucible.actions.create.EditRevisionsAction();"
                + " c.setPermaId(\"CR-2\"); c.setEditMode(\"patch\"); request.setAttribute(\"c\", c); %>"
                + "<t:insertConstraintsForm constraints=\"${c}\" baseUrl=\"/cru/CR-2\" baseEditUrl=\"/cru/CR-2/edit\"/>");
        assertFalse(patch, patch.contains("specificDiff"));
        assertTrue(patch, patch.contains("changesetFilter") && patch.contains("removeAllRevisions([])"));
    }
}
