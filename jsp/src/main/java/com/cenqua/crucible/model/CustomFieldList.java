package com.cenqua.crucible.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The custom field values (metrics such as a defect's classification or rank) recorded on a
 * comment, by field name in the order they were set.
 */
public class CustomFieldList {
    /** A field a comment may be given a value for, such as "Rank" with "Major" and "Minor". */
    public static class Definition {
        private final String name;
        private final List<String> values;

        public Definition(String name, String... values) {
            this.name = name;
            this.values = Arrays.asList(values);
        }

        public String getName() { return name; }
        public List<String> getValues() { return values; }
    }

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public CustomFieldList set(String field, String value) {
        if (value == null || value.isEmpty()) {
            values.remove(field);
        } else {
            values.put(field, value);
        }
        return this;
    }

    public Map<String, String> getValues() {
        return Collections.unmodifiableMap(values);
    }
}
