/*
 * End-to-end tests of the home screen and the screens it opens, all driven through AppDriver. Each
 * test first puts an account, its days and its profile fields on AppDriver.server, signs in and
 * waits for home. It then taps, types or idles, and checks either the views or what the server and
 * the local database hold. Helpers build the shared setups: homeWithPeriod and
 * cycleWithTemperatures seed an account and sign in, calendar switches home to its calendar tab,
 * and pregnancyPages and pregnancySheet reach the pregnancy pages and the sheets they open. Chart
 * is a Canvas that records what the graph draws instead of painting it, PlayReview replaces the
 * review manager's factory to count requests, and results that land after background work are
 * awaited in bounded idle loops.
 */
package com.telreto.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.TemperatureUnit;
import com.telreto.android.caldero.OvyCaldeRoActivity;
import com.telreto.android.feature.graph.GraphicalCycleView;
import com.telreto.android.feature.graph.OvyGraphActivity;
import com.telreto.android.feature.home.cycle.CycleView;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.subscription.OvySubscriptionActivity;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.feature.velmemex.basalbodytemperature.OvyVelmemexBasalBodyTemperatureActivity;
import com.telreto.android.io.model.Purpose;
import app.dates.DateFormatUtils;
import app.evrizo.CycleDayPagerAdapter;
import app.evsalio.CycleInfoPagerAdapter;
import app.evsalio.EvriZoView;
import hometabs.HomeTab;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import premium.IneligibleStatus;
import android.content.Context;
import android.os.Looper;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import app.dialog.OvyDialogFragment;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Home from the program's start: a widget opens its entry screen for the account's plan, a locked one the subscription; the daily goal's icon opens the full graph for a premium account (moving between its cycles) and asks a free one
 * to upgrade; a premium account's home shows no premium banner; touching the cycle ring shows that day; the calendar tab shows the current month with today and its period or predicted fertile window marked, and the arrows turn the months;
 * a cycle-tracking account first chooses its goal on the merger screen, which home takes back; the tutorial shows on the first start, the newsletter on a later one.
 * Home's engagement dialogs (the thermometer offer, the NFP ovulation tracked, the recommendation) show once, on the next start; an active plan asks
 * for the in-app review once.
 */
