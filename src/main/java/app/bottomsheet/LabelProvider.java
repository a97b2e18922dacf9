package app.bottomsheet;

import android.content.Context;

/**
 * Interface for UI-related models that provide display labels
 */
public interface LabelProvider {
    /**
     * @return The formatted label
     */
    String formatLabel(Context context);

    /**
     * Resets whatever state the provider holds.
     */
    void clear();
}
