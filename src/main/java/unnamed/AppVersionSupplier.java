/*
 * Supplies the platform version, narrowed to an int and boxed, through one shared instance.
 */
package unnamed;

import java.util.List;

public final class AppVersionSupplier implements IntSupplier {

  public static final AppVersionSupplier INSTANCE = new AppVersionSupplier();

  @Override
  public final Object get() {
    List emptyList = EmptyLists.EMPTY;
    return (int) PlatformUtil.getVersion();
  }

}
