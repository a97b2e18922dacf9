/*
 * Deferred action for a day cell of the home screen: when invoked it opens a screen for the
 * captured day, passing whether the captured cycle range is premium, and returns Unit. Type 0
 * opens the basal body temperature screen and logs a selection event; any other type opens the
 * period screen.
 */
package app.cycle.ui;

import android.os.Bundle;

import kotlin.Unit;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telreto.android.io.model.Day;

import app.di3.ActivityNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import premium.CycleRange2;

public final class DayCellLambda extends Lambda implements Function0 {
    public final int type;
    public final OvyHomeFragment fragment;
    public final Day day;
    /**
     * Only its isPremium() flag is read, and it is read at invoke time rather than at
     * construction.
     */
    public final CycleRange2 selectedState;

    public DayCellLambda(OvyHomeFragment ovyHomeFragment, Day day, CycleRange2 cycleRange2, int i) {
        super(0);
        this.type = i;
        this.fragment = ovyHomeFragment;
        this.day = day;
        this.selectedState = cycleRange2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OvyHomeFragment ovyHomeFragment = this.fragment;
        Day day = this.day;
        CycleRange2 cycleRange2 = this.selectedState;
        switch (this.type) {
            case 0:
                ((ActivityNavigator) ovyHomeFragment.getNavigator()).openBasalBodyTemperature(day, cycleRange2.isPremium());
                // The event is logged only after the navigation call has returned normally.
                FirebaseAnalytics firebaseAnalytics = ovyHomeFragment.getAnalytics().getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "cycle_pager");
                firebaseAnalytics.logEvent("button_select", bundle);
                return unit;
            default:
                ((ActivityNavigator) ovyHomeFragment.getNavigator()).openPeriod(day, cycleRange2.isPremium());
                return unit;
        }
    }
}
