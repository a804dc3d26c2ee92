/*
 * Renders the bank calculator row of a lazy list and picks a tablet or a phone variant from the
 * current Android context. Both variants get the same bank products and the same two callbacks,
 * passed on unchanged, so click handling does not depend on which layout is shown.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.BankProducts
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.ui.extensions.isRunningOnTablet

@Composable
internal fun LazyItemScope.BankCalculatorItem(
    bankProducts: BankProducts,
    onBankItemClick: (contactUrl: String, providerName: String, displayGroupId: Int, bankType: OutboundLinkClickEvent.LinkContext.Bank.Type) -> Unit,
    onBankGridExpandClick: () -> Unit,
) {
    // This is read from LocalContext.current on each composition, so the choice follows the
    // context that the item is composed in.
    val isRunningOnTablet = isRunningOnTablet(context = LocalContext.current)

    if (isRunningOnTablet) {
        BankCalculatorTablet(
            bankProducts = bankProducts,
            onBankItemClick = onBankItemClick,
            onBankGridExpandClick = onBankGridExpandClick,
        )
    } else {
        BankCalculator(
            bankProducts = bankProducts,
            onBankItemClick = onBankItemClick,
            onBankGridExpandClick = onBankGridExpandClick,
        )
    }
}
