package app.dailylog.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.cycle3.CycleRepository as CycleApiInterface
import app.account2.VelmemexInteractor
import app.velmemex.binding.BasalTemperatureBinding
import app.cycle3.DisplayMode
import app.di2.DailyLogSubcomponentImpl
import app.di3.Navigator
import app.di5.TimeRenderer
import io.reactivex.Scheduler
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.feature.dailylog.OvyDailyLogActivity
import com.telreto.android.io.model.BluetoothTemperature
import com.telreto.android.io.model.Day
import days.isTemperatureChanged
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import errors.ErrorHandler
import jo.c_2
import keyboard.KeyboardHandler
import numbers.roundTo
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.FormatStyle
import pj.n0_2
import pj.t0_2
import picker.TimePickerDialogFactory
import picker.TimePickerIdentifier
import picker.PickerRequest
import ui.listener.SyncCallback
import app.temperature.TemperatureUnitHandler

/**
 * Mirrors its Day's temperature fields into `state` and the input widgets in `bindDay`, then
 * writes them back into a copied Day in `applyChanges`. Live Bluetooth readings update both the
 * widgets and `state` in between.
 */
class DailyLogBasalBodyTemperatureView(context: OvyDailyLogActivity) :
  LinearLayout(context), DailyLogDayBinder {

  companion object {
    const val DEFAULT_INDEX = 0

    /** Shows a temperature received from the thermometer in the view's input fields. */
    @JvmStatic
    fun onBluetoothTemperature(view: DailyLogBasalBodyTemperatureView, temperature: BluetoothTemperature) =
      view.setUpBasalTemperature(temperature)
  }

  /**
   * Returns a dimension resource ID, not a pixel value.
   */
  override fun getCustomHorizontalPadding(): Int = R.dimen.list_horizontal_margin

  /**
   * Assigned in `init` only after the layout has been inflated into this view, because `bind`
   * looks up the child views inside `this`.
   */
  @JvmField
  internal val binding: BasalTemperatureBinding

  lateinit var timePickerDialogFactory: TimePickerDialogFactory
  lateinit var timeRenderer: TimeRenderer
  lateinit var keyboardHandler: KeyboardHandler
  lateinit var navigator: Navigator
  lateinit var cycleApiInterface: CycleApiInterface
  lateinit var velmemexInteractor: VelmemexInteractor
  lateinit var errorHandler: ErrorHandler
  lateinit var mainScheduler: Scheduler
  internal lateinit var temperatureUnitHandler: TemperatureUnitHandler

  /**
   * Holds the Bluetooth stream subscription; `onDetachedFromWindow` disposes all of it, and
   * `disposables` exposes it to callers.
   */
  private val subscriptions = CompositeDisposable()
  /**
   * Remembers the current Bluetooth subscription so the next `bindDay` can remove it before
   * subscribing again.
   */
  private var bluetoothSubscription: Disposable? = null
  @JvmField
  internal var state = TemperatureAttributes(null, null, false, null, null)
  /**
   * Set by `bindDay`; `reset` rebuilds `state` from it, so `reset` relies on a prior bind.
   */
  private lateinit var originalDay: Day

  init {
    LayoutInflater.from(context).inflate(R.layout.view_daily_log_basal_body_temperature, this)
    binding = BasalTemperatureBinding.bind(this)

    orientation = VERTICAL
    binding.temperatureOuterContainer.background =
      ContextCompat.getDrawable(context, R.drawable.background_ios)

    binding.titleText.setOnClickListener { onBluetoothTemperatureClick() }

    // In the layout editor, injection is skipped and the lateinit fields stay unassigned, so only
    // the inflated layout is shown.
    if (!isInEditMode) {
      // The host activity must serve this service name with an object that casts to
      // `DailyLogSubcomponentImpl`; each dependency below is taken from it, some with a further
      // cast.
      val injected = context.getSystemService("DaggerDailyLogBasalBodyTemperatureView") as Injector
      val injector = injected as DailyLogSubcomponentImpl
      timePickerDialogFactory = injector.clockProvider.get()
      timeRenderer = injector.component.featureFlagProvider.get() as TimeRenderer
      keyboardHandler = injector.dispatcherProvider.get()
      navigator = injector.repositoryProvider.get()
      cycleApiInterface = injector.component.syncProvider.get() as CycleApiInterface
      velmemexInteractor = injector.component.stateStoreProvider.get() as VelmemexInteractor
      errorHandler = injector.viewModelProvider.get()
      mainScheduler = injector.component.connectivityProvider.get() as Scheduler
      temperatureUnitHandler = injector.component.stateProvider.get() as TemperatureUnitHandler
    }
  }

  /**
   * Writes only into the widgets; `applyChanges` later reads the temperature and the formatted
   * time back from them.
   */
  private fun setUpBasalTemperature(it: BluetoothTemperature) {
    binding.temperatureEditText.temperature = it.temperature
    binding.measurementTimeText.text = timeRenderer.formatTime(it.time)
  }

  override fun bindDay(
    day: Day,
    dailyLogPhase: DisplayMode,
    isSelected: Boolean,
    onEventListener: SyncCallback
  ) {
    // Kept so `reset` can restore `state` to the values bound here.
    originalDay = day
    state = TemperatureAttributes(
      temperature = day.temperature,
      bluetoothTemperatures = day.bluetoothTemperatures,
      ignoreTemperature = day.ignoreTemperature,
      temperatureTime = day.temperatureTime,
      temperatureLocation = day.temperatureLocation
    )

    // The subtitle is shown only in `PERIOD` display mode.
    binding.subtitle.isVisible = dailyLogPhase == DisplayMode.PERIOD
    binding.temperatureLabel.text =
      context.getString(
        R.string.temperature_with_unit,
        binding.temperatureEditText.temperatureUnitHandler.getTemperatureUnit().toString(true)
      )
    binding.temperatureContainer.setOnClickListener(
      VelmemexClickListener(isSelected, this@DailyLogBasalBodyTemperatureView, onEventListener)
    )
    binding.temperatureEditText.setOnEditorActionListener(
      VelmemexEditorActionListener(this)
    )
    binding.temperatureEditText.doAfterTextChanged {
      state = state.copy(temperature = binding.temperatureEditText.temperature)
    }
    binding.temperatureEditText.temperature = day.temperature
    binding.bluetoothImage.isVisible =
      day.bluetoothTemperatures != null && day.bluetoothTemperatures.isNotEmpty()
    binding.excludeTemperatureSwitch.isChecked = day.ignoreTemperature

    // A day without a stored time shows and keeps the current time, so a freshly entered value
    // already has a time to save.
    val temperatureTime: LocalTime = day.temperatureTime ?: LocalTime.now()
    state = state.copy(temperatureTime = temperatureTime)
    binding.measurementTimeText.text = timeRenderer.formatTime(temperatureTime)
    binding.measurementTimeParent.setOnClickListener {
      // Opens at the time held in `state`, or now if none; a picked time only changes the label,
      // which `applyChanges` parses back into `state`.
      timePickerDialogFactory.createTimePickerDialog(
        state.temperatureTime ?: LocalTime.now(),
        TimePickerIdentifier.BASAL_BODY_TEMPERATURE_TIME_PICKER
      ).apply {
        // Results carrying another picker's identifier are ignored.
        this.onTimeSet = { timePickerIdentifier, _, time, _ ->
          if (timePickerIdentifier == TimePickerIdentifier.BASAL_BODY_TEMPERATURE_TIME_PICKER) {
            binding.measurementTimeText.text = timeRenderer.formatTime(time)
          }
        }
      }.showForResult(PickerRequest.BASAL_BODY_TEMPERATURE_TIME_PICKER_REQUEST_CODE)
    }

    // Measurements arriving from the Bluetooth thermometer are shown in this view
    bluetoothSubscription?.let { subscriptions.remove(it) }
    // The lambdas passed here keep only non-empty reading lists and reduce each to the latest
    // reading. Because the old subscription is removed first and the new one is stored via `also`,
    // rebinding leaves one live stream.
    subscriptions.add(
      t0_2(
        1,
        n0_2(
          velmemexInteractor.observeBluetoothTemperatures(),
          { temperatures: List<BluetoothTemperature> -> temperatures.isNotEmpty() },
          0
        ),
        { temperatures: List<BluetoothTemperature> ->
          velmemexInteractor.latestBluetoothTemperature(temperatures)
        },
        false
      )
        .observeOn(mainScheduler)
        .subscribe(
          { temperature: BluetoothTemperature ->
            state = state.copy(
              bluetoothTemperatures = state.bluetoothTemperatures.orEmpty().let { if (temperature in it) it else it + temperature }
            )
            // A reading is appended to `state` only when not already in its list, so a repeated
            // emission adds no duplicate. The icon is shown because the list is now non-empty.
            binding.bluetoothImage.isVisible = true
            setUpBasalTemperature(temperature)
          },
          { error: Throwable -> errorHandler.handle(error) }
        ).also { bluetoothSubscription = it }
    )
  }

  /**
   * Folds the widgets' current values into a copy of the incoming Day. It also appends
   * `BASAL_BODY_TEMPERATURE` to the changed list when the temperature fields differ, and may clear
   * the validity flag.
   */
  override fun applyChanges(dailyLogDayInfo: DailyLogDayInfo): DailyLogDayInfo {
    val day = dailyLogDayInfo.day
    var newDay: Day
    val temperature = binding.temperatureEditText.temperature
    val temperatureTime = try {
      // The label is parsed only when it has text and a temperature was entered. Parsing expects
      // the locale's short time style; otherwise, and on a parse error, the day's stored time is
      // kept.
      if (!binding.measurementTimeText.text.toString().isBlank() && temperature != null) {
        LocalTime.parse(
          binding.measurementTimeText.text.toString(),
          DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        )
      } else {
        day.temperatureTime
      }
    } catch (e: DateTimeParseException) {
      c_2.a.r("DailyLogActivity")
      c_2.a.d(e, "Error parsing temperatureTime")
      day.temperatureTime
    }

    state = state.copy(
      temperature = temperature,
      ignoreTemperature = binding.excludeTemperatureSwitch.isChecked,
      temperatureTime = temperatureTime
    )

    // The first branch runs only for an in-range temperature with a time. Anything else falls to
    // the branch that clears the stored temperature.
    val isWithInRange = state.isWithInRange()
    val isValid = dailyLogDayInfo.isValid
    val velmemexChangedList = dailyLogDayInfo.velmemexChangedList
    val enteredTemperature = state.temperature
    val enteredTime = state.temperatureTime

    return if (isWithInRange && enteredTemperature != null && enteredTime != null) {
      val bluetoothTemperatures = state.bluetoothTemperatures
      // A value matching a Bluetooth measurement to the minute is taken over from that measurement
      val isBluetoothTemperature = (bluetoothTemperatures ?: emptyList()).any {
        // Seconds are cleared on both sides, so a reading taken at 07:15:42 compares equal to an
        // entered 07:15, since both become 07:15:00.
        roundTo(it.temperature, 100) == roundTo(enteredTemperature, 100) &&
          it.time.withSecond(0) == enteredTime.withSecond(0)
      }
      // This picks the first reading with the same rounded temperature and the same minute, so the
      // stored time comes from the reading that matched above.
      val bluetoothTemperature = bluetoothTemperatures?.firstOrNull {
        roundTo(it.temperature, 100) == roundTo(enteredTemperature, 100) &&
          it.time.withSecond(0) == enteredTime.withSecond(0)
      }
      // The typed values are used unless they match a reading.
      var newTemperature: Double? = enteredTemperature
      var newTemperatureTime: LocalTime? = enteredTime
      // On a match, the reading's own value and full time, seconds included, replace what was
      // typed.
      if (isBluetoothTemperature) {
        newTemperature = bluetoothTemperature?.temperature
        newTemperatureTime = bluetoothTemperature?.time
      }
      newDay = day.copy(
        temperatureTime = newTemperatureTime,
        temperatureLocation = state.temperatureLocation,
        temperature = newTemperature,
        ignoreTemperature = state.ignoreTemperature,
        bluetoothTemperatures = state.bluetoothTemperatures
      )
      // Appends to the incoming list, so flags set by earlier views are kept.
      val newChangedList = velmemexChangedList + listOfNotNull(
        if (newDay.isTemperatureChanged(day)) Velmemex.BASAL_BODY_TEMPERATURE else null
      )
      DailyLogDayInfo(newDay, newChangedList, isValid)
    } else {
      // Clears the temperature, time and ignore flag but keeps the collected Bluetooth readings.
      // Location is not in the copy, so the day's existing location stays.
      newDay = day.copy(
        temperatureTime = null,
        temperature = null,
        ignoreTemperature = false,
        bluetoothTemperatures = state.bluetoothTemperatures
      )
      val newChangedList = velmemexChangedList + listOfNotNull(
        if (newDay.isTemperatureChanged(day)) Velmemex.BASAL_BODY_TEMPERATURE else null
      )
      // Validity is kept only when the temperature or the time is missing. For example, a typed
      // out-of-range value with a time makes the day invalid, while an empty field leaves the flag
      // as it was.
      val newIsValid = isValid && (state.temperature == null || state.temperatureTime == null)
      DailyLogDayInfo(newDay, newChangedList, newIsValid)
    }
  }

  /**
   * Empties the widgets but restores `state` from the last bound Day, not to empty values.
   */
  override fun reset() {
    binding.temperatureEditText.temperature = null
    binding.excludeTemperatureSwitch.isChecked = false
    binding.measurementTimeText.text = ""
    binding.bluetoothImage.visibility = GONE
    originalDay.let {
      state = TemperatureAttributes(
        it.temperature,
        it.bluetoothTemperatures,
        it.ignoreTemperature,
        it.temperatureTime,
        it.temperatureLocation
      )
    }
  }

  /**
   * Forwards the title click to the pairing layout in the host activity; it does nothing if the
   * context is not an Activity or that view is absent.
   */
  private fun onBluetoothTemperatureClick() {
    (context as? Activity)?.findViewById<View>(
      R.id.pairOvySensorLayout
    )?.performClick()
  }

  /**
   * Disposing the composite also ends the Bluetooth stream held in `bluetoothSubscription`.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    subscriptions.dispose()
  }

  /** The view's subscriptions, which the time picker's result joins. */
  val disposables: CompositeDisposable
    get() = subscriptions
}