public class HomeJobsTest extends JobTest {
    @Test
    public void dailyGoalOpensTheGraphForPremiumWhichMovesBetweenCycles() {
        // A premium account, so the daily goal opens the graph and not an upgrade dialog.
        AppDriver.server.addAccount("graph@example.org", "secret1");
        AppDriver.server.validSubscription("graph@example.org");
        // Cycles start 40 and 12 days ago: cycle 1 covers 40 to 13 days ago, 28 days, and cycle 2
        // runs from 12 days ago through today.
        for (int daysAgo : new int[] {40, 12}) {
            AppDriver.server.addDay("graph@example.org", LocalDate.now().minusDays(daysAgo).toString(), Map.of("bleeding", "medium", "startsCycle", true));
        }
        double[] temperatures = {36.5, 37.0, 36.75};
        for (int day = 0; day < temperatures.length; day++) {
            // 11 - day puts the temperatures 11, 10 and 9 days ago, which are cycle days 2 to 4 of
            // cycle 2 and columns 1 to 3.
            AppDriver.server.addDay("graph@example.org", LocalDate.now().minusDays(11 - day).toString(), Map.of("temperature", temperatures[day]));
        }
        // 8 days ago is cycle day 5, column 4.
        AppDriver.server.addDay("graph@example.org", LocalDate.now().minusDays(8).toString(), Map.of("intercourse", "unprotected"));
        Activity home = AppDriver.await(AppDriver.signIn("graph@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        OvyGraphActivity graph = (OvyGraphActivity) AppDriver.await(AppDriver.click(home, R.id.iconContainer), OvyGraphActivity.class);
        GraphicalCycleView chart = graph.binding.graphicalCylce;
        // The graph opens on the current cycle, the second one.
        assertEquals(graph.getString(R.string.graph_cycle_label) + " 2", chart.currentCycleLabel.getText().toString());
        // Captures one draw pass of the chart's values view.
        Chart drawn = new Chart(chart);
        // Column 0 is the cycle's first day, 12 days ago, and its short date fills the column's
        // first five characters.
        assertEquals(DateFormatUtils.dateShort(LocalDate.now().minusDays(12)), drawn.column(0).substring(0, 5));
        // The cycle's second to fourth day: the curve runs through their column centres, the lowest value (36.5) on
        // the scale's bottom line and one line higher for each 0.25 degrees; their rows show the values.
        float bottomLine = drawn.helperLines.last();
        // The gap between the two topmost lines; the assertions treat all lines as evenly spaced.
        float lineStep = drawn.helperLines.higher(drawn.helperLines.first()) - drawn.helperLines.first();
        // One curve point per temperature, three in all.
        assertEquals(temperatures.length, drawn.curve.size());
        for (int day = 0; day < temperatures.length; day++) {
            // The centre of column day + 1: day 0 (11 days ago) sits at 1.5 stripe widths.
            assertEquals((day + 1.5f) * chart.stripeWidth, drawn.curve.get(day)[0], 0.5f);
            // For example, 37.0 is (37.0 - 36.5) / 0.25 = 2 lines above the bottom line, and 36.75
            // is one line above it.
            assertEquals(bottomLine - (float) (temperatures[day] - 36.5) / 0.25f * lineStep, drawn.curve.get(day)[1], 0.5f);
            // Each column also shows its value, formatted in the chart's unit from Celsius.
            assertTrue(drawn.column(day + 1).contains(chart.temperatureUnit.format(TemperatureUnit.CELSIUS, temperatures[day])));
        }
        // Column 4 ends with the abbreviation for unprotected intercourse.
        assertTrue(drawn.column(4).endsWith(graph.getString(R.string.graph_velmemex_intercourse_abbreviation_option_unprotected)));

        // The previous-cycle control switches the chart to cycle 1.
        chart.previousCycleContainer.performClick();
        AppDriver.idle();
        assertEquals(graph.getString(R.string.graph_cycle_label) + " 1", chart.currentCycleLabel.getText().toString());
        // A fresh capture, because the chart has redrawn for the other cycle.
        drawn = new Chart(chart);
        assertEquals(DateFormatUtils.dateShort(LocalDate.now().minusDays(40)), drawn.column(0).substring(0, 5));
        // 28 columns, 0 to 27, cover 40 to 13 days ago.
        assertEquals(DateFormatUtils.dateShort(LocalDate.now().minusDays(13)), drawn.column(27).substring(0, 5));
        // Cycle 1 holds no temperatures, so no curve is drawn.
        assertTrue(drawn.curve.isEmpty());
    }

    /** What the chart's values view draws: the texts of each day column, the scale's helper lines, the curve's points. */
    private static final class Chart extends Canvas {
        /**
         * The chart whose stripe width and paints the overrides read.
         */
        final GraphicalCycleView parent;
        /**
         * Texts per column index, appended in draw order with no separator between them.
         */
        final Map<Integer, StringBuilder> columns = new java.util.TreeMap<>();
        /**
         * The y positions of the helper lines, sorted and without duplicates.
         */
        final java.util.TreeSet<Float> helperLines = new java.util.TreeSet<>();
        /**
         * Curve points as {x, y}, in path order.
         */
        final java.util.List<float[]> curve = new java.util.ArrayList<>();

        Chart(GraphicalCycleView parent) {
            // A bitmap the size of the values view backs the canvas; both sides must be positive,
            // so the view must already be laid out.
            super(Bitmap.createBitmap(parent.binding.valuesView.getWidth(), parent.binding.valuesView.getHeight(), Bitmap.Config.ARGB_8888));
            // Set before drawing, because the overrides below read the chart's stripe width and
            // paints.
            this.parent = parent;
            // All capture happens here: once the constructor returns, the fields hold one full
            // draw pass.
            parent.binding.valuesView.draw(this);
        }

        /** The texts drawn in the day's column, top to bottom. */
        String column(int day) {
            // A column with no text has no entry, so this throws instead of returning an empty
            // string.
            return columns.get(day).toString();
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // The column is x divided by the stripe width, truncated, so x at 1.5 stripes lands in
            // column 1; super is not called, so nothing reaches the bitmap.
            columns.computeIfAbsent((int) (x / parent.stripeWidth), day -> new StringBuilder()).append(text);
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            // Matched by identity, so only lines drawn with the chart's own helper-line paint
            // count, and only their start y is kept.
            if (paint == parent.helperLinePaint) {
                helperLines.add(startY);
            }
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            // Only paths drawn with the chart's line paint are the curve.
            if (paint == parent.linePaint) {
                // approximate returns (fraction, x, y) triples along the path, within 0.5 pixels;
                // the loop keeps x and y.
                float[] points = path.approximate(0.5f);
                for (int i = 0; i < points.length; i += 3) {
                    curve.add(new float[] {points[i + 1], points[i + 2]});
                }
            }
        }
    }

    @Test
    public void premiumAccountsHomeShowsNoPremiumBanner() {
        assertEquals(View.GONE, premiumHome("banner@example.org").findViewById(R.id.topPremiumBanner).getVisibility());
    }

    @Test
    public void freeAccountsPremiumBannerOpensTheSubscription() {
        Activity home = home("upgrade@example.org");
        // A free account sees the banner, and tapping it starts the subscription screen.
        assertEquals(View.VISIBLE, home.findViewById(R.id.topPremiumBanner).getVisibility());
        Activity subscription = AppDriver.click(home, R.id.topPremiumBanner);
        assertEquals(OvySubscriptionActivity.class, subscription.getClass());
        // The screen is told through the premiumStatus extra that the account is ineligible.
        assertEquals(IneligibleStatus.INSTANCE, subscription.getIntent().getParcelableExtra("premiumStatus"));
    }

    @Test
    public void touchingTheCycleRingShowsThatDay() {
        AppDriver.server.addAccount("ring@example.org", "secret1");
        // The period started two days ago, so today is cycle day 3.
        AppDriver.server.addDay("ring@example.org", LocalDate.now().minusDays(2).toString(), Map.of("bleeding", "medium", "startsCycle", true));
        Activity home = AppDriver.await(AppDriver.signIn("ring@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        CycleView ring = home.findViewById(R.id.activityHomeCycleView);
        TextView goal = home.findViewById(R.id.dailyGoalView).findViewById(R.id.subtitle);
        // The touch point below is computed from the ring's size, which must not be zero.
        assertTrue(ring.getWidth() > 0 && ring.getHeight() > 0);
        // Before the touch, the subtitle is not the future-day text.
        assertNotEquals(home.getString(R.string.home_daily_goal_subtitle_future_data), goal.getText().toString());
        // One draw pass into an offscreen bitmap of the ring's own size, as on screen before any
        // touch.
        ring.draw(new Canvas(Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888)));
        // The bottom of the ring is half-way through the cycle: a day after today (cycle day 3).
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, ring.getWidth() / 2f, ring.getHeight() - 1f, 0));
        // Lets the new selection reach the daily goal before it is read.
        AppDriver.idle();
        // The selected day comes after today, so the subtitle switches to the future-data text.
        assertEquals(home.getString(R.string.home_daily_goal_subtitle_future_data), goal.getText().toString());
    }

    @Test
    public void dailyGoalAsksAFreeAccountToUpgrade() {
        Activity home = home("free@example.org");
        // click returns home itself, so no screen was started; a dialog opens over home instead.
        assertEquals(home, AppDriver.click(home, R.id.iconContainer));
        // The latest dialog's standard message view holds the premium tutorial text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.tutorial_premium_text), message.getText().toString());
    }

    @Test
    public void widgetTilesShowTheirBiomarkerAndTheTemperatureTileOpensItsEntryOnce() {
        AppDriver.server.addAccount("widget@example.org", "secret1");
        // A cycle from two days ago and a temperature logged today.
        AppDriver.server.addDay("widget@example.org", LocalDate.now().minusDays(2).toString(), Map.of("bleeding", "medium", "startsCycle", true));
        AppDriver.server.addDay("widget@example.org", LocalDate.now().toString(), Map.of("temperature", 36.5));
        Activity home = AppDriver.await(AppDriver.signIn("widget@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        RecyclerView widgets = home.findViewById(R.id.homeWidgetView).findViewById(R.id.recyclerView);
        // The first tile adds a custom biomarker.
        assertEquals(home.getString(R.string.custombiomarker_add), text(widgets.getChildAt(0), R.id.title));
        // The second tile is the temperature tile.
        View temperature = widgets.getChildAt(1);
        assertEquals(home.getString(R.string.velmemex_basal_body_temperature_name), text(temperature, R.id.title));
        // in the phone's unit (Fahrenheit in the US locale the test runs in)
        assertEquals(TemperatureUnit.FAHRENHEIT.formatTemperature(TemperatureUnit.CELSIUS, 36.5, true), text(temperature, R.id.value));
        // With today's value logged, the tile hides its button.
        assertEquals(View.GONE, temperature.findViewById(R.id.button).getVisibility());
        Intent entry = tap(temperature);
        assertEquals(OvyVelmemexBasalBodyTemperatureActivity.class.getName(), entry.getComponent().getClassName());
        // A free account's tile passes false for arg-is-premium; the default of true makes a
        // missing extra fail.
        assertEquals(false, entry.getBooleanExtra("arg-is-premium", true));
        // The add tile opens the daily log.
        assertEquals(OvyVelmemexListActivity.class.getName(), tap(widgets.getChildAt(0)).getComponent().getClassName());
        // Scrolled into view so that the third tile is bound and has a view holder.
        widgets.scrollToPosition(2);
        AppDriver.idle();
        View unlogged = widgets.findViewHolderForAdapterPosition(2).itemView;
        // With nothing logged, the third tile shows its button and hides its value.
        assertEquals(View.VISIBLE, unlogged.findViewById(R.id.button).getVisibility());
        assertEquals(View.GONE, unlogged.findViewById(R.id.value).getVisibility());
    }

    private static String text(View tile, int id) {
        return ((TextView) tile.findViewById(id)).getText().toString();
    }

    /** Taps a tile; returns the one screen it starts. */
    private static Intent tap(View tile) {
        tile.performClick();
        AppDriver.idle();
        // getNextStartedActivity takes the oldest started intent off the queue, so a second take
        // must find none.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull("one tap, one screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return started;
    }

    @Test
    public void lockedWidgetOffersTheSubscriptionToAFreeAccount() {
        AppDriver.server.addAccount("locked@example.org", "secret1");
        // With the NFP purpose, this free account's second tile is locked.
        AppDriver.server.updateProfile("locked@example.org", "purpose", "cycleTrackingNFP");
        Activity home = AppDriver.await(AppDriver.signIn("locked@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        ViewGroup widgets = home.findViewById(R.id.homeWidgetView).findViewById(R.id.recyclerView);
        // Tapping the locked tile starts the subscription screen with the ineligible status.
        widgets.getChildAt(1).performClick();
        AppDriver.idle();
        Activity subscription = AppDriver.follow(home);
        assertEquals(OvySubscriptionActivity.class, subscription.getClass());
        assertEquals(IneligibleStatus.INSTANCE, subscription.getIntent().getParcelableExtra("premiumStatus"));
    }

    @Test
    public void calendarShowsTodayWithItsPeriodAndTurnsMonths() {
        AppDriver.server.addAccount("calendar@example.org", "secret1");
        // The period starts today, so today's cell carries the period indicator.
        AppDriver.server.addDay("calendar@example.org", LocalDate.now().toString(), Map.of("bleeding", "medium", "startsCycle", true));
        View calendar = calendar("calendar@example.org");
        // The month label: the full month name and the year, in the default locale.
        DateTimeFormatter label = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());
        TextView month = calendar.findViewById(R.id.currentMonth);
        assertEquals(YearMonth.now().format(label), month.getText().toString());

        boolean todayMarked = false;
        boolean periodShown = false;
        // The pager's touchable views are the day cells.
        for (View day : calendar.findViewById(R.id.viewPager).getTouchables()) {
            TextView number = day.findViewById(R.id.viewCalendarDayNumber);
            // Cells are matched by day number alone, and each flag below is true if any matching
            // cell qualifies.
            boolean today = number != null && number.getText().toString().equals(String.valueOf(LocalDate.now().getDayOfMonth()));
            // A background on the number marks today.
            todayMarked |= today && number.getBackground() != null;
            // A background on the indicator is the period strip.
            periodShown |= today && day.findViewById(R.id.viewCalendarDayIndicator).getBackground() != null;
        }
        assertTrue("today's cell is marked", todayMarked);
        assertTrue("today's period is shown", periodShown);

        // The next-month arrow moves the label forward one month.
        calendar.findViewById(R.id.nextMonth).performClick();
        AppDriver.idle();
        assertEquals(YearMonth.now().plusMonths(1).format(label), month.getText().toString());
    }

    @Test
    public void calendarMarksTodayInThePredictedFertileWindow() {
        AppDriver.server.addAccount("fertile@example.org", "secret1");
        // No days are logged for this account.
        View calendar = calendar("fertile@example.org");
        // Drawables from one resource share a ConstantState, so an identity check finds the cells
        // drawn with the fertility indicator.
        Drawable.ConstantState fertile = calendar.getContext().getDrawable(R.drawable.calendar_current_day_fertility_indicator).getConstantState();
        boolean marked = false;
        for (View day : calendar.findViewById(R.id.viewPager).getTouchables()) {
            Drawable label = ((TextView) day.findViewById(R.id.viewCalendarDayNumber)).getBackground();
            marked |= label != null && label.getConstantState() == fertile;
        }
        assertTrue("cycle day 11 of 28 is fertile", marked);
    }

    @Test
    public void calendarListsATappedDaysEntriesAndItsAddButtonLogsOneForThatDay() {
        LocalDate today = LocalDate.now();
        AppDriver.server.addAccount("days@example.org", "secret1");
        // A period starts 10 days ago and a temperature is logged 3 days ago; yesterday is left
        // empty.
        AppDriver.server.addDay("days@example.org", today.minusDays(10).toString(), Map.of("bleeding", "medium", "startsCycle", true));
        AppDriver.server.addDay("days@example.org", today.minusDays(3).toString(), Map.of("temperature", 36.6));
        View calendar = calendar("days@example.org");
        View list = calendar.findViewById(R.id.velmemexListView);
        // A date's cell, on its month's page (the label turns to the current month, the arrow back one).
        java.util.function.Function<LocalDate, View> cell = date -> {
            // Tapping the label returns to the current month first, so each call starts from the
            // same page.
            calendar.findViewById(R.id.currentMonth).performClick();
            // At most one step back is taken, which is enough for dates up to 10 days past.
            if (!YearMonth.from(date).equals(YearMonth.now())) {
                calendar.findViewById(R.id.previousMonth).performClick();
            }
            // One second on the main looper lets the page change settle.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            androidx.viewpager2.widget.ViewPager2 pager = calendar.findViewById(R.id.viewPager);
            // ViewPager2 keeps its pages in the RecyclerView at child 0, and the current item's
            // holder is the month on show.
            View month = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
            // The first touchable cell that shows the date's day number; get throws if no cell
            // does.
            return month.getTouchables().stream().filter(day -> day.findViewById(R.id.viewCalendarDayNumber) != null
                    && ((TextView) day.findViewById(R.id.viewCalendarDayNumber)).getText().toString().equals(String.valueOf(date.getDayOfMonth()))).findFirst().get();
        };

        cell.apply(today.minusDays(3)).performClick();
        AppDriver.idle();
        // The tapped day's number gains the selection background.
        assertNotNull(cell.apply(today.minusDays(3)).findViewById(R.id.viewCalendarDayNumber).getBackground());
        assertNull("today loses the mark", cell.apply(today).findViewById(R.id.viewCalendarDayNumber).getBackground());
        // Its entry list shows the temperature row and hides the period row.
        assertEquals(View.VISIBLE, list.findViewById(R.id.basalBodyTemperature).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.period).getVisibility());

        // Ten days ago holds the period start, so the two rows swap.
        cell.apply(today.minusDays(10)).performClick();
        AppDriver.idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.period).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.basalBodyTemperature).getVisibility());

        cell.apply(today.minusDays(1)).performClick();
        AppDriver.idle();
        // A day with nothing logged offers the add button.
        assertEquals(View.VISIBLE, list.findViewById(R.id.addVelmemexButtonView).getVisibility());
        list.findViewById(R.id.addVelmemexButtonView).performClick();
        AppDriver.idle();
        // The add button starts the daily log for that day, and the temperature entry is opened
        // from it.
        Activity entry = AppDriver.click(AppDriver.follow((Activity) calendar.getContext()), R.id.activityVelmemexListEntryBasalBodyTemperature);
        // 97.88 °F, which is 36.6 °C.
        AppDriver.type(entry, R.id.activityVelmemexBasalBodyTemperatureEditText, "97.88");
        shadowOf(entry).clickMenuItem(R.id.menuVelmemexBasalBodyTemperatureDone);
        AppDriver.idle();
        // A new start of the app sends the pending day.
        AppDriver.await(AppDriver.launch(), OvyHomeViewPagerActivity.class);
        String yesterday = today.minusDays(1).toString();
        // Up to 20 idles, until the server has yesterday's record.
        for (int i = 0; i < 20 && !AppDriver.server.days("days@example.org").containsKey(yesterday); i++) {
            AppDriver.idle();
        }
        assertEquals(36.6, ((Number) AppDriver.server.days("days@example.org").get(yesterday).get("temperature")).doubleValue(), 0.01);
    }

