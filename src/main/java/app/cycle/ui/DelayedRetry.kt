package app.cycle.ui

import app.dialog.ListItemStyleFactory
import kotlinx.coroutines.delay

internal suspend fun OvyHomeFragment.delayedRetry() {
    // Waits five seconds, then refreshes list item styles.
    delay(5000L)
    ListItemStyleFactory.refresh(requireContext(), getAnalytics())
}
