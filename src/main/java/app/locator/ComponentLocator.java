package app.locator;

import app.cash.sqldelight.EnumColumnAdapter;
import com.telreto.android.io.model.Purpose;

/**
 * Shared column adapters of the account table. PURPOSE_ADAPTER stores a Purpose by its constant name.
 */
public final class ComponentLocator {
    public static final EnumColumnAdapter<Purpose> PURPOSE_ADAPTER = new EnumColumnAdapter<>(Purpose.values());

    private ComponentLocator() {
    }
}
