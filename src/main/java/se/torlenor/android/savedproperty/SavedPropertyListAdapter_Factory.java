/*
 * Supplies SavedPropertyListAdapter objects, which take no dependencies. Because the factory holds
 * no state, create() hands back one shared instance kept in InstanceHolder instead of allocating a
 * new factory.
 */
package se.torlenor.android.savedproperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SavedPropertyListAdapter_Factory implements Factory<SavedPropertyListAdapter> {
  @Override
  public SavedPropertyListAdapter get() {
    // The factory is shared, but every get() still builds a new adapter.
    return newInstance();
  }

  public static SavedPropertyListAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SavedPropertyListAdapter newInstance() {
    return new SavedPropertyListAdapter();
  }

  /**
   * The nested holder class defers creating INSTANCE until getInstance() is first called.
   */
  public static final class InstanceHolder {
    public static final SavedPropertyListAdapter_Factory INSTANCE = new SavedPropertyListAdapter_Factory();

    public static SavedPropertyListAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
