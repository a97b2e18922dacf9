// Stand-in for navigation 2.4+'s NavController (the build has navigation 2.3.5): its back stack, as the merged navigate lambdas reach it.
package app.velmemex.ui;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.List;

public class EntryHandler {
    public final ArrayDeque<BackStackEntry> backQueue = new ArrayDeque<>();

    /**
     * addEntryToBackStack: the entry the navigator created for the destination goes on top of the
     * back stack; restored entries are not kept by this stand-in.
     */
    public void handle(DestinationInfo destination, Bundle arguments, BackStackEntry entry, List restoredEntries) {
        backQueue.addLast(entry);
    }

    /** The destination of the top entry, or null while the back stack is empty. */
    public DestinationInfo getCurrentDestination() {
        BackStackEntry top = backQueue.peekLast();
        return top == null ? null : top.destination;
    }

    /** The navigation graph set on this controller. */
    public ImageRequest graph;

    public ImageRequest getGraph() {
        return graph;
    }
}
