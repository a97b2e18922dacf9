/*
 * Creates one PartnerViewModel tied to the scope provided by ScopedViewModel.
 */
package app.ovy.partner;

import app.bottomsheet.ScopedViewModel;

public final class PartnerViewModelHolder extends ScopedViewModel {
   public final PartnerViewModel viewModel = new PartnerViewModel(this.scope);
}
