package app.velmemex.ui2;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.z1_2;

import app.checks.Intrinsics;
import app.functions.ActionLambda;
import app.functions.PositionVelmemexAction;
import app.lambdas.FunctionBase;
import app.units.Unit;

import java.util.List;

/**
 * Zero-argument click callback; both mode values do the same thing.
 */
public final class OnItemClickAction extends FunctionBase implements ActionLambda {
    public final int mode;
    public final OtherVelmemexAdapter adapter;
    public final AddViewHolder holder;

    public OnItemClickAction(OtherVelmemexAdapter adapter, AddViewHolder holder, int mode) {
        super(0);
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    /** Passes the clicked position and its velmemex to the adapter's click listener, if any. */
    public final void dispatchClick() {
        z1_2 viewHolder = holder;
        PositionVelmemexAction posVelmemexAction = adapter.onItemClick;
        if (posVelmemexAction != null) {
            // The two holder lookups are assumed to give the listener's position and the index
            // into the current list. A holder with no position (-1) is skipped; any other stale
            // or out-of-range index throws on get.
            Integer numValueOf = viewHolder.d();
            AsyncListDiffer differ = adapter.differ;
            int iE = viewHolder.e();
            if (iE == -1) {
                return;
            }
            List currentList = differ.f;
            Object objGet = currentList.get(iE);
            Intrinsics.checkNotNullExpressionValue(objGet, "get(...)");
            posVelmemexAction.invoke(numValueOf, objGet);
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                dispatchClick();
                return unit;
            default:
                dispatchClick();
                return unit;
        }
    }
}
