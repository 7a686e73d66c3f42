/*
 * Maps one element of the cart's productdetails array, keeping every field as the string sent in
 * the reply.
 */
package com.zenritec.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cart line.
 */
public class Productdetailcart {
    @SerializedName("pid")
    @Expose
    private String pid;
    @SerializedName("productname")
    @Expose
    private String productname;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;
    /**
     * qty and sellingprice stay strings, so a caller computing a line total must parse both
     * itself; nothing here checks that they are numeric.
     */
    @SerializedName("qty")
    @Expose
    private String qty;

    public String getPid() {
        return pid;
    }

    public String getProductname() {
        return productname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public String getQty() {
        return qty;
    }
}
