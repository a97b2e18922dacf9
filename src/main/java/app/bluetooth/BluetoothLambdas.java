package app.bluetooth;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas of the thermometer connection: CONNECTION_MAPPER passes the services of a finished
 * discovery on as a Single, so the next step can flat-map over them.
 */
public final class BluetoothLambdas implements Function1<Object, Single<Object>> {
    public static final BluetoothLambdas CONNECTION_MAPPER = new BluetoothLambdas();

    private BluetoothLambdas() {
    }

    @Override
    public Single<Object> invoke(Object services) {
        return Single.just(services);
    }
}
