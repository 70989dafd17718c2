/*
 * Draws a captcha word as a PNG. The captcha parameter is looked up in RetrievePasswordAction's
 * store of unanswered words. The lookup does not remove the word, so the picture can be fetched
 * again until the form is posted.
 */
package com.cenqua.crucible.actions.login;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves /login?captcha={id}: the picture of the word that the password reset form keeps for that
 * captcha id, as a PNG. An unknown or answered id is not found.
 */
public class CaptchaServlet extends HttpServlet {

    static {
        // Runs when the class loads, before any drawing, so AWT can render images without a
        // display.
        System.setProperty("java.awt.headless", "true");
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String word = RetrievePasswordAction.captchaWord(request.getParameter("captcha"));
        if (word == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        // Allows 24 pixels per character plus a 10-pixel margin on each side, so a 4-character
        // word gives an image 116 by 40 pixels.
        BufferedImage image = new BufferedImage(24 * word.length() + 20, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SERIF, Font.BOLD | Font.ITALIC, 28));
        // A baseline at y=30 leaves room for the 28-point glyphs within the 40-pixel height.
        g.drawString(word, 10, 30);
        g.dispose();
        response.setContentType("image/png");
        // Keeps the picture out of browser and proxy caches.
        response.setHeader("Cache-Control", "no-store");
        ImageIO.write(image, "png", response.getOutputStream());
    }
}
