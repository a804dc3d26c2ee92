/*
 * Supplies PropertyMapMarkerFactory instances to Dagger: each get() pulls a Context from the held
 * provider and builds a fresh factory through newInstance, so no factory is cached between calls.
 */
package se.torlenor.android.common.property.map.marker;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyMapMarkerFactory_Factory implements Factory<PropertyMapMarkerFactory> {
  public final Provider<Context> contextProvider;

  public PropertyMapMarkerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PropertyMapMarkerFactory get() {
    return newInstance(contextProvider.get());
  }

  public static PropertyMapMarkerFactory_Factory create(Provider<Context> contextProvider) {
    return new PropertyMapMarkerFactory_Factory(contextProvider);
  }

  /**
   * Builds the factory directly from a Context, with no provider involved.
   */
  public static PropertyMapMarkerFactory newInstance(Context context) {
    return new PropertyMapMarkerFactory(context);
  }
}
