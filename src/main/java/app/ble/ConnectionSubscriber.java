/*
 * Listens to the connection component's stream and casts each value to BleException before passing
 * it to terminate, so the first one ends the connection. Errors and completion are ignored.
 */
package app.ble;

import com.polidea.rxandroidble2.exceptions.BleException;

import xj.a_2;

public final class ConnectionSubscriber extends a_2 {

    public final BleConnection connection;

    public ConnectionSubscriber(BleConnection connection) {
        super();
        this.connection = connection;
    }

    @Override public final void b(Throwable ex) {
    }

    @Override public final void f(Object object) {
        BleException exception = (BleException) object;
        connection.terminate(exception);
    }

    @Override public final void onComplete() {
    }
}
