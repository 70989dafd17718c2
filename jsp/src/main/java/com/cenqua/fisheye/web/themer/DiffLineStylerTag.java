package com.cenqua.fisheye.web.themer;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

import com.cenqua.fisheye.diff.view.LinePair;

/**
 * Writes the text of one side of a line pair as HTML. In a changed pair holding both sides, the
 * part of the line between the text both sides share at start and end is marked as changed.
 */
public class DiffLineStylerTag extends SimpleTagSupport {
    private String type;
    private LinePair linepair;

    /** "from" for the from side, anything else for the to side. */
    public void setType(String type) {
        this.type = type;
    }

    public void setLinepair(LinePair linepair) {
        this.linepair = linepair;
    }

    public void doTag() throws IOException {
        if (linepair != null) getJspContext().getOut().write(render(linepair, "from".equals(type), " ", true));
    }

    /**
     * The HTML of one side's line. Tabs go to the next multiple of 4 columns; each space is
     * written as {@code space}, except the last of a run when {@code lastSpaceAsSpace} (so lines
     * can still wrap there). A changed middle is wrapped in {@code <span class="ediff">}.
     */
    public static String render(LinePair p, boolean fromSide, String space, boolean lastSpaceAsSpace) {
        LinePair.Line line = fromSide ? p.getFrom() : p.getTo();
        if (line == null) return "";
        String s = expandTabs(line.getLine());
        int a = s.length(), b = a;
        if (p.isHasEdiff()) {
            String o = expandTabs((fromSide ? p.getTo() : p.getFrom()).getLine());
            int pre = 0;
            while (pre < s.length() && pre < o.length() && s.charAt(pre) == o.charAt(pre)) pre++;
            int suf = 0;
            while (suf < s.length() - pre && suf < o.length() - pre
                    && s.charAt(s.length() - 1 - suf) == o.charAt(o.length() - 1 - suf)) suf++;
            a = pre;
            b = s.length() - suf;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i == a && a < b) sb.append("<span class=\"ediff\">");
            char c = s.charAt(i);
            if (c == ' ') sb.append(lastSpaceAsSpace && (i + 1 == s.length() || s.charAt(i + 1) != ' ') ? " " : space);
            else if (c == '<') sb.append("&lt;");
            else if (c == '>') sb.append("&gt;");
            else if (c == '&') sb.append("&amp;");
            else if (c == '"') sb.append("&quot;");
            else sb.append(c);
            if (i == b - 1 && a < b) sb.append("</span>");
        }
        return sb.toString();
    }

    private static String expandTabs(String s) {
        if (s.indexOf('\t') < 0) return s;
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c != '\t') sb.append(c);
            else do sb.append(' '); while (sb.length() % 4 != 0);
        }
        return sb.toString();
    }
}
