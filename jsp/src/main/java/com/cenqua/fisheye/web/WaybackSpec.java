package com.cenqua.fisheye.web;

import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.rep.RepositoryEngine;
import com.cenqua.fisheye.web.tags.ExpressionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Which line of history a page shows: one branch (URL command "~br=NAME"), one tag ("~tag=NAME") or, with
 * neither, all branches and tags. A branch name may hold '*' wildcards.
 */
public class WaybackSpec {
    private final String branch;
    private final String tag;
    private boolean multipleBranches;
    private boolean directedToRoot;
    private String user;
    private String commentSearchText;

    public WaybackSpec(String branch, String tag) {
        this.branch = empty(branch) ? null : branch;
        this.tag = this.branch != null || empty(tag) ? null : tag;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The spec of URL command parameters such as "br=trunk" or "tag=v1" (comma separated). */
    public static WaybackSpec parse(String urlCommandParams) {
        String br = null, tag = null;
        if (urlCommandParams != null) {
            for (String p : urlCommandParams.split(",")) {
                if (p.startsWith("br=")) {
                    br = p.substring(3);
                } else if (p.startsWith("tag=")) {
                    tag = p.substring(4);
                }
            }
        }
        return new WaybackSpec(br, tag);
    }

    /**
     * The spec of a path info, checked against its repository: multipleBranches when the branch name
     * matches more than one branch, directedToRoot when the path does not exist on the branch.
     * Null when the info is null or its repository is unknown.
     */
    public static WaybackSpec createWaybackSpec(FishEyePathInfo info) {
        RepositoryEngine engine = info == null ? null : RepositoryEngine.get(info.getRepName());
        if (engine == null) {
            return null;
        }
        WaybackSpec spec = parse(info.getUrlCommandParams());
        if (spec.branch != null) {
            List<String> branches = spec.matchingBranches(engine);
            spec.multipleBranches = branches.size() > 1;
            spec.directedToRoot = !spec.multipleBranches && !info.getLocalPath().isRoot()
                    && (branches.isEmpty() || !engine.exists(info.getLocalPath(), branches.get(0)));
        }
        return spec;
    }

    /** The repository's branches that the branch name matches (all of them when no branch is set). */
    public List<String> matchingBranches(RepositoryEngine engine) {
        List<String> result = new ArrayList<String>();
        String regex = branch == null ? ".*" : ("\\Q" + branch + "\\E").replace("*", "\\E.*\\Q");
        for (String b : engine.getBranches()) {
            if (b.matches(regex)) {
                result.add(b);
            }
        }
        return result;
    }

    /** Narrows the spec to changesets by this committer whose comment holds this text (empty: any); returns this. */
    public WaybackSpec filter(String user, String commentSearchText) {
        this.user = empty(user) ? null : user;
        this.commentSearchText = empty(commentSearchText) ? null : commentSearchText;
        return this;
    }

    public String getBranch() {
        return branch;
    }

    public String getUser() {
        return user;
    }

    public String getCommentSearchText() {
        return commentSearchText;
    }

    public String getBranchOrTag() {
        return branch != null ? branch : tag;
    }

    public boolean isBranchSet() {
        return branch != null;
    }

    public boolean isTagSet() {
        return tag != null;
    }

    public boolean isMultipleBranches() {
        return multipleBranches;
    }

    public boolean isDirectedToRoot() {
        return directedToRoot;
    }

    /** "br=NAME", "tag=NAME" or "". */
    public String getUrlCommandParams() {
        return branch != null ? "br=" + branch : tag != null ? "tag=" + tag : "";
    }

    /** The parameters to follow others in a URL command: ",br=NAME", ",tag=NAME" (encoded as in getUrlCommand) or "". */
    public String getUrlCommandParams2() {
        String command = getUrlCommand();
        return command.isEmpty() ? "" : "," + command.substring(2);
    }

    /** The URL command after a page, before "/" and the repository name: "/~br=NAME" (encoded), or "" with none. */
    public String getUrlCommand() {
        String params = getUrlCommandParams();
        return params.isEmpty() ? "" : "/~" + ExpressionUtil.uriEncode(params).replace("%3D", "=");
    }

    /** The URL command without the branch or tag: the branch and tag are the only parameters, so "". */
    public String getUrlCommandNoBranchOrTag() {
        return "";
    }
}
