/*
 * Lists past orders, one card per OrderDetail showing its id, whole-rupee total and date; tapping
 * a card opens HistDetailActivity with the order id as the "orderId" extra. Rows are inflated from
 * history_listing and their views are bound through ButterKnife in the ViewHolder.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.model.orderHist.OrderDetail;
import com.zenritec.view.activity.HistDetailActivity;

import java.util.List;
import java.util.StringTokenizer;

public class HistListingAdapter extends RecyclerView.Adapter<HistListingAdapter.ViewHolder> {

    private Context context;
    /**
     * Null is allowed and counts as zero rows.
     */
    private List<OrderDetail> histListing;

    public HistListingAdapter(Context context, List<OrderDetail> histListing) {
        this.context = context;
        this.histListing = histListing;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.history_listing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so get stays in range.
        OrderDetail orderDetail = histListing.get(position);

        holder.orderIdList.setText("ORDER ID : " + orderDetail.getOrderid());
        // only the part before the decimal point is shown
        StringTokenizer tokenizer = new StringTokenizer(orderDetail.getOrdertotal(), ".");

        // e.g. a total of "1499.00" gives the token "1499"; a total with no dot is shown whole,
        // and an empty one makes nextToken throw NoSuchElementException.
        holder.orderTotalList.setText("ORDER TOTAL : ₹ " + tokenizer.nextToken());
        holder.orderDateList.setText(orderDetail.getOrderdate());

        // The listener is replaced on every bind, so a recycled card opens the order it currently
        // shows, not the one it showed before.
        holder.historyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HistDetailActivity.class);
                intent.putExtra("orderId", orderDetail.getOrderid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return histListing != null ? histListing.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.historyCard)
        CardView historyCard;
        @BindView(R.id.orderIdList)
        TextView orderIdList;
        @BindView(R.id.orderTotalList)
        TextView orderTotalList;
        @BindView(R.id.orderDateList)
        TextView orderDateList;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
