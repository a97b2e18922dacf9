package app.di3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import errors.ErrorHandler2;
import app.share.IntentLauncher;
import app.actionbar.ActionBarHelper2;
import app.loading.LoadingDialogFactory;
import app.reminder.ReminderScheduler;
import app.startup.StartupTimer;

import bk.k_2;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import m9.n_2;

import tasks.h_2;

import x4.j0_2;
import x4.k0_2;
import x4.p_2;

/**
 * Holds lazily created services for one activity. Each delegate builds its value only on first
 * access, through a factory that is keyed by an index.
 */
public final class AppServices {
    public final Activity activity;
    public final k_2 analytics$delegate;
    public final k_2 velmemexRepository$delegate;
    public final k_2 contentRepository$delegate;
    public final k_2 cycleRepository$delegate;
    public final k_2 deviceInfo$delegate;
    public final k_2 eventLogger$delegate;
    public final k_2 featureFlags$delegate;
    public final k_2 navigator$delegate;
    public final k_2 noteRepository$delegate;
    public final k_2 profileRepository$delegate;
    public final k_2 reminderScheduler$delegate;
    public final k_2 sessionStore$delegate;
    public final k_2 startupTimer$delegate;
    public final k_2 syncManager$delegate;
    public final k_2 userRepository$delegate;

    public AppServices(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.navigator$delegate = new k_2(new AppProviderFactory(this, 9));
        this.userRepository$delegate = new k_2(new AppProviderFactory(this, 12));
        this.sessionStore$delegate = new k_2(new AppProviderFactory(this, 1));
        this.profileRepository$delegate = new k_2(new AppProviderFactory(this, 10));
        this.velmemexRepository$delegate = new k_2(new AppProviderFactory(this, 3));
        this.contentRepository$delegate = new k_2(new AppProviderFactory(this, 6));
        this.cycleRepository$delegate = new k_2(new AppProviderFactory(this, 0));
        this.noteRepository$delegate = new k_2(new AppProviderFactory(this, 8));
        // The startup timer is a shared singleton instance, not a per-activity factory product.
        this.startupTimer$delegate = new k_2(StartupTimer.INSTANCE);
        this.eventLogger$delegate = new k_2(new AppProviderFactory(this, 13));
        this.analytics$delegate = new k_2(new AppProviderFactory(this, 5));
        this.reminderScheduler$delegate = new k_2(new AppProviderFactory(this, 4));
        this.syncManager$delegate = new k_2(new AppProviderFactory(this, 7));
        this.deviceInfo$delegate = new k_2(new AppProviderFactory(this, 11));
        this.featureFlags$delegate = new k_2(new AppProviderFactory(this, 2));
    }

    public final ActionBarHelper2 getCycleRepository() {
        return (ActionBarHelper2) this.cycleRepository$delegate.getValue();
    }

    public final ErrorHandler2 getVelmemexRepository() {
        return (ErrorHandler2) this.velmemexRepository$delegate.getValue();
    }

