/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind, with its inputs carried
 * in three untyped slots. run switches on kind once, casts the slots to the types that branch
 * expects, and either does the work inline or calls one of the private helpers. Kinds 0 through 27
 * each have their own branch, and every other value falls to scheduleTask. An instance holds
 * nothing but its slots and kind, though branches can chain: kind 2 computes a value and posts a
 * new kind 1 instance to deliver it. A caller that pairs a kind with slot values of the wrong
 * types finds out only through a ClassCastException when run executes.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.h1_2;
import androidx.fragment.app.l_2;
import androidx.fragment.app.p0_2;

import schedulers.MainScheduler;

import checks.AccountStore;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.play.core.assetpacks.zzbn;

import cycles.CycleFactory;

import models.EmptyLists;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import articles.CategoryArticleItem;

import analytics.AppHost;
import analytics.AppIdStore;
import analytics.Analytics;
import analytics.BundleConverter;
import analytics.BundleHolder;
import analytics.ConfigLoader;
import analytics.Database;
import analytics.EventProcessor;
import analytics.EventStore;
import analytics.JobUploader;
import analytics.LogField;
import analytics.LogSink;
import analytics.Logger;
import analytics.Measurement;
import analytics.Metric;
import analytics.Profile;
import analytics.ReferrerClient;
import analytics.RemoteService;
import analytics.ServiceClient;
import analytics.Bridge;

import metrics.ScreenMetrics;

import packs.CategoryLayout;
import packs.CategoryStore;
import packs.JobServiceHost;
import app.pack.slice.SliceSessionCallback;

import entries.BackStackEntry;

import symptoms.SymptomComparators;

import lifecycle.CallbackHostFragment;
import lifecycle.SupportCallbackHostFragment;

import logging.ConnectionLog;

import tracking.ConnectionTracker;

import v2.ListenerKey;
import v2.ListenerRegistry;

import app.camera.SequentialTaskRunner;

/**
 * Slot roles change with the branch. Kind 23 reads arg1 as the backoff controller, arg2 as the
 * crash report and arg3 as the completion source. Kind 24 instead reads arg1 as the completion
 * source and arg2 as the intent handler. Check the branch before reusing a kind with new
 * arguments.
 */
public final class TaskRunnable implements Runnable {

    /**
     * The slots are final, so a branch always reads the values set at construction. Whether null
     * is allowed depends on the branch that reads them.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * kind is read once at the top of run, so changing it while a run is under way has no effect
     * on that run.
     */
    public int kind;

