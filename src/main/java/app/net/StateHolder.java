/*
 * A two-field holder whose meaning depends on the constructor that built it. Methods cast first
 * and second to the types they need, so calling one on a differently built instance fails at its
 * cast. Pairings include a SparseIntArray cache with an availability checker, a lock with a
 * WorkId-keyed slot map, two weak maps of pending results and tasks, and a camera id with use-case
 * attach state. Others are a capture session with callback config and a scan record with a parser.
 * Other methods handle upload results, camera closing, method descriptor registration, event
 * routing and EnumMap construction.
 */
package app.net;

import android.bluetooth.le.ScanRecord;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import tuples.Pair;

import bridge.StateBridge;

import collections.CollectionUtils;
import collections.EmptyCollection;
import collections.ListUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.gson.JsonIOException;
import com.google.protobuf.s_2;
import com.google.protobuf.u_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import measurement.EventLogger;
import measurement.MeasurementRuntime;
import measurement.NetworkMonitor;
import measurement.QueueTable;
import measurement.TimestampRecorder;
import measurement.UploadListener;
import measurement.UploadService;

import camera.CameraController;
import camera.CameraStates;
import camera.CaptureListener;
import camera.CaptureSession;
import camera.UseCaseQuery;

import tasks.TaskCompletionSource;

import proxy.Delegate;
import proxy.ProxyPair;

import compat.CallbackConfig;
import compat.CameraCloser;
import compat.CaptureCallbackWrapper;

import support.ClassNameEscaper;
import support.ClockProvider;

import suppliers.MemoizedSupplier;
import suppliers.Supplier;
import suppliers.Suppliers;

import scan.ScanParser;

import logging.CameraLog;

import tokens.Slot;

import client.ApiClient;

import attributes.CameraAttributes;

import usecase.AttachInfo;
import usecase.SessionConfig;
import usecase.SessionConfigBuilder;

import work.Registry;
import work.WorkId;

import futures.FutureCallback;
import construction.ObjectConstructor;
import ble.ScanRecordSource;

import availability.Availability;
import availability.DefaultAvailability;

import common.Preconditions;

import config.ConfigPair;

import time.Clock;

import functions.Function1;

import app.callback.EventCallback;

import crash.CrashFileStore;

import messaging.MessagePayload;

import signatures.MethodDescriptor;
import signatures.MethodRef;
import signatures.TypeRef;

import checks.Checks;

public class StateHolder implements FutureCallback, w_2, UploadListener, Supplier, ObjectConstructor, ScanRecordSource {
    public Object first;
    public Object second;

    /**
     * Builds the availability cache: first maps a minimum version to a cached result, and second
     * is the checker consulted on a miss.
     */
    public StateHolder(Object ignored) {
        DefaultAvailability availability = DefaultAvailability.INSTANCE;
        first = new SparseIntArray();
        second = availability;
    }

    public StateHolder(Object delegate, Object notifier, int consumed) {
        this.second = delegate;
        this.first = notifier;
    }

    /**
     * Returns the cached result for the client's minimum version. On a miss it scans the cached
     * keys, asks the checker only if none applies, and caches whatever it got. With cache {20:0}
     * and minimum 15, key 20 is higher and 0, so 15 gets 0 with no check; minimum 25 finds nothing
     * and asks the checker.
     */
    public final int getAvailability(Context context, ApiClient client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int minVersion = client.getMinApkVersion();
        int result = ((SparseIntArray) first).get(minVersion, -1);
        if (result != -1) {
            return result;
        }
        // A higher version already cached as available (0) makes this one available too.
        result = 0;
        int index = 0;
        while (true) {
            // Running past the last key means no higher available version is cached; -1 then sends
            // the lookup to the checker below.
            if (index >= ((SparseIntArray) first).size()) {
                result = -1;
                break;
            }
            int key = ((SparseIntArray) first).keyAt(index);
            if (key > minVersion && ((SparseIntArray) first).get(key) == 0) {
                break;
            }
            index++;
        }
        if (result == -1) {
            result = ((Availability) second).check(context, minVersion);
        }
        ((SparseIntArray) first).put(minVersion, result);
        return result;
    }

    /**
     * Empties the cache, so later lookups start without any stored result.
     */
    public final void clear() {
        ((SparseIntArray) first).clear();
    }

