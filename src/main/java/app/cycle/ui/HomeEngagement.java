/*
 * Runs once per current cycle shown on home and decides which engagement dialogs are pending. It
 * reads flags and stored ovulation dates from SharedPreferences and writes each result to a static
 * key on ListItemStyleFactory, where null means nothing to show. The five key checks run in a
 * fixed order and do not depend on each other. Only then, for premium users who have not had the
 * rating prompt, it starts the delayed coroutines and the cycle reload that leads to the review
 * request.
 */
package app.cycle.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.telreto.android.io.model.CurrentCycle;
import com.telreto.android.io.model.CurrentCycleExtensionsKt;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.io.model.receive.FertilityPredicted;

import app.account.AccountStore;
import app.cycle3.CycleRepository;
import app.cycle4.Account2;
import app.dialog.ListItemStyleFactory;
import app.logging.AppConfig;
import app.velmemex.ui.LambdaDispatcher;
import coroutines.CoroutineLauncher;
import logging.Logger2;
import logs.LogFactory;
import observers.CallbackObserver;
import premium.CycleRange2;
import prefsupport.AppLogger;
import storage.ParcelWriter;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.threeten.bp.LocalDate;

/**
 * The part of home's subscriber (HomeSubscriber's cycle branch) that runs each time home shows a current cycle: it sets
 * the pending keys of the engagement dialogs that OvyHomeFragment.onResume shows, and asks for the in-app review until
 * "spRatingShown" is set. The request's subscription goes to the given composite, which home clears on the next cycle.
 */
public final class HomeEngagement {
    private HomeEngagement() {
    }

