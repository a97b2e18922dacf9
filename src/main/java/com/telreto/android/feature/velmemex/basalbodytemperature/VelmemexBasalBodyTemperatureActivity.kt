/*
 * Edits one day's basal body temperature, its measurement time, an exclude flag and the chosen
 * interferences, starting from the Day passed in the launching intent. onCreate fills the views
 * from that Day. Text, switch, checkbox and custom-list edits call invalidateOptionsMenu, so
 * onPrepareOptionsMenu re-runs hasUnsavedChanges to pick the done icon. saveDay reads the views
 * back, hands the values to the day repository and finishes the screen when the save succeeds. The
 * adapter observer is registered in onStart and removed in onStop, so those two must stay paired.
 */
package com.telreto.android.feature.velmemex.basalbodytemperature

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import velmemex.VelmemexType
import com.telreto.android.R
import com.telreto.android.TemperatureUnit
import com.telreto.android.feature.velmemex.common.CheckboxRow
import com.telreto.android.io.model.BluetoothTemperature
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Interferences
import config.AppConfig
import databinding.BiomarkerBasalBodyTemperatureBinding
import navigation.ActivityIntentHelper
import observable.TextChangeObservable
import org.threeten.bp.LocalTime
import un.a_2
import util.CollectionUtils
import z0.q_2
import kotlin.math.abs

class VelmemexBasalBodyTemperatureActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The Day is read from the "arg-day" extra on first access and then reused; it is null when
     * the extra is absent.
     */
    private val dayLazy by lazy {
        intent.getParcelableExtra<Day>("arg-day")
    }
    private lateinit var binding: BiomarkerBasalBodyTemperatureBinding
    private lateinit var temperatureUnit: TemperatureUnit
    /**
     * Set in onCreate from the stored time or the current time, and replaced whenever the time
     * dialog returns a value.
     */
    private lateinit var currentTemperatureTime: LocalTime

    private var customAdapterObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Gates both saveDay and the black done icon; it starts true.
     */
    private var canSave = true

    fun day() = dayLazy

    /**
     * Compares every editable view against the stored Day, so the menu icon, back handling and
     * deep-link saving all depend on this staying in step with what saveDay writes.
     */
    fun hasUnsavedChanges(): Boolean {
        val day = day()
        val temp = day?.temperature
        val currentTemperature = binding.activityVelmemexBasalBodyTemperatureEditText.getTemperature()

        // Temperatures closer than 0.005 count as equal, absorbing rounding: stored 36.50 and
        // entered 36.504 differ by 0.004, so nothing changed, while 36.51 differs by 0.01 and
        // counts as a change.
        val isTemperatureChanged =
                when {
                    currentTemperature == null && temp == null -> false
                    currentTemperature == null || temp == null -> true
                    else -> abs(temp - currentTemperature) >= 0.005
                }

        // A Day with no stored time counts as changed here.
        val hasTimeTemperatureChanged = day()?.temperatureTime?.let{currentTemperatureTime != it} ?: true

        // The switch and time only matter when a temperature is entered, because saveDay drops
        // both when the field is empty.
        return isTemperatureChanged
                || (currentTemperature != null && (binding.activityVelmemexExcludeTemperatureSwitch.isChecked != day?.ignoreTemperature || hasTimeTemperatureChanged))
                || !CollectionUtils.containSameElements(binding.activityVelmemexInterferenceControl.getSelectedValues(), day()!!.interferences)
                || !CollectionUtils.containSameElements(binding.customInterference.getCustomVelmemexList(), day()!!.customInterference)
    }

    /**
     * The flag is ignored; any text change just rebuilds the menu so the done icon is
     * re-evaluated.
     */
    fun onTemperatureEdited(isTemperatureEdited: Boolean) {
        invalidateOptionsMenu()
    }

    override fun finish() {
        super.finish()

        // Applied right after finishing so the screen leaves with the slide-to-right animation.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onBackPressed() {
        // With unsaved changes, a deep-link launch saves directly and closes only if the save
        // succeeds; otherwise leaving is handed to the back navigator.
        if (hasUnsavedChanges()) {
            if (ActivityIntentHelper.isDeepLink(intent))
                saveDay()
            else
                component().backNavigator.value.navigateBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenName = "TelreTo_VelmemexBasaltemperature"
        val purpose = AppConfig.config.profile().get()?.purpose
        // The theme is applied before the layout is inflated so the inflated views pick it up.
        setTheme(VelmemexType.BASAL_BODY_TEMPERATURE.themeFor(purpose))

        binding = BiomarkerBasalBodyTemperatureBinding.inflate(layoutInflater, null, false)
        binding.activityVelmemexBasalBodyTemperatureHeader.bind(purpose, VelmemexType.BASAL_BODY_TEMPERATURE)
        setContentView(binding.root)

        binding.activityVelmemexMeasurementTimeParent.setOnClickListener {
            var timeEntryDialog = TimeEntryDialog()
            timeEntryDialog.show(supportFragmentManager, TimeEntryDialog::class.java.simpleName) { hour, minute ->
                timeEntryDialog.dismiss()
                // A new time does not invalidate the menu by itself.
                currentTemperatureTime = LocalTime.of(hour, minute)
                binding.activityVelmemexMeasurementTimeText.text = AppConfig.config.timeRenderer.render(currentTemperatureTime)
            }
        }
        binding.excludeTemperatureContainer.setOnClickListener { binding.activityVelmemexExcludeTemperatureSwitch.toggle() }

        temperatureUnit = AppConfig.config.temperatureUnit().get()
        binding.temperatureUnitDisplayString.text = temperatureUnit.getSymbol(true)
        // Shows the accepted range in the user's unit, built from the unit's freezingPoint and
        // maxTemperature, in the form "(low - high)".
        binding.temperatureUnitValidRange.text = "(${temperatureUnit.formatValue(temperatureUnit, temperatureUnit.freezingPoint)}" +
                " - ${temperatureUnit.formatValue(temperatureUnit, temperatureUnit.maxTemperature)})"

        component().titleBar().setTitle(R.string.velmemex_basal_body_temperature_name)

        binding.activityVelmemexBasalBodyTemperatureHeader.setOnInfoClickListener { BaseInfoDialog().show(supportFragmentManager, "temperature_info") }

        binding.activityVelmemexExcludeTemperatureSwitch.isChecked = day()?.ignoreTemperature ?: false
        binding.activityVelmemexExcludeTemperatureSwitch.setOnCheckedChangeListener { _, _ ->
            invalidateOptionsMenu()
        }

        // Without a stored time the picker starts at the current time, so hasUnsavedChanges
        // reports a change as soon as a temperature is present.
        currentTemperatureTime = day()?.temperatureTime ?: LocalTime.now()
        binding.activityVelmemexMeasurementTimeText.text = AppConfig.config.timeRenderer.render(currentTemperatureTime)

        binding.activityVelmemexBasalBodyTemperatureEditText.setTemperature(dayLazy?.temperature)

        // set reading taken via bluetooth
        val temperature = dayLazy?.temperature
        val temperatureTime = dayLazy?.temperatureTime
        val bluetoothTemperatureList = dayLazy?.bluetoothTemperatures
        // The Bluetooth icon shows only when the stored temperature and time exactly equal one
        // saved Bluetooth reading; 36.6 at 07:00 matches a (07:00, 36.6) entry, but 36.61 does
        // not.
        if (temperatureTime != null && temperature != null && bluetoothTemperatureList != null) {
            val bluetoothTemperature = BluetoothTemperature(temperatureTime, temperature)
            val isBluetooth = bluetoothTemperatureList.any {
                it.temperature == bluetoothTemperature.temperature && it.time == bluetoothTemperature.time
            }
            if (isBluetooth) {
                findViewById<View>(R.id.bluetooth_image).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.bluetooth_image).visibility = View.GONE
            }
        } else {
            findViewById<View>(R.id.bluetooth_image).visibility = View.GONE
        }

        // Stream text changes to update the menu
        disposables.add(
                TextChangeObservable(binding.activityVelmemexBasalBodyTemperatureEditText)
                        .map { binding.activityVelmemexBasalBodyTemperatureEditText.getTemperature() != null }
                        .subscribe({ isTemperatureEdited -> onTemperatureEdited(isTemperatureEdited) }, { error -> error.printStackTrace() })
        )

        // Connects the temperature reader to the edit text.
        component().temperatureReader().attach(binding.activityVelmemexBasalBodyTemperatureEditText)

        // Tapping anywhere on the temperature layout moves focus to the edit text.
        findViewById<View>(R.id.layout_basal_temperature).setOnClickListener { binding.activityVelmemexBasalBodyTemperatureEditText.requestFocus() }

        // Checkbox values
        binding.activityVelmemexInterferenceControl.setup(Interferences.values(), day()!!.interferences)
        binding.customInterference.setup(day()!!.customInterference)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_basal_body_temperature, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        disposables.d()
        q_2(AppConfig.config.notificationSchedular.application).a(1000)

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexBasalBodyTemperatureDone -> {
                saveDay()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menuVelmemexBasalBodyTemperatureDone)
        // Black icon when saving is allowed and something differs from the stored Day, grey
        // otherwise.
        if (canSave && hasUnsavedChanges()) {
            item.setIcon(R.drawable.ic_check_black_24dp)
        } else {
            item.setIcon(R.drawable.ic_check_grey)
        }

        // Deep-link launches hide the done item; they save through the back button instead.
        item.isVisible = !ActivityIntentHelper.isDeepLink(intent)

        super.onPrepareOptionsMenu(menu)

        // Returns true whatever super returns, so the menu is always displayed.
        return true
    }

    override fun onStart() {
        super.onStart()


        // Register click listeners on the checkbox rows of the interference control.
        binding.activityVelmemexInterferenceControl.let { parent ->
            for (i in 0 until parent.childCount) {
                // Only CheckboxRow children get listeners; other children are skipped.
                val childView = parent.getChildAt(i)
                if (childView is CheckboxRow) {
                    childView.getCheckBox().setOnClickListener { invalidateOptionsMenu() }
                    // A tap on the row is forwarded to its checkbox, so the checkbox listener also
                    // refreshes the menu.
                    childView.setOnClickListener { childView.getCheckBox().performClick() }
                }
            }
        }

        // Refresh the menu when the custom interferences change
        customAdapterObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                invalidateOptionsMenu()
            }
        }
        // Registered on every start; onStop unregisters it so the adapter does not keep a stale
        // observer.
        binding.customInterference.customAdapter.registerAdapterDataObserver(customAdapterObserver!!)
    }

    override fun onStop() {
        customAdapterObserver?.let {
            binding.customInterference.customAdapter.unregisterAdapterDataObserver(it)
        }

        super.onStop()
    }

    fun saveDay() {
        if (canSave) {
            val currentTemperatureCelsius = binding.activityVelmemexBasalBodyTemperatureEditText.getTemperature()
            // With no temperature entered, the exclude flag is saved as false whatever the switch
            // shows.
            val ignoreTemperature : Boolean = if (currentTemperatureCelsius != null) binding.activityVelmemexExcludeTemperatureSwitch.isChecked else false
            // Likewise the measurement time is saved as null when the temperature field is empty.
            val measurementTime : LocalTime? = if (currentTemperatureCelsius != null) currentTemperatureTime else null
            // Selected values are cast to Interferences, matching the values passed to setup in
            // onCreate.
            val interferences = binding.activityVelmemexInterferenceControl.getSelectedValues().map { it as Interferences }.toTypedArray()
            val customInterferenceList = binding.customInterference.getCustomVelmemexList().toTypedArray()

            // The repository calls for temperature, interferences and custom interferences are
            // combined into one subscription; success finishes the screen, and an error only
            // rebuilds the menu so the user can retry.
            val result: Boolean? = day()?.run {
                disposables.add(
                        ActivityIntentHelper.withActivity(this@VelmemexBasalBodyTemperatureActivity,
                                AppConfig.config.dayRepository().saveTemperature(this, currentTemperatureCelsius, ignoreTemperature, measurementTime)
                                        .c(AppConfig.config.dayRepository().saveInterferences(this, *interferences)))
                                .c(AppConfig.config.dayRepository().saveCustomInterferences(this, *customInterferenceList))
                                .subscribe({ finish() }, { invalidateOptionsMenu() })
                )
            }

            // result is null only when the activity has no Day, in which case nothing is sent to
            // the repository.
            result ?: run {
                a_2.a.p(VelmemexBasalBodyTemperatureActivity::class.java.simpleName)
                a_2.a.m("Day was null, not saving")
            }
        }
    }
}
