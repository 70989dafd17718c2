/*
 * Writes one text input for a due date, holding the date formatted by PATTERN, or an empty value
 * when no date was set.
 */
package org.apache.jsp.tag.web.cru;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * cru:dateTimeSelector - the due date field "due-date-input" (posted as dueDate, "yyyy-MM-dd HH:mm"),
 * empty when there is no date.
 */
public class dateTimeSelector_tag extends SimpleTagSupport {
    static final String PATTERN = "yyyy-MM-dd HH:mm";
    private Date date;

    public void setDate(Date date) { this.date = date; }

    public void doTag() throws JspException, IOException {
        // A new SimpleDateFormat is made on each call and uses the JVM's default time zone. HH is
        // the 24-hour clock, so five past two in the afternoon shows as 14:05.
        String value = date == null ? "" : new SimpleDateFormat(PATTERN).format(date);
        getJspContext().getOut().write("<input class=\"text medium-field date-time-selector\" type=\"text\""
                + " id=\"due-date-input\" name=\"dueDate\" placeholder=\"" + PATTERN.toLowerCase()
                + "\" value=\"" + value + "\"/>");
    }
}
