package com.cenqua.fisheye.web.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Writes its body as one double-quoted JavaScript string literal that is also valid JSON, safe to
 * place inside a script element.
 */
public class AsJavascriptStringTag extends BodyTagSupport {

    public int doStartTag() {
        return EVAL_BODY_BUFFERED;
    }

    public int doEndTag() throws JspException {
        try {
            pageContext.getOut().write(quote(bodyContent == null ? "" : bodyContent.getString()));
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }

    /**
     * Quotes text: backslash and double quote are escaped, control characters and the line
     * separators U+2028/U+2029 become escapes, the single quote becomes \u0027 and the slash of
     * "</" becomes "\/" so that the string cannot end a script element.
     */
    public static String quote(String text) {
        StringBuilder sb = new StringBuilder(text == null ? 2 : text.length() + 8).append('"');
        for (int i = 0; text != null && i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                case '\'': sb.append("\\u0027"); break;
                case '/': sb.append(i > 0 && text.charAt(i - 1) == '<' ? "\\/" : "/"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }
}
