// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.fisheye.spi.data;

/** A repository as the host describes it. */
public class RepositoryDataFE {
    public enum RepositoryState { RUNNING, STOPPED, STARTING, STOPPING }

    private final String name;
    private final String displayName;
    private final boolean enabled;
    private final RepositoryState state;

    public RepositoryDataFE(String name, String displayName, boolean enabled, RepositoryState state) {
        this.name = name;
        this.displayName = displayName;
        this.enabled = enabled;
        this.state = state;
    }

    public String getName() {
        return name;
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
