/*
 * Declares the one injection method that an activity-level component exposes for
 * BankCalculatorActivityV2; Hilt_BankCalculatorActivityV2.inject casts its component to this
 * interface and calls it to fill the activity's fields.
 */
package se.torlenor.android.bank.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankCalculatorActivityV2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BankCalculatorActivityV2_GeneratedInjector {
  void injectBankCalculatorActivityV2(BankCalculatorActivityV2 bankCalculatorActivityV2);
}
