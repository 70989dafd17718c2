/*
 * Builds a preview container in one StringBuilder and writes it at once. The container is a div
 * with an optional new-preview class and id, then optional Edit and Preview toggle links, then a
 * content div filled from WikiTextRendererTag.render. The Boolean flags are tested with
 * Boolean.TRUE.equals or Boolean.FALSE.equals, so a null flag takes the default behaviour instead
 * of failing.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.tags.wiki.WikiTextRendererTag;
import com.cenqua.fisheye.web.tags.ExpressionUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;

/**
 * The preview area beside a wiki-text field: the text rendered by the wiki rules (unless
 * renderMarkup is false, when the script fills it) and, unless skipped, the Edit/Preview toggle.
 */
public class wikiPreview_tag extends SimpleTagSupport {
    private String parentId;
    private String wikiText;
    private Boolean renderMarkup;
    private Boolean useNewPreview;
    private Boolean skipButtonHolder;

    public void setParentId(String parentId) { this.parentId = parentId; }
    public void setWikiText(String wikiText) { this.wikiText = wikiText; }
    public void setReview(Review review) { }
    public void setRenderMarkup(Boolean renderMarkup) { this.renderMarkup = renderMarkup; }
    public void setUseNewPreview(Boolean useNewPreview) { this.useNewPreview = useNewPreview; }
    public void setSkipButtonHolder(Boolean skipButtonHolder) { this.skipButtonHolder = skipButtonHolder; }

    @Override
    public void doTag() throws JspException, IOException {
        StringBuilder sb = new StringBuilder("<div class=\"wiki-preview");
        // The class attribute is closed in both branches, so the optional id can follow it.
        sb.append(Boolean.TRUE.equals(useNewPreview) ? " wiki-preview-new\"" : "\"");
        if (parentId != null) {
            // A parentId of "comment-5" gives an id ending in "-preview", comment-5-preview, which
            // lets the page script find the preview from its field's id.
            sb.append(" id=\"").append(ExpressionUtil.escapeString(parentId)).append("-preview\"");
        }
        sb.append('>');
        // A null or false skipButtonHolder both show the buttons; only TRUE hides them.
        if (!Boolean.TRUE.equals(skipButtonHolder)) {
            sb.append("<div class=\"wiki-preview-buttons\"><a href=\"#\" class=\"wiki-edit-toggle\">Edit</a>")
                    .append("<a href=\"#\" class=\"wiki-preview-toggle\">Preview</a></div>");
        }
        sb.append("<div class=\"wiki-preview-content\">");
        // A null renderMarkup counts as true; only an explicit FALSE leaves the content div empty
        // for the script to fill. A null wikiText also leaves it empty.
        if (!Boolean.FALSE.equals(renderMarkup) && wikiText != null) {
            sb.append(WikiTextRendererTag.render(wikiText));
        }
        sb.append("</div></div>");
        getJspContext().getOut().write(sb.toString());
    }
}
