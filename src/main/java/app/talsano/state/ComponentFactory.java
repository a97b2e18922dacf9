/*
 * Builds the SDK's component graph lazily. Each getter creates its component on the first call,
 * keeps it in a public field and returns that same instance afterwards. Getters fetch their
 * dependencies through other getters, so shared pieces such as the logger, serializer and
 * preferences are built once. Every method is synchronized on the factory, so two threads making a
 * first call cannot build two copies. The context is held only weakly, so getters that read it can
 * see null. The survey-storage getter reads fields directly instead of calling getters, so callers
 * must create those fields first.
 */
package app.talsano.state;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import answers.AnswerStore;
import cache.AnswerCache;
import core.Logger;
import cycle.CycleRangeDialogs;
import destination.DestinationInfo;
import app.dialog.ListItemStyleFactory;
import dispatch.MainThreadHandler;
import helpers.SdkContext;
import app.net.StateHolder;
import lifecycle.ApplicationLifecycleObserver;
import logging.DebugLogger;
import network.ApiConfig;
import network.SurvicateHttpClient;
import provider.TargetingProvider;
import storage.SurvicateStorage;
import support.ContextSupplier;
import targeting.Targeting;
import ui.SurveyViewController;

import com.google.android.gms.internal.measurement.l3_2;
import com.talsano.surveys.infrastructure.network.HttpsTalsanoApi;
import com.talsano.surveys.infrastructure.network.TalsanoApi;
import com.talsano.surveys.infrastructure.network.image.TalsanoImageLoader;
import com.talsano.surveys.infrastructure.network.image.TalsanoImageLoaderImpl;
import com.talsano.surveys.infrastructure.serialization.MoshiColorAdapter;
import com.talsano.surveys.infrastructure.serialization.MoshiDateAdapter;
import com.talsano.surveys.infrastructure.serialization.MoshiNullableColorAdapter;
import com.talsano.surveys.infrastructure.serialization.MoshiTalsanoSerializer;
import com.talsano.surveys.infrastructure.serialization.MoshiTranslationsAdapter;
import com.talsano.surveys.infrastructure.serialization.TalsanoJsonAdapterFactory;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Timer;

public final class ComponentFactory {
    public StateHolder debouncer;
    /**
     * Final and false, so every logger this factory builds gets the same flag.
     */
    public final boolean debug = false;
    public Targeting targeting;
    public ListItemStyleFactory sessionClock;
    public TalsanoImageLoaderImpl imageLoader;
    public AnswerCache answerCache;
    public SurveyViewController viewController;
    public SdkContext surveyRepository;
    public DestinationInfo storage;
    public androidx.fragment.app.g_2 surveyStorage;
    public DailyTrackingEntry synchronizer;
    public MainThreadHandler mainHandler;
    public com.google.android.gms.internal.measurement.c_2 taskExecutor;
    public ApiConfig apiConfig;
    public SurvicateStorage visitorStore;
    public SharedPreferences preferences;
    public SurveyRepository repository;
    public SurveyScheduler surveyScheduler;
    public ListItemStyleFactory clock;
    public bh.l0_2 moshi;
    public CycleRangeDialogs mapper;
    public MoshiTalsanoSerializer serializer;
    public SurvicateHttpClient httpClient;
    public DebugLogger logger;
    public SurvicateStorage seenStore;
    public l3_2 retryScheduler;
    public Timer timer;
    public ListItemStyleFactory viewCounter;
    /**
     * Weak, so the factory does not keep the context alive. Every getter that dereferences it can
     * get null after the context is collected.
     */
    public final WeakReference contextRef;
    public HttpsTalsanoApi talsanoApi;
    public ApplicationLifecycleObserver lifecycleObserver;

    public ComponentFactory(Context context) {
        this.contextRef = new WeakReference(context);
    }

    public final synchronized SurveyViewController getSurveyViewController() {
        // One call can trigger the whole chain of repository, storage, scheduler, image loader and
        // logger creation. It uses the viewCounter instance from getClock2, so the controller and
        // getClock callers hold different objects.
        if (this.viewController == null) {
            this.viewController = new SurveyViewController(new ContextSupplier(17, this.contextRef), getSurveyRepository(), getMainThreadHandler(), getTargeting(), getSurveyScheduler(), getClock2(), getImageLoader(), getAnswerCache(), getLogger());
        }
        return this.viewController;
    }

