/*
 * Sets the openWebContent field of a ProjectMediaFragment from a Dagger provider. The provider is
 * stored at construction. Each injectMembers call asks it for a value through get and hands that
 * value to the static injectOpenWebContent, which writes the field directly.
 */
package se.torlenor.android.v2.sections.media;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class ProjectMediaFragment_MembersInjector implements MembersInjector<ProjectMediaFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public ProjectMediaFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<ProjectMediaFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new ProjectMediaFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(ProjectMediaFragment instance) {
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  /**
   * Static, so a caller that already holds an OpenWebContent can set the field without an injector
   * instance or a provider.
   */
  @InjectedFieldSignature("se.torlenor.android.v2.sections.media.ProjectMediaFragment.openWebContent")
  public static void injectOpenWebContent(ProjectMediaFragment instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }
}
