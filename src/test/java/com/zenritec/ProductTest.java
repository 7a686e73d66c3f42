/*
 * Drives the product detail screen and the screens around it through the app's activities against
 * the in-memory shop, and checks both the views and what the shop then holds. The private helpers
 * open a product either through its category listing or by setting ConstantUtil.productId
 * directly. favourites() asks the shop itself, so a test sees stored state rather than the screen.
 * Each test starts as ShopTest's @Before leaves it, as a guest; tests that need an account call
 * logIn, which registers a fresh user whose favourites start empty. Expected names, ids and prices
 * follow from the shop's seed: 24 shirts take ids 1 to 24, so the shoes in category 2 are 25, 26
 * and 27, and the sleeve is 30.
 */
package com.zenritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.productDetailModel.ImagesProduct;
import com.zenritec.view.activity.HomeActivity;
import com.zenritec.view.activity.ProductDetailActivity;
import com.zenritec.view.activity.ProductListingActivity;
import com.zenritec.view.activity.ProductPagerActivity;

import org.junit.Test;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Product detail, zoom gallery, favourites, share, add to cart and buy now. */
public class ProductTest extends ShopTest {

    /** Opens a product from its category listing, as the user does. */
    private static ProductDetailActivity openProduct(String catId, int position) {
        // Set before start, because the listing loads its products while it is set up, and start
        // waits for those calls to finish.
        ConstantUtil.catId = catId;
        ProductListingActivity listing = start(ProductListingActivity.class);
        // In category 2 the tests take positions 0, 1 and 2 to be the seed's Running Shoes (25),
        // Leather Loafers (26) and Canvas Sneakers (27).
        click(item(listing.findViewById(R.id.allProductRecycler), position));
        // Under Robolectric the click only records the intent to start the detail screen. follow
        // builds that screen from the recorded intent, and fails the test if nothing was started.
        return (ProductDetailActivity) follow(listing);
    }

    private static ProductDetailActivity openProduct(String pid) {
        // This skips the listing: the detail screen takes its product from this static field.
        ConstantUtil.productId = pid;
        return start(ProductDetailActivity.class);
    }

    private static int images(ProductDetailActivity detail) {
        // The page count equals the number of image paths the shop sent for the product, which is
        // three for Running Shoes.
        return ((ViewPager) detail.findViewById(R.id.productDetailImagePager)).getAdapter().getCount();
    }

    private static void pickSize(ProductDetailActivity detail, int position) {
        click(item(detail.findViewById(R.id.selectSizeRecycler), position));
    }

    private static List<String> favourites(String uid) throws IOException {
        List<String> pids = new ArrayList<>();
        // The favourites are read from the shop over plain HTTP, not through the app, so the list
        // reflects what the shop stored, in the order the favourites were added.
        JsonArray list = post("userfavoriteproduct", "user_id", uid).getAsJsonArray("productdetails");
        list.forEach(p -> pids.add(p.getAsJsonObject().get("pid").getAsString()));
        return pids;
    }

