/*
 * Gives tests HTTP access to one embedded Jetty server that serves the program's web app with a
 * temporary folder of generated JSP pages behind it. start is lazy and synchronized, and every
 * public method runs it first, either directly or through request, so tests need no setup or
 * teardown. Pages are written under unique names and fetched with HttpURLConnection. body turns a
 * redirect into a marker string and an error status into an assertion failure, so a test only ever
 * sees the text of a successful page.
 */
package com.cenqua.fisheye.web;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;

/** Starts the program once per test run, with a folder of test pages laid over its web app. */
public final class WebTestSupport {
    /** The directive a test page starts with to call the program's tags as t:name. */
    public static final String TAGLIB = "<%@ taglib uri=\"/WEB-INF/tags.tld\" prefix=\"t\" %>";
    /**
     * Counter for page names; being atomic, it gives distinct names even to tests that render
     * pages in parallel.
     */
    private static final AtomicInteger PAGES = new AtomicInteger();
    /**
     * Stays null until start has run and doubles as the started flag, so only start may set it.
     */
    private static Path pages;
    /**
     * Port the connector actually bound; it is read after start because the server is created with
     * port 0.
     */
    private static int port;

    private WebTestSupport() {
    }

    /**
     * Synchronized so that callers arriving together on the first request cannot start two
     * servers; once pages is set, later calls return at once.
     */
    private static synchronized void start() throws Exception {
        if (pages != null) {
            return;
        }
        pages = Files.createTempDirectory("test-pages");
        // Port 0 lets the operating system choose a free port, so parallel builds do not collide.
        Server server = Launcher.createServer(0);
        // The cast assumes Launcher.createServer installs a WebAppContext as the server's only
        // handler.
        WebAppContext webApp = (WebAppContext) server.getHandler();
        // A ResourceCollection resolves each path in the first resource that has it, so files of
        // the web app come before same-named files in the test folder.
        webApp.setBaseResource(new ResourceCollection(Resource.newResource(Launcher.WEBAPP), Resource.newResource(pages.toFile())));
        server.start();
        // The connector's real port is known only once the server has started.
        port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public static String get(String pathAndQuery) {
        return body(request(pathAndQuery, null));
    }

    /**
     * Returns only the status code and reads no body, so tests can check redirects and error codes
     * that get would turn into failures.
     */
    public static int status(String pathAndQuery) {
        try {
            return request(pathAndQuery, null).getResponseCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static String post(String path, String urlEncodedForm) {
        return body(request(path, urlEncodedForm));
    }

    /** Writes the page into the test folder, requests it and returns what it wrote. */
    public static String renderJsp(String jspSource) {
        // Names run page1.jsp, page2.jsp and so on, so no page overwrites another within a run,
        // and each one is compiled as a new JSP.
        String name = "page" + PAGES.incrementAndGet() + ".jsp";
        try {
            start();
            // Written after start, because pages is null until the server is up.
            Files.write(pages.resolve(name), jspSource.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The leading slash puts the page at the web app root, where the test folder sits behind
        // the program's own files.
        return get("/" + name);
    }

    /**
     * A null form means a GET. A non-null form is sent as a UTF-8 URL-encoded POST body. For a GET
     * the connection is returned unsent, and the request goes out when the caller first asks for
     * the status or a stream.
     */
    public static HttpURLConnection request(String path, String form) {
        try {
            start();
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + Launcher.HOST + ":" + port + path).openConnection();
            // Redirects are not followed, so status and body see the 3xx response itself.
            connection.setInstanceFollowRedirects(false);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            return connection;
        } catch (Exception e) {
            // Checked failures become AssertionError so tests can call these helpers without
            // declaring exceptions.
            throw new AssertionError(e);
        }
    }

    private static String body(HttpURLConnection connection) {
        try {
            int status = connection.getResponseCode();
            // Any 3xx returns REDIRECT: followed by the Location header, which lets tests assert
            // on the target.
            if (status >= 300 && status < 400) {
                return "REDIRECT:" + connection.getHeaderField("Location");
            }
            // An error response has its body only on the error stream, and that stream can be
            // null, so the read below checks for it.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(bytes);
            }
            String text = bytes.toString(StandardCharsets.UTF_8);
            // The error body is read before failing, so the assertion message carries the server's
            // response text.
            if (status >= 400) {
                throw new AssertionError("HTTP " + status + ": " + text);
            }
            return text;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
