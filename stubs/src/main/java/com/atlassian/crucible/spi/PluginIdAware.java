// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.crucible.spi;

/** A plug-in component that the host tells its plug-in id after building it. */
public interface PluginIdAware {
    void setPluginId(PluginId pluginId);
}
