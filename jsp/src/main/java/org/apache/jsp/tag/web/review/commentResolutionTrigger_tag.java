/*
 * Writes a link that carries a resolution action in data-resolution-action for the page script to
 * act on. The static html method builds the markup so commentResolution_tag can embed the same
 * link, and doTag only writes its result.
 */
package org.apache.jsp.tag.web.review;

import org.apache.taglibs.standard.functions.Functions;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;

/**
 * The link that changes a comment's resolution: action "resolve" marks it resolved, "unresolve"
 * marks it as needing resolution (again).
 */
public class commentResolutionTrigger_tag extends SimpleTagSupport {
    private String text;
    private String action;
    private String extraClasses;

    public void setText(String text) { this.text = text; }
    public void setAction(String action) { this.action = action; }
    public void setExtraClasses(String extraClasses) { this.extraClasses = extraClasses; }

    @Override
    public void doTag() throws JspException, IOException {
        getJspContext().getOut().write(html(text, action, extraClasses));
    }

    /**
     * html("Reopen", "unresolve", null) gives a link with the class comment-resolution-trigger,
     * data-resolution-action="unresolve" and the text Reopen; a null extraClasses adds no class,
     * and the text and action are escaped.
     */
    static String html(String text, String action, String extraClasses) {
        return "<a href=\"#\" class=\"comment-resolution-trigger"
                + (extraClasses == null ? "" : " " + Functions.escapeXml(extraClasses))
                + "\" data-resolution-action=\"" + Functions.escapeXml(action) + "\">" + Functions.escapeXml(text) + "</a>";
    }
}
