package com.cenqua.fisheye.diff.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.cenqua.fisheye.rep.FileRevision;
import com.cenqua.fisheye.vis.DiffGutter;

/**
 * The line difference between two revisions of a file, found with Myers' shortest edit script.
 * The lines are grouped into sections, each either common to both sides or changed. With a
 * context of n lines only n common lines are kept around each change (the rest are skipped); with
 * a negative context the whole file is kept. The printer hands out the sections' line pairs,
 * unified or side by side.
 */
public class DiffExplorer {
    private final FileRevision from;
    private final FileRevision to;
    private final List<Section> sections;
    private final Printer printer = new Printer();

    /**
     * @param from the earlier revision, or null when the file was added
     * @param to the later revision, or null (or dead) when the file was deleted
     * @param context the common lines kept around a change, negative for the whole file
     * @param ignore whitespace options: 'w' ignores all whitespace, 'b' changes in its amount
     */
    public DiffExplorer(FileRevision from, FileRevision to, int context, String ignore) {
        this.from = from;
        this.to = to;
        List<String> a = from == null ? Collections.<String>emptyList() : from.getLines();
        List<String> b = to == null ? Collections.<String>emptyList() : to.getLines();
        int[] match = match(keys(a, ignore), keys(b, ignore));
        this.sections = keep(runs(match, a, b), context);
    }

    public FileRevision getFrom() {
        return from;
    }

    public FileRevision getTo() {
        return to;
    }

    /** The sections shown; empty when the revisions do not differ and only changes are shown. */
    public List<Section> getSections() {
        return sections;
    }

    public Printer getPrinter() {
        return printer;
    }

    /**
     * The line pairs of all sections, in order. Unified, a common row shows its lines on the from
     * side only; side by side it shows both sides.
     */
    public List<LinePair> getLinePairs(boolean sideBySide) {
        List<LinePair> pairs = new ArrayList<>();
        for (int si = 0; si < sections.size(); si++) {
            Section s = sections.get(si);
            boolean first = si == 0, last = si == sections.size() - 1;
            int start = pairs.size();
            if (s.common || sideBySide) {
                for (int k = 0; k < Math.max(s.fromLength, s.toLength); k++) {
                    pairs.add(new LinePair(s, s.fromLine(k), s.toLine(k), true, sideBySide, first, last));
                }
            } else {
                for (int k = 0; k < s.fromLength; k++) pairs.add(new LinePair(s, s.fromLine(k), null, true, false, first, last));
                for (int k = 0; k < s.toLength; k++) pairs.add(new LinePair(s, null, s.toLine(k), false, true, first, last));
            }
            if (pairs.size() > start) pairs.get(start).startOfSection = true;
        }
        return pairs;
    }

    /** Splits a text into lines at \n, \r\n or \r; a final line break ends the last line. */
    public static List<String> lines(String text) {
        if (text == null || text.isEmpty()) return Collections.emptyList();
        List<String> l = new ArrayList<>(Arrays.asList(text.split("\r\n|\r|\n", -1)));
        if (l.get(l.size() - 1).isEmpty()) l.remove(l.size() - 1);
        return l;
    }

    private static List<String> keys(List<String> lines, String ignore) {
        if (ignore == null || (ignore.indexOf('w') < 0 && ignore.indexOf('b') < 0)) return lines;
        List<String> k = new ArrayList<>(lines.size());
        for (String s : lines) {
            k.add(ignore.indexOf('w') >= 0 ? s.replaceAll("\\s+", "") : s.trim().replaceAll("\\s+", " "));
        }
        return k;
    }

    /**
     * Myers' greedy O(ND) algorithm: for each line of a, the index of the line of b it is matched
     * with in a longest common subsequence, or -1 when it is removed.
     */
    public static int[] match(List<String> a, List<String> b) {
        int n = a.size(), m = b.size(), max = n + m, off = max + 1;
        int[] v = new int[2 * max + 3];
        List<int[]> trace = new ArrayList<>();
        search:
        for (int d = 0; d <= max; d++) {
            trace.add(v.clone());
            for (int k = -d; k <= d; k += 2) {
                int x = (k == -d || (k != d && v[off + k - 1] < v[off + k + 1])) ? v[off + k + 1] : v[off + k - 1] + 1;
                int y = x - k;
                while (x < n && y < m && a.get(x).equals(b.get(y))) {
                    x++;
                    y++;
                }
                v[off + k] = x;
                if (x >= n && y >= m) break search;
            }
        }
        int[] res = new int[n];
        Arrays.fill(res, -1);
        int x = n, y = m;
        for (int d = trace.size() - 1; d >= 0; d--) {
            int[] vd = trace.get(d);
            int k = x - y;
            int prevK = (k == -d || (k != d && vd[off + k - 1] < vd[off + k + 1])) ? k + 1 : k - 1;
            int prevX = d == 0 ? 0 : vd[off + prevK], prevY = d == 0 ? 0 : prevX - prevK;
            while (x > prevX && y > prevY) res[--x] = --y;
            x = prevX;
            y = prevY;
        }
        return res;
    }

