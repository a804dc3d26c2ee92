/*
 * Sets the openWebContent field on a WatchSoldPricePolicyActivity. injectMembers takes one
 * OpenWebContent from the provider per call and writes it through the static injectOpenWebContent,
 * which assigns the field directly. Because of that direct assignment, the field cannot be
 * private. Nothing is read at construction, so the activity gets the value only when injectMembers
 * is called on it.
 */
package se.torlenor.android.v2.sections.watchsoldprice.policy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class WatchSoldPricePolicyActivity_MembersInjector implements MembersInjector<WatchSoldPricePolicyActivity> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public WatchSoldPricePolicyActivity_MembersInjector(
      Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<WatchSoldPricePolicyActivity> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new WatchSoldPricePolicyActivity_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(WatchSoldPricePolicyActivity instance) {
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  /**
   * The annotation records the field's fully qualified name; if the field is renamed, this string
   * and the assignment below must change with it.
   */
  @InjectedFieldSignature("se.torlenor.android.v2.sections.watchsoldprice.policy.WatchSoldPricePolicyActivity.openWebContent")
  public static void injectOpenWebContent(WatchSoldPricePolicyActivity instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }
}
