package app.repository;

import app.account2.OfflineRepository;
import app.account2.SyncRepository;
import app.auth.AuthenticationHandler;
import app.cycle3.OvyAlgorithm;
import app.cycle4.AccountDataSource;
import app.database.LocalDatabase;
import app.device.DeviceConfigurationProvider;
import com.telreto.android.io.api.OvyApiInterface;
import javax.inject.Provider;

/**
 * One provider class over four upstream providers, building the repository its id selects: 1 the
 * account sync repository, 2 the offline repository. Id 0 (the component's client provider, which
 * nothing reads) builds nothing that has been identified yet.
 */
public final class RepositoryFactory implements Provider<Object> {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final int id;

    public RepositoryFactory(Provider first, Provider second, Provider third, Provider fourth, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return new SyncRepository((OvyApiInterface) first.get(), (AccountDataSource) second.get(),
                        (AuthenticationHandler) third.get(), (DeviceConfigurationProvider) fourth.get());
            case 2:
                return new OfflineRepository((LocalDatabase) first.get(), (OvyApiInterface) second.get(),
                        (OvyAlgorithm) third.get(), (DeviceConfigurationProvider) fourth.get());
            default:
                throw new IllegalStateException("No binding identified for RepositoryFactory id " + id);
        }
    }
}
