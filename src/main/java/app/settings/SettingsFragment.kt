/*
 * Builds the settings screen, where each row opens another screen and logs which row was tapped.
 * Injection happens in onAttach, onCreateView inflates the layout and keeps a binding, and
 * onViewCreated wires every row and subscribes twice to the subscription stream to change row
 * visibility. onResume sets the thermometer row text from the stored thermometer address. The
 * logout row navigates away and then ends sign-in, stops background services, cancels alarms and
 * reminders, and clears analytics session storage. The binding and the subscriptions are meant to
 * live only from onCreateView to onDestroyView.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.alarms.AlarmCanceller
import app.velmemex.binding.FragmentSettingsBinding
import app.bottomsheet.BaseFragment
import app.components.RxComponentStarter
import app.cycle3.OvyAlgorithm
import app.di3.Navigator
import app.disposables.DisposableBag
import errors.ErrorHandler
import app.loading.LoadingDialogFactory
import app.logging.TelreToConfiguration
import app.account2.OfflineInteractor
import app.premium.UserSession
import app.prefs.ThermometerHandler
import app.rx.MainScheduler
import app.reminder.DailyReminderScheduler
import app.reminder.PeriodReminderReceiver
import app.share.FeatureFlags
import app.signin.GoogleSignInHelper
import com.telreto.android.R
import com.telreto.android.bluetooth.RxBluetoothLeService
import com.telreto.android.io.api.OvyApiInterface
import javax.inject.Inject

class SettingsFragment : BaseFragment() {
	@Inject
	lateinit var googleSocialLogin: GoogleSignInHelper

	@Inject
	lateinit var userSession: OvyAlgorithm

	@Inject
	lateinit var premiumHandler: UserSession

	@Inject
	lateinit var thermometerHandler: ThermometerHandler

	@Inject
	lateinit var apiService: OvyApiInterface

	@Inject
	lateinit var eventTracker: ErrorHandler

	@Inject
	lateinit var connectivityHandler: MainScheduler

	@Inject
	lateinit var notificationHelper: OfflineInteractor

	@Inject
	lateinit var purchaseHandler: LoadingDialogFactory

	@Inject
	lateinit var navigator: Navigator

	@Inject
	lateinit var telreToConfiguration: TelreToConfiguration

	@Inject
	lateinit var settingsHelper: FeatureFlags

	/**
	 * Set in onCreateView and nulled in onDestroyView, so the !! reads in onViewCreated depend on
	 * running between those two calls; posted view work tests it for null instead.
	 */
	private var binding: FragmentSettingsBinding? = null

	/**
	 * Shown after the localized label in the version row, for example the label, one space, then
	 * 6.7 (643).
	 */
	private val appVersion: String = "6.7 (643)"

	/**
	 * Holds the disposables of both subscription-stream subscriptions and is emptied in
	 * onDestroyView.
	 */
	private val disposables = DisposableBag()

	override fun onAttach(context: Context) {
		(requireActivity().getSystemService("DaggerHomeViewPagerActivityComponent") as Injector).accept(this)
		super.onAttach(context)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		setScreenName("TelreTo_Settings")
		val view = inflater.inflate(R.layout.fragment_settings, container, false)
		binding = FragmentSettingsBinding.bind(view)
		return view
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing first stops further emissions, but a post that is already queued can still run,
		// which is why the posted blocks check binding for null.
		disposables.clear()
		binding = null
	}

	override fun onResume() {
		super.onResume()
		// A null address and an empty address both count as unregistered. For example, "" makes
		// isNotEmpty false, so the row shows the connect text and the stored registration is
		// cleared. The row is looked up through the activity, not the binding.
		if (thermometerHandler.registeredAddress?.isNotEmpty() == true) {
			requireActivity().findViewById<TextView>(R.id.activitySettingsMyThermometer)
				.setText(R.string.settings_my_thermometer_bluetooth)
		} else {
			requireActivity().findViewById<TextView>(R.id.activitySettingsMyThermometer)
				.setText(R.string.settings_my_thermometer_bluetooth_connect)
			thermometerHandler.clearRegistration()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The debug row gets a listener below but starts GONE, so it cannot be tapped unless
		// something makes it visible.
		binding!!.activitySettingsDebug.visibility = View.GONE

		binding!!.activitySettingsDebug.setOnClickListener { navigator.goTo(AppName.DebugBluetooth) }

		binding!!.activitySettingsVersionNumber.text =
			"${getString(R.string.settings_version_label)} $appVersion"

		// Reading the property fails fast when the configuration was not injected
		telreToConfiguration

		binding!!.activitySettingsShop.visibility = View.VISIBLE
		binding!!.activitySettingsShopDivider.dividerView.visibility = View.VISIBLE

		binding!!.activitySettingsShop.setOnClickListener {
			// History is cleared on the way to the shop only when the user is logged in.
			navigator.goTo(AppName.Shop, clearHistory = userSession.isLoggedIn)
			val bundle = Bundle()
			bundle.putString("element", "shop")
			// A shop tap is reported twice: once as a raw element bundle and once through
			// trackEvent with the shop value. The profile row does the same.
			getAnalytics().eventLogger.logEvent(bundle, FirebaseParams.selectedSettingsElement)
			trackEvent(
				FirebaseParams.settings,
				FirebaseParams.selectedSettingsElement,
				FirebaseParams.shop
			)
		}

		binding!!.activitySettingsMyRate.setOnClickListener {
			navigator.goTo(RateTheAppEvent())
			val bundle = Bundle()
			bundle.putString("element", "my_rate")
			getAnalytics().eventLogger.logEvent(bundle, FirebaseParams.selectedSettingsElement)
		}

		// Only the fact that something was emitted matters here; the emitted value is never read
		// and errors are swallowed.
		disposables.add(
			premiumHandler.observeSubscription()
				.subscribe({
					view.post {
						if (binding != null) {
							binding!!.activitySettingsMyThermometer.visibility = View.GONE
							binding!!.activitySettingsPartner.visibility = View.GONE
							binding!!.activitySettingsDeleteAccount.visibility = View.GONE
						}
					}
				}, {
				})
		)

		// The following rows share one pattern: navigate, then log the element name under
		// selected_settings_element.
		binding!!.activitySettingsUserManual.setOnClickListener {
			navigator.goTo(AppName.UserManual)
			val bundle = Bundle()
			bundle.putString("element", "user_manual")
			getAnalytics().eventLogger.logEvent(bundle, "selected_settings_element")
		}

		binding!!.activitySettingsMyRecommend.setOnClickListener {
			navigator.goTo(ShareAppEvent())
			val bundle = Bundle()
			bundle.putString("element", "my_recommend")
			getAnalytics().eventLogger.logEvent(bundle, "selected_settings_element")
		}

		binding!!.activitySettingsMyThermometer.setOnClickListener {
			navigator.goTo(AppName.ThermometerSync)
			val bundle = Bundle()
			bundle.putString("element", "thermometer")
			getAnalytics().eventLogger.logEvent(bundle, "selected_settings_element")
		}

		binding!!.activitySettingsPartner.setOnClickListener {
			navigator.goTo(AppName.Partner)
			val bundle = Bundle()
			bundle.putString("element", "partner")
			getAnalytics().eventLogger.logEvent(bundle, "selected_settings_element")
		}

		// The cycle report row: the report screen lists the user's cycles to choose from.
		view.findViewById<View>(R.id.activitySettingsCycleReport)
			.setOnClickListener(app.dailylog.view.VelmemexClickListener(false, this, Unit, 1))

		binding!!.activitySettingsProfile.setOnClickListener {
			val bundle = Bundle()
			bundle.putString("element", "profile")
			getAnalytics().eventLogger.logEvent(bundle, "selected_settings_element")
			trackEvent(
				FirebaseParams.settings,
				FirebaseParams.selectedSettingsElement,
				"profile"
			)

			// This row navigates only after both analytics calls, while the other rows navigate
			// first.
			navigator.goTo(AppName.Profile)
		}

		binding!!.activitySettingsReminder.setOnClickListener {
			navigator.goTo(AppName.RemindersHub)

			val bundle = Bundle()
			bundle.putString("element", "reminder")
			getAnalytics().eventLogger.logEvent(bundle, "selected_settings_element")
		}

		binding!!.activitySettingsAbout.setOnClickListener {
			navigator.goTo(AppName.About)

			val bundle = Bundle()
			bundle.putString("element", "about")
			getAnalytics().eventLogger.logEvent(bundle, "selected_settings_element")
		}

		binding!!.activitySettingsDeleteAccount.setOnClickListener {
			navigator.goTo(AppName.Rating)

			val bundle = Bundle()
			bundle.putString("element", "delete_account")
			getAnalytics().eventLogger.logEvent(bundle, "selected_settings_element")
		}

		binding!!.activitySettingsLogout.setOnClickListener {
			// Navigation is requested first, and logout() then runs the whole teardown
			// synchronously within the same click.
			navigator.goTo(AppName.Logout(clearBackstack = true))
			logout()
		}

		// This is a second subscription to the same stream. Each emission hides thermometer and
		// partner in the first subscription and shows them again here; both are subscribed on the
		// main thread, so their posts run in that order. Delete account is only ever hidden.
		disposables.add(
			premiumHandler.observeSubscription()
				.subscribe({
					view.post {
						if (binding != null) {
							binding!!.activitySettingsMyThermometer.isVisible = true
							binding!!.activitySettingsPartner.isVisible = true
						}
					}
				}, {
				})
		)
	}

	/**
	 * Signs out of Google, logs the log_out element, stops background work, cancels alarms and
	 * reminders, and finally clears the analytics session store, in that order.
	 */
	fun logout() {
		googleSocialLogin.logout()
		val bundle = Bundle()
		bundle.putString("element", "log_out")
		getAnalytics().eventLogger.logEvent(bundle, "selected_settings_element")

		val context = requireContext()

		// The two branches split at API 26 and together cover every SDK level, so exactly one stop
		// path runs.
		when {
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
				RxComponentStarter.stopBackgroundServices(context)
			}
			Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
				context.stopService(
					Intent(
						context,
						RxBluetoothLeService::class.java
					)
				)
			}
		}

		val application = requireActivity().application
		// AlarmCanceller is given the same application object that the local value holds.
		AlarmCanceller(requireActivity().application).cancelAll()
		val periodReceiver = PeriodReminderReceiver(application)
		periodReceiver.cancelPeriodAlarm()
		// The period alarm is cancelled before the receiver is disabled, and both daily reminder
		// types are disabled after it, so no reminder stays scheduled.
		periodReceiver.setEnabled(false)
		DailyReminderScheduler(
			application,
			type = DailyReminderScheduler.ReminderType.TempMeasurement
		).disable()
		DailyReminderScheduler(
			application,
			type = DailyReminderScheduler.ReminderType.MucusMeasurement
		).disable()

		// Session storage is cleared last, after the log_out event has already been sent through
		// the same analytics object.
		getAnalytics().sessionStore.clearStorage()
	}

	companion object {
		const val initialFlag = 0
	}
}
