// Stand-in for RxAndroidBle's internal ServiceDiscoveryManager: one cached service discovery per connection.
package blecore;

import app.reactive.single.CachedSingle;

import com.polidea.rxandroidble2.RxBleConnection;

public class ServiceDiscovery {
    /** Set once a discovery has delivered its services; later lookups then use the cached result directly. */
    public boolean completed;
    public final CachedSingle cachedServices;

    public ServiceDiscovery(RxBleConnection connection) {
        this.cachedServices = new CachedSingle(connection.discoverServices());
    }
}
