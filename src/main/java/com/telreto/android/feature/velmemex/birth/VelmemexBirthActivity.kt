/*
 * Records a child's birth: the form collects gender, birthday, weight and breastfeeding, and Done
 * saves a local child record, then shows a confirmation dialog that carries a request to patch the
 * user's children list. onCreate injects dependencies, wires the views and sets the birthday from
 * the injected day. The birthday row, Done and Back each first load the current cycle in a
 * coroutine; Back compares the form with the first stored child before leaving. saveAndFinish
 * dismisses loadingDialog, so it needs sendChildRequest to have created it first.
 */
package com.telreto.android.feature.velmemex.birth

import android.app.AlertDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter

import cd.InfoClickListener

import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.BreastFeeding
import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.Gender
import com.telreto.android.protobuf.Cycle

import am.toProto

import eh.toUtilDate

import java.util.UUID

import javax.inject.Inject

import jd.VelmemexBirthBinding

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import oc.AppComponentHolder
import oc.AppConfig

import org.threeten.bp.LocalDate

import qg.ChildRecord
import qg.SubscriptionDatabase

import ra.ActivitySuccessHandler

import rc.BackNavigationHandler

import ug.ErrorConsumer

import wc.LoadingDialog

import wd.BirthComponent
import wd.PatchClickListener

import yg.BaseActivity

class VelmemexBirthActivity : BaseActivity() {

    /**
     * Shown by valuesChanged when any form field differs from the first stored child.
     */
    @Inject
    lateinit var unsavedChangesAlertDialogFactory: BackNavigationHandler

    @Inject
    lateinit var database: SubscriptionDatabase

    /**
     * Its date is the birthday the form starts with.
     */
    @Inject
    lateinit var day: Day

    lateinit var binding: VelmemexBirthBinding
    /**
     * Created in sendChildRequest; being lateinit, dismissing it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * Goes into the new ChildRecord and is compared with the stored day of birth in valuesChanged.
     */
    lateinit var birthday: LocalDate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.screenName = "Tracker_VelmemexBirth"
        ((AppComponentHolder.builderFor(this) as BirthComponent.Builder).activity(this).build() as BirthComponent)
            .inject(this)
        binding = VelmemexBirthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.genderParent.setOnClickListener { spinnerGender() }
        binding.birthdayDateParent.setOnClickListener { chooseBirthday() }
        binding.breastFeedingContainer.setOnClickListener { breastFeed() }

        uiConfig.toolbar.setTitle(R.string.velmemex_birth_name)
        binding.header.setOnInfoClickListener(InfoClickListener(this, 6))

        val spinnerGender = ArrayAdapter.createFromResource(
            this,
            R.array.gender_array,
            android.R.layout.simple_spinner_item
        )
        spinnerGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.genderSpinner.adapter = spinnerGender
        birthday = day.date

