/*
 * Feeds the favourites screen with product cards built from FavProductdetail and lets the user
 * remove an item. Each card always shows the remove icon, untrimmed prices and the seller name;
 * tapping the card opens ProductDetailActivity through the static ConstantUtil.productId, and
 * tapping the icon sends status "0" to the server. The adapter never edits its own list: after a
 * "200" reply it calls getUserFavApi on the FavouriteFragment it was given, and any change to the
 * shown rows has to come from that call.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.zenritec.model.favProducts.FavProductdetail;
import com.zenritec.view.activity.ProductDetailActivity;
import com.zenritec.view.fragments.FavouriteFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.ViewHolder> {
    private Context context;
    private List<FavProductdetail> favProductdetailList;
    /**
     * Used only in the success callback of favDoUndoApi, so it must be non-null by the time a
     * removal succeeds.
     */
    private FavouriteFragment favouriteFragment;

    public FavAdapter(Context context, List<FavProductdetail> favProductdetailList, FavouriteFragment favouriteFragment) {
        this.context = context;
        this.favProductdetailList = favProductdetailList;
        this.favouriteFragment = favouriteFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FavProductdetail favProductdetail = favProductdetailList.get(position);
        // Every item here is already a favourite, so the add icon is hidden and only the remove
        // icon shows.
        holder.favProductList_fav.setVisibility(View.GONE);
        holder.unFavProductList_fav.setVisibility(View.VISIBLE);

        Glide.with(context).load(favProductdetail.getImageurl()).thumbnail(Glide.with(context).load(R.drawable.image_placeholder)).into(holder.favProductImage);
        holder.favProductName.setText(favProductdetail.getProductname());
        holder.allProductDesc.setText(favProductdetail.getSellername());
        // Prices are shown exactly as received, decimals included, unlike the trimmed prices in
        // AllProductAdapter.
        holder.favProductCostPrice.setText("₹ " + favProductdetail.getCostprice());
        holder.allProductSellingPrice.setText("₹ " + favProductdetail.getSellingprice());
        // The strike-through is set before visibility is decided; when both prices are equal
        // strings the struck cost price is hidden.
        holder.favProductCostPrice.setPaintFlags(holder.favProductCostPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (favProductdetail.getCostprice().equals(favProductdetail.getSellingprice())) {
            holder.favProductCostPrice.setVisibility(View.GONE);
        } else {
            holder.favProductCostPrice.setVisibility(View.VISIBLE);
        }

        holder.favProductCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConstantUtil.productId = favProductdetail.getPid();
                context.startActivity(new Intent(context, ProductDetailActivity.class));
            }
        });
        // No local change is made on tap; the row and its icon stay until the adapter's data
        // changes.
        holder.unFavProductList_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                favDoUndoApi("0", favProductdetail.getPid());
            }
        });
    }

    /**
     * Only a reply with status "200" refreshes the list. Any other reply or a network failure
     * shows a toast.
     */
    private void favDoUndoApi(String status, String productId) {
        // Read on each call, so the currently stored uid is sent.
        String uId = AppPref.getUid(context);

        RestManager.getInstance().doUndoFav(productId, uId, status).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                if (response.body() != null && response.body().getStatus().equals("200")) {
                    // The removed item is not dropped from favProductdetailList here; the fragment
                    // call is the only follow-up.
                    favouriteFragment.getUserFavApi();
                } else {
                    Toast.makeText(context, "Try Again !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        if (favProductdetailList != null) {
            return favProductdetailList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productCard)
        CardView favProductCard;
        @BindView(R.id.allProductImage)
        ImageView favProductImage;
        @BindView(R.id.allProductName)
        TextView favProductName;
        @BindView(R.id.allProductDesc)
        TextView allProductDesc;
        @BindView(R.id.allProductCostPrice)
        TextView favProductCostPrice;
        @BindView(R.id.allProductSellingPrice)
        TextView allProductSellingPrice;
        @BindView(R.id.favProductList)
        ImageView favProductList_fav;
        @BindView(R.id.unFavProductList)
        ImageView unFavProductList_fav;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder fields are filled through FavAdapter$ViewHolder_ViewBinding, which maps
            // them onto the product_list ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
