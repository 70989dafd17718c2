/*
 * Checks how browse URLs are split into a repository name, a URL command and a local path, and how
 * a WaybackSpec built from that command is checked against the sample repositories and turned back
 * into URL text. Full URLs are parsed against a request proxy that answers only the context path.
 * The other tests read branches and physical paths through RepositoryEngine and RepositoryUtil.
 */
package com.cenqua.fisheye.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cenqua.fisheye.Path;
import com.cenqua.fisheye.rep.RepositoryEngine;
import com.cenqua.fisheye.web.util.RepositoryUtil;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/** How browse URLs name a repository path and its branch or tag, checked against the sample repositories. */
public class BrowseUrlRulesTest {

    /**
     * Returns a reflection proxy whose getContextPath call gives contextPath while every other
     * method returns null. Only code that reads the context path can use it, because a method with
     * a primitive return type would throw when null is unboxed.
     */
    private static HttpServletRequest requestUnder(String contextPath) {
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(), new Class<?>[] {HttpServletRequest.class},
                (proxy, method, args) -> method.getName().equals("getContextPath") ? contextPath : null);
    }

    @Test
    public void fullUrlGivesRepositoryCommandAndPath() {
        // With context path /fe, the text after /fe/browse splits into the command
        // ~br=release-1.0, the repository demo and the local path src/my dir with %20 decoded. The
        // query and fragment are dropped, and the full path keeps the %20 in its URL form.
        FishEyePathInfo info = FishEyePathInfoFactory.createPathInfoFromFullUrl(
                "http://127.0.0.1:8060/fe/browse/~br=release-1.0/demo/src/my%20dir?r=3#l1", requestUnder("/fe"));
        assertEquals("demo", info.getRepName());
        assertEquals("br=release-1.0", info.getUrlCommandParams());
        assertEquals("src/my dir", info.getLocalPath().getPath());
        assertEquals("demo/src/my%20dir", info.getFullPath().getAsUrl());
        // A URL under another context path, and a repository the samples do not have, both give
        // null rather than a path info, so callers must check.
        assertNull(FishEyePathInfoFactory.createPathInfoFromFullUrl("http://127.0.0.1:8060/other/browse/demo", requestUnder("/fe")));
        assertNull(FishEyePathInfoFactory.createPathInfo("/browse/nosuchrep/src"));
    }

    @Test
    public void waybackSpecIsCheckedAgainstTheRepositoryBranches() {
        Path greeter = new Path("src/main/java/app/Greeter.java");
        // br=* selects every branch, so the spec reports multiple branches.
        WaybackSpec all = WaybackSpec.createWaybackSpec(new FishEyePathInfo("demo", "br=*", greeter));
        assertTrue(all.isMultipleBranches());
        // The same file gives opposite answers for two branches: release-1.0 is directed to root,
        // while trunk is neither root nor multiple.
        WaybackSpec release = WaybackSpec.createWaybackSpec(new FishEyePathInfo("demo", "br=release-1.0", greeter));
        assertTrue(release.isDirectedToRoot());
        WaybackSpec trunk = WaybackSpec.createWaybackSpec(new FishEyePathInfo("demo", "br=trunk", greeter));
        assertFalse(trunk.isMultipleBranches() || trunk.isDirectedToRoot());
        // An unknown repository makes createWaybackSpec return null.
        assertNull(WaybackSpec.createWaybackSpec(new FishEyePathInfo("nosuchrep", "", greeter)));
    }

    @Test
    public void urlCommandCarriesTheBranchOrTag() {
        // The branch name is URL-encoded inside the command, so feature/cli becomes feature%2Fcli
        // and its slash cannot split the path.
        assertEquals("/~br=feature%2Fcli", new WaybackSpec("feature/cli", null).getUrlCommand());
        // Round trip: the command built from a name with a space and a plus, placed between
        // /browse and the repository, parses back to the unencoded name.
        assertEquals("br=my branch+x", FishEyePathInfoFactory.createPathInfo("/browse" + new WaybackSpec("my branch+x", null).getUrlCommand() + "/demo").getUrlCommandParams());
        // An empty branch with tag v1 gives only the tag part, led by a comma so it can follow
        // other parameters.
        assertEquals(",tag=v1", new WaybackSpec("", "v1").getUrlCommandParams2());
        // parse finds the tag even when it comes after another parameter.
        assertTrue(WaybackSpec.parse("tarball=zip,tag=v1").isTagSet());
        assertEquals("", new WaybackSpec(null, null).getUrlCommand());
        // When both are set, getBranchOrTag gives the branch.
        assertEquals("release-1.0", new WaybackSpec("release-1.0", "v1").getBranchOrTag());
    }

    @Test
    public void physicalPathsAreOneABranchThatHoldsThePath() {
        RepositoryEngine demo = RepositoryEngine.get("demo");
        // Main.java lies on two branches of demo, so br=* gives two entries in the order
        // release-1.0, then trunk. getPath prefixes the branch name and a colon, while getAsUrl
        // puts the branch into a ~br= command.
        List<RepositoryUtil.BranchPath> main = RepositoryUtil.getPhysicalPaths(new Path("src/main/java/app/Main.java"), WaybackSpec.parse("br=*"), demo);
        assertEquals(2, main.size());
        assertEquals("release-1.0: src/main/java/app/Main.java", main.get(0).getPath());
        assertEquals("/~br=trunk/demo/src/main/java/app/Main.java", main.get(1).getAsUrl());
        // Greeter.java lies on one branch only, so the list holds one entry.
        assertEquals(1, RepositoryUtil.getPhysicalPaths(new Path("src/main/java/app/Greeter.java"), WaybackSpec.parse("br=*"), demo).size());
    }
}
