package app.action;

import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.send.PatchDayBasalBodyTemperatureBluetooth;

import java.util.ArrayList;
import java.util.Arrays;

import app.logging.AppConfig;
import app.logging.LogFactory;
import app.logging.Logger2;
import app.prefs.ThermometerHandler;
import app.prefs.ThermometerPreferences;

import collectionutil.CollectionUtils;

import completables.EmptyApiSingle;
import completables.HookedApiSingle;

import dayrepo.DayRepository;
import dayrepo.DayRepositoryImpl;
import dayrepo.DayRepositoryLambda;

import daysapi.DayPatcher;
import daysapi.PatchLambda;
import daysapi.RepositoryLambda;

import rxfunctions.CallbackAction;
import rxfunctions.CallbackConsumer;

import lambdas.FunctionBase;

import functions.Function1;

import org.threeten.bp.LocalDate;

import reactive.ApiSingle;
import reactive.ApiSingleSource;

import tuples.Pair;

import rxdefaults.RxDefaults;

import outlined.LayoutHelper;

import kotlinrt.Intrinsics;

public final class SyncSettingsFunction extends FunctionBase implements Function1 {
    public final int variant;
    public final ThermometerBleManager manager;

    public SyncSettingsFunction(ThermometerBleManager thermometerBleManager, int variant) {
        super(1);
        this.variant = variant;
        this.manager = thermometerBleManager;
    }

    /**
     * Variant 0 sends the temperatures collected in the manager's updatedDays list to the day
     * repository. Any other variant reads a battery level from the first byte of the payload. Both
     * variants reject a null array.
     */
    public final ApiSingleSource invoke(byte[] bArr) {
        ApiSingle apiSingle = EmptyApiSingle.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(bArr, "it");
                    AppConfig config = AppConfig.instance;
                    // AppConfig.instance must be set before this runs; if it is null, an
                    // uninitialized-property exception is thrown here.
                    if (config == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    DayRepository repository = config.getDayRepository();
                    ArrayList updatedDays = this.manager.updatedDays;
                    DayRepositoryImpl repositoryImpl = (DayRepositoryImpl) repository;
                    Intrinsics.checkNotNullParameter(updatedDays, "updatedDays");
                    ArrayList patches = new ArrayList<>();
                    // Each pair holds a Day and its list of temperatures. One patch is built per
                    // pair, so duplicate days produce duplicate patches.
                    for (Pair pair : (ArrayList<Pair>) updatedDays) {
                        Day day = (Day) pair.first;
                        ArrayList temperatures = (ArrayList) pair.second;
                        patches.add(new PatchDayBasalBodyTemperatureBluetooth(day.date, temperatures));
                    }
                    DayPatcher patcher = (DayPatcher) repositoryImpl.api;
                    // With no updated days, apiSingle stays EmptyApiSingle and patchDays is never
                    // called. The callbacks below are attached either way.
                    if (!patches.isEmpty()) {
                        // The dates list is sized from the patches and keeps their order, so
                        // dates.get(n) belongs to patches.get(n).
                        ArrayList dates = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(patches));
                        for (PatchDayBasalBodyTemperatureBluetooth patch : (ArrayList<PatchDayBasalBodyTemperatureBluetooth>) patches) {
                            LocalDate date = patch.date;
                            Intrinsics.checkNotNullExpressionValue(date, "date");
                            dates.add(date);
                        }
                        apiSingle = patcher.patchDays(dates, new PatchLambda(1, patches));
                    }
                    DayRepositoryLambda repositoryCallback = new DayRepositoryLambda(repositoryImpl, 22);
                    CallbackConsumer emptyConsumer = RxDefaults.emptyConsumer;
                    CallbackAction emptyAction = RxDefaults.emptyAction;
                    // repositoryCallback is attached to the patch request before it is chained
                    // with the RepositoryLambda, so it runs on the request's own result.
                    HookedApiSingle patchRequest = new HookedApiSingle(apiSingle, emptyConsumer, repositoryCallback, emptyAction);
                    ApiSingle chained = (ApiSingle) LayoutHelper.composeCompletable(22, new RepositoryLambda(23, repositoryImpl), patchRequest, "to(...)");
                    // The ManagerCallback is attached last and wraps the whole chain, so it
                    // observes the final outcome of both steps.
                    ManagerCallback managerCallback = new ManagerCallback(0, this.manager);
                    return new HookedApiSingle(chained, emptyConsumer, managerCallback, emptyAction);
                }
            default:
                {
                    int i;
                    Intrinsics.checkNotNullParameter(bArr, "it");
                    // An empty array gives no battery byte, so that case only logs the raw payload
                    // and stores nothing.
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
                            // spBatteryLevel holds the previous reading as a string. It is moved
                            // to spBluetoothLastBatteryLevel before being overwritten, so the
                            // order of these writes matters.
                            String string = ((ThermometerPreferences) thermometerBleManager.preferences).getPreferences().getString("spBatteryLevel", (String) null);
                            Integer num = null;
                            if (string != null) {
                                num = Integer.valueOf(Integer.parseInt(string));
                            }
                            ThermometerHandler handler = thermometerBleManager.preferences;
                            // On the first reading there is no previous value; only a log line is
                            // written and the last level stays unchanged.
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
                    // The battery path always returns the empty single, because no network work is
                    // done for it.
                    return apiSingle;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast the argument to byte[] and delegate to the typed overload, which then
        // dispatches on variant.
        switch (variant) {
            case 0:
                return invoke((byte[]) obj);
            default:
                return invoke((byte[]) obj);
        }
    }
}
