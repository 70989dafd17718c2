/*
 * Writes the page footer in three steps: the running action's errors, then the licence expiry bar,
 * then the footer list. Each optional footer item is shown unless its hide flag is exactly TRUE,
 * so null means shown. The list is built in one StringBuilder and written once at the end.
 */
package org.apache.jsp.tag.web.cru;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.jsp.JspException;

import org.apache.jsp.tag.web.cru.common.expirybar_tag;

import com.atlassian.fecru.web.tags.HtmlTagSupport;
import com.opensymphony.xwork.ValidationAware;

/**
 * The page footer: the error box (the running action's errors that the page has not shown against
 * a form field, its errorTexts), the licence expiry bar, then product and version, when the page
 * was generated, and the administration link.
 */
public final class footer_tag extends HtmlTagSupport {

    private Boolean hideAdminLink;
    private Boolean hidePageGenerated;
    private Boolean hideVersion;

    public void setHideAdminLink(Boolean hideAdminLink) {
        this.hideAdminLink = hideAdminLink;
    }

    public void setHidePageGenerated(Boolean hidePageGenerated) {
        this.hidePageGenerated = hidePageGenerated;
    }

    public void setHideVersion(Boolean hideVersion) {
        this.hideVersion = hideVersion;
    }

    public void doTag() throws JspException, IOException {
        // "${this}" is evaluated as the running action. Any value that is not ValidationAware
        // skips the error boxes.
        Object action = el("${this}", Object.class);
        // Action errors are written here only when errorTexts is empty. When the page has
        // errorTexts, these errors are left to the page.
        if (action instanceof ValidationAware && el("${empty errorTexts}", Boolean.class)) {
            for (Object error : ((ValidationAware) action).getActionErrors()) {
                // Each error gets its own box, with its text escaped.
                write("<div class=\"aui-message error\">" + esc(error) + "</div>");
            }
        }
        expirybar_tag expiryBar = new expirybar_tag();
        expiryBar.setJspContext(getJspContext());
        expiryBar.setParent(this);
        // The expiry bar writes straight to the output. It therefore lands after the error boxes
        // and before the footer, which is only written at the end.
        expiryBar.doTag();
        StringBuilder sb = new StringBuilder("<footer id=\"footer\" role=\"contentinfo\"><section class=\"footer-body\"><ul><li>Powered by ");
        sb.append(esc(el("${global.productName}", String.class)));
        if (!Boolean.TRUE.equals(hideVersion)) {
            sb.append(' ').append(esc(el("${global.fisheyeVersionInfo.releaseNum}", String.class)));
        }
        sb.append("</li>");
        if (!Boolean.TRUE.equals(hidePageGenerated)) {
            // The time is the server's current time in its default time zone, with seconds, taken
            // on each render.
            sb.append("<li>Page generated ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).append("</li>");
        }
        if (!Boolean.TRUE.equals(hideAdminLink)) {
            // The admin link points to the context path plus "/admin/".
            attr(sb.append("<li><a id=\"admin-link\""), "href", contextPath() + "/admin/").append(">Administration</a></li>");
        }
        write(sb.append("</ul></section></footer>"));
    }
}
