/*
 * Holds three composable lambdas that render ValuationDetailsBottomSheetContent with an Available
 * result, varying only the premium flag and the list of missing optional fields. Together they
 * cover three cases: premium with three missing condition fields, non-premium with none, and
 * non-premium with the same three. All three callbacks do nothing in each case.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.runtime.Composable

import kotlinx.collections.immutable.persistentListOf

import se.torlenor.android.corehome.domain.model.HomeOptionalField

import unnamed.ValuationDetailsUiState
import unnamed.ValuationResult

object `ComposableSingletons$ValuationDetailsBottomSheetKt` {

    /**
     * The parameter named valuationResult takes a whole ValuationDetailsUiState, with the
     * ValuationResult nested in its result field. The missing fields are given as a persistent
     * list, which cannot be changed after it is built.
     */
    internal val `lambda$-1718722367`: @Composable () -> Unit = {
        ValuationDetailsBottomSheetContent(
            valuationResult = ValuationDetailsUiState(
                result = ValuationResult.Available.None,
                isPremiumValuation = true,
                missingFields = persistentListOf(
                    HomeOptionalField.BATHROOM_CONDITION,
                    HomeOptionalField.KITCHEN_CONDITION,
                    HomeOptionalField.OTHER_ROOMS_CONDITION,
                ),
            ),
            onUnlockPremiumValuationClicked = {
            },
            onOpenHomeValuationSiteClicked = {
            },
            onStartValuationClicked = {
            },
        )
    }

    /**
     * The empty persistentListOf() gives the case with no missing fields to report.
     */
    internal val `lambda$-1059966969`: @Composable () -> Unit = {
        ValuationDetailsBottomSheetContent(
            valuationResult = ValuationDetailsUiState(
                result = ValuationResult.Available.None,
                isPremiumValuation = false,
                missingFields = persistentListOf(),
            ),
            onUnlockPremiumValuationClicked = {
            },
            onOpenHomeValuationSiteClicked = {
            },
            onStartValuationClicked = {
            },
        )
    }

    /**
     * Differs from the first lambda only in having isPremiumValuation set to false.
     */
    internal val `lambda$302485094`: @Composable () -> Unit = {
        ValuationDetailsBottomSheetContent(
            valuationResult = ValuationDetailsUiState(
                result = ValuationResult.Available.None,
                isPremiumValuation = false,
                missingFields = persistentListOf(
                    HomeOptionalField.BATHROOM_CONDITION,
                    HomeOptionalField.KITCHEN_CONDITION,
                    HomeOptionalField.OTHER_ROOMS_CONDITION,
                ),
            ),
            onUnlockPremiumValuationClicked = {
            },
            onOpenHomeValuationSiteClicked = {
            },
            onStartValuationClicked = {
            },
        )
    }
}
