/*
 * Writes a count of lines added and removed for a file revision, or a binary or oversize label
 * instead. A null revision or a directory writes nothing.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.rep.FileRevision;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * cru:locChange - the lines a revision added and removed (+a -r); for a binary or oversize file, with
 * showBinaryOrOversize, the word binary or oversize instead. Directories show nothing.
 */
public class locChange_tag extends SimpleTagSupport {
    private FileRevision revision;
    private Boolean showBinaryOrOversize;

    public void setRevision(FileRevision revision) {
        this.revision = revision;
    }

    public void setShowBinaryOrOversize(Boolean showBinaryOrOversize) {
        this.showBinaryOrOversize = showBinaryOrOversize;
    }

    @Override
    public void doTag() throws JspException, IOException {
        if (revision == null || revision.isDir()) {
            return;
        }
        JspWriter out = getJspContext().getOut();
        // Binary or oversize revisions never show counts. Unless showBinaryOrOversize is TRUE they
        // write nothing at all.
        if (revision.isBinaryOrOversize()) {
            if (Boolean.TRUE.equals(showBinaryOrOversize)) {
                // Only isBinary is checked for the word. Any other revision in this branch is
                // labelled oversize, and the word serves both as the extra class and as the text.
                String kind = revision.isBinary() ? "binary" : "oversize";
                out.write("<span class=\"loc-change " + kind + "\">" + kind + "</span>");
            }
            return;
        }
        // For example, 12 lines added and 3 removed give "+12 -3", each number in its own span.
        out.write("<span class=\"loc-change\"><span class=\"loc-added\">+" + revision.getLinesAdded()
                + "</span> <span class=\"loc-removed\">-" + revision.getLinesRemoved() + "</span></span>");
    }
}