    @Test
    public void calendarCellsDrawThePeriodAndFertileStripsAndMarkALoggedDay() {
        LocalDate today = LocalDate.now();
        AppDriver.server.addAccount("marks@example.org", "secret1");
        // A period on the days 12 and 11 days ago, and a temperature 5 days ago.
        AppDriver.server.addDay("marks@example.org", today.minusDays(12).toString(), Map.of("bleeding", "medium", "startsCycle", true));
        AppDriver.server.addDay("marks@example.org", today.minusDays(11).toString(), Map.of("bleeding", "medium"));
        AppDriver.server.addDay("marks@example.org", today.minusDays(5).toString(), Map.of("temperature", 36.5));
        View calendar = calendar("marks@example.org");
        java.util.Set<Integer> stripColours = new java.util.HashSet<>();
        boolean logged = false;
        // This month's page, then the one before, which may hold the earlier days.
        for (int page = 0; page < 2; page++) {
            for (View day : calendar.findViewById(R.id.viewPager).getTouchables()) {
                View strip = day.findViewById(R.id.viewCalendarDayIndicator);
                View mark = day.findViewById(R.id.viewCalendarDayVelmemexIndicator);
                // A logged day's mark must be visible and laid out with a non-zero size.
                logged |= mark.getVisibility() == View.VISIBLE && mark.getWidth() > 0 && mark.getHeight() > 0;
                // Only cells whose strip has a background and a height are sampled.
                if (strip.getBackground() != null && strip.getHeight() > 0) {
                    Bitmap cell = Bitmap.createBitmap(day.getWidth(), day.getHeight(), Bitmap.Config.ARGB_8888);
                    // The cell is drawn into a bitmap of its own size so the strip's actual colour
                    // can be read.
                    day.draw(new Canvas(cell));
                    // Sampled at the cell's horizontal centre and the strip's vertical middle: the
                    // top of the strip's parent, plus the strip's top, plus half its height, all
                    // relative to the cell.
                    stripColours.add(cell.getPixel(day.getWidth() / 2, ((View) strip.getParent()).getTop() + strip.getTop() + strip.getHeight() / 2));
                }
            }
            // Turns back one month for the next pass; the month reached by the second turn is not
            // read.
            calendar.findViewById(R.id.previousMonth).performClick();
            AppDriver.idle();
        }
        // Pink is the period strip and green the fertile one; any sampled cell of either colour
        // passes.
        assertTrue("period strip", stripColours.contains(calendar.getContext().getColor(R.color.accent_pink)));
        assertTrue("fertile strip", stripColours.contains(calendar.getContext().getColor(R.color.accent_green)));
        assertTrue("logged day's mark", logged);
    }

