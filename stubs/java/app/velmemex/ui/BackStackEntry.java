// Stand-in for navigation 2.4+'s NavBackStackEntry (the build has navigation 2.3.5): one entry of the back stack, its destination and arguments.
package app.velmemex.ui;

import android.os.Bundle;

public class BackStackEntry {
    public final DestinationInfo destination;
    public final Bundle arguments;

    public BackStackEntry(DestinationInfo destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
