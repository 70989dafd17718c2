/*
 * Writes a repository's name either as a link under the context path, to mode then repository, or
 * as a disabled span. Both forms carry the internal repository name, escaped, as the title. Only
 * the visible text may differ from that name.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.Path;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * cru:linkToRep - a repository's display name, linked to the repository's page of the mode (such as
 * browse or changelog) when isLinked, plain text otherwise (a stopped repository).
 */
public class linkToRep_tag extends SimpleTagSupport {
    private String repositoryName;
    private String repositoryDisplayName;
    /**
     * These defaults apply when an attribute is not given: mode browse, linked.
     */
    private String mode = "browse";
    private Boolean isLinked = Boolean.TRUE;

    public void setRepositoryName(String repositoryName) {
        this.repositoryName = repositoryName;
    }

    public void setRepositoryDisplayName(String repositoryDisplayName) {
        this.repositoryDisplayName = repositoryDisplayName;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setIsLinked(Boolean isLinked) {
        this.isLinked = isLinked;
    }

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        // A null or empty display name falls back to repositoryName. For example, display "" with
        // name "core" shows "core".
        String name = repositoryDisplayName == null || repositoryDisplayName.isEmpty() ? repositoryName : repositoryDisplayName;
        String text = Functions.escapeXml(name);
        // Setting isLinked to null counts as not linked. Leaving the attribute out keeps the
        // default TRUE.
        if (Boolean.TRUE.equals(isLinked)) {
            String ctx = ((PageContext) getJspContext()).getRequest().getServletContext().getContextPath();
            // mode and repositoryName each go through Path.getAsUrl. Context "/ctx", mode
            // "changelog" and repository "core" give "/ctx/changelog/core".
            out.write("<a class=\"repository-link\" href=\"" + ctx + "/" + new Path(mode).getAsUrl() + "/"
                    + new Path(repositoryName).getAsUrl() + "\" title=\"" + Functions.escapeXml(repositoryName) + "\">"
                    + text + "</a>");
        } else {
            out.write("<span class=\"repository-link disabled\" title=\"" + Functions.escapeXml(repositoryName) + "\">"
                    + text + "</span>");
        }
    }
}
