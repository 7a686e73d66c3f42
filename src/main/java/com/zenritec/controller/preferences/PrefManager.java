/*
 * Keeps a first-launch flag in its own preferences file, separate from the file Preference uses.
 */
package com.zenritec.controller.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String PREF_NAME = "Egle_Welcome";
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = 0;
    SharedPreferences pref;

    /**
     * The editor is created once and reused, and commit writes synchronously, so the flag is saved
     * by the time setFirstTimeLaunch returns.
     */
    public PrefManager(Context context) {
        this._context = context;
        this.pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        this.editor = this.pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        this.editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        this.editor.commit();
    }

    /**
     * Defaults to true, so a fresh install counts as a first launch until
     * setFirstTimeLaunch(false) is called.
     */
    public boolean isFirstTimeLaunch() {
        return this.pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
