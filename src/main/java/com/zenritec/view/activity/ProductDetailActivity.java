/*
 * Shows one product's detail page. It loads the product named by ConstantUtil.productId from the
 * server and fills an image pager, a horizontal size list, an attribute list, the prices, the
 * favourite icons and the cart badge. From there the user can add the product to the cart, buy it,
 * mark it as a favourite or share it. onCreate binds the views, wires the listeners and attaches
 * adapters to list fields, then calls getProductDetailApi; its callback refills those same lists
 * in place and notifies the adapters, and it runs again on onRestart and after a favourite change
 * succeeds. Guests (ConstantUtil.SKIP_LOGIN) get a login prompt instead of the cart or favourite
 * calls, and sharing goes through a Picasso Target that writes the first image to a PNG file.
 */
package com.zenritec.view.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.InternetConnectionCheck;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.AddToCart;
import com.zenritec.model.SuccessModel;
import com.zenritec.model.productDetailModel.ImagesProduct;
import com.zenritec.model.productDetailModel.ProductAttributes;
import com.zenritec.model.productDetailModel.ProductDetailModel;
import com.zenritec.model.productDetailModel.SizesProduct;
import com.zenritec.view.adapters.ProductAttributeAdapter;
import com.zenritec.view.adapters.ProductDetailPagerAdapter;
import com.zenritec.view.adapters.RecyclerAdapterSize;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
* This is the class which use to add slider images on Product description at the top
* Hint: we also add some details about product like product name,product price
* We implement there add to cart and add to wish list functionality
* */
public class ProductDetailActivity extends AppCompatActivity {

    @BindView(R.id.productDetailBrand)
    TextView productDetailBrand;
    /**
     * The three price views are looked up with findViewById in onCreate rather than bound by
     * ButterKnife, so they stay null until that runs.
     */
    public TextView productNewPriceDetail;
    public TextView productOldPriceDetail;
    public TextView productOffer_tV;
    @BindView(R.id.productDetailImagePager)
    ViewPager productDetailImagePager;
    @BindView(R.id.selectSizeRecycler)
    RecyclerView selectSizeRecycler;
    @BindView(R.id.sizeSpinner_detail)
    Spinner sizeSpinner_detail;
    @BindView(R.id.productTarget_iV)
    ImageView productTarget_iV;
    @BindView(R.id.favProductDet)
    ImageView favProductDet;
    @BindView(R.id.unFavProductDet)
    ImageView unFavProductDet;
    @BindView(R.id.shareProductDet)
    ImageView shareProductDet;
    @BindView(R.id.buyNowButton)
    TextView buyNowButton;
    @BindView(R.id.addToBagButton)
    TextView addToBagButton;
    @BindView(R.id.pdpHeader)
    TextView pdpHeader;
    @BindView(R.id.buyAndAddLayout)
    LinearLayout buyAndAddLayout;
    @BindView(R.id.pdpCartCountCard)
    CardView pdpCartCountCard;
    @BindView(R.id.pdpCartCount)
    TextView pdpCartCount;
    @BindView(R.id.pdpBack)
    ImageView pdpBack;
    @BindView(R.id.shoppingBag)
    ImageView shoppingBag;
    @BindView(R.id.pdpAttributeRecycler)
    RecyclerView pdpAttributeRecycler;
    @BindView(R.id.pdpGoCart)
    TextView pdpGoCart;
    @BindView(R.id.pdpProgress)
    ProgressBar pdpProgress;
    @BindView(R.id.pdpRelativeLayout)
    RelativeLayout pdpRelativeLayout;
    @BindView(R.id.pdpNoAttrTxt)
    TextView pdpNoAttrTxt;

