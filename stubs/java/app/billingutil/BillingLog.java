// Stand-in for Play Billing 5.x's internal logger (play_billing zzb): warnings go to android.util.Log.
package app.billingutil;

import android.util.Log;

public final class BillingLog {
    private BillingLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
