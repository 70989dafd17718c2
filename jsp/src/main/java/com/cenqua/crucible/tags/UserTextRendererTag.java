package com.cenqua.crucible.tags;

import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.tags.wiki.WikiTextRendererTag;

import static com.cenqua.fisheye.web.tags.ExpressionUtil.escapeString;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes text a user typed (not wiki text) as HTML: escaped, with http(s) URLs made links and line
 * breaks kept.
 */
public class UserTextRendererTag extends SimpleTagSupport {
    private static final Pattern URL = Pattern.compile(WikiTextRendererTag.BARE_URL);

    private String text;

    public void setText(String text) { this.text = text; }

    /** The review the text belongs to, as callers give it; the rendering does not depend on it. */
    public void setReview(Review review) { }

    @Override
    public void doTag() throws JspException, IOException {
        getJspContext().getOut().write(render(text));
    }

    static String render(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Matcher m = URL.matcher(text);
        int last = 0;
        while (m.find()) {
            sb.append(escapeString(text.substring(last, m.start()))).append(WikiTextRendererTag.link(m.group(), m.group()));
            last = m.end();
        }
        sb.append(escapeString(text.substring(last)));
        return sb.toString().replaceAll("\r?\n", "<br>\n");
    }
}
