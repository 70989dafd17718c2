// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.fisheye.spi.admin.data;

public class RepositoryIndexingStatus {
    private final boolean fullIndexingInProgress;
    private final boolean incrementalIndexingInProgress;

    public RepositoryIndexingStatus(boolean fullIndexingInProgress, boolean incrementalIndexingInProgress) {
        this.fullIndexingInProgress = fullIndexingInProgress;
        this.incrementalIndexingInProgress = incrementalIndexingInProgress;
    }

    public boolean isFullIndexingInProgress() {
        return fullIndexingInProgress;
    }

    public boolean isIncrementalIndexingInProgress() {
        return incrementalIndexingInProgress;
    }
}
