/*
 * Maps one review line. Unlike Productdetailcart it also carries the chosen size, and each value
 * is a string as sent.
 */
package com.zenritec.model.orderReviewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line under review.
 */
public class ProductdetailReview {
    @SerializedName("pid")
    @Expose
    private String pid;
    @SerializedName("productname")
    @Expose
    private String productname;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    /**
     * size is null when the line has no size key.
     */
    @SerializedName("size")
    @Expose
    private String size;
    /**
     * qty and sellingprice are unparsed strings, so the caller must parse both to compute any line
     * total.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;

    public String getPid() {
        return pid;
    }

    public String getProductname() {
        return productname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getSize() {
        return size;
    }

    public String getQty() {
        return qty;
    }

    public String getSellingprice() {
        return sellingprice;
    }
}
