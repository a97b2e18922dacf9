// Adapter for kotlin.Lazy under the minified name the code uses (bk.d_2).
package bk;

import kotlin.Lazy;

public interface d_2<T> extends Lazy<T> {
}
