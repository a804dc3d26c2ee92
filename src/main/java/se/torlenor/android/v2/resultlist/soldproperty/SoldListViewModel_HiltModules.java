/*
 * Registers SoldListViewModel with Hilt's view-model lookup in two parts. KeyModule, installed in
 * the activity-retained component, adds the class's fully qualified name to the set of view-model
 * keys. BindsModule, installed in the view-model component, maps that same string to the
 * SoldListViewModel binding as a ViewModel. The two strings must stay identical, or the key and
 * its binding no longer match.
 */
package se.torlenor.android.v2.resultlist.soldproperty;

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
    topLevelClass = SoldListViewModel.class
)
public final class SoldListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.resultlist.soldproperty.SoldListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.v2.resultlist.soldproperty.SoldListViewModel")
    public abstract ViewModel binds(SoldListViewModel vm);
  }
}
