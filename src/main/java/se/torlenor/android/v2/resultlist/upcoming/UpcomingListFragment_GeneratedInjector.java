/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * fills the injectable fields of an UpcomingListFragment instance.
 */
package se.torlenor.android.v2.resultlist.upcoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpcomingListFragment .class
)
@InstallIn(FragmentComponent .class)
@GeneratedEntryPoint
public interface UpcomingListFragment_GeneratedInjector {
  void injectUpcomingListFragment(UpcomingListFragment upcomingListFragment);
}
