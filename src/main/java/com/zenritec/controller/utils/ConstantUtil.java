/*
 * Holds mutable static values that any screen can read or overwrite, such as the selected
 * category, product and size ids, a coupon discount and an address routing flag.
 */
package com.zenritec.controller.utils;

import android.app.Application;

public class ConstantUtil extends Application {
    public static boolean SKIP_LOGIN = false;
    public static String catId = "";
    public static String productId = "";
    public static String productSizeId = "";

    /**
     * BillingActivity compares this to "1" and "0" to pick where to go after saving and on back;
     * any other value routes to HomeActivity.
     */
    public static String address = "";
    public static String couponDiscount = "";
    /**
     * Read once from a JVM system property when the class loads, falling back to the built-in
     * default when that property is unset.
     */
    public static String ORDER_PLACE = System.getProperty("shop.order_place", "https://www.shopsite.example/webservices/orderPlaceAPI");

}
