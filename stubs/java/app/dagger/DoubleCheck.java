package app.dagger;

/**
 * Stands in for dagger.internal.DoubleCheck under the name some members injectors import:
 * provider = DoubleCheck.provider.
 */
public final class DoubleCheck {
  private DoubleCheck() {
  }

  @SuppressWarnings("rawtypes")
  public static app.inject.DoubleCheck provider(javax.inject.Provider delegate) {
    return app.inject.DoubleCheck.memoize(delegate);
  }
}
