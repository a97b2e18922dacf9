/*
 * Applies data for the graph screen to the activity's GraphicalCycleView, with kind choosing
 * between two inputs. Kind 0 takes an Account2 and switches the view's NFP mode on or off from its
 * purpose. Any other kind takes a list of Day, may trim it, gives it to the view and then
 * configures the view with the current temperature unit and the activity's chart renderer. Both
 * paths need the activity's binding, and the list path also needs temperatureUnitHandler and
 * chartRenderer. A field that is still null throws an uninitialized-property exception, so these
 * must be set before invoke runs.
 */
package app.dispatch2;

import app.cycle4.Account2;

import com.telreto.android.databinding.ActivityGraphBinding;

import com.telreto.android.TemperatureUnit;
import com.telreto.android.feature.graph.GraphicalCycleView;
import com.telreto.android.feature.graph.OvyGraphActivity;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;

import functions.Function1;

import intrinsics.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.velmemex.summary.VelmemexRenderer;

import app.temperature.TemperatureUnitHandler;
import app.temperature.TemperatureUnitHandlerImpl;

import kotlin.Unit;

public final class GraphActivityFunction extends Lambda implements Function1 {
    public final int kind;
    /**
     * The activity whose binding and helpers both cases read.
     */
    public final OvyGraphActivity owner;

    public GraphActivityFunction(OvyGraphActivity velmemexSummarizer, int i) {
        super(1);
        this.kind = i;
        this.owner = velmemexSummarizer;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OvyGraphActivity velmemexSummarizer = this.owner;
        switch (this.kind) {
            case 0:
                Purpose purpose = ((Account2) obj).purpose;
                if (purpose == null) {
                    // A null purpose counts as CYCLE_TRACKING_NFP, so an account without one still
                    // gets NFP mode.
                    purpose = Purpose.CYCLE_TRACKING_NFP;
                }
                OvyGraphActivity ovyGraphActivity = (OvyGraphActivity) velmemexSummarizer;
                ovyGraphActivity.getClass();
                Intrinsics.checkNotNullParameter(purpose, "purpose");
                ActivityGraphBinding fragmentViewHolder = ovyGraphActivity.binding;
                if (fragmentViewHolder != null) {
                    ((GraphicalCycleView) fragmentViewHolder.graphicalCylce).setNfp(purpose == Purpose.CYCLE_TRACKING_NFP);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                List<Day> list2 = (List) obj;
                // A null list throws here rather than inside the view.
                Intrinsics.checkNotNull(list2);
                OvyGraphActivity ovyGraphActivity2 = (OvyGraphActivity) velmemexSummarizer;
                ovyGraphActivity2.getClass();
                ActivityGraphBinding fragmentViewHolder2 = ovyGraphActivity2.binding;
                if (fragmentViewHolder2 != null) {
                    GraphicalCycleView graphicalCycleView = (GraphicalCycleView) fragmentViewHolder2.graphicalCylce;
                    // Trimming applies only when the first day starts a pregnancy. An empty list
                    // skips it, so get(0) is never reached on an empty list.
                    if (!list2.isEmpty() && list2.get(0).getStartsPregnancy()) {
                        Iterator<Day> it = list2.iterator();
                        // Finds the index of the first day whose TaltaDor is POSITIVE, or -1 if
                        // there is none.
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i = -1;
                                break;
                            } else if (it.next().getTaltaDor() == TaltaDor.POSITIVE) {
                                break;
                            } else {
                                i++;
                            }
                        }
                        Integer num = null;
                        if (i >= 0) {
                            // A match on the last day leaves num null, because cutting there would
                            // keep the whole list anyway.
                            if (i + 1 < list2.size()) {
                                num = Integer.valueOf(i);
                            }
                        }
                        // Cut the days off after the first positive pregnancy test.
                        List<Day> list = null;
                        if (num != null) {
                            // The end of subList is exclusive, so for five days with a match at
                            // index 2 this keeps indices 0 to 2. The result is a view backed by
                            // the incoming list, not a copy.
                            list = list2.subList(0, num.intValue() + 1);
                        }
                        if (list != null) {
                            list2 = list;
                        }
                    }
                    // The view receives the list, trimmed or not, before it is configured.
                    graphicalCycleView.setData(list2);
                    ActivityGraphBinding fragmentViewHolder3 = ovyGraphActivity2.binding;
                    if (fragmentViewHolder3 != null) {
                        GraphicalCycleView graphicalCycleView2 = (GraphicalCycleView) fragmentViewHolder3.graphicalCylce;
                        Intrinsics.checkNotNullExpressionValue(graphicalCycleView2, "graphicalCylce");
                        TemperatureUnitHandler temperatureUnitHandler = ovyGraphActivity2.temperatureUnitHandler;
                        if (temperatureUnitHandler != null) {
                            // The unit is read from the handler on each call rather than kept in
                            // this function.
                            TemperatureUnit unit2 = ((TemperatureUnitHandlerImpl) temperatureUnitHandler).currentUnit();
                            VelmemexRenderer velmemexRenderer = ovyGraphActivity2.chartRenderer;
                            if (velmemexRenderer != null) {
                                // The static configure method takes the view, the unit and the
                                // renderer together.
                                GraphicalCycleView.configure(graphicalCycleView2, unit2, velmemexRenderer);
                                return unit;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("velmemexRenderer");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("temperatureUnitHandler");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
