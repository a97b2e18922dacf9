/*
 * Serializable instant that keeps its millis and chronology in volatile fields. The no-argument
 * form uses the current time in the ISO chronology of the default zone.
 */
package app.time.instant;

import java.io.Serializable;

import chrono.Chronologies;
import chrono.Chronology;
import chrono.Zones;

import iso.IsoChronology;

public abstract class ChronoInstant extends AbstractDateTime implements Serializable {
    private static final long serialVersionUID = -6728882245981L;
    public volatile Chronology chronology;
    public volatile long millis;

    public ChronoInstant() {
        this(System.currentTimeMillis(), IsoChronology.getInstance(Zones.getDefault()));
    }

    public ChronoInstant(long millis, Chronology chronology) {
        // Chronologies.orDefault is applied to the given chronology before it is stored.
        this.chronology = Chronologies.orDefault(chronology);
        this.millis = millis;
        // At the extremes Long.MIN_VALUE and Long.MAX_VALUE, the stored chronology is replaced by
        // its normalized() form.
        if (millis == Long.MIN_VALUE || millis == Long.MAX_VALUE) {
            this.chronology = this.chronology.normalized();
        }
    }

    @Override
    public final Chronology getChronology() {
        return this.chronology;
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }
}
