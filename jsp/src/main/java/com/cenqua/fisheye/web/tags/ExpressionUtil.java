package com.cenqua.fisheye.web.tags;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.cenqua.fisheye.Path;

/**
 * Static functions the pages call from EL under the cru: prefix.
 */
public final class ExpressionUtil {

    private ExpressionUtil() {
    }

    /** Encodes a value as one URI component: every reserved character, '/' too, is escaped. */
    public static String uriEncode(Object value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value.toString(), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Encodes a path for a URL, segment by segment, keeping the '/' between segments. */
    public static String deprecatedUrlPathEncode(Object path) {
        if (path == null) {
            return "";
        }
        String[] parts = path.toString().split("/", -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append('/');
            }
            sb.append(uriEncode(parts[i]));
        }
        return sb.toString();
    }

    /** The singular form when count is exactly 1, else the plural form. */
    public static String pluralise(String singular, String plural, int count) {
        return count == 1 ? singular : plural;
    }

    /** Number of elements of a collection, map, array or iterator, or characters of text; 0 for null. */
    public static int computeLength(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).size();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).size();
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value);
        }
        if (value instanceof Iterator) {
            int n = 0;
            for (Iterator<?> it = (Iterator<?>) value; it.hasNext(); it.next()) {
                n++;
            }
            return n;
        }
        throw new IllegalArgumentException("No length for " + value.getClass().getName());
    }

    /** Drops the fraction: EL division yields a double where the page wants a whole number. */
    public static int cast2int(Number value) {
        return value == null ? 0 : value.intValue();
    }

    /** Escapes text for HTML element content and attribute values. */
    public static String escapeString(CharSequence text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Backslash-escapes the characters jQuery selectors treat as meta characters. */
    public static String escapeForJquery(Object value) {
        if (value == null) {
            return "";
        }
        String s = value.toString();
        StringBuilder sb = new StringBuilder(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ("!\"#$%&'()*+,./:;<=>?@[\\]^`{|}~".indexOf(c) >= 0) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Makes a value usable in an HTML id or name: letters, digits, '-', '_' and '.' stay, every
     * other character becomes '_'.
     */
    public static String escapeHtmlIdOrName(Object value) {
        if (value == null) {
            return "";
        }
        String s = value.toString();
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            sb.append(Character.isLetterOrDigit(c) || c == '-' || c == '_' || c == '.' ? c : '_');
        }
        return sb.toString();
    }

    /**
     * The path and its ancestors, root first, for a breadcrumb. When the components with their
     * separators are longer than maxLength, components after the first are taken out, from the
     * second-last backwards, and one null (shown as an ellipsis) stands where they were; the first
     * and the last component always stay.
     */
    public static List<Path> abbreviatePathComponents(Path path, int maxLength) {
        List<Path> crumbs = new ArrayList<Path>();
        for (Path p = path; p != null; p = p.getParent()) {
            crumbs.add(0, p);
        }
        int length = path.getPath().length();
        int cut = crumbs.size() - 2;
        boolean elided = false;
        while (length > maxLength && cut >= 2) {
            length -= crumbs.get(cut).getName().length() + 1;
            crumbs.remove(cut);
            cut--;
            elided = true;
        }
        if (elided) {
            crumbs.add(cut + 1, null);
        }
        return crumbs;
    }
}
