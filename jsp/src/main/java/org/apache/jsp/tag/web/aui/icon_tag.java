package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** aui:icon - a small icon of a name (such as wait); the body is its text for screen readers. */
public class icon_tag extends HtmlTagSupport {
    private String icon;
    private String id;
    private String extraClasses;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExtraClasses(String extraClasses) {
        this.extraClasses = extraClasses;
    }

    @Override
    public void doTag() throws JspException, IOException {
        StringBuilder sb = classes(new StringBuilder("<span"), "aui-icon aui-icon-small aui-icon-" + icon, extraClasses);
        write(attr(sb, "id", id).append('>'));
        writeBody();
        write("</span>");
    }
}
