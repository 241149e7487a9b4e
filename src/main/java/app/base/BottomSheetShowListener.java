/*
 * Opens a bottom sheet dialog fully expanded. When the dialog shows, its sheet's peek height is
 * set to the screen height and its state is set to STATE_EXPANDED (3). Dialogs that are not a
 * BottomSheetDialog, or whose sheet view is not a FrameLayout, are left as they are.
 */
package app.base;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cydavex.otobusumnerede.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface it) {
        int index = BaseBottomSheetFragment.INDEX;
        BottomSheetDialog bottomSheetDialog = it instanceof BottomSheetDialog ? (BottomSheetDialog) it : null;
        if (bottomSheetDialog != null) {
            View bsd = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            FrameLayout frameLayout = bsd instanceof FrameLayout ? (FrameLayout) bsd : null;
            if (frameLayout != null) {
                BottomSheetBehavior bsb = BottomSheetBehavior.from(frameLayout);
                // Resources.getSystem gives system-wide display metrics, so the peek height does
                // not depend on the dialog's own context.
                Resources resources = Resources.getSystem();
                bsb.setPeekHeight(resources.getDisplayMetrics().heightPixels);
                BottomSheetBehavior.from(frameLayout).setState(3);
            }

        }

    }

}
