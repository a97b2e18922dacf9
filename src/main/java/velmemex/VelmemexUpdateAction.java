/*
 * Runs one of eighteen list-item actions for OvyVelmemexListActivity, chosen by the actionId fixed
 * at construction. invoke ignores its argument, calls update for every id and returns
 * Unit.INSTANCE. update reads the activity's updatedDay, purpose and navigator. It then either
 * hands the day to OvyVelmemexListActivity.deliverResult with a VelmemexAction code, or opens a
 * screen through ActivityNavigator with the boolean from callback.update(). Ids 9 to 12 choose
 * between those two paths by purpose, and id 14 may show a CycleRangeDialogs dialog instead. Every
 * branch needs updatedDay to be set first.
 */
package velmemex;

import kotlin.Unit;

import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.io.model.PurposeKtKt;

import dialogs.CycleRangeDialogs;

import lambdas.FunctionBase;

import premium.CycleRange2;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.di3.ActivityNavigator;
import app.di3.Navigator;

/**
 * All fields are final, so one instance always runs the same branch of update for the same
 * activity and callback.
 */
public final class VelmemexUpdateAction extends FunctionBase implements Function1 {
    /**
     * Ids 0 to 16 select explicit cases. Any other value, including a negative one, falls to the
     * abort screen in update.
     */
    public final int actionId;
    public final OvyVelmemexListActivity activity;
    /**
     * The callback is passed on to deliverResult and to CycleRangeDialogs, and its update()
     * supplies the boolean given to each open call.
     */
    public final CycleRange2 callback;

    public VelmemexUpdateAction(OvyVelmemexListActivity activity, CycleRange2 callback, int i) {
        // Arity 1 matches Function1, although invoke never reads its argument.
        super(1);
        this.actionId = i;
        this.activity = activity;
        this.callback = callback;
    }

