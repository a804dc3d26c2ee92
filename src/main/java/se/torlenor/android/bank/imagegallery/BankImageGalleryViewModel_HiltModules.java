/*
 * Registers BankImageGalleryViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the instance into a map keyed by the class name string, and KeyModule adds the same string
 * to a key set.
 */
package se.torlenor.android.bank.imagegallery;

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
    topLevelClass = BankImageGalleryViewModel.class
)
public final class BankImageGalleryViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel")
    public abstract ViewModel binds(BankImageGalleryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel";
    }
  }
}
