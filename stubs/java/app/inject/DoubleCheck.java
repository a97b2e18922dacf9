package app.inject;

/**
 * Stands in for dagger.internal.DoubleCheck under the name the activity subcomponents use:
 * memoize = DoubleCheck.provider. The memoized provider is also each of the Provider names the DI
 * classes declare their fields with (app.inject, app.provide, app.di, inject, ak.a_2).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DoubleCheck<T> implements Provider<T>, app.provide.Provider<T>, app.di.Provider<T>,
    inject.Provider<T>, ak.a_2<T> {
  private final javax.inject.Provider<T> delegate;

  private DoubleCheck(javax.inject.Provider<T> delegate) {
    this.delegate = dagger.internal.DoubleCheck.provider(delegate);
  }

  public static DoubleCheck memoize(javax.inject.Provider delegate) {
    return delegate instanceof DoubleCheck ? (DoubleCheck) delegate : new DoubleCheck(delegate);
  }

  @Override
  public T get() {
    return delegate.get();
  }
}
