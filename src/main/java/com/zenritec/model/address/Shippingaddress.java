/*
 * Maps one element of a saved-address array: Gson sets each field from the s-prefixed JSON key
 * above it, and the getters hand the strings back unchanged. The type has no setters, so an
 * instance is read-only once parsed.
 */
package com.zenritec.model.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved shipping address. sstate is empty until an address is saved.
 */
public class Shippingaddress {
    @SerializedName("sfname")
    @Expose
    private String sfname;
    @SerializedName("slname")
    @Expose
    private String slname;
    @SerializedName("smobile")
    @Expose
    private String smobile;
    @SerializedName("saddress")
    @Expose
    private String saddress;
    @SerializedName("scity")
    @Expose
    private String scity;
    @SerializedName("sstate")
    @Expose
    private String sstate;
    /**
     * spincode stays a string, so leading zeros in the reply survive parsing, and no numeric range
     * or length is enforced here.
     */
    @SerializedName("spincode")
    @Expose
    private String spincode;
    @SerializedName("slandmark")
    @Expose
    private String slandmark;

    public String getSfname() {
        return sfname;
    }

    public String getSlname() {
        return slname;
    }

    public String getSmobile() {
        return smobile;
    }

    public String getSaddress() {
        return saddress;
    }

    public String getScity() {
        return scity;
    }

    public String getSstate() {
        return sstate;
    }

    public String getSpincode() {
        return spincode;
    }

    public String getSlandmark() {
        return slandmark;
    }
}
