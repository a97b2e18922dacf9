/*
 * Single-argument function whose id picks one of seven unrelated steps on the captured target. Id
 * 0 copies the cycle day cache into a list, id 1 parses a string with ValueParser, and id 2 pairs
 * a CompositeFunction account save with a supplier built on the loading dialog factory. Id 3 turns
 * a throwable into a BleCannotSetCharacteristicNotificationException for a characteristic, ids 4
 * and 5 combine the target with the argument, and any other id builds an object from a
 * BluetoothGatt.
 */
package app.cycle3;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import cache.CycleDayCache;

import com.telreto.android.io.model.AccountData;
import com.polidea.rxandroidble2.exceptions.BleCannotSetCharacteristicNotificationException;

import app.loading.LoadingDialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.cycle4.CycleDay;

import app.onboarding.nav.OnboardingState;

import parsing.ValueParser;

import pg.y_2;

import pj.c0_2;

import qj.b0_2;

public final class QueryFunction implements gj.g_2 {
    public final int id;
    public final Object target;

    public QueryFunction(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.id;
        int index = 0;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CycleDayCache cycleDayCache = (CycleDayCache) obj2;
                // Copying under the cache's lock keeps the count and the entries consistent with
                // each other against other code locking the same object. The loop adds i(index)
                // for each index from 0 while index is below h(). The call's argument is not read
                // in this branch.
                synchronized ((l0.l_2) cycleDayCache.cache) {
                    ArrayList arrayList = new ArrayList<>(((l0.l_2) cycleDayCache.cache).h());
                    for (; index < ((l0.l_2) cycleDayCache.cache).h(); index++) {
                        arrayList.add((CycleDay) ((l0.l_2) cycleDayCache.cache).i(index));
                    }
                    return arrayList;
                }
            case 1:
                ValueParser valueParser = (ValueParser) obj2;
                String str = (String) obj;
                valueParser.getClass();
                // parse is static; the getClass call only makes a null target fail with a
                // NullPointerException first.
                return ValueParser.parse(str);
            case 2:
                OnboardingState onboardingState = (OnboardingState) obj2;
                AccountData accountData = (AccountData) obj;
                LoadingDialogFactory loadingDialogFactory = onboardingState.loadingDialogFactory;
                Objects.requireNonNull(loadingDialogFactory);
                fe.c_2 dialogSupplier = new fe.c_2(loadingDialogFactory, 1);
                // A CompositeFunction with id 1 reaches its default branch, which casts its
                // argument to Dismissable, so whatever later calls it must pass one.
                CompositeFunction saveAccount = new CompositeFunction(1, onboardingState, accountData);
                b6.q_2 dialogDisposer = new b6.q_2(1);
                return new b0_2(dialogSupplier, saveAccount, dialogDisposer);
            case 3:
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) obj2;
                Throwable th = (Throwable) obj;
                UUID uuid = y_2.h;
                // The characteristic and the received throwable are both passed into the new
                // exception, so the original failure stays with it.
                return bj.a_2.f(new BleCannotSetCharacteristicNotificationException(bluetoothGattCharacteristic, 3, th));
            case 4:
                bj.a_2 completable = (bj.a_2) obj2;
                bj.k_2 observable = (bj.k_2) obj;
                UUID uuid2 = y_2.h;
                completable.getClass();
                da.e_2 g = u4.a_2.g;
                lj.b_2 completableSource = new lj.b_2(2, completable, g);
                observable.getClass();
                return new c0_2(observable, completableSource, 1);
            case 5:
                bj.k_2 subject = (zj.d_2) obj2;
                bj.k_2 observable2 = (bj.k_2) obj;
                UUID uuid3 = y_2.h;
                bj.k_2[] sources = new bj.k_2[2];
                Class type = byte[].class;
                subject.getClass();
                sources[0] = subject.v(new pg.j_2(14, type));
                sources[1] = observable2.G(subject);
                // Arrays.asList over the two-element array yields a fixed-size list holding
                // exactly those two sources, with the subject's source first.
                List list = Arrays.asList(sources);
                if (list == null) {
                    throw new NullPointerException("sources is null");
                }
                return new oj.b_2(2, null, list);
            default:
                BluetoothGatt bluetoothGatt = (BluetoothGatt) obj2;
                Long l2 = (Long) obj;
                e3.i_2 callable = new e3.i_2(12, bluetoothGatt);
                return new qj.e_2(callable, 2);
        }
    }
}
