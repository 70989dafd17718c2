/*
 * Builds a small comment tree in memory and views it through CommentDO as different readers. It
 * checks the thread order, what each reader may see, reply depth and parent, and the reader's read
 * state.
 */
package com.cenqua.crucible.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.Comment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CommentThreadTest {
    private final FecruUser alice = new FecruUser(1, "alice", "Alice", "", true);
    private final FecruUser bob = new FecruUser(2, "bob", "Bob", "", true);

    private static List<Integer> ids(List<CommentDO> dos) {
        List<Integer> ids = new ArrayList<Integer>();
        for (CommentDO d : dos) {
            ids.add(d.getId());
        }
        return ids;
    }

    @Test
    public void threadIsDepthFirstAndHidesOthersDraftsAndDeletedReplies() {
        // The tree is: comment 1 by alice; reply 2 by bob, which has its own reply 3 by alice;
        // reply 4, a draft by bob; and reply 5 by bob, deleted.
        Comment top = new Comment(1, null, alice, null, "t");
        Comment a = top.addReply(new Comment(2, null, bob, null, "a"));
        a.addReply(new Comment(3, null, alice, null, "a1"));
        top.addReply(new Comment(4, null, bob, null, "b")).setDraft(true);
        top.addReply(new Comment(5, null, bob, null, "c")).setDeleted(true);

        // For alice the thread is the top comment followed by its visible replies, depth first.
        // Bob's draft and the deleted reply are left out.
        assertEquals(List.of(1, 2, 3), ids(new CommentDO(top, alice).getCommentThread()));
        // Descendants leave out the top comment. Bob sees his own draft 4 but not the deleted 5.
        assertEquals(List.of(2, 3, 4), ids(new CommentDO(top, bob).getCommentDescendants()));
        // Depth counts from the top comment at zero, so a reply to a reply is at depth 2.
        assertEquals(2, new CommentDO(a.getReplies().get(0), alice).getThreadDepth());
        assertEquals(Integer.valueOf(2), new CommentDO(a.getReplies().get(0), alice).getReplyTo().getId());
        // The leaf comment has no children, visible or not.
        assertFalse(new CommentDO(a.getReplies().get(0), bob).isHasVisibleChildren());
    }

    @Test
    public void readStateOfTheReader() {
        Comment c = new Comment(1, null, alice, null, "t");
        // byBob is created once yet reports each change below, so the status is read from the
        // comment at the time it is asked for.
        CommentDO byBob = new CommentDO(c, bob);
        assertEquals("unread", byBob.getReadStatusText());
        assertTrue(byBob.isReadStatusModifiable());
        // Leaving unread and marking read are stored on the comment for each user separately.
        c.setLeaveUnread(bob);
        assertEquals("leaveUnread", byBob.getReadStatusText());
        c.setRead(bob, true);
        assertEquals("read", byBob.getReadStatusText());
        // the author has always read it and cannot change that; nobody signed in cannot either
        assertEquals("read", new CommentDO(c, alice).getReadStatusText());
        assertFalse(new CommentDO(c, alice).isReadStatusModifiable());
        assertFalse(new CommentDO(c, null).isReadStatusModifiable());
    }
}
