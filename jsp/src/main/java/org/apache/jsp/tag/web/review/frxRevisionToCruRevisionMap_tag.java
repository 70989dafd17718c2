package org.apache.jsp.tag.web.review;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.tagext.SimpleTagSupport;

import com.cenqua.crucible.view.FRXDO;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;

/**
 * Writes a JavaScript object that maps the id of each of a file's revisions in a review to the
 * repository revision it stands for: {@code {"12":"1.4","13":"1.5"}}.
 */
public final class frxRevisionToCruRevisionMap_tag extends SimpleTagSupport {
    private List frxRevisions;

    public void setFrxRevisions(List frxRevisions) { this.frxRevisions = frxRevisions; }

    public void doTag() throws IOException {
        StringBuilder sb = new StringBuilder("{");
        for (Object o : frxRevisions == null ? List.of() : frxRevisions) {
            FRXDO.FrxRevision rev = (FRXDO.FrxRevision) o;
            String name = rev.getRevision().getRevision();
            if (sb.length() > 1) sb.append(',');
            sb.append(AsJavascriptStringTag.quote(String.valueOf(rev.getId()))).append(':')
              .append(name == null ? "null" : AsJavascriptStringTag.quote(name));
        }
        getJspContext().getOut().write(sb.append('}').toString());
    }
}
