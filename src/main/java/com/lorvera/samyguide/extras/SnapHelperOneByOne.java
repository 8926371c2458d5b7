/*
 * Snap helper for horizontal RecyclerView flings that picks the snap target from the horizontal
 * velocity alone. It chooses among the first visible, last visible and currently snapped item
 * instead of projecting the full fling distance. The vertical velocity is ignored.
 */
package com.lorvera.samyguide.extras;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SnapHelperOneByOne extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Layout managers that cannot supply a scroll vector get no snap target.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }
        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        // Precondition: the layout manager must be a LinearLayoutManager or a subclass, or this
        // cast throws ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        int currentPosition = layoutManager.getPosition(currentView);
        int targetPosition = -1;
        // Example: a velocity of 1200 goes to the last visible item, exactly 400 stays on the
        // current item, and 0 or -900 goes to the first visible item.
        if (velocityX > 400) {
            targetPosition = lastVisiblePosition;
        } else if (velocityX >= 400) {
            targetPosition = currentPosition;
        } else {
            targetPosition = firstVisiblePosition;
        }
        // The visible-position lookups return NO_POSITION when nothing is laid out, and that value
        // is passed straight through.
        if (targetPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        return targetPosition;
    }
}
