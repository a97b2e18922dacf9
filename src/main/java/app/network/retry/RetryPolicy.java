package app.network.retry;

import app.camera.pipeline.IntValueFactory;

/**
 * How often a request is retried: starts from the value of its factory; the component sets
 * retryCount after building it.
 */
public final class RetryPolicy {
  public final IntValueFactory initial;

  public int retryCount;

  public RetryPolicy(IntValueFactory initial) {
    this.initial = initial;
    this.retryCount = initial.get();
  }
}
