/*
 * First touch stage, installed by AlarmSwipeCallback.onChildDraw with the dX of the frame that
 * created it. It watches for the gesture to end. When the row was let go past -240, it marks the
 * row held open, disables clicks on every visible row and hands over to SwipeDownTouchListener.
 */
package app.alarms.swipe;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeTouchListener implements View.OnTouchListener {

    public final RecyclerView recyclerView;
    public final Canvas canvas;
    public final RecyclerView.ViewHolder viewHolder;
    public final AlarmSwipeCallback swipeCallback;
    public final boolean isActive;
    public final int actionState;
    public final float dY;
    public final float dX;

    public SwipeTouchListener(float dX, float dY, int actionState, Canvas canvas, RecyclerView.ViewHolder viewHolder, RecyclerView recyclerView, AlarmSwipeCallback swipeCallback, boolean isActive) {
        this.swipeCallback = swipeCallback;
        this.dX = dX;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dY = dY;
        this.actionState = actionState;
        this.isActive = isActive;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AlarmSwipeCallback swipeCallback;
        Canvas canvas;
        RecyclerView recyclerView;
        RecyclerView.ViewHolder viewHolder;
        float dX;
        float dY;
        int i;
        boolean isActive;
        int childIndex = 0;
        // Cancel or up ends the gesture
        boolean swipeBlocked = event.getAction() == 3 || event.getAction() == 1;
        swipeCallback = this.swipeCallback;
        // This flag feeds convertToAbsoluteDirection, which returns 0 while it is set.
        swipeCallback.swipeBlocked = swipeBlocked;
        // Released past the threshold: the item stays swiped open
        if (swipeBlocked && this.dX < -240.0f) {
            swipeCallback.swipeState = 2;
        }
        // Returns here for mid-gesture events and for a release short of the threshold; for
        // example, dX -150 leaves the state at 1.
        if (!swipeBlocked || swipeCallback.swipeState == 1) {
            return false;
        }
        canvas = this.canvas;
        recyclerView = this.recyclerView;
        viewHolder = this.viewHolder;
        dX = this.dX;
        dY = this.dY;
        i = this.actionState;
        isActive = this.isActive;
        recyclerView.setOnTouchListener(new SwipeDownTouchListener(dX, dY, i, canvas, viewHolder, recyclerView, swipeCallback, isActive));
        // Rows lose clickability so taps do not fire while one row is held open;
        // SwipeUpTouchListener restores it.
        while (childIndex < recyclerView.getChildCount()) {
            recyclerView.getChildAt(childIndex).setClickable(false);
            childIndex++;
        }
        return false;
    }

}
