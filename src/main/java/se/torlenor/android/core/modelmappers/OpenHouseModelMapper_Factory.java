/*
 * Dagger factory for OpenHouseModelMapper, which has no dependencies. create hands out one shared
 * factory held in InstanceHolder, created when that holder class is first used, while get and
 * newInstance construct a new mapper on each call.
 */
package se.torlenor.android.core.modelmappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OpenHouseModelMapper_Factory implements Factory<OpenHouseModelMapper> {
  @Override
  public OpenHouseModelMapper get() {
    return newInstance();
  }

  public static OpenHouseModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OpenHouseModelMapper newInstance() {
    return new OpenHouseModelMapper();
  }

  public static final class InstanceHolder {
    public static final OpenHouseModelMapper_Factory INSTANCE = new OpenHouseModelMapper_Factory();

    public static OpenHouseModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
