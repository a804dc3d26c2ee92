/*
 * Declares the Hilt entry point, installed in the fragment component, through which member
 * injection reaches DeprecatedPropertyBankCalculatorFragment.
 */
package se.torlenor.android.v2.sections.bank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DeprecatedPropertyBankCalculatorFragment.class
)
@GeneratedEntryPoint
public interface DeprecatedPropertyBankCalculatorFragment_GeneratedInjector {
  /**
   * The component that implements this interface performs member injection on the fragment passed
   * in.
   */
  void injectDeprecatedPropertyBankCalculatorFragment(DeprecatedPropertyBankCalculatorFragment deprecatedPropertyBankCalculatorFragment);
}
