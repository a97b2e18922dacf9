/*
 * Provides one shared instance of a w0_2 implementation that declares no members.
 */
package app.dispatch;

import y.w0_2;

public final class NoOpCallback implements w0_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
