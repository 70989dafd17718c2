package com.cenqua.crucible.view;

import com.cenqua.fisheye.rep.FileRevision;
import com.cenqua.fisheye.vis.DiffGutter;

import java.util.ArrayList;
import java.util.List;

/**
 * A review item (a file of the review, "FRX") as a diff page shows it: the revisions it holds,
 * which two of them are compared, the diff options and its comments.
 */
public class FRXDO {
    private static final int MAX_PATH_LENGTH = 60;

    /** One revision of the review item's file, known to the review by its own id. */
    public static class FrxRevision {
        private final Integer id;
        private final Revision revision;

        public FrxRevision(Integer id, String path, String revision) {
            this.id = id;
            this.revision = new Revision(path, revision);
        }

        public Integer getId() { return id; }
        public Revision getRevision() { return revision; }
    }

    /** A file revision of the repository: its path and revision name. */
    public static class Revision {
        private final String path;
        private final String revision;

        public Revision(String path, String revision) {
            this.path = path;
            this.revision = revision;
        }

        public String getPath() { return path; }
        public String getRevision() { return revision; }
    }

    /** The review item itself; fileRevision is the repository's file revision it stands for. */
    public static class Frx {
        private final Integer id;
        private final FileRevision fileRevision;

        public Frx(Integer id, FileRevision fileRevision) {
            this.id = id;
            this.fileRevision = fileRevision;
        }

        public Integer getId() { return id; }
        public FileRevision getFileRevision() { return fileRevision; }
    }

    /** What draws the diff rows: the extra gutter columns plug-ins add. */
    public interface DiffPrinter {
        List<DiffGutter> getPluginGutters();
    }

    private final Frx frx;
    private final String path;
    private final List<FrxRevision> frxRevisions = new ArrayList<FrxRevision>();
    private FrxRevision fromFrxRevision;
    private FrxRevision toFrxRevision;
    private boolean binary;
    private boolean dir;
    private boolean newSinceComplete;
    private boolean setToSideBySide;
    private boolean ignoreBlankLines;
    private boolean ignoreWhitespace;
    private boolean ignoreAllWhitespace;
    private int diffColumns = 4;
    private int diffContext = 10;
    private String readStatusText = "unread";
    private DiffPrinter diffPrinter;
    private final List<InlineCommentDetailDO> inlineCommentDetails = new ArrayList<InlineCommentDetailDO>();
    private final List<FRXCommentDO> frxComments = new ArrayList<FRXCommentDO>();

    public FRXDO(Frx frx, String path) {
        this.frx = frx;
        this.path = path;
    }

    /** Adds a revision; the first added is the "from" side and the last the "to" side. */
    public FrxRevision addFrxRevision(FrxRevision rev) {
        frxRevisions.add(rev);
        if (fromFrxRevision == null) {
            fromFrxRevision = rev;
        }
        toFrxRevision = rev;
        return rev;
    }

    public Integer getId() { return frx.getId(); }
    public Frx getFrx() { return frx; }
    public String getPath() { return path; }

    /** The path as the page header shows it: long paths keep their end, behind "...". */
    public String getPathTruncated() {
        if (path == null || path.length() <= MAX_PATH_LENGTH) {
            return path;
        }
        return "..." + path.substring(path.length() - MAX_PATH_LENGTH + 3);
    }

    public List<FrxRevision> getFrxRevisions() { return frxRevisions; }
    public FrxRevision getFromFrxRevision() { return fromFrxRevision; }
    public FrxRevision getToFrxRevision() { return toFrxRevision; }

    public boolean isBinary() { return binary; }
    public void setBinary(boolean binary) { this.binary = binary; }
    public boolean isDir() { return dir; }
    public void setDir(boolean dir) { this.dir = dir; }
    public boolean isNewSinceComplete() { return newSinceComplete; }
    public void setNewSinceComplete(boolean newSinceComplete) { this.newSinceComplete = newSinceComplete; }

    /** Whether the user chose the side-by-side layout. */
    public boolean isSetToSideBySide() { return setToSideBySide; }
    public void setSetToSideBySide(boolean setToSideBySide) { this.setToSideBySide = setToSideBySide; }

    /** Side by side is drawn only when chosen and there are two different text revisions to set side by side. */
    public boolean isSideBySide() {
        return setToSideBySide && !binary && fromFrxRevision != null && toFrxRevision != null
                && fromFrxRevision != toFrxRevision;
    }

    public boolean isIgnore_BL() { return ignoreBlankLines; }
    public boolean isIgnore_b() { return ignoreWhitespace; }
    public boolean isIgnore_w() { return ignoreAllWhitespace; }

    /** Diff options: ignore blank lines, changes in amount of whitespace, all whitespace. */
    public void setIgnore(boolean blankLines, boolean whitespaceAmount, boolean allWhitespace) {
        ignoreBlankLines = blankLines;
        ignoreWhitespace = whitespaceAmount;
        ignoreAllWhitespace = allWhitespace;
    }

    public int getDiffColumns() { return diffColumns; }
    public void setDiffColumns(int diffColumns) { this.diffColumns = diffColumns; }
    public int getDiffContext() { return diffContext; }
    public void setDiffContext(int diffContext) { this.diffContext = diffContext; }
    public String getReadStatusText() { return readStatusText; }
    public void setReadStatusText(String readStatusText) { this.readStatusText = readStatusText; }
    public DiffPrinter getDiffPrinter() { return diffPrinter; }
    public void setDiffPrinter(DiffPrinter diffPrinter) { this.diffPrinter = diffPrinter; }
    public List<InlineCommentDetailDO> getInlineCommentDetails() { return inlineCommentDetails; }
    public List<FRXCommentDO> getFrxComments() { return frxComments; }
}
