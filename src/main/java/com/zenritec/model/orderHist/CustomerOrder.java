/*
 * Gson fills the status and builds one OrderDetail summary per element of the orderdetails array.
 */
package com.zenritec.model.orderHist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's orders.
 */
public class CustomerOrder {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("orderdetails")
    @Expose
    private List<OrderDetail> orderdetails;

    public String getStatus() {
        return status;
    }

    /**
     * Null, not empty, when the reply omits orderdetails.
     */
    public List<OrderDetail> getOrderdetails() {
        return orderdetails;
    }
}
