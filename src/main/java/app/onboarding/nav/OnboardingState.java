package app.onboarding.nav;

import errors.ErrorHandler;
import app.loading.LoadingDialogFactory;
import app.di3.AppServices;
import app.di3.Navigator;
import app.cycle3.CycleRepository;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import app.loading.LoadingDialogHandle;
import app.logging.AppConfig;
import com.telreto.android.io.model.AccountData;
import com.telreto.android.io.model.receive.AccountResponse;
import state.StateEmitter;

/**
 * Holds the collaborators used by the onboarding flow; uiConfig is the only mutable field and is
 * assigned after construction.
 */
public final class OnboardingState extends StateEmitter {
    public AppServices uiConfig;
    public final ErrorHandler errorHandler;
    public final LoadingDialogFactory loadingDialogFactory;
    public final CycleRepository cycleRepository;
    public final Navigator navigator;
    public final Scheduler scheduler;

    public OnboardingState(CycleRepository cycleRepository,
                    ErrorHandler errorHandler,
                    Scheduler scheduler,
                    LoadingDialogFactory loadingDialogFactory,
                    Navigator navigator
    ) {
        this.cycleRepository = cycleRepository;
        this.errorHandler = errorHandler;
        this.scheduler = scheduler;
        this.loadingDialogFactory = loadingDialogFactory;
        this.navigator = navigator;
    }

    /**
     * The onboarding's done step: saves the answers to the account (PATCH accounts/me) while a
     * loading dialog shows; the answer is stored as the local account and comes on scheduler, and a
     * failure also goes to the error handler.
     */
    public Single<AccountResponse> saveAccount(AccountData accountData) {
        return Single.using(loadingDialogFactory::showLoadingDialog,
                dialog -> AppConfig.config.getApi().patchMyAccount(accountData)
                        .subscribeOn(Schedulers.io())
                        // the answered account becomes the local copy (home's account refresh resends the local copy)
                        .doOnSuccess(response -> ((app.database.TrackingQueries) AppConfig.config.accountRepository().database).listQuery
                                .insertAccount(com.telreto.android.io.model.receive.AccountResponseKt.toAccount(response)))
                        .observeOn(scheduler)
                        .doOnError(errorHandler::handle),
                LoadingDialogHandle::dismiss);
    }
}
