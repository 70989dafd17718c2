/*
 * Serves the links and HTML snippets a page shows at a named location, from a table read once from
 * the classpath when the class initialises. Each public getter packs the page's context into a
 * name-to-value map with vars. Then items or panels scans the whole table in file order, keeps the
 * rows whose kind and location match exactly, and fills each row's template through fill. Items
 * get the context path prefixed to root-relative URLs and icons, while panels see it as a
 * {contextPath} value.
 */
package com.cenqua.fisheye.web.webfragments;

import com.cenqua.fisheye.web.tags.ExpressionUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The web items (links) and web panels (HTML) registered for a page location, read at start from
 * web-fragments.txt (tab-separated: kind, location, key, label or HTML, URL, tooltip, icon). URLs
 * and HTML hold placeholders such as {review}, {comment}, {repoPath}, {changeset}, {path},
 * {revision}, filled from the page's context; a URL or icon starting with "/" gets the context path.
 */
public final class WebFragmentDataFactory {
    /**
     * Built in the static initialiser, so a read error from load fails class initialisation
     * instead of a single request.
     */
    private static final List<String[]> FRAGMENTS = load();

    private WebFragmentDataFactory() {
    }

    public static List<WebItemData> getWebItemsForReview(HttpServletRequest request, String location, String reviewId) {
        return items(request, location, vars("review", reviewId));
    }

    public static List<WebItemData> getWebItemsForReviewComment(HttpServletRequest request, String location,
                                                                String reviewPermaId, String commentId) {
        return items(request, location, vars("review", reviewPermaId, "comment", commentId));
    }

    public static List<WebItemData> getWebItemsForRepo(HttpServletRequest request, String location, String repoPath) {
        return items(request, location, vars("repoPath", repoPath));
    }

    public static List<WebItemData> getWebItemsForRevision(HttpServletRequest request, String location, String repoPath,
                                                           String changeSetId, String path, String revision) {
        return items(request, location,
                vars("repoPath", repoPath, "changeset", changeSetId, "path", path, "revision", revision));
    }

    public static List<String> getWebPanelsForReview(HttpServletRequest request, HttpServletResponse response,
                                                     String location, String reviewId) {
        return panels(request, location, vars("review", reviewId));
    }

    public static List<String> getWebPanelsForReviewComment(HttpServletRequest request, HttpServletResponse response,
                                                            String location, String reviewPermaId, String commentId) {
        return panels(request, location, vars("review", reviewPermaId, "comment", commentId));
    }

    public static List<String> getWebPanelsForRepo(HttpServletRequest request, HttpServletResponse response,
                                                   String location, String repoPath) {
        return panels(request, location, vars("repoPath", repoPath));
    }

    private static List<WebItemData> items(HttpServletRequest request, String location, Map<String, String> vars) {
        List<WebItemData> items = new ArrayList<WebItemData>();
        for (String[] f : FRAGMENTS) {
            if (f[0].equals("item") && f[1].equals(location)) {
                // The URL column is the only one filled, and the context path goes on afterwards:
                // "/review/{review}" with review 12 and context path /app gives "/app/review/12".
                String url = withContextPath(request, fill(f[4], vars, true));
                items.add(new WebItemData(f[2], f[3], url, f[5], withContextPath(request, f[6])));
            }
        }
        return items;
    }

    private static String withContextPath(HttpServletRequest request, String url) {
        return url.startsWith("/") ? request.getContextPath() + url : url;
    }

    private static List<String> panels(HttpServletRequest request, String location, Map<String, String> vars) {
        // The map is the fresh one from vars, so this put affects no other call, and fill escapes
        // this value like any other.
        vars.put("contextPath", request.getContextPath());
        List<String> panels = new ArrayList<String>();
        for (String[] f : FRAGMENTS) {
            if (f[0].equals("panel") && f[1].equals(location)) {
                panels.add(fill(f[3], vars, false));
            }
        }
        return panels;
    }

    /**
     * Arguments alternate name and value, so their count must be even. A null value becomes "", so
     * its placeholder fills with nothing, and a repeated name keeps its last value.
     */
    private static Map<String, String> vars(String... pairs) {
        Map<String, String> vars = new HashMap<String, String>();
        for (int i = 0; i < pairs.length; i += 2) {
            vars.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        }
        return vars;
    }

    /** Replaces each {name} by its value, URL-encoded (keeping "/") or HTML-escaped. */
    static String fill(String template, Map<String, String> vars, boolean url) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Copies text up to each {...}, then appends either the value or the placeholder as
        // written, and resumes after the "}". For "x{a}y{b}" with a=1 and no b: open 1, close 3
        // appends "x1"; open 5, close 7 appends "y{b}"; then i reaches 8, giving "x1y{b}".
        while (i < template.length()) {
            int open = template.indexOf('{', i);
            int close = open < 0 ? -1 : template.indexOf('}', open);
            // With no "{" left, or no "}" after it, the rest is copied verbatim, so "a{b" stays
            // "a{b".
            if (close < 0) {
                sb.append(template.substring(i));
                break;
            }
            String name = template.substring(open + 1, close);
            sb.append(template, i, open);
            if (vars.containsKey(name)) {
                String v = vars.get(name);
                sb.append(url ? ExpressionUtil.deprecatedUrlPathEncode(v) : ExpressionUtil.escapeString(v));
            } else {
                sb.append(template, open, close + 1);
            }
            i = close + 1;
        }
        return sb.toString();
    }

    private static List<String[]> load() {
        List<String[]> fragments = new ArrayList<String[]>();
        InputStream in = WebFragmentDataFactory.class.getResourceAsStream("/web-fragments.txt");
        // A missing resource is not an error: every lookup then returns an empty list.
        if (in == null) {
            return Collections.emptyList();
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                // Only a "#" in the very first column marks a comment; an indented one is read as
                // data.
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // The -1 limit keeps trailing empty columns, and copyOf pads short lines with
                // nulls or drops columns past the seventh. Every row therefore has seven entries,
                // so f[0] to f[6] can always be read, and the loop below turns the padding into
                // empty strings.
                String[] f = java.util.Arrays.copyOf(line.split("\t", -1), 7);
                for (int k = 0; k < f.length; k++) {
                    f[k] = f[k] == null ? "" : f[k].trim();
                }
                fragments.add(f);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read web-fragments.txt", e);
        }
        return fragments;
    }
}
