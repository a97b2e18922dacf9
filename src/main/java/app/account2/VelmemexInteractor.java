package app.account2;

/**
 * What the velmemex screens are injected with to save a day's entries. The screens reach the
 * implementation ({@link CycleRepository}) for the day edits and the cycle reload, so the type
 * itself declares nothing.
 */
public interface VelmemexInteractor {
}
