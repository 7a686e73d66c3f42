/*
 * Holds one row of the attributesdetails array as two strings that Gson sets from attname and
 * attvalue. Either one is null if its key is missing.
 */
package com.zenritec.model.productDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One name and value row of a product.
 */
public class ProductAttributes {
    @SerializedName("attname")
    @Expose
    private String attname;
    @SerializedName("attvalue")
    @Expose
    private String attvalue;

    public String getAttname() {
        return attname;
    }

    public String getAttvalue() {
        return attvalue;
    }
}
