/*
 * Directions that carry only an action id; getArguments builds a new empty Bundle on every call,
 * so changes to one result never reach another.
 */
package app.velmemex.ui;

import android.os.Bundle;
import androidx.navigation.NavDirections;

/** navigation's ActionOnlyNavDirections: an action id without arguments. */
public final class ActionDirections implements NavDirections {
    private final int actionId;

    public ActionDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
