/*
 * Lets the user answer whether they use contraception and saves that answer to the account.
 * onCreate first records a source name on BaseActivity and then builds an
 * EditContraceptiveInjector and injects into it. Next it inflates the layout around an
 * AreYouUsingContraceptiveView and routes account emissions from AppConfig's data source into two
 * FunctionConsumer objects built over ContraceptiveResultHandler. Saving takes two steps. Done
 * opens a notice that cannot be dismissed, and only its OK button calls save, which sends the
 * view's values through cycleApi.updateAccount behind a loading dialog.
 */
package com.telreto.android.feature.settings.profile.contraceptive

import app.account.setup.InjectableActivity
import app.cycle4.AccountRepository
import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2
import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import com.telreto.android.feature.account.AreYouUsingContraceptiveView
import app.di2.EditContraceptiveInjector
import app.di2.EditContraceptiveSubcomponentBuilder
import app.logging.AppConfig
import app.account.setup.AccountViewController
import app.cycle3.CycleRepository as CycleApiInterface
import bindings.DividerBinding
import app.contraceptive.ContraceptiveResultHandler
import app.cycle.ui.FunctionConsumer
import errors.ErrorHandler
import app.helpers.ComponentLocator
import javax.inject.Inject
import app.loading.LoadingDialogFactory
import app.bluetooth.ActivityScopeHolder

class OvyEditContraceptiveActivity : BaseActivity(), AccountViewController, InjectableActivity {

    /**
     * Starts false, so Done stays hidden until setDoneVisible(true) is called.
     */
    @JvmField
    var doneVisible = false

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if they are read before
     * component.inject runs in onCreate.
     */
    @Inject
    internal lateinit var actionBarHelper: ActionBarHelper
    @Inject
    internal lateinit var loadingDialogFactory: LoadingDialogFactory
    @Inject
    internal lateinit var cycleApi: CycleApiInterface
    @Inject
    internal lateinit var errorHandler: ErrorHandler

    lateinit var binding: DividerBinding

    lateinit var component: EditContraceptiveInjector

    /**
     * Storing the flag and invalidating the menu makes Android rerun onPrepareOptionsMenu, which
     * is where the flag is applied to Done.
     */
    override fun setDoneVisible(visible: Boolean) {
        doneVisible = visible
        invalidateOptionsMenu()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Only the exact key DaggerAreYouUsingContraceptiveView returns the injector. Reading it
     * before onCreate assigns component throws, because the property is lateinit.
     */
    override fun getSystemService(name: String): Any? {
        if (name == "DaggerAreYouUsingContraceptiveView") return component
        return super.getSystemService(name)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pendingSourceName is reached through the class name, so it is shared state rather than a
        // per-instance field, and this value stays until other code overwrites it. It is set here,
        // before injection and layout.
        BaseActivity.pendingSourceName = "SampleApp_ContraceptiveMethod"

        // Create and inject into component for views
        val builder = ComponentLocator.builderFor(this) as EditContraceptiveSubcomponentBuilder
        builder.activity = this
        val module = ActivityScopeHolder()
        component = EditContraceptiveInjector(builder.appComponent, module, builder.activity)
        // This must come before the use of actionBarHelper below, which only injection sets.
        component.inject(this)

        val view = layoutInflater.inflate(R.layout.activity_edit_contraceptive, null, false)
        // A missing view ID fails creation immediately, with the resource name in the exception
        // message.
        val contraceptiveView = a0.f_2.w(view,
                R.id.activityEditContraceptiveAreYouUsingContraceptiveView) as AreYouUsingContraceptiveView?
                ?: throw NullPointerException(
                        "Missing required view with ID: "
                                + view.resources
                                .getResourceName(R.id.activityEditContraceptiveAreYouUsingContraceptiveView))
        binding = DividerBinding(view as LinearLayout, contraceptiveView, 2)
        setContentView(binding.root)
        (actionBarHelper as ActionBarHelper2).showTitleResource(R.string.title_contraceptive)

        // This subscription takes its data source and scheduler from AppConfig.config rather than
        // from injected fields. Both consumers wrap a ContraceptiveResultHandler that holds this
        // activity, and they differ only in the index passed to each.
        disposables.c(
                (AppConfig.config.accountDataSource() as AccountRepository).observeAccount()
                        .z(AppConfig.config.scheduler())
                        .B(FunctionConsumer(0, ContraceptiveResultHandler(this, 0)), FunctionConsumer(1, ContraceptiveResultHandler(this, 1)))
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_contraceptive, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Returning true regardless of super keeps the menu displayed; Done's visibility comes
        // only from doneVisible.
        menu.findItem(R.id.menuEditContraceptiveDone).isVisible = doneVisible
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuEditContraceptiveDone) {
            onDone()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Done shows a non-cancelable notice; its OK button sends the answer ([save]), which closes
     * the screen once the account is updated.
     */
    override fun onDone() {
        // setCancelable(false) blocks the back key and outside taps, so once the dialog is up the
        // only way out is OK, which always runs save. The button colour is set after show()
        // because AlertDialog creates its buttons only when shown; before that, getButton returns
        // null.
        AlertDialog.Builder(this)
                .setTitle(R.string.profile_contraceptive_dialog_cycle_changed_title)
                .setMessage(R.string.profile_contraceptive_dialog_cycle_changed_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, { _, _ -> save() })
                .show()
                .getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(x0.d_2.a(this, R.color.surface_on_primary))
    }

    /** Sends the chosen answer; the screen closes once the account is updated. */
    fun save() {
        val loadingDialog = loadingDialogFactory.showLoading()
        // applyTo writes the view's answer into a fresh AccountData, so only the fields the view
        // sets are sent. The cast assumes binding.content is the view passed in onCreate.
        val completable = cycleApi
                .updateAccount((binding.content as AreYouUsingContraceptiveView).applyTo(AccountData()))
                .g()
                .h(AppConfig.config.scheduler())
        // The observer's lambdas finish the screen on completion or hand the error to
        // errorHandler. The dismiss lambda passed with the completable ties the loading dialog to
        // this request, and the observer is added to disposables after it subscribes.
        val observer = kj.e_2({ finish() }, { error -> errorHandler.handle(error) })
        lj.b_2(1, completable, { loadingDialog.dismiss() }).i(observer)
        disposables.c(observer)
    }

    companion object {
        /** Read (and discarded) by the merged Java listeners when they reach this screen. */
        const val DEFAULT_VALUE = 0
    }
}
