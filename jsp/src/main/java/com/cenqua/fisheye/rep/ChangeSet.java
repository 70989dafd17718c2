package com.cenqua.fisheye.rep;

import com.atlassian.fisheye.spi.data.SampleRepositories;

import java.util.ArrayList;
import java.util.List;

/** A changeset of a repository, read through the host's repository data. */
public class ChangeSet {
    private final String repName;
    private final SampleRepositories.Changeset cs;

    ChangeSet(String repName, SampleRepositories.Changeset cs) {
        this.repName = repName;
        this.cs = cs;
    }

    public String getRepName() {
        return repName;
    }

    public String getId() {
        return cs.getId();
    }

    /** The number of file revisions in the changeset. */
    public int getRevisionInfosCount() {
        return cs.getFiles().size();
    }

    /** The file revisions of the changeset, in changeset order. */
    public List<FileRevision> getRevisions() {
        List<FileRevision> list = new ArrayList<FileRevision>();
        for (SampleRepositories.FileChange fc : cs.getFiles()) {
            list.add(RepositoryEngine.toFileRevision(repName, fc));
        }
        return list;
    }
}
