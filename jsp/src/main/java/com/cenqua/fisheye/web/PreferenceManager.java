package com.cenqua.fisheye.web;

import com.cenqua.fisheye.web.tags.ExpressionUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Reads and writes one viewing preference of the user, kept with the others in the preferences cookie. */
public class PreferenceManager {

    /** The preference's value, or null when the user has not set it. */
    public static String getPreference(HttpServletRequest req, String name) {
        return CookiePreferences.fromRequest(req).getMap().get(name);
    }

    /** Sets the preference by sending back the preferences cookie with the new value. */
    public static void setPreference(HttpServletRequest req, HttpServletResponse resp, String name, String value) {
        Map<String, String> map = new LinkedHashMap<String, String>(CookiePreferences.fromRequest(req).getMap());
        map.put(name, value);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "&").append(ExpressionUtil.uriEncode(e.getKey()))
                    .append('=').append(ExpressionUtil.uriEncode(e.getValue()));
        }
        Cookie cookie = new Cookie(CookiePreferences.COOKIE, sb.toString());
        cookie.setPath(req.getContextPath().isEmpty() ? "/" : req.getContextPath());
        cookie.setMaxAge(365 * 24 * 3600);
        resp.addCookie(cookie);
    }
}
