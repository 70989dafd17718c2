/*
 * Writes an anchor to a help page, with the tag body as the link text. Target and title attributes
 * are added only when set, and each is XML-escaped. helpUrl builds the address and is shared with
 * helpPopLink_tag.
 */
package org.apache.jsp.tag.web.cru;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/** cru:help - a link, with the body as its text, to the help page of a key. */
public class help_tag extends SimpleTagSupport {
    private String pageKey;
    private String target;
    private String title;

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The help page of a key, below the context path. */
    static String helpUrl(PageContext pc, String key) {
        // The address is the servlet context path, then "/help/", then the key. For example,
        // context "/app" and key "review" give "/app/help/review". The key is XML-escaped, not
        // URL-encoded.
        return pc.getRequest().getServletContext().getContextPath() + "/help/" + Functions.escapeXml(key);
    }

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        out.write("<a class=\"help-link\" href=\"" + helpUrl((PageContext) getJspContext(), pageKey) + "\"");
        if (target != null) {
            out.write(" target=\"" + Functions.escapeXml(target) + "\"");
        }
        if (title != null) {
            out.write(" title=\"" + Functions.escapeXml(title) + "\"");
        }
        out.write(">");
        // A tag used without a body gives a link with empty text.
        if (getJspBody() != null) {
            getJspBody().invoke(null);
        }
        out.write("</a>");
    }
}
