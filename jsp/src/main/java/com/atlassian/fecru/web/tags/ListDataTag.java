package com.atlassian.fecru.web.tags;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Collects the items its body adds (cru:item, cru:auiFormField) into a list and stores it in the
 * page variable named by var. The body's own text is dropped.
 */
public class ListDataTag extends BodyTagSupport {

    private String var;
    private List<Object> items;

    public void setVar(String var) {
        this.var = var;
    }

    public void add(Object item) {
        items.add(item);
    }

    @Override
    public int doStartTag() {
        items = new ArrayList<Object>();
        return EVAL_BODY_BUFFERED;
    }

    @Override
    public int doEndTag() {
        pageContext.setAttribute(var, items);
        items = null;
        return EVAL_PAGE;
    }
}
