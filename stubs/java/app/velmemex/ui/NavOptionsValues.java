// Stand-in for navigation's NavOptions.Builder as the merged navOptions lambdas reach its fields: the four animations (-1 leaves one unset).
package app.velmemex.ui;

public class NavOptionsValues {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
