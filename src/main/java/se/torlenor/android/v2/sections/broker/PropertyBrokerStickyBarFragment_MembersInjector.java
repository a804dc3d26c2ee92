/*
 * Fills the openWebContent field of a PropertyBrokerStickyBarFragment. injectMembers takes one
 * OpenWebContent from the stored provider and passes it to the static setter, which writes the
 * field directly.
 */
package se.torlenor.android.v2.sections.broker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class PropertyBrokerStickyBarFragment_MembersInjector implements MembersInjector<PropertyBrokerStickyBarFragment> {
  /**
   * Queried on each injectMembers call. Whether fragments share one OpenWebContent depends on how
   * it is bound.
   */
  public final Provider<OpenWebContent> openWebContentProvider;

  public PropertyBrokerStickyBarFragment_MembersInjector(
      Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<PropertyBrokerStickyBarFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new PropertyBrokerStickyBarFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(PropertyBrokerStickyBarFragment instance) {
    // Only one field is injected, so a fragment is fully populated after this single call.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.broker.PropertyBrokerStickyBarFragment.openWebContent")
  public static void injectOpenWebContent(PropertyBrokerStickyBarFragment instance,
      OpenWebContent openWebContent) {
    // Direct assignment requires openWebContent to be reachable from this package; it cannot be
    // private.
    instance.openWebContent = openWebContent;
  }
}
