/*
 * Shows a full-screen advertisement passed in the intent as a ModelAd under "data", loaded with
 * Glide. When the image is ready, the close button appears and a Handler schedules finish after
 * 3000 ms, so the ad closes itself three seconds after it appears. Tapping the image opens the
 * ad's URL, if there is one, and closes. Tapping close cancels the pending finish and closes at
 * once.
 */
package com.lorvera.samyguide.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.ActivityFullAdBinding;
import com.lorvera.samyguide.glide.GlideApp;
import com.lorvera.samyguide.models.ModelAd;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class FullAdActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFullAdBinding binding;
    private ModelAd modelAd;

    private Handler handler;
    /**
     * Kept in a field so that the same Runnable instance can be removed from the handler when the
     * user closes early.
     */
    private Runnable finishRunnable = this::finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_ad);
        modelAd = getIntent().getParcelableExtra("data");
        // Clears any earlier bitmap so that only the placeholder shows while loading.
        binding.ivFullAdvertisement.setImageBitmap(null);
        GlideApp.with(FullAdActivity.this)
                .load(modelAd.getAndroid_fullwidth_image())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_default_full_size)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable itself; no auto-close
                        // timer is started on failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.ivClose.setVisibility(View.VISIBLE);
                        handler = new Handler();
                        // The handler is created only here, after the image has loaded, which is
                        // also when the close button is made visible. Returning false lets Glide
                        // put the drawable into the view.
                        handler.postDelayed(finishRunnable, 3000);
                        return false;
                    }
                })
                .error(R.drawable.loader_default_full_size)
                .into(binding.ivFullAdvertisement);
        binding.ivFullAdvertisement.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivFullAdvertisement:
                // A null or empty URL makes the tap do nothing, and the timer still closes the
                // screen.
                if (modelAd.getUrl() != null && !modelAd.getUrl().isEmpty()) {
                    openExternalWebView(modelAd.getUrl());
                    finish();
                }
                break;
            case R.id.ivClose:
                handler.removeCallbacks(finishRunnable);
                finish();
                break;
        }
    }
}