    /**
     * The declared return type is AnswerStore, but the cached field keeps the concrete
     * AnswerCache.
     */
    public final synchronized AnswerStore getAnswerCache() {
        if (this.answerCache == null) {
            this.answerCache = new AnswerCache();
        }
        return this.answerCache;
    }

    /**
     * getClock, getClock2 and getSessionManager each cache a separate ListItemStyleFactory, so
     * their results are never the same object.
     */
    public final synchronized ListItemStyleFactory getClock() {
        if (this.clock == null) {
            this.clock = new ListItemStyleFactory();
        }
        return this.clock;
    }

    public final synchronized ListItemStyleFactory getClock2() {
        if (this.viewCounter == null) {
            this.viewCounter = new ListItemStyleFactory();
        }
        return this.viewCounter;
    }

    /**
     * Built from the visitor storage, the logger and the attribute mapper, which may all be
     * created here on first use.
     */
    public final synchronized SdkContext getSurveyRepository() {
        if (this.surveyRepository == null) {
            this.surveyRepository = new SdkContext(getVisitorStorage(), getLogger(), getUserAttributesMapper());
        }
        return this.surveyRepository;
    }

    public final synchronized MainThreadHandler getMainThreadHandler() {
        if (this.mainHandler == null) {
            // The handler is bound to the main looper, so work posted through it runs on the UI
            // thread.
            this.mainHandler = new MainThreadHandler(new Handler(Looper.getMainLooper()));
        }
        return this.mainHandler;
    }

    /**
     * Must be called only after storage, talsanoApi and logger are set. Otherwise the nulls are
     * passed in and cached with the result.
     */
    public final synchronized DailyTrackingEntry getSurveyStorage() {
        if (this.synchronizer == null) {
            // Uses the already created components directly
            this.synchronizer = new DailyTrackingEntry(this.contextRef, this.storage, this.talsanoApi, this.logger);
        }
        return this.synchronizer;
    }

    public final synchronized androidx.fragment.app.g_2 getSurveyPresenter() {
        if (this.surveyStorage == null) {
            // Calling getTalsanoApi and getVisitorStorage here fills the talsanoApi and storage
            // fields that getSurveyStorage reads directly.
            this.surveyStorage = new androidx.fragment.app.g_2(getTalsanoApi(), getVisitorStorage(), getLogger());
        }
        return this.surveyStorage;
    }

    public final synchronized ListItemStyleFactory getSessionManager() {
        if (this.sessionClock == null) {
            this.sessionClock = new ListItemStyleFactory();
        }
        return this.sessionClock;
    }

    public final synchronized Timer getTimer() {
        if (this.timer == null) {
            // Constructing a java.util.Timer starts its worker thread, so that thread first
            // appears on this call.
            this.timer = new Timer();
        }
        return this.timer;
    }

    public final synchronized DestinationInfo getVisitorStorage() {
        if (this.storage == null) {
            // Storing the result in the storage field is what lets getSurveyStorage pass a
            // non-null storage.
            this.storage = new DestinationInfo(getVisitorStore(), getSurveyStatusStore(), getTaskExecutor(), getSessionManager());
        }
        return this.storage;
    }

    public final synchronized SurvicateHttpClient getHttpClient() {
        if (this.httpClient == null) {
            // Requires the constructor's context to be an Application; any other Context subtype
            // fails this cast.
            Application application = (Application) this.contextRef.get();
            this.httpClient = new SurvicateHttpClient(application, getApiConfig(), getLogger());
        }
        return this.httpClient;
    }

    public final synchronized TalsanoImageLoader getImageLoader() {
        if (this.imageLoader == null) {
            // The context may already be null here, and it is passed to the loader unchecked.
            this.imageLoader = new TalsanoImageLoaderImpl((Context) this.contextRef.get());
        }
        return this.imageLoader;
    }

    public final synchronized CycleRangeDialogs getUserAttributesMapper() {
        if (this.mapper == null) {
            this.mapper = new CycleRangeDialogs();
        }
        return this.mapper;
    }

    public final synchronized TalsanoSerializer getSerializer() {
        if (this.serializer == null) {
            this.serializer = new MoshiTalsanoSerializer(getMoshi());
        }
        return this.serializer;
    }

