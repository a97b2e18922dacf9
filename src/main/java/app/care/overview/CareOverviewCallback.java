/*
 * Single-method callback that receives a CareOverviewFragment through onReady.
 */
package app.care.overview;

public interface CareOverviewCallback {
    void onReady(CareOverviewFragment fragment);
}
