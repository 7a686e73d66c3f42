/*
 * Maps a product-list reply from JSON through Gson: status and message, category id, name and
 * banner, the product and color lists, the cart quantity, a price range and a record count. Each
 * field is filled by the key in its @SerializedName rather than by its Java name, so colorDetails
 * reads from "colordetails". The class only stores values and applies no checks of its own.
 */
package com.zenritec.model.productModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("catid")
    @Expose
    private String catid;
    @SerializedName("categoryname")
    @Expose
    private String categoryname;
    @SerializedName("catbanner")
    @Expose
    private String catbanner;
    /**
     * Stays null when the reply has no "productdetails" key, so callers must check for null before
     * iterating.
     */
    @SerializedName("productdetails")
    @Expose
    private List<ProductListData> productdetails = null;
    @SerializedName("totalcartqty")
    @Expose
    private String totalcartqty;
    /**
     * The Java name differs in case from the JSON key; renaming the field is harmless, but
     * changing the annotation breaks the mapping.
     */
    @SerializedName("colordetails")
    @Expose
    private List<ColorDetails> colorDetails = null;
    /**
     * Boxed Integer, so a missing or null price stays null, and auto-unboxing it into an int would
     * throw NullPointerException.
     */
    @SerializedName("pminprice")
    @Expose
    private Integer pminprice;
    @SerializedName("pmaxprice")
    @Expose
    private Integer pmaxprice;
    /**
     * Primitive int, so a missing "totalrecord" key leaves it at 0 instead of null.
     */
    @SerializedName("totalrecord")
    @Expose
    private int totalrecord;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getCatbanner() {
        return catbanner;
    }

    public void setCatbanner(String catbanner) {
        this.catbanner = catbanner;
    }

    public List<ProductListData> getProductdetails() {
        return productdetails;
    }

    public void setProductdetails(List<ProductListData> productdetails) {
        this.productdetails = productdetails;
    }

    public String getTotalcartqty() {
        return totalcartqty;
    }

    public void setTotalcartqty(String totalcartqty) {
        this.totalcartqty = totalcartqty;
    }

    public List<ColorDetails> getColorDetails() {
        return colorDetails;
    }

    public void setColorDetails(List<ColorDetails> colorDetails) {
        this.colorDetails = colorDetails;
    }

    public Integer getPminprice() {
        return pminprice;
    }

    public void setPminprice(Integer pminprice) {
        this.pminprice = pminprice;
    }

    public Integer getPmaxprice() {
        return pmaxprice;
    }

    public void setPmaxprice(Integer pmaxprice) {
        this.pmaxprice = pmaxprice;
    }

    public int getTotalrecord() {
        return totalrecord;
    }

    public void setTotalrecord(int totalrecord) {
        this.totalrecord = totalrecord;
    }
}
