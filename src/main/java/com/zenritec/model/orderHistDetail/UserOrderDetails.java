/*
 * Maps one order element: the order's id, total and date, the shipping name, address, city, state,
 * pincode and phone as flat strings, and a nested list of ProDetails items. Gson sets each field
 * from the key above it, and nothing is derived here.
 */
package com.zenritec.model.orderHistDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order's header. orderreason holds the cancel and return reasons, comma separated.
 */
public class UserOrderDetails {
    @SerializedName("orderid")
    @Expose
    private String orderid;
    /**
     * ordertotal is a string as sent, not summed from the items.
     */
    @SerializedName("ordertotal")
    @Expose
    private String ordertotal;
    @SerializedName("orderdate")
    @Expose
    private String orderdate;
    @SerializedName("sfname")
    @Expose
    private String sfname;
    @SerializedName("slname")
    @Expose
    private String slname;
    @SerializedName("saddress")
    @Expose
    private String saddress;
    @SerializedName("scity")
    @Expose
    private String scity;
    @SerializedName("sstate")
    @Expose
    private String sstate;
    @SerializedName("spincode")
    @Expose
    private String spincode;
    /**
     * The phone key here is sphone, where Shippingaddress uses smobile.
     */
    @SerializedName("sphone")
    @Expose
    private String sphone;
    /**
     * orderreason stays one raw string. A caller that wants separate reasons must split it on
     * commas itself, and it gets null if the key is missing.
     */
    @SerializedName("orderreason")
    @Expose
    private String orderreason;
    @SerializedName("prodetails")
    @Expose
    private List<ProDetails> prodetails;

    public String getOrderid() {
        return orderid;
    }

    public String getOrdertotal() {
        return ordertotal;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getSfname() {
        return sfname;
    }

    public String getSlname() {
        return slname;
    }

    public String getSaddress() {
        return saddress;
    }

    public String getScity() {
        return scity;
    }

    public String getSstate() {
        return sstate;
    }

    public String getSpincode() {
        return spincode;
    }

    public String getSphone() {
        return sphone;
    }

    public String getOrderreason() {
        return orderreason;
    }

    /**
     * Null when prodetails is absent.
     */
    public List<ProDetails> getProdetails() {
        return prodetails;
    }
}
