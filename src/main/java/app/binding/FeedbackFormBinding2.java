/*
 * Binds the feedback form layout with 26 mapped views, from the name and phone fields through
 * rating bars, comment, photo and video pickers to the send button. The constructor requests 27
 * slots from mapBindings, passes only the root LinearLayout in slot 0 to LinearLayoutBaseBinding,
 * tags the root and invalidates. No variables are bound; the single dirty bit set by invalidateAll
 * is cleared by executeBindings without touching views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydavex.otobusumnerede.R;

public final class FeedbackFormBinding2 extends LinearLayoutBaseBinding {


    /**
     * Slots run 1 to 26 in layout order; adding a view means giving it slot 27 and raising the
     * count passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.etName, 1);
        viewIdMap.put(R.id.etLastName, 2);
        viewIdMap.put(R.id.etPhoneNumber, 3);
        viewIdMap.put(R.id.ll_door_number, 4);
        viewIdMap.put(R.id.etDoorNumber, 5);
        viewIdMap.put(R.id.imScanQR, 6);
        viewIdMap.put(R.id.ll_time, 7);
        viewIdMap.put(R.id.txt_time, 8);
        viewIdMap.put(R.id.etLine, 9);
        viewIdMap.put(R.id.etStop, 10);
        viewIdMap.put(R.id.rbEvaluation, 11);
        viewIdMap.put(R.id.rbPlanning, 12);
        viewIdMap.put(R.id.rbDriver, 13);
        viewIdMap.put(R.id.rbTransportation, 14);
        viewIdMap.put(R.id.textView4, 15);
        viewIdMap.put(R.id.etComment, 16);
        viewIdMap.put(R.id.textView5, 17);
        viewIdMap.put(R.id.flImageBackground, 18);
        viewIdMap.put(R.id.imgEvaluation, 19);
        viewIdMap.put(R.id.imCancelPhoto, 20);
        viewIdMap.put(R.id.btnChoosePhoto, 21);
        viewIdMap.put(R.id.flVideoBackground, 22);
        viewIdMap.put(R.id.imVideo, 23);
        viewIdMap.put(R.id.imCancelVideo, 24);
        viewIdMap.put(R.id.btnChooseVideo, 25);
        viewIdMap.put(R.id.btnSendFeedBack, 26);
    }

    public long mDirtyFlags;

    public FeedbackFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the root slot plus the 26 ids above; it must stay one above the highest slot in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    // Receives the views collected from the layout, indexed as in viewIdMap.
    private FeedbackFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0 is kept; the other looked-up views reach no field of this class.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set and the value is dropped, so callers never see false here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
