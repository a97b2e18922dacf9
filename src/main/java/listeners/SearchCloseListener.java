package listeners;

import io.reactivex.functions.Function4;

/**
 * Adapts a Kotlin four-argument function to RxJava's Function4, so a combiner written as a Kotlin
 * lambda can be handed to combineLatest; the kind only tells the call sites apart.
 */
public final class SearchCloseListener implements Function4, androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function4 function;

    public SearchCloseListener(int kind, kotlin.jvm.functions.Function4 function) {
        this.kind = kind;
        this.function = function;
        this.target = null;
    }

    @Override
    public Object apply(Object first, Object second, Object third, Object fourth) {
        return function.invoke(first, second, third, fourth);
    }

    /** Kind 6: the partner screen's list, as an observer of its partners (target is the screen). */
    public final Object target;

    public SearchCloseListener(int kind, app.ovy.partner.PartnersHost target) {
        this.kind = kind;
        this.function = null;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        ((app.ovy.partner.PartnersHost) target).showPartners((java.util.List<com.telreto.android.protobuf.Cycle.Partner>) value);
    }
}
