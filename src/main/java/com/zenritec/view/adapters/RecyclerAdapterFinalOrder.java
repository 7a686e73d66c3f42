/*
 * Shows the products of an order under review as rows with image, name, size, quantity and a
 * whole-rupee price, and lets the user open a product or remove it from the cart. onBindViewHolder
 * fills a row from the shared list and wires two click listeners. A remove tap goes through
 * removeItemFromCart, which calls the remote removeCart endpoint with the cart id kept in AppPref.
 * If the cart becomes empty, it clears that id and returns to HomeActivity; otherwise it asks the
 * hosting OrderReviewActivity to reload the review, so in that case the context must be that
 * activity.
 */
package com.zenritec.view.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenritec.R;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.RemoveCart;
import com.zenritec.model.orderReviewModel.ProductdetailReview;
import com.zenritec.view.activity.HomeActivity;
import com.zenritec.view.activity.OrderReviewActivity;
import com.zenritec.view.activity.ProductDetailActivity;

import java.util.List;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecyclerAdapterFinalOrder extends RecyclerView.Adapter<RecyclerAdapterFinalOrder.ViewHolder> {
    private Context context;
    /**
     * Kept by reference as passed in; getItemCount treats a null list as empty.
     */
    private List<ProductdetailReview> cartReviewList;

    public RecyclerAdapterFinalOrder(Context context, List<ProductdetailReview> cartReviewList){
        this.context = context;
        this.cartReviewList = cartReviewList;
    }

    @NonNull
    @Override
    public RecyclerAdapterFinalOrder.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.final_order_list, parent, false);
        return new RecyclerAdapterFinalOrder.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerAdapterFinalOrder.ViewHolder holder, int position) {
        ProductdetailReview cartReview = cartReviewList.get(position);
        Glide.with(context).load(cartReview.getImageurl()).into(holder.orderProductImage);
        holder.orderProductName.setText(cartReview.getProductname());
        holder.orderProductSize.setText("Size: "+cartReview.getSize());
        holder.orderProductQuantity.setText("Qty: "+cartReview.getQty());
        // Only the part before the first "." is shown, so "1299.00" displays as "₹ 1299", and a
        // price without a dot is shown whole.
        StringTokenizer newPrice = new StringTokenizer(cartReview.getSellingprice(),".");
        holder.orderNewPrice.setText("\u20B9 "+newPrice.nextToken());

        holder.orderProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ProductDetailActivity learns which product to show through the static
                // ConstantUtil.productId rather than an intent extra, so this must be set before
                // the activity starts.
                ConstantUtil.productId = cartReview.getPid();
                context.startActivity(new Intent(context, ProductDetailActivity.class));
            }
        });
        holder.removeFromOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cartReview is the item captured when this row was bound, so the tap removes the
                // product shown in the row at that time.
                removeItemFromCart(cartReview.getPid());
            }
        });

    }

    private void removeItemFromCart(String productId) {
        // The non-cancelable dialog blocks the screen until a callback dismisses it, and every
        // branch below does so.
        final ProgressDialog prgDialog = new ProgressDialog(context);
        prgDialog.setMessage("Please Wait...");
        prgDialog.setCancelable(false);
        prgDialog.show();
        RestManager.getInstance().removeCart(productId, AppPref.getCartId(context)).enqueue(new Callback<RemoveCart>() {
            @Override
            public void onResponse(Call<RemoveCart> call, Response<RemoveCart> response) {
                RemoveCart removeCartModel = response.body();
                // Success needs a parsed body whose status is the string "200"; a null body or any
                // other status falls through to the "Try Again..." toast.
                if (removeCartModel != null && "200".equals(removeCartModel.getStatus())) {
                    prgDialog.dismiss();
                    // A null total cart quantity counts as an empty cart, so the stored cart id is
                    // reset to "" before going back to HomeActivity.
                    if (removeCartModel.getTotalcartqty() == null) {
                        AppPref.setCartId(context, "");
                        Toast.makeText(context, "Your cart is empty. Continue with your shopping",
                                Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context, HomeActivity.class));
                    }
                    else{
                        // Otherwise the server's message is shown and the review is reloaded with
                        // an empty argument through a cast to OrderReviewActivity.
                        Toast.makeText(context, removeCartModel.getMsg(), Toast.LENGTH_SHORT).show();
                        ((OrderReviewActivity) context).orderReviewApi("");
                    }
                }
                else {
                    prgDialog.dismiss();
                    Toast.makeText(context, "Try Again...", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<RemoveCart> call, Throwable t) {
                // Network or parsing failures land here, so the dialog is dismissed here as well.
                prgDialog.dismiss();
                Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        if(cartReviewList!=null){
            return cartReviewList.size();
        }
        return 0;
    }
    /**
     * The fields are package-visible so that the matching _ViewBinding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderProductImage)
        ImageView orderProductImage;
        @BindView(R.id.removeFromOrder)
        ImageView removeFromOrder;
        @BindView(R.id.orderProductName)
        TextView orderProductName;
        @BindView(R.id.orderProductSize)
        TextView orderProductSize;
        @BindView(R.id.orderProductQuantity)
        TextView orderProductQuantity;
        @BindView(R.id.orderNewPrice)
        TextView orderNewPrice;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
