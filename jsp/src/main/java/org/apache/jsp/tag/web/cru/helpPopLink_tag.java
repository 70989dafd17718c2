package org.apache.jsp.tag.web.cru;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/** cru:helpPopLink - a link, with the body as its text, that opens the help page of a key in a small window. */
public class helpPopLink_tag extends SimpleTagSupport {
    private String helpKey;

    public void setHelpKey(String helpKey) {
        this.helpKey = helpKey;
    }

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        String url = help_tag.helpUrl((PageContext) getJspContext(), helpKey);
        out.write("<a class=\"help-pop\" href=\"" + url + "\" target=\"_help\""
                + " onclick=\"window.open(this.href, '_help', 'width=600,height=500,scrollbars=yes'); return false;\">");
        if (getJspBody() != null) {
            getJspBody().invoke(null);
        }
        out.write("</a>");
    }
}
