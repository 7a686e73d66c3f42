/*
 * Holds the ship-to name, address and mobile as three strings, each set by Gson from its
 * customer-prefixed key.
 */
package com.zenritec.model.orderReviewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The address an order will ship to.
 */
public class ShippingaddressReview {
    @SerializedName("customername")
    @Expose
    private String customername;
    /**
     * customeraddress is a single string, where Shippingaddress splits address, city, state and
     * pincode into separate fields.
     */
    @SerializedName("customeraddress")
    @Expose
    private String customeraddress;
    @SerializedName("customermobile")
    @Expose
    private String customermobile;

    public String getCustomername() {
        return customername;
    }

    public String getCustomeraddress() {
        return customeraddress;
    }

    public String getCustomermobile() {
        return customermobile;
    }
}
