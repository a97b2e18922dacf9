/*
 * Reads one of two pending sets from a storage's preferences, chosen by kind. Kind 0 returns the
 * stored string set of seen survey ids. Any other kind deserializes the stored answered-status
 * requests. Both fall back to an empty HashSet when nothing is stored. A failed deserialization is
 * logged and also returns an empty set.
 */
package app.talsano.state;

import android.content.SharedPreferences;

import logging.DebugLogger;
import storage.SurvicateStorage;

import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.Callable;

public final class StoredSetCallable implements Callable {
    public final int kind;
    public final SurvicateStorage store;

    public StoredSetCallable(SurvicateStorage store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object call() {
        SurvicateStorage store = this.store;
        int kind = this.kind;
        switch (kind) {
            case 0:
                store.getClass();
                return store.preferences.getStringSet("seenSurveyToSendIds", new HashSet());
            default:
                {
                    SharedPreferences sharedPreferences = store.preferences;
                    // Checked first, so a missing key returns an empty set without calling the
                    // deserializer.
                    if (!sharedPreferences.contains("answersToSend")) {
                        return new HashSet();
                    }
                    try {
                        return store.serializer.deserializeAnsweredSurveyStatusRequests(sharedPreferences.getString("answersToSend", ""));
                    } catch (IOException e) {
                        ((DebugLogger) store.logger).logError(e);
                        return new HashSet();
                    }
                }
        }
    }
}
