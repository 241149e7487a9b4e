/*
 * Coroutine body that asks BuslineDetailVM to load lines with their schedule for one direction
 * type. invoke builds a fresh copy through create and runs it at once. invokeSuspend first hands
 * the incoming result to ResultHelper.throwOnFailure, then makes the single view model call and
 * finishes with Unit, with no suspension point in between.
 */
package app.busline;

import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailVM;

import kotlinx.coroutines.CoroutineScope;

import continuation.Continuation;
import lang.Unit;
import intrinsics.CoroutineSingletons;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import functions.Function2;

import com.google.android.gms.internal.cast.ResultHelper;

@DebugMetadata(
   c = "com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailVM$changeDirectionType$1",
   f = "BuslineDetailVM.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BuslineDetailDirectionCoroutine extends SuspendLambda implements Function2 {
   public final String directionType;
   public final BuslineDetailVM viewModel;

   public BuslineDetailDirectionCoroutine(BuslineDetailVM viewModel, String directionType, Continuation<? super BuslineDetailDirectionCoroutine> continuation) {
      // Arity 2 matches Function2: a coroutine scope and a continuation.
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.directionType = directionType;
   }

   public final Object invoke(Object scope, Object continuation) {
      Object created = this.create((CoroutineScope) scope, (Continuation)continuation);
      return ((BuslineDetailDirectionCoroutine)created).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      ResultHelper.throwOnFailure(result);
      this.viewModel.getLinesWithBuslineSchedule(this.directionType);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // The value argument is ignored; each copy keeps the same view model and direction type, so
      // every launch repeats the same request.
      return (Continuation<Unit>) (Continuation) new BuslineDetailDirectionCoroutine(this.viewModel, this.directionType, (Continuation) continuation);
   }
}
