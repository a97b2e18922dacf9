/*
 * Pager page showing the actual date of birth for a cycle. bindCycle remembers the cycle and may
 * set an edit icon and a click action from the click handler's onEstimatedBirthClick. It then sets
 * the title and replaces any earlier account subscription with a new one observed on the main
 * scheduler, whose values and errors go to dispatch lambdas. Detaching disposes that subscription,
 * and a later attach renews it from the remembered cycle.
 */
package app.evsalio;

import android.content.Context;

import app.velmemex.ui.LambdaDispatcher;
import app.cycle.ClickHandlerPregnancyMode;
import app.cycle.ui.FunctionConsumer;
import app.cycle4.AccountRepository;
import app.dispatch2.DispatchLambda;
import app.radiorow.ActionClickListener;
import com.telreto.android.R;
import com.telreto.android.io.model.CurrentCycle;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActualBirthDateView extends EvriZoView {

    public static final int MODE_DEFAULT = 0;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last cycle given to bindCycle; while it is null, attaching does not bind.
     */
    private CurrentCycle boundCycle;

    public ActualBirthDateView(final Context context) {
        super(context);
    }

    @Override
    public final void bindCycle(CurrentCycle currentCycle) {
        Intrinsics.checkNotNullParameter(currentCycle, "currentCycle");
        this.boundCycle = currentCycle;
        final ClickHandlerPregnancyMode clickHandler = getClickHandler();
        // The icon and listener are only changed when a click handler exists and this comparison
        // is false; otherwise they keep whatever an earlier bind set.
        if (clickHandler != null && !Intrinsics.areEqual(new EstimatedBirthClickRef(0, clickHandler), ClickHandlerPropertyRef.INSTANCE)) {
            final ClickHandlerPregnancyMode clickHandler2 = getClickHandler();
            Function0 onEstimatedBirthClick = null;
            if (clickHandler2 != null) {
                onEstimatedBirthClick = clickHandler2.onEstimatedBirthClick;
            }
            if (onEstimatedBirthClick != null) {
                // An edit icon at the end of the data text, shown only when there is an action to
                // run on click.
                getData().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit, 0);
                setOnClickListener(new ActionClickListener(onEstimatedBirthClick, 2));
            } else {
                // Without a callback the end icon is removed.
                getData().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        getTitle().setText(R.string.actual_date_of_birth);
        final CompositeDisposable disposables = this.disposables;
        // Clearing before adding leaves at most one live account subscription, even when bindCycle
        // runs repeatedly.
        disposables.clear();
        // getDatabase must be an AccountRepository or this cast throws; observeOn delivers results
        // on the main scheduler so the handlers run there.
        disposables.add(((AccountRepository) getDatabase()).observeAccount()
            .observeOn(getMainScheduler())
            .subscribe(new FunctionConsumer(19, new LambdaDispatcher(17, currentCycle, this)), new FunctionConsumer(20, new DispatchLambda(4, this))));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a detach clears the subscription; a first attach after bindCycle keeps the one it made.
        if (this.boundCycle != null && this.disposables.size() == 0) {
            bindCycle(this.boundCycle);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the account subscription when the view leaves the window; reattaching or a later
        // bindCycle subscribes again.
        this.disposables.clear();
    }
}
