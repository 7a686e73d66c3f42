/*
 * Shows the details of one past order. onCreate reads the order id from the launching intent,
 * binds the views, sets up a vertical item list and then calls getHistDetailApi. That method sends
 * the stored user id and the order id to the order-detail request. A "200" reply fills the header
 * texts from the first entry of the returned order details and, if that entry has products,
 * attaches an item adapter built from them. The progress bar is visible only while a request is in
 * flight, and each other outcome ends in a toast.
 */
package com.zenritec.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.InternetConnectionCheck;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.model.orderHistDetail.OrderDetailsModel;
import com.zenritec.model.orderHistDetail.ProDetails;
import com.zenritec.model.orderHistDetail.UserOrderDetails;
import com.zenritec.view.adapters.HistOrderItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistDetailActivity extends AppCompatActivity {

    @BindView(R.id.histOrderProgress)
    ProgressBar histOrderProgress;
    @BindView(R.id.backHistDetail)
    ImageView backHistDetail;
    @BindView(R.id.histUserName)
    TextView histUserName;
    @BindView(R.id.histUserAddress)
    TextView histUserAddress;
    @BindView(R.id.histUserMobile)
    TextView histUserMobile;
    @BindView(R.id.histOrderId)
    TextView histOrderId;
    @BindView(R.id.histOrderTotal)
    TextView histOrderTotal;
    @BindView(R.id.histOrderDate)
    TextView histOrderDate;
    @BindView(R.id.histOrderItemRecycler)
    RecyclerView histOrderItemRecycler;

    /**
     * Stays null when the intent carries no extras, and is passed unchanged to the detail request.
     */
    private String orderId;
    private List<ProDetails> proDetailsList=new ArrayList<>();


    private HistOrderItemAdapter histOrderItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hist_detail);
        ButterKnife.bind(this);

        // Extras are read before getHistDetailApi runs at the end of onCreate, so the request sees
        // the id.
        if (getIntent().getExtras() != null){
            orderId = getIntent().getStringExtra("orderId");
        }

        backHistDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The list is made unfocusable and stops nested scrolling, and it lays items out top to
        // bottom; it gets an adapter only once a reply with products arrives.
        histOrderItemRecycler.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        histOrderItemRecycler.setLayoutManager(layoutManager);
        histOrderItemRecycler.setItemAnimator(new DefaultItemAnimator());
        histOrderItemRecycler.setNestedScrollingEnabled(false);

        getHistDetailApi();
    }

    /**
     * Runs once from onCreate; without a connection it shows a toast and sends nothing, leaving
     * the progress bar hidden.
     */
    public void getHistDetailApi() {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {
            histOrderProgress.setVisibility(View.VISIBLE);
            String uidStr = AppPref.getUid(this);
            RestManager.getInstance().getOrderDetail(uidStr,orderId).enqueue(new Callback<OrderDetailsModel>() {
                @Override
                public void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {
                    // Hidden before any checks so it disappears on every reply, including error
                    // replies.
                    histOrderProgress.setVisibility(View.GONE);
                    OrderDetailsModel orderDetailsModel = response.body();
                    // Retrofit gives a null body for non-2xx replies, and status is compared as
                    // the string "200"; both a null body and any other status fall to the "Details
                    // Not Found" toast.
                    if (orderDetailsModel != null && orderDetailsModel.getStatus().equals("200")){

                        // Every header value comes from index 0 of getOrderdetails(); any later
                        // entries are not shown.
                        histUserName.setText(orderDetailsModel.getOrderdetails().get(0).getSfname()
                                +" "+orderDetailsModel.getOrderdetails().get(0).getSlname());
                        histUserAddress.setText(orderDetailsModel.getOrderdetails().get(0).getSaddress()+" "
                                +orderDetailsModel.getOrderdetails().get(0).getScity()+", "
                                +orderDetailsModel.getOrderdetails().get(0).getSstate()+", "
                                +orderDetailsModel.getOrderdetails().get(0).getSpincode());
                        histUserMobile.setText("Mobile : "+orderDetailsModel.getOrderdetails().get(0).getSphone());
                        histOrderId.setText("Order Id : "+orderDetailsModel.getOrderdetails().get(0).getOrderid());
                        // Splitting on "." keeps only the part before the first dot, so "1250.00"
                        // becomes "1250", and "1250" without a dot stays "1250".
                        StringTokenizer stringTokenizer = new StringTokenizer(orderDetailsModel.getOrderdetails().get(0).getOrdertotal(),".");
                        histOrderTotal.setText("Order Total : \u20B9 "+stringTokenizer.nextToken());
                        histOrderDate.setText("Order Date : "+orderDetailsModel.getOrderdetails().get(0).getOrderdate());

                        // With a null or empty product list no adapter is set, so the list stays
                        // empty while the header texts are still filled.
                        if (orderDetailsModel.getOrderdetails().get(0).getProdetails() != null
                        && !orderDetailsModel.getOrderdetails().get(0).getProdetails().isEmpty()){
                            // The reasons string is split on commas, e.g. "late,damaged" gives
                            // ["late", "damaged"], and the array goes to the adapter together with
                            // the products.
                            String[] orderReasons = orderDetailsModel.getOrderdetails().get(0).getOrderreason().split(",");
                            histOrderItemAdapter = new HistOrderItemAdapter(HistDetailActivity.this,orderDetailsModel.getOrderdetails().get(0).getProdetails(),orderReasons);
                            histOrderItemRecycler.setAdapter(histOrderItemAdapter);
                            histOrderItemAdapter.notifyDataSetChanged();
                        }

                    }else {
                        Toast.makeText(HistDetailActivity.this, "Details Not Found !", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<OrderDetailsModel> call, Throwable t) {
                    // Runs on network errors or unreadable replies; it hides the progress bar so
                    // the screen is not left loading.
                    histOrderProgress.setVisibility(View.GONE);
                    Toast.makeText(HistDetailActivity.this, "Server Not Responding", Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            Toast.makeText(this, "Check Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
