/*
 * Implements an RxJava Action whose run() switches on the integer kind to one of thirty completion
 * handlers, each casting payload to the one type that branch expects and then acting on it. The
 * only contract is the pairing of kind with payload type: a wrong pairing fails with a
 * ClassCastException when run() executes, not when the object is built. Many branches finish a
 * screen after a save, set a preference flag, send an analytics event or a log line, or update
 * scheduled reminders. Shared state is read at run time from statics such as
 * OvyVelmemexListActivity.currentTab, LogFactory.logger and AppConfig.config.
 */
package app.action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checks.NullChecks;
import app.cycle3.CycleRepository;
import io.reactivex.functions.Action;
import app.cycle2.ActionStatus;
import app.cycle2.ActionStatusListener;
import app.cycle2.InteractorActionHandler;
import app.loading.Dismissable;
import app.loading.LoadingDialogHandle;
import app.logging.AppConfig;
import app.di3.ActivityNavigator;
import app.di3.Navigator;
import storage.ParcelWriter;
import app.reminder.DailyReminderScheduler;
import app.reminder.PeriodReminderReceiver;
import errors.ErrorHandler;
import app.settings.SettingsFragment;
import app.signin.GoogleSignInHelper;
import state.StateEmitter;
import transfer.ListItem;
import app.subscription.PurchaseHistoryPrefs;
import app.subscription.SubscriptionInteractor;
import app.subscription.views.RedeemGiftFragment;
import app.config.ConfigProvider;
import toasts.ToastFactory;
import logs.LogFactory;
import logging.Logger2;
import storage.AppLogger;
import premium.SubscriptionViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telreto.android.R;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.feature.velmemex.activity.OvyVelmemexActivityActivity;
import com.telreto.android.feature.velmemex.basalbodytemperature.OvyVelmemexBasalBodyTemperatureActivity;
import com.telreto.android.feature.velmemex.breastsymptom.OvyVelmemexBreastSymptomActivity;
import com.telreto.android.feature.velmemex.cervix.OvyVelmemexCervixActivity;
import com.telreto.android.feature.velmemex.emotions.OvyVelmemexEmotionsActivity;
import com.telreto.android.feature.velmemex.fluid.OvyVelmemexCervicalFluidActivity;
import com.telreto.android.feature.velmemex.hair.OvyVelmemexHairActivity;
import com.telreto.android.feature.velmemex.hygieneproduct.OvyVelmemexHygieneProductActivity;
import com.telreto.android.feature.velmemex.illness.OvyVelmemexIllnessActivity;
import com.telreto.android.feature.velmemex.intercourse.OvyVelmemexIntercourseActivity;
import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity;
import com.telreto.android.feature.velmemex.notes.OvyVelmemexNotesActivity;
import com.telreto.android.feature.velmemex.pain.OvyVelmemexPainActivity;
import com.telreto.android.feature.velmemex.period.OvyVelmemexPeriodActivity;
import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;
import com.telreto.android.feature.velmemex.skin.OvyVelmemexSkinActivity;
import com.telreto.android.feature.velmemex.sleep.OvyVelmemexSleepActivity;
import com.telreto.android.feature.contract.OvyContractActivity;
import com.telreto.android.feature.dailylog.OvyDailyLogActivity;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity;
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity;
import com.telreto.android.feature.settings.profile.birthday.OvyEditBirthdayActivity;
import com.telreto.android.feature.settings.profile.contraceptive.OvyEditContraceptiveActivity;
import com.telreto.android.feature.settings.reminder.OvyReminderActivity;

import org.threeten.bp.LocalTime;

/**
 * Shared completion callback; {@code kind} selects which action runs on {@code payload}.
 */
public final class ActionRunnable implements Action {
    /**
     * Selects the branch in run(); values 0 to 28 each have their own case, and any other value,
     * negative ones included, goes to the default RedeemGiftFragment branch.
     */
    public final int kind;
    /**
     * Target object for the selected branch, typed as Object so one class can serve every kind;
     * each branch downcasts it, so its runtime type must match what the case for kind expects.
     */
    public final Object payload;

