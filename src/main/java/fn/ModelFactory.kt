package fn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ovy.partner.PartnerViewModelHolder

/** Builds the view model of a screen, chosen by kind: 3 is the partner screen's holder. */
class ModelFactory(val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        3 -> PartnerViewModelHolder() as T
        else -> throw IllegalArgumentException("No view model of kind $kind")
    }
}
