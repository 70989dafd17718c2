/*
 * Checks how Path normalises and relates paths, the shortening done by
 * RelativePathTag.relativePath, and the span markup produced by AbbreviatePathTag.componentise.
 * The length limits below are exact character counts.
 */
package com.cenqua.fisheye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cenqua.fisheye.web.tags.AbbreviatePathTag;
import com.cenqua.fisheye.web.tags.RelativePathTag;

import org.junit.Test;

/** The rules of repository paths: Path itself, relative paths (cru:relativePath) and componentised paths. */
public class PathRulesTest {

    @Test
    public void slashesAndDotsDoNotMakeADifferentPath() {
        // Leading, trailing and doubled slashes and "." segments are dropped, so both spellings
        // give equal Paths.
        assertEquals(new Path("src/main"), new Path("/src//./main/"));
        assertEquals("src/main", new Path("/src/main/").getPath());
        assertTrue(new Path("/").isRoot());
        // The empty path has no parent, and the root's name is empty.
        assertNull(new Path("").getParent());
        assertEquals(new Path("src"), new Path("src/main").getParent());
        assertEquals("", new Path("/").getName());
    }

    @Test
    public void relativeToFollowsWholeComponentsAndTheCaseRule() {
        Path file = new Path("src/main/java/App.java");
        // The base must match whole leading components. "src/ma" is not one, so the path comes
        // back unchanged. The same happens when the case differs while the flag is true, and with
        // the flag false the case is ignored.
        assertEquals("java/App.java", file.relativeTo(new Path("src/main"), true).getPath());
        assertEquals(file, file.relativeTo(new Path("src/ma"), true));
        assertEquals(file, file.relativeTo(new Path("SRC/Main"), true));
        assertEquals("java/App.java", file.relativeTo(new Path("SRC/Main"), false).getPath());
        // A path is not an ancestor of its own parent.
        assertFalse(new Path("src/main/java").isAncestorOrSelf(new Path("src/main"), false));
    }

    @Test
    public void relativePathIsShortenedFromTheFront() {
        Path file = new Path("src/main/java/app/Greeter.java");
        Path base = new Path("src");
        // The part below src is 26 characters long, so with no limit, or a limit of 26, it is kept
        // whole.
        assertEquals("main/java/app/Greeter.java", RelativePathTag.relativePath(file, base, true, null));
        assertEquals("main/java/app/Greeter.java", RelativePathTag.relativePath(file, base, true, 26));
        // Leading directories are replaced by the one-character ellipsis until the text fits: 1 +
        // "/app/Greeter.java" (17) = 18, and 1 + "/Greeter.java" (13) = 14.
        assertEquals("\u2026/app/Greeter.java", RelativePathTag.relativePath(file, base, true, 18));
        assertEquals("\u2026/Greeter.java", RelativePathTag.relativePath(file, base, true, 14));
        // When even the name does not fit, its start is cut: the ellipsis plus the last 7
        // characters make 8.
        assertEquals("\u2026er.java", RelativePathTag.relativePath(file, base, true, 8));
        // Relative to itself, a file keeps just its name. Relative to an unrelated base, it keeps
        // its full path.
        assertEquals("Greeter.java", RelativePathTag.relativePath(file, file, true, null));
        assertEquals("src/main/java/app/Greeter.java", RelativePathTag.relativePath(file, new Path("docs"), true, null));
    }

    @Test
    public void componentisedPathMarksTheDirectoriesAndTheName() {
        // Surrounding whitespace is trimmed, each directory gets its own span with its slash, and
        // the last component is the name.
        assertEquals("<span class=\"path-dir\">a/</span><span class=\"path-dir\">b/</span><span class=\"path-name\">c.txt</span>",
                AbbreviatePathTag.componentise("\n a/b/c.txt\n"));
        assertEquals("<span class=\"path-name\">c.txt</span>", AbbreviatePathTag.componentise("c.txt"));
    }
}