    @Test
    public void detailShowsTheProductAndASizeTapShowsItsPrices() {
        ProductDetailActivity detail = openProduct("2", 0);
        assertEquals("Running Shoes", text(detail, R.id.pdpHeader));
        assertEquals("Running Shoes", text(detail, R.id.productDetailBrand));
        assertEquals(3, images(detail));
        assertEquals("₹ 1999", text(detail, R.id.productNewPriceDetail));
        assertEquals("₹ 2499", text(detail, R.id.productOldPriceDetail));
        // A struck-through old price is checked on the paint flags, because the text alone does
        // not show it.
        assertTrue((detail.productOldPriceDetail.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // (2499 − 1999) / 2499 is about 20.0%, so the screen shows 20.
        assertEquals("20% OFF", text(detail, R.id.productOffer_tV));
        RecyclerView sizes = detail.findViewById(R.id.selectSizeRecycler);
        assertEquals(List.of("7", "8", "9"), texts(sizes, R.id.productSizeTxt));
        assertEquals(List.of("Sole"), texts(detail.findViewById(R.id.pdpAttributeRecycler), R.id.attributeNameItem));
        assertEquals(List.of("Rubber"), texts(detail.findViewById(R.id.pdpAttributeRecycler), R.id.attributeValueItem));
        assertEquals(View.GONE, detail.findViewById(R.id.pdpNoAttrTxt).getVisibility());
        // Without a cart the shop leaves totalcartqty out of its reply, so the count badge stays
        // hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.pdpCartCountCard).getVisibility());

        // Size ids are the product id, a dash, and the position counted from 1, so the second size
        // of 25 is 25-2.
        pickSize(detail, 1);
        assertEquals("25-2", ConstantUtil.productSizeId);
        // Only the tapped cell changes colour; cell 0 keeps the unselected dark grey.
        assertEquals(ContextCompat.getColor(detail, R.color.light_grey_blue),
                ((TextView) item(sizes, 1).findViewById(R.id.productSizeTxt)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(detail, R.color.dark_gray),
                ((TextView) item(sizes, 0).findViewById(R.id.productSizeTxt)).getCurrentTextColor());
        // Each larger size adds 50 to both prices, so size 8 sells at 1999 + 50 = 2049 against a
        // cost of 2499 + 50 = 2549.
        assertEquals("₹ 2049", text(detail, R.id.productNewPriceDetail));
        assertEquals("₹ 2549", text(detail, R.id.productOldPriceDetail));
        // 500 / 2549 is about 19.6%, so the screen must cut the share down to 19 rather than round
        // it to 20.
        assertEquals("19% OFF", text(detail, R.id.productOffer_tV));
    }

    @Test
    public void equalPricesHideTheOfferAndNoAttributesShowTheText() {
        // Product 26 has equal selling and cost prices, which hides both the offer and the
        // struck-through price.
        ProductDetailActivity loafers = openProduct("26");
        assertEquals(View.GONE, loafers.productOffer_tV.getVisibility());
        assertEquals(View.GONE, loafers.productOldPriceDetail.getVisibility());
        // Size 9 adds 2 × 50 to both prices, giving 2599 each, so they stay equal and the offer
        // stays hidden after the switch.
        pickSize(loafers, 2);
        assertEquals("₹ 2599", text(loafers, R.id.productNewPriceDetail));
        assertEquals(View.GONE, loafers.productOffer_tV.getVisibility());

        // Product 27 is seeded without attributes, so the no-attributes text replaces the empty
        // list.
        ProductDetailActivity sneakers = openProduct("27");
        assertEquals(View.GONE, sneakers.findViewById(R.id.pdpAttributeRecycler).getVisibility());
        assertEquals(View.VISIBLE, sneakers.findViewById(R.id.pdpNoAttrTxt).getVisibility());
    }

    @Test
    public void productWithoutSizesIsOutOfStock() {
        // Product 30, the laptop sleeve, is seeded with no sizes; the toast appears while the
        // screen loads.
        ProductDetailActivity sleeve = openProduct("30");
        assertEquals("Product is Out Of Stock", toast());
        for (int id : new int[]{R.id.buyNowButton, R.id.addToBagButton}) {
            assertFalse(sleeve.findViewById(id).isEnabled());
            // Both buttons are disabled and dimmed to 0.6 alpha; the third argument is the float
            // tolerance.
            assertEquals(0.6f, sleeve.findViewById(id).getAlpha(), 0.001f);
        }
    }

    @Test
    public void tappingAnImageOpensTheGalleryWithEveryImage() {
        ProductDetailActivity detail = openProduct("25");
        ViewPager pager = detail.findViewById(R.id.productDetailImagePager);
        // The pager's first child holds the first image's view, and clicking it asks for the
        // gallery screen.
        click(pager.getChildAt(0).findViewById(R.id.iv_slider1));
        // peek leaves the intent queued, so follow can still start the gallery from it below.
        Intent gallery = shadowOf(detail).peekNextStartedActivity();
        ArrayList<ImagesProduct> sent = gallery.getParcelableArrayListExtra("imageArray");
        assertEquals(3, sent.size());
        // The list is sent whole and in order: the third entry is product 25's third image.
        assertTrue(sent.get(2).getImagepath().endsWith("/images/p25_3.png"));

        ProductPagerActivity zoom = (ProductPagerActivity) follow(detail);
        assertEquals(3, ((ViewPager) zoom.findViewById(R.id.productPager)).getAdapter().getCount());
    }

    @Test
    public void heartOnTheDetailPageAddsAndRemovesTheFavourite() throws IOException {
        // This is a fresh account, so the shop holds no favourites for it and the screen starts
        // with the add heart.
        String uid = logIn();
        ProductDetailActivity detail = openProduct("25");
        assertEquals(View.GONE, detail.findViewById(R.id.unFavProductDet).getVisibility());

        click(detail.findViewById(R.id.favProductDet));
        // The favourite is checked on the shop first, then on the screen, where the two hearts
        // swap visibility.
        assertEquals(List.of("25"), favourites(uid));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.unFavProductDet).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.favProductDet).getVisibility());
        // the reload after the change replaces the gallery instead of adding to it
        assertEquals(3, images(detail));

        click(detail.findViewById(R.id.unFavProductDet));
        // Removing it empties the shop's set again, and the add heart returns.
        assertEquals(List.of(), favourites(uid));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.favProductDet).getVisibility());
        assertEquals(3, images(detail));
    }

    @Test
    public void heartOnACardAddsAndTheFavouritesTabListsAndRemoves() throws IOException {
        String uid = logIn();
        // Card position 2 of category 2 is Canvas Sneakers, product 27.
        ConstantUtil.catId = "2";
        ProductListingActivity listing = start(ProductListingActivity.class);
        View card = item(listing.findViewById(R.id.allProductRecycler), 2);
        click(card.findViewById(R.id.favProductList));
        assertEquals(List.of("27"), favourites(uid));
        assertEquals(View.VISIBLE, card.findViewById(R.id.unFavProductList).getVisibility());

        // A "from" extra of fav opens the home screen on its favourites tab, where the test reads
        // favRecycler.
        HomeActivity home = start(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("from", "fav"));
        RecyclerView favs = home.findViewById(R.id.favRecycler);
        assertEquals(List.of("Canvas Sneakers"), texts(favs, R.id.allProductName));
        assertEquals(List.of("Stride Co"), texts(favs, R.id.allProductDesc));
        // Prices on the favourites card are the shop's two-decimal strings, not the whole numbers
        // shown on the detail page.
        assertEquals(List.of("₹ 899.00"), texts(favs, R.id.allProductSellingPrice));
        assertEquals(List.of("₹ 1299.00"), texts(favs, R.id.allProductCostPrice));

        // Removing the only favourite empties the list, so the empty-state layout replaces the
        // scroll view.
        click(item(favs, 0).findViewById(R.id.unFavProductList));
        assertEquals(List.of(), favourites(uid));
        assertEquals(View.VISIBLE, home.findViewById(R.id.noFavLay).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.favNestedScroll).getVisibility());
    }

    @Test
    public void guestsAreAskedToLogInForHeartsAndTheBag() {
        // There is no logIn here: ShopTest leaves SKIP_LOGIN set and no user id, as for a guest,
        // so actions that need an account show a login dialog.
        ProductDetailActivity detail = openProduct("25");
        click(detail.findViewById(R.id.favProductDet));
        assertTrue(dialog().isShowing());
        assertTrue(((TextView) dialog().findViewById(android.R.id.message)).getText().toString().contains("favourite"));
        dialog().dismiss();

        // A size is picked first so the bag button gets past its size check and reaches the login
        // prompt.
        pickSize(detail, 0);
        click(detail.findViewById(R.id.addToBagButton));
        assertTrue(((TextView) dialog().findViewById(android.R.id.message)).getText().toString().contains("add this product"));
        dialog().dismiss();

        // The card heart on the listing must show the same favourite prompt as the heart on the
        // detail page.
        ConstantUtil.catId = "2";
        ProductListingActivity listing = start(ProductListingActivity.class);
        click(item(listing.findViewById(R.id.allProductRecycler), 0).findViewById(R.id.favProductList));
        assertTrue(((TextView) dialog().findViewById(android.R.id.message)).getText().toString().contains("favourite"));
    }

    @Test
    public void shareSendsTheImageAndText() {
        ProductDetailActivity detail = openProduct("25");
        // This clicks without click(), because the chooser appears only after the image load that
        // the loop below waits for.
        detail.findViewById(R.id.shareProductDet).performClick();
        // Picasso batches its results on its own looper after a delay: let the clock run
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Running Shoes only at ₹ 1999.00"));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(image);
        // The stream Uri must point at a written, non-empty file holding the shared image.
        assertTrue(new java.io.File(image.getPath()).length() > 0);
    }

    @Test
    public void addToBagNeedsASizeThenPutsTheLineInTheCart() throws IOException {
        logIn();
        ProductDetailActivity detail = openProduct("25");
        // With no size picked, the screen refuses with a toast and no cart is created, so the
        // stored cart id stays empty.
        click(detail.findViewById(R.id.addToBagButton));
        assertEquals("Please Select Size", toast());
        assertEquals("", AppPref.getCartId(detail));

        // This selects size 8, the second cell. The spinner is then set to position 1, which the
        // cart line below shows as a quantity of 2.
        pickSize(detail, 1);
        ((Spinner) detail.findViewById(R.id.sizeSpinner_detail)).setSelection(1);
        click(detail.findViewById(R.id.addToBagButton));
        // The app keeps the cart id the shop answered in its preferences, and the shop is then
        // asked for that cart directly.
        String cart = AppPref.getCartId(detail);
        JsonArray lines = post("cartProduct", "cartid", cart).getAsJsonArray("productdetails");
        // The cart should hold exactly one line, product 25 in size 8 with quantity 2. The badge
        // shows that quantity, and the buy and add buttons give way to the go-to-cart button.
        assertEquals(1, lines.size());
        assertEquals("25", lines.get(0).getAsJsonObject().get("pid").getAsString());
        assertEquals("8", lines.get(0).getAsJsonObject().get("size").getAsString());
        assertEquals("2", lines.get(0).getAsJsonObject().get("qty").getAsString());
        assertEquals("2", text(detail, R.id.pdpCartCount));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pdpGoCart).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.buyAndAddLayout).getVisibility());
    }

    @Test
    public void buyNowOpensTheCartTabWithTheLine() throws IOException {
        logIn();
        // Product 27 is bought in its first size, 6.
        ProductDetailActivity detail = openProduct("27");
        pickSize(detail, 0);
        click(detail.findViewById(R.id.buyNowButton));
        // The extra tells the home screen to open its cart tab; follow then starts that screen
        // from the same intent.
        Intent next = shadowOf(detail).peekNextStartedActivity();
        assertEquals("cart", next.getStringExtra("from"));
        HomeActivity home = (HomeActivity) follow(detail);
        assertEquals(List.of("Canvas Sneakers"), texts(home.findViewById(R.id.cartRecyclerView), R.id.cartProductName));
    }

    @Test
    public void detailTellsAServerError() throws IOException {
        logIn();
        ProductDetailActivity detail = openProduct("25");
        // The failures are set after the screen has loaded, so only later calls to these three
        // services get an HTTP 500 with an empty body.
        failing("addToCart", "favoriteproduct", "productDetails");
        pickSize(detail, 0);
        click(detail.findViewById(R.id.addToBagButton));
        // Each failing call has its own message: the cart call reports that the server is not
        // responding, and the heart asks the user to try again.
        assertEquals("Server Not Responding", toast());
        click(detail.findViewById(R.id.favProductDet));
        assertEquals("Try Again !", toast());

        // Reopening makes a new productDetails call, which now fails as well.
        openProduct("25");
        assertEquals("Product details not found !", toast());
    }

    @Test
    public void cardHeartsKeepTheirStateAndTellAServerError() throws IOException {
        String uid = logIn();
        ConstantUtil.catId = "2";
        ProductListingActivity listing = start(ProductListingActivity.class);
        RecyclerView cards = listing.findViewById(R.id.allProductRecycler);
        View card = item(cards, 2);
        // This adds product 27 to the favourites from its card.
        click(card.findViewById(R.id.favProductList));
        // the card scrolls away and comes back
        cards.getAdapter().bindViewHolder(cards.findViewHolderForAdapterPosition(2), 2);
        // After the rebind, the card must still show the remove heart.
        assertEquals(View.VISIBLE, card.findViewById(R.id.unFavProductList).getVisibility());

        // From here, removing the favourite fails both on the card and on the favourites tab.
        failing("favoriteproduct");
        click(card.findViewById(R.id.unFavProductList));
        assertEquals("Try Again !", toast());
        // The shop is asked directly: the failed removal left product 27 in place.
        assertEquals(List.of("27"), favourites(uid));
        HomeActivity home = start(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("from", "fav"));
        click(item(home.findViewById(R.id.favRecycler), 0).findViewById(R.id.unFavProductList));
        assertEquals("Try Again !", toast());

        // With the favourites list call failing, the tab shows its empty state instead of a list.
        failing("userfavoriteproduct");
        home = start(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("from", "fav"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.noFavLay).getVisibility());
    }
}