    /**
     * Set to this activity in onCreate; listeners and callbacks use it for toasts, dialogs and
     * intents.
     */
    private Context context;
    private ProductDetailPagerAdapter productDetailPagerAdapter = null;
    /**
     * These lists are created once and handed by reference to their adapters. The detail callback
     * clears and refills them and then notifies the adapter, so they must never be reassigned or
     * the adapters would keep showing the old lists.
     */
    private List<ImagesProduct> productDetailSliderModelList = new ArrayList<ImagesProduct>();
    private List<SizesProduct> sizeModelList = new ArrayList<>();
    private List<ProductAttributes> productAttributesList = new ArrayList<>();
    private RecyclerAdapterSize recyclerAdapterSize;
    /**
     * The share fields stay empty until a successful detail response fills them with the first
     * image URL, the product name and the price text.
     */
    private String shareImage = "";
    private String shareName = "";
    private String sharePrice = "";
    /**
     * Taken from the detail response rather than from ConstantUtil.productId, so the cart and
     * favourite calls use the id the server returned. It stays empty until the first successful
     * load.
     */
    private String productid = "";

    private ProductAttributeAdapter productAttributeAdapter;

    /**
     * Holds the share "Please Wait" dialog. A new one is made on each share tap, and
     * getLocalBitmapUri or onBitmapFailed dismisses it; addToCartApi uses its own local dialog
     * instead.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Must run before any @BindView field is used, such as pdpBack just below.
        ButterKnife.bind(this);
        context = this;

        productOldPriceDetail = findViewById(R.id.productOldPriceDetail);
        productNewPriceDetail = findViewById(R.id.productNewPriceDetail);
        productOffer_tV = findViewById(R.id.productOffer_tV);

        pdpBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapters must exist before getProductDetailApi runs, because its callback only
        // notifies them.
        setRecyclersAndPager();


        favProductDet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" asks the server to add a favourite and "0" to remove one. Which icon is
                // visible is decided later by the response's favoritecheck.
                skipLoginFavChk("1");// product wish list
            }
        });

        unFavProductDet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipLoginFavChk("0"); // product wish list
            }
        });

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Picasso keeps only a weak reference to a Target, so this one is also stored as a view
        // tag below to keep it from being collected before the bitmap arrives.
        final Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/*");
                // Lets the app that receives the share read the image URI passed as EXTRA_STREAM.
                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri bmpUri = getLocalBitmapUri(bitmap, ProductDetailActivity.this);
                String playStoreLink = "https://play.google.com/store/apps/details?id=com.zenritec";
                // The message text joins the name and the price text, for example "Hey, Check
                // out\nShirt only at ₹ 499.00" followed by a store line.
                i.putExtra(Intent.EXTRA_TEXT, "Hey, Check out\n" + shareName + " only at " + sharePrice +
                        "\nFor more products download Zenritec From Google Play Store.\n" + playStoreLink);
                i.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(i, "Share Product"));

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // If the image fails to load, only the wait dialog is closed and nothing is
                // shared.
                progressDialog.dismiss();
                Log.v("", "");
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                Log.v("", "");
            }
        };

        // The tag is never read back; it only keeps the Target reachable for as long as the
        // activity lives.
        productTarget_iV.setTag(target);

        shareProductDet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is stored in the field so that the asynchronous Picasso callbacks can
                // dismiss it.
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Please Wait..."); // Setting Message
                progressDialog.show(); // Display Progress Dialog
                shareProductImage(shareImage, ProductDetailActivity.this, target);
            }
        });

        shoppingBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bag icon and the go-to-cart button both open HomeActivity with from=cart.
                Intent cartIntent = new Intent(context, HomeActivity.class);
                cartIntent.putExtra("from","cart");
                startActivity(cartIntent);
            }
        });

        pdpGoCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cartIntent = new Intent(context, HomeActivity.class);
                cartIntent.putExtra("from","cart");
                startActivity(cartIntent);
            }
        });


        buyNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The action string tells addToCartApi what to do after a successful add: "buynow"
                // opens the cart, while "addonly" stays on this page and updates the badge.
                skipLoginChk("buynow");

            }
        });


        addToBagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                skipLoginChk("addonly");

            }
        });


        // Nested scrolling is turned off, so the attribute list does not scroll on its own and
        // moves with the page instead.
        pdpAttributeRecycler.setNestedScrollingEnabled(false);
        pdpAttributeRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,
                false));
        productAttributeAdapter = new ProductAttributeAdapter(context, productAttributesList);
        pdpAttributeRecycler.setAdapter(productAttributeAdapter);
        // This is the first load; onRestart and a successful favourite change call it again.
        getProductDetailApi();
    }

    /**
     * For a logged-in user, a size id must be set in ConstantUtil.productSizeId; the size text
     * sent to the server is the spinner's current item. An empty id shows a toast and no request
     * is sent.
     */
    private void skipLoginChk(String val) {
        if (!ConstantUtil.SKIP_LOGIN) {

            String sizeId = ConstantUtil.productSizeId;
            String sizeval = sizeSpinner_detail.getSelectedItem().toString();

            if (sizeId.equals("")) {
                Toast.makeText(context, "Please Select Size", Toast.LENGTH_SHORT).show();
            } else {
                addToCartApi(productid, sizeval, val, sizeId);
            }

        } else {
            // Guests see a dialog that cannot be cancelled. "Yes" clears the chosen size and opens
            // LoginActivity on top of this one, and onRestart reloads the page when the user comes
            // back. "No" only closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("In order to add this product please login first. Proceed with login ?");
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ConstantUtil.productSizeId = "";
                            Intent intent = new Intent(ProductDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Only "1" and "0" reach favDoUndoApi; any other value does nothing for a logged-in user.
     */
    private void skipLoginFavChk(String val) {
        if (!ConstantUtil.SKIP_LOGIN) {

            if (val.equals("1")) {
                favDoUndoApi("1", productid);
            } else if (val.equals("0")) {
                favDoUndoApi("0", productid);
            }


        } else {
            // This guest prompt works the same way as the one in skipLoginChk, and it also clears
            // the chosen size on "Yes".
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("In order to make this product your favourite please login first. Proceed with login ?");
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ConstantUtil.productSizeId = "";
                            Intent intent = new Intent(ProductDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    private void setProductDetails(String desc, String sku, String brandname, String title,
                                   String brand, String price, String oldPrice, String offMsg,
                                   String offerPrice, String offerPercentage, String total) {
    }

    /*
     * Using following function we are setting the recycler view and view pager
     * we are also setting adapter of recycler view
     *  */
    private void setRecyclersAndPager() {
        // The pager adapter shares productDetailSliderModelList, which the detail callback fills
        // later.
        productDetailPagerAdapter = new ProductDetailPagerAdapter(this, productDetailSliderModelList);
        productDetailImagePager.setAdapter(productDetailPagerAdapter);
        productDetailImagePager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Alpha is |1 - |position||. For example, position 0 gives 1 (fully visible), 0.5
                // or -0.5 gives 0.5, and ±1 gives 0, so pages fade as they slide away.
                page.setAlpha(Math.abs(Math.abs(position) - 1));
            }
        });

        //For product sizes recycler
        selectSizeRecycler.setHasFixedSize(true);
        selectSizeRecycler.setFocusable(false);
        // The size adapter receives the activity and sizeModelList; the detail callback refills
        // that list.
        recyclerAdapterSize = new RecyclerAdapterSize(ProductDetailActivity.this, sizeModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ProductDetailActivity.this, RecyclerView.HORIZONTAL, false);
        selectSizeRecycler.setLayoutManager(linearLayoutManager);
        selectSizeRecycler.setItemAnimator(new DefaultItemAnimator());
        selectSizeRecycler.setAdapter(recyclerAdapterSize);
        selectSizeRecycler.setNestedScrollingEnabled(false);


    }

    private void getProductDetailApi() {
        // A request is sent only when a connection is found. Otherwise a toast is shown and the
        // progress bar is never made visible.
        if (InternetConnectionCheck.haveNetworkConnection(ProductDetailActivity.this)) {
            pdpProgress.setVisibility(View.VISIBLE);


            // The product id is read from ConstantUtil on every call, so each reload follows
            // whatever id is set at that moment. The cart id and uid from AppPref go with it.
            String product_id = ConstantUtil.productId;
            String cartId = AppPref.getCartId(ProductDetailActivity.this);
            String uid = AppPref.getUid(ProductDetailActivity.this);
            Call<ProductDetailModel> detailCall = RestManager.getInstance().getProductDetail(product_id, cartId, uid);
            detailCall.enqueue(new Callback<ProductDetailModel>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Call<ProductDetailModel> call, Response<ProductDetailModel> response) {
                    // The progress bar is hidden and the content is shown before the status is
                    // checked, so a non-200 reply still shows the layout, with its previous
                    // contents.
                    pdpProgress.setVisibility(View.GONE);
                    pdpRelativeLayout.setVisibility(View.VISIBLE);
                    ProductDetailModel productDetailModel = response.body();
                    // Only status "200" fills the page. Any other status, or no body, leaves the
                    // previous content and shows a toast.
                    if (productDetailModel != null && productDetailModel.getStatus().equals("200")) {

                        productid = productDetailModel.getProduct().getId();
                        shareName = productDetailModel.getProduct().getProductname();
                        // The share price keeps the raw selling price; for example, "499.00"
                        // becomes "₹ 499.00". The prices shown on screen are cut to whole numbers
                        // below.
                        sharePrice = "\u20B9 " + productDetailModel.getProduct().getSellingprice();

                        pdpHeader.setText(productDetailModel.getProduct().getProductname());
                        productDetailBrand.setText(productDetailModel.getProduct().getProductname());

                        // Splitting on "." keeps only the part before the decimal point. For
                        // example, a selling price of "499.50" shows as "₹ 499", and a discount of
                        // "25.00" shows as "25% OFF".
                        StringTokenizer netPriceToken = new StringTokenizer(productDetailModel.getProduct().getSellingprice(), ".");
                        StringTokenizer costPriceToken = new StringTokenizer(productDetailModel.getProduct().getCostprice(), ".");
                        StringTokenizer discountToken = new StringTokenizer(productDetailModel.getProduct().getDiscount(), ".");

                        productNewPriceDetail.setText("\u20B9 "+netPriceToken.nextToken());
                        productOldPriceDetail.setText("\u20B9 "+costPriceToken.nextToken());
                        productOldPriceDetail.setPaintFlags(productOldPriceDetail.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        productOffer_tV.setText(""+discountToken.nextToken()+"% OFF");

                        // The prices are compared as text. Equal strings hide the discount and the
                        // struck-through old price; any difference, even "500" against "500.00",
                        // shows both.
                        if (productDetailModel.getProduct().getCostprice().equals(productDetailModel.getProduct().getSellingprice())) {
                            productOffer_tV.setVisibility(View.GONE);
                            productOldPriceDetail.setVisibility(View.GONE);
                        } else {
                            productOffer_tV.setVisibility(View.VISIBLE);
                            productOldPriceDetail.setVisibility(View.VISIBLE);
                        }


                        if (productDetailModel.getProduct().getImagepath() != null &&
                                !productDetailModel.getProduct().getImagepath().isEmpty()) {
                            // The first image becomes the source that the share button loads.
                            shareImage = productDetailModel.getProduct().getImagepath().get(0).getImagepath();
                            // Cleared first, like the sizes and attributes, so a reload does not
                            // add the images again.
                            productDetailSliderModelList.clear();
                            productDetailSliderModelList.addAll(productDetailModel.getProduct().getImagepath());
                            productDetailPagerAdapter.notifyDataSetChanged();
                        } else {
                            // With no images, sharing falls back to a fixed placeholder image URL,
                            // and the pager keeps whatever list it already had.
                            shareImage = "https://topekacivictheatre.com/wp-content/uploads/2019/01/no-image.jpg";
                        }

                        // Having at least one size is treated as being in stock: both cart buttons
                        // are turned on at full alpha. With no sizes, both are turned off, dimmed
                        // to 0.6 alpha, and an out-of-stock toast is shown.
                        if (productDetailModel.getProduct().getSizedetails() != null &&
                                !productDetailModel.getProduct().getSizedetails().isEmpty()) {
                            sizeModelList.clear();
                            sizeModelList.addAll(productDetailModel.getProduct().getSizedetails());
                            recyclerAdapterSize.notifyDataSetChanged();

                            buyNowButton.setEnabled(true);
                            buyNowButton.setAlpha(1.0f);

                            addToBagButton.setEnabled(true);
                            addToBagButton.setAlpha(1.0f);
                        } else {
                            buyNowButton.setEnabled(false);
                            buyNowButton.setAlpha(0.6f);

                            addToBagButton.setEnabled(false);
                            addToBagButton.setAlpha(0.6f);
                            Toast.makeText(ProductDetailActivity.this, "Product is Out Of Stock",
                                    Toast.LENGTH_LONG).show();
                        }

                        // "0" shows the add-favourite icon and "1" shows the remove icon; any
                        // other value leaves both icons as they were.
                        if (productDetailModel.getProduct().getFavoritecheck().equals("0")) {
                            unFavProductDet.setVisibility(View.GONE);
                            favProductDet.setVisibility(View.VISIBLE);
                        } else if (productDetailModel.getProduct().getFavoritecheck().equals("1")) {
                            unFavProductDet.setVisibility(View.VISIBLE);
                            favProductDet.setVisibility(View.GONE);
                        }


                        // The badge shows the server's total quantity text as it comes, and is
                        // hidden when that text is null or empty.
                        if (productDetailModel.getTotalcartqty() != null &&
                                !productDetailModel.getTotalcartqty().isEmpty()) {
                            pdpCartCountCard.setVisibility(View.VISIBLE);
                            pdpCartCount.setText(productDetailModel.getTotalcartqty());
                        } else {
                            pdpCartCountCard.setVisibility(View.GONE);

                        }

                        // A cart quantity that is not null and not "0" means the product is
                        // already in the cart, so buy and add are swapped for the go-to-cart
                        // button. A null quantity is treated like "0".
                        if (productDetailModel.getProduct().getCartqty() != null &&
                                !productDetailModel.getProduct().getCartqty().equals("0")) {
                            buyAndAddLayout.setVisibility(View.GONE);
                            pdpGoCart.setVisibility(View.VISIBLE);
                        } else {
                            buyAndAddLayout.setVisibility(View.VISIBLE);
                            pdpGoCart.setVisibility(View.GONE);
                        }


                        // With attributes, the list is refilled and shown. Without them, a "no
                        // attributes" text replaces the list, which keeps its old contents hidden.
                        if (productDetailModel.getProduct().getAttributesdetails() != null &&
                                !productDetailModel.getProduct().getAttributesdetails().isEmpty()) {
                            pdpAttributeRecycler.setVisibility(View.VISIBLE);
                            pdpNoAttrTxt.setVisibility(View.GONE);
                            productAttributesList.clear();
                            productAttributesList.addAll(productDetailModel.getProduct().getAttributesdetails());
                            productAttributeAdapter.notifyDataSetChanged();

                        } else {
                            pdpAttributeRecycler.setVisibility(View.GONE);
                            pdpNoAttrTxt.setVisibility(View.VISIBLE);
                        }


                    } else {
                        Toast.makeText(ProductDetailActivity.this, "Product details not found !", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ProductDetailModel> call, Throwable t) {
                    // On a network or parse failure, the progress bar is hidden and a toast is
                    // shown; the page contents are not changed.
                    pdpProgress.setVisibility(View.GONE);
                    Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();

                }
            });


        } else {
            Toast.makeText(context, "Check Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void addToCartApi(String productId, String sizeval, String action, String sizeId) {
        // This local dialog hides the field of the same name, so the share dialog is not affected;
        // it is dismissed on both success and failure.
        ProgressDialog progressDialog = new ProgressDialog(ProductDetailActivity.this);
        progressDialog.setMessage("Please Wait..."); // Setting Message
        progressDialog.show();
        String uid = AppPref.getUid(ProductDetailActivity.this);
        String cartId = AppPref.getCartId(ProductDetailActivity.this);
        // The request sends both the size text from the spinner and the size id, along with the
        // stored cart id and uid.
        Call<AddToCart> addToCartCall = RestManager.getInstance().addToCart(productId, sizeval, cartId, uid, sizeId);
        addToCartCall.enqueue(new Callback<AddToCart>() {
            @Override
            public void onResponse(Call<AddToCart> call, Response<AddToCart> response) {
                progressDialog.dismiss();
                AddToCart addToCart = response.body();
                if (addToCart != null && addToCart.getStatus().equals("200")) {
                    // The returned bid is stored as the cart id, so later detail and cart calls
                    // use the same cart.
                    AppPref.setCartId(ProductDetailActivity.this, String.valueOf(addToCart.getBid()));
                    if (action.equals("addonly")) {
                        Toast.makeText(ProductDetailActivity.this, "Added To Cart", Toast.LENGTH_SHORT).show();
                        if (addToCart.getTotalcartqty() != null &&
                                !addToCart.getTotalcartqty().isEmpty()) {
                            pdpCartCountCard.setVisibility(View.VISIBLE);
                            pdpCartCount.setText(addToCart.getTotalcartqty());
                        } else {
                            pdpCartCountCard.setVisibility(View.GONE);
                        }
                        // After adding, the page switches to the same state a non-zero cart
                        // quantity gives on load: go-to-cart is shown and buy/add are hidden.
                        pdpGoCart.setVisibility(View.VISIBLE);
                        buyAndAddLayout.setVisibility(View.GONE);

                    } else if (action.equals("buynow")) {
                        Intent cartIntent = new Intent(context, HomeActivity.class);
                        cartIntent.putExtra("from","cart");
                        startActivity(cartIntent);
                    }
                } else {
                    // With no body, a generic message is shown; otherwise the toast shows the
                    // server's own msg for the non-200 status.
                    Toast.makeText(ProductDetailActivity.this, addToCart == null ? "Server Not Responding" : addToCart.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<AddToCart> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(ProductDetailActivity.this, "Server Not Responding", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * On success, the whole product is reloaded so the icons follow the server's favoritecheck
     * instead of being toggled here. A non-200 reply shows "Try Again", and a network failure is
     * ignored without any message.
     */
    private void favDoUndoApi(String fav, String id) {
        String uid = AppPref.getUid(context);
        Call<SuccessModel> favCall = RestManager.getInstance().doUndoFav(id, uid, fav);
        favCall.enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                if (response.body() != null && response.body().getStatus().equals("200")) {
                    getProductDetailApi();
                } else {
                    Toast.makeText(context, "Try Again !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {

            }
        });

    }

    /**
     * Picasso loads the URL asynchronously and calls the Target back on the main thread. The
     * shareImage parameter hides the field of the same name.
     */
    public void shareProductImage(String shareImage, Context context, Target target) {
        Picasso.get().load(shareImage).into(target);
    }

    public Uri getLocalBitmapUri(Bitmap bmp, Context context) {
        Uri bmpUri = null;
        try {
            // Each share writes a new file, because the file name ends in the current time in
            // milliseconds.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 50, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The share wait dialog is dismissed here whether or not the file was written.
        progressDialog.dismiss();
        return bmpUri;
    }

    @Override
    public void onBackPressed() {
        // Clearing the size here means the next product page starts with no size chosen.
        super.onBackPressed();
        ConstantUtil.productSizeId = "";
        finish();
    }

    /**
     * Reloading on restart keeps the cart badge, the favourite icons and the buy/go-to-cart state
     * up to date after the user comes back, for example from login or the cart.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getProductDetailApi();
    }
}