        // Formats the birthday with the device's date format, so the text follows the user's
        // locale.
        val dateFormat = DateFormat.getDateFormat(AppConfig.config.context)
        binding.birthdayDateText.text = dateFormat.format(birthday.toUtilDate())
    }

    private fun breastFeed() {
        binding.breastfeedingSwitch.toggle()
    }

    private fun spinnerGender() {
        binding.genderSpinner.performClick()
    }

    private fun chooseBirthday() {
        // Runs in a coroutine because the cycle load is awaited before the chooser opens.
        launch { initChooserCaldender() }
    }

    suspend fun initChooserCaldender() {
        val cycle = AppConfig.config.cycleRepository
            .currentCycle()
            .await()
        // On a failed cycle load the chooser does not open, and the user is not told.
        if (!cycle.isSuccess()) return
        val dialog = uiConfig.cycleStateProvider
            .chooseDate(
                birthday = birthday,
                lastPeriodStartDay = (cycle.data() as CurrentCycle).periodFirstDay,
                selectedDay = LocalDate.now()
            )
        // The chooser's result goes to ActivitySuccessHandler with code 13; the subscription is
        // kept in disposables.
        disposables.add(dialog.subscribe(ActivitySuccessHandler(this, 13), ErrorConsumer.INSTANCE))
    }

    suspend fun sendChildRequest() {
        // Stays open after a successful load and is dismissed later by saveAndFinish.
        loadingDialog = uiConfig.loadingDialogFactory.create()
        val result = AppConfig.config.cycleRepository
            .currentCycle()
            .await()

        // On a failed cycle load nothing is saved and only the loading dialog is closed.
        if (result.isSuccess()) {
            val cycle = result.data() as CurrentCycle
            val children = cycle.userProtobuf.childrenList
            val breastFeeding = if (binding.breastfeedingSwitch.isChecked) {
                BreastFeeding.FULL
            } else {
                BreastFeeding.NO
            }
            // Falls back to 3500 when the weight field does not hold a number
            val weight = (binding.weightEditText.text.toString().toIntOrNull() ?: 3500).toInt()
            val child = ChildRecord(
                owner = database.currentAccount()!!.id,
                birthday = birthday,
                gender = Gender.ofInt(binding.genderSpinner.selectedItemPosition),
                weight = weight,
                breastFeeding = breastFeeding
            )
            // The local insert happens before the confirmation dialog, so the record exists even
            // if the patch later fails.
            database.insertChild(child)

            // The new child goes first, followed by the children already stored
            val request = Cycle.PatchUserRequest.newBuilder()
                .addFields(Cycle.UserField.USER_FIELD_CHILDREN)
                .setUser(
                    Cycle.User.newBuilder()
                        .addChildren(child.toProto())
                        .addAllChildren(children)
                ).build()

            // The dialog cannot be cancelled and has only an OK button, so its listener is the
            // only way forward from here.
            val builder = AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(getString(R.string.dialog_title_pregnancy_mode_birth))
                .setMessage(getString(R.string.dialog_message_pregnancy_mode_birth))
                .setPositiveButton(getString(android.R.string.ok), PatchClickListener(this, request, 0))
            builder.create().show()
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_birth, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexBirthDone -> {
                onDone()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onDone() {
        launch { sendChildRequest() }
    }

    companion object {
        const val UNSET = 0

        @JvmStatic
        suspend fun saveAndFinish(
            activity: VelmemexBirthActivity,
            request: Cycle.PatchUserRequest
        ) {
            try {
                AppConfig.config.velmemexInteractor
                    .patchUser(request, UUID.randomUUID().toString())
                    .await()
                AppConfig.config.cycleApiInterface.updateAccountData(AccountData(widgetList = emptyList())).await()
                activity.loadingDialog.dismiss()
                activity.finish()
            } catch (e: Exception) {
                activity.loadingDialog.dismiss()
                activity.uiConfig.errorHandler.handle(e)
            }
        }
    }

    /**
     * Adds a slide-out animation to every finish, including the one in saveAndFinish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onBackPressed() {
        // The default back action is not run here; valuesChanged calls it later from the coroutine
        // once the comparison is done.
        launch { valuesChanged() }
    }

    // Leaves directly when the form matches the stored first child, otherwise asks about unsaved changes
    suspend fun valuesChanged() {
        val cycle = AppConfig.config.cycleRepository
            .currentCycle()
            .await()
        try {
            if (cycle.isSuccess()) {
                val state = cycle.data() as CurrentCycle
                // Only the first stored child is compared, which is where sendChildRequest places
                // the new child in its request.
                if (state.userProtobuf?.childrenList != null
                    && state.userProtobuf.childrenList.size > 0
                ) {
                    val child = state.userProtobuf.childrenList.firstOrNull()

                    val breastFeed = child?.breastfeeding == Cycle.Breastfeeding.BREASTFEEDING_FULL
                    // The stored gender number is compared directly with the spinner position, so
                    // both must use the same numbering.
                    val gender = child?.genderValue

                    // Any form field that differs counts as an unsaved change, so the dialog is
                    // shown; a weight field that is not a whole number counts as changed.
                    if (state.dayOfBirth == birthday
                        && child != null
                        && child.weight == binding.weightEditText.text.toString().toIntOrNull()
                        && breastFeed == binding.breastfeedingSwitch.isChecked
                        && gender == binding.genderSpinner.selectedItemPosition
                    ) {
                        super.onBackPressed()
                    } else {
                        unsavedChangesAlertDialogFactory.show()
                    }
                } else {
                    // With no stored children there is nothing to compare, so the screen closes.
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            // When the comparison fails, the screen closes without asking about unsaved changes.
            super.onBackPressed()
        }
    }
}
