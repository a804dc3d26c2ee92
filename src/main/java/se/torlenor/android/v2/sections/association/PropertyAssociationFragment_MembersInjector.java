/*
 * Fills the openWebContent field of a PropertyAssociationFragment with an OpenWebContent from a
 * provider. injectMembers takes one value from the provider per call and passes it to the static
 * injectOpenWebContent, which only writes the field. That static method can also be used on its
 * own with an existing value.
 */
package se.torlenor.android.v2.sections.association;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class PropertyAssociationFragment_MembersInjector implements MembersInjector<PropertyAssociationFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public PropertyAssociationFragment_MembersInjector(
      Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<PropertyAssociationFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new PropertyAssociationFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(PropertyAssociationFragment instance) {
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.association.PropertyAssociationFragment.openWebContent")
  public static void injectOpenWebContent(PropertyAssociationFragment instance,
      OpenWebContent openWebContent) {
    // This is a direct field write, so openWebContent must not be private for this class in the
    // same package to assign it.
    instance.openWebContent = openWebContent;
  }
}
