/*
 * Holds one Defaults instance, created when the class loads and shared by every reader of the
 * static field.
 */
package app.util;

import settings.Defaults;

public abstract class DefaultsHolder {
    public static final Defaults defaults = new Defaults();
}
