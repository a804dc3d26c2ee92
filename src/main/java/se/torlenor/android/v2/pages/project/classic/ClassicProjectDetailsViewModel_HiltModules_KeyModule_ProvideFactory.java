/*
 * Exposes the key string from KeyModule as a Dagger Factory. create returns the shared instance
 * from InstanceHolder, and get calls the static provide.
 */
package se.torlenor.android.v2.pages.project.classic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ClassicProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassicProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, since a provides method without a nullable marker
    // must not yield null.
    return Preconditions.checkNotNullFromProvides(ClassicProjectDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to the holder, then reused by every create call.
     */
    public static final ClassicProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassicProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ClassicProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
