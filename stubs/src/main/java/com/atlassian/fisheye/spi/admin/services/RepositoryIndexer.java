// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.fisheye.spi.admin.services;

import com.atlassian.fisheye.spi.admin.data.RepositoryIndexingStatus;

/** The indexer of one repository. */
public class RepositoryIndexer {
    private final RepositoryIndexingStatus status;

    public RepositoryIndexer(RepositoryIndexingStatus status) {
        this.status = status;
    }

    public RepositoryIndexingStatus getIndexingStatus() {
        return status;
    }
}
