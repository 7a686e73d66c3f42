/*
 * Loads one fixed font from the app's assets and caches it in a static table, so later calls
 * return the same Typeface without reading the asset again.
 */
package com.zenritec.controller.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontTypeface {

    private static Hashtable<String, Typeface> fontCache = new Hashtable<String, Typeface>();

    public static Typeface get(Context context) {
        Typeface tf = fontCache.get("MavenPro-Medium.ttf");
        // If loading fails, null is returned and nothing is cached, so the next call tries the
        // asset again.
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(),"MavenPro-Medium.ttf");
            } catch (Exception e) {
                return null;
            }
            fontCache.put("MavenPro-Medium.ttf", tf);
        }
        return tf;
    }

}
