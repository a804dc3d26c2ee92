/*
 * Factory for the view-model key string. Every factory shares one stateless instance, and each
 * call checks that the string is not null.
 */
package se.torlenor.android.account.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the shared instance is created only when create() is first called.
   */
  public static final class InstanceHolder {
    public static final CreateUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateUserViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreateUserViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
