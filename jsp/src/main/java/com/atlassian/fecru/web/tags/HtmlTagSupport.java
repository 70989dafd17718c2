package com.atlassian.fecru.web.tags;

import java.io.IOException;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.DynamicAttributes;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jasper.runtime.PageContextImpl;

import com.cenqua.fisheye.web.tags.ExpressionUtil;

/**
 * Base of the hand-written aui: and cru: page tags: escaped attribute writing, the body, EL reads
 * of page-wide values, and dynamic attributes ("html-x" is written as attribute x, unescaped).
 */
public abstract class HtmlTagSupport extends SimpleTagSupport implements DynamicAttributes {

    private final Map<String, Object> dynamicAttributes = new LinkedHashMap<String, Object>();

    public void setDynamicAttribute(String uri, String name, Object value) {
        dynamicAttributes.put(name.startsWith("html-") ? name.substring(5) : name, value);
    }

    protected static String esc(Object value) {
        return value == null ? "" : ExpressionUtil.escapeString(value.toString());
    }

    /** Appends name="value" when the value is neither null nor empty. */
    protected static StringBuilder attr(StringBuilder sb, String name, Object value) {
        return value == null ? sb : attrAsGiven(sb, name, esc(value));
    }

    /** Appends name="value", the value written as given, when it is not empty. */
    private static StringBuilder attrAsGiven(StringBuilder sb, String name, String value) {
        return value.isEmpty() ? sb : sb.append(' ').append(name).append("=\"").append(value).append('"');
    }

    /** The class attribute: the fixed classes, then the optional extra ones. */
    protected static StringBuilder classes(StringBuilder sb, String fixed, String extra) {
        return attr(sb, "class", extra == null || extra.isEmpty() ? fixed : fixed + " " + extra);
    }

    protected boolean hasDynamicAttribute(String name) {
        return dynamicAttributes.containsKey(name);
    }

    /** Appends the dynamic attributes that are neither null nor empty, as given: their pages escape them. */
    protected StringBuilder dynamicAttributes(StringBuilder sb) {
        for (Map.Entry<String, Object> e : dynamicAttributes.entrySet()) {
            if (e.getValue() != null) {
                attrAsGiven(sb, e.getKey(), e.getValue().toString());
            }
        }
        return sb;
    }

    protected void write(CharSequence text) throws IOException {
        getJspContext().getOut().write(text.toString());
    }

    /** Writes the body in place; nothing when the caller gave none. */
    protected void writeBody() throws JspException, IOException {
        if (getJspBody() != null) {
            getJspBody().invoke(null);
        }
    }

    /** The rendered body as text, for tags that put it in an attribute. */
    protected String bodyText() throws JspException, IOException {
        StringWriter sw = new StringWriter();
        if (getJspBody() != null) {
            getJspBody().invoke(sw);
        }
        return sw.toString();
    }

    protected <T> T el(String expression, Class<T> type) throws JspException {
        return type.cast(PageContextImpl.evaluateExpression(expression, type, (PageContext) getJspContext(), null));
    }

    protected String contextPath() throws JspException {
        return el("${pageContext.request.contextPath}", String.class);
    }
}
