/*
 * Serves a review-coverage HTML report for a repository path, either as a full report or as the
 * changeset frame content loaded inside it. doGet picks the acting user and their time zone first,
 * because the start date and chart range are computed in that zone. It then fills a
 * CoverageReportParams from the request URL and query parameters and checks that the repository
 * exists, is running, and that the path is a directory. Next it runs the changeset search,
 * collects Velocity context entries and the indexing flag, and renders one of two templates. Every
 * failure goes through sendError, which logs and throws a RuntimeException instead of writing an
 * error response.
 */
package com.atlassian.fisheye.reports;

import com.atlassian.crucible.spi.PluginId;
import com.atlassian.crucible.spi.PluginIdAware;
import com.atlassian.crucible.spi.data.UserData;
import com.atlassian.crucible.spi.services.ImpersonationService;
import com.atlassian.crucible.spi.services.Operation;
import com.atlassian.crucible.spi.services.ServerException;
import com.atlassian.crucible.spi.services.UserService;
import com.atlassian.fisheye.plugin.web.helpers.VelocityHelper;
import com.atlassian.fisheye.reports.data.Path;
import com.atlassian.fisheye.reports.storage.SearchHandler;
import com.atlassian.fisheye.reports.util.DateUtil;
import com.atlassian.fisheye.reports.util.StringUtil;
import com.atlassian.fisheye.spi.admin.data.RepositoryIndexingStatus;
import com.atlassian.fisheye.spi.admin.services.RepositoryAdminService;
import com.atlassian.fisheye.spi.data.RepositoryDataFE;
import com.atlassian.fisheye.spi.services.RepositoryService;
import com.atlassian.fisheye.spi.services.ServerInfoService;
import com.cenqua.fisheye.web.util.FishEyeURLEncoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ReviewCoverageServlet extends HttpServlet implements PluginIdAware {
    public static final String NAME = "review-coverage";

    // Services used
    private final UserService userService;
    private final ImpersonationService impersonator;
    private final ChangesetInfoCollator changesetInfoCollator;
    private final RepositoryAdminService adminService;
    private final VelocityHelper velocityHelper;
    private final RepositoryService repositoryService;

    private final SearchHandler searchHandler;

    private final ServerInfoService serverInfoService;

    private PluginId pluginId;

    private static final String DAYTIME = "dayTime";
    private static final String MODE = "mode";

    public static final String WEB_ITEM_KEY = "review-coverage-report-tab";
    public static final String SERVLET_KEY = "review-coverage-servlet";

    public static final String PLUGIN_KEY =  "com.atlassian.crucible.plugins.review-coverage-report";

    /**
     * Each symbol is matched as a substring of the display parameter, so one value such as "ru"
     * can switch on several filters at once.
     */
    public static enum Filter {
        REVIEWED("r"), IN_REVIEW("i") , UNREVIEWED("u");

        private final String symbol;

        private Filter(String value) {
            this.symbol = value;
        }

        @Override
        public String toString() {
            return symbol;
        }
    }

    /**
     * Chosen through the mode parameter, which is matched case-insensitively by upper-casing it
     * before valueOf.
     */
    public static enum Mode{
        DAY, WEEK,
        TODAY
    }

    /**
     * FRAME is used when the URL contains "changeset-content", and REPORT is used otherwise; only
     * REPORT gets the neighbouring-period percentages.
     */
    public  static enum RequestType{
        FRAME,
        REPORT
    }


    /**
     * Query-parameter names read from the request, except UTIL, which is a key in the Velocity
     * context.
     */
    private static final String  SORT      = "currentSort";
    private static final String  DIRECTION = "dir";
    private static final String COMMITTER = "committerFilter";
    private static final String DISPLAY = "display";

    private static final String UTIL = "util";

    @Autowired
    public ReviewCoverageServlet(VelocityHelper velocityHelper, RepositoryService repositoryService, ImpersonationService impersonationService, UserService userService, ChangesetInfoCollator changesetInfoCollator, RepositoryAdminService adminService, SearchHandler searchHandler, ServerInfoService serverInfoService) {
        this.userService = userService;
        this.velocityHelper = velocityHelper;
        this.impersonator = impersonationService;
        this.repositoryService = repositoryService;
        this.changesetInfoCollator = changesetInfoCollator;
        this.adminService = adminService;
        this.searchHandler = searchHandler;
        this.serverInfoService = serverInfoService;
    }

    public void doGet(final HttpServletRequest request, HttpServletResponse response) throws IOException {
        // sendError throws, so a server lacking either product stops the request here.
        if (!serverInfoService.isFishEye() || !serverInfoService.isCrucible()) {
            sendError("Both FishEye and Crucible are required for the Review Coverage plugin");
        }
        final CoverageReportParams params = new CoverageReportParams();
        params.setBaseUrl(request.getContextPath());
        Map<String, Object> context = new HashMap<String, Object>();
        Logger log = Logger.getLogger("fisheye.app ");
        log.setLevel(Level.ALL);

        // Use the logged in user, or the "default" user for anonymous requests,
        // and remember whether a user was logged in
        UserData user;
        try {
            user = impersonator.getCurrentUser(pluginId);
            // Recorded before falling back to the default user, so the flag reflects whether
            // someone is actually logged in.
            params.setLoggedInUser(user != null);
            if (user == null) {
                user = impersonator.getDefaultUser(pluginId);
            }
            if (user != null) {
                // The time zone is only set when some user was resolved; otherwise params keeps
                // whatever zone it already holds.
                params.setUserTimeZone(userService.getUserProfile(user.getUserName()).getTimeZone());
            }
        } catch (ServerException e) {
            sendError(e.getMessage());
            return;
        }

        // The request is either for a report's content or hit through the main frame
        // the request is mapped as review-coverage/{repository}/{path} , try to extract parameters
        RequestType type = extractRepAndPath(params, request);

        // inspect parameters and get sort, filter etc
        parseRequestParams(params, request);

        String repositoryName = params.getRepname();               // get directly as we want the rep ID not display name
        final RepositoryDataFE repData = repositoryService.getRepositoryInfo(repositoryName);

        // Check rep exists
        if(repData == null){
            sendError(String.format("The repository %s does not exist.", repositoryName));
            return;
        }

        String repositoryDisplayName = repData.getDisplayName();
        params.setRepositoryDisplayName(repositoryDisplayName);

        // Check rep is running
        if(!(repData.isEnabled() && repData.getState().equals(RepositoryDataFE.RepositoryState.RUNNING))){
            sendError(String.format("The repository %s (%s) is not running.", repositoryDisplayName, repositoryName));
            return;
        }

        if (!repositoryService.isDirectory(repositoryName, params.getPath())) {
            sendError(String.format("The path %s in repository %s (%s) is not correct.", params.getPath(), repositoryDisplayName, repositoryName));
            return;
        }

        String committer = request.getParameter(COMMITTER);
        // A missing parameter also yields null, so both cases mean all committers.
        if("Total".equals(committer)) { //"Total" means no committer filter
            committer = null;
        }
        params.setCommitterFilter(committer);

        // Determine year range
        Calendar chartCal = Calendar.getInstance(params.getUserTimeZone());
        chartCal.setTime(params.getStart());
        chartCal.getTime();  //forces the calendar fields to be computed
        // Moves the date back to the first day of its week under the calendar's locale rules, so
        // the chart range is anchored on a week boundary.
        chartCal.set(Calendar.DAY_OF_WEEK, chartCal.getFirstDayOfWeek());
        params.setChartRange( DateUtil.getYearRange(chartCal.getTime(), params.getUserTimeZone()));

        ReportResults results;
        try {
            results = changesetInfoCollator.performSearch(params);
            if (type.equals(RequestType.REPORT)) {  //frames don't care
                //Get the coverage percent of the neighbouring periods
               SearchHandler.PreviousPercentage percentages = searchHandler.getEitherSideLinesReviewed(repositoryName, params.getStart(), params.getMode(), new Path(params.getPath()), params.getUserTimeZone());
               results.setPrevPercent(percentages.getPrev());
               results.setNextPercent(percentages.getNext());
            }

        } catch (Exception e) {
            Logger.getLogger("fisheye.app").error("[REVIEW-COVERAGE] Exception whilst running changeset search for report generation ", e);
            throw new RuntimeException(e);
        }

        setupOutgoingParams(results, params, context);

        // Runs after the context is built; results is the same object held in the context, so the
        // indexing flag still reaches the template.
        checkIndexingStatus(params, results);

        if (type.equals(RequestType.FRAME)) {
            renderContent(context, response);
        } else {
            renderReport(context, response);
        }
    }


    /**
     * The indexer lookup runs as a privileged action under the plugin id, so it does not depend on
     * the requesting user's rights. The flag is only ever set to true here, never cleared.
     */
    private void checkIndexingStatus(final CoverageReportParams params, final ReportResults results) {
        impersonator.doPrivilegedAction(pluginId, new Operation<Void, RuntimeException>() {
            @Override
            public Void perform() {
                RepositoryIndexingStatus indexingStatus = adminService.getIndexer(params.getRepname()).getIndexingStatus();
                if (indexingStatus.isFullIndexingInProgress() || indexingStatus.isIncrementalIndexingInProgress()) {
                    results.setIndexing(true);
                }
                return null;
            }
        });
    }

    /**
     * Never returns normally; callers that continue afterwards rely on the thrown exception to
     * stop processing.
     */
    private void sendError(String message){
        Logger.getLogger("fisheye.app").warn("[REVIEW-COVERAGE] Error encountered whilst producing a Review Coverage Report : " + message);
        throw new RuntimeException(message);
    }

    /**
     * The offset stored on params is the day difference between today and the start date, both
     * taken in the user's time zone.
     */
    private void setupOutgoingParams(ReportResults results, CoverageReportParams params, Map<String, Object> context) {
        context.put(UTIL, new StringUtil());

        Calendar today = Calendar.getInstance(params.getUserTimeZone());
        Calendar startCal = Calendar.getInstance(params.getUserTimeZone());
        startCal.setTime(params.getStart());

        params.setOffset(DateUtil.computeStringDayDifference(today, startCal));

        context.put("params", params);
        context.put("results", results);
        context.put("urlEsc", new FishEyeURLEncoder());
    }

    /**
     * The URL must have at least one character after the slash that follows the prefix, since the
     * substring skips that slash. For example, ".../review-coverage/myrep/src/main" gives fQPath
     * "myrep/src/main", firstSlash 5, repname "myrep" and path "/src/main".
     * ".../review-coverage/changeset-content/myrep" gives FRAME, repname "myrep" and path "/".
     */
    private RequestType extractRepAndPath(CoverageReportParams params, HttpServletRequest request) {
        StringBuffer url = request.getRequestURL();
        boolean loadingContent = url.toString().contains("changeset-content");
        RequestType type = RequestType.REPORT;

        String fQPath;
        if (loadingContent) {
            type = RequestType.FRAME;
            fQPath = url.substring(url.indexOf("review-coverage/changeset-content") + "review-coverage/changeset-content".length() + 1);
        } else {
            fQPath = url.substring(url.indexOf("review-coverage") + "review-coverage".length() + 1);
        }

        int firstSlash =  fQPath.indexOf("/");

        if (firstSlash == -1) {
            // assume only repository
            params.setRepname(fQPath);
            params.setPath("/");       ///assume root if not specified
        } else {
            params.setRepname(fQPath.substring(0, firstSlash));
            // The path keeps its leading slash, so it is always absolute within the repository.
            params.setPath(fQPath.substring(firstSlash));
        }

        return type;
    }

        private void parseRequestParams(CoverageReportParams params, HttpServletRequest request) {
        // For example, "week" becomes WEEK, while "month" throws IllegalArgumentException and
        // leaves the mode already on params.
        if (request.getParameter(MODE) != null) {
            try {
                params.setMode(Mode.valueOf(request.getParameter(MODE).toUpperCase(Locale.US)));
            } catch (IllegalArgumentException e) {
                // unknown mode, keep the current one
            }
        }
        params.setSort(request.getParameter(SORT));
        params.setDir(request.getParameter(DIRECTION));

        params.setUserTimeZone(params.getUserTimeZone());

        Date start;
        // Without dayTime, the start is the latest period for the mode. With it, the picker date
        // is parsed and truncated to the start of that day in the user's zone.
        if (request.getParameter(DAYTIME) == null) {
            //Use mode to get the latest iff DAYTIME was not user provided
            start = DateUtil.getStartWRTMode(params.getMode(), params.getUserTimeZone());
        } else {
            String date = request.getParameter(DAYTIME);
            start = DateUtil.fromDatePickerFormat(date, params.getUserTimeZone());
            start = DateUtil.getStartOfDay(start, params.getUserTimeZone());
        }
        params.setStart(start);

        String display = request.getParameter(DISPLAY);
        // When display is absent, the three show flags are left as params already holds them. "ri"
        // shows reviewed and in-review changesets but hides unreviewed ones.
        if (display != null) {
            params.setShowInReview(display.contains(Filter.IN_REVIEW.toString()));
            params.setShowReviewed(display.contains(Filter.REVIEWED.toString()));
            params.setShowUnreviewed(display.contains(Filter.UNREVIEWED.toString()));
        }
    }

    private void renderReport(Map<String, Object> context, HttpServletResponse response) throws IOException {
        response.setContentType("text/html");
        // Loaded from the classpath; the stream is null if the resource is missing, which is why
        // the finally block checks before closing.
        InputStream template = this.getClass().getResourceAsStream("/templates/report.vm");
        try {
       velocityHelper.renderVelocityTemplate(
                template, context, response.getWriter());
        } catch (Exception e) {
            // Rendering failures are turned into a RuntimeException by sendError; the finally
            // block still closes the stream.
            sendError(e.getMessage());
        } finally {
            if (template != null) {
                template.close();
            }
        }
    }

    /**
     * Renders the frame template by its resource path rather than a stream, so there is nothing to
     * close here.
     */
    private void renderContent(Map<String, Object> context, HttpServletResponse response) throws IOException {
        response.setContentType("text/html");
        try {
            velocityHelper.renderVelocityTemplate("/templates/frame_content.vm", context, response.getWriter());
        } catch (Exception e) {
            sendError(e.getMessage());
        }

    }

    /**
     * The id stored here is passed to every impersonation call in doGet and checkIndexingStatus.
     */
    public void setPluginId(PluginId pluginId) {
        this.pluginId = pluginId;
    }
}
