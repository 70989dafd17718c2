package com.cenqua.crucible.view;

import com.cenqua.fisheye.diff.view.DiffExplorer;
import com.cenqua.fisheye.diff.view.LinePair;

/** One row of a file in a review: a line pair, and whether the file is shown whole (no diff). */
public class LineDO {
    private final LinePair linePair;
    private final boolean wholeFile;

    public LineDO(LinePair linePair, boolean wholeFile) {
        this.linePair = linePair;
        this.wholeFile = wholeFile;
    }

    public LinePair getLinePair() {
        return linePair;
    }

    public DiffExplorer.Section getSection() {
        return linePair.getSection();
    }

    public boolean isWholeFile() {
        return wholeFile;
    }
}
