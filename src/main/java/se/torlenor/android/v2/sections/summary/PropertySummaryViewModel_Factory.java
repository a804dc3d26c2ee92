/*
 * Supplies PropertySummaryViewModel objects for Dagger; the view model's constructor takes no
 * arguments, so each get() builds a new instance.
 */
package se.torlenor.android.v2.sections.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertySummaryViewModel_Factory implements Factory<PropertySummaryViewModel> {
  @Override
  public PropertySummaryViewModel get() {
    return newInstance();
  }

  // The factory holds no providers, so one shared instance is enough for all callers.
  public static PropertySummaryViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static PropertySummaryViewModel newInstance() {
    return new PropertySummaryViewModel();
  }

  // Holder class defers building the shared factory until create() first runs.
  public static final class InstanceHolder {
    public static final PropertySummaryViewModel_Factory INSTANCE = new PropertySummaryViewModel_Factory();

    public static PropertySummaryViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
