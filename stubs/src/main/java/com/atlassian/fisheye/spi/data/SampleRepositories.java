// Stand-in for the review server host: the repositories of its version control server, as read from the
// sample data file /sample-repositories.txt (stubs/src/main/resources).
package com.atlassian.fisheye.spi.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * The host's sample repositories, loaded once from /sample-repositories.txt. API:
 * <ul>
 * <li>{@code SampleRepositories.get()}: the loaded data; {@code getRepositories()}, {@code getRepository(key)} (null if none).</li>
 * <li>{@link Repository}: {@code getKey() getDisplayName() isEnabled() getState()} ("RUNNING"/"STOPPED"),
 *   {@code isIndexing() getChangeset(id) getBranches() isDirectory(path)},
 *   {@code getFileRevisions(path)} (history of one file, oldest first), {@code getFileRevision(path, rev)},
 *   {@code getChangesets(path, from, to)} (changesets touching a file at or under path, from inclusive, to
 *   exclusive, either date may be null).</li>
 * <li>{@link Changeset}: {@code getId() getBranch() getAuthor() getDate() getComment() getReviewState()}
 *   ("reviewed"/"inreview"/"none"), {@code getReviewId()} (null if none), {@code getFiles()}.</li>
 * <li>{@link FileChange}: {@code getChangeset() getPath() getRevision() getChangeType()} ("added"/"modified"/"deleted"),
 *   {@code getLinesAdded() getLinesRemoved() isBinary() getSize()}, {@code getContent()} (text or null when the
 *   sample holds none), {@code getPreviousRevision()} (the file's revision before, or null).</li>
 * </ul>
 * Paths start with '/', have no trailing '/'; "/" is the root directory.
 */
public class SampleRepositories {
    private static SampleRepositories instance;
    private final Map<String, Repository> repositories = new LinkedHashMap<String, Repository>();

    public static synchronized SampleRepositories get() {
        if (instance == null) {
            try (InputStream in = SampleRepositories.class.getResourceAsStream("/sample-repositories.txt")) {
                instance = new SampleRepositories(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
            } catch (IOException | ParseException e) {
                throw new IllegalStateException("Cannot read the sample repositories", e);
            }
        }
        return instance;
    }

    SampleRepositories(BufferedReader reader) throws IOException, ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Repository rep = null;
        Changeset cs = null;
        FileChange file = null;
        StringBuilder content = null;
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.startsWith(">")) {
                content.append(line.length() > 1 ? line.substring(2) : "").append('\n');
                continue;
            }
            if (content != null) {
                file.content = content.length() > 0 ? content.toString() : null;
                content = null;
            }
            String[] f = line.split("\\|", -1);
            if (f[0].equals("repo")) {
                rep = new Repository(f[1], f[2], Boolean.parseBoolean(f[3]), f[4], Boolean.parseBoolean(f[5]));
                repositories.put(rep.key, rep);
            } else if (f[0].equals("cs")) {
                cs = new Changeset(f[1], f[2], f[3], format.parse(f[4]), f[5], f[6].isEmpty() ? null : f[6], f[7]);
                rep.changesets.add(cs);
            } else if (f[0].equals("file")) {
                file = new FileChange(cs, f[1], f[2], f[3], Integer.parseInt(f[4]), Integer.parseInt(f[5]),
                        f[6].equals("bin"), f[7].isEmpty() ? 0 : Long.parseLong(f[7]));
                file.previous = last(rep.files.get(file.path));
                rep.files.computeIfAbsent(file.path, p -> new ArrayList<FileChange>()).add(file);
                cs.files.add(file);
                content = new StringBuilder();
            }
        }
        if (content != null && content.length() > 0) {
            file.content = content.toString();
        }
    }

    private static FileChange last(List<FileChange> list) {
        return list == null ? null : list.get(list.size() - 1);
    }

    public List<Repository> getRepositories() {
        return new ArrayList<Repository>(repositories.values());
    }

    public Repository getRepository(String key) {
        return repositories.get(key);
    }

    static String normalise(String path) {
        if (path == null || path.isEmpty() || path.equals("/")) {
            return "/";
        }
        String p = path.startsWith("/") ? path : "/" + path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    static boolean isUnder(String file, String dir) {
        return dir.equals("/") || file.equals(dir) || file.startsWith(dir + "/");
    }

    public static class Repository {
        private final String key, displayName, state;
        private final boolean enabled, indexing;
        private final List<Changeset> changesets = new ArrayList<Changeset>();
        private final Map<String, List<FileChange>> files = new LinkedHashMap<String, List<FileChange>>();

        Repository(String key, String displayName, boolean enabled, String state, boolean indexing) {
            this.key = key;
            this.displayName = displayName;
            this.enabled = enabled;
            this.state = state;
            this.indexing = indexing;
        }

        public String getKey() { return key; }
        public String getDisplayName() { return displayName; }
        public boolean isEnabled() { return enabled; }
        public String getState() { return state; }
        public boolean isIndexing() { return indexing; }

        public Changeset getChangeset(String id) {
            for (Changeset cs : changesets) {
                if (cs.id.equals(id)) {
                    return cs;
                }
            }
            return null;
        }

        public List<String> getBranches() {
            TreeSet<String> branches = new TreeSet<String>();
            for (Changeset cs : changesets) {
                branches.add(cs.branch);
            }
            return new ArrayList<String>(branches);
        }

        public boolean isDirectory(String path) {
            String dir = normalise(path);
            for (String file : files.keySet()) {
                if (!file.equals(dir) && isUnder(file, dir)) {
                    return true;
                }
            }
            return dir.equals("/");
        }

        public List<FileChange> getFileRevisions(String path) {
            List<FileChange> list = files.get(normalise(path));
            return list == null ? Collections.<FileChange>emptyList() : Collections.unmodifiableList(list);
        }

        public FileChange getFileRevision(String path, String revision) {
            for (FileChange fc : getFileRevisions(path)) {
                if (fc.revision.equals(revision)) {
                    return fc;
                }
            }
            return null;
        }

        public List<Changeset> getChangesets(String path, Date from, Date to) {
            String dir = normalise(path);
            List<Changeset> result = new ArrayList<Changeset>();
            for (Changeset cs : changesets) {
                if ((from == null || !cs.date.before(from)) && (to == null || cs.date.before(to))) {
                    for (FileChange fc : cs.files) {
                        if (isUnder(fc.path, dir)) {
                            result.add(cs);
                            break;
                        }
                    }
                }
            }
            return result;
        }
    }

    public static class Changeset {
        private final String id, branch, author, reviewState, reviewId, comment;
        private final Date date;
        private final List<FileChange> files = new ArrayList<FileChange>();

        Changeset(String id, String branch, String author, Date date, String reviewState, String reviewId, String comment) {
            this.id = id;
            this.branch = branch;
            this.author = author;
            this.date = date;
            this.reviewState = reviewState;
            this.reviewId = reviewId;
            this.comment = comment;
        }

        public String getId() { return id; }
        public String getBranch() { return branch; }
        public String getAuthor() { return author; }
        public Date getDate() { return new Date(date.getTime()); }
        public String getReviewState() { return reviewState; }
        public String getReviewId() { return reviewId; }
        public String getComment() { return comment; }
        public List<FileChange> getFiles() { return Collections.unmodifiableList(files); }
    }

    public static class FileChange {
        private final Changeset changeset;
        private final String path, revision, changeType;
        private final int linesAdded, linesRemoved;
        private final boolean binary;
        private final long size;
        private String content;
        private FileChange previous;

        FileChange(Changeset changeset, String path, String revision, String changeType, int linesAdded,
                   int linesRemoved, boolean binary, long size) {
            this.changeset = changeset;
            this.path = path;
            this.revision = revision;
            this.changeType = changeType;
            this.linesAdded = linesAdded;
            this.linesRemoved = linesRemoved;
            this.binary = binary;
            this.size = size;
        }

        public Changeset getChangeset() { return changeset; }
        public String getPath() { return path; }
        public String getRevision() { return revision; }
        public String getChangeType() { return changeType; }
        public int getLinesAdded() { return linesAdded; }
        public int getLinesRemoved() { return linesRemoved; }
        public boolean isBinary() { return binary; }
        public String getContent() { return content; }
        public FileChange getPreviousRevision() { return previous; }

        public long getSize() {
            return size > 0 || content == null ? size : content.getBytes(StandardCharsets.UTF_8).length;
        }
    }
}
