package com.cenqua.fisheye.util;

/** Text helpers used by the pages' EL functions. */
public class StringUtil {
    private static final String ELLIPSIS = "...";

    /**
     * Cuts text to at most maxLength characters, ending a cut text with "...". Null stays null.
     */
    public static String abbreviateText(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        if (maxLength <= ELLIPSIS.length()) {
            return text.substring(0, Math.max(maxLength, 0));
        }
        return text.substring(0, maxLength - ELLIPSIS.length()) + ELLIPSIS;
    }
}
