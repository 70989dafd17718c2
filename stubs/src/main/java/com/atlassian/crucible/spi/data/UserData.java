// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.crucible.spi.data;

public class UserData {
    private final String userName;

    public UserData(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
