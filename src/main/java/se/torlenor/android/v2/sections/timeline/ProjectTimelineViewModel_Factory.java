/*
 * Supplies ProjectTimelineViewModel instances to Dagger through its no-argument constructor. One
 * stateless factory object is shared, and create() reaches it.
 */
package se.torlenor.android.v2.sections.timeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectTimelineViewModel_Factory implements Factory<ProjectTimelineViewModel> {
  @Override
  public ProjectTimelineViewModel get() {
    return newInstance();
  }

  public static ProjectTimelineViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The view model takes no dependencies, so each call builds a fresh instance.
   */
  public static ProjectTimelineViewModel newInstance() {
    return new ProjectTimelineViewModel();
  }

  /**
   * Holds the single factory; the JVM initializes this nested class, and so the instance, on first
   * access.
   */
  public static final class InstanceHolder {
    public static final ProjectTimelineViewModel_Factory INSTANCE = new ProjectTimelineViewModel_Factory();

    public static ProjectTimelineViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
