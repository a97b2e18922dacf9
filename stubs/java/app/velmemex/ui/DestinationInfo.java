// Stand-in for navigation 2.4+'s NavDestination (the build has navigation 2.3.5): a destination's id and its parent graph.
package app.velmemex.ui;

public class DestinationInfo {
    public int id;
    public DestinationInfo parent;

    /** addInDefaultArgs: the destination has no default arguments here, so a copy of the given ones (null stays null). */
    public android.os.Bundle withDefaultArgs(android.os.Bundle args) {
        return args == null ? null : new android.os.Bundle(args);
    }

    /** The id of a destination that was given none. */
    public static int defaultId = 0;
}
