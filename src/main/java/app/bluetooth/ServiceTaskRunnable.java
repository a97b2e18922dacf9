/*
 * Runs a service step chosen by a type fixed at construction. Type 0 shuts the Bluetooth service
 * down. Every other type logs that a transfer finished and calls onTransferFinished; type 1 and
 * the default case differ only in their log message.
 */
package app.bluetooth;

import com.telreto.android.bluetooth.RxBluetoothLeService;

import logging.LogFactory;
import logging.Logger2;
import io.reactivex.functions.Action;

public final class ServiceTaskRunnable implements Action {
    public final int type;
    public final RxBluetoothLeService service;

    public ServiceTaskRunnable(RxBluetoothLeService rxBluetoothLeService, int type) {
        this.type = type;
        this.service = rxBluetoothLeService;
    }

    @Override
    public final void run() {
        int type = this.type;
        RxBluetoothLeService service = this.service;
        switch (type) {
            case 0:
                {
                    // Passing true removes the foreground notification; it is removed before
                    // stopSelf ends the service.
                    service.stopForeground(true);
                    service.stopSelf();
                    return;
                }
            case 1:
                {
                    Logger2 logger = LogFactory.logger;
                    logger.tag("BT-TRACE");
                    logger.info("BleService finished transfer");
                    service.onTransferFinished();
                    return;
                }
            default:
                {
                    Logger2 logger = LogFactory.logger;
                    logger.tag("BT-TRACE");
                    // Types other than 0 and 1 share this path, which has its own message so the
                    // logs show which route finished the transfer.
                    logger.info("BleService compat finished transfer");
                    service.onTransferFinished();
                    return;
                }
        }
    }
}
