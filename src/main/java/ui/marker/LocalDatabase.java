/*
 * Marker interface that adds no members to BaseContract.
 */
package ui.marker;

import base.BaseContract;

public interface LocalDatabase extends BaseContract {
}