    /**
     * Callers pass the composite that owns this call's subscription. A missing AppConfig.instance
     * or cycleInteractor throws UninitializedPropertyAccessException instead of returning quietly.
     */
    public static void update(OvyHomeFragment ovyHomeFragment, Account2 account2, CurrentCycle currentCycle2, CycleRange2 cycleRange2, CompositeDisposable compositeDisposable) {
        Purpose purpose3 = account2.purpose;
        Context context8 = ovyHomeFragment.requireContext();
        // A non-null address switches off both OT35 keys below, and AppConfig is then not touched.
        String deviceId = ovyHomeFragment.getThermometerHandler().getRegisteredAddress();
        SharedPreferences migrationPreferences = ParcelWriter.getPreferences(context8);
        String modiMigrationKey = "user-engagement-ot35-modi-migration";
        boolean showModiMigration;
        if (deviceId == null) {
            AppConfig appConfig = AppConfig.instance;
            if (appConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                // Unreachable, because the call above always throws; it only ends the branch for
                // the compiler.
                throw null;
            }
            appConfig.ensureLoaded();
            // All three stored flags must be true, and a missing flag counts as false.
            showModiMigration = migrationPreferences.getBoolean("SP_MODI_MERGER_MIGRATED", false)
                    && migrationPreferences.getBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", false)
                    && migrationPreferences.getBoolean("user-engagement-ot35-modi-migration", false);
        } else {
            showModiMigration = false;
        }
        // Assigning null here clears a key set on an earlier call, so the OT35 key follows the
        // current state.
        ListItemStyleFactory.pendingOt35Key = showModiMigration ? modiMigrationKey : null;
        SharedPreferences seenCyclePreferences = ParcelWriter.getPreferences(context8);
        // The key includes the cycle's identifier, so the seen flag is kept per cycle.
        String seenCycleKey = "user-engagement-ot35-seen-cycle-" + currentCycle2.getIdentifier();
        List<Day> days = currentCycle2.getDays();
        // Counts days with a temperature that was not taken over bluetooth
        int manualTemperatureDays = 0;
        if (!(days instanceof Collection) || !days.isEmpty()) {
            for (Day day : days) {
                boolean manualOnly;
                if (day.getTemperature() != null) {
                    Collection bluetoothTemperatures = day.getBluetoothTemperatures();
                    // A day counts as manual only when it has a temperature and no bluetooth
                    // readings (null or empty list). For example, days with {manual temperature,
                    // bluetooth temperature, no temperature} give a count of 1.
                    manualOnly = bluetoothTemperatures == null || bluetoothTemperatures.isEmpty();
                } else {
                    manualOnly = false;
                }
                // The pre-increment keeps counting, and the check throws only if the int wraps
                // below zero.
                if (manualOnly && ++manualTemperatureDays < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        boolean showSeenCycle;
        if (deviceId == null) {
            AppConfig appConfig2 = AppConfig.instance;
            if (appConfig2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
            appConfig2.ensureLoaded();
            // The test is for exactly 6 manual days, not at least 6. A count of 5 or 7 leaves the
            // key null.
            showSeenCycle = !seenCyclePreferences.getBoolean(seenCycleKey, false) && manualTemperatureDays == 6;
        } else {
            showSeenCycle = false;
        }
        ListItemStyleFactory.pendingOt35SecondKey = showSeenCycle ? seenCycleKey : null;
        SharedPreferences trackedPreferences = ParcelWriter.getPreferences(context8);
        String trackedKey = "user-engagement-nfp-ovulation-tracked-seen-cycle-" + currentCycle2.getIdentifier();
        // All three must hold: an NFP cycle, the tracked key not yet stored as true, and an
        // ovulation that is detected only by temperature.
        ListItemStyleFactory.pendingNfpOvulationTrackedKey = currentCycle2.getNfp() && !trackedPreferences.getBoolean(trackedKey, false)
                && CurrentCycleExtensionsKt.isOnlyTemperatureDetected(currentCycle2) ? trackedKey : null;
        String str3 = "user-engagement-ovulation-second";
        SharedPreferences secondPreferences = ParcelWriter.getPreferences(context8);
        Set secondDates = secondPreferences.getStringSet("user-engagement-ovulation-second-dates", null);
        if (secondDates == null) {
            secondDates = AccountStore.mutableSetOf(new String[]{""});
        }
        try {
            // Once this flag is true, the whole block is skipped and pendingReferralSecondKey
            // keeps whatever value it had.
            if (!secondPreferences.getBoolean("user-engagement-ovulation-second", false)) {
                LocalDate ovulationDay = currentCycle2.getOvulationDay();
                if (ovulationDay != null) {
                    // The date goes to addOvulationDate with the set and its preference key, and
                    // the set is then read back from preferences instead of from the local copy.
                    ListItemStyleFactory.addOvulationDate(secondPreferences, ovulationDay, secondDates, "user-engagement-ovulation-second-dates");
                }
                Set<String> stringSet = secondPreferences.getStringSet("user-engagement-ovulation-second-dates", AccountStore.setOf(""));
                // With fewer than two stored dates nothing is assigned, so an earlier value of the
                // key stays in place.
                if (stringSet != null && stringSet.size() >= 2) {
                    AppConfig appConfig3 = AppConfig.instance;
                    if (appConfig3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    appConfig3.ensureLoaded();
                    // Example: with purpose WISH_FOR_CHILD, two stored dates and an ovulation day
                    // of yesterday, the key is set; with an ovulation day of tomorrow it is null.
                    // A null ovulation day makes compareTo throw, and the catch below logs that.
                    boolean showSecond = purpose3 == Purpose.WISH_FOR_CHILD && stringSet.size() >= 2 && LocalDate.now().compareTo(currentCycle2.getOvulationDay()) >= 0;
                    if (!showSecond) {
                        str3 = null;
                    }
                    ListItemStyleFactory.pendingReferralSecondKey = str3;
                }
            }
        } catch (Throwable throwable) {
            // Any failure in the second-ovulation block is logged under ListItemStyleFactory's
            // name, and the method goes on to the third check.
            Logger2 logger23 = LogFactory.logger;
            logger23.tag(ListItemStyleFactory.class.getSimpleName());
            logger23.log("Error in handleUserEngagementDialogOnSecondOvulation " + throwable.getMessage());
        }
        String str4 = "user-engagement-on-third-ovulation";
        SharedPreferences thirdPreferences = ParcelWriter.getPreferences(context8);
        Set<String> storedThirdDates = thirdPreferences.getStringSet("user-engagement-ovulation-third-dates", null);
        // Unlike the second check, a missing stored set falls back to an empty mutable set.
        Set thirdDates = storedThirdDates == null ? new LinkedHashSet() : storedThirdDates;
        try {
            if (!thirdPreferences.getBoolean("user-engagement-on-third-ovulation", false)) {
                LocalDate ovulationDay = currentCycle2.getOvulationDay();
                if (ovulationDay != null) {
                    ListItemStyleFactory.addOvulationDate(thirdPreferences, ovulationDay, thirdDates, "user-engagement-ovulation-third-dates");
                }
                Set<String> stringSet3 = thirdPreferences.getStringSet("user-engagement-ovulation-third-dates", AccountStore.setOf(""));
                if (stringSet3 != null && stringSet3.size() >= 3) {
                    AppConfig appConfig4 = AppConfig.instance;
                    if (appConfig4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    appConfig4.ensureLoaded();
                    // Mirrors the second check, but needs three dates and purpose CYCLE_TRACKING.
                    boolean showThird = purpose3 == Purpose.CYCLE_TRACKING && stringSet3.size() >= 3 && LocalDate.now().compareTo(currentCycle2.getOvulationDay()) >= 0;
                    if (!showThird) {
                        str4 = null;
                    }
                    ListItemStyleFactory.pendingReferralThirdKey = str4;
                }
            }
        } catch (Throwable throwable) {
            Logger2 logger24 = LogFactory.logger;
            logger24.tag(ListItemStyleFactory.class.getSimpleName());
            logger24.log("Error in handleUserEngagementDialogOnThirdOvulation " + throwable.getMessage());
        }
        SharedPreferences defaultPreferences = AppLogger.defaultPreferences(ovyHomeFragment.requireContext());
        Intrinsics.checkNotNullExpressionValue(defaultPreferences, "ratingShownPreferences(...)");
        // The rating path runs only while spRatingShown is false and the plan is premium.
        if (!defaultPreferences.getBoolean("spRatingShown", false)) {
            if (cycleRange2.isPremium()) {
                if (currentCycle2.getPregnancy()) {
                    CoroutineLauncher.launch(ovyHomeFragment, null, new DelayedUpdate(ovyHomeFragment, null), 3);
                }
                if (purpose3 == Purpose.CYCLE_TRACKING_NFP) {
                    // Reads the first day of the cycle; an empty day list throws here, outside any
                    // catch.
                    FertilityPredicted fertilityPredicted = ((Day) currentCycle2.getDays().get(0)).getFertilityPredicted();
                    if (fertilityPredicted != null && !fertilityPredicted.isInFertilityPhase()) {
                        CoroutineLauncher.launch(ovyHomeFragment, null, new DelayedReload(ovyHomeFragment, null), 3);
                    }
                }
                CycleRepository cycleApiInterface = ovyHomeFragment.cycleInteractor;
                if (cycleApiInterface != null) {
                    Single cycleRequest = ((CycleRepository) cycleApiInterface).loadCycles();
                    // Kind 13 of LambdaDispatcher receives the loaded cycles together with the
                    // fragment and the cycle shown.
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(13, ovyHomeFragment, currentCycle2);
                    FunctionConsumer onSuccess = new FunctionConsumer(2, lambdaDispatcher);
                    // A failed request goes to the error handler.
                    Function1<Throwable, Unit> errorSubscriber = throwable -> { ovyHomeFragment.getErrorHandler().handle(throwable); return Unit.INSTANCE; };
                    FunctionConsumer onFailure = new FunctionConsumer(3, errorSubscriber);
                    CallbackObserver callbackObserver = new CallbackObserver(onSuccess, onFailure);
                    cycleRequest.subscribe(callbackObserver);
                    // Adding the observer to the composite lets home dispose the pending request
                    // when it clears the composite on the next cycle.
                    compositeDisposable.add(callbackObserver);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cycleApiInterface");
                    throw null;
                }
            }
        }
    }
}
