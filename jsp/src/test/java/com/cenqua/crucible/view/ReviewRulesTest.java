/*
 * Checks the decision methods behind the review pages against the shared fixture reviews and
 * users. It covers which state actions a user is offered, when joining is offered, how reminder
 * days are counted, and how the revision-editing action resolves its settings. Expected action
 * lists are compared in order.
 */
package com.cenqua.crucible.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.atlassian.crucible.actions.create.EditRevisionsAction;
import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.ModelStore;
import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.tags.ReviewUtil;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The rules that choose what the review pages show: state actions, joining, reminders, constraints. */
public class ReviewRulesTest {
    private static final ModelStore STORE = ModelStore.get();

    private static FecruUser user(String name) {
        return STORE.user(name);
    }

    private static Review review(String permaId) {
        return STORE.review(permaId);
    }

    @Test
    public void onlyTheModeratorMovesAReviewAndOnlyFromTheRightState() {
        // On WEB-5, erin is offered approve and then abandon, while dave is offered nothing.
        assertEquals(Arrays.asList("action:approveReview", "action:abandonReview"),
                ReviewUtil.allowedStateActions(review("WEB-5"), user("erin")));
        assertEquals(Collections.emptyList(), ReviewUtil.allowedStateActions(review("WEB-5"), user("dave")));
        // Bob, the moderator, is offered a different set here than erin is on WEB-5, so the
        // offered actions depend on the review and not only on who moderates it.
        assertEquals(Arrays.asList("action:summarizeReview", "action:abandonReview"),
                ReviewUtil.allowedStateActions(review("CR-2"), user("bob")));
        // The author of a moderated review cannot summarize it.
        assertFalse("the author of a moderated review", ReviewUtil.canDoReviewAction("action:summarizeReview", review("CR-2"), user("alice")));
        assertTrue(ReviewUtil.canDoReviewAction("action:closeReview", review("CR-4"), user("carol")));
        // On the closed CR-1, alice is offered reopen alone.
        assertEquals(Arrays.asList("action:reopenReview"), ReviewUtil.allowedStateActions(review("CR-1"), user("alice")));
        // The answer is no without a user, for an action name outside the known set, and through
        // the overload that takes no user.
        assertFalse("nobody signed in", ReviewUtil.canDoReviewAction("action:closeReview", review("CR-4"), null));
        assertFalse("unknown action", ReviewUtil.canDoReviewAction("action:deleteReview", review("CR-4"), user("carol")));
        assertFalse("no request", ReviewUtil.canDoReviewAction("action:closeReview", review("CR-4")));
    }

    @Test
    public void joinIsOfferedToOutsidersOfAnOpenReviewThatAllowsIt() {
        // Join is offered here to a signed-in, active user who is neither a reviewer nor the
        // author, on an open review that allows joining. Each refusal below breaks one of these
        // conditions.
        assertTrue(ReviewUtil.isShowJoinReview(review("WEB-7"), user("alice")));
        assertFalse("already a reviewer", ReviewUtil.isShowJoinReview(review("WEB-7"), user("dave")));
        assertFalse("its author", ReviewUtil.isShowJoinReview(review("WEB-7"), user("erin")));
        assertFalse("inactive", ReviewUtil.isShowJoinReview(review("WEB-7"), user("mallory")));
        assertFalse("not signed in", ReviewUtil.isShowJoinReview(review("WEB-7"), null));
        assertFalse("still a draft", ReviewUtil.isShowJoinReview(review("CR-3"), user("carol")));
        assertFalse("joining not allowed", ReviewUtil.isShowJoinReview(review("CR-2"), user("erin")));
    }

    @Test
    public void reminderDaysCountWorkingDaysBeforeTheDueDate() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // Working days skip the weekend: from a Friday to the next Tuesday gives 2, and from the
        // following Monday to the next day gives 1.
        assertEquals("Friday to Tuesday", 2, ReviewDO.workingDaysBetween(f.parse("2026-12-18"), f.parse("2026-12-22")));
        assertEquals(1, ReviewDO.workingDaysBetween(f.parse("2026-12-21"), f.parse("2026-12-22")));
        // A start after the end gives 0 rather than a negative count.
        assertEquals("reminder after the due date", 0, ReviewDO.workingDaysBetween(f.parse("2026-12-23"), f.parse("2026-12-22")));
        // A review with no reminder set reports the default.
        assertEquals("no reminder yet", ReviewDO.DEFAULT_REMINDER_DAYS, new ReviewDO(review("CR-2")).getReminderDaysBefore());
    }

    @Test
    public void constraintsAttachMethodAndSource() {
        EditRevisionsAction c = new EditRevisionsAction();
        // The attach method is looked up by name. An unknown name leaves it null instead of
        // throwing.
        c.setAttachMethod("WHOLE_FILE");
        assertEquals("WHOLE_FILE", c.getAttachMethod().getName());
        c.setAttachMethod("bogus");
        assertEquals(null, c.getAttachMethod());
        // For an unknown repository, the display name falls back to the repository name and no
        // source type is found.
        c.setRepoName("nowhere");
        assertEquals("nowhere", c.getSourceDisplayName());
        assertEquals(null, c.getSourceType());
        // Executing against a permaId that does not exist returns the "error" result.
        c.setPermaId("CR-99");
        assertEquals("error", c.execute());
    }
}
