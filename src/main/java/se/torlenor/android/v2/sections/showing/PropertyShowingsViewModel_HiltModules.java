/*
 * Registers PropertyShowingsViewModel with Hilt's view-model lookup in two parts. A key module
 * adds the class's fully qualified name to the key set. A binds module maps that same name to the
 * view model instance.
 */
package se.torlenor.android.v2.sections.showing;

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
    topLevelClass = PropertyShowingsViewModel.class
)
public final class PropertyShowingsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly; a mismatch leaves the key and the map
      // entry unconnected.
      return "se.torlenor.android.v2.sections.showing.PropertyShowingsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.showing.PropertyShowingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertyShowingsViewModel vm);
  }
}
