/*
 * Maps one element of a strip's productdetails array. Gson sets each string field from the key of
 * the same name.
 */
package com.zenritec.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product card of a home strip.
 */
public class ProductDetail {
    @SerializedName("pid")
    @Expose
    private String pid;
    @SerializedName("productname")
    @Expose
    private String productname;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    @SerializedName("costprice")
    @Expose
    private String costprice;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;
    /**
     * discount is read as sent. Nothing here derives it from costprice and sellingprice or checks
     * it against them.
     */
    @SerializedName("discount")
    @Expose
    private String discount;

    /**
     * pid stays a raw string with no parsing.
     */
    public String getPid() {
        return pid;
    }

    public String getProductname() {
        return productname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getCostprice() {
        return costprice;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public String getDiscount() {
        return discount;
    }
}
