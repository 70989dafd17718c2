/*
 * Renders small wiki-markup samples with WikiTextRendererTag.render and compares the whole HTML
 * output. Then it checks RenderAsPlainTextTag.toPlainText, which drops the markup and shortens the
 * text to a given length.
 */
package com.cenqua.crucible.tags.wiki;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WikiTextRulesTest {
    private static String html(String wiki) {
        return WikiTextRendererTag.render(wiki);
    }

    @Test
    public void inlineMarkupAndEscaping() {
        // Text inside {{ }} is not parsed further, so its asterisks stay. Raw HTML characters and
        // quotes are escaped.
        assertEquals("<p><b>bold</b>, <em>italic</em>, <code>a*b*</code> &lt;i&gt; &amp; &quot;q&quot;</p>",
                html("*bold*, _italic_, {{a*b*}} <i> & \"q\""));
        assertEquals("<p><b><em>both</em></b></p>", html("*_both_*"));
        // markers inside words or with space inside stay text
        assertEquals("<p>snake_case_name 2*3*4 * not bold *</p>", html("snake_case_name 2*3*4 * not bold *"));
    }

    @Test
    public void links() {
        // The & in the URL is escaped inside the href, and each link here gets rel="nofollow".
        assertEquals("<p>see <a href=\"http://x.org/a?b=1&amp;c=2\" rel=\"nofollow\">docs</a></p>",
                html("see [docs|http://x.org/a?b=1&c=2]"));
        // A bare URL ends before a trailing period, which stays as text.
        assertEquals("<p><a href=\"https://y.org/p\" rel=\"nofollow\">https://y.org/p</a>.</p>", html("https://y.org/p."));
        assertEquals("<p><a href=\"http://z.org\" rel=\"nofollow\">http://z.org</a></p>", html("[http://z.org]"));
        // only http(s) and site-relative targets become links
        assertEquals("<p>[x|javascript:alert(1)]</p>", html("[x|javascript:alert(1)]"));
    }

    @Test
    public void linesParagraphsListsAndCode() {
        // A single newline becomes <br>, and a blank line starts a new paragraph.
        assertEquals("<p>one<br>\ntwo</p><p>three</p>", html("one\ntwo\n\nthree"));
        // Both * and - start list items, and item text is still parsed for markup. The list ends
        // at the first line without a marker.
        assertEquals("<ul><li>a</li><li><b>b</b></li></ul><p>after</p>", html("* a\n- *b*\nafter"));
        // Inside {code}, the text is escaped but not parsed, and the block sits between the
        // paragraphs around it.
        assertEquals("<p>x</p><pre class=\"code\">if (a&lt;b) *y*\n</pre><p>z</p>", html("x\n{code}\nif (a<b) *y*\n{code}\nz"));
        assertEquals("", html(null));
    }

    @Test
    public void plainTextDropsMarkupAndIsCut() {
        assertEquals("Please rename docs and x", RenderAsPlainTextTag.toPlainText("Please *rename*\n\n[docs|http://d.org] and {{x}}", 80));
        assertEquals("a b", RenderAsPlainTextTag.toPlainText("* a\n* b", 80));
        // With a limit of 12, the result is 12 characters in all: nine of text followed by three
        // dots.
        assertEquals("word word...", RenderAsPlainTextTag.toPlainText("word word word word", 12));
    }
}
