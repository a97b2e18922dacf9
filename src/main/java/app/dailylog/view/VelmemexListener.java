/*
 * Marker interface that adds nothing beyond GroupItemViewHolder.
 */
package app.dailylog.view;

public interface VelmemexListener extends GroupItemViewHolder {

}
