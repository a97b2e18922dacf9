/*
 * Packs thirty small UI follow-up actions into one Runnable. The integer tag picks the action, and
 * the single Object target is cast to the type that action works on. Most branches open the info
 * screen for one Velmemex entry through a Navigator, read either from a field of the entry
 * activity or from getAnalytics().getNavigator(). The rest finish a pairing result screen and
 * start the next device screen, reveal a settings notice, queue work, switch a controller off,
 * clear a button's pressed state, or request a layout. No state is kept besides the two final
 * fields, and each run() performs one action and returns.
 */
package app.dialog2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import app.bluetooth.ActivityState;
import app.bottomsheet.BaseActivity;
import app.velmemex.binding.PhotoScreenViews;
import app.velmemex.binding.SettingsScreenViews;
import tuples.ValuePair;
import app.control.ToggleController;
import app.di3.Navigator;
import app.di3.ActivityNavigator;
import app.work.DispatchRunnable;
import app.dispatch2.TemperatureChartUtils;
import app.executor.SerialTaskQueue;
import app.onboarding.nav.OnboardingPageChangeListener;
import app.util.RuntimeSupport;
import app.work.WorkScheduler;
import com.telreto.android.bluetooth.OvyDeviceChooseActivity;
import com.telreto.android.bluetooth.OvyDeviceControlActivity;
import com.telreto.android.bluetooth.OvyDevicePairFailActivity;
import com.telreto.android.bluetooth.OvyDevicePairSuccessfulActivity;
import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity;
import com.telreto.android.feature.velmemex.activity.OvyVelmemexActivityActivity;
import com.telreto.android.feature.velmemex.basalbodytemperature.OvyVelmemexBasalBodyTemperatureActivity;
import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity;
import com.telreto.android.feature.velmemex.breastsymptom.OvyVelmemexBreastSymptomActivity;
import com.telreto.android.feature.velmemex.cervix.OvyVelmemexCervixActivity;
import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.feature.velmemex.emotions.OvyVelmemexEmotionsActivity;
import com.telreto.android.feature.velmemex.fluid.OvyVelmemexCervicalFluidActivity;
import com.telreto.android.feature.velmemex.hair.OvyVelmemexHairActivity;
import com.telreto.android.feature.velmemex.hygieneproduct.OvyVelmemexHygieneProductActivity;
import com.telreto.android.feature.velmemex.illness.OvyVelmemexIllnessActivity;
import com.telreto.android.feature.velmemex.intercourse.OvyVelmemexIntercourseActivity;
import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity;
import com.telreto.android.feature.velmemex.notes.OvyVelmemexNotesActivity;
import com.telreto.android.feature.velmemex.ovulationtest.OvyVelmemexOvulationTestActivity;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationPhotoActivity;
import com.telreto.android.feature.velmemex.pain.OvyVelmemexPainActivity;
import com.telreto.android.feature.velmemex.period.OvyVelmemexPeriodActivity;
import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;
import com.telreto.android.feature.velmemex.skin.OvyVelmemexSkinActivity;
import com.telreto.android.feature.velmemex.sleep.OvyVelmemexSleepActivity;
import com.telreto.android.feature.onboarding.OvyOnboardingActivity;

