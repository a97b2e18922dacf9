// Stand-in for navigation 2.4+'s NavigatorState (the build has navigation 2.3.5): builds back stack entries.
package app.velmemex.ui;

import android.os.Bundle;

public class NavigatorState {
    /** createBackStackEntry: a new entry for the destination with the given arguments. */
    public BackStackEntry createEntry(DestinationInfo destination, Bundle arguments) {
        return new BackStackEntry(destination, arguments);
    }
}
