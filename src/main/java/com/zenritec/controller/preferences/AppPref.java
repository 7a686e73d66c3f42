/*
 * Stores the user id, cart id and a general value as strings in Preference's shared file under
 * fixed keys. Each getter returns an empty string until its setter has run, and each setter
 * commits before it returns.
 */
package com.zenritec.controller.preferences;

import android.content.Context;

public class AppPref {
    public static void setUid(Context context, String uid) {
        Preference.save(context, "Uid", uid);
    }

    public static String getUid(Context context) {
        return Preference.getString(context, "Uid");
    }

    public static void setCartId(Context context, String cartId) {
        Preference.save(context, "CartId", cartId);
    }

    public static String getCartId(Context context) {
        return Preference.getString(context, "CartId");
    }

    public static void setValue(Context context, String value) {
        Preference.save(context, "Value", value);
    }

    public static String getValue(Context context) {
        return Preference.getString(context, "Value");
    }
}
