/*
 * ViewPager adapter with one page per image URL string, each a zoomable image view loaded through
 * ImageLoadInView.setSrcUrl. instantiateItem returns the inflated page view itself, so that view
 * is both the child added to the container and the key that isViewFromObject and destroyItem
 * receive. The static getBitmapFromURL helper is separate and shares no state with the pager.
 */
package com.lorvera.samyguide.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.customViews.ZoomageView;
import com.lorvera.samyguide.extras.ImageLoadInView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class UserImageAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<String> sliderImage;

    public UserImageAdapter(Context context, ArrayList<String> sliderImage) {
        mContext = context;
        this.sliderImage = sliderImage;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout's root layout parameters are not applied before
        // the view is added to the container.
        View view = layoutInflater.inflate(R.layout.custom_user_image_view, null);

        final ZoomageView ivBanner = view.findViewById(R.id.ivCustom);

        //HERE LOAD IMAGES URL
        ImageLoadInView.setSrcUrl(ivBanner, sliderImage.get(position));

        // The returned view is the key object ViewPager later hands back to destroyItem.
        container.addView(view, 0);
        return view;

    }


    @Override
    public int getCount() {
        return sliderImage.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return v == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added for this page.
        container.removeView((View) object);
    }

    /**
     * This is a blocking network fetch and must run off the main thread, where Android throws
     * NetworkOnMainThreadException. It returns null on any IO error, and decodeStream also returns
     * null for undecodable data. The stream is closed and the connection released.
     */
    public static Bitmap getBitmapFromURL(String src) {
        // A malformed URL also lands in the IOException catch. The try-with-resources closes the
        // stream before the finally block disconnects.
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
