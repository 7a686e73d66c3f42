/*
 * Gson fills the status and builds one FavProductdetail for each element of the productdetails
 * array, in reply order.
 */
package com.zenritec.model.favProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's favourite products.
 */
public class FavProductModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("productdetails")
    @Expose
    private List<FavProductdetail> productdetails;

    public String getStatus() {
        return status;
    }

    /**
     * Null when the key is absent.
     */
    public List<FavProductdetail> getProductdetails() {
        return productdetails;
    }
}
