/*
 * Reads one stored visitor value from a storage, chosen by kind: kind 0 gives the user attribute
 * list, kind 1 the visitor id, and any other kind the visitor uuid. Both id reads return null when
 * their key is missing.
 */
package app.talsano.state;

import android.content.SharedPreferences;

import storage.SurvicateStorage;

import java.util.concurrent.Callable;

public final class StoredValueCallable implements Callable {
    public final int kind;
    public final SurvicateStorage store;

    public StoredValueCallable(SurvicateStorage store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object call() {
        SurvicateStorage store = this.store;
        int kind = this.kind;
        switch (kind) {
            case 0:
                return store.getUserAttributes();
            case 1:
                {
                    SharedPreferences sharedPreferences = store.preferences;
                    // The contains check keeps a missing id from being read as the 0 default.
                    return !sharedPreferences.contains("visitorId") ? null : Long.valueOf(sharedPreferences.getLong("visitorId", 0L));
                }
            default:
                {
                    SharedPreferences sharedPreferences2 = store.preferences;
                    return !sharedPreferences2.contains("visitorUuid") ? null : sharedPreferences2.getString("visitorUuid", null);
                }
        }
    }
}