    public final ReminderScheduler getReminderScheduler() {
        return (ReminderScheduler) this.reminderScheduler$delegate.getValue();
    }

    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) this.analytics$delegate.getValue();
    }

    /** Records a finished registration (Firebase's sign-up event) before onboarding opens. */
    public final void trackRegistration() {
        getAnalytics().logEvent(FirebaseAnalytics.Event.SIGN_UP, null);
    }

    /** The social registration's entry for the same sign-up event, sent before onboarding opens. */
    public final void flush() {
        trackRegistration();
    }

    public final IntentLauncher getContentRepository() {
        return (IntentLauncher) this.contentRepository$delegate.getValue();
    }

    public final LoadingDialogFactory getNoteRepository() {
        return (LoadingDialogFactory) this.noteRepository$delegate.getValue();
    }

    /**
     * The navigator comes from the same lazy delegate, so repeated calls here yield the value
     * built on first access.
     */
    public final ActivityNavigator getNavigator() {
        return (ActivityNavigator) this.navigator$delegate.getValue();
    }

    /** The same navigator, under the name the factory's session coordinator reads it by. */
    public final ActivityNavigator getActivityNavigator() {
        return getNavigator();
    }

    /** The screen's unsaved-changes dialog helper (factory case 1), under the name the error handler reads. */
    public final dialogs.DialogHelper getDialogHelper() {
        return (dialogs.DialogHelper) this.sessionStore$delegate.getValue();
    }

    public final void applyPrivacyOptIn() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("privacyOptIn", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences(...)");
        // A missing preference counts as opted in, because the default is true. A fresh install
        // therefore enables collection until the user opts out.
        boolean privacyOptIn = sharedPreferences.getBoolean("privacyOptIn", true);
        FirebaseAnalytics analytics = getAnalytics();
        g1_2 analyticsClient = g1_2.of(analytics);
        // The analytics collection state is updated first, from the same opt-in value used by
        // every later step.
        analyticsClient.b(new s0_2(analyticsClient, Boolean.valueOf(privacyOptIn), 1));

        // Persist the Crashlytics data collection setting and update its state.
        n_2 crashlyticsCore = g9.c_2.a().a;
        Boolean enabled = privacyOptIn;
        w.c_2 arbiter = crashlyticsCore.b;
        // This block is guarded by the arbiter lock, so the in-memory flag, the stored preference
        // and the waiter state change together.
        synchronized (arbiter) {
            // enabled is boxed from a primitive here, so it is never null. The removal and
            // fallback branches below cannot run from this caller.
            if (enabled != null) {
                arbiter.d = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                b9.g_2 firebaseApp = (b9.g_2) arbiter.f;
                firebaseApp.a();
                collectionEnabled = arbiter.b(firebaseApp.a);
            }
            arbiter.h = collectionEnabled;
            SharedPreferences.Editor editor = ((SharedPreferences) arbiter.e).edit();
            if (enabled != null) {
                // The setting is persisted so that the choice survives a restart before any later
                // call.
                editor.putBoolean("firebase_crashlytics_collection_enabled", enabled);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.apply();
            // When collection becomes enabled, the pending task is completed once. When it becomes
            // disabled, a new pending task replaces it, so waiters block again.
            synchronized (arbiter.b) {
                if (arbiter.c()) {
                    if (!arbiter.c) {
                        ((h_2) arbiter.g).c(null);
                        arbiter.c = true;
                    }
                } else if (arbiter.c) {
                    arbiter.g = new h_2();
                    arbiter.c = false;
                }
            }
        }

        // Store the opt-in in each of the SDK's user settings, writing to cache once initialized.
        j0_2 autoInitSetting = k0_2.c;
        autoInitSetting.c = Boolean.valueOf(privacyOptIn);
        autoInitSetting.d = System.currentTimeMillis();
        AtomicBoolean initialized = k0_2.a;
        if (initialized.get()) {
            k0_2.g(autoInitSetting);
        } else {
            k0_2.c();
        }
        if (privacyOptIn) {
            // The flag is set only when opted in. An opt-out here does not clear a value that was
            // set earlier.
            p_2.r = true;
        }
        j0_2 autoLogSetting = k0_2.d;
        autoLogSetting.c = Boolean.valueOf(privacyOptIn);
        autoLogSetting.d = System.currentTimeMillis();
        if (initialized.get()) {
            k0_2.g(autoLogSetting);
        } else {
            k0_2.c();
        }
        if (privacyOptIn) {
            // Event activation runs only on opt-in, using the library's application and id.
            Application application = (Application) p_2.a();
            g5.b_2.b(application, p_2.b());
        }
        j0_2 advertiserIdSetting = k0_2.e;
        advertiserIdSetting.c = Boolean.valueOf(privacyOptIn);
        advertiserIdSetting.d = System.currentTimeMillis();
        if (initialized.get()) {
            k0_2.g(advertiserIdSetting);
        } else {
            k0_2.c();
        }
        // On opt-out, the analytics client also receives a second call, and the crash reporting
        // controller is told FALSE. An opt-in does neither of these.
        if (!privacyOptIn) {
            g1_2 client = g1_2.of(getAnalytics());
            client.b(new u0_2(client));
            m9.k_2 controller = g9.c_2.a().a.g;
            controller.o.c(Boolean.FALSE);
        } else {
            p_2.r = true;
        }
    }

    /** The intent launcher (factory case 6) that opens web pages and share sheets. */
    public final app.share.IntentLauncher getLauncher() {
        return (app.share.IntentLauncher) this.contentRepository$delegate.getValue();
    }

    /**
     * Called when the home screen starts a user session: the user's analytics and crash-report
     * opt-in is applied before the session's first events are logged.
     */
    public final void startSession() {
        applyPrivacyOptIn();
    }

    /** Logs the screen's analytics events (params first, then the event name). */
    public final EventLogger eventLogger() {
        return new EventLogger(getAnalytics());
    }

    /** The analytics event logger handed out by {@link #eventLogger()}. */
    public static final class EventLogger {
        public final FirebaseAnalytics analytics;

        public EventLogger(FirebaseAnalytics analytics) {
            this.analytics = analytics;
        }

        public final void logEvent(android.os.Bundle params, String name) {
            analytics.logEvent(name, params);
        }
    }

    /** The screen's action bar helper (factory case 0). */
    public final ActionBarHelper2 getActionBarHelper() {
        return getCycleRepository();
    }

    /** The action bar helper, under the name the settings screens call it by. */
    public final ActionBarHelper2 actionBarHelper() {
        return getCycleRepository();
    }

    /** The action bar helper, under the name the redeem-code screen sets its title through. */
    public final ActionBarHelper2 toolbar() {
        return getCycleRepository();
    }

    /** The intent launcher that opens web pages (factory case 6), as the pairing view reads it. */
    public final IntentLauncher browser() {
        return getContentRepository();
    }

    /** The keyboard helper's lazy delegate (factory case 7); the value is built on first read. */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<keyboard.KeyboardHelper> getKeyboardHelper() {
        return (kotlin.Lazy<keyboard.KeyboardHelper>) this.syncManager$delegate;
    }

    /** The outside event-logging client (factory case 4) the screens send their events to. */
    public final ReminderScheduler getTracker() {
        return getReminderScheduler();
    }

    /** The screen's alert presenter (factory case 12), which the error handler holds. */
    public final alert.AlertPresenter getAlertPresenter() {
        return (alert.AlertPresenter) this.userRepository$delegate.getValue();
    }

    /** The session coordinator (factory case 10), which the error handler holds. */
    public final auth.SessionCoordinator getSessionCoordinator() {
        return (auth.SessionCoordinator) this.profileRepository$delegate.getValue();
    }

    /** The session coordinator, under the name the maintenance screen reads it by. */
    public final auth.SessionCoordinator getSession() {
        return getSessionCoordinator();
    }

    /** The session coordinator, under the name the settings screen clears the stored session through. */
    public final auth.SessionCoordinator getSessionStore() {
        return getSessionCoordinator();
    }

    /** The outside event-logging client, under the name the onboarding pages log their funnel events through. */
    public final ReminderScheduler analytics() {
        return getReminderScheduler();
    }

    /** The screen's error handler (the same as getVelmemexRepository). */
    public final ErrorHandler2 getErrorHandler() {
        return getVelmemexRepository();
    }

    /** A factory for the activity's loading dialogs. */
    public final app.loading.LoadingDialogFactory loadingDialogFactory() {
        return new app.loading.LoadingDialogFactory(activity);
    }
    /** The calendar's day selection, shared by the calendar cells of this activity. */
    private final kotlin.Lazy<calendar.CalendarSelection> calendarSelection = kotlin.LazyKt.lazy(calendar.CalendarSelection::new);

    public final kotlin.Lazy<calendar.CalendarSelection> getCalendarSelection() {
        return calendarSelection;
    }

    private app.bluetooth.KnownDevices devices;

    /** The thermometer this install knows; the onboarding's thermometer page reloads it. */
    public final app.bluetooth.KnownDevices devices() {
        if (devices == null) {
            devices = new app.bluetooth.KnownDevices(new app.prefs.ThermometerPreferences(activity.getApplication()));
        }
        return devices;
    }

    /** The screen's error handler, under the name the redeem-code screen's handlers call. */
    public final ErrorHandler2 errorHandler() {
        return getErrorHandler();
    }

    /** The Firebase analytics client (factory case 5), under the name the velmemex save actions log through. */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        return getAnalytics();
    }
}
