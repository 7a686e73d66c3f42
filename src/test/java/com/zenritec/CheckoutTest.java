/*
 * Takes a logged-in user through the cart tab, the shipping and billing address forms, order
 * review with coupons, and the payment screen, checking both the screen and the server's stored
 * cart, address and orders. cartWith and savedAddress prepare state on the server and in the
 * preferences before a screen opens. checkout and review reach each screen through the same taps a
 * user makes. Table tests feed rows to a form and expect the toast for the first bad field. The
 * later tests use answer and failing to check replies with no addresses, duplicate addresses,
 * errors, or a reply that arrives after the screen has gone.
 */
package com.zenritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.view.activity.BillingActivity;
import com.zenritec.view.activity.HomeActivity;
import com.zenritec.view.activity.OrderReviewActivity;
import com.zenritec.view.activity.PaymentActivity;
import com.zenritec.view.activity.ShippingAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Cart tab, shipping and billing address, order review with coupon, placing the order. */
public class CheckoutTest extends ShopTest {

    /** Puts lines (product id, size id) in a new cart at the stand-in; the app holds its id. */
    private static String cartWith(String uid, String... pidAndSize) throws IOException {
        // The cart id starts empty, so the first addToCart creates a cart. Each later call passes
        // the returned bid, so every line lands in one cart. Arguments are read in pairs;
        // ("27","27-1","4","4-1") gives two lines.
        String cart = "";
        for (int i = 0; i < pidAndSize.length; i += 2) {
            cart = post("addToCart", "pid", pidAndSize[i], "qty", "1", "cartid", cart, "user_id", uid,
                    "sizeid", pidAndSize[i + 1]).get("bid").getAsString();
        }
        AppPref.setCartId(context(), cart);
        return cart;
    }

    /** An address saved at the stand-in, as after a first checkout. */
    private static void savedAddress(String uid) throws IOException {
        String[] fields = {"user_id", uid, "sfname", "Ravi", "slname", "Kumar", "saddress", "12 MG Road", "scity", "Pune",
                "sstate", "Maharashtra", "spincode", "411001", "sarea", "", "smobile", "9123456780", "slandmark", ""};
        post("updateShippingBilling", fields);
        // A value of "1" marks an address as saved, which makes the shipping screen skip its form;
        // MoreFragment's "0" forces the form instead.
        AppPref.setValue(context(), "1");
    }

    private static JsonObject address(String uid) throws IOException {
        // The first entry holds both the s-prefixed shipping fields and the b-prefixed billing
        // fields read by the assertions.
        return post("customerShippingBilling", "user_id", uid).getAsJsonArray("shippingaddress").get(0).getAsJsonObject();
    }

