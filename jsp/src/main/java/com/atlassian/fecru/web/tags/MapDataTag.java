package com.atlassian.fecru.web.tags;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Collects the named items its body adds (cru:item name="...") into a map, in body order, and
 * stores it in the page variable named by var. The body's own text is dropped.
 */
public class MapDataTag extends BodyTagSupport {

    private String var;
    private Map<String, Object> entries;

    public void setVar(String var) {
        this.var = var;
    }

    public void put(String name, Object value) {
        entries.put(name, value);
    }

    @Override
    public int doStartTag() {
        entries = new LinkedHashMap<String, Object>();
        return EVAL_BODY_BUFFERED;
    }

    @Override
    public int doEndTag() {
        pageContext.setAttribute(var, entries);
        entries = null;
        return EVAL_PAGE;
    }
}
