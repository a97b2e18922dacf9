/*
 * One Runnable type carries many unrelated jobs, chosen by `mode` and applied to `target` and
 * `value`, so callers can post any of them to an Executor. Modes 0 to 5 and 15 to 19 drive task
 * continuations and listener delivery. Modes 6 to 9 detach text watchers from text fields, and 10
 * to 14 run asset-pack extraction work. The rest cover messaging, an operation queue, rethrown
 * errors and reactive emitters. Listener deliveries hold a lock and skip a listener that is null
 * at that moment.
 */
package tasks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import assetpacks.ExtractChunkTask;
import assetpacks.ExtractionCoordinator;
import assetpacks.ExtractionException;
import assetpacks.ExtractionTask;
import assetpacks.ExtractorLooper;
import assetpacks.IntentForwarder;
import assetpacks.MergeSliceTask;
import assetpacks.PatchSliceHandler;
import assetpacks.PatchSliceTask;
import assetpacks.SessionStore;
import app.pack.slice.SliceSessionCallback;
import assetpacks.UpdatePackHandler;
import assetpacks.UpdatePackTask;
import assetpacks.VerifyPackTask;
import assetpacks.VerifySliceTask;

import calls.LockedCall;

import checks.Guards;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import common.Casts;

import imaging.RoundedTransformation;

import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;

import jobmodel.JobSpec;

import jobs.JobRunner;
import jobs.ResultForwarder;

import listener.StateListenerRegistry;

import log.ClientLog;

import operations.ClientOperation;

import oplog.OperationLogger;

import pending.PendingTask;

import providers.LazyValueProvider;
import providers.ValueProvider;

import queue.OperationQueue;
import queue.QueueEntry;

import reactive.DelayedEmitter;
import reactive.SubscribeAction;
import reactive.SubscribeTarget;

import rx.MainScheduler;
import rx.Signal;
import rx.SingleFactory;

import sync.ReleaseSignal;

import tasks2.SuccessListener;
import app.tasks2.TaskListenerDispatcher;

import textfield.ClearTextDelegate;
import textfield.DropdownMenuDelegate;
import textfield.DropdownPopupListener;
import textfield.EditTextAttachedListener;
import textfield.PasswordToggleDelegate;

public final class DispatchRunnable implements Runnable {
  /**
   * The meaning of target and value depends on mode; for example, mode 0 takes a ContinueListener
   * and the completed source Task, and mode 5 takes a Callable and the TaskImpl it completes.
   */
  public final int mode; public final Object target; public final Object value;
  public DispatchRunnable(int b, Object t, Object v) {
    mode = b;
    target = t;
    value = v;
  }
  /**
   * Same fields with mode last: new DispatchRunnable(v, t, 3) builds the same object as new
   * DispatchRunnable(3, t, v).
   */
  public DispatchRunnable(Object v, Object t, int b) {
    mode = b;
    value = v;
    target = t;
  }

  /**
   * Checks the listener inside the dispatcher's lock, so a listener cleared under that lock is not
   * called afterward.
   */
  private void notifyContinuation() {
    synchronized (((TaskListenerDispatcher) target).lock) {
      if (((TaskListenerDispatcher) target).listener != null) {
        ((tasks2.OnCompleteListener) ((TaskListenerDispatcher) target).listener).onComplete((PendingTask) value);
      }
    }
  }

  /**
   * Same locking pattern as notifyContinuation, passing the pending task's exception to the
   * failure listener.
   */
  private void notifyFailureListener() {
    synchronized (((TaskListenerDispatcher) target).lock) {
      if (((TaskListenerDispatcher) target).listener != null) {
        ((tasks2.OnFailureListener) ((TaskListenerDispatcher) target).listener).onFailure(((PendingTask) value).getException());
      }
    }
  }

  /**
   * Same locking pattern, passing the pending task's result to the success listener.
   */
  private void notifySuccessListener() {
    synchronized (((TaskListenerDispatcher) target).lock) {
      if (((TaskListenerDispatcher) target).listener != null) {
        ((SuccessListener) ((TaskListenerDispatcher) target).listener).onSuccess(((PendingTask) value).getResult());
      }
    }
  }

  /**
   * The relay's target object serves as the lock here, and the exception is checked before it
   * reaches the failure listener.
   */
  private void notifyFailure() {
    synchronized (((ListenerRelay) target).target) {
      if (((ListenerRelay) target).listener != null) {
        OnFailureListener failureListener = (OnFailureListener) ((ListenerRelay) target).listener;
        Exception e = ((Task) value).getException();
        Guards.checkNotNull(e);
        failureListener.onFailure(e);
      }
    }
  }

