package com.atlassian.fecru.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

/**
 * One item of the nearest enclosing cru:list or cru:map: its rendered body, added to the list, or
 * put in the map under name. Tags in between (if, iterator) may repeat or skip it.
 */
public class DataItemTag extends BodyTagSupport {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int doEndTag() throws JspException {
        String text = bodyContent == null ? "" : bodyContent.getString().trim();
        for (Tag t = getParent(); t != null; t = t.getParent()) {
            if (t instanceof ListDataTag) {
                ((ListDataTag) t).add(text);
                return EVAL_PAGE;
            }
            if (t instanceof MapDataTag) {
                if (name == null) {
                    throw new JspException("cru:item inside cru:map needs a name");
                }
                ((MapDataTag) t).put(name, text);
                return EVAL_PAGE;
            }
        }
        throw new JspException("cru:item must be inside cru:list or cru:map");
    }

    @Override
    public void release() {
        super.release();
        name = null;
    }
}
