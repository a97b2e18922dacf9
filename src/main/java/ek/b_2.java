// Kotlin's reverse natural order comparator (sortedDescending) under its R8 name.
package ek;

import java.util.Collections;
import java.util.Comparator;

public final class b_2 {
    private b_2() {
    }

    public static final Comparator a = Collections.reverseOrder();
}
