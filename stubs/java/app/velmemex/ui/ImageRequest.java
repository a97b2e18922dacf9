// Stand-in for navigation 2.4+'s NavGraph (the build has navigation 2.3.5): a destination that holds child destinations by id and names its start destination.
package app.velmemex.ui;

import java.util.HashMap;

public class ImageRequest extends DestinationInfo {
    /** The id used while no start destination is set. */
    public static int defaultStartId = 0;

    public final HashMap<Integer, DestinationInfo> nodes = new HashMap<>();
    public int startDestinationId = defaultStartId;

    /** Adds a child destination; it gets this graph as its parent. */
    public void addDestination(DestinationInfo node) {
        node.parent = this;
        nodes.put(node.id, node);
    }

    /** The child with the given id, else (when searchParents) the one the parent graphs find, else null. */
    public DestinationInfo findNode(int resId, boolean searchParents) {
        DestinationInfo node = nodes.get(resId);
        if (node != null) {
            return node;
        }
        if (searchParents && parent instanceof ImageRequest) {
            return ((ImageRequest) parent).findNode(resId, true);
        }
        return null;
    }
}
