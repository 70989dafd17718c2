/*
 * Checks the JavaScript assignments that the global script variables tag writes from the request's
 * global values.
 */
package org.apache.jsp.tag.web.cru.common;

import static org.junit.Assert.assertTrue;

import com.cenqua.fisheye.web.WebTestSupport;

import org.junit.Test;

public class PageChromeTagsTest {
    @Test
    public void globalScriptVarsWritesTheRunningProgramsValuesEscaped() {
        // The anonymous subclass overrides only the static directory, giving it a quote and the
        // start of a closing tag, and it passes null version information.
        String body = WebTestSupport.renderJsp(WebTestSupport.TAGLIB + "<% request.setAttribute(\"global\", new com.cenqua.fisheye.web.GlobalValues(request, null) {"
                + " public String getStaticDir() { return \"/st\\\"at</ic\"; } }); %><t:globalScriptVars/>");
        assertTrue(body, body.contains("FECRU.pageContext = \"\";"));
        // The quote is backslash-escaped and </ becomes <\/, so the value cannot end the script
        // element.
        assertTrue(body, body.contains("FECRU.staticDirectory = \"/st\\\"at<\\/ic\";"));
        assertTrue(body, body.contains("FECRU.isAnon = true;"));
        assertTrue(body, body.contains("FECRU.isCrucible = true;"));
        assertTrue(body, body.contains("FECRU.initialInProductHelpProperties = {\"productName\":\"Code Review\"};"));
    }
}
