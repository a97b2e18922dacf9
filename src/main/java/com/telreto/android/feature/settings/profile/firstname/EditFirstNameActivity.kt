/*
 * Lets the user edit their first name and send it to the account service. onCreate must inject the
 * fields first, then build the view, then subscribe to the subscription stream and to edits of the
 * name field, adding both subscriptions to compositeDisposable. onPrepareOptionsMenu works out
 * from the current text and originalName whether the Done item is shown. Picking Done sends the
 * new name together with a timed delay while a loading dialog is up, and the result goes to the
 * two handlers that are given that dialog.
 */
package com.telreto.android.feature.settings.profile.firstname

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import cd.UploadSuccessHandler
import ce.ViewLookup
import dh.NameValidator
import hj.TimerSchedulers
import jd.DividerBinding
import app.cycle3.CycleRepository as CycleApiInterface
import ki.Completable
import ki.MainScheduler
import mc.TextChangeObservable
import oc.AppComponentHolder
import qc.ActionBarHelper
import qg.SubscriptionRepository
import ri.Functions
import ti.ActivityConsumer
import u.ActionHandler
import ug.ErrorConsumers
import ui.DelayCompletable
import ui.SingleWrapper
import vc.KeyboardHandler
import wc.LoadingDialogFactory
import xf.FirstNameComponent
import xf.FirstNameConsumer
import yg.BaseActivity
import zg.ActivityFormatter
import javax.inject.Inject

class EditFirstNameActivity : BaseActivity() {

    @Inject
    internal lateinit var actionBarHelper: ActionBarHelper
    @Inject
    internal lateinit var cycleApiInterface: CycleApiInterface
    @Inject
    internal lateinit var keyboardHandler: KeyboardHandler
    @Inject
    internal lateinit var loadingDialogFactory: LoadingDialogFactory
    @Inject
    internal lateinit var database: SubscriptionRepository
    @Inject
    internal lateinit var sessionHelper: ActivityFormatter
    @Inject
    internal lateinit var validator: NameValidator
    @Inject
    internal lateinit var mainScheduler: MainScheduler

    /**
     * Set in onCreate. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DividerBinding
    /**
     * Compared with the field text to decide whether anything changed. While it is empty, any
     * non-empty input counts as modified.
     */
    var originalName: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs right after super.onCreate, because every @Inject field used below must
        // be set before it is read.
        super.onCreate(savedInstanceState)
        ((AppComponentHolder.from(this) as FirstNameComponent.Builder)
                .activity(this)
                .build() as FirstNameComponent)
                .inject(this)

        val view = layoutInflater.inflate(R.layout.activity_edit_first_name, null, false)
        // If the layout has no such EditText, this fails at startup with the resource name in the
        // message, instead of failing later on a null binding field.
        val editText = ViewLookup.findChildViewById(view, R.id.activityEditFirstNameEditText) as EditText?
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.activityEditFirstNameEditText))
        binding = DividerBinding(view as LinearLayout, editText, 3)
        setContentView(binding.root)
        actionBarHelper.setTitle(R.string.title_first_name)
        // Because of observeOn(mainScheduler), FirstNameConsumer(this, 0) receives items on that
        // scheduler.
        compositeDisposable.add(database.observeSubscription()
                .observeOn(mainScheduler)
                .subscribe(FirstNameConsumer(this, 0), ErrorConsumers.DEFAULT, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))
        keyboardHandler.bind(binding.activityEditFirstNameEditText as EditText)

        // reacts to changes of the entered name
        val nameText = TextChangeObservable(binding.activityEditFirstNameEditText as EditText)
        compositeDisposable.add(nameText.subscribe(FirstNameConsumer(this, 1), ErrorConsumers.DEFAULT, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_first_name, menu)
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The length is counted in UTF-16 chars. For example, "" (0) and a 101-char name are
        // invalid, while "Anna" (4) is valid. If originalName is also "Anna", modified is false
        // and Done stays hidden.
        val valid = (binding.activityEditFirstNameEditText as EditText).text.length in 1..100
        val modified = originalName != (binding.activityEditFirstNameEditText as EditText).text.toString()
        // Done needs both checks to pass. This method always returns true, so the menu is still
        // shown when Done is hidden.
        menu.findItem(R.id.menuEditFirstNameDone).isVisible = valid && modified
        super.onPrepareOptionsMenu(menu)
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean
        when (item.itemId) {

            R.id.menuEditFirstNameDone -> {
                val newName = (binding.activityEditFirstNameEditText as EditText).text.toString()
                val dialog = loadingDialogFactory.create()
                // the update runs together with a fixed delay
                val update = Completable.mergeArray(
                        DelayCompletable(TimerSchedulers.DEFAULT),
                        SingleWrapper(cycleApiInterface.updateAccount(AccountData(firstName = newName))))
                        .observeOn(mainScheduler)
                // The same dialog goes to both handlers, so whichever one runs can deal with it.
                val observer = ActivityConsumer(UploadSuccessHandler(dialog, this, 9), ActionHandler(dialog, this, 26))
                update.subscribe(observer)
                // The observer is added after subscribe. This works because the observer is itself
                // the disposable that tracks this request.
                compositeDisposable.add(observer)

                // Returning true marks the Done item as handled, so the superclass never sees it.
                result = true
            }

            else -> {
                result = super.onOptionsItemSelected(item)
            }
        }

        return result
    }

    public override fun finish() {
        super.finish()
        // The slide transition is set after super.finish, so it applies to this activity's exit.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

}
