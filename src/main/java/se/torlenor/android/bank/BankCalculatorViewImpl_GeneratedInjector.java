/*
 * Declares the entry point that the Hilt view component uses to inject the fields of a
 * BankCalculatorViewImpl.
 */
package se.torlenor.android.bank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = BankCalculatorViewImpl.class
)
public interface BankCalculatorViewImpl_GeneratedInjector {
  void injectBankCalculatorViewImpl(
      BankCalculatorViewImpl bankCalculatorViewImpl);
}
