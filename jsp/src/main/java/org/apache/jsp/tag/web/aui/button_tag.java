/*
 * Renders one button-like element: it picks the element name, builds the class list from type and
 * the compact flag, and adds href or type as fits the element. It then writes either a lone input
 * whose value is the body text, or an opening tag, an optional icon span, the body and a closing
 * tag. Dynamic attributes go last in the opening tag in both cases.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/**
 * A button, written as tagName (button by default, a link when only href is given). Its body
 * is the label; for an input it becomes the value.
 */
public final class button_tag extends HtmlTagSupport {

    private String tagName;
    private String type;
    private String inputType;
    private String href;
    private String extraClasses;
    private String iconType;
    private String iconClass;
    private String iconText;
    private boolean compact;

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setExtraClasses(String extraClasses) {
        this.extraClasses = extraClasses;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setIconClass(String iconClass) {
        this.iconClass = iconClass;
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
    }

    public void setIsCompact(boolean compact) {
        this.compact = compact;
    }

    public void doTag() throws JspException, IOException {
        // An explicit tagName wins even when href is set; href alone gives an a, and neither gives
        // a button.
        String tag = tagName != null ? tagName : href != null ? "a" : "button";
        StringBuilder cls = new StringBuilder("aui-button");
        // An empty type adds no bare "aui-button-" class; type primary yields "aui-button
        // aui-button-primary".
        if (type != null && !type.isEmpty()) {
            cls.append(" aui-button-").append(type);
        }
        if (compact) {
            cls.append(" aui-button-compact");
        }
        StringBuilder sb = new StringBuilder("<").append(tag);
        if ("a".equals(tag)) {
            attr(sb, "href", href);
        } else if (!hasDynamicAttribute("type")) {
            attr(sb, "type", inputType != null ? inputType : "button");
        }
        classes(sb, cls.toString(), extraClasses);
        // An input has no content, so its label goes into value, and the method returns before the
        // icon, body and closing tag.
        if ("input".equals(tag)) {
            attr(sb, "value", bodyText().trim());
            write(dynamicAttributes(sb).append('>'));
            return;
        }
        write(dynamicAttributes(sb).append('>'));
        if (iconClass != null) {
            StringBuilder icon = new StringBuilder("<span");
            // iconType "aui" picks the aui-icon base class; anything else, null included, picks
            // icon.
            classes(icon, "aui".equals(iconType) ? "aui-icon" : "icon", iconClass);
            write(icon.append('>').append(esc(iconText)).append("</span>"));
        }
        writeBody();
        write("</" + tag + ">");
    }
}
