/*
 * Pairs a whole-number amount with its currency code as one money value.
 */
package unnamed

import se.torlenor.android.apollo.type.CurrencyCode

data class MoneyInput(
    val amount: Int,
    val currency: CurrencyCode,
)
