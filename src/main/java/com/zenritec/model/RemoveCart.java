package com.zenritec.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a cart line removal. totalcartqty is absent once the cart is empty.
 */
public class RemoveCart {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("totalcartqty")
    @Expose
    private String totalcartqty;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getTotalcartqty() {
        return totalcartqty;
    }
}
