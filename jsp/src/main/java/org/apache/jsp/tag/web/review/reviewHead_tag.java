package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.model.Review;
import java.io.IOException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import org.apache.taglibs.standard.functions.Functions;

/**
 * review:reviewHead - the review's title ("Untitled" when it has none) as #reviewHead, with the
 * hidden #reviewHeadInput the page script turns the title into when it is edited.
 */
public class reviewHead_tag extends SimpleTagSupport {
    private Review review;

    public void setReview(Review v) { review = v; }

    public void doTag() throws JspException, IOException {
        String name = review == null || review.getName() == null ? "" : review.getName();
        getJspContext().getOut().write("<h1 id=\"reviewHead\" class=\"review-title\">"
                + Functions.escapeXml(name.isEmpty() ? "Untitled" : name) + "</h1>\n"
                + "<input id=\"reviewHeadInput\" name=\"name\" type=\"text\" class=\"text hidden\" value=\""
                + Functions.escapeXml(name) + "\"/>\n");
    }
}
