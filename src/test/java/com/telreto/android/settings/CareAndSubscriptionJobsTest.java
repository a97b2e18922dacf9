/*
 * Starts both tests from a signed-in home screen given by the base class's helpers, then opens the
 * partner screen from settings. The free path follows the add button's click to the activity it
 * starts, then checks the intent extra, the fragment in the container and the server profile. The
 * premium path presses the button directly, idles, and inspects the share chooser and the partner
 * list.
 */
package com.telreto.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.ovy.partner.PartnerDisplayView;
import app.subscription.views.SubscribeFragment;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.feature.settings.partner.OvyPartnerActivity;
import com.telreto.android.feature.subscription.OvySubscriptionActivity;
import org.junit.Test;
import premium.IneligibleStatus;

/**
 * The partner screen's add button: for a free user it opens the subscription screen (the store answers unavailable); a
 * premium user adds the partner on the server and shares the invitation.
 */
public class CareAndSubscriptionJobsTest extends JobTest {
    @Test
    public void partnerForAFreeUserOpensTheSubscriptionScreenWhereTheStoreIsUnavailable() {
        // The partner name is typed before Add, so the name field is not what blocks adding.
        Activity partner = AppDriver.click(home("partner@example.org"), R.id.activitySettingsPartner);
        AppDriver.type(partner, R.id.activityPartnerAddName, "Max");
        // For this user Add leads to the subscription screen instead of adding the partner.
        Activity subscription = AppDriver.click(partner, R.id.activityPartnerAddButton);
        assertEquals(OvySubscriptionActivity.class, subscription.getClass());
        // The store is unavailable: the plan check falls back to the account's flag, which grants no premium.
        assertEquals(IneligibleStatus.INSTANCE, subscription.getIntent().getParcelableExtra("premiumStatus"));
        // The subscribe fragment must be the one shown in the subscription container.
        assertTrue(((FragmentActivity) subscription).getSupportFragmentManager()
                .findFragmentById(R.id.subscriptionFragmentContainer) instanceof SubscribeFragment);
        // The server still marks the subscription as not valid, so nothing was granted on the way.
        assertEquals(false, AppDriver.server.accountProfile("partner@example.org").get("subscriptionStatusValid"));
    }

    @Test
    public void premiumUserAddsAPartnerAndSharesTheInvitation() {
        Activity home = premiumHome("couple@example.org");
        OvyPartnerActivity partner = (OvyPartnerActivity) AppDriver.click(home, R.id.activitySettingsPartner);
        AppDriver.type(partner, R.id.activityPartnerAddName, "Max");
        // The button is pressed directly and the looper idled, because the outcome is a share
        // chooser and the server's reply.
        partner.findViewById(R.id.activityPartnerAddButton).performClick();
        AppDriver.idle();
        Intent chooser = shadowOf(partner).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries an invitation link under the server's base URL followed by
        // "/partner/".
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(AppDriver.server.getBaseUrl() + "/partner/"));
        // The new partner also appears as the first row of the partner list, labelled with the
        // typed name.
        assertEquals("Max", ((PartnerDisplayView) partner.binding.partnerList.getChildAt(0)).label.getText().toString());
    }
}
