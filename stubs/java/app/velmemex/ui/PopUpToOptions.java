// Stand-in for navigation's PopUpToBuilder as the merged navOptions lambdas reach its field: whether the pop-up target itself is popped too.
package app.velmemex.ui;

public class PopUpToOptions {
    public boolean inclusive;
}
