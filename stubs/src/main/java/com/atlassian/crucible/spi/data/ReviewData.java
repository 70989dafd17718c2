// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.crucible.spi.data;

/** A review of a changeset: its id and state. */
public class ReviewData {
    public enum State { Review, Closed }

    private final String permaId;
    private final State state;

    public ReviewData(String permaId, State state) {
        this.permaId = permaId;
        this.state = state;
    }

    public String getPermaId() {
        return permaId;
    }

    public State getState() {
        return state;
    }
}
