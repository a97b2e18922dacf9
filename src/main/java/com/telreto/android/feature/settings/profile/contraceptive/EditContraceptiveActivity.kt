/*
 * Lets the user change whether they use a contraceptive, after they confirm a warning about their
 * cycle. Its flow matches the birthday screen: it builds and injects a ContraceptiveComponent,
 * wraps an AreYouUsingContraceptiveView and lets that view toggle Done through setDoneVisible. It
 * reads the account and the main scheduler from AppConfig.config rather than from injected fields.
 * save shows a confirmation dialog first, and only pressing its OK button sends the update.
 */
package com.telreto.android.feature.settings.profile.contraceptive

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import com.telreto.android.R
import com.telreto.android.feature.account.AreYouUsingContraceptiveView
import com.telreto.android.io.model.AccountData
import ce.ViewFinder
import jd.DividerBinding
import app.cycle3.CycleRepository as CycleApiInterface
import oc.AppComponentHolder
import oc.AppConfig
import qc.ActionBarHelper
import rd.AccountViewController
import ug.RxErrors
import vf.ContraceptiveComponent
import wc.LoadingDialogFactory
import yg.BaseActivity
import zg.ActivityFormatter
import javax.inject.Inject

class EditContraceptiveActivity : BaseActivity(), AccountViewController {

    lateinit var binding: DividerBinding

    /**
     * These are lateinit, so any use before component.inject runs throws
     * UninitializedPropertyAccessException rather than a null-pointer error.
     */
    @Inject
    lateinit var actionBarHelper: ActionBarHelper
    @Inject
    lateinit var accountHolder: LoadingDialogFactory
    @Inject
    lateinit var apiService: CycleApiInterface
    /**
     * It is typed as an ActivityFormatter and is used only to report a failed update.
     */
    @Inject
    lateinit var analytics: ActivityFormatter

    lateinit var component: ContraceptiveComponent

    /**
     * Hidden by default; setDoneVisible changes it and invalidates the menu so
     * onPrepareOptionsMenu applies it.
     */
    @JvmField
    var doneVisible = false
    override fun setDoneVisible(doneVisible: Boolean) {
        this.doneVisible = doneVisible
        invalidateOptionsMenu()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun getSystemService(name: String): Any? {
        // Returns the component under this name only after onCreate has assigned it; a lookup
        // before that throws because the field is lateinit.
        return if (name == "DaggerAreYouUsingContraceptiveView") {
            component
        } else {
            super.getSystemService(name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The name is set right after super.onCreate and before any view exists.
        screenName = "TelreTo_ContraceptiveMethod"

        component = (AppComponentHolder[this] as ContraceptiveComponent.Builder)
            .activity(this)
            .build() as ContraceptiveComponent
        component.inject(this)

        @SuppressLint("InflateParams")
        val view: View = layoutInflater.inflate(R.layout.activity_edit_contraceptive, null, false)
        // Throws with the resource name if the layout lacks the view, so the casts in the
        // subscription and in save cannot meet a missing child.
        val contraceptiveView = ViewFinder.findChildViewById(
            view,
            R.id.activityEditContraceptiveAreYouUsingContraceptiveView
        ) as AreYouUsingContraceptiveView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.activityEditContraceptiveAreYouUsingContraceptiveView)
            )
        binding = DividerBinding(view as LinearLayout, contraceptiveView, 2)
        setContentView(binding.root)

        actionBarHelper.setTitle(R.string.title_contraceptive)

        // Every account emitted by the subscription account source is pushed into the view on the
        // main scheduler.
        disposables.a(
            AppConfig.config.subscriptionAccount().observe()
                .q(AppConfig.config.mainScheduler())
                .s(
                    { account -> (binding.childView as AreYouUsingContraceptiveView).setAccount(account) },
                    RxErrors.errorLogger,
                    ri.a_2.c,
                    ri.a_2.d
                )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_contraceptive, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Done opens the confirmation dialog rather than saving at once.
            R.id.menuEditContraceptiveDone -> {
                save()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menuEditContraceptiveDone).isVisible = doneVisible
        super.onPrepareOptionsMenu(menu)
        return true
    }

    /**
     * The dialog is not cancelable and has only a positive button, so it closes only through OK,
     * and OK always starts the update.
     */
    override fun save() {
        AlertDialog.Builder(this)
            .setTitle(R.string.profile_contraceptive_dialog_cycle_changed_title)
            .setMessage(R.string.profile_contraceptive_dialog_cycle_changed_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val loadingDialog = accountHolder.create()
                val single = apiService.updateAccount(
                    (binding.childView as AreYouUsingContraceptiveView).applyTo(AccountData())
                )
                val completable = ui.e_2(ui.h_2(single).l(AppConfig.config.mainScheduler())) { loadingDialog.done() }
                // On error the formatter reports it and the screen stays open; on success finish
                // closes it.
                val observer = ti.e_2(
                    { error -> analytics.format(this, error) },
                    { finish() }
                )
                completable.a(observer)
                // Adding the observer to disposables ties the request to the activity.
                disposables.a(observer)
            }
            .show()
            .getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(a1.a_2.b(this, R.color.dark_blue))
    }

    /**
     * Equals RESULT_CANCELED and is not read in this class.
     */
    companion object {
        const val NO_RESULT = Activity.RESULT_CANCELED
    }
}
