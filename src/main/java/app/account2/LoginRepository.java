/*
 * Drives login against the API. socialLogin posts the social login and passes the returned token
 * to loginWithToken. loginWithToken defers a LoginCallable, then runs the day sync (AuthFlowLambda
 * case 1) and after it the purpose check (case 3). The AuthFlowLambda instances read this
 * repository's public fields, which hold the null-checked constructor arguments.
 */
package app.account2;

import com.telreto.android.io.api.OvyApiInterface;
import com.telreto.android.io.model.receive.LoginResponse;
import com.telreto.android.io.model.send.SocialLogin;
import app.auth.AuthenticationHandler;
import app.database.LocalDatabase;
import app.device.DeviceConfigurationProvider;
import app.logging.TelreToConfiguration;
import app.login.LoginCallable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import rx.single.SingleDeferred;
import rx.single.SingleTransform;

public final class LoginRepository {
    public final AuthenticationHandler authHandler;
    public final TelreToConfiguration appConfig;
    public final DeviceConfigurationProvider deviceConfig;
    public final LocalDatabase database;
    public final OfflineInteractor offlineInteractor;
    public final OvyApiInterface api;

    public LoginRepository(OvyApiInterface ovyApiInterface, AuthenticationHandler authenticationHandler, DeviceConfigurationProvider deviceConfigurationProvider, OfflineInteractor ovyOfflineInteractor, TelreToConfiguration telreToConfiguration, LocalDatabase ovyDatabase) {
        Intrinsics.checkNotNullParameter(ovyApiInterface, "ovyApiInterface");
        Intrinsics.checkNotNullParameter(authenticationHandler, "authenticationHandler");
        Intrinsics.checkNotNullParameter(deviceConfigurationProvider, "deviceConfigurationProvider");
        Intrinsics.checkNotNullParameter(ovyOfflineInteractor, "ovyOfflineInteractor");
        Intrinsics.checkNotNullParameter(telreToConfiguration, "telreToConfiguration");
        Intrinsics.checkNotNullParameter(ovyDatabase, "ovyDatabase");
        this.api = ovyApiInterface;
        this.authHandler = authenticationHandler;
        this.deviceConfig = deviceConfigurationProvider;
        this.offlineInteractor = ovyOfflineInteractor;
        this.appConfig = telreToConfiguration;
        this.database = ovyDatabase;
    }


    /**
     * Builds the social login request from the timezone, locale, signed contract version and the
     * newsletter choice. The returned response is then chained into token login through
     * AuthFlowLambda case 5.
     */
    public final SingleTransform socialLogin(String token, boolean tocAccepted, boolean dataPrivacyAccepted, boolean force, boolean newsOptIn) {
        DeviceConfigurationProvider deviceConfigurationProvider = this.deviceConfig;

        String locale = DeviceConfigurationProvider.getLocale();
        String contractVersion = deviceConfigurationProvider.getSignedContractVersion();
        String timezone = DeviceConfigurationProvider.getTimezone();

        // The arguments are positional and ordered differently from this method's parameters:
        // newsOptIn comes before tocAccepted, and token and force come last.
        SocialLogin socialLogin = new SocialLogin(timezone, locale, contractVersion, newsOptIn, tocAccepted, dataPrivacyAccepted, token, force);
        Single<LoginResponse> request = this.api.socialLogin(socialLogin);
        LoginRepository repository = this;
        AuthFlowLambda tokenLogin = new AuthFlowLambda(repository, 5);
        return new SingleTransform(request, new ResultCastFunction(26, tokenLogin), 0);
    }

    /**
     * Called by AuthFlowLambda.onLoginResponse with the repository that lambda captured.
     */
    public static final SingleTransform loginWithToken(LoginRepository repository, String token) {
        // The getClass() call only throws a NullPointerException early if repository is null.
        repository.getClass();
        LoginCallable callable = new LoginCallable(5, repository, token);
        SingleDeferred pack = new SingleDeferred(callable, 2);
        AuthFlowLambda func = new AuthFlowLambda(repository, 1);
        // The sync step must follow the LoginCallable step because case 1 expects Unit; case 3
        // comes last and expects an Account2.
        SingleTransform synced = new SingleTransform(pack, new ResultCastFunction(27, func), 0);
        AuthFlowLambda accountCheck = new AuthFlowLambda(repository, 3);

        return new SingleTransform(synced, new ResultCastFunction(28, accountCheck), 0);
    }
}
