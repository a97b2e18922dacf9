package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.cash.sqldelight.ColumnAdapter;

import com.telreto.android.R;

/**
 * Shared singletons of the app. INT_ADAPTER stores an Int column as the Long SQLite hands back.
 */
public final class ListItemStyleFactory implements ColumnAdapter<Integer, Long> {
    public static final ListItemStyleFactory INT_ADAPTER = new ListItemStyleFactory();

    /**
     * Preference keys of the engagement dialogs waiting to be shown on the home screen; the home
     * screen records and clears each key when it shows the dialog. Null means nothing is pending.
     */
    public static String pendingOt35Key;
    public static String pendingOt35SecondKey;
    public static String pendingNfpMissingDataKey;
    public static String pendingNfpOvulationTrackedKey;
    public static String pendingReferralKey;
    public static String pendingReferralSecondKey;
    public static String pendingReferralThirdKey;

    /**
     * Adds an ovulation day (ISO date) to the dates home has counted and stores them under key, in a new set (the
     * preferences' own set may not be changed).
     */
    public static void addOvulationDate(android.content.SharedPreferences preferences, org.threeten.bp.LocalDate ovulationDay,
            java.util.Set dates, String key) {
        java.util.Set<String> updated = new java.util.LinkedHashSet<>(dates);
        updated.add(ovulationDay.toString());
        preferences.edit().putStringSet(key, updated).apply();
    }

    /** Closes the soft keyboard of the activity's focused view, before the screen moves on. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The info dialog shown when the user picks cycle tracking with NFP during onboarding; it
     * offers "don't show again" under its own preference key.
     */
    public static DialogConfig dialogConfig() {
        return new DialogConfig(R.string.tutorial_cycle_tracking_nfp_title,
                R.string.tutorial_cycle_tracking_nfp_text, 0, 0, null, "spShowNfpInfoDialog", null,
                R.string.account_done, true, ConfigKind.SIMPLE, 0, true, 0.0f, 0.0f, 0, false);
    }

    @Override
    public Integer decode(Long databaseValue) {
        return (int) databaseValue.longValue();
    }

    @Override
    public Long encode(Integer value) {
        return (long) value.intValue();
    }

    /**
     * Opens the care article with the given shop id over the activity's content: the article
     * screen (PelriVoFragment) reads the id back from PASS_ARTICLE_ID_KEY; back closes it again.
     */
    public static void openArticle(Activity activity, long articleId) {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment article = fragmentManager.getFragmentFactory().instantiate(
                activity.getClassLoader(), "app.pelriVo.PelriVoFragment");
        Bundle arguments = new Bundle();
        arguments.putLong("PASS_ARTICLE_ID_KEY", articleId);
        article.setArguments(arguments);
        fragmentManager.beginTransaction()
                .add(android.R.id.content, article)
                .addToBackStack(null)
                .commit();
    }

    /** The ovulation test result of the group's checked button; null while none is checked. */
    public static com.telreto.android.io.model.receive.velmemex.OvulationTest selectedTest(
            com.google.android.material.button.MaterialButtonToggleGroup group) {
        return dialog.OvulationTestToggles.checkedTest(group);
    }

    /** Place of row index in a grouped list of count rows, which picks the row's background. */
    public static listitem.CellPosition forPosition(int index, int count) {
        return listitem.CellPosition.forIndex(index, count);
    }
}
