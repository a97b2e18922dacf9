/*
 * Builds one of five objects on each get() call: a graph view model, a Retrofit instance, an
 * OkHttp client, a login repository or an activity error handler. An integer variant chooses which
 * one. Both constructors only store the providers; get() reads them afterwards, casts each result
 * to the type its branch needs and returns a new object every time. The module constructor fixes
 * the variant at 4. The general constructor lets the caller pick the variant, and the providers
 * must then yield the types that branch casts to.
 */
package app.dispatch2

import app.cycle4.AccountDataSource
import app.cycle3.OvyAlgorithm
import app.alerts.AlertDialogFactory
import android.app.Activity
import android.app.Application
import camera.CameraInterceptor
import com.telreto.android.R
import com.telreto.android.io.api.OvyApiInterface
import com.telreto.android.io.moshi.EnumJsonAdapterFactory
import app.logging.TelreToConfiguration
import app.database.LocalDatabase
import app.device.DeviceConfigurationProvider
import app.config.ApplicationType
import errors.ActivityErrorHandler
import errors.ErrorHandler
import androidx.appcompat.app.AppCompatActivity
import headers.HeaderProvider
import app.http.TimeoutInterceptor as RequestInterceptor
import io.reactivex.Scheduler
import javax.inject.Provider
import app.loading.LoadingDialogFactory
import app.account2.LoginRepository
import app.account2.OfflineInteractor
import app.bluetooth.ActivityScopeHolder as ActivityModule
import app.cycle3.CycleRepository as CycleApiInterface
import app.network.retrofit.RxCallAdapterFactory as ErrorCallAdapterFactory
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import app.auth.AuthenticationHandler
import session.SessionHandler
import toasts.ToastFactory

// Provider that builds one of several dependencies, selected by variant.
class ServiceProviderFactory : Provider<Any> {
    /**
     * Chooses the branch in get(): 0 to 3 select specific builds, and any other value falls
     * through to the activity error handler.
     */
    private val variant: Int
    private val firstProvider: Provider<*>
    private val secondProvider: Provider<*>
    private val thirdProvider: Provider<*>
    private val fourthProvider: Provider<*>
    private val fifthProvider: Provider<*>
    /**
     * Variants 0 to 3 treat this as a Provider and call get() on it. The module constructor stores
     * the module itself here, which works because the else branch never reads this field.
     */
    private val sixthDependency: Any

    constructor(module: ActivityModule, firstProvider: Provider<*>, secondProvider: Provider<*>, thirdProvider: Provider<*>, fourthProvider: Provider<*>, fifthProvider: Provider<*>) {
        this.variant = 4
        this.sixthDependency = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
    }

    /**
     * With a variant from 0 to 3 the sixth argument must be a Provider, since get() casts it
     * before use.
     */
    constructor(firstProvider: Provider<*>, secondProvider: Provider<*>, thirdProvider: Provider<*>, fourthProvider: Provider<*>, fifthProvider: Provider<*>, sixthProvider: Provider<*>, variant: Int) {
        this.variant = variant
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.sixthDependency = sixthProvider
    }

    companion object {
        @JvmStatic
        fun create(module: ActivityModule, firstProvider: Provider<*>, secondProvider: Provider<*>, thirdProvider: Provider<*>, fourthProvider: Provider<*>, fifthProvider: Provider<*>): ServiceProviderFactory {
            return ServiceProviderFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider)
        }

