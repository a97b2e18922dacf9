/*
 * Callback that receives a Bundle together with an event name.
 */
package app.callback;

import android.os.Bundle;

public interface EventCallback {
    public void onEvent(Bundle bundle, String name);
}
