/*
 * Layout inflater factory that builds views with the old support Toolbar tag itself and gives them
 * the surface_on_primary title color. Every other tag goes to the wrapped AppCompatDelegate if
 * that delegate is also a Factory2. If neither path applies it returns null, and LayoutInflater
 * then creates the view its usual way.
 */
package app.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import com.telreto.android.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * A hacky way to force inflated toolbars to use `surface_on_primary` for their title text color
 */
public final class ToolbarInflaterFactory implements LayoutInflater.Factory2 {
    /**
     * Kept as Object, so its type is checked on every call.
     */
    public final Object fallbackFactory;

    public ToolbarInflaterFactory(AppCompatDelegate fallbackFactory) {
        this.fallbackFactory = fallbackFactory;
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        View view = null;
        // Only this exact tag string matches; a toolbar declared under another class name falls
        // through to the fallback.
        if (Intrinsics.areEqual(name, "android.support.v7.widget.Toolbar")) {
            // The Toolbar created here is the androidx class, built from the same attributes the
            // layout declared.
            final Toolbar toolbar = new Toolbar(context, attrs);
            toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.surface_on_primary));
            view =(View) toolbar;
        } else {
            LayoutInflater.Factory2 factory = null;
            // If the delegate is not a Factory2, view stays null.
            if (this.fallbackFactory instanceof LayoutInflater.Factory2) {
                factory = (LayoutInflater.Factory2) this.fallbackFactory;
            }
            if (factory != null) {
                view = factory.onCreateView(parent, name, context, attrs);
            }
        }
        return view;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // The parent-less entry point passes a null parent, so both overloads share one path.
        return this.onCreateView(null, name, context, attrs);
    }
}
