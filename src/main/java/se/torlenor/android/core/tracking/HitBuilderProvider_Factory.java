/*
 * Dagger factory that creates HitBuilderProvider objects, which need no constructor arguments.
 */
package se.torlenor.android.core.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HitBuilderProvider_Factory implements Factory<HitBuilderProvider> {
  @Override
  public HitBuilderProvider get() {
    // Returns a new instance per call, and the factory itself keeps no state.
    return newInstance();
  }

  public static HitBuilderProvider_Factory create() {
    // Always returns the same factory held in InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static HitBuilderProvider newInstance() {
    return new HitBuilderProvider();
  }

  public static final class InstanceHolder {
    /**
     * The single shared factory, reached through create.
     */
    public static final HitBuilderProvider_Factory INSTANCE = new HitBuilderProvider_Factory();

    public static HitBuilderProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
