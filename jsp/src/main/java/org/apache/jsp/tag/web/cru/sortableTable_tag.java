/*
 * Writes an HTML table whose header row and rows come from two fragments, invoked in place between
 * fixed markup on the page's writer. When isRequestSort is true, doTag first reads the request's
 * sort and d parameters and stores them as the page attributes sortType, descending and nextSorts,
 * so the fragments can read them while they run. nextSorts is a map with no entries whose every
 * lookup is computed.
 */
package org.apache.jsp.tag.web.cru;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * cru:sortableTable - a table whose header row is the headers fragment and whose rows are the body fragment.
 * With isRequestSort the request's sort and d parameters are given to the fragments as sortType, descending
 * and nextSorts (the d value each column's link asks for: the other direction for the sorted column).
 */
public class sortableTable_tag extends SimpleTagSupport {
    private String classAttribute;
    private String cssPrefix;
    private Boolean hasFixedThead;
    private Boolean isRequestSort;
    private JspFragment headers;
    private JspFragment body;

    public void setClassAttribute(String classAttribute) {
        this.classAttribute = classAttribute;
    }

    public void setCssPrefix(String cssPrefix) {
        this.cssPrefix = cssPrefix;
    }

    public void setHasFixedThead(Boolean hasFixedThead) {
        this.hasFixedThead = hasFixedThead;
    }

    public void setIsRequestSort(Boolean isRequestSort) {
        this.isRequestSort = isRequestSort;
    }

    public void setHeaders(JspFragment headers) {
        this.headers = headers;
    }

    public void setBody(JspFragment body) {
        this.body = body;
    }

    @Override
    public void doTag() throws JspException, IOException {
        PageContext pc = (PageContext) getJspContext();
        // Boolean.TRUE.equals treats a null isRequestSort as false; in that case no page attribute
        // is set or removed.
        if (Boolean.TRUE.equals(isRequestSort)) {
            String sort = pc.getRequest().getParameter("sort");
            // Only the exact string "true" counts, so a missing d, "TRUE" or "1" all give false.
            boolean descending = "true".equals(pc.getRequest().getParameter("d"));
            // Overriding get makes every lookup ignore stored entries: with sort "name" and
            // descending false, get("Name") gives "true" and any other column gives "false"; with
            // descending true every column gives "false"; with no sort parameter every column
            // gives "false".
            java.util.Map<String, String> nextSorts = new java.util.HashMap<String, String>() {
                @Override
                public String get(Object column) {
                    return String.valueOf(column).equalsIgnoreCase(sort) && !descending ? "true" : "false";
                }
            };
            // sortType is null when the request has no sort parameter.
            pc.setAttribute("sortType", sort);
            pc.setAttribute("descending", descending);
            pc.setAttribute("nextSorts", nextSorts);
        }
        JspWriter out = pc.getOut();
        // With cssPrefix "review" the classes become "review-headers" and "review-rows"; with a
        // null cssPrefix they are plain "headers" and "rows".
        String prefix = cssPrefix == null ? "" : Functions.escapeXml(cssPrefix) + "-";
        // classAttribute follows "sortable " with no separator of its own, and a true
        // hasFixedThead adds " fixed-thead" after it.
        out.write("<table class=\"aui sortable " + (classAttribute == null ? "" : Functions.escapeXml(classAttribute))
                + (Boolean.TRUE.equals(hasFixedThead) ? " fixed-thead" : "") + "\">\n<thead><tr class=\"" + prefix + "headers\">");
        if (headers != null) {
            // invoke(null) writes the fragment to the page's current writer, so its output lands
            // inside the header tr opened just above.
            headers.invoke(null);
        }
        out.write("</tr></thead>\n<tbody class=\"" + prefix + "rows\">");
        if (body != null) {
            body.invoke(null);
        }
        out.write("</tbody>\n</table>\n");
    }
}
