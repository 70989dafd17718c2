package org.apache.jsp.tag.web.review;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.tagext.SimpleTagSupport;

import com.cenqua.fisheye.vis.DiffGutter;

/** Writes one empty cell for each plugin gutter, for a side of a row that shows no line. */
public final class diffRenderer_002dpluginGutters_tag extends SimpleTagSupport {
    private List pluginGutters;

    public void setPluginGutters(List pluginGutters) { this.pluginGutters = pluginGutters; }

    public void doTag() throws IOException {
        if (pluginGutters == null) return;
        for (Object g : pluginGutters) {
            if (g != null) getJspContext().getOut().write("<td class=\"gutter " + ((DiffGutter) g).getName() + "\">&nbsp;</td>");
        }
    }
}
