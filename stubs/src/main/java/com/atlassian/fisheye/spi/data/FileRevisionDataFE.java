// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.fisheye.spi.data;

/** One file revision of a changeset with its line counts. */
public class FileRevisionDataFE {
    private final String path;
    private final int linesAdded;
    private final int linesRemoved;

    public FileRevisionDataFE(String path, int linesAdded, int linesRemoved) {
        this.path = path;
        this.linesAdded = linesAdded;
        this.linesRemoved = linesRemoved;
    }

    public String getPath() { return path; }
    public int getLinesAdded() { return linesAdded; }
    public int getLinesRemoved() { return linesRemoved; }
}
