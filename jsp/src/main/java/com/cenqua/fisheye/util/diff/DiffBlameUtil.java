package com.cenqua.fisheye.util.diff;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import com.cenqua.crucible.revision.source.Source;
import com.cenqua.fisheye.diff.view.LinePair;
import com.cenqua.fisheye.rep.FileRevision;
import com.cenqua.fisheye.web.tags.ExpressionUtil;

/** Builds the addresses from which a diff page loads the blame of the lines it shows. */
public class DiffBlameUtil {
    private DiffBlameUtil() {
    }

    /**
     * The blame address for one side of a diff: the REST resource for the file revision, with the
     * 1-based lines of that side the line pairs hold, as ranges (for example {@code lines=1-4,9}).
     * Gives "" when there is no source or revision.
     */
    public static String generateBlameRestUrl(HttpServletRequest request, Source source, FileRevision fileRevision,
                                              Iterator<LinePair> linePairs, boolean fromSide) {
        if (source == null || fileRevision == null) return "";
        StringBuilder ranges = new StringBuilder();
        int start = -1, prev = -2;
        while (linePairs != null && linePairs.hasNext()) {
            LinePair p = linePairs.next();
            LinePair.Line l = fromSide ? p.getFrom() : p.getTo();
            if (l == null) continue;
            int n = l.getLineNumber() + 1;
            if (n != prev + 1) {
                appendRange(ranges, start, prev);
                start = n;
            }
            prev = n;
        }
        appendRange(ranges, start, prev);
        return request.getContextPath() + "/rest/blame/" + ExpressionUtil.uriEncode(source.getName()) + "/"
                + fileRevision.getPath().getAsUrl() + "?revision=" + ExpressionUtil.uriEncode(fileRevision.getRevision())
                + "&lines=" + ranges;
    }

    private static void appendRange(StringBuilder sb, int start, int end) {
        if (start < 0) return;
        if (sb.length() > 0) sb.append(',');
        sb.append(start);
        if (end > start) sb.append('-').append(end);
    }
}
