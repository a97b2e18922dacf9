/*
 * Lets the user edit the account birthday in a BirthdayView and save it. onCreate builds an
 * EditBirthdaySubcomponent, injects the activity's fields from it and exposes it through
 * getSystemService. It then inflates the layout and pushes each account emitted by the account
 * data source into the view. setDoneVisible, part of AccountViewController, stores a flag and
 * rebuilds the menu, so the Done item is shown or hidden. Tapping Done runs onDone, which shows a
 * loading dialog and sends the view's values to cycleApi.updateAccount. On success the screen
 * finishes, and on error the error is handed to errorHandler.
 */
package com.telreto.android.feature.settings.profile.birthday

import app.account.setup.InjectableActivity
import app.cycle4.AccountDataSource
import app.cycle4.AccountRepository
import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import app.bottomsheet.BaseActivity
import io.reactivex.Scheduler
import com.telreto.android.R
import com.telreto.android.feature.account.BirthdayView
import com.telreto.android.io.model.AccountData
import app.di2.EditBirthdaySubcomponent
import app.di2.EditBirthdaySubcomponentBuilder
import app.account.setup.AccountViewController
import app.cycle3.CycleRepository as CycleApiInterface
import bindings.DividerBinding
import dispatch.AppDispatchers
import errors.ErrorHandler
import app.helpers.ComponentLocator
import javax.inject.Inject
import app.loading.LoadingDialogFactory
import app.bluetooth.ActivityScopeHolder

class OvyEditBirthdayActivity : BaseActivity(), AccountViewController, InjectableActivity {

    @JvmField
    var doneVisible = false

    /**
     * Invalidating the menu makes Android call onPrepareOptionsMenu again, and that is where the
     * stored flag is applied to the Done item; setting the field alone would leave the visible
     * menu unchanged.
     */
    override fun setDoneVisible(visible: Boolean) {
        doneVisible = visible
        invalidateOptionsMenu()
    }

    @Inject
    @JvmField
    internal var accountDataSource: AccountDataSource? = null
    @Inject
    @JvmField
    internal var actionBarHelper: ActionBarHelper? = null
    @Inject
    @JvmField
    internal var loadingDialogFactory: LoadingDialogFactory? = null
    @Inject
    @JvmField
    internal var cycleApi: CycleApiInterface? = null
    @Inject
    internal lateinit var errorHandler: ErrorHandler
    @Inject
    @JvmField
    internal var mainScheduler: Scheduler? = null

    lateinit var binding: DividerBinding

    lateinit var component: EditBirthdaySubcomponent

    /**
     * The transition is set right after super.finish so that it replaces the default exit
     * animation for this screen.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Only the exact key DaggerBirthdayView returns the subcomponent; any other name falls through
     * to the platform. Asking for that key before onCreate assigns component throws, because the
     * property is lateinit.
     */
    override fun getSystemService(name: String): Any? {
        if (name == "DaggerBirthdayView") return component
        return super.getSystemService(name)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create and inject into component for views
        val builder = ComponentLocator.builderFor(this) as EditBirthdaySubcomponentBuilder
        builder.activity = this
        val module = ActivityScopeHolder()
        component = EditBirthdaySubcomponent(builder.appComponent, module, builder.activity)
        // Injection has to come before anything below, because actionBarHelper, accountDataSource
        // and mainScheduler stay null until then and are dereferenced with !!.
        component.inject(this)

        val view = this.layoutInflater.inflate(R.layout.activity_edit_birthday, null, false)
        // If the inflated layout lacks this ID, creation fails at once with the resource name in
        // the exception message.
        val birthdayView = a0.f_2.w(view, R.id.activityEditBirthdayBirthdayView) as BirthdayView?
                ?: throw NullPointerException(
                        "Missing required view with ID: "
                                + view.resources.getResourceName(R.id.activityEditBirthdayBirthdayView))
        binding = DividerBinding(view as LinearLayout, birthdayView, 1)
        setContentView(binding.root)
        (actionBarHelper!! as ActionBarHelper2).showTitleResource(R.string.title_birthday)

        // Each account emitted is handed to the view, so a later emission overwrites what the view
        // shows; errors go to AppDispatchers.errorConsumer.
        disposables.c(
                (accountDataSource!! as AccountRepository)
                        .observeAccount()
                        .z(mainScheduler)
                        .B(
                                { account -> (binding.content as BirthdayView).setAccount(account) },
                                AppDispatchers.errorConsumer
                        )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_birthday, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true whatever super returns, so the menu is still displayed; Done is visible only
     * while doneVisible is true, and it starts false.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menuEditBirthdayDone).isVisible = doneVisible
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuEditBirthdayDone) {
            onDone()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDone() {
        val loadingDialog = loadingDialogFactory!!.showLoading()
        // applyTo fills a fresh AccountData from the view, so only what the view writes is sent.
        // The cast assumes binding.content holds the BirthdayView passed in onCreate.
        val completable = cycleApi!!
                .updateAccount((binding.content as BirthdayView).applyTo(AccountData()))
                .g()
                .h(mainScheduler)
        // The dismiss lambda is passed together with this completable, which ties the loading
        // dialog opened above to this request; the observer's lambdas finish the screen or pass
        // the error to errorHandler.
        val dismissingCompletable = lj.b_2(1, completable, { loadingDialog.dismiss() })
        val observer = kj.e_2(
                { finish() },
                { error -> errorHandler.handle(error) })
        dismissingCompletable.i(observer)
        disposables.c(observer)
    }

    companion object {
        /** Read (and discarded) by the merged Java listeners when they reach this screen. */
        const val DEFAULT_VALUE = 0
    }
}
