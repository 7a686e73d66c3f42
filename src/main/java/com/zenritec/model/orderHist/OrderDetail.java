/*
 * Summarises one order with three strings taken as sent.
 */
package com.zenritec.model.orderHist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order in the order history.
 */
public class OrderDetail {
    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("ordertotal")
    @Expose
    private String ordertotal;
    /**
     * orderdate is an unparsed string, so any sorting or formatting by date is left to the caller.
     */
    @SerializedName("orderdate")
    @Expose
    private String orderdate;

    public String getOrderid() {
        return orderid;
    }

    public String getOrdertotal() {
        return ordertotal;
    }

    public String getOrderdate() {
        return orderdate;
    }
}
