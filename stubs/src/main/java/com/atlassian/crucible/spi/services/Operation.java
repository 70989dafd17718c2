// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.crucible.spi.services;

/** Work that the host runs on a plug-in's behalf. */
public interface Operation<T, E extends Throwable> {
    T perform() throws E;
}
