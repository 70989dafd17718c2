package com.cenqua.crucible.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The custom field values (metrics such as a defect's classification or rank) recorded on a
 * comment, by field name in the order they were set.
 */
public class CustomFieldList {
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public CustomFieldList set(String field, String value) {
        if (value == null || value.isEmpty()) {
            values.remove(field);
        } else {
            values.put(field, value);
        }
        return this;
    }

    public String get(String field) {
        return values.get(field);
    }

    public Map<String, String> getValues() {
        return Collections.unmodifiableMap(values);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }
}
