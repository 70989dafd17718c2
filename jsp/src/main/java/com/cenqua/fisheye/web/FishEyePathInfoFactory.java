package com.cenqua.fisheye.web;

import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.rep.RepositoryEngine;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads a browse URL of the program: [scheme://host][context]/servlet[/~params]/repository/path, where the
 * servlet is a page such as browse or changelog.
 */
public class FishEyePathInfoFactory {

    /** The path info of a full URL (such as a Referer), or null when it names no known repository. */
    public static FishEyePathInfo createPathInfoFromFullUrl(String url, HttpServletRequest req) {
        if (url == null) {
            return null;
        }
        String s = url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", "");
        s = s.replaceFirst("[?#].*$", "");
        String ctx = req.getContextPath();
        if (!ctx.isEmpty()) {
            if (!s.startsWith(ctx + "/")) {
                return null;
            }
            s = s.substring(ctx.length());
        }
        return createPathInfo(s);
    }

    /** The path info of a path below the context path ("/browse/~br=trunk/demo/src"), or null. */
    public static FishEyePathInfo createPathInfo(String servletPathAndInfo) {
        String[] parts = servletPathAndInfo.replaceFirst("^/+", "").split("/", -1);
        int i = 1;
        String params = "";
        if (i < parts.length && decode(parts[i]).startsWith("~")) {
            params = decode(parts[i++]).substring(1);
        }
        if (i >= parts.length || RepositoryEngine.get(decode(parts[i])) == null) {
            return null;
        }
        String repName = decode(parts[i++]);
        StringBuilder local = new StringBuilder();
        for (; i < parts.length; i++) {
            local.append('/').append(decode(parts[i]));
        }
        return new FishEyePathInfo(repName, params, new Path(local.toString()));
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
