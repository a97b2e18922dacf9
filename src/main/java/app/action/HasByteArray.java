package app.action;

import io.reactivex.Flowable;

/**
 * Common access to the payload carried by action value types.
 */
public interface HasByteArray {
    Flowable getByteArray();
}
