/*
 * Fills one int array once at class load, indexed by each Lifecycle.Event ordinal.
 */
package app.logging;

import androidx.lifecycle.Lifecycle;

// Maps enum ordinals to the case labels of switches over lifecycle events
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] switchMap = new int[Lifecycle.Event.values().length];
        try {
            // Events other than start, stop and destroy keep 0; a missing constant is skipped by
            // the catch rather than failing class initialisation.
            switchMap[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = switchMap;
    }
}
