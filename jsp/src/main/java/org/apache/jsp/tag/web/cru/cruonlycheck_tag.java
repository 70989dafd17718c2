package org.apache.jsp.tag.web.cru;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jasper.runtime.PageContextImpl;

/**
 * cru:cruonlycheck - renders the cruOnly fragment when the program runs as a review server alone
 * (global.crucibleOnly: no repository browsing), the withFE fragment otherwise.
 */
public class cruonlycheck_tag extends SimpleTagSupport {
    private JspFragment withFE;
    private JspFragment cruOnly;

    public void setWithFE(JspFragment withFE) {
        this.withFE = withFE;
    }

    public void setCruOnly(JspFragment cruOnly) {
        this.cruOnly = cruOnly;
    }

    @Override
    public void doTag() throws JspException, IOException {
        Boolean crucibleOnly = (Boolean) PageContextImpl.evaluateExpression("${global.crucibleOnly}", Boolean.class,
                (PageContext) getJspContext(), null);
        JspFragment f = Boolean.TRUE.equals(crucibleOnly) ? cruOnly : withFE;
        if (f != null) {
            f.invoke(null);
        }
    }
}