// Runs one of several deferred actions, selected by the tag given at construction.
public final class ClickDispatcher implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch. For example, a tag of 42 or -1 makes
     * run() treat the target as an onboarding page listener.
     */
    public final int tag;
    /**
     * The object the chosen branch acts on. It is stored untyped, so its real type has to match
     * what the branch for this tag casts it to, or run() throws ClassCastException.
     */
    public final Object target;

    /**
     * Only stores both values and checks nothing, so a wrong pairing of tag and target shows up
     * later, when run() executes, not here.
     */
    public ClickDispatcher(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Reads the target once into a local and switches on the tag. Every case casts, checks, does
     * one action and returns, so no case falls through into the next.
     */
    @Override
    public final void run() {
        Object t = this.target;
        switch (this.tag) {

            case 0:
                SymptomComparators comparators = (SymptomComparators) t;
                int comparatorsFlag = SymptomComparators.DEFAULT_FLAG;
                RuntimeSupport.checkNotNullParameter(comparators, "this$0");
                // Tag 0 asks the comparators object to refresh itself.
                comparators.refresh();
                return;
            case 1:
                WorkScheduler scheduler = (WorkScheduler) t;
                // getClass() dereferences the scheduler, so a null target fails with
                // NullPointerException here, before any runnable is built or queued.
                scheduler.getClass();
                // Tag 1 does not do the scheduler's work on this thread. It wraps the scheduler in
                // a new DispatchRunnable built with tag 26 and hands that to the scheduler's
                // executor. The executor must be a SerialTaskQueue or the cast throws.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(26, scheduler);
                ((SerialTaskQueue) scheduler.executor).enqueue(dispatchRunnable);
                return;
            case 2:
                ToggleController controller = (ToggleController) t;
                Object lock = ToggleController.LOCK;
                // Tag 2 only switches the controller off. Nothing in this class turns it back on.
                controller.setEnabled(false);
                return;
            case 3:
                // Tag 3 shows the device-control screen's extra text view only when the stored
                // settings are marked as not synchronized.
                OvyDeviceControlActivity controlActivity = (OvyDeviceControlActivity) t;
                int controlFlags = OvyDeviceControlActivity.NO_FLAGS;
                RuntimeSupport.checkNotNullParameter(controlActivity, "this$0");
                SharedPreferences preferences = controlActivity.sharedPreferences;
                // A null preferences field means it was never assigned. The helper reports that,
                // and throw null makes sure the branch stops with a NullPointerException even if
                // the helper returns.
                if (preferences == null) {
                    RuntimeSupport.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // With true as the default, a key that was never written counts as synchronized
                // and the view is left untouched. Only a stored false reaches the code that shows
                // it.
                if (!preferences.getBoolean("spSettingsSynchronized", true)) {
                    SettingsScreenViews settingsBinding = controlActivity.binding;
                    // The binding gets the same unset-field treatment as the preferences above,
                    // and it is checked only once the view is actually needed.
                    if (settingsBinding == null) {
                        RuntimeSupport.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = (TextView) settingsBinding.extraView;
                    // 0 is View.VISIBLE. This branch never hides the view again, so it stays
                    // visible until other code changes it.
                    textView.setVisibility(0);
                    return;
                }
                return;
            case 4:
                // Tag 4 leaves the pairing-failure screen and goes back to device selection.
                OvyDevicePairFailActivity pairFailActivity = (OvyDevicePairFailActivity) t;
                int pairFailFlag = OvyDevicePairFailActivity.DEFAULT_FLAG;
                RuntimeSupport.checkNotNullParameter(pairFailActivity, "this$0");
                // finish() closes this screen, but the intent below is still started from it. The
                // failure screen is then not left behind to return to.
                pairFailActivity.finish();
                Intent intent = new Intent(pairFailActivity, OvyDeviceChooseActivity.class);
                // The mode extra is added only during onboarding. Otherwise the chooser receives
                // no ACTIVITY_MODE extra at all.
                if (pairFailActivity.isOnBoarding()) {
                    intent.putExtra("ACTIVITY_MODE", ActivityState.ON_BOARDING);
                }
                pairFailActivity.startActivity(intent);
                return;
            case 5:
                // Tag 5 does the same as tag 4 for a successful pairing, but the next screen is
                // the device-control activity. The onboarding mode is passed on in the same way.
                OvyDevicePairSuccessfulActivity pairSuccessActivity = (OvyDevicePairSuccessfulActivity) t;
                int pairSuccessFlag = OvyDevicePairSuccessfulActivity.DEFAULT_FLAG;
                RuntimeSupport.checkNotNullParameter(pairSuccessActivity, "this$0");
                pairSuccessActivity.finish();
                Intent intent2 = new Intent(pairSuccessActivity, OvyDeviceControlActivity.class);
                if (pairSuccessActivity.isOnBoarding()) {
                    intent2.putExtra("ACTIVITY_MODE", ActivityState.ON_BOARDING);
                }
                pairSuccessActivity.startActivity(intent2);
                return;
            case 6:
                // Tags 6, 8, 9, 20 and 25 take their navigator from getAnalytics().getNavigator()
                // on the base activity rather than from a field. Because of this they have no
                // uninitialized-field check, and they need no cast to ActivityNavigator.
                BaseActivity abortActivity = (OvyVelmemexAbortActivity) t;
                int abortState = OvyVelmemexAbortActivity.INITIAL_STATE;
                RuntimeSupport.checkNotNullParameter(abortActivity, "this$0");
                abortActivity.getAnalytics().getNavigator().openVelmemexInfo(Velmemex.ABORT);
                return;
            case 7:
                OvyVelmemexActivityActivity activityActivity = (OvyVelmemexActivityActivity) t;
                int activityFlags = OvyVelmemexActivityActivity.NO_FLAGS;
                RuntimeSupport.checkNotNullParameter(activityActivity, "this$0");
                // Tag 7 reads its navigator from the activity's screenTracker field. Whatever the
                // field is called, it must hold an ActivityNavigator, because the value is cast
                // before openVelmemexInfo is called.
                Navigator navigator0 = activityActivity.screenTracker;
                // Null here means the field was never set. The else branch reports it and throw
                // null ends the case, so openVelmemexInfo is reached only with a real navigator.
                if (navigator0 != null) {
                    ((ActivityNavigator) navigator0).openVelmemexInfo(Velmemex.ACTIVITY);
                    return;
                } else {
                    RuntimeSupport.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 8:
                BaseActivity temperatureActivity = (OvyVelmemexBasalBodyTemperatureActivity) t;
                int temperatureRequestCode = OvyVelmemexBasalBodyTemperatureActivity.requestCode;
                RuntimeSupport.checkNotNullParameter(temperatureActivity, "this$0");
                temperatureActivity.getAnalytics().getNavigator().openVelmemexInfo(Velmemex.BASAL_BODY_TEMPERATURE);
                return;
            case 9:
                BaseActivity birthActivity = (OvyVelmemexBirthActivity) t;
                int birthValue = OvyVelmemexBirthActivity.DEFAULT_VALUE;
                RuntimeSupport.checkNotNullParameter(birthActivity, "this$0");
                birthActivity.getAnalytics().getNavigator().openVelmemexInfo(Velmemex.BIRTH);
                return;
            case 10:
                OvyVelmemexBreastSymptomActivity breastSymptomActivity = (OvyVelmemexBreastSymptomActivity) t;
                int breastSymptomFlag = OvyVelmemexBreastSymptomActivity.DEFAULT_FLAG;
                RuntimeSupport.checkNotNullParameter(breastSymptomActivity, "this$0");
                // Tags 10, 12, 14, 15, 16, 18, 19, 24 and 26 follow the same pattern as tag 7,
                // each with its own Velmemex entry. Tags 12, 18, 24 and 26 read fields named
                // emotionsMapper, analyticsTracker, tracker and skinSource instead of navigator.
                Navigator navigator = breastSymptomActivity.navigator;
                if (navigator != null) {
                    ((ActivityNavigator) navigator).openVelmemexInfo(Velmemex.BREAST_SYMPTOM);
                    return;
                } else {
                    RuntimeSupport.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 11:
                OvyVelmemexCervixActivity cervixActivity = (OvyVelmemexCervixActivity) t;
                int cervixFlag = OvyVelmemexCervixActivity.DEFAULT_FLAG;
                RuntimeSupport.checkNotNullParameter(cervixActivity, "this$0");
                Navigator cervixNavigator = cervixActivity.navigator;
                // Tags 11, 13, 17, 23 and 27 use checkNotNull on the navigator instead of the
                // explicit null test and uninitialized-property report used by tag 10.
                RuntimeSupport.checkNotNull(cervixNavigator);
                ((ActivityNavigator) cervixNavigator).openVelmemexInfo(Velmemex.CERVIX);
                return;
            case 12:
                OvyVelmemexEmotionsActivity emotionsActivity = (OvyVelmemexEmotionsActivity) t;
                int emotionsFlags = OvyVelmemexEmotionsActivity.DEFAULT_FLAGS;
                RuntimeSupport.checkNotNullParameter(emotionsActivity, "this$0");
                Navigator navigator2 = emotionsActivity.emotionsMapper;
                if (navigator2 != null) {
                    ((ActivityNavigator) navigator2).openVelmemexInfo(Velmemex.EMOTIONS);
                    return;
                } else {
                    RuntimeSupport.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 13:
                OvyVelmemexCervicalFluidActivity fluidActivity = (OvyVelmemexCervicalFluidActivity) t;
                int fluidState = OvyVelmemexCervicalFluidActivity.INITIAL_STATE;
                RuntimeSupport.checkNotNullParameter(fluidActivity, "this$0");
                Navigator fluidNavigator = fluidActivity.navigator;
                RuntimeSupport.checkNotNull(fluidNavigator);
                ((ActivityNavigator) fluidNavigator).openVelmemexInfo(Velmemex.CERVICAL_FLUID);
                return;
            case 14:
                OvyVelmemexHairActivity hairActivity = (OvyVelmemexHairActivity) t;
                int hairValue = OvyVelmemexHairActivity.DEFAULT_VALUE;
                RuntimeSupport.checkNotNullParameter(hairActivity, "this$0");
                Navigator navigator3 = hairActivity.navigator;
                if (navigator3 != null) {
                    ((ActivityNavigator) navigator3).openVelmemexInfo(Velmemex.HAIR);
                    return;
                } else {
                    RuntimeSupport.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 15:
                OvyVelmemexHygieneProductActivity hygieneActivity = (OvyVelmemexHygieneProductActivity) t;
                int hygieneValue = OvyVelmemexHygieneProductActivity.DEFAULT_VALUE;
                RuntimeSupport.checkNotNullParameter(hygieneActivity, "this$0");
                Navigator navigator4 = hygieneActivity.navigator;
                if (navigator4 != null) {
                    ((ActivityNavigator) navigator4).openVelmemexInfo(Velmemex.HYGIENE_PRODUCT);
                    return;
                } else {
                    RuntimeSupport.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 16:
                OvyVelmemexIllnessActivity illnessActivity = (OvyVelmemexIllnessActivity) t;
                int illnessIndex = OvyVelmemexIllnessActivity.UNSET_INDEX;
                RuntimeSupport.checkNotNullParameter(illnessActivity, "this$0");
                Navigator navigator5 = illnessActivity.navigator;
                if (navigator5 != null) {
                    ((ActivityNavigator) navigator5).openVelmemexInfo(Velmemex.ILLNESS);
                    return;
                } else {
                    RuntimeSupport.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 17:
                OvyVelmemexIntercourseActivity intercourseActivity = (OvyVelmemexIntercourseActivity) t;
                int intercourseFlag = OvyVelmemexIntercourseActivity.DEFAULT_FLAG;
                RuntimeSupport.checkNotNullParameter(intercourseActivity, "this$0");
                // Tag 17 reads the intercourse activity's analyticsTracker field, typed as a
                // Navigator, and casts it like the others.
                Navigator intercourseNavigator = intercourseActivity.analyticsTracker;
                RuntimeSupport.checkNotNull(intercourseNavigator);
                ((ActivityNavigator) intercourseNavigator).openVelmemexInfo(Velmemex.INTERCOURSE);
                return;
            case 18:
                OvyVelmemexMedicationActivity medicationActivity = (OvyVelmemexMedicationActivity) t;
                int medicationFlag = OvyVelmemexMedicationActivity.DEFAULT_FLAG;
                RuntimeSupport.checkNotNullParameter(medicationActivity, "this$0");
                Navigator medicationNavigator = medicationActivity.analyticsTracker;
                if (medicationNavigator != null) {
                    ((ActivityNavigator) medicationNavigator).openVelmemexInfo(Velmemex.MEDICATION);
                    return;
                } else {
                    RuntimeSupport.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 19:
                OvyVelmemexNotesActivity notesActivity = (OvyVelmemexNotesActivity) t;
                int notesFlag = OvyVelmemexNotesActivity.DEFAULT_FLAG;
                RuntimeSupport.checkNotNullParameter(notesActivity, "this$0");
                Navigator navigator6 = notesActivity.navigator;
                if (navigator6 != null) {
                    ((ActivityNavigator) navigator6).openVelmemexInfo(Velmemex.NOTES);
                    return;
                } else {
                    RuntimeSupport.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 20:
                BaseActivity ovulationTestActivity = (OvyVelmemexOvulationTestActivity) t;
                int ovulationTestFlag = OvyVelmemexOvulationTestActivity.DEFAULT_FLAG;
                RuntimeSupport.checkNotNullParameter(ovulationTestActivity, "this$0");
                // Tag 20 opens the OVULATION_TEST entry through the base activity's navigator,
                // like tag 6.
                ovulationTestActivity.getAnalytics().getNavigator().openVelmemexInfo(Velmemex.OVULATION_TEST);
                return;
            case 21:
                OvyOvulationPhotoActivity photoActivity = (OvyOvulationPhotoActivity) t;
                int photoIndex = OvyOvulationPhotoActivity.defaultIndex;
                RuntimeSupport.checkNotNullParameter(photoActivity, "this$0");
                // Tag 21 hands the photo screen's window and the fragment container from its view
                // binding to RuntimeSupport.configureWindow. Both are checked first, so
                // configureWindow is reached only after each check has run.
                Window window = photoActivity.getWindow();
                RuntimeSupport.checkNotNullExpressionValue(window, "getWindow(...)");
                PhotoScreenViews photoBinding = photoActivity.getPhotoViews();
                // A null from getPhotoViews() is treated like an unset binding. It is reported,
                // and throw null stops the branch before the container is read.
                if (photoBinding == null) {
                    RuntimeSupport.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FragmentContainerView fragmentContainer = (FragmentContainerView) photoBinding.fragmentContainer;
                RuntimeSupport.checkNotNullExpressionValue(fragmentContainer, "fragmentContainer");
                RuntimeSupport.configureWindow(window, fragmentContainer);
                return;
            case 22:
                // Tag 22 accepts any ImageButton target and holds it as a plain View, since only
                // View methods are called on it.
                View button = (ImageButton) t;
                RuntimeSupport.checkNotNullParameter(button, "$this_simulateClick");
                // The button is invalidated first and then its pressed state is cleared. This
                // branch only ever clears the pressed state and never sets it.
                button.invalidate();
                button.setPressed(false);
                return;
            case 23:
                OvyVelmemexPainActivity painActivity = (OvyVelmemexPainActivity) t;
                int painRequestCode = OvyVelmemexPainActivity.DEFAULT_REQUEST_CODE;
                RuntimeSupport.checkNotNullParameter(painActivity, "this$0");
                Navigator painNavigator = painActivity.tracker;
                RuntimeSupport.checkNotNull(painNavigator);
                ((ActivityNavigator) painNavigator).openVelmemexInfo(Velmemex.PAIN);
                return;
            case 24:
                OvyVelmemexPeriodActivity periodActivity = (OvyVelmemexPeriodActivity) t;
                int periodRequestCode = OvyVelmemexPeriodActivity.DEFAULT_REQUEST_CODE;
                RuntimeSupport.checkNotNullParameter(periodActivity, "this$0");
                Navigator periodNavigator = periodActivity.tracker;
                if (periodNavigator != null) {
                    ((ActivityNavigator) periodNavigator).openVelmemexInfo(Velmemex.PERIOD);
                    return;
                } else {
                    RuntimeSupport.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 25:
                BaseActivity taltaDorActivity = (OvyVelmemexTaltaDorActivity) t;
                int taltaDorIndex = OvyVelmemexTaltaDorActivity.defaultIndex;
                RuntimeSupport.checkNotNullParameter(taltaDorActivity, "this$0");
                // Tag 25 opens the PREGNANCY_TEST entry through the base activity's navigator.
                taltaDorActivity.getAnalytics().getNavigator().openVelmemexInfo(Velmemex.PREGNANCY_TEST);
                return;
            case 26:
                OvyVelmemexSkinActivity skinActivity = (OvyVelmemexSkinActivity) t;
                int skinIndex = OvyVelmemexSkinActivity.defaultIndex;
                RuntimeSupport.checkNotNullParameter(skinActivity, "this$0");
                Navigator skinNavigator = skinActivity.skinSource;
                if (skinNavigator != null) {
                    ((ActivityNavigator) skinNavigator).openVelmemexInfo(Velmemex.SKIN);
                    return;
                } else {
                    RuntimeSupport.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 27:
                OvyVelmemexSleepActivity sleepActivity = (OvyVelmemexSleepActivity) t;
                int sleepFlag = OvyVelmemexSleepActivity.DEFAULT_FLAG;
                RuntimeSupport.checkNotNullParameter(sleepActivity, "this$0");
                Navigator sleepNavigator = sleepActivity.navigator;
                RuntimeSupport.checkNotNull(sleepNavigator);
                ((ActivityNavigator) sleepNavigator).openVelmemexInfo(Velmemex.SLEEP);
                return;
            case 28:
                View view = (View) t;
                ValuePair temperatureRange = TemperatureChartUtils.defaultTemperatureRange;
                RuntimeSupport.checkNotNullParameter(view, "$view");
                // Tag 28 schedules a fresh measure and layout pass for the view passed as target,
                // and changes nothing else about it.
                view.requestLayout();
                return;
            default:
                // Every tag outside 0 to 28 lands here. The target must then be an
                // OnboardingPageChangeListener, or the cast throws.
                OnboardingPageChangeListener onPageChangeListener = (OnboardingPageChangeListener) t;
                int onboardingFlag = OvyOnboardingActivity.DEFAULT_FLAG;
                RuntimeSupport.checkNotNullParameter(onPageChangeListener, "$onPageChangeListener");
                // Calls the listener directly with page index 0, so it reacts as if the first page
                // had just been selected, without the pager changing pages.
                onPageChangeListener.onPageSelected(0);
                return;
        }
    }
}
