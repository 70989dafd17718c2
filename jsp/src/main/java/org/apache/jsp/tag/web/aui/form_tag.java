/*
 * Writes a form element from id, action and method with the aui class, putting the body between
 * the opening and closing tags.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** A form around its body; labels sit above the fields when isTopLabels is set. */
public final class form_tag extends HtmlTagSupport {

    private String id;
    private String action;
    private String method;
    private boolean topLabels;

    public void setId(String id) {
        this.id = id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Null or false leaves only the aui class; true gives "aui top-label".
     */
    public void setIsTopLabels(Boolean topLabels) {
        this.topLabels = Boolean.TRUE.equals(topLabels);
    }

    public void doTag() throws JspException, IOException {
        StringBuilder sb = new StringBuilder("<form");
        attr(sb, "id", id);
        attr(sb, "action", action);
        attr(sb, "method", method);
        classes(sb, "aui", topLabels ? "top-label" : null);
        // Dynamic attributes the page adds, such as enctype, go after the known ones in the
        // opening tag.
        write(dynamicAttributes(sb).append('>'));
        writeBody();
        write("</form>");
    }
}
