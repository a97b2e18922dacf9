/*
 * Holds one shared, single-element array of an attribute id.
 */
package app.talsano.state;

public abstract class ThemeAttributes {
    public static final int[] themeAttributes = {2130969686};
}
