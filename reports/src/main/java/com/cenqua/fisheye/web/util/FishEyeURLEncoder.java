package com.cenqua.fisheye.web.util;

import com.cenqua.fisheye.web.tags.ExpressionUtil;

/** Escapes values for URLs (UTF-8, spaces as %20). */
public class FishEyeURLEncoder {

    /** Escapes one query value or path segment. */
    public String encode(String s) {
        return ExpressionUtil.uriEncode(s);
    }

    /** Escapes each segment of a path and keeps the slashes between them. */
    public String encodePath(String path) {
        return ExpressionUtil.deprecatedUrlPathEncode(path);
    }
}
