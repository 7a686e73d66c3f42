/*
 * Drives the account screens reached from the More tab, checking both what each screen shows and
 * what the server then holds. Each test sets up state through AppPref, the logIn helper or direct
 * posts, then starts HomeActivity on More, taps a row and follows the activity that the tap
 * started. The helpers build on one another: history opens the order list, order picks a card and
 * opens its detail, and cancelOrReturn picks a reason from the dialog. After an action, post reads
 * the record back from the server, and failing makes a named endpoint fail so that the error
 * toasts can be checked.
 */
package com.zenritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.view.activity.BillingActivity;
import com.zenritec.view.activity.HistDetailActivity;
import com.zenritec.view.activity.HistoryListingActivity;
import com.zenritec.view.activity.HomeActivity;
import com.zenritec.view.activity.LoginActivity;
import com.zenritec.view.activity.ReferActivity;
import com.zenritec.view.activity.ShippingAddressActivity;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

/** Order history, order detail with cancel and return, refer, shop pages, address from More. */
public class OrdersTest extends ShopTest {

    /** The seeded account with a delivered and an open order. */
    private static void logInAsAsha() {
        // Account screens read the user id from AppPref, so "1" selects the seeded account that
        // already has orders.
        AppPref.setUid(context(), "1");
        // SKIP_LOGIN is a static field, so its value carries over between tests in the same run
        // unless it is reset here.
        ConstantUtil.SKIP_LOGIN = false;
    }

    private static HomeActivity moreTab() {
        // The back path from billing sends the same "from" = "more" extra, which the last lines of
        // addressRowShowsTheFormAndComesBackToMore check.
        return start(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("from", "more"));
    }

    private static HistoryListingActivity history() {
        HomeActivity home = moreTab();
        click(home.findViewById(R.id.orderRelLay));
        // The cast fails if the tap opened another screen, such as LoginActivity for a guest.
        return (HistoryListingActivity) follow(home);
    }

    private static HistDetailActivity order(String orderId) {
        HistoryListingActivity history = history();
        RecyclerView cards = history.findViewById(R.id.histListingRecycler);
        // The label must match the card text exactly, for example "ORDER ID : 1001". If no card
        // matches, indexOf gives -1 and item fails.
        click(item(cards, texts(cards, R.id.orderIdList).indexOf("ORDER ID : " + orderId)));
        return (HistDetailActivity) follow(history);
    }

    private static String itemText(HistDetailActivity detail, int id) {
        // Only the first item row is read, since each order in these tests holds one item.
        return ((TextView) item(detail.findViewById(R.id.histOrderItemRecycler), 0).findViewById(id)).getText().toString();
    }

    /** Taps the item's action and picks a reason from the dialog. */
    private static void cancelOrReturn(HistDetailActivity detail, List<String> reasons, int reason) {
        click(item(detail.findViewById(R.id.histOrderItemRecycler), 0).findViewById(R.id.orderItemCancel));
        ListView list = (ListView) sheet(R.id.reasonListView);
        // The dialog must list the reasons in exactly this order, because the caller picks one by
        // its index.
        assertEquals(reasons.size(), list.getAdapter().getCount());
        for (int i = 0; i < reasons.size(); i++) {
            assertEquals(reasons.get(i), list.getAdapter().getItem(i));
        }
        // Position and id are both the reason index, so 3 picks "Size does not fit" and 0 picks
        // "Ordered by mistake".
        list.performItemClick(null, reason, reason);
        // Lets the request and the list update finish before the caller checks the toast and
        // status.
        settle();
    }

    /**
     * Both cancel and return offer the same four reasons.
     */
    private static final List<String> REASONS = List.of("Ordered by mistake", "Found a better price",
            "Item damaged or defective", "Size does not fit");

    @Test
    public void historyListsTheUsersOrders() {
        logInAsAsha();
        RecyclerView cards = history().findViewById(R.id.histListingRecycler);
        // Cards are listed newest first, so order 1002 comes before 1001, and the totals line up
        // with them.
        assertEquals(List.of("ORDER ID : 1002", "ORDER ID : 1001"), texts(cards, R.id.orderIdList));
        assertEquals(List.of("ORDER TOTAL : ₹ 5098", "ORDER TOTAL : ₹ 549"), texts(cards, R.id.orderTotalList));
        assertEquals(List.of("10 Dec 2026", "02 Nov 2026"), texts(cards, R.id.orderDateList));
    }

