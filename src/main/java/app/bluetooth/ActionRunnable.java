/*
 * Runs one of several deferred callbacks on a target object and an argument, both captured at
 * construction. An integer type, also fixed at construction, chooses the callback. run() casts
 * target and argument to the classes its case expects, so all three must match; a mismatch only
 * fails, with ClassCastException, when run() executes. The cases cover thermometer pairing and a
 * delayed transfer step, saving a thyroid entry date, closing screens after loading dialogs,
 * reporting goal changes to analytics, finishing a subscription and clearing the cycle-day sync
 * queue. Any type outside 0 to 9 falls to the default case.
 */
package app.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telreto.android.bluetooth.OvyRxDevicePairActivity;
import com.telreto.android.bluetooth.RxBluetoothLeService;
import com.telreto.android.feature.velmemex.widget.OvyVelmemexWidgetOverview;
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity;
import com.telreto.android.feature.settings.profile.firstname.OvyEditFirstNameActivity;
import com.telreto.android.feature.settings.profile.goal.OvyEditGoalActivity;
import com.telreto.android.feature.subscription.OvySubscriptionActivity;
import com.telreto.android.io.model.AccountData;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.caldero.OvyCaldeRoActivity;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;
import app.logging.AppConfig;
import core.LambdaAdapter;
import app.cycle4.CycleDay;
import cycle.QueryBinder;
import app.database.TrackingQueries;
import driver.DatabaseDriver;
import goal.EditGoalWhenMappings;
import app.loading.LoadingDialogHandle;
import logs.LogFactory;
import logging.Logger2;
import caldero.CaldeRoWhenMappings;
import app.di3.ActivityNavigator;
import app.di3.Navigator;
import storage.ParcelWriter;
import premium.PremiumHandler;
import premium.PremiumHandlerImpl;
import app.cycle4.CycleDaySyncQueries;
import app.account2.CycleRepository;
import app.account2.OfflineRepository;
import app.account2.QueryKeys;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import observers.CallbackObserver;
import io.reactivex.schedulers.Schedulers;
import servicelambdas.ServiceLambda;
import subscriptions.SubscriptionFragments;
import kotlin.text.StringsKt;
import app.prefs.ThermometerHandler;
import app.prefs.ThermometerPreferences;
import app.thyroid.ThyroidAutoEntryModule;
import toasts.ToastFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

