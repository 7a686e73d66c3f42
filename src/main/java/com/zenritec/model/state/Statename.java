/*
 * Wraps one state name string, which Gson sets from the state key.
 */
package com.zenritec.model.state;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state.
 */
public class Statename {
    @SerializedName("state")
    @Expose
    private String state;

    public String getState() {
        return state;
    }
}
