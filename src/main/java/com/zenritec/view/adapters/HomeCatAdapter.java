/*
 * Shows each main category as a card with its image and upper-cased name; tapping a card stores
 * the category id in ConstantUtil.catId and opens ProductListingActivity. Rows come from
 * home_cat_list and are bound through ButterKnife in the ViewHolder.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenritec.R;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.mainCategory.MainCategoryList;
import com.zenritec.view.activity.ProductListingActivity;

import java.util.List;

public class HomeCatAdapter extends RecyclerView.Adapter<HomeCatAdapter.ViewHolder> {

    private Context context;
    /**
     * Null counts as zero rows.
     */
    private List<MainCategoryList> catModelList;

    public HomeCatAdapter(Context context, List<MainCategoryList> catModelList) {
        this.context = context;
        this.catModelList = catModelList;
    }

    @NonNull
    @Override
    public HomeCatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_cat_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCatAdapter.ViewHolder holder, int position) {
        // final so the click listener below can read it.
        final MainCategoryList catModel = catModelList.get(position);

        // the bare folder URL means the category has no image of its own
        if (catModel.getImageurl().equals("https://www.shopcart.example/categoryimages/")) {
            // equals throws if getImageurl returns null, so every category needs a URL string.
            // This branch loads the local drawable and makes no network request at all.
            Glide.with(context).load(R.drawable.image_placeholder).into(holder.catHomeImage);
        } else {
            // The placeholder serves as a thumbnail until the real image loads.
            Glide.with(context).load(catModel.getImageurl()).
                    thumbnail(Glide.with(context).load(R.drawable.image_placeholder)).into(holder.catHomeImage);
        }
        holder.catHomeText.setText(catModel.getCategoryName().toUpperCase());

        // Replaced on each bind, so a recycled card opens the category it currently shows.
        holder.catHomeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id goes through the shared static field, not the intent, so it is assigned
                // before startActivity; the most recent tap wins.
                ConstantUtil.catId = catModel.getCatId();
                context.startActivity(new Intent(context, ProductListingActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {

        return catModelList != null ? catModelList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.catHomeCard)
        CardView catHomeCard;
        @BindView(R.id.catHomeImage)
        ImageView catHomeImage;
        @BindView(R.id.catHomeText)
        TextView catHomeText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
