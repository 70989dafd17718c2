package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.rep.FileRevision;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/** cru:revisionChangeClass - the CSS class of how a revision changed its file: added, deleted, copied, moved or modified. */
public class revisionChangeClass_tag extends SimpleTagSupport {
    private FileRevision info;

    public void setInfo(FileRevision info) {
        this.info = info;
    }

    public static String changeClass(FileRevision fr) {
        return fr.isDead() ? "deleted" : fr.isCopy() ? "copied" : fr.isMove() ? "moved" : fr.isAdded() ? "added" : "modified";
    }

    @Override
    public void doTag() throws JspException, IOException {
        if (info != null) {
            getJspContext().getOut().write(changeClass(info));
        }
    }
}
