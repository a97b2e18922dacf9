/*
 * Edits one day's basal body temperature, its measurement time, a switch that flags the reading to
 * be ignored, and the selected standard and custom interferences. onCreate reads the Day from the
 * intent, fills the views and attaches listeners. Each edit, switch toggle, checkbox click, time
 * pick or custom-list change calls invalidateOptionsMenu, so onPrepareOptionsMenu reruns
 * hasUnsavedChanges and recolors the done icon. Tapping done runs saveDay, which passes the values
 * to the cycle repository and finishes on success. currentTemperatureTime is shared by the time
 * picker, hasUnsavedChanges and saveDay, and onCreate must set it before any of them read it.
 */
package com.telreto.android.feature.velmemex.basalbodytemperature

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.TemperatureUnit
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.feature.velmemex.common.CheckboxRow
import com.telreto.android.io.model.BluetoothTemperature
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Interferences
import compat.Notifications
import app.logging.AppConfig
import databinding.ActivityBiomarkerBasalBodyTemperatureBinding
import app.logging.Logger
import org.threeten.bp.LocalTime
import rxview.asObservable
import app.intent.ActivityIntentUtils
import kotlin.math.abs

class OvyVelmemexBasalBodyTemperatureActivity : BaseActivity() {
    
    /**
     * Gates both saveDay and the active (black) done icon; it starts true and this class does not
     * change it.
     */
    private var canSave: Boolean = true
    /**
     * Read from the "arg-day" extra on first access and cached after that; it is null when the
     * extra is absent.
     */
    private val day: Day? by lazy {
        intent.getParcelableExtra<Day>("arg-day")
    }
    private lateinit var binding: ActivityBiomarkerBasalBodyTemperatureBinding
    private var customAdapterObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Checks in a fixed order: temperature first, then the ignore flag and time (only when a
     * temperature is entered), then standard interferences, then custom ones. The first difference
     * found returns true.
     */
    fun hasUnsavedChanges() : Boolean {
        val currentTemperature = day?.temperature
        val newTemperature = binding.activityVelmemexBasalBodyTemperatureEditText.temperature
        // Temperatures closer than 0.005 count as unchanged
        val temperatureChanged = !(newTemperature == null && currentTemperature == null) &&
                !(newTemperature != null
                        && currentTemperature != null
                        && newTemperature == currentTemperature
                ) &&
                !(
                        newTemperature != null
                                && currentTemperature != null
                                && abs(currentTemperature - newTemperature) < 0.005
                )
        
        // The time counts as changed whenever the day has no stored time, because
        // currentTemperatureTime then defaults to the current time.
        val currentTime : LocalTime? = day?.temperatureTime
        val timeChanged = currentTime == null
                || currentTemperatureTime != currentTime
        
        if (temperatureChanged) {
            return true
        }
        
        // Without a temperature, neither the ignore flag nor the time is saved, so changes to them
        // are not counted here.
        if (newTemperature != null) {
            // A missing day returns true here before any comparison.
            val ignoreChanged = binding.activityVelmemexExcludeTemperatureSwitch.isChecked != (day ?: return true).ignoreTemperature
            if (ignoreChanged || timeChanged) {
                return true
            }
        }
        
        val newInterferences = binding.activityVelmemexInterferenceControl.selectedValues
        val oldInterferences = day!!.interferences
        // Compared as sets, so order and duplicates are ignored: [A, B] and [B, A, A] are equal.
        if (!(newInterferences.toSet() == oldInterferences.orEmpty().toSet())) {
            return true
        }
    
        val newCustomInterferences = binding.customInterference.customVelmemexList
        val myDay = day!!
        return !(newCustomInterferences.toSet() == myDay.customInterference.orEmpty().toSet())
    }
    
    /**
     * Set in onCreate from the day's time or the current time; the time picker replaces it later.
     */
    private lateinit var currentTemperatureTime: LocalTime
    /**
     * Only triggers a menu refresh so the done icon is re-evaluated; the switch state itself is
     * read when saving.
     */
    fun applyIgnoreTemperature(isChecked: Boolean) {
        invalidateOptionsMenu()
    }
    
