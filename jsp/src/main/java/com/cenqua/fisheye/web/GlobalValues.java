/*
 * Builds the values that pages read as global for one request. The settings are loaded once, when
 * the class is initialised, into one static Properties shared by every instance:
 * program.properties from the class path first, then every system property laid over it. Instance
 * getters combine those settings with the current request (context path, scheme, host, port) and
 * with the signed-in user, which is looked up through ModelStore on every call. The nested classes
 * only carry version and licence data passed in by the caller, except that VersionInfo reads its
 * release number from the same shared settings.
 */
package com.cenqua.fisheye.web;

import com.atlassian.fecru.user.FecruUser;
import com.cenqua.crucible.model.ModelStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

/**
 * The page-wide values that pages and tag files read as {@code global}, made for each request from the
 * program's settings ({@code program.properties}) and the signed-in user.
 */
public class GlobalValues {
    /** The session attribute that holds the signed-in user's name. */
    public static final String SESSION_USER = "userLogin";
    /**
     * A read error while loading throws IllegalStateException during class initialisation, so the
     * class cannot be used at all.
     */
    public static final Properties SETTINGS = load();

    private final HttpServletRequest request;
    private final VersionInfo versionInfo;

    public GlobalValues(HttpServletRequest request, VersionInfo versionInfo) {
        this.request = request;
        this.versionInfo = versionInfo;
    }

    private static Properties load() {
        Properties settings = new Properties();
        try (InputStream in = GlobalValues.class.getResourceAsStream("/program.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read program.properties", e);
        }
        // System properties are copied in after the file, so a key set in both places takes the
        // system property's value; for example, -DrequiresLogin=true wins over requiresLogin=false
        // in the file.
        settings.putAll(System.getProperties());
        return settings;
    }

    public static boolean flag(String name) {
        // Boolean.parseBoolean returns true only for "true" in any letter case; a missing key
        // (null) or any other text reads as false.
        return Boolean.parseBoolean(SETTINGS.getProperty(name));
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public String getUserLogin() {
        // The user is not cached, so each call asks ModelStore again and returns null when nobody
        // is signed in.
        FecruUser user = ModelStore.get().currentUser(request);
        return user == null ? null : user.getUsername();
    }

    /** The signed-in user's profile, or null when nobody is signed in. */
    public UserProfile getUserProfile() {
        FecruUser user = ModelStore.get().currentUser(request);
        // Builds a new UserProfile wrapper on every call.
        return user == null ? null : new UserProfile(user);
    }

    public String getProductName() {
        return SETTINGS.getProperty("productName");
    }

    public String getSiteUrl() {
        String here = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath();
        return SETTINGS.getProperty("siteUrl", here);
    }

    public String getStaticContextPath() {
        // The two values are joined with no separator, so context "/fe" and staticDir "/static"
        // give "/fe/static".
        return request.getContextPath() + getStaticDir();
    }

    public String getStaticDir() {
        return SETTINGS.getProperty("staticDir");
    }

    public String getHeadOfBranchParam() {
        return SETTINGS.getProperty("headOfBranchParam");
    }

    public boolean isFishEye() {
        return flag("fishEye");
    }

    public boolean isCrucible() {
        return flag("crucible");
    }

    public boolean isCrucibleOnly() {
        // True only when the crucible flag reads true and the fishEye flag reads false or is
        // missing.
        return isCrucible() && !isFishEye();
    }

    public boolean isMailerConfigured() {
        return flag("mailerConfigured");
    }

    public boolean isJiraIntegrationPluginEnabled() {
        return flag("jiraIntegrationPluginEnabled");
    }

    public boolean isJiraIssueCreationPluginEnabled() {
        return flag("jiraIssueCreationPluginEnabled");
    }

    public boolean isSelectionHistoryEnabled() {
        return flag("selectionHistoryEnabled");
    }

    public Map<String, String> getInProductHelpProperties() {
        return Collections.singletonMap("productName", getProductName());
    }

    public TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    /** The zone's current offset from UTC in minutes. */
    public String getTimeZoneOffset() {
        // getOffset counts daylight saving at the current instant, and integer division truncates
        // toward zero: UTC+5:30 (19800000 ms) gives "330", and UTC-3:30 gives "-210".
        return String.valueOf(getTimeZone().getOffset(System.currentTimeMillis()) / 60000);
    }

    public VersionInfo getFisheyeVersionInfo() {
        return versionInfo;
    }

    public static class UserProfile {
        private final FecruUser user;

        UserProfile(FecruUser user) {
            this.user = user;
        }

        public FecruUser getUser() {
            return user;
        }
    }

    /** The release and the licence that the program runs under. */
    public static class VersionInfo {
        private final License license;

        public VersionInfo(License license) {
            this.license = license;
        }

        public String getReleaseNum() {
            // Read from the shared settings on each call, not stored in the instance.
            return SETTINGS.getProperty("releaseNum");
        }

        public License getLicense() {
            return license;
        }
    }

    /** The licence found for the program; {@code hassleLicense} is null when none was found. */
    public static class License {
        private final HassleLicense hassleLicense;

        public License(HassleLicense hassleLicense) {
            this.hassleLicense = hassleLicense;
        }

        public HassleLicense getHassleLicense() {
            return hassleLicense;
        }
    }

    /** A time-limited licence: its product, its expiry and the end of its grace period. */
    public static class HassleLicense {
        private final Product product;
        private final boolean evaluation;
        private final Date expiryDate;
        private final Date gracePeriodEndDate;

        public HassleLicense(Product product, boolean evaluation, Date expiryDate, Date gracePeriodEndDate) {
            this.product = product;
            this.evaluation = evaluation;
            this.expiryDate = expiryDate;
            this.gracePeriodEndDate = gracePeriodEndDate;
        }

        public Product getProduct() {
            return product;
        }

        public boolean isEvaluation() {
            return evaluation;
        }

        public boolean isExpired() {
            // The expiry date must be non-null. The test runs against the clock on every call, and
            // an expiry instant exactly equal to now does not count as expired.
            return expiryDate.before(new Date());
        }

        public Date getExpiryDate() {
            return expiryDate;
        }

        public Date getGracePeriodEndDate() {
            return gracePeriodEndDate;
        }
    }

    public static class Product {
        private final String name;
        private final String namespace;

        public Product(String name, String namespace) {
            this.name = name;
            this.namespace = namespace;
        }

        public String getName() {
            return name;
        }

        public String getNamespace() {
            return namespace;
        }
    }
}
