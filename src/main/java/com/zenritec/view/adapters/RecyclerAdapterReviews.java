/*
 * Shows four rows inflated from review_list and binds no data to them, so every row looks the same
 * as the inflated layout.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritec.R;

public class RecyclerAdapterReviews extends RecyclerView.Adapter<RecyclerAdapterReviews.ViewHolder>{
    private Context context;
    public RecyclerAdapterReviews(Context context) {
        this.context = context;
    }
    @NonNull
    @Override
    public RecyclerAdapterReviews.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.review_list, parent, false);
        return new RecyclerAdapterReviews.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerAdapterReviews.ViewHolder holder, int position) {

    }
    @Override
    public int getItemCount() {
        // The count is a constant unrelated to any data, so changing it only changes how many
        // identical rows appear.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps no view references because nothing is set on the rows.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
