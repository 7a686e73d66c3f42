/*
 * Lists the signed-in user's past orders. onCreate binds the views and wires the list to an
 * adapter over the histListing field, then requests the order history for the stored user id. A
 * "200" reply with entries appends them to that shared list and refreshes the adapter. An empty
 * reply, a bad status or a failure shows the no-orders text, and without a connection only a toast
 * appears.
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
import com.zenritec.model.orderHist.CustomerOrder;
import com.zenritec.model.orderHist.OrderDetail;
import com.zenritec.view.adapters.HistListingAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryListingActivity extends AppCompatActivity {

    @BindView(R.id.histListProgress)
    ProgressBar histListProgress;
    @BindView(R.id.noOrders)
    TextView noOrders;
    @BindView(R.id.backHistList)
    ImageView backHistList;
    @BindView(R.id.histListingRecycler)
    RecyclerView histListingRecycler;

    /**
     * The adapter holds this same list object, so callbacks must change it in place and then
     * notify the adapter; assigning a new list would leave the screen showing the old one.
     */
    private List<OrderDetail> histListing=new ArrayList<>();
    private HistListingAdapter histListingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_listing);
        ButterKnife.bind(this);

        backHistList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        histListingRecycler.setFocusable(false);
        // The adapter is created and attached before the request starts, so the reply callback can
        // simply notify it.
        histListingAdapter = new HistListingAdapter(this,histListing);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        histListingRecycler.setLayoutManager(layoutManager);
        histListingRecycler.setItemAnimator(new DefaultItemAnimator());
        histListingRecycler.setAdapter(histListingAdapter);
        histListingRecycler.setNestedScrollingEnabled(false);

        // Sent once per activity creation, so the list starts empty and the addAll below adds no
        // duplicates.
        getAllOrderApi();
    }

    private void getAllOrderApi() {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {
            histListProgress.setVisibility(View.VISIBLE);
            String uidStr = AppPref.getUid(this);
            RestManager.getInstance().getOrderHist(uidStr).enqueue(new Callback<CustomerOrder>() {
                @Override
                public void onResponse(Call<CustomerOrder> call, Response<CustomerOrder> response) {
                    histListProgress.setVisibility(View.GONE);
                    CustomerOrder customerOrder = response.body();
                    // A null body (non-2xx reply) or a status other than the string "200" leads to
                    // the toast plus the empty-state text.
                    if (customerOrder != null && customerOrder.getStatus().equals("200")){
                        if (customerOrder.getOrderdetails() != null
                                && !customerOrder.getOrderdetails().isEmpty()){
                            noOrders.setVisibility(View.GONE);
                            // Appends to whatever the list already holds, then refreshes every
                            // row.
                            histListing.addAll(customerOrder.getOrderdetails());
                            histListingAdapter.notifyDataSetChanged();
                        }else {
                            noOrders.setVisibility(View.VISIBLE);
                            // An empty or null order list clears the rows and shows the
                            // empty-state text.
                            histListing.clear();
                            histListingAdapter.notifyDataSetChanged();
                        }
                    }else {
                        Toast.makeText(HistoryListingActivity.this, "No Orders Found !", Toast.LENGTH_SHORT).show();
                        noOrders.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<CustomerOrder> call, Throwable t) {
                    histListProgress.setVisibility(View.GONE);
                    Toast.makeText(HistoryListingActivity.this, "Server Not Responding", Toast.LENGTH_SHORT).show();
                    // Failure also shows the empty-state text, so the screen reads as having no
                    // orders rather than loading.
                    noOrders.setVisibility(View.VISIBLE);
                }
            });
        }else {
            // No request is made, and the empty-state text keeps its layout visibility.
            Toast.makeText(this, "Check Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
