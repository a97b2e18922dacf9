/*
 * Drives the app through three new-user paths on the shared test driver: email registration into
 * onboarding and home, the forgot-password request, and Google sign-in into social registration.
 * Each test moves by clicking view ids, then waits with AppDriver.await until the expected
 * activity class is showing, then checks the fake server's stored profile. The onboarding path has
 * a fixed order: goal, contraceptive answer, last period dates, cycle length, then the offline
 * upgrade screen and home. pickDefaultDate accepts whatever date the latest date dialog already
 * shows.
 */
package com.telreto.android.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.telreto.android.feature.registration.social.OvyRegistrationSocialActivity;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import android.widget.CompoundButton;
import androidx.appcompat.app.AlertDialog;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.offline.OvyUpgradeToOfflineActivity;
import org.robolectric.RuntimeEnvironment;
import com.telreto.android.feature.onboarding.OvyOnboardingActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A new user's path from the welcome screen: registration and onboarding, forgot password, Google registration. */
public class RegistrationJobsTest extends JobTest {
    @Test
    public void registrationAndOnboardingOpenHome() {
        Activity screen = AppDriver.click(AppDriver.launch(), R.id.welcomeRegister);
        AppDriver.type(screen, R.id.email, "new@example.org");
        AppDriver.type(screen, R.id.password, "secret12");
        ((CompoundButton) screen.findViewById(R.id.switchRegistrationTermsAndConditions)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.switchRegistrationPrivacy)).setChecked(true);
        // Both consent switches must be checked before Done; the test then waits for onboarding to
        // open.
        screen = AppDriver.await(AppDriver.click(screen, R.id.done), OvyOnboardingActivity.class);
        AppDriver.click(screen, R.id.wishForChildLayout);
        AppDriver.click(screen, R.id.activityOnboardingNext);
        AppDriver.click(screen, R.id.viewAreYouUsingContraceptiveNoLayout);
        AppDriver.click(screen, R.id.activityOnboardingNext);
        // Start and end dates are each opened and accepted unchanged, so both are the picker's
        // default day.
        AppDriver.click(screen, R.id.startDateLayout);
        pickDefaultDate();
        AppDriver.click(screen, R.id.endDateLayout);
        pickDefaultDate();
        AppDriver.click(screen, R.id.activityOnboardingNext);
        AppDriver.type(screen, R.id.viewAverageCycleLengthEditText, "29");
        AppDriver.click(screen, R.id.activityOnboardingNext);
        // After the last onboarding step the close button leads to the offline upgrade screen, and
        // its next button leads to home.
        screen = AppDriver.await(AppDriver.click(screen, R.id.closeBtn), OvyUpgradeToOfflineActivity.class);
        screen = AppDriver.await(AppDriver.click(screen, R.id.offlineImportNextBtn), OvyHomeViewPagerActivity.class);
        // The profile is looked up by the registered address, after home is showing.
        Map<String, Object> profile = AppDriver.server.accountProfile("new@example.org");
        assertEquals(OvyHomeViewPagerActivity.class, screen.getClass());
        assertEquals("wishForChild", profile.get("purpose"));
        assertEquals(29, ((Number) profile.get("cycleLength")).intValue());
        // lastPeriodBegin equals today because pickDefaultDate confirmed the picker's preselected
        // day.
        assertEquals(java.time.LocalDate.now().toString(), profile.get("lastPeriodBegin"));
    }

    @Test
    public void forgotPasswordSendsTheRequestAndShowsItsResult() {
        AppDriver.server.addAccount("forgot@example.org", "secret1");
        // Welcome screen, then login, then forgot password, all through chained clicks.
        Activity screen = AppDriver.click(AppDriver.click(AppDriver.launch(), R.id.welcomeLogin), R.id.forgotPassword);
        AppDriver.type(screen, R.id.editText, "forgot@example.org");
        AppDriver.click(screen, R.id.activityForgotPasswordDone);
        // Idling lets the request finish and its result dialog appear before the dialog and the
        // token are checked.
        AppDriver.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(AppDriver.server.passwordResetToken("forgot@example.org"));
        assertTrue(((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("forgot@example.org"));
    }

    @Test
    public void googleAccountRegistersAndOpensOnboarding() throws Exception {
        Activity welcome = AppDriver.launch();
        welcome.findViewById(R.id.welcomeGoogleLogin).performClick();
        // The Google button starts a sign-in activity; its intent is kept so a result can be
        // delivered against it.
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String claims = "{\"sub\":\"g-1\",\"email\":\"google@example.org\",\"given_name\":\"Ada\"}";
        // The token has three dot-separated parts, the middle one being the claims JSON in
        // URL-safe Base64 without padding.
        String idToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
        // The expiry is in seconds, one hour ahead: at 1,700,000,000,000 ms it is 1,700,000,000 +
        // 3600 = 1,700,003,600.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-1\",\"tokenId\":\"" + idToken
                + "\",\"email\":\"google@example.org\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"obfuscatedIdentifier\":\"g-1\",\"grantedScopes\":[\"email\"]}");
        // The welcome screen receives RESULT_OK with the account under the "googleSignInAccount"
        // extra, as if sign-in had succeeded.
        shadowOf(welcome).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        AppDriver.idle();
        Activity screen = AppDriver.await(AppDriver.follow(welcome), OvyRegistrationSocialActivity.class);
        ((CompoundButton) screen.findViewById(R.id.switchRegistrationTermsAndConditions)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.switchRegistrationPrivacy)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.switchRegistrationNewsletter)).setChecked(true);
        // The newsletter switch is checked too, so the profile should show newsOptIn true along
        // with the given name.
        screen = AppDriver.await(AppDriver.click(screen, R.id.done), OvyOnboardingActivity.class);
        assertEquals(OvyOnboardingActivity.class, screen.getClass());
        assertEquals("Ada", AppDriver.server.accountProfile("google@example.org").get("firstname"));
        assertEquals(true, AppDriver.server.accountProfile("google@example.org").get("newsOptIn"));
    }

    /**
     * Presses the positive button without moving the date, so the day the dialog preselected is
     * kept. The cast fails unless the latest dialog is a platform AlertDialog.
     */
    private static void pickDefaultDate() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback update the onboarding screen before the next click.
        AppDriver.idle();
    }
}
