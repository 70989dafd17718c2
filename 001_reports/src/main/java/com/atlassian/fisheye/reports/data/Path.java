package com.atlassian.fisheye.reports.data;

/**
 * A repository path in normal form: it starts with '/', has no trailing '/' and "/" is the root.
 */
public class Path {
    private final String path;

    public Path(String path) {
        String p = path == null ? "" : path.trim().replaceAll("/+", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        this.path = p;
    }

    public boolean isRoot() {
        return path.equals("/");
    }

    /** Whether the file path is this path or lies below it. */
    public boolean contains(String filePath) {
        String f = new Path(filePath).path;
        return isRoot() || f.equals(path) || f.startsWith(path + "/");
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
