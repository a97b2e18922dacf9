/*
 * Click handler for rows of the list activity. Each click opens a screen for the stored day
 * through the activity's Navigator, passing whether premiumStatus reports premium. The three
 * captured values are null-checked at click time, not in the constructor, so a null passed in only
 * throws on the first click.
 */
package velmemex;

import android.view.View;

import app.di3.ActivityNavigator;
import app.di3.Navigator;

import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.PurposeKtKt;

import premium.CycleRange2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for two targets: mode 0 opens basal body temperature, any other mode opens
 * the period screen (the bleeding and period rows).
 */
public final class VelmemexClickListener implements View.OnClickListener {

    public final OvyVelmemexListActivity mainActivity;
    /**
     * Only 0 is singled out; 1 and every other value take the default branch.
     */
    public final int mode;

    public final Day day;
    public final CycleRange2 premiumStatus;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(day, "$updatedDay");
                Intrinsics.checkNotNullParameter(premiumStatus, "$premiumStatus");
                // The navigator is fetched on every click rather than kept. A Navigator of any
                // other type throws ClassCastException at the cast below.
                Navigator navigator = mainActivity.getNavigator();
                ((ActivityNavigator) navigator).openBasalBodyTemperature(day, premiumStatus.isPremium());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(day, "$updatedDay");
                Intrinsics.checkNotNullParameter(premiumStatus, "$premiumStatus");
                Navigator navigator = mainActivity.getNavigator();
                // The bleeding row (mode 1) opens the period screen, which edits the day's bleeding.
                ((ActivityNavigator) navigator).openPeriod(day, premiumStatus.isPremium());
                return;
            }
        }
    }

    public VelmemexClickListener(OvyVelmemexListActivity mainActivity, Day day, CycleRange2 premiumStatus, int mode) {
        this.mainActivity = mainActivity;
        this.mode = mode;
        this.day = day;
        this.premiumStatus = premiumStatus;
    }

}
