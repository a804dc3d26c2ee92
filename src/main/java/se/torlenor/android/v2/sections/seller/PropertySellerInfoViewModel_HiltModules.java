/*
 * Registers PropertySellerInfoViewModel with Hilt's view-model lookup using one fully qualified
 * class name string in two places. KeyModule puts that name into a set at activity-retained scope,
 * identifying the class as a Hilt view model, while BindsModule maps the same name to the view
 * model in ViewModelComponent so it can be created on request.
 */
package se.torlenor.android.v2.sections.seller;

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
    topLevelClass = PropertySellerInfoViewModel.class
)
public final class PropertySellerInfoViewModel_HiltModules {
  /**
   * The set contribution lives at activity-retained scope, outliving individual view-model
   * components.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.sections.seller.PropertySellerInfoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must match the KeyModule.provide string exactly, or the name in the key set would
     * have no map entry to pair with.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.seller.PropertySellerInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertySellerInfoViewModel vm);
  }
}
