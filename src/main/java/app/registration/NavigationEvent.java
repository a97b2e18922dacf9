/*
 * An Event that carries a Navigator and an integer classId, both fixed at construction and exposed
 * as final fields.
 */
package app.registration;

import app.events.Event;
import app.di3.Navigator;

public final class NavigationEvent implements Event {
    public final int classId;
    public final Navigator navigator;

    public NavigationEvent(Navigator navigator2, int i) {
        this.classId = i;
        this.navigator = navigator2;
    }
}
