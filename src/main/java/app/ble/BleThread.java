/*
 * A Thread subclass that adds nothing but its type; BleThreadFactory creates these.
 */
package app.ble;

public final class BleThread extends Thread {
    public BleThread(Runnable target, String name) {
        super(target, name);
    }
}
