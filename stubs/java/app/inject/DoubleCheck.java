package app.inject;

import javax.inject.Provider;

/**
 * Stands in for dagger.internal.DoubleCheck under the name the activity subcomponents use:
 * memoize = DoubleCheck.provider.
 */
public final class DoubleCheck {
  private DoubleCheck() {
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static Provider memoize(Provider delegate) {
    return dagger.internal.DoubleCheck.provider(delegate);
  }
}
