/*
 * Composes OssPackages with three no-argument actions built from the same button callback and
 * listing, so each button reports its own kind together with the listing's property id.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import listings.ListingModel

internal class OssPackagesItem(
    private val onButtonClick: (button: OssClickAction.Button, propertyId: String) -> Unit,
    private val listing: ListingModel,
)
{
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ): Unit = OssPackages(
        plusAction = OssPlusClickAction(onButtonClick, listing),
        premiumAction = OssPremiumClickAction(onButtonClick, listing),
        compareAction = OssCompareClickAction(onButtonClick, listing),
    )
}