    private static HomeActivity cartTab() {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.bottomNav).findViewById(R.id.action_cart));
        return home;
    }

    private static ShippingAddressActivity checkout() {
        HomeActivity home = cartTab();
        click(home.findViewById(R.id.checkOutText));
        return (ShippingAddressActivity) follow(home);
    }

    private static OrderReviewActivity review() {
        ShippingAddressActivity shipping = checkout();
        return (OrderReviewActivity) follow(shipping);
    }

    private static void fill(Activity form, int[] ids, String... values) {
        // Only the first ids.length values are typed, so an eight-entry step row also carries the
        // state and the expected toast.
        for (int i = 0; i < ids.length; i++) {
            type(form, ids[i], values[i]);
        }
    }

    private static final int[] SHIPPING = {R.id.shippingFName, R.id.shippingLName, R.id.shippingMobile,
            R.id.shippingFullAddress, R.id.shippingCity, R.id.shippingPinCode};
    private static final int[] BILLING = {R.id.billingFName, R.id.billingLName, R.id.billingMobile,
            R.id.billingFullAddress, R.id.billingCity, R.id.billingPinCode};

    private static void pickState(Spinner spinner, String state) {
        // Every matching item is selected; a name not in the list leaves the selection unchanged.
        // settle lets the selection listener run.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(state)) {
                spinner.setSelection(i);
            }
        }
        settle();
    }

    /** Submits each step's values and expects the toast of its first miss. */
    private static void stopsAtTheFirstMiss(Activity form, int[] ids, int spinner, int submit, String[][] steps) {
        for (String[] step : steps) {
            fill(form, ids, step);
            // Index 6 of a row is the state to pick and index 7 the toast expected on submit.
            pickState(form.findViewById(spinner), step[6]);
            click(form.findViewById(submit));
            assertEquals(step[7], toast());
        }
    }

    @Test
    public void cartTabShowsLinesAndTotalsAndChangesThem() throws IOException {
        String uid = logIn();
        String cart = cartWith(uid, "27", "27-1", "4", "4-1");
        HomeActivity home = cartTab();
        RecyclerView lines = home.findViewById(R.id.cartRecyclerView);
        assertEquals(List.of("Canvas Sneakers", "Red Linen Shirt"), texts(lines, R.id.cartProductName));
        assertEquals(List.of("₹ 899", "₹ 649"), texts(lines, R.id.cartProductPrice));
        assertEquals(List.of("1", "1"), texts(lines, R.id.cartValue));
        // 899 + 649 = 1548.00. With no delivery charge or discount, the total equals the subtotal.
        assertEquals("₹ 1548.00", text(home, R.id.cartTotal));
        assertEquals("₹ 1548.00", text(home, R.id.totalAmt));
        assertEquals(View.GONE, home.findViewById(R.id.deliveryChargesLay).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.discountLay).getVisibility());

        click(item(lines, 0).findViewById(R.id.increaseCartValue));
        assertEquals("2", post("cartProduct", "cartid", cart).getAsJsonArray("productdetails").get(0).getAsJsonObject().get("qty").getAsString());
        assertEquals(List.of("2", "1"), texts(lines, R.id.cartValue));
        // Raising the first line to qty 2 gives 2 × 899 + 649 = 2447.00.
        assertEquals("₹ 2447.00", text(home, R.id.cartTotal));

        click(item(lines, 0).findViewById(R.id.decreaseCartValue));
        assertEquals(List.of("1", "1"), texts(lines, R.id.cartValue));
        click(item(lines, 1).findViewById(R.id.decreaseCartValue));
        // Decreasing a line already at qty 1 removes it instead of reaching 0.
        assertEquals(List.of("Canvas Sneakers"), texts(lines, R.id.cartProductName));
        assertEquals(View.VISIBLE, home.findViewById(R.id.deliveryChargesLay).getVisibility());
        assertEquals("₹ 50", text(home, R.id.deliveryCharges));
        // At a subtotal of 899 the delivery charge appears, unlike at 1548, giving 899 + 50 =
        // 949.00.
        assertEquals("₹ 949.00", text(home, R.id.totalAmt));

        click(item(lines, 0).findViewById(R.id.removeFromCart));
        assertEquals(0, post("cartProduct", "cartid", cart).getAsJsonArray("productdetails").size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyCartLayout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.checkOutText).getVisibility());
        // Removing the last line shows the empty layout, hides checkout and clears the stored cart
        // id.
        assertEquals("", AppPref.getCartId(home));
    }

    @Test
    public void firstCheckoutSavesBothGroupsWhenBillingIsTheSame() throws IOException {
        String uid = logIn();
        cartWith(uid, "25", "25-1");
        ShippingAddressActivity shipping = checkout();
        // Reaching the form from the cart is expected to set address to "0", unlike the "1" the
        // more tab sets.
        assertEquals("0", ConstantUtil.address);
        assertEquals("Ravi", text(shipping, R.id.shippingFName));
        assertEquals("Kumar", text(shipping, R.id.shippingLName));
        assertEquals("9123456780", text(shipping, R.id.shippingMobile));
        assertEquals(View.VISIBLE, shipping.findViewById(R.id.stateLayout).getVisibility());
        Spinner states = shipping.findViewById(R.id.shippingState_spinner);
        assertEquals("-- Select State --", states.getItemAtPosition(0));
        assertEquals("Assam", states.getItemAtPosition(1));
        // Nine entries: the prompt plus eight states.
        assertEquals(9, states.getCount());

        type(shipping, R.id.shippingFullAddress, "12 MG Road");
        type(shipping, R.id.shippingCity, "Pune");
        type(shipping, R.id.shippingPinCode, "411001");
        pickState(states, "Maharashtra");
        click(shipping.findViewById(R.id.continueToPayment));

        JsonObject saved = address(uid);
        // With the same-address box left ticked, both the s and b groups are saved with the
        // shipping values.
        for (String group : new String[]{"s", "b"}) {
            assertEquals("12 MG Road", saved.get(group + "address").getAsString());
            assertEquals("Maharashtra", saved.get(group + "state").getAsString());
            assertEquals("411001", saved.get(group + "pincode").getAsString());
        }
        assertEquals("1", AppPref.getValue(shipping));
        assertEquals(OrderReviewActivity.class.getName(), startedScreen(shipping));
    }

    @Test
    public void addressFormsStopAtTheFirstMiss() throws IOException {
        String uid = logIn();
        cartWith(uid, "25", "25-1");
        ShippingAddressActivity shipping = checkout();
        // Each row breaks one field, and the row order follows the order of the checks: state is
        // checked before city and pin. "91234" has five digits, so it fails the ten-digit rule.
        String[][] steps = {
                {"", "Kumar", "9123456780", "12 MG Road", "Pune", "411001", "Maharashtra", "First Name Required"},
                {"Ravi", "", "9123456780", "12 MG Road", "Pune", "411001", "Maharashtra", "Last Name Required"},
                {"Ravi", "Kumar", "", "12 MG Road", "Pune", "411001", "Maharashtra", "Mobile No. Required"},
                {"Ravi", "Kumar", "91234", "12 MG Road", "Pune", "411001", "Maharashtra", "Valid 10 digit mobile no. required"},
                {"Ravi", "Kumar", "9123456780", "", "Pune", "411001", "Maharashtra", "Address Required"},
                {"Ravi", "Kumar", "9123456780", "12 MG Road", "Pune", "411001", "-- Select State --", "Kindly select your State."},
                {"Ravi", "Kumar", "9123456780", "12 MG Road", "", "411001", "Maharashtra", "City Required"},
                {"Ravi", "Kumar", "9123456780", "12 MG Road", "Pune", "", "Maharashtra", "Pin Code Required"},
        };
        stopsAtTheFirstMiss(shipping, SHIPPING, R.id.shippingState_spinner, R.id.continueToPayment, steps);
        // An empty saddress shows that no refused row saved anything.
        assertEquals("", address(uid).get("saddress").getAsString());

        ((CheckBox) shipping.findViewById(R.id.shippingCheck)).setChecked(false);
        fill(shipping, SHIPPING, "Ravi", "Kumar", "9123456780", "12 MG Road", "Pune", "411001");
        pickState(shipping.findViewById(R.id.shippingState_spinner), "Maharashtra");
        click(shipping.findViewById(R.id.continueToPayment));
        BillingActivity billing = (BillingActivity) follow(shipping);
        stopsAtTheFirstMiss(billing, BILLING, R.id.billingState_spinner, R.id.continueToPaymentBilling, steps);
        assertEquals("", address(uid).get("saddress").getAsString());
    }

    @Test
    public void separateBillingAddressIsSavedWithTheShippingOne() throws IOException {
        String uid = logIn();
        cartWith(uid, "25", "25-1");
        ShippingAddressActivity shipping = checkout();
        ((CheckBox) shipping.findViewById(R.id.shippingCheck)).setChecked(false);
        fill(shipping, SHIPPING, "Ravi", "Kumar", "9123456780", "12 MG Road", "Pune", "411001");
        pickState(shipping.findViewById(R.id.shippingState_spinner), "Maharashtra");
        click(shipping.findViewById(R.id.continueToPayment));
        // peekNextStartedActivity reads the intent without consuming it, so follow can still open
        // the billing screen from it.
        assertEquals("12 MG Road", shadowOf(shipping).peekNextStartedActivity().getStringExtra("houseAddress"));

        BillingActivity billing = (BillingActivity) follow(shipping);
        assertEquals("Ravi", text(billing, R.id.billingFName));
        fill(billing, BILLING, "Ravi", "Kumar", "9123456780", "4 Park Street", "Kolkata", "700016");
        pickState(billing.findViewById(R.id.billingState_spinner), "West Bengal");
        click(billing.findViewById(R.id.continueToPaymentBilling));

        JsonObject saved = address(uid);
        assertEquals("12 MG Road", saved.get("saddress").getAsString());
        assertEquals("Maharashtra", saved.get("sstate").getAsString());
        assertEquals("4 Park Street", saved.get("baddress").getAsString());
        assertEquals("West Bengal", saved.get("bstate").getAsString());
        assertEquals(OrderReviewActivity.class.getName(), startedScreen(billing));
    }

    @Test
    public void savedAddressSkipsTheFormUntilEditAddress() throws IOException {
        String uid = logIn();
        cartWith(uid, "25", "25-1");
        savedAddress(uid);
        ShippingAddressActivity shipping = checkout();
        // With an address already saved, the shipping screen finishes at once and the order review
        // opens.
        assertTrue(shipping.isFinishing());
        OrderReviewActivity review = (OrderReviewActivity) follow(shipping);

        click(review.findViewById(R.id.editAddress));
        ShippingAddressActivity again = (ShippingAddressActivity) follow(review);
        // Opened from edit address, the form stays open and is prefilled with the saved values,
        // including the spinner's state.
        assertEquals(false, again.isFinishing());
        assertEquals("12 MG Road", text(again, R.id.shippingFullAddress));
        assertEquals("Maharashtra", ((Spinner) again.findViewById(R.id.shippingState_spinner)).getSelectedItem());
    }

    @Test
    public void orderReviewShowsTheOrderAndRemovesLines() throws IOException {
        String uid = logIn();
        String cart = cartWith(uid, "27", "27-1", "4", "4-1");
        savedAddress(uid);
        OrderReviewActivity review = review();
        assertEquals("Ravi Kumar", text(review, R.id.userName_reviewOrder));
        assertEquals("12 MG Road, Pune, Maharashtra - 411001", text(review, R.id.userAddress_reviewOrder));
        assertEquals("Mobile : 9123456780", text(review, R.id.userContact_reviewOrder));
        RecyclerView lines = review.findViewById(R.id.finalOrderRecycler);
        assertEquals(List.of("Canvas Sneakers", "Red Linen Shirt"), texts(lines, R.id.orderProductName));
        assertEquals(List.of("Qty: 1", "Qty: 1"), texts(lines, R.id.orderProductQuantity));
        assertEquals("₹ 1548.00", text(review, R.id.cartTotal));
        assertEquals(View.GONE, review.findViewById(R.id.deliveryChargesLay).getVisibility());

        click(item(lines, 1).findViewById(R.id.removeFromOrder));
        assertEquals(List.of("Canvas Sneakers"), texts(lines, R.id.orderProductName));
        assertEquals("₹ 899.00", text(review, R.id.cartTotal));
        assertEquals("₹ 50", text(review, R.id.deliveryCharges));
        // After removing a line the subtotal of 899 brings the delivery charge back: 899 + 50 =
        // 949.00.
        assertEquals("₹ 949.00", text(review, R.id.totalAmt));

        click(review.findViewById(R.id.checkOutText_review));
        // Without a payment type ticked, checkout only shows a toast and starts no screen.
        assertEquals("Please select payment type", toast());
        assertNull(startedScreen(review));

        click(item(lines, 0).findViewById(R.id.removeFromOrder));
        // Removing the last line sends the user home, empties the cart on the server and clears
        // the stored id.
        assertEquals("Your cart is empty. Continue with your shopping", toast());
        assertEquals(HomeActivity.class.getName(), startedScreen(review));
        assertEquals(0, post("cartProduct", "cartid", cart).getAsJsonArray("productdetails").size());
        assertEquals("", AppPref.getCartId(review));
    }

    @Test
    public void couponSheetRefusesAndAppliesCodes() throws IOException {
        String uid = logIn();
        cartWith(uid, "27", "27-1");
        savedAddress(uid);
        OrderReviewActivity review = review();
        click(review.findViewById(R.id.applyCouponCard));
        // The code " " counts as empty, BOGUS is unknown, and FLAT200 needs a cart of 1500 while
        // this one is 899.
        String[][] steps = {{" ", "Enter Coupon Code"}, {"BOGUS", "Invalid coupon code"},
                {"FLAT200", "FLAT200 needs a cart value of at least 1500"}};
        for (String[] step : steps) {
            ((EditText) sheet(R.id.coupon_eT)).setText(step[0]);
            click(sheet(R.id.applyCoupon));
            assertEquals(step[1], toast());
        }
        failing("cartcouponapply");
        ((EditText) sheet(R.id.coupon_eT)).setText("SAVE10");
        click(sheet(R.id.applyCoupon));
        assertEquals("Server Not Responding", toast());
        // A failed coupon call must leave the discount row hidden.
        assertEquals(View.GONE, review.findViewById(R.id.discountLay).getVisibility());
        answers.remove("cartcouponapply");

        ((EditText) sheet(R.id.coupon_eT)).setText("SAVE10");
        click(sheet(R.id.applyCoupon));
        assertEquals("Coupon Applied - SAVE10", text(review, R.id.couponStatusTxt));
        assertEquals(View.VISIBLE, review.findViewById(R.id.discountLay).getVisibility());
        assertEquals("₹ 89.90", text(review, R.id.discount_tV));
        // SAVE10 takes 10% of 899 = 89.90, and the total is 899 + 50 delivery − 89.90 = 859.10.
        assertEquals("₹ 859.10", text(review, R.id.totalAmt));
        // The discount is kept as a string in ConstantUtil and later goes into the order URL.
        assertEquals("89.90", ConstantUtil.couponDiscount);
    }

    private static PaymentActivity pay(OrderReviewActivity review, int radio) {
        click(review.findViewById(radio));
        click(review.findViewById(R.id.checkOutText_review));
        return (PaymentActivity) follow(review);
    }

    private static List<String> orders(String uid) throws IOException {
        List<String> ids = new ArrayList<>();
        // Collects each order's ordertotal, so the list says both how many orders exist and what
        // each charged.
        post("customerOrder", "user_id", uid).getAsJsonArray("orderdetails")
                .forEach(o -> ids.add(o.getAsJsonObject().get("ordertotal").getAsString()));
        return ids;
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderWithTheCoupon() throws IOException {
        String uid = logIn();
        String cart = cartWith(uid, "27", "27-1");
        savedAddress(uid);
        OrderReviewActivity review = review();
        click(review.findViewById(R.id.applyCouponCard));
        ((EditText) sheet(R.id.coupon_eT)).setText("SAVE10");
        click(sheet(R.id.applyCoupon));
        PaymentActivity payment = pay(review, R.id.codRadio);

        String url = shadowOf((WebView) payment.findViewById(R.id.payWebView)).getLastLoadedUrl();
        // The order is placed through a GET on ORDER_PLACE carrying the cart id, uid, payment mode
        // and the coupon amount.
        assertEquals(ConstantUtil.ORDER_PLACE + "?cartid=" + cart + "&user_id=" + uid + "&payment_mode=cod&coupondiscount=89.90", url);
        // The test fetches the URL itself with get; only after that reply does the order exist on
        // the server.
        assertTrue(get(url).startsWith("200 "));
        assertEquals(List.of("859.10"), orders(uid));
        assertEquals(0, post("cartProduct", "cartid", cart).getAsJsonArray("productdetails").size());

        // Back from payment asks for confirmation. Confirming goes home with from=home, clears the
        // stored cart id and resets the coupon discount to "".
        payment.onBackPressed();
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent home = shadowOf(payment).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("home", home.getStringExtra("from"));
        assertEquals("", AppPref.getCartId(payment));
        assertEquals("", ConstantUtil.couponDiscount);
    }

    @Test
    public void onlinePaymentStandInAnswersUnpaidAndPlacesNothing() throws IOException {
        String uid = logIn();
        String cart = cartWith(uid, "27", "27-1");
        savedAddress(uid);
        PaymentActivity payment = pay(review(), R.id.onlinePayRadio);
        String url = shadowOf((WebView) payment.findViewById(R.id.payWebView)).getLastLoadedUrl();
        // The mode is followed by another parameter, as with cod, which is what the surrounding
        // ampersands check.
        assertTrue(url.contains("&payment_mode=online&"));
        assertTrue(get(url).contains("Payment not completed"));
        // An unpaid online attempt creates no order and leaves the cart's line in place.
        assertEquals(List.of(), orders(uid));
        assertEquals(1, post("cartProduct", "cartid", cart).getAsJsonArray("productdetails").size());
    }

    private static Spinner states(Activity form) {
        // The two forms use different spinner ids, so the id is picked from the activity type.
        return form.findViewById(form instanceof BillingActivity ? R.id.billingState_spinner : R.id.shippingState_spinner);
    }

    @Test
    public void addressFormsListTheStatesWithoutASavedAddressOrAfterAnError() throws IOException {
        logIn();
        // The three replies are a 500 with an empty body, a status-0 refusal and an empty address
        // list. Each must still leave nine states with the prompt selected.
        String[] replies = {"", "{\"status\":\"0\",\"msg\":\"No address found\"}", "{\"status\":\"200\",\"shippingaddress\":[]}"};
        for (String json : replies) {
            answer("customerShippingBilling", chain -> reply(chain, json.isEmpty() ? 500 : 200, json));
            for (Class<? extends Activity> screen : List.of(ShippingAddressActivity.class, BillingActivity.class)) {
                Activity form = start(screen);
                assertEquals(9, states(form).getCount());
                assertEquals("-- Select State --", states(form).getSelectedItem());
            }
        }
    }

    @Test
    public void twoSavedAddressesListEachStateOnce() throws IOException {
        logIn();
        answer("customerShippingBilling", chain -> {
            // The real reply is fetched and its first address appended again, so the form sees two
            // addresses. Each state must still appear only once, keeping the count at nine.
            okhttp3.Response saved = chain.proceed(chain.request());
            JsonObject body = new Gson().fromJson(saved.body().string(), JsonObject.class);
            body.getAsJsonArray("shippingaddress").add(body.getAsJsonArray("shippingaddress").get(0));
            return reply(chain, 200, body.toString());
        });
        for (Class<? extends Activity> screen : List.of(ShippingAddressActivity.class, BillingActivity.class)) {
            Activity form = start(screen);
            assertEquals(9, states(form).getCount());
            assertEquals("Assam", states(form).getItemAtPosition(1));
        }
    }

    @Test
    public void serverErrorsOnStatesAndSavingLeaveTheFormOpen() throws IOException {
        logIn();
        failing("getStateAPI");
        for (Class<? extends Activity> screen : List.of(ShippingAddressActivity.class, BillingActivity.class)) {
            Activity form = start(screen);
            // A failed state list hides the whole state row on both forms.
            assertEquals(View.GONE, form.findViewById(form instanceof BillingActivity ? R.id.stateLayout_billing : R.id.stateLayout).getVisibility());
        }

        answers.remove("getStateAPI");
        failing("updateShippingBilling");
        int[][] fields = {SHIPPING, BILLING};
        int[] submits = {R.id.continueToPayment, R.id.continueToPaymentBilling};
        List<Class<? extends Activity>> screens = List.of(ShippingAddressActivity.class, BillingActivity.class);
        for (int i = 0; i < 2; i++) {
            Activity form = start(screens.get(i));
            fill(form, fields[i], "Ravi", "Kumar", "9123456780", "12 MG Road", "Pune", "411001");
            pickState(states(form), "Maharashtra");
            click(form.findViewById(submits[i]));
            // After a failed save the progress dialog is closed and the form stays on screen.
            assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
            assertNull(startedScreen(form));
        }
    }

    @Test
    public void orderReviewSurvivesAServerError() throws IOException {
        logIn();
        failing("orderReviewAPI");
        OrderReviewActivity review = start(OrderReviewActivity.class);
        // A failed review call must not crash the screen; the name field is left empty.
        assertEquals("", text(review, R.id.userName_reviewOrder));
    }

    @Test
    public void cartTellsServerErrorsAndKeepsTheCart() throws IOException {
        String uid = logIn();
        String cart = cartWith(uid, "27", "27-1");
        HomeActivity home = cartTab();
        RecyclerView lines = home.findViewById(R.id.cartRecyclerView);
        failing("updateCartProduct", "deleteCartProduct", "cartProduct");
        for (int button : new int[]{R.id.increaseCartValue, R.id.removeFromCart}) {
            click(item(lines, 0).findViewById(button));
            // Each failed cart action shows this toast and closes its progress dialog.
            assertEquals("Try Again...", toast());
            assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        }

        cartTab();
        // Reopening the cart with cartProduct failing shows the error but keeps the stored cart
        // id.
        assertEquals("Server Not Responding", toast());
        assertEquals(cart, AppPref.getCartId(context()));
    }

    @Test
    public void cartReplyAfterLeavingTheScreenIsDropped() {
        CountDownLatch held = new CountDownLatch(1);
        answer("cartProduct", chain -> {
            try {
                // The reply is held until the screen is destroyed. Interceptors may throw only
                // IOException, so an interruption is rethrown as InterruptedIOException.
                held.await();
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
            throw new IOException("network down");
        });
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(context(), HomeActivity.class).putExtra("from", "cart")).setup();
        // The activity goes through its whole teardown before the latch releases, so the
        // IOException arrives after the screen is gone. Settling must then run without a crash.
        home.pause().stop().destroy();
        held.countDown();
        settle();
    }
}
