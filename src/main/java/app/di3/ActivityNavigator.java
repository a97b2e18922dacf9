/*
 * Turns navigation requests into Android activity launches, using the one Activity it holds as
 * both the Intent context and the caller. Most entries build an explicit Intent, attach extras
 * such as the selected Day under "arg-day" and a premium flag under "arg-is-premium", and pass it
 * to startActivityWithTransition, which adds a slide animation. The per-day entry screens instead
 * hand the intent, the "arg-day" key, the day and this navigator to
 * BundleFactory.putExtraAndStart. Home and the start screen go through startActivityClearTop, and
 * onboarding sets the same flag value directly. The manual, terms and privacy entries first mark
 * the shared AppConfig.instance as opened, so that singleton must be set before they run. The
 * goTo…, gotoTemperature, gotoPeriod and openVelmemexAbort members only forward to the open…
 * methods.
 */
package app.di3;

import an.p_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.bundle.BundleFactory;
import app.logging.AppConfig;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telreto.android.R;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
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
import com.telreto.android.feature.velmemex.info.OvyVelmemexInfoActivity;
import com.telreto.android.feature.velmemex.intercourse.OvyVelmemexIntercourseActivity;
import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity;
import com.telreto.android.feature.velmemex.notes.OvyVelmemexNotesActivity;
import com.telreto.android.feature.velmemex.ovulationtest.OvyVelmemexOvulationTestActivity;
import com.telreto.android.feature.velmemex.pain.OvyVelmemexPainActivity;
import com.telreto.android.feature.velmemex.period.OvyVelmemexPeriodActivity;
import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;
import com.telreto.android.feature.velmemex.skin.OvyVelmemexSkinActivity;
import com.telreto.android.feature.velmemex.sleep.OvyVelmemexSleepActivity;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.onboarding.OvyOnboardingActivity;
import com.telreto.android.feature.pdfrenderer.PdfActivity;
import com.telreto.android.feature.privacypolicy.OvyPrivacyPolicyActivity;
import com.telreto.android.feature.termsofuse.OvyTermsOfUseActivity;
import com.telreto.android.io.model.Day;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every launch starts from the held activity, so back-stack placement and transition animations
 * are relative to that screen.
 */
public final class ActivityNavigator implements Navigator {
    /**
     * Set once in the constructor and never replaced; every Intent in this class is built against
     * it.
     */
    public final Activity activity;

