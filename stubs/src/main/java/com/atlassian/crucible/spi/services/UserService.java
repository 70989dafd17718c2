// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.crucible.spi.services;

import com.atlassian.crucible.spi.data.UserData;
import com.atlassian.crucible.spi.data.UserProfileData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

/** The host's users, read from /sample-users.txt (name|time zone); the first is the default user. */
public class UserService {
    private final Map<String, TimeZone> timeZones = new LinkedHashMap<String, TimeZone>();

    public UserService() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                UserService.class.getResourceAsStream("/sample-users.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    String[] f = line.split("\\|");
                    timeZones.put(f[0], TimeZone.getTimeZone(f[1]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public UserData getDefaultUser() {
        return new UserData(timeZones.keySet().iterator().next());
    }

    public UserProfileData getUserProfile(String userName) throws ServerException {
        TimeZone zone = timeZones.get(userName);
        if (zone == null) {
            throw new ServerException("No such user: " + userName);
        }
        return new UserProfileData(zone);
    }
}
