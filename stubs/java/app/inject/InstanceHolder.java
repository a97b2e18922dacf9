package app.inject;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Stands in for dagger.internal.InstanceFactory under the name the activity subcomponents use:
 * wrap = InstanceFactory.create.
 */
public final class InstanceHolder<T> implements Provider<T> {
  private final InstanceFactory<T> factory;

  private InstanceHolder(InstanceFactory<T> factory) {
    this.factory = factory;
  }

  public static <T> InstanceHolder<T> wrap(T instance) {
    return new InstanceHolder<>((InstanceFactory<T>) InstanceFactory.create(instance));
  }

  @Override
  public T get() {
    return factory.get();
  }
}
