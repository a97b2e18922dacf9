/*
 * Base for instants defined by a millisecond value and a chronology. Ordering uses the millis
 * alone, while equality and hashing also take the chronology into account, and the text form comes
 * from a default formatter.
 */
package app.time.instant;

import chrono.Chronology;
import format.DateTimeFormats;

public abstract class AbstractInstant implements Comparable {
    public abstract long getMillis();

    @Override
    public final int compareTo(Object obj) {
        AbstractInstant abstractInstant = (AbstractInstant) obj;
        // Compares millis only, so two instants with the same millis but different chronologies
        // compare as 0 yet are not equal; 1000 against 2000 gives -1.
        if (this == abstractInstant) {
            return 0;
        }
        long millis = abstractInstant.getMillis();
        long millis2 = getMillis();
        if (millis2 == millis) {
            return 0;
        }
        return millis2 < millis ? -1 : 1;
    }

    public abstract Chronology getChronology();

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractInstant)) {
            return false;
        }
        AbstractInstant abstractInstant = (AbstractInstant) obj;
        if (getMillis() != abstractInstant.getMillis()) {
            return false;
        }
        Chronology abstractChronology = getChronology();
        Chronology abstractChronology2 = abstractInstant.getChronology();
        // Chronologies match when they are the same object, or both are non-null and equal; if
        // exactly one is null they do not match.
        if (abstractChronology != abstractChronology2) {
            if (abstractChronology == null || abstractChronology2 == null || !abstractChronology.equals(abstractChronology2)) {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long millis = getMillis();
        // Folds the 64-bit millis into an int by XORing its two halves, then adds the chronology's
        // hash; for millis 0x100000002 the fold gives 3.
        return ((int) (millis ^ (millis >>> 32))) + getChronology().hashCode();
    }

    @Override
    public String toString() {
        return DateTimeFormats.DEFAULT.print(this);
    }
}
