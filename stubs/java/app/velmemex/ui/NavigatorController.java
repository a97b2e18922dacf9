// Stand-in for navigation 2.4+'s Navigator (the build has navigation 2.3.5): navigate and the navigator's state, as the merged navigate lambda reaches them.
package app.velmemex.ui;

import android.os.Bundle;

public class NavigatorController {
    private final NavigatorState state = new NavigatorState();

    /** Navigator.navigate's default: the destination navigated to is the one asked for. */
    public DestinationInfo navigate(DestinationInfo destination, Bundle args, NavOptions navOptions) {
        return destination;
    }

    public NavigatorState getState() {
        return state;
    }
}
