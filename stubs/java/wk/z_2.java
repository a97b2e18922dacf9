// Adapter for kotlin-reflect's KClassifierImpl under the minified name the code uses (wk.z_2): i() = getDescriptor.
package wk;

import app.levels.i_2;

import kotlin.reflect.jvm.internal.KClassifierImpl;

public interface z_2 extends KClassifierImpl {
    default i_2 i() {
        return getDescriptor() == null ? null : new i_2(getDescriptor());
    }
}
