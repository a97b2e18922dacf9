// Adapter for kotlin.reflect.KProperty under the minified name the code uses (uk.t_2).
package uk;

import kotlin.reflect.KProperty;

public interface t_2<V> extends KProperty<V> {
}
