// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.fisheye.spi.admin.services;

import com.atlassian.fisheye.spi.admin.data.RepositoryIndexingStatus;
import com.atlassian.fisheye.spi.data.SampleRepositories;

/** Repository administration: a repository marked indexing in the sample data is in a full index. */
public class RepositoryAdminService {
    public RepositoryIndexer getIndexer(String repositoryKey) {
        SampleRepositories.Repository rep = SampleRepositories.get().getRepository(repositoryKey);
        return new RepositoryIndexer(new RepositoryIndexingStatus(rep != null && rep.isIndexing(), false));
    }
}