    @Test
    public void userWithoutOrdersSeesTheNoOrdersText() throws IOException {
        // logIn makes an account with no orders, so the list stays empty and the noOrders text
        // shows.
        logIn();
        HistoryListingActivity history = history();
        assertEquals(View.VISIBLE, history.findViewById(R.id.noOrders).getVisibility());
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.histListingRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void deliveredItemIsReturnedAndOpenItemCancelled() throws IOException {
        logInAsAsha();
        HistDetailActivity delivered = order("1001");
        assertEquals("Asha Rao", text(delivered, R.id.histUserName));
        assertEquals("12 Lake Road Panaji, Goa, 403001", text(delivered, R.id.histUserAddress));
        assertEquals("Mobile : 9876543210", text(delivered, R.id.histUserMobile));
        assertEquals("Order Id : 1001", text(delivered, R.id.histOrderId));
        assertEquals("Order Total : ₹ 549", text(delivered, R.id.histOrderTotal));
        assertEquals("Order Date : 02 Nov 2026", text(delivered, R.id.histOrderDate));
        assertEquals("Blue Linen Shirt", itemText(delivered, R.id.orderItemName));
        assertEquals("Size : M", itemText(delivered, R.id.orderItemSize));
        assertEquals("Qty : 1", itemText(delivered, R.id.orderItemQty));
        assertEquals("DELIVERED", itemText(delivered, R.id.orderItemStatus));
        assertEquals("RETURN ORDER", itemText(delivered, R.id.orderItemCancel));

        // A delivered item offers a return rather than a cancel, and the same dialog is used for
        // both.
        cancelOrReturn(delivered, REASONS, 3);
        assertEquals("Your return is accepted", toast());
        assertEquals("ORDER RETURNED", itemText(delivered, R.id.orderItemStatus));
        View action = item(delivered.findViewById(R.id.histOrderItemRecycler), 0).findViewById(R.id.orderItemCancel);
        // Once returned, the action is hidden, so the item cannot be returned again.
        assertEquals(View.GONE, action.getVisibility());

        // order starts again from a new More tab, so the second detail screen is independent of
        // the first.
        HistDetailActivity open = order("1002");
        assertEquals("PROCESSING", itemText(open, R.id.orderItemStatus));
        assertEquals("CANCEL ORDER", itemText(open, R.id.orderItemCancel));
        cancelOrReturn(open, REASONS, 0);
        assertEquals("Your order is cancelled", toast());
        assertEquals("CANCELLED", itemText(open, R.id.orderItemStatus));
        // Reading the order back shows that the cancel was saved on the server and not only shown
        // on screen.
        assertEquals("cancelled", post("customerOrderDetails", "user_id", "1", "order_id", "1002")
                .getAsJsonArray("orderdetails").get(0).getAsJsonObject().getAsJsonArray("prodetails")
                .get(0).getAsJsonObject().get("suborderstatus").getAsString());
    }

    @Test
    public void referSendsTheInviteToEachAppOrCopiesIt() {
        HomeActivity home = moreTab();
        click(home.findViewById(R.id.referRelLay));
        ReferActivity refer = (ReferActivity) follow(home);
        String invite = text(refer, R.id.shareableText);
        assertEquals(refer.getString(R.string.invite_text), invite);

        // The two arrays are parallel: index i pairs an icon with the package its share intent
        // must target.
        int[] icons = {R.id.whatsappicon, R.id.fbicon, R.id.twittericon};
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.twitter.android"};
        for (int i = 0; i < icons.length; i++) {
            click(refer.findViewById(icons[i]));
            // getNextStartedActivity removes the intent it returns from the queue, so each click
            // is checked on its own.
            Intent send = shadowOf(refer).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(apps[i], send.getPackage());
            assertEquals(invite, send.getStringExtra(Intent.EXTRA_TEXT));
        }

        click(refer.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) refer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(invite, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // where the app is not installed, starting it fails as it does on a device
        shadowOf(refer.getApplication()).checkActivities(true);
        click(refer.findViewById(R.id.whatsappicon));
        assertEquals("WhatsApp is not installed", toast());
    }

    @Test
    public void shopPagesOpenOnTheConfiguredServer() throws IOException {
        HomeActivity home = moreTab();
        int[] rows = {R.id.termsRelLay, R.id.aboutRelLay, R.id.privacyRelLay};
        String[] titles = {"Terms and Conditions", "About Us", "Privacy Policy"};
        for (int i = 0; i < rows.length; i++) {
            click(home.findViewById(rows[i]));
            Intent view = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            String url = view.getData().toString();
            // Pages live at the site root, which is Base_url with "webservices/" removed.
            assertTrue(url, url.startsWith(RestManager.Base_url.replace("webservices/", "")));
            String page = get(url);
            // get's result starts with the status code, so "200 " means the page loaded.
            assertTrue(page.startsWith("200 "));
            assertTrue(page.contains("<h1>" + titles[i] + "</h1>"));
        }
    }

    @Test
    public void addressRowShowsTheFormAndComesBackToMore() throws IOException {
        String uid = logIn();
        post("updateShippingBilling", "user_id", uid, "sfname", "Ravi", "slname", "Kumar", "saddress", "12 MG Road",
                "scity", "Pune", "sstate", "Maharashtra", "spincode", "411001", "smobile", "9123456780");
        AppPref.setValue(context(), "1");
        HomeActivity home = moreTab();
        click(home.findViewById(R.id.addressRelLay));
        ShippingAddressActivity shipping = (ShippingAddressActivity) follow(home);
        assertFalse(shipping.isFinishing());
        assertEquals("12 MG Road", text(shipping, R.id.shippingFullAddress));

        // Saving the edited address without ticking shippingCheck updates the server and closes
        // the form, returning to More.
        type(shipping, R.id.shippingFullAddress, "7 FC Road");
        click(shipping.findViewById(R.id.continueToPayment));
        assertEquals("Address updated successfully", toast());
        assertEquals("7 FC Road", post("customerShippingBilling", "user_id", uid).getAsJsonArray("shippingaddress")
                .get(0).getAsJsonObject().get("saddress").getAsString());
        assertTrue(shipping.isFinishing());

        click(home.findViewById(R.id.addressRelLay));
        shipping = (ShippingAddressActivity) follow(home);
        // With shippingCheck ticked, continue goes on to BillingActivity instead of closing the
        // form.
        shipping.findViewById(R.id.shippingCheck).performClick();
        click(shipping.findViewById(R.id.continueToPayment));
        BillingActivity billing = (BillingActivity) follow(shipping);
        // Back from billing starts HomeActivity again with "from" = "more" rather than just
        // finishing.
        billing.onBackPressed();
        Intent back = shadowOf(billing).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("more", back.getStringExtra("from"));
    }

    @Test
    public void guestsAreSentToLoginFromAccountRows() {
        HomeActivity home = moreTab();
        // No login is done here, so each account row starts LoginActivity instead of its own
        // screen.
        for (int row : new int[]{R.id.profileRelLay, R.id.orderRelLay, R.id.addressRelLay}) {
            click(home.findViewById(row));
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void orderScreensTellAServerError() throws IOException {
        String uid = logIn();
        // An empty cartid starts a new cart, and the returned bid is that cart's id, which the
        // order placement below uses.
        String cart = post("addToCart", "pid", "27", "qty", "1", "cartid", "", "user_id", uid, "sizeid", "27-1").get("bid").getAsString();
        post("updateShippingBilling", "user_id", uid, "sfname", "Ravi", "slname", "Kumar", "saddress", "12 MG Road",
                "scity", "Pune", "sstate", "Maharashtra", "spincode", "411001", "smobile", "9123456780");
        get(ConstantUtil.ORDER_PLACE + "?cartid=" + cart + "&user_id=" + uid + "&payment_mode=cod&coupondiscount=");
        // The account is new, so the first order listed is the one just placed.
        String id = post("customerOrder", "user_id", uid).getAsJsonArray("orderdetails").get(0).getAsJsonObject().get("orderid").getAsString();
        // Each failing call covers the screen checked next, so every screen's own error toast can
        // be seen in turn.
        failing("ordercancel");
        cancelOrReturn(order(id), REASONS, 0);
        assertEquals("Try Again !", toast());

        failing("customerOrderDetails");
        // The detail is started straight from its orderId extra, so its failing detail request is
        // the only one made.
        start(HistDetailActivity.class, new Intent(context(), HistDetailActivity.class).putExtra("orderId", id));
        assertEquals("Details Not Found !", toast());

        failing("customerOrder");
        HistoryListingActivity history = history();
        // A failed list request shows both a toast and the noOrders text.
        assertEquals("No Orders Found !", toast());
        assertEquals(View.VISIBLE, history.findViewById(R.id.noOrders).getVisibility());
    }
}
