// Stand-in for RxAndroidBle's internal ServiceDiscoveryManager: one cached service discovery per connection.
package app.ble.rx;

import app.reactive.single.CachedSingle;

import com.polidea.rxandroidble2.RxBleConnection;

public class ConnectionState {
    /** Set once a discovery has delivered its services; later lookups then use the cached result directly. */
    public boolean connected;
    public final CachedSingle connectionSingle;

    public ConnectionState(RxBleConnection connection) {
        this.connectionSingle = new CachedSingle(connection.discoverServices());
    }
}
