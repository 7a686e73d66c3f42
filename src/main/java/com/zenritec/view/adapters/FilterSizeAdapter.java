/*
 * RecyclerView adapter that shows each size string from a list as an upper-cased CheckBox label,
 * one filter_list row per entry.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;

import java.util.List;

public class FilterSizeAdapter extends RecyclerView.Adapter<FilterSizeAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never asked to read
     * it.
     */
    private List<String> sizeList;

    public FilterSizeAdapter(Context context, List<String> sizeList) {
        this.context = context;
        this.sizeList = sizeList;
    }

    @NonNull
    @Override
    public FilterSizeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.filter_list, parent, false);
        return new FilterSizeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterSizeAdapter.ViewHolder holder, int position) {

        // Only the label text is set, e.g. "xl" shows as "XL"; the list entry itself is not
        // changed.
        holder.sizeText.setText(sizeList.get(position).toUpperCase());
    }

    @Override
    public int getItemCount() {
        return sizeList != null ? sizeList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fiterText)
        CheckBox sizeText;

        public ViewHolder(View view) {
            super(view);
            // Fills sizeText from the inflated row through the fiterText id in the annotation
            // above.
            ButterKnife.bind(this, view);
        }
    }
}
