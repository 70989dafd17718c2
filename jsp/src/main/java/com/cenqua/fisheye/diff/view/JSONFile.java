package com.cenqua.fisheye.diff.view;

import java.util.ArrayList;
import java.util.List;

/**
 * One side ("from" or "to") of a whole-file side-by-side diff, for one block of lines sent to the
 * browser: where each line of the side sits among the diff rows, and how the block's lines stand
 * in their change sections.
 */
public class JSONFile {
    private final int blockNumber;
    private final List<Integer> linePositions = new ArrayList<>();
    private final List<BlockLine> lines = new ArrayList<>();

    /**
     * @param diff a diff of the whole file (negative context)
     * @param name "from" for the from side, anything else for the to side
     * @param blockNumber the block wanted, counted from 0
     * @param linesPerBlock lines of the side in each block
     */
    public JSONFile(DiffExplorer diff, String name, int blockNumber, int linesPerBlock) {
        this.blockNumber = blockNumber;
        boolean fromSide = "from".equals(name);
        int row = 0;
        for (LinePair p : diff.getLinePairs(true)) {
            LinePair.Line l = fromSide ? p.getFrom() : p.getTo();
            if (l != null) {
                linePositions.add(row);
                if (l.getLineNumber() / linesPerBlock == blockNumber) {
                    DiffExplorer.Section s = p.getSection();
                    int start = fromSide ? s.getFromStart() : s.getToStart();
                    int end = start + (fromSide ? s.getFromLength() : s.getToLength()) - 1;
                    lines.add(new BlockLine(s, l.getLineNumber() == start, l.getLineNumber() == end));
                }
            }
            row++;
        }
    }

    public int getBlockNumber() {
        return blockNumber;
    }

    /** For each line of the side (0-based), the 0-based diff row holding it. */
    public List<Integer> getLinePositions() {
        return linePositions;
    }

    /** The lines of the side in this block, by position within the block. */
    public List<BlockLine> getLines() {
        return lines;
    }

    /** The number of lines of the side in the whole file. */
    public int getTotalLines() {
        return linePositions.size();
    }

    /** How one line stands in its section: changed or not, and at which end of its hunk. */
    public static class BlockLine {
        private final DiffExplorer.Section section;
        private final boolean hunkStart;
        private final boolean hunkEnd;

        BlockLine(DiffExplorer.Section section, boolean hunkStart, boolean hunkEnd) {
            this.section = section;
            this.hunkStart = hunkStart;
            this.hunkEnd = hunkEnd;
        }

        public boolean isDiff() {
            return section.isDiff();
        }

        public String getHunkType() {
            return section.getHunkType();
        }

        public boolean isHunkStart() {
            return section.isDiff() && hunkStart;
        }

        public boolean isHunkEnd() {
            return section.isDiff() && hunkEnd;
        }
    }
}
