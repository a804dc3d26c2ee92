/*
 * Pairs a BankProducts value with three click callbacks, each taking a bankProduct string and a
 * uuid; the premium callback also takes an isCallToAction flag. The sample uses
 * BankProducts.DEFAULT with handlers that do nothing.
 */
package se.torlenor.android.listingdetails.listing.ui

import unnamed.BankProducts

internal data class BankCalculatorState(
    val bankProducts: BankProducts,
    val onFeaturedBankItemClick: (bankProduct: String, uuid: String) -> Unit,
    val onNonfeaturedBankItemClick: (bankProduct: String, uuid: String) -> Unit,
    val onPremiumBankItemClick: (bankProduct: String, uuid: String, isCallToAction: Boolean) -> Unit,
) {
    companion object {
        val sample = BankCalculatorState(
            bankProducts = BankProducts.DEFAULT,
            onFeaturedBankItemClick = { _, _ -> },
            onNonfeaturedBankItemClick = { _, _ -> },
            onPremiumBankItemClick = { _, _, _ -> },
        )
    }
}
