/*
 * Static helpers for app settings: login, vendor, token and account values are read and written
 * through PreferencesUtils, most using AppManager's top activity as context, alongside screen
 * density lookups, a log tag formatter and a static map image URL builder.
 */
package com.norvavan.theantsgo.config;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import com.norvavan.theantsgo.AppManager;
import com.norvavan.theantsgo.tool.PreferencesUtils;

import java.util.NoSuchElementException;

public
class Config {

    public static final String BASE_URL = "https://www.market.example/";

    private static final String PREF_KEY_LOGIN_STATE = "PREF_KEY_LOGIN_STATE";

    /**
     * With no top activity there is no context to read preferences from, so logged-out is
     * reported; setLoginState likewise skips the write.
     */
    public static boolean isLogin() {
        if (AppManager.getInstance().getTopActivity() == null)
            return false;
        return PreferencesUtils.getBoolean(AppManager.getInstance().getTopActivity(), PREF_KEY_LOGIN_STATE);
    }

    public static void setLoginState(boolean loginState) {
        if (AppManager.getInstance().getTopActivity() == null)
            return;
        PreferencesUtils.putBoolean(AppManager.getInstance().getTopActivity(), PREF_KEY_LOGIN_STATE, loginState);
    }

    public static void setVendorStatus(boolean status) {
        PreferencesUtils.putBoolean(AppManager.getInstance().getTopActivity(), "vendor_status", status);
    }

    public static boolean getVendorStatus() {
        return PreferencesUtils.getBoolean(AppManager.getInstance().getTopActivity(), "vendor_status");
    }

    public static float screenDensity(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = context.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);

        return dm.density;
    }

    public static int getScreenDensityDpi(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = context.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);

        return dm.densityDpi;
    }

    /**
     * Yields "0" when no token is stored; an empty string comes back only if PreferencesUtils
     * throws NoSuchElementException.
     */
    public static String getToken(Context context) {
        try {
            return PreferencesUtils.getString(context, "api_token", "0");
        } catch (NoSuchElementException e) {
            return "";
        }
    }

    public static void setToken(String token) {
        PreferencesUtils.putString(AppManager.getInstance().getTopActivity(), "api_token", token);
    }

    public static void setMobile(String mobile) {
        PreferencesUtils.putString(AppManager.getInstance().getTopActivity(), "mobileAccount", mobile);
    }

    public static String getMobile() {
        return PreferencesUtils.getString(AppManager.getInstance().getTopActivity(), "mobileAccount", "");
    }

    /**
     * Same key as getMobile, but with a non-empty default when nothing is stored.
     */
    public static String getMobile2() {
        return PreferencesUtils.getString(AppManager.getInstance().getTopActivity(), "mobileAccount", "1234567");
    }

    public static String logTag(String name) {
        // Example: logTag("Home") gives =====Home=====.
        return String.format("=====%1$s=====", name);
    }

    public static String getMapPath(String longitude, String latitude) {
        // Builds a static map request centred on the coordinates at zoom 17 and size 1080*720,
        // with one marker labelled A at the same point; longitude comes before latitude in both
        // places.
        return "http://restapi.amap.com/v3/staticmap?location=" + longitude + "," + latitude + "&zoom=17&size=1080*720&markers=mid,,A:" + longitude + "," + latitude + "&key=YOUR_AMAP_KEY";
    }

    public static void setPushDeviceId(String deviceId,Context context) {
        PreferencesUtils.putString(context, "pushDeviceId", deviceId);
    }

    public static String getPushDeviceId(Context context) {
      return   PreferencesUtils.getString(context, "pushDeviceId");
    }
}
