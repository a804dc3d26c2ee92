/*
 * Registers LoginViewModel with Hilt in two parts. BindsModule puts the view model into the view
 * model component's ViewModel map under its class-name key. KeyModule adds the same string to a
 * key set in the activity-retained component.
 */
package se.torlenor.android.account.login;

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
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * This string key and the one KeyModule returns must both stay equal to LoginViewModel's fully
     * qualified name, so update both if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.account.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "se.torlenor.android.account.login.LoginViewModel";
    }
  }
}
