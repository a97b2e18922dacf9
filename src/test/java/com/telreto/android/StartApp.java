package com.telreto.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.telreto.android.feature.main.OvyMainActivity;
import com.telreto.stub.server.StubServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * The program's start: boots the app under Robolectric as Android boots it, with the REST server stand-in running,
 * and shows the screen the launcher leads to (its visible texts on stdout, a PNG of it in target/start-screen.png).
 *
 * <pre>mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 *
 * The Application is the manifest's (EuOvyApplication, no application= override). Android creates the manifest's
 * content providers (Firebase's init provider, Picasso's, FileProvider, lifecycle-process) before
 * Application.onCreate; Robolectric only does that when told, which {@link Runner} does.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "en-rUS-w360dp-h640dp-xhdpi")
public class StartApp {

    /** Robolectric's runner, with the manifest's content providers installed before the Application's onCreate. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            Method install = environment.getClass().getMethod("setInstallContentProviders", boolean.class);
            install.invoke(environment, true);
            // FileProvider keeps each authority's paths in a static cache; each test has its own data directory
            java.lang.reflect.Field paths = sandbox.getRobolectricClassLoader()
                    .loadClass("androidx.core.content.FileProvider").getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
            try {
                super.beforeTest(sandbox, method, bootstrappedMethod);
            } finally {
                // the sandbox is shared with later test classes, which keep Robolectric's default
                install.invoke(environment, false);
            }
        }
    }

    private static StubServer server;

    /** The server runs before the app boots, on the port the app's baseUrl string names. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = new StubServer().start();
        System.out.println("server stand-in: " + server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void start() throws IOException {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("application: " + application.getClass().getName());

        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(application, OvyMainActivity.class.getName());
        Activity screen = Robolectric.buildActivity(OvyMainActivity.class, launcher).setup().get();
        idle();

        // The launcher routes on (welcome, onboarding or home); follow each screen that is started in turn.
        for (int hop = 0; hop < 5; hop++) {
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("started: " + next.getComponent().getClassName());
            Class<? extends Activity> screenClass = loadActivity(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(screenClass, next).setup().get();
            idle();
        }

        System.out.println("screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        for (String text : visibleTexts(root)) {
            System.out.println("  " + text);
        }
        File png = writePng(root, new File(System.getProperty("user.dir"), "target/start-screen.png"));
        System.out.println("picture: " + png.getAbsolutePath());
    }

    /**
     * Runs the main looper until the app settles: REST calls answer on background threads and post their results
     * back, so the looper is run a few times with short pauses in between.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadActivity(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("started screen not found: " + name, e);
        }
    }

    /** The texts of the shown TextViews (buttons and fields included) in drawing order; a field's hint if empty. */
    private static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text == null || text.length() == 0) {
                text = textView.getHint();
            }
            if (text != null && text.length() > 0) {
                texts.add(view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static File writePng(View root, File file) throws IOException {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            android.util.DisplayMetrics metrics = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
