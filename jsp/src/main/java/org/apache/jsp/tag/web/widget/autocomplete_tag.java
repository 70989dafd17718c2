/*
 * Builds a text input followed by an inline script that attaches lookup behaviour to that input by
 * its id. The input's attributes are appended to one StringBuilder through the inherited helpers,
 * and the script options are added in a fixed order. The whole markup is written once at the end.
 * The two optional fragments are run to text and pasted into the script as bare code.
 */
package org.apache.jsp.tag.web.widget;

import java.io.IOException;
import java.io.StringWriter;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;

import com.atlassian.fecru.web.tags.HtmlTagSupport;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;

/**
 * widget:autocomplete - a text box "{idPrefix}-input" that looks up matches at url as the user types.
 * extraParams (a JSON object) and itemSelected (a script function) come from fragments. Dynamic
 * attributes named "html-x" become attribute "x" of the text box.
 */
public class autocomplete_tag extends HtmlTagSupport {
    private String idPrefix, inputName, className, defaultValue, url, placeholderText;
    private Boolean matchContains;
    private Integer width;
    private JspFragment extraParams, itemSelected;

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

    public void doTag() throws JspException, IOException {
        // The script selects the box by this same id, so both the box and the script must be built
        // from it.
        String id = idPrefix + "-input";
        StringBuilder sb = new StringBuilder("<input type=\"text\"");
        classes(sb, "text autocomplete", className);
        attr(sb, "id", id);
        attr(sb, "name", inputName);
        // Unlike the attributes around it, value is appended directly, so it is present in every
        // rendering.
        sb.append(" value=\"").append(esc(defaultValue)).append('"');
        attr(sb, "placeholder", placeholderText);
        attr(sb, "style", width == null ? null : "width:" + width + "px");
        // The dynamic attributes must follow the fixed ones and come before the closing "/>",
        // since they belong to the same element.
        dynamicAttributes(sb).append("/>\n<script type=\"text/javascript\">\nAJS.$(function () {\n    AJS.$('#" + id + "').autocomplete({\n");
        // The url becomes a quoted script string. A null matchContains prints false.
        sb.append("        url: " + AsJavascriptStringTag.quote(url) + ",\n        matchContains: " + Boolean.TRUE.equals(matchContains));
        // Each optional entry begins with its own comma, so the option list stays well formed
        // whichever fragments are present.
        if (extraParams != null) sb.append(",\n        extraParams: " + body(extraParams));
        if (itemSelected != null) sb.append(",\n        itemSelected: " + body(itemSelected));
        write(sb.append("\n    });\n});\n</script>\n"));
    }

    /**
     * Runs the fragment into a buffer and trims the result, so whitespace from the tag body does
     * not land in the script.
     */
    private static String body(JspFragment f) throws JspException, IOException {
        StringWriter w = new StringWriter();
        f.invoke(w);
        return w.toString().trim();
    }
}
