/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance
 * held in InstanceHolder. Both get() and the static provide() return the view-model key string
 * after a not-null check.
 */
package se.torlenor.android.v2.resultlist.soldproperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SoldListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static SoldListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; a @Provides method may
    // not yield null here.
    return Preconditions.checkNotNullFromProvides(SoldListViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    public static final SoldListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoldListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SoldListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
