// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.crucible.spi.data;

import java.util.TimeZone;

/** A user's profile; only the time zone is held. */
public class UserProfileData {
    private final TimeZone timeZone;

    public UserProfileData(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }
}
