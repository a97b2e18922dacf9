package app.cyclefeature;

import app.account2.CycleRepository2;
import app.auth.AuthenticationHandler;
import app.cycle3.CycleRepository;
import app.cycle3.OvyAlgorithm;
import core.LoggingComponent;
import app.database.LocalDatabase;
import app.device.DeviceConfigurationProvider;
import javax.inject.Provider;

/**
 * One provider class over three upstream providers, building what its id selects. Id 0 is the
 * component's cycle provider: the cycle repository (the screens' CycleApiInterface) over the
 * logging module's database, the fertility predictor and the device configuration. Id 1 (the
 * worker provider, which the token service reads) builds the auth service over the device
 * configuration, that cycle repository and the auth handler.
 */
public final class CycleFeatureProvider implements Provider<Object> {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int id;

    public CycleFeatureProvider(Provider first, Provider second, Provider third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 0) {
            LoggingComponent loggingModule = (LoggingComponent) first.get();
            return new CycleRepository((LocalDatabase) loggingModule.localDatabase.getValue(), (OvyAlgorithm) second.get(),
                    (DeviceConfigurationProvider) third.get());
        }
        if (id == 1) {
            return new CycleRepository2((DeviceConfigurationProvider) first.get(), (CycleRepository) second.get(),
                    (AuthenticationHandler) third.get());
        }
        throw new IllegalStateException("No binding identified for CycleFeatureProvider id " + id);
    }
}
