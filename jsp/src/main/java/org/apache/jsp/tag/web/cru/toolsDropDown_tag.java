/*
 * Writes the tools bar: first the extraToolButtons fragment, then a "Tools" trigger link, then the
 * drop-down div that holds the toolMenuItems fragment. The trigger's href and aria-owns both name
 * the drop-down's id, tools-dropdown, so these three must stay in step. Either fragment may be
 * absent.
 */
package org.apache.jsp.tag.web.cru;

import java.io.IOException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import org.apache.taglibs.standard.functions.Functions;

/**
 * cru:toolsDropDown - the page's tool bar: the extra tool buttons, then a "Tools" drop-down holding
 * the tool menu items.
 */
public class toolsDropDown_tag extends SimpleTagSupport {
    private String currentTab;
    private JspFragment extraToolButtons, toolMenuItems;

    public void setCurrentTab(String v) { currentTab = v; }
    public void setExtraToolButtons(JspFragment v) { extraToolButtons = v; }
    public void setToolMenuItems(JspFragment v) { toolMenuItems = v; }

    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        // currentTab becomes a class suffix, so "files" gives the class tab-files.
        out.write("<div id=\"tools-bar\" class=\"tools-bar tab-" + Functions.escapeXml(currentTab) + "\">\n");
        if (extraToolButtons != null) extraToolButtons.invoke(null);
        out.write("\n<a href=\"#tools-dropdown\" aria-owns=\"tools-dropdown\" aria-haspopup=\"true\""
                + " class=\"aui-button aui-dropdown2-trigger\">Tools</a>\n"
                + "<div id=\"tools-dropdown\" class=\"aui-dropdown2 aui-style-default\">\n");
        // Invoking the fragment here writes the menu items inside the drop-down div, before its
        // closing tags.
        if (toolMenuItems != null) toolMenuItems.invoke(null);
        out.write("\n</div>\n</div>\n");
    }
}
