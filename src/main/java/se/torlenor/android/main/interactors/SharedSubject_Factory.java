/*
 * Supplies SharedSubject instances, which need no dependencies. create returns the single
 * raw-typed factory held in InstanceHolder for every T, which works because the factory keeps no
 * state. get builds a new subject on each call.
 */
package se.torlenor.android.main.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SharedSubject_Factory<T> implements Factory<SharedSubject<T>> {
  @Override
  public SharedSubject<T> get() {
    return newInstance();
  }

  public static <T> SharedSubject_Factory<T> create() {
    return InstanceHolder.instance();
  }

  public static <T> SharedSubject<T> newInstance() {
    return new SharedSubject<T>();
  }

  public static final class InstanceHolder {
    public static final SharedSubject_Factory INSTANCE = new SharedSubject_Factory<>();

    public static SharedSubject_Factory instance() {
      return INSTANCE;
    }
  }
}
