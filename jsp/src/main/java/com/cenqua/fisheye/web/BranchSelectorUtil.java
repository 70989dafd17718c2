package com.cenqua.fisheye.web;

import com.cenqua.fisheye.Path;

import javax.servlet.http.HttpServletRequest;

/** Helpers of the branch selector. */
public class BranchSelectorUtil {

    /**
     * The path the user asked for before being sent to this page: the path of the current request in the
     * repository, seen with the URL command parameters of the page they came from.
     */
    public static FishEyePathInfo createPathInfoForOrigPath(String repName, String urlCommandParams, HttpServletRequest req) {
        FishEyePathInfo current = FishEyePathInfoFactory.createPathInfo(
                req.getRequestURI().substring(req.getContextPath().length()));
        Path local = current != null && current.getRepName().equals(repName) ? current.getLocalPath() : new Path("");
        return new FishEyePathInfo(repName, urlCommandParams, local);
    }
}
