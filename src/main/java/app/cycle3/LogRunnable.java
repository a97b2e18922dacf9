package app.cycle3;

import callbacks.Runnable;
import logging.LogFactory;

/**
 * kind picks one fixed log line. Kinds 0 and 3 log nothing. Any value not listed, negatives
 * included, takes the default branch and logs the last message.
 */
public final class LogRunnable implements Runnable {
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
                LogFactory.logger.tag("OvyRxDevicePairActivity");
                LogFactory.logger.log("Creating bond with companion device");
                return;
            case 2:
                LogFactory.logger.tag("OvyRxDevicePairActivity");
                LogFactory.logger.log("Bluetooth transfer finished");
                return;
            case 3:
                return;
            case 4:
                LogFactory.logger.tag("OvyHomeViewPagerActivity");
                LogFactory.logger.log("Validated purchases");
                return;
            case 5:
                LogFactory.logger.tag("OvyHomeViewPagerActivity");
                LogFactory.logger.log("Successfully added thyroid hormones with autoEntry");
                return;
            case 6:
                LogFactory.logger.tag("RedeemGiftFragment");
                LogFactory.logger.log("Going in Purchase");
                return;
            default:
                LogFactory.logger.tag("RedeemGiftFragment");
                LogFactory.logger.log("Success sending to play buy screen");
                return;
        }
    }
}
