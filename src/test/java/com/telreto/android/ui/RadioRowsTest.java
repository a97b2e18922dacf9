/*
 * Checks selection rules of radio row pieces. A toggleable radio button unchecks on a second
 * click. Full and image rows allow deselecting, a subscription row doesn't. An ActionClickListener
 * runs its action once per click; a missing action is accepted for kind 1 and rejected with
 * NullPointerException for kind 0.
 */
package com.telreto.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.ToggleAbleRadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.radiorow.ActionClickListener;
import app.radiorow.FancyRadioRowFull;
import app.radiorow.FancyRadioRowImage;
import app.radiorow.FancyRadioRowSubscription;
import app.subscription.views.SubscriptionOption;
import kotlin.Unit;

/** Selection rules of the radio rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RadioRowsTest {

    @Test
    public void toggleAbleRadioButtonUnchecksOnSecondClick() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ToggleAbleRadioButton button = new ToggleAbleRadioButton(context, Robolectric.buildAttributeSet().build());

        button.performClick();
        assertTrue(button.isChecked());
        button.performClick();
        assertFalse(button.isChecked());
    }

    @Test
    public void onlySubscriptionRowsCannotBeDeselected() {
        assertTrue(new FancyRadioRowFull(0, "Title", "Sub").getAllowDeselect());
        assertTrue(new FancyRadioRowImage(1, R.drawable.background_secondary_24).getAllowDeselect());
        assertFalse(new FancyRadioRowSubscription(2, null, SubscriptionOption.YEARLY, "Yearly", "12 months",
                null, null, false).getAllowDeselect());
    }

    @Test
    public void actionClickListenerRunsTheActionAndOnlyKindOneAcceptsNone() {
        // A one-element array serves as a counter the lambda can change, since Java lambdas only
        // capture effectively final locals.
        int[] runs = {0};
        new ActionClickListener(() -> {
            runs[0]++;
            // The action is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }, 5).onClick(null);
        assertEquals(1, runs[0]);

        // Kind 1 with a null action clicks without throwing.
        new ActionClickListener(null, 1).onClick(null);
        try {
            new ActionClickListener(null, 0).onClick(null);
            fail("kind 0 must reject a missing action");
        } catch (NullPointerException expected) {
        }
    }
}
