/*
 * Holds the API, account data source, authentication handler and device configuration that
 * TokenSaveLambda reads, each null-checked in the constructor so a missing one fails at
 * construction.
 */
package app.account2;

import com.telreto.android.io.api.OvyApiInterface;
import app.auth.AuthenticationHandler;
import app.cycle4.AccountDataSource;
import app.device.DeviceConfigurationProvider;
import kotlin.jvm.internal.Intrinsics;

public final class SyncRepository {
    public final OvyApiInterface api;
    /**
     * Typed as AccountDataSource, but TokenSaveLambda casts it to AccountRepository, so only that
     * implementation works with its account insert.
     */
    public final AccountDataSource database;
    public final AuthenticationHandler authHandler;
    public final DeviceConfigurationProvider deviceConfig;

    public SyncRepository(OvyApiInterface ovyApiInterface, AccountDataSource database, AuthenticationHandler authenticationHandler, DeviceConfigurationProvider deviceConfigurationProvider) {
        Intrinsics.checkNotNullParameter(ovyApiInterface, "ovyApiInterface");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(authenticationHandler, "authenticationHandler");
        Intrinsics.checkNotNullParameter(deviceConfigurationProvider, "deviceConfigurationProvider");
        this.api = ovyApiInterface;
        this.database = database;
        this.authHandler = authenticationHandler;
        this.deviceConfig = deviceConfigurationProvider;
    }
}
