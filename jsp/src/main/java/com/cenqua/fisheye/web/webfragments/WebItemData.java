package com.cenqua.fisheye.web.webfragments;

import com.cenqua.fisheye.web.tags.ExpressionUtil;

/**
 * One registered web item (a link a page shows at a location), with its link already made for
 * the page's context (review, comment, repository path...).
 */
public class WebItemData {
    private final String moduleKey;
    private final String linkText;
    private final String url;
    private final String tooltip;
    private final String iconUrl;

    public WebItemData(String moduleKey, String linkText, String url, String tooltip, String iconUrl) {
        this.moduleKey = moduleKey;
        this.linkText = linkText;
        this.url = url;
        this.tooltip = tooltip;
        this.iconUrl = iconUrl;
    }

    public String getModuleKey() { return moduleKey; }
    public String getLinkText() { return linkText; }
    public String getUrl() { return url; }
    public String getTooltip() { return tooltip; }
    public String getIconUrl() { return iconUrl; }
    /** The element id a page gives the item's link: its module key made safe for an id. */
    public String getId() { return ExpressionUtil.escapeHtmlIdOrName(moduleKey); }
}
