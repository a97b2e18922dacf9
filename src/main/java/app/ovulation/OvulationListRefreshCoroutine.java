/*
 * A Kotlin suspend lambda. create builds a fresh instance that keeps the same activity and is
 * bound to the completion continuation. invoke calls create and then runs invokeSuspend once with
 * Unit. invokeSuspend rethrows a failed result, then tells the activity's recycler adapter that
 * all rows changed. The body has no suspension point, so it finishes within that single call.
 */
package app.ovulation;

import androidx.recyclerview.widget.RecyclerView;

import app.velmemex.binding.ActivityVelmemexBinding;

import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body that redraws the ovulation list of the given activity.
public final class OvulationListRefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OvyOvulationListAllActivity activity;

    public OvulationListRefreshCoroutine(OvyOvulationListAllActivity ovyOvulationListAllActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = ovyOvulationListAllActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        OvulationListRefreshCoroutine coroutine = new OvulationListRefreshCoroutine(this.activity, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((OvulationListRefreshCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resumed value is a failed Result. When reached through
        // invoke the value is Unit, so execution continues.
        ResultKt.throwOnFailure(obj);
        ActivityVelmemexBinding activityVelmemexBinding = this.activity.binding;
        Unit result = null;
        // With no adapter attached there is nothing to rebind, and the lambda's result stays null
        // instead of Unit.
        RecyclerView.Adapter adapter = ((RecyclerView) activityVelmemexBinding.recyclerView).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            result = Unit.INSTANCE;
        }
        return result;
    }
}
