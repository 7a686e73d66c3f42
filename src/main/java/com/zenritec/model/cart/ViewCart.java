/*
 * Gson fills the status, the productdetails array as Productdetailcart lines, and the four amount
 * fields from one cart reply.
 */
package com.zenritec.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cart with its lines and totals. Amounts stay strings as received.
 */
public class ViewCart {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("productdetails")
    @Expose
    private List<Productdetailcart> productdetails;
    /**
     * The four amounts are copied as sent and never derived from the lines here, so nothing in
     * this type ties subtotal to the lines' sellingprice times qty.
     */
    @SerializedName("subtotal")
    @Expose
    private String subtotal;
    @SerializedName("shippingprice")
    @Expose
    private String shippingprice;
    @SerializedName("coupondiscount")
    @Expose
    private String coupondiscount;
    @SerializedName("totalcost")
    @Expose
    private String totalcost;

    public String getStatus() {
        return status;
    }

    /**
     * Null when the reply omits productdetails, so callers must check before iterating.
     */
    public List<Productdetailcart> getProductdetails() {
        return productdetails;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getShippingprice() {
        return shippingprice;
    }

    public String getCoupondiscount() {
        return coupondiscount;
    }

    public String getTotalcost() {
        return totalcost;
    }
}
