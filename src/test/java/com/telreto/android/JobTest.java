package com.telreto.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import java.io.IOException;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDate;
import velmemex.IndexedLabel;

/**
 * A class of job tests: the app runs as the program starts it ({@link StartApp.Runner}, native graphics), with the
 * server stand-in running for the class; {@link AppDriver} drives it.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class JobTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** Adds an account (free plan, finished onboarding) on the server, signs it in and returns home. */
    protected static Activity home(String email) {
        AppDriver.server.addAccount(email, "secret1");
        return AppDriver.await(AppDriver.signIn(email, "secret1"), OvyHomeViewPagerActivity.class);
    }

    /** As {@link #home}, for an account whose subscription the server holds valid. */
    protected static Activity premiumHome(String email) {
        AppDriver.server.addAccount(email, "secret1");
        AppDriver.server.validSubscription(email);
        return AppDriver.await(AppDriver.signIn(email, "secret1"), OvyHomeViewPagerActivity.class);
    }

    /** Starts the app again (home sends the pending days), returns the server's copy of today; home[0] is home. */
    protected static Map<String, Object> serverToday(String email, Activity[] home) {
        home[0] = AppDriver.await(AppDriver.launch(), OvyHomeViewPagerActivity.class);
        for (int i = 0; i < 20 && !AppDriver.server.days(email).containsKey(LocalDate.now().toString()); i++) {
            AppDriver.idle();
        }
        return AppDriver.server.days(email).get(LocalDate.now().toString());
    }

    /** The first view under view (itself included) that is a TextView showing text, or null. */
    protected static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text a daily-log row shows for its entry. */
    protected static String shown(View row) {
        return ((TextView) row.findViewById(R.id.dataText)).getText().toString();
    }

    /** Opens home's daily log again and reads the text that one of its rows shows. */
    protected static String shown(Activity home, int row) {
        return shown(AppDriver.click(home, R.id.addVelmemexButtonView).findViewById(row));
    }

    /** Signs a new premium account in and opens today's daily log with home's add button. */
    protected static OvyVelmemexListActivity dailyLog(String email) {
        return (OvyVelmemexListActivity) AppDriver.click(premiumHome(email), R.id.addVelmemexButtonView);
    }

    /** Opens a row's entry screen from a premium account's daily log, checks one option and presses Done. */
    protected static void check(String email, int row, int control, IndexedLabel option, int done) {
        Activity entry = AppDriver.click(dailyLog(email), row);
        ((VelmemexCheckboxControl) entry.findViewById(control)).checkBoxOf(option).performClick();
        shadowOf(entry).clickMenuItem(done);
        AppDriver.idle();
    }
}
