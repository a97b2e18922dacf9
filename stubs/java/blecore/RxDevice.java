// Stand-in for RxAndroidBle's internal RxBleConnectionImpl: an established connection with its service discovery manager.
package blecore;

import com.polidea.rxandroidble2.RxBleConnection;

public class RxDevice {
    public final RxBleConnection connection;
    public final ServiceDiscovery serviceDiscovery;

    public RxDevice(RxBleConnection connection) {
        this.connection = connection;
        this.serviceDiscovery = new ServiceDiscovery(connection);
    }
}
