// Stand-in for navigation's AnimBuilder as the merged navOptions lambdas reach its fields: the enter and exit animations (-1 leaves one unset).
package app.velmemex.ui;

public class GroupItemViewHolder {
    public int enter = -1;
    public int exit = -1;
}
