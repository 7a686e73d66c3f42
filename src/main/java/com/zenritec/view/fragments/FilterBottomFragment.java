/*
 * A bottom sheet where the user sets a price range or picks a color for the product list in the
 * host ProductListingActivity. onCreateView fills the price fields and the color list from the
 * arguments Bundle. The two tab labels share onClick, which shows one panel and hides the other.
 * Each save handler copies its values into public fields of the host activity, calls
 * reloadProducts and dismisses the sheet. The close label only dismisses, so the host's filter
 * fields keep their old values. The casts mean this sheet can only be shown from a
 * ProductListingActivity.
 */
package com.zenritec.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.model.productModel.ColorDetails;
import com.zenritec.view.activity.ProductListingActivity;
import com.zenritec.view.adapters.FilterColorAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterBottomFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    @BindView(R.id.closeFilterScreen)
    TextView closeFilterScreen;
    @BindView(R.id.priceTextView)
    TextView priceTextView;
    @BindView(R.id.colorTextView)
    TextView colorTextView;
    @BindView(R.id.minPrice_eT)
    EditText minPrice_eT;
    @BindView(R.id.maxPrice_eT)
    EditText maxPrice_eT;
    @BindView(R.id.savePriceBtn)
    Button savePriceBtn;
    @BindView(R.id.priceFilterLinLay)
    LinearLayout priceFilterLinLay;
    @BindView(R.id.sizeColorFilterLinLay)
    LinearLayout sizeColorFilterLinLay;
    @BindView(R.id.saveSelectionTxt)
    TextView saveSelectionTxt;
    @BindView(R.id.sizeColorRecycler)
    RecyclerView sizeColorRecycler;
    /**
     * Replaced by the list taken from the arguments in onCreateView, so the list created here only
     * lasts until the view is built.
     */
    private List<ColorDetails> colorList = new ArrayList<>();
    private FilterColorAdapter filterColorAdapter;
    /**
     * Both prices are kept as text and are never parsed here; they are set from the arguments and
     * then from the edit fields on save.
     */
    private String maxPrice = "";
    private String minPrice = "";

    public FilterBottomFragment() {
    }

    /**
     * The Bundle attached here is empty, but onCreateView reads "maxPrice", "minPrice" and
     * "colorList" from it, so the caller must add those keys before the sheet is shown.
     */
    public static FilterBottomFragment newInstance() {
        Bundle args = new Bundle();
        FilterBottomFragment fragment = new FilterBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_filter, container, false);
        ButterKnife.bind(this, view);
        // This clear runs before colorList is reassigned from the arguments, so it only empties
        // the list made by the field initializer.
        colorList.clear();
        maxPrice = getArguments().getString("maxPrice");
        minPrice = getArguments().getString("minPrice");
        // The list from the Bundle becomes the adapter's data, and this fragment is passed to the
        // adapter as its third argument.
        colorList = getArguments().getParcelableArrayList("colorList");
        maxPrice_eT.setText(maxPrice);
        minPrice_eT.setText(minPrice);
        filterColorAdapter = new FilterColorAdapter(getActivity(), colorList, this);
        sizeColorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        sizeColorRecycler.setAdapter(filterColorAdapter);
        filterColorAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closing drops any unsaved edits, because nothing is written back to the host activity.
        closeFilterScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Both tab labels use the switch in onClick below, which tells them apart by view id.
        priceTextView.setOnClickListener(this);
        colorTextView.setOnClickListener(this);
        savePriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed text goes to the host as it is, so a cleared field sends an empty
                // string. The fields are set before reloadProducts so the reload sees the new
                // range, and dismiss comes last.
                maxPrice = maxPrice_eT.getText().toString().trim();
                minPrice = minPrice_eT.getText().toString().trim();
                ((ProductListingActivity) getActivity()).productMinPrice = minPrice;
                ((ProductListingActivity) getActivity()).productMaxPrice = maxPrice;
                ((ProductListingActivity) getActivity()).reloadProducts();
                dismiss();
            }
        });
        // Passes whatever selectedColor holds at click time to the host, which stays null if
        // nothing has set it. The activity's price fields are left as they were.
        saveSelectionTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ProductListingActivity) getActivity()).productColor = selectedColor;
                ((ProductListingActivity) getActivity()).reloadProducts();
                dismiss();
            }
        });
    }

    /**
     * Public and read only by the color save handler. This class never assigns it.
     */
    public String selectedColor;

    @Override
    public void onClick(View view) {
        // After either branch, exactly one panel is visible, and its tab is white while the other
        // tab is gray. Views with any other id do nothing.
        switch (view.getId()) {
            case R.id.priceTextView:
                priceTextView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                colorTextView.setBackgroundColor(getActivity().getResources().getColor(R.color.bg_gray));
                priceFilterLinLay.setVisibility(View.VISIBLE);
                sizeColorFilterLinLay.setVisibility(View.GONE);
                break;
            case R.id.colorTextView:
                priceFilterLinLay.setVisibility(View.GONE);
                sizeColorFilterLinLay.setVisibility(View.VISIBLE);
                priceTextView.setBackgroundColor(getActivity().getResources().getColor(R.color.bg_gray));
                colorTextView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                break;
        }
    }
}
