package com.cenqua.fisheye.web.tags;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AsJavascriptStringTagTest {

    @Test
    public void quotesAndBackslashesAreEscaped() {
        assertEquals("\"say \\\"hi\\\" to O\\u0027Brien\"", AsJavascriptStringTag.quote("say \"hi\" to O'Brien"));
        assertEquals("\"C:\\\\temp\\\\\"", AsJavascriptStringTag.quote("C:\\temp\\"));
    }

    @Test
    public void controlCharactersAndLineSeparatorsBecomeEscapes() {
        assertEquals("\"a\\nb\\r\\tc\\b\\f\\u0001\\u001f\\u2028\\u2029\"",
                AsJavascriptStringTag.quote("a\nb\r\tc\b\f\u0001\u001f\u2028\u2029"));
    }

    @Test
    public void closingTagCannotEndAScript() {
        assertEquals("\"<b>x<\\/b><\\/script> a/b\"", AsJavascriptStringTag.quote("<b>x</b></script> a/b"));
    }

    @Test
    public void nullAndEmptyGiveEmptyString() {
        assertEquals("\"\"", AsJavascriptStringTag.quote(null));
        assertEquals("\"\"", AsJavascriptStringTag.quote(""));
        assertEquals("\"Zoë ✓\"", AsJavascriptStringTag.quote("Zoë ✓"));
    }
}
