/*
 * Holds the image address of one banner, which Gson sets from the imageurl key. It is null if the
 * key is absent.
 */
package com.zenritec.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One home banner.
 */
public class Topbanner {
    @SerializedName("imageurl")
    @Expose
    private String imageurl;

    public String getImageurl() {
        return imageurl;
    }
}
