/*
 * Binds the feedback form layout. The form has name, phone, door-number, line and stop inputs,
 * four rating bars, a comment field, photo and video pickers, and a send button. Twenty-eight ids
 * map to slots 1 to 28 of a twenty-nine-slot array, with slot 0 being the RelativeLayout root that
 * RelativeRootBaseBinding keeps as rootLayout. The private constructor casts each slot, tags the
 * root with this binding and calls invalidateAll. From then on, one dirty-flag word tracks pending
 * work until executeBindings clears it, and setVariable accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FeedbackFormBinding extends RelativeRootBaseBinding {

    /**
     * Starts at -1, with every bit set, so a rebind counts as pending from construction. Every
     * access below locks this binding.
     */
    public long dirtyFlags = -1;

    /**
     * Keyed by view id, with the slot index as the value. mapBindings reads it to place each view,
     * so indices must stay unique and below the array size passed there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Binding index of each view id in the layout
    static {
        // This entry's id comes from the maps library's R class. mapBindings matches it by its int
        // value like any other entry.
        sViewsWithIds.put(com.google.maps.android.R.id.scrollView, 1);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.llContent, 2);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.etName, 3);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.etLastName, 4);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.etPhoneNumber, 5);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.ll_door_number, 6);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.etDoorNumber, 7);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.imScanQR, 8);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.ll_time, 9);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.txt_time, 10);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.etLine, 11);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.etStop, 12);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.rbEvaluation, 13);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.rbPlanning, 14);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.rbDriver, 15);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.rbTransportation, 16);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.textView4, 17);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.etComment, 18);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.textView5, 19);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.flImageBackground, 20);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.imgEvaluation, 21);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.imCancelPhoto, 22);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.btnChoosePhoto, 23);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.flVideoBackground, 24);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.imVideo, 25);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.imCancelVideo, 26);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.btnChooseVideo, 27);
        sViewsWithIds.put(com.cydavex.otobusumnerede.R.id.btnSendFeedBack, 28);
    }

    public FeedbackFormBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the highest slot (28) plus one for the root at slot 0. Adding a view means adding
        // an id with the next index here and raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29,
                null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private FeedbackFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout in the base class, and the tag clearing below relies on it.
        super(bindingComponent, root
                , (android.widget.RelativeLayout) bindings[0]
                );
        // Each cast throws ClassCastException if the layout's view at that slot has another type.
        // For example, slots 23, 27 and 28 must be AppCompatButtons.
        final androidx.appcompat.widget.AppCompatButton btnChoosePhoto = (androidx.appcompat.widget.AppCompatButton) bindings[23];
        final androidx.appcompat.widget.AppCompatButton btnChooseVideo = (androidx.appcompat.widget.AppCompatButton) bindings[27];
        final androidx.appcompat.widget.AppCompatButton btnSendFeedBack = (androidx.appcompat.widget.AppCompatButton) bindings[28];
        // The EditTexts occupy slots 3, 4, 5, 7, 11, 12 and 18, matching their entries in
        // sViewsWithIds.
        final android.widget.EditText etComment = (android.widget.EditText) bindings[18];
        final android.widget.EditText etDoorNumber = (android.widget.EditText) bindings[7];
        final android.widget.EditText etLastName = (android.widget.EditText) bindings[4];
        final android.widget.EditText etLine = (android.widget.EditText) bindings[11];
        final android.widget.EditText etName = (android.widget.EditText) bindings[3];
        final android.widget.EditText etPhoneNumber = (android.widget.EditText) bindings[5];
        final android.widget.EditText etStop = (android.widget.EditText) bindings[12];
        // Slots 20 and 24 are cast to LinearLayout, so the layout must declare them as
        // LinearLayouts.
        final android.widget.LinearLayout flImageBackground = (android.widget.LinearLayout) bindings[20];
        final android.widget.LinearLayout flVideoBackground = (android.widget.LinearLayout) bindings[24];
        final androidx.appcompat.widget.AppCompatImageView imCancelPhoto = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        final androidx.appcompat.widget.AppCompatImageView imCancelVideo = (androidx.appcompat.widget.AppCompatImageView) bindings[26];
        final androidx.appcompat.widget.AppCompatImageView imScanQR = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        final androidx.appcompat.widget.AppCompatImageView imVideo = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        final androidx.appcompat.widget.AppCompatImageView imgEvaluation = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        final android.widget.LinearLayout llContent = (android.widget.LinearLayout) bindings[2];
        final android.widget.LinearLayout llDoorNumber = (android.widget.LinearLayout) bindings[6];
        final android.widget.LinearLayout llTime = (android.widget.LinearLayout) bindings[9];
        // The four rating bars sit at slots 13 to 16, in the order evaluation, planning, driver,
        // transportation.
        final android.widget.RatingBar rbDriver = (android.widget.RatingBar) bindings[15];
        final android.widget.RatingBar rbEvaluation = (android.widget.RatingBar) bindings[13];
        final android.widget.RatingBar rbPlanning = (android.widget.RatingBar) bindings[14];
        final android.widget.RatingBar rbTransportation = (android.widget.RatingBar) bindings[16];
        final android.widget.ScrollView scrollView = (android.widget.ScrollView) bindings[1];
        final android.widget.TextView textView4 = (android.widget.TextView) bindings[17];
        final android.widget.TextView textView5 = (android.widget.TextView) bindings[19];
        final android.widget.TextView txtTime = (android.widget.TextView) bindings[10];
        // rootLayout is set by the base class from bindings[0]. Its tag is cleared so that only
        // the binding tag below stays on the root.
        this.rootLayout.setTag(null);
        // This keyed tag lets the binding be retrieved from its root view.
        root.setTag(com.cydavex.otobusumnerede.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true, and requestRebind schedules the pass
            // that ends in executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Setting the flags to 0 here is what lets hasPendingBindings return false after a
            // rebind.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        // Returns true for every id and value, so no variable is ever reported as unknown.
        return true;
    }

}
