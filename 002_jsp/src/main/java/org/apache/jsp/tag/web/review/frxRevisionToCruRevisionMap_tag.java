package org.apache.jsp.tag.web.review;

import java.io.IOException;
import java.util.List;

import javax.el.ELContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Writes a JavaScript object that maps the id of each of a file's revisions in a review to the
 * repository revision it stands for: {@code {"12":"1.4","13":"1.5"}}.
 */
public final class frxRevisionToCruRevisionMap_tag extends SimpleTagSupport {
    private List frxRevisions;

    public void setFrxRevisions(List frxRevisions) { this.frxRevisions = frxRevisions; }

    public void doTag() throws IOException {
        ELContext el = getJspContext().getELContext();
        StringBuilder sb = new StringBuilder("{");
        for (Object rev : frxRevisions == null ? List.of() : frxRevisions) {
            Object revision = el.getELResolver().getValue(el, rev, "revision");
            el.setPropertyResolved(false);
            Object name = revision == null ? null : el.getELResolver().getValue(el, revision, "revision");
            el.setPropertyResolved(false);
            Object id = el.getELResolver().getValue(el, rev, "id");
            el.setPropertyResolved(false);
            if (sb.length() > 1) sb.append(',');
            sb.append(quote(String.valueOf(id))).append(':')
              .append(name == null ? "null" : quote(name.toString()));
        }
        getJspContext().getOut().write(sb.append('}').toString());
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20 || c == '<' || c == '>' || c == '&') sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }
}
