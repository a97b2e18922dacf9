/*
 * Lets the user edit their fertility goals, which are shown and collected by an embedded
 * HowCanOvyHelpMeView. onCreate builds an EditGoalActivitySubcomponent, injects it and keeps it so
 * that getSystemService can hand it to that view. The view reports through the
 * AccountViewController methods: setDoneVisible toggles the Done item, and saveChanges writes the
 * goals it fills in. A save shows a loading dialog, sends the account update, dismisses the dialog
 * and then calls the completion or error handler.
 */
package com.telreto.android.feature.settings.profile.goal

import app.account.setup.InjectableActivity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import app.account.setup.AccountViewController
import app.bluetooth.ActionRunnable
import app.bottomsheet.BaseActivity
import app.dispatch2.DispatchLambda
import collections.EmptyCollections
import app.logging.AppConfig
import app.settings.ActionConsumer
import app.di2.EditGoalActivitySubcomponent
import app.di2.EditGoalInjector
import app.account3.DismissDialogLambda
import dispatch.AppDispatchers
import handlers.ValueHandler
import app.helpers.ComponentLocator
import app.cycle4.AccountRepository

import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.feature.account.HowCanOvyHelpMeView
import com.telreto.android.io.model.AccountData

import app.cycle3.CycleRepository as CycleApiInterface

import kj.e_2 as ComposedConsumer

import operators.FlatMapSingle

import javax.inject.Inject

class OvyEditGoalActivity : BaseActivity(), AccountViewController, InjectableActivity {
    companion object {
        const val ZERO = 0
    }

    lateinit var view: HowCanOvyHelpMeView
    @Inject
    lateinit var cycleApiInterface: CycleApiInterface
    /**
     * Assigned in onCreate; if getSystemService is asked for it before then, the lateinit access
     * throws.
     */
    lateinit var component: EditGoalActivitySubcomponent

    /**
     * Read only in onPrepareOptionsMenu.
     */
    private var doneVisible = false

    override fun setDoneVisible(visible: Boolean) {
        doneVisible = visible
        // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, so the new value
        // takes effect.
        invalidateOptionsMenu()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun getSystemService(name: String): Any? {
        return when {
            // HowCanOvyHelpMeView obtains its injector through this service name.
            name == "DaggerHowCanOvyHelpMeView" -> component

            else -> super.getSystemService(name)
        }
    }

    override fun saveChanges() {
        val loadingDialog = activityComponent().loadingDialogFactory().createHandle()
        // The AccountData starts with goals set to EmptyCollections.EMPTY before the view fills
        // it, and that same object goes to the completion handler.
        val data = view.fillAccountData(AccountData(goals = EmptyCollections.EMPTY))
        val update = AppDispatchers.updateAccount(cycleApiInterface, data)
                .ignoreElement()
                .observeOn(AppConfig.config.mainScheduler())
        // FlatMapSingle runs the dialog dismissal after the update, before the observer sees
        // completion or error.
        val withDismiss = FlatMapSingle(1, update, ActionConsumer(27, DismissDialogLambda(loadingDialog, 7)))
        val onComplete = ActionRunnable(6, this, data)
        val onError = ActionConsumer(28, DispatchLambda(8, this))
        val observer = ComposedConsumer(onComplete, onError)
        withDismiss.subscribe(observer)
        disposables.add(observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This static on BaseActivity is shared, so it stays set after this screen closes until
        // other code overwrites it.
        BaseActivity.appSourceName = "TelreTo_FertilityGoalProfile"

        val flag = EuOvyApplication.defaultFlag
        val injector = ComponentLocator.locate(this) as EditGoalInjector
        injector.activity = this
        val activity = injector.activity
        val appComponent = injector.appComponent
        // The component is built and injected before setContentView, so it already exists if the
        // inflated view asks for it.
        component = EditGoalActivitySubcomponent(appComponent, activity)
        component.inject(this)

        setContentView(R.layout.activity_edit_goal)

        activityComponent().actionBarHelper().showTitleResource(R.string.title_goal)

        val helpView: View = findViewById(R.id.activityEditGoalHowCanOvyHelpMeView)
        view = helpView as HowCanOvyHelpMeView

        (AppConfig.config.database() as AccountRepository).observeAccount()
                .observeOn(AppConfig.config.mainScheduler())
                .subscribe(ValueHandler(4, this), AppDispatchers.errorConsumer)
                .also(disposables::add)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_goal, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        var handled = true
        // Both Done and Up save the changes instead of passing Up to the base class.
        if (itemId == R.id.menuEditGoalDone || itemId == android.R.id.home) {
            saveChanges()
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menuEditGoalDone).isVisible = doneVisible
        super.onPrepareOptionsMenu(menu)
        // super's result is ignored, so the menu is always shown.
        return true
    }
}
