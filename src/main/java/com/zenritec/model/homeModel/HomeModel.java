/*
 * Gson parses one home reply into its status, a list of Topbanner images and a list of
 * StripProDetail strips, and each strip holds its own product cards.
 */
package com.zenritec.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home page content: the banners and the product strips.
 */
public class HomeModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("topbanners")
    @Expose
    private List<Topbanner> topbanners;
    @SerializedName("stripprodetails")
    @Expose
    private List<StripProDetail> stripprodetails;

    public String getStatus() {
        return status;
    }

    /**
     * Each list is null when its key is missing.
     */
    public List<Topbanner> getTopbanners() {
        return topbanners;
    }

    public List<StripProDetail> getStripprodetails() {
        return stripprodetails;
    }
}
