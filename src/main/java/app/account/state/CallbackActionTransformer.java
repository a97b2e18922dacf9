/*
 * Turns a stream of actions into a flowable by flat-mapping each action through the stored
 * callback, wrapped first in a CallbackFunction and then in a FunctionAdapter.
 */
package app.account.state;

import androidx.annotation.NonNull;

import app.velmemex.ui.LambdaDispatcher;
import app.dispatch2.FunctionAdapter;

import callbacks.CallbackFunction;

import checks.Intrinsics;

import functions.Function1;

import streams.EventStream;
import streams.Flowable2;
import streams.StreamTransformer;

public final class CallbackActionTransformer implements StreamTransformer {

    /**
     * Set once by the constructor and read on every apply call, so every stream this transformer
     * builds shares the same callback.
     */
    @NonNull
    public final Function1 callback;

    public CallbackActionTransformer(
            final LambdaDispatcher call) {

        this.callback = call;
    }

    @NonNull
    @Override
    public final Flowable2 apply(
            @NonNull final EventStream actions) {

        final Function1 call = this.callback;
        Intrinsics.checkNotNullParameter(call, "$call");
        Intrinsics.checkNotNullParameter(actions, "actions");

        final CallbackFunction function = new CallbackFunction(1, call);
        final FunctionAdapter adapter = new FunctionAdapter(3, function);

        return actions.flatMap(adapter);
    }
}
