/*
 * Adapts the fragment to two callback interfaces: an activity-result callback that receives a map
 * of String keys to Boolean results, and a lifecycle Observer. Each callback forwards its
 * argument, together with the held fragment, to a static EvalutionFragment handler.
 */
package com.cydavex.mobiett.ui.fragments.evaluation;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import java.util.Map;

public final class EvalutionFragmentCallbacks implements Observer<Object>, ActivityResultCallback<Map<String, Boolean>> {
    public final EvalutionFragment fragment;

    public EvalutionFragmentCallbacks(EvalutionFragment evalutionFragment) {
        this.fragment = evalutionFragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        EvalutionFragment.handleResultMap(this.fragment, obj);
    }

    @Override
    public final void onChanged(Object obj) {
        EvalutionFragment.handleObservedValue(this.fragment, obj);
    }
}
