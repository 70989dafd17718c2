package com.atlassian.fisheye.web;

import static com.cenqua.fisheye.web.tags.ExpressionUtil.uriEncode;

import com.cenqua.crucible.model.Review;
import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.rep.FileRevision;
import com.cenqua.fisheye.web.WaybackSpec;

import javax.servlet.http.HttpServletRequest;

/**
 * The links of the program's pages, each starting with the request's context path: a review
 * (/cru/ID), a changeset (/changelog/REP?cs=ID), a file's source or diff (/browse[/~br=B]/REP/PATH?...)
 * and a file's history, its changelog (/changelog[/~br=B]/REP/PATH).
 */
public class NavBuilder {

    public static String review(HttpServletRequest req, Review review) {
        return req.getContextPath() + "/cru/" + uriEncode(review.getPermaId());
    }

    public static String changeset(HttpServletRequest req, String repName, String csid) {
        return req.getContextPath() + "/changelog/" + new Path(repName).getAsUrl() + "?cs=" + uriEncode(csid);
    }

    public static String browseSource(HttpServletRequest req, WaybackSpec wbSpec, String repName, Path path, String revision) {
        return page(req, "/browse", wbSpec, repName, path) + "?r=" + uriEncode(revision);
    }

    /** The diff of a revision against its diff revision (the revision before it). */
    public static String browseDiff(HttpServletRequest req, WaybackSpec wbSpec, String repName, FileRevision rev) {
        String url = page(req, "/browse", wbSpec, repName, rev.getPath());
        FileRevision from = rev.getDiffRevision();
        return from == null ? url + "?r=" + uriEncode(rev.getRevision())
                : url + "?r1=" + uriEncode(from.getRevision()) + "&r2=" + uriEncode(rev.getRevision());
    }

    public static String fileHistory(HttpServletRequest req, WaybackSpec wbSpec, String repName, FileRevision rev) {
        return page(req, "/changelog", wbSpec, repName, rev.getPath());
    }

    private static String page(HttpServletRequest req, String page, WaybackSpec wbSpec, String repName, Path path) {
        Path full = new Path(new Path(repName), path == null ? "" : path.getPath());
        return req.getContextPath() + page + (wbSpec == null ? "" : wbSpec.getUrlCommand()) + "/" + full.getAsUrl();
    }
}