    /**
     * Stores the pair without validating it, so a mismatched kind and payload is only detected
     * when run() performs the cast.
     */
    public ActionRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Runs the handler chosen by kind once per call; each case ends in return, so no case falls
     * through into the next one.
     */
    @Override
    public final void run() {
        // Cases read no state besides payload and a few static fields, so calling run() twice
        // repeats the side effects, such as a second finish() or a second analytics event.
        switch (kind) {
            case 0: {
                // Casts payload to BackStackEntry and completes its emitter, which signals
                // completion to whatever subscribed to that emitter.
                BackStackEntry self = (BackStackEntry) payload;
                NullChecks.checkParameter(self, "this$0");
                // onComplete runs before the log call, so the Connection stopped line is written
                // only if completing the emitter did not throw.
                self.emitter.onComplete();
                Logger2 l = LogFactory.logger;
                // LogFactory.logger is a shared static instance, so the tag is set right before
                // each log call rather than assumed from an earlier use.
                l.setTag("BT-TRACE");
                l.log("Connection stopped");
            } return;
            case 1: {
                InteractorActionHandler self = (InteractorActionHandler) payload;
                NullChecks.checkParameter(self, "this$0");
                // Reports ActionStatus.FINISHED to the handler's statusListener, which is cast
                // from its declared field type to ActionStatusListener before onEvent is called.
                ActionStatus status = ActionStatus.FINISHED;
                ActionStatusListener statusListener = (ActionStatusListener) self.statusListener;
                statusListener.onEvent(status);
            } return;
            case 2: {
                // Cases 2 to 15, 17 and 18 share one sequence: set the entered flag in the
                // activity's preferences, log a velmemex_saved analytics event, then finish the
                // activity.
                OvyVelmemexActivityActivity self = (OvyVelmemexActivityActivity) payload;
                int NO_FLAGS = OvyVelmemexActivityActivity.NO_FLAGS;
                NullChecks.checkParameter(self, "this$0");
                // This same preference flag is written by every velmemex save branch except the
                // pregnancy test, so any save marks the flag true. apply() writes it
                // asynchronously and does not wait.
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                // currentTab is a static on OvyVelmemexListActivity read at the moment run()
                // executes, so the content parameter reflects the tab selected then, not when this
                // action was constructed.
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                // logEvent receives a fresh Bundle for each call, so a value set in one save's
                // bundle is never carried into another event.
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                // finish() comes last so the preference write and the analytics call are both
                // issued while the activity is still alive.
                self.finish();
            } return;
            case 3: {
                // Same save sequence as case 2, applied to the basal body temperature screen.
                OvyVelmemexBasalBodyTemperatureActivity self = (OvyVelmemexBasalBodyTemperatureActivity) payload;
                int requestCode = OvyVelmemexBasalBodyTemperatureActivity.requestCode;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 4: {
                OvyVelmemexBreastSymptomActivity self = (OvyVelmemexBreastSymptomActivity) payload;
                int DEFAULT_FLAG = OvyVelmemexBreastSymptomActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 5: {
                // Same save sequence as case 2; only the activity type that payload is cast to
                // differs between these cases.
                OvyVelmemexCervixActivity self = (OvyVelmemexCervixActivity) payload;
                int DEFAULT_FLAG = OvyVelmemexCervixActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 6: {
                OvyVelmemexEmotionsActivity self = (OvyVelmemexEmotionsActivity) payload;
                int DEFAULT_FLAGS = OvyVelmemexEmotionsActivity.DEFAULT_FLAGS;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 7: {
                OvyVelmemexCervicalFluidActivity self = (OvyVelmemexCervicalFluidActivity) payload;
                int INITIAL_STATE = OvyVelmemexCervicalFluidActivity.INITIAL_STATE;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 8: {
                OvyVelmemexHairActivity self = (OvyVelmemexHairActivity) payload;
                int DEFAULT_VALUE = OvyVelmemexHairActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 9: {
                OvyVelmemexHygieneProductActivity self = (OvyVelmemexHygieneProductActivity) payload;
                int DEFAULT_VALUE = OvyVelmemexHygieneProductActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 10: {
                OvyVelmemexIllnessActivity self = (OvyVelmemexIllnessActivity) payload;
                int UNSET_INDEX = OvyVelmemexIllnessActivity.UNSET_INDEX;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 11: {
                OvyVelmemexIntercourseActivity self = (OvyVelmemexIntercourseActivity) payload;
                int DEFAULT_FLAG = OvyVelmemexIntercourseActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 12: {
                OvyVelmemexMedicationActivity self = (OvyVelmemexMedicationActivity) payload;
                int DEFAULT_FLAG = OvyVelmemexMedicationActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 13: {
                OvyVelmemexNotesActivity self = (OvyVelmemexNotesActivity) payload;
                int DEFAULT_VALUE = OvyVelmemexNotesActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 14: {
                OvyVelmemexPainActivity self = (OvyVelmemexPainActivity) payload;
                int DEFAULT_REQUEST_CODE = OvyVelmemexPainActivity.DEFAULT_REQUEST_CODE;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 15: {
                OvyVelmemexPeriodActivity self = (OvyVelmemexPeriodActivity) payload;
                int DEFAULT_REQUEST_CODE = OvyVelmemexPeriodActivity.DEFAULT_REQUEST_CODE;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 16: {
                // Only this save branch skips the preference and analytics steps; it goes straight
                // to the parameter check and finish().
                OvyVelmemexTaltaDorActivity self = (OvyVelmemexTaltaDorActivity) payload;
                // Unlike the other velmemex branches, saving a pregnancy test closes the screen
                // without writing the entered flag or logging velmemex_saved.
                int defaultIndex = OvyVelmemexTaltaDorActivity.defaultIndex;
                NullChecks.checkParameter(self, "this$0");
                self.finish();
            } return;
            case 17: {
                OvyVelmemexSkinActivity self = (OvyVelmemexSkinActivity) payload;
                int defaultIndex = OvyVelmemexSkinActivity.defaultIndex;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 18: {
                OvyVelmemexSleepActivity self = (OvyVelmemexSleepActivity) payload;
                int DEFAULT_VALUE = OvyVelmemexSleepActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(self, "this$0");
                ParcelWriter.getPreferences(self).edit().putBoolean("SP_MODI_MERGER_ENTERED_VELMEMEX", true).apply();
                FirebaseAnalytics firebaseAnalytics = self.getAnalytics().getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("content", OvyVelmemexListActivity.currentTab);
                firebaseAnalytics.logEvent("velmemex_saved", bundle);
                self.finish();
            } return;
            case 19: {
                // After the contract screen completes, the activity's navigator is required to be
                // non-null and is cast to ActivityNavigator to open the home view pager.
                OvyContractActivity self = (OvyContractActivity) payload;
                int DEFAULT_VALUE = OvyContractActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(self, "this$0");
                Navigator navigator = self.navigator;
                NullChecks.checkNotNull(navigator);
                ((ActivityNavigator) navigator).openHomeViewPager();
            } return;
            case 20: {
                // The daily log activity is held as a plain Activity because only finish() is
                // needed here.
                Activity self = (OvyDailyLogActivity) payload;
                int UNSET_STATE = OvyDailyLogActivity.UNSET_STATE;
                NullChecks.checkParameter(self, "this$0");
                self.finish();
            } return;
            case 21: {
                // Dismisses the loading dialog; unlike most cases this one skips the NullChecks
                // parameter call, so a null payload reaches dismiss() directly and fails with a
                // NullPointerException.
                Dismissable self = (Dismissable) payload;
                int DEFAULT_VALUE = OvyHomeViewPagerActivity.DEFAULT_VALUE;
                ((LoadingDialogHandle) self).dismiss();
            } return;
            case 22: {
                SettingsFragment self = (SettingsFragment) payload;
                int initialFlag = SettingsFragment.initialFlag;
                NullChecks.checkParameter(self, "this$0");
                // Delegates to the settings fragment's logout(); this branch does nothing else.
                self.logout();
            } return;
            case 23: {
                OvyWelsaVoActivity self = (OvyWelsaVoActivity) payload;
                int initialFlag = OvyWelsaVoActivity.initialFlag;
                NullChecks.checkParameter(self, "this$0");
                // A missing loading dialog is tolerated here: the null case just skips dismiss(),
                // and the log and cycle reload below still run.
                LoadingDialogHandle loadingDialogHandle = self.loadingDialog;
                if (loadingDialogHandle != null) {
                    loadingDialogHandle.dismiss();
                }
                Logger2 l = LogFactory.logger;
                l.setTag("OvyWelsaVoActivity");
                l.log("call(upload) in state: running");
                // The cycle reload starts only after the dialog is dismissed and the log line is
                // written, so any loading UI the reload shows is not hidden by the dismiss above.
                self.loadCyclesFromAlgorithm();
            } return;
            case 24: {
                OvyDeleteAccountActivity self = (OvyDeleteAccountActivity) payload;
                int DEFAULT_VALUE = OvyDeleteAccountActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(self, "this$0");
                // Each dependency is checked in order, and a null one reaches NullChecks.fail
                // followed by throw null, which throws a NullPointerException and stops the
                // remaining steps.
                GoogleSignInHelper googleSignInHelper = self.googleSocialLogin;
                if (googleSignInHelper != null) {
                    // Sign-out is issued first, so if toastFactory or sessionHandler is null the
                    // user is already signed out of the Google client when the exception is
                    // thrown.
                    googleSignInHelper.signInClient.signOut();
                    ConfigProvider configProvider = self.toastFactory;
                    if (configProvider != null) {
                        ((ToastFactory) configProvider).showToast(R.string.deleted_successfully);
                        ErrorHandler sessionHandler = self.sessionHandler;
                        if (sessionHandler != null) {
                            // Clearing the session is the last step and runs only after both
                            // sign-out and the success toast.
                            sessionHandler.clear();
                        } else {
                            NullChecks.fail("sessionHandler");
                            // throw null throws a NullPointerException; the statement also marks
                            // the end of this path for the compiler.
                            throw null;
                        }
                    } else {
                        NullChecks.fail("toastFactory");
                        throw null;
                    }
                } else {
                    NullChecks.fail("googleSocialLogin");
                    throw null;
                }
            } return;
            case 25: {
                OvyEditBirthdayActivity self = (OvyEditBirthdayActivity) payload;
                int DEFAULT_VALUE = OvyEditBirthdayActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(self, "this$0");
                self.finish();
            } return;
            case 26: {
                OvyEditContraceptiveActivity self = (OvyEditContraceptiveActivity) payload;
                int DEFAULT_VALUE = OvyEditContraceptiveActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(self, "this$0");
                // The cycle is refreshed with a reason string before finish(), so the refresh is
                // requested while the activity still exists; a null repository fails before
                // finish() and leaves the screen open.
                CycleRepository cycleApiInterface = self.cycleApi;
                if (cycleApiInterface != null) {
                    ((CycleRepository) cycleApiInterface).refreshCycle("changed contraceptive");
                    self.finish();
                } else {
                    NullChecks.fail("cycleApiInterface");
                    throw null;
                }
            } return;
            case 27: {
                OvyReminderActivity self = (OvyReminderActivity) payload;
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                NullChecks.checkParameter(self, "this$0");
                // The data transfer preferences are written only when this reminder item exists;
                // when it is null, both its flags are skipped and the period, temperature and
                // mucus steps still run.
                ListItem pk = self.dataTransferReminder;
                if (pk != null) {
                    Context context = (Context) pk.context;
                    String failureKey = (String) pk.failureKey;
                    boolean dataTransferFailureEnabled = self.dataTransferFailureEnabled;
                    // The failure and success flags are stored under keys taken from the ListItem,
                    // in the item's own context, with the activity's current toggles as values;
                    // apply() queues each write without waiting for disk.
                    AppLogger.getPreferences(context).edit().putBoolean(failureKey, dataTransferFailureEnabled).apply();
                    ListItem prefs = self.dataTransferReminder;
                    // The item is read again from the field for the success key and checked again,
                    // so both writes use the ListItem held in dataTransferReminder at the time of
                    // each read.
                    NullChecks.checkNotNull(prefs);
                    Context savePrefs = (Context) prefs.context;
                    String key = (String) prefs.successKey;
                    boolean dataTransferSuccessEnabled = self.dataTransferSuccessEnabled;
                    AppLogger.getPreferences(savePrefs).edit().putBoolean(key, dataTransferSuccessEnabled).apply();
                }
                // Each reminder type follows the same order: store the enabled state with
                // setEnabled, then schedule if enabled or cancel its alarm if not, so the stored
                // flag and the alarm always agree.
                boolean enabledPeriod = self.nextPeriodEnabled;
                PeriodReminderReceiver periodReminderReceiver = self.nextPeriodReminder;
                NullChecks.checkNotNull(periodReminderReceiver);
                periodReminderReceiver.setEnabled(enabledPeriod);
                if (enabledPeriod) {
                    PeriodReminderReceiver periodReminderReceiver2 = self.nextPeriodReminder;
                    NullChecks.checkNotNull(periodReminderReceiver2);
                    // The next period reminder is scheduled from pendingDateTime, a date-time,
                    // while the two daily reminders below take only a LocalTime.
                    periodReminderReceiver2.scheduleNextReminder(self.pendingDateTime);
                } else {
                    PeriodReminderReceiver periodReminderReceiver2 = self.nextPeriodReminder;
                    NullChecks.checkNotNull(periodReminderReceiver2);
                    periodReminderReceiver2.cancelPeriodAlarm();
                }
                boolean enabledTemperature = self.temperatureEnabled;
                DailyReminderScheduler dailyReminderScheduler = self.temperatureReminder;
                NullChecks.checkNotNull(dailyReminderScheduler);
                dailyReminderScheduler.setEnabled(enabledTemperature);
                if (enabledTemperature) {
                    DailyReminderScheduler dailyReminderScheduler2 = self.temperatureReminder;
                    NullChecks.checkNotNull(dailyReminderScheduler2);
                    // The temperature reminder uses selectedTime; for example, if the user picked
                    // 07:30 it is scheduled daily at 07:30 through scheduleDailyAt.
                    LocalTime selectedTime = self.selectedTime;
                    dailyReminderScheduler2.scheduleDailyAt(selectedTime);
                } else {
                    DailyReminderScheduler dailyReminderScheduler2 = self.temperatureReminder;
                    NullChecks.checkNotNull(dailyReminderScheduler2);
                    dailyReminderScheduler2.cancelAlarm();
                }
                boolean mucusEnabled = self.mucusEnabled;
                DailyReminderScheduler dailyReminderScheduler3 = self.mucusReminder;
                NullChecks.checkNotNull(dailyReminderScheduler3);
                dailyReminderScheduler3.setEnabled(mucusEnabled);
                if (mucusEnabled) {
                    DailyReminderScheduler dailyReminderScheduler4 = self.mucusReminder;
                    NullChecks.checkNotNull(dailyReminderScheduler4);
                    // The mucus reminder takes its time from pendingTime, a different field from
                    // the temperature reminder's selectedTime, so the two daily reminders can fire
                    // at different times.
                    LocalTime mucusTime = self.pendingTime;
                    dailyReminderScheduler4.scheduleDailyAt(mucusTime);
                } else {
                    DailyReminderScheduler dailyReminderScheduler4 = self.mucusReminder;
                    NullChecks.checkNotNull(dailyReminderScheduler4);
                    dailyReminderScheduler4.cancelAlarm();
                }
                // finish() runs only after all three reminders are updated; a failed null check on
                // any scheduler throws first, and the activity then stays open.
                self.finish();
            } return;
            case 28: {
                SubscriptionInteractor self = (SubscriptionInteractor) payload;
                NullChecks.checkParameter(self, "this$0");
                Logger2 l = LogFactory.logger;
                l.setTag("SubscriptionInteractor");
                // The log line is written before the flag, so the message appears even if the
                // preference write below throws.
                l.log("Queued historic purchaseTokens");
                // Records that purchase history was sent in app-wide preferences, reached through
                // the application held by the PurchaseHistoryPrefs handler, so the flag does not
                // depend on any one screen's context.
                ParcelWriter.getPreferencesForApp(((PurchaseHistoryPrefs) self.purchaseTokenHistorySentHandler).application).edit().putBoolean("spPurchaseHistorySent", true).apply();
            } return;
            default: {
                // Any kind not matched above, including values outside 0 to 28, ends here, so
                // payload must then be a RedeemGiftFragment or the cast throws.
                Fragment self = (RedeemGiftFragment) payload;
                NullChecks.checkParameter(self, "this$0");
                AppConfig appConfig = AppConfig.config;
                // AppConfig.config is a static that may be null; in that case NullChecks.fail and
                // throw null end the branch before any event is tracked.
                if (appConfig != null) {
                    SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) appConfig.getViewModel();
                    // The gift is tracked through the view model from the shared config, passing
                    // the event name and true as the second argument.
                    subscriptionViewModel.trackEvent("Received ExtraGift", true);
                    // requireActivity() throws if the fragment is not attached to an activity, so
                    // this action must run while the fragment is still attached to close its host
                    // screen.
                    self.requireActivity().finish();
                } else {
                    NullChecks.fail("config");
                    throw null;
                }
            }
            return;
        }
    }
}
