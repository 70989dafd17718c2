package com.cenqua.fisheye.diff.view;

/**
 * One row of a diff: a from line and/or a to line of one section, and which sides the row shows.
 * A row of common lines holds both lines; unified it shows them as one from-side cell set (with
 * both line numbers), side by side on both sides. Unified, a changed row holds and shows one side;
 * side by side a changed row pairs a removed line with an added one where both exist.
 */
public class LinePair {
    private final DiffExplorer.Section section;
    private final Line from;
    private final Line to;
    private final boolean showFrom;
    private final boolean showTo;
    boolean startOfSection;
    private final boolean inFirstSection;
    private final boolean inLastSection;

    public LinePair(DiffExplorer.Section section, Line from, Line to, boolean showFrom, boolean showTo,
                    boolean inFirstSection, boolean inLastSection) {
        this.section = section;
        this.from = from;
        this.to = to;
        this.showFrom = showFrom && from != null;
        this.showTo = showTo && to != null;
        this.inFirstSection = inFirstSection;
        this.inLastSection = inLastSection;
    }

    public DiffExplorer.Section getSection() {
        return section;
    }

    /** The from line, null when the row holds none. */
    public Line getFrom() {
        return from;
    }

    /** The to line, null when the row holds none. */
    public Line getTo() {
        return to;
    }

    public boolean isShowFrom() {
        return showFrom;
    }

    public boolean isShowTo() {
        return showTo;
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
        return section.isDiff() && showFrom && showTo;
    }

    /** The row's CSS class: diffContext, diffChanged, diffRemoved or diffAdded. */
    public String getLineClassString() {
        return section.isCommonSubsequence() ? "diffContext" : isHasEdiff() ? "diffChanged" : from != null ? "diffRemoved" : "diffAdded";
    }

    /** The row's data attributes with the 1-based numbers of the lines it holds. */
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
