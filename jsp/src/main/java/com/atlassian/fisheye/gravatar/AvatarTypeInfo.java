package com.atlassian.fisheye.gravatar;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.ModelStore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Where a user's avatar picture comes from: the Gravatar picture of the user's e-mail address, or
 * the program's own default picture for users without one.
 */
public class AvatarTypeInfo {
    private static final String DEFAULT_AVATAR_PATH = "/static/images/avatar-default.png";

    /** The avatar URL of the user with this user name (unknown names get the default picture). */
    public static String getAvatarUrlAbs(HttpServletRequest request, String username, int size, boolean forceDefault,
            boolean secure) {
        return getAvatarUrlAbs(request, ModelStore.get().user(username), Integer.valueOf(size), forceDefault, secure);
    }

    /**
     * The absolute URL of a user's avatar, size pixels square. forceDefault asks for the default
     * picture whatever the user has; secure asks for an https Gravatar link.
     */
    public static String getAvatarUrlAbs(HttpServletRequest request, FecruUser user, Integer size, boolean forceDefault,
            boolean secure) {
        int px = size == null ? 16 : size.intValue();
        if (!forceDefault && user != null && !user.getEmail().isEmpty()) {
            return (secure ? "https" : "http") + "://www.gravatar.com/avatar/"
                    + md5Hex(user.getEmail().trim().toLowerCase(Locale.ROOT)) + "?s=" + px + "&d=mm";
        }
        StringBuilder url = new StringBuilder();
        if (request != null) {
            url.append(request.getScheme()).append("://").append(request.getServerName()).append(':')
                    .append(request.getServerPort()).append(request.getContextPath());
        }
        return url.append(DEFAULT_AVATAR_PATH).append("?s=").append(px).toString();
    }

    private static String md5Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
