package com.cenqua.fisheye.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a date in one of the named styles: "brief" (12 Mar 2024), "full" (12 Mar 2024 14:05:09
 * +0000) or "custom" (the given pattern). With a hover style it is wrapped in a span whose title
 * shows the date in that style. No date writes nothing.
 */
public class DateTag extends TagSupport {
    private Date date;
    private String inline = "brief";
    private String hover;
    private String pattern;

    public void setDate(Date date) { this.date = date; }
    public void setInline(String inline) { this.inline = inline; }
    public void setHover(String hover) { this.hover = hover; }
    public void setPattern(String pattern) { this.pattern = pattern; }

    @Override
    public int doEndTag() throws JspException {
        try {
            if (date != null) {
                String text = ExpressionUtil.escapeString(format(inline));
                pageContext.getOut().write(hover == null ? text
                        : "<span title=\"" + ExpressionUtil.escapeString(format(hover)) + "\">" + text + "</span>");
            }
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }

    @Override
    public void release() {
        date = null;
        inline = "brief";
        hover = null;
        pattern = null;
    }

    String format(String style) {
        String p;
        if ("full".equals(style)) {
            p = "dd MMM yyyy HH:mm:ss Z";
        } else if ("custom".equals(style) && pattern != null) {
            p = pattern;
        } else if ("brief".equals(style)) {
            p = "dd MMM yyyy";
        } else {
            throw new IllegalArgumentException("unknown date style: " + style);
        }
        return new SimpleDateFormat(p, Locale.ENGLISH).format(date);
    }
}
