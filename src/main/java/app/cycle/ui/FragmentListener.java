/*
 * Single-method callback that is handed an OvyHomeFragment instance.
 */
package app.cycle.ui;

public interface FragmentListener {
    void onFragment(OvyHomeFragment fragment);
}
