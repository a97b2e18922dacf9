/*
 * Holds the components the SDK keeps after start-up. They are all built once, in the constructor,
 * from a new ComponentFactory. The static instance field and the initialized flag, which starts as
 * false, are there so callers can keep one shared set.
 */
package app.talsano.state;

import android.content.Context;

import destination.DestinationInfo;
import app.dialog.ListItemStyleFactory;
import ui.SurveyViewController;

public final class TalsanoComponents {
    public static Boolean initialized;
    public static TalsanoComponents instance;
    public final ListItemStyleFactory clock;
    public final DestinationInfo storage;
    public final SurveyViewController sessionManager;
    public final SurveyRepository surveyRepository;
    public final androidx.fragment.app.g_2 surveyStorage;
    public final DailyTrackingEntry syncQueue;

    static {
        Boolean bool = Boolean.FALSE;
        initialized = bool;
    }

    public TalsanoComponents(Context context) {
        ComponentFactory componentFactory = new ComponentFactory(context);
        this.storage = componentFactory.getVisitorStorage();
        // Called only so the factory creates and caches the handler; the result is not kept.
        componentFactory.getMainThreadHandler();
        this.sessionManager = componentFactory.getSurveyViewController();
        SurveyRepository repository;
        // The repository has no getter, so it is built here under the factory's own lock, with the
        // same check-then-create pattern the getters use.
        synchronized (componentFactory) {
            if (componentFactory.repository == null) {
                componentFactory.repository = new SurveyRepository(componentFactory.getVisitorStorage(), componentFactory.getSurveyViewController(), componentFactory.getLogger(), componentFactory.getRetryScheduler(), componentFactory.getDebouncer(), componentFactory.getTaskExecutor());
            }
            repository = componentFactory.repository;
        }
        this.surveyRepository = repository;
        this.surveyStorage = componentFactory.getSurveyPresenter();
        // Must come after getVisitorStorage and getSurveyPresenter, which have already built the
        // storage, API client and logger that this getter reads straight from fields.
        this.syncQueue = componentFactory.getSurveyStorage();
        this.clock = componentFactory.getClock();
        // Called only so the API config is created and cached in the factory.
        componentFactory.getApiConfig();
    }
}
