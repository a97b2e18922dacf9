/*
 * Hosts one BroadcastReceiver whose behaviour is chosen by the fixed kind, with target holding the
 * object each branch casts to and acts on. onReceive switches on kind: kinds 0 to 9 each forward
 * to their own owner (registrar event, intent handler, custom tab finish or relaunch, registration
 * callback, instance sync, Bluetooth bonding, camera shutter, network handler, survey), and any
 * other value refreshes the locale. register() is only usable when target is an InstanceSync,
 * because it reaches the context through that cast. The kind 5 branch unregisters itself and
 * clears target after one sync, so that pairing fires at most once per registration.
 */
package app.ui.panel;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.widget.ImageButton;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.telreto.android.bluetooth.OvyDevicePairFailActivity;
import com.telreto.android.bluetooth.OvyRxDevicePairActivity;
import com.telreto.android.feature.velmemex.ovulationtest.OvyCameraFragment;

import app.bottomsheet.BaseActivity;
import app.velmemex.binding.VelmemexFormViews;
import app.bluetooth.ActionRunnable;
import app.bluetooth.ActivityState;
import app.bluetooth.ArgumentExtras;
import app.bluetooth.PairingCallback;
import broadcast.ReceiverRegistration;
import completable.CallbackObserver;
import app.cycle3.CompletionConsumer;
import app.dialog2.ClickDispatcher;
import io.reactivex.disposables.CompositeDisposable;
import errors.ErrorReporter;
import helpers.DisposableHelper;
import intents.IntentHandler;
import locale.LocaleSetter;
import logging.LogFactory;
import logging.Logger2;
import app.di3.ActivityNavigator;
import app.di3.Navigator;
import network.NetworkHandler;
import observers.ComposedConsumer;
import plugins.AppDispatchers;
import app.prefs.ThermometerPreferences;
import reactive.MainScheduler;
import runtime.Intrinsics;
import schedulers.SchedulerIo;
import services.InstanceSync;
import services.LocaleHolder;
import survey.SurveyState;
import util.LayoutHelper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Set to 0 in the static block below, which is the kind that forwards to
     * ReceiverRegistrar.onEvent.
     */
    public static final int DEFAULT_KIND;
    /**
     * Set once by a constructor. Each branch casts target to one specific type, so pairing a kind
     * with the wrong target fails with ClassCastException on the first broadcast.
     */
    public final int kind;
    /**
     * Left mutable because the kind 5 branch sets it to null once it has unregistered.
     */
    public Object target;

    static {
        DEFAULT_KIND = 0;
    }

    public final void register() {
        // Logs only when the "FirebaseInstanceId" tag is loggable at level 3.
        boolean isLoggable = Log.isLoggable("FirebaseInstanceId", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseInstanceId", 3));
        if (isLoggable) {
            Log.d("FirebaseInstanceId", "Connectivity change received registered");
        }
        // Registers for connectivity changes through the InstanceSync target's context. Broadcasts
        // then land in the kind 5 branch if this receiver was built with that kind.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        InstanceSync instanceSync = (InstanceSync) this.target;
        instanceSync.getContext().registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The context argument is used only by kind 8, and the intent is ignored by kinds 0, 2, 5,
        // 9 and the default branch.
        switch (this.kind) {
            case 0:
                ((ReceiverRegistrar) this.target).onEvent();
                break;
            case 1:
                ((IntentHandler) this.target).handle(intent);
                break;
            case 2:
                ((CustomTabActivity) this.target).finish();
                break;
            case 3:
                // Relaunches the target activity with action c0 and copies the Z string extra from
                // the incoming intent. When that extra is absent, getStringExtra yields null and
                // null is stored.
                Intent intent2 = new Intent((CustomTabMainActivity) this.target, CustomTabMainActivity.class);
                intent2.setAction(CustomTabMainActivity.c0);
                String stringExtra = intent.getStringExtra(CustomTabMainActivity.Z);
                intent2.putExtra(CustomTabMainActivity.Z, stringExtra);
                intent2.addFlags(603979776);
                ((CustomTabMainActivity) this.target).startActivity(intent2);
                break;
            case 4:
                ((ReceiverRegistration) this.target).onReceive(intent);
                break;
            case 5:
                // Nothing happens until target is non-null and reports ready. Because target is
                // cleared after the sync, a broadcast that arrives later hits the null check and
                // is skipped.
                InstanceSync instanceSync = (InstanceSync) this.target;
                if (instanceSync != null && instanceSync.isReady()) {
                    boolean isLoggable = Log.isLoggable("FirebaseInstanceId", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseInstanceId", 3));
                    if (isLoggable) {
                        Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.");
                    }
                    InstanceSync sync = (InstanceSync) this.target;
                    FirebaseInstanceId.d(sync, 0L);
                    ((InstanceSync) this.target).getContext().unregisterReceiver(this);
                    this.target = null;
                }
                break;
            case 6:
                // Only bond-state-changed and device-found actions are handled; any other action
                // falls straight to break.
                String action = intent.getAction();
                if (Intrinsics.areEqual(action, "android.bluetooth.device.action.BOND_STATE_CHANGED") || Intrinsics.areEqual(action, "android.bluetooth.device.action.FOUND")) {
                    BluetoothDevice bluetoothDevice = null;
                    // On SDK 33 and above the device is read through ArgumentExtras. Older
                    // versions read the device extra and keep it only when it really is a
                    // BluetoothDevice, otherwise leaving null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bluetoothDevice = (BluetoothDevice) (Parcelable) ArgumentExtras.getBluetoothDeviceExtra(intent);
                    } else {
                        Parcelable parcelableExtra = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                        if (parcelableExtra instanceof BluetoothDevice) {
                            bluetoothDevice = (BluetoothDevice) parcelableExtra;
                        }
                    }
                    BluetoothDevice bluetoothDevice2 = bluetoothDevice;
                    // The intent's bond-state extra defaults to -1 and only appears in the
                    // unexpected-state error message. The branching below uses the device's live
                    // getBondState instead.
                    int intExtra = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1);
                    Logger2 logFactory = LogFactory.logger;
                    StringBuilder stringBuilder = LayoutHelper.startMessage(logFactory, "OvyRxDevicePairActivity", "BondState changed: ");
                    stringBuilder.append(bluetoothDevice2 != null ? Integer.valueOf(bluetoothDevice2.getBondState()) : null);
                    logFactory.info(stringBuilder.toString());
                    Integer bondState = bluetoothDevice2 != null ? Integer.valueOf(bluetoothDevice2.getBondState()) : null;
                    // Bond state 12 takes the bonded path at the bottom, 11 only logs that bonding
                    // is in progress, and 10 is the failure path. A null device or any other value
                    // logs an IllegalStateException; for example, with no device extra, bondState
                    // is null, all three tests pass, and the message carries the intent's state
                    // and a null address.
                    if (bondState == null || bondState.intValue() != 12) {
                        if (bondState == null || bondState.intValue() != 11) {
                            if (bondState == null || bondState.intValue() != 10) {
                                logFactory.tag("OvyRxDevicePairActivity");
                                logFactory.error(new IllegalStateException(LayoutHelper.concat("Bluetooth device bonding state ", intExtra, " for device ")
                                        .append(bluetoothDevice2 != null ? bluetoothDevice2.getAddress() : null).toString()));
                            } else {
                                // On failure, the stored thermometer address and name are cleared,
                                // OvyDevicePairFailActivity opens (marked ACTIVITY_MODE
                                // ON_BOARDING during onboarding), and the pairing activity
                                // finishes.
                                IllegalStateException e = new IllegalStateException("#onStateChangedToNone Bounding process failed");
                                logFactory.tag("OvyRxDevicePairActivity");
                                logFactory.warn(e);
                                ((ThermometerPreferences) ((OvyRxDevicePairActivity) this.target).getPreferences()).setRegisteredAddress(null);
                                ((ThermometerPreferences) ((OvyRxDevicePairActivity) this.target).getPreferences()).setRegisteredThermometerName(null);
                                OvyRxDevicePairActivity pairActivity = (OvyRxDevicePairActivity) this.target;
                                if (pairActivity.isOnBoarding()) {
                                    Navigator navigator = pairActivity.navigator;
                                    if (navigator == null) {
                                        // navigator is a late-initialised property: an unset value
                                        // is reported by the helper, and throw null stops the
                                        // branch from going on.
                                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                                        throw null;
                                    }
                                    ActivityNavigator activityNavigator = (ActivityNavigator) navigator;
                                    Intent intent3 = new Intent(activityNavigator.context, OvyDevicePairFailActivity.class);
                                    intent3.putExtra("ACTIVITY_MODE", ActivityState.ON_BOARDING);
                                    activityNavigator.startActivityWithTransition(intent3);
                                } else {
                                    Navigator navigator = pairActivity.navigator;
                                    if (navigator == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                                        throw null;
                                    }
                                    ActivityNavigator activityNavigator = (ActivityNavigator) navigator;
                                    activityNavigator.startActivityWithTransition(new Intent(activityNavigator.context, OvyDevicePairFailActivity.class));
                                }
                                pairActivity.finish();
                            }
                        } else {
                            logFactory.tag("OvyRxDevicePairActivity");
                            logFactory.info("Bluetooth device is bonding");
                        }
                    } else {
                        // Bonded: continue pairing after a two second delay.
                        Object target = this.target;
                        // On the bonded path, ActionRunnable(0, activity, device) is scheduled on
                        // SchedulerIo.scheduler after 2 seconds, with errors routed to
                        // CompletionConsumer(10, bondTimerError).
                        BaseActivity baseActivity = (OvyRxDevicePairActivity) target;
                        CompositeDisposable compositeDisposable = baseActivity.disposables;
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        MainScheduler mainScheduler = SchedulerIo.scheduler;
                        if (timeUnit == null) {
                            throw new NullPointerException("unit is null");
                        }
                        if (mainScheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        OvyRxDevicePairActivity target2 = (OvyRxDevicePairActivity) target;
                        ActionRunnable action2 = new ActionRunnable(0, target2, bluetoothDevice2);
                        final PairingCallback bondTimerError = PairingCallback.bondTimerError;
                        CompletionConsumer m33 = new CompletionConsumer(10, bondTimerError);
                        ComposedConsumer consumer = new ComposedConsumer(action2, m33);
                        try {
                            // onSubscribe runs before the timer is scheduled, so the consumer
                            // already holds the observer. DisposableHelper.replace then installs
                            // the timer's disposable into that observer.
                            CallbackObserver m31 = new CallbackObserver(consumer);
                            consumer.onSubscribe(m31);
                            DisposableHelper.replace(m31, mainScheduler.scheduleTimeout(m31, 2L, timeUnit));
                        } catch (NullPointerException length) {
                            throw length;
                        } catch (Throwable length) {
                            ErrorReporter.throwIfFatal(length);
                            AppDispatchers.onError(length);
                            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                            npe.initCause(length);
                            throw npe;
                        }
                        // Adding the consumer to the activity's CompositeDisposable means
                        // disposing that composite cancels the pending timer.
                        compositeDisposable.add(consumer);
                    }
                }
                break;
            case 7:
                // Only key_event_extra value 25 acts; a missing extra defaults to 0 and is
                // ignored. The secondary button is clicked and shown pressed, and
                // ClickDispatcher(22, button) is posted 50 ms later.
                if (intent.getIntExtra("key_event_extra", 0) == 25) {
                    VelmemexFormViews binding = ((OvyCameraFragment) this.target).cameraBinding;
                    if (binding != null) {
                        ImageButton resolveSubscriber = (ImageButton) binding.secondary;
                        if (resolveSubscriber != null) {
                            resolveSubscriber.performClick();
                            resolveSubscriber.setPressed(true);
                            resolveSubscriber.invalidate();
                            resolveSubscriber.postDelayed(new ClickDispatcher(22, resolveSubscriber), 50L);
                        }
                    }
                }
                break;
            case 8:
                // A null intent is ignored. For airplane mode, the state boolean becomes arg1 (1
                // or 0) of message 10, sent only when the extra exists. For a connectivity change,
                // the active NetworkInfo, possibly null, is the obj of message 9.
                if (intent != null) {
                    String action3 = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action3)) {
                        if (intent.hasExtra("state")) {
                            NetworkHandler networkHandler = (NetworkHandler) this.target;
                            int state = intent.getBooleanExtra("state", false) ? 1 : 0;
                            Handler handler = networkHandler.handler;
                            int i5 = 10;
                            Message message = handler.obtainMessage(i5, state, 0);
                            handler.sendMessage(message);
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action3)) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        NetworkHandler handler2 = (NetworkHandler) this.target;
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        Handler handler3 = handler2.handler;
                        int i6 = 9;
                        Message message2 = handler3.obtainMessage(i6, activeNetworkInfo);
                        handler3.sendMessage(message2);
                    }
                }
                break;
            case 9:
                // show() and hide() both run only when the survey state reports it is available.
                if (((SurveyState) this.target).isAvailable()) {
                    SurveyState surveyState = (SurveyState) this.target;
                    surveyState.show();
                    ((SurveyState) this.target).hide();
                }
                break;
            default:
                // Reached by any kind other than 0 to 9; it pushes the current default Locale into
                // the holder's LocaleSetter.
                Locale locale = Locale.getDefault();
                ((LocaleSetter) ((LocaleHolder) this.target).localeSetter).setLocale(locale);
                break;
        }
    }

    /**
     * Both two-argument constructors store the same pair and differ only in parameter order.
     */
    public ActionReceiver(int kind, Object target2) {
        super();
        this.kind = kind;
        this.target = target2;
    }

    public ActionReceiver(Object target2, int kind) {
        super();
        this.kind = kind;
        this.target = target2;
    }

    /**
     * Fixes kind 4, so broadcasts go to the registration's onReceive with the intent.
     */
    public ActionReceiver(ReceiverRegistration receiverRegistration) {
        super();
        this.kind = 4;
        this.target = receiverRegistration;
    }
}
