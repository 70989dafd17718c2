package com.cenqua.crucible.tags;

import com.cenqua.fisheye.Path;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * cru:mimeLink - the notice for a file revision the page cannot show as text: a link to its raw content,
 * marked with the kind of its content type (image, pdf, ...), and the type and revision.
 */
public class MimeLinkTag extends SimpleTagSupport {
    private String src;
    private String fileName;
    private String target;
    private String revision;

    public void setSrc(String src) {
        this.src = src;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    @Override
    public void doTag() throws JspException, IOException {
        String name = new Path(fileName).getName();
        String mime = ((PageContext) getJspContext()).getServletContext().getMimeType(name);
        if (mime == null) {
            mime = "application/octet-stream";
        }
        String kind = mime.startsWith("image/") ? "image" : mime.substring(mime.indexOf('/') + 1).replaceAll("[^a-z0-9]+", "-");
        getJspContext().getOut().write("<a class=\"mimelink mime-" + kind + "\" href=\"" + Functions.escapeXml(src) + "\""
                + (target == null ? "" : " target=\"" + Functions.escapeXml(target) + "\"") + ">"
                + Functions.escapeXml(name) + "</a>\n<span class=\"mimelink-info\">Binary file (" + Functions.escapeXml(mime)
                + ") at revision " + Functions.escapeXml(revision) + ": open it from the link.</span>");
    }
}
