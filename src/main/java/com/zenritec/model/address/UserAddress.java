/*
 * Wraps the status and the array under shippingaddress. Gson builds one Shippingaddress per array
 * element, in reply order.
 */
package com.zenritec.model.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's saved addresses.
 */
public class UserAddress {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("shippingaddress")
    @Expose
    private List<Shippingaddress> shippingaddress;

    public String getStatus() {
        return status;
    }

    /**
     * Returns null, not an empty list, when the reply has no shippingaddress key.
     */
    public List<Shippingaddress> getShippingaddress() {
        return shippingaddress;
    }
}
