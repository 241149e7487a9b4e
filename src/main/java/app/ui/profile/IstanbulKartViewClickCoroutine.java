/*
 * Runs the suspend body that saves the three notification checkboxes of the IstanbulKart form.
 * Each of firstCheckBox, secondCheckBox and thirdCheckBox is read from a fresh getBinding call,
 * and its checked state is passed to the matching NotificationStore save method. invoke builds a
 * new instance through create and starts it with Unit. The body calls no suspending function, so
 * it finishes within that single call.
 */
package app.ui.profile;

import android.content.Context;
import android.widget.CompoundButton;

import com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment;

import app.binding.CoordinatorFormBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.utils.NotificationStore;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.cydavex.mobiett.ui.fragments.profile.ProfileIstanbulKartFormFragment$viewClickListener$2$1",
        f = "ProfileIstanbulKartFormFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class IstanbulKartViewClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the binding and, through requireContext, the context for each save. create copies
    // it into every new instance.
    public final ProfileIstanbulKartFormFragment fragment;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IstanbulKartViewClickCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // stores the state of the three switches
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any switch is read.
        ResultKt.throwOnFailure(result);
        ProfileIstanbulKartFormFragment fragment = this.fragment;
        CoordinatorFormBinding binding = fragment.getBinding();
        // A null binding or checkbox skips only that switch; the next one is still tried.
        if (binding != null) {
            CompoundButton button = binding.firstCheckBox;
            if (button != null) {
                if (button.isChecked()) {
                    NotificationStore.saveFirstSwitch(fragment.requireContext(), true);
                } else {
                    NotificationStore.saveFirstSwitch(fragment.requireContext(), false);
                }
            }
        }
        CoordinatorFormBinding binding1 = fragment.getBinding();
        if (binding1 != null) {
            CompoundButton button = binding1.secondCheckBox;
            if (button != null) {
                if (button.isChecked()) {
                    NotificationStore.saveSecondSwitch(fragment.requireContext(), true);
                } else {
                    NotificationStore.saveSecondSwitch(fragment.requireContext(), false);
                }
            }
        }
        CoordinatorFormBinding binding2 = fragment.getBinding();
        if (binding2 != null) {
            CompoundButton button = binding2.thirdCheckBox;
            if (button != null) {
                boolean checked = button.isChecked();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                Context context = fragment.requireContext();
                if (checked) {
                    NotificationStore.saveThirdSwitch(context, true);
                } else {
                    NotificationStore.saveThirdSwitch(context, false);
                }
                // Unit is returned only when the third checkbox was reached; a null binding or a
                // null third box ends with null.
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IstanbulKartViewClickCoroutine(this.fragment, (Continuation) continuation);
    }

  public IstanbulKartViewClickCoroutine(ProfileIstanbulKartFormFragment fragment, Continuation<? super IstanbulKartViewClickCoroutine> continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        }
        }
