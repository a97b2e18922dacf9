package k;

/** A value made on demand; DispatchLambda2's case 1 is the lazy that reads it through provide(). */
public interface ValueProvider {
    Object provide();
}
