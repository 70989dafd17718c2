package com.cenqua.crucible.tags.wiki;

import com.cenqua.fisheye.web.tags.ExpressionUtil;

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
    static final Pattern INLINE = Pattern.compile(
            "\\{\\{(.+?)\\}\\}"                                             // 1 monospace
            + "|\\[([^\\]|]+)\\|((?:https?://|/)[^\\]\\s]*)\\]"             // 2,3 [text|url]
            + "|\\[(https?://[^\\]\\s]+)\\]"                                // 4 [url]
            + "|(https?://[^\\s<>\"]*[^\\s<>\".,;:!?)\\]'])"                 // 5 bare url
            + "|(?<![\\w*])\\*(?=\\S)(.+?)(?<=\\S)\\*(?![\\w*])"           // 6 bold
            + "|(?<![\\w_])_(?=\\S)(.+?)(?<=\\S)_(?![\\w_])");             // 7 italic

    private String wikiText;
    private Review review;

    public void setWikiText(String wikiText) { this.wikiText = wikiText; }

    /** The review the text belongs to. */
    public void setReview(Review review) { this.review = review; }

    @Override
    public void doTag() throws JspException, IOException {
        getJspContext().getOut().write(render(wikiText, review));
    }

    public static String render(String wikiText, Review review) {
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
                html.append(escape(line)).append('\n');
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
            sb.append(escape(text.substring(last, m.start())));
            if (m.group(1) != null) {
                sb.append("<code>").append(escape(m.group(1))).append("</code>");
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
        return sb.append(escape(text.substring(last))).toString();
    }

    static String link(String url, String text) {
        return "<a href=\"" + escape(url) + "\" rel=\"nofollow\">" + escape(text.trim()) + "</a>";
    }

    public static String escape(String s) {
        return ExpressionUtil.escapeString(s);
    }
}
