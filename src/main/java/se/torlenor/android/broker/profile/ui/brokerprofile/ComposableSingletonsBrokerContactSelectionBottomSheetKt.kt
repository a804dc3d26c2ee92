/*
 * Holds one cached composable lambda that renders BrokerContactSelectionBottomSheetContent with
 * fixed profile data and callbacks that do nothing.
 */
package se.torlenor.android.broker.profile.ui.brokerprofile

import androidx.compose.runtime.Composable

import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

import unnamed.BrokerProfileData
import unnamed.BrokerProfileInfo

/**
 * As a Kotlin object, its lambda is built once and the same instance is returned each time it is
 * referenced.
 */
object ComposableSingletonsBrokerContactSelectionBottomSheetKt {
    /**
     * The first two lists each hold only ListingCard.example, and all three action callbacks are
     * empty, so taps in the rendered content change nothing.
     */
    @Suppress("SpellCheckingInspection", "ObjectPropertyName")
    internal val `lambda$-1128253164`: @Composable () -> Unit = {
        // The modifier is left at its default value
        BrokerContactSelectionBottomSheetContent(
            profileData = BrokerProfileData(
                BrokerProfileInfo.Companion.getEmptyInstance(),
                listOf(ListingCard.example),
                listOf(ListingCard.example),
                listOf(SaleCard.Companion.getExample()),
                BrokerProfilePage.brokerData
            ),
            clickOnInfoAction = {
            },
            closeInfoSheetAction = {
            },
            retryLocationAction = {
            }
        )
    }
}
