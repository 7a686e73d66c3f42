/*
 * Shows the shopping cart stored under the saved cart id, fetched from the server into a list plus
 * price rows, or an empty-cart layout when nothing comes back. onCreateView binds the views,
 * attaches an adapter to the shared cartModelList and starts getCartApi, whose callback clears and
 * refills that list and toggles which layouts are visible. When the server reports no products or
 * a non-"200" status, the saved cart id is set to an empty string. The checkout text opens the
 * shipping address screen, and the shop-now card opens the home screen.
 */
package com.zenritec.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenritec.R;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.cart.Productdetailcart;
import com.zenritec.model.cart.ViewCart;
import com.zenritec.view.activity.HomeActivity;
import com.zenritec.view.activity.ShippingAddressActivity;
import com.zenritec.view.adapters.RecyclerAdapterCart;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartFragment extends Fragment {

    @BindView(R.id.cartRecyclerView)
    RecyclerView cartRecyclerView;
    private RecyclerAdapterCart recyclerAdapterCart;
    /**
     * The adapter holds this same list object, so the callback must change it in place and then
     * call notifyDataSetChanged. Assigning a new list here would leave the adapter showing the old
     * rows.
     */
    private List<Productdetailcart> cartModelList = new ArrayList<>();
    @BindView(R.id.cartTotal)
    TextView cartTotal;
    @BindView(R.id.deliveryCharges)
    TextView deliveryCharges;
    @BindView(R.id.totalAmt)
    TextView totalAmt;
    @BindView(R.id.checkOutText)
    TextView checkOutText;
    @BindView(R.id.discount_tV)
    TextView discount_tV;
    @BindView(R.id.cartProgress)
    ProgressBar cartProgress;
    @BindView(R.id.cartNestedScroll)
    NestedScrollView cartNestedScroll;
    @BindView(R.id.emptyCartLayout)
    LinearLayout emptyCartLayout;
    @BindView(R.id.discountLay)
    RelativeLayout discountLay;
    @BindView(R.id.cartTotalLay)
    RelativeLayout cartTotalLay;
    @BindView(R.id.totalAmtLay)
    RelativeLayout totalAmtLay;
    @BindView(R.id.deliveryChargesLay)
    RelativeLayout deliveryChargesLay;

    /**
     * The arguments bundle is empty, so this fragment reads nothing from its arguments.
     */
    public static CartFragment newInstance() {
        Bundle args = new Bundle();
        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        // Fills every @BindView field and the shopNowCard click handler, so it must run before any
        // bound view below is touched.
        ButterKnife.bind(this, view);
        cartRecyclerView.setFocusable(false);
        recyclerAdapterCart = new RecyclerAdapterCart(getActivity(), cartModelList, CartFragment.this);
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false);
        cartRecyclerView.setLayoutManager(linearlayoutManager);
        cartRecyclerView.setItemAnimator(new DefaultItemAnimator());
        cartRecyclerView.setAdapter(recyclerAdapterCart);
        // With its own nested scrolling off, the list moves together with the cart
        // NestedScrollView instead of scrolling separately inside it.
        cartRecyclerView.setNestedScrollingEnabled(false);
        checkOutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets the shared static ConstantUtil.address before the shipping screen opens,
                // so that screen starts from this value on every checkout.
                ConstantUtil.address = "0";
                startActivity(new Intent(getActivity(), ShippingAddressActivity.class));
            }
        });

        // The cart is fetched again each time the view is created, not only when the fragment is
        // first made.
        getCartApi();
        return view;
    }

    /**
     * Bound by the generated binding through a debouncing listener, so fast repeat taps do not
     * start several home screens.
     */
    @OnClick(R.id.shopNowCard)
    void onClick(View view) {
        startActivity(new Intent(getContext(), HomeActivity.class));
    }

    /**
     * Public, so it can be run again to reload the whole cart. Each run starts a new asynchronous
     * request, and only the callback changes the views and the list.
     */
    public void getCartApi() {

        // The spinner is hidden again in both callbacks, but only while the fragment is still
        // added.
        cartProgress.setVisibility(View.VISIBLE);
        // This id may be the empty string that an earlier empty or failed reply stored, and it is
        // sent as it is.
        String cartId = AppPref.getCartId(getActivity());
        Call<ViewCart> cartModelCall = RestManager.getInstance().getCart(cartId);
        cartModelCall.enqueue(new Callback<ViewCart>() {
            @Override
            public void onResponse(Call<ViewCart> call, Response<ViewCart> response) {
                // The user may have left the cart before the reply came.
                if (!isAdded()) {
                    return;
                }
                cartProgress.setVisibility(View.GONE);
                ViewCart cartModel = response.body();
                // Compares the body's status string with "200", which is separate from the HTTP
                // status code. An HTTP error has no body and keeps the views and the cart id, as a
                // failed call does.
                if (cartModel == null) {
                    Toast.makeText(getActivity(), "Server Not Responding", Toast.LENGTH_SHORT).show();
                } else if (cartModel.getStatus().equals("200")) {
                    // A null product list is treated the same as an empty one and both lead to the
                    // empty-cart branch.
                    if (cartModel.getProductdetails() != null && !cartModel.getProductdetails().isEmpty()) {
                        // Clearing first makes each reload replace the rows rather than append to
                        // them. For example, three items followed by a reply of two leaves two
                        // rows.
                        cartModelList.clear();
                        cartNestedScroll.setVisibility(View.VISIBLE);
                        checkOutText.setVisibility(View.VISIBLE);
                        emptyCartLayout.setVisibility(View.GONE);
                        cartModelList.addAll(cartModel.getProductdetails());
                        recyclerAdapterCart.notifyDataSetChanged();

                    } else {
                        // A cart the server reports as empty forgets its id, so later loads and
                        // checkouts start without it.
                        AppPref.setCartId(getContext(), "");
                        cartNestedScroll.setVisibility(View.GONE);
                        checkOutText.setVisibility(View.GONE);
                        emptyCartLayout.setVisibility(View.VISIBLE);
                        cartModelList.clear();
                        recyclerAdapterCart.notifyDataSetChanged();

                    }

                    // The price rows are filled for both the empty and the non-empty case. Each
                    // raw server string is prefixed with the rupee sign, so a subtotal of "450"
                    // shows as "₹ 450".
                    cartTotal.setText("\u20B9 " + cartModel.getSubtotal());
                    deliveryCharges.setText("\u20B9 " + cartModel.getShippingprice());
                    discount_tV.setText("\u20B9 " + cartModel.getCoupondiscount());
                    totalAmt.setText("\u20B9 " + cartModel.getTotalcost());
                    // Only the exact string "0" hides the row. A value such as "0.00" is not equal
                    // and keeps the discount row visible.
                    if (cartModel.getCoupondiscount().equals("0")) {
                        discountLay.setVisibility(View.GONE);
                    } else {
                        discountLay.setVisibility(View.VISIBLE);
                    }
                    if (cartModel.getShippingprice().equals("0")) {
                        deliveryChargesLay.setVisibility(View.GONE);
                    } else {
                        deliveryChargesLay.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For any other status, only the layouts and the stored id change. The list
                    // and the price texts keep what they showed before.
                    cartNestedScroll.setVisibility(View.GONE);
                    checkOutText.setVisibility(View.GONE);
                    emptyCartLayout.setVisibility(View.VISIBLE);
                    AppPref.setCartId(getContext(), "");
                }
            }

            @Override
            public void onFailure(Call<ViewCart> call, Throwable t) {
                // The same guard as in onResponse stops a late failure from touching views or
                // showing a toast after the fragment has left.
                if (!isAdded()) {
                    return;
                }
                cartProgress.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
