package com.cenqua.crucible.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A review project. The program's projects are read once from /crucible-data.properties on the class
 * path (projects=KEY, ... and project.KEY.*), beside its users and reviews; a review names its
 * project by key. A project's id is its place in the projects list, from 1.
 */
public class Project {
    private static final Map<String, Project> BY_KEY = load("/crucible-data.properties");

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

    /** All projects, in file order. */
    public static Collection<Project> getAll() {
        return Collections.unmodifiableCollection(BY_KEY.values());
    }

    /** The project with this key, or null. */
    public static Project getByKey(String key) {
        return key == null ? null : BY_KEY.get(key);
    }

    private static Map<String, Project> load(String resource) {
        Map<String, Project> map = new LinkedHashMap<>();
        Properties p = new Properties();
        try (InputStream in = Project.class.getResourceAsStream(resource)) {
            if (in == null) {
                return map;
            }
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
        int id = 0;
        for (String key : p.getProperty("projects", "").split("\\s*,\\s*")) {
            key = key.trim();
            if (key.isEmpty()) {
                continue;
            }
            String k = "project." + key + ".";
            String repo = p.getProperty(k + "defaultRepository", "").trim();
            map.put(key, new Project(++id, key, p.getProperty(k + "name", key), repo.isEmpty() ? null : repo,
                    "true".equals(p.getProperty(k + "fisheyeRepository")), "true".equals(p.getProperty(k + "issueServer"))));
        }
        return map;
    }

    @Override
    public String toString() { return projKey; }
}
