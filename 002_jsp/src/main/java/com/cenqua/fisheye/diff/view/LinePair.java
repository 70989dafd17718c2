package com.cenqua.fisheye.diff.view;

/**
 * One row of a diff: a from line and/or a to line of one section. A common row has both; in a
 * unified diff a changed row has one side; side by side a changed row pairs a removed line with
 * an added one where both exist.
 */
public class LinePair {
    private final DiffExplorer.Section section;
    private final Line from;
    private final Line to;
    boolean startOfSection;
    private final boolean inFirstSection;
    private final boolean inLastSection;

    public LinePair(DiffExplorer.Section section, Line from, Line to, boolean startOfSection,
                    boolean inFirstSection, boolean inLastSection) {
        this.section = section;
        this.from = from;
        this.to = to;
        this.startOfSection = startOfSection;
        this.inFirstSection = inFirstSection;
        this.inLastSection = inLastSection;
    }

    public DiffExplorer.Section getSection() {
        return section;
    }

    /** The from line, null when this row shows none. */
    public Line getFrom() {
        return from;
    }

    /** The to line, null when this row shows none. */
    public Line getTo() {
        return to;
    }

    public boolean isShowFrom() {
        return from != null;
    }

    public boolean isShowTo() {
        return to != null;
    }

    public boolean isStartOfSection() {
        return startOfSection;
    }

    public boolean isInFirstSection() {
        return inFirstSection;
    }

    public boolean isInLastSection() {
        return inLastSection;
    }

    /** True for a changed row holding both sides, whose differing part can be marked in the line. */
    public boolean isHasEdiff() {
        return section.isDiff() && from != null && to != null;
    }

    /** The row's CSS class: diffContext, diffChanged, diffRemoved or diffAdded. */
    public String getLineClassString() {
        return section.isCommonSubsequence() ? "diffContext" : isHasEdiff() ? "diffChanged" : from != null ? "diffRemoved" : "diffAdded";
    }

    /** The row's data attributes with the 1-based line numbers of the shown sides. */
    public String getLineDataAttribute() {
        return (from == null ? "" : "data-from-line=\"" + (from.lineNumber + 1) + "\"")
                + (from != null && to != null ? " " : "")
                + (to == null ? "" : "data-to-line=\"" + (to.lineNumber + 1) + "\"");
    }

    /** A line of one side: its 0-based number in the file and its text. */
    public static class Line {
        private final int lineNumber;
        private final String line;

        public Line(int lineNumber, String line) {
            this.lineNumber = lineNumber;
            this.line = line;
        }

        public int getLineNumber() {
            return lineNumber;
        }

        public String getLine() {
            return line;
        }
    }
}
