package app.dailylog.view;

/**
 * Marker for the daily log's group item view holders; VelmemexListener extends it.
 */
public interface GroupItemViewHolder {
}
