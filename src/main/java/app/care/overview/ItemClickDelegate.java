/*
 * Callbacks receiving a delegate and theme data on click and long click.
 */
package app.care.overview;

public interface ItemClickDelegate {
    void onItemClick(ItemClickDelegate itemClickDelegate, ThemeData themeData);

    void onItemLongClick(ItemClickDelegate itemClickDelegate, ThemeData themeData);
}
