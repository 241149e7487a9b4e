/*
 * Binds the feedback screen: the constructor gathers 38 view slots through the id map, of which 19
 * become the superclass fields for the name, title and description inputs, the send button and the
 * three photo slots, while the other 18 mapped slots are located but held by no field. The root
 * scroll view's plain tag is cleared, the binding is stored on the root, and everything is marked
 * dirty. setVariable recognises only id 1, executeBindings only clears the dirty word, and
 * updateViews does nothing here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydavex.mobiett.ui.fragments.feedback.FeedBackFragment;
import com.cydavex.otobusumnerede.R;

public final class FeedBackBinding extends FeedBackBaseBinding {
    /**
     * Slot numbers run 1 to 37 with 0 left for the root, so the mapBindings call below asks for 38
     * slots; a new id would take slot 38 and raise that count.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.frameStartVertical, 1);
        viewIdMap.put(R.id.frameEndVertical, 2);
        viewIdMap.put(R.id.startVertical, 3);
        viewIdMap.put(R.id.endVertical, 4);
        viewIdMap.put(R.id.startHorizontal, 5);
        viewIdMap.put(R.id.sender_horizontal_bottom, 6);
        viewIdMap.put(R.id.sender_horizontal_top, 7);
        viewIdMap.put(R.id.photo_horizontal_top, 8);
        viewIdMap.put(R.id.photo_horizontal_bottom, 9);
        viewIdMap.put(R.id.subject_horizontal_top, 10);
        viewIdMap.put(R.id.subject_horizontal_bottom, 11);
        viewIdMap.put(R.id.description_horizontal_top, 12);
        viewIdMap.put(R.id.description_horizontal_bottom, 13);
        viewIdMap.put(R.id.send_horizontal_top, 14);
        viewIdMap.put(R.id.sender_layout, 15);
        viewIdMap.put(R.id.name_and_surname, 16);
        viewIdMap.put(R.id.photo_upload_layout, 17);
        viewIdMap.put(R.id.frame_one, 18);
        viewIdMap.put(R.id.image_one, 19);
        viewIdMap.put(R.id.view_one, 20);
        viewIdMap.put(R.id.add_one, 21);
        viewIdMap.put(R.id.btn_close_one, 22);
        viewIdMap.put(R.id.frame_two, 23);
        viewIdMap.put(R.id.image_two, 24);
        viewIdMap.put(R.id.view_two, 25);
        viewIdMap.put(R.id.add_two, 26);
        viewIdMap.put(R.id.btn_close_two, 27);
        viewIdMap.put(R.id.frame_three, 28);
        viewIdMap.put(R.id.image_three, 29);
        viewIdMap.put(R.id.view_three, 30);
        viewIdMap.put(R.id.add_three, 31);
        viewIdMap.put(R.id.btn_close_three, 32);
        viewIdMap.put(R.id.subject_title_layout, 33);
        // This entry takes its id from the maps library's R class rather than the app's; slot 34
        // is the EditText later passed as title.
        viewIdMap.put(com.google.maps.android.R.id.title, 34);
        viewIdMap.put(R.id.description_layout, 35);
        viewIdMap.put(R.id.description, 36);
        viewIdMap.put(R.id.send_btn, 37);
    }

    public long dirtyFlags = -1;

    public FeedBackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, viewIdMap));
    }
    private FeedBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical rather than by
        // slot: slot 21 (add_one) is addOneIcon, slot 31 (add_three) is addThreeIcon, and slot 26
        // (add_two) comes third as addTwoIcon. Swapping two slots of the same type would still
        // compile but bind the wrong view.
        super(bindingComponent, root, (ImageView) bindings[21]
            , (ImageView) bindings[31]
            , (ImageView) bindings[26]
            , (ImageButton) bindings[22]
            , (ImageButton) bindings[32]
            , (ImageButton) bindings[27]
            , (EditText) bindings[36]
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[28]
            , (FrameLayout) bindings[23]
            , (ImageView) bindings[19]
            , (ImageView) bindings[29]
            , (ImageView) bindings[24]
            , (EditText) bindings[16]
            , (TextView) bindings[37]
            , (EditText) bindings[34]
            , (View) bindings[20]
            , (View) bindings[30]
            , (View) bindings[25]
            );
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x2 and then schedules a pass that resets the word
                // to 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            FeedBackFragment presenter = (FeedBackFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Implements the superclass's abstract hook with an empty body, so a call changes no view.
     */
    @Override
    public final void updateViews() {}
}
