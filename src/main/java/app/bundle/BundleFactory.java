package app.bundle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.di3.ActivityNavigator;

import com.telreto.android.io.model.Day;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the launch arguments of a screen: the day a velmemex screen was opened for (extra
 * "arg-day"), the NFP flag of the ovulation test (id 23, extra "npf-enabled"), and, when the
 * provider yields the application instead of an activity, the app's shared preferences.
 */
public final class BundleFactory implements Provider<Object>, app.provide.Provider<Object>, app.inject.Provider<Object>, ak.a_2<Object> {
    public final Provider<?> provider;
    public final int id;

    public BundleFactory(Provider<?> provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    /** Not memoized: each get() reads the intent again. */
    public static BundleFactory create(Provider<?> provider, int id) {
        return new BundleFactory(provider, id);
    }

    /** The parameters of an analytics event that carries one string. */
    public static android.os.Bundle create(String key, String value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static BundleFactory createProvider(Provider<?> provider, int id) {
        return new BundleFactory(provider, id);
    }

    /** Puts the day under key and opens the intent with the navigator's slide transition. */
    public static void putExtraAndStart(Intent intent, String key, Day day, String expression, ActivityNavigator navigator) {
        Intent putExtra = intent.putExtra(key, day);
        Intrinsics.checkNotNullExpressionValue(putExtra, expression);
        navigator.startActivityWithTransition(putExtra);
    }

    @Override
    public Object get() {
        Object value = provider.get();
        if (!(value instanceof Activity)) {
            Context context = (Context) value;
            return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        Intent intent = ((Activity) value).getIntent();
        if (id == 23) {
            return intent.getBooleanExtra("npf-enabled", false);
        }
        return intent.getParcelableExtra("arg-day");
    }
}
