/*
 * Exercises browsing: the home screen and its tabs, the back key, category listings, search,
 * paging, sort, filter, and error replies. Most tests open a listing through openCategory as a
 * user would, then read row texts through the shared helpers. scrollToBottom stands in for a user
 * reaching the end of the list, which is what triggers the next page. answer swaps in a custom
 * reply for one endpoint, failing makes endpoints error, and removing an entry from answers
 * restores normal replies. Reflection reaches private listeners and fields that have no public
 * hook.
 */
package com.zenritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.view.activity.HomeActivity;
import com.zenritec.view.activity.ProductDetailActivity;
import com.zenritec.view.activity.ProductListingActivity;
import com.zenritec.view.activity.SearchActivity;
import com.zenritec.view.fragments.CartFragment;
import com.zenritec.view.fragments.FavouriteFragment;
import com.zenritec.view.fragments.HomeFragment;
import com.zenritec.view.fragments.MoreFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;

/** Home, tabs and back, category listing, search, paging, sort, filter. */
public class BrowseTest extends ShopTest {

    /**
     * Whatever fragment sits in frameLayout_home is the tab currently shown.
     */
    private static Fragment tab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayout_home);
    }

    private static RecyclerView products(ProductListingActivity listing) {
        return listing.findViewById(R.id.allProductRecycler);
    }

    private static List<Integer> prices(ProductListingActivity listing) {
        List<Integer> prices = new ArrayList<>();
        for (String price : texts(products(listing), R.id.allProductSellingPrice)) {
            // substring(2) drops the two-character "₹ " prefix, so "₹ 1999" becomes 1999; a price
            // without that prefix would fail to parse.
            prices.add(Integer.parseInt(price.substring(2)));
        }
        return prices;
    }

    /** Opens a category from the home row, as the user does. */
    private static ProductListingActivity openCategory(int position) {
        // Each call starts a new HomeActivity, so earlier state on screen does not carry over.
        HomeActivity home = start(HomeActivity.class);
        click(item(home.findViewById(R.id.categoryHomeRecycler), position));
        return (ProductListingActivity) follow(home);
    }

    private static void scrollToBottom(ProductListingActivity listing) {
        NestedScrollView scroll = listing.findViewById(R.id.productListingNestedScroll);
        // Scrolling to the child's bottom minus the viewport height brings the last pixel to the
        // bottom edge. For example, content 3000 tall in an 800 viewport scrolls to 2200.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        // the frame after a scroll tells the tree's scroll listeners
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        // Letting the work queued by the scroll finish means the next page has arrived before the
        // test reads the list.
        settle();
    }

    @Test
    public void homeShowsTheCatalogueAndTheCartCount() throws IOException {
        String uid = logIn();
        // The line added with qty 2 is what the cart badge is expected to show as "2".
        String cart = post("addToCart", "pid", "25", "qty", "2", "cartid", "", "user_id", uid, "sizeid", "25-1").get("bid").getAsString();
        AppPref.setCartId(context(), cart);
        HomeActivity home = start(HomeActivity.class);

        assertEquals(List.of("SHIRTS", "SHOES", "BAGS"), texts(home.findViewById(R.id.categoryHomeRecycler), R.id.catHomeText));
        // One indicator dot per banner page: three pages, three dots.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPagerHome)).getAdapter().getCount());
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.homePagerIndicator)).getChildCount());
        RecyclerView strips = home.findViewById(R.id.homeCatProductRecycler);
        assertEquals(List.of("NEW ARRIVALS", "BEST OFFERS"), texts(strips, R.id.homeCatHeaderTxt));
        View cartItem = ((BottomNavigationView) home.findViewById(R.id.bottomNav)).findViewById(R.id.action_cart);
        assertEquals("2", ((TextView) cartItem.findViewById(R.id.badge_text_view)).getText().toString());

        RecyclerView newArrivals = item(strips, 0).findViewById(R.id.homeProductRecycler);
        assertEquals("Laptop Sleeve", ((TextView) item(newArrivals, 0).findViewById(R.id.homeProductName)).getText().toString());
        click(item(newArrivals, 0));
        // Tapping a product stores its id in ConstantUtil.productId before the detail screen
        // starts.
        assertEquals("30", ConstantUtil.productId);
        assertEquals(ProductDetailActivity.class.getName(), startedScreen(home));
    }

    @Test
    public void tabsSwitchAndBackReturnsHomeThenExits() {
        HomeActivity home = start(HomeActivity.class);
        BottomNavigationView nav = home.findViewById(R.id.bottomNav);
        // items and tabs are parallel arrays: index i pairs a nav item with the fragment class it
        // should show. The loop ends on home.
        int[] items = {R.id.action_fav, R.id.action_cart, R.id.action_more, R.id.action_home};
        Class<?>[] tabs = {FavouriteFragment.class, CartFragment.class, MoreFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            click(nav.findViewById(items[i]));
            assertEquals(tabs[i], tab(home).getClass());
        }

        click(nav.findViewById(R.id.action_fav));
        // Back from a non-home tab returns to the home tab and its nav item rather than leaving
        // the screen.
        home.onBackPressed();
        settle();
        assertTrue(tab(home) instanceof HomeFragment);
        assertEquals(R.id.action_home, nav.getSelectedItemId());

        home.onBackPressed();
        assertEquals("Press BACK again to exit", toast());
        // Idling 2100 ms outlasts the window for a second press, so the next back counts as a new
        // first press and does not finish. The press after that falls inside the window and
        // finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void fromExtraPicksTheFirstTab() {
        HomeActivity fav = start(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("from", "fav"));
        assertTrue(tab(fav) instanceof FavouriteFragment);
        assertEquals(R.id.action_fav, ((BottomNavigationView) fav.findViewById(R.id.bottomNav)).getSelectedItemId());

        HomeActivity cart = start(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("from", "cart"));
        assertTrue(tab(cart) instanceof CartFragment);
        // Unlike back from the fav tab in the previous test, a single back finishes the screen
        // when it was opened on the cart tab.
        cart.onBackPressed();
        assertTrue(cart.isFinishing());
    }

    @Test
    public void categoryListingShowsNamePricesAndOfferOnlyWhereTheyDiffer() {
        // Position 1 in the category row is expected to be the category whose catId is "2" and
        // whose header is "Shoes".
        ProductListingActivity listing = openCategory(1);
        assertEquals("2", ConstantUtil.catId);
        assertEquals("Shoes", text(listing, R.id.allProductHeader));
        RecyclerView list = products(listing);
        assertEquals(List.of("Running Shoes", "Leather Loafers", "Canvas Sneakers"), texts(list, R.id.allProductName));

        View offer = item(list, 0);
        assertEquals("₹ 1999", ((TextView) offer.findViewById(R.id.allProductSellingPrice)).getText().toString());
        TextView cost = offer.findViewById(R.id.allProductCostPrice);
        assertEquals("₹ 2499", cost.getText().toString());
        assertTrue((cost.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // (2499 − 1999) / 2499 is about 20.0%, shown as "20% OFF".
        assertEquals("20% OFF", ((TextView) offer.findViewById(R.id.allProductOfferTxt)).getText().toString());

        View plain = item(list, 1);
        // The second product has no separate cost price, so the struck-through price and the offer
        // badge are hidden.
        assertEquals(View.GONE, plain.findViewById(R.id.allProductCostPrice).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.allProductOfferShimmer).getVisibility());
    }

    @Test
    public void searchOpensTheListingWithMatchingNames() {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.homeSearch));
        SearchActivity search = (SearchActivity) follow(home);
        RecyclerView grid = search.findViewById(R.id.searchCatRecycler);
        assertEquals(List.of("SHIRTS", "SHOES", "BAGS"), texts(grid, R.id.categoryNameSearch));

        EditText field = search.findViewById(R.id.search_eT);
        field.setText("linen");
        // Sending the search IME action stands for pressing the keyboard's search key, which opens
        // the listing for "linen".
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ProductListingActivity listing = (ProductListingActivity) follow(search);
        assertEquals(List.of("Blue Linen Shirt", "White Linen Shirt", "Black Linen Shirt", "Red Linen Shirt"),
                texts(products(listing), R.id.allProductName));
    }

    @Test
    public void scrollingLoadsTheNextPageAndRefreshStartsOver() {
        ProductListingActivity listing = openCategory(0);
        // The first page holds 20 products and the category holds 24. The first scroll adds 4; the
        // second finds nothing, shows a toast and adds no rows.
        assertEquals(20, products(listing).getAdapter().getItemCount());
        scrollToBottom(listing);
        assertEquals(24, products(listing).getAdapter().getItemCount());
        assertEquals("Red Polo Shirt", texts(products(listing), R.id.allProductName).get(23));
        scrollToBottom(listing);
        assertEquals("No More Products", toast());
        assertEquals(24, products(listing).getAdapter().getItemCount());

        click(listing.findViewById(R.id.sortProduct));
        click(sheet(R.id.highestFirst));
        SwipeRefreshLayout swipe = listing.findViewById(R.id.productSwipeRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        settle();
        List<String> names = texts(products(listing), R.id.allProductName);
        assertEquals(20, names.size());
        assertEquals("Blue Linen Shirt", names.get(0));
    }

    @Test
    public void sortShowsTheRequeriedListFromItsFirstPage() {
        ProductListingActivity listing = openCategory(0);
        String[] rows = {"lowestFirst", "highestFirst", "newArrivals"};
        for (String row : rows) {
            click(listing.findViewById(R.id.sortProduct));
            // Sheet row ids are looked up by name, so one string array drives both the click and
            // the expected order.
            click(sheet(listing.getResources().getIdentifier(row, "id", "com.zenritec")));
            assertEquals(20, products(listing).getAdapter().getItemCount());
            scrollToBottom(listing);
            List<Integer> prices = prices(listing);
            assertEquals(24, prices.size());
            List<Integer> sorted = new ArrayList<>(prices);
            // sort(null) uses the natural order of Integer. For highestFirst the copy is reversed,
            // and the list shown must then equal it.
            sorted.sort(null);
            if (row.equals("highestFirst")) {
                Collections.reverse(sorted);
            }
            // newArrivals is not ordered by price, so it is checked by the names at either end of
            // the 24 rows.
            if (row.equals("newArrivals")) {
                assertEquals("Red Polo Shirt", texts(products(listing), R.id.allProductName).get(0));
                assertEquals("Blue Linen Shirt", texts(products(listing), R.id.allProductName).get(23));
            } else {
                assertEquals(sorted, prices);
            }
        }
    }

    @Test
    public void filterShowsOnlyPricesInRangeThenTickedColours() {
        ProductListingActivity listing = openCategory(0);
        click(listing.findViewById(R.id.filterProduct));
        ((EditText) sheet(R.id.minPrice_eT)).setText("600");
        ((EditText) sheet(R.id.maxPrice_eT)).setText("900");
        click(sheet(R.id.savePriceBtn));
        // Only the six prices between 600 and 900 remain, from 649 up to 899 in steps of 50.
        assertEquals(List.of(649, 699, 749, 799, 849, 899), prices(listing));

        click(listing.findViewById(R.id.filterProduct));
        click(sheet(R.id.colorTextView));
        RecyclerView colours = (RecyclerView) sheet(R.id.sizeColorRecycler);
        List<String> names = texts(colours, R.id.fiterText);
        ((CheckBox) item(colours, names.indexOf("BLUE"))).setChecked(true);
        click(sheet(R.id.saveSelectionTxt));
        assertEquals(List.of("Blue Denim Shirt", "Blue Oxford Shirt"), texts(products(listing), R.id.allProductName));
    }

    @Test
    public void pagingAsksEachPageOnceAndAgainAfterAnError() {
        ProductListingActivity listing = openCategory(0);
        List<String> offsets = new ArrayList<>();
        // A one-element array lets the reply lambda see the flag change; a plain local variable
        // would have to stay effectively final.
        boolean[] down = {true};
        answer("productSearch", chain -> {
            FormBody form = (FormBody) chain.request().body();
            // Records the startid of every page request, which is the page offset the app asks
            // for.
            for (int i = 0; i < form.size(); i++) {
                if (form.name(i).equals("startid")) {
                    offsets.add(form.value(i));
                }
            }
            // While the flag is set every request gets a 500 with an empty body; afterwards
            // requests pass through to the real reply.
            return down[0] ? reply(chain, 500, "") : chain.proceed(chain.request());
        });
        scrollToBottom(listing);
        assertEquals(View.VISIBLE, listing.findViewById(R.id.allProductError).getVisibility());
        down[0] = false;
        // the view tree tells of several frames at the bottom before the page arrives
        Object tree = listing.findViewById(R.id.productListingNestedScroll).getViewTreeObserver();
        ReflectionHelpers.callInstanceMethod(tree, "dispatchOnScrollChanged");
        ReflectionHelpers.callInstanceMethod(tree, "dispatchOnScrollChanged");
        settle();
        // Two requests, both at offset 20: the one refused while down and exactly one afterwards.
        // The two extra scroll events before settling must not ask for the same page twice.
        assertEquals(List.of("20", "20"), offsets);
        assertEquals(24, products(listing).getAdapter().getItemCount());
    }

    @Test
    public void homeAndSearchTellAServerError() {
        // With categoryList failing, both home and the search grid each show their own error
        // toast.
        failing("categoryList", "totalCartQty");
        HomeActivity home = start(HomeActivity.class);
        assertEquals("Some Error Occurred. Try Again !", toast());
        click(home.findViewById(R.id.homeSearch));
        follow(home);
        assertEquals("Some Error Occured. Try Again !", toast());

        // Removing the entry restores normal category replies, so only homePageAPI fails on the
        // next start.
        answers.remove("categoryList");
        failing("homePageAPI");
        home = start(HomeActivity.class);
        // A failed home page call leaves the product strips empty rather than showing stale rows.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.homeCatProductRecycler)).getAdapter().getItemCount());
        assertEquals("Some Error Occurred. Try Again !", toast());
    }

    @Test
    public void leavingTheHomeTabStopsItsBannerTimer() {
        HomeActivity home = start(HomeActivity.class);
        Fragment first = tab(home);
        click(home.findViewById(R.id.bottomNav).findViewById(R.id.action_fav));
        // A cancelled java.util.Timer throws IllegalStateException on schedule, so this throw
        // proves leaving the tab cancelled the banner timer.
        Timer timer = ReflectionHelpers.getField(first, "timer");
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1));
    }

    @Test
    public void aRecycledColourRowShowsItsOwnTick() {
        ProductListingActivity listing = openCategory(0);
        click(listing.findViewById(R.id.filterProduct));
        click(sheet(R.id.colorTextView));
        RecyclerView colours = (RecyclerView) sheet(R.id.sizeColorRecycler);
        CheckBox row = (CheckBox) item(colours, 0);
        row.setChecked(true);
        // the row scrolls away and comes back showing the next colour
        colours.getAdapter().bindViewHolder(colours.findViewHolderForAdapterPosition(0), 1);
        assertFalse(row.isChecked());
        row.setChecked(true);
        click(sheet(R.id.saveSelectionTxt));
        assertEquals(12, products(listing).getAdapter().getItemCount());
    }
}
