// Stand-in for navigation 2.4+'s NavDestination (the build has navigation 2.3.5): a destination's id and its parent graph.
package app.velmemex.ui;

public class DestinationInfo {
    public int id;
    public DestinationInfo parent;

    /** The id of a destination that was given none. */
    public static int defaultId = 0;
}
