/*
 * Pages through a product's images on the detail screen, where the ViewPager gets one pdp_slider
 * page per ImagesProduct and Glide loads the image from its path. Tapping any page opens
 * ProductPagerActivity and hands it the whole image list under the "imageArray" extra, not just
 * the tapped image. The page View itself is the key object, so identity comparison and removal of
 * that View complete each page's lifecycle.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zenritec.R;
import com.zenritec.model.productDetailModel.ImagesProduct;
import com.zenritec.view.activity.ProductPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ImagesProduct> productDetailSliderModelList = new ArrayList<>();

    public ProductDetailPagerAdapter(Context context, List<ImagesProduct> productDetailSliderModelList) {
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.productDetailSliderModelList = productDetailSliderModelList;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is never asked for one.
        return productDetailSliderModelList != null ? productDetailSliderModelList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pdp_slider, container, false);
        ImageView imageView = itemView.findViewById(R.id.iv_slider1);

        final ImagesProduct productDetailSliderModel = productDetailSliderModelList.get(position);
        Glide.with(mContext).load(productDetailSliderModel.getImagepath()).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProductPagerActivity.class);
                // The list is cast to an ArrayList of Parcelable for the extra, so the caller must
                // supply an ArrayList whose items are Parcelable, or the tap fails at this cast.
                intent.putParcelableArrayListExtra("imageArray", (ArrayList<? extends Parcelable>) productDetailSliderModelList);
                mContext.startActivity(intent);
            }
        });

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
