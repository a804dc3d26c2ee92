/*
 * Holds five composable lambdas, each rendering HomeValuationWrapper with a different
 * ValuationResult case and three callbacks that do nothing. Together they draw the wrapper in the
 * Unavailable, MissingRequiredFields, ServiceError, Pending and Available states. Each one passes
 * the nested None value of its case, so the result is the only input that changes between them.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.runtime.Composable

import unnamed.ValuationResult

object `ComposableSingletons$HomeDetailsValuationSectionKt` {

    internal val `lambda$1110918728`: @Composable () -> Unit = {
        HomeValuationWrapper(
            valuationResult = ValuationResult.Unavailable.None,
            onOpenHomeValuationSiteClicked = {
            },
            onStartValuationClicked = {
            },
            onEditMissingDetailsClicked = {
            },
        )
    }

    /**
     * This case is where the edit-missing-details callback is named for the situation, but here it
     * is a no-op like the others.
     */
    internal val `lambda$128542518`: @Composable () -> Unit = {
        HomeValuationWrapper(
            valuationResult = ValuationResult.MissingRequiredFields.None,
            onOpenHomeValuationSiteClicked = {
            },
            onStartValuationClicked = {
            },
            onEditMissingDetailsClicked = {
            },
        )
    }

    /**
     * Covers the ServiceError branch, which none of the other four lambdas reaches.
     */
    internal val `lambda$-970552192`: @Composable () -> Unit = {
        HomeValuationWrapper(
            valuationResult = ValuationResult.ServiceError.None,
            onOpenHomeValuationSiteClicked = {
            },
            onStartValuationClicked = {
            },
            onEditMissingDetailsClicked = {
            },
        )
    }

    internal val `lambda$125170895`: @Composable () -> Unit = {
        HomeValuationWrapper(
            valuationResult = ValuationResult.Pending.None,
            onOpenHomeValuationSiteClicked = {
            },
            onStartValuationClicked = {
            },
            onEditMissingDetailsClicked = {
            },
        )
    }

    /**
     * This is the only lambda that passes an Available result.
     */
    internal val `lambda$1166067201`: @Composable () -> Unit = {
        HomeValuationWrapper(
            valuationResult = ValuationResult.Available.None,
            onOpenHomeValuationSiteClicked = {
            },
            onStartValuationClicked = {
            },
            onEditMissingDetailsClicked = {
            },
        )
    }
}
