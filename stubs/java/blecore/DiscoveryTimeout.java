// Stand-in for RxAndroidBle's internal ServiceDiscoveryManager step that runs a first discovery with its timeout: marks the discovery completed once services arrive.
package blecore;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class DiscoveryTimeout implements Function<Object, SingleSource<Object>> {
    public final ServiceDiscovery discovery;
    public final TimeUnit timeUnit;

    public DiscoveryTimeout(ServiceDiscovery discovery, TimeUnit timeUnit) {
        this.discovery = discovery;
        this.timeUnit = timeUnit;
    }

    @Override
    public SingleSource<Object> apply(Object services) {
        discovery.completed = true;
        return Single.just(services);
    }
}
