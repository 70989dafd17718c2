package com.cenqua.crucible.hibernate;

import java.util.HashMap;
import java.util.Map;

/**
 * Column lengths of the stored user and review fields, so forms and actions can refuse longer
 * values before they are saved.
 */
public final class MaxLengths {

    private static final Map<String, Integer> USER = new HashMap<String, Integer>();
    private static final Map<String, Integer> REVIEW = new HashMap<String, Integer>();

    static {
        USER.put("username", 255);
        USER.put("displayName", 255);
        USER.put("email", 255);
        REVIEW.put("name", 255);
    }

    private MaxLengths() {
    }

    /** Maximum length of the named user field. */
    public static int crucibleUserInInteger(String field) {
        return lookup(USER, field);
    }

    /** Maximum length of the named review field. */
    public static int maxReviewFieldLength(String field) {
        return lookup(REVIEW, field);
    }

    private static int lookup(Map<String, Integer> lengths, String field) {
        Integer length = lengths.get(field);
        if (length == null) {
            throw new IllegalArgumentException("No length known for field " + field);
        }
        return length;
    }
}
