/*
 * Dagger factory for PropertyDetailsMapViewModel, which takes no dependencies. The factory holds
 * no state, so create() hands out one shared instance from InstanceHolder. get() and newInstance
 * build a new view model on every call.
 */
package se.torlenor.android.common.property.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PropertyDetailsMapViewModel_Factory implements Factory<PropertyDetailsMapViewModel> {
  @Override
  public PropertyDetailsMapViewModel get() {
    return newInstance();
  }

  public static PropertyDetailsMapViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PropertyDetailsMapViewModel newInstance() {
    return new PropertyDetailsMapViewModel();
  }

  public static final class InstanceHolder {
    public static final PropertyDetailsMapViewModel_Factory INSTANCE = new PropertyDetailsMapViewModel_Factory();

    public static PropertyDetailsMapViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
