/*
 * Keeps the inherited text form and makes toString final for all subclasses.
 */
package app.time.instant;

public abstract class AbstractDateTime extends AbstractInstant {
    @Override
    public final String toString() {
        return super.toString();
    }
}
