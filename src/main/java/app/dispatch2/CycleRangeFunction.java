/*
 * Runs one of five one-argument actions chosen by kind, each reading or updating the shared
 * GraphViewModel. Kind 0 tests whether an index may be used, kind 1 looks up a cycle range by
 * index, and kind 2 builds a DataFlow for one range. Kind 3 passes a Throwable to the model's
 * error handler. Any other kind loads a DataResult into the model's items, sets the selection
 * bounds and moves the pager to the range that contains today. Kinds 0 and 1 read the items list
 * that the default case replaces, so their answers follow the latest stored result.
 */
package app.dispatch2;

import actions.ActionWrapper;

import com.telreto.android.io.model.CurrentCycle;
import com.telreto.android.io.model.CycleRange;

import consumers.Consumer;

import app.dailylog.view.SwitchLambda;

import app.velmemex.ui.LambdaDispatcher;

import errors.ErrorHandler2;

import flows.DataFlow;

import functions.Function1;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lambda.Lambda;

import org.threeten.bp.LocalDate;

import pager.Pager;

import app.account3.ResultConsumer;

import selection.SelectionState;

import unit.Unit;

import util.DataResult;
import app.dates.DateFormatUtils;

public final class CycleRangeFunction extends Lambda implements Function1 {
    /**
     * Chooses the case that invoke runs: 0 to 3 have their own cases, and every other value falls
     * to the default case, which loads results.
     */
    public final int kind;
    public final GraphViewModel viewModel;

    public CycleRangeFunction(GraphViewModel graphViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = graphViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List<CycleRange> collection;
        Unit unit = Unit.INSTANCE;
        GraphViewModel graphViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(num, "it");
                // True only for a non-negative index while items holds at least one range. For
                // example, -1 gives false, and 0 gives true whenever items is non-empty.
                return Boolean.valueOf(num.intValue() >= 0 && !graphViewModel.items.isEmpty());
            case 1:
                Integer num2 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num2, "index");
                // The Integer is unboxed for List.get(int), so an index outside 0 to size-1 throws
                // IndexOutOfBoundsException.
                return (CycleRange) graphViewModel.items.get(num2);
            case 2:
                CycleRange cycleRange = (CycleRange) obj;
                Intrinsics.checkNotNullParameter(cycleRange, "range");
                // Builds the DataFlow from three parts; only the middle part receives the range as
                // well as the view model.
                return new DataFlow(new Consumer(6, graphViewModel), new ActionWrapper(29, new LambdaDispatcher(12, graphViewModel, cycleRange)), new ResultConsumer(15, SwitchLambda.ROUTE_6));
            case 3:
                ((ErrorHandler2) graphViewModel.errorHandler).handle((Throwable) obj);
                return unit;
            default:
                // A null result changes nothing. A failed result becomes an empty list, which
                // clears items but leaves the selection and the pager as they were.
                DataResult dataResult = (DataResult) obj;
                if (dataResult != null) {
                    if (dataResult.isSuccess()) {
                        collection = ((CurrentCycle) dataResult.getData()).getCycleRanges();
                    } else {
                        collection = new ArrayList<>();
                    }
                    graphViewModel.getClass();
                    Intrinsics.checkNotNullParameter(collection, "<set-?>");
                    // Items is replaced, not merged, so ranges from an earlier result are dropped.
                    graphViewModel.items = collection;
                    if (!collection.isEmpty()) {
                        SelectionState selectionState = graphViewModel.selection;
                        // The bounds cover every index of the new list, for example 0 to 2 for
                        // three ranges.
                        selectionState.minIndex = 0;
                        selectionState.maxIndex = graphViewModel.items.size() - 1;
                        List<CycleRange> list = graphViewModel.items;
                        // Today is read once, so every range is compared with the same date.
                        LocalDate now = LocalDate.now();
                        // Select the cycle that contains today, or -1 if none does.
                        int i = 0;
                        Iterator<CycleRange> it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                // No range matched, so the pager is given -1.
                                i = -1;
                                break;
                            }
                            CycleRange next = it.next();
                            LocalDate localDate = next.start;
                            LocalDate localDate2 = next.end;
                            Intrinsics.checkNotNull(now);
                            // For example, if today falls in the second range, i is 1 when the
                            // loop breaks and the pager moves to item 1.
                            if (DateFormatUtils.isDateInRange(now, localDate, localDate2)) {
                                break;
                            }
                            i++;
                        }
                        ((Pager) graphViewModel.selection.pager).setCurrentItem(i);
                        return unit;
                    }
                }
                return unit;
        }
    }
}
