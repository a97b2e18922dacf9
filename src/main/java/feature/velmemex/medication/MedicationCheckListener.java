/*
 * Keeps the checkbox control's selected medication set in step with two checkboxes on the
 * medication screen, and shows the dialogs that go with them. Checking a box adds
 * Medication.AFTER_PILL or THYROID_HORMONES to the binding's selected values, and unchecking
 * removes it. The thyroid box also drives the auto entry. Checking it asks, through
 * ThyroidDialogHandler kind 0, whether to start one. Unchecking it offers kind 1 to clear the
 * entry when the stored start date lies before the shown day. That date lives in the thyroid
 * preferences under the key that ThyroidDialogHandler kind 0 writes.
 */
package feature.velmemex.medication;

import android.widget.CompoundButton;

import app.bluetooth.PairingCallback;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity;
import com.telreto.android.io.model.receive.velmemex.Medication;

import app.velmemex.binding.VelmemexScrollViews;

import org.threeten.bp.LocalDate;

import app.alerts.AlertDialogFactory;
import alerts.AlertDialogFactoryImpl;

import subscriptions.BackgroundExecutors;

import thyroid.ThyroidAutoEntry;
import app.thyroid.ThyroidAutoEntryModule;

import app.intent.ActivityIntentUtils;

/**
 * Reacts to the morning-after pill checkbox (kind 0) and the thyroid hormones checkbox (any other kind).
 */
public final class MedicationCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final OvyVelmemexMedicationActivity activity;
    public final int kind;

    public MedicationCheckListener(OvyVelmemexMedicationActivity ovyVelmemexMedicationActivity, int i) {
        this.kind = i;
        this.activity = ovyVelmemexMedicationActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Everything read or changed belongs to the host activity: its binding, dialog factory,
        // thyroid module and shown day.
        final OvyVelmemexMedicationActivity host = activity;
        switch (kind) {
            case 0:
                if (isChecked) {
                    AlertDialogFactory alertDialogFactory = host.medicationNavigator;
                    AlertDialogFactoryImpl alertDialogFactoryImpl = (AlertDialogFactoryImpl) alertDialogFactory;
                    // The informational dialog does not gate the selection. AFTER_PILL is added
                    // whichever way the dialog is closed.
                    alertDialogFactoryImpl.showDialog(host.getString(R.string.morning_after_dialog_title), host.getString(R.string.morning_after_dialog_text), host.getString(android.R.string.ok), null, PairingCallback.dismissDialog, PairingCallback.dismissDialogAlt);
                    VelmemexScrollViews velmemexScrollViews = host.binding;
                    velmemexScrollViews.checkboxControl.getSelectedValues().add(Medication.AFTER_PILL);
                    return;
                }
                VelmemexScrollViews velmemexScrollViews2 = host.binding;
                velmemexScrollViews2.checkboxControl.getSelectedValues().remove(Medication.AFTER_PILL);
                return;
            default:
                if (isChecked) {
                    VelmemexScrollViews velmemexScrollViews3 = host.binding;
                    // The hormones are selected before the dialog opens, so declining the auto
                    // entry keeps the checkbox value. Only the auto entry depends on the answer.
                    velmemexScrollViews3.checkboxControl.getSelectedValues().add(Medication.THYROID_HORMONES);
                    AlertDialogFactory alertDialogFactory2 = host.medicationNavigator;
                    BackgroundExecutors.showConfirmDialog(alertDialogFactory2, host.getString(R.string.velmemex_thyroid_autoentry_dialog1_title), host.getString(R.string.velmemex_thyroid_autoentry_dialog1), host.getString(R.string.velmemex_thyroid_autoentry_dialog1_pre_select_button), host.getString(R.string.cancel), new ThyroidDialogHandler(host, 0));
                    return;
                }
                VelmemexScrollViews velmemexScrollViews4 = host.binding;
                velmemexScrollViews4.checkboxControl.getSelectedValues().remove(Medication.THYROID_HORMONES);
                // The value is removed first and the dialog is decided afterwards, so the removal
                // stands even if the dialog is dismissed.
                ThyroidAutoEntry thyroidAutoEntry = host.eventTracker;
                LocalDate readDate = ActivityIntentUtils.readDate(((ThyroidAutoEntryModule) thyroidAutoEntry).thyroidPreferences(), "thyroid-auto-entry-value");
                // Offer to cancel the auto entry only if it started before the shown day
                boolean showCancelDialog = true;
                // isBefore is strict. With an auto entry stored for day 3 and day 5 shown, the
                // dialog appears. With an entry stored for day 5 itself, or no stored date at all
                // (null), it does not.
                if (readDate == null || !readDate.isBefore(host.getDay().getDate())) {
                    showCancelDialog = false;
                }
                if (showCancelDialog) {
                    AlertDialogFactory alertDialogFactory3 = host.medicationNavigator;
                    BackgroundExecutors.showConfirmDialog(alertDialogFactory3, host.getString(R.string.velmemex_thyroid_autoentry_dialog2_title), host.getString(R.string.velmemex_thyroid_autoentry_dialog2), host.getString(R.string.velmemex_thyroid_autoentry_dialog2_autoentry_cancel), host.getString(R.string.velmemex_thyroid_autoentry_dialog2_cancel), new ThyroidDialogHandler(host, 1));
                }
                return;
        }
    }
}
