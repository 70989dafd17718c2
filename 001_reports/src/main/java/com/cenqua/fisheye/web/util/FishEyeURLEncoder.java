package com.cenqua.fisheye.web.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Escapes values for URLs (UTF-8, spaces as %20). */
public class FishEyeURLEncoder {

    /** Escapes one query value or path segment. */
    public String encode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Escapes each segment of a path and keeps the slashes between them. */
    public String encodePath(String path) {
        if (path == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String[] segments = path.split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            sb.append(i > 0 ? "/" : "").append(encode(segments[i]));
        }
        return sb.toString();
    }
}
