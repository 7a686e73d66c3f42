/*
 * Shows the home product list in a RecyclerView, where each row gets the product's image, its name
 * and whole-rupee prices. When the price is reduced, the row also shows a discount badge over a
 * struck-through cost price. Tapping a row's card stores the product id in the static
 * ConstantUtil.productId and opens ProductDetailActivity, so the id travels through that shared
 * field and not through the Intent.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenritec.R;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.homeModel.ProductDetail;
import com.zenritec.view.activity.ProductDetailActivity;

import java.util.List;
import java.util.StringTokenizer;

public class HomeProductAdapter extends RecyclerView.Adapter<HomeProductAdapter.ViewHolder> {

    private Context context;
    private List<ProductDetail> productModelList;

    public HomeProductAdapter(Context context, List<ProductDetail> productModelList) {
        this.context = context;
        this.productModelList = productModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_pro_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProductDetail productModel = productModelList.get(position);

        Glide.with(context)
                .load(productModel.getImageurl())
                .thumbnail(Glide.with(context).load(R.drawable.image_placeholder))
                .into(holder.homeProductImage);

        holder.homeProductName.setText(productModel.getProductname());
        // Prices and discount are split on '.' and only the first token is shown, which drops any
        // decimal part: a selling price of "499.00" displays as "₹ 499", and a discount rendering
        // as "12.5" gives "12% OFF". Each string needs at least one non-dot character, since
        // nextToken throws when there are no tokens.
        StringTokenizer costTokenizer = new StringTokenizer(productModel.getCostprice(), ".");
        StringTokenizer sellingTokenizer = new StringTokenizer(productModel.getSellingprice(), ".");
        StringTokenizer discountTokenizer = new StringTokenizer(String.valueOf(productModel.getDiscount()), ".");

        holder.homeSellingPrice.setText("₹ " + sellingTokenizer.nextToken());
        holder.homeCostPrice.setText("₹ " + costTokenizer.nextToken());

        // The comparison is on the raw strings, so "500.00" and "500.0" count as different and
        // still show the badge. Both branches set visibility explicitly because a recycled row
        // keeps whatever state it had from its last bind.
        if (productModel.getCostprice().equals(productModel.getSellingprice())) {
            holder.homeOfferShimmer.setVisibility(View.GONE);
            holder.homeCostPrice.setVisibility(View.GONE);
        } else {
            holder.homeOfferShimmer.setVisibility(View.VISIBLE);
            holder.homeOfferTxt.setText(discountTokenizer.nextToken() + "% OFF");
            holder.homeCostPrice.setVisibility(View.VISIBLE);
        }

        // OR-ing the flag keeps the view's other paint flags, and setting the same flag again on
        // every bind leaves it unchanged.
        holder.homeCostPrice.setPaintFlags(holder.homeCostPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.homeProductCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConstantUtil.productId = productModel.getPid();
                context.startActivity(new Intent(context, ProductDetailActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return productModelList != null ? productModelList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.homeOfferShimmer)
        FrameLayout homeOfferShimmer;
        @BindView(R.id.homeOfferTxt)
        TextView homeOfferTxt;
        @BindView(R.id.homeProductCard)
        CardView homeProductCard;
        @BindView(R.id.homeProductImage)
        ImageView homeProductImage;
        @BindView(R.id.homeProductName)
        TextView homeProductName;
        @BindView(R.id.homeProductDesc)
        TextView homeProductDesc;
        @BindView(R.id.homeCostPrice)
        TextView homeCostPrice;
        @BindView(R.id.homeSellingPrice)
        TextView homeSellingPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching _ViewBinding class,
            // once per holder rather than on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
