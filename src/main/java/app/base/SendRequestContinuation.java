/*
 * Coroutine body that hands its captured live data, cacheable flag and block to the view model's
 * sendRequest when it runs. Instances are built through create, and invoke runs a fresh one at
 * once.
 */
package app.base;

import androidx.lifecycle.z_2;

import com.google.android.gms.internal.cast.f0_2;

import kotlinx.coroutines.d0_2;

@vc.e_2(c = "com.cydavex.mobiett.base.BaseViewModel$sendRequest$1$2$1$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendRequestContinuation extends vc.h_2 implements ad.p_2 {
    public final z_2<Object> liveData;
    public final BaseViewModel viewModel;
    public final ad.l_2<tc.d_2<Object>, Object> block;
    public final boolean cacheable;

    public Object invoke(Object p1, Object p2) {
        return ((SendRequestContinuation) create((d0_2) p1, (tc.d_2) p2)).invokeSuspend(pc.o_2.a);
    }

    public SendRequestContinuation(z_2 liveData, BaseViewModel viewModel, tc.d_2 completion, ad.l_2 block, boolean cacheable) {
        super(2, completion);
        this.viewModel = viewModel;
        this.liveData = liveData;
        this.cacheable = cacheable;
        this.block = block;
    }

    public final tc.d_2<pc.o_2> create(Object value, tc.d_2<?> completion) {
        // Copies all four captured values into a new instance bound to the new completion; the
        // value argument is not used.
        return (tc.d_2<pc.o_2>) (tc.d_2) new SendRequestContinuation(liveData, viewModel, completion, block, cacheable);
    }

    public final Object invokeSuspend(Object $result) {
        // COROUTINE_SUSPENDED is never returned here, so the body always finishes in a single
        // step.
        uc.a_2 coroutineSuspended = uc.a_2.COROUTINE_SUSPENDED;
        f0_2.L($result);
        boolean cacheable = this.cacheable;
        ad.l_2<tc.d_2<Object>, Object> block = this.block;
        viewModel.sendRequest(liveData, cacheable, block);
        return pc.o_2.a;
    }
}
