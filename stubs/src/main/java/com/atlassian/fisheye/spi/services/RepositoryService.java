// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.fisheye.spi.services;

import com.atlassian.fisheye.spi.data.RepositoryDataFE;
import com.atlassian.fisheye.spi.data.SampleRepositories;

/** The host's repositories, from the sample repository data. */
public class RepositoryService {
    public RepositoryDataFE getRepositoryInfo(String repositoryKey) {
        SampleRepositories.Repository rep = SampleRepositories.get().getRepository(repositoryKey);
        return rep == null ? null : new RepositoryDataFE(rep.getDisplayName(), rep.isEnabled(),
                RepositoryDataFE.RepositoryState.valueOf(rep.getState()));
    }

    public boolean isDirectory(String repositoryKey, String path) {
        SampleRepositories.Repository rep = SampleRepositories.get().getRepository(repositoryKey);
        return rep != null && rep.isDirectory(path);
    }
}
