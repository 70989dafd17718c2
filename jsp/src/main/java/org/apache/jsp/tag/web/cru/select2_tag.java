/*
 * Writes a single hidden input that the page script turns into a picker. The current value, lookup
 * source, initial selection and picker options travel as attributes on that input. The class
 * always holds select2-field, followed by any extraClasses. The markup is built in one
 * StringBuilder and written once.
 */
package org.apache.jsp.tag.web.cru;

import java.io.IOException;
import java.util.Map;
import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/**
 * cru:select2 - a picker field: a hidden input holding the current value, with the lookup source,
 * the initial selection (JSON) and the picker options as data attributes for the page script.
 */
public class select2_tag extends HtmlTagSupport {
    private String type, source, value, initialData, id, name, extraClasses;
    private Map<?, ?> extraAttributes;
    private Boolean isMultiple;
    private Integer limit, maximumSelectionSize, minimumInputLength;

    public void setType(String v) { type = v; }
    public void setSource(String v) { source = v; }
    public void setValue(String v) { value = v; }
    public void setInitialData(String v) { initialData = v; }
    public void setId(String v) { id = v; }
    public void setName(String v) { name = v; }
    public void setExtraClasses(String v) { extraClasses = v; }
    public void setExtraAttributes(Map v) { extraAttributes = v; }
    public void setIsMultiple(Boolean v) { isMultiple = v; }
    public void setLimit(Integer v) { limit = v; }
    public void setMaximumSelectionSize(Integer v) { maximumSelectionSize = v; }
    public void setMinimumInputLength(Integer v) { minimumInputLength = v; }

    public void doTag() throws JspException, IOException {
        StringBuilder b = new StringBuilder("<input type=\"hidden\"");
        attr(b, "id", id);
        attr(b, "name", name);
        classes(b, "select2-field", extraClasses);
        // value is appended directly rather than through attr, so the value attribute is written
        // on every call.
        b.append(" value=\"").append(esc(value)).append('"');
        attr(b, "data-type", type);
        attr(b, "data-source", source);
        attr(b, "data-initial-data", initialData);
        // data-multiple is added only when isMultiple is exactly TRUE; null or FALSE leave it out.
        if (Boolean.TRUE.equals(isMultiple)) attr(b, "data-multiple", "true");
        // The three numeric options are handed to attr as Integer objects, null when not set.
        attr(b, "data-limit", limit);
        attr(b, "data-maximum-selection-size", maximumSelectionSize);
        attr(b, "data-minimum-input-length", minimumInputLength);
        if (extraAttributes != null) {
            // Extra attributes follow the fixed ones, in the map's iteration order. Each key
            // becomes an attribute name through String.valueOf.
            for (Map.Entry<?, ?> e : extraAttributes.entrySet()) attr(b, String.valueOf(e.getKey()), e.getValue());
        }
        write(b.append("/>"));
    }
}
