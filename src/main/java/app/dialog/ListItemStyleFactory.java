package app.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.cash.sqldelight.ColumnAdapter;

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
}
