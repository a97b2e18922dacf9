/*
 * Collects a birth entry through a date picker, a weight field, a gender spinner and a
 * breastfeeding switch, then saves it as a new child. Saving reads the first days result, passes a
 * child record to the repository, and after a confirmation dialog sends a user patch whose
 * children list has the new child first. It then clears pregnancies and closes. Back and home both
 * run a check that compares the form with the first stored child and either closes or shows the
 * unsaved-changes dialog. The date, the loading dialog and the form views are shared state that
 * these methods read at different times.
 */
package com.telreto.android.feature.velmemex.birth

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.bottomsheet.BaseActivity
import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.BreastFeeding
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.Gender
import com.telreto.android.protobuf.Cycle.Breastfeeding
import com.telreto.android.protobuf.Cycle.PatchUserRequest
import com.telreto.android.protobuf.Cycle.User
import com.telreto.android.protobuf.Cycle.UserField
import app.logging.AppConfig
import app.velmemex.binding.ActivityWelcomeBinding
import dialogs.DialogHelper as UnsavedChangesAlertDialogFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.loading.Dismissable
import org.threeten.bp.LocalDate
import app.cycle4.AccountRepository
import app.cycle4.ChildRecord
import app.cycle4.update
import util.asDate
import util.toProtoChild
import java.util.UUID
import javax.inject.Inject

class OvyVelmemexBirthActivity : BaseActivity() {
    /**
     * Shown by showDialogIfDataNotSaved when any form value differs from the stored child.
     */
    @Inject lateinit var unsavedChangesAlertDialogFactory: UnsavedChangesAlertDialogFactory
    @Inject lateinit var database: AccountRepository
    @Inject lateinit var day: Day

