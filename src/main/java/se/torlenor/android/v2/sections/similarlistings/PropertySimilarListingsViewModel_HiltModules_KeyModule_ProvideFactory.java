/*
 * Stateless factory for the key string of PropertySimilarListingsViewModel_HiltModules.KeyModule.
 * create returns the single InstanceHolder instance rather than a new object, and get simply calls
 * provide.
 */
package se.torlenor.android.v2.sections.similarlistings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertySimilarListingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertySimilarListingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PropertySimilarListingsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
  }

  public static String provide() {
    // Rejects a null return from the module with an exception before it reaches the key set.
    return Preconditions.checkNotNullFromProvides(PropertySimilarListingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when the holder class is first accessed, such as by the first create
   * call.
   */
  public static final class InstanceHolder {
    public static final PropertySimilarListingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertySimilarListingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertySimilarListingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
