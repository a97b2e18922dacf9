/*
 * Links a finished source task to a dependent TaskImpl. onComplete hands the work to the stored
 * executor. In any mode other than 0, DispatchRunnable mode 0 runs the continuation and registers
 * this object on the returned task. The success, failure and cancel callbacks then copy that
 * task's outcome into `task`.
 */
package tasks;

import java.util.concurrent.Executor;

public final class ContinueListener implements TaskEventHandler, OnSuccessListener, OnFailureListener, OnCanceledListener {
  public final Executor executor;
  public final Continuation continuation;
  public final TaskImpl task;
  /**
   * In mode 0, onComplete posts a j_2 runnable built with selector 29; any other value posts
   * DispatchRunnable mode 0.
   */
  public final int mode;

  @Override
  public final void onUnsupported() { throw new UnsupportedOperationException(); }
  public ContinueListener(Executor executor, Continuation continuation, TaskImpl task, final int mode) {
    this.mode = mode;
    this.executor = executor;
    this.continuation = continuation;
    this.task = task;
  }

  @Override
  public final void onSuccess(Object result) {
    // Reached when the task returned by the continuation succeeds, so its result becomes the
    // dependent task's result.
    task.setResult(result);
  }

  @Override
  public final void onFailure(Exception e) {
    task.setException(e);
  }

  @Override
  public void onCanceled() {
    task.cancel();
  }

  @Override
  public final void onComplete(final Task t) {
    switch (mode)
    {
      case 0: {
        executor.execute(new androidx.appcompat.widget.j_2(29, ContinueListener.this, t));
        return;
      }
      default: {
        executor.execute(new DispatchRunnable(0, this, t));
        return;
      }
    }
  }
}