    /**
     * Expects the variant-10 layout: first maps pending results, second maps tasks, each to a
     * Boolean flag. Each map is copied under its own lock, because copying iterates a synchronized
     * map. The copies are then walked unlocked, so the callbacks run without holding either lock.
     * With includeAll false, only entries flagged true are failed; tasks fail with an ApiException
     * wrapping the status.
     */
    public final void failAll(boolean includeAll, Status status) {
        Map map;
        synchronized (this.first) {
            map = new HashMap((Map) this.first);
        }
        Map map2;
        synchronized ((Map) this.second) {
            map2 = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (includeAll || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).m(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (includeAll || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }

    /**
     * First is a capture session and second its controller. The session leaves releasedSessions
     * before isSessionCloseComplete is asked. The device is closed and cleared only when the close
     * is complete and the state ordinal is 4 or 6, or 5 with a nonzero errorCode; otherwise it
     * stays open.
     */
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        CaptureSession captureSession = (CaptureSession) this.first;
        CameraController controller = (CameraController) this.second;
        controller.releasedSessions.remove(captureSession);
        int n = CameraStates.ordinal(controller.state);
        if ((n != 4 && (n != 5 ? n != 6 : controller.errorCode == 0)) || !controller.isSessionCloseComplete()) {
            return;
        }
        CameraDevice cameraDevice = controller.cameraDevice;
        if (cameraDevice != null) {
            CameraCloser.close(cameraDevice);
            // Nulling the field makes the null check above skip the close on any later success.
            controller.cameraDevice = null;
        }
    }


    /**
     * Calls the first supplier at once on every get, while the second is passed on only through
     * Suppliers.memoize; a new ProxyPair is built each time.
     */
    @Override
    public final Object get() {
        Object t = ((Supplier) this.first).get();
        MemoizedSupplier memoized = Suppliers.memoize((Supplier) this.second);
        return new ProxyPair((Delegate) t, memoized);
    }

    /**
     * The scan-record accessors forward to the platform ScanRecord held in first.
     */
    @Override
    public final String getDeviceName() {
        return ((ScanRecord) this.first).getDeviceName();
    }

    @Override
    public final List getServiceUuids() {
        return ((ScanRecord) this.first).getServiceUuids();
    }

    @Override
    public final byte[] getBytes() {
        return ((ScanRecord) this.first).getBytes();
    }

    @Override
    public final byte[] getServiceData(ParcelUuid parcelUuid) {
        return ((ScanRecord) this.first).getServiceData(parcelUuid);
    }

    @Override
    public final byte[] getManufacturerSpecificData(int i) {
        return ((ScanRecord) this.first).getManufacturerSpecificData(i);
    }

    @Override
    public final List getServiceSolicitationUuids() {
        // The platform offers solicitation UUIDs only from API 29; older devices parse the
        // record's raw bytes with the parser in second instead.
        if (Build.VERSION.SDK_INT >= 29) {
            return ((ScanRecord) this.first).getServiceSolicitationUuids();
        }
        ScanParser scanParser = (ScanParser) this.second;
        byte[] bytes = ((ScanRecord) this.first).getBytes();
        scanParser.getClass();
        return ScanParser.parse(bytes).solicitationUuids;
    }

    /**
     * Handles the result of one upload batch on the worker thread; second is the UploadService,
     * whose uploadingRowIds lists the queued rows just sent. The list is taken and the field
     * nulled first. The outer finally clears uploadInProgress and runs deferred work on every
     * path, whether it returns or throws.
     */
    @Override
    public final void onUploadComplete(String appId, int status, Throwable error, byte[] response, Map headers) {
        UploadService uploadService = (UploadService) this.second;
        uploadService.getScheduler().checkOnWorkerThread();
        uploadService.ensureInitialized();
        try {
            if (response == null) {
                response = new byte[0];
            }
            ArrayList list = uploadService.uploadingRowIds;
            Preconditions.checkNotNull(list);
            uploadService.uploadingRowIds = null;
            // Only 200 or 204 with no error counts as success; a 200 with an error, or a 304,
            // takes the failure path.
            if ((status != 200 && status != 204) || error != null) {
                uploadService.getLogger().verbose.logValues(status, error, "Network upload failed. Will retry later. code, error");
                TimestampRecorder timestampRecorder = uploadService.preferences.lastFailedUpload;
                ((ClockProvider) uploadService.getClock()).getClass();
                timestampRecorder.set(System.currentTimeMillis());
                // 503 and 429 also stamp the backoff time, in addition to the failure time
                // recorded just above.
                if (status == 503 || status == 429) {
                    TimestampRecorder timestampRecorder2 = uploadService.preferences.lastBackoffUpload;
                    ((ClockProvider) uploadService.getClock()).getClass();
                    timestampRecorder2.set(System.currentTimeMillis());
                }
                QueueTable queueTable = uploadService.queue;
                UploadService.checkComponent(queueTable);
                // These rows are not deleted here; their retry counts go up and another upload is
                // scheduled.
                queueTable.incrementRetryCounts(list);
                uploadService.scheduleUpload();
                return;
            }
            try {
                TimestampRecorder timestampRecorder3 = uploadService.preferences.lastSuccessfulUpload;
                ((ClockProvider) uploadService.getClock()).getClass();
                timestampRecorder3.set(System.currentTimeMillis());
                uploadService.preferences.lastFailedUpload.set(0L);
                uploadService.scheduleUpload();
                uploadService.getLogger().verbose.logValues(status, response.length, "Successful upload. Got network response. code, size");
                QueueTable queueTable2 = uploadService.queue;
                UploadService.checkComponent(queueTable2);
                // All deletions share one transaction. setTransactionSuccessful is reached only if
                // every row was deleted or skipped, while endTransaction runs in finally either
                // way.
                queueTable2.beginTransaction();
                try {
                    for (Long rowId : (ArrayList<Long>) list) {
                        try {
                            QueueTable table = uploadService.queue;
                            UploadService.checkComponent(table);
                            long id = rowId;
                            table.checkOnWorkerThread();
                            table.checkInitialized();
                            SQLiteDatabase database = table.getDatabase();
                            String[] args = {String.valueOf(id)};
                            try {
                                // Anything other than exactly one deleted row is treated as a
                                // database error, which is logged and rethrown.
                                if (database.delete("queue", "rowid=?", args) != 1) {
                                    throw new SQLiteException("Deleted fewer rows from queue than expected");
                                }
                            } catch (SQLiteException e) {
                                EventLogger logger = ((MeasurementRuntime) table.runtime).logger;
                                MeasurementRuntime.checkInitialized(logger);
                                logger.error.logValue(e, "Failed to delete a bundle in a queue table");
                                throw e;
                            }
                        } catch (SQLiteException e) {
                            ArrayList list2 = uploadService.retryRowIds;
                            // A failed delete is tolerated only for rows listed in retryRowIds.
                            // Any other row rethrows out of the loop, so the transaction is never
                            // marked successful.
                            if (list2 == null || !list2.contains(rowId)) {
                                throw e;
                            }
                        }
                    }
                    QueueTable queueTable3 = uploadService.queue;
                    UploadService.checkComponent(queueTable3);
                    queueTable3.setTransactionSuccessful();
                } finally {
                    QueueTable queueTable4 = uploadService.queue;
                    UploadService.checkComponent(queueTable4);
                    queueTable4.endTransaction();
                }
                uploadService.retryRowIds = null;
                NetworkMonitor network = uploadService.network;
                UploadService.checkComponent(network);
                // If the network is connected and uploads are pending, they continue at once;
                // otherwise nextUploadTime is reset to -1 and an upload is scheduled.
                if (network.isConnected() && uploadService.hasPendingUploads()) {
                    uploadService.uploadPending();
                } else {
                    uploadService.nextUploadTime = -1L;
                    uploadService.scheduleUpload();
                }
                uploadService.uploadDisabledSince = 0L;
            } catch (SQLiteException e2) {
                uploadService.getLogger().error.logValue(e2, "Database error while trying to delete uploaded bundles");
                ((ClockProvider) uploadService.getClock()).getClass();
                uploadService.uploadDisabledSince = SystemClock.elapsedRealtime();
                uploadService.getLogger().verbose.logValue(uploadService.uploadDisabledSince, "Disable upload, time");
            }
        } finally {
            uploadService.uploadInProgress = false;
            uploadService.processDeferred();
        }
    }


    /**
     * Submits the burst with the callback wrapped to run on executor, using the handler from the
     * config in second. It returns the session's result, and CameraAccessException reaches the
     * caller as declared.
     */
    public int captureBurst(ArrayList arrayList, Executor executor, CaptureListener callback) throws CameraAccessException {
        CaptureCallbackWrapper capCallbackWrapper = new CaptureCallbackWrapper(executor, callback);
        CallbackConfig callbackConfig = (CallbackConfig) this.second;
        return ((CameraCaptureSession) this.first).captureBurst(arrayList, capCallbackWrapper, callbackConfig.handler);
    }

    /**
     * The slot methods (hasKey, removeByWorkSpecId, removeById, getOrCreate) lock on the object in
     * first and use the map in second, matching the default branch of the variant constructor.
     */
    public final boolean hasKey(WorkId key) {
        boolean containsKey;
        synchronized (this.first) {
            containsKey = ((Map) this.second).containsKey(key);
        }
        return containsKey;
    }

    /**
     * Builds an empty EnumMap from the declared type in first, whose first type argument must be a
     * Class. EnumMap<Color, String> yields new EnumMap(Color.class); a raw EnumMap, or a
     * type-variable key, throws JsonIOException.
     */
    @Override
    public final Object construct() {
        Object obj = this.first;
        if (!(obj instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + this.first.toString());
        }
        Type type = ((ParameterizedType) obj).getActualTypeArguments()[0];
        if (!(type instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + this.first.toString());
        }
        return new EnumMap((Class) type);
    }

    /**
     * Creates an empty file, named by first, in the store's directory. An IOException is logged
     * rather than thrown.
     */
    public final void createMarkerFile() {
        try {
            ((CrashFileStore) this.second).getClass();
            new File((File) ((CrashFileStore) this.second).directory, (String) this.first).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.first), e);
        }
    }

