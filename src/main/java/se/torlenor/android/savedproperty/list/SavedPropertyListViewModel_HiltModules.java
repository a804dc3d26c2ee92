/*
 * Registers SavedPropertyListViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, puts the view model into a string-keyed ViewModel map. KeyModule, installed
 * in ActivityRetainedComponent, adds the same class-name string to a key set. The map key and the
 * set entry use the same class-name string, so renaming or moving the class means changing both
 * strings.
 */
package se.torlenor.android.savedproperty.list;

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
    topLevelClass = SavedPropertyListViewModel.class
)
public final class SavedPropertyListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.savedproperty.list.SavedPropertyListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SavedPropertyListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Returns the same string as the StringKey above.
      return "se.torlenor.android.savedproperty.list.SavedPropertyListViewModel";
    }
  }
}
