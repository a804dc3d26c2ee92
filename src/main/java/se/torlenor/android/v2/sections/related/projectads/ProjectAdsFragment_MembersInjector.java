/*
 * Fills the openWebContent field of a ProjectAdsFragment from a provider given at construction.
 * injectMembers takes one OpenWebContent from the provider per call and writes it through the
 * static helper, which other code can also call directly when it already holds a value.
 */
package se.torlenor.android.v2.sections.related.projectads;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class ProjectAdsFragment_MembersInjector implements MembersInjector<ProjectAdsFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public ProjectAdsFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<ProjectAdsFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new ProjectAdsFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(ProjectAdsFragment instance) {
    // get() runs on every injection, so whether fragments share one OpenWebContent depends on the
    // provider's scope, not on this class.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  /**
   * Assigns the field directly, which requires openWebContent to be visible from this package.
   */
  @InjectedFieldSignature("se.torlenor.android.v2.sections.related.projectads.ProjectAdsFragment.openWebContent")
  public static void injectOpenWebContent(ProjectAdsFragment instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }
}
