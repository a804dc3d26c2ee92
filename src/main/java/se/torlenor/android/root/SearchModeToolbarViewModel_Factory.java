/*
 * Dagger factory for SearchModeToolbarViewModel, which takes no dependencies; create() always
 * returns the one shared factory held in InstanceHolder, yet every get() still constructs a new
 * view model.
 */
package se.torlenor.android.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SearchModeToolbarViewModel_Factory implements Factory<SearchModeToolbarViewModel> {
  @Override
  public SearchModeToolbarViewModel get() {
    return newInstance();
  }

  public static SearchModeToolbarViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SearchModeToolbarViewModel newInstance() {
    return new SearchModeToolbarViewModel();
  }

  /**
   * The JVM initializes this holder class only on first use, so INSTANCE is created lazily and
   * once.
   */
  public static final class InstanceHolder {
    public static final SearchModeToolbarViewModel_Factory INSTANCE = new SearchModeToolbarViewModel_Factory();

    public static SearchModeToolbarViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
