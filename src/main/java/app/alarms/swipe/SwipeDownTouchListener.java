/*
 * Second stage of the held-open gesture. After the release, it waits for the next touch down
 * (action 0), then swaps in a SwipeUpTouchListener that carries the same canvas, holder, dY,
 * action state and active flag. It returns false, so the event still reaches the list and its
 * rows.
 */
package app.alarms.swipe;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeDownTouchListener implements View.OnTouchListener {

    public final RecyclerView recyclerView;
    public final AlarmSwipeCallback swipeCallback;
    public final int actionState;
    public final boolean isActive;
    public final float dY;
    public final Canvas canvas;
    public final RecyclerView.ViewHolder viewHolder;

    /**
     * dX is accepted but not stored, because the next stage draws the row at offset 0.
     */
    public SwipeDownTouchListener(float dX, float dY, int actionState, Canvas canvas, RecyclerView.ViewHolder viewHolder, RecyclerView recyclerView, AlarmSwipeCallback swipeCallback, boolean isActive) {
        this.swipeCallback = swipeCallback;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dY = dY;
        this.actionState = actionState;
        this.isActive = isActive;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Canvas canvas;
        RecyclerView recyclerView;
        RecyclerView.ViewHolder viewHolder;
        float dY;
        int i;
        boolean isActive;

        if (event.getAction() == 0) {
            canvas = this.canvas;
            recyclerView = this.recyclerView;
            viewHolder = this.viewHolder;
            dY = this.dY;
            i = this.actionState;
            isActive = this.isActive;
            AlarmSwipeCallback swipeCallback = this.swipeCallback;

            // Only a down moves the chain on; moves and other events leave this listener in place.
            recyclerView.setOnTouchListener(new SwipeUpTouchListener(swipeCallback, canvas, recyclerView, viewHolder, dY, i, isActive));
        }
        return false;
    }

}
