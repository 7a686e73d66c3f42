/*
 * Shows a product's sizes as selectable chips and keeps at most one highlighted. A tap stores the
 * size id in the static ConstantUtil.productSizeId and the position in lastCheckedPosition. It
 * then redraws every row so only that one uses the selected style. Finally, newPriceDetail writes
 * that size's selling price, struck-through cost price and discount percent into views of the
 * hosting ProductDetailActivity, so the context must be that activity.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.productDetailModel.SizesProduct;
import com.zenritec.view.activity.ProductDetailActivity;

import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public class RecyclerAdapterSize extends RecyclerView.Adapter<RecyclerAdapterSize.ViewHolder> {
    private Context context;
    private List<SizesProduct> sizeModelList;
    /**
     * -1 matches no position, so no size looks selected until the user taps one.
     */
    private int lastCheckedPosition = -1;
    public RecyclerAdapterSize(Context context, List<SizesProduct> sizeModelList){
        this.context = context;
        this.sizeModelList = sizeModelList;
    }

    @NonNull
    @Override
    public RecyclerAdapterSize.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.size_list, parent, false);
        return new RecyclerAdapterSize.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerAdapterSize.ViewHolder holder, final int position) {
        final SizesProduct sizesProduct = sizeModelList.get(position);
        holder.productSizeTxt.setText(sizesProduct.getSize());

        // Each bind sets both the background and the text color, because a recycled holder would
        // otherwise keep the selected style of an earlier row.
        if (position == lastCheckedPosition) {
            holder.sizeRelLay.setBackground(context.getResources().getDrawable(R.drawable.product_size_selected));
            holder.productSizeTxt.setTextColor(context.getResources().getColor(R.color.light_grey_blue));
        }
        else {
            holder.sizeRelLay.setBackground(context.getResources().getDrawable(R.drawable.product_size_button));
            holder.productSizeTxt.setTextColor(context.getResources().getColor(R.color.dark_gray));

        }
        holder.sizeRelLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen size reaches other screens only through this static field; nothing is
                // passed back to the activity directly.
                ConstantUtil.productSizeId = sizesProduct.getSizeid();
                lastCheckedPosition = position;
                // Rebinding every row resets the previously selected row and highlights the new
                // one; it also refreshes the position captured by each listener.
                notifyDataSetChanged();
                newPriceDetail(sizesProduct);
            }
        });
    }
    private void newPriceDetail(SizesProduct sizesProduct) {
        StringTokenizer sellingPrice = new StringTokenizer(sizesProduct.getSellingprice(),".");
        StringTokenizer costPrice = new StringTokenizer(sizesProduct.getCostprice(),".");
        // Example: cost "1000", selling "750" gives (1000 - 750) / 1000 * 100 = 25.0, which
        // becomes "25.00" and then "25% OFF"; 12.996 formats to "13.00" and shows 13.
        double offerPercent = (Double.parseDouble(sizesProduct.getCostprice())- Double.parseDouble(sizesProduct.getSellingprice())) / Double.parseDouble(sizesProduct.getCostprice()) * 100;
        // Locale.ROOT keeps "." as the decimal separator, which the tokenizer below splits on; a
        // "," separator would leave "25,00" as a single token.
        String offer = String.format(Locale.ROOT, "%.2f", offerPercent);
        StringTokenizer offerPrice = new StringTokenizer(offer,".");
        ((ProductDetailActivity)context).productNewPriceDetail.setText("\u20B9 "+ sellingPrice.nextToken());
        ((ProductDetailActivity)context).productOldPriceDetail.setText("\u20B9 "+ costPrice.nextToken());
        ((ProductDetailActivity)context).productOldPriceDetail.setPaintFlags(((ProductDetailActivity)context).productOldPriceDetail.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((ProductDetailActivity)context).productOffer_tV.setText(offerPrice.nextToken()+"% OFF");

        // The comparison is on the raw strings, so "100" against "100.00" counts as different and
        // shows "0% OFF" with the old price still visible.
        if(sizesProduct.getCostprice().equals(sizesProduct.getSellingprice())){
            ((ProductDetailActivity)context).productOffer_tV.setVisibility(View.GONE);
            ((ProductDetailActivity)context).productOldPriceDetail.setVisibility(View.GONE);
        }
        else{
            ((ProductDetailActivity)context).productOffer_tV.setVisibility(View.VISIBLE);
            ((ProductDetailActivity)context).productOldPriceDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if(sizeModelList!=null){
            return sizeModelList.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sizeRelLay)
        RelativeLayout sizeRelLay;
        @BindView(R.id.productSizeTxt)
        TextView productSizeTxt;
        /**
         * ButterKnife.bind fills sizeRelLay and productSizeTxt from itemView before
         * onBindViewHolder can use them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
