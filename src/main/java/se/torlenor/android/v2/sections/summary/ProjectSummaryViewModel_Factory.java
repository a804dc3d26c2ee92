/*
 * Supplies ProjectSummaryViewModel objects for Dagger; the view model takes no constructor
 * arguments, so each get() simply constructs a new instance.
 */
package se.torlenor.android.v2.sections.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectSummaryViewModel_Factory implements Factory<ProjectSummaryViewModel> {
  @Override
  public ProjectSummaryViewModel get() {
    return newInstance();
  }

  // With no providers to hold, the factory is stateless and one shared instance serves every
  // caller.
  public static ProjectSummaryViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static ProjectSummaryViewModel newInstance() {
    return new ProjectSummaryViewModel();
  }

  // Holder class defers building the shared factory until create() first runs.
  public static final class InstanceHolder {
    public static final ProjectSummaryViewModel_Factory INSTANCE = new ProjectSummaryViewModel_Factory();

    public static ProjectSummaryViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
