// Stand-in for R8-merged library lambdas: kind 2 is RxAndroidBle's RxBleConnectionImpl step that reads the found characteristic, kind 14 RxJava's cast mapper (Observable.cast).
package app.ble.rx;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Function;

public class RxLambdas implements Function<Object, Object> {
    public final int kind;
    public final Object captured;

    public RxLambdas(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 2) {
            return ((RxThermometerDevice) captured).readCharacteristic((BluetoothGattCharacteristic) value);
        }
        return ((Class<?>) captured).cast(value);
    }
}
