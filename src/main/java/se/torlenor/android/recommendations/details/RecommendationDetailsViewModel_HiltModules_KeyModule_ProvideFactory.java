/*
 * Dagger factory for the ViewModel key string from KeyModule; it has no dependencies, so one
 * shared instance serves every request.
 */
package se.torlenor.android.recommendations.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RecommendationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecommendationDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is built when the holder is first touched, which is the first create()
   * call, giving lazy creation without any locking.
   */
  public static final class InstanceHolder {
    public static final RecommendationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RecommendationDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
