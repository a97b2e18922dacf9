// Stand-in for RxAndroidBle's internal ServiceDiscoveryManager step that runs the first discovery with its timeout: marks the discovery done once services arrive.
package app.ble.rx;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ConnectionTimeout implements Function<Object, SingleSource<Object>> {
    public final ConnectionState state;
    public final TimeUnit timeUnit;

    public ConnectionTimeout(ConnectionState state, TimeUnit timeUnit) {
        this.state = state;
        this.timeUnit = timeUnit;
    }

    @Override
    public SingleSource<Object> apply(Object services) {
        state.connected = true;
        return Single.just(services);
    }
}
