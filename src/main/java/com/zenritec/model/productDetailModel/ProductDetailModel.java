/*
 * Gson nests one Product under the product key, beside status and totalcartqty.
 */
package com.zenritec.model.productDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a product detail request with the cart count.
 */
public class ProductDetailModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("product")
    @Expose
    private Product product;
    @SerializedName("totalcartqty")
    @Expose
    private String totalcartqty;

    public String getStatus() {
        return status;
    }

    /**
     * Null when the reply has no product key, so check both the status and this before reading
     * product fields.
     */
    public Product getProduct() {
        return product;
    }

    public String getTotalcartqty() {
        return totalcartqty;
    }
}
