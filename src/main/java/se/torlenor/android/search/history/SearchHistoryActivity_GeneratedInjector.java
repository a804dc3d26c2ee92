/*
 * Hilt entry point installed in ActivityComponent; Hilt_SearchHistoryActivity casts its component
 * to this interface and calls the method to fill the activity's injected fields.
 */
package se.torlenor.android.search.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchHistoryActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SearchHistoryActivity_GeneratedInjector {
  void injectSearchHistoryActivity(SearchHistoryActivity searchHistoryActivity);
}
