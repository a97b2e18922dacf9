/*
 * Single-method callback that receives an untyped Object; CallbackAsyncTask uses it for both
 * results and exceptions.
 */
package app.util;

public interface ResultCallback {
    void onResult(Object obj);
}
