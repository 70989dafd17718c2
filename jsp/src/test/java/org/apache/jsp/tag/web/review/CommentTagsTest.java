/*
 * Builds one comment model in a scriptlet, appends one or two calls to a comment tag, renders the
 * page and checks the HTML or JavaScript each tag writes. render joins two calls with a marker and
 * splits the result, so one page yields the output for the comment with replies and for the one
 * without. Both calls work over the same model objects, while commentForm is rendered alone.
 */
package org.apache.jsp.tag.web.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cenqua.fisheye.web.WebTestSupport;

import org.junit.Test;

/**
 * The five comment tag files, each called by a page of the running program through the tag library
 * with a comment that has replies (101, replied to by 102, which alice answered in 103) and one
 * that has none (201). bob is the reader.
 */
public class CommentTagsTest {
    /**
     * Different tags take different request attributes: top and lone are CommentDO views for the
     * reader, while reply and loneModel are the bare Comment objects that replyRenderer takes. The
     * top comment is a defect with a Rank metric and an unresolved status, lone is a draft, and
     * fields holds one metric definition. The locals s, alice and bob stay in scope for later
     * scriptlets in the same page.
     */
    private static final String MODEL = WebTestSupport.TAGLIB
            + "<%@ page import=\"com.cenqua.crucible.model.*,com.cenqua.crucible.view.*,com.atlassian.fecru.user.FecruUser,java.util.Date\" %>"
            + "<% ModelStore s = ModelStore.get(); FecruUser alice = s.user(\"alice\"), bob = s.user(\"bob\");"
            + " Review r = s.review(\"CR-1\");"
            + " Comment top = new Comment(101, r, alice, new Date(1700049600000L), \"Please *rename* this\");"
            + " top.getMetrics().set(\"Rank\", \"Major\"); top.setDefectRaised(true); top.resolve(\"UNRESOLVED\", alice, new Date());"
            + " Comment reply = top.addReply(new Comment(102, r, bob, new Date(1700000100000L), \"Done in _next_ rev\"));"
            + " reply.addReply(new Comment(103, r, alice, new Date(1700000200000L), \"Thanks\"));"
            + " Comment lone = new Comment(201, r, bob, new Date(1700000300000L), \"Lone {{remark}}\"); lone.setDraft(true);"
            + " request.setAttribute(\"top\", new CommentDO(top, bob)); request.setAttribute(\"reply\", reply);"
            + " request.setAttribute(\"lone\", new CommentDO(lone, bob)); request.setAttribute(\"loneModel\", lone);"
            + " request.setAttribute(\"currentUser\", bob);"
            + " request.setAttribute(\"fields\", java.util.Arrays.asList(new CustomFieldList.Definition(\"Rank\", \"Major\", \"Minor\"))); %>";

    /**
     * The pipes are escaped because split takes a regular expression, in which | means
     * alternation. String.split drops trailing empty strings, so if the second tag writes nothing
     * the array has one element and out[1] throws.
     */
    private static String[] render(String tagWithReplies, String tagWithout) {
        String body = WebTestSupport.renderJsp(MODEL + tagWithReplies + "|SPLIT|" + tagWithout);
        return body.split("\\|SPLIT\\|");
    }

    @Test
    public void commentRendererWritesTheCommentAndItsReplyThread() {
        String[] out = render(
                "<t:commentRenderer commentDO=\"${top}\" currentUser=\"${currentUser}\" reviewPermaId=\"CR-1\" commentable=\"true\" idPrefix=\"p_\"/>",
                "<t:commentRenderer commentDO=\"${lone}\" currentUser=\"${currentUser}\" reviewPermaId=\"CR-1\" commentable=\"true\" idPrefix=\"p_\"/>");
        // Element ids are idPrefix followed by the kind and the comment id: p_ plus comment plus
        // 101.
        assertTrue(out[0], out[0].contains("id=\"p_comment101\""));
        assertTrue(out[0], out[0].contains("Please <b>rename</b> this"));
        assertTrue(out[0], out[0].contains("<span class=\"excerpt\">Please rename this"));
        assertTrue(out[0], out[0].contains("/user/alice"));
        assertTrue(out[0], out[0].contains("class=\"comment unread"));
        assertTrue(out[0], out[0].contains("Needs resolution"));
        assertTrue(out[0], out[0].contains("id=\"p_reply102\""));
        assertTrue(out[0], out[0].contains("Done in <em>next</em> rev"));
        assertTrue(out[0], out[0].contains("id=\"p_reply103\""));
        assertTrue(out[1], out[1].contains("Lone <code>remark</code>"));
        // The expected class value holds a newline, so any change to the tag's whitespace breaks
        // this check.
        assertTrue(out[1], out[1].contains("class=\"comment read readStatusLocked\n draft"));
        // (?s) lets . match across newlines, and the pattern requires the reply container of the
        // comment without replies to hold only whitespace.
        assertTrue(out[1], out[1].matches("(?s).*class=\"reply-container\" >\\s*</div>.*"));
    }

    @Test
    public void replyRendererWritesTheReplyAndWhatAnswersIt() {
        String[] out = render(
                "<t:replyRenderer reply=\"${reply}\" currentUser=\"${currentUser}\" reviewPermaId=\"CR-1\" commentingAllowed=\"true\" idPrefix=\"q_\"/>",
                "<t:replyRenderer reply=\"${loneModel}\" currentUser=\"${currentUser}\" reviewPermaId=\"CR-1\" commentingAllowed=\"false\" idPrefix=\"q_\"/>");
        assertTrue(out[0], out[0].contains("id=\"q_reply102\""));
        // Depth follows the comment's place in its thread, not where rendering starts. 102 answers
        // the top comment and is depth1 even though it is rendered first, 103 is depth2, and the
        // top-level draft is depth0.
        assertTrue(out[0], out[0].contains("class=\"comment-container comment102 commentOpen102 depth1\""));
        assertTrue(out[0], out[0].contains("class=\"comment-container comment103 commentOpen103 depth2\""));
        assertTrue(out[0], out[0].contains("Thanks"));
        assertTrue(out[1], out[1].contains("class=\"comment-container comment201 commentOpen201 depth0\""));
        assertFalse(out[1], out[1].contains("comment102"));
    }

