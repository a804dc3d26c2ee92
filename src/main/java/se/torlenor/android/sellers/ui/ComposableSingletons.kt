/*
 * Holds two composable lambdas, created once as properties of the object, that render the
 * sellers-page error and success states with sample data and no-op callbacks.
 */
package se.torlenor.android.sellers.ui

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.ListingFilter
import unnamed.SellersPageErrorStateContent

// Preview content for the error and success states of the sellers page
internal object ComposableSingletons {
    /**
     * A null errorMessage is the same value SellersPageSection passes when an error has no
     * throwable or the throwable has no message.
     */
    val errorStateContent: @Composable () -> Unit = {
        SellersPageErrorStateContent(
            errorMessage = null,
            onRetry = {},
            onAction = {}
        )
    }

    /**
     * Uses the two-argument ListingFilter form, so views, image and isDeactivated take the
     * defaults that ListingFilter declares.
     */
    val successStateContent: @Composable () -> Unit = {
        SellersPageSuccessState(
            listing = ListingFilter(HousingForm("Villa", HousingFormGroup.HOUSES, HousingFormEnum.HOUSE), "Exempelstad"),
            onDeactivate = {}
        )
    }
}
