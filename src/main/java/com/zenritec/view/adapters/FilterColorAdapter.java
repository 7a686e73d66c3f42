/*
 * Lists colour options as checkboxes and keeps the user's picks. Every check or uncheck updates
 * the selection list, rebuilds a comma-joined string and writes it straight into the host
 * FilterBottomFragment's selectedColor field, so the fragment holds the current choice without any
 * callback.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.model.productModel.ColorDetails;
import com.zenritec.view.fragments.FilterBottomFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterColorAdapter extends RecyclerView.Adapter<FilterColorAdapter.ViewHolder> {
    private Context context;
    private List<ColorDetails> colorList;
    private Fragment fragment;
    /**
     * Colour values as returned by getColor(), in the order they were checked; the selection lives
     * only as long as this adapter.
     */
    ArrayList<String> selectBox = new ArrayList<String>();
    /**
     * Last comma-joined form of selectBox; checking Red then Blue gives "Red,Blue".
     */
    String checkList = "";

    public FilterColorAdapter(Context context, List<ColorDetails> colorList, Fragment fragment) {
        this.context = context;
        this.colorList = colorList;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.filter_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The label is upper-cased for display only; the stored selection keeps the original text.
        holder.colorText.setText(colorList.get(position).getColor().toUpperCase());
        // A recycled row shows this colour's tick, not the one of the colour it showed before.
        holder.colorText.setOnCheckedChangeListener(null);
        holder.colorText.setChecked(selectBox.contains(colorList.get(position).getColor()));
        // Attached after setChecked so that restoring the tick is not taken as a user change.
        holder.colorText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selectBox.add(colorList.get(position).getColor());
                } else {
                    // remove drops the first equal entry, so unchecking Red after Red and Blue
                    // leaves "Blue".
                    selectBox.remove(colorList.get(position).getColor());
                }
                // The string is rebuilt from the whole selection on each change, and the cast
                // needs the constructor's fragment to be a FilterBottomFragment.
                checkList = TextUtils.join(",", selectBox);
                ((FilterBottomFragment) fragment).selectedColor = checkList;
            }
        });


    }

    @Override
    public int getItemCount() {
        if (colorList != null) {
            return colorList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fiterText)
        CheckBox colorText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