    /**
     * Lets init fill a MethodRef, then stores a MethodDescriptor in the class map in second under
     * internalName.name(params)ret. Parameter descriptors pass through ClassNameEscaper and are
     * joined with no separator. A return descriptor longer than one character is wrapped as an
     * object type: with first "a/B", name "run" and return "java/lang/String", the key ends
     * ")Ljava/lang/String;", while a return of "V" stays as is.
     */
    public final void registerMethod(String name, Function1 init) {
        Map map = ((j4_2) this.second).a;
        MethodRef method = new MethodRef(name, this);
        // Runs before method.parameters and returnType are read, so whatever init adds to the
        // MethodRef is included below.
        init.invoke(method);
        String internalName = (String) this.first;
        ArrayList parameters = method.parameters;
        ArrayList descriptors = new ArrayList(CollectionUtils.sizeOrDefault(parameters));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            descriptors.add((String) pair.first);
        }
        String ret = (String) method.returnType.first;
        String methodName = method.name;
        Checks.checkParameter(methodName, "name");
        Checks.checkParameter(ret, "ret");
        String jvmDescriptor = new StringBuilder().append(methodName).append('(')
                .append(ListUtils.joinToString(descriptors, "", null, null, ClassNameEscaper.INSTANCE, 30))
                .append(')').append(ret.length() > 1 ? "L" + ret + ";" : ret).toString();
        Checks.checkParameter(internalName, "internalName");
        Checks.checkParameter(jvmDescriptor, "jvmDescriptor");
        String signature = internalName + "." + jvmDescriptor;
        TypeRef returnInfo = (TypeRef) method.returnType.second;
        ArrayList parameterInfos = new ArrayList(CollectionUtils.sizeOrDefault(parameters));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterInfos.add((TypeRef) pair.second);
        }
        map.put(signature, new MethodDescriptor(returnInfo, parameterInfos));
    }

    /**
     * Registers the value in the Registry held in first, under the string key in second, and
     * returns that registry so calls can be chained.
     */
    @Override
    public final Registry o(o_2 value) {
        ((Registry) this.first).register((String) this.second, value);
        return (Registry) this.first;
    }

    /**
     * Adds the config of every attached entry, active or not, to one builder, and logs their ids
     * together with the camera id in first.
     */
    public final SessionConfigBuilder getAttachedUseCases() {
        SessionConfigBuilder builder = new SessionConfigBuilder();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
            AttachInfo attachInfo = (AttachInfo) entry.getValue();
            if (attachInfo.attached) {
                builder.add(attachInfo.config);
                arrayList.add((String) entry.getKey());
            }
        }
        CameraLog.debug("UseCaseAttachState", "All use case: " + arrayList + " for camera: " + ((String) this.first));
        return builder;
    }


    @Override
    public final void onFailure(Throwable throwable) {
    }

    /**
     * Query kind 6 selects every attached config; any other kind needs both attached and active.
     * An entry that is attached but inactive appears only for kind 6.
     */
    public final ArrayList filterByState(UseCaseQuery query) {
        boolean bl;
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
            AttachInfo attachInfo = (AttachInfo) entry.getValue();
            switch (query.kind) {
                default: {
                    bl = attachInfo.active && attachInfo.attached;
                    break;
                }
                case 6: {
                    bl = attachInfo.attached;
                }
            }

            if (!bl) continue;
            arrayList.add(((AttachInfo) entry.getValue()).config);
        }
        return arrayList;
    }



    /**
     * Routes an event: the name comes from extras, and params default to an empty bundle. Params
     * whose "_o" is "clx" go to the callback in first, all others to second; a missing name or a
     * null callback drops the event.
     */
    public final void onMessage(int i, Bundle extras) {
        EventCallback eventCallback;
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), extras);
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String string = extras.getString("name");
        if (string == null) {
            return;
        }
        Bundle bundle = extras.getBundle("params");
        if (bundle == null) {
            bundle = new Bundle();
        }
        if ("clx".equals(bundle.getString("_o"))) {
            eventCallback = (EventCallback) this.first;
        } else {
            eventCallback = (EventCallback) this.second;
        }
        if (eventCallback != null) {
            eventCallback.onEvent(bundle, string);
        }
    }

    /**
     * Does nothing below API 26. The value is written under the bridge lock, and apply runs after
     * that lock is released.
     */
    public final void applyAttributes(CameraAttributes cameraAttributes) {
        if (Build.VERSION.SDK_INT >= 26) {
            StateBridge bridge = (StateBridge) this.first;
            int value = cameraAttributes.value;
            synchronized (bridge.lock) {
                bridge.value = value;
            }
            ((StateBridge) this.first).apply(cameraAttributes.payload);
        }
    }

    /**
     * Matches are gathered into a LinkedHashMap first and removed afterwards, since removing
     * entries while walking the map's entry set would break that iteration. The removed slots come
     * back in map order; the list is empty when nothing matches.
     */
    public final List removeByWorkSpecId(String workSpecId) {
        Checks.checkParameter(workSpecId, "workSpecId");
        synchronized (this.first) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
                if (Checks.areEqual(((WorkId) entry.getKey()).workSpecId, workSpecId)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            Iterator it = linkedHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((Map) this.second).remove((WorkId) it.next());
            }
            return ListUtils.toList(linkedHashMap.values());
        }
    }

    /**
     * Returns the removed slot, or null when the id was not registered.
     */
    public final Slot removeById(WorkId id) {
        Checks.checkParameter(id, "id");
        Slot slot;
        synchronized (this.first) {
            slot = (Slot) ((Map) this.second).remove(id);
        }
        return slot;
    }

    /**
     * Same wrapping as captureBurst, but any throwable, including CameraAccessException, is
     * rethrown unchecked, so nothing is declared.
     */
    public int setRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        try {
            CaptureCallbackWrapper capCallbackWrapper = new CaptureCallbackWrapper(executor, callback);
            CallbackConfig callbackConfig = (CallbackConfig) this.second;
            return ((CameraCaptureSession) this.first).setRepeatingRequest(request, capCallbackWrapper, callbackConfig.handler);
        } catch (Throwable th) {
            // rethrowUnchecked throws by itself; the throw here only ends this path in place of a
            // return value.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Clears active for the id. The entry is removed only if it is also not attached, and an
     * unknown id is ignored.
     */
    public final void markForRemoval(String str) {
        if (!((Map) this.second).containsKey(str)) {
            return;
        }
        AttachInfo attachInfo = (AttachInfo) ((Map) this.second).get(str);
        attachInfo.active = false;
        if (attachInfo.attached) {
            return;
        }
        ((Map) this.second).remove(str);
    }

    /**
     * The lookup and the insert happen under one lock, so two threads asking for the same new key
     * get the same Slot.
     */
    public final Slot getOrCreate(WorkId key) {
        Object obj;
        synchronized (this.first) {
            Map map = (Map) this.second;
            obj = map.get(key);
            if (obj == null) {
                obj = new Slot(key);
                map.put(key, obj);
            }
        }
        return (Slot) obj;
    }

    /**
     * Swaps in a new config for a known id while keeping its attached and active flags; an unknown
     * id is ignored, not added.
     */
    public final void replace(String str, SessionConfig sessionConfig) {
        if (!((Map) this.second).containsKey(str)) {
            return;
        }
        AttachInfo attachInfo = new AttachInfo(sessionConfig);
        AttachInfo attachInfo2 = (AttachInfo) ((Map) this.second).get(str);
        attachInfo.attached = attachInfo2.attached;
        attachInfo.active = attachInfo2.active;
        ((Map) this.second).put(str, attachInfo);
    }

    public StateHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * config.getClass() throws NullPointerException on a null config before anything is copied;
     * first is then set from config.first.
     */
    public StateHolder(ConfigPair config) {
        this.first = Boolean.FALSE;
        ConfigPair defaults = ConfigPair.DEFAULT;
        config.getClass();
        this.first = config.first;
        this.second = config.second;
    }

    /**
     * The variant picks the layout. 22 gives a Clock and the empty collection, 8 leaves both
     * fields null, and 9 sets first to FALSE. 10 gives the two synchronized weak maps used by
     * failAll, whose entries drop out once their keys are unreachable. Any other value gives a
     * lock object and a LinkedHashMap for the slot methods.
     */
    public StateHolder(int variant, int unused) {
        if (variant != 22) {
            switch (variant) {
                case 8:
                    return;
                case 9:
                    this.first = Boolean.FALSE;
                    return;
                case 10:
                    this.first = Collections.synchronizedMap(new WeakHashMap<>());
                    this.second = Collections.synchronizedMap(new WeakHashMap<>());
                    return;
                default:
                    this.first = new Object();
                    this.second = new LinkedHashMap<>();
                    return;
            }
        }
        this.first = new Clock();
        this.second = EmptyCollection.INSTANCE;
    }

    /**
     * getClass() throws NullPointerException on a null session before it is stored; second
     * supplies the handler for the capture methods.
     */
    public StateHolder(CameraCaptureSession session, CallbackConfig callbackConfig) {
        session.getClass();
        this.first = session;
        this.second = callbackConfig;
    }

    /**
     * The camera id goes in first; second maps use-case ids to AttachInfo in insertion order,
     * which sets the order seen by getAttachedUseCases and filterByState.
     */
    public StateHolder(String key) {
        this.second = new LinkedHashMap();
        this.first = key;
    }

    /**
     * The layout read by registerMethod: second is the class map written to, and first is the
     * class internal name that starts each key.
     */
    public StateHolder(j4_2 classMap, String className) {
        Checks.checkParameter(className, "className");
        this.second = classMap;
        this.first = className;
    }

    /**
     * second keeps the new byte array of the given size, and first is built over that same array.
     */
    public StateHolder(int size) {
        byte[] bArr = new byte[size];
        this.second = bArr;
        Logger logger = u_2.g;
        this.first = new s_2(bArr, size);
    }

    /**
     * Keeps the payload in first and builds in second a bundle of campaign values from extras,
     * scionData, _cmp. Medium, source and campaign become utm_medium, utm_source and utm_campaign,
     * each only when non-empty. A _cmp with medium "email" and no source gives just utm_medium;
     * without scionData or _cmp the bundle stays empty.
     */
    public StateHolder(MessagePayload scionData) {
        this.first = scionData;
        Bundle bundle = new Bundle();
        Bundle bundle2 = scionData.extras;
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        Bundle bundle3 = bundle2.getBundle("scionData");
        if (bundle3 != null) {
            Bundle bundle4 = bundle3.getBundle("_cmp");
            if (bundle4 != null) {
                String string = bundle4.getString("medium");
                if (!TextUtils.isEmpty(string)) {
                    bundle.putString("utm_medium", string);
                }
                String string2 = bundle4.getString("source");
                if (!TextUtils.isEmpty(string2)) {
                    bundle.putString("utm_source", string2);
                }
                String string3 = bundle4.getString("campaign");
                if (!TextUtils.isEmpty(string3)) {
                    bundle.putString("utm_campaign", string3);
                }
            }
        }
        this.second = bundle;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, and the cast is erased at run time,
        // so the original throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
