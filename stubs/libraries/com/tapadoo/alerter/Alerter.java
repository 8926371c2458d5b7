// Stand-in for the Alerter library (com.tapadoo.alerter), which Maven Central does not serve: shows the
// text as a banner laid over the top of the activity's window and removes it after a few seconds.
package com.tapadoo.alerter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class Alerter {

    private static final long DURATION_MS = 3000;
    private static final String TAG = "alerter_banner";

    private final Activity activity;
    private CharSequence text = "";
    private int backgroundColor = 0xFF37474F;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setText(int textId) {
        text = activity.getString(textId);
        return this;
    }

    public Alerter setText(String text) {
        this.text = text;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorId) {
        backgroundColor = ContextCompat.getColor(activity, colorId);
        return this;
    }

    /** Replaces any banner already shown on this activity, as one alert at a time is shown. */
    public void show() {
        if (activity.isFinishing() || activity.getWindow() == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View old = decor.findViewWithTag(TAG);
        if (old != null) {
            decor.removeView(old);
        }
        TextView banner = new TextView(activity);
        banner.setTag(TAG);
        banner.setText(text);
        banner.setTextColor(0xFFFFFFFF);
        banner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        banner.setBackgroundColor(backgroundColor);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(pad, 2 * pad, pad, pad);
        banner.setOnClickListener(v -> decor.removeView(v));
        // The banner appears and goes at once. Alerter instead slides it in from the top and back
        // out.
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        new Handler(Looper.getMainLooper()).postDelayed(() -> decor.removeView(banner), DURATION_MS);
    }
}