    public final void update() {
        boolean z = false;
        CycleRange2 callback = this.callback;
        OvyVelmemexListActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                // updatedDay is read when the action fires, not at construction, so it reflects
                // whatever day the activity holds at that moment.
                Day day = activity.updatedDay;
                if (day != null) {
                    // The VelmemexAction code is the actionId plus one for ids 0 to 8. For
                    // example, id 3 passes code 4.
                    OvyVelmemexListActivity.deliverResult(activity, day, new VelmemexAction(1, activity.getNavigator()), callback);
                    return;
                } else {
                    // Reports the unset updatedDay through Intrinsics. The throw null that follows
                    // ends the branch, so no code runs on with a null day.
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 1:
                Day day2 = activity.updatedDay;
                if (day2 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day2, new VelmemexAction(2, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 2:
                Day day3 = activity.updatedDay;
                if (day3 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day3, new VelmemexAction(3, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 3:
                Day day4 = activity.updatedDay;
                if (day4 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day4, new VelmemexAction(4, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 4:
                Day day5 = activity.updatedDay;
                if (day5 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day5, new VelmemexAction(5, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 5:
                Day day6 = activity.updatedDay;
                if (day6 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day6, new VelmemexAction(6, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 6:
                Day day7 = activity.updatedDay;
                if (day7 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day7, new VelmemexAction(7, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 7:
                Day day8 = activity.updatedDay;
                if (day8 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day8, new VelmemexAction(8, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 8:
                Day day9 = activity.updatedDay;
                if (day9 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day9, new VelmemexAction(9, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            // Ids 9 to 12 open a dedicated screen only when purpose is set and isNfp returns
            // false. A null purpose, or one where isNfp is true, falls back to deliverResult.
            // Example: id 10 with an isNfp purpose delivers VelmemexAction code 10.
            case 9:
                Purpose purpose = activity.purpose;
                // This negated form is the same test that ids 10 to 12 write with z.
                if (!(purpose == null || PurposeKtKt.isNfp(purpose))) {
                    // The navigator is fetched before updatedDay is checked, and an unset day
                    // still stops the branch before any screen opens.
                    Navigator navigator = activity.getNavigator();
                    Day currentDay = activity.updatedDay;
                    if (currentDay == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                        throw null;
                    }
                    ((ActivityNavigator) navigator).openCervicalFluid(currentDay, callback.update());
                    return;
                }
                Day day10 = activity.updatedDay;
                if (day10 != null) {
                    // The fallback code for id 9 is 0, unlike the id-plus-one codes of ids 0 to 8.
                    OvyVelmemexListActivity.deliverResult(activity, day10, new VelmemexAction(0, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 10:
                Purpose purpose2 = activity.purpose;
                if (purpose2 != null && !PurposeKtKt.isNfp(purpose2)) {
                    z = true;
                }
                if (z) {
                    Navigator navigator = activity.getNavigator();
                    Day currentDay = activity.updatedDay;
                    if (currentDay == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                        throw null;
                    }
                    ((ActivityNavigator) navigator).openCervix(currentDay, callback.update());
                    return;
                }
                Day day11 = activity.updatedDay;
                if (day11 != null) {
                    // The fallback codes for ids 10, 11 and 12 equal the id itself: 10, 11 and 12.
                    OvyVelmemexListActivity.deliverResult(activity, day11, new VelmemexAction(10, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 11:
                Purpose purpose3 = activity.purpose;
                if (purpose3 != null && !PurposeKtKt.isNfp(purpose3)) {
                    z = true;
                }
                if (z) {
                    Navigator navigator = activity.getNavigator();
                    Day currentDay = activity.updatedDay;
                    if (currentDay == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                        throw null;
                    }
                    ((ActivityNavigator) navigator).openHygieneProduct(currentDay, callback.update());
                    return;
                }
                Day day12 = activity.updatedDay;
                if (day12 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day12, new VelmemexAction(11, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 12:
                Purpose purpose4 = activity.purpose;
                if (purpose4 != null && !PurposeKtKt.isNfp(purpose4)) {
                    z = true;
                }
                if (z) {
                    Navigator navigator = activity.getNavigator();
                    Day currentDay = activity.updatedDay;
                    if (currentDay == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                        throw null;
                    }
                    ((ActivityNavigator) navigator).openPain(currentDay, callback.update());
                    return;
                }
                Day day13 = activity.updatedDay;
                if (day13 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day13, new VelmemexAction(12, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 13:
                // Id 13 always delivers code 13 with no purpose check. Id 15 likewise delivers
                // code 14.
                Day day14 = activity.updatedDay;
                if (day14 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day14, new VelmemexAction(13, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 14:
                // Id 14 checks updatedDay before anything else, so even the dialog path needs a
                // set day.
                Day day15 = activity.updatedDay;
                if (day15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
                Purpose purpose5 = activity.purpose;
                // Here z is the reverse of ids 10 to 12: it is true when purpose is set and isNfp
                // returns true. It becomes the flag passed to the ovulation-test screen.
                if (purpose5 != null && PurposeKtKt.isNfp(purpose5)) {
                    z = true;
                }
                Navigator navigator = activity.getNavigator();
                // A false callback.update() shows the CycleRangeDialogs dialog with this activity
                // and callback and opens nothing.
                if (!callback.update()) {
                    CycleRangeDialogs.showDialog(activity, callback);
                    return;
                } else {
                    Boolean valueOf = Boolean.valueOf(z);
                    ((ActivityNavigator) navigator).openOvulationTest(day15, valueOf.booleanValue(), callback.update());
                    return;
                }
            case 15:
                Day day16 = activity.updatedDay;
                if (day16 != null) {
                    OvyVelmemexListActivity.deliverResult(activity, day16, new VelmemexAction(14, activity.getNavigator()), callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
            case 16:
                // Id 16 opens the birth screen with no purpose check, given a set day.
                Navigator navigator2 = activity.getNavigator();
                Day day17 = activity.updatedDay;
                if (day17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
                ((ActivityNavigator) navigator2).openVelmemexBirth(day17, callback.update());
                return;
            default:
                // Any id above 16 or below 0 lands here and opens the abort screen.
                Navigator navigator3 = activity.getNavigator();
                Day day18 = activity.updatedDay;
                if (day18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedDay");
                    throw null;
                }
                ((ActivityNavigator) navigator3).openVelmemexAbort(day18, callback.update());
                return;
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every case only calls update and returns Unit, and obj is never read, so callers may
        // pass any value, including null.
        switch (this.actionId) {
            case 0:
                update();
                return unit;
            case 1:
                update();
                return unit;
            case 2:
                update();
                return unit;
            case 3:
                update();
                return unit;
            case 4:
                update();
                return unit;
            case 5:
                update();
                return unit;
            case 6:
                update();
                return unit;
            case 7:
                update();
                return unit;
            case 8:
                update();
                return unit;
            case 9:
                update();
                return unit;
            case 10:
                update();
                return unit;
            case 11:
                update();
                return unit;
            case 12:
                update();
                return unit;
            case 13:
                update();
                return unit;
            case 14:
                update();
                return unit;
            case 15:
                update();
                return unit;
            case 16:
                update();
                return unit;
            default:
                update();
                return unit;
        }
    }
}
