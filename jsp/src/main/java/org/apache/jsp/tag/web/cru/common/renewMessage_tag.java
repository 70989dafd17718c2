/*
 * Writes a fixed piece of HTML telling the user a license can be renewed, with a link to the
 * renewal page. It uses no tag handlers and no EL: doTag writes three literal strings through the
 * wrapped context's writer, then rethrows or wraps any exception and synchronizes the wrapper on
 * exit.
 */
package org.apache.jsp.tag.web.cru.common;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.glassfish.jsp.api.ResourceInjector;

public final class renewMessage_tag extends SimpleTagSupport implements JspSourceDependent {
    private static final JspFactory factory = JspFactory.getDefaultFactory();
    private static List<String> dependants;
    private JspContext jspContext;
    private Writer sout;
    private ResourceInjector resourceInjector;

    @Override
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        ArrayList<String> nested = null;
        ArrayList<String> atBegin = null;
        ArrayList<String> atEnd = null;
        // With null variable lists the wrapper is given no NESTED, AT_BEGIN or AT_END scripting
        // variables and no alias map.
        this.jspContext = new JspContextWrapper(ctx, nested, atBegin, atEnd, null);
    }

    public JspContext getJspContext() {
        return jspContext;
    }

    public List<String> getDependants() {
        return dependants;
    }

    public void doTag() throws JspException, IOException {
        // Depends on setJspContext having run first, because it casts the wrapper stored there to
        // PageContext.
        PageContext _jspx_page_context = (PageContext)jspContext;
        HttpServletRequest request = (HttpServletRequest)_jspx_page_context.getRequest();
        HttpServletResponse response = (HttpServletResponse)_jspx_page_context.getResponse();
        _jspx_page_context.getSession();
        _jspx_page_context.getServletContext();
        _jspx_page_context.getServletConfig();

        JspWriter out = jspContext.getOut();
        try {

            // The leading newline and the space before the message are both written into the
            // rendered markup.
            out.write("\n");
            out.write(" You can renew your license at\n");
            out.write("<a href=\"http://www.vendor.example/purchase/renew\">http://www.vendor.example/purchase/renew</a>\n");
        } catch (Throwable t) {
            // SkipPageException, IOException, IllegalStateException and JspException pass through
            // unchanged; any other throwable is wrapped in a JspException.
            if (t instanceof SkipPageException)
                throw (SkipPageException) t;
            if (t instanceof java.io.IOException)
                throw (java.io.IOException) t;
            if (t instanceof IllegalStateException)
                throw (IllegalStateException) t;
            if (t instanceof JspException)
                throw (JspException) t;
            throw new JspException(t);
        } finally {

            ((JspContextWrapper) jspContext).syncEndTagFile();

        }
    }
}
