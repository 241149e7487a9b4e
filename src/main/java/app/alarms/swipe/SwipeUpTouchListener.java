/*
 * Last stage of the held-open gesture. On the first up (action 1) it redraws the row at rest,
 * installs a no-op listener, makes the rows clickable again and clears swipeBlocked. It reports
 * the row's adapter position only when a SwipeActionListener and swipeBounds both exist, the up
 * point lies inside swipeBounds and the state is still 2. It then resets the callback to state 1.
 */
package app.alarms.swipe;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeUpTouchListener implements View.OnTouchListener {

    public final RecyclerView recyclerView;
    public final AlarmSwipeCallback swipeCallback;
    public final int actionState;
    public final boolean isActive;
    public final float dY;
    public final Canvas canvas;
    public final RecyclerView.ViewHolder viewHolder;

    public SwipeUpTouchListener(AlarmSwipeCallback swipeCallback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isActive) {
        this.swipeCallback = swipeCallback;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dY = dY;
        this.actionState = actionState;
        this.isActive = isActive;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        if (event.getAction() == 1) {
            AlarmSwipeCallback swipeCallback = this.swipeCallback;
            Canvas canvas = this.canvas;
            RecyclerView recyclerView = this.recyclerView;
            RecyclerView.ViewHolder viewHolder = this.viewHolder;
            float dY = this.dY;
            int actionState = this.actionState;
            boolean isActive = this.isActive;
            // Drawing at dX 0 closes the held row before anything else runs.
            AlarmSwipeCallback.drawSwipeOffset(dY, actionState, canvas,
                    viewHolder, recyclerView, swipeCallback, isActive);
            recyclerView.setOnTouchListener(new NoOpTouchListener());
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                recyclerView.getChildAt(i).setClickable(true);
            }
            swipeCallback.swipeBlocked = false;
            AlarmsFragment.SwipeActionListener callback = swipeCallback.callback;
            if (callback != null) {
                RectF swipeBounds = swipeCallback.swipeBounds;
                if (swipeBounds != null) {
                    // The event coordinates are relative to the list this listener is attached to,
                    // so swipeBounds must use that same frame.
                    if (swipeBounds.contains(event.getX(), event.getY())) {
                        if (swipeCallback.swipeState == 2) {
                            callback.onSwipeAction(this.viewHolder.getAdapterPosition());
                        }
                    }
                }
            }
            // The reset runs whether or not an action fired, so the next swipe starts from state
            // 1.
            swipeCallback.swipeState = 1;
            swipeCallback.lastViewHolder = null;
        }
        return handled;
    }

    /**
     * Installed after the gesture so touches pass straight through until onChildDraw installs a
     * new SwipeTouchListener.
     */
    public static final class NoOpTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    }
}
