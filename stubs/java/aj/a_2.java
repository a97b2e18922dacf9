package aj;

/**
 * Stands in for dagger.internal.DoubleCheck under its minified name: a = DoubleCheck.provider.
 */
public final class a_2 {
  private a_2() {
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static app.inject.DoubleCheck a(javax.inject.Provider delegate) {
    return app.inject.DoubleCheck.memoize(delegate);
  }
}
