/*
 * Supplies the view model key string from BankImageGalleryViewModel_HiltModules.KeyModule as a
 * Dagger Factory. The factory holds no state, so create hands out one shared instance kept in
 * InstanceHolder.
 */
package se.torlenor.android.bank.imagegallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BankImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, rather than letting null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(BankImageGalleryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final BankImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BankImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
