package com.cenqua.fisheye.rep;

import java.util.Collections;
import java.util.List;

import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.diff.view.DiffExplorer;

/**
 * One revision of one file in a repository: its path, revision name, the changeset that made it,
 * and its text. A revision with null content and the dead flag is a deletion. The diff revision,
 * when set, is the earlier revision this one is compared with. The host's repositories record
 * files added, modified and deleted only: no revision is a directory, a copy or a move.
 */
public class FileRevision {
    /** Texts longer than this many characters are not shown or compared. */
    public static final int OVERSIZE_CHARS = 1024 * 1024;

    private final Path path;
    private final String revision;
    private final String changeSetId;
    private final String content;
    private FileRevision diffRevision;
    private boolean dead;
    private boolean binary;
    private long size;
    private int[] knownLineCounts;
    private String sourceName;
    private String branch;

    public FileRevision(String path, String revision, String changeSetId, String content) {
        this.path = new Path(path);
        this.revision = revision;
        this.changeSetId = changeSetId;
        this.content = content;
    }

    public Path getPath() {
        return path;
    }

    public String getRevision() {
        return revision;
    }

    /** The revision as shown to people: a long hash is cut to its first 8 characters. */
    public String getDisplayRevision() {
        if (revision != null && revision.length() >= 20 && revision.matches("[0-9a-fA-F]+")) {
            return revision.substring(0, 8);
        }
        return revision;
    }

    /** An identifier of this revision of this path that is safe inside an HTML id. */
    public String getRevID() {
        return Integer.toHexString((path + "@" + revision).hashCode());
    }

    public String getChangeSetId() {
        return changeSetId;
    }

    /** The name of the repository the revision is in. */
    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /** The branch the revision was made on. */
    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    /** The text as lines; empty for a deletion, a binary or an oversize file. */
    public List<String> getLines() {
        return content == null || isBinaryOrOversize() ? Collections.<String>emptyList() : DiffExplorer.lines(content);
    }

    public FileRevision getDiffRevision() {
        return diffRevision;
    }

    public void setDiffRevision(FileRevision diffRevision) {
        this.diffRevision = diffRevision;
    }

    public boolean isDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public boolean isDir() {
        return false;
    }

    /** Binary when marked so, or when the text holds a NUL character. */
    public boolean isBinary() {
        return binary || (content != null && content.indexOf('\0') >= 0);
    }

    public void setBinary(boolean binary) {
        this.binary = binary;
    }

    /** Oversize when the text, or else the size the repository gives, is over the limit. */
    public boolean isOversize() {
        return (content != null ? content.length() : size) > OVERSIZE_CHARS;
    }

    /** The size of the revision as the repository gives it, for a revision whose text is not held. */
    public void setSize(long size) {
        this.size = size;
    }

    public boolean isBinaryOrOversize() {
        return isBinary() || isOversize();
    }

    /** A revision that creates the file: it is not a deletion and has nothing before it. */
    public boolean isAdded() {
        return !dead && diffRevision == null;
    }

    public boolean isCopy() {
        return false;
    }

    public boolean isMove() {
        return false;
    }

    /**
     * How the added/removed line counts were found: DIFF when compared with the diff revision,
     * FULL when the whole file was added or deleted, NONE for binary and oversize files.
     */
    public String getLineCountState() {
        if (isBinaryOrOversize() || (diffRevision != null && diffRevision.isBinaryOrOversize())) return "NONE";
        return diffRevision != null && !dead ? "DIFF" : "FULL";
    }

    /** The added and removed line counts the repository gives, used when the texts to compare are not held. */
    public void setLineCounts(int added, int removed) {
        this.knownLineCounts = new int[] {added, removed};
    }

    private boolean useKnownLineCounts() {
        return knownLineCounts != null && (content == null || (diffRevision != null && diffRevision.content == null));
    }

    public int getLinesAdded() {
        if (dead || "NONE".equals(getLineCountState())) return 0;
        if (useKnownLineCounts()) return knownLineCounts[0];
        List<String> to = getLines();
        return diffRevision == null ? to.size() : to.size() - matched(diffRevision.getLines(), to);
    }

    public int getLinesRemoved() {
        if (diffRevision == null || "NONE".equals(getLineCountState())) return 0;
        if (useKnownLineCounts()) return knownLineCounts[1];
        List<String> from = diffRevision.getLines();
        return dead ? from.size() : from.size() - matched(from, getLines());
    }

    private static int matched(List<String> from, List<String> to) {
        int n = 0;
        for (int m : DiffExplorer.match(from, to)) if (m >= 0) n++;
        return n;
    }

    public String toString() {
        return path + "@" + revision;
    }
}
