/*
 * Lets the user edit their birthday and save it to the account. onCreate builds and injects a
 * BirthdayComponent, inflates a layout around a BirthdayView and feeds every account from
 * accountSource into that view. The view, through AccountViewController, calls setDoneVisible to
 * show or hide the Done item. Tapping Done calls save, which sends the view's values and closes
 * the screen once the update succeeds. The component is assigned before the layout is inflated, so
 * a lookup of it through getSystemService during inflation already finds it.
 */
package com.telreto.android.feature.settings.profile.birthday

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import com.telreto.android.R
import com.telreto.android.feature.account.BirthdayView
import com.telreto.android.io.model.AccountData
import ce.ViewFinder
import jd.DividerBinding
import app.cycle3.CycleRepository as CycleApiInterface
import ki.v_2
import oc.AppComponentHolder
import qc.ActionBarHelper
import qg.AccountSource
import rd.AccountViewController
import uf.BirthdayComponent
import ug.RxErrors
import wc.LoadingDialogFactory
import yg.BaseActivity
import zg.ActivityFormatter
import javax.inject.Inject

class EditBirthdayActivity : BaseActivity(), AccountViewController {

    /**
     * Holds the root LinearLayout and the BirthdayView as childView. It is set in onCreate and
     * read by the account subscription and by save.
     */
    lateinit var binding: DividerBinding

    /**
     * The nullable injected fields are filled by component.inject in onCreate, and the !! uses
     * below rely on that having run.
     */
    @JvmField
    @Inject
    var accountSource: AccountSource? = null
    @JvmField
    @Inject
    var actionBarHelper: ActionBarHelper? = null
    /**
     * Creates the loading dialog that save keeps open while the update is in flight.
     */
    @JvmField
    @Inject
    var accountHolder: LoadingDialogFactory? = null
    @JvmField
    @Inject
    var apiService: CycleApiInterface? = null
    @Inject
    lateinit var activityFormatter: ActivityFormatter
    @JvmField
    @Inject
    var observeScheduler: v_2? = null

    lateinit var component: BirthdayComponent

    /**
     * Read by onPrepareOptionsMenu; it starts false, so Done stays hidden until the controller
     * reports otherwise.
     */
    @JvmField
    var doneVisible = false
    override fun setDoneVisible(doneVisible: Boolean) {
        this.doneVisible = doneVisible
        // This makes the framework call onPrepareOptionsMenu again, so the new flag reaches the
        // menu item.
        invalidateOptionsMenu()
    }

    override fun finish() {
        super.finish()
        // This runs on every close, including the finish after a successful save.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Serves the activity's component under this one name, and hands every other name to the
     * platform lookup.
     */
    override fun getSystemService(name: String): Any? {
        return if (name == "DaggerBirthdayView") {
            component
        } else {
            super.getSystemService(name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the holder does not return a BirthdayComponent.Builder, this cast throws and the
        // screen cannot start.
        component = (AppComponentHolder[this] as BirthdayComponent.Builder)
            .activity(this)
            .build() as BirthdayComponent
        component.inject(this)

        @SuppressLint("InflateParams")
        val view = layoutInflater.inflate(R.layout.activity_edit_birthday, null, false)
        // Fails fast with the resource name when the layout lacks the birthday view, instead of
        // failing later on a null child.
        val birthdayView = ViewFinder.findChildViewById(view, R.id.activityEditBirthdayBirthdayView) as BirthdayView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.activityEditBirthdayBirthdayView)
            )
        binding = DividerBinding(view as LinearLayout, birthdayView, 1)
        setContentView(binding.root)

        actionBarHelper!!.setTitle(R.string.title_birthday)

        // The subscription is kept in disposables with the others owned by the activity.
        disposables.a(
            accountSource!!.observe()
                .q(observeScheduler)
                .s(
                    { account -> (binding.childView as BirthdayView).setAccount(account) },
                    RxErrors.errorLogger,
                    ri.a_2.c,
                    ri.a_2.d
                )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_birthday, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The selection is consumed here; Home and other items fall through to the base class.
            R.id.menuEditBirthdayDone -> {
                save()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menuEditBirthdayDone).isVisible = doneVisible
        super.onPrepareOptionsMenu(menu)
        // Returning true keeps the menu displayed whatever the base class returns.
        return true
    }

    /**
     * The dialog is created before the request starts. The payload starts from a default
     * AccountData that the view fills in through applyTo. On error the formatter reports the
     * failure and the activity stays open, so the user can retry.
     */
    override fun save() {
        val loadingDialog = accountHolder!!.create()

        val single = apiService!!.updateAccount((binding.childView as BirthdayView).applyTo(AccountData()))
        // The dialog is closed once the update has finished, successfully or not
        val completable = ui.e_2(ui.h_2(single).l(observeScheduler)) { loadingDialog.done() }
        val observer = ti.e_2(
            { error -> activityFormatter.format(this, error) },
            { finish() }
        )
        completable.a(observer)
        // Registering the observer ties the in-flight update to the activity's disposables.
        disposables.a(observer)
    }

    companion object {
        /**
         * Equals RESULT_CANCELED; nothing in this class reads it.
         */
        const val NO_RESULT = Activity.RESULT_CANCELED
    }
}
