package com.cenqua.fisheye.web;

import com.cenqua.fisheye.rep.ChangeSet;
import com.cenqua.fisheye.rep.RepositoryEngine;

/** Names a changeset of a repository and reads it when first asked for. */
public class ChangeSetHolder {
    private final String repName;
    private final String csid;
    private ChangeSet changeset;

    public ChangeSetHolder(String repName, String csid) {
        this.repName = repName;
        this.csid = csid;
    }

    /** The changeset, or null when the repository or the changeset does not exist. */
    public ChangeSet getChangeset() {
        if (changeset == null) {
            RepositoryEngine engine = RepositoryEngine.get(repName);
            changeset = engine == null ? null : engine.getChangeSet(csid);
        }
        return changeset;
    }
}
