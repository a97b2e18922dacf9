/*
 * Defines a two-method callback interface; implementers must provide both no-argument, no-result
 * hooks.
 */
package app.callbacks;

public interface PairedCallback {

    void onFirst();

    void onSecond();
}
