package com.cenqua.crucible.view;

/**
 * A comment on a whole review item (file) rather than on lines of it.
 */
public class FRXCommentDO {
    private final CommentDO commentDO;

    public FRXCommentDO(CommentDO commentDO) {
        this.commentDO = commentDO;
    }

    public CommentDO getCommentDO() {
        return commentDO;
    }
}
