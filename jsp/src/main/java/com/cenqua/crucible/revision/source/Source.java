package com.cenqua.crucible.revision.source;

/** A source of file revisions: a repository known to the program by its name. */
public class Source {
    private final String name;

    public Source(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return name;
    }
}
