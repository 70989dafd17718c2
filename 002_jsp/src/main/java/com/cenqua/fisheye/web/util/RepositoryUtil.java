package com.cenqua.fisheye.web.util;

import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.rep.RepositoryEngine;
import com.cenqua.fisheye.web.WaybackSpec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/** Repository look-ups for the pages. */
public class RepositoryUtil {
    private static final String REPOSITORIES = RepositoryUtil.class.getName() + ".repositories";

    /** Every repository by name, read once per request. */
    @SuppressWarnings("unchecked")
    public static Map<String, RepositoryEngine> mapRepositories(HttpServletRequest req) {
        Map<String, RepositoryEngine> map = (Map<String, RepositoryEngine>) req.getAttribute(REPOSITORIES);
        if (map == null) {
            map = new LinkedHashMap<String, RepositoryEngine>();
            for (RepositoryEngine engine : RepositoryEngine.getAll()) {
                map.put(engine.getName(), engine);
            }
            req.setAttribute(REPOSITORIES, map);
        }
        return map;
    }

    /**
     * Where the path lives on each branch the spec matches: one path a branch that holds it, each made of
     * the branch's URL command, the repository name and the path, to follow a browse URL prefix.
     */
    public static List<Path> getPhysicalPaths(Path path, WaybackSpec spec, RepositoryEngine engine) {
        List<Path> paths = new ArrayList<Path>();
        for (String branch : spec.matchingBranches(engine)) {
            if (engine.exists(path, branch)) {
                String command = new WaybackSpec(branch, null).getUrlCommand();
                paths.add(new Path(new Path(command + engine.getName()), path.getPath()));
            }
        }
        return paths;
    }
}
