// Thin adapter: kotlinx.coroutines' launch (BuildersKt.launch$default: scope, context, block, defaults mask) under another name; delegates to the library.
package executors;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BackgroundExecutors {
    private BackgroundExecutors() {
    }

    /** launch(context, DEFAULT start, block) on scope; a null context (the defaulted one) is the empty context. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
