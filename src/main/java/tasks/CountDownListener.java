/*
 * Counts down a latch on every success, failure, cancel or complete callback from either task
 * package, so a thread waiting on the latch wakes once outcomes arrive. The no-argument and int
 * constructors make a one-count latch. The latch constructor shares a caller's latch, whose count
 * sets how many callbacks are awaited.
 */
package tasks;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.CountDownLatch;

import tasks2.SuccessListener;

public final class CountDownListener
    implements OnSuccessListener,
        OnFailureListener,
        OnCanceledListener,
        SuccessListener,
        tasks2.OnFailureListener,
        OnCompleteListener {
  /**
   * Records which constructor ran (0 no-arg, 1 int, 2 shared latch); every branch of each callback
   * counts down the same way.
   */
  public final int mode;
  public final CountDownLatch latch;

  public CountDownListener(CountDownLatch latch) {
    mode = 2;
    this.latch = latch;
  }

  @Override
  public void onSuccess(Object result) {
    switch (mode) {
      case 0:
        latch.countDown();
        break;
      default:
        latch.countDown();
        break;
    }
  }

  @Override
  public void onFailure(Exception e) {
    switch (mode) {
      case 0:
        latch.countDown();
        break;
      default:
        latch.countDown();
    }
  }

  @Override
  public void onCanceled() {
    latch.countDown();
  }

  @Override
  public void onComplete(final Task task) {
    // Reads the static field, which initializes FirebaseInstanceId.
    com.google.android.gms.internal.measurement.c_2 instance = FirebaseInstanceId.i;
    latch.countDown();
  }

  public CountDownListener() {
    mode = 0;
    latch = new CountDownLatch(1);
  }

  public CountDownListener(int marker) {
    mode = 1;
    latch = new CountDownLatch(1);
  }
}
