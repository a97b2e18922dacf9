/*
 * Has the same suspend-lambda shape as the other coroutine bodies: create makes a new instance
 * that keeps the fragment, and invoke runs it once with Unit. invokeSuspend rethrows a failed
 * result. It then finds the navigation controller of the fragment's host activity and navigates
 * using the permissions-to-camera action id. There is no suspension point, so the lambda always
 * completes with Unit in the same call.
 */
package app.ovulation;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.ovulationtest.PermissionsFragment;

import app.velmemex.ui.ActionDirections;
import app.navigation.NavigationUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body that moves from the permissions screen to the camera.
public final class PermissionsNavigationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PermissionsFragment fragment;

    public PermissionsNavigationCoroutine(PermissionsFragment permissionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = permissionsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PermissionsNavigationCoroutine coroutine = new PermissionsNavigationCoroutine(this.fragment, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((PermissionsNavigationCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // body must run while the fragment still has its activity.
        NavigationUtils.findNavController(this.fragment.requireActivity()).navigate(new ActionDirections(R.id.action_permissions_to_camera));
        return Unit.INSTANCE;
    }
}
