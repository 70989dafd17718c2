package com.cenqua.fisheye.web.changeset;

import com.cenqua.crucible.revision.source.Source;
import com.cenqua.fisheye.rep.ChangeSet;
import com.cenqua.fisheye.rep.FileRevision;
import com.cenqua.fisheye.web.CookiePreferences;
import com.cenqua.fisheye.web.WaybackSpec;

import java.util.ArrayList;
import java.util.List;

/** What a changeset page shows: the changeset's revisions, each with the revision it is compared with. */
public class ChangeSetPageData {
    private final ChangeSet changeset;
    private final WaybackSpec wbSpec;
    private final CookiePreferences userPrefs;
    private final Integer currentPage;

    public ChangeSetPageData(ChangeSet changeset, WaybackSpec wbSpec, CookiePreferences userPrefs, Integer currentPage) {
        this.changeset = changeset;
        this.wbSpec = wbSpec;
        this.userPrefs = userPrefs;
        this.currentPage = currentPage;
    }

    /** A revision of the changeset and the earlier revision of its file (null for an added file). */
    public static class ChangesetRevision {
        private final FileRevision revision;

        ChangesetRevision(FileRevision revision) {
            this.revision = revision;
        }

        public FileRevision getRevision() {
            return revision;
        }

        public FileRevision getDiffRevision() {
            return revision.getDiffRevision();
        }
    }

    public String getRepname() {
        return changeset.getRepName();
    }

    public List<ChangesetRevision> getChangesetRevisions() {
        List<ChangesetRevision> list = new ArrayList<ChangesetRevision>();
        for (FileRevision fr : changeset.getRevisions()) {
            list.add(new ChangesetRevision(fr));
        }
        return list;
    }

    /** Where the revisions come from: the changeset's repository. */
    public Source getSource() {
        return new Source(changeset.getRepName());
    }

    public WaybackSpec getWbSpec() {
        return wbSpec;
    }

    public CookiePreferences getUserPrefs() {
        return userPrefs;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }
}
