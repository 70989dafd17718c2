package com.cenqua.fisheye;

/**
 * A slash-separated path of a file or directory inside a repository, without leading or trailing
 * slashes.
 */
public class Path {
    private final String path;

    public Path(String path) {
        String p = path == null ? "" : path.replace('\\', '/');
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        this.path = p;
    }

    public String getPath() {
        return path;
    }

    /** The last component of the path. */
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The path with each component URL-encoded, for use in links. */
    public String getAsUrl() {
        StringBuilder sb = new StringBuilder();
        for (String c : path.split("/")) {
            if (sb.length() > 0) sb.append('/');
            try {
                sb.append(java.net.URLEncoder.encode(c, "UTF-8").replace("+", "%20"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }

    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).path.equals(path);
    }

    public int hashCode() {
        return path.hashCode();
    }

    public String toString() {
        return path;
    }
}
