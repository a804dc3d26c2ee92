/*
 * Fills the injectable openWebContent field of a ProjectRegularUnitsFragment: injectMembers asks
 * the held provider for an OpenWebContent on each call and hands it to the static
 * injectOpenWebContent, which writes the field directly.
 */
package se.torlenor.android.v2.sections.projectunits.regular;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectRegularUnitsFragment_MembersInjector implements MembersInjector<ProjectRegularUnitsFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public ProjectRegularUnitsFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<ProjectRegularUnitsFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new ProjectRegularUnitsFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(ProjectRegularUnitsFragment instance) {
    // The provider is asked at injection time, not at construction, so whether fragments share one
    // OpenWebContent depends on how that binding is scoped.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.projectunits.regular.ProjectRegularUnitsFragment.openWebContent")
  public static void injectOpenWebContent(ProjectRegularUnitsFragment instance,
      OpenWebContent openWebContent) {
    // Direct assignment, so the fragment's field must not be private for this line to compile.
    instance.openWebContent = openWebContent;
  }
}
