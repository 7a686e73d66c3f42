/*
 * A bottom sheet with three sort options for the product list in the host ProductListingActivity.
 * Each option writes a fixed ordering string into the activity's productOrder field, calls
 * reloadProducts and dismisses the sheet. The strings are passed on unchanged. No arguments are
 * read, and no state outlives one click.
 */
package com.zenritec.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.view.activity.ProductListingActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public class SortBottomFragment extends BottomSheetDialogFragment {
    @BindView(R.id.newArrivals)
    TextView newArrivals;
    @BindView(R.id.lowestFirst)
    TextView lowestFirst;
    @BindView(R.id.highestFirst)
    TextView highestFirst;
    /**
     * Holds the last ordering chosen here. Each click overwrites it before copying it to the host.
     */
    private String orderby = "";
    public SortBottomFragment() {
    }

    /**
     * The Bundle stays empty, since this sheet reads no arguments.
     */
    public static SortBottomFragment newInstance() {
        Bundle args = new Bundle();
        SortBottomFragment fragment = new SortBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sort, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sorts by id, descending. Objects.requireNonNull throws at once if the fragment is no
        // longer attached, and the cast requires a ProductListingActivity host.
        newArrivals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderby = "id desc";
                ((ProductListingActivity) Objects.requireNonNull(getActivity())).productOrder = orderby;
                ((ProductListingActivity) getActivity()).reloadProducts();
                // Dismissing after reloadProducts means the host has the new order before the
                // sheet closes.
                dismiss();
            }
        });
        // Sorts by selling price, ascending.
        lowestFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderby = "sellingprice asc";
                ((ProductListingActivity) Objects.requireNonNull(getActivity())).productOrder = orderby;
                ((ProductListingActivity) getActivity()).reloadProducts();
                dismiss();
            }
        });
        // Sorts by selling price, descending. Apart from the ordering string, the steps are the
        // same as the other two options.
        highestFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderby = "sellingprice desc";
                ((ProductListingActivity) Objects.requireNonNull(getActivity())).productOrder = orderby;
                ((ProductListingActivity) getActivity()).reloadProducts();
                dismiss();
            }
        });
    }
}
