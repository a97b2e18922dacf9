/*
 * Holds the app component, under the name appComponent, for the hygiene-product velmemex screen;
 * callers set the public activity field themselves.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.hygieneproduct.OvyVelmemexHygieneProductActivity;

public final class HygieneProductActivityBuilder implements MembersInjector {
    public OvyVelmemexHygieneProductActivity activity;
    public final AppComponent appComponent;

    public HygieneProductActivityBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
