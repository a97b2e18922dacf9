package app.account.setup

/**
 * The screen hosting account sections (onboarding pages, profile editors, reminders): sections
 * report their state here and the screen updates its buttons. A screen handles only the calls
 * that matter to it.
 */
interface AccountViewController {

    /** The section's input is complete (or not). */
    fun setValid(valid: Boolean) {}

    /** At least one purpose is chosen. */
    fun setPurposeSelected(selected: Boolean) {}

    /** Whether the user said they have no thermometer yet. */
    fun onThermometerMissing(missing: Boolean) {}

    fun setSaveEnabled(enabled: Boolean) {}

    fun setDoneVisible(visible: Boolean) {}

    fun saveChanges() {}

    fun saveReminders() {}

    fun onDone() {}

    /** Shows or hides the screen's progress while a section works. */
    fun setLoading(loading: Boolean) {}

    /** Enables the screen's Next button. */
    fun setNextEnabled(enabled: Boolean) {}

    /** The screen's Next button was pressed. */
    fun onNextClicked() {}

    /** Moves on to the next section. */
    fun navigateNext() {}

    /** Shows the hosting screen's loading dialog while a request runs; dismiss() on the handle ends it. */
    fun showLoading(): app.loading.LoadingDialogHandle =
        app.loading.LoadingDialogFactory(this as? android.app.Activity).showLoadingDialog()
}
