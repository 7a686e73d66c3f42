/*
 * Builds one Gson-backed Retrofit client on first use and hands out Api implementations from it.
 */
package com.zenritec.controller.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestManager {
    /**
     * Can be overridden by a system property; Retrofit rejects a base URL without a trailing
     * slash.
     */
    public static final String Base_url = System.getProperty("shop.base_url", "https://www.shop.example/webservices/");
    private static Retrofit retrofit;

    public static Api getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(Base_url).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit.create(Api.class);
    }
}
