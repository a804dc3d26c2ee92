/*
 * Builds GraphQlHelper objects for Dagger from a Resources provider. The provider is stored at
 * construction, and get() only asks it for Resources when a helper is actually needed, then passes
 * that value to newInstance.
 */
package se.torlenor.android.common.utils;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GraphQlHelper_Factory implements Factory<GraphQlHelper> {
  public final Provider<Resources> resourcesProvider;

  public GraphQlHelper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GraphQlHelper get() {
    // Each call constructs a new GraphQlHelper around the Resources the provider returns at that
    // moment.
    return newInstance(resourcesProvider.get());
  }

  public static GraphQlHelper_Factory create(Provider<Resources> resourcesProvider) {
    return new GraphQlHelper_Factory(resourcesProvider);
  }

  public static GraphQlHelper newInstance(Resources resources) {
    return new GraphQlHelper(resources);
  }
}
