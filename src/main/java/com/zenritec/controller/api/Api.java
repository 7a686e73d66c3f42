/*
 * Declares the shop's server calls as a Retrofit service. Every method is a form-encoded POST to a
 * path relative to the base URL, and each argument is sent under the name in its @Field
 * annotation, not its Java name. All fields are Strings, so callers format numbers, flags and
 * prices themselves. A method only builds an unexecuted Call; nothing is sent until the caller
 * executes or enqueues it, and Gson then turns the JSON body into the declared model.
 * Implementations come from RestManager.getInstance().
 */
package com.zenritec.controller.api;

import com.zenritec.model.AddToCart;
import com.zenritec.model.CouponModel;
import com.zenritec.model.ProfileModel;
import com.zenritec.model.RemoveCart;
import com.zenritec.model.SuccessModel;
import com.zenritec.model.TotalCartQuantity;
import com.zenritec.model.UpdateCart;
import com.zenritec.model.address.UserAddress;
import com.zenritec.model.cart.ViewCart;
import com.zenritec.model.favProducts.FavProductModel;
import com.zenritec.model.homeModel.HomeModel;
import com.zenritec.model.loginModel.LoginModel;
import com.zenritec.model.mainCategory.MainCatModel;
import com.zenritec.model.orderHist.CustomerOrder;
import com.zenritec.model.orderHistDetail.OrderDetailsModel;
import com.zenritec.model.orderReviewModel.OrderReviewModel;
import com.zenritec.model.productDetailModel.ProductDetailModel;
import com.zenritec.model.productModel.ProductListResponse;
import com.zenritec.model.state.State;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {
    /**
     * For example, addToCart("12", "2", "c1", "u1", "3") posts
     * pid=12&qty=2&cartid=c1&user_id=u1&sizeid=3. Retrofit leaves any field whose argument is null
     * out of the body.
     */
    @FormUrlEncoded
    @POST("addToCart.php/")
    Call<AddToCart> addToCart(@Field("pid") String pid, @Field("qty") String qty, @Field("cartid") String cartId, @Field("user_id") String userId, @Field("sizeid") String sizeId);

    /**
     * The same endpoint takes the request kind in the type field, with the reason text sent
     * alongside the order id.
     */
    @FormUrlEncoded
    @POST("ordercancel.php/")
    Call<SuccessModel> cancelReturn(@Field("user_id") String userId, @Field("order_id") String orderId, @Field("type") String type, @Field("reason") String reason);

    /**
     * The cart value goes as a string. The discount this returns is not kept here, so
     * getOrderReview needs it passed again as coupondiscount.
     */
    @FormUrlEncoded
    @POST("cartcouponapply.php/")
    Call<CouponModel> checkCoupon(@Field("promocode") String promoCode, @Field("cartid") String cartId, @Field("user_id") String userId, @Field("cartvalue") String cartValue);

    @FormUrlEncoded
    @POST("favoriteproduct.php/")
    Call<SuccessModel> doUndoFav(@Field("pid") String pid, @Field("user_id") String userId, @Field("favflag") String favFlag);

    @FormUrlEncoded
    @POST("customerEdit.php/")
    Call<SuccessModel> editProfile(@Field("user_id") String userId, @Field("fname") String firstName, @Field("lname") String lastName);

    @FormUrlEncoded
    @POST("forgotPassword.php/")
    Call<SuccessModel> forgetPass(@Field("emailid") String emailId);

    @FormUrlEncoded
    @POST("customerShippingBilling.php/")
    Call<UserAddress> getAddress(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("cartProduct.php/")
    Call<ViewCart> getCart(@Field("cartid") String cartId);

    @FormUrlEncoded
    @POST("homePageAPI.php/")
    Call<HomeModel> getHomePage(@Field("homepage") String homePage);

    @FormUrlEncoded
    @POST("categoryList.php/")
    Call<MainCatModel> getMainCategory(@Field("limit") String limit);

    @FormUrlEncoded
    @POST("customerOrderDetails.php/")
    Call<OrderDetailsModel> getOrderDetail(@Field("user_id") String userId, @Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("customerOrder.php/")
    Call<CustomerOrder> getOrderHist(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("orderReviewAPI.php/")
    Call<OrderReviewModel> getOrderReview(@Field("user_id") String userId, @Field("cartid") String cartId, @Field("coupondiscount") String couponDiscount);

    @FormUrlEncoded
    @POST("productDetails.php/")
    Call<ProductDetailModel> getProductDetail(@Field("pid") String pid, @Field("cartid") String cartId, @Field("user_id") String userId);

    /**
     * Each of the twelve fields is posted unless its argument is null. Page and startid travel as
     * strings, so any paging arithmetic happens in the caller.
     */
    @FormUrlEncoded
    @POST("productSearch.php/")
    Call<ProductListResponse> getProducts(@Field("catid") String catId, @Field("brand") String brand, @Field("page") String page, @Field("ksearch") String keySearch, @Field("minprice") String minPrice, @Field("maxprice") String maxPrice, @Field("sellerid") String sellerId, @Field("cartid") String cartId, @Field("orderby") String orderBy, @Field("user_id") String userId, @Field("fcolor") String filterColor, @Field("startid") String startId);

    @FormUrlEncoded
    @POST("getStateAPI.php/")
    Call<State> getState(@Field("state") String state);

    @FormUrlEncoded
    @POST("totalCartQty.php/")
    Call<TotalCartQuantity> getTotalCartQty(@Field("cartid") String cartId);

    @FormUrlEncoded
    @POST("customerMyAccount.php/")
    Call<ProfileModel> getUserAccount(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("userfavoriteproduct.php/")
    Call<FavProductModel> getUserFav(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("customerLogin.php/")
    Call<LoginModel> loginUser(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("customerRegistration.php/")
    Call<SuccessModel> registerUser(@Field("first_name") String firstName, @Field("last_name") String lastName, @Field("email") String email, @Field("mobile_no") String mobileNo, @Field("password") String password, @Field("referalcode") String referralCode);

    /**
     * Only pid and cartid identify the line to delete; no user_id or size is sent.
     */
    @FormUrlEncoded
    @POST("deleteCartProduct.php/")
    Call<RemoveCart> removeCart(@Field("pid") String pid, @Field("cartid") String cartId);

    /**
     * Twenty fields go in one request: user_id, nine s-prefixed address fields, and ten b-prefixed
     * fields, which alone include a nickname.
     */
    @FormUrlEncoded
    @POST("updateShippingBilling.php/")
    Call<SuccessModel> updateAddress(@Field("user_id") String userId, @Field("sfname") String sFirstName, @Field("slname") String sLastName, @Field("saddress") String sAddress, @Field("scity") String sCity, @Field("sstate") String sState, @Field("spincode") String sPinCode, @Field("sarea") String sArea, @Field("smobile") String sMobile, @Field("slandmark") String sLandmark, @Field("bnickname") String bNickname, @Field("bfname") String bFirstName, @Field("blname") String bLastName, @Field("baddress") String bAddress, @Field("bcity") String bCity, @Field("bstate") String bState, @Field("bpincode") String bPinCode, @Field("barea") String bArea, @Field("bmobile") String bMobile, @Field("blandmark") String bLandmark);

    /**
     * Unlike addToCart, no quantity is sent; the option field carries the change to apply to
     * product pid.
     */
    @FormUrlEncoded
    @POST("updateCartProduct.php/")
    Call<UpdateCart> updateCart(@Field("pid") String pid, @Field("option") String option, @Field("cartid") String cartId, @Field("user_id") String userId);
}
