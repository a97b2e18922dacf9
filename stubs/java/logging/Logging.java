// Stands in for timber.log.Timber (Timber 4.7.1) under the name the code calls it by: tree is its forest.
package logging;

public final class Logging {
    public static final Logger tree = new Logger();

    private Logging() {
    }
}
