package com.atlassian.fisheye.reports.data;

/**
 * A repository path in normal form: it starts with '/', has no trailing '/' and "/" is the root.
 */
public class Path {
    private final com.cenqua.fisheye.Path path;

    public Path(String path) {
        this.path = new com.cenqua.fisheye.Path(path);
    }

    /** Whether the file path is this path or lies below it. */
    public boolean contains(String filePath) {
        return path.isAncestorOrSelf(new com.cenqua.fisheye.Path(filePath), true);
    }

    public String getPath() {
        return "/" + path.getPath();
    }
}
