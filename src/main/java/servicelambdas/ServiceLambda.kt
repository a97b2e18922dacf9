package servicelambdas

import app.bluetooth.ThermometerType
import com.telreto.android.bluetooth.RxBluetoothLeService

/** Work the Bluetooth service runs later. Kind 6: connect to the thermometer of the given type. */
internal class ServiceLambda(
    @JvmField val kind: Int,
    @JvmField val service: RxBluetoothLeService,
    @JvmField val thermometerType: ThermometerType
) : () -> Unit {
    override fun invoke() {
        service.connectToThermometer(thermometerType)
    }
}