    @Test
    public void cycleTrackingAccountChoosesItsGoalOnTheMergerScreen() {
        AppDriver.server.addAccount("merger@example.org", "secret1");
        // The cycleTracking purpose sends sign-in on to the merger screen.
        AppDriver.server.updateProfile("merger@example.org", "purpose", "cycleTracking");
        Activity merger = AppDriver.await(AppDriver.signIn("merger@example.org", "secret1"), OvyCaldeRoActivity.class);
        // Home is resumed as well; it is found by stage so that the merger's result can be handed
        // to it later.
        OvyHomeViewPagerActivity home = (OvyHomeViewPagerActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof OvyHomeViewPagerActivity).findFirst().get();
        // Past the info card, the wish-for-child goal is chosen.
        merger.findViewById(R.id.info).findViewById(R.id.button).performClick();
        merger.findViewById(R.id.wishForChildLayout).performClick();
        View next = merger.findViewById(R.id.choice).findViewById(R.id.button);
        assertTrue("a chosen goal enables Next", next.isEnabled());
        next.performClick();
        AppDriver.idle();
        // Next finishes the merger screen and stores the new purpose on the server.
        assertTrue(merger.isFinishing());
        assertEquals("wishForChild", AppDriver.server.accountProfile("merger@example.org").get("purpose"));

        // The merger's result code and data are handed to home through its shadow, as the system
        // would deliver them when the screen finishes.
        shadowOf(home).receiveResult(merger.getIntent(), shadowOf(merger).getResultCode(), shadowOf(merger).getResultIntent());
        // Up to 20 idles, until home's local account holds the new purpose.
        for (int i = 0; i < 20 && home.database.account().purpose != Purpose.WISH_FOR_CHILD; i++) {
            AppDriver.idle();
        }
        assertEquals(Purpose.WISH_FOR_CHILD, home.database.account().purpose);
    }

