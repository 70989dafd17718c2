// Stand-in for the review server host that loads the plug-ins (its spi services and helpers), not the real host.
package com.atlassian.fisheye.plugin.web.helpers;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/** Renders plug-in templates with Velocity; templates named by resource path are read from the class path. */
public class VelocityHelper {
    private final VelocityEngine engine;

    public VelocityHelper() {
        Properties p = new Properties();
        p.setProperty("resource.loader", "class");
        p.setProperty("class.resource.loader.class", "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
        p.setProperty("runtime.log.logsystem.class", "org.apache.velocity.runtime.log.NullLogChute");
        p.setProperty("input.encoding", "UTF-8");
        engine = new VelocityEngine(p);
        engine.init();
    }

    public void renderVelocityTemplate(String templateName, Map<String, Object> context, Writer writer) throws Exception {
        engine.mergeTemplate(templateName, "UTF-8", new VelocityContext(context), writer);
        writer.flush();
    }

    public void renderVelocityTemplate(InputStream template, Map<String, Object> context, Writer writer) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(template, StandardCharsets.UTF_8)) {
            engine.evaluate(new VelocityContext(context), writer, "template", reader);
        }
        writer.flush();
    }
}
