// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.fisheye.spi.data;

/** A repository as the host describes it. */
public class RepositoryDataFE {
    public enum RepositoryState { RUNNING, STOPPED }

    private final String displayName;
    private final boolean enabled;
    private final RepositoryState state;

    public RepositoryDataFE(String displayName, boolean enabled, RepositoryState state) {
        this.displayName = displayName;
        this.enabled = enabled;
        this.state = state;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RepositoryState getState() {
        return state;
    }
}
