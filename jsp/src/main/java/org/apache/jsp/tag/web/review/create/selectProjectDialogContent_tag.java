/*
 * Writes a form with a Project label, drives an autocomplete_tag by hand within the same JSP
 * context to write the lookup box, and then writes any error message. The label's for value is
 * selectId followed by -input, and the box gets selectId as both its id prefix and its input name.
 * The box's default is the project key, and its selection callback puts the chosen item's id into
 * the input.
 */
package org.apache.jsp.tag.web.review.create;

import com.cenqua.crucible.model.Project;
import java.io.IOException;
import java.io.Writer;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import org.apache.jsp.tag.web.widget.autocomplete_tag;
import org.apache.taglibs.standard.functions.Functions;

/**
 * review.create:selectProjectDialogContent - the project chooser form of the create-review dialog:
 * a project lookup box named selectId, holding the chosen project's key, and the error message if any.
 */
public class selectProjectDialogContent_tag extends SimpleTagSupport {
    private String selectId, errorMsg;
    private Project project;

    public void setSelectId(String v) { selectId = v; }
    public void setProject(Project v) { project = v; }
    public void setErrorMsg(String v) { errorMsg = v; }

    public void doTag() throws JspException, IOException {
        // The context is final so that the anonymous fragment below can capture it.
        final JspContext ctx = getJspContext();
        JspWriter out = ctx.getOut();
        // The context path prefix keeps the finder URL correct under any deployment path.
        String contextPath = ((HttpServletRequest) ((PageContext) ctx).getRequest()).getContextPath();
        out.write("<form class=\"aui select-project-form\" action=\"#\">\n<div class=\"field-group\">\n<label for=\""
                + Functions.escapeXml(selectId) + "-input\">Project</label>\n");
        // A tag made by hand needs setJspContext and setParent before doTag, as the container
        // would call them, so the box writes to this page's writer.
        autocomplete_tag box = new autocomplete_tag();
        box.setJspContext(ctx);
        box.setParent(this);
        box.setIdPrefix(selectId);
        box.setInputName(selectId);
        // With a null project the box starts empty; otherwise it starts with the project's key.
        box.setDefaultValue(project == null ? "" : project.getProjKey());
        box.setUrl(contextPath + "/json/cru/projectFinder?actionName=action:createReview");
        box.setPlaceholderText("Start typing a project name or key");
        box.setMatchContains(Boolean.TRUE);
        // The fragment writes the source text of a JavaScript function; a null writer means the
        // context's current output, as invoke(null) does for container-made fragments.
        box.setItemSelected(new JspFragment() {
            public void invoke(Writer w) throws IOException {
                (w == null ? ctx.getOut() : w).write("function ($input, data) { $input.val(data.id); }");
            }
            // The fragment reports the same context, so the box sees the page it is written into.
            public JspContext getJspContext() { return ctx; }
        });
        // doTag must come after all the setters, because it writes the box from the values set
        // above.
        box.doTag();
        // A null or empty errorMsg writes no error div.
        if (errorMsg != null && !errorMsg.isEmpty()) {
            out.write("\n<div class=\"error\">" + Functions.escapeXml(errorMsg) + "</div>");
        }
        out.write("\n</div>\n</form>\n");
    }
}
