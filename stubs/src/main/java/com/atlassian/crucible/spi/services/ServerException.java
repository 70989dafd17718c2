// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.crucible.spi.services;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
