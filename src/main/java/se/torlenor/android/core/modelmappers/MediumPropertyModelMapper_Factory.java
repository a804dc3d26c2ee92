/*
 * Dagger factory for MediumPropertyModelMapper, built from Android Resources. get reads the
 * Resources from its provider at each call, not when the factory is created, and returns a new
 * mapper via newInstance; create only stores the provider.
 */
package se.torlenor.android.core.modelmappers;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediumPropertyModelMapper_Factory implements Factory<MediumPropertyModelMapper> {
  public final Provider<Resources> resourcesProvider;

  public MediumPropertyModelMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MediumPropertyModelMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static MediumPropertyModelMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new MediumPropertyModelMapper_Factory(resourcesProvider);
  }

  public static MediumPropertyModelMapper newInstance(Resources resources) {
    return new MediumPropertyModelMapper(resources);
  }
}
