/*
 * Maps one category element from the camel-case keys catId and categoryName, plus imageurl.
 */
package com.zenritec.model.mainCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One main category.
 */
public class MainCategoryList {
    /**
     * catId is kept as the raw string from the reply, with no numeric parsing.
     */
    @SerializedName("catId")
    @Expose
    private String catId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;

    public String getCatId() {
        return catId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImageurl() {
        return imageurl;
    }
}
