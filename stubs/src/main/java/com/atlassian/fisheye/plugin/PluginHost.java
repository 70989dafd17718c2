// Stand-in for the review server host that loads the plug-ins: its part of the start, building the
// review coverage plug-in's servlet the way the host does (constructor with its services, then setPluginId).
package com.atlassian.fisheye.plugin;

import com.atlassian.crucible.spi.PluginId;
import com.atlassian.crucible.spi.services.ImpersonationService;
import com.atlassian.crucible.spi.services.ReviewService;
import com.atlassian.crucible.spi.services.UserService;
import com.atlassian.fisheye.plugin.web.helpers.VelocityHelper;
import com.atlassian.fisheye.reports.ChangesetInfoCollator;
import com.atlassian.fisheye.reports.ReviewCoverageServlet;
import com.atlassian.fisheye.reports.storage.SearchHandler;
import com.atlassian.fisheye.spi.admin.services.RepositoryAdminService;
import com.atlassian.fisheye.spi.services.RepositoryService;
import com.atlassian.fisheye.spi.services.RevisionDataService;
import com.atlassian.fisheye.spi.services.ServerInfoService;

import javax.servlet.http.HttpServlet;

public class PluginHost {

    /** The review coverage servlet, to be served at /review-coverage/*. */
    public static HttpServlet createReviewCoverageServlet() {
        UserService userService = new UserService();
        SearchHandler searchHandler = new SearchHandler(new RevisionDataService(), new ReviewService());
        ReviewCoverageServlet servlet = new ReviewCoverageServlet(new VelocityHelper(), new RepositoryService(),
                new ImpersonationService(userService), userService, new ChangesetInfoCollator(searchHandler),
                new RepositoryAdminService(), searchHandler, new ServerInfoService());
        servlet.setPluginId(new PluginId(ReviewCoverageServlet.PLUGIN_KEY));
        return servlet;
    }
}
