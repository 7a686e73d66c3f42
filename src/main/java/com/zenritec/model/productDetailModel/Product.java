/*
 * Gson builds the full product from one reply object: scalar strings for the id, name, prices and
 * discount, and three nested lists of ImagesProduct, SizesProduct and ProductAttributes. Only
 * getters exist, so parsed values are not changed through this type.
 */
package com.zenritec.model.productDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product with its images, sizes and attributes. favoritecheck is "1" for a favourite and
 * cartqty is its quantity in the cart.
 */
public class Product {
    /**
     * The key is id, not the pid key used by the listing models.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("productname")
    @Expose
    private String productname;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;
    @SerializedName("costprice")
    @Expose
    private String costprice;
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * imagepath, sizedetails and attributesdetails are each null when their key is missing, so
     * callers must check before iterating.
     */
    @SerializedName("imagepath")
    @Expose
    private List<ImagesProduct> imagepath;
    @SerializedName("sizedetails")
    @Expose
    private List<SizesProduct> sizedetails;
    @SerializedName("attributesdetails")
    @Expose
    private List<ProductAttributes> attributesdetails;
    /**
     * favoritecheck and cartqty are strings, so any check against them must use string equality or
     * parse them first.
     */
    @SerializedName("favoritecheck")
    @Expose
    private String favoritecheck;
    @SerializedName("cartqty")
    @Expose
    private String cartqty;

    public String getId() {
        return id;
    }

    public String getProductname() {
        return productname;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public String getCostprice() {
        return costprice;
    }

    public String getDiscount() {
        return discount;
    }

    public List<ImagesProduct> getImagepath() {
        return imagepath;
    }

    public List<SizesProduct> getSizedetails() {
        return sizedetails;
    }

    public List<ProductAttributes> getAttributesdetails() {
        return attributesdetails;
    }

    public String getFavoritecheck() {
        return favoritecheck;
    }

    public String getCartqty() {
        return cartqty;
    }
}
