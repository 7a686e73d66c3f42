/*
 * Builds the home screen's product strips: each row shows a strip name in capitals above a
 * horizontal RecyclerView of that strip's products. On every bind a fresh HomeProductAdapter is
 * made from the strip's product details and attached to the row's inner list with a horizontal
 * LinearLayoutManager. Rows come from home_pro_cat_list and are bound through ButterKnife.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.model.homeModel.StripProDetail;

import java.util.List;

public class HomeHeaderProAdapter extends RecyclerView.Adapter<HomeHeaderProAdapter.ViewHolder> {

    private Context context;
    /**
     * Null counts as zero rows.
     */
    private List<StripProDetail> stripProDetailList;

    public HomeHeaderProAdapter(Context context, List<StripProDetail> stripProDetailList) {
        this.context = context;
        this.stripProDetailList = stripProDetailList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_pro_cat_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHeaderProAdapter.ViewHolder holder, int position) {

        StripProDetail stripProDetail = stripProDetailList.get(position);

        holder.homeCatHeaderTxt.setText(stripProDetail.getStripname().toUpperCase());

        // Keeps the inner list from taking focus when the row is bound.
        holder.homeProductRecycler.setFocusable(false);

        // A new adapter per bind means a recycled row never keeps the products of the strip it
        // showed before.
        holder.homeProductAdapter = new HomeProductAdapter(context,
                stripProDetailList.get(position).getProductdetails());

        // HORIZONTAL with reverseLayout false lays the products out left to right.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager
                (context, LinearLayoutManager.HORIZONTAL, false);
        holder.homeProductRecycler.setLayoutManager(layoutManager);
        holder.homeProductRecycler.setItemAnimator(new DefaultItemAnimator());
        holder.homeProductRecycler.setAdapter(holder.homeProductAdapter);
        holder.homeProductAdapter.notifyDataSetChanged();

        // The inner list then takes no part in nested scrolling with its parent.
        holder.homeProductRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return stripProDetailList != null ? stripProDetailList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.homeCatHeaderTxt)
        TextView homeCatHeaderTxt;
        @BindView(R.id.homeProductRecycler)
        RecyclerView homeProductRecycler;

        /**
         * Not set by ButterKnife; onBindViewHolder replaces it on every bind.
         */
        private HomeProductAdapter homeProductAdapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
