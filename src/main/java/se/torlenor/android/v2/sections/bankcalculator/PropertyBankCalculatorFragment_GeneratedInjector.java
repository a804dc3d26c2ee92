/*
 * Declares the fragment-component entry point through which Hilt injects
 * PropertyBankCalculatorFragment's members.
 */
package se.torlenor.android.v2.sections.bankcalculator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PropertyBankCalculatorFragment.class
)
@GeneratedEntryPoint
public interface PropertyBankCalculatorFragment_GeneratedInjector {
  /**
   * The implementing component fills the injected members of the fragment passed in, such as
   * openWebContent.
   */
  void injectPropertyBankCalculatorFragment(
      PropertyBankCalculatorFragment propertyBankCalculatorFragment);
}
