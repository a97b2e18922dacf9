package settings;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The user's settings as the component provides them (app.logging.ServiceProvider's default id). {@link #changes()}
 * emits the store at once and again on each change, so combined streams start without waiting.
 */
public final class SettingsStore {
    private final BehaviorSubject<SettingsStore> changes = BehaviorSubject.createDefault(this);

    public Observable<SettingsStore> changes() {
        return changes;
    }
}
