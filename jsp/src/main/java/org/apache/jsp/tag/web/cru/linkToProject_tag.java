/*
 * Writes a link to a project's browse page. The link text is the escaped project name and the
 * title is the escaped key. A null project writes nothing.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.crucible.model.Project;
import com.cenqua.fisheye.Path;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/** cru:linkToProject - a project's name, linked to the project's page (/cru/browse/KEY, as the snippet page links it). */
public class linkToProject_tag extends SimpleTagSupport {
    private Project project;

    public void setProject(Project project) {
        this.project = project;
    }

    @Override
    public void doTag() throws JspException, IOException {
        if (project == null) {
            return;
        }
        String ctx = ((PageContext) getJspContext()).getRequest().getServletContext().getContextPath();
        // The key goes through Path.getAsUrl for the href and through XML escaping for the title.
        // For example, context "/ctx" and key "ABC" give href "/ctx/cru/browse/ABC".
        getJspContext().getOut().write("<a class=\"project-link\" href=\"" + ctx + "/cru/browse/"
                + new Path(project.getProjKey()).getAsUrl() + "\" title=\"" + Functions.escapeXml(project.getProjKey()) + "\">"
                + Functions.escapeXml(project.getName()) + "</a>");
    }
}
