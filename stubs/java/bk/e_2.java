// Adapter for kotlin.LazyThreadSafetyMode under the minified name the code uses (bk.e_2): same constants, same order.
package bk;

import kotlin.LazyThreadSafetyMode;

public enum e_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public LazyThreadSafetyMode toKotlin() {
        return LazyThreadSafetyMode.valueOf(name());
    }
}
