package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.rep.FileRevision;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * cru:diffBinaryOrOversize - in place of a diff that cannot be shown (one side binary or too large): the
 * notice and download link of each side, the old revision (when there is one) then the new one (unless the
 * file was deleted).
 */
public class diffBinaryOrOversize_tag extends SimpleTagSupport {
    private FileRevision oldRev;
    private FileRevision newRev;
    private String repName;

    public void setOldRev(FileRevision oldRev) {
        this.oldRev = oldRev;
    }

    public void setNewRev(FileRevision newRev) {
        this.newRev = newRev;
    }

    public void setRepName(String repName) {
        this.repName = repName;
    }

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        out.write("<div class=\"diff-binary-or-oversize\">");
        side(out, "from", oldRev);
        side(out, "to", newRev == null || newRev.isDead() ? null : newRev);
        out.write("</div>");
    }

    private void side(JspWriter out, String which, FileRevision rev) throws JspException, IOException {
        if (rev == null) {
            return;
        }
        out.write("<div class=\"diff-" + which + "\"><h4>" + ("from".equals(which) ? "From" : "To") + " revision "
                + Functions.escapeXml(rev.getDisplayRevision()) + "</h4>");
        viewBinaryOrOversize_tag view = new viewBinaryOrOversize_tag();
        view.setJspContext(getJspContext());
        view.setParent(this);
        view.setRev(rev);
        view.setRepName(repName);
        view.doTag();
        out.write("</div>");
    }
}
