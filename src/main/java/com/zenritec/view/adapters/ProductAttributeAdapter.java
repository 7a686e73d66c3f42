/*
 * Lists a product's attributes in a RecyclerView as name/value rows: each ProductAttributes item
 * fills one product_attribute_item row, whose two TextViews are bound through ButterKnife when the
 * holder is created.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.model.productDetailModel.ProductAttributes;

import java.util.List;

public class ProductAttributeAdapter extends RecyclerView.Adapter<ProductAttributeAdapter.ViewHolder> {

    private Context context;
    private List<ProductAttributes> productAttributesList;

    public ProductAttributeAdapter(Context context, List<ProductAttributes> productAttributesList) {
        this.context = context;
        this.productAttributesList = productAttributesList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_attribute_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled row never keeps a previous attribute's
        // values.
        ProductAttributes productAttributes = productAttributesList.get(position);

        holder.attributeNameItem.setText(productAttributes.getAttname());
        holder.attributeValueItem.setText(productAttributes.getAttvalue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so RecyclerView never calls onBindViewHolder against
        // it.
        return productAttributesList != null ? productAttributesList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.attributeNameItem)
        TextView attributeNameItem;
        @BindView(R.id.attributeValueItem)
        TextView attributeValueItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder here, not on every bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
