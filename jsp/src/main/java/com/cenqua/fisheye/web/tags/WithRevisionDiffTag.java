package com.cenqua.fisheye.web.tags;

import com.cenqua.fisheye.diff.view.DiffExplorer;
import com.cenqua.fisheye.rep.FileRevision;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * cru:withRevisionDiff - compares a revision (toInfo) with the revision before it and gives its body the
 * diff, as the page variable named by var, and the earlier revision (null for an added file), as the one
 * named by fromVar.
 */
public class WithRevisionDiffTag extends TagSupport {
    private String var;
    private String fromVar;
    private FileRevision toInfo;
    private String ignore;
    private int context;

    public void setVar(String var) {
        this.var = var;
    }

    public void setFromVar(String fromVar) {
        this.fromVar = fromVar;
    }

    public void setToInfo(FileRevision toInfo) {
        this.toInfo = toInfo;
    }

    /** Whitespace to ignore: 'w' all whitespace, 'b' changes in its amount. */
    public void setIgnore(String ignore) {
        this.ignore = ignore;
    }

    /** Common lines kept around each change. */
    public void setContext(int context) {
        this.context = context;
    }

    /** The repository of the revisions: not kept, the revisions name it themselves. */
    public void setRepname(String repname) {
    }

    @Override
    public int doStartTag() throws JspException {
        FileRevision from = toInfo == null ? null : toInfo.getDiffRevision();
        pageContext.setAttribute(var, new DiffExplorer(from, toInfo, context, ignore));
        if (from != null) {
            pageContext.setAttribute(fromVar, from);
        } else {
            pageContext.removeAttribute(fromVar, PageContext.PAGE_SCOPE);
        }
        return EVAL_BODY_INCLUDE;
    }

    @Override
    public int doEndTag() {
        pageContext.removeAttribute(var, PageContext.PAGE_SCOPE);
        pageContext.removeAttribute(fromVar, PageContext.PAGE_SCOPE);
        return EVAL_PAGE;
    }
}
