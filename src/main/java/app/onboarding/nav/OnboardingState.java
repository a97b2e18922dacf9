package app.onboarding.nav;

import errors.ErrorHandler;
import app.loading.LoadingDialogFactory;
import app.di3.AppServices;
import app.di3.Navigator;
import app.pairing.PairingHandler;
import io.reactivex.Scheduler;
import state.StateEmitter;

/**
 * Holds the collaborators used by the onboarding flow; uiConfig is the only mutable field and is
 * assigned after construction.
 */
public final class OnboardingState extends StateEmitter {
    public AppServices uiConfig;
    public final ErrorHandler logger;
    public final LoadingDialogFactory deviceStore;
    public final PairingHandler pairingHandler;
    public final Navigator navigator;
    public final Scheduler pairingRouter;

    public OnboardingState(PairingHandler pairingHandler,
                    ErrorHandler logger,
                    Scheduler pairingRouter,
                    LoadingDialogFactory deviceStore,
                    Navigator navigator
    ) {
        this.pairingHandler = pairingHandler;
        this.logger = logger;
        this.pairingRouter = pairingRouter;
        this.deviceStore = deviceStore;
        this.navigator = navigator;
    }
}
