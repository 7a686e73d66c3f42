/*
 * Feeds a RecyclerView with one row per main category, each showing an image loaded through Glide
 * and the upper-cased category name. Tapping a row's image stores that category's id in the shared
 * ConstantUtil.catId and then opens ProductListingActivity with a plain intent, so the id reaches
 * the next screen only through that static field.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenritec.R;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.mainCategory.MainCategoryList;
import com.zenritec.view.activity.ProductListingActivity;

import java.util.List;

public class AllCatAdapter extends RecyclerView.Adapter<AllCatAdapter.ViewHolder> {
    private Context context;
    private List<MainCategoryList> catModelList;

    public AllCatAdapter(Context context, List<MainCategoryList> catModelList) {
        this.context = context;
        this.catModelList = catModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.search_cat_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final MainCategoryList catModel = catModelList.get(position);
        // The same placeholder covers both the wait and a failed load, and the thumbnail request
        // shows it at once while the real image loads.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.image_placeholder);
        options.error(R.drawable.image_placeholder);
        Glide.with(context).load(catModel.getImageurl()).apply(options).thumbnail(Glide.with(context).load(R.drawable.image_placeholder)).into(holder.catImageSearch);
        holder.catImageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before the start call; the intent itself carries no extras.
                ConstantUtil.catId = catModel.getCatId();
                context.startActivity(new Intent(context, ProductListingActivity.class));
            }
        });

        // The name must be non-null here; toUpperCase uses the default locale.
        holder.categoryNameSearch.setText(catModel.getCategoryName().toUpperCase());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view binds no rows.
        if (catModelList != null) {
            return catModelList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.categoryNameSearch)
        TextView categoryNameSearch;
        @BindView(R.id.catImageSearch)
        ImageView catImageSearch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
