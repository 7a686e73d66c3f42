package com.zenritec.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of addToCart: the cart id the line went into (bid) and the new cart count.
 */
public class AddToCart {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("bid")
    @Expose
    private String bid;
    @SerializedName("totalcartqty")
    @Expose
    private String totalcartqty;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getBid() {
        return bid;
    }

    public String getTotalcartqty() {
        return totalcartqty;
    }
}