    lateinit var binding: ActivityWelcomeBinding
    /**
     * Assigned only in confirmSave, so patchUserBirth and patchUser must run after confirmSave has
     * set it.
     */
    lateinit var loadingDialog: Dismissable
    /**
     * Set from the injected day in onCreate, replaced by the picker callback, and read when
     * saving, recalculating cycles and checking for unsaved changes.
     */
    lateinit var birthday: LocalDate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.pendingSourceName = "Acme_VelmemexBirth"
        EuOvyApplication.velmemexBirthComponentBuilder(this)
            .activity(this)
            .build()
            .injectBirthActivity(this)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.weightParent.setOnClickListener { binding.weightEditText.requestFocus() }
        binding.genderParent.setOnClickListener { binding.genderSpinner.performClick() }
        binding.birthdayDateParent.setOnClickListener {
            // DatePickerDialog months are zero-based, hence month + 1 here and monthValue - 1
            // below. For example, picking March gives month 2, which becomes LocalDate month 3.
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                birthday = LocalDate.of(year, month + 1, dayOfMonth)
                binding.dateText.text = DateFormat.getDateFormat(AppConfig.config.context).format(
                    birthday.asDate()).toString()
            }, birthday.year, birthday.monthValue - 1, birthday.dayOfMonth).show()
        }

        loadVelmemexAnalytics().toolbar().setActionTitle(R.string.velmemex_birth_name)
        binding.header.setOnInfoClickListener {
            AlertDialog.Builder(this)
                .setTitle(R.string.velmemex_birth_name)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        // Spinner positions follow the order of gender_array. Gender.ofInt and the unsaved-changes
        // check both treat the selected position as the gender value.
        ArrayAdapter.createFromResource(this, R.array.gender_array,
            android.R.layout.simple_spinner_item)
            .also { adapter -> adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item)
                binding.genderSpinner.adapter = adapter
            }

        // The date must be set here, before any click can open the picker, which reads
        // birthday.year.
        birthday = day.date
        binding.dateText.text = DateFormat.getDateFormat(AppConfig.config.context).format(
            birthday.asDate()).toString()

        // Replaces the default back behaviour. The activity closes only through
        // showDialogIfDataNotSaved, which runs in a coroutine because it suspends.
        onBackPressedDispatcher.addCallback(this) {
            lifecycleScope.launch { showDialogIfDataNotSaved() }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_birth, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning true below marks the item as handled once the save coroutine has been
            // launched.
            R.id.menuVelmemexBirthDone -> lifecycleScope.launch { confirmSave() }
            // Routing home through the dispatcher makes it hit the same unsaved-changes callback
            // as the back key.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Waits for the first days emission, then passes the chosen date, the stored periodFirstDay
     * and today to the cycle calculator. The activity finishes when that calculation emits, and
     * the subscription is held in compositeDisposable.
     */
    suspend fun updateCycles() {
        val result = AppConfig.config.cycleRepository.observeDays().first()
        compositeDisposable.add(
            loadVelmemexAnalytics().cycleCalculator
                .calculate(birthday, result.value().periodFirstDay, LocalDate.now(), false)
                .subscribe { _ -> finish() }
        )
    }

    /**
     * Opens the loading dialog first. If the days result has no value, it only dismisses that
     * dialog. Otherwise it builds the child and the patch and asks for confirmation.
     */
    suspend fun confirmSave() {
        loadingDialog = loadVelmemexAnalytics().loadingDialogFactory().createLoadingMessage()
        AppConfig.config.cycleRepository.observeDays().first().also { result ->
            if (result.hasValue()) {
                val childrenList = result.value()
                    .userProtobuf.childrenList
                // The switch maps on to FULL and off to NO. No other breastfeeding level comes
                // from this screen.
                val breastFeeding = if (binding.breastFeedingSwitch.isChecked) BreastFeeding.FULL else BreastFeeding.NO
                // Falls back to 3500 g when the weight field is empty or not a number
                val weight = binding.weightEditText.text.toString().toIntOrNull() ?: 3500
                val child = ChildRecord(database.getAccount()!!.id, birthday, Gender.ofInt(binding.genderSpinner.selectedItemPosition),
                    weight, breastFeeding)
                database.addChild(child)
                // The new child is added before the existing children, so after saving it becomes
                // the first child that showDialogIfDataNotSaved compares against.
                val user = User.newBuilder()
                    .addChildren(child.toProtoChild())
                    .addAllChildren(childrenList)
                // The request names only the children field as the one being patched.
                val patchUserRequest = PatchUserRequest.newBuilder()
                    .addFields(UserField.USER_FIELD_CHILDREN)
                    .setUser(user).build()
                val dialog = AlertDialog.Builder(this@OvyVelmemexBirthActivity)
                // The dialog is not cancelable, so only OK closes it. OK launches the patch and
                // dismisses the dialog at once, while the loading dialog stays until the patch
                // ends.
                val alert = dialog
                    .setCancelable(false)
                    .setTitle(getString(R.string.dialog_title_pregnancy_mode_birth))
                    .setMessage(getString(R.string.dialog_message_pregnancy_mode_birth))
                    .setPositiveButton(getString(android.R.string.ok)) {
                            dialog, _ ->
                        this@OvyVelmemexBirthActivity.lifecycleScope.launch {
                            patchUserBirth(this@OvyVelmemexBirthActivity, patchUserRequest)
                        }
                        dialog.dismiss()
                    }
                alert.create().show()
            } else { loadingDialog.dismiss() }
        }
    }

    /**
     * Each call sends a fresh random UUID with the request. On success it dismisses the loading
     * dialog and finishes. On failure it logs the error and dismisses the dialog but leaves the
     * screen open, so the user can save again.
     */
    suspend fun patchUserBirth(activity: OvyVelmemexBirthActivity, request : PatchUserRequest) {
        try {
            AppConfig.config.userRepository.patchUser(request, UUID.randomUUID().toString()).await()
            // Pregnancies are cleared only after the patch completes. If the patch throws, this
            // line is skipped and the catch closes the loading dialog.
            AppConfig.config.accountRepository.update(AccountData(pregnancies = emptyList())).await()
            activity.loadingDialog.dismiss()
            activity.finish()
        } catch (exception: Exception) {
            activity.loadVelmemexAnalytics().errorHandler().logError(exception)
            activity.loadingDialog.dismiss()
        }
    }

    /** The names the launch blocks in package birth call (RunObserveCycles, RunCheckUnsavedChanges, RunPatchUserBirth). */
    suspend fun observeCycles() = updateCycles()

    /**
     * Delegates directly to showDialogIfDataNotSaved.
     */
    suspend fun checkUnsavedChanges() = showDialogIfDataNotSaved()

    /**
     * Passes this activity, so the loading dialog set by confirmSave is the one dismissed.
     */
    suspend fun patchUser(request: PatchUserRequest) = patchUserBirth(this, request)

    /**
     * Any exception while reading the stored values closes the screen without prompting.
     */
    suspend fun showDialogIfDataNotSaved() {
        AppConfig.config.cycleRepository.observeDays().first().also {
            result -> try {
                if (result.hasValue()) {
                    val childrenList =
                        result.value().userProtobuf.childrenList
                    // With no stored children, or if the days result has no value, back closes
                    // without a prompt.
                    if (childrenList?.size ?: 0 > 0) {
                        val child = childrenList?.firstOrNull()
                        val originalBreastFeedingStatus = child?.breastfeeding == Breastfeeding.BREASTFEEDING_FULL
                        val originalWeightStatus = child?.weight
                        // The date is compared with dayOfBirth from the days value, not with a
                        // field of the child, while weight, breastfeeding and gender come from the
                        // first child.
                        val originalBirthdayStatus = result.value().dayOfBirth
                        val originalGenderStatus = child?.genderValue
                        // An empty or non-numeric weight field counts as a change and shows the
                        // prompt. The gender check compares the
                        // stored gender value with the spinner position, so both must use the same
                        // order.
                        if (
                            originalBirthdayStatus == birthday &&
                            originalWeightStatus != null &&
                            originalWeightStatus == binding.weightEditText.text.toString().toIntOrNull() &&
                            originalBreastFeedingStatus == binding.breastFeedingSwitch.isChecked &&
                            originalGenderStatus == binding.genderSpinner.selectedItemPosition
                        ) { finish() } else { unsavedChangesAlertDialogFactory.show() }
                    } else { finish() }
                } else { finish() }
            } catch (exception: Exception) { finish() }
        }
    }

    /**
     * Every close path, including those in updateCycles, patchUserBirth and the unsaved-changes
     * check, passes through here and gets the slide animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
