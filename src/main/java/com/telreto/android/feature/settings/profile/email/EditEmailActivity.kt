/*
 * Lets the user edit the account email address. onCreate injects its fields, binds an EditText and
 * fills it from the account source. A second stream invalidates the menu on each emission, so
 * onPrepareOptionsMenu asks the Validator again and shows Done only for valid input. Done sends
 * two requests in sequence, with a loading dialog shown until either both succeed and the screen
 * closes, or one fails and the error is shown.
 */
package com.telreto.android.feature.settings.profile.email

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import app.cycle3.CycleRepository as CycleApiInterface
import ki.v_2
import oc.AppComponentHolder
import oc.AppConfig
import qc.ActionBarHelper
import qg.AccountSource
import vc.TextBinder
import wc.LoadingDialogFactory
import yg.BaseActivity
import zg.ActivityFormatter
import dh.Validator
import ug.RxErrors
import wf.EmailComponent
import javax.inject.Inject

class EditEmailActivity : BaseActivity() {

    /**
     * Set from the layout in onCreate; Done reads it, and so does the validator check in
     * onPrepareOptionsMenu.
     */
    lateinit var editText: EditText

    @JvmField
    @Inject
    var accountSource: AccountSource? = null
    @JvmField
    @Inject
    var loadingDialogFactory: LoadingDialogFactory? = null
    @JvmField
    @Inject
    var textBinder: TextBinder? = null
    @JvmField
    @Inject
    var actionBarHelper: ActionBarHelper? = null
    @JvmField
    @Inject
    var apiService: CycleApiInterface? = null
    @Inject
    lateinit var analytics: ActivityFormatter
    /**
     * Decides from the current text whether Done is visible.
     */
    @Inject
    lateinit var validator: Validator
    @JvmField
    @Inject
    var observeScheduler: v_2? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = (AppComponentHolder[this] as EmailComponent.Builder)
            .activity(this)
            .build() as EmailComponent
        component.inject(this)

        // Unlike the other profile screens, this one uses a plain layout with a direct
        // findViewById.
        setContentView(R.layout.activity_edit_email)
        editText = findViewById(R.id.activityEditEmailEditText)

        actionBarHelper!!.setTitle(R.string.title_email)

        // Each account emission overwrites the field with the stored email.
        disposables.a(
            accountSource!!.observe()
                .q(observeScheduler)
                .s(
                    { account -> editText.setText(account.email) },
                    RxErrors.errorLogger,
                    ri.a_2.c,
                    ri.a_2.d
                )
        )

        textBinder!!.bind(editText)

        // Each emission forces onPrepareOptionsMenu to run again, which re-checks validity.
        disposables.a(
            mc.b_2(editText)
                .s(
                    { invalidateOptionsMenu() },
                    RxErrors.errorLogger,
                    ri.a_2.c,
                    ri.a_2.d
                )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_email, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuEditEmailDone -> {
                // The text is read once, so both requests carry the same address even if the field
                // changes while they run.
                val email = editText.text.toString()

                val loadingDialog = loadingDialogFactory!!.create()

                // The address is sent to the server first, then stored locally
                val patch = ui.h_2(
                    AppConfig.config.api().patchMyAccount(
                        AccountData(
                            email = email
                        )
                    )
                )
                disposables.a(
                    patch.d(apiService!!.updateAccount(AccountData(email = email)))
                        .l(observeScheduler)
                        .m(
                            {
                                // The dialog is closed before finish in the success branch, and in
                                // the error branch as well.
                                loadingDialog.done()
                                finish()
                            },
                            { error ->
                                loadingDialog.done()
                                // After a failure the screen stays open, so the user can correct
                                // the address and retry.
                                analytics.format(this, error)
                            }
                        )
                )
                // Consumes the Done selection; other items go to the base class.
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // With an invalid address Done is hidden, so the save path in onOptionsItemSelected cannot
        // be reached from the menu.
        val valid = validator.isValid(editText.text)
        menu.findItem(R.id.menuEditEmailDone).isVisible = valid
        super.onPrepareOptionsMenu(menu)
        return true
    }

    companion object {

        /**
         * Equals RESULT_CANCELED and is not read in this class.
         */
        const val NO_RESULT = Activity.RESULT_CANCELED
    }
}
