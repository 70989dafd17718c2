/*
 * Resolves the user's absolute avatar URL from the request, passing whether the request is secure.
 * It writes either that URL alone or an img element built by img. linkToUser_tag also calls img
 * for its avatar.
 */
package org.apache.jsp.tag.web.cru;

import com.atlassian.fecru.user.FecruUser;
import com.atlassian.fisheye.gravatar.AvatarTypeInfo;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/** The user's avatar as an img element of size pixels, or only its URL when urlOnly. */
public class gravatarimg_tag extends SimpleTagSupport {
    private FecruUser user;
    private Integer size;
    private Boolean urlOnly;

    public void setUser(FecruUser user) {
        this.user = user;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setUrlOnly(Boolean urlOnly) {
        this.urlOnly = urlOnly;
    }

    public void doTag() throws IOException {
        HttpServletRequest request = (HttpServletRequest) ((PageContext) getJspContext()).getRequest();
        // size is passed through as given, null included; img applies the default only for the
        // markup.
        String url = AvatarTypeInfo.getAvatarUrlAbs(request, user, size, false, request.isSecure());
        getJspContext().getOut().write(Boolean.TRUE.equals(urlOnly) ? url : img(url, user, size));
    }

    static String img(String url, FecruUser user, Integer size) {
        // A null size gives a 16 by 16 image, and size 48 gives width and height 48. The URL and
        // the display name are XML-escaped, and a null user gives an empty alt.
        int px = size == null ? 16 : size.intValue();
        return "<img class=\"avatar\" src=\"" + Functions.escapeXml(url) + "\" width=\"" + px + "\" height=\"" + px
                + "\" alt=\"" + (user == null ? "" : Functions.escapeXml(user.getDisplayName())) + "\">";
    }
}