    /**
     * Every exit path (back, up, and finishing after a save) goes through here, so all of them
     * play the slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }
    
    private fun saveDay() {
        if (!canSave) {
            return
        }
        val temperature = binding.activityVelmemexBasalBodyTemperatureEditText.temperature
        // With no temperature, the ignore flag is stored as false and the time as null, so
        // clearing the temperature clears both.
        val ignoreTemperature = if (temperature != null) {
            binding.activityVelmemexExcludeTemperatureSwitch.isChecked
        } else {
            false
        }
        val time = if (temperature != null) {
            currentTemperatureTime
        } else {
            null
        }
        
        val interferences : List<Interferences> = binding.activityVelmemexInterferenceControl
            .selectedValues
            .map { it as Interferences }
        val customInterferences : List<String> = binding.customInterference.customVelmemexList
        
        // The save is added to bindingObservableDisposable so onDestroy disposes it. On success
        // the screen finishes; on failure showError runs and the screen stays open.
        val added = day?.let { savedDay ->
            bindingObservableDisposable.add(
                ActivityIntentUtils.bindToActivity(
                    this,
                    AppConfig.config
                        .cycleRepository()
                        .saveBasalBodyTemperature(
                            savedDay,
                            customInterferences,
                            interferences,
                            temperature,
                            ignoreTemperature,
                            time
                        )
                ).subscribe(
                    { finish() },
                    { showError(it) }
                )
            )
        }
        
        // added is null only when day is null, in which case nothing is sent.
        if (added == null) {
            Logger.tag(OvyVelmemexBasalBodyTemperatureActivity::class.toString())
                .error("Day was null, not saving")
        }
    }
    
    
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val doneMenu = menu.findItem(R.id.menuVelmemexBasalBodyTemperatureDone)
        // The done icon is black when there is something to save and grey otherwise. The item is
        // hidden entirely when the intent marks the screen as read-only.
        val hasSetChanges = canSave && hasUnsavedChanges()
        if (hasSetChanges) {
            doneMenu.setIcon(R.drawable.ic_check_black_24dp)
        } else {
            doneMenu.setIcon(R.drawable.ic_check_grey)
        }
        doneMenu.isVisible = !ActivityIntentUtils.isReadOnly(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }
    private lateinit var temperatureUnit: TemperatureUnit
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pendingSourceName = "TelreTo_VelmemexBasaltemperature"
        val purpose = AppConfig.config
            .accountRepository()
            .currentAccount()
            ?.purpose
            
        // The theme is chosen by the account's purpose and set before the binding is inflated, so
        // the inflated views use it.
        setTheme(Velmemex.BASAL_BODY_TEMPERATURE.getThemeRes(purpose))
        binding = ActivityBiomarkerBasalBodyTemperatureBinding.inflate(layoutInflater)
        
        binding.activityVelmemexBasalBodyTemperatureHeader.setImageIcon(Velmemex.BASAL_BODY_TEMPERATURE.getIconRes(purpose))
        
        setContentView(binding.root)
        binding.excludeTemperatureContainer.setOnClickListener {
            binding.activityVelmemexExcludeTemperatureSwitch.toggle()
        }
        
        binding.activityVelmemexMeasurementTimeParent.setOnClickListener {
            // The picker opens at the currently held time and follows the system 12/24-hour
            // setting. A picked time updates the label and the menu.
            TimePickerDialog(
                this,
                { _, hourOfDay, minute ->
                    currentTemperatureTime = LocalTime.of(hourOfDay, minute)
                    binding.activityVelmemexMeasurementTimeText.text =
                        AppConfig.config.timeRenderer.format(currentTemperatureTime)
                    invalidateOptionsMenu()
                },
                currentTemperatureTime.hour,
                currentTemperatureTime.minute,
                DateFormat.is24HourFormat(this)
            ).show()
        }
        
        temperatureUnit = AppConfig.config
            .temperatureUnitHandler
            .getTemperatureUnit()
        
        binding.temperatureUnitDisplayString.text = temperatureUnit.getDisplayString(true)
        // Shows the unit's valid range as "(min - max)", with both ends formatted through the same
        // unit.
        binding.temperatureUnitValidRange.setText(
            "(" + temperatureUnit.getDisplayRange(
                temperatureUnit,
                temperatureUnit.minTemperature()
            ) + " - " + temperatureUnit.getDisplayRange(
                temperatureUnit,
                temperatureUnit.maxTemperature()
            ) + ")"
        )
                
        activityHelper().toolbar().setTitle(R.string.velmemex_basal_body_temperature_name)
        binding.activityVelmemexBasalBodyTemperatureHeader.setOnInfoClickListener {
            showInfo(Velmemex.BASAL_BODY_TEMPERATURE)
        }
        // The initial value is set before the listener is attached.
        this.binding.activityVelmemexExcludeTemperatureSwitch.isChecked = day?.ignoreTemperature ?: false
        this.binding.activityVelmemexExcludeTemperatureSwitch.setOnCheckedChangeListener { _, isChecked ->
            applyIgnoreTemperature(isChecked)
        }

        // When the day has no stored time, the current time is used as the default.
        currentTemperatureTime = (day?.temperatureTime ?: LocalTime.now())

        binding.activityVelmemexMeasurementTimeText.text =
            AppConfig.config.timeRenderer.format(currentTemperatureTime)
        
        binding.activityVelmemexBasalBodyTemperatureEditText.temperature = day?.temperature
        val temperature: Double? = day?.temperature
        val time: LocalTime? = day?.temperatureTime
        val bluetoothTemperatures: List<BluetoothTemperature>? = day?.bluetoothTemperatures

        // The Bluetooth icon shows only when the stored temperature and time exactly match an
        // entry in the day's Bluetooth list. For example, a stored 36.6 at 07:00 matches an entry
        // (07:00, 36.6). Any null among the three hides it.
        val hasBluetoothTemperature = when {
            time == null || temperature == null || bluetoothTemperatures == null -> false
            else -> {
                val bluetoothTemperature = BluetoothTemperature(time, temperature)
                bluetoothTemperatures.any {
                    it.temperature == bluetoothTemperature.temperature && it.time == bluetoothTemperature.time
                }
            }
        }

        if (hasBluetoothTemperature) {
            findViewById<View>(R.id.bluetooth_image).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.bluetooth_image).visibility = View.GONE
        }
        // Every edit re-evaluates the menu.
        bindingObservableDisposable.add(
            binding.activityVelmemexBasalBodyTemperatureEditText.asObservable()
                .map { binding.activityVelmemexBasalBodyTemperatureEditText.temperature != null }
                .subscribe {
                    applyIgnoreTemperature(it)
                }
        )

        // Registers the field with the keyboard helper.
        activityHelper().keyboardHelper.addItem(binding.activityVelmemexBasalBodyTemperatureEditText)
        val basalBodyTemperatureLayout = findViewById<View>(R.id.layout_basal_temperature)
        
        // Tapping anywhere in the temperature layout moves focus into the field.
        basalBodyTemperatureLayout.setOnClickListener {
            binding.activityVelmemexBasalBodyTemperatureEditText.requestFocus()
        }
        
        binding.activityVelmemexInterferenceControl.apply {
            val interferencesList = Interferences.values().toList()
            // Lists every Interferences value and preselects the ones stored on the day; this line
            // and the next require day to be non-null.
            binding.activityVelmemexInterferenceControl.setOptions(interferencesList, day!!.interferences)
            binding.customInterference.setCustomVelmemexList(day!!.customInterference)
        }
        // Back finishes immediately without saving, whatever hasUnsavedChanges reports.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }
    
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_basal_body_temperature, menu)
        return super.onCreateOptionsMenu(menu)
    }
    
    /**
     * Listeners go on the CheckboxRow children present at this point: a direct checkbox click
     * refreshes the menu, and a row click toggles the checkbox and then refreshes.
     */
    override fun onStart() {
        super.onStart()
        binding.activityVelmemexInterferenceControl.apply {
            val count = childCount
            for (num in 0 until count) {
                val view = getChildAt(num)
                if (view is CheckboxRow) {
                    view.checkBox.setOnClickListener {
                        invalidateOptionsMenu()
                    }
                    view.setOnClickListener {
                        view.checkBox.toggle()
                        invalidateOptionsMenu()
                    }
                }
            }
        }
        
        // A new observer is created on every start and unregistered in onStop, so registrations
        // stay paired across start/stop cycles.
        customAdapterObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                invalidateOptionsMenu()
            }
        }
        binding.customInterference.customAdapter.registerAdapterDataObserver(customAdapterObserver!!)
    }
    
    override fun onStop() {
        customAdapterObserver?.let {
            binding.customInterference.customAdapter.unregisterAdapterDataObserver(it)
        }
        super.onStop()
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexBasalBodyTemperatureDone -> {
                saveDay()
                true
            }
            // Up navigation goes through the back dispatcher, so it reaches the same finish
            // callback as the back button.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
    /**
     * Disposes every subscription gathered in bindingObservableDisposable, including a pending
     * save, and cancels the notification with id 1000.
     */
    override fun onDestroy() {
        bindingObservableDisposable.dispose()
        Notifications(AppConfig.config.context).cancel(1000)
        super.onDestroy()
    }
    companion object{
        const val requestCode = 0
    }
}
