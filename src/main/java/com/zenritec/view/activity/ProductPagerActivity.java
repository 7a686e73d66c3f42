/*
 * Shows a product's images full screen in a swipeable pager. The images come as a parcelable list
 * under the "imageArray" extra and go straight to ZoomImageAdapter. A page transformer sets each
 * page's alpha from its position, and the back icon closes the screen.
 */
package com.zenritec.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.model.productDetailModel.ImagesProduct;
import com.zenritec.view.adapters.ZoomImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductPagerActivity extends AppCompatActivity {

    @BindView(R.id.backPager)
    ImageView backPager;
    @BindView(R.id.productPager)
    ViewPager productPager;

    /**
     * Starts empty so the adapter gets an empty list when the intent has no extras.
     */
    private List<ImagesProduct> productDetailSliderModelList = new ArrayList<>();
    private ZoomImageAdapter zoomImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_pager);
        ButterKnife.bind(this);
        backPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (getIntent().getExtras() != null) {
            // The list sent by the caller replaces the empty default.
            productDetailSliderModelList = getIntent().getParcelableArrayListExtra("imageArray");
        } else {
            Toast.makeText(this, "No Images Found !", Toast.LENGTH_SHORT).show();
        }
        // The adapter is built after the list is chosen, so it holds whichever list won.
        zoomImageAdapter = new ZoomImageAdapter(this, productDetailSliderModelList);
        productPager.setAdapter(zoomImageAdapter);
        productPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            // Fades pages out as they move away from the center
            @Override
            public void transformPage(View page, float position) {
                // Alpha is | |position| - 1 |: position 0 gives 1, ±0.5 gives 0.5, ±1 gives 0, and
                // ±2 gives 1 again.
                page.setAlpha(Math.abs(Math.abs(position) - 1.0F));
            }
        });
        zoomImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // finish makes sure the activity ends after the default back handling.
        super.onBackPressed();
        finish();
    }
}
