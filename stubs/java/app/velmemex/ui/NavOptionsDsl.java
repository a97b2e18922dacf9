// Stand-in for navigation 2.4+'s NavOptionsBuilder (the build has navigation 2.3.5) as the merged navOptions lambdas reach its fields: the options builder and the pop-up target.
package app.velmemex.ui;

public class NavOptionsDsl {
    public final NavOptionsValues options = new NavOptionsValues();
    public int popUpToId = -1;
    public boolean popUpToInclusive;
}
