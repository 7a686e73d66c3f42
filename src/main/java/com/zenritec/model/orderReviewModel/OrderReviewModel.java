/*
 * Gson fills one review reply: the status, the cart id, a list of ShippingaddressReview entries, a
 * list of ProductdetailReview lines and four amount strings.
 */
package com.zenritec.model.orderReviewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The order review: address, lines and totals. bid is the cart id.
 */
public class OrderReviewModel {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * bid is read as a string, and this type neither checks nor derives it.
     */
    @SerializedName("bid")
    @Expose
    private String bid;
    /**
     * shippingaddress is a JSON array, so a caller that wants the address reads an element and
     * must handle an empty or null list.
     */
    @SerializedName("shippingaddress")
    @Expose
    private List<ShippingaddressReview> shippingaddress;
    @SerializedName("productdetails")
    @Expose
    private List<ProductdetailReview> productdetails;
    /**
     * The four amounts are copied as sent, in the same shape as ViewCart, and are not recomputed
     * from the lines.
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

    public String getBid() {
        return bid;
    }

    public List<ShippingaddressReview> getShippingaddress() {
        return shippingaddress;
    }

    /**
     * Null when the reply has no productdetails key.
     */
    public List<ProductdetailReview> getProductdetails() {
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
