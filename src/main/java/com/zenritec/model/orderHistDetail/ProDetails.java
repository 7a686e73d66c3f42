/*
 * Maps one element of an order's prodetails array into strings that Gson sets from the keys of the
 * same name.
 */
package com.zenritec.model.orderHistDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of an order. oid_seller identifies the item when it is cancelled or returned.
 */
public class ProDetails {
    @SerializedName("pid")
    @Expose
    private String pid;
    @SerializedName("productname")
    @Expose
    private String productname;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;
    @SerializedName("qty")
    @Expose
    private String qty;
    /**
     * size is a plain string, and it is null for an item whose reply has no size key.
     */
    @SerializedName("size")
    @Expose
    private String size;
    /**
     * suborderstatus is held per item, so items of one order can carry different values. Its
     * values are not interpreted here.
     */
    @SerializedName("suborderstatus")
    @Expose
    private String suborderstatus;
    /**
     * The field and its getter keep the underscore of the JSON key.
     */
    @SerializedName("oid_seller")
    @Expose
    private String oid_seller;

    public String getPid() {
        return pid;
    }

    public String getProductname() {
        return productname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public String getQty() {
        return qty;
    }

    public String getSize() {
        return size;
    }

    public String getSuborderstatus() {
        return suborderstatus;
    }

    public String getOid_seller() {
        return oid_seller;
    }
}
