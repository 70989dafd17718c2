package com.cenqua.crucible.actions.ajax;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.ModelStore;
import com.opensymphony.xwork.ActionSupport;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Finds the active users that match the query q, for ajax/activeUserFinderResp.jsp. With
 * includeQueryAsEmail the page also offers q itself as an e-mail address, when it is one that no
 * user holds.
 */
public class ActiveUserFinderAction extends ActionSupport {
    private static final Pattern EMAIL = Pattern.compile("[^\\s@]+@[^\\s@.]+(\\.[^\\s@.]+)+");

    private String q = "";
    private boolean includeQueryAsEmail;
    private List<FecruUser> matches;

    public String execute() {
        matches = findActiveUsers(ModelStore.get().users(), q);
        return SUCCESS;
    }

    public void setQ(String q) {
        this.q = q == null ? "" : q;
    }

    public void setIncludeQueryAsEmail(boolean includeQueryAsEmail) {
        this.includeQueryAsEmail = includeQueryAsEmail;
    }

    public boolean isIncludeQueryAsEmail() {
        return includeQueryAsEmail;
    }

    public List<FecruUser> getMatches() {
        return matches;
    }

    public String getQueryAsEmailAddress() {
        return q.trim();
    }

    /** The query is an e-mail address that no user of the program holds. */
    public boolean isValidEmail() {
        String address = getQueryAsEmailAddress();
        return EMAIL.matcher(address).matches() && ModelStore.get().usersWithEmail(address).isEmpty();
    }

    /** The users that match the query, ordered by display name. */
    public static List<FecruUser> findActiveUsers(List<FecruUser> users, String query) {
        List<FecruUser> found = new ArrayList<>();
        for (FecruUser u : users) {
            if (u.isActive() && matches(u, query)) {
                found.add(u);
            }
        }
        found.sort(Comparator.comparing(u -> u.getDisplayName().toLowerCase(Locale.ROOT)));
        return found;
    }

    /**
     * A user matches when every word of the query (ignoring case) begins the user name, the e-mail
     * address or a word of the display name. An empty query matches every user.
     */
    public static boolean matches(FecruUser user, String query) {
        for (String term : query.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!startsAny(term, user.getUsername(), user.getEmail())
                    && !startsAny(term, user.getDisplayName().split("\\s+"))) {
                return false;
            }
        }
        return true;
    }

    private static boolean startsAny(String term, String... values) {
        for (String v : values) {
            if (v.toLowerCase(Locale.ROOT).startsWith(term)) {
                return true;
            }
        }
        return false;
    }
}