    public ActivityNavigator(Activity activity) {
        // Fails fast on a null activity, so no later launch has to check it.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Opens the manual in PdfActivity from a local file path derived from the manual URL string;
     * nothing is downloaded here, and the screen slides up instead of in from the side.
     */
    @Override // app.di3.Navigator
    public void openUserManual(AppServices uiConfig) {
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        // AppConfig.instance is a late-initialized singleton; when it is unset, the Kotlin
        // intrinsic throws UninitializedPropertyAccessException, so the throw null below it is
        // never reached and only ends the branch.
        AppConfig config = AppConfig.instance;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        // Marked before anything else, so the flag is already set even if a later step in this
        // method throws.
        config.markOpened();
        Activity activity = this.activity;
        String url = activity.getString(R.string.release_6_0_manual_url_eu_offline);
        Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
        FirebaseAnalytics analytics = uiConfig.getAnalytics();
        Bundle bundle = new Bundle();
        // The "button_select" event with item id "gal" is logged before the launch, so it is
        // recorded whether or not the PDF screen opens.
        bundle.putString("item_id", "gal");
        analytics.logEvent("button_select", bundle);
        Intent intent = new Intent(activity, PdfActivity.class);
        // The local copy is named after the last path segment of the manual URL.
        String lastSegment = p_2.C0(url, "/");
        // The concat guarantees that the name ends in ".pdf", and the same string is used both as
        // the file under usermanual/ and as the screen title.
        String fileName = p_2.F0(lastSegment, ".pdf", lastSegment).concat(".pdf");
        // The path has the form <filesDir>/usermanual/<fileName>, and the key "pdf_file_path",
        // like "pdf_title", must match what PdfActivity reads.
        intent.putExtra("pdf_file_path", activity.getFilesDir().getAbsolutePath() + "/usermanual/" + fileName);
        intent.putExtra("pdf_title", fileName);
        activity.startActivity(intent);
        // Must follow startActivity directly to apply to this launch; slide_to_top with stay
        // brings the PDF up while the current screen stays still.
        activity.overridePendingTransition(R.anim.slide_to_top, R.anim.stay);
    }

    @Override // app.di3.Navigator
    public void openOnboarding() {
        Activity activity = this.activity;
        Intent intent = new Intent(this.activity, (Class<?>) OvyOnboardingActivity.class);
        // Uses the same flag value as startActivityClearTop, so onboarding launches the way the
        // clear-top entries do, with no slide animation.
        intent.setFlags(268468224);
        activity.startActivity(intent);
    }

    @Override // app.di3.Navigator
    public void startActivity(Class<?> cls) {
        // Generic entry for any activity class: no extras, and the standard slide transition.
        startActivityWithTransition(new Intent(this.activity, cls));
    }

    @Override // app.di3.Navigator
    public void openTermsOfUse() {
        // Same AppConfig precondition as openUserManual, but unlike the manual no analytics event
        // is logged before the launch.
        AppConfig config = AppConfig.instance;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        config.markOpened();
        startActivity(OvyTermsOfUseActivity.class);
    }

    @Override // app.di3.Navigator
    public void openPrivacyPolicy() {
        // Same precondition and order as openTermsOfUse: mark as opened first, then slide in the
        // privacy policy screen.
        AppConfig config = AppConfig.instance;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        config.markOpened();
        startActivity(OvyPrivacyPolicyActivity.class);
    }

    @Override // app.di3.Navigator
    public void openHomeViewPager() {
        // Goes through startActivityClearTop, so home gets that method's fixed flags and the
        // system default animation instead of the slide.
        startActivityClearTop(OvyHomeViewPagerActivity.class);
    }

    public final void startActivityClearTop(Class<?> cls) {
        Activity activity = this.activity;
        // setFlags replaces any flags on the new Intent with this fixed value, and no
        // overridePendingTransition follows.
        Intent flags = new Intent(activity, cls).setFlags(268468224);
        Intrinsics.checkNotNullExpressionValue(flags, "setFlags(...)");
        activity.startActivity(flags);
    }

    @Override // app.di3.Navigator
    public void openVelmemexList(Day day) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intent intent = new Intent(this.activity, (Class<?>) OvyVelmemexListActivity.class);
        // Unlike the entry screens, the list receives only the day and no premium flag.
        BundleFactory.putExtraAndStart(intent, "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openVelmemexInfo(Velmemex velmemex) {
        Intrinsics.checkNotNullParameter(velmemex, "velmemex");
        // The velmemex is passed as a Parcelable, so every Velmemex given here must actually
        // implement Parcelable or the cast fails at runtime.
        Intent putExtra = new Intent(this.activity, (Class<?>) OvyVelmemexInfoActivity.class).putExtra("arg-velmemex", (Parcelable) velmemex);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        startActivityWithTransition(putExtra);
    }

    @Override // app.di3.Navigator
    public void openOvulationTest(Day day, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(day, "day");
        // The only entry with three extras. Note that the first boolean z goes to "npf-enabled"
        // and the second, z2, to "arg-is-premium", the reverse of their order in the chain. The
        // day is put directly here rather than through BundleFactory.
        Intent putExtra = new Intent(this.activity, (Class<?>) OvyVelmemexOvulationTestActivity.class).putExtra("arg-is-premium", z2).putExtra("arg-day", day).putExtra("npf-enabled", z);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        startActivityWithTransition(putExtra);
    }

    @Override // app.di3.Navigator
    public void openTaltaDor(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        // Every velmemex screen from here on follows one pattern. The premium flag goes under
        // "arg-is-premium" and the day goes under "arg-day". Both keys must stay in sync with the
        // receiving activities.
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexTaltaDorActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openActivity(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexActivityActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openSleep(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexSleepActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openAbort(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        // Also reached through openVelmemexAbort, which forwards its day and flag unchanged.
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexAbortActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openCervicalFluid(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexCervicalFluidActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openIntercourse(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexIntercourseActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openCervix(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexCervixActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openPain(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexPainActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openBasalBodyTemperature(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        // gotoTemperature calls this with the premium flag fixed at true, so the flag is not
        // always decided by the caller.
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexBasalBodyTemperatureActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openPeriod(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        // gotoPeriod calls this with the premium flag fixed at true, the same as gotoTemperature.
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexPeriodActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openEmotions(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexEmotionsActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openHygieneProduct(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexHygieneProductActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openIllness(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexIllnessActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openNotes(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexNotesActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openMedication(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexMedicationActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openSkin(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexSkinActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openHair(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexHairActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openVelmemexBreastSymptom(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        // The breast-symptom and birth screens follow the same day-plus-premium pattern, and
        // goToBreastSymptomVelmemex forwards here.
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexBreastSymptomActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    @Override // app.di3.Navigator
    public void openVelmemexBirth(Day day, boolean z) {
        Intrinsics.checkNotNullParameter(day, "day");
        BundleFactory.putExtraAndStart(new Intent(this.activity, (Class<?>) OvyVelmemexBirthActivity.class).putExtra("arg-is-premium", z), "arg-day", day, "putExtra(...)", this);
    }

    // The velmemex list's function references (velmemex.VelmemexAction) call the entry screens by these names.
    public final void goToCervicalFluidVelmemex(Day day, boolean z) {
        openCervicalFluid(day, z);
    }

    public final void goToIllnessVelmemex(Day day, boolean z) {
        openIllness(day, z);
    }

    public final void goToMedicationVelmemex(Day day, boolean z) {
        openMedication(day, z);
    }

    public final void goToBreastSymptomVelmemex(Day day, boolean z) {
        openVelmemexBreastSymptom(day, z);
    }

    public final void goToNotesVelmemex(Day day, boolean z) {
        openNotes(day, z);
    }

    public final void goToSleepVelmemex(Day day, boolean z) {
        openSleep(day, z);
    }

    public final void goToSkinVelmemex(Day day, boolean z) {
        openSkin(day, z);
    }

    public final void goToHairVelmemex(Day day, boolean z) {
        openHair(day, z);
    }

    public final void goToEmotionsVelmemex(Day day, boolean z) {
        openEmotions(day, z);
    }

    public final void goToActivityVelmemex(Day day, boolean z) {
        openActivity(day, z);
    }

    public final void goToCervixVelmemex(Day day, boolean z) {
        openCervix(day, z);
    }

    public final void goToHygieneProductVelmemex(Day day, boolean z) {
        openHygieneProduct(day, z);
    }

    public final void goToPainVelmemex(Day day, boolean z) {
        openPain(day, z);
    }

    public final void goToIntercourseVelmemex(Day day, boolean z) {
        openIntercourse(day, z);
    }

    public final void goToTaltaDorVelmemex(Day day, boolean z) {
        openTaltaDor(day, z);
    }

    /**
     * Central launcher for the slide-in screens: slide_from_right brings the new screen in while
     * slide_to_left moves this one out. The transition call must come right after startActivity to
     * affect that launch.
     */
    public final void startActivityWithTransition(Intent intent) {
        Activity activity = this.activity;
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override // app.di3.Navigator
    public void gotoAccount() {
        // Opens the profile through the generic startActivity, so it gets the slide transition and
        // no extras.
        startActivity(com.telreto.android.feature.settings.profile.OvyProfileActivity.class);
    }

    @Override // app.di3.Navigator
    public void gotoShop() {
        // An implicit ACTION_VIEW on a URL from resources hands the link to whichever app handles
        // it. If no app can, startActivity throws ActivityNotFoundException, and nothing here
        // catches it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(activity.getString(R.string.shop_bluetooth_url))));
    }

    /**
     * Reads the subscription status's current value at call time and passes it on as a Parcelable;
     * a view model of another type fails the cast at runtime.
     */
    @Override // app.di3.Navigator
    public void gotoPremium() {
        // The subscription screen for the premium status the app last published (its page follows the status).
        subscription.SubscriptionLauncher.open(activity, (android.os.Parcelable) ((premium.SubscriptionViewModel) app.logging.AppConfig.config.subscriptions()).statusSubject.getValue());
    }

    @Override // app.di3.Navigator
    public void gotoTemperature(Day day) {
        // The home screen checks the plan before it calls this.
        openBasalBodyTemperature(day, true);
    }

    /**
     * Like gotoTemperature, this always passes true as the premium flag.
     */
    @Override // app.di3.Navigator
    public void gotoPeriod(Day day) {
        openPeriod(day, true);
    }

    @Override // app.di3.Navigator
    public void gotoEditHormonalContraceptive() {
        // Opens the contraceptive editor through the generic startActivity, so it gets the slide
        // transition and no extras.
        startActivity(com.telreto.android.feature.settings.profile.contraceptive.OvyEditContraceptiveActivity.class);
    }

    /** Steps back from the current screen by finishing it. */
    public final void goBack() {
        // Only finishes the current activity, so the one below it in the task becomes visible
        // again.
        activity.finish();
    }

    /** Closes every screen of the task. */
    public final void closeAll() {
        // finishAffinity finishes this activity and every activity below it in the task with the
        // same affinity.
        activity.finishAffinity();
    }

    /** After pairing on a tablet: home, with the pairing confirmation on top. */
    public final void openHomeAfterPair(android.bluetooth.BluetoothDevice device) {
        openHomeViewPager();
        activity.startActivity(pairSuccessfulIntent(device));
    }

    /** After pairing on a phone: the pairing confirmation, which returns to the settings below it. */
    public final void openSettingsAfterPair(android.bluetooth.BluetoothDevice device) {
        startActivityWithTransition(pairSuccessfulIntent(device));
    }

    /**
     * getName can return null for a device without a known name, in which case "DEVICE_NAME" holds
     * null, while "DEVICE_ADDRESS" carries the device's hardware address string.
     */
    private Intent pairSuccessfulIntent(android.bluetooth.BluetoothDevice device) {
        return new Intent(activity, com.telreto.android.bluetooth.OvyDevicePairSuccessfulActivity.class)
                .putExtra("DEVICE_NAME", device.getName())
                .putExtra("DEVICE_ADDRESS", device.getAddress());
    }

    /**
     * Opens the system location settings through an implicit intent, with no transition override.
     */
    @Override // app.di3.Navigator
    public void openLocationSettings() {
        activity.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** Starts the given intent as it is (its flags decide the task). */
    public final void launch(Intent intent) {
        activity.startActivity(intent);
    }

    /** Onboarding without a thermometer: straight to home. */
    public final void skipPairing() {
        openHomeViewPager();
    }

    /** Back to the app's entry screen in a fresh task (after the account is gone). */
    public final void goToStart() {
        startActivityClearTop(com.telreto.android.feature.main.OvyMainActivity.class);
    }

    /** The abort entry of the day, under the name the velmemex update action calls it by. */
    public final void openVelmemexAbort(Day day, boolean z) {
        openAbort(day, z);
    }
}
