/*
 * Shows the settings menu as a bottom sheet dialog. onCreateDialog inflates the settings layout
 * and passes the subscription source's emissions, on the UI scheduler, to a CallbackHandler that
 * is given the content view. It also gives each row a SettingsItemClickListener keyed by an index.
 * The subscription is kept in a CompositeDisposable that onDestroyView disposes.
 */
package app.settings

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.di3.AppServices
import app.logging.AppConfig
import app.onboarding.nav.CallbackHandler
import app.prefs.ThermometerHandler
import premium.SubscriptionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telreto.android.R
import com.telreto.android.databinding.BottomSheetSettingsBinding
import javax.inject.Inject

class SettingsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Collects the subscription made in onCreateDialog, so that onDestroyView can end it with one
     * call.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    @Inject
    lateinit var uiConfig: AppServices

    @Inject
    lateinit var navigator: ThermometerHandler

    override fun onDestroyView() {
        // Ends the stream for this sheet, so the handler gets no emissions once the view is
        // destroyed.
        disposables
            .dispose()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog. The layout is
        // inflated without a parent and set as the dialog's whole content.
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.bottom_sheet_settings, null)
        dialog.setContentView(contentView)

        val binding = BottomSheetSettingsBinding.bind(contentView)

        AppConfig.config.settings()
        // the FAQ entry is always visible
        binding.bottomSheetSettingsFaq.visibility = View.VISIBLE

        AppConfig.config.settings()
        // The source is cast to SubscriptionViewModel to reach observe(). There is no error
        // handler of its own, so an error goes to RxJava's global handler.
        val subscription = (AppConfig.config.subscriptionSource() as SubscriptionViewModel).observe()
            .observeOn(AppConfig.config.uiScheduler())
            .subscribe(CallbackHandler(1, contentView, this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
        disposables
            .add(subscription)

        // The rows get indexes 0 to 6 in order, from FAQ to imprint. If a row is missing from the
        // layout, findViewById returns null and no listener is set.
        dialog.findViewById<TextView>(R.id.bottomSheetSettingsFaq)?.setOnClickListener(SettingsItemClickListener(this, 0))

        dialog.findViewById<TextView>(R.id.bottomSheetSettingsTutorial)?.setOnClickListener(SettingsItemClickListener(this, 1))

        dialog.findViewById<TextView>(R.id.bottomSheetSettingsManual)?.setOnClickListener(SettingsItemClickListener(this, 2))

        dialog.findViewById<TextView>(R.id.bottomSheetSettingsContactSupport)?.setOnClickListener(SettingsItemClickListener(this, 3))

        dialog.findViewById<TextView>(R.id.bottomSheetSettingsDataPrivacy)?.setOnClickListener(SettingsItemClickListener(this, 4))

        dialog.findViewById<TextView>(R.id.bottomSheetSettingsTermsOfUsage)?.setOnClickListener(SettingsItemClickListener(this, 5))

        dialog.findViewById<TextView>(R.id.bottomSheetSettingsImprint)?.setOnClickListener(SettingsItemClickListener(this, 6))

        return dialog
    }

    companion object {

        const val STATE_IDLE = 0
    }

    /** DialogFragment.dismiss, under the name the settings rows call it by. */
    fun e0() = dismiss()

    /** Fragment.getString, under the name the settings rows call it by. */
    fun u(resId: Int): String = getString(resId)

    /** The fragment manager holding this sheet; the tutorial dialog is shown through it. */
    fun s(): androidx.fragment.app.FragmentManager = parentFragmentManager
}