        /** [create]'s provider as the screen's error handler (the module constructor's variant 4 always builds one). */
        @JvmStatic
        fun createErrorHandler(module: ActivityModule, firstProvider: Provider<*>, secondProvider: Provider<*>, thirdProvider: Provider<*>, fourthProvider: Provider<*>, fifthProvider: Provider<*>): Provider<ErrorHandler> {
            // Each call of the returned provider runs factory.get() again, so every request builds
            // a fresh ActivityErrorHandler.
            val factory = create(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider)
            return Provider { factory.get() as ErrorHandler }
        }
    }

    /**
     * Nothing is cached and no type is checked at construction, so a provider yielding the wrong
     * type fails here with a ClassCastException.
     */
    override fun get(): Any {
        when (this.variant) {
            0 ->  {
                val cycleApiInterface = firstProvider.get() as CycleApiInterface
                val loadingDialogFactory = secondProvider.get() as LoadingDialogFactory
                val errorHandler = thirdProvider.get() as ErrorHandler
                val accountDataSource = fourthProvider.get() as AccountDataSource
                val scheduler = fifthProvider.get() as Scheduler
                // The six dependencies are passed in provider order, so the wiring must follow the
                // constructor's parameter order.
                return GraphViewModel(cycleApiInterface, loadingDialogFactory, errorHandler, accountDataSource, scheduler, ((sixthDependency as Provider<*>).get()) as OvyAlgorithm)
            }
            1 -> {
                val okHttpClient = firstProvider.get() as OkHttpClient
                val moshiConverterFactory = secondProvider.get() as MoshiConverterFactory
                val protoConverterFactory = thirdProvider.get() as ProtoConverterFactory
                val applicationType = fourthProvider.get() as ApplicationType
                val scheduler = fifthProvider.get() as Scheduler
                val telreTo = (sixthDependency as Provider<*>).get() as Application
                // Retrofit tries call adapter and converter factories in the order they are added.
                // ErrorCallAdapterFactory therefore gets first claim over the RxJava2 adapter,
                // which subscribes on the given scheduler, and protobuf conversion is tried before
                // Moshi.
                val builder = Retrofit.Builder()
                    .client(okHttpClient)
                    .addCallAdapterFactory(ErrorCallAdapterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
                    .addConverterFactory(protoConverterFactory)
                    .addConverterFactory(moshiConverterFactory)
                    .addConverterFactory(EnumJsonAdapterFactory())
                // Appends /api/v1/ to the string resource. The trailing slash matters because
                // Retrofit rejects a base URL whose path does not end in one.
                val baseUrl = telreTo.getString(R.string.baseUrl) + "/api/v1/"
                return builder.baseUrl(baseUrl).build()
            }
            2 -> {
                val telreTo2 = firstProvider.get() as Application
                val applicationType = secondProvider.get() as ApplicationType
                val headerProvider = thirdProvider.get() as app.network.retry.RetryPolicy
                val interceptor = fourthProvider.get() as Interceptor
                val interceptor2 = fifthProvider.get() as Interceptor
                val interceptor3 = (sixthDependency as Provider<*>).get() as Interceptor
                val builder = OkHttpClient.Builder()
                // Response cache in the application's cache directory, capped at 52428800 bytes,
                // which is 50 × 1024 × 1024, or 50 MiB.
                builder.cache(Cache(telreTo2.getCacheDir(), 52428800L))
                // Application interceptor: it runs once per call, ahead of all network
                // interceptors, and also when the response comes from the cache.
                builder.addInterceptor(RequestInterceptor())
                // Network interceptors run in the order added and only for requests that reach the
                // network, so CameraInterceptor sits between the fifth and sixth providers'
                // interceptors.
                builder.addNetworkInterceptor(interceptor)
                builder.addNetworkInterceptor(interceptor2)
                builder.addNetworkInterceptor(CameraInterceptor)
                builder.addNetworkInterceptor(interceptor3)
                return builder.build()
            }
            3 -> {
                // Each provider is read in order from first to sixth, matching the LoginRepository
                // constructor's argument order.
                return LoginRepository(firstProvider.get() as OvyApiInterface, secondProvider.get() as AuthenticationHandler, thirdProvider.get() as DeviceConfigurationProvider, fourthProvider.get() as OfflineInteractor, fifthProvider.get() as TelreToConfiguration, (sixthDependency as Provider<*>).get() as LocalDatabase)
            }
            else -> {
                // Only the first five providers are used here, which is what lets the module
                // constructor store a non-provider in sixthDependency.
                val alertDialogFactory = firstProvider.get() as AlertDialogFactory
                val toastFactory = secondProvider.get() as ToastFactory
                val applicationType = thirdProvider.get() as ApplicationType
                val sessionHandler = fourthProvider.get() as SessionHandler
                val activity = fifthProvider.get() as AppCompatActivity
                return ActivityErrorHandler(activity as Activity, alertDialogFactory, toastFactory, applicationType, sessionHandler)
            }
        }
    }
}
