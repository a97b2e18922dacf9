package app.account.setup;

import com.telreto.android.feature.account.AreYouUsingContraceptiveView;

/**
 * Injects the contraceptive question view; hosts hand it out as the
 * "DaggerAreYouUsingContraceptiveView" system service.
 */
public interface AreYouUsingInjector {
    void inject(AreYouUsingContraceptiveView view);
}
