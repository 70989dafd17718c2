package com.cenqua.fisheye.web.util;

import com.cenqua.fisheye.web.PreferenceManager;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Picks the side panel tab ("tear-out") a three-panel page opens with: t (tree), a (accordion), o (options),
 * ao (advanced options) or c (comments, always there).
 */
public class TearOutUtils {
    public static final String PREFERENCE = "tearOut";

    /**
     * The tab the request asks for (parameter tearOut, which is then remembered), else the one the user last
     * chose, when the page has it; else the first the page has of tree, accordion, options, advanced options;
     * else comments.
     */
    public static String selectActiveTearOut(HttpServletRequest req, HttpServletResponse resp, boolean hasOptions,
                                             boolean hasAdvancedOptions, boolean hasTree, boolean hasAccordion) {
        String asked = req.getParameter(PREFERENCE);
        if (asked != null && available(asked, hasOptions, hasAdvancedOptions, hasTree, hasAccordion)) {
            PreferenceManager.setPreference(req, resp, PREFERENCE, asked);
            return asked;
        }
        String last = PreferenceManager.getPreference(req, PREFERENCE);
        if (last != null && available(last, hasOptions, hasAdvancedOptions, hasTree, hasAccordion)) {
            return last;
        }
        return hasTree ? "t" : hasAccordion ? "a" : hasOptions ? "o" : hasAdvancedOptions ? "ao" : "c";
    }

    private static boolean available(String tab, boolean hasOptions, boolean hasAdvancedOptions, boolean hasTree,
                                     boolean hasAccordion) {
        switch (tab) {
            case "t": return hasTree;
            case "a": return hasAccordion;
            case "o": return hasOptions;
            case "ao": return hasAdvancedOptions;
            case "c": return true;
            default: return false;
        }
    }
}
