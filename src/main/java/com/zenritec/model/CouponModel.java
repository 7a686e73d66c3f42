package com.zenritec.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a coupon check. coupondiscount is the amount taken off the cart.
 */
public class CouponModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("coupondiscount")
    @Expose
    private String coupondiscount;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getCoupondiscount() {
        return coupondiscount;
    }
}
