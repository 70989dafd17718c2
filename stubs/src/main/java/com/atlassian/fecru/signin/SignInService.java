// Stand-in for the sign-in service outside the program (it checks and keeps passwords and starts password resets), not a real one.
package com.atlassian.fecru.signin;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/** Passwords by user name, first read from /sign-in.properties; reset tokens by user name. */
public final class SignInService {
    private static final SignInService INSTANCE = new SignInService();

    private final Map<String, String> passwords = new HashMap<String, String>();
    private final Map<String, String> resetTokens = new HashMap<String, String>();

    private SignInService() {
        Properties p = new Properties();
        try (InputStream in = SignInService.class.getResourceAsStream("/sign-in.properties")) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read sign-in.properties", e);
        }
        for (String name : p.stringPropertyNames()) {
            passwords.put(name, p.getProperty(name));
        }
    }

    public static SignInService get() {
        return INSTANCE;
    }

    public synchronized boolean authenticate(String username, String password) {
        return password != null && password.equals(passwords.get(username));
    }

    public synchronized void setPassword(String username, String password) {
        passwords.put(username, password);
    }

    /** A new token with which the user may choose a new password; it replaces any earlier one. */
    public synchronized String startPasswordReset(String username) {
        String token = UUID.randomUUID().toString();
        resetTokens.put(username, token);
        return token;
    }
}
