/*
 * Describes one checkbox as a JSP tag. Its attributes arrive through the setters. At the end tag,
 * a new AuiFormField holding copies of them is appended to the nearest enclosing ListDataTag,
 * whose list ends up in a page variable.
 */
package com.atlassian.fecru.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Describes one checkbox for aui:formCheckboxField: adds a copy of its attributes to the
 * enclosing cru:list. The copy is read through getId, getName, getLabelText, getValue and isChecked.
 */
public class AuiFormField extends BodyTagSupport {

    private String name;
    private String labelText;
    private String value;
    private boolean checked;

    public void setName(String name) {
        this.name = name;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Both null and false leave the box unchecked.
     */
    public void setIsChecked(Boolean checked) {
        this.checked = Boolean.TRUE.equals(checked);
    }

    public String getName() {
        return name;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int doEndTag() throws JspException {
        // findAncestorWithClass searches every enclosing tag, not only the direct parent, so if or
        // iterator tags may sit in between.
        ListDataTag list = (ListDataTag) findAncestorWithClass(this, ListDataTag.class);
        if (list == null) {
            throw new JspException("cru:auiFormField must be inside cru:list");
        }
        // The copy is stored instead of this instance because the container may reuse tag
        // instances, which would overwrite fields the list still holds.
        AuiFormField field = new AuiFormField();
        field.setId(getId());
        field.name = name;
        field.labelText = labelText;
        field.value = value;
        field.checked = checked;
        list.add(field);
        return EVAL_PAGE;
    }

    @Override
    public void release() {
        // Clearing the fields keeps a pooled instance from carrying one use's values into the
        // next.
        super.release();
        name = null;
        labelText = null;
        value = null;
        checked = false;
    }
}
