// Adapter for kotlin-reflect's storage.LockBasedStorageManager under the minified name the code uses (qm.p_2):
// e = NO_LOCKS.
package qm;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class p_2 {
    public static final StorageManager e = LockBasedStorageManager.NO_LOCKS;

    private p_2() {
    }
}
