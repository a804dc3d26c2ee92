/*
 * Registers CreateUserViewModel with Hilt. BindsModule adds the view model to the view-model map
 * in ViewModelComponent under its fully qualified class name. KeyModule adds that same name to a
 * key set in ActivityRetainedComponent.
 */
package se.torlenor.android.account.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CreateUserViewModel.class
)
public final class CreateUserViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must match the string that KeyModule provides exactly, so renaming or moving the
     * class requires updating both strings.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.account.create.CreateUserViewModel")
    public abstract ViewModel binds(CreateUserViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class name to the set of known view-model keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.account.create.CreateUserViewModel";
    }
  }
}
