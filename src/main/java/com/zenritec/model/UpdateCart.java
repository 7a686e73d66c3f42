package com.zenritec.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a quantity change with the line's new quantity.
 */
public class UpdateCart {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("qty")
    @Expose
    private String qty;

    public String getStatus() {
        return status;
    }

    public String getQty() {
        return qty;
    }
}
