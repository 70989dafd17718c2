/*
 * Builds the whole page header in one StringBuilder and writes it once at the end, so hideHeader
 * suppresses all of it. The primary part holds the logo link, the two main tabs written by tab and
 * the current project link. The secondary part holds the quick search form and then either a
 * log-in link or a log-out link. Which link appears depends on whether global.userLogin is empty.
 * The log-in link carries the address from currentUrl so the user can come back to it, unless
 * noReturnOnLogin is the string "true".
 */
package org.apache.jsp.tag.web.cru;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import com.atlassian.fecru.web.tags.HtmlTagSupport;
import com.cenqua.crucible.model.Project;
import com.cenqua.fisheye.web.tags.ExpressionUtil;

/**
 * The page header: product logo, the main tabs (mastTab marked), the current project, quick
 * search, and the log-in link (back to this page unless noReturnOnLogin) or the log-out link.
 */
public final class masthead_tag extends HtmlTagSupport {

    private Boolean hideTabs;
    private Boolean hideQuicksearch;
    /**
     * A String compared to "true" exactly, so values such as "TRUE" or "yes" still add the return
     * address.
     */
    private String noReturnOnLogin;
    private String product;
    private String mastTab;
    /**
     * A primitive, so the header is shown when the attribute is not set.
     */
    private boolean hideHeader;
    private Project currentProject;

    public void setHideTabs(Boolean hideTabs) {
        this.hideTabs = hideTabs;
    }

    public void setHideQuicksearch(Boolean hideQuicksearch) {
        this.hideQuicksearch = hideQuicksearch;
    }

    public void setNoReturnOnLogin(String noReturnOnLogin) {
        this.noReturnOnLogin = noReturnOnLogin;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setMastTab(String mastTab) {
        this.mastTab = mastTab;
    }

    public void setHideHeader(boolean hideHeader) {
        this.hideHeader = hideHeader;
    }

    public void setCurrentProject(Project currentProject) {
        this.currentProject = currentProject;
    }

    public void doTag() throws JspException, IOException {
        if (hideHeader) {
            return;
        }
        String ctx = contextPath();
        StringBuilder sb = new StringBuilder("<header id=\"header\" role=\"banner\"><nav class=\"aui-header\"");
        attr(sb, "data-product", product);
        sb.append("><div class=\"aui-header-primary\"><h1 id=\"logo\" class=\"aui-header-logo\"><a");
        // The logo links to the context root, with the escaped product name from EL as its text.
        attr(sb, "href", ctx + "/").append('>').append(esc(el("${global.productName}", String.class))).append("</a></h1>");
        if (!Boolean.TRUE.equals(hideTabs)) {
            sb.append("<ul class=\"aui-nav\">");
            // Only the names "reviews" and "projects" can be marked. Any other mastTab, or null,
            // marks no tab.
            tab(sb, "reviews", ctx + "/cru/", "Reviews");
            tab(sb, "projects", ctx + "/project/", "Projects");
            sb.append("</ul>");
        }
        if (currentProject != null) {
            // The project key is URI-encoded for the href, while the name is escaped as link text.
            attr(sb.append("<span class=\"current-project\"><a"), "href", ctx + "/cru/browse/" + ExpressionUtil.uriEncode(currentProject.getProjKey()))
                    .append('>').append(esc(currentProject.getName())).append("</a></span>");
        }
        sb.append("</div><div class=\"aui-header-secondary\"><ul class=\"aui-nav\">");
        if (!Boolean.TRUE.equals(hideQuicksearch)) {
            attr(sb.append("<li><form class=\"aui-quicksearch\" method=\"get\""), "action", ctx + "/qsearch")
                    .append("><input type=\"text\" id=\"quick-search-query\" name=\"q\" placeholder=\"Search\"></form></li>");
        }
        // An empty global.userLogin is taken as nobody being logged in.
        if (el("${empty global.userLogin}", Boolean.class)) {
            String login = ctx + "/login";
            if (!"true".equals(noReturnOnLogin)) {
                // The whole current address is URI-encoded, so its own "?" and "=" do not break
                // the login query. For example, "/cru/search?q=a" becomes one origUrl value.
                login += "?origUrl=" + ExpressionUtil.uriEncode(currentUrl());
            }
            attr(sb.append("<li><a id=\"login-link\""), "href", login).append(">Log in</a></li>");
        } else {
            attr(sb.append("<li><a id=\"logout-link\""), "href", ctx + "/logout").append(">Log out</a></li>");
        }
        write(sb.append("</ul></div></nav></header>"));
    }

    private void tab(StringBuilder sb, String name, String href, String label) {
        // equals is called on the tab name, so a null mastTab simply selects nothing.
        sb.append(name.equals(mastTab) ? "<li class=\"aui-nav-selected\"><a" : "<li><a");
        attr(sb, "href", href).append('>').append(label).append("</a></li>");
    }

    /** The address the browser asked for, also when the page was reached by a forward. */
    private String currentUrl() {
        HttpServletRequest request = (HttpServletRequest) ((PageContext) getJspContext()).getRequest();
        // After a RequestDispatcher forward, getRequestURI reports the forward target. The servlet
        // forward attributes keep the URI the browser asked for. The query string is taken from
        // the same source as the URI, so the two always belong together.
        Object forwarded = request.getAttribute("javax.servlet.forward.request_uri");
        String uri = forwarded != null ? forwarded.toString() : request.getRequestURI();
        Object query = forwarded != null ? request.getAttribute("javax.servlet.forward.query_string") : request.getQueryString();
        // A null query gives the bare URI with no trailing "?".
        return query == null ? uri : uri + "?" + query;
    }
}
