/*
 * Lets one listener class serve two click targets. Each instance binds a fragment and an integer
 * id, and a click goes to the fragment's primary handler for id 0 or to its secondary handler for
 * any other id.
 */
package com.cydavex.mobiett.ui.fragments.evaluation;

import android.view.View;

public final class EvalutionFragmentClickListener implements View.OnClickListener {
    public final int callbackId;
    public final EvalutionFragment fragment;

    public EvalutionFragmentClickListener(EvalutionFragment evalutionFragment, int i2) {
        this.callbackId = i2;
        this.fragment = evalutionFragment;
    }

    // Dispatches the click to the fragment handler selected by callbackId.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.callbackId;
        EvalutionFragment evalutionFragment = this.fragment;
        switch (i2) {
            case 0:
                EvalutionFragment.onPrimaryClick(evalutionFragment, view);
                return;
            // Any value other than 0, not only 1, falls through to the secondary handler.
            default:
                EvalutionFragment.onSecondaryClick(evalutionFragment, view);
                return;
        }
    }
}
