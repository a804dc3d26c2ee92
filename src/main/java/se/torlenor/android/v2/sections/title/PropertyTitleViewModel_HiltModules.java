/*
 * Registers PropertyTitleViewModel with Hilt's view model lookup in two parts: a binding into the
 * view model map under a string key, and the same string added to a key set. Both use the class's
 * full name, so renaming or moving the class means both strings must change together.
 */
package se.torlenor.android.v2.sections.title;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = PropertyTitleViewModel.class
)
public final class PropertyTitleViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Places the view model into the ViewModel map inside the view model component, under the full
     * class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.v2.sections.title.PropertyTitleViewModel")
    public abstract ViewModel binds(PropertyTitleViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the key at activity-retained scope, outside the view model component, so the key
     * set is available there.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.sections.title.PropertyTitleViewModel";
    }
  }
}
