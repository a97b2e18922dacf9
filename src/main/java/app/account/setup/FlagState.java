/*
 * Holds an AverageCycleLengthView together with a boolean flag, both fixed at construction.
 */
package app.account.setup;

public final class FlagState {
    public final boolean enabled;
    public final AverageCycleLengthView state;

    public FlagState(AverageCycleLengthView state, boolean enabled2) {
        this.enabled = enabled2;
        this.state = state;
    }
}
