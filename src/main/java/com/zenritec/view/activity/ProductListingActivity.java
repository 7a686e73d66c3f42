/*
 * Shows a two-column grid of products, loaded 20 at a time from the server and appended as the
 * user scrolls to the bottom. onCreate wires the views, starts the first request and sets the
 * scroll, sort, filter and refresh listeners. getAllProductApi sends the current search, price,
 * color, sort and page offset. Its callback appends the reply to productModelList, which the
 * adapter shares. productCall marks a request in flight, so the scroll listener starts at most one
 * page at a time. reloadProducts clears the list and the offset before it asks again.
 */
package com.zenritec.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.InternetConnectionCheck;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.productModel.ColorDetails;
import com.zenritec.model.productModel.ProductListData;
import com.zenritec.model.productModel.ProductListResponse;
import com.zenritec.view.adapters.AllProductAdapter;
import com.zenritec.view.fragments.FilterBottomFragment;
import com.zenritec.view.fragments.SortBottomFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListingActivity extends AppCompatActivity {
    /**
     * The activity itself, used for toasts, intents and the adapter.
     */
    private Context context;

    @BindView(R.id.backAllProduct)
    ImageView backAllProduct;
    @BindView(R.id.allProductHeader)
    TextView allProductHeader;
    @BindView(R.id.searchAllProduct)
    ImageView searchAllProduct;
    @BindView(R.id.sortProduct)
    RelativeLayout sortProduct;
    @BindView(R.id.filterProduct)
    RelativeLayout filterProduct;
    @BindView(R.id.productSwipeRefresh)
    SwipeRefreshLayout productSwipeRefresh;
    @BindView(R.id.productListingNestedScroll)
    NestedScrollView productListingNestedScroll;
    @BindView(R.id.allProductRecycler)
    RecyclerView allProductRecycler;
    @BindView(R.id.allProductProgress)
    ProgressBar allProductProgress;
    @BindView(R.id.allProductError)
    TextView allProductError;

    private AllProductAdapter allProductAdapter;
    /**
     * Shared with allProductAdapter and changed in place, so reassigning it would cut the adapter
     * off from later pages.
     */
    private List<ProductListData> productModelList = new ArrayList<>();
    /**
     * Colors from the latest successful reply; it is handed to the filter sheet.
     */
    private List<ColorDetails> colorDetailsList = new ArrayList<>();

    /**
     * Offset of the latest requested page, in steps of 20, sent to the server as a string.
     */
    public int pageCount = 0;
    /**
     * Total count reported by the server; 0 until the first successful reply and after a refresh.
     */
    public int totalProduct = 0;
    /** The page request still running. A reply to any other call is stale and dropped. */
    private Call<ProductListResponse> productCall;

    /**
     * Search text from the "ksearch" extra, sent with every request.
     */
    public String searchQuery = "";

    /**
     * Filter and sort values sent with every request; they are public, as is reloadProducts, and a
     * refresh resets all four to empty.
     */
    public String productMaxPrice = "";
    public String productMinPrice = "";
    public String productColor = "";
    public String productOrder = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_listing);
        ButterKnife.bind(this);
        context = this;

        if (getIntent().getExtras() != null) {
            searchQuery = getIntent().getStringExtra("ksearch");
        }

        // An empty stored uid sets the shared skip-login flag; any other uid clears it.
        if (AppPref.getUid(this).isEmpty() && AppPref.getUid(this).equals("")) {
            ConstantUtil.SKIP_LOGIN = true;
        } else {
            ConstantUtil.SKIP_LOGIN = false;
        }

        backAllProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        searchAllProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SearchActivity.class));
            }
        });
        // With nested scrolling off, the NestedScrollView does the scrolling, so paging below
        // watches the scroll view, not the recycler.
        allProductRecycler.setHasFixedSize(true);
        allProductAdapter = new AllProductAdapter(context, productModelList);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        allProductRecycler.setLayoutManager(mLayoutManager);
        allProductRecycler.setItemAnimator(new DefaultItemAnimator());

        allProductRecycler.setNestedScrollingEnabled(false);
        allProductRecycler.setAdapter(allProductAdapter);
        // Loads the next page once the scroll view reaches its bottom
        productListingNestedScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // diff is how far the last child's bottom sits below the visible bottom. For
                // example, a bottom of 3000 with height 1200 and scrollY 1800 gives 0. Only an
                // exact 0 loads the next page, and only when no page request is still running.
                View view = productListingNestedScroll.getChildAt(productListingNestedScroll.getChildCount() - 1);
                int diff = (view.getBottom() - (productListingNestedScroll.getHeight() + productListingNestedScroll.getScrollY()));
                if (diff == 0 && productCall == null) {
                    // For example, with a total of 45: offset 0 loads 20 items, a scroll moves it
                    // to 20 for 40 items and then to 40 for 45, and the next bottom reached shows
                    // the toast because the list size equals the total.
                    if (productModelList.size() != totalProduct) {
                        // This branch is reached when the list is short of the total but the
                        // offset has already passed it.
                        if (pageCount <= totalProduct) {
                            pageCount += 20;
                            getAllProductApi();
                        } else {
                            Toast.makeText(context, "No More Products", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "No More Products", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // First page, offset 0, requested as soon as the views are ready.
        getAllProductApi();
        sortProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SortBottomFragment sortBottomFragment = new SortBottomFragment();
                sortBottomFragment.show(getSupportFragmentManager(), sortBottomFragment.getTag());
            }
        });
        filterProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterBottomFragment fragment = new FilterBottomFragment();
                Bundle bundle = new Bundle();
                bundle.putString("maxPrice", productMaxPrice);
                bundle.putString("minPrice", productMinPrice);
                // The cast holds because the field is only ever the ArrayList made at its
                // declaration.
                bundle.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) colorDetailsList);
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), fragment.getTag());
            }
        });
        productSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once, and allProductProgress shows the load instead.
                productSwipeRefresh.setRefreshing(false);
                productMaxPrice = "";
                productMinPrice = "";
                productOrder = "";
                productColor = "";
                // The total is reset to 0 until the fresh reply sets it again.
                totalProduct = 0;
                reloadProducts();
            }
        });
    }

    /**
     * Re-queries from the first page, for the refresh, sort and filter, so the reply is not
     * appended to the products already shown.
     */
    public void reloadProducts() {
        pageCount = 0;
        productModelList.clear();
        allProductAdapter.notifyDataSetChanged();
        getAllProductApi();
    }

    public void getAllProductApi() {
        // Without a network no request is sent, and productCall keeps its last value.
        if (InternetConnectionCheck.haveNetworkConnection(this)) {
            allProductProgress.setVisibility(View.VISIBLE);
            String cartId = AppPref.getCartId(this);
            String uid = AppPref.getUid(this);
            // The offset goes as a string, together with the shared category id, the stored cart
            // id and the uid.
            productCall = RestManager.getInstance().getProducts(ConstantUtil.catId, "", "", searchQuery, productMinPrice, productMaxPrice, "", cartId, productOrder, uid, productColor, String.valueOf(pageCount));
            productCall.enqueue(new Callback<ProductListResponse>() {
                @Override
                public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                    // A reload since this request cleared the list it was meant for.
                    if (call != productCall) {
                        return;
                    }
                    // Clearing this lets the scroll listener request the next page.
                    productCall = null;
                    allProductProgress.setVisibility(View.GONE);
                    ProductListResponse productListResponse = response.body();
                    // Only status "200" counts as success; a null body or any other status takes
                    // the error branch.
                    if (productListResponse != null && productListResponse.getStatus().equals("200")) {
                        allProductHeader.setText(productListResponse.getCategoryname());
                        // The total is refreshed on every page and is used by the scroll check.
                        totalProduct = productListResponse.getTotalrecord();
                        // New items are appended to the list, never swapped in. A fresh result set
                        // needs productModelList cleared first, as reloadProducts does. An empty page
                        // leaves both the list and the error text unchanged.
                        if (productListResponse.getProductdetails() != null && !productListResponse.getProductdetails().isEmpty()) {
                            productModelList.addAll(productListResponse.getProductdetails());
                            allProductAdapter.notifyDataSetChanged();
                            allProductError.setVisibility(View.GONE);
                        }
                        // The color list is replaced on each success and left empty when the reply
                        // has none.
                        if (productListResponse.getColorDetails() != null && !productListResponse.getColorDetails().isEmpty()) {
                            colorDetailsList.clear();
                            colorDetailsList.addAll(productListResponse.getColorDetails());
                        } else {
                            colorDetailsList.clear();
                        }
                        // The reply's price bounds overwrite the filter fields, so later pages
                        // send them and the filter sheet opens with them.
                        productMaxPrice = String.valueOf(productListResponse.getPmaxprice());
                        productMinPrice = String.valueOf(productListResponse.getPminprice());
                    } else {
                        allProductError.setVisibility(View.VISIBLE);
                        // The next scroll asks for this page again.
                        pageCount = Math.max(0, pageCount - 20);
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponse> call, Throwable t) {
                    if (call != productCall) {
                        return;
                    }
                    productCall = null;
                    // The offset is rolled back as on a bad status, and Math.max keeps it from
                    // going below 0.
                    pageCount = Math.max(0, pageCount - 20);
                    allProductProgress.setVisibility(View.GONE);
                    allProductError.setVisibility(View.VISIBLE);
                    Toast.makeText(ProductListingActivity.this, "Server Not Responding", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "Check Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // finish ends the activity so it is not kept on the back stack.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The shared product and size selection is cleared whenever this screen comes back into
        // view.
        ConstantUtil.productId = "";
        ConstantUtil.productSizeId = "";
    }
}
