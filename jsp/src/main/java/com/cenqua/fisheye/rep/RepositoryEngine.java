package com.cenqua.fisheye.rep;

import com.atlassian.fisheye.spi.data.SampleRepositories;
import com.cenqua.fisheye.Path;

import java.util.ArrayList;
import java.util.List;

/** One repository of the version control server, read through the host's repository data. */
public class RepositoryEngine {
    private final SampleRepositories.Repository rep;

    RepositoryEngine(SampleRepositories.Repository rep) {
        this.rep = rep;
    }

    /** The repository of that name, or null if there is none. */
    public static RepositoryEngine get(String name) {
        SampleRepositories.Repository r = name == null ? null : SampleRepositories.get().getRepository(name);
        return r == null ? null : new RepositoryEngine(r);
    }

    public static List<RepositoryEngine> getAll() {
        List<RepositoryEngine> list = new ArrayList<RepositoryEngine>();
        for (SampleRepositories.Repository r : SampleRepositories.get().getRepositories()) {
            list.add(new RepositoryEngine(r));
        }
        return list;
    }

    public String getName() {
        return rep.getKey();
    }

    public String getDisplayName() {
        return rep.getDisplayName();
    }

    /** True when the repository is enabled and started, so it can be browsed. */
    public boolean isRunning() {
        return rep.isEnabled() && "RUNNING".equals(rep.getState());
    }

    public boolean isCaseSensitive() {
        return true;
    }

    public List<String> getBranches() {
        return rep.getBranches();
    }

    /** True when the path is a file or directory that a changeset on the branch (any branch if null) touched. */
    public boolean exists(Path path, String branch) {
        for (SampleRepositories.Changeset cs : rep.getChangesets(path.getPath(), null, null)) {
            if (branch == null || branch.equals(cs.getBranch())) {
                return true;
            }
        }
        return path.isRoot();
    }

    /** The revision of the file at the path, or null. */
    public FileRevision getFileRevision(Path path, String revision) {
        SampleRepositories.FileChange fc = rep.getFileRevision("/" + path.getPath(), revision);
        return fc == null ? null : toFileRevision(getName(), fc);
    }

    /** The file revision of a file change of the host in a repository, with the file's revision before it as its diff revision. */
    static FileRevision toFileRevision(String repName, SampleRepositories.FileChange fc) {
        FileRevision fr = revisionOnly(repName, fc);
        if (fc.getPreviousRevision() != null) {
            fr.setDiffRevision(revisionOnly(repName, fc.getPreviousRevision()));
        }
        return fr;
    }

    private static FileRevision revisionOnly(String repName, SampleRepositories.FileChange fc) {
        FileRevision fr = new FileRevision(fc.getPath(), fc.getRevision(), fc.getChangeset().getId(), fc.getContent());
        fr.setBinary(fc.isBinary());
        fr.setDead("deleted".equals(fc.getChangeType()));
        fr.setSize(fc.getSize());
        fr.setLineCounts(fc.getLinesAdded(), fc.getLinesRemoved());
        fr.setSourceName(repName);
        fr.setBranch(fc.getChangeset().getBranch());
        return fr;
    }

    /** The changeset of that id, or null. */
    public ChangeSet getChangeSet(String id) {
        SampleRepositories.Changeset cs = rep.getChangeset(id);
        return cs == null ? null : new ChangeSet(getName(), cs);
    }
}
