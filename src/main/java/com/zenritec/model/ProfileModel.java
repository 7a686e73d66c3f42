/*
 * Gson fills a profile reply by matching each JSON key in @SerializedName to its private field.
 * There are no setters, so values are not changed through this type.
 */
package com.zenritec.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's account details.
 */
public class ProfileModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("lname")
    @Expose
    private String lname;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * Returns null when the reply has no status key, as does every getter here whose key is
     * absent.
     */
    public String getStatus() {
        return status;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }
}
