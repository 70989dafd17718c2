package com.cenqua.fisheye.web;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import com.atlassian.fisheye.plugin.PluginHost;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Starts the program: embedded Jetty on 127.0.0.1 serving the web app in jsp/src/main/webapp.
 * The port is the setting {@code review.port} (system property, default 8060).
 */
public final class Launcher {
    public static final String HOST = "127.0.0.1";
    public static final String WEBAPP = "jsp/src/main/webapp";

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        Server server = createServer(Integer.getInteger("review.port", 8060));
        server.start();
        server.join();
    }

    /** Builds the server with the web app as its handler; the caller starts it. */
    public static Server createServer(int port) {
        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost(HOST);
        connector.setPort(port);
        server.addConnector(connector);

        WebAppContext webApp = new WebAppContext(new File(WEBAPP).getAbsolutePath(), "/");
        webApp.setParentLoaderPriority(true);
        webApp.setThrowUnavailableOnStartupException(true);
        // The JSP servlet compiles pages at run time against the program's own class path.
        webApp.addEventListener(new ServletContextListener() {
            public void contextInitialized(ServletContextEvent event) {
                event.getServletContext().getServletRegistration("jsp").setInitParameter("classpath", classPath());
            }

            public void contextDestroyed(ServletContextEvent event) {
            }
        });
        // The review server builds the review coverage plug-in servlet; the program serves it.
        webApp.addServlet(new ServletHolder(PluginHost.createReviewCoverageServlet()), "/review-coverage/*");
        server.setHandler(webApp);
        return server;
    }

    static String classPath() {
        ClassLoader loader = Launcher.class.getClassLoader();
        if (loader instanceof URLClassLoader) {
            StringBuilder path = new StringBuilder();
            for (URL url : ((URLClassLoader) loader).getURLs()) {
                path.append(path.length() == 0 ? "" : File.pathSeparator).append(new File(url.getPath()).getPath());
            }
            return path.toString();
        }
        return System.getProperty("java.class.path");
    }
}
