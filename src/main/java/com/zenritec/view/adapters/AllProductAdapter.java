/*
 * Feeds a RecyclerView of product cards and lets the user toggle each product's favourite state
 * against the server. onBindViewHolder fills a card from its ProductListData and attaches three
 * click handlers; the heart taps go through skipLoginFavChk, which either asks a guest to log in
 * or flips the icons at once and hands off to favDoUndoApi. The network reply then either records
 * the new state in the product object or rebinds every card. Card taps pass the product id through
 * the static ConstantUtil.productId before opening ProductDetailActivity.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenritec.R;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.SuccessModel;
import com.zenritec.model.productModel.ProductListData;
import com.zenritec.view.activity.LoginActivity;
import com.zenritec.view.activity.ProductDetailActivity;

import java.util.List;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllProductAdapter extends RecyclerView.Adapter<AllProductAdapter.ViewHolder> {
    private Context context;
    private List<ProductListData> productModelList;

    public AllProductAdapter(Context context, List<ProductListData> productModelList) {
        this.context = context;
        this.productModelList = productModelList;
    }

    @NonNull
    @Override
    public AllProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_list, parent, false);
        return new AllProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllProductAdapter.ViewHolder holder, int position) {
        final ProductListData productModel = productModelList.get(position);

        // A null URL loads the placeholder directly instead of asking Glide to fetch nothing.
        if (productModel.getImageurl() == null) {
            Glide.with(context).load(R.drawable.image_placeholder).into(holder.allProductImage);
        } else {
            Glide.with(context).load(productModel.getImageurl()).thumbnail(Glide.with(context).load(R.drawable.image_placeholder)).into(holder.allProductImage);
        }
        holder.allProductName.setText(productModel.getProductname());

        // Each price is cut at the first '.' and only the part before it is shown, so "499.00"
        // appears as "₹ 499"; a price string that is empty or made only of dots has no token, and
        // nextToken throws.
        StringTokenizer costTokenizer = new StringTokenizer(productModel.getCostprice(), ".");
        StringTokenizer sellingTokenizer = new StringTokenizer(productModel.getSellingprice(), ".");
        // The discount is turned into text first, so a value printing as 12.5 shows as "12% OFF".
        StringTokenizer discountTokenizer = new StringTokenizer(String.valueOf(productModel.getDiscount()), ".");

        holder.allProductSellingPrice.setText("₹ " + sellingTokenizer.nextToken());
        holder.allProductCostPrice.setText("₹ " + costTokenizer.nextToken());
        // Prices compare as raw strings, so "499.00" and "499" count as different and still show
        // an offer.
        if (productModel.getCostprice().equals(productModel.getSellingprice())) {
            holder.allProductOfferShimmer.setVisibility(View.GONE);
            holder.allProductCostPrice.setVisibility(View.GONE);
        } else {
            holder.allProductOfferShimmer.setVisibility(View.VISIBLE);
            holder.allProductOfferTxt.setText(discountTokenizer.nextToken() + "% OFF");
            holder.allProductCostPrice.setVisibility(View.VISIBLE);
        }
        // OR-ing keeps the existing paint flags, and redoing it on each bind is harmless because
        // the flag stays set on a recycled row.
        holder.allProductCostPrice.setPaintFlags(holder.allProductCostPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // "0" shows favProductList, whose tap sends "1", and "1" shows unFavProductList; any other
        // value leaves the visibility a recycled row already had.
        if (productModel.getFavoritecheck().equals("0")) {
            holder.favProductList.setVisibility(View.VISIBLE);
            holder.unFavProductList.setVisibility(View.GONE);
        } else if (productModel.getFavoritecheck().equals("1")) {
            holder.favProductList.setVisibility(View.GONE);
            holder.unFavProductList.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind, so a recycled card acts on the product it now
        // shows, not the earlier one.
        holder.favProductList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipLoginFavChk("1", productModel, holder);
            }
        });
        holder.unFavProductList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipLoginFavChk("0", productModel, holder);
            }
        });

        holder.productCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent has no extras; the id travels only in this static field.
                ConstantUtil.productId = productModel.getPid();
                context.startActivity(new Intent(context, ProductDetailActivity.class));
            }
        });
    }

    private void skipLoginFavChk(String status, ProductListData productModel, ViewHolder holder) {
        // Logged-in path: the icons are swapped before the server answers, and the reply in
        // favDoUndoApi then keeps or undoes the swap.
        if (!ConstantUtil.SKIP_LOGIN) {
            // Only "1" and "0" are handled; any other status changes nothing and sends no request.
            if (status.equals("1")) {
                holder.favProductList.setVisibility(View.GONE);
                holder.unFavProductList.setVisibility(View.VISIBLE);
                //APi
                favDoUndoApi("1", productModel);
            } else if (status.equals("0")) {
                holder.unFavProductList.setVisibility(View.GONE);
                holder.favProductList.setVisibility(View.VISIBLE);
                //API
                favDoUndoApi("0", productModel);
            }
        } else {
            // Guest path: no request is sent and the icons stay as they are; the dialog cannot be
            // dismissed by back or an outside tap, so the user must pick Yes or No.
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setMessage("In order to make this product your favourite please " +
                    "login first. Proceed with login ?");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            });
            // The empty handler still closes the dialog, since AlertDialog dismisses itself after
            // any button press.
            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alertDialog.create().show();
        }
    }

    /**
     * Sends the status for the user id stored in AppPref. Status "200" keeps it in the product, so
     * a rebound card shows it. Any other reply or a network failure shows a toast and redraws the
     * cards from what the server holds.
     */
    private void favDoUndoApi(String status, ProductListData productModel) {
        // The uid is read at each call, so it reflects the account stored when the tap happens.
        String uId = AppPref.getUid(context);

        RestManager.getInstance().doUndoFav(productModel.getPid(), uId, status).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                if (response.body() != null && response.body().getStatus().equals("200")) {
                    // No rebind is needed here: the icons were already swapped in skipLoginFavChk,
                    // and the model now matches them for later binds.
                    productModel.setFavoritecheck(status);
                } else {
                    Toast.makeText(context, "Try Again !", Toast.LENGTH_SHORT).show();
                    // The model's favoritecheck was never changed, so rebinding every card puts
                    // the tapped card's icons back to their state before the tap.
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        if (productModelList != null) {
            return productModelList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.allProductOfferTxt)
        TextView allProductOfferTxt;
        @BindView(R.id.allProductOfferShimmer)
        FrameLayout allProductOfferShimmer;
        @BindView(R.id.productCard)
        CardView productCard;
        @BindView(R.id.allProductImage)
        ImageView allProductImage;
        @BindView(R.id.allProductName)
        TextView allProductName;
        @BindView(R.id.allProductCostPrice)
        TextView allProductCostPrice;
        @BindView(R.id.allProductSellingPrice)
        TextView allProductSellingPrice;
        @BindView(R.id.favProductList)
        ImageView favProductList;
        @BindView(R.id.unFavProductList)
        ImageView unFavProductList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
