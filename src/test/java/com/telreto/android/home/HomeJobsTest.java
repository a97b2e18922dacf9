package com.telreto.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telreto.android.AppDriver;
import com.telreto.android.R;
import com.telreto.android.StartApp;
import com.telreto.android.feature.graph.OvyGraphActivity;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.velmemex.basalbodytemperature.OvyVelmemexBasalBodyTemperatureActivity;
import hometabs.HomeTab;
import java.io.IOException;
import java.util.Locale;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Home from the program's start: a widget opens its entry screen for the account's plan; the daily goal's icon opens the full graph for a premium account and asks a free one
 * to upgrade; the calendar tab shows the current month with today marked, and the arrows turn the months.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void dailyGoalOpensTheGraphForPremium() {
        AppDriver.server.addAccount("graph@example.org", "secret1");
        AppDriver.server.validSubscription("graph@example.org");
        Activity home = AppDriver.await(AppDriver.signIn("graph@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        Activity graph = AppDriver.await(AppDriver.click(home, R.id.iconContainer), OvyGraphActivity.class);
        assertEquals(OvyGraphActivity.class, graph.getClass());
    }

    @Test
    public void dailyGoalAsksAFreeAccountToUpgrade() {
        AppDriver.server.addAccount("free@example.org", "secret1");
        Activity home = AppDriver.await(AppDriver.signIn("free@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        assertEquals(home, AppDriver.click(home, R.id.iconContainer));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.tutorial_premium_text), message.getText().toString());
    }

    @Test
    public void temperatureWidgetOpensItsEntryForTheAccountsPlan() {
        AppDriver.server.addAccount("widget@example.org", "secret1");
        Activity home = AppDriver.await(AppDriver.signIn("widget@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        ViewGroup widgets = home.findViewById(R.id.homeWidgetView).findViewById(R.id.recyclerView);
        widgets.getChildAt(1).performClick();
        AppDriver.idle();
        Activity entry = AppDriver.follow(home);
        assertEquals(OvyVelmemexBasalBodyTemperatureActivity.class, entry.getClass());
        assertEquals(false, entry.getIntent().getBooleanExtra("arg-is-premium", true));
    }

    @Test
    public void calendarShowsTodayAndTurnsMonths() {
        AppDriver.server.addAccount("calendar@example.org", "secret1");
        Activity home = AppDriver.await(AppDriver.signIn("calendar@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(HomeTab.CALENDAR.hashCode());
        AppDriver.idle();
        View calendar = ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof calendar.CalendarFragment).findFirst().get().getView();
        DateTimeFormatter label = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());
        TextView month = calendar.findViewById(R.id.currentMonth);
        assertEquals(YearMonth.now().format(label), month.getText().toString());

        boolean todayMarked = false;
        for (View day : calendar.findViewById(R.id.viewPager).getTouchables()) {
            TextView number = day.findViewById(R.id.viewCalendarDayNumber);
            todayMarked |= number != null && number.getBackground() != null
                    && number.getText().toString().equals(String.valueOf(LocalDate.now().getDayOfMonth()));
        }
        assertTrue("today's cell is marked", todayMarked);

        calendar.findViewById(R.id.nextMonth).performClick();
        AppDriver.idle();
        assertEquals(YearMonth.now().plusMonths(1).format(label), month.getText().toString());
    }
}
