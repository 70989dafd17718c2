package org.apache.jsp.tag.web.widget;

import java.io.IOException;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.DynamicAttributes;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import org.apache.taglibs.standard.functions.Functions;

/**
 * widget:autocomplete - a text box "{idPrefix}-input" that looks up matches at url as the user types.
 * extraParams (a JSON object) and itemSelected (a script function) come from fragments. Dynamic
 * attributes named "html-x" become attribute "x" of the text box.
 */
public class autocomplete_tag extends SimpleTagSupport implements DynamicAttributes {
    private String idPrefix, inputName, className, defaultValue, url, placeholderText;
    private Boolean matchContains;
    private Integer width;
    private JspFragment extraParams, itemSelected;
    private final Map<String, Object> htmlAttributes = new LinkedHashMap<>();

    public void setIdPrefix(String v) { idPrefix = v; }
    public void setInputName(String v) { inputName = v; }
    public void setClassName(String v) { className = v; }
    public void setDefaultValue(String v) { defaultValue = v; }
    public void setUrl(String v) { url = v; }
    public void setPlaceholderText(String v) { placeholderText = v; }
    public void setMatchContains(Boolean v) { matchContains = v; }
    public void setWidth(Integer v) { width = v; }
    public void setExtraParams(JspFragment v) { extraParams = v; }
    public void setItemSelected(JspFragment v) { itemSelected = v; }

    public void setDynamicAttribute(String uri, String name, Object value) {
        if (name.startsWith("html-")) {
            htmlAttributes.put(name.substring(5), value);
        }
    }

    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        String id = idPrefix + "-input";
        out.write("<input type=\"text\" class=\"text autocomplete");
        if (className != null) out.write(" " + esc(className));
        out.write("\" id=\"" + esc(id) + "\"");
        if (inputName != null) out.write(" name=\"" + esc(inputName) + "\"");
        out.write(" value=\"" + esc(defaultValue) + "\"");
        if (placeholderText != null) out.write(" placeholder=\"" + esc(placeholderText) + "\"");
        if (width != null) out.write(" style=\"width:" + width + "px\"");
        for (Map.Entry<String, Object> a : htmlAttributes.entrySet()) {
            out.write(" " + esc(a.getKey()) + "=\"" + esc(a.getValue() == null ? "" : a.getValue().toString()) + "\"");
        }
        out.write("/>\n<script type=\"text/javascript\">\nAJS.$(function () {\n    AJS.$('#" + id + "').autocomplete({\n");
        out.write("        url: '" + js(url) + "',\n        matchContains: " + Boolean.TRUE.equals(matchContains));
        if (extraParams != null) out.write(",\n        extraParams: " + body(extraParams));
        if (itemSelected != null) out.write(",\n        itemSelected: " + body(itemSelected));
        out.write("\n    });\n});\n</script>\n");
    }

    private static String body(JspFragment f) throws JspException, IOException {
        StringWriter w = new StringWriter();
        f.invoke(w);
        return w.toString().trim();
    }

    private static String esc(String s) { return Functions.escapeXml(s == null ? "" : s); }

    private static String js(String s) {
        return s == null ? "" : s.replace("\\", "\\\\").replace("'", "\\'").replace("</", "<\\/");
    }
}
