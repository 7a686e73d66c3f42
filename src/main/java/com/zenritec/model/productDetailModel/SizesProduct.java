/*
 * Maps one element of sizedetails. Each field is a string that Gson sets from the key of the same
 * name.
 */
package com.zenritec.model.productDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One size with its own prices.
 */
public class SizesProduct {
    /**
     * sizeid is kept separate from the size label, and both stay raw strings with no parsing.
     */
    @SerializedName("sizeid")
    @Expose
    private String sizeid;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;
    @SerializedName("costprice")
    @Expose
    private String costprice;

    public String getSizeid() {
        return sizeid;
    }

    public String getSize() {
        return size;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public String getCostprice() {
        return costprice;
    }
}
