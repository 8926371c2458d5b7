package com.lorvera.samyguide.extras;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorvera.samyguide.activities.BaseActivity;

/**
 * Hides the soft keyboard when the user touches anything on a screen other than a text field.
 */
public class HideKeyboard {

    /**
     * Walks the view tree from the given view and gives every view that is not an EditText a
     * touch listener that hides the keyboard. The touch is not consumed, so clicks still work.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupUI(View view, Activity activity) {
        // Text fields keep their own touch handling, so tapping one can still bring the keyboard
        // up.
        if (!(view instanceof EditText)) {
            // This replaces any touch listener the view already had.
            view.setOnTouchListener((v, event) -> {
                // Only the first event of a gesture hides it, once per tap.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    BaseActivity.hideKeyboard(activity);
                }
                return false;
            });
        }
        // Only the current tree is walked; views added later need another call.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i), activity);
            }
        }
    }
}
