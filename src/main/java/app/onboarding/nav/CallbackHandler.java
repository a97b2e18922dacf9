/*
 * Packs many unrelated callbacks into one class: each instance holds a kind number and two
 * captured objects, and the interface methods cast those objects to the types their branch
 * expects, switching on kind where a method has more than one branch. The branches cover radio-row
 * refreshes that enable a button, deleting or counting transport events, chaining two installers,
 * onboarding navigation after sign-up, billing queries and consumes fed to Rx emitters, patching a
 * cycle's pregnancy flag, camera futures, and finishing the in-app rating flow. Calls share no
 * state beyond the three final fields. A handler built with objects that don't match its branch
 * fails with a ClassCastException at the first cast.
 */
package app.onboarding.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import app.camera.lifecycle.ProcessCameraProvider;

import com.android.billingclient.api.Purchase;
import com.telreto.android.R;
import com.telreto.android.bluetooth.OvyDeviceChooseActivity;
import com.telreto.android.feature.velmemex.common.FancyRadioControl;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.onboarding.OvyOnboardingActivity;
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity;
import com.telreto.android.io.model.receive.AccountResponse;
import com.telreto.android.protobuf.Common;
import com.telreto.android.protobuf.Cycle;
import com.telreto.android.ui.custom.button.FancyButtonRound;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.threeten.bp.LocalDate;

import app.account.setup.AccountViewController;
import app.account2.QueryKeys;
import billing.BillingRepositoryImpl;
import billing.BillingResponseHandler;
import app.billingclient.BillingCallable;
import com.android.billingclient.api.BillingResult;
import app.billingclient.BillingOutcomes;
import com.android.billingclient.api.BillingClient;
import playbilling.PlayBillingClientImpl;
import app.billingclient.ProductDetailsQuery;
import com.android.billingclient.api.QueryProductDetailsParams;
import app.billingutil.BillingLog;
import app.billingutil.EmptyReadOnlyList;
import app.billingutil.ReadOnlyList;
import app.billingutil.ReadOnlyLists;
import com.telreto.android.databinding.ActivityDeleteAccountBinding;
import databinding.ActivityDeviceChooseBinding;
import app.bluetooth.ActivityState;
import app.bluetooth.ClickDispatcher;
import app.bottomsheet.BaseActivity;
import app.camera.capture.CaptureRequestBuilder;
import app.camera.core.CameraRuntime;
import app.camera.core.CaptureRequest;
import app.camera.core.FutureCancelTask;
import app.camera.core.ImageCaptureCore;
import app.camera.executors.CameraExecutors;
import app.camera.init.CameraInitTask;
import app.camera.pipeline.CaptureCompletionCallback;
import app.camera.pipeline.CapturePipeline;
import app.camera.view.SurfaceResultCallback;
import app.camera.view.TextureSurfaceProvider;
import io.reactivex.CompletableEmitter;
import app.consume.ConsumeRequest;
import app.cycle3.CycleRepository;
import app.cycle3.FertilityPredictor;
import app.cycle4.Account2;
import app.cycle4.ChildDayQueries;
import app.cycle4.CycleDay;
import app.cycle4.CycleDaySyncQueue;
import app.cycle4.SetBooleanQuery;
import io.reactivex.SingleEmitter;
import app.executors.CameraExecutor;
import app.files.FileReadyListener;
import app.filetransfer.Holder;
import app.filetransfer.Slave;
import app.futures.CompletionFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import app.futures.api.PendingFuture;
import app.futures.chain.ChainedFuture;
import app.futures.util.FutureUtils;
import app.lambdas.SwitchedCallback;
import app.lambdas.camera.CameraInitCallback;
import app.lambdas.camera.PictureCallback;
import logs.LogFactory;
import logging.Logger2;
import app.logging.AppConfig;
import app.di3.ActivityNavigator;
import app.di3.AppServices;
import app.di3.Navigator;
import app.checks.NullChecks;
import premium.CycleRange2;
import app.database.TrackingQueries;
import app.radiorow.FancyRadioRow;
import app.radiorow.Refreshable;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleOnSubscribe;
import util.ValueHolder;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.OnCompleteListener;
import app.rx.ValueConsumer;
import app.settings.SettingsBottomSheet;
import app.setup.InstallTarget;
import app.setup.Installer;
import driver.DatabaseDriver;
import app.subscription.ProductType;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.datatransport.TransportScheduleCallback;
import app.tasks2.TaskObserver;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import app.transport.reason.DropReason;
import app.transport.store.EventStore;
import app.transport.upload.DropEventTask;
import app.transport.upload.EventUploader;
import storage.AppLogger;

