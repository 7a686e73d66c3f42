/*
 * Holds a status and a total cart quantity, both as strings, exposed only through getters.
 */
package com.zenritec.model;

public class TotalCartQuantity {
    private String status;
    private String totalcartqty;

    public String getStatus() {
        return status;
    }

    public String getTotalcartqty() {
        return totalcartqty;
    }
}
