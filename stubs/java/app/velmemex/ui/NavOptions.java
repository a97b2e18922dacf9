// Stand-in for navigation 2.4+'s NavOptions (the build has navigation 2.3.5): the options built from NavOptionsValues.
package app.velmemex.ui;

public class NavOptions {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
