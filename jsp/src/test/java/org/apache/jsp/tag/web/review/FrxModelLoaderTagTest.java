/*
 * Builds a file revision model with two revisions, display options, one inline comment and one
 * whole-file comment, then renders the frxModelLoader tag. The test checks the JavaScript that the
 * tag writes to rebuild that model on the page.
 */
package org.apache.jsp.tag.web.review;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cenqua.fisheye.web.WebTestSupport;

public class FrxModelLoaderTagTest {
    @Test
    public void writesTheFrxWithItsRevisionsOptionsAndComments() {
        String body = WebTestSupport.renderJsp(WebTestSupport.TAGLIB
                + "<%@ page import=\"com.cenqua.crucible.model.*,com.cenqua.crucible.view.*,com.cenqua.fisheye.rep.FileRevision,java.util.Date\" %>"
                + "<% ModelStore s = ModelStore.get(); Review r = s.review(\"CR-1\");"
                + " FileRevision fr = new FileRevision(\"src/a.txt\", \"2\", \"c2\", \"x\\n\"); fr.setSourceName(\"repo\"); fr.setBranch(\"main\");"
                + " FRXDO f = new FRXDO(new FRXDO.Frx(7, fr), \"src/a.txt\");"
                + " FRXDO.FrxRevision r1 = f.addFrxRevision(new FRXDO.FrxRevision(11, \"src/a.txt\", \"1\"));"
                + " FRXDO.FrxRevision r2 = f.addFrxRevision(new FRXDO.FrxRevision(12, \"src/a.txt\", \"2\"));"
                + " f.setSetToSideBySide(true); f.setIgnore(false, true, false);"
                + " CommentDO c = new CommentDO(new Comment(301, r, s.user(\"alice\"), new Date(1700000000000L), \"Why?\"), s.user(\"bob\"));"
                + " f.getInlineCommentDetails().add(new InlineCommentDetailDO(c, null, \"\", r2, \"1\"));"
                + " f.getFrxComments().add(new FRXCommentDO(new CommentDO(new Comment(302, r, s.user(\"bob\"), new Date(1700000000000L), \"Whole file\"), s.user(\"bob\"))));"
                + " request.setAttribute(\"f\", f); %>"
                + "<t:frxModelLoader frxDO=\"${f}\" isLoaded=\"true\"/>");
        // Ids such as 7, 11 and 12 are written as quoted strings, not as numbers.
        assertTrue(body, body.contains("var frx = new Frx(\"7\", review);"));
        assertTrue(body, body.contains(".setSourceName(\"repo\")") && body.contains(".setBranch(\"main\")"));
        assertTrue(body, body.contains(".addFrxRevision(\"11\", \"1\")") && body.contains(".addFrxRevision(\"12\", \"2\")"));
        // The map pairs each frx revision id with the revision string it was created with: 11 to 1
        // and 12 to 2.
        assertTrue(body, body.contains(".setFrxRevisionToCruRevisionMap({\"11\":\"1\",\"12\":\"2\"})"));
        // The test expects setIgnore(false, true, false) to come out as whitespace mode b, and the
        // side-by-side flag to come out as layout s.
        assertTrue(body, body.contains(".setWhitespace(\"b\")") && body.contains(".setDiffLayout(\"s\")"));
        assertTrue(body, body.contains(".setLoaded(true)"));
        // A comment's kind comes from the list it was added to: the inline detail gives
        // inlinecomment, and the file's comment list gives revisioncomment.
        assertTrue(body, body.contains("new Comment(301, \"inlinecomment\")") && body.contains("new Comment(302, \"revisioncomment\")"));
    }
}
