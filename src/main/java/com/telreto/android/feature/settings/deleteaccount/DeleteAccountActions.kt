package com.telreto.android.feature.settings.deleteaccount

import alerts.AlertDialogFactoryImpl
import app.alerts.AlertDialogFactory
import app.bluetooth.ClickDispatcher
import app.radiorow.FancyRadioRow
import app.radiorow.Refreshable
import com.telreto.android.feature.velmemex.common.FancyRadioControl
import kotlin.jvm.internal.Ref

/** Calls [listener] with the selected row each time the selection changes. */
internal fun FancyRadioControl.setCheckChangedListener(listener: (FancyRadioRow?) -> Unit) {
    checkChangedListener = Refreshable { listener(selectedValue) }
}

/**
 * Runs the account action of the selected row on the delete-account screen the factory was made
 * for: it asks before resetting, or asks for the password before deleting (the confirm click).
 */
internal fun AlertDialogFactory.deleteAccount(selection: FancyRadioRow?) {
    val activity = (this as AlertDialogFactoryImpl).activity as OvyDeleteAccountActivity
    val selected = Ref.ObjectRef<Any?>()
    selected.element = selection
    ClickDispatcher(21, selected, activity).onClick(activity.binding.deleteConfirmBtn)
}
