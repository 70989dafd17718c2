/*
 * Builds the whole JSON text in one StringBuilder through the recursive write, then writes it to
 * the page in one call. Keys and strings are quoted by AsJavascriptStringTag.quote, so they are
 * escaped for use inside a script element.
 */
package com.cenqua.fisheye.web.tags;

import java.io.IOException;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Writes an object as JSON: maps as objects, iterables and arrays as arrays, numbers and booleans as
 * they are, null as null and anything else as a string.
 */
public class ToJsonTag extends SimpleTagSupport {
    private Object objectToSerialize;

    public void setObjectToSerialize(Object objectToSerialize) {
        this.objectToSerialize = objectToSerialize;
    }

    public void doTag() throws JspException, IOException {
        StringBuilder json = new StringBuilder();
        write(objectToSerialize, json);
        getJspContext().getOut().write(json.toString());
    }

    /**
     * Recurses into map values and list items. For example, a map a=[1, x] becomes {"a":[1,"x"]}.
     */
    static void write(Object value, StringBuilder json) {
        if (value == null || value instanceof Number || value instanceof Boolean) {
            json.append(value);
        } else if (value instanceof Map) {
            String sep = "";
            json.append('{');
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Every key is turned into text with String.valueOf, so a null key becomes the
                // string "null".
                json.append(sep).append(AsJavascriptStringTag.quote(String.valueOf(entry.getKey()))).append(':');
                write(entry.getValue(), json);
                sep = ",";
            }
            json.append('}');
        } else if (value instanceof Iterable || value instanceof Object[]) {
            String sep = "";
            json.append('[');
            // A primitive array is not an Object[], so it falls to the last branch and is written
            // as its toString.
            for (Object item : value instanceof Iterable ? (Iterable<?>) value : java.util.Arrays.asList((Object[]) value)) {
                json.append(sep);
                write(item, json);
                sep = ",";
            }
            json.append(']');
        } else {
            json.append(AsJavascriptStringTag.quote(value.toString()));
        }
    }
}
