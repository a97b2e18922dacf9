package com.telreto.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.telreto.android.feature.main.OvyMainActivity;
import com.telreto.stub.server.StubServer;
import java.io.IOException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app in tests as a user does: started from the launcher (EuOvyApplication from the manifest, the DI and
 * the navigator as the program joins them), with the server stand-in on the port the baseUrl string names. Test
 * classes run with {@link StartApp.Runner}, start the server in @BeforeClass and stop it in @AfterClass.
 */
public final class AppDriver {
    public static StubServer server;

    private AppDriver() {
    }

    public static void startServer() throws IOException {
        server = new StubServer().start();
    }

    public static void stopServer() {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    /** Runs the main looper until the app settles (REST answers arrive from background threads). */
    public static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher and follows the screens it starts; returns the screen the app reaches. */
    public static Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), OvyMainActivity.class.getName());
        Activity screen = Robolectric.buildActivity(OvyMainActivity.class, launcher).setup().get();
        idle();
        return follow(screen);
    }

    /** Creates each screen the app has started since (as Android would), in turn; returns the last one. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity screen) {
        for (int hop = 0; hop < 8; hop++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                screen = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError("started screen not found: " + next.getComponent(), e);
            }
            idle();
        }
        return screen;
    }

    /** Clicks a view of the screen and follows the screens that the click starts. */
    public static Activity click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
        return follow(screen);
    }

    /** Idles and follows started screens until the app reaches a screen of the given type (up to ~10 s); returns it. */
    public static Activity await(Activity screen, Class<? extends Activity> expected) {
        for (int round = 0; round < 20 && !expected.isInstance(screen); round++) {
            idle();
            screen = follow(screen);
        }
        return screen;
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        idle();
    }
    /** Logs in through the app as a user does (welcome -> Log in -> e-mail, password -> done); returns the screen reached. */
    public static Activity signIn(String email, String password) {
        Activity screen = click(launch(), com.telreto.android.R.id.welcomeLogin);
        type(screen, com.telreto.android.R.id.activityLoginEmail, email);
        type(screen, com.telreto.android.R.id.activityLoginPassword, password);
        return click(screen, com.telreto.android.R.id.activityLoginDone);
    }
}
