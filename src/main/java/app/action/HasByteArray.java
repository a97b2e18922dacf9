/*
 * Gives the temperature action types one shared accessor for their Observable.
 */
package app.action;

import io.reactivex.Observable;

public interface HasByteArray {
    Observable getByteArray();
}
