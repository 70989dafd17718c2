package com.cenqua.fisheye.vis;

import java.util.HashMap;
import java.util.Map;

/**
 * A column a plugin adds beside the lines of a diff, with a note for some lines of the to side
 * (keyed by 1-based line number). Before a row is written the gutter is moved to that row's lines,
 * and the current class, style and html then describe the row's cell.
 */
public class DiffGutter {
    private final String name;
    private final Map<Integer, String> notes = new HashMap<>();
    private String currentClass;
    private String currentStyle;
    private String currentHtml;
    private int lineAdded;

    public DiffGutter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Adds an HTML note for a 1-based line of the to side. */
    public void putNote(int toLine, String html) {
        notes.put(toLine, html);
    }

    /** Moves the gutter to a row whose lines are common to both sides. */
    public static String setGutterLineCommon(DiffGutter gutter, int fromLine, int toLine) {
        gutter.moveTo(toLine, "gutter " + gutter.name);
        return "";
    }

    /** Moves the gutter to a row of a changed section. */
    public static String setGutterLineChanged(DiffGutter gutter, int fromLine, int toLine) {
        gutter.moveTo(toLine, "gutter gutterChanged " + gutter.name);
        return "";
    }

    private void moveTo(int toLine, String cssClass) {
        String note = notes.get(toLine);
        currentClass = cssClass;
        currentStyle = null;
        currentHtml = note == null ? "&nbsp;" : note;
    }

    /** The last to line added on a changed row; set before the gutter cell is written. */
    public int getLineAdded() {
        return lineAdded;
    }

    public void setLineAdded(int lineAdded) {
        this.lineAdded = lineAdded;
        moveTo(lineAdded, "gutter gutterAdded " + name);
    }

    public String getCurrentClass() {
        return currentClass;
    }

    public String getCurrentStyle() {
        return currentStyle;
    }

    public String getCurrentHtml() {
        return currentHtml;
    }
}