    public final synchronized l3_2 getRetryScheduler() {
        if (this.retryScheduler == null) {
            // getLifecycleObserver returns null once the context is gone, and that null is then
            // cached inside the scheduler.
            ApplicationLifecycleObserver lifecycleObserver = getLifecycleObserver();
            Timer timer = getTimer();
            this.retryScheduler = new l3_2(22, lifecycleObserver, timer);
        }
        return this.retryScheduler;
    }

    public final synchronized com.google.android.gms.internal.measurement.c_2 getTaskExecutor() {
        if (this.taskExecutor == null) {
            this.taskExecutor = new com.google.android.gms.internal.measurement.c_2(18);
        }
        return this.taskExecutor;
    }

    public final synchronized StateHolder getDebouncer() {
        if (this.debouncer == null) {
            this.debouncer = new StateHolder(22, 0);
        }
        return this.debouncer;
    }

    public final synchronized TargetingProvider getTargeting() {
        if (this.targeting == null) {
            this.targeting = new Targeting(null);
        }
        return this.targeting;
    }

    public final synchronized SurvicateStorage getSurveyStatusStore() {
        if (this.seenStore == null) {
            // This store and the one from getVisitorStore share the same preferences, serializer
            // and logger. They differ only in the final constructor argument, so they stay two
            // separate objects.
            this.seenStore = new SurvicateStorage(getPreferences(), getSerializer(), getLogger(), 1);
        }
        return this.seenStore;
    }

    public final synchronized SurvicateStorage getVisitorStore() {
        if (this.visitorStore == null) {
            this.visitorStore = new SurvicateStorage(getPreferences(), getSerializer(), getLogger(), 0);
        }
        return this.visitorStore;
    }

    public final synchronized ApiConfig getApiConfig() {
        if (this.apiConfig == null) {
            this.apiConfig = new ApiConfig(this.contextRef, getLogger());
        }
        return this.apiConfig;
    }

    public final synchronized bh.l0_2 getMoshi() {
        if (this.moshi == null) {
            bh.i0_2 moshiBuilder = new bh.i0_2();
            // The default locale is read only when the instance is first built, so the cached
            // instance does not see a later locale change.
            moshiBuilder.a(new TalsanoJsonAdapterFactory(Locale.getDefault()));
            moshiBuilder.b(new MoshiColorAdapter());
            moshiBuilder.b(new MoshiNullableColorAdapter());
            moshiBuilder.b(new MoshiDateAdapter());
            moshiBuilder.b(new MoshiTranslationsAdapter());
            // This entry is appended straight to the builder's list, after the adapters registered
            // through its methods.
            moshiBuilder.a.add(new bh.e_2(6));
            this.moshi = new bh.l0_2(moshiBuilder);
        }
        return this.moshi;
    }

    public final synchronized Logger getLogger() {
        if (this.logger == null) {
            this.logger = new DebugLogger(this.debug);
        }
        return this.logger;
    }

    public final synchronized SurveyScheduler getSurveyScheduler() {
        if (this.surveyScheduler == null) {
            this.surveyScheduler = new SurveyScheduler(getVisitorStorage());
        }
        return this.surveyScheduler;
    }

    public final synchronized TalsanoApi getTalsanoApi() {
        if (this.talsanoApi == null) {
            this.talsanoApi = new HttpsTalsanoApi(getHttpClient(), getSerializer(), getLogger());
        }
        return this.talsanoApi;
    }

    public final synchronized SharedPreferences getPreferences() {
        if (this.preferences == null) {
            Context context = (Application) this.contextRef.get();
            if (context != null) {
                // Mode 0 is Context.MODE_PRIVATE. If the context is gone, the field stays null and
                // the next call tries again.
                this.preferences = context.getSharedPreferences("Talsano", 0);
            }
        }
        return this.preferences;
    }

    public final synchronized ApplicationLifecycleObserver getLifecycleObserver() {
        Application application;
        // As with preferences, a collected context leaves the field null, and a later call retries
        // creation.
        if (this.lifecycleObserver == null && (application = (Application) this.contextRef.get()) != null) {
            this.lifecycleObserver = new ApplicationLifecycleObserver(application);
        }

        return this.lifecycleObserver;
    }
}
