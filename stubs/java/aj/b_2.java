package aj;

import dagger.internal.InstanceFactory;

/**
 * Stands in for dagger.internal.InstanceFactory under its minified name: a = InstanceFactory.create.
 */
public final class b_2<T> implements ak.a_2<T> {
  private final InstanceFactory<T> factory;

  private b_2(InstanceFactory<T> factory) {
    this.factory = factory;
  }

  @SuppressWarnings("unchecked")
  public static <T> b_2<T> a(T instance) {
    return new b_2<>((InstanceFactory<T>) InstanceFactory.create(instance));
  }

  @Override
  public T get() {
    return factory.get();
  }
}
