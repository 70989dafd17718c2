/*
 * Writes one anchor to the user's page under the request context path. Inside it go an optional
 * avatar image and the display name. The image is built by gravatarimg_tag.img from the same
 * avatar lookup that tag uses. The whole anchor is built in a StringBuilder and written once.
 */
package org.apache.jsp.tag.web.cru;

import com.atlassian.fecru.user.FecruUser;
import com.atlassian.fisheye.gravatar.AvatarTypeInfo;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * A link to the user's page: the avatar when showAvatar, the display name unless showText is
 * false, and the hover-card marker unless noHover.
 */
public class linkToUser_tag extends SimpleTagSupport {
    private FecruUser user;
    private Boolean showAvatar;
    private Integer avatarSize;
    private Boolean showText;
    private Boolean noHover;

    public void setUser(FecruUser user) {
        this.user = user;
    }

    public void setShowAvatar(Boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    public void setAvatarSize(Integer avatarSize) {
        this.avatarSize = avatarSize;
    }

    public void setShowText(Boolean showText) {
        this.showText = showText;
    }

    public void setNoHover(Boolean noHover) {
        this.noHover = noHover;
    }

    public void doTag() throws IOException {
        // A null user writes nothing.
        if (user == null) {
            return;
        }
        HttpServletRequest request = (HttpServletRequest) ((PageContext) getJspContext()).getRequest();
        // The username is XML-escaped once and reused both for data-username and in the href path;
        // it is not URL-encoded.
        String name = Functions.escapeXml(user.getUsername());
        StringBuilder a = new StringBuilder("<a class=\"user-link");
        // The class attribute is still open here, so the hover class and data-username are added
        // inside the same tag. With hover, user "bob" gives class="user-link user-hover"
        // data-username="bob" href=".../user/bob". Without hover it gives class="user-link"
        // href=".../user/bob".
        if (!Boolean.TRUE.equals(noHover)) {
            a.append(" user-hover\" data-username=\"").append(name);
        }
        a.append("\" href=\"").append(request.getContextPath()).append("/user/").append(name).append("\">");
        if (Boolean.TRUE.equals(showAvatar)) {
            // A null avatarSize is passed on to the lookup, and img then uses its 16 pixel
            // default.
            a.append(gravatarimg_tag.img(AvatarTypeInfo.getAvatarUrlAbs(request, user, avatarSize, false,
                    request.isSecure()), user, avatarSize));
        }
        // The name is shown unless showText is exactly FALSE, so null shows it.
        if (!Boolean.FALSE.equals(showText)) {
            a.append("<span>").append(Functions.escapeXml(user.getDisplayName())).append("</span>");
        }
        getJspContext().getOut().write(a.append("</a>").toString());
    }
}
