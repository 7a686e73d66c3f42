/*
 * Maps one product card of a listing. Gson sets each field from its key, and favoritecheck is the
 * only field that can be changed after parsing.
 */
package com.zenritec.model.productModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product card of a listing.
 */
public class ProductListData {
    @SerializedName("pid")
    @Expose
    private String pid;
    @SerializedName("productname")
    @Expose
    private String productname;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    @SerializedName("costprice")
    @Expose
    private String costprice;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * favoritecheck is a string, so a comparison must use string equality.
     */
    @SerializedName("favoritecheck")
    @Expose
    private String favoritecheck;

    public String getPid() {
        return pid;
    }

    public String getProductname() {
        return productname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getCostprice() {
        return costprice;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFavoritecheck() {
        return favoritecheck;
    }

    /**
     * This is the only setter in the type. It replaces favoritecheck in memory with no checks and
     * no request, so the new value lasts only as long as this instance.
     */
    public void setFavoritecheck(String favoritecheck) {
        this.favoritecheck = favoritecheck;
    }
}
