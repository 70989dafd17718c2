package com.cenqua.fisheye;

import com.cenqua.fisheye.web.tags.ExpressionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A path in a repository, held as its components: "/src/main/" and "src/main" are the same path.
 * The root path has no components.
 */
public class Path implements Comparable<Path> {
    private final List<String> components;

    public Path(String path) {
        List<String> list = new ArrayList<String>();
        if (path != null) {
            for (String c : path.split("/")) {
                if (!c.isEmpty() && !c.equals(".")) {
                    list.add(c);
                }
            }
        }
        components = Collections.unmodifiableList(list);
    }

    public Path(Path parent, String child) {
        List<String> list = new ArrayList<String>(parent.components);
        list.addAll(new Path(child).components);
        components = Collections.unmodifiableList(list);
    }

    private Path(List<String> components) {
        this.components = Collections.unmodifiableList(new ArrayList<String>(components));
    }

    public List<String> getComponents() {
        return components;
    }

    public int getComponentCount() {
        return components.size();
    }

    public boolean isRoot() {
        return components.isEmpty();
    }

    /** The last component, "" for the root. */
    public String getName() {
        return components.isEmpty() ? "" : components.get(components.size() - 1);
    }

    /** The parent path, null for the root. */
    public Path getParent() {
        return components.isEmpty() ? null : new Path(components.subList(0, components.size() - 1));
    }

    /** The components joined by '/', without a leading or trailing '/'. */
    public String getPath() {
        return String.join("/", components);
    }

    /** Like getPath, with each component URL-encoded (a space as %20). */
    public String getAsUrl() {
        return ExpressionUtil.deprecatedUrlPathEncode(getPath());
    }

    /** True when every component of this path starts the other path (the root starts every path). */
    public boolean isAncestorOrSelf(Path other, boolean caseSensitive) {
        if (other == null || other.components.size() < components.size()) {
            return false;
        }
        for (int i = 0; i < components.size(); i++) {
            String a = components.get(i);
            String b = other.components.get(i);
            if (caseSensitive ? !a.equals(b) : !a.equalsIgnoreCase(b)) {
                return false;
            }
        }
        return true;
    }

    /** This path below the prefix, or this path itself when the prefix is null or does not start it. */
    public Path relativeTo(Path prefix, boolean caseSensitive) {
        if (prefix == null || !prefix.isAncestorOrSelf(this, caseSensitive)) {
            return this;
        }
        return new Path(components.subList(prefix.components.size(), components.size()));
    }

    public int compareTo(Path o) {
        return getPath().compareTo(o.getPath());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).components.equals(components);
    }

    @Override
    public int hashCode() {
        return components.hashCode();
    }

    @Override
    public String toString() {
        return getPath();
    }
}
