// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.fisheye.spi.services;

/** Which products the host runs: the stand-in runs both. */
public class ServerInfoService {
    public boolean isFishEye() {
        return true;
    }

    public boolean isCrucible() {
        return true;
    }
}
