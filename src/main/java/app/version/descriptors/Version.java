/*
 * Version numbers, with a shared current value of 1.0.7.
 */
package app.version.descriptors;

import java.util.Arrays;

import runtime.Intrinsics;
import versioning.VersionBase;

public final class Version extends VersionBase {
    public static final Version current = new Version(1, 0, 7);

    static {
        new Version();
    }

    public Version(int... numbers) {
        // The base receives a copy of the numbers, so later changes to the caller's array do not
        // reach it.
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.checkNotNullParameter(numbers, "numbers");
    }
}
