/*
 * Uses the same orderdetails key as CustomerOrder, but maps each element to the fuller
 * UserOrderDetails, which nests the order's items.
 */
package com.zenritec.model.orderHistDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One order with its shipping address and items.
 */
public class OrderDetailsModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("orderdetails")
    @Expose
    private List<UserOrderDetails> orderdetails;

    public String getStatus() {
        return status;
    }

    /**
     * Null when the key is absent.
     */
    public List<UserOrderDetails> getOrderdetails() {
        return orderdetails;
    }
}
