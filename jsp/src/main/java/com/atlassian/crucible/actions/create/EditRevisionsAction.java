package com.atlassian.crucible.actions.create;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.ModelStore;
import com.cenqua.crucible.model.Review;
import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.rep.RepositoryEngine;
import com.cenqua.fisheye.web.WaybackSpec;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;
import com.cenqua.fisheye.web.tags.ExpressionUtil;
import com.opensymphony.xwork.ActionSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Edits the revisions of a review: which repository (source) and path the user browses or searches
 * for revisions to add, the changeset filter (committer, branch, comment text), how added revisions
 * are shown (attachMethod) and the revisions that "remove all" takes out. Its request parameters
 * come through the setters; the constraints form reads the getters.
 */
public class EditRevisionsAction extends ActionSupport {
    /** How added file revisions are put in the review. */
    public enum AttachMethod {
        DIFF_TO_PREVIOUS, ITERATION, WHOLE_FILE, LAST_BRANCH_POINT, REVIEWED_DIFF, SPECIFIC_DIFF;

        public String getName() {
            return name();
        }
    }

    private String permaId;
    private String editMode = "browse";
    private String sourceName;
    private String path;
    private String wbuser, wbbr, commentText;
    private AttachMethod attachMethod;
    private String fromRevision;
    private final List<String> revisionIds = new ArrayList<>();

    public String execute() {
        if (getReview() == null) {
            addActionError("No review " + permaId);
            return ERROR;
        }
        return SUCCESS;
    }

    public void setPermaId(String permaId) { this.permaId = permaId; }
    /** browse, search, changelog or patch: where the revisions to add come from. */
    public void setEditMode(String editMode) { this.editMode = editMode; }
    public void setRepoName(String repoName) { this.sourceName = repoName; }
    public void setPath(String path) { this.path = path; }
    public void setWbuser(String wbuser) { this.wbuser = wbuser; }
    public void setWbbr(String wbbr) { this.wbbr = wbbr; }
    public void setCommentText(String commentText) { this.commentText = commentText; }
    public void setFromRevision(String fromRevision) { this.fromRevision = fromRevision; }

    /** The attach method by name; an unknown or empty name leaves none chosen. */
    public void setAttachMethod(String name) {
        attachMethod = null;
        for (AttachMethod m : AttachMethod.values()) {
            if (m.name().equals(name)) {
                attachMethod = m;
            }
        }
    }

    /** The ids of the review's revisions, which "remove all" takes out. */
    public void setRevisionIds(String[] ids) {
        revisionIds.clear();
        Collections.addAll(revisionIds, ids);
    }

    public Review getReview() { return ModelStore.get().review(permaId); }
    public String getEditMode() { return editMode; }
    public AttachMethod getAttachMethod() { return attachMethod; }
    public String getFromRevision() { return fromRevision; }
    public String getSourceName() { return sourceName; }

    /** The source repository's display name, or its name when the program does not know it. */
    public String getSourceDisplayName() {
        RepositoryEngine engine = sourceName == null ? null : RepositoryEngine.get(sourceName);
        return engine != null ? engine.getDisplayName() : sourceName;
    }

    /** "fisheye" for a repository the program browses, null for any other source. */
    public String getSourceType() {
        return sourceName != null && RepositoryEngine.get(sourceName) != null ? "fisheye" : null;
    }

    /** The browsed path inside the source, the repository's root when none is given. */
    public Path getFullPath() { return new Path(path == null ? "" : path); }

    public WaybackSpec getWbSpec() { return new WaybackSpec(wbbr, null).filter(wbuser, commentText); }

    /** The filter committer's display name when the program holds that user, else the name as given. */
    public String getUserDisplayName() {
        FecruUser user = ModelStore.get().user(wbuser);
        return user != null ? user.getDisplayName() : wbuser;
    }

    /**
     * The revision ids as a script array of strings, e.g. ["12","13"], HTML-escaped because the form
     * writes it as it is into a double-quoted onclick attribute.
     */
    public String getIdsToRemove() {
        StringBuilder b = new StringBuilder("[");
        for (String id : revisionIds) {
            if (b.length() > 1) b.append(',');
            b.append(AsJavascriptStringTag.quote(id));
        }
        return ExpressionUtil.escapeString(b.append(']'));
    }
}
