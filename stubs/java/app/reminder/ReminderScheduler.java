// Stand-in for the minified outside event-logging client `y4.k_2` (built per activity by
// AppProviderFactory case 4; the onboarding pages send it their funnel events). Its SDK is not
// served by any registry, so this stand-in only writes the event to the debug log.
package app.reminder;

import android.content.Context;
import android.os.Bundle;

import timber.log.Timber;

public class ReminderScheduler {
    public ReminderScheduler(Context context) {
    }

    public void logEvent(Bundle params, String name) {
        Timber.d("event %s %s", name, params);
    }
}
