/*
 * Turns a byte-array result from the thermometer connection into a CompletableSource, with the
 * work chosen by variant. Variant 0 uploads the temperatures collected in the manager's
 * updatedDays, one patch per day, through the cycle API. It then runs a repository save callback
 * and finally a ManagerCallback bound to the manager. Variant 1 treats the first byte as a battery
 * level: it moves the previously stored level into a last-level preference, stores the new one,
 * and then completes at once.
 */
package app.action;

import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.send.PatchDayBasalBodyTemperatureBluetooth;

import java.util.ArrayList;
import java.util.Arrays;

import app.logging.AppConfig;
import logs.LogFactory;
import logging.Logger2;
import app.prefs.ThermometerHandler;
import app.prefs.ThermometerPreferences;

import collections.CollectionUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import app.account2.VelmemexInteractor;
import app.account2.CycleRepository;
import app.account2.VelmemexSaveAction;

import daysapi.PatchLambda;
import app.cycle3.CycleFunction;
import adapters.FunctionAdapter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;


import kotlin.Pair;

import io.reactivex.internal.functions.Functions;


import kotlin.jvm.internal.Intrinsics;

public final class SyncSettingsFunction extends Lambda implements Function1 {
    public final int variant;
    public final ThermometerBleManager manager;

    public SyncSettingsFunction(ThermometerBleManager thermometerBleManager, int variant) {
        super(1);
        this.variant = variant;
        this.manager = thermometerBleManager;
    }

    public final CompletableSource invoke(byte[] bArr) {
        Completable apiSingle = Completable.complete();
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(bArr, "it");
                    AppConfig config = AppConfig.instance;
                    // AppConfig.instance must be set before this runs. When it is null, the Kotlin
                    // helper throws for the uninitialized property, so the throw null after it is
                    // never reached.
                    if (config == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    VelmemexInteractor repository = config.getDayRepository();
                    ArrayList updatedDays = this.manager.updatedDays;
                    CycleRepository repositoryImpl = (CycleRepository) repository;
                    Intrinsics.checkNotNullParameter(updatedDays, "updatedDays");
                    ArrayList patches = new ArrayList<>();
                    // Each element is a Pair of a Day and its list of temperatures. A Day that
                    // appears in two pairs produces two patches for the same date.
                    for (Pair pair : (ArrayList<Pair>) updatedDays) {
                        Day day = (Day) pair.getFirst();
                        ArrayList temperatures = (ArrayList) pair.getSecond();
                        patches.add(new PatchDayBasalBodyTemperatureBluetooth(day.getDate(), temperatures));
                    }
                    app.cycle3.CycleRepository patcher = repositoryImpl.cycleApi;
                    // With no collected days, no request is made and the chain continues from the
                    // already completed Completable, so the callbacks below still run.
                    if (!patches.isEmpty()) {
                        // Dates are taken from the patches one per patch and in the same order.
                        // They are passed to editDays together with the full patch list.
                        ArrayList dates = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(patches));
                        for (PatchDayBasalBodyTemperatureBluetooth patch : (ArrayList<PatchDayBasalBodyTemperatureBluetooth>) patches) {
                            LocalDate date = patch.date;
                            Intrinsics.checkNotNullExpressionValue(date, "date");
                            dates.add(date);
                        }
                        apiSingle = patcher.editDays(dates, new PatchLambda(1, patches));
                    }
                    VelmemexSaveAction repositoryCallback = new VelmemexSaveAction(repositoryImpl, 22);
                    Consumer emptyConsumer = Functions.emptyConsumer();
                    Action emptyAction = Functions.EMPTY_ACTION;
                    // The save callback runs only after the patch request, or the completed
                    // placeholder, completes. The manager callback is attached last, after the
                    // conversion through CycleFunction.
                    Completable patchRequest = apiSingle.doOnComplete(repositoryCallback);
                    Completable chained = (Completable) patchRequest.to(new FunctionAdapter(22, new CycleFunction(23, repositoryImpl)));
                    ManagerCallback managerCallback = new ManagerCallback(0, this.manager);
                    return chained.doOnComplete(managerCallback);
                }
            default:
                {
                    int i;
                    Intrinsics.checkNotNullParameter(bArr, "it");
                    // An empty array leaves b null; that case is logged with the raw array and
                    // nothing is stored. Otherwise only the first byte is used, and any further
                    // bytes are ignored.
                    if (bArr.length == 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    Byte b = null;
                    if (i == 0) {
                        b = Byte.valueOf(bArr[0]);
                    }
                    if (b == null) {
                        Logger2 logger2 = LogFactory.logger;
                        logger2.tag("BT-TRACE");
                        String arrays = Arrays.toString(bArr);
                        Intrinsics.checkNotNullExpressionValue(arrays, "toString(this)");
                        logger2.info("Battery is null from: ".concat(arrays));
                    } else {
                        ThermometerBleManager thermometerBleManager = this.manager;
                        try {
                            // The previous level is kept as a string. Reading it first lets it be
                            // copied to spBluetoothLastBatteryLevel before it is overwritten: a
                            // stored "87" and a new byte 85 leave last level 87 and current level
                            // "85".
                            String string = ((ThermometerPreferences) thermometerBleManager.preferences).getPreferences().getString("spBatteryLevel", (String) null);
                            Integer num = null;
                            if (string != null) {
                                num = Integer.valueOf(Integer.parseInt(string));
                            }
                            ThermometerHandler handler = thermometerBleManager.preferences;
                            if (num != null) {
                                ((ThermometerPreferences) handler).getPreferences().edit().putInt("spBluetoothLastBatteryLevel", num).apply();
                            } else {
                                Logger2 logger2 = LogFactory.logger;
                                logger2.tag("BT-TRACE");
                                logger2.info("Cannot set lastBatteryLevel, current BatteryLevel is null");
                            }
                            ((ThermometerPreferences) handler).getPreferences().edit().putString("spBatteryLevel", String.valueOf(b.byteValue())).apply();
                        } catch (NumberFormatException unused) {
                            Logger2 logger22 = LogFactory.logger;
                            logger22.tag("BT-TRACE");
                            logger22.error("Wrong number: " + b);
                        }
                    }
                    // Variant 1 always returns the completed Completable, so the caller continues
                    // at once whether or not a level was stored.
                    return apiSingle;
                }
        }
    }

    /**
     * Both variants cast the argument to byte[] and call the typed invoke, which does the
     * branching on variant.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return invoke((byte[]) obj);
            default:
                return invoke((byte[]) obj);
        }
    }
}
