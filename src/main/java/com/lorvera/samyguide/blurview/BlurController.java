/*
 * Contract for blur logic: it sizes the blur, draws blurred content onto a canvas, and lets
 * callers toggle blur, auto-update, algorithm, radius and background, with defaults of scale 8 and
 * radius 16.
 */
package com.lorvera.samyguide.blurview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Interface responsible for blur business logic.
 */
interface BlurController {
    float DEFAULT_SCALE_FACTOR = 8f;
    float DEFAULT_BLUR_RADIUS = 16f;

    void updateBlurViewSize();

    void drawBlurredContent(Canvas canvas);

    void onDrawEnd(Canvas canvas);

    void setBlurEnabled(boolean enabled);

    void setWindowBackground(Drawable windowBackground);

    void setBlurAutoUpdate(boolean enabled);

    void setBlurAlgorithm(BlurAlgorithm algorithm);

    void setBlurRadius(float radius);

    void destroy();
}
