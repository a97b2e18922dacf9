package com.telreto.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.telreto.android.R;
import com.telreto.android.ui.custom.CustomViewPager;
import com.telreto.android.ui.custom.TextViewUnderline;
import com.telreto.android.ui.custom.button.FancyButtonRound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.bottomsheet.ToolbarInflaterFactory;
import io.reactivex.observers.TestObserver;

/** State the custom views take from their attributes, and how they react. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiKitViewsTest {
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void fancyButtonRoundStartsDisabledAndFadesToEnabledColour() {
        FancyButtonRound button = new FancyButtonRound(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fancyButtonType, "secondary").build());
        assertFalse(button.isEnabled());
        assertEquals(ContextCompat.getColor(context, R.color.surface_on_variant), button.getCurrentTextColor());
        assertTrue(button.getBackground() instanceof TransitionDrawable);

        button.setEnabled(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(ContextCompat.getColor(context, R.color.surface_on_secondary), button.getCurrentTextColor());
    }

    @Test
    public void textViewUnderlineIsClickableUnlessTurnedOff() {
        // The hint is required: the view reads it as a string resource.
        TextViewUnderline plain = new TextViewUnderline(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.underlineHint, "@string/app_name").build());
        assertTrue(plain.isClickable());
        assertEquals("Telreto", plain.getTextView().getHint().toString());
        assertFalse(new TextViewUnderline(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.underlineHint, "@string/app_name")
                .addAttribute(R.attr.underlineTouchable, "false").build()).isClickable());
    }

    @Test
    public void largeButtonViewTakesItsIconFromTheAttribute() {
        LargeButtonView view = new LargeButtonView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.largeButtonIcon, "@drawable/background_secondary_24").build());
        ImageView icon = view.findViewById(R.id.buttonIcon);
        assertEquals(R.drawable.background_secondary_24, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pagersIgnoreTouchesWhileSwipingIsOff() {
        OvyViewPager pager = new OvyViewPager(context, null);
        pager.setCanScroll(false);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));

        CustomViewPager custom = new CustomViewPager(context, null);
        custom.setPagingEnabled(false);
        assertFalse(custom.onInterceptTouchEvent(down));
        assertFalse(custom.onTouchEvent(down));
    }

    @Test
    public void ovyViewFlipperReportsEveryDisplayedChild() {
        OvyViewFlipper flipper = new OvyViewFlipper(context, null);
        flipper.addView(new View(context));
        flipper.addView(new View(context));
        TestObserver<Integer> observer = flipper.getSubject().test();
        flipper.setDisplayedChild(1);
        flipper.setDisplayedChild(1);
        observer.assertValues(1, 1);
    }

    @Test
    public void toolbarInflaterFactoryReplacesOnlyTheSupportToolbar() {
        ToolbarInflaterFactory factory = new ToolbarInflaterFactory(null);
        View toolbar = factory.onCreateView("android.support.v7.widget.Toolbar", context,
                Robolectric.buildAttributeSet().build());
        assertTrue(toolbar instanceof Toolbar);
        assertNull(factory.onCreateView("TextView", context, Robolectric.buildAttributeSet().build()));
    }
}