public final class ActionRunnable implements Action {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values unchecked; nothing is validated until run() casts them.
     */
    public ActionRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        // The type selects which deferred action to run on the captured target and argument.
        switch (type) {
            case 0:
                {
                    // Type 0: the target is the pairing activity and the argument is the chosen
                    // BluetoothDevice.
                    OvyRxDevicePairActivity activity = (OvyRxDevicePairActivity) target;
                    BluetoothDevice device = (BluetoothDevice) argument;
                    // unregisterReceiver throws when the receiver is not registered, so the
                    // failure is only logged and pairing still goes ahead.
                    try {
                        activity.unregisterReceiver(activity.bondReceiver);
                    } catch (Throwable e) {
                        Logger2 logger = LogFactory.logger;
                        logger.tag("OvyRxDevicePairActivity");
                        logger.error(e, "Error unregistering from BluetoothBondReceiver");
                    }
                    // The fixed name and the device address are saved before pairDevice, so the
                    // preferences already describe this device when pairing starts.
                    ThermometerHandler handler = activity.getThermometerHandler();
                    ((ThermometerPreferences) handler).setRegisteredThermometerName("OT35");
                    ThermometerHandler handler1 = activity.getThermometerHandler();
                    String address = device.getAddress();
                    ((ThermometerPreferences) handler1).setRegisteredAddress(address);
                    activity.pairDevice(device);
                    return;
                }
            case 1:
                {
                    RxBluetoothLeService service = (RxBluetoothLeService) target;
                    ThermometerType thermometerType = (ThermometerType) argument;
                    // Type 1 waits TRANSFER_DELAY, in whole seconds, on the computation scheduler
                    // before the next step runs for the given thermometer type.
                    Completable timer = Completable.timer(ThermometerPreferences.TRANSFER_DELAY.getSeconds(),
                            TimeUnit.SECONDS, Schedulers.computation());
                    // When the timer completes, ServiceLambda is built with type 6, the service
                    // and the thermometer type; a timer error goes to the BLE_ERROR logger
                    // instead.
                    ServiceLambda onComplete = new ServiceLambda(6, service, thermometerType);
                    LambdaAdapter completeAdapter = new LambdaAdapter(16, onComplete);
                    ErrorLoggers onError = ErrorLoggers.BLE_ERROR;
                    LambdaAdapter errorAdapter = new LambdaAdapter(17, onError);
                    CallbackObserver observer = new CallbackObserver(completeAdapter, errorAdapter);
                    timer.subscribe(observer);
                    // The observer joins the service's disposables, so it can be disposed together
                    // with the service's other subscriptions.
                    service.disposables.add(observer);
                    return;
                }
            case 2:
                {
                    ThyroidAutoEntryModule module = (ThyroidAutoEntryModule) target;
                    LocalDate date = (LocalDate) argument;
                    // LocalDate.toString gives ISO form, so 5 March 2024 is stored as "2024-03-05"
                    // and can be parsed back with LocalDate.parse.
                    module.getPreferences().edit().putString("thyroid-auto-entry-last-add-value", date.toString()).apply();
                    return;
                }
            case 3:
                {
                    LoadingDialogHandle dialog = (LoadingDialogHandle) target;
                    Activity activity = (OvyVelmemexWidgetOverview) argument;
                    ((LoadingDialogHandle) dialog).dismiss();
                    activity.finish();
                    return;
                }
            case 4:
                {
                    LoadingDialogHandle dialog = (LoadingDialogHandle) target;
                    OvyDeleteAccountActivity activity = (OvyDeleteAccountActivity) argument;
                    ((LoadingDialogHandle) dialog).dismiss();
                    Navigator navigator = activity.navigator;
                    ((ActivityNavigator) navigator).goToStart();
                    return;
                }
            case 5:
                {
                    LoadingDialogHandle dialog = (LoadingDialogHandle) target;
                    OvyEditFirstNameActivity activity = (OvyEditFirstNameActivity) argument;
                    ((LoadingDialogHandle) dialog).dismiss();
                    activity.finish();
                    return;
                }
            case 6:
                {
                    OvyEditGoalActivity activity = (OvyEditGoalActivity) target;
                    AccountData data = (AccountData) argument;
                    app.cycle3.CycleRepository cycleApiInterface = activity.cycleApiInterface;
                    ((app.cycle3.CycleRepository) cycleApiInterface).refreshCycle("changed goal");
                    FirebaseAnalytics analytics = activity.getAnalyticsProvider().getFirebaseAnalytics();
                    Purpose purpose = data.getPurpose();
                    // The purpose is turned into a table index; a null purpose gives -1, which
                    // ends as "unknown".
                    int i;
                    if (purpose == null) {
                        i = -1;
                    } else {
                        i = EditGoalWhenMappings.$SwitchMap$com$telreto$android$io$model$Purpose[purpose.ordinal()];
                    }
                    // Index 1 gives "0", 2 gives "1" and 3 gives "2"; any other value, including
                    // -1, gives "unknown". For example, a purpose whose table entry is 2 is stored
                    // as mode "1".
                    String s = i != 1 ? i != 2 ? i != 3 ? "unknown" : "2" : "1" : "0";
                    // Records the goal as the "mode" user property.
                    analytics.setUserProperty("mode", s);
                    activity.finish();
                    return;
                }
            case 7:
                {
                    OvySubscriptionActivity activity = (OvySubscriptionActivity) target;
                    SubscriptionFragments fragments = (SubscriptionFragments) argument;
                    LoadingDialogHandle loadingDialog = activity.loadingDialog;
                    // The loading dialog may be absent, so it is dismissed only when one is set.
                    if (loadingDialog != null) {
                        ((LoadingDialogHandle) loadingDialog).dismiss();
                    }
                    PremiumHandler premiumHandler = activity.premiumHandler;
                    ((PremiumHandlerImpl) premiumHandler).updatePremiumStatus("Fresh subscription", true);
                    Number number = fragments.successMessageRes;
                    // A toast is shown only when the fragments carry a success message resource;
                    // the activity finishes either way.
                    if (number != null) {
                        int intValue = number.intValue();
                        ToastFactory toastFactory = activity.toastFactory;
                        toastFactory.showToast(intValue);
                    }
                    activity.finish();
                    return;
                }
            case 8:
                {
                    CycleRepository repository = (CycleRepository) target;
                    Set set = (Set) argument;
                    // Copies the set into a list, in the set's iteration order, before handing it
                    // to the scheduler.
                    List list = CollectionsKt.toList(set);
                    repository.scheduler.f(list);
                    return;
                }
            case 9:
                {
                    OfflineRepository repository = (OfflineRepository) target;
                    Iterable iterable = (List) argument;
                    CycleDaySyncQueries queries = ((TrackingQueries) repository.getDatabase()).insertQuery;
                    // Pre-sizes the id list from the input's size, then collects one dayId per
                    // CycleDay in input order.
                    ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                    for (CycleDay day : (Iterable<CycleDay>) iterable) {
                        list.add(Integer.valueOf(day.dayId));
                    }
                    // trimMargin removes each line's leading whitespace up to "|". With ids [4, 7,
                    // 9] the statement reads DELETE FROM cycleDaySyncQueue WHERE id IN, followed
                    // by a list of three placeholders.
                    String s = StringsKt.trimMargin("\n        |DELETE FROM cycleDaySyncQueue\n        |  WHERE id IN "
                            + app.cash.sqldelight.TransacterAccess.createArguments(queries, list.size()) + "\n        ", "|");
                    // The binder fills the placeholders from the same id list, so their count and
                    // order match the statement.
                    QueryBinder binder = new QueryBinder(6, list, queries);
                    ((DatabaseDriver) queries.driver).execute(null, s, binder);
                    // After the delete, queries registered under the sync-queue key are notified,
                    // so their listeners re-read the table.
                    app.cash.sqldelight.TransacterAccess.notifyQueries(queries, 354884602, QueryKeys.CYCLE_DAY_SYNC_QUEUE);
                    return;
                }
            default:
                {
                    OvyCaldeRoActivity activity = (OvyCaldeRoActivity) target;
                    AccountData data = (AccountData) argument;
                    // The default case works like type 6 but takes the cycle repository from the
                    // AppConfig singleton instead of the activity.
                    AppConfig config = AppConfig.instance;
                    ((app.cycle3.CycleRepository) config.getCycleApiInterface()).refreshCycle("changed goal");
                    FirebaseAnalytics analytics = activity.getAnalyticsProvider().getFirebaseAnalytics();
                    Purpose purpose = data.getPurpose();
                    int i;
                    if (purpose == null) {
                        i = -1;
                    } else {
                        i = CaldeRoWhenMappings.$SwitchMap$com$telreto$android$io$model$Purpose[purpose.ordinal()];
                    }
                    // The mapping is the same as in type 6: indexes 1, 2 and 3 give "0", "1" and
                    // "2", and anything else gives "unknown".
                    String s = i != 1 ? i != 2 ? i != 3 ? "unknown" : "2" : "1" : "0";
                    // Records the goal as the "mode" user property.
                    analytics.setUserProperty("mode", s);
                    // Marks the migration flag in preferences so the migration is recorded as done
                    // once a goal is chosen.
                    ParcelWriter.getPreferences(activity).edit().putBoolean("SP_MODI_MERGER_MIGRATED", true).apply();
                    // Returns RESULT_OK (-1) with the selected purpose, which may be null, so the
                    // caller can read the chosen goal.
                    activity.setResult(-1, new Intent().putExtra("RESULT_PURPOSE", data.getPurpose()));
                    activity.finish();
                    return;
                }
        }
    }
}
