package app.dailylog.view;

import velmemex.Identifiable;

/** A value of a list, identified by its identifier string. */
public final class IdentifiedItem {
    public final Identifiable value;

    public IdentifiedItem(Identifiable value) {
        this.value = value;
    }
}
