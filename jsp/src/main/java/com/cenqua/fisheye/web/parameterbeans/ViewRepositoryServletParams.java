package com.cenqua.fisheye.web.parameterbeans;

import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.rep.RepositoryEngine;
import com.cenqua.fisheye.web.CookiePreferences;
import com.cenqua.fisheye.web.WaybackSpec;

/** What a repository view was asked for: repository, path in it, branch or tag, and the user's viewing preferences. */
public class ViewRepositoryServletParams {
    private final String repname;
    private final Path path;
    private final WaybackSpec wbSpec;
    private final CookiePreferences userPrefs;

    public ViewRepositoryServletParams(String repname, Path path, WaybackSpec wbSpec, CookiePreferences userPrefs) {
        this.repname = repname;
        this.path = path;
        this.wbSpec = wbSpec;
        this.userPrefs = userPrefs;
    }

    public String getRepname() {
        return repname;
    }

    /** The path in the repository. */
    public Path getPath() {
        return path;
    }

    /** The repository name followed by the path. */
    public Path getFpath() {
        return new Path(new Path(repname), path.getPath());
    }

    public WaybackSpec getWbSpec() {
        return wbSpec;
    }

    public CookiePreferences getUserPrefs() {
        return userPrefs;
    }

    /** An archive of the path can be downloaded when its repository is running. */
    public boolean isTarballEnabled() {
        RepositoryEngine engine = RepositoryEngine.get(repname);
        return engine != null && engine.isRunning();
    }

    /** The name of the path's archive, without extension: the repository name, then the path's name. */
    public String getTarballNamePrefix() {
        return path.isRoot() ? repname : repname + "-" + path.getName();
    }
}
