/*
 * Gson fills the status and builds one MainCategoryList per element of the camel-case categoryList
 * key, keeping reply order.
 */
package com.zenritec.model.mainCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The main categories.
 */
public class MainCatModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("categoryList")
    @Expose
    private List<MainCategoryList> categoryList;

    public String getStatus() {
        return status;
    }

    /**
     * Null when categoryList is absent.
     */
    public List<MainCategoryList> getCategoryList() {
        return categoryList;
    }
}
