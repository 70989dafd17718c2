/*
 * Writes an info box saying a file is too large to display, with a download link and a link to the
 * documentation on text file size limits. doTag binds each non-null attribute into this tag's own
 * page scope. It then writes fixed HTML interleaved with EL values read back from those
 * attributes. Finally it calls a help tag whose body is a fragment, rendered by the inner helper
 * class, that writes one word.
 */
package org.apache.jsp.tag.web.cru;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jasper.runtime.JspContextWrapper;
import org.apache.jasper.runtime.JspFragmentHelper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Display an in-line alert telling the user that the file they wish to view is
 * too large to view online, with a link to the documentation on text file size
 * limits as well as a link to download the file.
 */
public final class viewOversizeMessage_tag
    extends SimpleTagSupport
    implements JspSourceDependent {

    // Define the function mapper.
    private static ProtectedFunctionMapper escapeMapper;
    static {
        // Binds cru:escapeString to ExpressionUtil.escapeString(CharSequence); only the filename,
        // revision and path outputs pass this mapper.
        escapeMapper =
                ProtectedFunctionMapper.getMapForFunction(
                        "cru:escapeString",
                        com.cenqua.fisheye.web.tags.ExpressionUtil.class,
                        "escapeString",
                        new Class[] {
                                java.lang.CharSequence.class
                        }
                        );
    }

  private static final JspFactory _jspxFactory =
            JspFactory.getDefaultFactory();
    
    private static java.util.List<String> _jspx_dependants;

    static {
        // The help tag file is listed so the container can tell when it changes; getDependants
        // returns this list.
        _jspx_dependants = new java.util.ArrayList<String>(1);
        _jspx_dependants.add("/WEB-INF/tags/cru/help.tag");
    }

    private JspContext jspContext;
    private java.io.Writer _jspx_sout;
    private org.glassfish.jsp.api.ResourceInjector _jspx_resourceInjector;




    /**
     * Gives this tag its own page scope over the caller's context; the null lists mean no
     * variables are passed back to the caller.
     */
    public void setJspContext(JspContext ctx) {
        super.setJspContext(ctx);
        java.util.ArrayList<String> _jspx_nested = null;
        java.util.ArrayList<String> _jspx_at_begin = null;
        java.util.ArrayList<String> _jspx_at_end = null;
        // getJspContext returns this wrapper, so every EL evaluation in doTag reads the attributes
        // bound there.
        jspContext = new JspContextWrapper(ctx, _jspx_nested, _jspx_at_begin, _jspx_at_end, null);
    }

    public JspContext getJspContext() {
        return jspContext;
    }




  private java.lang.String filename;
  private java.lang.String revision;
  private java.lang.String cssClass;
  private java.lang.String path;
  private java.lang.String downloadUrl;

  public java.lang.String getFilename() {
    return filename;
  }
  public void setFilename(java.lang.String filename) {
    this.filename = filename;
  }

  public java.lang.String getRevision() {
    return revision;
  }
  public void setRevision(java.lang.String revision) {
    this.revision = revision;
  }

  public java.lang.String getCssClass() {
    return cssClass;
  }
  public void setCssClass(java.lang.String cssClass) {
    this.cssClass = cssClass;
  }

  public java.lang.String getPath() {
    return path;
  }
  public void setPath(java.lang.String path) {
    this.path = path;
  }

  public java.lang.String getDownloadUrl() {
    return downloadUrl;
  }
  public void setDownloadUrl(java.lang.String downloadUrl) {
    this.downloadUrl = downloadUrl;
  }

    public java.util.List<String> getDependants() {
        return _jspx_dependants;
    }

    public void doTag() throws JspException, java.io.IOException {
        final PageContext pageContext = (PageContext)jspContext;
        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        final HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();
        final javax.servlet.http.HttpSession session = pageContext.getSession();
        final javax.servlet.ServletContext application = pageContext.getServletContext();
        final javax.servlet.ServletConfig config = pageContext.getServletConfig();
        JspWriter out = jspContext.getOut();



        // Attributes are bound only when non-null; a null one leaves the name unset in this page
        // scope, so EL lookup falls through to request, session and application scope and, with
        // nothing found, renders as an empty string.
        if (getFilename() != null) {
            pageContext.setAttribute("filename", getFilename());

        }
        if (getRevision() != null) {
            pageContext.setAttribute("revision", getRevision());

        }
        if (getCssClass() != null) {
            pageContext.setAttribute("cssClass", getCssClass());

        }
        if (getPath() != null) {
            pageContext.setAttribute("path", getPath());

        }
        if (getDownloadUrl() != null) {
            pageContext.setAttribute("downloadUrl", getDownloadUrl());
        }

        try {
            out.write("\n\n\n");
            out.write("<div class=\"");
            // cssClass is written as given into the class attribute, ahead of the fixed
            // aui-message classes.
            out.write((String) PageContextImpl.evaluateExpression("${cssClass}", String.class, (PageContext) getJspContext(), null));
            out.write(" aui-message info  shadowed\">\n    <p class=\"title\">\n        <span class=\"aui-icon icon-info\"></span>\n        <strong>");
            // Example: filename big.log and revision 42 produce the title "big.log is too large to
            // display." and the text "To view revision 42 of big.log" followed by a download link.
            out.write((String) PageContextImpl.evaluateExpression("${cru:escapeString(filename)}", String.class, (PageContext) getJspContext(), escapeMapper));
            out.write(" is too large to display.</strong>\n    </p>\n\n    <p>\n        To view revision ");
            out.write((String) PageContextImpl.evaluateExpression("${cru:escapeString(revision)}", String.class, (PageContext) getJspContext(), escapeMapper));
            out.write(" of ");
            out.write((String) PageContextImpl.evaluateExpression("${cru:escapeString(filename)}", String.class, (PageContext) getJspContext(), escapeMapper));
            out.write("\n        <a href=\"");
            // downloadUrl, as built by the calling tag, forms the href, and the escaped path
            // becomes the link title.
            out.write((String) PageContextImpl.evaluateExpression("${downloadUrl}", String.class, (PageContext) getJspContext(), null));
            out.write("\" title=\"");
            out.write((String) PageContextImpl.evaluateExpression("${cru:escapeString(path)}", String.class, (PageContext) getJspContext(), escapeMapper));
            out.write("\">download</a> it. For more information about text file\n        size limits and how to modify them see the\n        ");
            // The help link is written inside the same paragraph, before the closing p and div.
            if (_jspx_meth_cru_help_0(pageContext))
                return;
            out.write("\n    </p>\n</div>\n");
        } catch( Throwable t ) {
            // Passes SkipPageException and the declared exception types through unchanged and
            // wraps anything else in a JspException; this tag holds no pools, so the finally block
            // only syncs the wrapper.
            if (t instanceof SkipPageException)
                throw (SkipPageException) t;
            if (t instanceof java.io.IOException)
                throw (java.io.IOException) t;
            if (t instanceof java.lang.IllegalStateException)
                throw (java.lang.IllegalStateException) t;
            if (t instanceof JspException)
                throw (JspException) t;
            throw new JspException(t);
        } finally {
            ((JspContextWrapper) jspContext).syncEndTagFile();
        }
    }

    /**
     * Builds a help_tag for page key text.file.limit that opens in the _help window with title
     * documentation; its body is a fragment helper with discriminator 0, so when the help tag
     * invokes its body, the word "documentation." is written.
     */
    private boolean _jspx_meth_cru_help_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  cru:help
        help_tag _jspx_th_cru_help_0 = null;
        if (_jspx_resourceInjector != null) {
            _jspx_th_cru_help_0 = (help_tag) _jspx_resourceInjector.createTagHandlerInstance(help_tag.class);
        } else {
            _jspx_th_cru_help_0 = new help_tag();
        }
        _jspx_th_cru_help_0.setJspContext(pageContext);

        _jspx_th_cru_help_0.setPageKey("text.file.limit");

        _jspx_th_cru_help_0.setTarget("_help");

        _jspx_th_cru_help_0.setTitle("documentation");
        _jspx_th_cru_help_0.setJspBody(new viewOversizeMessage_tagHelper(0, pageContext, _jspx_th_cru_help_0, null));
        _jspx_th_cru_help_0.doTag();
        return false;
    }

    /* helper class to invoke JSP fragment */
    private class viewOversizeMessage_tagHelper extends JspFragmentHelper
    {
        private JspTag _jspx_parent;
        private int[] _jspx_push_body_count;

        /**
         * Stores the parent tag and push-body count; the base class keeps the discriminator and
         * context that invoke relies on.
         */
        public viewOversizeMessage_tagHelper( int discriminator, JspContext jspContext, JspTag _jspx_parent, int[] _jspx_push_body_count ) {
            super( discriminator, jspContext, _jspx_parent );
            this._jspx_parent = _jspx_parent;
            this._jspx_push_body_count = _jspx_push_body_count;
        }

        public boolean invoke0( JspWriter out )
                throws Throwable
        {
            out.write("documentation.");
            return false;
        }


        /**
         * Renders the fragment into the supplied writer by pushing a body onto the context and
         * popping it afterwards, or, with a null writer, straight to the current out. Only
         * discriminator 0 writes anything; SkipPageException passes through, and every other
         * Throwable, a JspException included, is wrapped in a new JspException.
         */
        public void invoke( java.io.Writer writer )
                throws JspException
        {
            JspWriter out = null;
            if( writer != null ) {
                out = this.jspContext.pushBody(writer);
            } else {
                out = this.jspContext.getOut();
            }
            try {
                switch (this.discriminator) {
                    case 0:
                        invoke0( out );
                        break;
                }
            }
            catch( Throwable e ) {
                if (e instanceof SkipPageException)
                    throw (SkipPageException) e;
                throw new JspException( e );
            }
            finally {
                // Pops only when a body was pushed, keeping the context's writer stack balanced
                // even if invoke0 threw.
                if( writer != null ) {
                    this.jspContext.popBody();
                }
            }
        }
    }




}
