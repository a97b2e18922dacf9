// Stand-in for datatransport's internal Uploader (transport-runtime): the event store and the client-health store it writes to.
package app.transport.upload;

import app.transport.store.EventStore;

public final class EventUploader {
    public final EventStore eventStore;
    public final EventStore healthStore;

    public EventUploader(EventStore eventStore, EventStore healthStore) {
        this.eventStore = eventStore;
        this.healthStore = healthStore;
    }
}
