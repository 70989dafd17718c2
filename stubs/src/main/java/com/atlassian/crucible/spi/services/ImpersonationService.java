// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.crucible.spi.services;

import com.atlassian.crucible.spi.PluginId;
import com.atlassian.crucible.spi.data.UserData;

/**
 * Who a plug-in acts as. The stand-in host has no sign-in of its own, so no user is logged in and
 * requests run as the default user.
 */
public class ImpersonationService {
    private final UserService userService;

    public ImpersonationService(UserService userService) {
        this.userService = userService;
    }

    public UserData getCurrentUser(PluginId pluginId) throws ServerException {
        return null;
    }

    public UserData getDefaultUser(PluginId pluginId) throws ServerException {
        return userService.getDefaultUser();
    }

    public <T, E extends Throwable> T doPrivilegedAction(PluginId pluginId, Operation<T, E> operation) throws E {
        return operation.perform();
    }
}
