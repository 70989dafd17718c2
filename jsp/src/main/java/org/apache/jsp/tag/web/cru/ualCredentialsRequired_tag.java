package org.apache.jsp.tag.web.cru;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * cru:ualCredentialsRequired - the placeholder where the page script lists linked applications that need
 * the user to sign in before their data can be shown at this location of the page.
 */
public class ualCredentialsRequired_tag extends SimpleTagSupport {
    private String location;

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public void doTag() throws JspException, IOException {
        getJspContext().getOut().write("<div class=\"ual-credentials-required hidden\" data-location=\""
                + Functions.escapeXml(location) + "\"></div>");
    }
}
