package org.apache.jsp.tag.web.cru.common;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** What every page loads in its head: the style sheet and script from the static directory, then the global script values. */
public final class baseScriptAndStyleIncludes_tag extends HtmlTagSupport {

    public void doTag() throws JspException, IOException {
        String dir = contextPath() + el("${global.staticDir}", String.class);
        StringBuilder sb = new StringBuilder("<link rel=\"stylesheet\" type=\"text/css\"");
        attr(sb, "href", dir + "/css/aui.css").append(">\n<script type=\"text/javascript\"");
        attr(sb, "src", dir + "/js/aui.js").append("></script>\n");
        write(sb);
        globalScriptVars_tag vars = new globalScriptVars_tag();
        vars.setJspContext(getJspContext());
        vars.setParent(this);
        vars.doTag();
    }
}
