/*
 * Writes a user as a JavaScript object literal with userName, displayName and avatarUrl, each
 * quoted by AsJavascriptStringTag.quote; with no user it writes the literal null, so the output is
 * still a usable expression.
 */
package org.apache.jsp.tag.web.review;

import com.atlassian.fecru.user.FecruUser;
import com.atlassian.fisheye.gravatar.AvatarTypeInfo;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;

/** A user as a script object: user name, display name and avatar URL; no user writes null. */
public class JsonUser_tag extends SimpleTagSupport {
    private FecruUser user;

    public void setUser(FecruUser user) { this.user = user; }

    @Override
    public void doTag() throws JspException, IOException {
        // Returning right after writing null keeps the object code below from running on a null
        // user.
        if (user == null) {
            getJspContext().getOut().write("null");
            return;
        }
        // The cast needs the context to be a PageContext for an HTTP request, because the avatar
        // lookup takes the HttpServletRequest.
        HttpServletRequest request = (HttpServletRequest) ((PageContext) getJspContext()).getRequest();
        // The avatar URL is asked for with size 48, a false flag and the request's secure flag,
        // and is quoted like the other two values.
        getJspContext().getOut().write("{\"userName\": " + AsJavascriptStringTag.quote(user.getUsername())
                + ", \"displayName\": " + AsJavascriptStringTag.quote(user.getDisplayName())
                + ", \"avatarUrl\": " + AsJavascriptStringTag.quote(
                        AvatarTypeInfo.getAvatarUrlAbs(request, user, 48, false, request.isSecure())) + "}");
    }
}