    /**
     * Stores the slots in order with no checks. Null or wrongly typed values fail only when the
     * matching branch casts or dereferences them.
     */
    public TaskRunnable(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    // Stores the arguments rotated: the first goes to arg2, the second to arg3, the third to arg1.
    public TaskRunnable(Object arg1, Object arg2, Object arg3, int kind, int extra) {
        this.kind = kind;
        this.arg2 = arg1;
        this.arg3 = arg2;
        this.arg1 = arg3;
    }

    /**
     * Fixes kind 23, so running this instance enqueues the report and then sleeps out a backoff
     * delay. The parameter order matches the slots that waitBeforeRetry reads.
     */
    public TaskRunnable(reports.BackoffController controller, crashes.CrashReport report, r7.h_2 completion) {
        this(controller, report, completion, 23);
    }

    /**
     * When the remote service is not bound, this logs an error and returns without sending
     * anything. A RemoteException from the call is logged and not rethrown, so the thread that
     * runs this task never sees the failure. The profile in arg2 must be non-null before the
     * remote call is made.
     */
    private final void sendDefaultEventParams() {
        Object parcel = this.arg2;
        ServiceClient serviceClient = (ServiceClient) this.arg1;
        RemoteService remoteService = serviceClient.service;
        if (remoteService == null) {
            LogSink errorLogger = serviceClient.host.logger;
            AppHost.requireInitialized(errorLogger);
            errorLogger.error.log("Failed to send default event parameters to service");
            return;
        }
        try {
            AccountStore.requireNonNull((Profile) parcel);
            remoteService.setDefaultEventParams((Bundle) this.arg3, (Profile) parcel);
        } catch (RemoteException e) {
            LogSink errorLogger2 = serviceClient.host.logger;
            AppHost.requireInitialized(errorLogger2);
            errorLogger2.error.logWith(e, "Failed to send default event parameters to service");
        }
    }

    private void notifyViewBound() {
        View view = (View) this.arg3;
        if (view != null) {
            ((binders.ViewBinder) this.arg1).getClass();
        }
    }

    /**
     * Acts only when store.check returns true for a BundleAction built from the store and the
     * bundle in arg3. If it returns false, nothing is posted and onComplete is not called.
     */
    private final void runAfterInit() {
        CategoryLayout categoryLayout = (CategoryLayout) this.arg2;
        Bundle bundle = (Bundle) this.arg3;
        zzbn task = (zzbn) this.arg1;
        CategoryStore store = categoryLayout.store;
        store.getClass();
        if (((Boolean) store.check(new models.BundleAction(store, bundle, 13))).booleanValue()) {
            // The kind 11 DispatchRunnable is posted, not run, so it executes later on the
            // handler's thread. onComplete below runs right away on this thread and does not wait
            // for it.
            categoryLayout.mainHandler.post(new tasks.DispatchRunnable(categoryLayout, task, 11));
            SliceSessionCallback sliceSessionCallback = (SliceSessionCallback) ((providers.SessionProvider) categoryLayout.sessionProvider).get();
            sliceSessionCallback.onComplete();
        }
    }

    /**
     * Enqueues the report, resets the retry counter, and then blocks the current thread for an
     * exponential delay. With baseDelay 1.0, backoffFactor 2.0 and currentCount 3, baseMs is 60000
     * and the delay is 2^3 × 60000 = 480000 ms, logged as "Delay for: 480.00 s". With count 6 the
     * raw 3840000 ms is capped at 3600000 ms, which is one hour.
     */
    private void waitBeforeRetry() {
        Object taskQueue = this.arg1;
        reports.BackoffController controller = (reports.BackoffController) taskQueue;
        Object crashReport = this.arg2;
        controller.enqueue((crashes.CrashReport) crashReport, (r7.h_2) this.arg3);
        ((AtomicInteger) ((reports.BackoffController) this.arg1).retryState.count).set(0);
        reports.BackoffController controller2 = (reports.BackoffController) this.arg1;
        // This is double division, so a baseDelay of 0 gives Infinity rather than throwing. With a
        // positive power, the cap then brings the delay down to 3600000 ms.
        double baseMs = 60000.0 / controller2.baseDelay;
        double count = controller2.currentCount();
        double min = Math.min(3600000.0d, Math.pow(controller2.backoffFactor, count) * baseMs);
        // Locale.US fixes the decimal separator as a period whatever the device locale is.
        String formatted = String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d));
        String msg = "Delay for: " + formatted + " s for report: " + ((crashes.CrashReport) crashReport).id;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (loggable) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
        try {
            // An interrupt ends the sleep early, and the method then returns normally.
            Thread.sleep((long) min);
        } catch (InterruptedException e) {
        }
    }

    /**
     * The completion source is given null in the finally block, even when handle throws. In that
     * case it is completed first and the exception then propagates to the caller of run.
     */
    private final void sendIntentAndFinish() {
        intents.IntentHandler handler = (intents.IntentHandler) this.arg2;
        Intent intent = (Intent) this.arg3;
        r7.h_2 taskCompletionSource = (r7.h_2) this.arg1;
        handler.getClass();
        try {
            handler.handle(intent);
        } finally {
            taskCompletionSource.a(null);
        }
    }

    /**
     * Takes operations one at a time from the priority queue, so the highest-priority pending
     * operation runs first. await blocks until that operation's collector finishes, so operations
     * never overlap on this loop. Start and end times go to ConnectionTracker for each operation
     * that completes.
     */
    private void processConnectionQueue() {
        // running is checked again before each take, so clearing it stops the loop only after the
        // current operation has finished.
        while (((connections.ConnectionQueue) this.arg1).running) {
            try {
                // take blocks while the queue is empty. Interrupting the thread is how a blocked
                // take is woken; it lands in the catch block below.
                connections.QueueOperation task = (connections.QueueOperation) ((PriorityBlockingQueue) ((connections.ConnectionQueue) this.arg1).dispatcher.queue).take();
                BackStackEntry subject = task.key;
                long dur = System.currentTimeMillis();
                ConnectionTracker.markStart(subject);
                ConnectionLog.debug("RUNNING  %s", subject);
                collectors.ResultCollector task2 = new collectors.ResultCollector(14);
                task.execute(task2, (MainScheduler) this.arg2);
                task2.await();
                ConnectionTracker.markEnd(subject, dur, System.currentTimeMillis());
            } catch (InterruptedException ex) {
                // The running flag is checked under the queue's lock. If it has been cleared, the
                // loop exits and shutdown runs. Otherwise the interrupt is logged and the loop
                // goes back to waiting.
                synchronized (((connections.ConnectionQueue) this.arg1)) {
                    if (!((connections.ConnectionQueue) this.arg1).running) {
                        break;
                    } else {
                        ConnectionLog.logError(6, ex, "Error while processing connection operation queue");
                    }
                }
            }
        }
        ((connections.ConnectionQueue) this.arg1).shutdown();
        // arg3 is read as a String only here, after the loop has ended.
        ConnectionLog.info("Terminated (%s)", ConnectionTracker.describe((String) this.arg3));
    }

    /**
     * The operation's key must be a ConnectionSubject, or the cast fails. It is wrapped with the
     * collector in arg2, subscribed on the scheduler in arg3, and followed by an OnCompleteAdapter
     * that receives this instance.
     */
    private void subscribeConnection() {
        BackStackEntry subject = ((connections.QueueOperation) this.arg1).key;
        collectors.ResultCollector task = (collectors.ResultCollector) this.arg2;
        logging.ConnectionSubject connectionSubject = (logging.ConnectionSubject) subject;
        connectionSubject.getClass();
        CategoryArticleItem articleItem = new CategoryArticleItem(1, connectionSubject, task);
        new builders.TaskBuilder(3, articleItem).subscribeOn((MainScheduler) this.arg3).then(new connections.OnCompleteAdapter(0, this));
    }

    /**
     * Asks the SymptomComparators in arg1 to schedule the Runnable in arg3. The event it returns
     * is registered against the ScheduledTask in arg2.
     */
    private void scheduleTask() {
        scheduled.ScheduledTask page = (scheduled.ScheduledTask) this.arg2;
        discovery.ServiceDiscoveryEvent task = ((SymptomComparators) this.arg1).schedule((Runnable) this.arg3);
        page.getClass();
        scheduled.ScheduledRegistry.register(page, task);
    }

    @Override
    public final void run() {
        // taskComplete stays true unless case 6 reads another value. result stays null unless case
        // 2, 8 or 9 assigns it.
        boolean taskComplete = true;
        Object result = null;
        switch (this.kind) {
            case 0:
                // When the holder has no callback, the typeface is dropped and nothing else
                // happens.
                typefaces.TypefaceHolder page = (typefaces.TypefaceHolder) this.arg2;
                Typeface typeface = (Typeface) this.arg3;
                callbacks.TypefaceCallback typefaceCallback = (callbacks.TypefaceCallback) page.callback;
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceLoaded(typeface);
                    return;
                }
                return;
            case 1:
                ((completions.Completion) this.arg2).complete(this.arg3);
                return;
            // The callable runs on the current thread. Any exception it throws is swallowed,
            // result stays null, and the completion receives null. The posted instance has arg1 =
            // this, arg2 = the completion and arg3 = result, so the completion runs on the
            // handler's thread, not here.
            case 2:
                Handler handler = (Handler) this.arg1;
                Callable loginInteractor = (Callable) this.arg2;
                completions.Completion billingClient = (completions.Completion) this.arg3;
                try {
                    result = loginInteractor.call();
                } catch (Exception e) {
                }
                handler.post(new TaskRunnable(this, billingClient, result, 1));
                return;
            case 3:
                List pendingOperations = (List) this.arg2;
                h1_2 operation = (h1_2) this.arg3;
                // The removal and layout clearing happen only while the operation is still
                // pending, so a second run for the same operation does nothing.
                if (pendingOperations.contains(operation)) {
                    pendingOperations.remove(operation);
                    ((l_2) this.arg1).getClass();
                    View view = operation.c.B0;
                    layouts.LayoutHelper.clearLayout(operation.a, view);
                    return;
                }
                return;
            case 4:
                ((androidx.fragment.app.k_2) this.arg2).b();
                if (p0_2.I(2)) {
                    Log.v("FragmentManager", "Transition for operation " + ((h1_2) this.arg3) + "has completed");
                    return;
                }
                return;
            case 5:
                // In this branch arg1 is the task and arg2 is the runner. If offer returns false,
                // the task is never queued and IllegalStateException propagates. drain runs only
                // after a successful offer.
                SequentialTaskRunner runner = (SequentialTaskRunner) this.arg2;
                Runnable task = (Runnable) this.arg1;
                if (!runner.tasks.offer(task)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
                runner.drain();
                return;
            case 6:
                // If get is interrupted or the group's computation failed, taskComplete keeps its
                // default of true, and the dispatcher is told the outcome completed.
                try {
                    taskComplete = ((Boolean) ((futures.CallbackGroup) this.arg1).get()).booleanValue();
                } catch (InterruptedException e2) {
                } catch (ExecutionException e3) {
                }
                ((v2.ResultDispatcher) this.arg2).dispatch((models.Outcome) this.arg3, taskComplete);
                return;
            case 7:
                ((ListenerRegistry) this.arg2).listeners.register((ListenerKey) this.arg3, (EmptyLists) this.arg1);
                return;
            case 8:
                // Replays callbacks up to the host's current state. At state above 0, d receives
                // the saved sub-bundle stored under the key in arg3, or null when there is no
                // saved state or no entry. g follows at 2 or more, e at 3 or more and h at 4 or
                // more. For example, state 3 runs d, g and e but not h, and state 0 runs nothing.
                CallbackHostFragment options = (CallbackHostFragment) this.arg1;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.arg2;
                if (options.state > 0) {
                    Bundle bundle = options.savedState;
                    if (bundle != null) {
                        result = bundle.getBundle((String) this.arg3);
                    }
                    lifecycleCallback.d((Bundle) result);
                }
                if (options.state >= 2) {
                    ((LifecycleCallback) this.arg2).g();
                }
                if (options.state >= 3) {
                    ((LifecycleCallback) this.arg2).e();
                }
                if (options.state >= 4) {
                    ((LifecycleCallback) this.arg2).h();
                }
                if (options.state >= 5) {
                    LifecycleCallback callback = (LifecycleCallback) this.arg2;
                    callback.getClass();
                    return;
                }
                return;
            case 9:
                // Same replay as case 8, for the SupportCallbackHostFragment host: d at state
                // above 0 with the sub-bundle under arg3, then g, e and h at 2, 3 and 4 or more.
                SupportCallbackHostFragment callback2 = (SupportCallbackHostFragment) this.arg1;
                LifecycleCallback lifecycleCallback2 = (LifecycleCallback) this.arg2;
                if (callback2.state > 0) {
                    Bundle bundle2 = callback2.savedState;
                    if (bundle2 != null) {
                        result = bundle2.getBundle((String) this.arg3);
                    }
                    lifecycleCallback2.d((Bundle) result);
                }
                if (callback2.state >= 2) {
                    ((LifecycleCallback) this.arg2).g();
                }
                if (callback2.state >= 3) {
                    ((LifecycleCallback) this.arg2).e();
                }
                if (callback2.state >= 4) {
                    ((LifecycleCallback) this.arg2).h();
                }
                if (callback2.state >= 5) {
                    LifecycleCallback callback3 = (LifecycleCallback) this.arg2;
                    callback3.getClass();
                    return;
                }
                return;
            case 10:
                // Sends a request bundle holding only package_name to the proxy in arg2 and reads
                // a Bundle reply. A null reply is logged as an error. Any exception during the
                // exchange is logged with just its message. beginOperation is called both before
                // the request and after the exchange.
                v4.ReferrerArgs args = (v4.ReferrerArgs) this.arg1;
                Bridge bridge = (Bridge) args.host;
                String packageName = (String) args.packageName;
                c0_2 callback4 = (c0_2) this.arg2;
                AppHost appHost = bridge.app;
                ReferrerClient referrerClient = appHost.referrerClient;
                AppHost.requireInitialized(referrerClient);
                referrerClient.beginOperation();
                Bundle args2 = new Bundle();
                args2.putString("package_name", packageName);
                try {
                    a0_2 proxy = (a0_2) callback4;
                    Parcel request = proxy.d();
                    z_2.c(request, args2);
                    Parcel reply = proxy.e(request, 1);
                    Bundle response = (Bundle) z_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        LogSink errorLogger = appHost.logger;
                        AppHost.requireInitialized(errorLogger);
                        errorLogger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception ex) {
                    LogSink errorLogger2 = appHost.logger;
                    AppHost.requireInitialized(errorLogger2);
                    String msg = ex.getMessage();
                    errorLogger2.error.logWith(msg, "Exception occurred while retrieving the Install Referrer");
                }
                ReferrerClient referrerClient2 = appHost.referrerClient;
                AppHost.requireInitialized(referrerClient2);
                referrerClient2.beginOperation();
                // This path always ends by throwing.
                throw new IllegalStateException("Unexpected call on client side");
            case 11:
                // Copies the extras, so the caller's bundle is never changed; null or empty extras
                // give a new empty bundle. Each entry is then validated, encoded and stored as one
                // row for the app id in default_event_params. The app id must be non-empty, or
                // requireNonEmpty rejects it before any work is done.
                EventProcessor eventProcessor = (EventProcessor) this.arg2;
                String paramsAppId = (String) this.arg3;
                Bundle extras = (Bundle) this.arg1;
                Database sharedPreferences = eventProcessor.measurement.database;
                Measurement.checkNotNull(sharedPreferences);
                sharedPreferences.prepare();
                sharedPreferences.finish();
                AppHost appHost2 = sharedPreferences.host;
                AccountStore.requireNonEmpty(paramsAppId);
                AccountStore.requireNonEmpty("dep");
                TextUtils.isEmpty("");
                Bundle params = (extras == null || extras.isEmpty()) ? new Bundle() : new Bundle(extras);
                // Entries are removed through the iterator, so the bundle can shrink while it is
                // being walked. A null key is dropped with an error, and a key whose validate
                // result is null is dropped with a warning. Every other key has its validated
                // value written back through putValidated.
                Iterator keys = params.keySet().iterator();
                while (keys.hasNext()) {
                    String name = (String) keys.next();
                    if (name == null) {
                        LogSink errorLogger3 = appHost2.logger;
                        AppHost.requireInitialized(errorLogger3);
                        errorLogger3.error.log("Param name can't be null");
                        keys.remove();
                    } else {
                        EventStore analyticsEvents = appHost2.eventStore;
                        AppHost.requireStarted(analyticsEvents);
                        Object validated = analyticsEvents.validate(params.get(name), name);
                        if (validated == null) {
                            LogSink errorLogger4 = appHost2.logger;
                            AppHost.requireInitialized(errorLogger4);
                            String formattedName = appHost2.formatter.formatName(name);
                            errorLogger4.warn.logWith(formattedName, "Param value can't be null");
                            keys.remove();
                        } else {
                            EventStore analyticsEvents2 = appHost2.eventStore;
                            AppHost.requireStarted(analyticsEvents2);
                            analyticsEvents2.putValidated(params, name, validated);
                        }
                    }
                }
                BundleHolder defaultparameters = new BundleHolder(params);
                BundleConverter converter = sharedPreferences.measurement.converter;
                Measurement.checkNotNull(converter);
                h2_2 builder = i2_2.p();
                if (builder.T) {
                    builder.g();
                    builder.T = false;
                }
                i2_2.B(0L, (i2_2) builder.S);
                // Each remaining key becomes one nested parameter holding that name and its value,
                // converted by addValue. The builder gets entries in the bundle's key-set order.
                for (String key : defaultparameters.values.keySet()) {
                    l2_2 paramBuilder = m2_2.p();
                    paramBuilder.i(key);
                    Object obj = defaultparameters.values.get(key);
                    AccountStore.requireNonNull(obj);
                    converter.addValue(paramBuilder, obj);
                    builder.j(paramBuilder);
                }
                byte[] encoded = ((i2_2) builder.e()).b();
                LogSink errorLogger5 = appHost2.logger;
                AppHost.requireInitialized(errorLogger5);
                String formattedId = appHost2.formatter.formatId(paramsAppId);
                // The logged data size is the encoded byte length, which is the same blob stored
                // in the parameters column.
                Integer value = Integer.valueOf(encoded.length);
                errorLogger5.verbose.logWithDetails(formattedId, value, "Saving default event parameters, appId, data size");
                ContentValues values = new ContentValues();
                values.put("app_id", paramsAppId);
                values.put("parameters", encoded);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes on a unique constraint is replaced, not rejected. A -1 return and an
                    // SQLiteException are both logged, and neither is rethrown.
                    if (sharedPreferences.getWritableDb().insertWithOnConflict("default_event_params", null, values, 5) == -1) {
                        LogSink errorLogger6 = appHost2.logger;
                        AppHost.requireInitialized(errorLogger6);
                        LogField logField2 = LogSink.toLogField(paramsAppId);
                        errorLogger6.error.logWith(logField2, "Failed to insert default event parameters (got -1). appId");
                        return;
                    }
                    return;
                } catch (SQLiteException ex2) {
                    LogSink errorLogger7 = appHost2.logger;
                    AppHost.requireInitialized(errorLogger7);
                    LogField logField3 = LogSink.toLogField(paramsAppId);
                    errorLogger7.error.logWithDetails(logField3, ex2, "Error storing default event parameters. appId");
                    return;
                }
            case 12:
                // Initializes measurement first. The record is inserted when its lookup currently
                // yields null, and updated otherwise.
                EventProcessor eventProcessor2 = (EventProcessor) this.arg1;
                eventProcessor2.measurement.ensureInitialized();
                analytics.ScheduleSlot record = (analytics.ScheduleSlot) this.arg2;
                Object scheduledActivities = record.lookup.get();
                Profile readingProgress = (Profile) this.arg3;
                if (scheduledActivities == null) {
                    eventProcessor2.measurement.insertScheduled(record, readingProgress);
                    return;
                } else {
                    eventProcessor2.measurement.updateScheduled(record, readingProgress);
                    return;
                }
            case 13:
                // Renames a "_cmp" event whose "_cis" parameter is "referrer broadcast" or
                // "referrer API" to "_cmpx", keeping its params, origin and timestamp, and logs it
                // as filtered. A missing or empty params bundle, or any other "_cis" value, leaves
                // the event unchanged.
                EventProcessor queue = (EventProcessor) this.arg1;
                analytics.Attachment event = (analytics.Attachment) this.arg2;
                queue.getClass();
                if ("_cmp".equals(event.name)) {
                    BundleHolder pendingEvents = event.params;
                    if (pendingEvents != null && pendingEvents.values.size() != 0) {
                        String configFetcher = pendingEvents.values.getString("_cis");
                        if ("referrer broadcast".equals(configFetcher) || "referrer API".equals(configFetcher)) {
                            LogSink errorLogger8 = queue.measurement.getLogger();
                            String loginViewModel = event.toString();
                            errorLogger8.info.logWith(loginViewModel, "Event has been filtered ");
                            event = new analytics.Attachment("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                String string = event.name;
                Profile retryCount = (Profile) this.arg3;
                Measurement eventMeasurement = queue.measurement;
                ConfigLoader eesConfig = eventMeasurement.config;
                BundleConverter cursor = eventMeasurement.converter;
                Measurement.checkNotNull(eesConfig);
                // The event is dispatched unchanged in three cases: the profile's app id has no
                // config, no engine is loaded for it, or the engine was not applied. An empty app
                // id leaves engine null and takes the second of these paths.
                if (!eesConfig.hasConfig(retryCount.appId)) {
                    queue.dispatchEvent(event, retryCount);
                    return;
                }
                Logger errorLogger9 = eventMeasurement.getLogger().verbose;
                String appId = retryCount.appId;
                errorLogger9.logWith(appId, "EES config found for");
                ConfigLoader eesConfig2 = eventMeasurement.config;
                Measurement.checkNotNull(eesConfig2);
                g0_2 engine = null;
                if (!TextUtils.isEmpty(appId)) {
                    engine = (g0_2) eesConfig2.configs.getConfig(appId);
                }
                if (engine == null) {
                    eventMeasurement.getLogger().verbose.logWith(appId, "EES not loaded for");
                    queue.dispatchEvent(event, retryCount);
                    return;
                }
                c_2 eesState = engine.c;
                boolean applied = false;
                try {
                    Measurement.checkNotNull(cursor);
                    HashMap screenSize = cursor.toMap(event.params.getBundle(), true);
                    // The event name is translated through the two ScreenMetrics key tables. When
                    // translate returns null, the original name is passed to the engine.
                    String mapped = CycleFactory.translate(string, ScreenMetrics.PRIMARY_KEY, ScreenMetrics.SECONDARY_KEY);
                    String value2 = mapped == null ? string : mapped;
                    applied = engine.b(new b_2(value2, event.timestamp, screenSize));
                } catch (zzd loginViewModel2) {
                    eventMeasurement.getLogger().error.logWithDetails(retryCount.origin, string, "EES error. appId, eventName");
                }
                if (!applied) {
                    eventMeasurement.getLogger().verbose.logWith(string, "EES was not applied to event");
                    queue.dispatchEvent(event, retryCount);
                    return;
                }
                c_2 currentState = engine.c;
                // When the engine's T and S values differ, the converted T event is dispatched in
                // place of the original; otherwise the original goes out. Each entry in X is then
                // dispatched in list order, after the primary event and with the same profile.
                if (!((b_2) currentState.T).equals((b_2) currentState.S)) {
                    eventMeasurement.getLogger().verbose.logWith(string, "EES edited event");
                    Measurement.checkNotNull(cursor);
                    queue.dispatchEvent(cursor.convertEvent((b_2) eesState.T), retryCount);
                } else {
                    queue.dispatchEvent(event, retryCount);
                }
                if (!((List) engine.c.X).isEmpty()) {
                    for (b_2 createdEvent : (List<b_2>) eesState.X) {
                        LogSink errorLogger10 = eventMeasurement.getLogger();
                        String createdName = createdEvent.a;
                        errorLogger10.verbose.logWith(createdName, "EES logging created event");
                        Measurement.checkNotNull(cursor);
                        queue.dispatchEvent(cursor.convertEvent(createdEvent), retryCount);
                    }
                }
                return;
            case 14:
                // Initializes measurement, then passes the attachment and the app id from arg3 to
                // processEvent.
                EventProcessor eventProcessor3 = (EventProcessor) this.arg1;
                eventProcessor3.measurement.ensureInitialized();
                String eventAppId = (String) this.arg3;
                eventProcessor3.measurement.processEvent((analytics.Attachment) this.arg2, eventAppId);
                return;
            case 15:
                // The metric is inserted when getValue returns null, and updated otherwise. Both
                // calls receive the profile in arg3.
                EventProcessor eventProcessor4 = (EventProcessor) this.arg1;
                eventProcessor4.measurement.ensureInitialized();
                Metric identityAssignment = (Metric) this.arg2;
                Object metricValue = identityAssignment.getValue();
                Profile readingProgress2 = (Profile) this.arg3;
                if (metricValue == null) {
                    eventProcessor4.measurement.insertMetric(identityAssignment, readingProgress2);
                    return;
                } else {
                    eventProcessor4.measurement.updateMetric(identityAssignment, readingProgress2);
                    return;
                }
            case 16:
                // notify is allowed only while holding the reference's monitor, which is why the
                // whole branch is synchronized on it. Any Throwable is caught, notified and
                // rethrown, so a waiter is woken on every exit. With consent and a bound service,
                // the reference gets the service's id; a non-null id is stored in appIdStore and
                // errorLog, and flushPending runs. If the service is missing or throws
                // RemoteException, the reference is left as it was. If consent is denied, the
                // reference and both stored ids are cleared to null.
                AtomicReference atomicReference = (AtomicReference) this.arg2;
                synchronized (atomicReference) {
                    try {
                        try {
                            AppHost appHost3 = ((ServiceClient) this.arg1).host;
                            Analytics measurement = appHost3.analytics;
                            AppHost.requireStarted(measurement);
                            if (measurement.consent().isGranted(analytics.ConsentType.ANALYTICS_STORAGE)) {
                                RemoteService firebaseInstanceId = ((ServiceClient) this.arg1).service;
                                if (firebaseInstanceId == null) {
                                    LogSink errorLogger11 = ((ServiceClient) this.arg1).host.logger;
                                    AppHost.requireInitialized(errorLogger11);
                                    errorLogger11.error.log("Failed to get app instance id");
                                } else {
                                    AccountStore.requireNonNull((Profile) this.arg3);
                                    ((AtomicReference) this.arg2).set(firebaseInstanceId.getAppInstanceId((Profile) this.arg3));
                                    Object obj2 = ((AtomicReference) this.arg2).get();
                                    String obj3 = (String) obj2;
                                    if (obj3 != null) {
                                        AppIdStore firebaseInstanceId2 = ((ServiceClient) this.arg1).host.appIdStore;
                                        AppHost.requireRegistered(firebaseInstanceId2);
                                        firebaseInstanceId2.appInstanceId.set(obj3);
                                        Analytics errorLog = ((ServiceClient) this.arg1).host.analytics;
                                        AppHost.requireStarted(errorLog);
                                        errorLog.errorLog.setAppInstanceId(obj3);
                                    }
                                    ((ServiceClient) this.arg1).flushPending();
                                }
                            } else {
                                LogSink errorLogger13 = ((ServiceClient) this.arg1).host.logger;
                                AppHost.requireInitialized(errorLogger13);
                                errorLogger13.debug.log("Analytics storage consent denied; will not get app instance id");
                                AppIdStore firebaseInstanceId3 = ((ServiceClient) this.arg1).host.appIdStore;
                                AppHost.requireRegistered(firebaseInstanceId3);
                                firebaseInstanceId3.appInstanceId.set(null);
                                Analytics errorLog2 = ((ServiceClient) this.arg1).host.analytics;
                                AppHost.requireStarted(errorLog2);
                                errorLog2.errorLog.setAppInstanceId(null);
                                ((AtomicReference) this.arg2).set(null);
                            }
                        } catch (RemoteException ex3) {
                            LogSink errorLogger15 = ((ServiceClient) this.arg1).host.logger;
                            AppHost.requireInitialized(errorLogger15);
                            errorLogger15.error.logWith(ex3, "Failed to get app instance id");
                        }
                    } catch (Throwable th) {
                        ((AtomicReference) this.arg2).notify();
                        throw th;
                    }
                    // Wakes the thread waiting on the reference for the result.
                    ((AtomicReference) this.arg2).notify();
                }
                return;
            case 17:
                // Makes the same consent and service checks as case 16, but hands the result to
                // finishPending instead of a shared reference. That call sits in finally, so the
                // callback is notified on every path. instanceId stays null when consent is
                // denied, the service is missing, the call throws RemoteException or the service
                // returns null.
                l0_2 callback5 = (l0_2) this.arg3;
                String instanceId = null;
                Profile instanceProfile = (Profile) this.arg2;
                try {
                    try {
                        AppHost appHost4 = ((ServiceClient) this.arg1).host;
                        Analytics measurement2 = appHost4.analytics;
                        AppHost.requireStarted(measurement2);
                        if (measurement2.consent().isGranted(analytics.ConsentType.ANALYTICS_STORAGE)) {
                            RemoteService instanceService = ((ServiceClient) this.arg1).service;
                            if (instanceService == null) {
                                LogSink errorLogger11 = ((ServiceClient) this.arg1).host.logger;
                                AppHost.requireInitialized(errorLogger11);
                                errorLogger11.error.log("Failed to get app instance id");
                            } else {
                                AccountStore.requireNonNull(instanceProfile);
                                instanceId = instanceService.getAppInstanceId(instanceProfile);
                                if (instanceId != null) {
                                    AppIdStore repository = ((ServiceClient) this.arg1).host.appIdStore;
                                    AppHost.requireRegistered(repository);
                                    repository.appInstanceId.set(instanceId);
                                    Analytics firebaseMessaging = ((ServiceClient) this.arg1).host.analytics;
                                    AppHost.requireStarted(firebaseMessaging);
                                    firebaseMessaging.errorLog.setAppInstanceId(instanceId);
                                }
                                ((ServiceClient) this.arg1).flushPending();
                            }
                        } else {
                            LogSink errorLogger13 = ((ServiceClient) this.arg1).host.logger;
                            AppHost.requireInitialized(errorLogger13);
                            errorLogger13.debug.log("Analytics storage consent denied; will not get app instance id");
                            AppIdStore repository2 = ((ServiceClient) this.arg1).host.appIdStore;
                            AppHost.requireRegistered(repository2);
                            repository2.appInstanceId.set(null);
                            Analytics firebaseMessaging2 = ((ServiceClient) this.arg1).host.analytics;
                            AppHost.requireStarted(firebaseMessaging2);
                            firebaseMessaging2.errorLog.setAppInstanceId(null);
                        }
                    } catch (RemoteException ex4) {
                        LogSink errorLogger15 = ((ServiceClient) this.arg1).host.logger;
                        AppHost.requireInitialized(errorLogger15);
                        errorLogger15.error.logWith(ex4, "Failed to get app instance id");
                    }
                } finally {
                    AppHost appHost6 = ((ServiceClient) this.arg1).host;
                    EventStore analyticsEvents5 = appHost6.eventStore;
                    AppHost.requireStarted(analyticsEvents5);
                    analyticsEvents5.finishPending(instanceId, callback5);
                }
                return;
            case 18:
                sendDefaultEventParams();
                return;
            case 19:
                // Logs first, then hands the JobParameters from arg1 to the host's uploader. The
                // LogSink in arg3 is used only for that one verbose line.
                JobServiceHost cursorLoader = (JobServiceHost) this.arg2;
                LogSink logger15 = (LogSink) this.arg3;
                JobParameters jobId = (JobParameters) this.arg1;
                cursorLoader.getClass();
                Logger verbose = logger15.verbose;
                verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobUploader) cursorLoader.uploader).upload(jobId);
                return;
            case 20:
                notifyViewBound();
                return;
            case 21:
                ((v7.ViewAttacher) this.arg1).attach((View) this.arg2, (FrameLayout) this.arg3);
                return;
            case 22:
                runAfterInit();
                return;
            case 23:
                waitBeforeRetry();
                return;
            case 24:
                sendIntentAndFinish();
                return;
            case 25:
                processConnectionQueue();
                return;
            case 26:
                subscribeConnection();
                return;
            case 27:
                // Passes the subscriber in arg1 to the handler in arg2. Any exception from accept
                // propagates out of run.
                handlers.SubscriberHandler func = (handlers.SubscriberHandler) this.arg2;
                subscribers.Subscriber subscriber = (subscribers.Subscriber) this.arg1;
                func.accept(subscriber);
                return;
            // Every kind not matched above, including negative values and values above 27, lands
            // here. A mistyped kind therefore fails only through scheduleTask's casts.
            default:
                scheduleTask();
                return;
        }
    }
}
