/*
 * Feeds the home-screen banner carousel, where a ViewPager asks for one page per Topbanner in the
 * list and each page is a slider_layout whose image Glide loads from the banner URL. Each page's
 * View is also the key object that instantiateItem returns, so isViewFromObject compares by
 * identity and destroyItem casts the key back to a View to detach it.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zenritec.R;
import com.zenritec.model.homeModel.Topbanner;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<Topbanner> sliderModelList = new ArrayList<>();

    public HomePagerAdapter(Context context, List<Topbanner> sliderModelList) {
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sliderModelList = sliderModelList;
    }

    @Override
    public int getCount() {
        return sliderModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false because the page is added to the container explicitly below, while
        // passing the container still lets the layout parameters resolve against it.
        View itemView = mLayoutInflater.inflate(R.layout.slider_layout, container, false);
        ImageView imageView = itemView.findViewById(R.id.iv_slider);

        final Topbanner topbanner = sliderModelList.get(position);

        // The placeholder drawable is loaded as a thumbnail request, so it shows until the banner
        // URL finishes loading.
        Glide.with(mContext)
                .load(topbanner.getImageurl())
                .thumbnail(Glide.with(mContext).load(R.drawable.image_placeholder))
                .into(imageView);


        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
