/*
 * Gson fills both fields from the status and msg keys of a reply. A key the reply lacks leaves its
 * getter returning null.
 */
package com.zenritec.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plain status and message reply.
 */
public class SuccessModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
