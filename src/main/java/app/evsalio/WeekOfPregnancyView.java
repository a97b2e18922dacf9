/*
 * Pager page showing the week of pregnancy for a cycle. bindCycle remembers the cycle and, when
 * the click handler has an onPregnancyWeekClick callback, shows an edit icon and makes the page
 * run that callback on click. It then sets the title and replaces any earlier account subscription
 * with one observed on the main scheduler, whose values and errors go to dispatch lambdas.
 * Detaching disposes the subscription, and a later attach renews it from the remembered cycle.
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

public final class WeekOfPregnancyView extends EvriZoView {

    public static final int MODE_DEFAULT = 0;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last cycle given to bindCycle; while it is null, attaching does not bind.
     */
    private CurrentCycle boundCycle;

    public WeekOfPregnancyView(final Context context) {
        super(context);
    }

    @Override
    public final void bindCycle(CurrentCycle currentCycle) {
        Intrinsics.checkNotNullParameter(currentCycle, "currentCycle");
        this.boundCycle = currentCycle;
        final ClickHandlerPregnancyMode clickHandler = getClickHandler();
        Function0 onPregnancyWeekClick = null;
        // With no handler or no week callback, the icon and listener keep whatever an earlier bind
        // set.
        if ((clickHandler != null ? clickHandler.onPregnancyWeekClick : null) != null) {
            final ClickHandlerPregnancyMode clickHandler2 = getClickHandler();
            if (clickHandler2 != null) {
                onPregnancyWeekClick = clickHandler2.onPregnancyWeekClick;
            }
            if (onPregnancyWeekClick != null) {
                // The edit icon is placed at the end of the data text.
                getData().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit, 0);
                setOnClickListener(new ActionClickListener(onPregnancyWeekClick, 2));
            } else {
                getData().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        getTitle().setText(R.string.week_of_pregnancy);
        final CompositeDisposable disposables = this.disposables;
        // Clearing before adding leaves at most one live account subscription across repeated
        // binds.
        disposables.clear();
        // getDatabase must be an AccountRepository or this cast throws.
        disposables.add( ((AccountRepository) getDatabase()).observeAccount()
            .observeOn(getMainScheduler())
            .subscribe(new FunctionConsumer(21, new LambdaDispatcher(18, currentCycle, this)), new FunctionConsumer(22, new DispatchLambda(5, this))));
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
