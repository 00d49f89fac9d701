/*
 * Global mutable settings: response field names for code and message, plus display size and cache
 * path.
 */
package com.norvavan.theantsgo.config;

@SuppressWarnings("ALL")
public class Settings {

    public static String SUCCESS = "0";
    public static String CODE = "code";
    public static String MESSAGE = "msg";

    public static int displayWidth;
    public static int displayHeight;
    public static String cacheCompressPath;
}
