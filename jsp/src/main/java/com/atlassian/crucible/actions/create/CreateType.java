package com.atlassian.crucible.actions.create;

/** What a new review starts from: nothing, or the changesets the user picked. */
public enum CreateType {
    BLANK,
    CHANGESET
}
