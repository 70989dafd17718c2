package com.cenqua.fisheye.web;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * Sets the values that every page and tag file reads, {@code global} and {@code utils}, on each request.
 * The program ships no licence, so its licence holds none.
 */
public class PageValuesFilter implements Filter {
    private static final GlobalValues.VersionInfo VERSION_INFO = new GlobalValues.VersionInfo(new GlobalValues.License(null));
    private static final ThreadLocal<HttpServletRequest> REQUEST = new ThreadLocal<>();

    /** The request this thread is serving, for EL functions that have no page at hand; null outside one. */
    public static HttpServletRequest currentRequest() {
        return REQUEST.get();
    }

    public void init(FilterConfig config) {
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        request.setAttribute("global", new GlobalValues((HttpServletRequest) request, VERSION_INFO));
        request.setAttribute("utils", new JspUtils());
        REQUEST.set((HttpServletRequest) request);
        try {
            chain.doFilter(request, response);
        } finally {
            REQUEST.remove();
        }
    }

    public void destroy() {
    }
}
