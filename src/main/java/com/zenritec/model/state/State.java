/*
 * Gson fills msg and builds one Statename per element of the statename array. This reply has no
 * status field, so callers test msg instead.
 */
package com.zenritec.model.state;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list of states. Success is msg "Success".
 */
public class State {
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("statename")
    @Expose
    private List<Statename> statename;

    public String getMsg() {
        return msg;
    }

    public List<Statename> getStatename() {
        return statename;
    }
}