    @Test
    public void homeShowsTheTutorialOnTheFirstStartAndTheNewsletterOnALaterOne() {
        FragmentActivity home = (FragmentActivity) home("popups@example.org");
        // Found by tag on the first start, and showing.
        DialogFragment tutorial = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("OvyTutorialDialogFragment");
        assertTrue(tutorial.getDialog().isShowing());
        // Its view contains the track title text.
        assertNotNull(withText(tutorial.getView(), home.getString(R.string.tutorial_track_title)));

        // A second start of the app shows no tutorial.
        FragmentActivity later = (FragmentActivity) AppDriver.await(AppDriver.launch(), OvyHomeViewPagerActivity.class);
        assertNull(later.getSupportFragmentManager().findFragmentByTag("OvyTutorialDialogFragment"));
        // The newsletter comes as the dialog fragment tagged OvyDialogFragment, with its title in
        // the dialog window.
        DialogFragment newsletter = (DialogFragment) later.getSupportFragmentManager().findFragmentByTag("OvyDialogFragment");
        assertNotNull(withText(newsletter.getDialog().getWindow().getDecorView(), later.getString(R.string.newsletter_popup_title)));
    }

    @Test
    public void homeInPregnancyShowsThePregnancyPagesWhichOpenTheirPickers() {
        // Due in 200 days, with the period 10 days ago.
        LocalDate due = LocalDate.now().plusDays(200);
        FragmentActivity home = (FragmentActivity) homeWithPeriod("pregnant@example.org", due);
        EvriZoView[] pages = pregnancyPages(home);
        java.text.DateFormat date = android.text.format.DateFormat.getDateFormat(home);
        // Page 0 counts from the period: 10 days is 1 week + 3 days.
        assertEquals(home.getString(R.string.week_of_pregnancy_short, "1 + 3"), pages[0].getData().getText().toString());
        // Page 1 shows the due date and page 2 the period's start, both in the device's short date
        // format.
        assertEquals(date.format(DateFormatUtils.toDate(due)), pages[1].getData().getText().toString());
        assertEquals(date.format(DateFormatUtils.toDate(LocalDate.now().minusDays(10))), pages[2].getData().getText().toString());

        // Both pages are tapped before idling; each opens its own sheet, found by tag.
        pages[0].performClick();
        pages[1].performClick();
        AppDriver.idle();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("PregnancyWeekBottomSheet"));
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("DateRangeBottomSheet"));
    }

    @Test
    public void homeWithoutADueDateShowsTheCycleDayPages() {
        Activity home = homeWithPeriod("cycledays@example.org", null);
        // With no due date, the pager holds cycle-day pages instead.
        assertTrue(((ViewPager) home.findViewById(R.id.activityHomeCycleViewPager)).getAdapter() instanceof CycleDayPagerAdapter);
    }

    @Test
    public void aWeekSavedOnTheWeekSheetReachesTheAccountThePageAndTheSheet() {
        FragmentActivity home = (FragmentActivity) homeWithPeriod("week@example.org", LocalDate.now().plusDays(200));
        View sheet = pregnancySheet(home, 0, "PregnancyWeekBottomSheet");
        ((android.widget.NumberPicker) sheet.findViewById(R.id.weeks)).setValue(9);
        ((android.widget.NumberPicker) sheet.findViewById(R.id.days)).setValue(2);
        sheet.findViewById(R.id.save).performClick();
        AppDriver.idle();
        // The server stores the offset from the period count: 9 × 7 + 2 = 65 days, less the 10
        // days since the period, is 55.
        assertEquals(9 * 7 + 2 - 10, ((Number) AppDriver.server.accountProfile("week@example.org").get("pregnancyWeekOffset")).intValue());
        assertEquals(home.getString(R.string.week_of_pregnancy_short, "9 + 2"), pregnancyPages(home)[0].getData().getText().toString());
        // Reopened, the sheet shows the saved 9 and 2 again.
        View again = pregnancySheet(home, 0, "PregnancyWeekBottomSheet");
        assertEquals(9, ((android.widget.NumberPicker) again.findViewById(R.id.weeks)).getValue());
        assertEquals(2, ((android.widget.NumberPicker) again.findViewById(R.id.days)).getValue());
    }

    @Test
    public void resetOnTheWeekSheetClearsTheOffsetAndThePageCountsFromThePeriod() {
        AppDriver.server.addAccount("reset@example.org", "secret1");
        AppDriver.server.addDay("reset@example.org", LocalDate.now().minusDays(10).toString(), Map.of("bleeding", "medium", "startsCycle", true));
        AppDriver.server.updateProfile("reset@example.org", "pregnancyCustomDueDate", LocalDate.now().plusDays(200).toString());
        // An offset of 55 on a period 10 days ago makes 65 days, so the page reads 9 + 2.
        AppDriver.server.updateProfile("reset@example.org", "pregnancyWeekOffset", 55);
        FragmentActivity home = (FragmentActivity) AppDriver.await(AppDriver.signIn("reset@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        assertEquals(home.getString(R.string.week_of_pregnancy_short, "9 + 2"), pregnancyPages(home)[0].getData().getText().toString());
        // Reset removes the offset on the server, and the page falls back to the 10 days since the
        // period, 1 + 3.
        pregnancySheet(home, 0, "PregnancyWeekBottomSheet").findViewById(R.id.reset).performClick();
        AppDriver.idle();
        assertNull(AppDriver.server.accountProfile("reset@example.org").get("pregnancyWeekOffset"));
        assertEquals(home.getString(R.string.week_of_pregnancy_short, "1 + 3"), pregnancyPages(home)[0].getData().getText().toString());
    }

    @Test
    public void aDueDatePickedOnTheSheetReachesTheAccountAndTheBirthDatePage() {
        FragmentActivity home = (FragmentActivity) homeWithPeriod("due@example.org", LocalDate.now().plusDays(150));
        View sheet = pregnancySheet(home, 1, "DateRangeBottomSheet");
        android.widget.CalendarView picker = sheet.findViewById(R.id.dueDatePicker);
        // Ten days before the 150-day due date set up front.
        LocalDate picked = LocalDate.now().plusDays(140);
        // the day a user taps: the calendar's own date listener
        android.widget.CalendarView.OnDateChangeListener listener = org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.getField(picker, "mDelegate"), "mOnDateChangeListener");
        // The listener takes a zero-based month, hence the minus one.
        listener.onSelectedDayChange(picker, picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
        sheet.findViewById(R.id.save).performClick();
        AppDriver.idle();
        // The server keeps the picked date in ISO form.
        assertEquals(picked.toString(), AppDriver.server.accountProfile("due@example.org").get("pregnancyCustomDueDate"));
        assertEquals(android.text.format.DateFormat.getDateFormat(home).format(DateFormatUtils.toDate(picked)),
                pregnancyPages(home)[1].getData().getText().toString());
    }

    @Test
    public void theDueDateSheetSavedUntouchedKeepsTheDateItShows() {
        FragmentActivity home = (FragmentActivity) homeWithPeriod("untouched@example.org", LocalDate.now().plusDays(150));
        pregnancySheet(home, 1, "DateRangeBottomSheet").findViewById(R.id.save).performClick();
        AppDriver.idle();
        // Saved untouched, the sheet writes the period's start plus 280 days, which is 270 days
        // from today, not the 150-day date set up front.
        assertEquals(LocalDate.now().minusDays(10).plusDays(280).toString(),
                AppDriver.server.accountProfile("untouched@example.org").get("pregnancyCustomDueDate"));
    }

    private static EvriZoView[] pregnancyPages(FragmentActivity home) {
        // The pager's adapter holds the pages in order: week, due date, period start.
        return ((CycleInfoPagerAdapter) ((ViewPager) home.findViewById(R.id.activityHomeCycleViewPager)).getAdapter()).views;
    }

    /** Taps the pregnancy page [page] and returns the content of the sheet it opens. */
    private static View pregnancySheet(FragmentActivity home, int page, String tag) {
        pregnancyPages(home)[page].performClick();
        AppDriver.idle();
        // The decor view of the sheet's dialog window; a sheet that never opened fails here with a
        // null fragment.
        return ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Home of an account whose period began 10 days ago, with the due date (pregnancy) if one is given. */
    private static Activity homeWithPeriod(String email, LocalDate due) {
        AppDriver.server.addAccount(email, "secret1");
        // The period starts 10 days ago, so today is cycle day 11.
        AppDriver.server.addDay(email, LocalDate.now().minusDays(10).toString(), Map.of("bleeding", "medium", "startsCycle", true));
        if (due != null) {
            AppDriver.server.updateProfile(email, "pregnancyCustomDueDate", due.toString());
        }
        return AppDriver.await(AppDriver.signIn(email, "secret1"), OvyHomeViewPagerActivity.class);
    }

    private static View calendar(String email) {
        Activity home = AppDriver.await(AppDriver.signIn(email, "secret1"), OvyHomeViewPagerActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(HomeTab.CALENDAR.hashCode());
        AppDriver.idle();
        // The calendar fragment's root view, once the tab switch has run.
        return ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof calendar.CalendarFragment).findFirst().get().getView();
    }

    @Test
    public void sixTemperaturesEnteredByHandOfferTheThermometerOnce() {
        // Six entries, all low, from 16 to 11 days ago.
        cycleWithTemperatures("manual@example.org", "cycleTrackingNFP", 6);
        assertShownOnce(R.string.user_engagement_dialog_ot35_copy);
    }

    @Test
    public void anNfpAccountIsToldOnceThatItsTemperaturesShowTheOvulation() {
        // Nine entries: six low, then three high on the days 10, 9 and 8 days ago.
        cycleWithTemperatures("tracked@example.org", "cycleTrackingNFP", 9);
        assertShownOnce(R.string.user_engagement_dialog_nfp_ovulation_tracked_copy);
    }

    @Test
    public void aWishForChildAccountIsAskedOnceToRecommendTheAppAfterAnOvulation() {
        // No temperatures at all.
        cycleWithTemperatures("referral@example.org", "wishForChild", 0);
        assertShownOnce(R.string.dialog_user_engagement_referral_text);
    }

    @Test
    public void theRecommendationSharesTheAccountsReferralCode() {
        cycleWithTemperatures("sharecode@example.org", "wishForChild", 0);
        // The dialog shows on the next start, not the first.
        Activity home = AppDriver.await(AppDriver.launch(), OvyHomeViewPagerActivity.class);
        OvyDialogFragment dialog = dialogsOver(home).get(0);
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        // The started intent is a chooser, and the send intent travels in its EXTRA_INTENT.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The recommend text formatted with an empty code gives the part that comes before the
        // code.
        String prefix = home.getString(R.string.settings_recommend_text, "");
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // What follows must be SHAREC- and four non-space characters.
        assertTrue(text, text.startsWith(prefix) && text.substring(prefix.length()).matches("SHAREC-\\S{4}"));
    }

    @Test
    @Config(shadows = PlayReview.class)
    public void anActivePlanAsksForTheReviewOnce() {
        AppDriver.server.addAccount("review@example.org", "secret1");
        AppDriver.server.validSubscription("review@example.org");
        AppDriver.server.addDay("review@example.org", LocalDate.now().minusDays(2).toString(), Map.of("bleeding", "medium", "startsCycle", true));
        Activity home = AppDriver.await(AppDriver.signIn("review@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        // Home asks five seconds after it showed the cycle; the review flow's end is recorded, and no later start asks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppDriver.idle();
        // One factory call means one review request.
        assertEquals(1, PlayReview.requests);
        // The end of the flow is recorded in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("spRatingShown", false));
        AppDriver.await(AppDriver.launch(), OvyHomeViewPagerActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppDriver.idle();
        // Still one: the later start did not ask again.
        assertEquals(1, PlayReview.requests);
    }

    /** Play's review service through the library's own test double, which completes the review flow at once. */
    @Implements(ReviewManagerFactory.class)
    public static class PlayReview {
        /**
         * Counts calls to create; it is static because the shadowed method is static.
         */
        static int requests;

        @Implementation
        protected static ReviewManager create(Context context) {
            requests++;
            return new FakeReviewManager(context);
        }
    }

    /**
     * Signs in a new account of the purpose (no thermometer) whose cycle began 20 days ago, past its predicted ovulation, with
     * temperatures entered from its fifth day on: six low, then high ones.
     */
    private static void cycleWithTemperatures(String email, String purpose, int temperatures) {
        AppDriver.server.addAccount(email, "secret1");
        AppDriver.server.updateProfile(email, "purpose", purpose);
        AppDriver.server.addDay(email, LocalDate.now().minusDays(20).toString(), Map.of("bleeding", "medium", "startsCycle", true));
        for (int day = 0; day < temperatures; day++) {
            // Starting 16 days ago, the cycle's fifth day: the first six entries are 36.4 and any
            // later ones 36.9.
            AppDriver.server.addDay(email, LocalDate.now().minusDays(16 - day).toString(), Map.of("temperature", day < 6 ? 36.4 : 36.9));
        }
        // Signing in is the first start; the dialogs come on a later one.
        AppDriver.await(AppDriver.signIn(email, "secret1"), OvyHomeViewPagerActivity.class);
    }

    /** The next start of the app shows the engagement dialog with this text over home, and none after it. */
    private static void assertShownOnce(int copy) {
        // The first relaunch shows exactly this one dialog, and the second shows none.
        assertEquals(List.of(copy), engagementDialogs());
        assertEquals(List.of(), engagementDialogs());
    }

    /** Starts the app again; the texts of the engagement dialogs that home shows over itself. */
    private static List<Integer> engagementDialogs() {
        Activity home = AppDriver.await(AppDriver.launch(), OvyHomeViewPagerActivity.class);
        // Each dialog is reduced to its text resource id for comparison.
        return dialogsOver(home).stream().map(f -> f.getConfig().copy).collect(Collectors.toList());
    }

    /** The dialogs that home shows over itself. */
    private static List<OvyDialogFragment> dialogsOver(Activity home) {
        // The fragment hosting the cycle view holds the dialogs in its child manager.
        return FragmentManager.findFragment(home.findViewById(R.id.homeCycleView)).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OvyDialogFragment).map(f -> (OvyDialogFragment) f).collect(Collectors.toList());
    }
}
