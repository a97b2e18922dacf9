/*
 * Lets an object be handed a LabelProvider to use as its callbacks.
 */
package app.bottomsheet;

public interface CallbackReceiver {
    void setCallbacks(LabelProvider callbacks);
}
