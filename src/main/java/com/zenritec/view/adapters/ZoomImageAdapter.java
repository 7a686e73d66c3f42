/*
 * Pages product images in a ViewPager with pinch zoom. Each page inflates slider_layout_zoom,
 * loads its image path with Glide and attaches a PhotoViewAttacher to the ImageView.
 * instantiateItem returns the page view itself as the page key. This is why isViewFromObject
 * compares by identity and destroyItem casts the key back to a View to remove it.
 */
package com.zenritec.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zenritec.R;
import com.zenritec.model.productDetailModel.ImagesProduct;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ZoomImageAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The constructor replaces this empty list with its argument, so getCount depends on that
     * argument.
     */
    private List<ImagesProduct> imageLists = new ArrayList<>();
    /**
     * Each new page overwrites sliderImage and photoViewAttacher, so they refer only to the most
     * recently created page.
     */
    private ImageView sliderImage;
    PhotoViewAttacher photoViewAttacher;

    public ZoomImageAdapter(Context context, List<ImagesProduct> imageLists){
        this.mContext = context;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.imageLists = imageLists;
    }
    @Override
    public int getCount() {
        return imageLists.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.slider_layout_zoom, container, false);

        sliderImage = itemView.findViewById(R.id.sliderImageView);
        Glide.with(mContext).load(imageLists.get(position).getImagepath()).into(sliderImage);
        // Any exception while setting up the attacher is printed, and the page is still added to
        // the container.
        try {
            photoViewAttacher = new PhotoViewAttacher(sliderImage);
            photoViewAttacher.update();
            photoViewAttacher.setScaleType(ImageView.ScaleType.MATRIX);
            photoViewAttacher.setMinimumScale(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // PagerAdapter expects instantiateItem to add the page to the container itself before
        // returning its key.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
    }
}
