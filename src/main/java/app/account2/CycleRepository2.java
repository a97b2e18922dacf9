/*
 * Groups a device configuration provider, a cycle repository and an authentication handler, each
 * null-checked in the constructor, so a missing dependency fails at construction.
 */
package app.account2;

import app.auth.AuthenticationHandler;
import app.cycle3.CycleRepository;
import app.device.DeviceConfigurationProvider;
import kotlin.jvm.internal.Intrinsics;

public final class CycleRepository2 {
    public final DeviceConfigurationProvider deviceConfig;
    public final CycleRepository cycleApi;
    public final AuthenticationHandler authHandler;
    /** The token service's names for authHandler and cycleApi (the same objects). */
    public final AuthenticationHandler authStore;
    public final CycleRepository accountRepository;

    /**
     * The cycle repository argument is stored twice, so cycleApi and accountRepository refer to
     * the same object and any state reached through either is shared.
     */
    public CycleRepository2(DeviceConfigurationProvider deviceConfigurationProvider, CycleRepository cycleApiInterface, AuthenticationHandler authenticationHandler) {
        Intrinsics.checkNotNullParameter(deviceConfigurationProvider, "deviceConfigurationProvider");
        Intrinsics.checkNotNullParameter(cycleApiInterface, "cycleApiInterface");
        Intrinsics.checkNotNullParameter(authenticationHandler, "authenticationHandler");
        this.deviceConfig = deviceConfigurationProvider;
        this.cycleApi = cycleApiInterface;
        this.authHandler = authenticationHandler;
        this.authStore = authenticationHandler;
        this.accountRepository = cycleApiInterface;
    }
}
