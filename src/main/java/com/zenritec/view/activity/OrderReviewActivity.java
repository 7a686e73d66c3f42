/*
 * Shows a review of the current cart before checkout. onCreate binds the views, sets up the item
 * list and sends the order review request, whose reply fills in the address, the items and the
 * totals. The pay type picked in the radio group is kept in a field and passed to PaymentActivity
 * at checkout, which is refused until one is picked. The coupon sheet gets the subtotal from the
 * last successful reply, and orderReviewApi is public and takes a coupon code. Leaving by back
 * goes to HomeActivity and finishes this screen.
 */
package com.zenritec.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.InternetConnectionCheck;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.orderReviewModel.OrderReviewModel;
import com.zenritec.model.orderReviewModel.ProductdetailReview;
import com.zenritec.view.adapters.RecyclerAdapterFinalOrder;
import com.zenritec.view.fragments.CouponBottomFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderReviewActivity extends AppCompatActivity {

    @BindView(R.id.orderReviewRelative)
    RelativeLayout orderReviewRelative;
    @BindView(R.id.orderReviewProgress)
    ProgressBar orderReviewProgress;
    @BindView(R.id.backOrderReview)
    ImageView backOrderReview;
    @BindView(R.id.userName_reviewOrder)
    TextView userName_reviewOrder;
    @BindView(R.id.userAddress_reviewOrder)
    TextView userAddress_reviewOrder;
    @BindView(R.id.userContact_reviewOrder)
    TextView userContact_reviewOrder;
    @BindView(R.id.editAddress)
    TextView editAddress;
    @BindView(R.id.finalOrderRecycler)
    RecyclerView finalOrderRecycler;
    @BindView(R.id.cartTotalLay)
    RelativeLayout cartTotalLay;
    @BindView(R.id.discountLay)
    RelativeLayout discountLay;
    @BindView(R.id.deliveryChargesLay)
    RelativeLayout deliveryChargesLay;
    @BindView(R.id.totalAmtLay)
    RelativeLayout totalAmtLay;
    @BindView(R.id.cartTotal)
    TextView cartTotal;
    @BindView(R.id.discount_tV)
    TextView discount_tV;
    @BindView(R.id.deliveryCharges)
    TextView deliveryCharges;
    @BindView(R.id.totalAmt)
    TextView totalAmt;
    @BindView(R.id.radiogroupPayOption)
    RadioGroup radiogroupPayOption;
    @BindView(R.id.onlinePayRadio)
    RadioButton onlinePayRadio;
    @BindView(R.id.codRadio)
    RadioButton codRadio;
    @BindView(R.id.checkOutText_review)
    TextView checkOutText_review;
    @BindView(R.id.applyCouponCard)
    CardView applyCouponCard;

    private Context context;
    private RecyclerAdapterFinalOrder recyclerAdapterFinalOrder;
    /**
     * The same list instance is handed to the adapter and then cleared and refilled in place
     * before each notify, so it must not be reassigned.
     */
    private List<ProductdetailReview> reviewCartList = new ArrayList<>();
    /**
     * Empty until a radio button is checked; checkout compares it with the empty string to require
     * a choice.
     */
    private String payType = "";
    /**
     * Set from each successful reply's subtotal; it is still empty if the coupon sheet opens
     * before the first reply.
     */
    private String subTotal = "";
    /**
     * Found with findViewById after binding rather than by the binder; being public, it can be
     * reached from other classes.
     */
    public TextView couponStatusTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_review);
        // Must come after setContentView, because binding searches the inflated layout for each
        // field.
        ButterKnife.bind(this);
        context = this;
        couponStatusTxt=findViewById(R.id.couponStatusTxt);


        backOrderReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        finalOrderRecycler.setFocusable(false);

        //---------Recycler--------------
        recyclerAdapterFinalOrder = new RecyclerAdapterFinalOrder(context, reviewCartList);
        // Vertical and not reversed, so rows appear top to bottom in the order the reply lists
        // them.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        finalOrderRecycler.setLayoutManager(mLayoutManager);
        finalOrderRecycler.setItemAnimator(new DefaultItemAnimator());
        finalOrderRecycler.setAdapter(recyclerAdapterFinalOrder);
        finalOrderRecycler.setNestedScrollingEnabled(false);


        editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets both the stored preference value and ConstantUtil.address to "0" before
                // opening the address screen.
                AppPref.setValue(OrderReviewActivity.this, "0");
                ConstantUtil.address = "0";
                startActivity(new Intent(OrderReviewActivity.this, ShippingAddressActivity.class));
            }
        });

        //-----------Review Order API----------------
        orderReviewApi("");

        //------------Pay Type selection----------------------
        radiogroupPayOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the buttons' checked state rather than the id i; if neither is checked,
                // payType keeps its previous value.
                if (codRadio.isChecked()) {
                    payType = "cod";
                } else if (onlinePayRadio.isChecked()) {
                    payType = "online";
                }
            }
        });


        checkOutText_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty payType means no option was ever picked, and only a toast is shown
                // instead of navigating.
                if (payType.equals("")) {
                    Toast.makeText(context, "Please select payment type", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent_payment=new Intent(OrderReviewActivity.this,PaymentActivity.class);
                    // PaymentActivity reads this extra under the same "payType" key.
                    intent_payment.putExtra("payType",payType);
                    startActivity(intent_payment);
                }
            }
        });

        applyCouponCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new sheet is built on each click and given subTotal as a string argument,
                // which may be empty if no reply has arrived yet.
                CouponBottomFragment couponBottomFragment = new CouponBottomFragment();
                Bundle bundle=new Bundle();
                bundle.putString("subTotal",subTotal);
                couponBottomFragment.setArguments(bundle);
                couponBottomFragment.show(getSupportFragmentManager(),couponBottomFragment.getTag());
            }
        });

    }


    //-----------------------Order Review API------------------------------------
    public void orderReviewApi(String couponCode) {
        // Without a connection only a toast appears: no request is sent and the progress bar is
        // left untouched.
        if (InternetConnectionCheck.haveNetworkConnection(OrderReviewActivity.this)) {
            orderReviewProgress.setVisibility(View.VISIBLE);
            String uid = AppPref.getUid(OrderReviewActivity.this);
            String cartId = AppPref.getCartId(OrderReviewActivity.this);
            // Sends the stored user id and cart id with the coupon code; onCreate passes an empty
            // code.
            Call<OrderReviewModel> orderReviewModelCall = RestManager.getInstance().getOrderReview(uid, cartId,couponCode);
            // On Android, Retrofit delivers these callbacks on the main thread, so views are
            // updated directly. The progress bar shown above is hidden in both onResponse and
            // onFailure.
            orderReviewModelCall.enqueue(new Callback<OrderReviewModel>() {
                @Override
                public void onResponse(Call<OrderReviewModel> call, Response<OrderReviewModel> response) {
                    orderReviewProgress.setVisibility(View.GONE);
                    // The content becomes visible on any reply, even a non-200 one, which leaves
                    // its fields as they were.
                    orderReviewRelative.setVisibility(View.VISIBLE);
                    OrderReviewModel orderReviewModel = response.body();

                    // A null body, as Retrofit returns for an HTTP error, or any status other than
                    // "200" skips every update below.
                    if (orderReviewModel != null && orderReviewModel.getStatus().equals("200")) {
                        // The server's bid replaces the stored cart id, so later requests and
                        // PaymentActivity's order URL use it.
                        AppPref.setCartId(OrderReviewActivity.this, orderReviewModel.getBid());

                        subTotal = String.valueOf(orderReviewModel.getSubtotal());


                        // Only the first shipping address in the reply is shown.
                        if (orderReviewModel.getShippingaddress() != null && !orderReviewModel.getShippingaddress().isEmpty()) {
                            userName_reviewOrder.setText(orderReviewModel.getShippingaddress().get(0).getCustomername());
                            userAddress_reviewOrder.setText(orderReviewModel.getShippingaddress().get(0).getCustomeraddress());
                            userContact_reviewOrder.setText("Mobile : "+orderReviewModel.getShippingaddress().get(0).getCustomermobile());
                        } else {
                            Toast.makeText(OrderReviewActivity.this, "No Address Found", Toast.LENGTH_SHORT).show();
                        }

                        if (orderReviewModel.getProductdetails() != null && !orderReviewModel.getProductdetails().isEmpty()) {
                            // Clearing before adding makes a repeated call, for example one with a
                            // coupon code, replace the rows rather than append to them.
                            reviewCartList.clear();
                            reviewCartList.addAll(orderReviewModel.getProductdetails());
                            recyclerAdapterFinalOrder.notifyDataSetChanged();
                        } else {
                            // An empty item list is handled as an empty cart: the stored cart id
                            // is wiped, the list is emptied and onBackPressed sends the user to
                            // HomeActivity.
                            AppPref.setCartId(context, "");
                            reviewCartList.clear();
                            recyclerAdapterFinalOrder.notifyDataSetChanged();
                            onBackPressed();
                        }
                        // Amounts are shown with the rupee sign and a space, for example a
                        // subtotal of 450 shows as "₹ 450".
                        cartTotal.setText("\u20B9 "+orderReviewModel.getSubtotal());
                        totalAmt.setText("\u20B9 "+orderReviewModel.getTotalcost());

                        // The discount row shows only for a non-null value that is neither "0" nor
                        // empty: "50" shows "₹ 50", while "0" or "" hides the row.
                        if (orderReviewModel.getCoupondiscount() != null && !orderReviewModel.getCoupondiscount().equals("0") && !orderReviewModel.getCoupondiscount().equals("")) {
                            discountLay.setVisibility(View.VISIBLE);
                            discount_tV.setText("\u20B9 "+orderReviewModel.getCoupondiscount());
                        }else{
                            discountLay.setVisibility(View.GONE);
                        }

                        // The same rule applies to shipping, so a price of "0" or "" hides the
                        // delivery charges row.
                        if (orderReviewModel.getShippingprice() != null && !orderReviewModel.getShippingprice().equals("0") && !orderReviewModel.getShippingprice().equals("")) {
                            deliveryChargesLay.setVisibility(View.VISIBLE);
                            deliveryCharges.setText("\u20B9 "+orderReviewModel.getShippingprice());
                        }else{
                            deliveryChargesLay.setVisibility(View.GONE);
                        }

                    }

                }

                @Override
                public void onFailure(Call<OrderReviewModel> call, Throwable t) {
                    // On failure the content layout is not made visible; only the progress bar is
                    // hidden.
                    orderReviewProgress.setVisibility(View.GONE);
                    Toast.makeText(OrderReviewActivity.this, "Server Not Responding", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "Check Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    //---------------------On Back Pressed------------------------------------
    @Override
    public void onBackPressed() {
        // Calls super first, then opens HomeActivity with the extra from=cart and finishes, so
        // back from this screen always ends on HomeActivity.
        super.onBackPressed();
        Intent intent=new Intent(context,HomeActivity.class);
        intent.putExtra("from","cart");
        startActivity(intent);
        finish();
    }
}
