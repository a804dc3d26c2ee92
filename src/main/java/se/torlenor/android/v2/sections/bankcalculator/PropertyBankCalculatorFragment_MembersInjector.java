/*
 * Injects PropertyBankCalculatorFragment's openWebContent field from a provider of OpenWebContent.
 * injectMembers pulls one value from the provider per call and hands it to the static
 * injectOpenWebContent, which writes the field directly, so the field has to stay visible within
 * this package.
 */
package se.torlenor.android.v2.sections.bankcalculator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class PropertyBankCalculatorFragment_MembersInjector implements MembersInjector<PropertyBankCalculatorFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public PropertyBankCalculatorFragment_MembersInjector(
      Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<PropertyBankCalculatorFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new PropertyBankCalculatorFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(PropertyBankCalculatorFragment instance) {
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  /**
   * The annotation records which field this method fills; a caller already holding an
   * OpenWebContent can call it without the provider.
   */
  @InjectedFieldSignature("se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorFragment.openWebContent")
  public static void injectOpenWebContent(PropertyBankCalculatorFragment instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }
}
