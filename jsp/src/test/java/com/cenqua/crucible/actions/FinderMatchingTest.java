/*
 * Checks, against the shared fixture data from ModelStore, how a typed query is matched against
 * users and reviews, when a query counts as a new email address, and who may change a review. The
 * finder methods are static and called directly. The address check is the exception: it goes
 * through an action object whose query is set first.
 */
package com.cenqua.crucible.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.atlassian.fecru.security.CurrentUserPermissions;
import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.actions.ajax.ActiveUserFinderAction;
import com.cenqua.crucible.actions.search.ReviewFinderAction;
import com.cenqua.crucible.model.ModelStore;
import com.cenqua.crucible.model.Review;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The matching rules of the user and review finders, on the program's own users and reviews. */
public class FinderMatchingTest {
    private final ModelStore store = ModelStore.get();

    /**
     * Joins each item's string form with commas, so an empty result compares equal to "".
     */
    private static String names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object o : items) {
            names.add(String.valueOf(o));
        }
        return String.join(",", names);
    }

    @Test
    public void userMatchesWordStartsOfNameEmailOrDisplayName() {
        FecruUser bob = store.user("bob");
        // Matching ignores case and looks at the starts of words in the username, the email or the
        // display name. Padding and repeated spaces in the query are ignored, and an empty query
        // matches anyone.
        assertTrue(ActiveUserFinderAction.matches(bob, "BO"));
        assertTrue(ActiveUserFinderAction.matches(bob, "bake"));
        assertTrue(ActiveUserFinderAction.matches(bob, "bob.baker@"));
        assertTrue(ActiveUserFinderAction.matches(bob, " bob  bak "));
        assertTrue(ActiveUserFinderAction.matches(bob, ""));
        assertFalse("not inside a word", ActiveUserFinderAction.matches(bob, "aker"));
        assertFalse("every word must match", ActiveUserFinderAction.matches(bob, "bob chen"));
    }

    @Test
    public void activeUserFinderSkipsInactiveUsers() {
        // The fixture user mallory matches by name but is inactive, so nothing is returned.
        assertEquals("", names(ActiveUserFinderAction.findActiveUsers(store.users(), "mallory")));
    }

    @Test
    public void queryIsAnAddressOnlyWhenWellFormedAndNotAUsers() {
        ActiveUserFinderAction action = new ActiveUserFinderAction();
        // Surrounding spaces are trimmed before the query is judged and before it is returned as
        // an address.
        action.setQ(" new.person@example.org ");
        assertTrue(action.isValidEmail());
        assertEquals("new.person@example.org", action.getQueryAsEmailAddress());
        // Each of these is refused. The last is refused because it is an existing user's address
        // written in other letter case.
        for (String q : new String[] {"new.person", "a@b", "a b@example.org", "@example.org", "Bob.Baker@example.org"}) {
            action.setQ(q);
            assertFalse(q, action.isValidEmail());
        }
    }

    @Test
    public void reviewMatchesPermaIdStartOrNamePart() {
        // "cr-" starts the permaId of four reviews, which come back in permaId order. "R-1" sits
        // inside permaIds but starts none of them, and it matches no review name.
        assertEquals("CR-1,CR-2,CR-3,CR-4", names(ReviewFinderAction.findReviews(store.reviews(), "cr-")));
        assertEquals("", names(ReviewFinderAction.findReviews(store.reviews(), "R-1")));
    }

    @Test
    public void onlyAuthorOrModeratorMayModifyAnOpenReview() {
        Review cr2 = store.review("CR-2");
        // alice, as author, and bob, as moderator, may both change the open CR-2. Another user and
        // nobody signed in may not, and neither may the author once the review is closed.
        assertTrue(new CurrentUserPermissions(store.user("alice")).canModifyReview(cr2));
        assertTrue(new CurrentUserPermissions(store.user("bob")).canModifyReview(cr2));
        assertFalse(new CurrentUserPermissions(store.user("carol")).canModifyReview(cr2));
        assertFalse(new CurrentUserPermissions(null).canModifyReview(cr2));
        assertFalse("closed", new CurrentUserPermissions(store.user("alice")).canModifyReview(store.review("CR-1")));
    }
}
