/*
 * Holds one user's details, fixed at construction, and fills in missing ones so readers never get
 * a null display name or e-mail. Identity, hash code and text form all come from the user name
 * alone. username must be non-null, since equals and hashCode call it directly.
 */
package com.atlassian.fecru.user;

/**
 * A user of the program, as held by {@link com.cenqua.crucible.model.ModelStore}. Two users are the
 * same user when their user names are equal.
 */
public class FecruUser {
    private final Integer id;
    private final String username;
    private final String displayName;
    private final String email;
    private final boolean active;

    public FecruUser(Integer id, String username, String displayName, String email, boolean active) {
        this.id = id;
        this.username = username;
        // A null or empty display name falls back to the user name, so (null, "u1") gives "u1".
        this.displayName = displayName == null || displayName.isEmpty() ? username : displayName;
        // The avatar and password-reset code test getEmail().isEmpty(), so a missing address
        // becomes "".
        this.email = email == null ? "" : email;
        this.active = active;
    }

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public boolean isActive() {
        return active;
    }

    public boolean equals(Object o) {
        return o instanceof FecruUser && username.equals(((FecruUser) o).username);
    }

    public int hashCode() {
        return username.hashCode();
    }

    public String toString() {
        return username;
    }
}
