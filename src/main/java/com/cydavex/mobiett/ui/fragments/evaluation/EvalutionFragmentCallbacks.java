package com.cydavex.mobiett.ui.fragments.evaluation;

import androidx.activity.result.b_2;
import androidx.lifecycle.a0_2;

import java.util.Map;

/**
 * One object serves as both the result callback and the observer for the fragment.
 */
public final class EvalutionFragmentCallbacks implements a0_2, b_2 {
    public final EvalutionFragment fragment;

    public EvalutionFragmentCallbacks(EvalutionFragment evalutionFragment) {
        this.fragment = evalutionFragment;
    }

    @Override
    public final void a(Object obj) {
        // The cast fails if the result is not a Map.
        EvalutionFragment.handleResultMap(this.fragment, (Map) obj);
    }

    @Override
    public final void g(Object obj) {
        EvalutionFragment.handleObservedValue(this.fragment, obj);
    }
}
