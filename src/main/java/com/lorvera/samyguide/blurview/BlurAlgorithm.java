package com.lorvera.samyguide.blurview;

import android.graphics.Bitmap;

/**
 * Class responsible for blurring given bitmap.
 */
public interface BlurAlgorithm {
    /**
     * Blur given bitmap and return blurred bitmap.
     * In case when you're doing destructive blur, the output bitmap is the same as input bitmap.
     *
     * @param bitmap The bitmap to blur.
     * @param blurRadius Blur radius.
     *
     * @return Blurred bitmap.
     */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    /**
     * Free any resources consumed by this algorithm.
     */
    void destroy();

    /**
     * Return true if algorithm implementation do destructive blur on given bitmap.
     */
    boolean canModifyBitmap();

    /**
     * Bitmap config that the algorithm can process; input bitmaps should use this config.
     */
    Bitmap.Config getSupportedBitmapConfig();
}
