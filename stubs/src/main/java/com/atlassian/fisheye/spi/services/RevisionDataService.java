// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.fisheye.spi.services;

import com.atlassian.fisheye.spi.data.ChangesetDataFE;
import com.atlassian.fisheye.spi.data.FileRevisionDataFE;
import com.atlassian.fisheye.spi.data.SampleRepositories;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Changesets of a repository, from the sample repository data. */
public class RevisionDataService {
    /** The changesets touching a file at or under path, committed in [from, to), oldest first; empty for an unknown repository. */
    public List<ChangesetDataFE> listChangesets(String repositoryKey, String path, Date from, Date to) {
        List<ChangesetDataFE> result = new ArrayList<ChangesetDataFE>();
        SampleRepositories.Repository rep = SampleRepositories.get().getRepository(repositoryKey);
        if (rep == null) {
            return result;
        }
        for (SampleRepositories.Changeset cs : rep.getChangesets(path, from, to)) {
            List<FileRevisionDataFE> revisions = new ArrayList<FileRevisionDataFE>();
            for (SampleRepositories.FileChange fc : cs.getFiles()) {
                revisions.add(new FileRevisionDataFE(fc.getPath(), fc.getLinesAdded(), fc.getLinesRemoved()));
            }
            result.add(new ChangesetDataFE(cs.getId(), cs.getAuthor(), cs.getComment(), cs.getDate(), revisions));
        }
        return result;
    }
}
