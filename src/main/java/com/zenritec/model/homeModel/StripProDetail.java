/*
 * Pairs a strip title with the ProductDetail cards that Gson builds from the strip's nested
 * productdetails array, in reply order.
 */
package com.zenritec.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A titled strip of products on the home page.
 */
public class StripProDetail {
    @SerializedName("stripname")
    @Expose
    private String stripname;
    @SerializedName("productdetails")
    @Expose
    private List<ProductDetail> productdetails;

    public String getStripname() {
        return stripname;
    }

    /**
     * Null when the strip has no productdetails key.
     */
    public List<ProductDetail> getProductdetails() {
        return productdetails;
    }
}
