package app.pack.slice;

import velmemex.Identifiable;

/**
 * Look-up of Identifiable values (the enums stored by identifier).
 */
public final class Identifiables {
    private Identifiables() {
    }

    /** The first value whose identifier equals the given one, or null when none does. */
    public static Identifiable findByIdentifier(Identifiable[] values, String identifier) {
        for (Identifiable value : values) {
            if (value.getIdentifier().equals(identifier)) {
                return value;
            }
        }
        return null;
    }
}
