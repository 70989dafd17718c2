/*
 * Checks ExpressionUtil's shortening of long paths into breadcrumb components, its two URL
 * encoders and computeLength.
 */
package com.cenqua.fisheye.web.tags;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.cenqua.fisheye.Path;

import org.junit.Test;

public class ExpressionUtilTest {

    /**
     * Joins the shortened components with a bar and writes ... for each null entry; the leading
     * empty field shows that the first component has an empty name.
     */
    private static String crumbs(String path, int max) {
        List<String> names = new ArrayList<String>();
        for (Path p : ExpressionUtil.abbreviatePathComponents(new Path(path), max)) {
            names.add(p == null ? "..." : p.getName());
        }
        return String.join("|", names);
    }

    @Test
    public void longPathsLoseMiddleComponentsButKeepTheFirstAndLast() {
        assertEquals("|src|main|App.java", crumbs("src/main/App.java", 40));
        // With a limit of 22, the crumbs keep src, main, java and App.java and replace the whole
        // middle with one null; a limit of 5 keeps only src.
        assertEquals("|src|main|java|...|App.java", crumbs("src/main/java/com/example/web/App.java", 22));
        assertEquals("|src|...|App.java", crumbs("src/main/java/com/example/web/App.java", 5));
    }

    @Test
    public void uriEncodeEscapesSlashesWhereThePathEncodingKeepsThem() {
        // The same input differs only at the slash: uriEncode gives %2F, while the path encoder
        // keeps it.
        assertEquals("a%20b%2Fc%26d", ExpressionUtil.uriEncode("a b/c&d"));
        assertEquals("a%20b/c%26d", ExpressionUtil.deprecatedUrlPathEncode("a b/c&d"));
        // computeLength gives 0 for null and the array length otherwise.
        assertEquals(0, ExpressionUtil.computeLength(null));
        assertEquals(3, ExpressionUtil.computeLength(new int[3]));
    }
}
