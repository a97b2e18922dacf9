/*
 * Keeps the app component for the graph screen; callers fill the public activity field.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.graph.OvyGraphActivity;

public final class GraphActivityBuilder implements MembersInjector {
    public OvyGraphActivity activity;
    public final AppComponent component;

    public GraphActivityBuilder(AppComponent component) {
        this.component = component;
    }
}
