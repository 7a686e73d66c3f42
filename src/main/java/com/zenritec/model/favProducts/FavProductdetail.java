/*
 * Maps one favourite product element. Each field is a string that Gson sets from the key of the
 * same name.
 */
package com.zenritec.model.favProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One favourite product.
 */
public class FavProductdetail {
    @SerializedName("pid")
    @Expose
    private String pid;
    @SerializedName("productname")
    @Expose
    private String productname;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    @SerializedName("sellername")
    @Expose
    private String sellername;
    /**
     * This type has no discount key; only the two raw price strings are parsed, and neither is
     * checked against the other.
     */
    @SerializedName("costprice")
    @Expose
    private String costprice;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;

    public String getPid() {
        return pid;
    }

    public String getProductname() {
        return productname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getSellername() {
        // Returns null when the reply carries no sellername key.
        return sellername;
    }

    public String getCostprice() {
        return costprice;
    }

    public String getSellingprice() {
        return sellingprice;
    }
}
