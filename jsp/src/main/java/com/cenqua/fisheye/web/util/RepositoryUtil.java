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

    /** Where a path lives on one branch: shown as "BRANCH: PATH", linked (after a browse URL prefix) on that branch. */
    public static class BranchPath {
        private final String repName;
        private final String branch;
        private final Path path;

        BranchPath(String repName, String branch, Path path) {
            this.repName = repName;
            this.branch = branch;
            this.path = path;
        }

        public String getBranch() {
            return branch;
        }

        public String getPath() {
            return branch + ": " + (path.isRoot() ? "/" : path.getPath());
        }

        /** "/~br=BRANCH/REP/PATH", encoded. */
        public String getAsUrl() {
            return new WaybackSpec(branch, null).getUrlCommand() + "/" + new Path(new Path(repName), path.getPath()).getAsUrl();
        }
    }

    /** Where the path lives on each branch the spec matches that holds it. */
    public static List<BranchPath> getPhysicalPaths(Path path, WaybackSpec spec, RepositoryEngine engine) {
        List<BranchPath> paths = new ArrayList<BranchPath>();
        for (String branch : spec.matchingBranches(engine)) {
            if (engine.exists(path, branch)) {
                paths.add(new BranchPath(engine.getName(), branch, path));
            }
        }
        return paths;
    }
}
