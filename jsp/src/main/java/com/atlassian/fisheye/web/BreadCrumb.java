package com.atlassian.fisheye.web;

import com.cenqua.fisheye.Path;

import java.util.ArrayList;
import java.util.List;

/** One step of a breadcrumb trail: its text, its tooltip and its link (null when it is not a link). */
public class BreadCrumb {
    private final String linkname;
    private final String title;
    private final String encodedUrl;

    public BreadCrumb(String linkname, String title, String encodedUrl) {
        this.linkname = linkname;
        this.title = title;
        this.encodedUrl = encodedUrl;
    }

    /**
     * The trail of a repository path: the repository, then each directory down to the path, each
     * linked to its browse page (relative to the context path) except the last one.
     */
    public static List<BreadCrumb> forPath(String repName, Path path) {
        List<BreadCrumb> crumbs = new ArrayList<BreadCrumb>();
        String base = "/browse/" + new Path(repName).getAsUrl();
        crumbs.add(new BreadCrumb(repName, repName, path.isRoot() ? null : base));
        Path sub = new Path("");
        for (String c : path.getComponents()) {
            sub = new Path(sub, c);
            boolean last = sub.getComponentCount() == path.getComponentCount();
            crumbs.add(new BreadCrumb(c, sub.getPath(), last ? null : base + "/" + sub.getAsUrl()));
        }
        return crumbs;
    }

    public String getLinkname() {
        return linkname;
    }

    public String getTitle() {
        return title;
    }

    public String getEncodedUrl() {
        return encodedUrl;
    }
}
