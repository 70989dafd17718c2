/*
 * API: ModelStore.get() is the program's projects, users and reviews, loaded once from /review-data.properties.
 *      projects(), project(key); users(), user(username), currentUser(request);
 *      usersWithEmail(address); reviews(), review(permaId) (null if unknown);
 *      addUser(username, displayName, email) for sign-up; invitedReviews(address).
 *      Data file: projects=A,B / project.<KEY>.<field> / users=a,b / user.<name>.{name,email,active} /
 *      reviews=CR-1,... / review.<permaId>.<field>.
 */
package com.cenqua.crucible.model;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.fisheye.web.GlobalValues;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The projects, users and reviews the running program holds. A project's id is its place in the
 * projects list and a user's its place in the users list (from 1); a review's id is the number in
 * its permaId, and it belongs to the project named before the number.
 */
public final class ModelStore {
    public static final String RESOURCE = "/review-data.properties";

    private static final ModelStore INSTANCE = load(RESOURCE);

    /** Replaced, not changed, when a user is added, so readers need no lock. */
    private volatile Map<String, FecruUser> users = new LinkedHashMap<>();
    private final Map<String, Project> projects = new LinkedHashMap<>();
    private final Map<String, Review> reviews = new LinkedHashMap<>();

    public static ModelStore get() {
        return INSTANCE;
    }

    static ModelStore load(String resource) {
        Properties p = new Properties();
        try (InputStream in = ModelStore.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("missing data file " + resource);
            }
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
        return new ModelStore(p);
    }

    ModelStore(Properties p) {
        int id = 0;
        for (String key : list(p.getProperty("projects"))) {
            String k = "project." + key + ".";
            String repo = p.getProperty(k + "defaultRepository", "").trim();
            projects.put(key, new Project(++id, key, p.getProperty(k + "name", key), repo.isEmpty() ? null : repo,
                    "true".equals(p.getProperty(k + "fisheyeRepository")), "true".equals(p.getProperty(k + "issueServer"))));
        }
        id = 0;
        for (String name : list(p.getProperty("users"))) {
            String k = "user." + name + ".";
            users.put(name, new FecruUser(++id, name, p.getProperty(k + "name"), p.getProperty(k + "email"),
                    !"false".equals(p.getProperty(k + "active"))));
        }
        for (String permaId : list(p.getProperty("reviews"))) {
            String k = "review." + permaId + ".";
            Review r = new Review();
            r.permaId = permaId;
            r.id = Integer.valueOf(permaId.substring(permaId.lastIndexOf('-') + 1));
            r.project = projects.get(permaId.substring(0, Math.max(0, permaId.lastIndexOf('-'))));
            r.name = p.getProperty(k + "name", "");
            r.description = p.getProperty(k + "description", "");
            r.state = Review.State.valueOf(p.getProperty(k + "state", "Draft"));
            r.author = knownUser(p.getProperty(k + "author"), permaId);
            r.moderator = knownUser(p.getProperty(k + "moderator"), permaId);
            r.reviewers = users(list(p.getProperty(k + "reviewers")), permaId);
            r.completedReviewers = new HashSet<>(users(list(p.getProperty(k + "completed")), permaId));
            r.invitees = list(p.getProperty(k + "invitees"));
            r.createDate = date(p.getProperty(k + "created"));
            r.dueDate = date(p.getProperty(k + "due"));
            r.reminderDate = date(p.getProperty(k + "reminder"));
            r.allowReviewerToJoin = "true".equals(p.getProperty(k + "allowJoin"));
            r.jiraIssueKey = p.getProperty(k + "jiraIssue");
            reviews.put(permaId, r);
        }
        for (Review r : reviews.values()) {
            String parent = p.getProperty("review." + r.permaId + ".parent");
            r.parentReview = parent == null ? null : reviews.get(parent);
        }
    }

    /** All projects, in file order. */
    public Collection<Project> projects() {
        return Collections.unmodifiableCollection(projects.values());
    }

    /** The project with this key, or null. */
    public Project project(String key) {
        return key == null ? null : projects.get(key);
    }

    public List<FecruUser> users() {
        return new ArrayList<>(users.values());
    }

    /** The user with this user name, or null. */
    public FecruUser user(String username) {
        return username == null ? null : users.get(username);
    }

    /** The users, active or not, whose e-mail address is this one (compared ignoring case). */
    public List<FecruUser> usersWithEmail(String address) {
        List<FecruUser> found = new ArrayList<>();
        for (FecruUser u : users.values()) {
            if (u.getEmail().equalsIgnoreCase(address)) {
                found.add(u);
            }
        }
        return found;
    }

    /** Adds a new active user, with the next id; null when the user name is taken. */
    public synchronized FecruUser addUser(String username, String displayName, String email) {
        if (users.containsKey(username)) {
            return null;
        }
        Map<String, FecruUser> more = new LinkedHashMap<>(users);
        FecruUser user = new FecruUser(users.size() + 1, username, displayName, email, true);
        more.put(username, user);
        users = more;
        return user;
    }

    /** The reviews that invite this e-mail address (compared ignoring case), in store order. */
    public List<Review> invitedReviews(String address) {
        List<Review> invited = new ArrayList<>();
        for (Review r : reviews.values()) {
            if (r.isInvited(address)) {
                invited.add(r);
            }
        }
        return invited;
    }

    /** The signed-in user of a request (session attribute userLogin), or null when nobody is signed in. */
    public FecruUser currentUser(HttpServletRequest request) {
        HttpSession session = request == null ? null : request.getSession(false);
        return session == null ? null : user((String) session.getAttribute(GlobalValues.SESSION_USER));
    }

    public List<Review> reviews() {
        return new ArrayList<>(reviews.values());
    }

    /** The review with this permaId, or null. */
    public Review review(String permaId) {
        return permaId == null ? null : reviews.get(permaId);
    }

    private FecruUser knownUser(String name, String where) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        FecruUser u = users.get(name);
        if (u == null) {
            throw new IllegalStateException(where + " names unknown user " + name);
        }
        return u;
    }

    private List<FecruUser> users(List<String> names, String where) {
        List<FecruUser> list = new ArrayList<>();
        for (String name : names) {
            list.add(knownUser(name, where));
        }
        return Collections.unmodifiableList(list);
    }

    private static List<String> list(String value) {
        if (value == null || value.trim().isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(Arrays.asList(value.trim().split("\\s*,\\s*")));
    }

    private static Date date(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(value.trim());
        } catch (ParseException e) {
            throw new IllegalStateException("bad date " + value, e);
        }
    }
}
