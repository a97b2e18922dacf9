package pairing

import com.telreto.android.bluetooth.OvyRxDevicePairActivity

/**
 * The pairing screen's component: injects its action bar helper and navigator. The application's
 * activityComponentBuilders hands out its builder for the screen's class.
 */
interface ActivityComponent {
    fun inject(activity: OvyRxDevicePairActivity)

    interface ActivityComponentBuilder {
        fun activity(activity: OvyRxDevicePairActivity): ActivityComponentBuilder
        fun build(): ActivityComponent
    }
}
