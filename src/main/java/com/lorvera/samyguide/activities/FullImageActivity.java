/*
 * Shows a swipeable full-screen image gallery with a row of bar indicators under it. The intent
 * carries either "imageList", a list of ModelUserImage with a "startPosition", or
 * "imageListProfile", a single image URL. Each case turns its input into a list of URL strings for
 * UserImageAdapter and builds one bar per page. The dots array and dotsCount fields are kept for a
 * page listener that lights the bar of the selected page. If both extras are present, the profile
 * branch runs second and replaces the pager adapter and bars.
 */
package com.lorvera.samyguide.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.UserImageAdapter;
import com.lorvera.samyguide.databinding.ActivityFullImageBinding;
import com.lorvera.samyguide.models.ModelUserImage;

import java.util.ArrayList;

public class FullImageActivity extends BaseActivity implements View.OnClickListener {

    private int startPosition;
    private ArrayList<ModelUserImage> imageList;
    private String profile_list;
    private ActivityFullImageBinding binding;
    /**
     * One ImageView per pager page, shared by onCreate and the page listeners; each build creates
     * it with length dotsCount.
     */
    private ImageView[] dots;
    private int dotsCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_image);

        if (getIntent().hasExtra("imageList")) {
            imageList = getIntent().getParcelableArrayListExtra("imageList");
            // startPosition defaults to 0 and is used below as an index into dots, so it must be
            // smaller than the number of pages.
            startPosition = getIntent().getIntExtra("startPosition", 0);
            ArrayList<String> imageUrls = new ArrayList<>();
            // Only each item's image URL is passed to the adapter, in list order, so page n shows
            // item n.
            for (ModelUserImage items : imageList) {
                imageUrls.add(items.getImage());
            }
            UserImageAdapter userImageAdapter = new UserImageAdapter(this, imageUrls);
            binding.viewPager.setAdapter(userImageAdapter);
            binding.viewPager.setCurrentItem(startPosition);

            dotsCount = userImageAdapter.getCount();
            dots = new ImageView[dotsCount];
            // Bars left from an earlier build are removed before new ones are added; the bar count
            // is the adapter's page count.
            binding.sliderDots.removeAllViews();
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(this);
                dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.inactive_user_image_slider));

                // Each bar is getPixelValue(54) wide and getPixelValue(4) high, while the side
                // margins of 8 are passed as raw pixels.
                int pixelValue = getPixelValue(this, 54);
                int pixelValueBar = getPixelValue(this, 4);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        pixelValue,
                        pixelValueBar
                );
                params.setMargins(8, 0, 8, 0);
                binding.sliderDots.addView(dots[i], params);
            }

            // With an empty URL list the marking step is skipped, so no bar is indexed.
            if (!imageUrls.isEmpty()) {
                // The bar of the image shown first is marked active.
                dots[startPosition].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_user_image_slider));
            }

            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < dotsCount; i++) {
                        dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.inactive_user_image_slider));
                    }
                    dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_user_image_slider));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        if (getIntent().hasExtra("imageListProfile")) {
            profile_list = getIntent().getStringExtra("imageListProfile");
            startPosition = getIntent().getIntExtra("startPosition", 0);
            ArrayList<String> imageUrls = new ArrayList<>();
            // The profile case holds exactly one URL, so one bar is built and bar 0 is the one
            // marked active.
            imageUrls.add(profile_list);
            UserImageAdapter userImageAdapter = new UserImageAdapter(this, imageUrls);
            binding.viewPager.setAdapter(userImageAdapter);
            binding.viewPager.setCurrentItem(startPosition);

            dotsCount = userImageAdapter.getCount();
            dots = new ImageView[dotsCount];
            binding.sliderDots.removeAllViews();
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(this);
                dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.inactive_user_image_slider));

                int pixelValue = getPixelValue(this, 54);
                int pixelValueBar = getPixelValue(this, 4);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        pixelValue,
                        pixelValueBar
                );
                params.setMargins(8, 0, 8, 0);
                binding.sliderDots.addView(dots[i], params);
            }
            if (!imageUrls.isEmpty()) {
                dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_user_image_slider));
            }

            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Same reset-then-mark rule as the list case; with a single page only position
                    // 0 can be selected.
                    for (int i = 0; i < dotsCount; i++) {
                        dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.inactive_user_image_slider));
                    }
                    dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_user_image_slider));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish after super closes the gallery whether it was left by the system back key or by
        // the back icon.
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }
}