/**
 * The caller's choice of kind and objects decides which branch runs when a given interface method
 * is called. Nothing ties a kind to one interface, so the same number can mean different work in
 * different methods.
 */
public final class CallbackHandler implements ValueConsumer, Resolver, FileReadyListener, CriticalSection, Installer, OnCompleteListener, SingleOnSubscribe, Refreshable, TransportScheduleCallback, TaskObserver, CompletableOnSubscribe {
    /**
     * Branch selector, read per method: for example 0 means onboarding navigation in accept but a
     * still-capture hook in attachCompleter. Methods with a single body ignore it.
     */
    public final int kind;
    /**
     * First captured object, cast per branch, for example to the EventUploader in execute or to
     * the TaskCompletionSource in onSchedule.
     */
    public final Object first;
    /**
     * Second captured object. onSchedule passes it on uncast as the task's result; every other
     * branch casts it.
     */
    public final Object second;

    public CallbackHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Chains camera start-up. A ChainedFuture is built from the provider, transformed
     * asynchronously through SwitchedCallback kind 1 holding the runtime, and CameraInitCallback
     * then settles the completer. Both steps are given CameraExecutors.directExecutor. Used by
     * attachCompleter kind 4.
     */
    private void bindCameraUseCases(Completer completer) {
        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) this.first;
        CameraRuntime runtime = (CameraRuntime) this.second;
        // The chain is set up while holding the monitor of the provider's a field, so it cannot
        // interleave with other blocks synchronized on that same object.
        synchronized (cameraProvider.a) {
            ChainedFuture chain = ChainedFuture.from(cameraProvider.c);
            SwitchedCallback transform = new SwitchedCallback(1, runtime);
            CameraExecutor executor = CameraExecutors.directExecutor();
            FutureUtils.addCallback(FutureUtils.transformAsync(chain, transform, executor),
                    new CameraInitCallback(cameraProvider, completer, runtime, 10),
                    CameraExecutors.directExecutor());
        }
    }

    /**
     * Mirrors the selected radio row into the shared ValueHolder and enables the action button
     * only while a row is selected. Kind 14 serves the device chooser; every other kind serves the
     * delete-account screen.
     */
    @Override // app.radiorow.Refreshable
    public void refresh() {
        int kind = this.kind;
        boolean enabled = true;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 14: {
                ValueHolder selectedValue = (ValueHolder) first;
                ActivityDeviceChooseBinding binding = (ActivityDeviceChooseBinding) second;
                int marker = OvyDeviceChooseActivity.Companion.getDEFAULT_CODE();
                NullChecks.checkParameter(selectedValue, "$selectedValue");
                NullChecks.checkParameter(binding, "$binding");
                // The assignment inside the cast stores the selection in the holder as part of
                // reading it, so after each refresh the holder matches the control, including null
                // when nothing is picked.
                FancyRadioRow selected = (FancyRadioRow) (selectedValue.value = ((FancyRadioControl) binding.chooseDeviceControl).getSelectedValue());
                FancyButtonRound fancyButtonRound = (FancyButtonRound) binding.nextBtn;
                // enabled starts true, so any selected row enables the button and a null selection
                // disables it.
                if (selected == null) {
                    enabled = false;
                }
                fancyButtonRound.setEnabled(enabled);
                return;
            }
            default: {
                ValueHolder selectedValue = (ValueHolder) first;
                OvyDeleteAccountActivity ovyDeleteAccountActivity = (OvyDeleteAccountActivity) second;
                int marker = OvyDeleteAccountActivity.INITIAL_STATE;
                NullChecks.checkParameter(selectedValue, "$selectedValue");
                NullChecks.checkParameter(ovyDeleteAccountActivity, "this$0");
                // The activity's binding is read and null-checked twice, once for the radio
                // control and once for the confirm button. A null binding at either point ends in
                // throwUninitialized.
                ActivityDeleteAccountBinding binding = ovyDeleteAccountActivity.binding;
                if (binding != null) {
                    FancyRadioRow selected = (FancyRadioRow) (selectedValue.value = ((FancyRadioControl) binding.deleteRadioControl).getSelectedValue());
                    ActivityDeleteAccountBinding binding2 = ovyDeleteAccountActivity.binding;
                    if (binding2 != null) {
                        FancyButtonRound fancyButtonRound = (FancyButtonRound) binding2.deleteConfirmBtn;
                        if (selected == null) {
                            enabled = false;
                        }
                        fancyButtonRound.setEnabled(enabled);
                    } else {
                        // If throwUninitialized were to return, throw null raises a
                        // NullPointerException, so this path never falls through to the return.
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * Runs as a SynchronizationGuard critical section. Kind 9 deletes the given events by id from
     * the event store; any other kind records per-source drop counts in the health store. Both
     * return null.
     */
    @Override // app.transport.guard.GuardedWork
    public Object execute() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 9: {
                EventUploader uploader = (EventUploader) first;
                Iterable events = (Iterable) second;
                EventStore store = (EventStore) uploader.eventStore;
                // An empty iterable issues no statement, so the database is touched only when
                // there is something to delete.
                if (events.iterator().hasNext()) {
                    // The ids are placed into the SQL text by toIdList rather than bound as
                    // parameters, so a new statement is compiled on every call.
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(events);
                    store.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                EventUploader uploader = (EventUploader) first;
                Map counts = (Map) second;
                // Records one dropped-event entry per log source
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    // The map must hold Integer values and String keys, or the casts below fail.
                    // Each count is widened to long for DropEventTask.
                    long count = ((Integer) entry.getValue()).intValue();
                    // Every source is recorded with the same reason, whatever it was.
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    // Drops go to the uploader's healthStore, not the eventStore that kind 9
                    // deletes from.
                    EventStore store = (EventStore) uploader.healthStore;
                    // One guarded task runs per map entry, so a map with three log sources makes
                    // three separate writes. An empty map writes nothing.
                    store.runGuarded(new DropEventTask(count, logSource, reason));
                }
                return null;
            }
        }
    }

    /**
     * Installs into the target with first, then second, whatever the kind. If the first install
     * throws, the second never runs. A nested CallbackHandler can stand in for either installer to
     * chain more than two.
     */
    @Override // app.setup.Installer
    public void install(InstallTarget target) {
        Installer firstInstaller = (Installer) this.first;
        Installer secondInstaller = (Installer) this.second;
        firstInstaller.install(target);
        secondInstaller.install(target);
    }

    /**
     * Kind 0 handles the account response after sign-up and routes onboarding by pairing mode. Any
     * other kind waits for the settings value and then wires the settings sheet's
     * data-transfer-issue row.
     */
    @Override // app.rx.ValueConsumer
    public void accept(Object obj) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
        case 0: {
            OnboardingState state = (OnboardingState) first;
            OvyOnboardingPager ovyOnboardingPager = (OvyOnboardingPager) second;
            AccountResponse accountResponse = (AccountResponse) obj;

            // Starts at SKIP_PAIRING, so if getPairingState throws below, the user still moves on
            // through skipPairing.
            PairingMode pairingMode = PairingMode.SKIP_PAIRING;
            SharedPreferences sp = AppLogger.getDefaultPreferences(AppConfig.instance.context);
            SharedPreferences.Editor editor = sp.edit();
            // Clears the NFP switch dialog flag in the default preferences. apply writes
            // asynchronously, so the flag is already updated in memory when navigation follows.
            editor.putBoolean("spOvyShowSwitchToNFPDialog", false).apply();
            Bundle bundle = new Bundle();
            // A sign_up analytics event is logged with an empty bundle before any navigation, so
            // it fires even if the adapter check below throws.
            state.uiConfig.analytics().logEvent(bundle, "sign_up");

            // The pager must be the onboarding activity, and its adapter must be set. A null
            // adapter throws before any pairing check or navigation.
            OnboardingPagerAdapter adapter = ((OvyOnboardingActivity) ovyOnboardingPager).adapter;
            if (adapter != null) {
                // Exceptions from getPairingState are logged and swallowed, leaving the
                // SKIP_PAIRING default in place.
                try {
                    pairingMode = ovyOnboardingPager.getPairingState();
                } catch (Exception ex) {
                    Logger2 logger = LogFactory.LOGGER;
                    logger.error(ex);
                }

                Navigator nav = state.navigator;
                // PAIRING opens the device chooser in onboarding mode. NEW_TASK together with
                // CLEAR_TASK starts it in a fresh task, so back does not return to onboarding.
                if (pairingMode == PairingMode.PAIRING) {
                    ActivityNavigator act = (ActivityNavigator) nav;

                    Intent intent = new Intent(act.activity, OvyDeviceChooseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    String activityModeKey = BaseActivity.ACTIVITY_MODE_KEY;
                    intent.putExtra("ACTIVITY_MODE", ActivityState.ON_BOARDING);
                    act.launch(intent);
                } else if (pairingMode == PairingMode.SKIP_PAIRING) {
                    ActivityNavigator act = (ActivityNavigator) nav;
                    act.skipPairing();
                } else if (pairingMode == PairingMode.OPEN_BROWSER_BLUETOOTH) {
                    ActivityNavigator act = (ActivityNavigator) nav;
                    Activity activity = act.activity;
                    Intent intent = new Intent(activity, OvyHomeViewPagerActivity.class);
                    intent.putExtra("SHOW_BROWSER_THERMOMETER", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
            } else {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            return;
        }
        default: {
            // first is the sheet's root view. The row's click listener is a ClickDispatcher of
            // kind 19 that captures both the sheet and the settings value that just arrived.
            View view = (View) first;
            SettingsBottomSheet settingsBottomSheet = (SettingsBottomSheet) second;
            CycleRange2 settingsHolder = (CycleRange2) obj;
            int marker = SettingsBottomSheet.STATE_IDLE;
            NullChecks.checkParameter(settingsBottomSheet, "this$0");

            TextView textView = (TextView) view.findViewById(R.id.bottomSheetSettingsReportDataTransferIssues);
            textView.setOnClickListener(new ClickDispatcher(19, settingsBottomSheet, settingsHolder));
            return;
        }
        }
    }

    /**
     * Stores the slave and the file in the holder before running its onReady callback, so the
     * callback can read both. With no callback set, the values just stay in the holder. kind is
     * ignored.
     */
    @Override // app.files.FileReadyListener
    public void onFileReady(File file) {
        Holder holder = (Holder) this.first;
        Slave slave = (Slave) this.second;
        NullChecks.checkParameter(holder, "$slave");
        NullChecks.checkParameter(file, "file");
        holder.slave = slave;
        holder.file = file;
        Runnable runnable = holder.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Runs a billing query as an Rx Single. Kind 19 queries purchases of one product type; any
     * other kind queries product details. Early exits answer through BillingResponseHandler with
     * an empty list instead of leaving the emitter waiting.
     */
    @Override // app.reactive.SingleCreator
    public void subscribe(SingleEmitter emitter) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 19: {
                BillingClient it = (BillingClient) first;
                ProductType purchaseType = (ProductType) second;
                NullChecks.checkParameter(it, "$it");
                NullChecks.checkParameter(purchaseType, "$purchaseType");

                String productToQuery = purchaseType.productType;
                // A null product type throws, which the Single reports as an error. An empty one
                // gets a logged INVALID_PRODUCT_TYPE result below.
                if (productToQuery != null) {
                    BillingResponseHandler handler = new BillingResponseHandler(emitter);
                    PlayBillingClientImpl client = (PlayBillingClientImpl) it;
                    // The readiness check comes first: a client that is not ready answers
                    // SERVICE_DISCONNECTED, even when the product type is empty.
                    if (!client.isReady()) {
                        BillingResult result = BillingOutcomes.SERVICE_DISCONNECTED;
                        ReadOnlyList shared = ReadOnlyLists.SHARED;
                        handler.onPurchasesResult(result, EmptyReadOnlyList.INSTANCE);
                        return;
                    }
                    if (TextUtils.isEmpty(productToQuery)) {
                        BillingLog.warn("BillingClient", "Please provide a valid product type.");
                        BillingResult result2 = BillingOutcomes.INVALID_PRODUCT_TYPE;
                        ReadOnlyList shared = ReadOnlyLists.SHARED;
                        handler.onPurchasesResult(result2, EmptyReadOnlyList.INSTANCE);
                        return;
                    }
                    // The query goes to runAsync with a 30000 ms (30 s) limit, a b_2 callback of
                    // kind 18 holding the handler, and the client's callback handler. A null
                    // return answers the handler at once with timeoutResult and an empty list.
                    if (client.runAsync(new BillingCallable(client, productToQuery, handler, 2),
                            30000L,
                            new androidx.activity.b_2(18, handler),
                            client.callbackHandler()) == null) {
                        BillingResult result3 = client.timeoutResult();
                        ReadOnlyList shared = ReadOnlyLists.SHARED;
                        handler.onPurchasesResult(result3, EmptyReadOnlyList.INSTANCE);
                        return;
                    }
                    return;
                } else {
                    throw new IllegalArgumentException("Product type must be set");
                }
            }
            default: {
                BillingClient it = (BillingClient) first;
                QueryProductDetailsParams params = (QueryProductDetailsParams) second;
                NullChecks.checkParameter(it, "$it");
                NullChecks.checkParameter(params, "$params");
                // The params are wrapped in a ProductDetailsQuery before dispatch. A
                // BillingResponseHandler over the emitter receives every outcome below.
                ProductDetailsQuery query = new ProductDetailsQuery(params);
                BillingResponseHandler handler = new BillingResponseHandler(emitter);
                PlayBillingClientImpl client = (PlayBillingClientImpl) it;
                if (!client.isReady()) {
                    handler.onProductDetailsResult(BillingOutcomes.SERVICE_DISCONNECTED, new ArrayList<>());
                    return;
                }
                // This check comes after readiness, so a ready client without product-details
                // support gets PRODUCT_DETAILS_UNSUPPORTED and is never dispatched.
                if (!client.productDetailsSupported) {
                    BillingLog.warn("BillingClient", "Querying product details is not supported.");
                    handler.onProductDetailsResult(BillingOutcomes.PRODUCT_DETAILS_UNSUPPORTED, new ArrayList<>());
                    return;
                }

                // Uses the same dispatch as the purchase query, with a 30000 ms limit and b_2 kind
                // 20. A null return is answered with the client's timeoutResult.
                if (client.runAsync(new BillingCallable(client, query, handler, 4), 30000L,
                        new androidx.activity.b_2(20, handler), client.callbackHandler()) == null) {
                    handler.onProductDetailsResult(client.timeoutResult(), new ArrayList<>());
                    return;
                }
                return;
            }
        }
    }

    /**
     * Settles the task source: a non-null exception fails it; otherwise second becomes its result.
     * kind is ignored, and each call settles the source once.
     */
    @Override // app.tasks.CompletionListener
    public void onSchedule(Exception e) {
        TaskCompletionSource source = (TaskCompletionSource) this.first;
        Object result = this.second;
        if (e != null) {
            source.setException(e);
            return;
        }
        source.setResult(result);
    }

    /**
     * Kind 13 patches a cycle's pregnancy flag and then completes. Any other kind consumes a
     * purchase and completes through a SwitchedCallback of kind 7 holding the emitter.
     */
    @Override // app.reactive.CompletableCreator
    public void subscribe(CompletableEmitter emitter) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 13: {
                Cycle.PatchCycleRequest pcr = (Cycle.PatchCycleRequest) first;
                CycleRepository cycleRepository = (CycleRepository) second;
                NullChecks.checkParameter(pcr, "$patchCycleRequest");
                NullChecks.checkParameter(cycleRepository, "this$0");
                Common.Date protoDate = pcr.getDate();
                // Wall-clock start time for the duration logged after the update, for example a
                // start of 1000 and an end of 1045 logs 45ms.
                long startTime = System.currentTimeMillis();
                // The proto date's fields go straight into LocalDate.of. An out-of-range month or
                // day throws DateTimeException, which the Completable reports as an error.
                LocalDate localDate = LocalDate.of(
                        protoDate.getYear(),
                        protoDate.getMonth(),
                        protoDate.getDay());
                NullChecks.checkExpression(localDate, "of(...)");
                boolean startsPregnancy = pcr.getPregnant();
                FertilityPredictor algorithm = (FertilityPredictor) cycleRepository.ovyAlgorithm;
                Account2 user = algorithm.getUser();
                // Preconditions are checked in this order: a user exists, a cycle day is found for
                // the date, and that day starts a cycle. Each failure throws
                // IllegalArgumentException before any write.
                if (user == null) {
                    throw new IllegalArgumentException("User == null".toString());
                }
                CycleDay day = algorithm.getLastCycleRdd(localDate);
                if (day == null) {
                    throw new IllegalArgumentException("Patch cycle where cycle start is null ".toString());
                }
                if (!day.startsCycle) {
                    throw new IllegalArgumentException("Patch cycle where startsCycle == false".toString());
                }
                TrackingQueries queries = (TrackingQueries) algorithm.database;
                ChildDayQueries dayQueries = queries.dayQueries;
                // The same identifier is passed to execute and to notifyQueries, so listeners
                // registered under it hear about this update.
                Integer identifier = -1381962949;
                ((DatabaseDriver) dayQueries.driver).execute(identifier, "UPDATE day\n  SET startsPregnancy = ?\n  WHERE id = ?", new SetBooleanQuery(startsPregnancy, dayQueries, day.dayId));
                dayQueries.notifyQueries(-1381962949, QueryKeys.dayListeners);
                // The day is queued for sync and the cycle length is recomputed only after the row
                // update and the notification.
                CycleDaySyncQueue syncEntry = new CycleDaySyncQueue(day.dayId);
                queries.insertQuery.insertCycleDaySyncQueue(syncEntry);
                algorithm.updateCycleLength(user);
                long endTime = System.currentTimeMillis() - startTime;
                Logger2 logger = LogFactory.LOGGER;
                logger.tag("OvyAlgorithm-Perf");
                logger.debug("Patching cycle took " + endTime + "ms");
                // Completes only after every step has succeeded. A throw anywhere above skips this
                // call and becomes an error instead.
                emitter.onComplete();
                return;
            }
            default: {
                Purchase purchase = (Purchase) first;
                BillingRepositoryImpl billingRepositoryImpl = (BillingRepositoryImpl) second;
                NullChecks.checkParameter(purchase, "$it");
                NullChecks.checkParameter(billingRepositoryImpl, "this$0");

                // A null token throws. An empty one is reported as INVALID_PURCHASE_TOKEN below,
                // but only after the readiness check.
                String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                // The request is built empty and then given the token that was just checked.
                ConsumeRequest consume = new ConsumeRequest((Object) null);
                consume.purchaseToken = purchaseToken;

                BillingClient billingClient = billingRepositoryImpl.billingClient;
                NullChecks.checkNotNull(billingClient);

                // Every outcome below, including the early errors, goes to this listener, which is
                // the only path to the emitter.
                SwitchedCallback consumeListener = new SwitchedCallback(7, emitter);

                PlayBillingClientImpl cl = (PlayBillingClientImpl) billingClient;
                // Checks run in a fixed order: ready, then non-empty token, then consume support,
                // then dispatch. The first one that fails decides the reported result.
                if (!cl.isReady()) {
                    BillingResult resultV = BillingOutcomes.SERVICE_DISCONNECTED;
                    consumeListener.onResult(resultV);
                    return;
                }
                if (TextUtils.isEmpty(consume.purchaseToken)) {
                    BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
                    BillingResult resultV = BillingOutcomes.INVALID_PURCHASE_TOKEN;
                    consumeListener.onResult(resultV);
                } else {
                    if (!cl.consumeSupported) {
                        BillingResult resultV = BillingOutcomes.CONSUME_UNSUPPORTED;
                        consumeListener.onResult(resultV);
                        return;
                    }
                    // Uses the same dispatch as the queries, with a 30000 ms limit and b_2 kind
                    // 17. A null return is answered with timeoutResult.
                    if (cl.runAsync(new BillingCallable(cl, consume, consumeListener, 0), 30000L,
                            new androidx.activity.b_2(17, consumeListener), cl.callbackHandler()) == null) {
                        BillingResult resultV = cl.timeoutResult();
                        consumeListener.onResult(resultV);
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Starts the asynchronous camera work that will settle the completer and returns a descriptive
     * string for the future. Kind 0 is still capture, 2 is CameraX init, 3 is taking a picture, 4
     * is provider init, and any other kind hands over a surface.
     */
    @Override // app.futures.FutureResolver
    public String attachCompleter(Completer completer) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
        case 0: {
            CapturePipeline pipeline = (CapturePipeline) first;
            CaptureRequestBuilder requestBuilder = (CaptureRequestBuilder) second;
            // The completer is handed to a CaptureCompletionCallback added to the request builder,
            // so the capture settles the future.
            requestBuilder.addCallback(new CaptureCompletionCallback(pipeline, completer));
            return "submitStillCapture";
        }
        case 2: {
            CameraRuntime runtime = (CameraRuntime) first;
            Context context = (Context) second;
            Executor executor = runtime.executor;
            // The timestamp is taken before the task is queued and passed into it along with the
            // completer.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            CameraInitTask initTask = new CameraInitTask(runtime, context, executor, completer, elapsedRealtime, 1);
            executor.execute(initTask);
            return "CameraX initInternal";
        }
        case 3: {
            ImageCaptureCore imageCapture = (ImageCaptureCore) first;
            CaptureRequest captureRequest = (CaptureRequest) second;
            // A SwitchedCallback of kind 2 holding the completer is registered on the main-thread
            // executor before the picture is requested.
            imageCapture.captureCallbacks.add(new SwitchedCallback(2, completer), CameraExecutors.mainThreadExecutor());
            // The state is computed only when nothing is cached; a non-null cached value is
            // reused. Holding the lock keeps two callers from both computing it.
            synchronized (imageCapture.cachedState) {
                if (imageCapture.cachedState.get() == null) {
                    imageCapture.cachedState.set(imageCapture.computeState());
                }
            }
            PendingFuture pictureFuture = imageCapture.takePicture(captureRequest);
            PictureCallback pictureCallback = new PictureCallback(4, imageCapture, completer);
            FutureUtils.addCallback(pictureFuture, pictureCallback, imageCapture.sequentialExecutor);
            // A FutureCancelTask over the picture future is added as a listener on a
            // CompletionFuture built from the completer, run through the direct executor.
            FutureCancelTask cancelTask = new FutureCancelTask(pictureFuture, 0);
            CameraExecutor directExecutor = CameraExecutors.directExecutor();
            CompletionFuture cancellationFuture = new CompletionFuture(completer);
            if (cancellationFuture != null) {
                cancellationFuture.addListener(cancelTask, directExecutor);
            }
            return "takePictureInternal";
        }
        case 4: {
            bindCameraUseCases(completer);
            return "ProcessCameraProvider-initializeCameraX";
        }
        default: {
            TextureSurfaceProvider surfaceProvider = (TextureSurfaceProvider) first;
            Surface surface2 = (Surface) second;
            AppLogger.debug("TextureViewImpl", "Surface set on Preview.");
            // Provides the surface to the request, and SurfaceResultCallback kind 1 settles the
            // completer.
            surfaceProvider.surfaceRequest.provideSurface(surface2, CameraExecutors.directExecutor(), new SurfaceResultCallback(1, completer));
            // The description embeds both objects' toString, producing provideSurface[request=R
            // surface=S] for a request R and a surface S.
            StringBuilder description = new StringBuilder("provideSurface[request=").append(surfaceProvider.surfaceRequest)
                .append(" surface=");
            return description.append(surface2).append("]").toString();
        }
        }
    }

    /**
     * Once the task completes, whether it succeeded or not, sets the spRatingShown flag and logs
     * an inapp_review event. The task itself is never inspected, and kind is ignored.
     */
    @Override // app.reviewflow.ReviewFlowListener
    public void onComplete(Task task) {
        // first is checked for null before the edit, so a missing preferences object throws before
        // anything is written or logged.
        SharedPreferences sp1 = (SharedPreferences) first;
        AppServices uiConfig = (AppServices) second;
        NullChecks.checkParameter(uiConfig, "$uiConfig");
        NullChecks.checkParameter(task, "<anonymous parameter 0>");
        NullChecks.checkNotNull(sp1);
        sp1.edit().putBoolean("spRatingShown", true).apply();
        uiConfig.analytics().logEvent(new Bundle(), "inapp_review");
    }
}
