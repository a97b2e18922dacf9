/*
 * A Runnable and RxJava Action whose run method picks, by kind, which fixed debug line to log
 * through Timber. Kinds 0 and 3 do nothing, 1 and 2 log under one tag, 4 and 5 under a second tag,
 * and 6 and every other value under a third.
 */
package app.cycle3;

import timber.log.Timber;

public final class LogRunnable implements Runnable, io.reactivex.functions.Action {
    public final int kind;

    public LogRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                Timber.tag("OvyRxDevicePairActivity");
                Timber.d("Creating bond with companion device");
                return;
            case 2:
                Timber.tag("OvyRxDevicePairActivity");
                Timber.d("Bluetooth transfer finished");
                return;
            case 3:
                return;
            case 4:
                Timber.tag("OvyHomeViewPagerActivity");
                Timber.d("Validated purchases");
                return;
            case 5:
                Timber.tag("OvyHomeViewPagerActivity");
                Timber.d("Successfully added thyroid hormones with autoEntry");
                return;
            case 6:
                Timber.tag("RedeemGiftFragment");
                Timber.d("Going in Purchase");
                return;
            // Any kind above 6 or below 0 ends up here.
            default:
                Timber.tag("RedeemGiftFragment");
                Timber.d("Success sending to play buy screen");
                return;
        }
    }
}
