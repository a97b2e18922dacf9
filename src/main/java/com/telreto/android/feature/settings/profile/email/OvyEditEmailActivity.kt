/*
 * Edits the account e-mail address in one EditText and saves it in two steps. onCreate injects
 * fields through EditEmailFactory, fills the field from each account emission, opens the keyboard
 * on the field and rebuilds the menu on every text change. onPrepareOptionsMenu shows Done only
 * while EmailValidator accepts the current text. Done first patches the account through
 * AppConfig's api and then calls cycleApi.updateAccount, and the loading dialog is dismissed
 * whichever way the save ends.
 */
package com.telreto.android.feature.settings.profile.email

import app.cycle4.AccountDataSource
import app.cycle4.AccountRepository
import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import app.bottomsheet.BaseActivity
import io.reactivex.Scheduler
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import app.di2.EditEmailFactory
import app.di2.EditEmailInjector
import app.logging.AppConfig
import app.cycle3.CycleRepository as CycleApiInterface
import dispatch.AppDispatchers
import errors.ErrorHandler
import app.helpers.ComponentLocator
import javax.inject.Inject
import keyboard.KeyboardHandler
import keyboard.KeyboardHelper
import app.loading.LoadingDialogFactory
import app.bluetooth.ActivityScopeHolder
import validation.EmailValidator
import com.jakewharton.rxbinding3.widget.textChanges

/**
 * Activity for editing the account's e-mail address.
 */
class OvyEditEmailActivity : BaseActivity() {

    @Inject
    @JvmField
    internal var accountDataSource: AccountDataSource? = null
    /**
     * Supplies the loading dialog that is shown while the new address is saved in
     * onOptionsItemSelected.
     */
    @Inject
    @JvmField
    internal var accountViewController: LoadingDialogFactory? = null
    @Inject
    @JvmField
    internal var keyboardHandler: KeyboardHandler? = null
    @Inject
    @JvmField
    internal var actionBarHelper: ActionBarHelper? = null
    @Inject
    @JvmField
    internal var cycleApi: CycleApiInterface? = null
    @Inject
    internal lateinit var errorHandler: ErrorHandler
    @Inject
    internal lateinit var validator: EmailValidator
    @Inject
    @JvmField
    internal var mainScheduler: Scheduler? = null

    lateinit var editText: EditText

    /**
     * The transition is set right after super.finish so that it replaces the default exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create and inject subcomponent
        val injector = ComponentLocator.builderFor(this) as EditEmailInjector
        injector.activity = this
        val module = ActivityScopeHolder()
        // Injection must run first, because the !! dereferences of actionBarHelper,
        // accountDataSource and keyboardHandler below, and later of accountViewController and
        // cycleApi, need it.
        EditEmailFactory(injector.appComponent, module, injector.activity)
                .injectMembers(this)

        setContentView(R.layout.activity_edit_email)
        editText = findViewById(R.id.activityEditEmailEditText)

        (actionBarHelper!! as ActionBarHelper2).showTitleResource(R.string.title_email)

        // Every account emission replaces the field's text, including anything the user has typed.
        // That setText also counts as a text change for the subscription below.
        disposables.add(
                (accountDataSource!! as AccountRepository)
                        .observeAccount()
                        .observeOn(mainScheduler)
                        .subscribe(
                                { account -> editText.setText(account.email) },
                                AppDispatchers.errorConsumer
                        )
        )

        (keyboardHandler!! as KeyboardHelper).showKeyboard(editText)

        // textChanges emits the current text when subscribed and again on each edit, so the menu
        // is rebuilt at once and on every keystroke, and onPrepareOptionsMenu re-checks the
        // address each time. Example: the loaded address arrives, setText fires a change, the menu
        // is invalidated, and Done appears if the validator accepts that address.
        disposables.add(
                editText.textChanges()
                        .subscribe(
                                {
                                    invalidateOptionsMenu()
                                },
                                AppDispatchers.errorConsumer
                        )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_email, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Done is visible only while the validator accepts the text, so clearing the field hides it.
     * The method returns true so the menu itself is still shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val isValid = validator.isValid(editText.text)
        menu.findItem(R.id.menuEditEmailDone).isVisible = isValid
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuEditEmailDone) {
            val myEmail = editText.text.toString()
            val loadingDialog = accountViewController!!.showLoading()
            val api = AppConfig.config.api()
            // ignoreElement drops the patch result and keeps only completion or error. andThen
            // starts updateAccount only after the patch completes, so a failed patch skips the
            // second call and goes straight to the error branch.
            val patchCompletable = api.patchMyAccount(AccountData(email = myEmail)).ignoreElement()
            val single = patchCompletable
                    .andThen(cycleApi!!.updateAccount(AccountData(email = myEmail)))
                    .observeOn(mainScheduler)
            // Both branches dismiss the loading dialog before acting, so it closes whether the
            // save succeeds or fails. The screen finishes only on success, and
            // observeOn(mainScheduler) makes both callbacks run on that scheduler.
            val observer = io.reactivex.internal.observers.ConsumerSingleObserver<Any>(
                    { _ ->
                        loadingDialog.dismiss()
                        finish()
                    },
                    { error ->
                        loadingDialog.dismiss()
                        errorHandler.handle(error)
                    })
            single.subscribe(observer)
            // The observer is a Disposable, so adding it to disposables lets the pending save be
            // disposed along with the other subscriptions held there.
            disposables.add(observer)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