    /** Cuts the matching into alternating runs of common and changed lines. */
    private static List<Section> runs(int[] match, List<String> a, List<String> b) {
        List<Section> all = new ArrayList<>();
        int n = a.size(), m = b.size(), i = 0, j = 0;
        while (i < n || j < m) {
            int si = i, sj = j;
            boolean common = i < n && match[i] == j;
            if (common) {
                while (i < n && j < m && match[i] == j) {
                    i++;
                    j++;
                }
            } else {
                while ((i < n && match[i] < 0) || j < (i < n ? match[i] : m)) {
                    if (i < n && match[i] < 0) i++;
                    else j++;
                }
            }
            all.add(new Section(a, b, si, i - si, sj, j - sj, common, false));
        }
        return all;
    }

    /** Keeps context common lines around each change; the sections after a gap are marked. */
    private static List<Section> keep(List<Section> all, int context) {
        if (context < 0) return all;
        List<Section> out = new ArrayList<>();
        boolean anyChange = false;
        for (Section s : all) anyChange |= !s.common;
        if (!anyChange) return out;
        boolean skipped = false;
        for (int i = 0; i < all.size(); i++) {
            Section s = all.get(i);
            if (!s.common) {
                out.add(new Section(s.a, s.b, s.fromStart, s.fromLength, s.toStart, s.toLength, false, skipped));
                skipped = false;
                continue;
            }
            int head = i == 0 ? 0 : Math.min(context, s.fromLength);
            int tail = i == all.size() - 1 ? 0 : Math.min(context, s.fromLength - head);
            if (head > 0) out.add(new Section(s.a, s.b, s.fromStart, head, s.toStart, head, true, false));
            skipped = head + tail < s.fromLength;
            if (tail > 0) {
                int o = s.fromLength - tail;
                out.add(new Section(s.a, s.b, s.fromStart + o, tail, s.toStart + o, tail, true, skipped));
                skipped = false;
            }
        }
        return out;
    }

    /** A run of lines common to both sides, or a run of changed lines (removed and/or added). */
    public static class Section {
        private final List<String> a;
        private final List<String> b;
        private final int fromStart;
        private final int fromLength;
        private final int toStart;
        private final int toLength;
        private final boolean common;
        private final boolean skippedPrevious;

        Section(List<String> a, List<String> b, int fromStart, int fromLength, int toStart, int toLength,
                boolean common, boolean skippedPrevious) {
            this.a = a;
            this.b = b;
            this.fromStart = fromStart;
            this.fromLength = fromLength;
            this.toStart = toStart;
            this.toLength = toLength;
            this.common = common;
            this.skippedPrevious = skippedPrevious;
        }

        LinePair.Line fromLine(int k) {
            return k < fromLength ? new LinePair.Line(fromStart + k, a.get(fromStart + k)) : null;
        }

        LinePair.Line toLine(int k) {
            return k < toLength ? new LinePair.Line(toStart + k, b.get(toStart + k)) : null;
        }

        /** 0-based index of the first from line. */
        public int getFromStart() {
            return fromStart;
        }

        public int getFromLength() {
            return fromLength;
        }

        /** 0-based index of the first to line. */
        public int getToStart() {
            return toStart;
        }

        public int getToLength() {
            return toLength;
        }

        public boolean isCommonSubsequence() {
            return common;
        }

        public boolean isDiff() {
            return !common;
        }

        /** True when common lines were left out just before this section. */
        public boolean isSkippedPrevious() {
            return skippedPrevious;
        }

        /** "added", "removed" or "changed" for a changed section, null for a common one. */
        public String getHunkType() {
            return common ? null : fromLength == 0 ? "added" : toLength == 0 ? "removed" : "changed";
        }
    }

    /** Prints the diff's line pairs, unified or side by side, with any gutters plugins add. */
    public class Printer {
        private boolean sideBySide;
        private final List<DiffGutter> pluginGutters = new ArrayList<>();

        public boolean isSideBySide() {
            return sideBySide;
        }

        public void setSideBySide(boolean sideBySide) {
            this.sideBySide = sideBySide;
        }

        public List<DiffGutter> getPluginGutters() {
            return pluginGutters;
        }

        /** A fresh iterator over all line pairs at each call. */
        public Iterator<LinePair> getLinePairIterator() {
            return getLinePairs(sideBySide).iterator();
        }
    }
}
