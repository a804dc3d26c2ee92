/*
 * Dagger factory for TileUrlsModelMapper, which takes no arguments. create returns the single
 * factory kept in InstanceHolder. get and newInstance each construct a new mapper, so this factory
 * itself shares no mapper instances.
 */
package se.torlenor.android.core.modelmappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TileUrlsModelMapper_Factory implements Factory<TileUrlsModelMapper> {
  @Override
  public TileUrlsModelMapper get() {
    return newInstance();
  }

  public static TileUrlsModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TileUrlsModelMapper newInstance() {
    return new TileUrlsModelMapper();
  }

  public static final class InstanceHolder {
    public static final TileUrlsModelMapper_Factory INSTANCE = new TileUrlsModelMapper_Factory();

    public static TileUrlsModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
