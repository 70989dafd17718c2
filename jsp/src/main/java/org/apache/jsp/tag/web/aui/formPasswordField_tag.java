package org.apache.jsp.tag.web.aui;

/** A labelled password field group, named by its id. */
public final class formPasswordField_tag extends formTextField_tag {

    @Override
    protected String inputType() {
        return "password";
    }
}
