package com.cenqua.crucible.view;

/**
 * A comment on a range of lines of a review item: the lines it covers in the "from" and the "to"
 * revision of the diff (either may be empty), such as "12-14" or "7".
 */
public class InlineCommentDetailDO {
    private final CommentDO commentDO;
    private final FRXDO.FrxRevision fromFrxRevision;
    private final String fromLineRange;
    private final FRXDO.FrxRevision toFrxRevision;
    private final String toLineRange;

    public InlineCommentDetailDO(CommentDO commentDO, FRXDO.FrxRevision fromFrxRevision, String fromLineRange,
                                 FRXDO.FrxRevision toFrxRevision, String toLineRange) {
        this.commentDO = commentDO;
        this.fromFrxRevision = fromFrxRevision;
        this.fromLineRange = fromLineRange;
        this.toFrxRevision = toFrxRevision;
        this.toLineRange = toLineRange;
    }

    public CommentDO getCommentDO() { return commentDO; }
    public FRXDO.FrxRevision getFromFrxRevision() { return fromFrxRevision; }
    public String getFromLineRange() { return fromLineRange; }
    public FRXDO.FrxRevision getToFrxRevision() { return toFrxRevision; }
    public String getToLineRange() { return toLineRange; }

    /** The line the comment is shown at: the last line of its "to" range, else of its "from" range. */
    public String getGutterLine() {
        String range = present(toLineRange) ? toLineRange : fromLineRange;
        if (!present(range)) {
            return "";
        }
        String[] parts = range.split("[-,]");
        return parts[parts.length - 1].trim();
    }

    /** For a title: "lines 12-14 of r3" and/or "lines 7 of r2", joined by "; ". */
    public String getLinesPerRevisionString() {
        StringBuilder sb = new StringBuilder();
        append(sb, toLineRange, toFrxRevision);
        append(sb, fromLineRange, fromFrxRevision);
        return sb.toString();
    }

    private static void append(StringBuilder sb, String range, FRXDO.FrxRevision rev) {
        if (!present(range)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append("; ");
        }
        sb.append("lines ").append(range);
        if (rev != null && rev.getRevision() != null) {
            sb.append(" of r").append(rev.getRevision().getRevision());
        }
    }

    private static boolean present(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
