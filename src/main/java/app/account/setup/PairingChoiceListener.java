/*
 * Records which pairing choice was clicked and moves the account flow on. Index 0 stores
 * PairingMode.PAIRING and any other index stores SKIP_PAIRING in the owner's nextScreen. It then
 * asks the owner's account view controller to navigate to the next step.
 */
package app.account.setup;

import android.view.View;

import app.onboarding.nav.PairingMode;
import kotlin.jvm.internal.Intrinsics;

public final class PairingChoiceListener implements View.OnClickListener {
    public final int index;
    public final PairingBasalThermometerView owner;

    public PairingChoiceListener(PairingBasalThermometerView pairingBasalThermometerView, int position) {
        this.index = position;
        this.owner = pairingBasalThermometerView;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        PairingBasalThermometerView pairingBasalThermometerView = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(pairingBasalThermometerView, "this$0");
                // nextScreen is written before navigateNext, so the choice is already set when
                // navigation runs.
                pairingBasalThermometerView.nextScreen = PairingMode.PAIRING;
                pairingBasalThermometerView.getAccountViewController().navigateNext();
                return;
            default:
                Intrinsics.checkNotNullParameter(pairingBasalThermometerView, "this$0");
                pairingBasalThermometerView.nextScreen = PairingMode.SKIP_PAIRING;
                pairingBasalThermometerView.getAccountViewController().navigateNext();
                return;
        }
    }
}
