package com.cenqua.crucible.model;

/**
 * A review project, as held by {@link ModelStore}; a review names its project by key.
 */
public class Project {
    private final Integer id;
    private final String projKey;
    private final String name;
    private final String defaultRepositoryName;
    private final boolean defaultRepositoryFisheye;
    private final boolean linkedToJiraServer;

    public Project(Integer id, String projKey, String name, String defaultRepositoryName,
                   boolean defaultRepositoryFisheye, boolean linkedToJiraServer) {
        this.id = id;
        this.projKey = projKey;
        this.name = name;
        this.defaultRepositoryName = defaultRepositoryName;
        this.defaultRepositoryFisheye = defaultRepositoryFisheye;
        this.linkedToJiraServer = linkedToJiraServer;
    }

    public Integer getId() { return id; }
    public String getProjKey() { return projKey; }
    public String getName() { return name; }
    public String getDefaultRepositoryName() { return defaultRepositoryName; }
    public boolean isLinkedToJiraServer() { return linkedToJiraServer; }

    /** The default repository's name when it is a FishEye repository, else null. */
    public String getDefaultRepositoryNameIfFisheyeRepository() {
        return defaultRepositoryFisheye ? defaultRepositoryName : null;
    }

    @Override
    public String toString() { return projKey; }
}
