package com.github.drjacky.imagepicker.constant;

/**
 * Stand-in for the image picker library's source choice (not served by any registry); the app
 * only asks for BOTH (camera or gallery), and the stand-in always offers the gallery.
 */
public enum ImageProvider { BOTH }
