/*
 * Builds dependencies by a switch id fixed at construction. get turns the wrapped provider's value
 * into the object for that id, sending activity ids to createActivity and interceptor ids to
 * createAppService. The provider's value is cast to whatever type the id expects, so pairing an id
 * with the wrong provider fails with a ClassCastException. Some ids build new objects on each
 * call, while ids 1 and 8 to 10 return objects that already exist.
 */
package app.onboarding.nav;

import android.app.Application;

import com.telreto.android.feature.onboarding.OvyOnboardingActivity;
import com.telreto.android.feature.settings.profile.birthday.OvyEditBirthdayActivity;
import com.telreto.android.feature.settings.profile.contraceptive.OvyEditContraceptiveActivity;
import com.telreto.android.feature.settings.profile.goal.OvyEditGoalActivity;
import com.telreto.android.feature.settings.reminder.OvyReminderActivity;
import com.telreto.android.io.api.OvyApiInterface;
import com.telreto.android.caldero.OvyCaldeRoActivity;

import app.account.setup.InjectableActivity;
import app.account2.OvyApiHolder;
import app.velmemex.summary.AppContextProvider;
import billing.BillingRepositoryImpl;
import app.config.ApplicationType;
import app.build.BuildType;
import app.camera.pipeline.IntValueFactory;
import app.checks.Guard;
import app.cycle4.AccountDataSource;
import app.cycle4.AppInitializer;
import app.database.LocalDatabase;
import app.device.DeviceConfigurationProvider;
import app.di.Provider;
import app.auth.AuthenticationHandler;
import app.shopify.RequestHeaderInterceptor;
import app.logging.FileLogger;
import core.LoggingComponent;
import okhttp3.Interceptor;
import app.network.retry.RetryPolicy;
import app.subscription.PurchaseHistoryPrefs;

public final class ServiceProvider implements Provider {
    /**
     * Source of the one input each branch needs; what it must return depends on switchId.
     */
    public final Provider factory;
    public final int switchId;

    /**
     * switchId never changes after construction, so one instance keeps producing the same kind of
     * object.
     */
    public ServiceProvider(Provider provider, int switchId) {
        this.switchId = switchId;
        this.factory = provider;
    }
    /** For the components, whose provider fields are plain javax.inject providers. */
    public ServiceProvider(javax.inject.Provider provider, int switchId) {
        // The method reference makes each call to get here call the javax provider's get.
        this((Provider) provider::get, switchId);
    }


    /**
     * Ids 0 and 2 to 5 map to specific activities. Any other id, including 17 from get, is cast to
     * OvyCaldeRoActivity. Each result passes Guard.check before it is returned.
     */
    public final InjectableActivity createActivity() {
        switch (this.switchId) {
            case 0:
                OvyOnboardingActivity ovyOnboardingActivity = (OvyOnboardingActivity) this.factory.get();
                Guard.check(ovyOnboardingActivity);
                return ovyOnboardingActivity;
            case 2:
                OvyEditBirthdayActivity ovyEditBirthdayActivity = (OvyEditBirthdayActivity) this.factory.get();
                Guard.check(ovyEditBirthdayActivity);
                return ovyEditBirthdayActivity;
            case 3:
                OvyEditContraceptiveActivity ovyEditContraceptiveActivity = (OvyEditContraceptiveActivity) this.factory.get();
                Guard.check(ovyEditContraceptiveActivity);
                return ovyEditContraceptiveActivity;
            case 4:
                OvyEditGoalActivity ovyEditGoalActivity = (OvyEditGoalActivity) this.factory.get();
                Guard.check(ovyEditGoalActivity);
                return ovyEditGoalActivity;
            case 5:
                OvyReminderActivity ovyReminderActivity = (OvyReminderActivity) this.factory.get();
                Guard.check(ovyReminderActivity);
                return ovyReminderActivity;
            default:
                OvyCaldeRoActivity ovyCaldeRoActivity = (OvyCaldeRoActivity) this.factory.get();
                Guard.check(ovyCaldeRoActivity);
                return ovyCaldeRoActivity;
        }
    }

    /**
     * Id 12 builds the header interceptor from a BuildType. Every other id, which from get means
     * 14, builds it from an ApplicationType.
     */
    public final Interceptor createAppService() {
        switch (this.switchId) {
            case 12:
                return new RequestHeaderInterceptor(1, (BuildType) this.factory.get());
            default:
                return new RequestHeaderInterceptor((ApplicationType) this.factory.get());
        }
    }

    @Override // app.di.Provider
    public Object get() {
        // The order of the cases does not matter: default catches every id outside 0 to 18, such
        // as 19 or -1, and builds a new AppContextProvider.
        int the_switch_id = this.switchId;
        Provider provider = this.factory;
        switch (the_switch_id) {
        case 6: // app.subscription.PurchaseHistoryPrefs
            return new PurchaseHistoryPrefs((Application) provider.get());
        case 7: // billing.BillingRepositoryImpl
            return new BillingRepositoryImpl((Application) provider.get());
        // Ids 8 to 10 read existing values from LoggingComponent fields through getValue instead
        // of building new objects, and each result passes Guard.check.
        case 8: { // app.cycle4.AccountDataSource
            LoggingComponent logHolder = (LoggingComponent) provider.get();
            AccountDataSource result = (AccountDataSource) logHolder.accountDataSource.getValue();
            Guard.check(result);
            return result;
        }
        case 9: { // app.logging.FileLogger
            LoggingComponent logHolder = (LoggingComponent) provider.get();
            FileLogger result = (FileLogger) logHolder.fileLogger.getValue();
            Guard.check(result);
            return result;
        }
        case 10: { // app.database.LocalDatabase
            LoggingComponent logHolder = (LoggingComponent) provider.get();
            LocalDatabase result = (LocalDatabase) logHolder.localDatabase.getValue();
            Guard.check(result);
            return result;
        }
        case 11: // app.dispatch.AuthenticationHandler
            return new AuthenticationHandler((Application) provider.get());
        case 12: // Interceptor
            return createAppService();
        case 13: { // app.network.retry.RetryPolicy
            ApplicationType applicationType = (ApplicationType) provider.get();
            RetryPolicy policy = new RetryPolicy(new IntValueFactory(4));
            policy.retryCount = 1;
            return policy;
        }
        // Ids 12 and 14 both reach createAppService, which tells them apart by switchId.
        case 14: // Interceptor
            return createAppService();
        case 15: // app.account2.OvyApiHolder
            return new OvyApiHolder((OvyApiInterface) provider.get());
        case 16: // app.cycle4.AppInitializer
            return new AppInitializer((Application) provider.get());
        case 17:
            return createActivity();
        case 18: // app.device.DeviceConfigurationProvider
            return new DeviceConfigurationProvider((Application) provider.get());
        default: // app.velmemex.summary.AppContextProvider
            return new AppContextProvider((Application) provider.get());
        // Ids 0 and 2 to 5 go to createActivity. Id 1 returns the provider's own
        // AppContextProvider after Guard.check, unlike default, which wraps an Application in a
        // new one.
        case 0: // OvyOnboardingActivity
            return createActivity();
        case 1: // app.velmemex.summary.AppContextProvider
            AppContextProvider result = (AppContextProvider) provider.get();
            Guard.check(result);
            return result;
        case 2:
            return createActivity();
        case 3:
            return createActivity();
        case 4:
            return createActivity();
        case 5:
            return createActivity();
        }
    }
}
