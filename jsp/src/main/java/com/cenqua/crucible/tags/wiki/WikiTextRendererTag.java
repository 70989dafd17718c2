package com.cenqua.crucible.tags.wiki;

import static com.cenqua.fisheye.web.tags.ExpressionUtil.escapeString;

import com.cenqua.crucible.model.Review;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes wiki text as HTML. The rules: HTML in the text is escaped; lines separated by a blank
 * line are paragraphs, single line breaks are kept; lines starting "* " or "- " form a list;
 * lines between "{code}" lines are preformatted as they stand; inline, *bold*, _italic_,
 * {{monospace}}, [text|url], [url] and bare http(s) URLs become links. Markup inside
 * {{monospace}} and links is not interpreted.
 */
public class WikiTextRendererTag extends SimpleTagSupport {
    /** A bare http(s) URL; trailing punctuation is left out of it. */
    public static final String BARE_URL = "https?://[^\\s<>\"]*[^\\s<>\".,;:!?)\\]']";
    static final Pattern INLINE = Pattern.compile(
            "\\{\\{(.+?)\\}\\}"                                             // 1 monospace
            + "|\\[([^\\]|]+)\\|((?:https?://|/)[^\\]\\s]*)\\]"             // 2,3 [text|url]
            + "|\\[(https?://[^\\]\\s]+)\\]"                                // 4 [url]
            + "|(" + BARE_URL + ")"                                         // 5 bare url
            + "|(?<![\\w*])\\*(?=\\S)(.+?)(?<=\\S)\\*(?![\\w*])"           // 6 bold
            + "|(?<![\\w_])_(?=\\S)(.+?)(?<=\\S)_(?![\\w_])");             // 7 italic

    private String wikiText;

    public void setWikiText(String wikiText) { this.wikiText = wikiText; }

    /** The review the text belongs to, as callers give it; the rules do not depend on it. */
    public void setReview(Review review) { }

    @Override
    public void doTag() throws JspException, IOException {
        getJspContext().getOut().write(render(wikiText));
    }

    public static String render(String wikiText) {
        if (wikiText == null) {
            return "";
        }
        StringBuilder html = new StringBuilder();
        StringBuilder para = new StringBuilder();
        boolean inList = false;
        boolean inCode = false;
        for (String line : wikiText.split("\r?\n", -1)) {
            if (line.trim().equals("{code}")) {
                if (!inCode) {
                    inList = flush(html, para, inList);
                }
                html.append(inCode ? "</pre>" : "<pre class=\"code\">");
                inCode = !inCode;
            } else if (inCode) {
                html.append(escapeString(line)).append('\n');
            } else if (line.trim().isEmpty()) {
                inList = flush(html, para, inList);
            } else if (line.startsWith("* ") || line.startsWith("- ")) {
                flush(html, para, false);
                html.append(inList ? "" : "<ul>").append("<li>").append(inline(line.substring(2).trim())).append("</li>");
                inList = true;
            } else {
                if (inList) {
                    inList = flush(html, para, true);
                }
                para.append(para.length() == 0 ? "" : "<br>\n").append(inline(line));
            }
        }
        if (inCode) {
            html.append("</pre>");
        }
        flush(html, para, inList);
        return html.toString();
    }

    private static boolean flush(StringBuilder html, StringBuilder para, boolean inList) {
        if (inList) {
            html.append("</ul>");
        }
        if (para.length() > 0) {
            html.append("<p>").append(para).append("</p>");
            para.setLength(0);
        }
        return false;
    }

    /** Renders the inline markup of one line. */
    static String inline(String text) {
        StringBuilder sb = new StringBuilder();
        Matcher m = INLINE.matcher(text);
        int last = 0;
        while (m.find()) {
            sb.append(escapeString(text.substring(last, m.start())));
            if (m.group(1) != null) {
                sb.append("<code>").append(escapeString(m.group(1))).append("</code>");
            } else if (m.group(2) != null) {
                sb.append(link(m.group(3), m.group(2)));
            } else if (m.group(4) != null || m.group(5) != null) {
                String url = m.group(4) != null ? m.group(4) : m.group(5);
                sb.append(link(url, url));
            } else if (m.group(6) != null) {
                sb.append("<b>").append(inline(m.group(6))).append("</b>");
            } else {
                sb.append("<em>").append(inline(m.group(7))).append("</em>");
            }
            last = m.end();
        }
        return sb.append(escapeString(text.substring(last))).toString();
    }

    public static String link(String url, String text) {
        return "<a href=\"" + escapeString(url) + "\" rel=\"nofollow\">" + escapeString(text.trim()) + "</a>";
    }
}
