package com.cenqua.fisheye.vis;

/**
 * A column a plugin adds beside the lines of a diff. Before a row is written the gutter is moved to
 * that row's lines, and the current class, style and html then describe the row's cell: its class
 * tells a common, changed, added or removed row; no plugin of the program writes into it, so the cell
 * is empty.
 */
public class DiffGutter {
    private final String name;
    private String currentClass;

    public DiffGutter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Moves the gutter to a row whose lines are common to both sides. */
    public static String setGutterLineCommon(DiffGutter gutter, int fromLine, int toLine) {
        gutter.currentClass = "gutter " + gutter.name;
        return "";
    }

    /** Moves the gutter to a row of a changed section. */
    public static String setGutterLineChanged(DiffGutter gutter, int fromLine, int toLine) {
        gutter.currentClass = "gutter gutterChanged " + gutter.name;
        return "";
    }

    /** Moves the gutter to the row that adds this 1-based to line. */
    public void setLineAdded(int lineAdded) {
        currentClass = "gutter gutterAdded " + name;
    }

    /** Moves the gutter to the row that removes this 1-based from line. */
    public void setLineRemoved(int lineRemoved) {
        currentClass = "gutter gutterRemoved " + name;
    }

    public String getCurrentClass() {
        return currentClass;
    }

    public String getCurrentStyle() {
        return null;
    }

    public String getCurrentHtml() {
        return "&nbsp;";
    }
}
