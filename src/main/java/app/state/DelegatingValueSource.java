/*
 * Exposes another ValueSource through this type, passing each getValue call straight to the
 * delegate.
 */
package app.state;

public final class DelegatingValueSource implements ValueSource {

    public final ValueSource delegate;

    public DelegatingValueSource(ValueSource delegate) {

        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {

        return delegate.getValue();
    }

}
