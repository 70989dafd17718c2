package com.cenqua.crucible.tags.wiki;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;
import java.util.regex.Matcher;

/**
 * Writes wiki text as one line of plain text, not escaped (the page escapes it where it writes it): the markup of the wiki rules is
 * dropped, keeping the words (a link keeps its text), and runs of white space become one space.
 * Text longer than maxCharacters is cut and ends in "...".
 */
public class RenderAsPlainTextTag extends SimpleTagSupport {
    private String wikiText;
    private int maxCharacters = -1;

    public void setWikiText(String wikiText) { this.wikiText = wikiText; }
    public void setMaxCharacters(int maxCharacters) { this.maxCharacters = maxCharacters; }

    @Override
    public void doTag() throws JspException, IOException {
        getJspContext().getOut().write(toPlainText(wikiText, maxCharacters));
    }

    public static String toPlainText(String wikiText, int maxCharacters) {
        if (wikiText == null) {
            return "";
        }
        String text = strip(wikiText.replace("{code}", " ")).replaceAll("(?m)^[*-] ", "").replaceAll("\\s+", " ").trim();
        if (maxCharacters >= 0 && text.length() > maxCharacters) {
            text = text.substring(0, Math.max(0, maxCharacters - 3)).trim() + "...";
        }
        return text;
    }

    private static String strip(String text) {
        StringBuilder sb = new StringBuilder();
        Matcher m = WikiTextRendererTag.INLINE.matcher(text);
        int last = 0;
        while (m.find()) {
            sb.append(text, last, m.start());
            for (int g : new int[] {1, 2, 4, 5}) {
                if (m.group(g) != null) {
                    sb.append(m.group(g).trim());
                }
            }
            if (m.group(6) != null || m.group(7) != null) {
                sb.append(strip(m.group(6) != null ? m.group(6) : m.group(7)));
            }
            last = m.end();
        }
        return sb.append(text.substring(last)).toString();
    }
}
