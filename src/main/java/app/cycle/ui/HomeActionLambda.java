/*
 * Deferred home-screen actions chosen by an integer type, each returning Unit after acting through
 * the captured fragment. Types 0 to 2 share the referral code; 3 logs a click event and opens an
 * external product link, 4 only logs a close event, and 5 opens the link without logging; 6 only
 * checks that app configuration is initialised; 7 and 8 navigate; any other type shows an
 * information dialog.
 */
package app.cycle.ui;

import android.os.Bundle;

import kotlin.Unit;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telreto.android.R;
import com.telreto.android.feature.settings.profile.contraceptive.OvyEditContraceptiveActivity;

import app.di3.ActivityNavigator;
import app.dialog.DialogConfig;
import app.logging.AppConfig;
import app.popup.SchedulerProvider;
import app.share.IntentLauncher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeActionLambda extends Lambda implements Function0 {
    public final int type;
    public final OvyHomeFragment fragment;

    public HomeActionLambda(OvyHomeFragment ovyHomeFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = ovyHomeFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OvyHomeFragment ovyHomeFragment = this.fragment;
        // No branch falls through: each returns right after its action.
        switch (this.type) {
            case 0:
                ovyHomeFragment.shareReferralCode();
                return unit;
            case 1:
                ovyHomeFragment.shareReferralCode();
                return unit;
            case 2:
                ovyHomeFragment.shareReferralCode();
                return unit;
            case 3:
                // The click is logged before the link is opened, and it carries an empty parameter
                // bundle.
                FirebaseAnalytics firebaseAnalytics = ovyHomeFragment.getAnalytics().getAnalytics();
                Bundle bundle = new Bundle();
                firebaseAnalytics.logEvent("user_engagement_ot35_clicked_cta", bundle);
                ((IntentLauncher) ovyHomeFragment.getIntentHandler()).openUrl("https://shop.example/collections/all-products/products/bluetooth-basalthermometer");
                return unit;
            case 4:
                FirebaseAnalytics firebaseAnalytics2 = ovyHomeFragment.getAnalytics().getAnalytics();
                Bundle bundle2 = new Bundle();
                firebaseAnalytics2.logEvent("user_engagement_ot35_clicked_close", bundle2);
                return unit;
            case 5:
                ((IntentLauncher) ovyHomeFragment.getIntentHandler()).openUrl("https://shop.example/collections/all-products/products/bluetooth-basalthermometer");
                return unit;
            case 6:
                // This branch has no visible effect on success: it returns Unit once both
                // AppConfig.config and its applicationType are set, and otherwise throws an
                // uninitialised-property exception naming whichever one is missing first.
                AppConfig appConfig = AppConfig.config;
                if (appConfig == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                if (appConfig.applicationType == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationType");
                    throw null;
                }
                return unit;
            case 7:
                ((IntentLauncher) ovyHomeFragment.getIntentHandler()).openCollection("home");
                return unit;
            case 8:
                ((ActivityNavigator) ovyHomeFragment.getNavigator()).startActivity(OvyEditContraceptiveActivity.class);
                return unit;
            default:
                FragmentActivity activity = ovyHomeFragment.getActivity();
                // A null activity, as when the fragment is not attached, or one that is not an
                // AppCompatActivity, skips the dialog silently.
                if (activity instanceof AppCompatActivity) {
                    // Only the title and text resources vary here; the other arguments are fixed
                    // values passed as given.
                    DialogConfig dialogConfig = new DialogConfig(R.string.popup_nfp_fertile_info_title, R.string.popup_nfp_fertile_info_text, 0, 0, null, null, null, 0, null, 0, 0.0f, 0.0f, 0, false, 65532);
                    SchedulerProvider.show((AppCompatActivity) activity, dialogConfig);
                    return unit;
                }
                return unit;
        }
    }
}
