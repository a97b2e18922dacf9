/*
 * Lets the user edit their first name and save it to the account. onCreate first injects
 * dependencies through the injector found by ComponentLocator, then inflates the layout, shows the
 * keyboard and feeds both the account stream and the name field into FirstNameUpdater consumers.
 * onPrepareOptionsMenu compares the field with originalName to decide whether Done is shown. Done
 * merges an 800 ms timer with the account update, and the loading dialog handle is passed to both
 * the completion and the error handlers. Every subscription goes into disposables.
 */
package com.telreto.android.feature.settings.profile.firstname

import app.views.ViewBinder

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout

import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2
import app.bluetooth.ActionRunnable
import app.bluetooth.ActivityScopeHolder as ActivityModule
import app.bottomsheet.BaseActivity
import app.velmemex.binding.FragmentViewHolder
import app.settings.ActionConsumer
import app.cycle4.AccountDataSource
import app.cycle4.AccountRepository
import app.di2.EditFirstNameFactory
import app.di2.EditFirstNameInjector
import dispatch.AppDispatchers
import errors.ErrorHandler
import app.velmemex.ui.LambdaDispatcher
import app.loading.LoadingDialogFactory
import app.helpers.ComponentLocator
import profile.firstname.FirstNameUpdater
import validation.EmailValidator as Validator
import app.viewpager.ViewWrapper

import io.reactivex.Completable
import io.reactivex.CompletableSource
import app.rx.MainScheduler

import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.io.model.AccountData

import app.cycle3.CycleRepository as CycleApiInterface

import keyboard.KeyboardHandler
import keyboard.KeyboardHelper

import kj.e_2 as ComposedConsumer

import io.reactivex.internal.operators.completable.CompletableTimer

import schedulers.SchedulerIo

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class OvyEditFirstNameActivity : BaseActivity() {
    companion object {
        const val ZERO = 0
    }

    lateinit var binding: FragmentViewHolder
    @Inject
    lateinit var database: AccountDataSource
    @Inject
    lateinit var loadingDialogFactory: LoadingDialogFactory
    @Inject
    lateinit var keyboardHandler: KeyboardHandler
    @Inject
    lateinit var actionBarHelper: ActionBarHelper
    @Inject
    lateinit var cycleApiInterface: CycleApiInterface
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var validator: Validator
    @Inject
    lateinit var mainScheduler: MainScheduler

    /**
     * Only read here, in onPrepareOptionsMenu; while it stays empty, any non-empty text counts as
     * changed.
     */
    var originalName: String = ""

    /**
     * The slide animation is set after super.finish() so that it applies to this closing
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val flag = EuOvyApplication.defaultFlag
        // The activity is stored on the injector before the factory reads it back; injection has
        // to finish before any @Inject field below is touched.
        val injector = ComponentLocator.locate(this) as EditFirstNameInjector
        injector.activity = this
        val module = ActivityModule()
        val activity = injector.activity
        val appComponent = injector.appComponent
        EditFirstNameFactory(appComponent, module, activity).inject(this)

        val view = layoutInflater.inflate(R.layout.activity_edit_first_name, null, false)
        // If the layout lacks the field, this fails here with the resource name instead of with a
        // bare cast error later.
        val editText = ViewBinder.findChildView(view, R.id.activityEditFirstNameEditText) as EditText?
                ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.activityEditFirstNameEditText)
                )
        val layout = view as LinearLayout
        // Later code reaches the field only through binding.child, so this holder must hold the
        // EditText as its child.
        binding = FragmentViewHolder(layout, editText, 3)
        setContentView(binding.root())

        (actionBarHelper as ActionBarHelper2).showTitleResource(R.string.title_first_name)

        (database as AccountRepository).observeAccount()
                .observeOn(mainScheduler)
                .subscribe(ActionConsumer(25, FirstNameUpdater(this, 0)), AppDispatchers.errorConsumer)
                .let(disposables::add)

        (keyboardHandler as KeyboardHelper).showKeyboard(binding.child as EditText)

        // Field events go to a second FirstNameUpdater, numbered 1, while the account stream uses
        // number 0.
        val nameField = binding.child as EditText
        ViewWrapper(nameField)
                .subscribe(ActionConsumer(26, FirstNameUpdater(this, 1)), AppDispatchers.errorConsumer)
                .let(disposables::add)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_first_name, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        // Any other item, including Up, goes to the base class.
        if (item.itemId == R.id.menuEditFirstNameDone) {
            val firstName = (binding.child as EditText).text.toString()
            val loadingDialog = loadingDialogFactory.createHandle()
            // mergeArray completes only after both sources complete and errors as soon as either
            // errors. If the update ends at 300 ms, completion comes at 800 ms; if it ends at 1200
            // ms, completion comes at 1200 ms.
            val sources = arrayOfNulls<CompletableSource>(2)
            val unit: TimeUnit? = TimeUnit.MILLISECONDS
            val timerScheduler: MainScheduler? = SchedulerIo.io
            if (unit == null) {
                throw NullPointerException("unit is null")
            }
            if (timerScheduler == null) {
                throw NullPointerException("scheduler is null")
            }
            // Keeps the loading dialog up for at least 800 ms while the account is updated.
            sources[0] = CompletableTimer(800L, unit, timerScheduler)
            // Only firstName is set on the AccountData sent; ignoreElement drops the returned
            // value, so only success or failure reaches the handlers.
            val update = AppDispatchers.updateAccount(cycleApiInterface, AccountData(firstName = firstName))
                    .ignoreElement()
                    .observeOn(mainScheduler)
            handled = true
            sources[1] = update
            val merged = Completable.mergeArray(*sources).observeOn(mainScheduler)
            // Both handlers get the same loading dialog handle and this activity.
            val onComplete = ActionRunnable(5, loadingDialog, this)
            val onError = LambdaDispatcher(24, loadingDialog, this)
            val observer = ComposedConsumer(onComplete, ActionConsumer(24, onError))
            merged.subscribe(observer)
            // Adding the observer to disposables lets it be cleared together with the activity's
            // other subscriptions.
            disposables.add(observer)
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        validator

        val text: CharSequence = (binding.child as EditText).text
        val nameLength = text.length
        // Examples: "" has length 0 and is invalid; 100 characters are valid; 101 are invalid.
        val validName = nameLength in 1..100

        // This is plain string equality, so a change in case alone, such as "ann" against "Ann",
        // counts as changed.
        val nameChanged = originalName != (binding.child as EditText).text.toString()

        // Done is only offered for a valid name that differs from the stored one.
        menu.findItem(R.id.menuEditFirstNameDone).isVisible = validName && nameChanged

        // Returns true whatever super returns, so the menu is always shown.
        return super.onPrepareOptionsMenu(menu).let { true }
    }
}
