/*
 * Writes up to four list items for a file revision: source, history, diff and raw download.
 * NavBuilder builds the first three addresses from the request, wayback spec, repository name and
 * revision. The raw address is assembled here. Every href is XML-escaped in item.
 */
package org.apache.jsp.tag.web.cru;

import com.atlassian.fisheye.web.NavBuilder;
import com.cenqua.fisheye.rep.FileRevision;
import com.cenqua.fisheye.web.WaybackSpec;
import com.cenqua.fisheye.web.tags.ExpressionUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/** cru:revisionLinks - the list items linking to a file revision's source, history, diff and raw content. */
public class revisionLinks_tag extends SimpleTagSupport {
    /**
     * Typed as Object so any value can be passed; only FileRevision instances produce output.
     */
    private Object info;
    private WaybackSpec wbSpec;
    private String repname;

    public void setInfo(Object info) {
        this.info = info;
    }

    public void setWbSpec(WaybackSpec wbSpec) {
        this.wbSpec = wbSpec;
    }

    public void setRepname(String repname) {
        this.repname = repname;
    }

    @Override
    public void doTag() throws JspException, IOException {
        if (!(info instanceof FileRevision)) {
            return;
        }
        FileRevision fr = (FileRevision) info;
        HttpServletRequest req = (HttpServletRequest) ((PageContext) getJspContext()).getRequest();
        JspWriter out = getJspContext().getOut();
        // A deleted revision gets no source link.
        if (!fr.isDead()) {
            item(out, "file-source", "View source", NavBuilder.browseSource(req, wbSpec, repname, fr.getPath(), fr.getRevision()), "Source");
        }
        // History is written for every FileRevision, deleted ones included.
        item(out, "file-history", "View file history", NavBuilder.fileHistory(req, wbSpec, repname, fr), "History");
        // A diff link needs a revision to diff against and a revision that is not deleted.
        if (fr.getDiffRevision() != null && !fr.isDead()) {
            item(out, "file-diff", "View diff", NavBuilder.browseDiff(req, wbSpec, repname, fr), "Diff");
        }
        if (!fr.isDead() && !fr.isDir()) {
            // The form is context path + "/browse/~raw,r=" + revision + "/" + repository + "/" +
            // path, each part URI-encoded. For example, revision "42" in repository "core" starts
            // with "/browse/~raw,r=42/core/". Directories and deleted revisions get no raw link.
            String raw = req.getContextPath() + "/browse/~raw,r=" + ExpressionUtil.uriEncode(fr.getRevision()) + "/"
                    + ExpressionUtil.uriEncode(repname) + "/" + ExpressionUtil.uriEncode(fr.getPath().getAsUrl());
            item(out, "file-raw", "Download", raw, "Raw");
        }
    }

    private static void item(JspWriter out, String cssClass, String title, String href, String text) throws IOException {
        // Title and text are fixed strings from the callers and are written as they are; only href
        // is escaped.
        out.write("<li class=\"" + cssClass + "\"><a title=\"" + title + "\" href=\""
                + Functions.escapeXml(href) + "\"><span>" + text + "</span></a></li>");
    }
}
