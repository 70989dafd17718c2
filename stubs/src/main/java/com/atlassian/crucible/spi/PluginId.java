// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.crucible.spi;

/** The key under which the host knows a plug-in. */
public class PluginId {
    private final String key;

    public PluginId(String key) {
        this.key = key;
    }
}
