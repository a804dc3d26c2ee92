/*
 * Dagger factory that supplies Moshi by calling LegacyNetworkModule.provideMoshi. It has no
 * caching of its own, so every get() asks the module again.
 */
package se.torlenor.android.core.network;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LegacyNetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final LegacyNetworkModule module;

  public LegacyNetworkModule_ProvideMoshiFactory(LegacyNetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static LegacyNetworkModule_ProvideMoshiFactory create(LegacyNetworkModule module) {
    return new LegacyNetworkModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(LegacyNetworkModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
