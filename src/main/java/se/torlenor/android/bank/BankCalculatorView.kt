/*
 * Defines the contract for a bank calculator screen: show a bank, expand or collapse amortization
 * details, and navigate onward.
 */
package se.torlenor.android.bank

import se.torlenor.android.common.ui.customviews.StandardView
import se.torlenor.android.core.network.dtos.Bank

interface BankCalculatorView : StandardView {

    fun update(bank: Bank?)
    fun expandAmortizationInfo(bank: Bank?)
    fun collapseAmortizationInfo()
    fun showBankContactLandingPage(bank: Bank?)
    fun navigateToBankCalculatorDetails()
}
