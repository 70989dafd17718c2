package com.cenqua.fisheye.web;

import com.cenqua.fisheye.Path;

/** Where a browse URL points: a repository, its URL command parameters (branch or tag) and a path in it. */
public class FishEyePathInfo {
    private final String repName;
    private final String urlCommandParams;
    private final Path localPath;

    public FishEyePathInfo(String repName, String urlCommandParams, Path localPath) {
        this.repName = repName;
        this.urlCommandParams = urlCommandParams == null ? "" : urlCommandParams;
        this.localPath = localPath;
    }

    public String getRepName() {
        return repName;
    }

    /** The parameters of the URL command without its '~', such as "br=trunk"; "" when there are none. */
    public String getUrlCommandParams() {
        return urlCommandParams;
    }

    /** The path inside the repository. */
    public Path getLocalPath() {
        return localPath;
    }

    /** The repository name followed by the local path. */
    public Path getFullPath() {
        return new Path(new Path(repName), localPath.getPath());
    }
}
