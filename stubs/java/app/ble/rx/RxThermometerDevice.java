// Stand-in for RxAndroidBle's internal RxBleConnectionImpl: a connection with its service discovery manager; the operations go to the wrapped connection.
package app.ble.rx;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.polidea.rxandroidble2.ConnectionParameters;
import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleCustomOperation;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.internal.Priority;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Forwards every call straight to the wrapped connection, unlike RxAndroidBle's
 * RxBleConnectionImpl, which runs each operation through its own operation queue and routes
 * discoverServices through its ServiceDiscoveryManager so that discovery happens once per
 * connection and is then reused. None of the overrides here reads the discovery cache held in
 * connection, so repeated discoverServices or getCharacteristic calls each go to the wrapped
 * connection.
 */
public class RxThermometerDevice implements RxBleConnection {
    public final RxBleConnection delegate;
    public final ConnectionState connection;

    public RxThermometerDevice(RxBleConnection delegate) {
        this.delegate = delegate;
        // Each wrapper builds its own discovery cache over the wrapped connection.
        this.connection = new ConnectionState(delegate);
    }

    @Override public Single<RxBleDeviceServices> discoverServices() { return delegate.discoverServices(); }
    @Override public Single<RxBleDeviceServices> discoverServices(long timeout, TimeUnit unit) { return delegate.discoverServices(timeout, unit); }
    @Override public Observable<Observable<byte[]>> setupNotification(UUID uuid) { return delegate.setupNotification(uuid); }
    @Override public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic c) { return delegate.setupNotification(c); }
    @Override public Observable<Observable<byte[]>> setupNotification(UUID uuid, NotificationSetupMode mode) { return delegate.setupNotification(uuid, mode); }
    @Override public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic c, NotificationSetupMode mode) { return delegate.setupNotification(c, mode); }
    @Override public Observable<Observable<byte[]>> setupIndication(UUID uuid) { return delegate.setupIndication(uuid); }
    @Override public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic c) { return delegate.setupIndication(c); }
    @Override public Observable<Observable<byte[]>> setupIndication(UUID uuid, NotificationSetupMode mode) { return delegate.setupIndication(uuid, mode); }
    @Override public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic c, NotificationSetupMode mode) { return delegate.setupIndication(c, mode); }
    @Override public Single<BluetoothGattCharacteristic> getCharacteristic(UUID uuid) { return delegate.getCharacteristic(uuid); }
    @Override public Single<byte[]> readCharacteristic(UUID uuid) { return delegate.readCharacteristic(uuid); }
    @Override public Single<byte[]> readCharacteristic(BluetoothGattCharacteristic c) { return delegate.readCharacteristic(c); }
    @Override public Single<byte[]> writeCharacteristic(UUID uuid, byte[] data) { return delegate.writeCharacteristic(uuid, data); }
    @Override public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic c, byte[] data) { return delegate.writeCharacteristic(c, data); }
    @Override public RxBleConnection.LongWriteOperationBuilder createNewLongWriteBuilder() { return delegate.createNewLongWriteBuilder(); }
    @Override public Single<byte[]> readDescriptor(UUID service, UUID characteristic, UUID descriptor) { return delegate.readDescriptor(service, characteristic, descriptor); }
    @Override public Single<byte[]> readDescriptor(BluetoothGattDescriptor d) { return delegate.readDescriptor(d); }
    @Override public Completable writeDescriptor(UUID service, UUID characteristic, UUID descriptor, byte[] data) { return delegate.writeDescriptor(service, characteristic, descriptor, data); }
    @Override public Completable writeDescriptor(BluetoothGattDescriptor d, byte[] data) { return delegate.writeDescriptor(d, data); }
    @Override public Completable requestConnectionPriority(int priority, long delay, TimeUnit unit) { return delegate.requestConnectionPriority(priority, delay, unit); }
    @Override public Observable<ConnectionParameters> observeConnectionParametersUpdates() { return delegate.observeConnectionParametersUpdates(); }
    @Override public Single<Integer> readRssi() { return delegate.readRssi(); }
    @Override public Single<Integer> requestMtu(int mtu) { return delegate.requestMtu(mtu); }
    @Override public int getMtu() { return delegate.getMtu(); }
    @Override public <T> Observable<T> queue(RxBleCustomOperation<T> op) { return delegate.queue(op); }
    @Override public <T> Observable<T> queue(RxBleCustomOperation<T> op, Priority priority) { return delegate.queue(op, priority); }
}
