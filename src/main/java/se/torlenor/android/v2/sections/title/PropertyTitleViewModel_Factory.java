/*
 * Supplies PropertyTitleViewModel instances to Dagger through its no-argument constructor. One
 * stateless factory object is shared, and create() reaches it.
 */
package se.torlenor.android.v2.sections.title;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PropertyTitleViewModel_Factory implements Factory<PropertyTitleViewModel> {
  @Override
  public PropertyTitleViewModel get() {
    return newInstance();
  }

  public static PropertyTitleViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The view model takes no dependencies, so each call builds a fresh instance.
   */
  public static PropertyTitleViewModel newInstance() {
    return new PropertyTitleViewModel();
  }

  /**
   * Holds the single factory; the JVM initializes this nested class, and so the instance, on first
   * access.
   */
  public static final class InstanceHolder {
    public static final PropertyTitleViewModel_Factory INSTANCE = new PropertyTitleViewModel_Factory();

    public static PropertyTitleViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
