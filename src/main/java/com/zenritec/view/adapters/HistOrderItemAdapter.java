/*
 * Shows the items of one order with image, name, whole-rupee price, quantity, size and status, and
 * lets each item be cancelled or returned. showHideCancel picks the action label and type from the
 * item's status; a tap opens cancelOrder's dialog of the supplied reasons, and picking one sends
 * cancelReturnApi with the user id, the item's seller order id, the type and the reason. On a body
 * status of "200" it casts context to HistDetailActivity and calls getHistDetailApi. Tapping an
 * image stores the product id in ConstantUtil.productId and opens ProductDetailActivity.
 */
package com.zenritec.view.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenritec.R;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.SuccessModel;
import com.zenritec.model.orderHistDetail.ProDetails;
import com.zenritec.view.activity.HistDetailActivity;
import com.zenritec.view.activity.ProductDetailActivity;

import java.util.List;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistOrderItemAdapter extends RecyclerView.Adapter<HistOrderItemAdapter.ViewHolder> {

    private Context context;
    private List<ProDetails> proDetailsList;
    /**
     * Set on each bind rather than in the constructor; cancelOrder inflates its dialog with it,
     * which works because a cancel tap can only come from a row that has been bound.
     */
    private LayoutInflater layoutInflater;
    /**
     * Choices offered in the reason dialog, in array order; the picked string is sent unchanged to
     * the server.
     */
    private String[] reasons;

    public HistOrderItemAdapter(Context context, List<ProDetails> proDetailsList, String[] reasons) {
        this.context = context;
        this.proDetailsList = proDetailsList;
        this.reasons = reasons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_hist_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProDetails proDetails = proDetailsList.get(position);
        layoutInflater = LayoutInflater.from(context);

        // The placeholder drawable loads as a thumbnail, so it shows until the product image
        // arrives.
        Glide.with(context).load(proDetails.getImageurl()).
                thumbnail(Glide.with(context).load(R.drawable.image_placeholder)).into(holder.orderItemImage);

        holder.orderItemName.setText(proDetails.getProductname());

        StringTokenizer tokenizer = new StringTokenizer(proDetails.getSellingprice(), ".");
        // e.g. a selling price of "799.00" shows as "799"; a price with no dot shows whole, and an
        // empty one makes nextToken throw NoSuchElementException.
        holder.orderItemTotal.setText("₹ " + tokenizer.nextToken());

        holder.orderItemQty.setText("Qty : " + proDetails.getQty());
        holder.orderItemSize.setText("Size : " + proDetails.getSize());
        holder.orderItemStatus.setText(proDetails.getSuborderstatus().toUpperCase());

        // Lower-casing first lets showHideCancel compare against its all-lowercase keys, so
        // "Delivered" and "DELIVERED" both match. The id passed is the seller order id, not the
        // product id.
        showHideCancel(proDetails.getSuborderstatus().toLowerCase(), proDetails.getOid_seller(), holder);

        holder.orderItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product id travels through the shared static field rather than the intent,
                // so it is assigned before the activity is started.
                ConstantUtil.productId = proDetails.getPid();
                context.startActivity(new Intent(context, ProductDetailActivity.class));
            }
        });
    }

    // delivered items can be returned, open ones cancelled; cancelled or returned ones get no action
    private void showHideCancel(String orderStatus, String orderid, ViewHolder holder) {
        String type = "";
        if (orderStatus.equals("cancelled")) {
            holder.orderItemCancel.setVisibility(View.GONE);
        } else if (orderStatus.equals("order returned")) {
            holder.orderItemCancel.setVisibility(View.GONE);
        } else if (orderStatus.equals("delivered")) {
            holder.orderItemCancel.setVisibility(View.VISIBLE);
            holder.orderItemCancel.setText("RETURN ORDER");
            type = "returnorder";
        } else {
            holder.orderItemCancel.setVisibility(View.VISIBLE);
            holder.orderItemCancel.setText("CANCEL ORDER");
            type = "cancelorder";
        }

        // The anonymous listener needs an effectively final variable, and type is reassigned above.
        String finalType = type;
        // Set on every bind, so a recycled row never keeps the type or order id of the item it
        // showed before.
        holder.orderItemCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOrder(finalType, orderid);
            }
        });
    }

    private void cancelOrder(String type, String orderid) {
        View dialogView = layoutInflater.inflate(R.layout.reason_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .create();

        ListView listView = dialogView.findViewById(R.id.reasonListView);
        final ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                android.R.id.text1, reasons);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String text = (String) adapter.getItem(i);
                cancelReturnApi(orderid, type, text);
                // The dialog closes right after the request is queued; the result arrives later in
                // the callback.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void cancelReturnApi(String orderid, String type, String text) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait...");
        // Stays up until one of the two callbacks below dismisses it.
        progressDialog.show();

        String uid = AppPref.getUid(context);
        // enqueue runs the request in the background and Retrofit delivers the callbacks on the
        // main thread on Android, so the toasts and dialog calls below may touch the UI.
        Call<SuccessModel> cancelCall = RestManager.getInstance().cancelReturn(uid, orderid, type, text);
        cancelCall.enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                progressDialog.dismiss();
                SuccessModel model = response.body();
                // Success means the body status "200", not the HTTP code. Any other value, or no
                // body, shows the retry message.
                if (model != null && model.getStatus().equals("200")) {
                    Toast.makeText(context, model.getMsg(), Toast.LENGTH_SHORT).show();
                    ((HistDetailActivity)context).getHistDetailApi();
                } else {
                    Toast.makeText(context, "Try Again !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                // Network errors and failures to read the body end up here, not in onResponse.
                progressDialog.dismiss();
                Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return proDetailsList != null ? proDetailsList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderItemImage)
        ImageView orderItemImage;
        @BindView(R.id.orderItemName)
        TextView orderItemName;
        @BindView(R.id.orderItemTotal)
        TextView orderItemTotal;
        @BindView(R.id.orderItemQty)
        TextView orderItemQty;
        @BindView(R.id.orderItemSize)
        TextView orderItemSize;
        @BindView(R.id.orderItemStatus)
        TextView orderItemStatus;
        @BindView(R.id.orderItemCancel)
        TextView orderItemCancel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
