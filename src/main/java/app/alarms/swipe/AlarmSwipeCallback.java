/*
 * Left-swipe handling for the alarm list that can hold a row open. In swipeState 1, rows draw
 * normally and each swipe frame installs a SwipeTouchListener. Releasing past -240 sets swipeState
 * to 2; drawing then keeps the row at least 240 open, and touches chain through
 * SwipeDownTouchListener and SwipeUpTouchListener. The final up closes the row, may call the
 * SwipeActionListener and resets the state to 1.
 */
package app.alarms.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.cydavex.mobiett.ui.fragments.alarms.AlarmsFragment;

public final class AlarmSwipeCallback extends ItemTouchHelper.Callback {

    public final Context context;
    public boolean swipeBlocked = false;
    /**
     * 1 means rows swipe normally and 2 means a released row is held open. SwipeTouchListener sets
     * 2, and SwipeUpTouchListener resets it to 1.
     */
    public int swipeState = 1;
    /**
     * Checked against the final up point; while it is null, no swipe action is reported.
     */
    public RectF swipeBounds = null;
    public RecyclerView.ViewHolder lastViewHolder = null;
    public AlarmsFragment.SwipeActionListener callback = null;

    public AlarmSwipeCallback(Context context, AlarmsFragment.SwipeActionListener callback) {

        this.callback = callback;
        this.context = context;
    }

    // Rows swipe to the left only; nothing is dragged.
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Passing dX 0 draws the row back at rest, and going through drawWithParent skips the clamp in
     * onChildDraw.
     */
    public static void drawSwipeOffset(float dY, int actionState, Canvas canvas, RecyclerView.ViewHolder viewHolder, RecyclerView recyclerView, AlarmSwipeCallback callback, boolean isActive) {
        callback.drawWithParent(canvas, recyclerView, viewHolder, 0.0f, dY, actionState, isActive);
    }

    @Override
    public final int convertToAbsoluteDirection(int dragFlags, int swipeFlags) {

        // While an item is held open, report no direction so it does not settle back
        if (this.swipeBlocked) {
            // In state 1 the flag clears here, so only one direction query is suppressed; in state
            // 2 it stays set.
            this.swipeBlocked = this.swipeState != 1;
            return 0;
        }
        return super.convertToAbsoluteDirection(dragFlags, swipeFlags);
    }



    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isActive) {

        // 1 is the swipe action state
        if (actionState == 1) {
            if (this.swipeState != 1) {
                if (this.swipeState == 2) {
                    // The clamp keeps the row at least 240 open: dX -100 becomes -240, while -300
                    // stays -300.
                    dX = Math.min(dX, -240.0f);
                }
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isActive);
            } else {
                // Each swipe frame replaces the listener, so the one in place holds the latest dX
                // for the release check.
                recyclerView.setOnTouchListener(new SwipeTouchListener(dX, dY, actionState, canvas, viewHolder,
                        recyclerView, this, isActive));
            }
        }
        if (this.swipeState == 1) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isActive);
        }
        this.lastViewHolder = viewHolder;
    }

    // Draws through the parent implementation, skipping the swipe state handling above
    private void drawWithParent(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isActive);
    }

}
