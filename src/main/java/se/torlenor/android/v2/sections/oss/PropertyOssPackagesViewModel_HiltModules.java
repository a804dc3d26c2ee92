/*
 * Registers PropertyOssPackagesViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds the class name to the key set. BindsModule, in the view model
 * component, maps the same name to the view model instance as a ViewModel, so the two entries pair
 * up through that string.
 */
package se.torlenor.android.v2.sections.oss;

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
    topLevelClass = PropertyOssPackagesViewModel.class
)
public final class PropertyOssPackagesViewModel_HiltModules {
  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly; if the two strings differ, the key
      // and the binding are not linked.
      return "se.torlenor.android.v2.sections.oss.PropertyOssPackagesViewModel";
    }
  }

  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.oss.PropertyOssPackagesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertyOssPackagesViewModel vm);
  }
}
