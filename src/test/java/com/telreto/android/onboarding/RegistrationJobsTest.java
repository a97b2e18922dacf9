package com.telreto.android.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import androidx.appcompat.app.AlertDialog;
import com.telreto.android.AppDriver;
import com.telreto.android.R;
import com.telreto.android.StartApp;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.onboarding.OvyOnboardingActivity;
import java.io.IOException;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A new user's path from the welcome screen: registration and onboarding, forgot password, Google registration. */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationJobsTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void registrationAndOnboardingOpenHome() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity screen = AppDriver.click(AppDriver.launch(), R.id.welcomeRegister);
        AppDriver.type(screen, R.id.email, "new@example.org");
        AppDriver.type(screen, R.id.password, "secret12");
        ((CompoundButton) screen.findViewById(R.id.switchRegistrationTermsAndConditions)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.switchRegistrationPrivacy)).setChecked(true);
        screen = AppDriver.await(AppDriver.click(screen, R.id.done), OvyOnboardingActivity.class);
        System.out.println("DBG screen " + screen);
        AppDriver.click(screen, R.id.wishForChildLayout);
        System.out.println("DBG next enabled " + screen.findViewById(R.id.activityOnboardingNext).isEnabled());
        AppDriver.click(screen, R.id.activityOnboardingNext);
        AppDriver.click(screen, R.id.viewAreYouUsingContraceptiveNoLayout);
        AppDriver.click(screen, R.id.activityOnboardingNext);
        AppDriver.click(screen, R.id.startDateLayout);
        pickDefaultDate();
        AppDriver.click(screen, R.id.endDateLayout);
        pickDefaultDate();
        System.out.println("DBG next enabled " + screen.findViewById(R.id.activityOnboardingNext).isEnabled());
        AppDriver.click(screen, R.id.activityOnboardingNext);
        AppDriver.type(screen, R.id.viewAverageCycleLengthEditText, "29");
        System.out.println("DBG next enabled " + screen.findViewById(R.id.activityOnboardingNext).isEnabled());
        AppDriver.click(screen, R.id.activityOnboardingNext);
        screen = AppDriver.await(AppDriver.click(screen, R.id.closeBtn), OvyHomeViewPagerActivity.class);
        System.out.println("DBG screen " + screen);
        Map<String, Object> profile = AppDriver.server.accountProfile("new@example.org");
        System.out.println("DBG profile " + profile);
        assertEquals(OvyHomeViewPagerActivity.class, screen.getClass());
        assertEquals("wishForChild", profile.get("purpose"));
        assertEquals(29, ((Number) profile.get("cycleLength")).intValue());
    }

    private static void pickDefaultDate() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("DBG dialog " + dialog);
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }
}