  private void notifySuccess() {
    synchronized (((ListenerRelay) target).target) {
      if (((ListenerRelay) target).listener != null) {
        ((OnSuccessListener) ((ListenerRelay) target).listener).onSuccess(((Task) value).getResult());
      }
    }
  }

  @Override
  public final void run() {
    switch (mode) {
      // Runs the continuation on the completed source and expects a Task back, whose outcome is
      // later forwarded into the listener's dependent task.
      case 0: {
        Task task;
        try {
          task = (Task) ((ContinueListener) target).continuation.then((Task) value);
        }
        catch (RuntimeExecutionException e) {
          if (e.getCause() instanceof Exception) {
            ((ContinueListener) target).task.setException((Exception) e.getCause());
            return;
          }
          else {
            ((ContinueListener) target).task.setException(e);
            return;
          }
        }
        catch (Exception e) {
          ((ContinueListener) target).task.setException(e);
          return;
        }
        // With no task returned, nothing would ever complete the dependent task, so it is failed
        // with a NullPointerException instead.
        if (task == null) {
          ((ContinueListener) target).onFailure(new NullPointerException("Continuation returned null"));
          return;
        }
        // Registers the listener for success, failure and cancellation on the background executor.
        // flushIfComplete after each add delivers at once if the returned task has already
        // finished.
        task.addOnSuccessListener(TaskExecutors.BACKGROUND_EXECUTOR, (ContinueListener) target);
        ((TaskImpl) task).listenerQueue.add(new ListenerRelay((Executor) TaskExecutors.BACKGROUND_EXECUTOR, (OnFailureListener) target));
        ((TaskImpl) task).flushIfComplete();
        ((TaskImpl) task).listenerQueue.add(new ListenerRelay(TaskExecutors.BACKGROUND_EXECUTOR, (OnCanceledListener) target));
        ((TaskImpl) task).flushIfComplete();
        return;
      }
      // Delivers the completed task to a complete listener under the relay's lock.
      case 1: {
        synchronized (((ListenerRelay) target).target) {
          if (((ListenerRelay) target).listener != null) {
            ((OnCompleteListener) ((ListenerRelay) target).listener).onComplete((Task) value);
          }
        }
        return;
      }
      case 2: {
        notifyFailure();
        return;
      }
      case 3: {
        notifySuccess();
        return;
      }
      // Works like mode 0 for an onSuccessTask continuation: the relay's target holds the
      // SuccessContinuation and receives only the source's result, and a CancellationException
      // cancels rather than fails.
      case 4: {
        TaskImpl task;
        try {
          task = ((SuccessContinuation) ((ListenerRelay) target).target).then(((Task) value).getResult());
        }
        catch (RuntimeExecutionException e) {
          if (e.getCause() instanceof Exception) {
            ((ListenerRelay) target).onFailure((Exception) e.getCause());
            return;
          }
          else {
            ((ListenerRelay) target).onFailure(e);
            return;
          }
        }
        catch (CancellationException unused) {
          ((ListenerRelay) target).onCanceled();
          return;
        }
        catch (Exception e) {
          ((ListenerRelay) target).onFailure(e);
          return;
        }
        if (task == null) {
          ((ListenerRelay) target).onFailure(new NullPointerException("Continuation returned null"));
          return;
        }
        task.addOnSuccessListener(TaskExecutors.BACKGROUND_EXECUTOR, (ListenerRelay) target);
        task.listenerQueue.add(new ListenerRelay((Executor) TaskExecutors.BACKGROUND_EXECUTOR, (OnFailureListener) target));
        task.flushIfComplete();
        task.listenerQueue.add(new ListenerRelay(TaskExecutors.BACKGROUND_EXECUTOR, (OnCanceledListener) target));
        task.flushIfComplete();
        return;
      }
      // Completes the TaskImpl with the Callable's result; a non-Exception Throwable such as an
      // Error is wrapped in RuntimeException because setException takes an Exception.
      case 5: {
        try {
          ((TaskImpl) value).setResult(((Callable) target).call());
        }
        catch (Exception e) {
          ((TaskImpl) value).setException(e);
        }
        catch (Throwable e) {
          ((TaskImpl) value).setException(new RuntimeException(e));
        }
        return;
      }
      // Detaches the clear-text watcher from the field and animates the icon with true.
      case 6: {
        ((EditText) value).removeTextChangedListener(((ClearTextDelegate) ((EditTextAttachedListener) target).delegate).textWatcher);
        ((ClearTextDelegate) ((EditTextAttachedListener) target).delegate).animateIcon(true);
        return;
      }
      // Matches the end icon to whether the popup is showing and stores the same flag in
      // dropdownPopupDirty.
      case 7: {
        boolean popupShowing = ((AutoCompleteTextView) value).isPopupShowing();
        ((DropdownMenuDelegate) ((DropdownPopupListener) target).delegate).setEndIconChecked(popupShowing);
        ((DropdownMenuDelegate) ((DropdownPopupListener) target).delegate).dropdownPopupDirty = popupShowing;
        return;
      }
      case 8: {
        ((AutoCompleteTextView) value).removeTextChangedListener(((DropdownMenuDelegate) ((EditTextAttachedListener) target).delegate).textWatcher);
        return;
      }
      case 9: {
        ((EditText) value).removeTextChangedListener(((PasswordToggleDelegate) ((EditTextAttachedListener) target).delegate).textWatcher);
        return;
      }
      case 10: {
        ExtractionCoordinator coordinator = (ExtractionCoordinator) value;
        Bundle bundle = (Bundle) target;
        SessionStore store = coordinator.sessionStore;
        // getClass() dereferences store, so a null store throws before any locked call.
        store.getClass();
        if ((Boolean) store.runLocked(new LockedCall(15, store, bundle))) {
          ExtractorLooper looper = coordinator.extractorLooper;
          ValueProvider remoteCallback = looper.callbackProvider;
          ExtractorLooper.LOGGER.info("Run extractor loop", new Object[0]);
          // compareAndSet lets one loop run at a time; a caller arriving while looping is true
          // logs and returns, leaving the running loop to drain the tasks.
          if (!looper.looping.compareAndSet(false, true)) {
            ExtractorLooper.LOGGER.warn("runLoop already looping; return");
            return;
          }
          // Pulls tasks until the source yields null. A fetch error also ends the loop, after
          // cancelling and reporting the session when its id is non-negative.
          while (true) {
            ExtractionTask task;
            try {
              task = looper.taskSource.next();
            } catch (ExtractionException e) {
              ExtractorLooper.LOGGER.error("Error while getting next extraction task: %s", e.getMessage());
              int sessionId = e.sessionId;
              if (sessionId >= 0) {
                ((SliceSessionCallback) ((LazyValueProvider) remoteCallback).get()).cancelSession(sessionId);
                looper.reportFailure(sessionId, e);
              }
              task = null;
            }
            if (task == null) {
              break;
            }
            // Dispatches by concrete type; a failing task cancels and reports its own session, and
            // the loop moves on to the next task.
            try {
              if (task instanceof ExtractChunkTask) {
                looper.chunkHandler.handle((ExtractChunkTask) task);
              } else if (task instanceof VerifySliceTask) {
                looper.verifySliceHandler.handle((VerifySliceTask) task);
              } else if (task instanceof MergeSliceTask) {
                looper.mergeSliceHandler.handle((MergeSliceTask) task);
              } else if (task instanceof PatchSliceTask) {
                looper.patchSliceHandler.handle((PatchSliceTask) task);
              } else if (task instanceof VerifyPackTask) {
                looper.verifyPackHandler.handle((VerifyPackTask) task);
              } else if (task instanceof UpdatePackTask) {
                looper.updatePackHandler.handle((UpdatePackTask) task);
              } else {
                ExtractorLooper.LOGGER.error("Unknown task type: %s", task.getClass().getName());
              }
            } catch (Exception e) {
              ExtractorLooper.LOGGER.error("Error during extraction task: %s", e.getMessage());
              ((SliceSessionCallback) ((LazyValueProvider) remoteCallback).get()).cancelSession(task.sessionId);
              looper.reportFailure(task.sessionId, e);
            }
          }
          // Clearing the flag after the drain lets a later call start a fresh loop.
          looper.looping.set(false);
        }
        return;
      }
      // Copies the listener set while holding the registry's monitor before iterating; an empty
      // set just returns.
      case 11: {
        StateListenerRegistry registry = (ExtractionCoordinator) value;
        synchronized (registry) {
          for (Object listener : new HashSet<>(registry.listeners)) {
            Casts.castListener(listener);
            throw new NullPointerException();
          }
          return;
        }
      }
      case 12: {
        ((IntentForwarder) value).handler.handle((Intent) target);
        return;
      }
      // Records the patch task's state, timestamp and pack name in the handler's storage;
      // getClass() fails fast on a null handler.
      case 13: {
        PatchSliceHandler handler = (PatchSliceHandler) value;
        PatchSliceTask patchTask = (PatchSliceTask) target;
        handler.getClass();
        String str = (String) patchTask.packName;
        long timestamp = patchTask.timestamp;
        handler.storage.record(patchTask.state, timestamp, str);
        return;
      }
      // Same recording as mode 13, for an update-pack task.
      case 14: {
        UpdatePackHandler handler = (UpdatePackHandler) value;
        UpdatePackTask updateTask = (UpdatePackTask) target;
        handler.getClass();
        String str2 = (String) updateTask.packName;
        long timestamp = updateTask.timestamp;
        handler.storage.record(updateTask.state, timestamp, str2);
        return;
      }
      case 15: {
        notifyContinuation();
        return;
      }
      case 16: {
        notifyFailureListener();
        return;
      }
      case 17: {
        notifySuccessListener();
        return;
      }
      case 18: {
        JobRunner.execute((JobRunner) target, (JobSpec) value);
        return;
      }
      // Gets a task from the Callable and chains a ResultForwarder on the main executor; an
      // exception from the call or the chaining fails the completion source's task instead.
      case 19:
      {
        try {
          Task task = (Task) ((Callable) value).call();
          ResultForwarder forwarder = new ResultForwarder(0, this);
          TaskImpl taskImpl = (TaskImpl) task;
          taskImpl.getClass();
          taskImpl.continueWithTask(TaskExecutors.MAIN_EXECUTOR, forwarder);
        } catch (Exception e) {
          ((TaskCompletionSource) target).task.setException(e);
        }
        return;
      }
      case 20: {
        FirebaseMessaging messaging = (FirebaseMessaging) value;
        FirebaseInstanceId id = (FirebaseInstanceId) target;
        if (messaging.c.h()) {
          id.g();
        }
        return;
      }
      // Runs forever as a worker. It takes the highest-priority entry, blocking while the queue is
      // empty, runs it on the main scheduler and blocks in await before logging the finish, so
      // operations run one after another. An interruption is logged and the loop resumes.
      case 21:
        while (true) {
          try {
            while (true) {
              QueueEntry entry = (QueueEntry) ((PriorityBlockingQueue) ((OperationQueue) target).operationQueue.queue).take();
              ClientOperation operation = entry.operation;
              // The start time is taken before the run, so the logged duration includes the wait
              // on the signal.
              long currentTimeMillis = System.currentTimeMillis();
              OperationLogger.logStarted(operation);
              ClientLog.info("RUNNING  %s", operation);
              ReleaseSignal releaseSignal = new ReleaseSignal(14);
              entry.run(releaseSignal, (MainScheduler) value);
              releaseSignal.await();
              OperationLogger.logFinished(operation, currentTimeMillis, System.currentTimeMillis());
            }
          } catch (InterruptedException e) {
            ClientLog.log(6, e, "Error while processing client operation queue");
          }
        }
      // Modes 22 to 25 rethrow on the executing thread, either wrapping the given exception or
      // naming the message's what code.
      case 22: {
        ((RoundedTransformation) value).getClass();
        RuntimeException e = (RuntimeException) target;
        throw new RuntimeException("Transformation rounded crashed with exception.", e);
      }
      case 23: {
        throw new AssertionError("Unknown handler message received: " + ((Message) value).what);
      }
      case 24: {
        throw new RuntimeException((Exception) value);
      }
      case 25: {
        throw new AssertionError("Unhandled stats message." + ((Message) value).what);
      }
      case 26: {
        ((SingleFactory) target).handle((Signal) value);
        return;
      }
      // Delivers the error downstream; the finally block disposes the worker even if onError
      // throws.
      case 27: {
        try {
          ((DelayedEmitter) target).downstream.onError((Throwable) value);
          return;
        } finally {
          ((DelayedEmitter) target).worker.dispose();
        }
      }
      case 28: {
        ((DelayedEmitter) target).downstream.onNext(value);
        return;
      }
      // Any mode above 28 subscribes value to the action's source.
      default: {
        ((SubscribeAction) target).source.subscribe((SubscribeTarget) value);
      }
    }
  }
}
