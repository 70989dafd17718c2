package com.cenqua.fisheye.web;

/** A link a page builds up, set as its encoded URL; written out as that URL. */
public class UrlHelper {
    private String encodedUrl = "";

    public String getEncodedUrl() {
        return encodedUrl;
    }

    public void setEncodedUrl(String encodedUrl) {
        this.encodedUrl = encodedUrl == null ? "" : encodedUrl;
    }

    @Override
    public String toString() {
        return encodedUrl;
    }
}
