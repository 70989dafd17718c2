package com.cenqua.crucible.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A review project. The program's projects are read once from /data/projects.txt on the class path.
 */
public class Project {
    private static final Map<String, Project> BY_KEY = load("/data/projects.txt");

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
        try (InputStream in = Project.class.getResourceAsStream(resource)) {
            if (in == null) {
                return map;
            }
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|", -1);
                String repo = f[3].isEmpty() ? null : f[3];
                map.put(f[1], new Project(Integer.valueOf(f[0]), f[1], f[2], repo,
                        Boolean.parseBoolean(f[4]), Boolean.parseBoolean(f[5])));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
        return map;
    }

    @Override
    public String toString() { return projKey; }
}
