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

/** The host's users, read from /sample-users.txt (name|display name|time zone); the first is the default user. */
public class UserService {
    private final Map<String, String[]> users = new LinkedHashMap<String, String[]>();

    public UserService() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                UserService.class.getResourceAsStream("/sample-users.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    String[] f = line.split("\\|");
                    users.put(f[0], f);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public UserData getUser(String userName) throws ServerException {
        String[] f = find(userName);
        return new UserData(f[0], f[1]);
    }

    public UserData getDefaultUser() {
        String[] f = users.values().iterator().next();
        return new UserData(f[0], f[1]);
    }

    public UserProfileData getUserProfile(String userName) throws ServerException {
        return new UserProfileData(TimeZone.getTimeZone(find(userName)[2]));
    }

    private String[] find(String userName) throws ServerException {
        String[] f = users.get(userName);
        if (f == null) {
            throw new ServerException("No such user: " + userName);
        }
        return f;
    }
}
