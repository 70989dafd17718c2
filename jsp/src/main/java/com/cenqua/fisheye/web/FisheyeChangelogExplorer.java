package com.cenqua.fisheye.web;

import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.rep.ChangeSet;
import com.cenqua.fisheye.rep.FileRevision;

import java.util.ArrayList;
import java.util.List;

/** Reads the changelog of a path. */
public class FisheyeChangelogExplorer {

    /**
     * The revisions of a changeset that lie under the base path (all of them when it is null), in changeset
     * order, at most max of them.
     */
    public static List<FileRevision> pertinentRevInfosInChangeset(ChangeSet cs, int max, Path basePath, boolean caseSensitive) {
        List<FileRevision> result = new ArrayList<FileRevision>();
        if (cs == null) {
            return result;
        }
        for (FileRevision fr : cs.getRevisions()) {
            if (result.size() >= max) {
                break;
            }
            if (basePath == null || basePath.isAncestorOrSelf(fr.getPath(), caseSensitive)) {
                result.add(fr);
            }
        }
        return result;
    }
}