    @Test
    public void commentActionsOfferWhatTheReaderMayDo() {
        String[] out = render(
                "<t:commentActions commentDO=\"${top}\" commentable=\"true\" reviewPermaId=\"CR-1\" idPrefix=\"p_\"/>",
                "<t:commentActions commentDO=\"${lone}\" commentable=\"true\" reviewPermaId=\"CR-1\" idPrefix=\"p_\"/>");
        assertTrue(out[0], out[0].contains("Defect</span> <span class=\"comment-metric\"><span class=\"comment-metric-label\">Rank:</span> Major</span>"));
        // The quote link is built from reviewPermaId and the comment id, with the id used again as
        // the anchor.
        assertTrue(out[0], out[0].contains("href=\"/cru/CR-1?quote=101#c101\""));
        assertTrue(out[0], out[0].contains("title=\"Reply quoting this comment\""));
        assertTrue(out[0], out[0].contains("<a href=\"#c101\""));
        assertTrue(out[0], out[0].contains("15 Nov 2023"));
        assertTrue(out[0], out[0].contains("Mark as read"));
        assertFalse(out[0], out[0].contains("editComment"));
        // bob wrote 201: he may edit, delete (it has no replies) and post his draft
        assertTrue(out[1], out[1].contains("draft-indicator"));
        assertTrue(out[1], out[1].contains("<a class='commentButton deleteComment'>Delete</a>"));
        assertTrue(out[1], out[1].contains("id=\"p_draftPublish201\""));
        assertTrue(out[1], out[1].contains("Mark as needs resolution"));
    }

    @Test
    public void commentActionsOfferCreateIssueOnlyWhereTheProjectHasAnIssueServer() {
        // The scriptlet reuses s, alice and bob from MODEL. The two review keys belong to
        // different projects, and only the second project is expected to have an issue server.
        String[] out = render("<% request.setAttribute(\"c\", new CommentDO(new Comment(401, s.review(\"CR-4\"), alice, new Date(), \"x\"), bob)); %>"
                + "<t:commentActions commentDO=\"${c}\" commentable=\"true\" reviewPermaId=\"CR-4\" idPrefix=\"p_\"/>",
                "<% request.setAttribute(\"c\", new CommentDO(new Comment(501, s.review(\"WEB-5\"), alice, new Date(), \"x\"), bob)); %>"
                + "<t:commentActions commentDO=\"${c}\" commentable=\"true\" reviewPermaId=\"WEB-5\" idPrefix=\"p_\"/>");
        assertFalse(out[0], out[0].contains("Create issue"));
        assertTrue(out[1], out[1].contains("Create issue"));
    }

    @Test
    public void commentFormHasTheMetricFieldsAndButtons() {
        String body = WebTestSupport.renderJsp(MODEL
                + "<t:commentForm name=\"reply\" formName=\"replyForm\" commentFields=\"${fields}\" quoteSource=\"true\"/>");
        assertTrue(body, body.contains("<form id='replyForm' name='replyForm'"));
        // The select is named metric_ plus the field name, and it opens with an empty option
        // before the value options.
        assertTrue(body, body.contains("name=\"metric_Rank\"><option value=\"\"></option><option value=\"Major\">Major</option>"));
        assertTrue(body, body.contains("Quote source"));
        assertTrue(body, body.contains("replyAutosaveMsg"));
        assertTrue(body, body.contains("avatar-default.png?s=32"));
    }

    @Test
    public void commentElementIdsRegisterTheCommentAndItsReplies() {
        String[] out = render("<t:commentElementIds commentDO=\"${top}\" prefix=\"c\" replyprefix=\"r\"/>",
                "<t:commentElementIds commentDO=\"${lone}\" prefix=\"c\" replyprefix=\"r\"/>");
        // commentElementIds writes JavaScript that registers each comment under the given prefix,
        // followed by its replies.
        assertTrue(out[0], out[0].contains("new Comment(101, \"c\")"));
        // Inside the script string, every </ in the message HTML is written as <\/.
        assertTrue(out[0], out[0].contains(".setMessageAsHtml(\"<p>Please <b>rename<\\/b> this<\\/p>\")"));
        assertTrue(out[0], out[0].contains(".setMetrics([{\"name\": \"Rank\", \"value\": \"Major\"}])"));
        assertTrue(out[0], out[0].contains(".setDate(new Date(1700049600000))"));
        assertTrue(out[0], out[0].contains("status: \"UNRESOLVED\""));
        // Each reply is attached by looking up its parent in addedComments, so a parent must be
        // registered before its replies: 101, then 102, then 103.
        assertTrue(out[0], out[0].contains("var parent = addedComments[101];\nreply = review.comment(102)"));
        assertTrue(out[0], out[0].contains("var parent = addedComments[102];\nreply = review.comment(103)"));
        assertTrue(out[1], out[1].contains("new Comment(201, \"c\")"));
        assertTrue(out[1], out[1].contains(".setDraft(true)"));
        // The draft has no replies, so no reply registration is written at all.
        assertEquals(out[1], -1, out[1].indexOf("addReply"));
    }
}
