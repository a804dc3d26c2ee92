/*
 * Supplies the banner view model's key string as a Factory<String>. It keeps no state, so the
 * single instance in InstanceHolder serves every caller.
 */
package se.torlenor.android.v2.sections.livestream.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyLiveStreamBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyLiveStreamBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance instead of allocating a new one, since all instances behave the
    // same.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null. Here that method
    // returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(PropertyLiveStreamBannerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates INSTANCE when the holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final PropertyLiveStreamBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyLiveStreamBannerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyLiveStreamBannerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
