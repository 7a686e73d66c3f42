/*
 * Drives the cart list: each row shows a cart product with its price, its quantity and controls to
 * raise, lower or remove it. Quantity changes and removals go to the server through RestManager,
 * using the cart id (and, for updates, the user id) stored in AppPref, behind a non-cancelable
 * progress dialog. On success the owning CartFragment's getCartApi is called, so the whole cart is
 * fetched again. Tapping the image stores the product id in ConstantUtil.productId and then opens
 * ProductDetailActivity.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenritec.R;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.RemoveCart;
import com.zenritec.model.UpdateCart;
import com.zenritec.model.cart.Productdetailcart;
import com.zenritec.view.activity.ProductDetailActivity;
import com.zenritec.view.fragments.CartFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecyclerAdapterCart extends RecyclerView.Adapter<RecyclerAdapterCart.ViewHolder> {

    private Context context;
    private List<Productdetailcart> cartModelList = new ArrayList<>();
    /**
     * The owning fragment, used here only to reload the cart after a successful change.
     */
    private CartFragment cartFragment;

    public RecyclerAdapterCart(Context context, List<Productdetailcart> cartModelList, CartFragment cartFragment) {
        this.context = context;
        this.cartModelList = cartModelList;
        this.cartFragment = cartFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cart_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // cartModel and holder are final so the click listeners below can capture them; the
        // listeners are replaced on each bind, so a recycled row acts on its current product.
        final Productdetailcart cartModel = cartModelList.get(position);

        Glide.with(context)
                .load(cartModel.getImageurl())
                .into(holder.cartProductImage);

        holder.cartProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConstantUtil.productId = cartModel.getPid();
                context.startActivity(new Intent(context, ProductDetailActivity.class));
            }
        });

        holder.cartProductName.setText(cartModel.getProductname());
        // Only the part before the first '.' is shown, so a selling price of "1299.00" becomes "₹
        // 1299". The price string must contain a non-dot character, or nextToken throws.
        StringTokenizer tokenizer = new StringTokenizer(cartModel.getSellingprice(), ".");

        holder.cartProductPrice.setText("₹ " + tokenizer.nextToken());
        // This displayed quantity is the value the decrease button checks, and updateCart
        // overwrites it with the server's count.
        holder.cartValue.setText(cartModel.getQty());

        holder.increaseCartValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateCart(cartModel.getPid(), holder, "add");
            }
        });

        holder.decreaseCartValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the displayed quantity is "1", decreasing removes the product instead of
                // asking the server to go to zero; any other value sends "minus".
                if (holder.cartValue.getText().equals("1")) {
                    removeItemFromCart(cartModel.getPid());
                } else {
                    updateCart(cartModel.getPid(), holder, "minus");
                }
            }
        });

        holder.removeFromCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeItemFromCart(cartModel.getPid());
            }
        });

    }

    /**
     * Removes one product from the cart identified by the stored cart id. Retrofit runs the call
     * asynchronously and, on Android, delivers the callback on the main thread, which is why the
     * dialog and the toasts are touched directly inside it.
     */
    private void removeItemFromCart(String pid) {
        final ProgressDialog prgDialog = new ProgressDialog(context);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please Wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        // Show Progress Dialog
        prgDialog.show();

        RestManager.getInstance().removeCart(pid, AppPref.getCartId(context)).enqueue(new Callback<RemoveCart>() {
            @Override
            public void onResponse(Call<RemoveCart> call, Response<RemoveCart> response) {
                RemoveCart removeCart = response.body();
                // body() is null for a non-2xx reply, so HTTP errors and any status other than
                // "200" both fall to the retry toast; the dialog is dismissed on every callback
                // path.
                if (removeCart != null && removeCart.getStatus().equals("200")) {
                    prgDialog.dismiss();
                    
                    Toast.makeText(context, removeCart.getMsg(), Toast.LENGTH_SHORT).show();

                    // This adapter's list is left untouched, and the removal reaches the screen
                    // only through the fragment's reload.
                    cartFragment.getCartApi();
                } else {
                    prgDialog.dismiss();
                    Toast.makeText(context, "Try Again...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RemoveCart> call, Throwable t) {
                prgDialog.dismiss();
               
                Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a quantity change for one product, where action is "add" or "minus" as passed by the
     * row buttons, together with the cart id and user id from AppPref. holder is the row that was
     * tapped, so its quantity text can be updated from the reply.
     */
    private void updateCart(String pid, final RecyclerAdapterCart.ViewHolder holder, String action) {
        final ProgressDialog prgDialog = new ProgressDialog(context);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please Wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        // Show Progress Dialog
        prgDialog.show();

        RestManager.getInstance().updateCart(pid, action, AppPref.getCartId(context), AppPref.getUid(context)).enqueue(new Callback<UpdateCart>() {
            @Override
            public void onResponse(Call<UpdateCart> call, Response<UpdateCart> response) {
                UpdateCart updateCart = response.body();
                if (updateCart != null && updateCart.getStatus().equals("200")) {
                    prgDialog.dismiss();

                    // Shows the quantity the server reports, not a count worked out locally, ahead
                    // of the full cart reload.
                    holder.cartValue.setText(updateCart.getQty());

                    cartFragment.getCartApi();
                } else {
                    prgDialog.dismiss();
                    Toast.makeText(context, "Try Again...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UpdateCart> call, Throwable t) {
                prgDialog.dismiss();

                Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty cart.
        return cartModelList != null ? cartModelList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cartProductImage)
        ImageView cartProductImage;
        @BindView(R.id.cartProductName)
        TextView cartProductName;
        @BindView(R.id.cartProductPrice)
        TextView cartProductPrice;
        @BindView(R.id.increaseCartValue)
        ImageView increaseCartValue;
        @BindView(R.id.cartValue)
        TextView cartValue;
        @BindView(R.id.decreaseCartValue)
        ImageView decreaseCartValue;
        @BindView(R.id.removeFromCart)
        TextView removeFromCart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
